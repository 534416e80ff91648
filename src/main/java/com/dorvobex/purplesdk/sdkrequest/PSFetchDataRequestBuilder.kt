/*
 * Fetch-data request builder: registers response and error callbacks; each setter returns the
 * builder for chaining.
 */
package com.dorvobex.purplesdk.sdkrequest

import com.dorvobex.purplesdk.sdkmodels.PSError

interface PSFetchDataRequestBuilder {
    fun onResponse(callback: (Int) -> Unit): PSFetchDataRequestBuilder
    fun onError(callback: (PSError) -> Unit): PSFetchDataRequestBuilder
}
