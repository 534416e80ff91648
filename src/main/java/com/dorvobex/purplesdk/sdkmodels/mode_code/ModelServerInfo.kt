package com.dorvobex.purplesdk.sdkmodels.mode_code

/**
 * The decoded answer of a code login: the panel that the code opens.
 */
class ModelServerInfo {
    var code: String? = null
    var serverInfo: ServerInfo = ServerInfo()
    var userInfo: CodeUserInfo = CodeUserInfo()
}

/** The account behind the code: its status and expiry (seconds since 1970). */
class CodeUserInfo {
    var status: String = ""
    var expDate: String = ""
}

class ServerInfo {
    var livetv: LiveTvServer = LiveTvServer()
}

/** type is a PSConnectionType name: PORTAL (an Xtream panel) or PLAYLIST (an M3U URL in url). */
class LiveTvServer {
    var type: String = ""
    var name: String = ""
    var url: String = ""
    var username: String = ""
    var password: String = ""
    var epgurl: String = ""
}
