package com.dorvobex.purplesdk.sdknums

/** How a connection was signed in; stored by name in ConnectionInfoModel.loginType. */
enum class PSLoginType {
    DEFAULT,
    XSTREAM,
    M3U,
    ONESTREAM,
    CODELOGIN,
    LOGIN_WITH_CODE,
    QR_CODE,
    MAC_KEY,
    USER_ID_PIN,
    ACTIVATE_DEVICE,
}
