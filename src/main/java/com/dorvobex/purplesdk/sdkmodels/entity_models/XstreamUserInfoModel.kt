package com.dorvobex.purplesdk.sdkmodels.entity_models

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dorvobex.purplesdk.sdkmodels.BaseModel

/** The panel's user_info/server_info answer for one Xtream connection, as text. */
@Entity(tableName = "XstreamUserInfoModel")
data class XstreamUserInfoModel(
    @PrimaryKey(autoGenerate = true)
    var uid: Int? = null,
    var connectionId: Long? = null,
    var username: String? = null,
    var password: String? = null,
    var account_status: String? = null,
    var expiry_date: String? = null,
    var set_is_trial: String? = null,
    var active_connection: String? = null,
    var created_at: String? = null,
    var max_connection: String? = null,
    var timezone: String? = null,
    var port: String? = null,
    var https_port: String? = null,
    var server_protocol: String? = null,
    var rtmp_port: String? = null,
    var timestamp_now: String? = null,
    var time_now: String? = null,
    var url: String? = null,
) : BaseModel()
