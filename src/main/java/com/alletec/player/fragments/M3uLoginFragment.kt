/*
 * Fragment for adding an M3U playlist: it collects a playlist name and URL, sends them to the
 * activity-scoped LoginViewModel and reacts to the result. onCreateView must inflate the binding
 * before onViewCreated uses it to wire editor actions, click listeners and the m3uResults
 * observer. Submit validates the fields, shows the loader and calls loginWithM3u. The observer
 * then cancels the loader and either toasts an error or stores the SDK connection in appConfig and
 * launches a data fetch. Skip only posts true to finishedState.
 */
package com.alletec.player.fragments

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import com.dorvobex.player.R
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.alletec.player.extensions.launchFetchData
import com.alletec.player.extensions.showToast
import com.alletec.player.models.FetchDataModel
import com.alletec.player.utils_base.BaseFragment
import com.alletec.player.viewmodels.LoginViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import app.databinding.FragmentM3uPlaylistLoginBinding

class M3uLoginFragment : BaseFragment(), View.OnClickListener {

    /**
     * Scoped to the host activity, so this LoginViewModel instance, including finishedState and
     * m3uResults, is shared with the activity and any other fragment that uses it the same way.
     */
    val viewModel: LoginViewModel by activityViewModel()
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentM3uPlaylistLoginBinding

    companion object {

        @JvmStatic
        fun newInstance(): M3uLoginFragment {
            return M3uLoginFragment()
        }
    }

    fun reset() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            edtPlayListName.requestFocus()
            // Each editor-action listener keeps focus on its own field, hides the keyboard and
            // returns true to mark the action as handled.
            edtPlayListName.setOnEditorActionListener { _: TextView, _: Int, _: KeyEvent? ->
                edtPlayListName.requestFocus()
                this@M3uLoginFragment.hideKeyboard(
                    requireActivity(),
                    edtPlayListName
                )
                true
            }
            edtPlaylistUrl.setOnEditorActionListener { _: TextView?, _: Int, _: KeyEvent? ->
                edtPlaylistUrl.requestFocus()
                hideKeyboard(requireActivity(), edtPlaylistUrl)
                true
            }
            edtEpgUrl.setOnEditorActionListener { _: TextView?, _: Int, _: KeyEvent? ->
                edtEpgUrl.requestFocus()
                hideKeyboard(requireActivity(), edtEpgUrl)
                true
            }


            // Region : Onclick
            btnAddPlaylistSubmit.setOnClickListener(this@M3uLoginFragment)
            txtM3unSkip.setOnClickListener(this@M3uLoginFragment)
            // Endregion
        }
        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so a
        // recreated view does not add a second one.
        viewModel.m3uResults.observe(viewLifecycleOwner) {
            // Runs on every emission, closing the loader opened in onClick whether login succeeded
            // or failed.
            cancelLoader()
            if (it != null) {
                if (it is PSError) {
                    // Only codes 1, 2 and 3 produce a toast; any other error code is silently
                    // ignored.
                    when (it.errorCode) {
                        1 -> activity?.let {
                            it.showToast(
                                R.string.something_went_wrong_toast
                            )
                        }
                        2 -> activity?.let {
                            it.showToast(
                                R.string.internal_server_error
                            )
                        }
                        3 -> activity?.let {
                            it.showToast(
                                R.string.playlist_found
                            )
                        }
                    }
                } else {
                    // On success the connection is read from PurpleSDK, not from the result; if it
                    // is null, nothing happens and no message is shown.
                    val connectionInfoModel = PurpleSDK.getConnection()
                    connectionInfoModel?.let {
                        appConfig.connection = connectionInfoModel
                        // The fetch is flagged as M3U, uses the connection's domain as its URL and
                        // skips a full refresh.
                        val fetchData = FetchDataModel()
                        fetchData.m3u = true
                        fetchData.m3uUrl = connectionInfoModel.domainUrl
                        fetchData.refreshAll = false
                        fetchData.jumpToDashboard = true

                        requireActivity().launchFetchData(fetchData, true, true)
                    }
                }
            } else {
                // A null result is treated as a generic failure.
                activity?.let {
                    it.showToast(R.string.something_went_wrong_toast)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentM3uPlaylistLoginBinding.inflateWithRoot(inflater, container, false)
        return binding.root
    }

    override fun onClick(v: View?) {
        if (v == binding.txtM3unSkip) {
            // postValue lets this be called from any thread; the value reaches observers on the
            // main thread.
            viewModel.finishedState.postValue(true)
        } else if (v == binding.btnAddPlaylistSubmit) {
            // Trimming means a field containing only whitespace counts as empty in the check
            // below.
            val edtxt_pl_name = binding.edtPlayListName.text?.trim().toString()
            val edtxt_pl_url = binding.edtPlaylistUrl.text?.trim().toString()
            // The EPG field is not read, so an empty EPG URL is always sent.
            val edtxt_pl_epg_url = ""


            // Check if User has entered all credentials
            if (edtxt_pl_name.isNotEmpty() && edtxt_pl_url.isNotEmpty()) {

                showLoader()
                // The result arrives asynchronously through the m3uResults observer above.
                viewModel.loginWithM3u(edtxt_pl_url, edtxt_pl_epg_url, edtxt_pl_name)

            } else {
                Toast.makeText(
                    requireActivity(),
                    requireActivity().resources.getString ( R.string.please_fill_all_details ),
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

}
