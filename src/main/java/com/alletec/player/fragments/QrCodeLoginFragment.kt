/*
 * Shows a QR code for signing in on another device and polls until that login succeeds. On view
 * creation it asks the view model to register a code. The register observer then builds the QR
 * image from the remote config's URL and code and starts a poll. Each poll runs on the main
 * handler five seconds later and calls the login check. The login observer either finishes on
 * success or schedules the next poll until the shared counter reaches 30, when it enables Retry.
 * Skip, success and view destruction all remove the pending poll.
 */
package com.alletec.player.fragments

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnClickListener
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import app.databinding.QrCodeLoginBinding
import app.enums.PrefKey
import app.network.AppEndpoint
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.dorvobex.player.R
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.alletec.player.extensions.showToast
import com.alletec.player.utils.AppPreferences
import com.alletec.player.utils_base.BaseFragment
import com.alletec.player.viewmodels.LoginViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import java.util.Calendar

class QrCodeLoginFragment : BaseFragment(), OnClickListener {

    private lateinit var binding: QrCodeLoginBinding
    private val viewModel: LoginViewModel by activityViewModel()

    /**
     * Zero means idle, and 1 to 29 means polling is active. Register and Retry set it to 1 and
     * each run of r adds one, so one cycle makes 29 login calls, about five seconds apart, before
     * the counter hits 30 and polling stops.
     */
    private var countForAPICall = 0 // 30 times
    var qrUrlString = ""
    var qrCodeString = ""
    var h: Handler = Handler(Looper.getMainLooper())
    /**
     * Posted on the main looper, so it runs on the UI thread. It raises the counter before the
     * call, so the login observer sees the updated count.
     */
    var r = Runnable {
        countForAPICall++
        viewModel.loginWithQrCode(qrCodeString)
    }

    companion object {
        @JvmStatic
        fun create() = QrCodeLoginFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = QrCodeLoginBinding.inflateView(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnLoginSkip.requestFocus()
        updateTextString()
        initializeClicks()
        observers()
        // Runs after observers are attached, so the register result is not missed.
        viewModel.registerWithQrCode()
    }

    private fun updateTextString() {
        binding.txtSteps.text = appConfig.remoteConfig.qr_step
        setButtonsEnabled(false)
    }

    /**
     * A disabled Retry is also dimmed to 0.3 alpha as a visual cue.
     */
    private fun setButtonsEnabled(status: Boolean) {
        if (status) {
            binding.btnQrCodeRetry.alpha = 1.0f
            binding.btnQrCodeRetry.isEnabled = true
        } else {
            binding.btnQrCodeRetry.alpha = 0.3f
            binding.btnQrCodeRetry.isEnabled = false
        }
    }


    private fun initializeClicks() {

        binding.btnLoginSkip.setOnClickListener(this)
        binding.btnQrCodeRetry.setOnClickListener(this)
    }

    private fun observers() {
        viewModel.qrLoginResults.observe(viewLifecycleOwner, Observer { result ->
            result?.apply {

                // An Int result counts as a successful login. Any other non-null value is a failed
                // attempt.
                if (this is Int) {
                    countForAPICall = 0
                    showLoader()
                    // Stores today's day of the year under CurrentDate.
                    AppPreferences.put(PrefKey.CurrentDate, Calendar.getInstance()[Calendar.DAY_OF_YEAR])
                    // Drops any queued poll so no login call follows the success.
                    h.removeCallbacks(r)
                    requireActivity().onBackPressed()
                    viewModel.dialogVisible.value = true

                } else {
                    // A count of 0 means no poll cycle is running, and 30 means the cycle is used
                    // up. In both cases polling stops and the user must press Retry.
                    if (countForAPICall == 0 || countForAPICall >= 30) {
                        countForAPICall = 0
                        setButtonsEnabled(true)
                    } else {
                        schedulePollForQrLogin(1)
                    }

                }
                viewModel.qrLoginResult.value = null
            }
        })
        viewModel.qrRegisterResults.observe(viewLifecycleOwner, Observer { result ->
            if (result != null) {
                // Error code 2 gets the server-error toast, and every other code gets the generic
                // one.
                if (result is PSError) {
                    cancelLoader()
                    activity?.apply { if (result.errorCode == 2) showToast(R.string.internal_server_error) else showToast(R.string.something_went_wrong_toast) }
                } else {
                    countForAPICall = 0
                    // The config is refreshed before reading qrUrl and qrCode, so the image and
                    // text use the newly registered values.
                    appConfig.refreshRemoteConfig()
                    qrUrlString = appConfig.remoteConfig.qrUrl.orEmpty()
                    qrCodeString = appConfig.remoteConfig.qrCode.orEmpty()
                    // The QR encodes the URL and the code joined together. A null value becomes an
                    // empty string.
                    Glide.with(binding.imgQrCode).load(AppEndpoint.url("https://api.qrserver.com/v1/create-qr-code/?size=250x250&data=" + qrUrlString + qrCodeString))
                        .listener(object : RequestListener<Drawable?> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable?>,
                                isFirstResource: Boolean
                            ): Boolean {
                                // Returning false lets Glide handle the failure itself; the frame
                                // and image stay as they were.
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any,
                                target: Target<Drawable?>?,
                                dataSource: DataSource,
                                isFirstResource: Boolean
                            ): Boolean {
                                binding.imgQrCodeFrame.visibility = View.VISIBLE
                                binding.imgQrCode.visibility = View.VISIBLE
                                // Returning false lets Glide put the drawable into imgQrCode
                                // itself.
                                return false
                            }
                        }).into(binding.imgQrCode)

                    binding.txtQRCode.text = qrCodeString
                    // Moves the counter from 0 to 1, so the schedule below posts the first poll
                    // instead of enabling Retry.
                    countForAPICall++

                    schedulePollForQrLogin(2)
                }
            } else {
                cancelLoader()
                Toast.makeText(
                    requireActivity(),
                    requireActivity().resources.getString(R.string.something_went_wrong_toast),
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    private fun schedulePollForQrLogin(int: Int) {
        // A count of 0 or 30 or more enables Retry. Otherwise Retry is disabled while the next
        // poll is posted five seconds out.
        if (countForAPICall == 0 || countForAPICall >= 30) {
            setButtonsEnabled(true)
        } else {
            setButtonsEnabled(false)
            h.postDelayed(r, 5 * 1000.toLong())

        }
    }

    override fun onDestroyView() {
        // Removes the pending poll before the view goes away, so no login call is queued for this
        // screen.
        h.removeCallbacks(r)
        super.onDestroyView()
    }

    override fun onClick(v: View?) {
        when (v) {
            binding.btnLoginSkip -> {
                showLoader()
                h.removeCallbacks(r)
                viewModel.dialogVisible.value = true
            }

            binding.btnQrCodeRetry -> {
                // Setting the counter to 1 starts a new cycle of 29 polls for the same code. No
                // new code is registered.
                countForAPICall = 0
                countForAPICall++
                setButtonsEnabled(false)
                schedulePollForQrLogin(3)
            }
        }
    }
}
