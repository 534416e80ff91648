package oq

import android.app.Dialog
import android.widget.ProgressBar
import android.widget.TextView

/** Told when the percentage progress dialog is built (to drive its bar and text) and when it is cancelled. */
interface PercentageProgressBarListener {
    fun onProgressDialogCreated(dialog: Dialog, progressBar: ProgressBar, progressText: TextView)
    fun onProgressDialogCancelled(dialog: Dialog)
}
