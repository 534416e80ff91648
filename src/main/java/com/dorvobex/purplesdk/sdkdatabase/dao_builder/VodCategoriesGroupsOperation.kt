/*
 * Calls onDbOperation with the same temp list it receives, so an empty list reaches the callback
 * as-is.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.vodCategoriesGroupsOperation(onDbOperation: (List<VodModel>) -> Unit, temp: List<VodModel>) {
        (onDbOperation)(temp)
    }
