/*
 * Drives a stored reminder through firing and watching. fire builds the alarm's intent by hand and
 * calls MyIntentService's onHandleIntent directly, so no alarm has to go off. Each test first
 * stores a reminder through storedReminder, which signs in and fetches the guide. It then checks
 * what the service leaves behind: a notification, a started DialogMessageActivity, and, after the
 * pop-up's watch button, a ReminderPlayerActivity or a changed reminder status in the database.
 * The second test stores two reminders on one channel so that the status check can tell them
 * apart.
 */
package com.alletec.player.epg

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.alletec.player.activities.DialogMessageActivity
import com.alletec.player.activities.ReminderPlayerActivity
import com.alletec.player.services.MyIntentService
import com.dorvobex.player.R
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModelForSc
import com.dorvobex.purplesdk.sdknums.PSReminderStatus
import com.google.gson.Gson
import com.jaldevan.android.vlcplayer.VLCPlayer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * A due reminder posts a notification and the pop-up; "watch" plays the reminded channel
 * and marks that reminder (and no other) watched.
 */
@RunWith(RobolectricTestRunner::class)
class ReminderFireTest : EpgTestBase() {

    /** Fires the reminder's alarm: its intent, as ReminderAlarmScheduler builds it, reaches MyIntentService. */
    private fun fire(reminder: LiveChannelModelForSc) {
        // The bundle key and its three entries must match what the service reads. The uid is the
        // same value EpgGuideTest reads back from the scheduled alarm, so the reminder passed in
        // must already carry the uid of its stored row.
        val alarm = Intent(RuntimeEnvironment.getApplication(), MyIntentService::class.java).putExtra("kkk", Bundle().apply {
            putString("tmp", Gson().toJson(reminder))
            putLong("uid", reminder.uid)
            putString("connectionInfoModel", Gson().toJson(PurpleSDK.connection))
        })
        // Calling onHandleIntent by hand runs the service's work on the test thread, so its
        // notification and started activity can be checked as soon as fire returns.
        Robolectric.buildIntentService(MyIntentService::class.java, alarm).create().get().onHandleIntent(alarm)
    }

    @Test
    fun dueReminderNotifiesShowsThePopUpAndWatchPlaysTheChannel() {
        // storedReminder picks the programme on air now on stream 101, so the reminder is already
        // due when it is fired.
        val reminder = storedReminder()
        val app = RuntimeEnvironment.getApplication()
        fire(reminder)

        // single() fails if the service posted no notification or more than one; the
        // notification's title must be the programme's title.
        val notifications = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications
        assertEquals(reminder.programme_title, shadowOf(notifications.single()).contentTitle)
        // The pop-up is started from the service, so its intent is read from the application's
        // shadow, not from an activity's.
        val popUp = shadowOf(app).nextStartedActivity
        assertEquals(DialogMessageActivity::class.java.name, popUp.component!!.className)

        // Once resumed, the activity's latest dialog is the pop-up, and it shows the channel name
        // stored in the reminder.
        val dialogActivity = Robolectric.buildActivity(DialogMessageActivity::class.java, popUp).create().start().resume().get()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("Harbour News", dialog.findViewById<TextView>(R.id.live_classic_channel_name).text.toString())
        // cv_openshow is the watch button: it must finish the pop-up activity and start the player
        // from it, which is why the player's intent is read from dialogActivity.
        dialog.findViewById<TextView>(R.id.cv_openshow).performClick()
        assertTrue(dialogActivity.isFinishing)

        val watch = shadowOf(dialogActivity).nextStartedActivity
        val player = Robolectric.buildActivity(ReminderPlayerActivity::class.java, watch).create().start().resume().get()
        val source = player.findViewById<VLCPlayer>(R.id.vlcPlayerReminder).source
        // The player's source must equal the SDK's live URL for stream 101 in the ts format.
        assertEquals(PurpleSDK.getLiveTvUrl("101", "ts"), source.toString())
    }

    @Test
    fun watchOnTheSecondReminderMarksThatReminderOnly() {
        val first = storedReminder()
        // One hour in milliseconds: the second reminder starts when the first programme ends and
        // lasts an hour, so the two rows share the channel but differ in title and times.
        val hour = 3_600_000L
        // uid is reset to 0 so that the copy does not carry the first row's key.
        await { done ->
            PurpleSDK.db.liveTvForSc().insert(first.copy(uid = 0, programme_title = "Night Ferry",
                start_time = first.end_time, end_time = first.end_time + hour)) { done(null) }
        }
        // Reads every reminder of the connection again on each call; filterIsInstance keeps only
        // reminder models, since the callback's result is untyped.
        val stored = { (await { done -> PurpleSDK.db.liveTvForSc().getAllScheduleReminderByConnectionId { done(it) } }
            as List<*>).filterIsInstance<LiveChannelModelForSc>() }
        // The new row's uid is only known once it has been read back, so the stored copy is the
        // one fired.
        val ferry = stored().first { it.programme_title == "Night Ferry" }

        fire(ferry)
        val popUp = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        Robolectric.buildActivity(DialogMessageActivity::class.java, popUp).create().start().resume()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.cv_openshow).performClick()

        // Polls for up to 10 seconds until the Night Ferry row is no longer pending; a timeout is
        // left for the assertions below to report.
        val deadline = System.currentTimeMillis() + 10_000
        while (stored().any { it.status == PSReminderStatus.PENDING && it.uid == ferry.uid } && System.currentTimeMillis() < deadline) {
            Thread.sleep(10)
        }
        // Keyed by uid: the fired reminder must be watched, while the first one, never fired,
        // stays pending.
        val statuses = stored().associate { it.uid to it.status }
        assertEquals(PSReminderStatus.WATCHED, statuses[ferry.uid])
        assertEquals(PSReminderStatus.PENDING, statuses[first.uid])
    }
}
