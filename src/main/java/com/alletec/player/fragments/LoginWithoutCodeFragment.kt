/*
 * Inflates the login-without-code layout and exposes the LoginViewModel.
 */
package com.alletec.player.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.FragmentLoginWithoutCodeBinding
import com.alletec.player.utils_base.BaseFragment
import com.alletec.player.viewmodels.LoginViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class LoginWithoutCodeFragment : BaseFragment() {
    private lateinit var binding: FragmentLoginWithoutCodeBinding
    /**
     * Koin's activityViewModel resolves lazily against the hosting activity. Fragments in the same
     * activity therefore share one instance, and the first access needs the fragment to be
     * attached.
     */
    val viewModel by activityViewModel<LoginViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLoginWithoutCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    companion object {
        @JvmStatic
        fun newInstance(): LoginWithoutCodeFragment {
            return LoginWithoutCodeFragment()
        }
    }
}
