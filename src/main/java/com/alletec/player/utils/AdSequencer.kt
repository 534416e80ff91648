package com.alletec.player.utils

/**
 * Spaces ads out: of every [limit] ad opportunities (list slots, dialogs, screen changes) only the
 * first one shows an ad. One counter for the whole app.
 */
class AdSequencer private constructor() {

    /** An ad every this many opportunities (also the row spacing of ads in lists). */
    var limit: Int = 5

    private var count = 0

    /** Counts one opportunity; true when it is the one that shows an ad. */
    @Synchronized
    fun shouldShowAd(): Boolean {
        val show = count % limit == 0
        count++
        return show
    }

    /** Same count as shouldShowAd: true when this opportunity starts a new sequence (index 0). */
    fun isNextSequenceZero(): Boolean = shouldShowAd()

    companion object {
        @JvmField
        val instance = AdSequencer()

        fun getInstance(): AdSequencer = instance
    }
}
