/*
 * Runs the authentication login and the remote config download through PurpleSDK, posting each
 * outcome, success or error object alike, to its own Any? LiveData.
 */
package com.alletec.player.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.dorvobex.purplesdk.sdkcore.PurpleSDK

class AuthViewModel : BaseViewModel() {

    private val mutableAuthResult = MutableLiveData<Any?>()
    val authResult: LiveData<Any?> = mutableAuthResult

    private val mutableConfig = MutableLiveData<Any?>()
    val config: LiveData<Any?> = mutableConfig

    fun login() {
        PurpleSDK.authLogin()
            .onResponse { mutableAuthResult.postValue(it) }
            .onError { mutableAuthResult.postValue(it) }
            .execute()
    }

    fun loadConfig() {
        // The config source is fixed here, and onResponse and onError both post to config, so
        // observers must tell the loaded payload from an error by its type.
        PurpleSDK.getConfigFromAPI("https://endpoint.example/app_player_duplex/v2/mobile.json").onResponse {
            mutableConfig.postValue(it)
        }.onError {
            mutableConfig.postValue(it)
        }.execute()
    }
}
