package com.dorvobex.purplesdk.sdknums

/**
 * A content kind. nm is the app's own name for it (also the stream_type text stored for a series
 * row), stream the Xtream player_api action listing it, info the action that fetches one item's
 * details, osName the kind name in a OneStream request.
 */
enum class PSStreamType(val nm: String, val stream: String, val info: String, val osName: String) {
    LIVE("live", "get_live_streams", "get_live_info", "live"),
    VOD("movie", "get_vod_streams", "get_vod_info", "movie"),
    SERIES("series", "get_series", "get_series_info", "series"),
    CATCHUP("catchup", "get_live_streams", "get_live_info", "catchup"),
    EPG("epg", "get_simple_data_table", "get_short_epg", "epg"),
    DEFAULT("default", "", "", ""),
}
