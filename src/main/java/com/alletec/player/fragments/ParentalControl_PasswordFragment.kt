/*
 * Gates content behind the stored parental-control password using one field and two buttons. A
 * text watcher added in onViewCreated compares the raw text against AppPreferences whenever it
 * reaches exactly four characters. The submit button compares the trimmed text at any length.
 * Cancel posts true to mutableParentalLive in the activity-scoped CategoryViewModel, the same
 * value the change-password screen posts on cancel.
 */
package com.alletec.player.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.databinding.ParentalControlPasswordBinding
import app.enums.PrefKey
import com.dorvobex.player.R
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils_base.BaseFragment
import com.alletec.player.viewmodels.CategoryViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * PIN entry screen. A correct password from either the auto-check or the submit button leads to
 * the same viewModel.mutableItemCount.postValue(4) call.
 */
class ParentalControl_PasswordFragment : BaseFragment(), View.OnClickListener {


    private lateinit var binding: ParentalControlPasswordBinding

    private val viewModel by activityViewModel<CategoryViewModel>()

    companion object {
        @JvmStatic
        fun newInstance() = ParentalControl_PasswordFragment()
    }

    /**
     * Assigning binding before returning the root is required, since onViewCreated reads it
     * immediately.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = ParentalControlPasswordBinding.inflate(
        inflater, container, false
    )
        .also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding.edtPCPwd.requestFocus()
        setClickListeners()

        // Check the PIN as soon as four characters have been entered
        binding.edtPCPwd.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    // Fires only when the length is exactly four: typing a fifth character skips
                    // the check, while deleting back from five to four runs it again.
                    if (s.length == 4) {
                        // The keyboard is hidden on every four-character entry, whether or not the
                        // PIN is correct.
                        appConfig.hideKeyboard(requireActivity(), binding.edtPCPwd)
                        if (AppPreferences.getString(PrefKey.KEY_PARENTAL_CONTROL_PWD) == s.toString()) {
                            viewModel.mutableItemCount.postValue(4)
                        } else {
                            // On a wrong PIN the text is left in place and focus moves to submit,
                            // so the error toast appears only once that button is pressed.
                            binding.btnPCPwdSubmit.requestFocus()
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })
    }

    fun setClickListeners() {
        binding.btnPCPwdSubmit.setOnClickListener(this)
        binding.btnPCPwdCancel.setOnClickListener(this)

    }

    override fun onClick(v: View?) {
        when (v) {
            binding.btnPCPwdCancel -> {
                viewModel.mutableParentalLive.postValue(true)
            }
            binding.btnPCPwdSubmit -> {
                // Unlike the watcher, this path trims first, so " 1234" fails while typing (the
                // watcher sees " 123") but matches a stored "1234" here.
                val strPwd = binding.edtPCPwd.text?.trim().toString()
                // Empty is tested first so a blank field gets the please_enter_password toast
                // rather than the wrong-password one.
                if (strPwd.isEmpty()) {
                    Toast.makeText(requireActivity(), resources.getString(R.string.please_enter_password), Toast.LENGTH_SHORT).show()
                }
                else if (AppPreferences.getString(PrefKey.KEY_PARENTAL_CONTROL_PWD) != strPwd) {
                    Toast.makeText(requireActivity(), resources.getString(R.string.please_enter_correct_password), Toast.LENGTH_SHORT).show()
                }
                else {
                    viewModel.mutableItemCount.postValue(4)
                }
            }

        }

    }


}
