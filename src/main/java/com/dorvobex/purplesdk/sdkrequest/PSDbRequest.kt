package com.dorvobex.purplesdk.sdkrequest

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.ConnectionDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.EpgDescDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.HistoryDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.LiveTvDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.LiveTvForScDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.RefreshDataDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.SeriesDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.VodDaoBuilder
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.XstreamUserInfoDaoBuilder
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import kotlinx.coroutines.CoroutineScope

/**
 * The database side of the SDK: each call gives a builder over PSDatabase for the signed-in
 * connection as it is at that moment; the builders run their queries on scope and answer on the
 * main thread.
 */
class PSDbRequest(
    private val scope: CoroutineScope,
    private val database: () -> PSDatabase,
    private val currentConnection: () -> ConnectionInfoModel
) {
    fun liveTv() = LiveTvDaoBuilder(scope, database(), currentConnection())
    fun vod() = VodDaoBuilder(scope, database(), currentConnection())
    fun series() = SeriesDaoBuilder(scope, database(), currentConnection())
    fun epgDesc() = EpgDescDaoBuilder(scope, database(), currentConnection())
    fun liveTvForSc() = LiveTvForScDaoBuilder(scope, database(), currentConnection())
    fun connection() = ConnectionDaoBuilder(scope, database(), currentConnection())
    fun history() = HistoryDaoBuilder(scope, database(), currentConnection())
    fun xstreamUserInfo() = XstreamUserInfoDaoBuilder(scope, database(), currentConnection())
    fun refreshData() = RefreshDataDaoBuilder(scope, database(), currentConnection())
}
