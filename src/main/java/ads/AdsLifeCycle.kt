package ads

/** Told how an ad request went: its load status, and when the ad flow is over (shown and closed, or skipped). */
interface AdsLifeCycle {
    fun onLoadedStatus(status: Int, count: Int)
    fun onAdsComplete(completed: Boolean)
}
