/*
 * Runs the code-mode login screen, where the user types a username and password, fills in a
 * playlist name only if it is shown, and picks a DNS entry from a popup list before submitting a
 * PurpleSDK dnsLogin request. The values in PurpleSDK.codeModeConfigurations decide whether the
 * playlist name and DNS dropdown are shown, and the DNS choice is kept in selectedDns until submit
 * reads it. Back, change-code and some login errors report to the host activity through the shared
 * LoginViewModel, while a successful login stores the connection and opens the fetch-data screen.
 */
package com.alletec.player.fragments

import android.content.Context
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorvobex.player.R
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.DnsModel
import com.dorvobex.purplesdk.sdknums.PSCodeModeConfigurations
import com.dorvobex.purplesdk.sdkrequest.setDns
import com.alletec.player.adapters.DnsAdapter
import com.alletec.player.extensions.launchDashboard
import com.alletec.player.extensions.launchFetchData
import com.alletec.player.extensions.showToast
import com.alletec.player.models.FetchDataModel
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils_base.BaseFragment
import com.alletec.player.viewmodels.LoginViewModel
import app.databinding.FragmentDnsCodeLoginBinding
import app.enums.PrefKey
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import java.util.Calendar

/**
 * A simple [Fragment] subclass.
 * Use the [DnsCodeLoginFragment.newInstance] factory method to
 * create an instance of this fragment.
 *
 */
class DnsCodeLoginFragment : BaseFragment(), View.OnClickListener {
    /**
     * Assigned in onCreateView, so any member that reads it must run after view creation.
     */
    private lateinit var binding: FragmentDnsCodeLoginBinding

    /**
     * Scoped to the host activity, so the values posted here reach whatever observes the same
     * LoginViewModel there.
     */
    private val viewModel: LoginViewModel by activityViewModel()
    /**
     * Stays null when the dropdown is hidden or the remote list is empty, and in that case submit
     * sends no DNS.
     */
    private var selectedDns: DnsModel? = null

    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         *
         * @return A new instance of fragment DnsCodeLoginFragment.
         */
        @JvmStatic
        fun newInstance(): DnsCodeLoginFragment {
            return DnsCodeLoginFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDnsCodeLoginBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.edtDnsCodeLoginUsername.requestFocus()
        // Runs after the binding exists, and the DNS default it sets is what submit uses unless
        // the user picks another entry.
        bindConfigurations(configurations = PurpleSDK.codeModeConfigurations)
        bindClickListeners()
    }

    fun bindClickListeners() {
        binding.btnDnsCodeLoginSubmit.setOnClickListener(this)
        binding.btnDnsCodeLoginChangeCode.setOnClickListener(this)
        binding.dnsDropDown.setOnClickListener(this)
        binding.imgFragmentHeaderBack.setOnClickListener(this)
    }

    /**
     * Each field's editor action handler returns true, which marks the action as consumed.
     */
    fun bindConfigurations(configurations: PSCodeModeConfigurations) {
        setPlaylistNameVisible(configurations.playlistName)
        setDnsSelectionVisible(configurations.dnsSelection)
        binding.apply {
            edtDnsCodeLoginPlaylistName.setOnEditorActionListener { v, actionId, event -> onPlaylistNameEditorAction(v, actionId, event) }
            edtDnsCodeLoginUrl.setOnEditorActionListener { v, actionId, event -> onUrlEditorAction(v, actionId, event) }
            edtDnsCodeLoginUsername.setOnEditorActionListener { v, actionId, event -> onUsernameEditorAction(v, actionId, event) }
            edtDnsCodeLoginPwd.setOnEditorActionListener { v, actionId, event -> onPasswordEditorAction(v, actionId, event) }
        }
    }

    fun setPlaylistNameVisible(visible: Boolean) {
        binding.txtDnsCodeLoginPlaylistName.visibility = if (visible) View.VISIBLE else View.GONE
        // The playlist name field is emptied whether it is shown or hidden.
        binding.edtDnsCodeLoginPlaylistName.setText("")
    }

    fun setDnsSelectionVisible(visible: Boolean) {
        binding.dnsDropDown.visibility = if (visible) View.VISIBLE else View.GONE
        if (visible) {
            // If the dropdown is shown but the list is empty, selectedDns and the dropdown text
            // are left as they were.
            if (appConfig.remoteConfig.dnsArray.isNotEmpty()) {
                selectedDns = appConfig.remoteConfig.dnsArray[0]
                binding.dnsDropDown.setText(selectedDns!!.mDnsTitle)
            }
        } else {
            selectedDns = null
            binding.dnsDropDown.setText("")
        }
    }

