package com.dorvobex.purplesdk.sdkmodels

import com.dorvobex.purplesdk.sdknums.PSErrorCode

/**
 * What an SDK request reports on failure: the cause (if any) and one of the PSErrorCode values.
 */
class PSError(
    var t: Throwable? = null,
    var errorCode: Int = PSErrorCode.ERROR_UNKNOWN
) {
    override fun toString(): String = "PSError(errorCode=$errorCode, t=$t)"
}
