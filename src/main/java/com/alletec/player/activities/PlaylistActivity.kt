/*
 * Lists the saved playlist connections and signs into one of them, then sends the user to the
 * dashboard or to a data-fetch screen. After the first layout pass, the stored login types decide
 * the first call: viewModel.activateDeviceLogin, viewModel.loginWithMacKey, or else fetching
 * connections directly. Either login result leads on to loading the connection list. Tapping a row
 * switches profile, and a successful switch saves the connection and starts a refresh whose count
 * picks the next screen. The loader shown in onCreate is hidden when connections, switch errors or
 * refresh counts arrive.
 */
package com.alletec.player.activities

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import com.dorvobex.player.R
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSPlaylistType
import com.alletec.player.adapters.PlaylistAdapter
import com.alletec.player.dialogs.ConfirmDialog
import com.alletec.player.extensions.launchDashboard
import com.alletec.player.extensions.launchFetchData
import com.alletec.player.extensions.launchLoginOption
import com.alletec.player.extensions.setGridLayout
import com.alletec.player.extensions.showToast
import com.alletec.player.models.FetchDataModel
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils.Logger2
import com.alletec.player.viewmodels.AccountViewModel
import app.databinding.ActivityPlaylistBinding
import app.enums.PrefKey
import kotlin.system.exitProcess
import org.koin.androidx.viewmodel.ext.android.viewModel

class PlaylistActivity : BaseActivity(), View.OnClickListener {
    private lateinit var binding: ActivityPlaylistBinding
    private var playlistAdapter: PlaylistAdapter? = null

    /**
     * Taken from the launching intent; forwarded to launchFetchData and to launchLoginOption from
     * the add-playlist and center-layout clicks.
     */
    private var isFromSetting = false
    private var isValidateCode = false
    private var connectionInfo: ConnectionInfoModel? = null

