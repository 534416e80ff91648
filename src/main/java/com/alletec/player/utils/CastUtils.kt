/*
 * Runs the cast flow: a full-screen picker dialog, a background device search service whose
 * discovery results fill mDeviceList, connection and pairing of the chosen device, video casting,
 * and teardown. showCastDeviceList calls handleService, which starts and binds
 * CastDeviceSearchServices; onServiceConnected starts discovery, onDeviceAdded feeds updateTVList,
 * and triggerUpdateForList refreshes the views 5000 ms later. A device click goes to selectDevice,
 * and deviceListener then drives registerSuccess, connectFailed or connectEnded. These methods
 * share CastManager.connectedDevice, the MyApplication flags and mDeviceList. showCastDeviceList
 * must run first, because it sets the lateinit context, callback and views that most other methods
 * read.
 */
package com.alletec.player.utils

import com.castsdk.service.DeviceService

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.content.ServiceConnection
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.castsdk.service.CastDeviceSearchServices
import com.castsdk.service.command.CastCommand
import com.dorvobex.player.R
import com.alletec.player.adapters.DeviceAdapter
import com.alletec.player.dialogs.ConfirmDialog

import com.castsdk.service.capability.MediaPlayer
import com.castsdk.service.capability.MediaInfo
import com.castsdk.service.sessions.LaunchSession
import com.castsdk.service.DeviceStore
import com.castsdk.discovery.DiscoveryManager
import cast.CastCallbacks
import cast.CastManager
import devices.CastDevice

import java.io.File
import java.io.UnsupportedEncodingException
import java.util.ArrayList



/**
 * Holds one picker dialog's views, one service binding and the last launch session. Reading a
 * lateinit field before showCastDeviceList has set it throws UninitializedPropertyAccessException.
 */
@Keep
open class CastUtils
{

    val TAG = "CastUtils"

    // Replaced on every castVideo run with the stored device's getMediaPlayer() result.
    private var mediaPlayer: MediaPlayer? = null

    val isLoG = true
    lateinit var mContext: Activity
    // Set true by playMedia's onError and false by its onSuccess; also reset to false whenever the
    // picker opens.
    private var isVideoPlayedError = false


    // Stored by castVideo when a launch succeeds and set back to null by both disConnectDevice
    // callbacks. connectEnded reads null here as "nothing launched" and then does the teardown
    // itself.
    var launchSession: LaunchSession? = null
    var pairingCodeDialog: Dialog? = null
    var pairingAlertDialog: Dialog? = null
    // This same list object is handed to DeviceAdapter and assigned to MyApplication.deviceList,
    // so clear() and add() here act on what both of them hold.
    var mDeviceList: ArrayList<CastDevice> = ArrayList()

    lateinit var dialog: Dialog
    lateinit var llNotFound: View
    lateinit var flLoading: View
    lateinit var ivDisconnect: View

    lateinit var castDeviceConnectionListener: CastCallbacks
    lateinit var rvCastDevice: RecyclerView

    // mService is non-null only between onServiceConnected and a disconnect. mBound is true only
    // after onServiceConnected, and onServiceStop unbinds only when both are set.
    var mService: CastDeviceSearchServices? = null
    var mBound = false
    var mDeviceAdapter: DeviceAdapter? = null
    // Reset to true on every device click and on every fresh service start; nothing in this class
    // sets it to false. registerSuccess skips all its delayed work when it receives false.
    var sendToNextOrNot = true
    var uu = ""
    fun isVideoPlayedError(): Boolean {
        return isVideoPlayedError
    }

    // Returns the same flag as isVideoPlayedError().
    fun isVideoError(): Boolean {
        return isVideoPlayedError
    }

    fun setVideoPlayedError(videoPlayedError: Boolean) {
        isVideoPlayedError = videoPlayedError
    }

    fun resetPlayError() {
        isVideoPlayedError = false
    }

    // Reads the app-wide flag that registerSuccess sets and that the teardown paths clear.
    fun isDeviceConnected(): Boolean {
        return MyApplication.isCastConnected
    }

