/*
 * Shows one settings section, chosen by the "settingItemIndex" extra, and wires its controls to
 * AppPreferences. onCreate reads the extras, sets the parental lock from settings and calls
 * setupSettingItem. That method hides every other section through showOnlySection and runs the
 * setup method for the chosen one. Most choices are written to preferences as soon as they are
 * clicked; the time settings also call settings.markChanged. Parental control moves between
 * fragments according to the itemCount LiveData of CategoryViewModel. Refresh rows go through
 * onClick to launchFetch. When launched from the splash screen, the look changes and a language
 * pick returns RESULT_OK at once.
 */
package com.alletec.player.activities

import android.content.ComponentName
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import accountinfo.InterstitialAdsManager
import accountinfo.NativeAdManager
import app.base.BaseActivity
import app.databinding.SettingBinding
import app.enums.ScreenEvent
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.gson.Gson
import com.dorvobex.player.R
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.mode_code.ModelServerInfo
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.alletec.player.adapters.GeneralSettingViewPagerAdapter
import com.alletec.player.adapters.LanguageAdapter
import com.alletec.player.adapters.MenuAdapter
import com.alletec.player.adapters.TimeZoneAdapter
import com.alletec.player.dialogs.ConfirmDialog
import com.alletec.player.extensions.formatDateOnly
import com.alletec.player.extensions.launchFetchData
import com.alletec.player.extensions.orNotAvailable
import com.alletec.player.extensions.setGridLayout
import com.alletec.player.extensions.setTopMarginScaled
import com.alletec.player.fragments.GeneralSetting_AutoUpdateFragment
import com.alletec.player.fragments.GeneralSetting_CatchUpSettingFragment
import com.alletec.player.fragments.GeneralSetting_OtherSettingFragment
import com.alletec.player.fragments.GeneralSetting_PlaybackSettingFragment
import com.alletec.player.fragments.ParentalControl_CategoryFragment
import com.alletec.player.fragments.ParentalControl_ChangePasswordFragment
import com.alletec.player.fragments.ParentalControl_PasswordFragment
import com.alletec.player.fragments.ParentalControl_SelectOptionFragment
import com.alletec.player.fragments.ParentalControl_SetPasswordFragment
import com.alletec.player.fragments.Setting_SpeedTestFragment
import com.alletec.player.models.FetchDataModel
import com.alletec.player.models.LanguageModel
import com.alletec.player.models.SpinnerModel
import com.alletec.player.utils.AppConstants
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils.AppSettings2
import com.alletec.player.utils.LocaleHelper
import com.alletec.player.utils.UtilMethods2
import com.alletec.player.viewmodels.CategoryViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone
import android.webkit.WebView
import app.enums.AdCloseResult
import app.enums.PrefKey
import com.alletec.player.extensions.launchSplash
import com.alletec.player.extensions.setNativeAd

// The account-info fields call these extensions in function form.
private fun orNotAvailable(value: String?): String = value.orNotAvailable()

/**
 * Function form of the extension. The argument is epoch milliseconds.
 */
private fun formatDateOnly(millis: Long): String = millis.formatDateOnly()

/**
 * The activity itself is the click listener only for the refresh rows and the toolbar back button;
 * all other controls get lambdas.
 */
class SettingActivity : BaseActivity(), View.OnClickListener {
    // Provided by Koin. Its LiveData drives the parental-control steps handled in
    // observeViewModel.
    val viewModel: CategoryViewModel by viewModel()
    private lateinit var binding: SettingBinding

    // One shared popup. Each show method dismisses the previous one first, so at most one is open.
    private var popupWindow: PopupWindow? = null
    // Fragment shown in the parental area, or the fragment of the selected general-settings tab.
    private var currentFragment: Fragment? = null

    // Set by any emission of parentalVod. finish then signals settings.finishSubject.
    private var shouldNotifyOnFinish = false

    private var isFromDashboard = false
    private var isFromSplash = false
    // Time of the last accepted onClick, used for the 500 ms debounce.
    private var lastClickTime: Long = 0

    // Zone ID picked in the popup. It is saved only by the Update button, so until a pick it holds
    // AppSettings2.timeZoneId.
    private var selectedTimeZone = AppSettings2.timeZoneId
    // Built from every zone ID known to the runtime when the activity instance is constructed,
    // before onCreate runs.
    var timeZoneList: ArrayList<SpinnerModel> = buildTimeZoneList(TimeZone.getAvailableIDs())

    /**
     * Value of the "isFrom" extra, -1 when it was not passed.
     */
    private var sourceFlag = -1

    /**
     * Index of the setting section to open, -1 when it was not passed.
     */
    private var settingItemIndex = -1


