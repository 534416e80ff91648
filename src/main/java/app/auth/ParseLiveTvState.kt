/*
 * Parses a live TV channel JSON payload into LiveChannelModel rows and replaces the stored
 * channels for the current user's connection. The payload is read as a bare array, or for
 * ONESTREAM logins from the "content" array of a JSON object. Each entry is mapped field by field,
 * given a category from categoryList, and flagged as favourite or parental-controlled from name
 * lists loaded beforehand. Rows are inserted in batches, a RefreshDataModel records the entry
 * count, and the caller's action then runs on the main dispatcher.
 */
package app.auth

import com.fasterxml.jackson.databind.ObjectMapper
import com.dorvobex.purplesdk.sdkmodels.CategoryModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import model.LiveChannelDummy
import org.json.JSONObject
import utils.isEmptyValue
import utils.toSafeString
import utils.toTimestamp

suspend fun PsAuthData.parseLiveTv(
    psLoginType: PSLoginType,
    jsonData: String,
    categoryList: ArrayList<CategoryModel>,
    action: () -> Unit
) {
    val connectId = this.authState.connectionInfoModel.uid
    val favouriteTvChannelList =
        ArrayList(this.database.favouriteDao().getFavouriteLiveChannelNames(connectId))
    val parentalTvChannelsCategory =
        this.database.parentalControlDao().getLiveCategoryNames(connectId, true).orEmpty()

    val channelList: ArrayList<LiveChannelModel> = arrayListOf()
    // Existing channels for this connection are deleted before parsing, so the stored list is
    // replaced rather than merged.
    this.database.liveChannelDao().deleteChannelsByConnection(connectId)

    val apiResponse: Array<LiveChannelDummy> = when (psLoginType) {
        PSLoginType.ONESTREAM -> {
            val jObject = JSONObject(jsonData)
            val content = jObject.optJSONArray("content")?.toString() ?: ""
            ObjectMapper().readValue(content, Array<LiveChannelDummy>::class.java)
        }

        else -> {
            ObjectMapper().readValue(
                jsonData.toByteArray(Charsets.UTF_8), Array<LiveChannelDummy>::class.java
            )
        }
    }

    apiResponse.forEach { ch ->
        val liveChannel =
            LiveChannelModel().apply {
                this.category_id = ch.categoryId.toSafeString()
                // Only an Int is kept; a number of any other runtime type, or a string such as
                // "12", becomes 0.
                this.num = (ch.num as? Int)?.toLong() ?: 0L
                this.name = ch.name.toSafeString()
                this.stream_type = ch.streamType.toSafeString()
                this.stream_id = ch.streamId.toSafeString()
                this.stream_icon = ch.streamIcon.toSafeString()
                this.epg_channel_id = ch.epgChannelId.toSafeString()
                this.userAgent = ch.userAgent.toSafeString()
                // An empty added value, or the text "null" in any case, falls back to addedDate
                // passed through toTimestamp.
                this.added = ch.added.toSafeString().takeIf { it.isNotEmpty() && !it.equals("null", true) }
                    ?: ch.addedDate.toSafeString().toTimestamp().toString()
                this.custom_sid = ch.customSid.toSafeString()
                this.direct_source = ch.directSource.toSafeString()
                this.tv_archive = ch.tvArchive.toSafeString()
                this.tv_archive_id = ch.tvArchiveId.toSafeString()
                this.tv_archive_duration = ch.tvArchiveDuration.toSafeString()
                this.is_adult = ch.adult.toSafeString() == "1"

                if (!ch.link?.m3u8.isEmptyValue()) {
                    this.linkM3u8 = ch.link?.m3u8
                }
                if (!ch.link?.ts.isEmptyValue()) {
                    this.linkTS = ch.link?.ts
                }
            }

        // For ONESTREAM entries with categoryIds given as a list, the first id wins; in every
        // other case categoryId is used.
        val categoryId = if (psLoginType == PSLoginType.ONESTREAM && !ch.categoryIds.toSafeString().isNullOrEmpty()) {
            if (ch.categoryIds is ArrayList<*>) {
                (ch.categoryIds as ArrayList<*>).getOrNull(0)?.toString().orEmpty()
            } else ch.categoryId.toSafeString()
        } else ch.categoryId.toSafeString()

        val category = categoryList.find { it.categoryId == categoryId }
        // The lookup above uses the raw id, so an empty id matches only a category whose id is
        // empty, even though it is stored as "0".
        liveChannel.category_id = categoryId.ifEmpty { "0" }
        liveChannel.connectionId = connectId
        // An unmatched category gets an index equal to the category count, e.g. 10 when
        // categoryList holds ten entries.
        liveChannel.default_category_index = category?.categoryIndex ?: categoryList.size
        liveChannel.category_name = category?.categoryName ?: "Uncategorized"

        val findLiveFavItem = favouriteTvChannelList.find { it == liveChannel.name }
        // Removing the matched name means each favourite name marks only the first channel with
        // that name; later duplicates are not favourites.
        findLiveFavItem?.let { favouriteTvChannelList.remove(it) }
        liveChannel.favourite = findLiveFavItem != null
        liveChannel.parental_control = parentalTvChannelsCategory.isNotEmpty() &&
                parentalTvChannelsCategory.contains(liveChannel.category_name)

        channelList.add(liveChannel)

        // Insert in batches of 5000
        if (channelList.size >= 5000) {
            this.database.liveChannelDao().insertChannels(channelList)
            channelList.clear()
        }
    }

    // Insert the remaining channels
    channelList.isNotEmpty().let {
        this.database.liveChannelDao().insertChannels(channelList)
        channelList.clear()
    }

    this.database.refreshDataDao().insert(
        RefreshDataModel().apply {
            this.connectionId = connectId
            this.streamType = PSStreamType.LIVE
            // The count is the number of parsed entries, not the number of rows inserted.
            this.count = apiResponse.size
        }
    )

    withContext(Dispatchers.Main) {
        // The callback is skipped if the coroutine was cancelled.
        if (isActive) {
            action()
        }
    }
}
