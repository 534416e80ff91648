/*
 * Jackson fills each property from the JSON key named in its @JsonProperty. A key the entry lacks
 * leaves the property null, and a key not listed here is skipped, so extra panel fields do not
 * stop the read.
 */
package model

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * One entry of a panel's live stream list as Jackson reads it; values stay untyped because panels
 * send numbers and text interchangeably.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
class LiveChannelDummy {
    @JsonProperty("num") var num: Any? = null
    @JsonProperty("name") var name: Any? = null
    @JsonProperty("stream_type") var streamType: Any? = null
    @JsonProperty("stream_id") var streamId: Any? = null
    @JsonProperty("stream_icon") var streamIcon: Any? = null
    @JsonProperty("epg_channel_id") var epgChannelId: Any? = null
    @JsonProperty("user_agent") var userAgent: Any? = null
    @JsonProperty("added") var added: Any? = null
    @JsonProperty("added_date") var addedDate: Any? = null
    @JsonProperty("category_id") var categoryId: Any? = null
    /**
     * Kept apart from category_id and left untyped, so a JSON array here arrives as a List while a
     * single value arrives as a scalar.
     */
    @JsonProperty("category_ids") var categoryIds: Any? = null
    @JsonProperty("custom_sid") var customSid: Any? = null
    @JsonProperty("direct_source") var directSource: Any? = null
    @JsonProperty("tv_archive") var tvArchive: Any? = null
    @JsonProperty("tv_archive_id") var tvArchiveId: Any? = null
    @JsonProperty("tv_archive_duration") var tvArchiveDuration: Any? = null
    @JsonProperty("is_adult") var adult: Any? = null
    /**
     * The one structured member: link is read as a nested object holding the stream's m3u8 and ts
     * addresses, not as an untyped value.
     */
    @JsonProperty("link") var link: Link? = null

    /**
     * Needed on the nested class too, because the outer annotation covers only LiveChannelDummy;
     * under Jackson's default settings an unknown key inside link would otherwise fail the read.
     */
    @JsonIgnoreProperties(ignoreUnknown = true)
    class Link {
        @JsonProperty("m3u8") var m3u8: String? = null
        @JsonProperty("ts") var ts: String? = null
    }
}
