package com.alletec.player.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.r0_2
import app.base.BaseViewModel
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.BaseModel

class EpgCategoryViewModel : BaseViewModel() {

    private val epgCategories = r0_2<List<BaseModel>>()
    val epgCategoriesData: LiveData<List<BaseModel>> = epgCategories

    /**
     * Each call queries the live TV database again and hands the whole result list to
     * epgCategories.
     */
    fun loadEpgCategories() {
        PurpleSDK.getDb().liveTv().getEPGCategoryList { result ->
            epgCategories.n(result)
        }
    }
}
