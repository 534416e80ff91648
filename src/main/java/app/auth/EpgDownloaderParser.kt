/*
 * Downloads an XMLTV programme guide over HTTP and stream-parses it into EPG rows and description
 * rows for the current connection. downloadAndParse builds a request, optionally retries with the
 * credentials in the query string, then clears the connection's old guide rows and walks the
 * pull-parser events. Each completed programme is buffered in programmes and descriptions, with
 * filler rows added for gaps on the same channel, and the buffers are flushed to the database in
 * batches. sendBroadcast records a refresh entry on success and tells the listener the outcome.
 * The fields seenDays and dateFormat must be set before a download, and parsing can be cleared
 * from another thread to stop early.
 */
package app.auth

import android.content.SharedPreferences
import android.net.Uri
import app.data.Constants
import app.prefs.PrefKey
import app.prefs.Prefs
import app.util.DateParser
import app.vod.RefreshDataDao
import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription
import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel
import com.dorvobex.purplesdk.sdknums.PSConnectionType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import okhttp3.CipherSuite
import okhttp3.ConnectionSpec
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.TlsVersion
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory
import java.io.IOException
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection
import javax.net.ssl.SSLSession

/**
 * Both constructor values are used throughout: database for the EPG, description and refresh DAOs,
 * psData for the connection uid and type stamped on every row.
 */