    // Marks the stored format, shows the saved zone and wires the time-format and time-zone
    // buttons.
    private fun setupTimeFormat() {
        updateTimeZoneLabel()

        // Any stored value that contains the 24-hour marker selects 24H. Everything else,
        // including an empty value, selects 12H.
        if (AppPreferences.getString(PrefKey.KEY_SETTINGS_TIME_FORMAT).contains(AppSettings2.timeFormat24)) {
            binding.layout24H.setSelected(true)
            binding.layout12H.setSelected(false)
        } else {
            binding.layout12H.setSelected(true)
            binding.layout24H.setSelected(false)
        }

        // Shared by the 12H row and the reset button. Reset means choosing the 12-hour format plus
        // a toast.
        val clickListener = View.OnClickListener { v ->
            val viewId = v?.id
            if (viewId == R.id.layout12H || viewId == R.id.btnTimeFormatReset) {
                if (viewId == R.id.btnTimeFormatReset) {
                    Toast.makeText(
                        this, resources.getString(R.string.time_format_reset_successfully), Toast.LENGTH_SHORT
                    ).show()
                }
                binding.layout12H.setSelected(true)
                binding.layout24H.setSelected(false)
                AppPreferences.put(PrefKey.KEY_SETTINGS_TIME_FORMAT, AppSettings2.timeFormat12)
                settings.markChanged()
            }
        }

        binding.btnTimeFormatReset.setOnClickListener(clickListener)
        binding.layout12H.setOnClickListener(clickListener)

        binding.layout24H.setOnClickListener {
            binding.layout12H.setSelected(false)
            binding.layout24H.setSelected(true)
            AppPreferences.put(PrefKey.KEY_SETTINGS_TIME_FORMAT, AppSettings2.timeFormat24)
            settings.markChanged()
        }

        // Picking a zone in the popup only changes the label and selectedTimeZone; nothing is
        // saved yet.
        binding.selectedTimeZone.setOnClickListener { showTimeZonePopup(timeZoneList, binding.selectedTimeZone) }


        binding.btnTimeZoneReset.setOnClickListener {
            // Reset stores the device's current default zone ID. It does not store
            // AppSettings2.timeZoneId.
            val defaultZone = TimeZone.getDefault()
            defaultZone.id
            val defaultName = defaultZone.id
            // Reset saves at once, unlike a pick, which waits for Update.
            AppPreferences.put(PrefKey.KEY_SETTINGS_TIME_ZONE, defaultName)

            Toast.makeText(this, resources.getString(R.string.timezone_reset_successfully), Toast.LENGTH_SHORT).show()
            updateTimeZoneLabel()
            settings.markChanged(true)
        }
        binding.btnTimeZoneUpdate.setOnClickListener {
            Toast.makeText(this, resources.getString(R.string.timezone_changed_successfully), Toast.LENGTH_SHORT).show()
            // Saves selectedTimeZone even if no pick was made, then closes the screen.
            AppPreferences.put(PrefKey.KEY_SETTINGS_TIME_ZONE, selectedTimeZone)
            settings.markChanged(true)
            finish()
        }
    }

    // Finds the list entry whose ID equals the stored zone and shows it as ID, "-" and offset,
    // e.g. "Asia/Kolkata- GMT+05:30". If nothing matches, the label keeps its previous text.
    private fun updateTimeZoneLabel() {
        if (timeZoneList.isNotEmpty()) {
            for (i in timeZoneList.indices) {
                if (timeZoneList[i].gmtName
                    == AppPreferences.getString(PrefKey.KEY_SETTINGS_TIME_ZONE, AppSettings2.timeZoneId)
                ) {
                    binding.selectedTimeZone.setText(timeZoneList[i].gmtName + "-" + timeZoneList[i].gmttime)
                }
            }
        }
    }


