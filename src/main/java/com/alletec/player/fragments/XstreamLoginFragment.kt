/*
 * Takes an Xtream playlist login (title, server URL, user name, password) from four text fields
 * and passes it to the activity-scoped LoginViewModel, then reacts to the result it posts on
 * loginResults. onViewCreated focuses the title field, subscribes to loginResults and wires the
 * submit and skip controls to onClick. Submit shows a loader and starts the login. The observer
 * cancels that loader on every result, then either shows an error toast or saves the connection
 * and starts a full data fetch. Skip only sets finishedState to true.
 */
package com.alletec.player.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.databinding.FragmentXstreamPlaylistLoginBinding
import app.enums.PrefKey
import com.dorvobex.player.R
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.alletec.player.extensions.launchFetchData
import com.alletec.player.extensions.showToast
import com.alletec.player.models.FetchDataModel
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils.Logger2
import com.alletec.player.utils_base.BaseFragment
import com.alletec.player.viewmodels.LoginViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import java.util.Calendar

class XstreamLoginFragment : BaseFragment(), View.OnClickListener {

    lateinit var binding: FragmentXstreamPlaylistLoginBinding
    /**
     * Koin's activityViewModel scopes this to the host activity, so the same LoginViewModel
     * instance is shared with anything else in that activity that asks for it.
     */
    val viewModel: LoginViewModel by activityViewModel()


    companion object {
        @JvmStatic
        fun newInstance(): XstreamLoginFragment {
            return XstreamLoginFragment()
        }
    }

    override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,savedInstanceState: Bundle?): View {

        // The parent is passed only for layout parameters; the fragment manager attaches the
        // returned root itself.
        binding = FragmentXstreamPlaylistLoginBinding.inflate(inflater,container,false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.edtXstreamPlaylistName.requestFocus()
        observeViewModel()
        setClickListeners()

    }

    fun setClickListeners() {
        binding.btnXstreamSubmit.setOnClickListener(this)
        binding.txtXstreamSkip.setOnClickListener(this)
    }

    fun observeViewModel() {
        // Bound to viewLifecycleOwner, so results are delivered only while the fragment's view
        // exists.
        viewModel.loginResults.observe(viewLifecycleOwner) { it ->
            Logger2.logTagged(getFragmentTag(),"setObserver: authUserData   ---------------------------->>>>>  it=$it")
            // A null result is handled as a failure: the else branch cancels the loader and shows
            // the generic error toast.
            if (it != null) {
                if (it is PSError) {
                    // Every PSError stops the loader, but only codes 1, 2, 3, 6 and 7 (a refused
                    // user name or password) show a toast; any other code fails silently.
                    cancelLoader()
                    // Error codes reported by the SDK login validation
                    when (it.errorCode) {
                        1 -> {
                            activity?.apply {
                                showToast(R.string.something_went_wrong_toast)
                            }
                        }
                        2 -> {
                            activity?.apply {
                                showToast(R.string.internal_server_error)
                            }
                        }
                        3 -> {
                            activity?.apply {
                                showToast(R.string.playlist_found)
                            }
                        }
                        6 -> {
                            activity?.apply {
                                showToast(R.string.please_fill_all_details)
                            }
                        }
                        7 -> {
                            activity?.apply {
                                showToast(R.string.authentication_failed)
                            }
                        }
                    }
                } else {
                    cancelLoader()
                    // Any non-null result that is not a PSError counts as success.
                    // PurpleSDK.connection is force-unwrapped, so the login must have set it, or
                    // this throws a NullPointerException.
                    appConfig.saveConnectionInfo(PurpleSDK.connection!!)
                    // Only the day of the year (1 to 366) is stored, for example 45 for 14
                    // February, not a full date.
                    AppPreferences.put(PrefKey.CurrentDate, Calendar.getInstance().get(Calendar.DAY_OF_YEAR))

                    // The fetch is marked as started from the main flow, told to open the
                    // dashboard afterwards and to refresh all data.
                    val model:FetchDataModel = FetchDataModel()
                    model.fromMain=true
                    model.jumpToDashboard=true
                    model.refreshAll=true

                    requireActivity().launchFetchData(model,true,true)

                }
            } else {
                cancelLoader()
                Toast.makeText(requireActivity(), resources.getString(R.string.something_went_wrong_toast), Toast.LENGTH_SHORT).show()

            }
        }
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.txtXstreamSkip -> {
                // Skipping bypasses field validation and the login call entirely.
                viewModel.finishedState.value = true
            }
            binding.btnXstreamSubmit -> {
                // Each field is trimmed first, so input made only of spaces fails the non-empty
                // check below.
                val playlistTitle = binding.edtXstreamPlaylistName.text?.trim().toString()
                val serverUrl = binding.edtXstreamUrl.text?.trim().toString()
                val username = binding.edtXstreamUsername.text?.trim().toString()
                val password = binding.edtXstreamPwd.text?.trim().toString()
                // All four fields must be non-empty. Otherwise only a toast is shown, and no
                // loader or login is started.
                if (playlistTitle.isNotEmpty() && serverUrl.isNotEmpty() && username.isNotEmpty() && password.isNotEmpty()) {
                    showLoader()
                    // The flag is set before the login request is issued. Nothing in this fragment
                    // clears it.
                    appConfig.loginInProgress = true
                    viewModel.loginWithXtream(serverUrl, playlistTitle, username, password)

                } else {
                    Toast.makeText(requireActivity(), requireActivity().resources.getString(R.string.please_fill_all_details), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }


}
