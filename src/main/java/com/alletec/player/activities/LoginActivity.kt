/*
 * Hosts the login screen and shows one login fragment in fragmentLoginFrame, chosen by the
 * loginType extra from 0 to 8. LoginViewModel's LiveData decide what happens next: the dialog flag
 * routes onward by saved connections, the loading flag just closes, the finished flag returns to
 * login options, and retryCount swaps in another fragment. The dialog flag and the back button
 * share one rule: with at least one saved connection the playlist opens, otherwise the login
 * options do.
 */
package com.alletec.player.activities

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import app.base.BaseActivity
import app.databinding.ActivityLoginBinding
import com.dorvobex.player.R
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.alletec.player.extensions.launchLoginOption
import com.alletec.player.extensions.launchPlaylist
import com.alletec.player.fragments.ActivateDeviceLoginFragment
import com.alletec.player.fragments.DnsCodeFragment
import com.alletec.player.fragments.DnsCodeLoginFragment
import com.alletec.player.fragments.M3uLoginFragment
import com.alletec.player.fragments.MacKeyLoginFragment
import com.alletec.player.fragments.QrCodeLoginFragment
import com.alletec.player.fragments.UserIdPinLoginFragment
import com.alletec.player.fragments.UserIdPinRegisterFragment
import com.alletec.player.fragments.XstreamLoginFragment
import com.alletec.player.viewmodels.LoginViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class LoginActivity : BaseActivity() {
    private lateinit var binding: ActivityLoginBinding
    /**
     * Passed on to launchLoginOption on every exit that goes back to the login options.
     */
    var isFromPlaylist = false

    val viewModel: LoginViewModel by viewModel()

    var currentFragment: Fragment? = null
    var loginType = 0
    var isAutoLogin: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        binding.fragmentLoginFrame.visibility = View.VISIBLE
        setLegalMessage(binding.txtLegalMsg)
        readIntentExtras()
        observeViewModel()
    }

    /**
     * A fragment is shown whenever extras exist, even without loginType, in which case type 0 is
     * used. With no extras at all, the frame stays empty.
     */
    private fun readIntentExtras() {
        intent.extras?.apply {
            if (containsKey("isFromPlaylist")) isFromPlaylist = getBoolean("isFromPlaylist")
            if (containsKey("loginType")) loginType = getInt("loginType")
            showLoginFragment(loginType)
        }
    }

    /**
     * An unknown type keeps the previous currentFragment and places it again. If there was none,
     * nothing is shown.
     */
    fun showLoginFragment(loginType: Int) {
        when (loginType) {
            0 -> currentFragment = XstreamLoginFragment()
            1 -> currentFragment = M3uLoginFragment()
            2 -> currentFragment = DnsCodeFragment.newInstance()
            3 -> currentFragment = DnsCodeLoginFragment()
            4 -> currentFragment = QrCodeLoginFragment()
            5 -> currentFragment = MacKeyLoginFragment()
            6 -> currentFragment = UserIdPinLoginFragment()
            7 -> currentFragment = UserIdPinRegisterFragment()
            8 -> currentFragment = ActivateDeviceLoginFragment()
        }
        currentFragment?.let { replaceFragment(it, R.id.fragmentLoginFrame) }
    }

    private fun observeViewModel() {
        viewModel.apply {
            dialogVisible.observe(this@LoginActivity) { isVisible ->
                if (isVisible == true) PurpleSDK.db.connection().countConnections { count ->
                    when {
                        count > 0 -> launchPlaylist(false, isCodeVal = isAutoLogin)
                        else -> launchLoginOption(isFromPlaylist, true)
                    }
                    finish()
                }
            }
            // A true loading state closes this screen without launching anything.
            loadingStates.observe(this@LoginActivity) { if (it == true) finish() }
            finishedStates.observe(this@LoginActivity) {
                if (it == true) {
                    launchLoginOption(isFromPlaylist, true)
                    finish()
                }
            }
            // retryCount carries a login type, so another fragment is shown in place of the
            // current one.
            retryCount.observe(this@LoginActivity) { type -> if (type != null) showLoginFragment(type) }
        }
    }

    /**
     * Back never just pops this screen. It routes by saved connections exactly as the dialog flag
     * does, then finishes.
     */
    override fun onBackPressed() {
        PurpleSDK.db.connection().countConnections { count ->
            when {
                count > 0 -> launchPlaylist(false, isCodeVal = isAutoLogin)
                else -> launchLoginOption(isFromPlaylist, true)
            }
            finish()
        }
    }
}
