package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Runs the database queries on [scope] and hands each result to the callback on the main thread.
class LiveTvDaoBuilder(
        private val scope: CoroutineScope, private val psDatabase: PSDatabase, private val connectionModel: ConnectionInfoModel
    ) {
    fun getCatchupCategoryListwithparentshowandhidearchive(isarchive: Boolean, onDbOperation: (List<LiveChannelModel>) -> Unit) {
            // If the query throws, the exception goes to [scope] and onDbOperation is never
            // called. If [scope] is already cancelled, the block is skipped and the callback is
            // never called either.
            scope.launch {
                // Filtering by connectionModel.uid keeps rows that belong to other connections out
                // of the list.
                val list = psDatabase.epgDescriptionDao()
                    .groupTvArchiveCategoriesByArchive(connectionModel.uid, isarchive)
                // The query has already returned before this switch, so the callback always gets
                // the whole list, which may be empty.
                launchOnMain {
                    onDbOperation(list)
                }
            }
        }
    fun getCatchupChannelListWithEpgByGroupName(groupName: String, onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit) {
            scope.launch {
                val list = psDatabase.epgDescriptionDao()
                    .getTvArchiveChannelsWithEpgByGroup(
                        connectionModel.uid, groupName
                    )
                launchOnMain {
                    onDbOperation(list)
                }
            }
        }
    fun getCategoryList(stream_type: String, onDbOperation: (List<LiveChannelModel>) -> Unit) {
            scope.launch {
                val list = psDatabase.epgDescriptionDao()
                    .getCategoryGroupsByStreamType(connectionModel.uid, stream_type)
                launchOnMain {
                    onDbOperation(list)
                }
            }
        }
    fun getCategoryListWithoutParentlocked(
            stream_type: String,
            islock: Boolean,
            onDbOperation: (List<LiveChannelModel>) -> Unit
        ) {
            scope.launch {
                val list = psDatabase.epgDescriptionDao()
                    .getCategoryGroupsByStreamAndParentalOrdered(
                        connectionModel.uid, stream_type, islock
                    )
                launchOnMain {
                    onDbOperation(list)
                }
            }
        }
    /**
     * isarchive is an extra filter on top of the stream type and islock filters used by
     * getCategoryListWithoutParentlocked.
     */
    fun getCategoryListWithoutParentlockedwithoutarchive(
            stream_type: String,
            islock: Boolean,
            isarchive: Boolean,
            onDbOperation: (List<LiveChannelModel>) -> Unit
        ) {
            scope.launch {
                val list = psDatabase.epgDescriptionDao()
                    .getCategoryGroupsByStreamParentalArchiveFull(
                        connectionModel.uid, stream_type, islock, isarchive
                    )
                launchOnMain {
                    onDbOperation(list)
                }
            }
        }
    // Radio Category
    fun getCategoryListonlyradio(onDbOperation: (List<LiveChannelModel>) -> Unit) {
        scope.launch {
            // Unlike every other query here, this one takes no connection uid, so its result is
            // not limited to connectionModel.
            val list = psDatabase.epgDescriptionDao().getRadioCategoryGroupsAll()
            launchOnMain {
                onDbOperation(list)
            }
        }
    }
}
