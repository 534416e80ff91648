/*
 * Collects a user id and PIN, saves them to preferences and asks the shared LoginViewModel to log
 * in, then reacts to the LiveData result. onViewCreated focuses the id field and wires the editor
 * actions, the result observer and three click targets. A login click shows a loader, which the
 * error and null result paths cancel. On success it records the day of year, goes back and sets
 * the view model's dialogVisible to true, while skip and register only set view model values.
 */
package com.alletec.player.fragments

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.lifecycle.Lifecycle
import app.databinding.UserIdPinLoginBinding
import app.enums.PrefKey
import com.dorvobex.player.R
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.alletec.player.extensions.showToast
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils_base.BaseFragment
import com.alletec.player.viewmodels.LoginViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import java.util.Calendar

class UserIdPinLoginFragment : BaseFragment(), View.OnClickListener {
    companion object {
        @JvmStatic
        fun newInstance(): UserIdPinLoginFragment {
            return UserIdPinLoginFragment()
        }
    }

    /**
     * activityViewModel shares one instance with the hosting activity and its other fragments, so
     * values set here reach observers outside this fragment.
     */
    val viewModel: LoginViewModel by activityViewModel()

    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    lateinit var binding: UserIdPinLoginBinding
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = UserIdPinLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.edtLoginId.requestFocus()
        setEditorActionListeners()
        observeLoginResult()
        setClickListeners()
    }

    /**
     * Ignores the action id and event, so any editor action keeps focus on the id field and hides
     * the keyboard. Returning true marks the action as consumed, so the default handling of the
     * action does not run.
     */
    private fun onLoginIdEditorAction(v: TextView?, actionId: Int, event: KeyEvent?
    ): Boolean {
        binding.edtLoginId.requestFocus()
        hideKeyboard(requireActivity(), binding.edtLoginId)
        return true
    }

    /**
     * Same handling as the id field, applied to the PIN field.
     */
    private fun onLoginPwdEditorAction(
        v: TextView?,
        actionId: Int,
        event: KeyEvent?
    ): Boolean {
        binding.edtLoginPwd.requestFocus()
        hideKeyboard(requireActivity(), binding.edtLoginPwd)
        return true
    }

    fun setEditorActionListeners() {
        binding.edtLoginId.setOnEditorActionListener { v, actionId, event ->
            onLoginIdEditorAction(v, actionId, event)
        }

        binding.edtLoginPwd.setOnEditorActionListener { v, actionId, event ->
            onLoginPwdEditorAction(v, actionId, event)
        }
    }

    fun setClickListeners() {
        binding.txtIdPinLogin.setOnClickListener(this)
        binding.txtIdPinRegister.setOnClickListener(this)
        binding.txtIdPinSkip.setOnClickListener(this)
    }

    fun observeLoginResult() {
        // Observing with viewLifecycleOwner ties the observer to the view, so it stops when the
        // view is destroyed.
        viewModel.userIdPinLoginResults.observe(viewLifecycleOwner) { result ->
            handleLoginResult(result)
        }
    }

    private fun handleLoginResult(result: Any?) {
        // A result delivered while the view is not resumed is ignored, and the loader is left
        // showing.
        if (viewLifecycleOwner.lifecycle.currentState == Lifecycle.State.RESUMED) {
            if (result != null) {
                if (result is PSError) {
                    cancelLoader()
                    // Error code 8 gets the no-playlist message, and every other error code gets
                    // the generic one.
                    if (result.errorCode == 8) {
                        activity?.let {
                            it.showToast(resources.getString(R.string.no_playlist_found), 0)
                        }
                    } else {
                        activity?.let {
                            it.showToast(resources.getString(R.string.something_went_wrong_toast), 0)
                        }
                    }

                } else {
                    // Only the day of year is stored, so the same number recurs in each year.
                    AppPreferences.put(PrefKey.CurrentDate, Calendar.getInstance().get(Calendar.DAY_OF_YEAR))
                    requireActivity().onBackPressed()
                    viewModel.dialogVisible.value = true
                }
            } else {
                cancelLoader()
                Toast.makeText(
                    requireActivity(),
                    resources.getString(R.string.something_went_wrong_toast),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    // Intentionally empty.
    fun setUpViews() {}

    override fun onClick(v: View?) {
        when (v) {
            binding.txtIdPinSkip -> {
                viewModel.finishedState.value = true
            }
            binding.txtIdPinRegister -> {
                // The register target does nothing here except write 7 to the view model's
                // retryCount.
                viewModel.retryCount.value = 7
            }
            binding.txtIdPinLogin -> {
                // Values are trimmed before both the emptiness check and storage, so "  ab " is
                // saved as "ab".
                val userId = binding.edtLoginId.text?.trim().toString()
                val userPin = binding.edtLoginPwd.text?.trim().toString()
                // Both fields must be non-empty; otherwise nothing is stored, no loader is shown
                // and no request is sent.
                if (userId.isNotEmpty() && userPin.isNotEmpty()){
                    AppPreferences.put(PrefKey.LoginUserId,userId)
                    AppPreferences.put(PrefKey.LoginUserPin,userPin)
                    // handleLoginResult cancels this loader when the result is an error or null.
                    showLoader()
                    viewModel.loginWithUserIdPin(userId, userPin)
                }else{
                    Toast.makeText(
                        requireActivity(),
                        requireActivity().resources.getString(R.string.please_fill_all_details),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

}
