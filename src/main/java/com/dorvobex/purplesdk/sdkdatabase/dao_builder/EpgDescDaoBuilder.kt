/*
 * Wraps EPG description queries on the connection DAO from PSDatabase in fire-and-forget
 * coroutines. Each method launches in the injected scope, makes one DAO call, then hands the
 * outcome to its callback through launchOnMain. Results therefore arrive later through callbacks
 * rather than as return values; only getEPGByIdThreadBlocking suspends and returns directly.
 * Nothing here orders one launched call after another, so a caller that needs a write finished
 * before a read should start the read from the write's callback.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class EpgDescDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel,
) {
    /**
     * If the DAO call throws, the coroutine ends before launchOnMain, so the callback never runs;
     * this holds for every callback-based method here.
     */
    fun deleteAll(onDbOperation: () -> Unit) {
        scope.launch {
            val query = psDatabase.epgDescDao()
            query.deleteAll()

            launchOnMain {
                onDbOperation.invoke()
            }
        }
    }

    fun deleteAllEPGByConnectionId(onDbOperation: () -> Unit) {
        scope.launch {
            val query = psDatabase.epgDescDao()
            query.deleteByConnectionId(connectionModel.uid)

            launchOnMain {
                onDbOperation.invoke()
            }
        }
    }

    /**
     * Passes on exactly what getFirstTenEpgDescriptions returns, which is a different DAO query
     * from the getAllEpgDescriptions call in getAllEPGS.
     */
    fun getAllEPG(onDbOperation: (List<EPGModelDescription>) -> Unit) {
        scope.launch {
            val query = psDatabase.epgDescDao()
            val fetchData = query.getFirstTenEpgDescriptions().orEmpty()

            launchOnMain {
                onDbOperation.invoke(fetchData)
            }
        }
    }

    fun getAllEPGS(onDbOperation: (List<EPGModelDescription>) -> Unit) {
        scope.launch {
            val query = psDatabase.epgDescDao()
            val fetchData = query.getAllEpgDescriptions().orEmpty()

            launchOnMain {
                onDbOperation.invoke(fetchData)
            }
        }
    }

    /**
     * epgChannelId is passed to the DAO unchanged, including null, and the callback receives the
     * full list for that channel.
     */
    fun getEPGById(
        epgChannelId: String?,
        onDbOperation: (List<EPGModelDescription>) -> Unit,
    ) {
        scope.launch {
            val query = psDatabase.epgDescDao()
            val fetchData = query.getEpgDescriptionsByChannel(epgChannelId).orEmpty()

            launchOnMain {
                onDbOperation.invoke(fetchData)
            }
        }
    }

    /**
     * Reads the channel's EPG rows on the IO dispatcher and returns them directly to the caller.
     */
    suspend fun getEPGByIdThreadBlocking(epgChannelId: String?): List<EPGModelDescription> =
        withContext(Dispatchers.IO) {
            psDatabase.epgDescDao().getEpgDescriptionsByChannel(epgChannelId).orEmpty()
        }

    /**
     * start and end go to getEpgDescriptionsInRange as given; no check here that start is at most
     * end.
     */
    fun getEPGByIdUsingTime(
        epgChannelId: String?,
        start: Long,
        end: Long,
        onDbOperation: (List<EPGModelDescription>) -> Unit,
    ) {
        scope.launch {
            val query = psDatabase.epgDescDao()
            val fetchData = query.getEpgDescriptionsInRange(epgChannelId, start, end).orEmpty()

            launchOnMain {
                onDbOperation.invoke(fetchData)
            }
        }
    }

    /**
     * The callback type is non-null, so it runs only when getLatestEpgDescription returns a row.
     */
    fun getLastInsertedModel(onDbOperation: (EPGModelDescription) -> Unit) {
        scope.launch {
            val query = psDatabase.epgDescDao()
            val fetchData = query.getLatestEpgDescription() ?: return@launch

            launchOnMain {
                onDbOperation.invoke(fetchData)
            }
        }
    }

    fun insert(
        epgList: EPGModelDescription?,
        onDbOperation: () -> Unit,
    ) {
        scope.launch {
            psDatabase.epgDescDao().apply {
                insertEpgDescription(epgList)
            }

            launchOnMain {
                onDbOperation.invoke()
            }
        }
    }

    /**
     * The DAO takes startTime before the channel id, the reverse of this method's parameter order;
     * the callback gets null when no matching programme is returned.
     */
    fun isEpgAvailable(
        epgChannelId: String?,
        startTime: Long,
        onDbOperation: (EPGModelDescription?) -> Unit,
    ) {
        scope.launch {
            val query = psDatabase.epgDescDao()
            val fetchData = query.getProgrammeByChannelAndStart(startTime, epgChannelId) as EPGModelDescription?

            launchOnMain {
                onDbOperation.invoke(fetchData)
            }
        }
    }

    fun update(
        epgModel: EPGModelDescription?,
        onDbOperation: () -> Unit,
    ) {
        scope.launch {
            psDatabase.epgDescDao().apply {
                updateEpgDescription(epgModel)
            }

            launchOnMain {
                onDbOperation.invoke()
            }
        }
    }

    /**
     * This overload takes a list; a bare null argument matches both insert overloads, so callers
     * must pass a typed value to compile.
     */
    fun insert(
        epgList: List<EPGModelDescription>?,
        onDbOperation: () -> Unit,
    ) {
        scope.launch {
            psDatabase.epgDescDao().apply {
                insertEpgDescriptions(epgList)
            }

            launchOnMain {
                onDbOperation.invoke()
            }
        }
    }
}
