package app.ads

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.util.Xml
import android.view.View
import okhttp3.OkHttpClient
import okhttp3.Request
import org.xmlpull.v1.XmlPullParser
import java.io.StringReader
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * VAST pre-roll ads of the player screens: it fetches the VAST document of the configured ad
 * URL, reads the ad's media file, duration and skip offset, shows the ad view for the ad's
 * duration and tells its listener every step (loaded, started, skippable, completed, closed, or
 * the error that left the screen without an ad).
 */
class VastAdManager {

    companion object {
        /** How many times a screen asked for ads; the live screen asks on the 1st and every 5th. */
        @JvmStatic
        var adsRequestCount = 0

        private const val DEFAULT_AD_DURATION_MS = 15_000L
        private val io = Executors.newSingleThreadExecutor()
    }

    /**
     * Everything the manager tells a screen; a screen overrides what it uses.
     */
    interface Listener {
        fun onAdsTypeRequested() {}
        fun onAdLoaded() {}
        fun onAdLoaded(loaded: Boolean) {}
        fun onAdStarted() {}
        fun showAdView() {}
        fun onAdShowing(showing: Boolean) {}
        fun onAdShown() {}
        fun onAdsShown(isShown: Boolean) {}
        fun onAdStateChanged(isMuted: Boolean) {}
        fun onAdSkipTimerStart() {}
        fun onPlaybackEnded() {}
        fun onAdClicked() {}
        fun onAdSkipped() {}
        fun onAdCompleted() {}
        fun onAdEnded() {}
        fun onAdsHidden(isHidden: Boolean) {}
        fun onAdClosed() {}
        fun onAdClosed(isMuted: Boolean) {}
        fun onAdError(message: String?) {}
    }

    /** The live TV screen's name for the same callbacks. */
    interface AdsListener : Listener

    private enum class State { IDLE, LOADING, LOADED, PLAYING, PAUSED }

    /** One ad read from a VAST document. */
    data class VastAd(val mediaUrl: String, val durationMs: Long, val skipOffsetMs: Long, val clickUrl: String?)

    private val handler = Handler(Looper.getMainLooper())
    private var client = OkHttpClient.Builder().callTimeout(5, TimeUnit.SECONDS).build()
    private var adView: View? = null
    private var coverView: View? = null
    private var activity: Activity? = null
    private var listener: Listener? = null
    private var appName = ""
    private var appVersion = ""
    private var packageName = ""
    private var state = State.IDLE
    private var generation = 0
    private var currentAd: VastAd? = null
    private var remainingMs = 0L
    private var startedAt = 0L
    private var exited = false

    private val finishTask = Runnable { finishAd(skipped = false) }

    fun setTimeout(timeoutMs: Long) {
        client = client.newBuilder().callTimeout(timeoutMs, TimeUnit.MILLISECONDS).build()
    }

    /**
     * Binds the manager to a screen: the view the ad plays in, the view that covers the content
     * while it plays, the app's identity sent with the request, and the listener.
     */
    fun initialize(
        adView: View?,
        activity: Activity,
        appName: String,
        appVersion: String,
        packageName: String,
        coverView: View?,
        listener: Listener?,
    ) {
        this.adView = adView
        this.activity = activity
        this.appName = appName
        this.appVersion = appVersion
        this.packageName = packageName
        this.coverView = coverView
        this.listener = listener
        exited = false
    }

    fun initAds(
        adView: View?, activity: Activity, appName: String, appVersion: String, packageName: String,
        coverView: View?, listener: Listener?,
    ) = initialize(adView, activity, appName, appVersion, packageName, coverView, listener)

    /**
     * Asks for an ad. The start ad (sUrl) is used when its status is on, else the other one (hUrl)
     * when its status is on. hideAds "true" means this user sees no ads, and showAds must be
     * "true" for an ad to be shown; otherwise, and when no URL is on, the listener gets onAdError
     * so the screen plays its content.
     */
    fun requestAds(
        sStatus: String?, hStatus: String?, sUrl: String?, hUrl: String?,
        isTv: Boolean, hideAds: String?, showAds: String?, muted: Boolean,
    ) {
        if (exited) return
        if (state == State.PLAYING || state == State.LOADING) return
        val url = when {
            isOn(sStatus) && !sUrl.isNullOrBlank() -> sUrl
            isOn(hStatus) && !hUrl.isNullOrBlank() -> hUrl
            else -> null
        }
        if (hideAds.equals("true", true) || !showAds.equals("true", true) || url == null) {
            listener?.onAdError(if (url == null) "no ad configured" else "ads hidden")
            return
        }
        val request = try {
            Request.Builder().url(fillMacros(url)).header("User-Agent", "$appName/$appVersion ($packageName)").build()
        } catch (e: IllegalArgumentException) {
            listener?.onAdError("bad ad url")
            return
        }
        state = State.LOADING
        val myGeneration = ++generation
        listener?.onAdsTypeRequested()
        io.execute {
            val result: Any = try {
                client.newCall(request).execute().use { response ->
                    val body = response.body?.string()
                    if (!response.isSuccessful || body.isNullOrBlank()) "ad server answered ${response.code}"
                    else parseVast(body) ?: "no media file in the ad"
                }
            } catch (e: Exception) {
                e.message ?: e.toString()
            }
            handler.post {
                if (myGeneration != generation || exited) return@post
                if (result is VastAd) {
                    currentAd = result
                    state = State.LOADED
                    listener?.onAdLoaded()
                    listener?.onAdLoaded(true)
                    playAds()
                } else {
                    // No ad (no fill, no media, no answer): the screens hear only the error, as
                    // onAdLoaded means an ad is ready.
                    state = State.IDLE
                    listener?.onAdError(result.toString())
                }
            }
        }
    }

