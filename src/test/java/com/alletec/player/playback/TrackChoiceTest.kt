/*
 * Drives the track selection dialog under Robolectric against a DefaultTrackSelector whose mapped
 * track info is set by hand, so no player is needed. The selector is given one empty renderer and
 * one audio renderer with two tracks. The test clicks a track row and then OK, and reads the
 * resulting override back from the selector's parameters. The main looper is idled after showing
 * the dialog and again after OK, because the dialog fragment and its dismiss callback run as
 * posted main-thread work.
 */
package com.alletec.player.playback

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.appcompat.app.AppCompatActivity
import com.alletec.player.dialogs.TrackSelectionDialog
import com.dorvobex.player.R
import com.google.android.exoplayer2.source.TrackGroup
import com.google.android.exoplayer2.source.TrackGroupArray
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.MappingTrackSelector
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Choose an audio track in the track dialog; OK hands the choice to the track selector. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TrackChoiceTest {

    /**
     * Collects every CheckedTextView under the view depth-first, in layout order, so the dialog's
     * rows can be addressed by index without knowing the dialog's layout ids.
     */
    private fun rows(view: View, out: MutableList<CheckedTextView>) {
        if (view is CheckedTextView) out.add(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) rows(view.getChildAt(i), out)
    }

    @Test
    fun pickedAudioTrackBecomesTheSelectorsOverride() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // The theme is set before setup because AppCompat views refuse to inflate without an
        // AppCompat theme.
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat)
        val activity = controller.setup().get()
        val selector = DefaultTrackSelector(activity)
        val audio = TrackGroupArray(TrackGroup("English", "Deutsch"))
        // renderer 0: video without tracks (no page), renderer 1: audio
        selector.setCurrentMappedTrackInfo(
            MappingTrackSelector.MappedTrackInfo(intArrayOf(2, 1), arrayOf(TrackGroupArray.EMPTY, audio)))
        // This holds because the audio renderer has a track group, even though the video renderer
        // has none.
        assertTrue(TrackSelectionDialog.hasSelectableTracks(selector))

        var dismissed = false
        val dialog = TrackSelectionDialog.newInstance(selector) { dismissed = true }
        dialog.show(activity.supportFragmentManager, null)
        shadowOf(Looper.getMainLooper()).idle()

        val found = mutableListOf<CheckedTextView>()
        rows(dialog.requireDialog().window!!.decorView, found)
        // The first row is the disable option, followed by one row per track in group order.
        assertEquals(listOf("Disabled", "English", "Deutsch"), found.map { it.text.toString() })
        found[2].performClick()
        dialog.requireDialog().findViewById<View>(R.id.track_selection_dialog_ok_button).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(dismissed)
        assertFalse(selector.parameters.getRendererDisabled(1))
        // SelectionOverride(0, 1) means group 0 of the audio array, track 1, which is the
        // "Deutsch" row clicked above.
        assertEquals(DefaultTrackSelector.SelectionOverride(0, 1), selector.parameters.getSelectionOverride(1, audio))
    }
}
