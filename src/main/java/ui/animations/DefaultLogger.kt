/*
 * Forwards tagged log text to Logger2 and, when registered for fragment lifecycle callbacks,
 * writes one line for each attach, resume and detach.
 */
package ui.animations

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import animator.FragmentAnimator
import com.alletec.player.utils.Logger2
import logging.Logger

/** Logs through Logger2, and logs each fragment's attach/resume/detach when registered. */
class DefaultLogger : FragmentAnimator(), Logger {

    override fun log(tag: String, message: String) {
        Logger2.logTagged(tag, message)
    }

    override fun onFragmentAttached(fm: FragmentManager, f: Fragment, context: Context) {
        // The tag is the fragment's simple class name, which is empty for an anonymous fragment
        // class.
        log(f.javaClass.simpleName, "attached")
    }

    override fun onFragmentResumed(fm: FragmentManager, f: Fragment) {
        log(f.javaClass.simpleName, "resumed")
    }

    override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
        log(f.javaClass.simpleName, "detached")
    }
}
