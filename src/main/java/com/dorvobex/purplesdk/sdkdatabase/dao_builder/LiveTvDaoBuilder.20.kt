package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Builds live TV database operations. Each write runs on a background scope and then
// reports back on the main thread.
class LiveTvDaoBuilder(
    private val scope: CoroutineScope,
    internal val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel,
) {

    /**
     * Updates the favorite status of a Live Channel.
     *
     * @param streamId The unique stream ID of the channel.
     * @param isFavourite Indicates whether the channel should be marked as a favorite.
     * @param onDbOperation Callback to notify after the operation is completed.
     */
    fun updateFavouriteLiveChannelDashboard(
        streamId: String, isFavourite: Boolean, onDbOperation: () -> Unit
    ) {
        scope.launch {
            // Scoped by connection uid, so the same stream ID under another connection keeps its
            // own favourite flag.
            psDatabase.liveChannelDao().updateFavouriteFlag(
                connectionModel.uid, streamId, isFavourite
            )
            // Runs only after the update returns; if the DAO call throws, the coroutine ends and
            // the callback never fires.
            launchOnMain { onDbOperation() }
        }
    }

    /**
     * Inserts or updates live channel data in the database.
     *
     * @param channelList A instance containing live channel data.
     * @param onDbOperation Callback to notify after successful database operation.
     */
    fun updateLiveChannelList(
        channelList: LiveChannelModel, onDbOperation: () -> Unit
    ) {
        scope.launch {
            psDatabase.liveChannelDao().insertChannel(channelList)
            // The caller is notified on the main thread, so it may touch UI state directly.
            launchOnMain { onDbOperation() }
        }
    }


    /**
     * Inserts or updates multiple Live Channels in the database without deleting existing channels.
     *
     * @param channelList List of live channels to be inserted or updated.
     * @param onDbOperation Callback to notify after successful database operation.
     */
    fun updateLiveChannelListwithoutdel(
        channelList: List<LiveChannelModel>, onDbOperation: () -> Unit
    ) {
        scope.launch {
            // No delete runs first, so stored channels missing from the list stay in the database.
            psDatabase.liveChannelDao().insertChannels(channelList)
            launchOnMain { onDbOperation() }
        }
    }


    /**
     * Updates the parental control status of Live Channels by category ID.
     *
     * @param categoryID The ID of the category to update.
     * @param isParentalControlOn Boolean flag indicating if parental control should be enabled.
     * @param onDbOperation Callback invoked after the database update is complete.
     */
    fun updateParentalControlLiveChannel(
        categoryID: String,
        isParentalControlOn: Boolean,
        onDbOperation: () -> Unit
    ) {
        scope.launch {
            // Applies to every channel in the category for this connection, not to a single
            // channel.
            psDatabase.liveChannelDao()
                .updateParentalControlByCategory(connectionModel.uid, categoryID, isParentalControlOn)
            launchOnMain { onDbOperation() }
        }
    }


    /**
     * Clears the current default Live Channels and sets the one with the given stream ID as default.
     *
     * @param stream_id The ID of the stream to set as default.
     * @param onDbOperation Callback invoked after the database update is complete.
     */
    fun updateSetAsDefault(stream_id: String, onDbOperation: () -> Unit) {
        scope.launch {
            // Clearing first leaves only the given stream marked as default for this connection;
            // running these two steps in the other order would wipe the flag just set.
            psDatabase.liveChannelDao().clearDefaultChannels(connectionModel.uid)
            psDatabase.liveChannelDao().setDefaultByStreamId(connectionModel.uid, stream_id)
            launchOnMain { onDbOperation() }
        }
    }


    /**
     * Updates the stream type of Live Channels by category ID.
     *
     * @param stream_type The new stream type to set.
     * @param category_id The ID of the category to update.
     * @param onDbOperation Callback invoked after the database update is complete.
     */
    fun updateStreamType(stream_type: String, category_id: String, onDbOperation: () -> Unit) {
        scope.launch {
            // The stream type goes before the category ID here; keep this order in step with the
            // DAO parameters.
            psDatabase.liveChannelDao()
                .updateStreamTypeByCategory(connectionModel.uid, stream_type, category_id)
            launchOnMain { onDbOperation() }
        }
    }

}
