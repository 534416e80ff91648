/*
 * Runs the mobile dashboard. onCreate inflates the binding, resets the launch flag and stream
 * type, and connects a ViewPager2 to the navigation bar. It then checks the stored subscription
 * expiry and may show a reminder. A tap on the navigation bar moves the pager, stores the page
 * title in currentPage and pushes it to the view model's searchQuery; a page change on the pager
 * updates the navigation bar. onResume advances the feedback prompt state and runs a pending EPG
 * fetch once.
 */
package com.alletec.player.activities

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.viewpager2.widget.ViewPager2

import com.dorvobex.player.R

import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.entity_models.XstreamUserInfoModel
import com.dorvobex.purplesdk.sdknums.PSStreamType

import app.base.BaseActivity
import app.databinding.DashboardMobileBinding
import app.enums.PrefKey

import com.alletec.player.adapters.DashboardPagerAdapter
import com.alletec.player.dialogs.ConfirmDialog
import com.alletec.player.dialogs.ReminderDialog
import com.alletec.player.extensions.formatDateOnly
import com.alletec.player.extensions.formatDaysCount
import com.alletec.player.extensions.isBlankOrNullText
import com.alletec.player.utils.AppConstants
import com.alletec.player.utils.AppPreferences
import com.alletec.player.viewmodels.StreamViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel

import kotlin.system.exitProcess

class DashboardActivityMobile : BaseActivity() {
    lateinit var binding: DashboardMobileBinding
    private val viewModel: StreamViewModel by viewModel()
    /**
     * Holds the adapter title of the selected page. It starts empty, and setupViewPager sets it to
     * the title of page 0.
     */
    private var currentPage = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dashboard_mobile)
        initDefaults()
        checkSubscriptionExpiry()
    }

    override fun onResume() {
        super.onResume()
        // Changes feedbackPromptState from 1 to 2 only when no feedback has been recorded; any
        // other state is left alone.
        if (settings.feedbackPromptState == 1 && !AppPreferences.getBoolean(PrefKey.KEY_USER_FEEDBACK_GIVE, false)) {
            settings.feedbackPromptState = 2
        }
        if (settings.epgFetchPending) {
            // The flag is cleared before the fetch starts, so a failed fetch is not retried on a
            // later resume; only a successful fetch stores today as the last EPG update.
            settings.epgFetchPending = false
            PurpleSDK.fetchEpg()
                .onResponse { AppPreferences.setValue(PrefKey.KEY_LAST_UPDATE_EPG, settings.today()) }
                .onError {}
                .execute()
        }
    }

    private fun initDefaults() {
        AppPreferences.put(PrefKey.KEY_IS_LAUNCH_PLAYLIST, false)
        AppConstants.streamType = PSStreamType.LIVE
        setupViewPager()
    }

    private fun checkSubscriptionExpiry() {
        if (settings.isExpiryCheckSkipped()) return
        PurpleSDK.getDb().xstreamUserInfo().getXstreamUserInfo { userInfo: XstreamUserInfoModel? ->
            userInfo?.let {
                // expiry_date and created_at are read as seconds and multiplied by 1000 to get
                // milliseconds. A blank expiry becomes 0, which skips the reminder.
                val expiryAt = if (!it.expiry_date.isBlankOrNullText()) it.expiry_date!!.toLong() * 1000 else 0L
                if (expiryAt > 0L) {
                    val createdAt = if (!it.created_at.isBlankOrNullText()) it.created_at!!.toLong() * 1000 else 0L
                    // remind when the subscription ends within the next 10 days
                    if (System.currentTimeMillis() + 864000000 >= expiryAt) {
                        // An expiry that has already passed also meets the check, so expired plans
                        // get the dialog too. The plan length is expiry minus creation, for
                        // example 30 days when created_at is 30 days before expiry_date.
                        ReminderDialog.ReminderDialogBuilder()
                            .setPlanInfo(
                                expiryAt.minus(createdAt).formatDaysCount(),
                                createdAt.formatDateOnly(),
                                expiryAt.formatDateOnly()
                            )
                            .create(this@DashboardActivityMobile)
                    }
                }
            }
        }
    }

    private fun setupViewPager() {
        val adapter = DashboardPagerAdapter(this)
        currentPage = adapter.getTitleAt(0)
        binding.apply {
            vpDash.adapter = adapter
            vpDash.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    navigationDash.setCurrentActiveItem(position)
                }
            })
            // Swiping is turned off, so the page changes only through the navigation bar or
            // setCurrentActiveItem.
            vpDash.isUserInputEnabled = false
            navigationDash.setNavigationChangeListener { view, position ->
                onNavigationChanged(adapter, view, position)
            }
        }
    }

    private fun onNavigationChanged(adapter: DashboardPagerAdapter, view: View, position: Int) {
        currentPage = adapter.getTitleAt(position)
        binding.vpDash.setCurrentItem(position, true)
        // Observers of searchQuery receive the title of the newly selected page.
        viewModel.searchQuery.value = adapter.getTitleAt(position)
    }

    override fun onBackPressed() {
        // Asks to confirm exit only when the current title is "Home"; on any other page, back
        // selects navigation item 0 instead of leaving.
        if (currentPage == "Home") {
            ConfirmDialog.ConfirmDialogBuilder().apply {
                this.title = getString(R.string.exit)
                this.message = getString(R.string.exit_msg)
            }.withPositiveButton(getString(R.string.yes)) {
                // finishAffinity closes the activities of this task, and then exitProcess(0) ends
                // the process.
                finishAffinity()
                exitProcess(0)
            }.withNegativeButton(getString(R.string.no)) { }.show(this@DashboardActivityMobile)
        } else {
            binding.navigationDash.setCurrentActiveItem(0)
        }
    }
}
