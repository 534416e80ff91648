/*
 * Loads live channels from the SDK database into channelsData. The query is picked by category
 * name: three fixed names map to dedicated queries, and any other name is treated as a category.
 * Each query answers through a callback that posts its list. updateParentalControl writes a live
 * channel's parental-control flag back to the database.
 */
package com.alletec.player.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

class ChannelListViewModel : BaseViewModel() {

    private val channels = MutableLiveData<List<LiveChannelModel>>()
    val channelsData: LiveData<List<LiveChannelModel>> = channels

    fun loadChannelsByCategory(context: Context, categoryName: String) {
        // Matching is exact and case-sensitive. For example, "favorites" falls through to else and
        // is looked up as a category name.
        when (categoryName) {
            "All" -> {
                // Only this branch removes null entries; the other branches post the result
                // unchanged.
                PurpleSDK.db.liveTv().getEPGAllChannels { result ->
                    channels.postValue(result?.filterNotNull())
                }
            }
            "Favorites" -> {
                PurpleSDK.db.liveTv().getEPGFavoriteChannels { result ->
                    channels.postValue(result)
                }
            }
            "Recently Added" -> {
                PurpleSDK.db.liveTv().getEPGRecentlyAddedChannels(50) { result ->
                    channels.postValue(result)
                }
            }
            else -> {
                PurpleSDK.db.liveTv().getEPGChannelsByCategory(categoryName) { result ->
                    channels.postValue(result)
                }
            }
        }
    }

    /**
     * Models other than LiveChannelModel are ignored. A null category_id is sent as "", and the
     * empty callback means the update's result is not observed.
     */
    fun updateParentalControl(context: Context, baseModel: BaseModel) {
        if (baseModel is LiveChannelModel) {
            PurpleSDK.db.liveTv().updateParentalControlLiveChannel(
                baseModel.category_id ?: "", baseModel.parental_control
            ) {}
        }
    }
}