    private var serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(
            className: ComponentName,
            iBinder: IBinder
        ) {
            // Casting to LocalBinder works only for a local service binding; any other binder type
            // throws ClassCastException.
            val binder = iBinder as CastDeviceSearchServices.LocalBinder
            mService = binder.getService()
            if (mDeviceList.isNotEmpty()){
                mDeviceList.clear()
            }
            // The listener is set before startDiscovery() is called, so devices found right after it still
            // land in mDeviceList; the list is cleared first so a new binding starts empty.
            mService?.listener = discoveryListener
            mService?.startDiscovery()
            // After 5000 ms the picker shows whatever discovery has found so far. A device added
            // later reaches the adapter only at the next triggerUpdateForList.
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({ triggerUpdateForList() }, 5000)
            mBound = true
        }

        // Android calls this only when the binding is lost unexpectedly; onServiceStop resets
        // mBound itself when it unbinds.
        override fun onServiceDisconnected(arg0: ComponentName) {
            mBound = false
            mService = null
        }
    }

    open fun showCastDeviceList(
        mContext: Activity,
        castDeviceConnectionListener: CastCallbacks
    ) {
        this.mContext = mContext
        this.castDeviceConnectionListener = castDeviceConnectionListener
        dialog = Dialog(mContext, R.style.ThemeDialog)
        dialog.setContentView(R.layout.dialog_cast_device_list)
        val ivCloseApp = dialog.findViewById<View>(R.id.ivCloseApp)
        val ivRefreshApp = dialog.findViewById<View>(R.id.ivRefreshApp)
        ivDisconnect = dialog.findViewById<View>(R.id.ivDisconnect)
        flLoading = dialog.findViewById<View>(R.id.flLoading)
        llNotFound = dialog.findViewById<View>(R.id.llNotFound)
        rvCastDevice = dialog.findViewById(R.id.rvCastDevice)
        ivCloseApp.setOnClickListener {
            dialog.dismiss()
        }
        // Refresh hides the list and shows the spinner. handleService then either waits 5000 ms
        // and redraws, or restarts the service from scratch.
        ivRefreshApp.setOnClickListener {
            flLoading.visibility = View.VISIBLE
            llNotFound.visibility = View.GONE
            rvCastDevice.visibility = View.GONE
            handleService()
        }
        // connectEnded(null) tears down the stored device, if there is one. Discovery is
        // re-entered 5000 ms later, giving the service time to stop first.
        ivDisconnect.setOnClickListener {
            connectEnded(null)
            ivDisconnect.visibility = View.GONE
            flLoading.visibility = View.VISIBLE
            llNotFound.visibility = View.GONE
            rvCastDevice.visibility = View.GONE
            Toast.makeText(mContext, "Device Disconnected successfully ", Toast.LENGTH_SHORT).show()
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({ handleService() }, 5000)
        }
        // If the service is not running, handleService sets mDeviceAdapter to null, but a new
        // adapter is created a few lines below. The bind callback arrives later, so the adapter
        // exists by the time it runs.
        handleService()
        isVideoPlayedError = false
        rvCastDevice.setLayoutManager(LinearLayoutManager(mContext))
        mDeviceAdapter = DeviceAdapter(
            mContext,
            1,
            mDeviceList
        )
        rvCastDevice.setAdapter(mDeviceAdapter)
        // Any device still connected is disconnected first, so only one device is connected at a
        // time. sendToNextOrNot is reset so that registerSuccess completes.
        mDeviceAdapter!!.setOnDeviceClickListener { device, position ->
            // Selected device is connected, so we want to disconnect it
            if (CastManager.connectedDevice != null) {
                if (CastManager.connectedDevice!!
                        .isConnected()
                ) {
                    CastManager.connectedDevice.disconnect()
                }
            }
            sendToNextOrNot = true
            selectDevice(device)
        }
        // -1 is MATCH_PARENT for both width and height, which makes the dialog full screen.
        val window = dialog.window
        window!!.setLayout(-1, -1)
        dialog.show() // Showing the dialog

    }


    // Only closes the launch session; the device listener and CastManager state are left for
    // connectEnded and connectFailed to handle.
    open fun stopCastDevice() {
        disConnectDevice()

    }


    // onDeviceReady dismisses any pairing dialog before registerSuccess; onPairingRequired picks the dialog from the
    // pairing type and ignores other types.
    private val deviceListener: CastDevice.Listener = object : CastDevice.Listener {
        @Throws(UnsupportedEncodingException::class)
        override fun onDeviceReady(connectableDevice: CastDevice) {
            if (pairingAlertDialog != null) {
                if (pairingAlertDialog!!.isShowing) pairingAlertDialog!!.dismiss()
            }
            if (pairingCodeDialog != null) {
                if (pairingCodeDialog!!.isShowing) pairingCodeDialog!!.dismiss()
            }
            registerSuccess(connectableDevice, sendToNextOrNot)
        }

        override fun onPairingRequired(
            connectableDevice: CastDevice,
            pairingInfo: DeviceService?,
            pairingType: DeviceService.PairingType?
        ) {
            when (pairingType) {
                DeviceService.PairingType.FIRST_SCREEN -> pairingAlertDialog = createAlertDialog(connectableDevice)
                DeviceService.PairingType.PIN_CODE, DeviceService.PairingType.MIXED -> pairingCodeDialog =
                    createPinPairingDialog(connectableDevice)
                else -> {}
            }
        }

        override fun onConnectionFailed(
            connectableDevice: CastDevice?,
            error: CastCommand?
        ) {
            connectFailed(connectableDevice)
        }

        override fun onDeviceDisconnected(connectableDevice: CastDevice?) {
            connectEnded(connectableDevice)
        }

        override fun onCapabilityUpdated(
            connectableDevice: CastDevice?,
            services: List<String>?,
            removedServices: List<String>?
        ) {
        }
    }

    // The sendToNextOrNot parameter shadows the field, so the posted block uses the value passed
    // in at call time. A later change to the field does not affect it.
    @Throws(UnsupportedEncodingException::class)
    open fun registerSuccess(
        targetDevice: CastDevice,
        sendToNextOrNot: Boolean
    ) {
        // CastManager.connectedDevice is stored at once; the flag, toast, listener callback and dismiss wait 1000 ms and
        // happen only if sendToNextOrNot was true at call time.
        CastManager.connectedDevice = targetDevice
        // For example, a device ready at t=0 is stored at once. The connected flag, the toast,
        // onDeviceReady and the dialog dismiss all happen at t=1000 ms on the main thread.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            if (sendToNextOrNot) {
                MyApplication.isCastConnected = true
                // Exposes this instance app-wide until a teardown path sets
                // MyApplication.castUtils back to null.
                MyApplication.castUtils = this
                Toast.makeText(mContext, "Connected successfully", Toast.LENGTH_LONG).show()
                if (castDeviceConnectionListener != null) {
                    castDeviceConnectionListener.onDeviceReady(targetDevice)
                }
                if (dialog != null) {
                    dialog.dismiss()
                }
            }
        }, 1000)
    }

    // Called from deviceListener.onConnectionFailed; closes any open pairing dialog before
    // clearing the stored device.
    @SuppressLint("LongLogTag")
    open fun connectFailed(connectableDevice: CastDevice?) {
        if (pairingAlertDialog != null) {
            if (pairingAlertDialog!!.isShowing) pairingAlertDialog!!.dismiss()
        }
        if (pairingCodeDialog != null) {
            if (pairingCodeDialog!!.isShowing) pairingCodeDialog!!.dismiss()
        }
        // Only when a device is stored: the deviceListener handed to addListener in selectDevice is passed
        // to removeListener, the stored device is cleared, and the cast is stopped.
        if (CastManager.connectedDevice != null) {
            CastManager.connectedDevice.removeListener(deviceListener)
            CastManager.connectedDevice = null
            stopCastDevice()
        }
    }

    // Does nothing until castVideo has stored a launchSession. State is cleared whether the close
    // succeeds or fails, and the listener is told in both cases.
    private fun disConnectDevice() {
        if (launchSession != null) {
            launchSession!!.close(object : LaunchSession.ResponseListener<Any> {
                override fun onSuccess(`object`: Any?) {
                    MyApplication.castUtils = null
                    launchSession = null
                    MyApplication.isCastConnected = false
                    onServiceStop()
                    if (castDeviceConnectionListener != null) {
                        castDeviceConnectionListener.onDeviceDisconnected(`object`)
                    }
                }

                override fun onError(error: CastCommand?) {
                    MyApplication.castUtils = null
                    launchSession = null
                    MyApplication.isCastConnected = false
                    onServiceStop()
                    if (castDeviceConnectionListener != null) {
                        castDeviceConnectionListener.onDeviceDisconnected(error)
                    }
                }
            })
        }
    }

    // mDeviceList is always cleared. Stopping discovery, unbinding and stopping the service happen
    // only while bound.
    open fun onServiceStop() {
        mDeviceList.clear()
        if (mService != null && mBound) {
            mService!!.stopDiscovery()
            // An unbind failure is swallowed, and finally still sets mBound to false, so a later
            // handleService rebinds.
            try {
                mContext.unbindService(serviceConnection)
            } catch (e: Exception) {
            } finally {
                mBound = false
            }
            // Stopping comes after unbinding; with the binding gone, the service can be destroyed.
            val serviceIntent = Intent(mContext, CastDeviceSearchServices::class.java)
            mContext.stopService(serviceIntent)
        }
    }

    // Returns false for a null device or an empty list; devices match when getId() is equal.
    private fun isDeviceConnectable(connectableDevice: CastDevice?): Boolean {
        if (connectableDevice != null && mDeviceList.size != 0) {
            for (devices in mDeviceList) {
                if (connectableDevice.getId() == devices.getId()) return true
            }
        }
        return false
    }

    // Dismisses any earlier PIN dialog before building a new one. The dialog is not cancelable, so
    // only its two buttons close it.
    open fun createPinPairingDialog(device: CastDevice?): Dialog? {
        if (pairingCodeDialog != null) {
            if (pairingCodeDialog!!.isShowing) pairingCodeDialog!!.dismiss()
        }
        pairingCodeDialog = Dialog(mContext, R.style.ThemeDialog)
        pairingCodeDialog!!.setContentView(R.layout.dialog_pairing)
        pairingCodeDialog!!.setCancelable(false)
        val etPasscode = pairingCodeDialog!!.findViewById<EditText>(R.id.edt_passcode)
        val btnCancel = pairingCodeDialog!!.findViewById<TextView>(R.id.btn_cancel)
        val btnOk = pairingCodeDialog!!.findViewById<TextView>(R.id.btn_ok)
        // "input_method" is the value of Context.INPUT_METHOD_SERVICE.
        val inputManager = mContext.getSystemService("input_method") as InputMethodManager
        // hConnectToggle runs before dismiss(). If no device is stored, it calls show() on this
        // same dialog, and dismiss() then runs right after.
        btnCancel.setOnClickListener {
            hConnectToggle()
            inputManager.hideSoftInputFromWindow(etPasscode.windowToken, 0)
            pairingCodeDialog!!.dismiss()
        }
        // trim { it <= ' ' } strips spaces and control characters from both ends, so " 1234\n" is
        // sent as "1234". device!! throws if the dialog was built with null.
        btnOk.setOnClickListener {
            val value = etPasscode.text.toString()
            device!!
                .sendPairingKey(value.trim { it <= ' ' })
            inputManager.hideSoftInputFromWindow(etPasscode.windowToken, 0)
            pairingCodeDialog!!.dismiss()
        }
        pairingCodeDialog!!.window!!.setLayout(-1, -1)
        pairingCodeDialog!!.show()
        return pairingCodeDialog
    }

    // Built through ConfirmDialogBuilder. Cancel runs hConnectToggle, and OK does nothing beyond
    // the builder's own behaviour.
    fun createAlertDialog(device: CastDevice?): Dialog? {
        if (pairingAlertDialog != null) {
            if (pairingAlertDialog!!.isShowing) pairingAlertDialog!!.dismiss()
        }
        val builder =
            ConfirmDialog.ConfirmDialogBuilder()
        builder.title =
            mContext!!.resources.getString(R.string.alert)
        builder.message =
            mContext!!.resources.getString(R.string.something_went_wrong)
        pairingAlertDialog = builder.setNegativeButton(mContext.resources.getString(R.string.cancel)) {
                hConnectToggle()
            }
            .setPositiveButton(mContext.resources.getString(R.string.ok)) {}
            .build(mContext)
        return pairingAlertDialog
    }

    // Skipped while the activity is finishing. Within this class, CastManager.connectedDevice is
    // set only by registerSuccess, so during pairing the else branch is taken unless a device was
    // stored earlier.
    private fun hConnectToggle() {
        if (!mContext.isFinishing) {
            if (CastManager.connectedDevice != null) {
                if (CastManager.connectedDevice.isConnected()) {
                    CastManager.connectedDevice.disconnect()
                }
            } else {
                if (pairingCodeDialog != null) {
                    pairingCodeDialog!!.show()
                }
            }
        }
    }

    // UtilMethods2.isServiceRunning decides the path. A running service is left as it is and the
    // list is redrawn after 5000 ms. Otherwise the binding state is reset and the service is
    // started and bound again.
    private fun handleService() {
        if (UtilMethods2.isServiceRunning(CastDeviceSearchServices::class.java.name,
                mContext
            )
        ) {
            flLoading.visibility = View.VISIBLE
            llNotFound.visibility = View.GONE
            rvCastDevice.visibility = View.GONE
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({ triggerUpdateForList() }, 5000)
        } else {
            mBound = false
            sendToNextOrNot = true
            mDeviceAdapter = null
            onServiceStart()
        }
    }

    // startService runs before bindService because the bind flags are 0 (no BIND_AUTO_CREATE).
    // That bind does not create the service itself; it connects only once the service exists.
    private fun onServiceStart() {
        val serviceIntent = Intent(mContext, CastDeviceSearchServices::class.java)
        if (mContext != null) {
            mContext.startService(serviceIntent)
        }
        if (!mBound) {
            if (mContext != null) {
                mContext.bindService(serviceIntent, serviceConnection, 0)
            }
        }
    }

    // runOnUiThread runs the block immediately when called on the main thread, which is where the
    // Handler posts here. Calls from other threads are queued.
    fun triggerUpdateForList() {
        mContext.runOnUiThread {
            flLoading.visibility = View.GONE
            if (mDeviceList.isEmpty()) {
                llNotFound.visibility = View.VISIBLE
                rvCastDevice.visibility = View.GONE
            } else {

                llNotFound.visibility = View.GONE
                rvCastDevice.visibility = View.VISIBLE
            }

            // The disconnect button is shown only when the stored device's isConnected() returns true.
            if (CastManager.connectedDevice != null) {
                if (CastManager.connectedDevice.isConnected()) {
                    if (ivDisconnect != null) ivDisconnect.visibility = View.VISIBLE
                }
            }

            if (rvCastDevice.adapter != null)
                rvCastDevice.adapter!!.notifyDataSetChanged()
        }

    }

    // Only onDeviceAdded and onDiscoveryFailed change state. Removed or updated devices stay in
    // mDeviceList until the next clear.
    var discoveryListener: DiscoveryManager.Listener = object : DiscoveryManager.Listener {
        override fun onDeviceRemoved(manager: DiscoveryManager, device: CastDevice) {
        }

        @SuppressLint("LongLogTag")
        override fun onDiscoveryFailed(manager: DiscoveryManager, error: CastCommand) {
            // The adapter is not notified here, so the emptied list shows only at the next
            // triggerUpdateForList.
            mDeviceList.clear()
        }

        override fun onDeviceUpdated(manager: DiscoveryManager, device: CastDevice) {
        }

        @SuppressLint("NotifyDataSetChanged")
        override fun onDeviceAdded(manager: DiscoveryManager, connectableDevice: CastDevice) {
            updateTVList(connectableDevice)
        }
    }

    // Devices with an empty getName() are skipped, and duplicates are rejected by equals() through
    // contains().
    private fun updateTVList(connectableDevice: CastDevice?) {
        if (connectableDevice != null && !TextUtils.isEmpty(connectableDevice.getName())) {
            if (!mDeviceList.isEmpty()) {
                if (!mDeviceList.contains(connectableDevice)) {
                    mDeviceList.add(connectableDevice)
                }
            } else {
                mDeviceList.add(connectableDevice)
            }
            // Assigns the same list reference each time, so MyApplication.deviceList always points
            // to mDeviceList.
            MyApplication.deviceList = mDeviceList
        }
    }

    // For example, a call at t=0 with a stored device posts playMedia for t=2000 ms. Without a
    // stored device, the listener's onDeviceDisconnected("") fires at once.
    fun castVideo(url: String, title: String, icon: String) {
        val value = CastManager.connectedDevice
        if (value != null) {
            val handler = Handler(Looper.getMainLooper())
            // The cast call waits 2000 ms and reads CastManager.connectedDevice again when it runs;
            // a device gone by then is told to the listener as below.
            handler.postDelayed({
                val device = CastManager.connectedDevice
                if (device == null) {
                    castDeviceConnectionListener.onDeviceDisconnected("")
                    return@postDelayed
                }
                val wifi1 = device.getMediaPlayer()
                val builder = MediaInfo.Builder(url, "video/*")
                builder.title = title
                val mediaInfo: MediaInfo = builder.setIcon(icon).build()
                this.mediaPlayer = wifi1
                this.mediaPlayer?.playMedia(
                    mediaInfo,
                    false,
                    object : MediaPlayer.LaunchListener {
                        override fun onSuccess(obj: MediaPlayer.MediaLaunchObject) {
                            setVideoPlayedError(false)
                            // This session is what disConnectDevice later closes.
                            launchSession = obj.launchSession
                            if (this@CastUtils.castDeviceConnectionListener != null) {
                                this@CastUtils.castDeviceConnectionListener.onDeviceUpdated(obj)
                            }
                        }

                        // A failed launch only sets the error flag and tells the listener;
                        // launchSession keeps its previous value.
                        override fun onError(error: CastCommand?) {
                            setVideoPlayedError(true)
                            if (this@CastUtils.castDeviceConnectionListener != null) {
                                this@CastUtils.castDeviceConnectionListener.onConnectionFailed(error)
                                return
                            }
                        }
                    })
            }, 2000)
            return
        }
        if (castDeviceConnectionListener != null) {
            castDeviceConnectionListener.onDeviceDisconnected("")
        }
    }

    // Dismisses pairing dialogs, detaches deviceListener, clears the stored device and wipes the
    // DeviceStore folder. A null argument works because only CastManager.connectedDevice is used.
    open fun connectEnded(connectableDevice: CastDevice?) {
        if (pairingAlertDialog != null) {
            if (pairingAlertDialog!!.isShowing) pairingAlertDialog!!.dismiss()
        }
        if (pairingCodeDialog != null) {
            if (pairingCodeDialog!!.isShowing) pairingCodeDialog!!.dismiss()
        }
        if (CastManager.connectedDevice != null) {
            val device = CastManager.connectedDevice
            CastManager.connectedDevice.removeListener(deviceListener)
            CastManager.connectedDevice = null


            // The store path is the first external files directory plus the app_name string, for
            // example ".../files" + "/" + app name.
            val files = ContextCompat.getExternalFilesDirs(mContext, null)
            val storePath = files[0].absolutePath + File.separator + mContext.resources.getString(R.string.app_name)

            DeviceStore(mContext).removeAll(storePath)
            // With no session, disConnectDevice would do nothing, so the device is disconnected
            // and the state cleared here. With a session, stopCastDevice below closes it, and its
            // callbacks do the same clearing.
            if (launchSession == null) {
                if (device.isConnected()) device.disconnect()
                MyApplication.castUtils = null
                MyApplication.isCastConnected = false
                onServiceStop()
            }
            stopCastDevice()
        }
    }

    // The listener is added before connect(), so ready, pairing and failure callbacks fired during
    // the connection reach deviceListener.
    fun selectDevice(device: CastDevice) {
        device.addListener(deviceListener)
        device.connect()
    }

}
