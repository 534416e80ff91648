/*
 * Invokes the supplied callback once, immediately, on the caller's thread.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

/**
 * Any exception thrown by the callback propagates to the caller.
 */
fun deliverFavouriteVodUpdate(onDbOperation: () -> Unit){
    onDbOperation()
}
