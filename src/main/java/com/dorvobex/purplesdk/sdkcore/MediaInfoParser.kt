/*
 * parse reads the shared "info" object. Then, by streamType, it takes either the series branch
 * (the seasons list and the episodes map) or the movie branch ("movie_data"), using the caller's
 * id where the answer lacks one. catchup keeps the archived entries of epg_listings, decodes their
 * title and description, and groups them by the date part of start. Both read values through
 * text(), so a missing, JSON-null or non-primitive value becomes null instead of an error.
 */
package com.dorvobex.purplesdk.sdkcore

import android.util.Base64
import com.dorvobex.purplesdk.sdkmodels.CatchupShowModel
import com.dorvobex.purplesdk.sdkmodels.Episodes
import com.dorvobex.purplesdk.sdkmodels.MediaInfoModel
import com.dorvobex.purplesdk.sdkmodels.Seasons
import com.dorvobex.purplesdk.sdkmodels.SeriesInfoModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.google.gson.JsonElement
import com.google.gson.JsonObject

/**
 * Reads a panel's get_vod_info / get_series_info answers into MediaInfoModel, and its catch-up
 * table (epg_listings with has_archive, titles in Base64) into shows grouped by day.
 */
internal object MediaInfoParser {

    /**
     * Numbers come back in their string form, so a JSON 1 and "1" both read as "1". Objects and
     * arrays read as null.
     */
    private fun JsonObject.text(key: String): String? =
        get(key)?.takeIf { !it.isJsonNull && it.isJsonPrimitive }?.asString

    fun parse(json: JsonElement, streamType: PSStreamType, id: String): MediaInfoModel? {
        // An answer that isn't a JSON object gives null. A missing "info" counts as empty, which
        // leaves all of those fields null.
        val root = json.takeIf { it.isJsonObject }?.asJsonObject ?: return null
        val info = root.get("info")?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
        val model = MediaInfoModel()
        model.name = info.text("name")
        model.plot = info.text("plot") ?: info.text("description")
        model.cast = info.text("cast")
        model.director = info.text("director")
        model.genre = info.text("genre")
        model.rating = info.text("rating")
        model.releaseDate = info.text("releasedate") ?: info.text("releaseDate")
        // release_date mirrors releaseDate, and stream_icon below mirrors cover, so either field
        // of each pair holds the same value.
        model.release_date = model.releaseDate
        model.duration = info.text("duration")
        model.youtube_trailer = info.text("youtube_trailer")
        model.cover = info.text("movie_image") ?: info.text("cover")
        model.stream_icon = model.cover
        // Entries that aren't strings are dropped. When the key is absent or isn't an array,
        // backdrop_path and backdrop both stay null.
        model.backdrop_path = info.get("backdrop_path")?.takeIf { it.isJsonArray }?.asJsonArray
            ?.mapNotNull { it.takeIf { e -> e.isJsonPrimitive }?.asString }?.let { ArrayList(it) }
        model.backdrop = model.backdrop_path?.firstOrNull()
        if (streamType == PSStreamType.SERIES) {
            model.series_id = id
            val seasons = ArrayList<Seasons>()
            root.get("seasons")?.takeIf { it.isJsonArray }?.asJsonArray?.forEach { s ->
                val o = s.asJsonObject
                seasons += Seasons().apply {
                    season_number = o.text("season_number")
                    name = o.text("name")
                    cover = o.text("cover")
                    // A missing or non-numeric count becomes 0.
                    episode_count = o.text("episode_count")?.toIntOrNull() ?: 0
                }
            }
            val episodes = ArrayList<Episodes>()
            root.get("episodes")?.takeIf { it.isJsonObject }?.asJsonObject?.entrySet()?.forEach { (season, list) ->
                list.takeIf { it.isJsonArray }?.asJsonArray?.forEach { e ->
                    val o = e.asJsonObject
                    val epInfo = o.get("info")?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
                    episodes += Episodes().apply {
                        this.id = o.text("id")
                        series_id = id
                        title = o.text("title")
                        episode_num = o.text("episode_num")
                        // The episode's own season field wins. Otherwise it takes the map key it
                        // is listed under; for example, entries under "2" get season "2".
                        this.season = o.text("season") ?: season
                        container_extension = o.text("container_extension")
                        plot = epInfo.text("plot")
                        rating = epInfo.text("rating")
                        duration = epInfo.text("duration")
                        movie_image = epInfo.text("movie_image")
                    }
                }
            }
            model.seriesInfoModel = SeriesInfoModel().apply {
                seasonList = seasons
                episodesList = episodes
            }
        } else {
            val data = root.get("movie_data")?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()
            // Without movie_data, stream_id falls back to the requested id and name keeps whatever
            // "info" gave.
            model.stream_id = data.text("stream_id") ?: id
            model.name = model.name ?: data.text("name")
            model.container_extension = data.text("container_extension")
        }
        return model
    }

    /** Archived programmes (has_archive 1) by their "yyyy-MM-dd" day. */
    fun catchup(json: JsonElement, streamId: String): HashMap<String, ArrayList<CatchupShowModel>> {
        // The map comes back empty when the answer isn't an object or has no epg_listings array.
        val byDay = HashMap<String, ArrayList<CatchupShowModel>>()
        val listings = json.takeIf { it.isJsonObject }?.asJsonObject?.get("epg_listings")
            ?.takeIf { it.isJsonArray }?.asJsonArray ?: return byDay
        for (e in listings) {
            val o = e.takeIf { it.isJsonObject }?.asJsonObject ?: continue
            // Because text() turns numbers into strings, a has_archive of 1 or "1" passes.
            // Anything else, including a missing key, skips the entry.
            if (o.text("has_archive") != "1") continue
            val show = CatchupShowModel().apply {
                id = o.text("id")
                stream_id = streamId
                programTitle = decode(o.text("title"))
                description = decode(o.text("description"))
                start = o.text("start")
                end = o.text("end")
                start_timestamp = o.text("start_timestamp")
                stop_timestamp = o.text("stop_timestamp")
            }
            // The key is the part of start before its first space, so "yyyy-MM-dd HH:mm:ss" is
            // grouped under "yyyy-MM-dd". A start with no space is used whole, and a missing start
            // is grouped under the empty string.
            byDay.getOrPut(show.start.orEmpty().substringBefore(' ')) { ArrayList() }.add(show)
        }
        return byDay
    }

    private fun decode(text: String?): String? = text?.let {
        try {
            // The decoded bytes are read as UTF-8. Input that Base64 rejects is returned
            // unchanged.
            String(Base64.decode(it, Base64.DEFAULT), Charsets.UTF_8)
        } catch (e: IllegalArgumentException) {
            it
        }
    }
}
