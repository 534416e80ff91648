package animator

import androidx.fragment.app.FragmentManager

/** Watches the fragments of an activity (registered on its FragmentManager by BaseActivity). */
abstract class FragmentAnimator : FragmentManager.FragmentLifecycleCallbacks()
