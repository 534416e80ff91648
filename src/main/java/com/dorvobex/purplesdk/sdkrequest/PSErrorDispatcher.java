/*
 * Wraps a throwable and status code in a new PSError and passes it straight to the given callback.
 */
package com.dorvobex.purplesdk.sdkrequest;

import com.dorvobex.purplesdk.sdkmodels.PSError;

import kotlin.jvm.functions.Function1;

public final class PSErrorDispatcher {
    public static void dispatchError(Throwable throwable, int statusCode, Function1 callback) {
        callback.invoke(new PSError(throwable, statusCode));
    }
}
