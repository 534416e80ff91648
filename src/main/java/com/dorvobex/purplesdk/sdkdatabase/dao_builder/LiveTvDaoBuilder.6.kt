package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Each query passes connectionModel.uid to the DAO, so one builder only reads rows for that
 * connection.
 */
class LiveTvDaoBuilder(
    val connectionModel: ConnectionInfoModel,
    val psDatabase: PSDatabase
) {
    /**
     * SupervisorJob keeps one failed query from cancelling the scope and the other pending
     * queries; the DAO calls run on the IO dispatcher, off the caller's thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    //************************** Catchup Playback ********************************

    //Get Catchup category channel list
    fun getCatchupCategoryChannelList(categoryId: String, onDbOperation: (List<LiveChannelModel>?) -> Unit){
        scope.launch {
            val list = psDatabase.epgDescriptionDao().getCatchupCategoryChannelList(connectionModel.uid, categoryId)
            // If the DAO call throws, this line is never reached and the callback is never
            // invoked; otherwise the result, which may be null, is passed through launchOnMain.
            launchOnMain { onDbOperation.invoke(list) }
        }
    }

    //Get Catchup categories list
    fun getCatchupCategoryList(onDbOperation: (List<LiveChannelModel>?) -> Unit){
        scope.launch {
            val list = psDatabase.epgDescriptionDao().getCatchupCategoryList(connectionModel.uid)
            launchOnMain { onDbOperation.invoke(list) }
        }
    }

    //Get a date sorted page of Catchup channels of a category
    fun getCatchupByCategoryDateSortedPageData(category_id: String, pageSize: Int, pageIndex: Int, onDbOperation: (List<LiveChannelModel>?) -> Unit){
        scope.launch {
            val list = psDatabase.epgDescriptionDao().getCatchupByCategoryDateSortedPageData(
                connectionModel.uid,
                category_id,
                pageSize,
                pageIndex
            )
            launchOnMain { onDbOperation.invoke(list) }
        }
    }

    //Get Catchup category list filtered by lock flag
    fun getCatchupCategoryListWithParentHided(
        islock: Boolean,
        onDbOperation: (List<LiveChannelModel>?) -> Unit
    ){
        scope.launch {
            val list = psDatabase.epgDescriptionDao().getCatchupCategoryListWithParentHided(
                connectionModel.uid,
                islock
            )
            launchOnMain { onDbOperation.invoke(list) }
        }
    }

    //Get Catchup category list filtered by parental flag
    fun getCatchupCategoryListwithparenthided(
        isparent: Boolean,
        onDbOperation: (List<LiveChannelModel>?) -> Unit
    ){
        // This name differs from getCatchupCategoryListWithParentHided only in letter case, yet it
        // calls a separate DAO query that takes the parental flag.
        scope.launch {
            val list = psDatabase.epgDescriptionDao().getCatchupCategoryListwithparenthided(
                connectionModel.uid,
                isparent
            )
            launchOnMain { onDbOperation.invoke(list) }
        }
    }

    //Get Catchup category list filtered by parental and archive flags
    fun getCatchupCategoryListwithparenthidedandacrchivehided(
        isparent: Boolean,
        isarchive: Boolean,
        onDbOperation: (List<LiveChannelModel>?) -> Unit
    ){
        scope.launch {
            val list = psDatabase.epgDescriptionDao().getCatchupCategoryListwithparenthidedandacrchivehided(
                connectionModel.uid,
                isparent,
                isarchive
            )

            launchOnMain { onDbOperation.invoke(list) }
        }
    }

}
