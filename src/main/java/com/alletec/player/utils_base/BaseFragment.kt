/*
 * Gives the app's fragments shared helpers. onCreate creates a logger and a LoaderDialog tied to
 * the host activity, and the loader methods then act on that dialog through null-safe calls, so
 * they do nothing before onCreate. appConfig starts as AppSettings.getInstance() and can be
 * replaced with setAppConfig. setLegalText renders the config's legal_msg HTML into a TextView,
 * and hideKeyboard asks the input method service to close the soft keyboard.
 */
package com.alletec.player.utils_base

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.alletec.player.utils.AppSettings
import com.alletec.player.utils.LoaderDialog
import logging.Logger
import ui.animations.DefaultLogger

/**
 * Base class for the app's fragments
 * It contains common functionalities for all fragments
 * 1- logger for every Fragment initialized
 * 2- Loader and cancel loader
 * 3- hiding keyboard
 * 4- Holds appConfig that the App uses*/


open class BaseFragment : Fragment() {
    /**
     * javaClass is resolved on the instance, so this holds the subclass's simple name, not
     * BaseFragment.
     */
    private val tag: String = this.javaClass.simpleName
    private var logger: Logger? = null
    /**
     * Stays null until onCreate runs initLoader.
     */
    private var loader: LoaderDialog? = null
    @JvmField var appConfig: AppSettings = AppSettings.getInstance()


    fun onFragmentStart(){

    }


    fun setLegalText(textView: TextView) {
        // The two-argument Html.fromHtml with a mode flag exists only from API 24 (N), so older
        // devices take the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            textView.text = Html.fromHtml(
                    appConfig.config.legal_msg,
                    Html.FROM_HTML_MODE_COMPACT
            )
        } else {
            textView.text = Html.fromHtml(appConfig.config.legal_msg)
        }
    }

    fun showLoader() {
        loader?.showSafely()
    }

    /**
     * Calls showMessage, unlike showLoader(String), which only sets the text.
     */
    fun showLoaderMessage(loaderText:String){
        loader?.showMessage(loaderText)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logger = DefaultLogger()
        // requireActivity throws if the fragment is not attached; onCreate runs after onAttach, so
        // the activity is present here.
        initLoader()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun initLoader() {
        loader = LoaderDialog(requireActivity())
    }

    /**
     * Only updates the dialog's message text and does not call showSafely, so the dialog must be
     * shown separately.
     */
    fun showLoader(loaderText: String) {
        loader?.setMessageText(loaderText)
    }

    fun setAppConfig(appSettings: AppSettings) {
        appConfig = appSettings
    }

    fun getAppConfig(): AppSettings = appConfig

    fun getFragmentTag(): String {
        return tag
    }

    fun hideKeyboard(context: Context,view:View) {
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // Flag 0 requests no special hide behaviour; the view's window token selects the window
        // whose keyboard is hidden.
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }


    /**
     * Hides Loader
     */
    fun cancelLoader() {
        // Does nothing if onCreate has not yet created the loader.
        loader?.let { loaderDialog->
            loaderDialog.dismissSafely()
        }
    }
}
