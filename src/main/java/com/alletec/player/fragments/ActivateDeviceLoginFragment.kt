/*
 * Shows activation instructions and a QR link taken from remote config, and lets the user submit
 * an activation code or skip. Submitting shows a loader and calls activateDevice on the
 * activity-scoped LoginViewModel. The outcome arrives through activateResults: an error picks a
 * toast by its error code, and success stores the typed code and posts dialogVisible. Skip posts
 * dialogVisible directly without cancelling the loader it shows.
 */
package com.alletec.player.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import app.databinding.ActivateDeviceLoginBinding
import app.enums.PrefKey
import com.dorvobex.player.R
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.alletec.player.extensions.showToast
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils.Logger2
import com.alletec.player.utils_base.BaseFragment
import com.alletec.player.viewmodels.LoginViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class ActivateDeviceLoginFragment : BaseFragment(), View.OnClickListener {

    /**
     * Scoped to the hosting activity, so the same instance and its dialogVisible LiveData are
     * shared with anything else in that activity that observes it.
     */
    private val viewModel: LoginViewModel by activityViewModel()
    private lateinit var binding: ActivateDeviceLoginBinding

    companion object {
        @JvmStatic fun newInstance(): ActivateDeviceLoginFragment = ActivateDeviceLoginFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ActivateDeviceLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the skip button initial focus rather than the code field.
        binding.btnLoginSkip.requestFocus()
        bindTexts()
        setupClickListeners()
        observeViewModel()
    }

    // ===============================
    // UI Setup
    // ===============================
    private fun bindTexts() {
        binding.txtSteps.text = appConfig.remoteConfig.activation_step
        binding.txtQRLink.text = appConfig.remoteConfig.qrData
    }

    private fun setupClickListeners() {
        binding.btnLoginSkip.setOnClickListener(this)
        binding.btnLoginCodeSubmit.setOnClickListener(this)
    }

    // ===============================
    // ViewModel Observers
    // ===============================
    private fun observeViewModel() {
        // Observed with the view lifecycle, so the observer is removed when the view is destroyed.
        // A result delivered while the fragment is started but not resumed is ignored.
        viewModel.activateResults.observe(viewLifecycleOwner) { result ->
            if (lifecycle.currentState != Lifecycle.State.RESUMED) return@observe
            result?.let { handleVerifyResult(it) }
        }
    }

    private fun handleVerifyResult(response: Any?) {
        Logger2.logTagged(getFragmentTag(), "verifyDeviceCode set empty >> config=${PurpleSDK.getConfig()}")
        Logger2.logTagged(getFragmentTag(), "verifyDeviceCode set empty >> 2=$response   mac=${PurpleSDK.getMacAddress()}")

        // Any non-null response that is not a PSError counts as a successful activation.
        when (response) {
            is PSError -> {
                cancelLoader()
                // Code 8 shows the no-playlist message briefly, code 10 shows the activation-code
                // message, and every other code shows the authentication-failure message.
                when (response.errorCode) {
                    8 -> activity?.let { it.showToast(resources.getString(R.string.no_playlist_found), Toast.LENGTH_SHORT) }
                    10 -> activity?.let { it.showToast(resources.getString(R.string.activation_code_found)) }
                    else -> activity?.let { it.showToast(resources.getString(R.string.authentication_failed)) }
                }
            }
            else -> {
                cancelLoader()
                // The saved code is read again from the field when the result arrives, trimmed the
                // same way as on submit.
                AppPreferences.put(PrefKey.KEY_ACTIVATION_CODE, binding.edtLoginActiveCode.text?.trim().toString())
                Logger2.logTagged(getFragmentTag(), "KEY_ACTIVATION_CODE=${AppPreferences.getString(PrefKey.KEY_ACTIVATION_CODE)}")
                viewModel.dialogVisible.postValue(true)
            }
        }
    }

    // ===============================
    // Click Handlers
    // ===============================
    override fun onClick(view: View?) {
        // Matches the clicked view against the two bound buttons; any other view does nothing.
        when (view) {
            binding.btnLoginSkip -> {
                showLoader()
                viewModel.dialogVisible.postValue(true)
            }

            binding.btnLoginCodeSubmit -> {
                val code = binding.edtLoginActiveCode.text?.trim().toString()
                // Whitespace-only input trims to empty and only triggers the reminder toast, with
                // no loader and no request.
                if (code.isNotEmpty()) {
                    showLoader()
                    viewModel.activateDevice(
                        deviceCode = code,
                        appName = resources.getString(R.string.app_name)
                    )
                } else {
                    activity?.let {
                        it.showToast(resources.getString(R.string.enter_activation_code), Toast.LENGTH_SHORT)
                    }
                }
            }
        }
    }
}
