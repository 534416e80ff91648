/*
 * Lazily builds a non-cancelable spinner-and-text dialog on the given activity. Callers can set
 * its message, show it, dismiss it and ask whether it is visible. build creates the dialog and its
 * message view together on the first setMessageText or showSafely, and later calls reuse both.
 */
package com.alletec.player.utils

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

/** A small non-cancelable progress dialog with a message, safe to show/dismiss from any state. */
class LoaderDialog(private val activity: Activity) {

    private var dialog: Dialog? = null
    private var messageView: TextView? = null

    private fun build(): Dialog {
        val layout = LinearLayout(activity)
        layout.orientation = LinearLayout.HORIZONTAL
        layout.gravity = Gravity.CENTER_VERTICAL
        layout.setPadding(40, 40, 40, 40)
        layout.addView(ProgressBar(activity))
        val text = TextView(activity)
        text.setPadding(30, 0, 0, 0)
        layout.addView(text)
        messageView = text
        val d = Dialog(activity)
        d.setContentView(layout)
        d.setCancelable(false)
        dialog = d
        return d
    }

    /**
     * Builds the dialog first when no message view exists yet, so text can be set before the
     * dialog is ever shown.
     */
    fun setMessageText(text: String?) {
        (messageView ?: run { build(); messageView })?.text = text
    }

    fun showMessage(text: String?) {
        setMessageText(text)
        showSafely()
    }

    fun showSafely() {
        if (activity.isFinishing || activity.isDestroyed) return
        // Builds on the first show; later calls reuse the same dialog and do nothing while it is
        // already showing.
        val d = dialog ?: build()
        if (!d.isShowing) d.show()
    }

    /**
     * Does nothing before the first build; an exception from dismiss is logged, not rethrown.
     */
    fun dismissSafely() {
        try {
            if (dialog?.isShowing == true) dialog?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun isShowing(): Boolean = dialog?.isShowing == true
}
