/*
 * Exposes each PurpleSDK login and registration flow (M3U, QR code, device activation, login code,
 * MAC key, Xtream, user ID and PIN) as a method that builds the SDK request, sets its options and
 * executes it. Each flow has its own MutableLiveData that receives both the response and the
 * error, paired with a LiveData for observers, so screens must check each value's type.
 * fetchLiveTvCount instead reads a count through the SDK's database accessor.
 */
package com.alletec.player.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.dorvobex.player.R
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.alletec.player.utils.MyApplication

class LoginViewModel: BaseViewModel() {

    /**
     * Despite its general name, only loginWithXtream posts here.
     */
    private val loginResult = MutableLiveData<Any>()
    val loginResults: LiveData<Any> = loginResult

    private val m3uResult = MutableLiveData<Any>()
    val m3uResults: LiveData<Any> = m3uResult

    /**
     * A var: assigning a new instance would leave activateResults still pointing at the original
     * one, so observers would stop receiving results.
     */
    private var activateResult: MutableLiveData<Any> = MutableLiveData()
    val activateResults: LiveData<Any> = activateResult

    /**
     * Public and reassignable, so other code can post to it directly; replacing the instance
     * detaches macKeyResults the same way as activateResult.
     */
    var macKeyResult: MutableLiveData<Any> = MutableLiveData()
    val macKeyResults: LiveData<Any> = macKeyResult

    /**
     * Typed Long because the database callback in fetchLiveTvCount hands its count straight to
     * postValue.
     */
    private val totalLiveTvCount = MutableLiveData<Long>()
    val totalLiveTvCounts: LiveData<Long> = totalLiveTvCount

    private val userIdPinLoginResult = MutableLiveData<Any>()
    val userIdPinLoginResults: LiveData<Any> = userIdPinLoginResult

    private val userIdPinRegisterResult = MutableLiveData<Any>()
    val userIdPinRegisterResults: LiveData<Any> = userIdPinRegisterResult

    /**
     * Public, so screens can also write to it; both branches of loginWithCode post here.
     */
    val codeLoginResult = MutableLiveData<Any>()
    val codeLoginResults: LiveData<Any> = codeLoginResult

    private val qrRegisterResult = MutableLiveData<Any>()
    val qrRegisterResults: LiveData<Any> = qrRegisterResult

    val qrLoginResult = MutableLiveData<Any>()
    val qrLoginResults: LiveData<Any> = qrLoginResult

    val loadingState = MutableLiveData<Boolean>()
    val loadingStates: LiveData<Boolean> = loadingState

    // Finished state
    val finishedState = MutableLiveData<Boolean>()
    val finishedStates: LiveData<Boolean> = finishedState

    var dialogVisible: MutableLiveData<Boolean> = MutableLiveData()
    val retryCount = MutableLiveData<Int>()

    /**
     * The EPG URL and playlist name are attached to the builder before execute; the outcome goes
     * to m3uResult, not loginResult.
     */
    fun loginWithM3u(url: String,epgUrl: String ,playlistName:String){
        PurpleSDK.m3uLogin(url)
            .setEpgUrl(epgUrl)
            .setPlaylistName(playlistName)
            .onResponse {
                m3uResult.postValue(it)
            }
            .onError {
                m3uResult.postValue(it)
            }
            .execute()
    }

    fun loginWithQrCode(qrCode: String) {

        PurpleSDK.qrCodeLogin(qrCode)
            .onResponse {
                qrLoginResult.postValue(it)
            }
            .onError {
                qrLoginResult.postValue(it)
            }
            .execute()

    }
    fun registerWithQrCode() {
        PurpleSDK.qrCodeRegister()
            .onResponse {
                qrRegisterResult.postValue(it)
            }
            .onError {
                qrRegisterResult.postValue(it)
            }
            .execute()

    }
    fun activateDevice(deviceCode: String, appName: String) {
        PurpleSDK.activateDeviceLogin(deviceCode)
            .setAppName(appName)
            .onResponse {
                activateResult.postValue(it)
            }
            .onError {
                activateResult.postValue(it)
            }
            .execute()

    }

    /**
     * When withAppName is true, codeLogin is sent with the app name read from the string resources
     * through MyApplication's stored context; when false, the separate loginWithCode request is
     * sent with no app name. Both branches post to codeLoginResult, so observers handle either
     * path the same way.
     */
    fun loginWithCode(withAppName: Boolean, loginCode: String) {
        if (withAppName) {
            PurpleSDK.codeLogin(loginCode)
                .setAppName(MyApplication.mAppContext.getString(R.string.app_name))
                .onResponse {
                    codeLoginResult.postValue(it)
                }
                .onError {
                    codeLoginResult.postValue(it)
                }
                .execute()
        }else {
            PurpleSDK.loginWithCode(loginCode)
                .onResponse {
                    codeLoginResult.postValue(it)
                }
                .onError {
                    codeLoginResult.postValue(it)
                }
                .execute()
        }
    }

    fun loginWithMacKey(macKey: String,appName: String){

        PurpleSDK.macKeyLogin(macKey)
            .setAppName(appName)
            .onResponse {
                macKeyResult.postValue(it)
            }
            .onError {
                macKeyResult.postValue(it)
            }
            .execute()
    }

    /**
     * Playlist name, username and password are set on the builder before execute.
     */
    fun loginWithXtream(url: String, playListName: String, userName: String, password: String){
        PurpleSDK.xstreamLogin(url)
            .setPlaylistName(playListName)
            .setUsername(userName)
            .setPassword(password)
            .onResponse {
                loginResult.postValue(it)
            }
            .onError {
                loginResult.postValue(it)
            }
            .execute()
    }

    /**
     * Login and registration with the same id and pin report to separate LiveData, so a screen
     * doing both must observe two streams.
     */
    fun loginWithUserIdPin(id: String, pin: String){
        PurpleSDK.userIdPinLogin(id, pin)
            .onResponse {
                userIdPinLoginResult.postValue(it)
            }
            .onError {
                userIdPinLoginResult.postValue(it)
            }
            .execute()
    }

    fun registerWithUserIdPin(id: String, pin: String){
        PurpleSDK.userIdPinRegister(id, pin)
            .onResponse {
                userIdPinRegisterResult.postValue(it)
            }
            .onError {
                userIdPinRegisterResult.postValue(it)
            }
            .execute()
    }

    /**
     * Reads through the SDK's db accessor with a single callback instead of a request builder, so
     * no error path posts here.
     */
    fun fetchLiveTvCount() {
        PurpleSDK.db.liveTv().getTotalLiveTvCount {
            totalLiveTvCount.postValue(it)
        }
    }

}
