package com.dorvobex.purplesdk.sdkmodels.entity_models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dorvobex.purplesdk.sdkmodels.BaseModel

/** One movie of one connection; flags are stored as 1 or 0. */
@Entity(tableName = "VodModel")
data class VodModel(
    @PrimaryKey(autoGenerate = true)
    var uid: Long = 0,
    var connectionId: Long = 0,
    var num: Long = 0,
    var channel_count_per_group: Int = 0,
    var default_category_index: Int = 0,
    var category_id: String? = null,
    var category_name: String? = null,
    var stream_type: String? = null,
    var stream_id: String? = null,
    var name: String? = null,
    var stream_icon: String? = null,
    var year: String? = null,
    var rating: String? = null,
    var rating_5based: String? = null,
    var added: String? = null,
    var custom_sid: String? = null,
    var container_extension: String? = null,
    var direct_source: String? = null,
    var userAgent: String? = null,
    @ColumnInfo(name = "is_adult")
    var is_adult: Boolean = false,
    var parental_control: Boolean = false,
    var favourite: Boolean = false,
    var archive: Boolean = false,
    var tmdb_id: String? = null,
    var tmdb_logo: String? = null,
    var tmdb_backdrop: String? = null,
) : BaseModel()
