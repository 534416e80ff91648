/*
 * Groups helpers and lazily built singletons in a companion object. getOrCreateUpstreamFactory
 * builds, on first use, an HTTP factory (also installing a process-wide cookie handler), a cache
 * directory, a database provider and a SimpleCache, then wraps them into one CacheDataSource
 * factory. Later calls return that same factory whatever context or user agent they pass. The
 * other helpers check the signing certificate digest, the debuggable flag, emulator properties,
 * installed packages and running services, and format dates or trim URLs.
 */
package com.alletec.player.utils

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.util.Base64
import androidx.core.content.ContextCompat
import com.google.android.exoplayer2.database.DatabaseProvider
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.util.Util
import java.io.File
import java.net.CookieHandler
import java.net.CookieManager
import java.net.CookiePolicy
import java.security.MessageDigest
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class UtilMethods2
{
    companion object{
        /**
         * The getOrCreate methods fill these lazily under the companion's lock, and nothing resets
         * them, so each value lasts for the life of the process.
         */
        private var upstreamFactory: DataSource.Factory? = null
        private var httpFactory: HttpDataSource.Factory? = null
        private var cache: Cache? = null
        private var cacheDir: File? = null
        private var databaseProvider: DatabaseProvider? = null
        const val ZERO = 0
        const val ONE = 1

        private const val ACTIONS_FILE = "actions"
        private const val TRACKED_ACTIONS_FILE = "tracked_actions"

        /**
         * Uses the default locale and time zone, so the output is fourteen digits, a space and an
         * offset such as +0000.
         */
        private val timestampFormat = SimpleDateFormat("yyyyMMddHHmmss Z")
        val dateFormat = SimpleDateFormat("dd-MM-yyyy")

        private val DOWNLOADS_DIR = "downloads"

        /**
         * Holds the Base64 digest of the last certificate that checkSignature examined; it stays
         * empty until that method runs.
         */
        private var signatureHash = ""
        private const val KNOWN_SIGNATURE_1 = "RfQEmobEG6eW+309JLwoZOAyVzA=\n"
        private const val KNOWN_SIGNATURE_2 = "zYH5ClaObLPNJzGwTU9aV+tabUA=\n"
        private const val KNOWN_SIGNATURE_3 = "zYH5ClaObLPNJzGwTU9aV+tabUA=\n"

        fun isDebuggable(context: Context): Boolean {
            return (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        }

        /**
         * Returns ZERO when the SHA-1 digest of any signing certificate, Base64-encoded with the
         * trailing newline that Base64.DEFAULT appends, equals one of the known strings; any
         * exception is swallowed and leads to 1.
         */
        fun checkSignature(context: Context): Int {
            try {
                val info = context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES)
                for (signature in info.signatures) {
                    val md = MessageDigest.getInstance("SHA")
                    md.update(signature.toByteArray())
                    signatureHash = Base64.encodeToString(md.digest(), Base64.DEFAULT)
                    if (KNOWN_SIGNATURE_1 == signatureHash || KNOWN_SIGNATURE_2 == signatureHash || KNOWN_SIGNATURE_3 == signatureHash) {
                        return ZERO
                    }
                }
            } catch (e: Exception) {
            }
            return 1
        }

        /**
         * uri must be a package name; only NameNotFoundException maps to false, and other
         * exceptions propagate to the caller.
         */
        fun isPackageInstalled(mContext : Context, uri : String) : Boolean {
            val pm : PackageManager = mContext.packageManager
            var appInstalled : Boolean
            try {
                pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
                appInstalled = true
            } catch (e : PackageManager.NameNotFoundException) {
                appInstalled = false
            }
            return appInstalled
        }

        /**
         * Reads are served from the cache when present and from upstream otherwise; with the write
         * sink null, fetched data is not written back, so the cache only serves what is already in
         * it.
         */
        fun buildCacheDataSourceFactory(
            upstreamFactory: DataSource.Factory,
            cache: Cache
        ): CacheDataSource.Factory {
            val builder = CacheDataSource.Factory()
            builder.setCache(cache)
            builder.setUpstreamDataSourceFactory(upstreamFactory)
            // no cache write data sink
            val factory = builder.setCacheWriteDataSinkFactory(null)
            // flag 2: ignore the cache on errors
            factory.setFlags(2)
            return factory
        }

        /**
         * A match on any one property counts: hardware containing goldfish, a non-empty
         * ro.kernel.qemu, or a model of exactly "sdk". Any reflection failure gives false.
         */
        fun isEmulator(): Boolean {
            return try {
                (getSystemProperty("ro.hardware").contains("goldfish")
                        || getSystemProperty("ro.kernel.qemu").isNotEmpty()
                        || getSystemProperty("ro.product.model") == "sdk")
            } catch (e: java.lang.Exception) {
                false
            }
        }

        /**
         * Calls the static SystemProperties.get(String) by reflection, so the class object passed
         * as the receiver is ignored. Throws if the class or method cannot be found.
         */
        @Throws(Exception::class)
        private fun getSystemProperty(name: String): String {
            val systemPropertyClazz = Class.forName("android.os.SystemProperties")
            val method = systemPropertyClazz.getMethod("get", String::class.java)
            return method.invoke(systemPropertyClazz, name) as String
        }

        fun formatTimestamp(milli: Long): String? {
            val date = Date(milli)
            return timestampFormat.format(date)
        }

        /**
         * -1 is the no-time sentinel and gives null; the pattern is compiled on each call, so a
         * null or invalid format throws.
         */
        fun formatTime(milli: Long, format: String?): String? {
            if (milli != -1L) {
                val date = Date(milli)
                val pattern = SimpleDateFormat(format)
                return pattern.format(date)
            }
            return null
        }

        /**
         * Uses the same -1 sentinel but returns an empty string instead of null.
         */
        fun formatDate(milli: Long): String {
            if (milli != -1L) {
                val date = Date(milli)
                return dateFormat.format(date)
            }
            return ""
        }

        /**
         * serviceName must be the fully qualified class name; on API 26 and later the platform
         * returns only this app's own services.
         */
        fun isServiceRunning(serviceName: String, context: Context): Boolean {
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            for (service in manager.getRunningServices(Int.MAX_VALUE)) {
                if (serviceName == service.service.className) {
                    return true
                }
            }
            return false
        }

        /**
         * Formats a time given in epoch seconds; uses the current time when empty.
         * */
        fun formatEpochSeconds(mils: String?): String? {
            // Input is in seconds: "60" becomes 60000 ms and is shown in the default zone and
            // locale. Non-numeric text throws NumberFormatException.
            var mils = mils
            if (mils == null || mils.equals("", ignoreCase = true)) {
                mils = (System.currentTimeMillis() / 1000).toString()
            }
            val formatter =
                SimpleDateFormat("dd-MMM-yyyy HH:mm:ss", Locale.getDefault())
            formatter.timeZone = TimeZone.getDefault()
            val calendar = Calendar.getInstance()
            calendar.setTimeInMillis(mils!!.toLong())
            return formatter.format(Date(mils.toLong() * 1000)) // 1000 to milliseconds
        }

        /**
         * Converts a date string from one format to a new format.
         */
        fun reformatDate(dateString: String?, inputFormat: String, outputFormat: String): String? {
            // Returns null when dateString is null or does not parse with inputFormat; the parse
            // error is printed, not rethrown.
            var newDateFormat: String? = null
            if (dateString != null) {
                val input = SimpleDateFormat(inputFormat)
                var d: Date? = null
                try {
                    d = input.parse(dateString)
                } catch (e: ParseException) {
                    e.printStackTrace()
                }
                if (d != null) newDateFormat = SimpleDateFormat(outputFormat).format(d)
            }

            return newDateFormat
        }

        /**
         * NoOpCacheEvictor never removes entries, so the downloads folder grows with no size
         * limit.
         */
        @Synchronized
        private fun getOrCreateCache(context: Context): Cache {
            if (cache == null) {
                val downloadContentDirectory = File(getOrCreateCacheDir(context), DOWNLOADS_DIR)
                cache = SimpleCache(downloadContentDirectory, NoOpCacheEvictor(), getOrCreateDatabaseProvider(context))
            }
            return cache!!
        }

        @Synchronized
        fun getOrCreateUpstreamFactory(context: Context, useragent: String?): DataSource.Factory {
            // Built only once, so the first caller fixes the user agent and later arguments are
            // ignored.
            if (upstreamFactory == null) {

                val applicationContext = context.applicationContext
                // The application context is used so that the stored factories do not keep an
                // Activity reachable.
                upstreamFactory = buildCacheDataSourceFactory(DefaultDataSourceFactory(applicationContext, null, getOrCreateHttpFactory(applicationContext,useragent,)), getOrCreateCache(applicationContext))

            }
            return upstreamFactory!!
        }

        fun createUpstreamFactory(context: Context, useragent: String?): DataSource.Factory = getOrCreateUpstreamFactory(context, useragent)

        @Synchronized
        fun getOrCreateHttpFactory(context: Context, useragent: String?): HttpDataSource.Factory {
            // The cookie manager becomes the process-wide default only here, together with the
            // first HTTP factory.
            if (httpFactory == null) {
                val cookieManager = CookieManager()
                // ACCEPT_ORIGINAL_SERVER keeps only cookies whose domain matches the host that
                // sent them.
                cookieManager.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER)
                CookieHandler.setDefault(cookieManager)

                val builder = DefaultHttpDataSource.Factory()
                // user agent
                builder.setUserAgent(Util.getUserAgent(context, useragent
                    ?: context.packageName))
                // allow cross-protocol redirects
                builder.setAllowCrossProtocolRedirects(true)

                httpFactory = builder
            }
            return httpFactory!!
        }
        /**
         * Appends s to the absolute path of the first File in the array returned by ContextCompat.getExternalFilesDirs.
         */
        fun buildDownloadPath(context: Context, s: String): String
        {
            return ContextCompat.getExternalFilesDirs(context, null)[0].absolutePath + File.separator + s
        }

        @Synchronized
        private fun getOrCreateDatabaseProvider(context: Context): DatabaseProvider {
            if (databaseProvider == null) {
                databaseProvider = StandaloneDatabaseProvider(context)
            }
            return databaseProvider!!
        }

        @Synchronized
        fun getOrCreateCacheDir(context: Context): File? {
            // App-specific external storage is tried first; when it is unavailable the call
            // returns null and internal filesDir is used. That choice is then kept for the life of
            // the process.
            if (cacheDir == null) {
                cacheDir = context.getExternalFilesDir(null)

            }

            if (cacheDir == null) {
                cacheDir = context.getFilesDir()
            }
            return cacheDir
        }

        /**
         * Removes every space first, then strips leading and trailing characters at or below ' '
         * (tabs, newlines, control codes) by moving st forward and et back. "\t a b \n" becomes
         * "\tab\n", then "ab"; null, empty or all-whitespace input gives "".
         */
        fun trimWhitespace(url : String?) : String
        {
            var trimUrl = ""
            if(url!=null && url.isNotEmpty())
            {
                var chars: CharSequence = url.replace(" ", "")
                var st = 0
                var et: Int = chars.length - 1
                var startFound = false
                while (st <= et) {
                    val index = if (startFound) et else st
                    val padSpace = chars[index] <= ' '
                    if (!startFound) {
                        if (!padSpace) {
                            startFound = true
                        } else {
                            st++
                        }
                    } else {
                        if (!padSpace) break
                        et--
                    }
                }
                chars = chars.subSequence(st, et + 1)
                trimUrl = chars.toString()
            }
            return trimUrl
        }

    }
}
