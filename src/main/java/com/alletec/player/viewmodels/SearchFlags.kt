package com.alletec.player.viewmodels

/**
 * Search switches: unpagedSearch loads every live-channel match at once instead of page by page.
 */
object SearchFlags {
    var unpagedSearch: Boolean = false
}
