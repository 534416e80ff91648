/*
 * Exposes account operations to the UI as LiveData: counting refresh records, listing saved
 * connections, switching profile, and device-code and MAC-key login. Each method starts an
 * asynchronous PurpleSDK call and publishes the outcome with postValue, which lets callbacks
 * arrive off the main thread; if several posts land before the main thread runs, observers see
 * only the last one. The switch and login methods post both success and failure to one Any?
 * stream, so observers must check the runtime type.
 */
package com.alletec.player.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel
import com.alletec.player.utils.Logger2

class AccountViewModel : BaseViewModel() {

    /**
     * Holds only the number of refresh records, not the records themselves, so an empty list posts
     * 0.
     */
    private val mutableRefreshCount = MutableLiveData<Int>()
    val refreshCount: LiveData<Int> = mutableRefreshCount

    private val mutableSwitchResult = MutableLiveData<Any?>()
    val switchResult: LiveData<Any?> = mutableSwitchResult

    /**
     * The list itself may be null, and a null list is forwarded to observers unchanged.
     */
    private var mutableConnections = MutableLiveData<List<ConnectionInfoModel>?>()
    val connections: LiveData<List<ConnectionInfoModel>?> = mutableConnections

    private var mutableLoginResult = MutableLiveData<Any?>()
    val loginResult: LiveData<Any?> = mutableLoginResult

    private var mutableMacLoginResult = MutableLiveData<Any?>()
    val macLoginResult: LiveData<Any?> = mutableMacLoginResult

    fun refreshData2() {
        PurpleSDK.db.refreshData().getRefreshModelList { list: List<RefreshDataModel> ->
            mutableRefreshCount.postValue(list.size)
        }
    }

    fun fetchConnections(position: Int) {
        PurpleSDK.db.connection().getAllConnections {  it: List<ConnectionInfoModel>? ->
            Logger2.logTagged(tag, "list of connections=post response")
                mutableConnections.postValue(it)
        }
    }

    fun switchProfile(connectionId: Long) {
        // Response and error both go to switchResult, and nothing here clears it, so a newly
        // attached observer receives the last result again.
        PurpleSDK.switchProfile(connectionId).onResponse { response ->
            mutableSwitchResult.postValue(response)
        }.onError { error ->
            mutableSwitchResult.postValue(error)
        }.execute()
    }

    fun activateDeviceLogin(deviceCode: String, appName: String) {
        PurpleSDK.activateDeviceLogin(deviceCode)
            .setAppName(appName)
            .onResponse { response ->
                mutableLoginResult.postValue(response)
            }
            .onError { error ->
                mutableLoginResult.postValue(error)
            }.execute()
    }

    /**
     * Posts to its own stream, apart from loginResult, so a MAC-key outcome never reaches an
     * observer of the device-code login.
     */
    fun loginWithMacKey(macKey: String, appName: String) {
        PurpleSDK.macKeyLogin(macKey)
            .setAppName(appName)
            .onResponse { response ->
                mutableMacLoginResult.postValue(response)
            }
            .onError { error ->
                mutableMacLoginResult.postValue(error)
            }.execute()
    }
}
