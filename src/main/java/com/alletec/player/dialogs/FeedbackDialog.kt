/*
 * Shows a cancelable feedback dialog that needs a star rating before it can be submitted, and
 * shows itself as soon as it is constructed. The rating bar's listener keeps the submit button
 * disabled while the whole-star rating is zero. A valid submit records in AppPreferences that
 * feedback was given, shows a thank-you toast, dismisses the dialog and then passes the rating to
 * the builder's listener.
 */
package com.alletec.player.dialogs

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.RatingBar
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import app.databinding.DialogUserFeedbackBinding
import app.enums.PrefKey
import com.dorvobex.player.R
import com.alletec.player.extensions.setCardWidth
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils.Logger2

/**
 * The builder's activity must be set first, as create does; a null activity throws here before any
 * view is built.
 */
class FeedbackDialog(builder: Builder) : Dialog(builder.activity!!, R.style.ThemeDialog) {

    private val logTag = FeedbackDialog::class.java.simpleName
    private var activity: Activity? = null
    private lateinit var binding: DialogUserFeedbackBinding

    class Builder {
        var activity: Activity? = null
        var ratingListener: ((Int) -> Unit)? = null
        var source = ""

        /**
         * The builder stays referenced by the dialog, so the rating listener is read only when
         * submit is clicked.
         */
        fun create(activity: Activity): FeedbackDialog {
            this.activity = activity
            Logger2.logTagged("TAG", "check activity instance builder=$activity")
            return FeedbackDialog(this)
        }

        fun withSource(from: String): Builder {
            this.source = from
            return this
        }

        fun withRatingListener(onClickListener: (Int) -> Unit): Builder {
            this.ratingListener = onClickListener
            return this
        }
    }

    /**
     * The activity field is set inside initView, and showSafely returns early while it is null, so
     * this order is required.
     */
    init {
        initView(builder)
        showSafely()
    }

    fun initView(builder: Builder) {
        activity = builder.activity

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(activity),
            R.layout.dialog_user_feedback,
            null,
            false
        )
        setContentView(binding.root)

        setCancelable(true)
        setOnCancelListener { handleCancel(it) }

        binding.dialogMainBg.setCardWidth()

        binding.btnFeedbackSubmit.isEnabled = false
        binding.btnFeedbackSubmit.alpha = .7f

        binding.btnFeedbackSubmit.setOnClickListener { handleSubmit(builder, it) }

        binding.ratingFeedback.setOnRatingBarChangeListener { ratingBar, rating, fromUser ->
            handleRatingChanged(
                ratingBar,
                rating,
                fromUser
            )
        }
    }

    private fun handleCancel(di: DialogInterface) {
    }

    private fun handleSubmit(builder: Builder, view: View) {
        // Fractions are truncated, so a rating of 0.5 becomes 0 and is rejected with a toast.
        val rat = binding.ratingFeedback.rating.toInt()

        if (rat <= 0) {
            Toast.makeText(
                activity,
                activity?.resources?.getString(R.string.please_select_rating),
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        val msg = binding.edtFeedbackMsg.text?.trim().toString()
        val email = binding.edtFeedbackEmail.text?.trim().toString()

        // The flag is set before dismissal and before the listener is called.
        AppPreferences.put(PrefKey.KEY_USER_FEEDBACK_GIVE, true)
        Toast.makeText(
            activity,
            activity?.resources?.getString(R.string.thanks_for_your_feedback),
            Toast.LENGTH_SHORT
        ).show()

        dismissSafely()

        // Runs after dismissal with the whole-star rating, for example 4 for 4.0.
        if (builder.ratingListener != null) {
            builder.ratingListener?.invoke(rat)
        }
    }

    private fun handleRatingChanged(ratingBar: RatingBar, rating: Float, fromUser: Boolean) {
        // Reads the bar itself rather than the callback arguments; 2.5 truncates to 2 and enables
        // submit, and anything below 1 disables it again.
        val rat = binding.ratingFeedback.rating.toInt()

        if (rat <= 0) {
            binding.btnFeedbackSubmit.isEnabled = false
            binding.btnFeedbackSubmit.alpha = .7f
        } else {
            binding.btnFeedbackSubmit.isEnabled = true
            binding.btnFeedbackSubmit.alpha = 1f
        }
    }

    fun dismissSafely() {
        // Throws if the activity is null; a failure inside dismiss is printed rather than thrown.
        val act = activity!!
        if (act.isFinishing || act.isDestroyed || !isShowing) return
        try {
            dismiss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun showSafely() {
        val act = activity
        if (act == null || act.isFinishing || act.isDestroyed || isShowing) return
        try {
            show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }
}
