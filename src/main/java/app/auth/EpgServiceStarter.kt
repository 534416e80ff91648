/*
 * Starts an EPG download for the current account by resetting the shared parser state and then
 * choosing a source from the connection settings. It first fills the parser's seenDays set with
 * today, tomorrow and yesterday, formatted as dd-MMM-yyyy in the time zone saved in preferences.
 * Code-login accounts read their server info from stored JSON, and other accounts switch on the
 * connection type. Portal sources get an xmltv.php URL plus credentials, and other sources use a
 * direct EPG URL, with .gz URLs passed to downloadGzipEpg on the IO dispatcher. A missing SDK
 * context, an empty EPG URL or any exception broadcasts FAILED.
 */
package app.auth

import com.google.gson.Gson
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.mode_code.ModelServerInfo
import com.dorvobex.purplesdk.sdkmodels.mode_code.ServerInfo
import com.dorvobex.purplesdk.sdknums.PSConnectionType
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.text.TextUtils
import app.data.Constants.DEFAULT_TIME_ZONE
import app.prefs.PrefKey
import app.prefs.Prefs

class EpgServiceStarter(
    private val parser: EpgDownloaderParser,
    private val context: CompletionListener
) {
    suspend fun run() {
        parser.programmeCount = 0
        // The listener is attached before any branch below, so each FAILED broadcast and each
        // download goes to this caller.
        parser.listener = context
        parser.seenDays.clear()
        parser.currentEpochSeconds = System.currentTimeMillis()

        parser.dateFormat = SimpleDateFormat("dd-MMM-yyyy", Locale.US)
        val timeZoneId =
            Prefs.preferences?.getString(PrefKey.PS_KEY_SETTINGS_TIME_ZONE.name, DEFAULT_TIME_ZONE)
                ?: DEFAULT_TIME_ZONE

        val df =  parser.dateFormat!!
        // The zone applies to every later format call, so the seenDays entries follow the zone
        // saved in preferences rather than the device zone.
        df.timeZone = TimeZone.getTimeZone(timeZoneId)

        // Today, tomorrow and yesterday in the configured time zone
        val secondsInDay = 86400L
        parser.seenDays.add(df.format(parser.currentEpochSeconds))
        // Tomorrow is now plus 86,400,000 ms.
        parser.seenDays.add(df.format(System.currentTimeMillis() + (secondsInDay * 1000L)))
        // Yesterday drops sub-second milliseconds before subtracting a day: now = 1,000,000,500 ms
        // becomes 1,000,000 s, minus 86,400 gives 913,600 s, which is 913,600,000 ms.
        parser.seenDays.add(df.format(((System.currentTimeMillis() / 1000L) - (1 * secondsInDay)) * 1000L))

        // No download starts without an SDK context.
        if (PurpleSDK.sdkContext == null || parser.seenDays.isEmpty()) {
            parser.sendBroadcast(FetchStatus.FAILED)
            return
        }

        try {
            // A code-login account takes its server details from JSON instead of from the
            // connectionInfo fields used in the else branch.
            if (parser.psData.isCodeLogin()) {
                // Code-login accounts keep their server info as JSON
                val codeLoginResponse = Gson().fromJson(parser.psData.connectionInfo.codeLoginData, ModelServerInfo::class.java)
                val host: ServerInfo = codeLoginResponse.serverInfo

                if (host.livetv.type.equals(PSConnectionType.PORTAL.name, ignoreCase = true)) {
                    val url = host.livetv.url + "/xmltv.php?"
                    parser.username = host.livetv.username
                    parser.password = host.livetv.password
                    // Portal sources use urlType 1, and username and password are assigned on the
                    // parser before this call.
                    parser.downloadAndParse(url, urlType = 1)
                } else {
                    val epgString =host.livetv.epgurl

                    if (!TextUtils.isEmpty(epgString)) {
                        // Any URL that contains ".gz" anywhere takes the gzip path, not only URLs
                        // that end with it.
                        if (epgString.contains(".gz")) {
                            // The gzip download runs on the IO thread pool, and run suspends until
                            // it returns.
                            withContext(Dispatchers.IO) {
                                downloadGzipEpg(parser, epgString)
                            }
                        } else {
                            parser.downloadAndParse(epgString, urlType = 0)
                        }
                    } else {
                        parser.sendBroadcast(FetchStatus.FAILED)
                    }


                }
            } else {
                when (parser.psData.connectionInfo.type) {
                    PSConnectionType.PORTAL -> {
                        val url = parser.psData.connectionInfo.domainUrl + "/xmltv.php?"
                        // A null username or password becomes an empty string.
                        parser.username = parser.psData.connectionInfo.username ?: ""
                        parser.password = parser.psData.connectionInfo.password ?: ""
                        parser.downloadAndParse(url, urlType = 1)
                    }

                    PSConnectionType.ONESTREAM -> {
                        val url = parser.psData.connectionInfo.domainUrl ?: ""
                        val token= parser.psData.connectionInfo.codeModeToken ?: ""

                        // The domain or token falls back to an empty string when null.
                        val epgUrl=buildEpgUrl(url,token)
                        parser.username = parser.psData.connectionInfo.username ?: ""
                        parser.password = parser.psData.connectionInfo.password ?: ""
                         parser.downloadAndParse(epgUrl, urlType = 0)

                    }

                    else -> {
                        // A null epgUrl becomes an empty string and falls through to the FAILED
                        // broadcast below.
                        val epgString = parser.psData.connectionInfo.epgUrl ?: ""

                        if (!TextUtils.isEmpty(epgString)) {
                            if (epgString.contains(".gz")) {
                                withContext(Dispatchers.IO) {
                                    downloadGzipEpg(parser, epgString)
                                }
                            } else {
                                parser.downloadAndParse(epgString, urlType = 0)
                            }
                        } else {
                            parser.sendBroadcast(FetchStatus.FAILED)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // Any exception, including a JSON parse failure or a null server field, ends the run
            // with a FAILED broadcast.
            e.printStackTrace()
            parser.sendBroadcast(FetchStatus.FAILED)
        }
    }
}
