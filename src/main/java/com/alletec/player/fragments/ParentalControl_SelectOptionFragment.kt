/*
 * Shows three parental-control choices and reports the user's pick by writing to the
 * activity-scoped CategoryViewModel instead of navigating itself. onCreateView inflates the
 * binding, and onViewCreated focuses the first button and routes all three buttons to one onClick
 * handler. That handler sets mutableItemCount to 3 or 2, or sets mutableParentalLive to true.
 */
package com.alletec.player.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ParentalControlOptionBinding
import com.alletec.player.utils_base.BaseFragment
import com.alletec.player.viewmodels.CategoryViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class ParentalControl_SelectOptionFragment : BaseFragment(), View.OnClickListener {

    private lateinit var binding: ParentalControlOptionBinding

    /**
     * Koin resolves this against the host activity, so sibling parental-control fragments share
     * this instance and observe the values written here.
     */
    private val viewModel: CategoryViewModel by activityViewModel()

    companion object {
        @JvmStatic
        fun newInstance(): ParentalControl_SelectOptionFragment {
            return ParentalControl_SelectOptionFragment()
        }
    }

    /**
     * Works only after onCreateView has assigned binding; calling it earlier throws because the
     * lateinit property is still unset.
     */
    fun requestDefaultFocus() {
        binding.btnOptionLoadCategory.requestFocus()
    }

    fun setupClickListeners() {
        binding.btnOptionLoadCategory.setOnClickListener(this)
        binding.btnOptionChangePwd.setOnClickListener(this)
        binding.btnPCPwdCancel.setOnClickListener(this)
    }

    /**
     * Compares the clicked view with the binding's buttons by equality; a null or unrelated view
     * matches no branch and nothing is written.
     */
    override fun onClick(view: View?) {
        when (view) {

            binding.btnOptionLoadCategory -> {
                viewModel.mutableItemCount.setValue(3)
            }

            binding.btnOptionChangePwd -> {
                viewModel.mutableItemCount.setValue(2)
            }

            binding.btnPCPwdCancel -> {
                // Cancel leaves mutableItemCount alone and signals only through
                // mutableParentalLive.
                viewModel.mutableParentalLive.setValue(true)
            }

        }
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ParentalControlOptionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Focus starts on the load-category button, matching requestDefaultFocus, so key
        // navigation begins there.
        binding.btnOptionLoadCategory.requestFocus()
        setupClickListeners()
    }
}
