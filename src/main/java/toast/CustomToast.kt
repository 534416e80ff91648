package toast

import android.content.Context
import android.view.Gravity
import android.widget.Toast

/** A toast centred near the bottom, for the Android 7.1 path of showToast. */
object CustomToast {
    @JvmStatic
    fun makeToast(context: Context, message: String, length: Int): Toast {
        val toast = Toast.makeText(context, message, length)
        toast.setGravity(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, 120)
        return toast
    }
}
