/*
 * Hands the given count to the callback unchanged, immediately and once.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

/**
 * For example, a count of 5 reaches the callback as 5.
 */
fun deliverVodCount(count: Long, onDbOperation: (Long) -> Unit){
    onDbOperation(count)
}
