/*
 * Shows the login-method chooser. onCreate binds the layout, setIntentData reads the playlist flag
 * and sets which rows are visible, and setClickListeners routes every row to onClick. Each click
 * passes a numeric login type to launchLogin and then closes this screen. The isFromPlaylist flag,
 * read once from the intent, goes with that launch and also decides what back does.
 */
package com.alletec.player.activities

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import app.base.BaseActivity
import app.databinding.LoginOptionsBinding2
import com.dorvobex.player.R
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.alletec.player.dialogs.ConfirmDialog
import com.alletec.player.extensions.launchLogin
import com.alletec.player.extensions.launchLoginOption
import kotlin.system.exitProcess

class LoginOptionActivity : BaseActivity(), View.OnClickListener {
    private var isFromPlaylist: Boolean = false
    lateinit var binding: LoginOptionsBinding2

    @Override
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned before setIntentData and setClickListeners run, since both
        // touch its views through the lateinit field.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_options)
        setIntentData()
        setClickListeners()
    }

    private fun setIntentData() {
        val bundle = intent.getExtras()
        // Without this extra the flag stays false, so back then offers to exit the app.
        if (bundle != null && bundle.containsKey("isFromPlaylist")) {
            isFromPlaylist = bundle.getBoolean("isFromPlaylist")
        }

        // A null list counts as holding neither type, so it falls into the settings-driven branch.
        PurpleSDK.db.connection().getLoginTypes { list: List<PSLoginType>? ->
            val deviceActivationVisible = if(list != null && list!!.contains(PSLoginType.ACTIVATE_DEVICE)){
                true
            }else{
                false
            }
            val isMacKeyVisible = if(list != null && list!!.contains(PSLoginType.MAC_KEY)){
                true
            }else{
                false
            }
            // If the SDK reports either type, both rows and group3 are hidden whatever the
            // settings flags say.
            if(deviceActivationVisible == true || isMacKeyVisible){
                with(binding) {
                    layoutMacAndKey.visibility = View.GONE
                    layoutActivateDevice.visibility = View.GONE
                    group3.visibility = View.GONE
                }
            }else{
                with(binding) {
                    layoutMacAndKey.visibility = if (settings.loginConfig.login_mac_key) View.VISIBLE else View.GONE
                    layoutActivateDevice.visibility = if (settings.loginConfig.login_activate) View.VISIBLE else View.GONE
                    // group3 is hidden only when both flags are off, and nothing here sets it
                    // visible again.
                    if (!settings.loginConfig.login_mac_key && !settings.loginConfig.login_activate) {
                        group3.visibility = View.GONE
                    }
                }
            }
        }

        binding.layoutUserIdPin.visibility = if(settings.loginConfig.login_id_pin) View.VISIBLE else View.GONE
    }

    private fun setClickListeners() {
        binding.layoutM3u.setOnClickListener(this)
        binding.layoutXstream.setOnClickListener(this)
        binding.layoutUserIdPin.setOnClickListener(this)
        binding.layoutLoginWithCode.setOnClickListener(this)
        binding.layoutActivateDevice.setOnClickListener(this)
        binding.layoutMacAndKey.setOnClickListener(this)
        binding.txtLoginWithQRCode.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        // Each row maps to a fixed integer that is passed unchanged to launchLogin, and any other
        // view is ignored.
        when (view) {
            binding.layoutM3u -> launchLoginScreen(1)
            binding.layoutXstream -> launchLoginScreen(0)
            binding.layoutUserIdPin -> launchLoginScreen(6)
            binding.layoutLoginWithCode -> launchLoginScreen(2)
            binding.layoutActivateDevice -> launchLoginScreen(8)
            binding.layoutMacAndKey -> launchLoginScreen(5)
            binding.txtLoginWithQRCode -> launchLoginScreen(4)
        }
    }

    @Override
    override fun onBackPressed() {
        // Coming from a playlist, back reopens the chooser with the flag cleared, so the next back
        // press shows the exit dialog.
        if (isFromPlaylist) {
            launchLoginOption(isFromPlaylist = false, isForFinishActivities = false)
            finish()
        } else {
            val builder = ConfirmDialog.ConfirmDialogBuilder()
            builder.title = getString(R.string.exit)
            builder.message = getString(R.string.exit_msg)
            builder.positiveButton(getString(R.string.yes)) {
                // Yes closes every activity in the task and ends the process with status 0, while
                // No only dismisses the dialog.
                finishAffinity()
                exitProcess(0)
            }.negativeButton(getString(R.string.no), {})
                .show(this)
        }
    }

    private fun launchLoginScreen(loginType: Int) {
        // finish removes this chooser, so back from the login screen does not return to it.
        launchLogin(isFromPlaylist, false, loginType)
        finish()
    }
}
