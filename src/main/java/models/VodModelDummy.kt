/*
 * Jackson maps each listed JSON key onto the property beside it, drops keys not listed, and leaves
 * null any key it does not find. Every value is Any?, so a number or text arrives as whatever type
 * Jackson reads.
 */
package models

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/** One entry of a panel's movie list as Jackson reads it. */
@JsonIgnoreProperties(ignoreUnknown = true)
class VodModelDummy {
    @JsonProperty("num") var num: Any? = null
    @JsonProperty("name") var name: Any? = null
    @JsonProperty("title") var title: Any? = null
    @JsonProperty("stream_type") var streamType: Any? = null
    @JsonProperty("stream_id") var streamId: Any? = null
    @JsonProperty("stream_icon") var streamIcon: Any? = null
    @JsonProperty("year") var year: Any? = null
    @JsonProperty("rating") var rating: Any? = null
    @JsonProperty("rating_5based") var rating5Based: Any? = null
    @JsonProperty("added") var added: Any? = null
    @JsonProperty("category_id") var categoryId: Any? = null
    @JsonProperty("category_ids") var categoryIds: Any? = null
    @JsonProperty("custom_sid") var customSid: Any? = null
    @JsonProperty("container_extension") var containerExtension: Any? = null
    @JsonProperty("direct_source") var directSource: Any? = null
    @JsonProperty("user_agent") var userAgent: Any? = null
    @JsonProperty("is_adult") var isAdult: Any? = null
    @JsonProperty("tmdb_id") var tmdbId: Any? = null
}
