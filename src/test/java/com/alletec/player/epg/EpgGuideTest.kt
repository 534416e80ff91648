package com.alletec.player.epg

import android.app.AlarmManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.enums.PrefKey
import com.alletec.player.activities.EpgGuideActivity
import com.alletec.player.activities.EpgGuideCategoryActivity
import com.alletec.player.dialogs.ParentalPasswordDialog
import com.alletec.player.services.MyIntentService
import com.alletec.player.utils.AppPreferences
import com.dorvobex.player.R
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModelForSc
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/**
 * The TV-guide category list opens the guide of a category; the guide grid shows the
 * category's channels with their programmes; a reminder set on a programme is stored and its alarm
 * scheduled for the programme's start; the programme menu shows inside the window and its last row closes it.
 */
@RunWith(RobolectricTestRunner::class)
class EpgGuideTest : EpgTestBase() {

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue(condition())
    }

    private fun texts(view: View, id: Int, out: MutableList<String> = mutableListOf()): List<String> {
        if (view.id == id && view is TextView) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), id, out)
        return out
    }

    /** The guide's category screen, opened after signing in and fetching the guide, with its list loaded. */
    private fun categoriesScreen(): EpgGuideCategoryActivity {
        loginAndFetchGuide()
        val categories = Robolectric.buildActivity(EpgGuideCategoryActivity::class.java).setup().get()
        waitFor { categories.binding.vgvCategory.adapter != null }
        return categories
    }

    @Test
    fun categoryOpensTheGuideWhoseReminderIsScheduled() {
        val categories = categoriesScreen()
        val list = categories.binding.vgvCategory
        // The fixed entries come first, then the panel's live categories.
        assertEquals(listOf("All", "Favorites", "Recently Added", "News", "Sports"),
            (0 until list.adapter!!.itemCount).map {
                row(list, it).findViewById<TextView>(R.id.txtCategoryName).text.toString()
            })
        row(list, 3).findViewById<View>(R.id.layoutCategory).performClick()
        val open = shadowOf(categories).nextStartedActivity
        assertEquals(EpgGuideActivity::class.java.name, open.component!!.className)

        val guide = Robolectric.buildActivity(EpgGuideActivity::class.java, open).setup().get()
        waitFor { guide.programList.size == 2 }
        waitFor { texts(guide.binding.epgView, R.id.txtEpgGuideChannelName) == listOf("Harbour News", "City Weather") }
        assertTrue(texts(guide.binding.epgView, R.id.txtEpgGuideProgramTitle).isNotEmpty())
        val program = guide.currentProgram!!
        assertEquals("Harbour News", guide.binding.txtChannelNameMobile.text.toString())
        assertEquals(program.programme_title, guide.binding.txtPlayingProgramTitle.text.toString())

        // The programme's menu: item 1 sets the reminder.
        guide.showFutureDialog()
        row(ShadowDialog.getLatestDialog().findViewById(R.id.vgvEpgFutureDialog), 1).performClick()
        val alarmManager = RuntimeEnvironment.getApplication().getSystemService(Context.ALARM_SERVICE) as AlarmManager
        waitFor { shadowOf(alarmManager).scheduledAlarms.isNotEmpty() }
        val alarm = shadowOf(alarmManager).scheduledAlarms.single()
        assertEquals(program.start_time, alarm.triggerAtTime)
        val fired = shadowOf(alarm.operation).savedIntent
        assertEquals(MyIntentService::class.java.name, fired.component!!.className)
        @Suppress("UNCHECKED_CAST")
        val stored = (await { done -> PurpleSDK.db.liveTvForSc().getAllScheduleReminderByConnectionId { done(it) } }
            as List<LiveChannelModelForSc>).single()
        assertEquals(program.programme_title, stored.programme_title)
        assertEquals(stored.uid, fired.getBundleExtra("kkk")!!.getLong("uid"))

        // The same programme again is refused: no second reminder, no second alarm.
        guide.showFutureDialog()
        row(ShadowDialog.getLatestDialog().findViewById(R.id.vgvEpgFutureDialog), 1).performClick()
        waitFor { ShadowToast.getTextOfLatestToast() == guide.getString(R.string.this_program_is_already_added_in_reminder) }
        assertEquals(1, shadowOf(alarmManager).scheduledAlarms.size)

        // The menu's last row (code 6) only closes it; rows are as tall as their text, not the list.
        guide.showFutureDialog()
        val menu = ShadowDialog.getLatestDialog()
        // The menu is drawn inside the window with a size of its own, so "Set Reminder" can be reached.
        shadowOf(Looper.getMainLooper()).idle()
        val window = guide.window.decorView
        assertTrue(menu.window!!.decorView.width in 1..window.width && menu.window!!.decorView.height in 1..window.height)
        val items = menu.findViewById<RecyclerView>(R.id.vgvEpgFutureDialog)
        val close = row(items, items.adapter!!.itemCount - 1)
        assertEquals(guide.getString(R.string.close), close.findViewById<TextView>(R.id.txtName).text.toString())
        assertTrue(close.height < items.height)
        close.performClick()
        assertFalse(menu.isShowing)
    }

    @Test
    fun removingAChannelsParentalLockAsksForThePassword() {
        val categories = categoriesScreen()
        row(categories.binding.vgvCategory, 3).findViewById<View>(R.id.layoutCategory).performClick()
        val guide = Robolectric.buildActivity(EpgGuideActivity::class.java, shadowOf(categories).nextStartedActivity).setup().get()
        waitFor { guide.currentChannel != null }
        AppPreferences.put(PrefKey.KEY_PARENTAL_CONTROL_PWD, "1234")
        val lock = guide.binding.imgLiveTvParentalControl
        // Taps more than 500 ms apart, as closer ones are ignored.
        fun tap() {
            Thread.sleep(600)
            lock.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }
        tap()
        assertTrue(lock.isSelected)
        tap()
        // Still locked until the password is entered.
        assertTrue(lock.isSelected)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is ParentalPasswordDialog && dialog.isShowing)
        dialog.findViewById<EditText>(R.id.edtPCPwd).setText("1234")
        assertFalse(lock.isSelected)
    }

    @Test
    fun categoryButtonOpensTheSortChoicesOnOneTap() {
        val categories = categoriesScreen()
        val sorting = categories.binding.llEpgGuideCategorySorting
        // A tap, then the screen as a user finds it a second later (clicks within 500 ms are ignored).
        fun tap(view: View) {
            view.performClick()
            Thread.sleep(600)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
        tap(categories.binding.txtCategoryType)
        assertTrue(sorting.isShown)
        tap(categories.binding.txtSortAtoZ)
        assertFalse(sorting.isShown)
        tap(categories.binding.txtCategoryType)
        assertTrue(sorting.isShown)
    }
}
