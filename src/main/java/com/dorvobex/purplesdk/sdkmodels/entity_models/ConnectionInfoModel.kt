package com.dorvobex.purplesdk.sdkmodels.entity_models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dorvobex.purplesdk.sdkmodels.BaseModel
import com.dorvobex.purplesdk.sdknums.PSConnectionType
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSPlaylistType

/**
 * One stored login (playlist/profile). The content tables and the EPG tables hang off its uid.
 * deletedFromLocal holds the date the user removed it on this device ('' or NULL: not removed).
 */
@Entity(tableName = "ConnectionInfoModel")
data class ConnectionInfoModel(
    @PrimaryKey(autoGenerate = true)
    var uid: Long = 0,
    var playlistName: String? = null,
    var type: PSConnectionType = PSConnectionType.PORTAL,
    var online: Boolean = false,
    var domainUrl: String? = null,
    var epgUrl: String? = null,
    var vodUrl: String? = null,
    var username: String? = null,
    var password: String? = null,
    var epgMode: String? = null,
    var createdDate: Long = 0,
    var lastLoginDate: Long = 0,
    var expireDate: Long = 0,
    var epgOffset: String? = null,
    @ColumnInfo(name = "group_channel_numbering")
    var groupChannelNumbering: String? = null,
    var lastLogin: Boolean = false,
    var userAgent: String? = null,
    var resolveBeforeDomain: String? = null,
    var codeLoginData: String? = null,
    var codeModeToken: String? = null,
    var isDefaultLoginProfile: Boolean = false,
    var isMainProfile: Boolean = false,
    var isSubProfile: Boolean = false,
    var parentProfileId: Long = 0,
    var subProfileId: String? = null,
    var subProfileName: String? = null,
    var isDefaultSubLoginProfile: Boolean = false,
    var lastSubProfileLogin: Boolean = false,
    var subProfileIcName: String? = null,
    var deletedFromLocal: String? = null,
    @ColumnInfo(name = "isDeletedFromServer")
    var deletedFromServer: Boolean = false,
    var loginType: PSLoginType = PSLoginType.DEFAULT,
    var playlistType: PSPlaylistType = PSPlaylistType.XSTREAM,
    var loginCode: String? = null,
    var playlistId: String? = null,
) : BaseModel()
