package com.alletec.player.activities

import android.content.pm.ActivityInfo
import android.view.OrientationEventListener
import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras
import app.enums.ScreenOrientation
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription
import com.alletec.player.viewmodels.EpgViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class LiveTvPlayerActivity {
    /**
     * Supplies an EpgViewModel scoped to the owner activity's ViewModelStore, resolved through
     * Koin with the optional qualifier and parameters.
     */
    class EpgViewModelProducer(
        private val owner: ComponentActivity,
        private val qualifier: Qualifier? = null,
        private val extrasProducer: (() -> CreationExtras)? = null,
        private val parameters: ParametersDefinition? = null
    ) : () -> EpgViewModel {
        override fun invoke(): EpgViewModel {
            val store = owner.viewModelStore
            // Extras from extrasProducer, when given, replace the activity's default creation
            // extras.
            val extras = extrasProducer?.invoke() ?: owner.defaultViewModelCreationExtras
            return resolveViewModel(EpgViewModel::class, store, null, extras, qualifier, owner.getKoinScope(), parameters)
        }
    }

    class StartTimeComparator : Comparator<EPGModelDescription> {
        override fun compare(o1: EPGModelDescription, o2: EPGModelDescription): Int {
            // compareValues orders a null start_time before any non-null one.
            return compareValues(o1.start_time, o2.start_time)
        }
    }

    private class OrientationListener(private val activity: LiveTvPlayerActivity) : OrientationEventListener(activity) {
        override fun onOrientationChanged(orientation: Int) {
            // ORIENTATION_UNKNOWN is -1, and -1 % 180 is -1, which would otherwise pass the <= 10
            // portrait test.
            if (orientation == ORIENTATION_UNKNOWN) return
            // Once switched to SENSOR, further events are ignored, so the release below happens
            // once.
            if (activity.orientation == ScreenOrientation.SENSOR) return

            // Folds opposite angles together: 185 gives 5 (portrait band), and 90 and 270 both
            // give 90 (landscape band).
            val normalizedOrientation = orientation % 180
            val isPortrait = activity.orientation == ScreenOrientation.PORTRAIT && (normalizedOrientation <= 10 || normalizedOrientation >= 170)
            val isLandscape = activity.orientation == ScreenOrientation.LANDSCAPE && (normalizedOrientation in 80..100)

            if (isPortrait || isLandscape) {
                activity.orientation = ScreenOrientation.SENSOR
                // Hands rotation back to the sensor 300 ms after the device physically matches the
                // forced orientation.
                activity.adsHandler.postDelayed({ activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR }, 300)
            }
        }
    }

    private object EmptyAction1 : () -> Unit {
        override fun invoke() { noop() }
        @Suppress("NOTHING_TO_INLINE")
        @JvmStatic
        inline fun noop() {
            /* do nothing */
        }
    }

    private object EmptyAction2 : () -> Unit {
        override fun invoke() { noop() }
        @Suppress("NOTHING_TO_INLINE")
        @JvmStatic
        inline fun noop() {
            /* do nothing */
        }
    }

    private object EmptyAction3 : () -> Unit {
        override fun invoke() { noop() }
        @Suppress("NOTHING_TO_INLINE")
        @JvmStatic
        inline fun noop() {
            /* do nothing */
        }
    }
}
