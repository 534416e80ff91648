/*
 * Reads the account record stored for this builder's connection. getXstreamUserInfo queries
 * xstreamUserInfoDao by connectionModel.uid on scope and hands the result, which may be null, to
 * its callback via launchOnMain.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.XstreamUserInfoModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// The panel account info stored at login for this connection.
class XstreamUserInfoDaoBuilder(
    private val scope: CoroutineScope,
    val psDatabase: PSDatabase,
    val connectionModel: ConnectionInfoModel
) {
    fun getXstreamUserInfo(onDbOperation: (XstreamUserInfoModel?) -> Unit) {
        scope.launch {
            // A null result is passed to the callback unchanged; nothing here substitutes a
            // default.
            val info = psDatabase.xstreamUserInfoDao().getXstreamUserInfo(connectionModel.uid)
            launchOnMain { onDbOperation(info) }
        }
    }
}
