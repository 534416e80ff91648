/*
 * Runs schedule-reminder database work for one connection. Each method launches a coroutine in the
 * given scope, makes one liveChannelScDao call, and passes the result (or just completion) to the
 * callback through launchOnMain. Lookups are filtered by connectionModel.uid, while delete and
 * updateScheduleStatus act on a uid with no connection filter. Calls are independent, so callbacks
 * from several calls may arrive in any order.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModelForSc
import com.dorvobex.purplesdk.sdknums.PSReminderStatus
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LiveTvForScDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel
) {

    fun getAllScheduleReminderByConnectionId(onDbOperation: (List<LiveChannelModelForSc>) -> Unit) {
        scope.launch {
            // The cast is unchecked, so a list holding another element type would only fail later
            // where an item is read.
            val temp = @Suppress("UNCHECKED_CAST") (psDatabase.liveChannelScDao().getAllForConnection(connectionModel.uid) as List<LiveChannelModelForSc>)
            launchOnMain { onDbOperation(temp) }
        }
    }

    fun isReminderAvailable(
        streamId: String?,
        title: String?,
        startTime: Long,
        endTime: Long,
        onDbOperation: (isAvailable: Boolean) -> Unit
    ) {
        scope.launch {
            // A reminder matches on connection uid, stream id, title, start and end time together,
            // and any differing value counts as a different programme.
            val temp = psDatabase.liveChannelScDao().findProgramme(connectionModel.uid, streamId, title, startTime, endTime)
            // Availability is only whether findProgramme returned a non-null row, so the row
            // itself is dropped.
            launchOnMain { onDbOperation(temp != null) }
        }
    }

    fun getReminderModel(
        streamId: String?,
        title: String?,
        startTime: Long,
        endTime: Long,
        onDbOperation: (reminderModel: LiveChannelModelForSc?) -> Unit
    ) {
        scope.launch {
            val temp = psDatabase.liveChannelScDao().getProgramme(connectionModel.uid, streamId, title, startTime, endTime)
            launchOnMain { onDbOperation(temp) }
        }
    }


    fun getReminderUid(
        streamId: String?,
        title: String?,
        startTime: Long,
        endTime: Long,
        onDbOperation: (reminderUid: Long) -> Unit
    ) {
        scope.launch {
            // The returned uid can be passed to updateScheduleStatus to change that reminder.
            val temp = psDatabase.liveChannelScDao().getUidByProgramme(connectionModel.uid, streamId, title, startTime, endTime)
            launchOnMain { onDbOperation(temp) }
        }
    }

    fun insert(liveChannelModelForSc: LiveChannelModelForSc, onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.liveChannelScDao().insert(liveChannelModelForSc)
            launchOnMain { onDbOperation() }
        }
    }

    fun delete(channelUid: Long, onDbOperation: () -> Unit) {
        scope.launch {
            // Deletion is keyed on channelUid alone, with no connection check.
            psDatabase.liveChannelScDao().deleteByChannelUid(channelUid)
            launchOnMain { onDbOperation() }
        }
    }

    fun updateScheduleStatus(
        uid: Long,
        status: PSReminderStatus,
        onDbOperation: () -> Unit
    ) {
        scope.launch {
            psDatabase.liveChannelScDao().updateStatus(uid, status)
            launchOnMain { onDbOperation() }
        }
    }
}
