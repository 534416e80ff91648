/*
 * Looks up the stored reminder for the current channel and program and hands it to
 * ReminderAlarmScheduler; currentChannel and currentProgram must be non-null before invoking.
 */
package com.alletec.player.activities

import com.dorvobex.purplesdk.sdkcore.PurpleSDK

class ReminderLoader(
    private val activity: EpgGuideActivity,
) : () -> Unit {

    fun loadReminder() {
        PurpleSDK.db.liveTvForSc().getReminderModel(
            activity.currentChannel!!.stream_id,
            activity.currentProgram!!.programme_title,
            activity.currentProgram!!.start_time,
            activity.currentProgram!!.end_time,
            ReminderAlarmScheduler(activity)
        )
    }

    override fun invoke() = loadReminder()
}
