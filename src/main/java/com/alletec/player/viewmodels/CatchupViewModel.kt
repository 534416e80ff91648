package com.alletec.player.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.r0_2
import app.base.BaseViewModel
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.CatchupShowModel

class CatchupViewModel : BaseViewModel() {

    private val catchupResults = r0_2<HashMap<String, ArrayList<CatchupShowModel>>>()
    val catchupResultsData: LiveData<HashMap<String, ArrayList<CatchupShowModel>>> = catchupResults

    /**
     * Either callback hands its outcome to catchupResults. On error null is passed instead of a
     * map, so catchupResultsData observers must handle null.
     */
    fun loadCatchup(streamId: String) {
        PurpleSDK.getCatchup(streamId)
            .onCatchupResponse { catchupShows ->
                catchupResults.n(catchupShows)
            }
            .onError { error ->
                catchupResults.n(null)
            }
            .execute()
    }
}
