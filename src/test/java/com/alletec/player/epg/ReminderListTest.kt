package com.alletec.player.epg

import android.os.Looper
import com.alletec.player.activities.ReminderActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 30: the reminders screen lists a stored reminder under the section its time puts it in. */
@RunWith(RobolectricTestRunner::class)
class ReminderListTest : EpgTestBase() {

    @Test
    fun runningReminderIsListedAsCurrent() {
        storedReminder()
        val activity = Robolectric.buildActivity(ReminderActivity::class.java).create().start().resume().get()
        val deadline = System.currentTimeMillis() + 10_000
        while (activity.binding.vgvCurrentReminders.adapter == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertEquals("1 reminders", activity.binding.txtCurrentReminderCount.text.toString())
        assertEquals("0 reminders", activity.binding.txtEndedReminderCount.text.toString())
        assertEquals(1, activity.binding.vgvCurrentReminders.adapter!!.itemCount)
    }
}
