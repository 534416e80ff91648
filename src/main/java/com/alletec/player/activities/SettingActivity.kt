package com.alletec.player.activities

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.PopupWindow
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.base.BaseActivity
import app.databinding.SettingActivityBinding
import app.enums.AdCloseResult
import app.enums.PrefKey
import com.alletec.player.dialogs.ConfirmDialog
import com.alletec.player.extensions.launchSplash
import com.alletec.player.fragments.ParentalControl_SelectOptionFragment
import com.alletec.player.models.LanguageModel
import com.alletec.player.utils.AppPreferences
import com.alletec.player.viewmodels.CategoryViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Settings screen; player, stream-format and language choices are written straight to
 * AppPreferences.
 */
class SettingActivity : BaseActivity() {
    private lateinit var binding: SettingActivityBinding
    private var popupWindow: PopupWindow? = null
    private var currentFragment: Fragment? = null

    private val listViewModel: CategoryViewModel by viewModel()

    // Saves the chosen entry for the player or stream-format field that opened the popup
    private fun playerChoiceClickHandler(menuList: ArrayList<String>, clickedView: View): (Int) -> Unit = { position ->
        val selected = menuList[position]
        if (clickedView is TextView && selected != resources.getString(com.dorvobex.player.R.string.close)) {
            // Reached only for a TextView and an entry other than Close; picking Close just
            // dismisses the popup.
            clickedView.text = selected
            when (clickedView) {
                binding.edtPlayerLiveTv -> {
                    AppPreferences.put(PrefKey.KEY_SETTINGS_PLAYER_FOR_LIVE_TV, selected)
                    AppPreferences.put(PrefKey.KEY_USER_SELECTED_PLAYER_LIVETV, true)
                }

                binding.edtPlayerMovies -> {
                    AppPreferences.put(PrefKey.KEY_SETTINGS_PLAYER_FOR_MOVIE, selected)
                    AppPreferences.put(PrefKey.KEY_USER_SELECTED_PLAYER_MOVIES, true)
                }

                binding.edtPlayerSeries -> {
                    AppPreferences.put(PrefKey.KEY_SETTINGS_PLAYER_FOR_SERIES, selected)
                    AppPreferences.put(PrefKey.KEY_USER_SELECTED_PLAYER_SERIES, true)
                }

                // The TV guide choice sets the live-TV user-selected flag, as there is no separate
                // one for the guide.
                binding.edtPlayerTVGuide -> {
                    AppPreferences.put(PrefKey.KEY_SETTINGS_PLAYER_FOR_EPG, selected)
                    AppPreferences.put(PrefKey.KEY_USER_SELECTED_PLAYER_LIVETV, true)
                }

                // Cloud shift and the live-TV stream format store only the value, with no
                // user-selected flag.
                binding.edtPlayerCloudShift -> {
                    AppPreferences.put(PrefKey.KEY_SETTINGS_PLAYER_FOR_CLOUDSHIFT, selected)
                }

                binding.edtPlayerCatchUp -> {
                    AppPreferences.put(PrefKey.KEY_SETTINGS_PLAYER_FOR_CATCHUP, selected)
                    AppPreferences.put(PrefKey.KEY_USER_SELECTED_PLAYER_CATCHUP, true)
                }

                binding.edtStreamFormatLiveTv -> {
                    AppPreferences.put(PrefKey.KEY_SETTINGS_STREAM_FORMAT_FOR_LIVE_TV, selected)
                }
            }
        }
        popupWindow?.dismiss()
    }

    // Asks for confirmation, then stores the language and restarts from the splash screen
    private val onLanguageSelected: (LanguageModel) -> Unit = {
        ConfirmDialog.Builder().apply {
            heading = resources.getString(com.dorvobex.player.R.string.change_language)
            message = it.confirmChangeToThisLangauge.orEmpty()
        }.positiveButton {
            val code = it.languageCode
            // A null language code is stored as "".
            AppPreferences.put(PrefKey.KEY_CURRENT_LANGUAGE_CODE, code.orEmpty())
            launchSplash()
            // Closes every activity in the task so screens built with the old language are not
            // left on the back stack behind the new splash screen.
            finishAffinity()
        }.negativeButton {}.show(this)
    }

    private val webViewUrlClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (view != null && url != null) {
                view.loadUrl(url)
            }
            // Returning true keeps every link inside this WebView instead of handing it to another
            // app.
            return true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, com.dorvobex.player.R.layout.setting_activity)
    }

    private fun openParentalControl(it: AdCloseResult) {
        // A new fragment is created each time and kept in currentFragment.
        currentFragment = ParentalControl_SelectOptionFragment()
        val n = currentFragment!!
        replaceFragment(n, com.dorvobex.player.R.id.layoutParentalControl)
    }
}