    // Loads every player field from its preference, with the same defaults that the reset button
    // writes, then wires one listener to all fields and the reset button.
    private fun setupPlayerSelection() {
        binding.edtStreamFormatLiveTv.setText(
            AppPreferences.getString(
                PrefKey.KEY_SETTINGS_STREAM_FORMAT_FOR_LIVE_TV, "ts"
            )
        )
        binding.edtPlayerLiveTv.setText(
            AppPreferences.getString(
                PrefKey.KEY_SETTINGS_PLAYER_FOR_LIVE_TV, AppSettings2.builtInPlayerName
            )
        )

        binding.edtPlayerMovies.setText(
            AppPreferences.getString(PrefKey.KEY_SETTINGS_PLAYER_FOR_MOVIE, AppSettings2.builtInPlayerName)
        )

        binding.edtPlayerSeries.setText(
            AppPreferences.getString(PrefKey.KEY_SETTINGS_PLAYER_FOR_SERIES, AppSettings2.builtInPlayerName)
        )
        binding.edtPlayerTVGuide.setText(
            AppPreferences.getString(PrefKey.KEY_SETTINGS_PLAYER_FOR_EPG, AppSettings2.builtInPlayerName)
        )

        binding.edtPlayerCatchUp.setText(
            AppPreferences.getString(
                PrefKey.KEY_SETTINGS_PLAYER_FOR_CATCHUP, if (settings.isMobileLayout) {
                    AppSettings2.builtInExoPlayerName
                } else {
                    AppSettings2.builtInPurplePlayerName
                }
            )
        )
        binding.edtPlayerCloud.setText(
            AppPreferences.getString(
                PrefKey.KEY_SETTINGS_PLAYER_FOR_CLOUDSHIFT, AppSettings2.builtInPlayerName
            )
        )

        val onClickListener = View.OnClickListener { v ->
            val viewId = v?.id
            // Any of the seven fields opens the choice popup anchored below that field.
            if (viewId == R.id.edtStreamFormatLiveTv || viewId == R.id.edtPlayerLiveTv || viewId == R.id.edtPlayerMovies || viewId == R.id.edtPlayerSeries || viewId == R.id.edtPlayerTVGuide || viewId == R.id.edtPlayerCloud || viewId == R.id.edtPlayerCatchUp
            ) {
                showOptionPopup(v)
            } else if (viewId == R.id.btnPlayerReset) {
                // Reset saves every default first, then shows the same values in the fields. The
                // catch-up default again depends on the layout.
                AppPreferences.put(PrefKey.KEY_SETTINGS_STREAM_FORMAT_FOR_LIVE_TV, "ts")
                AppPreferences.put(PrefKey.KEY_SETTINGS_PLAYER_FOR_LIVE_TV, AppSettings2.builtInPlayerName)
                AppPreferences.put(PrefKey.KEY_SETTINGS_PLAYER_FOR_MOVIE, AppSettings2.builtInPlayerName)
                AppPreferences.put(PrefKey.KEY_SETTINGS_PLAYER_FOR_SERIES, AppSettings2.builtInPlayerName)
                AppPreferences.put(PrefKey.KEY_SETTINGS_PLAYER_FOR_EPG, AppSettings2.builtInPlayerName)


                AppPreferences.put(
                    PrefKey.KEY_SETTINGS_PLAYER_FOR_CATCHUP, if (settings.isMobileLayout) {
                        AppSettings2.builtInExoPlayerName
                    } else {
                        AppSettings2.builtInPurplePlayerName
                    }
                )

                AppPreferences.put(PrefKey.KEY_SETTINGS_PLAYER_FOR_CLOUDSHIFT, AppSettings2.builtInPlayerName)

                binding.edtStreamFormatLiveTv.setText("ts")
                binding.edtPlayerLiveTv.setText(AppSettings2.builtInPlayerName)
                binding.edtPlayerMovies.setText(AppSettings2.builtInPlayerName)
                binding.edtPlayerSeries.setText(AppSettings2.builtInPlayerName)
                binding.edtPlayerTVGuide.setText(AppSettings2.builtInPlayerName)
                binding.edtPlayerCloud.setText(AppSettings2.builtInPlayerName)


                binding.edtPlayerCatchUp.setText(
                    if (settings.isMobileLayout) {
                        AppSettings2.builtInExoPlayerName
                    } else {
                        AppSettings2.builtInPurplePlayerName
                    }
                )
            }
        }
        binding.edtStreamFormatLiveTv.setOnClickListener(onClickListener)
        binding.edtPlayerLiveTv.setOnClickListener(onClickListener)
        binding.edtPlayerMovies.setOnClickListener(onClickListener)
        binding.edtPlayerSeries.setOnClickListener(onClickListener)
        binding.edtPlayerTVGuide.setOnClickListener(onClickListener)
        binding.edtPlayerCloud.setOnClickListener(onClickListener)
        binding.edtPlayerCatchUp.setOnClickListener(onClickListener)
        binding.btnPlayerReset.setOnClickListener(onClickListener)
    }

    // Offers the choices for the clicked field. playerChoiceClickHandler saves the choice.
    private fun showOptionPopup(view: View) {
        popupWindow?.dismiss()

        val inflater = applicationContext.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.layout_popup, null) as View
        val popupRecycler = popupView.findViewById<RecyclerView>(R.id.layoutPopupRecycler)
        popupRecycler.layoutManager = LinearLayoutManager(this)
        // As wide as the field it drops from and focusable, so it takes input until dismissed.
        popupWindow = PopupWindow(popupView, view.width, ViewGroup.LayoutParams.WRAP_CONTENT, true)

        val items = ArrayList<String>()
        // The stream-format field offers ts and m3u8. Player fields offer the built-in player,
        // plus Exo except for live TV, plus Purple except on the mobile layout. Example: live TV
        // on mobile gives [built-in, Close].
        if (view == binding.edtStreamFormatLiveTv) {
            items.add("ts")
            items.add("m3u8")
        } else {
            items.add(AppSettings2.builtInPlayerName)
            if (view != binding.edtPlayerLiveTv) {
                items.add(AppSettings2.builtInExoPlayerName)
            }
            if (!settings.isMobileLayout) {
                items.add(AppSettings2.builtInPurplePlayerName)
            }
        }
        items.add(getString(R.string.close))

