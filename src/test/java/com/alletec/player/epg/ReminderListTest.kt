/*
 * Stores one reminder for the programme on air and opens ReminderActivity. It checks that the
 * reminder is counted and listed in the current section, and that tapping its row starts
 * ReminderPlayerActivity.
 */
package com.alletec.player.epg

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.alletec.player.activities.ReminderActivity
import com.alletec.player.activities.ReminderPlayerActivity
import com.dorvobex.player.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The reminders screen lists a stored reminder under the section its time puts it in; tapping it plays it. */
@RunWith(RobolectricTestRunner::class)
class ReminderListTest : EpgTestBase() {

    @Test
    fun runningReminderIsListedAsCurrent() {
        val reminder = storedReminder()
        val activity = Robolectric.buildActivity(ReminderActivity::class.java).create().start().resume().get()
        // The current list's adapter is set only once the reminders are loaded, so the main looper
        // is idled until then, for at most 10 seconds.
        val deadline = System.currentTimeMillis() + 10_000
        while (activity.binding.vgvCurrentReminders.adapter == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // The running programme counts as current; the ended count stays at zero.
        assertEquals("1 reminders", activity.binding.txtCurrentReminderCount.text.toString())
        assertEquals("0 reminders", activity.binding.txtEndedReminderCount.text.toString())
        assertEquals(1, activity.binding.vgvCurrentReminders.adapter!!.itemCount)

        // Tapping the programme on air plays its channel live.
        val row = row(activity.binding.vgvCurrentReminders, 0)
        assertEquals(reminder.programme_title, row.findViewById<TextView>(R.id.txtReminderProgramName).text.toString())
        row.findViewById<View>(R.id.layoutRowReminderProgram).performClick()
        val watch = shadowOf(activity).nextStartedActivity
        assertEquals(ReminderPlayerActivity::class.java.name, watch.component!!.className)
        // The default of true makes this check fail when the extra is missing, so catchup must be
        // present and false.
        assertEquals(false, watch.getBooleanExtra("catchup", true))
    }
}
