/*
 * Schedules an exact wake-up alarm for a reminder. The reminder, its uid and the current
 * connection info go as JSON into a bundle on an intent for MyIntentService. That intent is
 * wrapped in a service PendingIntent that AlarmManager fires at the program's start time. A null
 * reminder schedules nothing.
 */
package com.alletec.player.activities

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.google.gson.Gson
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModelForSc
import com.alletec.player.services.MyIntentService
import com.alletec.player.utils.Logger2

class ReminderAlarmScheduler(
    private val activity: EpgGuideActivity,
) : (LiveChannelModelForSc?) -> Unit {

    fun scheduleAlarm(sc: LiveChannelModelForSc?) {
        if (sc != null) {
            val intent = Intent(activity, MyIntentService::class.java)
            val bundle = Bundle().apply {
                this.putString("tmp", Gson().toJson(sc))
                this.putLong("uid", sc.uid)
                this.putString(
                    "connectionInfoModel",
                    Gson().toJson(activity.settings.connectionInfo)
                )
            }
            intent.putExtra("kkk", bundle)
            // The request code is the uid as an Int, so reminders with different codes keep
            // separate PendingIntents. From Android 12 a mutability flag must be given, so
            // FLAG_MUTABLE is passed there.
            val jobPendingIntent: PendingIntent =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                    PendingIntent.getService(
                        activity,
                        sc.uid.toInt(),
                        intent,
                        PendingIntent.FLAG_MUTABLE
                    )
                else
                    PendingIntent.getService(activity, sc.uid.toInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT)

            val alarmManager = activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            Logger2.d("schedule123_alarm", alarmManager.toString())
            // From Android 6, setExactAndAllowWhileIdle lets the alarm fire during Doze; older
            // versions use setExact.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setExactAndAllowWhileIdle(
                    AlarmManager.RTC_WAKEUP,
                    sc.start_time,
                    jobPendingIntent
                )
            } else {
                alarmManager.setExact(
                    AlarmManager.RTC_WAKEUP,
                    sc.start_time,
                    jobPendingIntent
                )
            }
        }
    }

    override fun invoke(sc: LiveChannelModelForSc?) = scheduleAlarm(sc)
}
