/*
 * Pushes the activity's programList into the EPG adapter and redraws the guide, then ends the
 * loading state. After the view's queued post runs, a further 500 ms main-thread delay hides the
 * loading indicator, shows the refresh button and clears the view's loading flag.
 */
package com.alletec.player.activities

import android.os.Handler
import android.os.Looper
import androidx.core.view.isVisible
import com.alletec.player.utils.Logger2

// Updates the EPG adapter data and handles the refreshing UI state.
class AdapterRefreshCoroutine(
    private val activity: EpgGuideActivity,
) {

    fun refresh() {
        Logger2.d(activity.getTag(), "setAdapterData: section in adapter=" + activity.programList.size)
        activity.binding.epgView.resetData()
        activity.epgAdapter?.setData(activity.programList)
        activity.binding.epgView.redraw()
        // Posting on the view lets the pending redraw run before the delayed finish is scheduled.
        activity.binding.epgView.post { postFinish(activity) }
    }

    private companion object {
        private fun postFinish(activity: EpgGuideActivity) {
            Handler(Looper.getMainLooper()).postDelayed({
                hideLoadingShowRefresh(activity)
            }, 500L)
        }

        private fun hideLoadingShowRefresh(activity: EpgGuideActivity) {
            activity.binding.epgGuideLoading.isVisible = false
            activity.binding.imgRefreshEpg.isVisible = true
            activity.binding.epgView.setLoading(false)
        }
    }
}
