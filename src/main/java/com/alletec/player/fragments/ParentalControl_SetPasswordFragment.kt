/*
 * Lets the user choose a parental-control password by typing it twice, and stores it once both
 * entries match. onCreateView inflates the binding, and onViewCreated focuses the first field and
 * attaches the shared onClick handler to the cancel and submit buttons. Cancel sets
 * mutableParentalLive on the activity-scoped CategoryViewModel. Submit checks the two fields and
 * shows a Toast with the outcome; on success it also saves the password in AppPreferences and sets
 * mutableItemCount to 1.
 */
package com.alletec.player.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.enums.PrefKey
import app.databinding.FragmentParentalControlSetPasswordBinding
import com.dorvobex.player.R
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils_base.BaseFragment
import com.alletec.player.viewmodels.CategoryViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class ParentalControl_SetPasswordFragment : BaseFragment() , View.OnClickListener {

    private lateinit var binding: FragmentParentalControlSetPasswordBinding

    /**
     * Shared through Koin with the host activity and its other fragments, which is how this screen
     * hands control back without navigating.
     */
    private val viewModel: CategoryViewModel by activityViewModel()

    companion object {
        @JvmStatic
        fun newInstance(): ParentalControl_SetPasswordFragment {
            return ParentalControl_SetPasswordFragment()
        }
    }

    /**
     * Valid only after onCreateView has set binding; an earlier call throws on the uninitialized
     * lateinit property.
     */
    fun requestDefaultFocus(){
        binding.edtPCSetPwd.requestFocus()
    }

    fun setupClickListeners(){
        binding.btnPCSetPwdCancel.setOnClickListener(this)
        binding.btnPCSetPwdSubmit.setOnClickListener(this)
    }

    override fun onClick(view: View?) {
        when (view) {
            binding.btnPCSetPwdCancel -> {
                viewModel.mutableParentalLive.setValue(true)
            }

            binding.btnPCSetPwdSubmit -> {
                // Leading and trailing spaces are trimmed before checking and saving, so " ab12 "
                // is validated and stored as "ab12".
                val password = binding.edtPCSetPwd.text?.trim().toString()
                val confirm_password = binding.edtPCSetConfirmPwd.text?.trim().toString()
                // Branches are tested top to bottom and only the first match runs. An empty
                // password is reported even when the two fields also differ.
                when {
                    password.isEmpty() -> {
                        Toast.makeText(
                            requireActivity(),
                            resources.getString(R.string.please_enter_password),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    // A blank confirmation field reuses the empty-password message rather than a
                    // separate one.
                    confirm_password.isEmpty() -> {
                        Toast.makeText(
                            requireActivity(),
                            resources.getString(R.string.please_enter_password),
                            Toast.LENGTH_SHORT
                        ).show()
                    }

                    // Plain case-sensitive string comparison, so "Ab" and "ab" count as a
                    // mismatch.
                    password != confirm_password -> {
                        Toast.makeText(
                            requireActivity(),
                            resources.getString(R.string.password_not_matched), Toast.LENGTH_SHORT
                        ).show()
                    }

                    else -> {
                        Toast.makeText(
                            requireActivity(),
                            requireActivity().resources.getString(R.string.password_set_successfully), Toast.LENGTH_SHORT
                        ).show()
                        // The trimmed text is stored under KEY_PARENTAL_CONTROL_PWD.
                        AppPreferences.put(
                            PrefKey.KEY_PARENTAL_CONTROL_PWD,
                            password
                        )
                        // Only a successful save advances mutableItemCount; every failed check
                        // leaves the view model untouched.
                        viewModel.mutableItemCount.setValue(1)
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentParentalControlSetPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cursor starts in the password field so typing can begin immediately.
        binding.edtPCSetPwd.requestFocus()
        setupClickListeners()
    }


}
