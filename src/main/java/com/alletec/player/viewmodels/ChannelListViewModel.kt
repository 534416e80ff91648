package com.alletec.player.viewmodels

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.r0_2
import app.base.BaseViewModel
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel

class ChannelListViewModel : BaseViewModel() {

    private val channels = r0_2<List<LiveChannelModel>>()
    val channelsData: LiveData<List<LiveChannelModel>> = channels

    fun loadChannelsByCategory(context: Context, categoryName: String) {
        // The labels are matched exactly and are case-sensitive. Any other string is treated as a
        // category name, so a real category with one of these labels never reaches
        // getEPGChannelsByCategory.
        when (categoryName) {
            "All" -> {
                PurpleSDK.getDb().liveTv().getEPGAllChannels { result ->
                    channels.n(result)
                }
            }
            "Favorites" -> {
                PurpleSDK.getDb().liveTv().getEPGFavoriteChannels { result ->
                    channels.n(result)
                }
            }
            "Recently Added" -> {
                // Limited to 50 channels, the same count as StreamViewModel's pageSize but set
                // separately.
                PurpleSDK.getDb().liveTv().getEPGRecentlyAddedChannels(50) { result ->
                    channels.n(result)
                }
            }
            else -> {
                PurpleSDK.getDb().liveTv().getEPGChannelsByCategory(categoryName) { result ->
                    channels.n(result)
                }
            }
        }
    }

    fun updateParentalControl(context: Context, baseModel: BaseModel) {
        // Models other than LiveChannelModel are ignored without notice.
        if (baseModel is LiveChannelModel) {
            // A null category_id is sent as an empty string.
            PurpleSDK.getDb().liveTv().updateParentalControlLiveChannel(
                baseModel.category_id ?: "", baseModel.parental_control
            ) {}
        }
    }
}
