/*
 * Tests the TV-guide grid built from EPGView and EpgGuideAdapter, running under a plain
 * Application. The first test gives one channel a running and a following programme, reads the
 * titles and channel name back from the views, and taps the second programme to check that the
 * listener gets that very object. The second test attaches the grid to a resumed activity and
 * checks that the adapter's handler holds its repeating scroll runnable. It then checks that
 * destroying the activity removes it.
 */
package com.alletec.player.epg

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.alletec.player.adapters.EpgGuideAdapter
import com.alletec.player.models.EpgGuideModel
import com.dorvobex.player.R
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import android.app.Application
import org.robolectric.Shadows.shadowOf

/** The TV-guide grid shows each channel's programmes and hands a tapped programme on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EpgGuideGridTest {

    /**
     * Builds a programme with only its title, start and end set, with times in epoch milliseconds
     * like System.currentTimeMillis().
     */
    private fun program(title: String, start: Long, end: Long) = EPGModelDescription().apply {
        programme_title = title
        start_time = start
        end_time = end
    }

    /**
     * A depth-first walk that collects the text of each TextView with the given id, so the list
     * follows view order.
     */
    private fun texts(view: View, id: Int, out: MutableList<String>) {
        if (view.id == id && view is TextView) out.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), id, out)
    }

    @Test
    fun gridShowsProgrammesAndReportsTheTappedOne() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before create, because an AppCompatActivity needs an AppCompat theme
        // when it creates its views.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        val activity = controller.create().get()
        val now = System.currentTimeMillis()
        val news = LiveChannelModel().apply { name = "News One"; num = 1 }
        // Running now, from 10 minutes before to 10 minutes after; next follows, from 10 to 20
        // minutes ahead.
        val running = program("Morning News", now - 600_000, now + 600_000)
        val next = program("Weather", now + 600_000, now + 1_200_000)
        val epgView = EPGView(activity)
        var clicked: EPGModelDescription? = null
        epgView.setmOnEPGItemSelectedListener(object : EPGView.OnEPGItemSelectedListener {
            override fun onItemSelected(view: View?, channel: LiveChannelModel?, program: EPGModelDescription?) {}
            override fun onItemClicked(channel: LiveChannelModel?, program: EPGModelDescription?) {
                clicked = program
            }
        })
        val adapter = EpgGuideAdapter(activity)
        adapter.setData(listOf(EpgGuideModel(news, arrayListOf(running, next))))
        epgView.setAdapter(adapter)
        // The idle lets the grid finish its work after setAdapter before the texts are read.
        shadowOf(Looper.getMainLooper()).idle()

        val titles = mutableListOf<String>()
        texts(epgView, R.id.txtEpgGuideProgramTitle, titles)
        // The titles must come back in view order, the running programme first.
        assertEquals(listOf("Morning News", "Weather"), titles)
        val channels = mutableListOf<String>()
        texts(epgView, R.id.txtEpgGuideChannelName, channels)
        assertEquals(listOf("News One"), channels)

        fun find(view: View): View? {
            // Matches the programme root whose title is Weather, so the click goes to the tile the
            // grid built for that programme.
            if (view.id == R.id.clEpgGuideProgramRoot &&
                (view.findViewById<TextView>(R.id.txtEpgGuideProgramTitle)).text == "Weather") return view
            if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
            return null
        }
        find(epgView)!!.performClick()
        // assertSame: the listener must get the very object that was passed to setData.
        assertSame(next, clicked)
    }

    @Test
    fun leavingTheGuideStopsTheAdaptersRepeatingUpdate() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        // setup() resumes the activity, so pause, stop and destroy below run in the order that
        // leaving the screen causes.
        val activity = controller.setup().get()
        val now = System.currentTimeMillis()
        val news = LiveChannelModel().apply { name = "News One"; num = 1 }
        val epgView = EPGView(activity)
        // Set as the content view, so the grid is attached to a window.
        activity.setContentView(epgView)
        val adapter = EpgGuideAdapter(activity)
        adapter.setData(listOf(EpgGuideModel(news, arrayListOf(program("Morning News", now - 600_000, now + 600_000)))))
        epgView.setAdapter(adapter)
        shadowOf(Looper.getMainLooper()).idle()
        // The repeating update must be scheduled once the grid shows data.
        assertTrue(adapter.handler.hasCallbacks(adapter.scrollRunnable))

        controller.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        // After destroy, no pending copy of the runnable may remain on the handler.
        assertFalse(adapter.handler.hasCallbacks(adapter.scrollRunnable))
    }
}
