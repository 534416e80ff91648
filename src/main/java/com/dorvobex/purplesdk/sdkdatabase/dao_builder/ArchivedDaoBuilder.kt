/*
 * Reads archived live channels, VOD and series for one connection from PSDatabase, using the
 * coroutine scope passed in. Each method launches a coroutine on that scope, queries
 * liveChannelDao with the connection uid and an archived flag, and passes the result to its
 * callback through launchOnMain. Only the constructor values are shared, so calls can be made in
 * any order; each callback runs later, not before the method returns.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ArchivedDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel
) {

     /**
      * Always queries with archived set to true, whatever the other methods are given, and yields
      * an empty list when nothing matches.
      */
     fun getAllArchived(onDbOperation: (List<BaseModel>) -> Unit) {
        scope.launch {
            val favouriteList = ArrayList<BaseModel>()
            // The three queries run one after another inside the same coroutine.
            val archivedLive =
                psDatabase.liveChannelDao().getArchivedLive(connectionModel.uid, true)
            val archivedVod = psDatabase.liveChannelDao().getArchivedVod(connectionModel.uid, true)
            val archivedSeries =
                psDatabase.liveChannelDao().getArchivedSeries(connectionModel.uid, true)
            // The result keeps this order: live items first, then VOD, then series.
            favouriteList.addAll(archivedLive)
            favouriteList.addAll(archivedVod)
            favouriteList.addAll(archivedSeries)
            // The callback runs once, only after all three lists are added.
            launchOnMain {
                onDbOperation(favouriteList)
            }
        }
    }

     /**
      * Passing false asks the DAO for rows whose archived flag is false.
      */
     fun getArchivedChannleLive(
        archived: Boolean,
        onDbOperation: (List<LiveChannelModel>) -> Unit
    ) {
        scope.launch {
            val list = psDatabase.liveChannelDao().getArchivedChannleLive(
                connectionModel.uid ,
                archived
            )
            launchOnMain { onDbOperation(list) }
        }
    }

     fun getArchivedLive(archived: Boolean, onDbOperation: (List<LiveChannelModel>) -> Unit) {
        scope.launch {
            val list = psDatabase.liveChannelDao().getArchivedLive(
                connectionModel.uid ,
                archived
            )
            launchOnMain { onDbOperation(list) }
        }
    }

     fun getArchivedSeries(archived: Boolean, onDbOperation: (List<SeriesModel>) -> Unit) {
        scope.launch {
            val list : List<SeriesModel> = psDatabase.liveChannelDao().getArchivedSeries(connectionModel.uid , archived)
            launchOnMain { onDbOperation(list) }
        }
    }

     fun getArchivedVod(archived: Boolean, onDbOperation: (List<VodModel>) -> Unit) {
        scope.launch {
            val list = psDatabase.liveChannelDao().getArchivedVod(
                connectionModel.uid ,
                archived
            )
            launchOnMain { (onDbOperation)(list) }
        }
    }
}
