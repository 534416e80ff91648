/*
 * Reads the EPG category list from the SDK database and posts it with null entries removed. A null
 * result is posted as null.
 */
package com.alletec.player.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.base.BaseViewModel
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.BaseModel

class EpgCategoryViewModel : BaseViewModel() {

    private val epgCategories = MutableLiveData<List<BaseModel>>()
    val epgCategoriesData: LiveData<List<BaseModel>> = epgCategories

    fun loadEpgCategories() {
        PurpleSDK.db.liveTv().getEPGCategoryList { result ->
            epgCategories.postValue(result?.filterNotNull())
        }
    }
}
