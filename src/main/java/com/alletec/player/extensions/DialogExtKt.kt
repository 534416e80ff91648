/*
 * Shows and dismisses dialogs only while the owning activity is neither finishing nor destroyed.
 * It also builds a full-screen, non-cancelable percentage progress dialog and hands that dialog's
 * views to a listener.
 */
package com.alletec.player.extensions

import android.app.Activity
import android.app.Dialog
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import com.dorvobex.player.R
import oq.PercentageProgressBarListener

fun Dialog?.dismissDialogSafely(activity: Activity) {
    if (this != null
        && !activity.isFinishing
        && !activity.isDestroyed
        && this.isShowing
    ) {
        // Any exception thrown by dismiss is printed and swallowed, so the caller carries on.
        try {
            this.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}


fun Activity.showPercentageProgressDialog(percentageProgressBarListener: PercentageProgressBarListener): Dialog {
    val dialog = Dialog(this,R.style.ThemeDialog)
    dialog.setCancelable(false)

    dialog.setContentView(R.layout.dialog_percentage_progress)

    val percentageProgressBar = dialog.findViewById(R.id.percentage_progressBar) as ProgressBar
    val progressText = dialog.findViewById(R.id.text_progress_percentage) as TextView
    val cancelButton = dialog.findViewById(R.id.btn_cancel) as TextView


    // The listener gets the dialog, bar and text before the cancel handler is set and before the
    // dialog is shown.
    percentageProgressBarListener.onProgressDialogCreated(dialog, percentageProgressBar, progressText)

    // Cancel tells the listener first and then dismisses; back presses and outside taps do nothing
    // because of setCancelable(false).
    cancelButton.setOnClickListener {
        percentageProgressBarListener.onProgressDialogCancelled(dialog)
        dialog.dismiss()
    }

    // window!! throws if the dialog has no window.
    dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    dialog.show()
    return dialog
}


fun Dialog?.showDialogSafely(activity: Activity) {
    if (this != null
        && !activity.isFinishing
        && !activity.isDestroyed
        && !this.isShowing()
    ) {
        try {
            this.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
