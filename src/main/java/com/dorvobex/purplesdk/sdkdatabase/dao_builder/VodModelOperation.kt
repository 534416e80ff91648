/*
 * Calls onDbOperation with temp unchanged, synchronously, before this suspend function completes
 * for its caller.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.vodModelOperation(onDbOperation: (List<VodModel>) -> Unit, temp: List<VodModel>) {
        (onDbOperation)(temp)
    }
