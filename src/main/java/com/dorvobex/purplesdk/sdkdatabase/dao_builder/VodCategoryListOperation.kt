/*
 * Passes temp straight to onDbOperation on the calling coroutine, adding no work of its own.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.vodCategoryListOperation(onDbOperation: (List<VodModel>) -> Unit, temp: List<VodModel>) {
        (onDbOperation)(temp)
    }
