/*
 * Runs EPG database operations as coroutines in the scope supplied at construction, each making
 * one epgDao call and then passing its result to a callback through launchOnMain. The scope,
 * database and connection are the only state, and none of them change. Each call launches its own
 * coroutine, so nothing here makes one call's work finish before another's begins.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class EpgDaoBuilder(private val scope: CoroutineScope, private val psDatabase: PSDatabase, private val connectionModel: ConnectionInfoModel) {


    fun insert(epgList: List<EPGModel>?, onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.epgDao().insertEpgs(epgList)
            launchOnMain { onDbOperation() }
        }
    }

    fun insert(epgList: EPGModel?, onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.epgDao().insertEpg(epgList)
            launchOnMain { onDbOperation() }
        }
    }

    fun update(epgModel: EPGModel?, onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.epgDao().updateEpg(epgModel)
            launchOnMain { onDbOperation() }
        }
    }

    fun deleteAllEPGByConnectionId(onDbOperation: () -> Unit) {
        scope.launch {
            // Removes only the rows for the uid of the connection given at construction, whereas
            // deleteAll passes no id.
            psDatabase.epgDao().deleteByConnectionId(connectionModel.uid)
            launchOnMain { onDbOperation() }
        }
    }
    fun getAllEPGS(onDbOperation: (epgs: List<EPGModel>) -> Unit) {
        scope.launch {
            val epgModels = psDatabase.epgDao().getAll()
            launchOnMain { onDbOperation(epgModels) }
        }
    }
    fun getLastInsertedModel(onDbOperation: (epg: EPGModel) -> Unit) {
        scope.launch {
            val epg = psDatabase.epgDao().getLatest()
            launchOnMain { onDbOperation(epg) }
        }
    }

    fun getAllEPG(onDbOperation: (epgs: List<EPGModel>) -> Unit) {
        scope.launch {
            // This has the same callback type as getAllEPGS, but it reads through getFirstTen
            // rather than getAll.
            val epgModels = psDatabase.epgDao().getFirstTen()
            launchOnMain { onDbOperation(epgModels) }
        }
    }

    fun getEPGById(epgChannelId: String?, threeDayBefore: Long, threeDayAfter: Long, onDbOperation: (epgs: List<EPGModel>) -> Unit) {
        scope.launch {
            // The two bounds go straight to getInTimeRange with the channel id; nothing here
            // checks that the first is below the second.
            val epgModels = psDatabase.epgDao().getInTimeRange(epgChannelId,threeDayBefore, threeDayAfter)
            launchOnMain { onDbOperation(epgModels) }
        }
    }

    fun deleteAll(onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.epgDao().deleteAll()
            launchOnMain { onDbOperation() }
        }
    }

    /**
     * Hands the fetched model itself to the callback, not a yes or no.
     */
    fun isEpgAvailable(
        epgChannelId: String?, startTime: Long, onDbOperation: (epg: EPGModel) -> Unit) {
        scope.launch {
            val epg =
                psDatabase.epgDao().getByChannelAndStartTime(startTime, epgChannelId) as? EPGModel ?: return@launch
            launchOnMain { onDbOperation(epg) }
        }
    }


}
