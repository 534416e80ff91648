/*
 * Puts up a non-cancelable spinner with a wait message around a full-screen ad. The dialog is
 * built once, on first use, and reused. showSafely skips a finishing or destroyed activity, and
 * dismissSafely logs rather than rethrows a failed dismissal.
 */
package com.alletec.player.utils

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.dorvobex.player.R

/** The "please wait until the ad completes" dialog shown just before a full-screen ad. */
class AdsLoadingDialog(private val activity: Activity) {

    /**
     * Created lazily, so constructing this class makes no views; padding values are pixels.
     */
    private val dialog: Dialog by lazy {
        val layout = LinearLayout(activity)
        layout.orientation = LinearLayout.HORIZONTAL
        layout.gravity = Gravity.CENTER_VERTICAL
        layout.setPadding(40, 40, 40, 40)
        layout.addView(ProgressBar(activity))
        val text = TextView(activity)
        text.setPadding(30, 0, 0, 0)
        text.setText(R.string.please_wait_until_ads_complete)
        layout.addView(text)
        Dialog(activity).apply {
            setContentView(layout)
            setCancelable(false)
        }
    }

    fun showSafely() {
        // Showing a window for a finishing or destroyed activity fails, so the call is dropped.
        if (activity.isFinishing || activity.isDestroyed) return
        if (!dialog.isShowing) dialog.show()
    }

    fun dismissSafely() {
        try {
            if (dialog.isShowing) dialog.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
