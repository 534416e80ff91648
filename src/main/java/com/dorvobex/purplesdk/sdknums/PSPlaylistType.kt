package com.dorvobex.purplesdk.sdknums

/** The source format of a connection's content; stored by name in ConnectionInfoModel.playlistType. */
enum class PSPlaylistType {
    XSTREAM,
    M3U,
}
