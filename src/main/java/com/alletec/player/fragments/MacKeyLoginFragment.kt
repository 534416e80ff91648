/*
 * Runs a login screen that identifies the device by its MAC address plus a stored four-digit key,
 * and keeps retrying the login through the activity-scoped LoginViewModel. onViewCreated shows the
 * key, wires the buttons, subscribes to macKeyResults and fires the first attempt. Each non-Int
 * result queues another attempt on a main-thread Handler, counted by retryCount, until 30 attempts
 * have been made; then the Retry button is enabled again. An Int result raises dialogVisible
 * instead, and Skip and onDestroy cancel any queued attempt.
 */
package com.alletec.player.fragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import app.databinding.FragmentMacKeyLoginBinding
import app.enums.PrefKey
import com.dorvobex.player.R
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils_base.BaseFragment
import com.alletec.player.viewmodels.LoginViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import java.security.SecureRandom

class MacKeyLoginFragment : BaseFragment(), View.OnClickListener {

    companion object {
        @JvmStatic()
        fun newInstance() = MacKeyLoginFragment()
    }

    private lateinit var binding: FragmentMacKeyLoginBinding
    private val viewModel: LoginViewModel by activityViewModel()
    /**
     * Attempts made in the current series; 0 means no series is running, and the limit of 30 is
     * checked in both scheduleRetry and the observer.
     */
    private var retryCount = 0
    private var deviceKey:String = ""
    private val handler = Handler(Looper.getMainLooper())

    private fun initViews() {
        binding.txtSteps.text = Constants.appTexts.mackey_step
        // Generate a random device key once and keep it in preferences
        if (AppPreferences.getString(PrefKey.KEY_LOGIN_WITH_MAC_DEVICE_KEY).isEmpty()) {
            // nextInt(8999) yields 0 to 8998, so adding 1001 gives a key from 1001 to 9999; it is
            // written only when none is stored, so later launches reuse it.
            AppPreferences.put(PrefKey.KEY_LOGIN_WITH_MAC_DEVICE_KEY, (SecureRandom().nextInt(9999 - 1001 + 1) + 1001).toString())
        }
        binding.txtDeviceKey.text = AppPreferences.getString(PrefKey.KEY_LOGIN_WITH_MAC_DEVICE_KEY)
        binding.txtDeviceId.text = PurpleSDK.getMacAddress()
        setButtonEnabled(false)
    }
    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMacKeyLoginBinding.inflateViewWithRoot(inflater, parent, false)
        return binding.root
    }

    /**
     * Posted to the main looper, so retryCount only changes on the main thread; each run counts
     * one more attempt.
     */
    private val retryRunnable = Runnable {
        retryCount++
        viewModel.loginWithMacKey(deviceKey, resources.getString(R.string.app_name))
    }

    private fun setButtonEnabled(isEnabled: Boolean) {
        if (isEnabled) {
            binding.btnMacKeyRetry.setAlpha(1f)
            binding.btnMacKeyRetry.setEnabled(true)
        } else {
            binding.btnMacKeyRetry.setAlpha(0.3f)
            binding.btnMacKeyRetry.setEnabled(false)
        }
    }

    private fun scheduleRetry(delaySeconds: Int) {
        AppPreferences.put(PrefKey.KEY_LOGIN_WITH_MAC_AND_KEY, false)
        // Both callers arrive with a count from 1 to 29, so they post; for example, Retry sets 1,
        // and the attempt fires 3000 ms later with the count at 2.
        if (retryCount != 0 && retryCount < 30) {
            setButtonEnabled(false)
            handler.postDelayed(retryRunnable, delaySeconds * 1000L)
        } else {
            setButtonEnabled(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnMacKeySkip.requestFocus()
        initViews()
        setupClickListeners()
        observeResults()
        deviceKey = AppPreferences.getString(PrefKey.KEY_LOGIN_WITH_MAC_DEVICE_KEY)
        retryCount++
        viewModel.loginWithMacKey(deviceKey, resources.getString(R.string.app_name))
    }

    private fun setupClickListeners() {
        binding.btnMacKeySkip.setOnClickListener(this)
        binding.btnMacKeyRetry.setOnClickListener(this)
    }

    private fun observeResults() {
        viewModel.macKeyResults.observe(viewLifecycleOwner) { response ->
            if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED && response != null) {
                if (response is Int) {
                    viewModel.dialogVisible.value = true
                } else {
                    // With the first call from onViewCreated counted as 1, up to 30 attempts run;
                    // when the thirtieth fails, the count resets to 0 and Retry is enabled.
                    if (retryCount != 0 && retryCount < 30) {
                        scheduleRetry(1)
                    } else {
                        retryCount = 0
                        setButtonEnabled(true)
                    }
                }
                viewModel.macKeyResult.value = null
            }
        }
    }

    override fun onClick(view: View?) {
        when (view) {
            binding.btnMacKeySkip -> {
                showLoader()
                // Cancels a queued attempt so that no login runs after the user skips.
                handler.removeCallbacks(retryRunnable)
                viewModel.dialogVisible.value = true
            }

            binding.btnMacKeyRetry -> {
                retryCount = 1
                setButtonEnabled(false)
                scheduleRetry(3)
            }
        }
    }

    override fun onDestroy() {
        // Drops a queued attempt so the runnable does not read resources after the fragment is
        // destroyed.
        handler.removeCallbacks(retryRunnable)
        super.onDestroy()
    }
}
