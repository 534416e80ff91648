/*
 * Hands the temp list of VOD models, unchanged, to onDbOperation, which runs once before this
 * function returns.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.vodByCategorySortedByAddedOperation(onDbOperation: (List<VodModel>) -> Unit, temp: List<VodModel>) {
        (onDbOperation)(temp)
    }
