/*
 * Replaces the stored VOD entries for the current connection with entries parsed from a JSON
 * string. Jackson reads the string into VodModelDummy objects, and each one is mapped to a
 * VodModel. The mapping resolves its category, marks favourites by name and flags it for parental
 * control by category name. Rows are written in batches, then a RefreshDataModel with the parsed
 * count is stored, and onComplete runs on the main thread.
 */
package app.auth

import com.fasterxml.jackson.databind.ObjectMapper
import com.dorvobex.purplesdk.sdkmodels.CategoryModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import models.VodModelDummy
import org.json.JSONObject
import utils.asString
import utils.convertAdded
import utils.formatLong

suspend fun parseVod(psAuthData: PsAuthData, loginType: PSLoginType, json: String, categories: ArrayList<CategoryModel>, onComplete: () -> Unit) {
    val connectionId = psAuthData.connectionInfo.uid
    // The names are copied into a mutable list so each match can be removed later, which means one
    // favourite name marks only the first VOD with that name.
    val listFavourites = ArrayList(psAuthData.database.favouriteDao().getFavouriteVodNames(connectionId))
    val parentalCategories = psAuthData.database.parentalControlDao().getVodCategoryNames(connectionId, true).orEmpty()

    val vodDao = psAuthData.database.vodDao()
    val vodList = ArrayList<VodModel>()

    // Old rows are cleared before any insert, so repeated runs do not pile up duplicates.
    vodDao.deleteForConnection(connectionId)

    // OneStream data wraps the array under "content", while other login types send a bare array.
    val vodModels = if (loginType == PSLoginType.ONESTREAM) {
        val json = JSONObject(json).optJSONArray("content")

        val json2 = json?.toString() ?: ""
        val mapper = ObjectMapper()
        mapper.readValue(json2, Array<VodModelDummy>::class.java)
    } else {
        val jsonBytes = json.toByteArray(Charsets.UTF_8)
        val mapper = ObjectMapper()
        mapper.readValue(jsonBytes, Array<VodModelDummy>::class.java)
    }

    for (vodObj in vodModels) {
        val vod = VodModel()
        vod.category_id = asString(vodObj.categoryId)
        val vodNum = vodObj.num
        // The number is kept only when Jackson produced an Int; any other type, such as a Long or
        // a String, becomes 0.
        vod.num = if (vodNum is Int) vodNum.toLong() else 0L
        var vodName = asString(vodObj.name)
        if (vodName.isEmpty()) {
            vodName = asString(vodObj.title)
        }
        vod.name = vodName
        vod.stream_type = asString(vodObj.streamType)
        vod.stream_id = asString(vodObj.streamId)
        vod.stream_icon = asString(vodObj.streamIcon)
        vod.year = asString(vodObj.year)
        vod.rating = asString(vodObj.rating)
        var rating5Based = asString(vodObj.rating5Based)
        if (rating5Based.isEmpty()) {
            // The fallback halves an integer rating with integer division, so "7" gives 3. A
            // non-integer such as "7.5" passes null to formatLong.
            rating5Based = formatLong(vod.rating?.toLongOrNull()?.div(2))
        }
        vod.rating_5based = rating5Based
        vod.added = if (loginType == PSLoginType.ONESTREAM) "${convertAdded(asString(vodObj.added))}" else asString(vodObj.added)
        vod.custom_sid = asString(vodObj.customSid)
        vod.container_extension = asString(vodObj.containerExtension)
        vod.direct_source = asString(vodObj.directSource)
        vod.userAgent = asString(vodObj.userAgent)
        vod.is_adult = asString(vodObj.isAdult) == "1"
        vod.tmdb_id = asString(vodObj.tmdbId)

        // OneStream lists category ids; the first one is used
        var categoryId = vodObj.categoryId.toString()
        // For OneStream, the first entry of categoryIds overrides categoryId, and an empty list
        // gives "".
        if (loginType == PSLoginType.ONESTREAM && asString(vodObj.categoryIds).isNotEmpty()) {
            val cat = vodObj.categoryIds
            if (cat is ArrayList<*>) {
                categoryId = if (cat.size > 0) {
                    cat[0]?.toString() ?: ""
                } else {
                    ""
                }
            }
        }

        val currentCategory = categories.firstOrNull { it.categoryId == categoryId }
        // The lookup above used the raw id, so an empty id matches nothing but is stored as "0".
        vod.category_id = categoryId.ifEmpty { "0" }
        vod.connectionId = connectionId
        // Unmatched VODs get index categories.size, so with 12 categories they get 12, after every
        // known category.
        vod.default_category_index = currentCategory?.categoryIndex ?: categories.size
        vod.category_name = currentCategory?.categoryName ?: "Uncategorized"

        val existingFavourite =
            listFavourites.firstOrNull { vodObj2 -> vodObj2 == vod.name }
        existingFavourite?.let { listFavourites.remove(it) }
        vod.favourite = existingFavourite != null
        vod.parental_control =
            parentalCategories.isNotEmpty() && parentalCategories.contains(vod.category_name)
        vodList.add(vod)

        // Flushing every 5000 rows keeps the pending list bounded; the leftover rows, possibly
        // none, are inserted after the loop.
        if (vodList.size >= 5000) {
            vodDao.insertVodList(vodList)
            vodList.clear()
        }
    }

    vodDao.insertVodList(vodList)
    vodList.clear()

    val refreshDataModel = RefreshDataModel()
    refreshDataModel.connectionId = connectionId
    refreshDataModel.streamType = PSStreamType.VOD
    // The count is the number of parsed entries, which equals the number of inserted rows because
    // none are skipped.
    refreshDataModel.count = vodModels.size
    psAuthData.database.refreshDataDao().insert(refreshDataModel)

    // The callback is switched to the main dispatcher, so the caller may touch the UI inside it.
    withContext(Dispatchers.Main) {
        onComplete.invoke()
    }
}
