/*
 * A request carries no network or database logic of its own: execute() hands the request to the
 * action lambda it was built with, and that action later calls respond or fail. Those calls reach
 * the stored callbacks through onMain. The subclasses only narrow types, so chained calls keep the
 * subclass type.
 */
package com.dorvobex.purplesdk.sdkrequest

import android.os.Handler
import android.os.Looper
import com.dorvobex.purplesdk.sdkmodels.CatchupShowModel
import com.dorvobex.purplesdk.sdkmodels.MediaInfoModel
import com.dorvobex.purplesdk.sdkmodels.PSError
import config.SdkConfig

/**
 * One SDK request: its values are set with the setters, the callbacks with onResponse/onError, and
 * execute() sends it. Both callbacks run on the main thread.
 */
open class PSRequest<T> internal constructor(private val action: (PSRequest<T>) -> Unit) {
    /**
     * The config is public so the action and the setDns extension can read and write what the
     * setters store.
     */
    val config = SdkConfig()
    /**
     * Both callbacks default to no-ops, so a result for a request with no callback set is dropped.
     */
    private var responseCallback: (T) -> Unit = {}
    private var errorCallback: (PSError) -> Unit = {}

    /**
     * Each setter returns this via apply so calls chain; set values before execute, since the
     * action may read config as soon as it runs.
     */
    fun setPlaylistName(playlistName: String) = apply { config.playlistName = playlistName }
    fun setUsername(username: String) = apply { config.username = username }
    fun setPassword(password: String) = apply { config.password = password }
    fun setEpgUrl(epgUrl: String) = apply { config.epgUrl = epgUrl }
    fun setAppName(appName: String) = apply { config.appName = appName }

    /**
     * These are open so subclasses can override them only to return their own type.
     */
    open fun onResponse(callback: (T) -> Unit) = apply { responseCallback = callback }
    open fun onError(callback: (PSError) -> Unit) = apply { errorCallback = callback }

    /**
     * Runs the action on the caller's thread; calling it again runs the action again with the same
     * config and callbacks.
     */
    fun execute() = action(this)

    /**
     * The callback field is read when the block runs, so a callback replaced before a posted block
     * runs receives the value.
     */
    fun respond(value: T) = onMain { responseCallback(value) }

    fun fail(errorCode: Int, t: Throwable? = null) = onMain {
        PSErrorDispatcher.dispatchError(t, errorCode, errorCallback)
    }

    /**
     * On the main thread the block runs before respond/fail returns; from any other thread it is
     * posted and runs later.
     */
    private fun onMain(block: () -> Unit) {
        if (Looper.myLooper() == Looper.getMainLooper()) block() else Handler(Looper.getMainLooper()).post(block)
    }
}

/** A fetch into the database; the response is a PSSuccessCode. */
class PSFetchRequest internal constructor(action: (PSRequest<Int>) -> Unit) :
    PSRequest<Int>(action), PSFetchDataRequestBuilder {
    /**
     * Overridden only so the chain keeps the PSFetchRequest type.
     */
    override fun onResponse(callback: (Int) -> Unit): PSFetchRequest = apply { super.onResponse(callback) }
    override fun onError(callback: (PSError) -> Unit): PSFetchRequest = apply { super.onError(callback) }
}

/** A movie's or series' details. */
class PSDescriptionRequest internal constructor(action: (PSRequest<MediaInfoModel?>) -> Unit) :
    PSRequest<MediaInfoModel?>(action) {
    fun onDescriptionResponse(callback: (MediaInfoModel?) -> Unit) = apply { onResponse(callback) }
}

/** A channel's archived programmes by day ("yyyy-MM-dd"). */
class PSCatchupRequest internal constructor(action: (PSRequest<HashMap<String, ArrayList<CatchupShowModel>>>) -> Unit) :
    PSRequest<HashMap<String, ArrayList<CatchupShowModel>>>(action) {
    fun onCatchupResponse(callback: (HashMap<String, ArrayList<CatchupShowModel>>) -> Unit) = apply { onResponse(callback) }
}
