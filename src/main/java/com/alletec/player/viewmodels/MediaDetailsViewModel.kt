/*
 * Fetches VOD and series detail records through PurpleSDK and posts each one to its own LiveData.
 * Only the description response is observed, and an error posts null, so observers cannot tell a
 * failure from an empty result.
 */
package com.alletec.player.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.MediaInfoModel

class MediaDetailsViewModel : BaseViewModel() {

    val pollInterval = 150

    private val mutableTitle = MutableLiveData<String?>()
    val title: LiveData<String?> = mutableTitle

    private val mutableSubtitle = MutableLiveData<String?>()
    val subtitle: LiveData<String?> = mutableSubtitle

    private val mutableDescription = MutableLiveData<String?>()
    val description: LiveData<String?> = mutableDescription

    private val mutableVodDetails = MutableLiveData<MediaInfoModel?>()
    val vodDetails: LiveData<MediaInfoModel?> = mutableVodDetails

    private val mutableSeriesDetails = MutableLiveData<MediaInfoModel?>()
    val seriesDetails: LiveData<MediaInfoModel?> = mutableSeriesDetails


    fun loadVodDetails(id: String) {
        // On error this posts null instead of the error object, unlike the account and auth view
        // models.
        PurpleSDK.getVodDetails(id).onDescriptionResponse { model ->
            mutableVodDetails.postValue(model)
        }.onError { mutableVodDetails.postValue(null) }.execute()
    }

    fun loadSeriesDetails(id: String) {
        // Follows the same flow as loadVodDetails; the error argument is not used.
        PurpleSDK.getSeriesDetails(id).onDescriptionResponse { model ->
            mutableSeriesDetails.postValue(model)
        }.onError { error ->
            mutableSeriesDetails.postValue(null)
        }.execute()
    }
}
