package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel

//region vod
suspend fun getAllVodbyDatesorted(
    onDbOperation : (List<VodModel>) -> Unit,
    temp : List<VodModel>
) = onDbOperation(temp)
