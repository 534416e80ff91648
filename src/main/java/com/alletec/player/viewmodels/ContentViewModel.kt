/*
 * Bridges PurpleSDK content requests to LiveData for the UI: fetchStreams picks the live TV, VOD
 * or series request by stream type, and loadM3uData requests M3U data. Success and error callbacks
 * post into the same untyped LiveData, so observers must check each value's type to tell a result
 * from a PSError.
 */
package com.alletec.player.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdknums.PSStreamType

class ContentViewModel: BaseViewModel() {

    /**
     * Holds whichever stream fetch reported last, response or error; postValue lets SDK callbacks
     * set it from any thread, and if two posts land before the main thread runs, observers see
     * only the later one.
     */
    private val streamResult = MutableLiveData<Any>()
    val streamResults: LiveData<Any> = streamResult

    private val m3uResult = MutableLiveData<Any>()
    val m3uResults: LiveData<Any> = m3uResult


    /**
     * Calls for different stream types all report into streamResult, so the channel itself does
     * not say which request a value came from.
     */
    fun fetchStreams(streamType: PSStreamType){
        when (streamType) {
            PSStreamType.LIVE -> {
                //fetch live tv
                PurpleSDK.fetchLiveTv()
                    .onResponse {
                        streamResult.postValue(it)
                    }
                    .onError {
                        streamResult.postValue(it)
                    }
                    .execute()
            }
            PSStreamType.VOD -> {
                //fetch vod
                PurpleSDK.fetchVod()
                    .onResponse {
                        streamResult.postValue(it)
                    }
                    .onError {
                        streamResult.postValue(it)
                    }
                    .execute()
            }
            PSStreamType.SERIES -> {
                //fetch series
                PurpleSDK.fetchSeries()
                    .onResponse {
                        streamResult.postValue(it)
                    }
                    .onError {
                        streamResult.postValue(it)
                    }
                    .execute()
            }
            else -> {
                // Any other stream type starts no request; a fresh PSError is posted so observers
                // still receive a result.
                streamResult.postValue(PSError())
            }
        }
    }

    /**
     * Kept on m3uResult, apart from streamResult, so M3U data and stream lists never overwrite
     * each other.
     */
    fun loadM3uData(){
        PurpleSDK.fetchM3UData()
            .onResponse {
                m3uResult.postValue(it)
            }
            .onError {
                m3uResult.postValue(it)
            }
            .execute()
    }

}
