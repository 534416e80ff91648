package com.dorvobex.purplesdk.sdkmodels

/**
 * One archived programme of a channel (the panel's catch-up table): start is "yyyy-MM-dd HH:mm:ss",
 * the timestamps epoch seconds.
 */
class CatchupShowModel : BaseModel() {
    var id: String? = null
    var stream_id: String? = null
    var programTitle: String? = null
    var description: String? = null
    var start: String? = null
    var end: String? = null
    var start_timestamp: String? = null
    var stop_timestamp: String? = null
}