    fun requestVastAds(
        sStatus: String?, hStatus: String?, sUrl: String?, hUrl: String?,
        isTv: Boolean, hideAds: String?, showAds: String?, muted: Boolean,
    ) = requestAds(sStatus, hStatus, sUrl, hUrl, isTv, hideAds, showAds, muted)

    fun configureAds(
        sStatus: String?, hStatus: String?, sUrl: String?, hUrl: String?,
        isTv: Boolean, hideAds: String?, showAds: String?, muted: Boolean,
    ) = requestAds(sStatus, hStatus, sUrl, hUrl, isTv, hideAds, showAds, muted)

    /** Shows the loaded ad; nothing happens while none is loaded. */
    fun playAds() {
        val ad = currentAd ?: return
        if (state != State.LOADED) return
        state = State.PLAYING
        remainingMs = ad.durationMs
        startedAt = System.currentTimeMillis()
        adView?.visibility = View.VISIBLE
        coverView?.visibility = View.VISIBLE
        listener?.onAdStarted()
        listener?.showAdView()
        listener?.onAdShowing(true)
        listener?.onAdShown()
        listener?.onAdsShown(true)
        listener?.onAdStateChanged(true)
        listener?.onAdSkipTimerStart()
        listener?.onPlaybackEnded()
        handler.postDelayed(finishTask, remainingMs)
    }

    /** The ad can be skipped once its skip offset has passed; true when it was. */
    fun skipAd(): Boolean {
        val ad = currentAd ?: return false
        if (state != State.PLAYING || ad.skipOffsetMs < 0) return false
        if (ad.durationMs - remainingMs + System.currentTimeMillis() - startedAt < ad.skipOffsetMs) return false
        finishAd(skipped = true)
        return true
    }

    private fun finishAd(skipped: Boolean) {
        handler.removeCallbacks(finishTask)
        if (state != State.PLAYING && state != State.PAUSED) return
        state = State.IDLE
        currentAd = null
        adView?.visibility = View.GONE
        coverView?.visibility = View.GONE
        if (skipped) listener?.onAdSkipped() else listener?.onAdCompleted()
        listener?.onAdEnded()
        listener?.onAdShowing(false)
        listener?.onAdsHidden(true)
        listener?.onAdClosed()
        listener?.onAdClosed(false)
    }

    /**
     * Drops any loaded or running ad without telling the listener, ready for a new request. A
     * request on its way is kept: the live screen resets right after it asks, then plays the ad
     * once it is loaded.
     */
    fun resetAds() {
        handler.removeCallbacks(finishTask)
        if (state != State.LOADING) {
            generation++
            state = State.IDLE
        }
        currentAd = null
        adView?.visibility = View.GONE
        coverView?.visibility = View.GONE
    }

    fun isAdPlaying(): Boolean = state == State.PLAYING || state == State.PAUSED

    fun isAdShowing(): Boolean = isAdPlaying()

    fun pause() {
        if (state != State.PLAYING) return
        handler.removeCallbacks(finishTask)
        remainingMs = (remainingMs - (System.currentTimeMillis() - startedAt)).coerceAtLeast(0)
        state = State.PAUSED
    }

    fun resume() {
        if (state != State.PAUSED) return
        state = State.PLAYING
        startedAt = System.currentTimeMillis()
        handler.postDelayed(finishTask, remainingMs)
    }

    fun onPause() = pause()

    fun onResume() = resume()

    /** The screen is leaving: no ad starts any more. */
    fun onExit() {
        exited = true
        resetAds()
    }

    fun release() {
        resetAds()
        listener = null
        adView = null
        coverView = null
        activity = null
    }

    fun destroy() = release()

    private fun isOn(status: String?): Boolean =
        status != null && (status == "1" || status.equals("true", true) || status.equals("on", true) ||
            status.equals("active", true))

    /** Puts the app's identity into the usual VAST URL macros. */
    private fun fillMacros(url: String): String = url
        .replace("[APP_NAME]", appName).replace("{app_name}", appName)
        .replace("[APP_BUNDLE]", packageName).replace("{app_bundle}", packageName)
        .replace("[CACHEBUSTING]", System.currentTimeMillis().toString())

    /** Reads the first linear ad of a VAST document: media file, duration, skip offset, click URL. */
    fun parseVast(xml: String): VastAd? {
        val parser = Xml.newPullParser()
        parser.setInput(StringReader(xml))
        var media: String? = null
        var duration = -1L
        var skip = -1L
        var click: String? = null
        var event = parser.eventType
        while (event != XmlPullParser.END_DOCUMENT) {
            if (event == XmlPullParser.START_TAG) {
                when (parser.name) {
                    "Linear" -> skip = parseTime(parser.getAttributeValue(null, "skipoffset"))
                    "Duration" -> duration = parseTime(parser.nextText())
                    "MediaFile" -> if (media == null) media = parser.nextText().trim().ifEmpty { null }
                    "ClickThrough" -> if (click == null) click = parser.nextText().trim()
                }
            }
            event = parser.next()
        }
        val url = media ?: return null
        return VastAd(url, if (duration > 0) duration else DEFAULT_AD_DURATION_MS, skip, click)
    }

    /** "HH:MM:SS" or "HH:MM:SS.mmm" in ms; -1 when absent or not a time. */
    private fun parseTime(value: String?): Long {
        val parts = value?.trim()?.split(":") ?: return -1
        if (parts.size != 3) return -1
        return try {
            val seconds = parts[2].toDouble()
            (parts[0].toLong() * 3600 + parts[1].toLong() * 60) * 1000 + (seconds * 1000).toLong()
        } catch (e: NumberFormatException) {
            -1
        }
    }
}
