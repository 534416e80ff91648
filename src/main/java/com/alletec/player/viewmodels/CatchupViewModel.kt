/*
 * Asks PurpleSDK for one stream's catch-up shows and publishes the map result to
 * catchupResultsData. On error it posts null, so observers must treat null as a failed load.
 * Callbacks are registered before execute starts the request.
 */
package com.alletec.player.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.CatchupShowModel

class CatchupViewModel : BaseViewModel() {

    private val catchupResults = MutableLiveData<HashMap<String, ArrayList<CatchupShowModel>>>()
    val catchupResultsData: LiveData<HashMap<String, ArrayList<CatchupShowModel>>> = catchupResults

    fun loadCatchup(streamId: String) {
        // postValue can be called from any thread, and the value reaches observers on the main
        // thread.
        PurpleSDK.getCatchup(streamId)
            .onCatchupResponse { catchupShows ->
                catchupResults.postValue(catchupShows)
            }
            .onError { error ->
                catchupResults.postValue(null)
            }
            .execute()
    }
}
