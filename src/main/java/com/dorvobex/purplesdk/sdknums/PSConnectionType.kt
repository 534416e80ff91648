package com.dorvobex.purplesdk.sdknums

/** What a connection points at; stored by name in ConnectionInfoModel.type. */
enum class PSConnectionType {
    PORTAL,
    PLAYLIST,
    ONESTREAM,
}