class EpgDownloaderParser(
    val database: PSDatabase,
    val psData: PsAuthData
) {

    /**
     * The SupervisorJob lets one failing child coroutine fail without cancelling the others, and
     * work runs on the IO dispatcher.
     */
    val scope = CoroutineScope(SupervisorJob(null) + Dispatchers.IO)

    /**
     * Day strings, in the form produced by dateFormat, that a programme's start must match to be
     * stored; if the list is empty, no parsed programme is kept.
     */
    val seenDays = ArrayList<String>()
    /**
     * Must be non-null before downloadAndParse reaches its first closing programme tag, because it
     * is read with !!; a null value throws and the catch reports FAILED.
     */
    var dateFormat: SimpleDateFormat? = null
    var currentEpochSeconds: Long = 0

    var lastUid: Long = -1
    var lastFileUrl: String? = null
    /**
     * Sent as form fields for urlType 1 and URI-encoded into the retry URL.
     */
    var username: String = ""
    var password: String = ""
    /**
     * Buffers between database flushes; they are replaced at the start of each parse and cleared
     * after each batch insert.
     */
    var programmes = ArrayList<EPGModel>()
    var descriptions = ArrayList<EPGModelDescription>()
    /**
     * Counts stored programmes plus filler rows, and becomes the count in the refresh record on
     * completion.
     */
    var programmeCount: Long = 0

    /**
     * Volatile so that another thread setting it to false is seen by the parse loop, which then
     * stops, flushes what it has and still reports COMPLETED.
     */
    @Volatile
    var parsing: Boolean = false
    var listener: CompletionListener? = null

    companion object {
        /**
         * Delegates to the platform's default HTTPS hostname verifier, so OkHttp checks the
         * certificate name the same way HttpsURLConnection does.
         */
        @JvmStatic
        fun verifyHostname(hostname: String, session: SSLSession): Boolean {
            return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session)
        }
    }

    /**
     * Only COMPLETED writes a refresh record, tagged as EPG with the current connection uid and
     * programmeCount as an Int; the database insert runs on the caller's coroutine before the
     * listener is called.
     */
    suspend fun sendBroadcast(fetchStatus: FetchStatus) {
        if (fetchStatus == FetchStatus.COMPLETED) {
            val refreshModel = RefreshDataModel()
            refreshModel.connectionId = psData.currentConnection().uid
            refreshModel.streamType = PSStreamType.EPG
            refreshModel.count = programmeCount.toInt()
            val refreshDao: RefreshDataDao = database.refreshDataDao()
            refreshDao.insertRefreshData(refreshModel)
        }
        // The listener receives 3 for COMPLETED and 9 for FAILED; RUNNING and any other status
        // reach no listener call.
        launchOnMain {
            when (fetchStatus) {
                FetchStatus.COMPLETED -> {
                    listener?.onComplete(3)
                }

                FetchStatus.FAILED -> {
                    listener?.onComplete(9)
                }

                else -> {
                }
            }
        }
    }

    /**
     * urlType 1 posts the credentials as a multipart form, and any other value sends a plain GET.
     * Every path ends in exactly one COMPLETED or FAILED broadcast, and all responses opened are
     * closed in finally.
     */
    suspend fun downloadAndParse(xmlUrl: String, urlType: Int) {
        parsing = true
        // Collects both the first and the retry response so finally can close each one even when
        // an exception cuts the parse short.
        val openResponses = ArrayList<Response>()
        try {
            val factory: XmlPullParserFactory = XmlPullParserFactory.newInstance()
            val parser: XmlPullParser = factory.newPullParser()
            // A URL that is empty or lacks "http" is rejected at once with FAILED and no request
            // is made.
            if (xmlUrl.isNotEmpty() && xmlUrl.contains("http")) {
                val requestBuilder = Request.Builder()
                requestBuilder.url(xmlUrl)
                when (urlType) {
                    1 -> {
                        val formBody = MultipartBody.Builder()
                            .setType(MultipartBody.FORM)
                            .addFormDataPart("username", username)
                            .addFormDataPart("password", password)
                            .build()
                        requestBuilder.post(formBody)
                    }

                    else -> {
                        requestBuilder.get()
                    }
                }
                val request: Request = requestBuilder.build()
                // The custom spec allows TLS 1.0 to 1.2 with the six listed ECDHE and RSA GCM
                // suites; it is tried first, then MODERN_TLS, then CLEARTEXT so plain http URLs
                // also connect.
                val spec = ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
                    .supportsTlsExtensions(true)
                    .tlsVersions(TlsVersion.TLS_1_2, TlsVersion.TLS_1_1, TlsVersion.TLS_1_0)
                    .cipherSuites(
                        CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384,
                        CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384,
                        CipherSuite.TLS_RSA_WITH_AES_128_GCM_SHA256,
                        CipherSuite.TLS_RSA_WITH_AES_256_GCM_SHA384
                    )
                    .build()
                val specs = ArrayList<ConnectionSpec>()
                specs.add(spec)
                specs.add(ConnectionSpec.MODERN_TLS)
                specs.add(ConnectionSpec.CLEARTEXT)
                // The three-minute timeouts give room for large guide files on slow servers.
                val client = OkHttpClient.Builder()
                    .hostnameVerifier { hostname, session -> verifyHostname(hostname, session) }
                    .connectionSpecs(specs)
                    .connectTimeout(3, TimeUnit.MINUTES)
                    .readTimeout(3, TimeUnit.MINUTES)
                    .writeTimeout(3, TimeUnit.MINUTES)
                    .build()

                // execute blocks the current thread, which is why this method is suspend and
                // expected to run on an IO dispatcher.
                val baseResponse: Response = client.newCall(request).execute()
                openResponses.add(baseResponse)
                // networkResponse is null when the response did not come from the network, and
                // that case is treated as a failure.
                val linkedResponse: Response? = baseResponse.networkResponse
                if (linkedResponse != null && baseResponse.body != null) {
                    val responseCode = baseResponse.networkResponse!!.code
                    // A 401 is accepted here only so the retry below can run; any other code
                    // reports FAILED.
                    if (responseCode == 200 || responseCode == 401) {
                        var inputStream: InputStream = baseResponse.body!!.byteStream()
                        // peekBody(1) reads at most one byte without consuming it, so a content
                        // length of 0 means the body is empty. An empty body triggers the retry
                        // only for connections that are neither PLAYLIST nor ONESTREAM.
                        if (responseCode == 401 || (baseResponse.peekBody(1).contentLength() == 0L && psData.currentConnection().type != PSConnectionType.PLAYLIST && psData.currentConnection().type != PSConnectionType.ONESTREAM)) {
                            // The credentials are appended directly to xmlUrl, so the URL passed
                            // in must already end where a query parameter can begin.
                            val newRequestString = xmlUrl + "username=" + Uri.encode(username) + "&password=" + Uri.encode(password)
                            requestBuilder.url(newRequestString)
                            requestBuilder.get()
                            val retryResponse: Response = client.newCall(requestBuilder.build()).execute()
                            openResponses.add(retryResponse)
                            inputStream = retryResponse.body!!.byteStream()
                        }
                        // The retry's stream replaces the first one; if no retry happened, the
                        // first response's stream is parsed.
                        parser.setInput(inputStream, "UTF-8")
                        var eventType: Int = parser.eventType
                        var text = ""
                        // Old rows for this connection are deleted before any new row is written,
                        // so a failure later in the parse leaves only the batches already flushed.
                        programmes = ArrayList()
                        descriptions = ArrayList()
                        database.epgDao().deleteByConnectionId(psData.currentConnection().uid)
                        database.epgDescDao().deleteByConnectionId(psData.currentConnection().uid)
                        // RUNNING triggers no listener call and no database write.
                        sendBroadcast(FetchStatus.RUNNING)
                        // begin temp variables
                        var epgModel: EPGModel? = null
                        var desModel: EPGModelDescription? = null
                        // end temp variables
                        while (eventType != XmlPullParser.END_DOCUMENT && parsing) {
                            // Only three event types matter: START_TAG opens a programme, TEXT
                            // keeps the latest text, and END_TAG closes a title, desc or
                            // programme.
                            when (eventType) {
                                XmlPullParser.START_TAG -> {
                                    // The start and stop attributes are parsed by DateParser into
                                    // the Long times that gap detection and the day check below
                                    // compare.
                                    if (parser.name.equals("programme", ignoreCase = true)) {
                                        epgModel = EPGModel()
                                        desModel = EPGModelDescription()
                                        epgModel.connectionId = psData.currentConnection().uid
                                        epgModel.start_time = DateParser.parseDate(
                                            parser.getAttributeValue(
                                                null, "start"
                                            )
                                        )
                                        epgModel.end_time = DateParser.parseDate(
                                            parser.getAttributeValue(
                                                null, "stop"
                                            )
                                        )
                                        epgModel.epg_channel_id =
                                            parser.getAttributeValue(null, "channel")
                                        desModel.connectionId = epgModel.connectionId
                                        desModel.start_time = epgModel.start_time
                                        desModel.end_time = epgModel.end_time
                                        // programme date in the time zone chosen in the settings
                                        val sdf = SimpleDateFormat("dd-MMMM-yyyy", Locale.US)
                                        // The saved time-zone setting wins over the default; a
                                        // missing preference store or a null value keeps the
                                        // default.
                                        var timeZone: String = Constants.DEFAULT_TIME_ZONE
                                        val preferences: SharedPreferences? = Prefs.preferences
                                        if (preferences != null) {
                                            val savedTimeZone = preferences.getString(
                                                PrefKey.PS_KEY_SETTINGS_TIME_ZONE.name, timeZone
                                            )
                                            if (savedTimeZone != null) {
                                                timeZone = savedTimeZone
                                            }
                                        }
                                        sdf.timeZone = TimeZone.getTimeZone(timeZone)
                                        // Formats to a day, the full English month name and a
                                        // four-digit year, in the chosen zone, so a programme near
                                        // midnight may fall on a different date than in UTC.
                                        desModel.programme_date = sdf.format(epgModel.start_time)
                                        desModel.epg_channel_id = epgModel.epg_channel_id
                                    }
                                }

                                // Holds the most recent text node, which the next title or desc
                                // end tag copies into the current models.
                                XmlPullParser.TEXT -> {
                                    text = parser.text
                                }

                                XmlPullParser.END_TAG -> if (parser.name.equals(
                                        "programme", ignoreCase = true
                                    )
                                ) {
                                    if (epgModel != null) {
                                        // Gap filling needs a previous programme in the current
                                        // buffer, so it is skipped for the first programme after
                                        // each batch flush.
                                        if (programmes.size > 0) {
                                            val previousEpgModel: EPGModel =
                                                programmes[programmes.size - 1]
                                            // For example, if the previous programme on a channel
                                            // ends at 1000 and this one starts at 1200, a filler
                                            // row from 1000 to 1200 is added before it; a
                                            // different channel adds nothing.
                                            if (
                                                previousEpgModel.epg_channel_id == epgModel.epg_channel_id &&
                                                previousEpgModel.end_time != epgModel.start_time
                                            ) {
                                                // add empty epg model, as there are missing times in the xmltv for some channels
                                                programmeCount++
                                                val emptyModel = EPGModel()
                                                emptyModel.connectionId = psData.connectionInfo.uid
                                                emptyModel.start_time = previousEpgModel.end_time
                                                emptyModel.end_time = epgModel.start_time
                                                emptyModel.programme_title = "No Programme Found."
                                                emptyModel.epg_channel_id = previousEpgModel.epg_channel_id
                                                programmes.add(emptyModel)
                                                val emptyDesModel: EPGModelDescription =
                                                    createEmptyDescription(
                                                        previousEpgModel.epg_channel_id,
                                                        previousEpgModel.end_time,
                                                        epgModel.start_time
                                                    )
                                                descriptions.add(emptyDesModel)
                                            }
                                        }
                                        // The programme is stored only if its start day, formatted
                                        // with dateFormat, is in seenDays; only then are the
                                        // temporary models cleared.
                                        val currentDay: String =
                                            dateFormat!!.format(epgModel.start_time)
                                        if (seenDays.contains(currentDay)) {
                                            programmeCount++
                                            programmes.add(epgModel)
                                            if (desModel != null) {
                                                descriptions.add(desModel)
                                            }
                                            epgModel = null
                                            desModel = null
                                        }
                                        // write out in batches of 5000
                                        if (programmes.size >= 5000) {
                                            // For example, 12,000 programmes are written as two
                                            // batches of 5,000 here, and the remaining 2,000 by
                                            // the final flush after the loop.
                                            database.epgDao().insertEpgs(programmes)
                                            database.epgDescDao().insertEpgDescriptions(descriptions)
                                            programmes.clear()
                                            descriptions.clear()
                                        }
                                    }
                                } else if (parser.name != null) {
                                    // Title goes into both the programme and its description,
                                    // while desc only fills the description; tags outside a
                                    // programme leave both models null and are ignored.
                                    if (parser.name.equals("title", ignoreCase = true)) {
                                        if (epgModel != null) {
                                            epgModel.programme_title = text
                                            desModel!!.programme_title = text
                                        }
                                    } else if (parser.name.equals("desc", ignoreCase = true)) {
                                        if (epgModel != null) {
                                            desModel!!.programme_desc = text
                                        }
                                    }
                                }
                            }
                            // next advances one event, and the loop also ends when parsing has
                            // been cleared from elsewhere.
                            eventType = parser.next()
                        }
                        // Writes whatever is left below the batch size, including after an early
                        // stop.
                        if (programmes.isNotEmpty()) {
                            database.epgDao().insertEpgs(programmes)
                            database.epgDescDao().insertEpgDescriptions(descriptions)

                            // reset arrays
                            programmes.clear()
                            descriptions.clear()
                        }
                        // COMPLETED is sent after the last insert, so the refresh record's count
                        // includes every stored and filler row.
                        sendBroadcast(FetchStatus.COMPLETED)
                    } else {
                        sendBroadcast(FetchStatus.FAILED)
                    }
                } else {
                    sendBroadcast(FetchStatus.FAILED)
                }
            } else {
                sendBroadcast(FetchStatus.FAILED)
            }
        } catch (e: XmlPullParserException) {
            // Each exception type is logged and reported as FAILED in the same way, so the
            // listener cannot tell parse, IO and other errors apart.
            e.printStackTrace()
            sendBroadcast(FetchStatus.FAILED)
        } catch (e: IOException) {
            e.printStackTrace()
            sendBroadcast(FetchStatus.FAILED)
        } catch (e: Exception) {
            e.printStackTrace()
            sendBroadcast(FetchStatus.FAILED)
        } finally {
            // Closing releases the connections and body streams whether the parse succeeded,
            // failed or stopped early.
            openResponses.forEach { it.close() }
        }
    }

    /**
     * Builds the description for a filler row spanning startTime to endTime, with the same
     * placeholder title as the filler programme.
     */
    fun createEmptyDescription(epgId: String?, startTime: Long, endTime: Long): EPGModelDescription {
        val desModel = EPGModelDescription()
        desModel.connectionId = psData.connectionInfo.uid
        desModel.start_time = startTime
        desModel.end_time = endTime
        desModel.programme_title = "No Programme Found."
        desModel.epg_channel_id = epgId
        // programme date in the time zone chosen in the settings
        val sdf = SimpleDateFormat("dd-MMMM-yyyy", Locale.US)
        var timeZone: String = Constants.DEFAULT_TIME_ZONE
        val preferences: SharedPreferences? = Prefs.preferences
        if (preferences != null) {
            val savedTimeZone = preferences.getString(PrefKey.PS_KEY_SETTINGS_TIME_ZONE.name, timeZone)
            if (savedTimeZone != null) {
                timeZone = savedTimeZone
            }
        }
        sdf.timeZone = TimeZone.getTimeZone(timeZone)
        // The filler's date comes from its start time, the previous programme's end, using the
        // same zone rule as real programmes.
        desModel.programme_date = sdf.format(startTime)
        return desModel
    }
}
