/*
 * Collects a user id, a PIN and a PIN confirmation, checks them locally, and asks the shared
 * LoginViewModel to register them. The answer comes back through userIdPinRegisterResults, which
 * is observed for the lifetime of the view. That answer closes the loader and either shows an
 * error toast or sets retryCount to 6. The Skip and Login links skip the form and write straight
 * to the view model's finishedState and retryCount. The host activity reacts to those values.
 */
package com.alletec.player.fragments

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import app.databinding.FragmentUserIdPinRegisterBinding
import app.enums.PrefKey
import com.dorvobex.player.R
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.alletec.player.extensions.showToast
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils_base.BaseFragment
import com.alletec.player.viewmodels.LoginViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class UserIdPinRegisterFragment : BaseFragment(), View.OnClickListener {

    /**
     * Assigned in onCreateView; any use before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentUserIdPinRegisterBinding
    /**
     * Activity-scoped through Koin, so other fragments of the same activity see the same results
     * and flags, and they outlive a recreated fragment.
     */
    val viewModel: LoginViewModel by activityViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUserIdPinRegisterBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.edtLoginId.requestFocus()
        setupEditorListeners()
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view never registers twice.
        observeLoginResult()
        setupClickListeners()
    }

    fun setupEditorListeners() {
        binding.edtLoginId.setOnEditorActionListener { view, actionId, event -> onLoginIdEditorAction(view, actionId, event) }
        binding.edtLoginPwd.setOnEditorActionListener { view, actionId, event -> onLoginPwdEditorAction(view, actionId, event) }
    }

    fun onEmptyHook() {
        // Intentionally empty.
    }

    fun setupClickListeners() {
        binding.txtIdPinLogin.setOnClickListener(this)
        binding.txtIdPinRegister.setOnClickListener(this)
        binding.txtIdPinSkip.setOnClickListener(this)
    }

    fun observeLoginResult() {
        viewModel.userIdPinRegisterResults.observe(viewLifecycleOwner) { result ->
            handleLoginResult(result)
        }
    }

    /**
     * Returning true consumes the IME action, so the keyboard's default behaviour is replaced by
     * keeping focus here and hiding the keyboard.
     */
    private fun onLoginIdEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        binding.edtLoginId.requestFocus()
        hideKeyboard(requireActivity(), binding.edtLoginId)
        return true
    }

    private fun onLoginPwdEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        binding.edtLoginPwd.requestFocus()
        hideKeyboard(requireActivity(), binding.edtLoginPwd)
        return true
    }

    /**
     * Buttons are told apart by comparing the clicked view with each binding reference.
     */
    override fun onClick(view: View?) {
        when {
            view == binding.txtIdPinSkip -> {
                viewModel.finishedState.value = true
            }
            view == binding.txtIdPinRegister -> {
                // Trimming lets " 1234 " and "1234" count as the same input and as non-empty.
                val userId = binding.edtLoginId.text?.trim().toString()
                val userPin = binding.edtLoginPwd.text?.trim().toString()
                val userPinConfirm = binding.edtLoginConfirmPwd.text?.trim().toString()
                // For example, id "a", PIN "1234" and confirmation "1235" pass this check, fail
                // the match below, and show a toast with no request sent.
                if (userId.isNotEmpty() && userPin.isNotEmpty() && userPinConfirm.isNotEmpty()) {
                    if (userPin != userPinConfirm) {
                        Toast.makeText(
                            requireActivity(),
                            resources.getString(R.string.password_not_matched),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    } else {
                        // The values are stored before the request is made, so they stay saved
                        // even if registration later fails.
                        AppPreferences.put(PrefKey.LoginUserIdTemp, userId)
                        AppPreferences.put(PrefKey.LoginUserPinTemp, userPin)
                        // Every branch of handleLoginResult closes this loader again.
                        showLoader()
                        viewModel.registerWithUserIdPin(userId, userPin)
                    }
                } else {
                    Toast.makeText(
                        requireActivity(),
                        requireActivity().resources.getString(R.string.please_fill_all_details),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }
            view == binding.txtIdPinLogin -> {
                // Writes the same value that a successful registration writes in
                // handleLoginResult.
                viewModel.retryCount.value = 6
            }
        }
    }

    /**
     * Handles three cases: a null result shows a generic toast, a PSError shows a toast chosen by
     * its code, and any other non-null value counts as success.
     */
    private fun handleLoginResult(result: Any?) {
        if (result != null) {
            if (result is PSError) {
                cancelLoader()
                when (result.errorCode) {
                    // Only code 2 gets the server-error text; every other code falls through to
                    // the generic message.
                    2 -> activity?.let { activityRef ->
                        activityRef.showToast(
                            requireActivity().resources.getString(R.string.internal_server_error),
                            Toast.LENGTH_SHORT
                        )
                    }
                    else -> {
                        activity?.let { activityRef ->
                            activityRef.showToast(
                                requireActivity().resources.getString(R.string.something_went_wrong_toast),
                                Toast.LENGTH_SHORT
                            )
                        }
                    }
                }
            } else {
                // Success shows no message; control passes to whatever observes retryCount.
                cancelLoader()
                viewModel.retryCount.value = 6
            }
        } else {
            cancelLoader()
            activity?.let { activityRef ->
                activityRef.showToast(
                    requireActivity().resources.getString(R.string.something_went_wrong_toast),
                    Toast.LENGTH_SHORT
                )
            }
        }
    }

    companion object {
        /**
         * Lets Java callers use UserIdPinRegisterFragment.newInstance() without going through
         * Companion.
         */
        @JvmStatic
        fun newInstance() = UserIdPinRegisterFragment()
    }
}
