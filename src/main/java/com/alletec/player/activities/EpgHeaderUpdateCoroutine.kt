package com.alletec.player.activities

import com.alletec.player.extensions.formatDayMonthTime

// Updates the currently playing program's title and time in the header.
class EpgHeaderUpdateCoroutine(
    private val activity: EpgGuideActivity,
) {

    /**
     * With no current program, the title is cleared and both times are formatted from null.
     */
    fun update() {
        activity.binding.txtPlayingProgramTitle.text = activity.currentProgram?.programme_title
        activity.binding.txtPlayingProgramTime.text =
            "${activity.currentProgram?.start_time.formatDayMonthTime()} - ${activity.currentProgram?.end_time.formatDayMonthTime()}"
    }
}
