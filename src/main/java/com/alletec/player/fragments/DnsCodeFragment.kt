/*
 * Lets the user enter a login code, submits it through the activity-scoped LoginViewModel, and
 * reacts to the results that model publishes. On submit, a loader is shown and the code is saved.
 * The code-login observer then either asks for a live TV count or moves on to data fetching, and
 * the count observer chooses between opening the dashboard and starting a full data refresh. The
 * isCodeMode argument, set by newInstance, decides whether a successful login fetches data at once
 * or only sets the retry count.
 */
package com.alletec.player.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.widget.TextView.OnEditorActionListener
import android.widget.Toast
import androidx.core.os.bundleOf
import app.databinding.FragmentDnsCodeBinding
import app.enums.PrefKey
import com.dorvobex.player.R
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.alletec.player.extensions.launchDashboard
import com.alletec.player.extensions.launchFetchData
import com.alletec.player.extensions.showToast
import com.alletec.player.models.FetchDataModel
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils.Logger2
import com.alletec.player.utils_base.BaseFragment
import com.alletec.player.viewmodels.LoginViewModel
import java.util.Calendar
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class DnsCodeFragment() : BaseFragment(), OnClickListener {

    lateinit var binding: FragmentDnsCodeBinding

    /**
     * The view model is scoped to the host activity, so its LiveData values and flags are shared
     * with other fragments there and outlive this fragment's view.
     */
    private val viewModel by activityViewModel<LoginViewModel>()

    /**
     * Read lazily from the arguments; requireArguments throws if the fragment was created without
     * an arguments bundle, as newInstance provides.
     */
    private val isCodeMode by lazy { requireArguments().getBoolean("isCodeMode") }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentDnsCodeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        binding.edtLoginCode.requestFocus()
        // Returning true consumes every editor action, so the field keeps focus and the keyboard
        // is hidden instead of focus moving on.
        binding.edtLoginCode.setOnEditorActionListener(OnEditorActionListener { v, actionId, event ->
            binding.edtLoginCode.requestFocus()
            hideKeyboard(requireActivity(), binding.edtLoginCode)
            return@OnEditorActionListener true
        })

        setClickListeners()
        observeViewModel()
    }

    private fun setClickListeners() {
        binding.btnLoginWithCodeSubmit.setOnClickListener(this)
        binding.imgFragmentHeaderBack.setOnClickListener(this)
    }

    private fun observeViewModel() {
        // This fires after the error path below calls fetchLiveTvCount; a positive count, for
        // example 250, goes straight to the dashboard, while zero starts a full refresh.
        viewModel.totalLiveTvCounts.observe(viewLifecycleOwner) {
            cancelLoader()
            if (it > 0) {
                activity?.launchDashboard(true)
                viewModel.loadingState.value = true
            } else {
                // Stores today's day of year, a value from 1 to 366, just as the success branch
                // below does.
                AppPreferences.put(PrefKey.CurrentDate, Calendar.getInstance()[Calendar.DAY_OF_YEAR])
                val model = FetchDataModel()
                model.fromMain = true
                model.jumpToDashboard = true
                model.refreshAll = true
                // Builds the same fetch request as the success branch, differing only in the last
                // argument.
                requireActivity().launchFetchData(model, false, true)
            }
        }

        viewModel.codeLoginResults.observe(viewLifecycleOwner) { data ->
            Logger2.d(getFragmentTag(), "dnsCodeData >> it=$data")
            data?.let {
                when (data) {
                    is PSError -> {
                        // Error code 3 shows no toast and leaves the loader running; the count
                        // observer above cancels the loader once the count arrives.
                        if (data.errorCode == 3) {
                            viewModel.fetchLiveTvCount()
                        } else {
                            cancelLoader()
                            activity?.showToast(
                                resources.getString(R.string.something_went_wrong_toast),
                                Toast.LENGTH_SHORT
                            )
                        }
                    }

                    else -> {
                        // Any result that is not a PSError resets the session before the
                        // connection info is stored.
                        appConfig.resetSession()
                        cancelLoader()
                        if (isCodeMode) {
                            // The !! throws NullPointerException if the SDK's connection is null
                            // at this point.
                            appConfig.setConnectionInfo(PurpleSDK.connection!!)
                            AppPreferences.put(PrefKey.CurrentDate, Calendar.getInstance()[Calendar.DAY_OF_YEAR])
                            val model = FetchDataModel()
                            model.fromMain = true
                            model.jumpToDashboard = true
                            model.refreshAll = true
                            requireActivity().launchFetchData(model, false, false)
                        } else
                            viewModel.retryCount.value = 3
                        viewModel.codeLoginResult.value = null
                    }
                }
            }
        }
    }

    override fun onClick(view: View?) {
        when (view) {
            binding.btnLoginWithCodeSubmit -> {
                // Surrounding whitespace is trimmed, so input made only of spaces counts as empty
                // and shows the toast.
                val loginUrl = binding.edtLoginCode.text?.trim().toString()
                if (loginUrl.isNotEmpty()) {
                    showLoader()
                    val loginCode = loginUrl
                    // The code is saved before the request is sent, so it remains stored even if
                    // the login fails.
                    appConfig.saveLoginCode(loginCode)
                    viewModel.loginWithCode(isCodeMode, loginCode)
                } else Toast.makeText(
                    requireActivity(),
                    requireActivity().resources.getString(R.string.please_fill_all_details),
                    Toast.LENGTH_SHORT
                ).show()
            }
            binding.imgFragmentHeaderBack -> {
                // This only sets a flag on the shared view model; nothing in this fragment removes
                // itself.
                viewModel.finishedState.value = true
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(isCodeMode: Boolean = false) = DnsCodeFragment().apply {
            arguments = bundleOf(
                "isCodeMode" to isCodeMode
            )
        }
    }

}
