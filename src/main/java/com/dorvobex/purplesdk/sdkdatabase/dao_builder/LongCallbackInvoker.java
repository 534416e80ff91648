/*
 * Boxes the long into a Long and passes it to the given Kotlin callback.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder;

import kotlin.jvm.functions.Function1;

public final class LongCallbackInvoker {
    public static void invokeWithLong(long value, Function1 callback) {
        callback.invoke(new Long(value));
    }
}
