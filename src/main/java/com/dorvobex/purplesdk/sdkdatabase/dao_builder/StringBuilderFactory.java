package com.dorvobex.purplesdk.sdkdatabase.dao_builder;

import kotlin.ResultKt;

public final class StringBuilderFactory {
    /**
     * Fails before allocating, so a builder is only returned for a successful result.
     */
    public static StringBuilder newBuilder(Object result, String initial) {
        // Rethrows if the result holds a failure
        ResultKt.throwOnFailure(result);
        return new StringBuilder(initial);
    }
}
