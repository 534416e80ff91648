/*
 * Wraps a platform AlertDialog built from a chainable builder. The builder collects a title, a
 * message, a cancelable flag, up to three text/action pairs and a cancel action. It keeps only
 * plain values until show or build turns them into an AlertDialog, and missing button texts are
 * resolved to string resources at that point. show returns the wrapper, which offers isShowing and
 * a dismiss that does nothing on a closed dialog.
 */
package com.alletec.player.dialogs

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import com.dorvobex.player.R

/**
 * The app's confirm dialog: a title, a message and up to three buttons (positive, negative,
 * neutral), each running its action and closing the dialog. A button whose text is empty is not
 * shown (a forced update offers no "cancel").
 */
class ConfirmDialog private constructor(val dialog: AlertDialog) {

    fun isShowing(): Boolean = dialog.isShowing

    fun dismiss() {
        // Guarded so that a second dismiss, or one after the user closed the dialog, does nothing.
        if (dialog.isShowing) dialog.dismiss()
    }

    /**
     * Open so that Builder can extend it; both names produce the same dialog.
     */
    open class ConfirmDialogBuilder {
        var title: String? = null
        var message: String? = null
        var cancelable: Boolean = true

        /** Same as title. */
        var heading: String?
            get() = title
            set(value) {
                title = value
            }

        /**
         * Each button is a text/action pair. buildDialog adds a button only when its action was
         * set, so a text on its own shows nothing.
         */
        private var positiveText: String? = null
        private var positiveAction: (() -> Unit)? = null
        private var negativeText: String? = null
        private var negativeAction: (() -> Unit)? = null
        private var neutralText: String? = null
        private var neutralAction: (() -> Unit)? = null
        private var cancelAction: (() -> Unit)? = null

        fun setTitle(title: String?): ConfirmDialogBuilder = apply { this.title = title }

        fun setMessage(message: String?): ConfirmDialogBuilder = apply { this.message = message }

        /**
         * A later call replaces both the text and the action of the earlier one.
         */
        fun setPositiveButton(text: String?, action: () -> Unit): ConfirmDialogBuilder = apply {
            positiveText = text
            positiveAction = action
        }

        fun setNegativeButton(text: String?, action: () -> Unit): ConfirmDialogBuilder = apply {
            negativeText = text
            negativeAction = action
        }

        fun setNeutralButton(text: String?, action: () -> Unit): ConfirmDialogBuilder = apply {
            neutralText = text
            neutralAction = action
        }

        /** A neutral button labelled "Switch player" (the resume dialog's third choice). */
        fun setNeutralButton(action: () -> Unit): ConfirmDialogBuilder = setNeutralButton(null, action)

        /**
         * These are aliases of the setters above. Each one only forwards its arguments, so they
         * all behave the same.
         */
        fun positiveButton(text: String?, action: () -> Unit) = setPositiveButton(text, action)
        fun negativeButton(text: String?, action: () -> Unit) = setNegativeButton(text, action)
        fun withPositiveButton(text: String?, action: () -> Unit) = setPositiveButton(text, action)
        fun withNegativeButton(text: String?, action: () -> Unit) = setNegativeButton(text, action)
        fun setPositive(text: String?, action: () -> Unit) = setPositiveButton(text, action)
        fun setNegative(text: String?, action: () -> Unit) = setNegativeButton(text, action)

        /** Buttons without a text: "Yes" / "No". */
        fun positiveButton(action: () -> Unit) = setPositiveButton(null, action)
        fun negativeButton(action: () -> Unit) = setNegativeButton(null, action)

        /** Run when the dialog is cancelled (back key / outside touch while cancelable). */
        fun setOnCancelListener(action: () -> Unit): ConfirmDialogBuilder = apply { cancelAction = action }

        fun withOnButton1Listener(text: String?, action: () -> Unit) = setPositiveButton(text, action)
        fun withOnButton2Listener(text: String?, action: () -> Unit) = setNegativeButton(text, action)

        /**
         * Returns the AlertDialog unshown and unwrapped. It does not check whether the context's
         * activity is finishing.
         */
        fun build(context: Context): Dialog = buildDialog(context)

        /** Same as show. */
        fun create(activity: Activity): ConfirmDialog? = show(activity)

        /**
         * Button texts are resolved here. A null text takes the string resource (yes, no,
         * switch_player), and an empty string drops the button. For example, setNegativeButton("")
         * { } together with a positive action gives a dialog with one button.
         */
        private fun buildDialog(context: Context): AlertDialog {
            val builder = AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(cancelable)
            positiveAction?.let { action ->
                val text = positiveText ?: context.getString(R.string.yes)
                if (text.isNotEmpty()) builder.setPositiveButton(text) { _, _ -> action() }
            }
            negativeAction?.let { action ->
                val text = negativeText ?: context.getString(R.string.no)
                if (text.isNotEmpty()) builder.setNegativeButton(text) { _, _ -> action() }
            }
            neutralAction?.let { action ->
                val text = neutralText ?: context.getString(R.string.switch_player)
                if (text.isNotEmpty()) builder.setNeutralButton(text) { _, _ -> action() }
            }
            // The cancel action runs only when the dialog is cancelled. A button press closes the
            // dialog without calling it.
            cancelAction?.let { action -> builder.setOnCancelListener { action() } }
            return builder.create()
        }

        /** Shows the dialog unless the activity is going away; returns it (null when not shown). */
        fun show(activity: Activity): ConfirmDialog? {
            // For an activity that is finishing or destroyed, nothing is built or shown, so
            // callers must handle the null result.
            if (activity.isFinishing || activity.isDestroyed) return null
            val dialog = buildDialog(activity)
            dialog.show()
            return ConfirmDialog(dialog)
        }
    }

    class Builder : ConfirmDialogBuilder()
}
