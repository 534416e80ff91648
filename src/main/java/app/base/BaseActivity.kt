/*
 * Shared base for activities. On create it applies the locale, sets the fullscreen and
 * keep-screen-on window flags, creates the loader dialog and registers a fragment lifecycle
 * callback object. Two RxJava disposables that subclasses assign are released at different stages:
 * `subscription` on pause, finish and destroy, and `backgroundSubscription` only on finish and
 * destroy. Helpers wrap the loader, render the configured legal message as HTML, hide or show the
 * system bars with display-cutout handling, and replace or add fragments. `setAnimator` must run
 * before `getAnimator`, and `onCreate` does this before registering the callbacks.
 */
package app.base

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import animator.FragmentAnimator
import app.screenshots.AppPreferences
import com.alletec.player.activities.SplashActivity
import com.alletec.player.utils.AppConstants
import com.alletec.player.utils.AppSettings
import com.alletec.player.utils.LocaleHelper
import com.alletec.player.utils.LoaderDialog
import com.alletec.player.utils.Logger2
import provider.LoggerProvider
import ui.animations.DefaultLogger
import io.reactivex.rxjava3.disposables.Disposable

/**
 * base Activity that contains some functionalities that are common to the inheriting activities -
 * all the inheriting activities can easily reach this activity's contents
 *
 */
open class BaseActivity : AppCompatActivity() {


    //region public variables
    var subscription: Disposable? = null
    /**
     * Survives pauses because it is disposed only in finish and onDestroy, so work that should
     * keep running while the activity is in the background belongs here.
     */
    var backgroundSubscription: Disposable? = null
    /**
     * Created by initLoader during onCreate; every loader helper uses safe calls and does nothing
     * while this is null.
     */
    var loader: LoaderDialog? = null


    //endregion

    //region settings and getters

    @JvmField protected var context: Context? = null
    /**
     * Runtime simple name of the concrete subclass, used as the log tag in onCreate.
     */
    @JvmField protected val tag = this::class.java.simpleName
    /**
     * Starts as the shared AppSettings instance; setSettings can replace it, and onResume and
     * setLegalMessage read whichever instance is current.
     */
    @JvmField var settings = AppSettings.getInstance()

    fun getContext(): Context? = context
    fun getTag() = tag
    fun getSettings(): AppSettings = settings
    public fun setContext(context: Context?) : Unit {
        this.context = context
    }

    public fun setSettings(settings: AppSettings) : Unit {
        this.settings = settings
    }

    /**
     * Lateinit, so reading it through getAnimator before setAnimator has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var animator: FragmentAnimator


    //endregion


    //region override functions, basic functions
    override fun onPause() {
        // Foreground work is cancelled on every pause, and the field is cleared so a subclass can
        // assign a new disposable after resuming.
        if (subscription != null) {
            subscription?.dispose()
            subscription = null
        }
        super.onPause()
    }

    override fun finish() {
        // Both disposables are released here and again in onDestroy; setting them to null makes
        // the later pass skip them.
        if (backgroundSubscription != null) {

            backgroundSubscription?.dispose()
            backgroundSubscription = null
        }
        if (subscription != null) {
            subscription?.dispose()
            subscription = null
        }

        super.finish()
    }

    override fun onResume() {
        super.onResume()
        resetState()
        // The settings callback runs when either saved value is zero or below; for example,
        // position 5 with section 0 still triggers it, and only both above zero skip it.
        if (AppConstants.savedPosition <= 0 || AppConstants.savedSection <= 0)
            settings.onActivityResumed(this@BaseActivity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned before anything else so the splash check and the locale call below both see
        // this activity.
        context = this
        Logger2.logTagged(tag,"onCreate ......................... BASE ACTIVITY " + context)
        // The flag is false only when this instance is the splash screen.
        AppPreferences.getInstance().setNotInSplash((context !is SplashActivity))
        context?.let {
            LocaleHelper.applyLocale(it)
        }
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        initLoader()

        LoggerProvider.also { }
        setAnimator(DefaultLogger())
        // Passing true also delivers callbacks for fragments nested in child fragment managers;
        // getAnimator is safe here because setAnimator ran on the line above.
        supportFragmentManager.registerFragmentLifecycleCallbacks(getAnimator(), true)
    }
    /**
     * Wraps the incoming base context with the locale before the activity builds its resources.
     */
    override fun attachBaseContext(newBase: Context?) = super.attachBaseContext(
        LocaleHelper.applyLocale(
            newBase)
    )
    override fun onDestroy() {
        if(backgroundSubscription != null){
            backgroundSubscription?.dispose()
            backgroundSubscription = null
        }
        if(subscription != null){
            subscription?.dispose()
            subscription = null
        }
        super.onDestroy()
    }

    //endregion

    //region user's defined override functions
    fun resetState() {}
    //endregion

    //region user's defined functions

    fun initLoader() {
        loader = LoaderDialog(this)
    }

    fun showLoader(loaderText: String) {
        loader?.setMessageText(loaderText)
    }



    fun hideLoader() {
        loader?.dismissSafely()
    }

    fun showLoader() {
        loader?.showSafely()
    }

    fun updateLoaderText(loaderText: String) {
        loader?.showMessage(loaderText)
    }

    fun setLegalMessage(textView: TextView) {
        // On API 24 and up the compact mode flag is passed, while older devices use the
        // single-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView.text =
                Html.fromHtml(getSettings().config.legal_msg, Html.FROM_HTML_MODE_COMPACT)
        } else {
            textView.text = Html.fromHtml(getSettings().config.legal_msg)
        }
    }

    fun hideSystemBarsLegacy() {
        try {
            // Cutout mode and no-limits layout are applied only from API 28; older versions get
            // just the inset changes below.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                window.attributes.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                window.setFlags(
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                    WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                )
            }

            // Lets content draw behind the bars so that hiding them leaves no empty space.
            WindowCompat.setDecorFitsSystemWindows(window, false)

            WindowInsetsControllerCompat(window, window.decorView).let {
                it.hide(WindowInsetsCompat.Type.systemBars())
                it.setSystemBarsBehavior(2)
            }

        } catch (e: Exception) {
            // Any failure while changing window state is printed and swallowed, so the bars stay
            // as they were.
            e.printStackTrace()
        }
    }

    fun showSystemBars() {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                window.attributes.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT
                // Reverses each change made in hideSystemBarsLegacy, so the layout fits inside the
                // bars again.
                window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            }
            WindowCompat.setDecorFitsSystemWindows(window, true)

            WindowInsetsControllerCompat(window, window.decorView).let {
                it.show(WindowInsetsCompat.Type.systemBars())
                it.setSystemBarsBehavior(0)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }


    }

    //endregion

    //region Animator


    fun replaceFragment(fragment: Fragment, containerID: Int) {
        val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
        // Tagged with the fragment's simple class name and not added to the back stack, so
        // pressing Back does not restore the replaced fragment.
        ft.replace(containerID, fragment, fragment.javaClass.simpleName)
        ft.commit()
    }

    fun addFragment(fragment: Fragment,containerID: Int){
        val ft: FragmentTransaction = supportFragmentManager.beginTransaction()
        ft.add(containerID, fragment, fragment::class.java.simpleName)
        // The back stack entry is named like the tag, and pressing Back pops this addition.
        ft.addToBackStack(fragment::class.java.simpleName)
        ft.commit()

    }

    fun setAnimator(animator: FragmentAnimator){
        this.animator = animator
    }
    fun getAnimator(): FragmentAnimator = this.animator

    //endregion
}
