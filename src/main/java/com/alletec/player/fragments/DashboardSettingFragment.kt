/*
 * Shows a one-column grid of setting entries and routes each tap by the value the adapter passes
 * back. Value 0 shows an interstitial ad before opening settings, 17 opens a feedback dialog, 13
 * opens device settings, and every other value opens the settings screen at that index. The host
 * activity is cached between onAttach and onDetach, and both adapter setup and the tap handler
 * check it so that nothing runs while detached. The adapter is built in onViewCreated, after the
 * binding is inflated in onCreateView.
 */
package com.alletec.player.fragments

import accountinfo.InterstitialAdsManager
import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.DashboardSettingBinding
import app.enums.ScreenEvent
import app.enums.ScreenName
import app.enums.SettingItem
import com.alletec.player.adapters.SettingOptionAdapter
import com.alletec.player.dialogs.FeedbackDialog
import com.alletec.player.extensions.launchSettings
import com.alletec.player.extensions.setGridLayout
import com.alletec.player.utils.UtilMethods2
import com.alletec.player.utils_base.BaseFragment

class DashboardSettingFragment : BaseFragment() {
    lateinit var binding: DashboardSettingBinding

    /**
     * Non-null only between onAttach and onDetach; adapter setup and the click handler test this
     * field to bail out when detached.
     */
    private var activity: Activity? = null
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if the fragment is attached to a context that is not
        // an Activity.
        activity = context as Activity
    }

    override fun onDetach() {
        super.onDetach()
        activity = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = DashboardSettingBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setSettingAdapter()
    }

    /**
     * The adapter receives these item ids, not list positions. On TV devices the last id (16) is
     * dropped, leaving 12 entries.
     */
    private fun setSettingAdapter() {
        // The order of this list is the display order; for example, id 17 sits at index 11 and id
        // 16 is the final entry.
        var settingList = arrayListOf(0, 2, 3, 5, 6, 7, 8, 10, 11, 12, 13, 17, 16)

        if (appConfig.isTvDevice()) settingList.removeLast()
        // When no activity is attached, the return skips building the adapter, so the grid is left
        // without entries.
        val settingAdapter = SettingOptionAdapter(activity ?: return, settingList) { position ->
            if (activity == null) return@SettingOptionAdapter
            val screen = if (SettingItem.values().size > position)
                SettingItem.values()[position].nm else null
            when (position) {
                // The settings screen is launched from the ad callback, so it opens only after the
                // interstitial step completes.
                0 -> InterstitialAdsManager.showInterstitial(
                    ScreenEvent.SETTING_ACCOUNT_INFO.nm, activity!!
                ) { activity?.launchSettings(settingItemIndex = position) }

                17 -> {
                    FeedbackDialog.Builder().withSource(ScreenName.SETTING.nm)
                        .withRatingListener { rating ->
                            if (rating > 3) {
                                val intent = Intent(Intent.ACTION_VIEW)
                                intent.data =
                                    Uri.parse("https://play.google.com/store/apps/details?id=com.dorvobex.player")
                                startActivity(intent)
                            }
                        }.create(this.activity!!)
                }

                // Opens the TV settings app when present, the system settings otherwise
                13 -> {
                    var intent: Intent = Intent()
                    // A null context makes the let yield null, which is not equal to true, so the
                    // generic settings intent is used.
                    if (context?.let { ctx ->
                            UtilMethods2.isPackageInstalled(ctx, "com.android.tv.settings")
                        } == true) {
                        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        intent.component = ComponentName(
                            "com.android.tv.settings", "com.android.tv.settings.MainSettings"
                        )
                    } else intent = Intent(Settings.ACTION_SETTINGS)
                    startActivity(intent)
                }

                else -> activity?.launchSettings(settingItemIndex = position)
            }
        }
        binding.vgvSetting.adapter = settingAdapter
        binding.vgvSetting.setGridLayout(1)
        binding.vgvSetting.post {

        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): DashboardSettingFragment {
            val fragment = DashboardSettingFragment()
            return fragment
        }
    }
}