    private val viewModel: AccountViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_playlist)
        showLoader()
        // The grid is INVISIBLE, not GONE, so it keeps its layout space; the connections observer
        // makes it visible once a list arrives.
        binding.btnAddPlaylist.isVisible = false
        binding.btnActivateDevice.isVisible = false
        binding.vgvPlaylist.visibility = View.INVISIBLE
        binding.vgvPlaylist.setGridLayout(1)
        AppPreferences.put(PrefKey.KEY_IS_LAUNCH_PLAYLIST, true)

        intent?.let {
            // The hasExtra checks keep both flags false when the extras are absent.
            if (it.hasExtra("isFromSetting"))
                isFromSetting = it.getBooleanExtra("isFromSetting", false)
            if (it.hasExtra("isValidateCode"))
                isValidateCode = it.getBooleanExtra("isValidateCode", false)
        }

        // Adapter and observers are set up before any view-model request is issued from the layout
        // callback below.
        setupClickListeners()
        setupAdapter()
        observeLiveData()

        // Once the layout is ready, log in with the stored credentials of the supported login type
        binding.clPlaylistRoot.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Global layout fires on every layout pass, so removing the listener first makes
                // the login start only once.
                binding.clPlaylistRoot.viewTreeObserver.removeOnGlobalLayoutListener(this)
                PurpleSDK.db.connection().getLoginTypes {
                    // ACTIVATE_DEVICE is checked before MAC_KEY, so a connection listing both uses
                    // the activation code; a null list or neither type calls fetchConnections(1).
                    if (it != null && it.contains(PSLoginType.ACTIVATE_DEVICE)) {
                        Logger2.logTagged(getTag(), "KEY_ACTIVATION_CODE requested")
                        viewModel.activateDeviceLogin(AppPreferences.getString(PrefKey.KEY_ACTIVATION_CODE), getString(R.string.app_name))
                    } else if (it != null && it.contains(PSLoginType.MAC_KEY)) {
                        viewModel.loginWithMacKey(AppPreferences.getString(PrefKey.KEY_LOGIN_WITH_MAC_DEVICE_KEY), getString(R.string.app_name))
                    } else viewModel.fetchConnections(1)
                }
            }
        })
    }

    private fun setupAdapter() {
        // A row click stores the chosen info, shows the loader and calls switchProfile with its
        // uid; that result comes back through switchResult to onAuthResult.
        playlistAdapter = PlaylistAdapter(this, settings.isMobile) { info ->
            this.connectionInfo = info
            showLoader()
            viewModel.switchProfile(info.uid)
        }
        binding.vgvPlaylist.adapter = playlistAdapter
    }

    private fun setupClickListeners() {
        binding.btnActivateDevice.setOnClickListener(this)
        binding.btnAddPlaylist.setOnClickListener(this)
        binding.centerLayout.setOnClickListener(this)
        binding.btnFloating.setOnClickListener(this)
    }

    private fun observeLiveData() {
        // A positive count opens the dashboard and finishes this screen. Zero or less builds a
        // full refresh that jumps to the dashboard afterwards: M3U playlists pass their domain
        // URL, other types set fromMain and fromPlayList. On that path this activity is not
        // finished.
        viewModel.refreshCount.observe(this) {
            hideLoader()
            if (it > 0) {
                launchDashboard(true)
                finish()
            } else {
                val fetch = FetchDataModel()
                fetch.jumpToDashboard = true
                fetch.refreshAll = true
                if (settings.currentPlaylist.playlistType == PSPlaylistType.M3U) {
                    fetch.m3u = true
                    fetch.m3uUrl = settings.currentPlaylist.domainUrl
                } else {
                    fetch.fromMain = true
                    fetch.fromPlayList = true
                }
                launchFetchData(fetch, isFromSetting, true)
            }
        }

        viewModel.switchResult.observe(this) { onAuthResult(it) }
        // Every loginResult value, not only errors, goes to onAuthFailed, which always loads the
        // connection list.
        viewModel.loginResult.observe(this) { onAuthFailed(it) }
        viewModel.macLoginResult.observe(this) { onActivationFailed(it) }
        viewModel.connections.observe(this) { list ->
            hideLoader()
            playlistAdapter?.submitList(list)
            binding.vgvPlaylist.visibility = View.VISIBLE
        }
    }

    /**
     * Shows a toast only when the value is a PSError; any value, null included, still fetches
     * connections with 2.
     */
    private fun onAuthFailed(authUserData: Any?) {
        if (authUserData is PSError) {
            showToast(this, getString(R.string.authentication_failed), 0)
        }
        viewModel.fetchConnections(2)
    }

    private fun onActivationFailed(authUserData: Any?) {
        if (authUserData is PSError) {
            showToast(this, getString(R.string.authentication_failed), 0)
        }
        viewModel.fetchConnections(3)
    }

    /**
     * Null and PSError end the loader with a toast: error code 2 maps to server error, 4 to
     * inactive account, others to generic failure. Any other value saves the current connection
     * and refreshes, leaving the loader shown.
     */
    private fun onAuthResult(authUserData: Any?) {
        Logger2.logTagged(getTag(), "authUserData >> $authUserData")
        if (authUserData != null) {
            if (authUserData is PSError) {
                hideLoader()
                when (authUserData.errorCode) {
                    2 -> showToast(this, R.string.internal_server_error)
                    4 -> showToast(this, R.string.error_account_no_longer_active)
                    else -> showToast(this, getString(R.string.authentication_failed))
                }
            } else {
                // The `!!` throws NullPointerException if PurpleSDK.connection is unset when a
                // non-error result arrives.
                settings.saveConnection(PurpleSDK.connection!!)
                viewModel.refreshData2()
            }
        } else {
            hideLoader()
            showToast(this, getString(R.string.authentication_failed))
        }
    }

    override fun onBackPressed() {
        ConfirmDialog.ConfirmDialogBuilder().apply {
            title = resources.getString(R.string.exit)
            message = resources.getString(R.string.exit_msg)
        }
            .setPositiveButton(resources.getString(R.string.yes)) {
                // Yes sets the playlist-launch flag, closes every activity in the task, then ends
                // the process with exitProcess(0); No only dismisses the dialog.
                AppPreferences.put(PrefKey.KEY_IS_LAUNCH_PLAYLIST, true)
                finishAffinity()
                exitProcess(0)
            }
            .setNegativeButton(resources.getString(R.string.no)) {}
            .show(this)
    }

    override fun onClick(view: View?) {
        when (view) {
            // Add-playlist and center layout forward isFromSetting, while activate and floating
            // always pass true; each branch finishes this screen after launching.
            binding.btnAddPlaylist, binding.centerLayout -> {
                launchLoginOption(true, isFromSetting)
                finish()
            }
            binding.btnActivateDevice -> {
                launchLoginOption(true, true)
                finish()
            }
            binding.btnFloating -> {
                launchLoginOption(true, true)
                finish()
            }
        }
    }

}
