/*
 * Handles taps on EPG guide cells by looking up the tapped channel and program in the activity's
 * programList. A program whose end time has passed starts catch-up playback. A current or future
 * program switches channel, or opens the future-program dialog if it is already the selected
 * program. Both play paths restore the previously highlighted cell's background, remember the
 * tapped view and its background, highlight it and store the channel and program on the activity.
 */
package com.alletec.player.activities

import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.dorvobex.player.R
import com.alletec.player.epg.EPGView
import com.alletec.player.epg.EpgCell

class EpgCellClickListener(
    private val activity: EpgGuideActivity,
) : EPGView.OnCellClickListener {

    override fun onCellClick(cell: EpgCell?, channelPosition: Int, programPosition: Int, view: View) {
        // An out-of-range channel position shows an error toast instead.
        if (activity.programList.size > channelPosition) {
            val epgChannelModel = activity.programList[channelPosition].channelModel
            val epg = activity.programList[channelPosition].epgDescriptionList?.get(programPosition)

            if (epgChannelModel != null && epg != null) {
                if (epg.end_time < System.currentTimeMillis()) {
                    // A past program carrying the placeholder description is ignored.
                    if (epg.programme_desc != null && epg.programme_desc == activity.resources?.getString(
                            R.string.dummy_program_desc
                        )
                    ) {
                    } else {
                        // Saving the old background lets the next tap restore it.
                        if (activity.selectedView != null && activity.selectedViewBackground != null && activity.selectedView != null)
                            activity.selectedView!!.background = activity.selectedViewBackground
                        activity.selectedView = view
                        activity.selectedViewBackground = view.background
                        view.background = ContextCompat.getDrawable(activity, R.drawable.bg_epg_guide_program_running)
                        activity.currentChannel = epgChannelModel
                        activity.currentProgram = epg
                        // Catch-up uses the channel's stream id, or an empty string when the
                        // channel has none.
                        activity.playCatchup(epg, activity.programList[channelPosition].channelModel?.stream_id ?: "")
                    }
                } else {
                    // The program counts as already selected only when channel uid and num and
                    // program uid, channel id, title, start and end all match.
                    if (activity.currentChannel != null && activity.currentChannel!!.uid == epgChannelModel.uid
                        && activity.currentChannel != null && activity.currentChannel!!.num == epgChannelModel.num
                        && activity.currentProgram != null && activity.currentProgram!!.uid == epg.uid
                        && activity.currentProgram != null && activity.currentProgram!!.epg_channel_id == epg.epg_channel_id
                        && activity.currentProgram != null && activity.currentProgram!!.programme_title == epg.programme_title
                        && activity.currentProgram != null && activity.currentProgram!!.start_time == epg.start_time
                        && activity.currentProgram != null && activity.currentProgram!!.end_time == epg.end_time
                    )
                        activity.showFutureDialog()
                    else {
                        if (activity.selectedView != null && activity.selectedViewBackground != null && activity.selectedView != null)
                            activity.selectedView!!.background = activity.selectedViewBackground
                        activity.selectedView = view
                        activity.selectedViewBackground = view.background
                        view.background = ContextCompat.getDrawable(activity, R.drawable.bg_epg_guide_program_running)
                        activity.currentChannel = epgChannelModel
                        activity.currentProgram = epg
                        activity.selectChannel(epgChannelModel, 5)
                    }
                }
            }
        } else {
            Toast.makeText(activity, activity.resources.getString(R.string.something_went_wrong_toast), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Long clicks are ignored.
     */
    override fun onCellLongClick(cell: EpgCell?, position: Int) {
    }
}