    override fun onClick(v: View?) {
        // Picks the branch by comparing the clicked view's identity with the bound views.
        when (v) {
            binding.imgFragmentHeaderBack -> {
                viewModel.finishedState.postValue(true)
            }

            binding.btnDnsCodeLoginChangeCode -> {
                // Posts 2 to the shared retryCount for the activity to act on.
                viewModel.retryCount.postValue(2)
            }

            binding.btnDnsCodeLoginSubmit -> {
                val userName = binding.edtDnsCodeLoginUsername.text?.trim().toString()
                val password = binding.edtDnsCodeLoginPwd.text?.trim().toString()
                val playlistName = binding.edtDnsCodeLoginPlaylistName.text?.trim().toString()
                // Both values are saved before the empty check, so blank entries are stored too.
                AppPreferences.put(PrefKey.UserName, userName)
                AppPreferences.put(PrefKey.Password, password)
                if (userName.isNotEmpty() && password.isNotEmpty()) {
                    showLoader()
                    // Only builds the request and attaches callbacks, because nothing is sent
                    // until execute() below, after the playlist name and DNS are set.
                    val loginRequest = PurpleSDK.dnsLogin(userName, password).onResponse {
                        cancelLoader()
                        // Stores the connection the SDK holds after login in appConfig, before the
                        // data fetch starts.
                        appConfig.setConnectionInfo(PurpleSDK.connection!!)
                        // Stores the day of the year, so 1 February is saved as 32.
                        AppPreferences.put(PrefKey.CurrentDate, Calendar.getInstance().get(Calendar.DAY_OF_YEAR))
                        activity?.launchFetchData(modal = FetchDataModel().apply {
                            fromMain = true
                            jumpToDashboard = true
                            refreshAll = true
                        }, forbackStack = true, finish = true)
                    }.onError {
                        cancelLoader()
                        // Error code 2 shows a server error toast, code 3 opens the dashboard and
                        // posts true to loadingState, and any other code shows a generic toast.
                        when (it.errorCode) {
                            2 -> {
                                activity?.showToast(R.string.internal_server_error)
                            }

                            3 -> {
                                activity?.launchDashboard(forFinishActivities = true)
                                viewModel.loadingState.postValue(true)
                            }

                            else -> {
                                activity?.showToast(R.string.something_went_wrong_toast)
                            }
                        }
                    }
                    // The label's visibility stands in for the playlistName configuration, so the
                    // name is required only when the field is shown.
                    if (binding.txtDnsCodeLoginPlaylistName.visibility == View.VISIBLE) {
                        if (playlistName.isNotEmpty()) {
                            loginRequest.setPlaylistName(playlistName)
                        } else {
                            // Returning here means execute() is never called, so the loader opened
                            // above must be closed by hand.
                            cancelLoader()
                            activity?.showToast(
                                requireActivity().resources.getString(R.string.please_fill_all_details),
                                Toast.LENGTH_SHORT
                            )
                            return
                        }
                    }
                    if (selectedDns != null) {
                        // Only the title of the chosen DNS entry is sent.
                        loginRequest.setDns(selectedDns!!.mDnsTitle)
                    }
                    loginRequest.execute()
                } else {
                    Toast.makeText(
                        requireActivity(),
                        requireActivity().resources.getString(R.string.please_fill_all_details),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            binding.dnsDropDown -> {
                // Reads the same remote list that supplied the default selection.
                val mList: ArrayList<DnsModel> = appConfig.remoteConfig.dnsArray

                val inflater: LayoutInflater =
                    requireActivity().applicationContext
                        .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

                val popupView: View = inflater.inflate(R.layout.layout_popup, null)

                // displays popup list
                val recyclerView: RecyclerView =
                    popupView.findViewById(R.id.layoutPopupRecycler)
                recyclerView.layoutManager = LinearLayoutManager(requireActivity())
                // initializing the popup window
                val width: Int = binding.dnsDropDown.width

                // The popup is as wide as the dropdown, as tall as its content, and focusable.
                val popupWindow =
                    PopupWindow(
                        popupView,
                        width,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        true
                    )

                // A tap on a row closes the popup and updates both the dropdown text and
                // selectedDns, which the next submit reads.
                recyclerView.adapter = DnsAdapter(mList) { dnsModel ->
                    popupWindow.dismiss()
                    binding.dnsDropDown.setText(dnsModel.mDnsTitle)
                    selectedDns = dnsModel
                }

                // Zero offsets place the popup directly under the dropdown, aligned to its left
                // edge.
                popupWindow.showAsDropDown(
                    binding.dnsDropDown,  // Anchor view for the popup
                    0,  // X offset relative to anchor view
                    0
                )
            }
        }
    }

    /**
     * Each editor action handler keeps focus on its own field and hides the keyboard, and
     * returning true stops the default action from running.
     */
    private fun onPlaylistNameEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        binding.edtDnsCodeLoginPlaylistName.requestFocus()
        hideKeyboard(requireActivity(), binding.edtDnsCodeLoginPlaylistName)
        return true
    }

    /**
     * Same pattern for the URL field, whose visibility this fragment never changes.
     */
    private fun onUrlEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        binding.edtDnsCodeLoginUrl.requestFocus()
        hideKeyboard(requireActivity(), binding.edtDnsCodeLoginUrl)
        return true
    }

    private fun onUsernameEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        binding.edtDnsCodeLoginUsername.requestFocus()
        hideKeyboard(requireActivity(), binding.edtDnsCodeLoginUsername)
        return true
    }

    /**
     * On the password field's action, the keyboard is closed without submitting, so the user must
     * still press the submit button.
     */
    private fun onPasswordEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        binding.edtDnsCodeLoginPwd.requestFocus()
        hideKeyboard(requireActivity(), binding.edtDnsCodeLoginPwd)
        return true
    }
}
