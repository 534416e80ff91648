package com.dorvobex.purplesdk.sdkmodels

/**
 * A movie's or a series' details from the panel (get_vod_info / get_series_info); a series also
 * carries its seasons and episodes in seriesInfoModel.
 */
class MediaInfoModel : BaseModel() {
    var stream_id: String? = null
    var series_id: String? = null
    var name: String? = null
    var plot: String? = null
    var cast: String? = null
    var director: String? = null
    var genre: String? = null
    var rating: String? = null
    var releaseDate: String? = null
    var release_date: String? = null
    var duration: String? = null
    var youtube_trailer: String? = null
    var stream_icon: String? = null
    var cover: String? = null
    var backdrop: String? = null
    var backdrop_path: ArrayList<String>? = null
    var container_extension: String? = null
    var userAgent: String? = null
    var favourite: Boolean = false
    var seriesInfoModel: SeriesInfoModel? = null
}

class SeriesInfoModel {
    var seasonList: ArrayList<Seasons>? = null
    var episodesList: ArrayList<Episodes>? = null
}

/** One season of a series. */
class Seasons : BaseModel() {
    var season_number: String? = null
    var name: String? = null
    var cover: String? = null
    var episode_count: Int = 0
}

/** One episode of a series; id is its stream id on the panel. */
class Episodes : BaseModel() {
    var id: String? = null
    var series_id: String? = null
    var title: String? = null
    var episode_num: String? = null
    var season: String? = null
    var container_extension: String? = null
    var plot: String? = null
    var rating: String? = null
    var duration: String? = null
    var movie_image: String? = null
}
