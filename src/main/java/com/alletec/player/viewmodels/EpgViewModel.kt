/*
 * Reads the EPG descriptions for one id from the SDK database into epg, and writes a live
 * channel's parental-control flag for its category.
 */
package com.alletec.player.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

class EpgViewModel : BaseViewModel() {
    private val mutableEpg = MutableLiveData<List<EPGModelDescription?>?>()
    val epg: LiveData<List<EPGModelDescription?>?> = mutableEpg

    fun loadEpg(context: Context, id: String) {
        // Both the list and its elements may be null, and they are posted unchanged.
        PurpleSDK.db.epgDesc().getEPGById(id) { list: List<EPGModelDescription?>? ->
            mutableEpg.postValue(list)
        }
    }

    fun toggleParentalControl(context: Context, baseModel: BaseModel) {
        if (baseModel is LiveChannelModel) {
            // Only LiveChannelModel is handled. The model's parental_control value is passed as it
            // is, a null category_id becomes an empty string, and completion is not reported.
            PurpleSDK.db.liveTv().updateParentalControlLiveChannel(
                baseModel.category_id ?: "", baseModel.parental_control
            ) {}
        }
    }
}