        // Saves the pick and closes the popup; the Close entry only closes it.
        val menuAdapter = MenuAdapter(items, playerChoiceClickHandler(items, view))
        popupRecycler.adapter = menuAdapter
        popupWindow?.showAsDropDown(view, 0, 0)
    }

    private fun showTimeZonePopup(model: ArrayList<SpinnerModel>, view: View) {
        popupWindow?.dismiss()

        val inflater = applicationContext.getSystemService(LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.layout_popup, null)
        val popupRecycler = popupView.findViewById<RecyclerView>(R.id.layoutPopupRecycler)
        popupRecycler.layoutManager = LinearLayoutManager(this)
        popupWindow = PopupWindow(popupView, view.width, ViewGroup.LayoutParams.WRAP_CONTENT, true)

        // A tap closes the popup and updates the label and selectedTimeZone only.
        val countryAdapter = TimeZoneAdapter(model) { spinnerModel ->
            popupWindow!!.dismiss()
            binding.selectedTimeZone.setText(spinnerModel.gmtName + "-" + spinnerModel.gmttime)
            selectedTimeZone = spinnerModel.gmtName
        }
        popupRecycler.adapter = countryAdapter

        // Scrolls so the stored zone is visible when the popup opens.
        for (i in model.indices) {
            if (model[i].gmtName
                == AppPreferences.getString(PrefKey.KEY_SETTINGS_TIME_ZONE, AppSettings2.timeZoneId)
            ) {
                popupRecycler.scrollToPosition(i)
            }
        }
        popupWindow?.showAsDropDown(view, 0, 0)
    }

    // The stored value selects a row; an unknown value selects none. Every click saves at once,
    // and reset is the same as choosing "default".
    private fun setupStreamFormat() {
        val selectedFormat =
            AppPreferences.getString(PrefKey.KEY_SETTING_USER_SELECTED_STREAM_FORMAT, "default")

        when (selectedFormat) {
            "ts" -> selectStreamFormatLayout(binding.layoutTs)
            "m3u8" -> selectStreamFormatLayout(binding.layoutM3u8)
            "default" -> selectStreamFormatLayout(binding.layoutDefault)
        }

        binding.layoutTs.setOnClickListener {
            selectStreamFormatLayout(binding.layoutTs)
            AppPreferences.put(PrefKey.KEY_SETTING_USER_SELECTED_STREAM_FORMAT, "ts")
        }
        binding.layoutM3u8.setOnClickListener {
            selectStreamFormatLayout(binding.layoutM3u8)
            AppPreferences.put(PrefKey.KEY_SETTING_USER_SELECTED_STREAM_FORMAT, "m3u8")
        }
        binding.layoutDefault.setOnClickListener {
            selectStreamFormatLayout(binding.layoutDefault)
            AppPreferences.put(PrefKey.KEY_SETTING_USER_SELECTED_STREAM_FORMAT, "default")
        }
        binding.btnStreamFormatReset.setOnClickListener {
            selectStreamFormatLayout(binding.layoutDefault)
            AppPreferences.put(PrefKey.KEY_SETTING_USER_SELECTED_STREAM_FORMAT, "default")
        }

    }

    // Tabs are auto updates, catch-up, playback and, on the non-mobile layout only, other
    // settings, so there are three or four.
    private fun setupTabs() {
        val adapter = GeneralSettingViewPagerAdapter(this)
        adapter.addFragment(
            GeneralSetting_AutoUpdateFragment(),
            resources.getString(R.string.auto_updates)
        )
        adapter.addFragment(
            GeneralSetting_CatchUpSettingFragment(),
            resources.getString(R.string.catchup_setting)
        )
        adapter.addFragment(
            GeneralSetting_PlaybackSettingFragment(),
            resources.getString(R.string.playback_setting)
        )
        if (!settings.isMobileLayout) {
            adapter.addFragment(
                GeneralSetting_OtherSettingFragment(),
                resources.getString(R.string.other_setting)
            )
        }
        binding.tabGeneralSetting.setSelectedTabIndicator(R.drawable.selector_bg_custom_tab)



        binding.tabGeneralSetting.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab != null) {
                    // The fragment is found by tab title, so the titles must be distinct.
                    currentFragment = adapter.getFragmentByTitle(tab.text.toString())
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        binding.viewpagerGeneralSetting.setAdapter(adapter)
        TabLayoutMediator(binding.tabGeneralSetting, binding.viewpagerGeneralSetting, true) { tab, position ->
            tab.setText(adapter.getTitle(position))
        }.attach()
    }

    private fun setupLanguages() {
        // A HashMap, so the list order follows hash order rather than the order of these lines.
        val languageModel: MutableMap<String, String?> = HashMap()
        languageModel["English"] = "en"
        languageModel["Hindi"] = "hi"
        languageModel["Gujarati"] = "gu"
        languageModel["French"] = "fr"
        languageModel["Spanish"] = "es"
        languageModel["Chinese"] = "zh"
        languageModel["Arabic"] = "ar"
        languageModel["Portuguese"] = "pt"
        languageModel["German"] = "de"
        languageModel["Romanian "] = "ro"
        languageModel["Italian"] = "it"
        languageModel["Dutch"] = "nl"


        val keysArray = ArrayList(languageModel.keys)
        val langModel = ArrayList<LanguageModel>()
        for (i in keysArray.indices) {
            val model = LanguageModel(
                keysArray[i], languageModel.get(keysArray[i])
            )
            langModel.add(model)
        }

        // The current code, "en" if none is stored, tells the adapter which row to mark as
        // selected.
        val langAdapter = LanguageAdapter(AppPreferences.getString(PrefKey.KEY_CURRENT_LANGUAGE_CODE, "en"), langModel) { langModel ->
                if (isFromSplash) {
                    AppPreferences.put(PrefKey.KEY_CURRENT_LANGUAGE_CODE, langModel.languageCode ?: "")
                    LocaleHelper.setLocale(this@SettingActivity, langModel.languageCode)
                    Toast.makeText(this, resources.getString(R.string.language_updated), Toast.LENGTH_SHORT).show()
                    setResult(RESULT_OK)
                    finish()
            } else {
                    onLanguageSelected(langModel)
                }
            }

        binding.vgvChooseLanguage.setGridLayout(1)
        binding.vgvChooseLanguage.setAdapter(langAdapter)

        // Scrolling waits 500 ms so the grid can lay out, and runs only for a valid selected
        // position.
        binding.vgvChooseLanguage.postDelayed(
            {
                if (langAdapter.selectedPosition != -1 && langModel.size > langAdapter.selectedPosition) {
                    binding.vgvChooseLanguage.smoothScrollToPosition(langAdapter.selectedPosition)
                }
            }, 500
        )
    }

    // Index values without a branch, such as -1 or 15, call no setup and leave section visibility
    // as the layout defines it.
    private fun setupSettingItem(settingItemIndex: Int) {
        when (settingItemIndex) {
            0 -> {
                showOnlySection(binding.layoutAccountInfo)
                loadAccountInfo()
                loadNativeAds()
            }


            1 -> {
                showOnlySection(binding.layoutStreamFormat)
                setupStreamFormat()
            }


            2 -> {
                showOnlySection(binding.layoutParentalControl)
                // No stored password opens password setup. A locked session asks for the password.
                // Otherwise an interstitial is shown, and openParentalControl runs when it closes.
                if (AppPreferences.getString(PrefKey.KEY_PARENTAL_CONTROL_PWD).isEmpty()) {
                    currentFragment = ParentalControl_SetPasswordFragment()
                    replaceFragment(currentFragment!!, R.id.layoutParentalControl)
                } else if (settings.isParentalLocked) {
                    currentFragment = ParentalControl_PasswordFragment()
                    replaceFragment(currentFragment!!, R.id.layoutParentalControl)
                } else {
                    InterstitialAdsManager.showInterstitial(
                        ScreenEvent.SETTING_PARENTAL.nm,
                        this,
                        ::openParentalControl
                    )
                }
            }


            3 -> {
                showOnlySection(binding.layoutPlayerSelection)
                setupPlayerSelection()
                loadNativeAds()
            }
            4 -> {
                showOnlySection(binding.layoutExternalPlayer)
            }
            5 -> {
                showOnlySection(binding.layoutTimeFormat)
                setupTimeFormat()
            }


            6 -> {
                showOnlySection(binding.layoutClearCache)
                binding.btnClearCache.setOnClickListener { clearCache() }
            }


            7 -> {
                showOnlySection(binding.layoutChangeLanguage)
                setupLanguages()
            }


            8 -> {
                showOnlySection(binding.layoutPrivacyPolicy)
                binding.wvPrivacyPolicy.getSettings().setJavaScriptEnabled(true)
                binding.wvPrivacyPolicy.setWebViewClient(webViewUrlClient)
                // With no configured URL the page stays empty and a toast is shown.
                if (settings.appConfig.web_privacy_policy.isNullOrEmpty()) {
                    Toast.makeText(
                        this,
                        resources.getString(R.string.something_went_wrong_toast),
                        Toast.LENGTH_SHORT
                    ).show()
                } else binding.wvPrivacyPolicy.loadUrl(settings.appConfig.web_privacy_policy)
            }


            9 -> {
                showOnlySection(binding.layoutCheckUpdate)
            }


            10 -> {
                showOnlySection(binding.layoutFragmentContainer)
                replaceFragment(
                    Setting_SpeedTestFragment(),
                    R.id.layoutFragmentContainer
                )
            }
            11 -> {
                showOnlySection(binding.layoutGeneralSetting)
                setupTabs()
                loadNativeAds()
            }

            12 -> {
                showOnlySection(binding.layoutRefreshData)
                // M3U playlists refresh only as a whole, so the movie, series and all rows are
                // hidden and the live row is relabelled.
                if (settings.isM3uPlaylist) {
                    binding.btnRefreshLiveTv.setText(resources.getString(R.string.refresh_m3u_playlist))
                    binding.imgRefreshLiveTv.setBackgroundResource(R.drawable.ic_m3u_refresh)
                    binding.layoutRefreshMovie.setVisibility(View.GONE)
                    binding.layoutRefreshSeries.setVisibility(View.GONE)
                    binding.layoutRefreshAll.setVisibility(View.GONE)
                } else {
                    binding.layoutRefreshMovie.setVisibility(View.VISIBLE)
                    binding.layoutRefreshSeries.setVisibility(View.VISIBLE)
                    binding.layoutRefreshAll.setVisibility(View.VISIBLE)
                }
            }
            13 -> {
                // Opens system settings instead of a section, preferring the TV settings app when
                // that package is installed. The visible section does not change.
                val intent: Intent = if (UtilMethods2.isPackageInstalled(this, "com.android.tv.settings")) {
                    Intent().apply {
                        setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        component = ComponentName(
                            "com.android.tv.settings", "com.android.tv.settings.MainSettings"
                        )
                    }
                } else {
                    Intent(Settings.ACTION_SETTINGS)
                }
                startActivity(intent)
            }
            14 -> {
                showOnlySection(binding.layoutDeviceType)
                initDeviceType()
            }
            16 -> {
                showOnlySection(binding.layoutUserConsent)
                // When nothing is stored the switch starts on.
                binding.btnSwitchUserConsent.isChecked = AppPreferences.getBoolean(PrefKey.KEY_USER_CONSENT, true)
                binding.btnSwitchUserConsent.setOnCheckedChangeListener { _, isChecked ->
                    binding.btnSwitchUserConsent.isChecked = isChecked
                    AppPreferences.put(PrefKey.KEY_USER_CONSENT, isChecked)
                }
            }
        }
    }

    /**
     * Hides every setting section and shows only the given one.
     */
    private fun showOnlySection(view: View?) {
        // Every section must be listed here; a new section left out would stay visible next to the
        // chosen one.
        binding.layoutAccountInfo.visibility = View.GONE
        binding.layoutStreamFormat.visibility = View.GONE
        binding.layoutParentalControl.visibility = View.GONE
        binding.layoutDeviceType.visibility = View.GONE
        binding.layoutPlayerSelection.visibility = View.GONE
        binding.layoutExternalPlayer.visibility = View.GONE
        binding.layoutTimeFormat.visibility = View.GONE
        binding.layoutClearCache.visibility = View.GONE
        binding.layoutChangeLanguage.visibility = View.GONE
        binding.layoutPrivacyPolicy.visibility = View.GONE
        binding.layoutCheckUpdate.visibility = View.GONE
        binding.layoutFragmentContainer.visibility = View.GONE
        binding.layoutGeneralSetting.visibility = View.GONE
        binding.layoutRefreshData.visibility = View.GONE
        binding.layoutUserConsent.visibility = View.GONE
        // A null argument leaves every section hidden.
        view?.visibility = View.VISIBLE
    }

    private fun selectDeviceLayout(layout: LinearLayout) {
        binding.layoutTv.isSelected = false
        binding.layoutMobile.isSelected = false
        layout.isSelected = true
    }

    // --------------------------------------------------
    // Setup methods
    // --------------------------------------------------
    private fun selectStreamFormatLayout(layout: LinearLayout) {
        binding.layoutTs.isSelected = false
        binding.layoutM3u8.isSelected = false
        binding.layoutDefault.isSelected = false
        layout.isSelected = true
    }

    // --------------------------------------------------
    // Account info loader
    // --------------------------------------------------
    private fun loadAccountInfo() {
        // Code-login playlists keep server info as JSON. Only the status and expiry can be filled;
        // the created date is always "N/A".
        if (settings.isCodeLoginPlaylist(settings.playlist)) {
            val serverInfo = Gson().fromJson(
                settings.playlist.codeLoginData,
                ModelServerInfo::class.java
            )
            serverInfo?.let {
                binding.edtAccountStatus.text = it.userInfo.status.orNotAvailable()
                binding.edtCreatedDate.text = "N/A"
                binding.edtExpiredDate.text =
                    it.userInfo.expDate.toLongOrNull()?.let { date ->
                        (date * 1000).formatDateOnly()
                    } ?: "N/A"
            }
        } else {
            // Answered by callback. With no stored user info the fields keep their layout text.
            PurpleSDK.db.xstreamUserInfo().getXstreamUserInfo { userInfo ->
                userInfo?.let {
                    binding.edtPlaylistName.text = settings.playlist.playlistName.orNotAvailable()
                    binding.edtUserName.text = it.username.orNotAvailable()
                    binding.edtAccountStatus.text = it.account_status.orNotAvailable()
                    binding.edtIsTrial.text = it.set_is_trial.orNotAvailable()
                    binding.edtActiveConnection.text = it.active_connection.orNotAvailable()
                    binding.edtCreatedDate.text =
                        it.created_at?.toLongOrNull()?.let { date ->
                            (date * 1000).formatDateOnly()
                        } ?: "N/A"
                    binding.edtExpiredDate.text =
                        it.expiry_date?.toLongOrNull()?.let { date ->
                            (date * 1000).formatDateOnly()
                        } ?: "N/A"
                    binding.edtMaxConnection.text = it.max_connection.orNotAvailable()
                }
            }
        }
    }

    private fun initDeviceType() {
        // The default is "Tv"; any other stored value marks no row. A click updates
        // settings.isMobileLayout in memory as well as the preference.
        when (AppPreferences.getString(PrefKey.KEY_DEVICE_TYPE, "Tv")) {
            "Tv" -> selectDeviceLayout(binding.layoutTv)
            "Mobile" -> selectDeviceLayout(binding.layoutMobile)
        }
        binding.layoutTv.setOnClickListener {
            settings.isMobileLayout = false
            selectDeviceLayout(binding.layoutTv)
            AppPreferences.put(PrefKey.KEY_DEVICE_TYPE, "Tv")
        }
        binding.layoutMobile.setOnClickListener {
            settings.isMobileLayout = true
            selectDeviceLayout(binding.layoutMobile)
            AppPreferences.put(PrefKey.KEY_DEVICE_TYPE, "Mobile")
        }
    }

    private fun bindClickListeners() {
        binding.layoutRefreshLiveTv.setOnClickListener(this)
        binding.layoutRefreshMovie.setOnClickListener(this)
        binding.layoutRefreshSeries.setOnClickListener(this)
        binding.layoutRefreshAll.setOnClickListener(this)
        binding.imgSettingToolbarBack.setOnClickListener(this)
    }

    private fun observeViewModel() {
        // A true value closes the screen.
        viewModel.parentalLive.observe(this@SettingActivity) { success ->
            if (success != null && success) {
                finish()
            }
        }

        // Values 0 to 3 select set-password, enter-password, change-password and categories. 4
        // means the password was accepted. Any other value, or null, shows currentFragment again
        // unchanged.
        viewModel.itemCount.observe(this@SettingActivity) { itemCount ->
            if (itemCount == null || itemCount != 4) {
                if (itemCount != null && itemCount == 3) {
                    currentFragment = ParentalControl_CategoryFragment()
                } else if (itemCount != null && itemCount == 2) {
                    currentFragment = ParentalControl_ChangePasswordFragment()
                } else if (itemCount != null && itemCount == 1) {
                    currentFragment = ParentalControl_PasswordFragment()
                } else if (itemCount != null && itemCount == 0) {
                    currentFragment = ParentalControl_SetPasswordFragment()
                }
                currentFragment?.let {
                    replaceFragment(it, R.id.layoutParentalControl)
                }
            } else if (settings.isParentalLocked) {
                // The right password unlocks the parental options of this opening.
                settings.parentalLocked = false
                setupSettingItem(2)
            } else {
                InterstitialAdsManager.showInterstitial(
                    ScreenEvent.SETTING_PARENTAL.nm,
                    this
                ) {
                    finish()
                }
            }
        }
        // Any emission, whatever its value, arms the notification in finish.
        viewModel.parentalVod.observe(this@SettingActivity) {
            shouldNotifyOnFinish = true
        }
    }

    // --------------------------------------------------
    // Cache & misc helpers
    // --------------------------------------------------
    private fun clearCache() {
        // Shows a success toast only if the whole cache directory was deleted. Exceptions are only
        // logged.
        try {
            val dir: File = getCacheDir()
            if (deleteDirectory(dir)) {
                Toast.makeText(
                    this,
                    resources.getString(R.string.clear_cache_successfully),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                Toast.makeText(
                    this,
                    resources.getString(R.string.something_went_wrong_toast),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Deletes depth-first and stops at the first child that fails, leaving the rest. A null or
    // non-existent path counts as success.
    private fun deleteDirectory(dir: File?): Boolean {
        return if (dir != null && dir.isDirectory()) {
            val children: Array<String> = dir.list()
            if (children.isNotEmpty()) {
                for (child in children) {
                    val success: Boolean = deleteDirectory(File(dir, child))
                    if (!success) {
                        return false
                    }
                }
            }
            // A directory can only be deleted once its children are gone, so this comes last. Its
            // result is the result of the whole call.
            dir.delete()
        } else if (dir != null && dir.isFile()) {
            dir.delete()
        } else {
            true
        }
    }

    // The offset is taken at the current instant, so daylight saving in force now is included.
    // Example: 19800000 ms gives 5 h and 330 % 60 = 30 min, " GMT+05:30". -12600000 ms gives "
    // GMT-03:30" because both parts go through abs.
    private fun buildTimeZoneList(allArray: Array<String>): ArrayList<SpinnerModel> {
        val timezoneList = ArrayList<SpinnerModel>()
        for (zoneId in allArray) {
            val zone = TimeZone.getTimeZone(zoneId)
            zone.getDisplayName()
            val offset = zone.getOffset(Calendar.getInstance(zone).getTimeInMillis())

            val hours = Math.abs(offset / 3600000)
            val mins = Math.abs((offset / 60000) % 60)

            val diffrence = String.format("%02d:%02d", hours, mins)
            val result = " GMT" + (if (offset >= 0) "+" else "-") + diffrence

            val model = SpinnerModel()
            model.gmtName = zone.getID()
            model.gmttime = result
            timezoneList.add(model)
        }
        return timezoneList
    }

    private fun loadNativeAds() {
        // Titles are indexed by settingItemIndex; an index beyond the list gives an empty title.
        val setTitle: String = if (AppConstants.settingTitles.size > settingItemIndex) {
            resources.getString(AppConstants.settingTitles[settingItemIndex])
        } else {
            ""
        }

        if(settings.isNativeAdsEnabled){
            binding.layoutSettingScreenNAd.root.visibility = View.VISIBLE
            // The ad placement is named "Setting_" plus the title. The callback hides the shimmer
            // even when no ad arrives.
            NativeAdManager.loadNativeAd(
                "Setting_$setTitle", this
            ) { nativeAd ->
                binding.layoutSettingScreenNAd.shimmerNativeAdg.visibility = View.GONE
                nativeAd?.let {
                    binding.layoutSettingScreenNAd.nativeAds.visibility = View.VISIBLE
                    binding.layoutSettingScreenNAd.nativeAds.setNativeAd(
                        it,settings.appConfig.ads_native_button
                    )
                }
            }
        }else{
            binding.layoutSettingScreenNAd.root.visibility = View.GONE
        }
    }

    // Notifies only after the normal finish, and only when parentalVod has emitted.
    override fun finish() {
        super.finish()
        if (shouldNotifyOnFinish) {
            settings.finishSubject.onNext(true)
        }
    }

    // --------------------------------------------------
    // Click listener
    // --------------------------------------------------
    override fun onClick(id: View?) {
        // Ignore clicks that follow the previous one within 500 ms
        if (System.currentTimeMillis() - lastClickTime < 500) return
        // Only accepted clicks move the debounce window, so rapid repeated taps are measured from
        // the last handled one.
        lastClickTime = System.currentTimeMillis()
        when (id?.id) {
            R.id.imgSettingToolbarBack -> onBackPressed()

            R.id.layoutRefreshLiveTv -> {
                if (settings.isM3uPlaylist)
                    // M3U playlists refresh from the playlist's domain URL instead of by stream
                    // type.
                    launchFetch(null, m3u = true)
                else
                    launchFetch(PSStreamType.LIVE)
            }

            R.id.layoutRefreshMovie -> launchFetch(PSStreamType.VOD)

            R.id.layoutRefreshSeries -> launchFetch(PSStreamType.SERIES)

            // A null type asks for every media type.
            R.id.layoutRefreshAll -> launchFetch(null)
        }
    }

    // mediaType is the enum's toString; a null type becomes the text "null".
    fun launchFetch(type: PSStreamType?, m3u: Boolean = false) {
        launchFetchData(FetchDataModel().apply {
            fromMain = true
            fromSetting = true
            mediaType = type.toString()
            if (m3u) {
                this.m3u = true
                m3uUrl = settings.playlist.domainUrl
            }
        }, false, false)
    }

    // Builds a configuration that holds only the locale, applies it to the resources, then
    // recreates the activity so views reload.
    private fun applyLocale(languageCode: String) {
        val locale = Locale(languageCode)

        val config = Configuration()
        config.setLocale(locale)

        resources.updateConfiguration(config, resources.displayMetrics)

        // Recreate activity to apply changes
        recreate()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_setting)

        intent?.let {
            // Each field changes only when its extra is present; otherwise it keeps its default of
            // -1 or false.
            if (it.hasExtra("isFrom")) sourceFlag = it.getIntExtra("isFrom", -1)
            if (it.hasExtra("isFromDashboard")) isFromDashboard = it.getBooleanExtra("isFromDashboard", false)
            if (it.hasExtra("isFromSplash")) isFromSplash = it.getBooleanExtra("isFromSplash", false)
            if (it.hasExtra("settingItemIndex")) settingItemIndex = it.getIntExtra("settingItemIndex", -1)
        }

        // From the splash screen there is no back button or language reset, and the splash
        // background is used.
        if (isFromSplash) {
            binding.imgSettingToolbarBack.visibility = View.GONE
            binding.btnResetLanguage.visibility = View.GONE
            binding.clSettingScreen.setBackgroundResource(R.drawable.bg_splash)

            binding.toolbarSetting.background = null
            binding.toolbarSetting.setTopMarginScaled(50)
        }
        bindClickListeners()
        observeViewModel()
        // The lock is recomputed on every creation, so an unlock done in observeViewModel lasts
        // only as long as this instance.
        settings.parentalLocked = settings.isParentalControlEnabled
        // The title is set only when an index was passed, and that index must lie within
        // settingTitles.
        if (settingItemIndex != -1) {
            binding.txtSettingToolbar.text = resources.getString(AppConstants.settingTitles[settingItemIndex])
        }
        // Runs with -1 too, which shows no section.
        setupSettingItem(settingItemIndex)

    }

    // Saves the chosen entry for the player or stream-format field that opened the popup
    private fun playerChoiceClickHandler(menuList: ArrayList<String>, clickedView: View): (Int) -> Unit = { position ->
        val selected = menuList[position]
        if (clickedView is TextView && selected != resources.getString(com.dorvobex.player.R.string.close)) {
            // The field shows the choice before it is saved. The Close entry is recognised by its
            // text and only dismisses the popup.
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

                binding.edtPlayerTVGuide -> {
                    AppPreferences.put(PrefKey.KEY_SETTINGS_PLAYER_FOR_EPG, selected)
                    // The TV guide choice sets the live-TV user-selected flag. Cloud shift and
                    // stream format set no flag.
                    AppPreferences.put(PrefKey.KEY_USER_SELECTED_PLAYER_LIVETV, true)
                }

                binding.edtPlayerCloud -> {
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
            // Each confirmation dialog covers the language row that was tapped.
            heading = resources.getString(com.dorvobex.player.R.string.change_language)
            message = it.confirmChangeToThisLangauge.orEmpty()
        }.positiveButton {
            val code = it.languageCode
            AppPreferences.put(PrefKey.KEY_CURRENT_LANGUAGE_CODE, code.orEmpty())
            // After saving, the app restarts from the splash screen, and finishAffinity closes
            // this task's activities so every screen reloads in the new language.
            launchSplash()
            finishAffinity()
        }.negativeButton {}.show(this)
    }

    // Returning true after loading the URL itself keeps links inside this WebView.
    private val webViewUrlClient = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (view != null && url != null) {
                view.loadUrl(url)
            }
            return true
        }
    }

    // The ad result is not used; the parameter only matches the callback type of showInterstitial.
    private fun openParentalControl(it: AdCloseResult) {
        currentFragment = ParentalControl_SelectOptionFragment()
        val n = currentFragment!!
        replaceFragment(n, com.dorvobex.player.R.id.layoutParentalControl)
    }
}
