/*
 * Lets the user replace the stored parental-control password. onCreateView inflates and keeps the
 * binding, onViewCreated focuses the old-password field and wires both buttons, and onClick does
 * the rest. Submit checks the three trimmed fields in a fixed order. It writes the new value to
 * AppPreferences under KEY_PARENTAL_CONTROL_PWD and posts 1 to mutableItemCount only when every
 * check passes; each failed check shows one toast and stops. Cancel posts true to
 * mutableParentalLive instead. Both results go through a CategoryViewModel scoped to the hosting
 * activity, so observers there react, not this fragment.
 */
package com.alletec.player.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.databinding.ChangePasswordBinding
import app.enums.PrefKey
import com.dorvobex.player.R
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils_base.BaseFragment
import com.alletec.player.viewmodels.CategoryViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class ParentalControl_ChangePasswordFragment : BaseFragment(), View.OnClickListener {

    lateinit var binding: ChangePasswordBinding
    /**
     * Resolved through Koin from the activity scope, so this fragment and other fragments in the
     * same activity share one instance and its LiveData.
     */
    val viewModel by activityViewModel<CategoryViewModel>()

    companion object {
        @JvmStatic
        fun newInstance() = ParentalControl_ChangePasswordFragment()
    }

    /**
     * Needs binding to be set, so it must not run before onCreateView; onViewCreated calls it
     * first, before wiring the buttons.
     */
    fun requestInitialFocus() {
        binding.edtOldPwd.requestFocus()

    }

    /**
     * The binding is stored before the root view is returned, which is what makes the lateinit
     * binding usable in onViewCreated and onClick.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = ChangePasswordBinding.inflateLayout(
        inflater, container, false
    )
        .also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requestInitialFocus()
        setClickListeners()

    }

    fun setClickListeners() {
        binding.btnChangePwdCancel.setOnClickListener(this)
        binding.btnChangePwdSubmit.setOnClickListener(this)

    }

    /**
     * Compares v by identity against the two buttons; any other view falls through the when and
     * nothing happens.
     */
    override fun onClick(v: View?) {
        when (v) {
            binding.btnChangePwdCancel -> {
                viewModel.mutableParentalLive.postValue(true)
            }
            binding.btnChangePwdSubmit -> {
                // Surrounding whitespace is trimmed, so a field holding only spaces counts as
                // empty in the check below.
                val strOldPwd = binding.edtOldPwd.text?.trim().toString()
                val strNewPwd = binding.edtNewPwd.text?.trim().toString()
                val strConfirmNewPwd = binding.edtConfirmNewPwd.text?.trim().toString()

                // Checks run in this order: all filled, old matches stored, new differs from
                // stored, new equals confirm; the first failure picks the toast.
                if (strOldPwd.isNotEmpty() && strNewPwd.isNotEmpty() && strConfirmNewPwd.isNotEmpty()) {
                    if (strOldPwd == AppPreferences.getString(PrefKey.KEY_PARENTAL_CONTROL_PWD)) {
                        // Example: with "1234" stored, old "1234" and new "1234" reach the
                        // new_password_match_with_old toast, even when confirm also holds "1234".
                        if (strNewPwd != AppPreferences.getString(PrefKey.KEY_PARENTAL_CONTROL_PWD)) {
                            if (strNewPwd == strConfirmNewPwd) {
                                // Only here is the stored password overwritten; on every other
                                // path it stays as it was.
                                AppPreferences.put(PrefKey.KEY_PARENTAL_CONTROL_PWD, strNewPwd)
                                viewModel.mutableItemCount.postValue(1)
                            } else {
                                Toast.makeText(
                                    requireActivity(),
                                    requireActivity().resources.getString(R.string.password_not_matched),
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        } else {
                            Toast.makeText(
                                requireActivity(),
                                requireActivity().resources.getString(R.string.new_password_match_with_old),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    else {
                        Toast.makeText(
                            requireActivity(),
                            requireActivity().resources.getString(R.string.please_enter_correct_old_password),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
                else {
                    Toast.makeText(
                        requireActivity(),
                        requireActivity().resources.getString(R.string.please_enter_password),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }

    }
}
