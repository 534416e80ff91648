package models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/** One entry of a panel's series list as Jackson reads it (field names as the panel sends them). */
@JsonIgnoreProperties(ignoreUnknown = true)
class SeriesModelDummy {
    val num: Any? = null
    val name: Any? = null
    val title: Any? = null
    val stream_type: Any? = null
    val series_id: Any? = null
    val cover: Any? = null
    val plot: Any? = null
    val cast: Any? = null
    val director: Any? = null
    val genre: Any? = null
    val releaseDate: Any? = null
    val release_date: Any? = null
    val last_modified: Any? = null
    val year: Any? = null
    val rating: Any? = null
    val rating_5based: Any? = null
    val backdrop_path: Any? = null
    val youtube_trailer: Any? = null
    val episode_run_time: Any? = null
    val category_id: Any? = null
    val category_ids: Any? = null
    val userAgent: Any? = null
    val tmdb_id: Any? = null
}
