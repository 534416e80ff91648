/*
 * Loads the category list for one stream type from the SDK's local database and toggles parental
 * control for a whole category. loadCategories picks the live, VOD or series table from
 * PSStreamType and posts the list to categories. toggleParentalControl picks the matching update
 * call from the model's runtime class.
 */
package com.alletec.player.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import com.dorvobex.purplesdk.sdknums.PSStreamType

class CategoryViewModel : BaseViewModel() {

    val mutableCategories = MutableLiveData<List<BaseModel>?>()
    val categories: LiveData<List<BaseModel>?> = mutableCategories

    val mutableItemCount = MutableLiveData<Int>()
    val itemCount: LiveData<Int> = mutableItemCount

    val mutableParentalLive = MutableLiveData<Boolean>()
    val parentalLive: LiveData<Boolean> = mutableParentalLive

    val mutableParentalVod = MutableLiveData<Boolean>()
    val parentalVod: LiveData<Boolean> = mutableParentalVod

    fun loadCategories(streamType: PSStreamType) {
        // Any other stream type does nothing, so categories keeps its previous value.
        when (streamType) {
            PSStreamType.LIVE -> PurpleSDK.db.liveTv().getLiveTvCategoryList { list: List<LiveChannelModel> ->
                mutableCategories.postValue(list)
            }

            PSStreamType.VOD -> PurpleSDK.db.vod().getVodCategoryList { list: List<VodModel> ->
                mutableCategories.postValue(list)
            }

            PSStreamType.SERIES -> PurpleSDK.db.series().getSeriesCategoryList { list: List<SeriesModel> ->
                mutableCategories.postValue(list)
            }

            else -> {}
        }
    }

    // Flips the parental-control flag of the whole category the model belongs to
    fun toggleParentalControl(baseModel: BaseModel) {
        // Models of any other class are ignored without error.
        when (baseModel) {
            is LiveChannelModel -> {
                // A null category_id falls back to an empty string rather than skipping the
                // update. The new flag is the negation of the model's current one: for example, a
                // model holding false writes true.
                val catId = baseModel.category_id ?: ""
                // The callback is empty, so completion is not reported and categories is not
                // reposted; the UI must reload to see the new flag.
                PurpleSDK.db.liveTv().updateParentalControlLiveChannel(catId, !baseModel.parental_control) {}
            }
            is VodModel -> {
                val catId = baseModel.category_id ?: ""
                PurpleSDK.db.vod().updateParentalControlVod(catId, !baseModel.parental_control) {}
            }
            is SeriesModel -> {
                val catId = baseModel.category_id ?: ""
                PurpleSDK.db.series().updateParentalControlSeries(catId, !baseModel.parental_control) {}
            }
        }
    }
}
