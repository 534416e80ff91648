/*
 * Passes temp through to onDbOperation untouched, so no searching or sorting happens here.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.searchAndSortOperation(onDbOperation: (List<VodModel>) -> Unit, temp: List<VodModel>) {
        (onDbOperation)(temp)
    }
