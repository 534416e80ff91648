/*
 * Holds app-wide settings: a public key string, stream type tags, player display names,
 * time-format codes and a time zone id, some fixed and some reassignable.
 */
package com.alletec.player.utils

import java.util.TimeZone

object AppSettings2 {

    /** RSA public key. */
    const val PUBLIC_KEY =
        "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAsXNXBdyi7EfWL4UVjHW4P7Z4GWkPu+na" +
                "mtvaDHM2qlyOMre2EXMq1YcKDBKif1lgeNis79znWCaB9uWpSklxyV+HCk4GacKZ1vji5Rxv" +
                "uxMU85cH8NJL71aBDIAmeqaOVleeZSGGZEF82Ce4loCcbFMMOcPOT0mfK0v9r3wNhGoA7eR+" +
                "iZSiHXqZE3Hp5vGCfUX1EC2PEMsmNjnGGyfVRLVdK481pchmDMPxKCUtfaO9SsQBUH6FElIP" +
                "QdeJoj3Gium353QEMpUi5BOXsnuv9mjxlA4fKVQFp5rnuG3EOdnw9H7f7wwfHpMQcdnEQE7Z" +
                "b+qbDR6trlNy473gUqO8HQIDAQAB"

    const val DEFAULT_OPTION = "default"

    const val DEFAULT_LANGUAGE = "en"

    const val STREAM_TYPE_TS = "ts"
    const val STREAM_TYPE_M3U8 = "m3u8"

    /**
     * Player names.
     */
    var builtInPlayerName = "Built-in Player"
    /**
     * These names hold the same text as the player constants in BundleKeys, but as vars they can
     * be reassigned and drift apart from those constants.
     */
    var ijkPlayerName = "IJK Player"
    var exoPlayerName = "Exo Player"
    var builtInExoPlayerName = "Built-in Exo Player"
    var builtInPurplePlayerName = "Built-in Purple Player"

    /**
     * Time formats.
     */
    var timeFormat12 = "12"
    var timeFormat24 = "24"

    /**
     * Read once when the object is first accessed, so a later change of the device time zone is
     * not seen unless this is reassigned.
     */
    var timeZoneId : String = TimeZone.getDefault().id

}
