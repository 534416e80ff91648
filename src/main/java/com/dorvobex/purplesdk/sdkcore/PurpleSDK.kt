/*
 * Gives the application one object through which it signs in (Xtream panel, M3U playlist, login
 * codes, QR code, user id and PIN, MAC key, activation code), fetches the signed-in connection's
 * content and guide into the Room database, and builds its stream and catch-up URLs. Most public
 * calls return a request object built from a lambda that receives that request and ends by calling
 * respond or fail on it, either inside a network SdkCallback or after launching on the shared IO
 * scope. All state lives in the PsAuthData taken from Koin: the signed-in connection, the config
 * and the database. A sign-in must store a connection before the fetch, details, catch-up and URL
 * calls have one to work on.
 */
package com.dorvobex.purplesdk.sdkcore

import android.content.Context
import android.net.Uri
import android.provider.Settings
import app.auth.CompletionListener
import app.auth.EpgDownloaderParser
import app.auth.EpgServiceStarter
import app.auth.ParseDnsLogin
import app.auth.ParseSeriesTask
import app.auth.PlaylistParseJob
import app.auth.PsAuthData
import app.auth.UserIdPinRegisterCoroutine
import app.auth.VerifyQrLogin
import app.auth.checkM3uLoginJob
import app.auth.parseCategories
import app.auth.parseLiveTv
import app.auth.parseM3uSeriesJob
import app.auth.parseVod
import app.auth.qrRegister
import app.auth.saveM3uLoginJob
import app.network.AppEndpoint
import app.network.RequestFactory
import app.repository.CallDnsLoopingApi
import app.repository.DescriptionApiLambda
import app.repository.DnsEntry
import app.repository.LoginWithCodeCall
import app.repository.M3uLoginLambda
import app.repository.SdkCallback
import app.repository.StreamApiLambda
import com.dorvobex.purplesdk.sdkmodels.CatchupShowModel
import com.dorvobex.purplesdk.sdkmodels.ConfigModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModelForSc
import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.XstreamUserInfoModel
import com.dorvobex.purplesdk.sdkmodels.mode_code.ModelServerInfo
import com.dorvobex.purplesdk.sdknums.PSCodeModeConfigurations
import com.dorvobex.purplesdk.sdknums.PSConnectionType
import com.dorvobex.purplesdk.sdknums.PSErrorCode
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSPlaylistType
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.dorvobex.purplesdk.sdknums.PSSuccessCode
import com.dorvobex.purplesdk.sdkrequest.PSCatchupRequest
import com.dorvobex.purplesdk.sdkrequest.PSDbRequest
import com.dorvobex.purplesdk.sdkrequest.PSDescriptionRequest
import com.dorvobex.purplesdk.sdkrequest.PSFetchRequest
import com.dorvobex.purplesdk.sdkrequest.PSRequest
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import config.SdkConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import org.koin.core.component.KoinComponent
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import parser.M3uParser
import prefs.PrefsHelper
import retrofit2.HttpException
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.UUID

/**
 * Runs the block on Dispatchers.Main, the Android main thread, and suspends the caller until the
 * block returns.
 */
suspend fun launchOnMain(block: suspend CoroutineScope.() -> Unit) {
    withContext(Dispatchers.Main) {
        block()
    }
}

/**
 * The SDK's entry point: sign-in of every kind, fetching a panel's content into PSDatabase, the
 * stream URLs of the signed-in connection, and the remote config. Its parts (database, network
 * repository, shared auth data) come from Koin (purpleSdkKoinModule), which the application starts.
 */
object PurpleSDK : KoinComponent {

    /**
     * The Koin instance authData was read from, compared by identity so that a stopped and
     * restarted Koin is noticed.
     */
    private var authKoin: Koin? = null
    /**
     * Cached PsAuthData of that Koin; null until the first read through auth.
     */
    private var authData: PsAuthData? = null

    /** The shared auth data of the running Koin; a restarted Koin starts from a fresh one. */
    private val auth: PsAuthData
        get() {
            val koin = getKoin()
            // Reads PsAuthData again only when Koin was replaced or nothing is cached yet;
            // otherwise each call returns the same cached object.
            if (koin !== authKoin || authData == null) {
                authData = koin.get()
                authKoin = koin
            }
            // Cannot be null here, because the branch above assigns it whenever it was null.
            return authData!!
        }
    /**
     * Shared scope for background steps; SupervisorJob keeps one failed child from cancelling the
     * others, and this object never cancels the scope.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The application context Koin was started with; null before that. */
    val sdkContext: Context?
        get() = GlobalContext.getOrNull()?.getOrNull<Context>()

    /** The signed-in connection; null before any login. */
    val connection: ConnectionInfoModel?
        @JvmName("connectionOrNull") get() = auth.connectionInfo.takeIf { it.uid != 0L }

    /**
     * Java-facing getter; the property's own getter is renamed connectionOrNull for the JVM so
     * that this name is free.
     */
    fun getConnection(): ConnectionInfoModel? = connection

    /**
     * Reads the held config on each call, so a reload in getConfigFromAPI or a code login's write
     * shows at once.
     */
    fun getConfig(): ConfigModel = auth.configHolder.configModel

    /** The database builders for the signed-in connection. */
    @get:JvmName("dbRequest")
    val db: PSDbRequest = PSDbRequest(scope, { auth.database }, { auth.connectionInfo })

    /**
     * Java-facing getter; the property's getter is renamed dbRequest so it does not clash with
     * this one on the JVM.
     */
    fun getDb(): PSDbRequest = db

    /** The form fields DNS login shows, as the last code login set them. */
    val codeModeConfigurations: PSCodeModeConfigurations
        get() = PSCodeModeConfigurations(getConfig().codeModePlaylistName, getConfig().codeModeDnsSelection)

    /**
     * This device's key for MAC-key and activation sign-in: made once from the Android id in the
     * MAC form (XX:XX:XX:XX:XX:XX) and kept.
     */
    fun getMacAddress(): String {
        // A key stored earlier is returned as it is, so the value stays the same across calls and
        // restarts.
        PrefsHelper.preferences.getString(KEY_MAC, null)?.let { return it }
        // Without a context the Android id cannot be read and a random UUID is hashed instead;
        // once stored, that key is reused like any other.
        val androidId = sdkContext?.let { Settings.Secure.getString(it.contentResolver, Settings.Secure.ANDROID_ID) }
            ?: UUID.randomUUID().toString()
        // SHA-256 gives 32 bytes; only the first six are used below.
        val digest = MessageDigest.getInstance("SHA-256").digest(androidId.toByteArray())
        // Each byte becomes two upper-case hex digits joined by colons; for example, a digest
        // starting 0x0A 0xFF 0x3C 0x00 0x7B 0x91 gives 0A:FF:3C:00:7B:91. Locale.US keeps the
        // digits ASCII.
        val mac = (0 until 6).joinToString(":") { String.format(Locale.US, "%02X", digest[it]) }
        // commit() writes synchronously, so a call made right after this one finds the key.
        PrefsHelper.prefEditor.putString(KEY_MAC, mac).commit()
        return mac
    }

    // ---- remote config ----

    /** Reads the app's remote config; the URL's path is asked of the app endpoint setting (AppEndpoint). */
    fun getConfigFromAPI(url: String): PSRequest<ConfigModel> = PSRequest { request ->
        auth.api.fetchGet(AppEndpoint.url(url), emptyMap(), object : SdkCallback {
            // The body is parsed, merged with kept sign-in values and saved; any exception in
            // these steps becomes ERROR_FROM_API.
            override fun onSdkResponse(response: Any) {
                try {
                    // A response that is not a JsonElement throws a ClassCastException here, which
                    // is caught below just like a Gson parse failure.
                    val model = Gson().fromJson(response as JsonElement, ConfigModel::class.java)
                    // Sign-in values the SDK keeps with the config survive a config reload.
                    model.loginCode = getConfig().loginCode
                    // A missing or empty QR URL in the new config keeps the previous value; a
                    // non-empty one replaces it. The QR code on the next line follows the same
                    // rule.
                    model.qrUrl = model.qrUrl.takeUnless { it.isNullOrEmpty() } ?: getConfig().qrUrl
                    model.qrCode = model.qrCode.takeUnless { it.isNullOrEmpty() } ?: getConfig().qrCode
                    // Swapping the held model first makes getConfig return the new values;
                    // saveConfig then persists them.
                    auth.configHolder.configModel = model
                    auth.saveConfig()
                    request.respond(model)
                } catch (e: Exception) {
                    request.fail(PSErrorCode.ERROR_FROM_API, e)
                }
            }

            // HTTP 500 and above map to ERROR_INTERNAL_SERVER_ERROR, and every other failure maps
            // to ERROR_FROM_API (errorCodeOf).
            override fun onSdkError(throwable: Throwable) = request.fail(errorCodeOf(throwable), throwable)
        })
    }

    // ---- sign-in ----

    /** Xtream panel login: url, then setPlaylistName / setUsername / setPassword. */
    fun xstreamLogin(url: String): PSRequest<Any> = PSRequest { request ->
        val c = request.config
        // All trailing slashes are dropped so that the API path added later has one separator; for
        // example, " host:8080// " becomes "host:8080".
        c.domainUrl = url.trim().trimEnd('/')
        // URL, username and password must all be set, the last two through the request's setters,
        // before any network call is made.
        if (c.domainUrl.isNullOrEmpty() || c.username.isNullOrEmpty() || c.password.isNullOrEmpty()) {
            request.fail(PSErrorCode.ERROR_INSUFFICIENT_DATA)
            return@PSRequest
        }
        // The playlist name falls back to the trimmed URL; code data is null because this is a
        // direct login.
        portalLogin(request, c.domainUrl!!, c.username!!, c.password!!, c.playlistName ?: c.domainUrl!!, PSLoginType.XSTREAM, null)
    }

    /**
     * Checks the account on the panel (player_api.php), stores the connection (a known one gives
     * ERROR_CONNECTION_ALREADY_FOUND) and its account info, and makes it the signed-in one.
     */
    private fun portalLogin(
        request: PSRequest<Any>, domain: String, username: String, password: String, name: String,
        loginType: PSLoginType, codeData: String?
    ) {
        // Credentials go as query fields to the API URL that RequestFactory.apiUrl builds;
        // savePortal judges the answer.
        auth.api.fetchGet(RequestFactory.apiUrl(domain), mapOf("username" to username, "password" to password), object : SdkCallback {
            override fun onSdkResponse(response: Any) = savePortal(request, response, domain, username, password, name, loginType, codeData)

            // A 401 is reported as a failed sign-in rather than an API error; other failures go
            // through errorCodeOf.
            override fun onSdkError(throwable: Throwable) = request.fail(
                if ((throwable as? HttpException)?.code() == 401) PSErrorCode.ERROR_AUTH_FAILED else errorCodeOf(throwable), throwable
            )
        })
    }

    /** Stores the connection the panel's player_api.php answer (response) accepts. */
    private fun savePortal(
        request: PSRequest<Any>, response: Any, domain: String, username: String, password: String, name: String,
        loginType: PSLoginType, codeData: String?
    ) {
        // Runs on the shared IO scope, where the DAO calls and the suspend saveUserInfo can run.
        scope.launch {
            // An answer without a user_info object, including a JSON value that is not an object,
            // counts as a failed sign-in.
            val userInfo = (response as? JsonElement)?.takeIf { it.isJsonObject }?.asJsonObject?.getAsJsonObject("user_info")
            // auth must be the number 1; a missing key gives null and fails like 0 does.
            if (userInfo == null || userInfo.get("auth")?.asInt != 1) {
                request.fail(PSErrorCode.ERROR_AUTH_FAILED)
                return@launch
            }
            val connection = ConnectionInfoModel().apply {
                playlistName = name
                domainUrl = domain
                this.username = username
                this.password = password
                type = PSConnectionType.PORTAL
                this.loginType = loginType
                playlistType = PSPlaylistType.XSTREAM
                codeLoginData = codeData
                // The config's login code is kept only for code-based logins, which pass codeData;
                // direct logins store null.
                loginCode = getConfig().loginCode.takeIf { codeData != null }
                createdDate = System.currentTimeMillis()
                // On a new connection, both dates share one timestamp.
                lastLoginDate = createdDate
                // exp_date arrives as text; a missing key, JSON null or text that is not a whole
                // number stores 0.
                expireDate = userInfo.get("exp_date")?.takeIf { !it.isJsonNull }?.asString?.toLongOrNull() ?: 0L
            }
            // The code treats -1 from updateConnection as a connection that already exists and
            // stops before any other state changes; any other value becomes the connection's uid.
            val id = auth.database.connectionInfoDao().updateConnection(connection)
            if (id == -1L) {
                request.fail(PSErrorCode.ERROR_CONNECTION_ALREADY_FOUND)
                return@launch
            }
            connection.uid = id
            // Account and server info are stored under the new id before the connection becomes
            // the signed-in one.
            saveUserInfo(connection.uid, response.asJsonObject)
            // From here on, connection and db read this connection.
            auth.saveConnection(connection)
            request.respond(PSSuccessCode.SUCCESS_LOGIN)
        }
    }

    /**
     * Writes one XstreamUserInfoModel for the connection, built from the panel's user_info and
     * server_info objects.
     */
    private suspend fun saveUserInfo(connectionId: Long, root: JsonObject) {
        // Without user_info, nothing is written.
        val user = root.getAsJsonObject("user_info") ?: return
        // A missing server_info leaves every server field null instead of failing.
        val server = root.getAsJsonObject("server_info") ?: JsonObject()
        // Returns null for a missing key or a JSON null, so absent fields stay null in the stored
        // row.
        fun JsonObject.text(key: String) = get(key)?.takeIf { !it.isJsonNull }?.asString
        val info = XstreamUserInfoModel().apply {
            // Takes the uid of the row already stored for this connection, or null if there is
            // none, so the insert below is given that key.
            uid = auth.database.xstreamUserInfoDao().getXstreamUserInfo(connectionId)?.uid
            this.connectionId = connectionId
            username = user.text("username")
            password = user.text("password")
            account_status = user.text("status")
            expiry_date = user.text("exp_date")
            set_is_trial = user.text("is_trial")
            active_connection = user.text("active_cons")
            created_at = user.text("created_at")
            max_connection = user.text("max_connections")
            timezone = server.text("timezone")
            port = server.text("port")
            https_port = server.text("https_port")
            server_protocol = server.text("server_protocol")
            rtmp_port = server.text("rtmp_port")
            timestamp_now = server.text("timestamp_now")
            time_now = server.text("time_now")
            url = server.text("url")
        }
        auth.database.xstreamUserInfoDao().insertXstreamUserInfos(arrayOf(info))
    }

    /** M3U playlist login: url, then setPlaylistName / setEpgUrl. The playlist must load and hold entries. */
    fun m3uLogin(url: String): PSRequest<Any> = PSRequest { request ->
        val c = request.config
        // Only whitespace is trimmed here; unlike xstreamLogin, trailing slashes are kept and the
        // URL is fetched as written.
        c.domainUrl = url.trim()
        // A playlist name is required here, whereas the Xtream login falls back to the URL.
        if (c.domainUrl.isNullOrEmpty() || c.playlistName.isNullOrEmpty()) {
            request.fail(PSErrorCode.ERROR_INSUFFICIENT_DATA)
            return@PSRequest
        }
        scope.launch {
            // A result of -1 from checkM3uLoginJob ends the login as an existing connection, the
            // same convention updateConnection uses.
            checkM3uLoginJob(c.playlistName!!, c.domainUrl!!, auth) { found ->
                if (found == -1L) {
                    request.fail(PSErrorCode.ERROR_CONNECTION_ALREADY_FOUND)
                    return@checkM3uLoginJob
                }
                // The playlist must download and parse before anything is stored, so a failed
                // download or parse stores no connection.
                loadPlaylist(c.domainUrl!!, request) { entries ->
                    if (entries.isEmpty()) {
                        // A file that parses but holds no entries is treated like a missing
                        // playlist.
                        request.fail(PSErrorCode.ERROR_PLAYLIST_NOT_FOUND)
                    } else {
                        // onEntries is not a suspend lambda, so the save job is launched on the
                        // shared scope.
                        scope.launch { saveM3uLoginJob(c, auth) { request.respond(PSSuccessCode.SUCCESS_LOGIN) } }
                    }
                }
            }
        }
    }

    /** Downloads a playlist (M3uLoginLambda) and hands its bytes' entries on; a broken one fails with ERROR_PLAYLIST_NOT_FOUND. */
    private fun <T> loadPlaylist(url: String, request: PSRequest<T>, bytesOut: ((ByteArray) -> Unit)? = null, onEntries: (List<M3uParser.Entry>) -> Unit) {
        // Downloads and parses on the shared scope; each outcome ends in exactly one call:
        // request.fail, or bytesOut followed by onEntries.
        scope.launch {
            M3uLoginLambda(object : SdkCallback {
                override fun onSdkResponseInInputStream(inputStream: InputStream) {
                    // The whole body is read into memory once, so it can be parsed here and still
                    // be handed to bytesOut for a second pass.
                    val bytes = inputStream.readBytes()
                    val entries = try {
                        // Parsing reads a stream over the array, which leaves the bytes unchanged
                        // for bytesOut.
                        M3uParser.parse(ByteArrayInputStream(bytes))
                    } catch (e: Exception) {
                        // A parse error returns before bytesOut or onEntries runs, so the caller
                        // hears only the failure.
                        request.fail(PSErrorCode.ERROR_PLAYLIST_NOT_FOUND, e)
                        return
                    }
                    // bytesOut runs before onEntries, so bytes a caller captures are already set
                    // when its onEntries uses them (see fetchM3UData).
                    bytesOut?.invoke(bytes)
                    onEntries(entries)
                }

                // Download failures are mapped by errorCodeOf.
                override fun onSdkError(throwable: Throwable) = request.fail(errorCodeOf(throwable), throwable)
            }, auth.api, url).invoke(this)
        }
    }

    /** Re-checks the stored connection at start: a panel account must still be active. */
    fun authLogin(): PSRequest<Any> = PSRequest { request ->
        val current = connection
        // With no stored connection there is nothing to check.
        if (current == null) {
            request.fail(PSErrorCode.ERROR_CONNECTION_NOT_FOUND)
            return@PSRequest
        }
        // Any connection that is not PORTAL is accepted without a network call.
        if (current.type != PSConnectionType.PORTAL) {
            request.respond(PSSuccessCode.SUCCESS_AUTH)
            return@PSRequest
        }
        // Uses the same credential check as portalLogin, run against the stored connection.
        auth.api.fetchGet(
            RequestFactory.apiUrl(current.domainUrl.orEmpty()),
            mapOf("username" to current.username.orEmpty(), "password" to current.password.orEmpty()),
            object : SdkCallback {
                override fun onSdkResponse(response: Any) {
                    val user = (response as? JsonElement)?.takeIf { it.isJsonObject }?.asJsonObject?.getAsJsonObject("user_info")
                    when {
                        // An auth value other than 1 fails before the status is looked at.
                        user == null || user.get("auth")?.asInt != 1 -> request.fail(PSErrorCode.ERROR_AUTH_FAILED)
                        // The status must equal Active in any letter case; a missing status is
                        // null, which never matches, so the account counts as expired.
                        !user.get("status")?.asString.equals("Active", ignoreCase = true) ->
                            request.fail(PSErrorCode.ERROR_CONNECTION_EXPIRED)
                        else -> scope.launch {
                            // The stored account and server info are refreshed from this answer
                            // before success is reported.
                            saveUserInfo(current.uid, response.asJsonObject)
                            request.respond(PSSuccessCode.SUCCESS_AUTH)
                        }
                    }
                }

                // As in portalLogin, a 401 means the stored credentials no longer sign in.
                override fun onSdkError(throwable: Throwable) = request.fail(
                    if ((throwable as? HttpException)?.code() == 401) PSErrorCode.ERROR_AUTH_FAILED else errorCodeOf(throwable), throwable
                )
            })
    }

    /** Makes a stored connection the signed-in one. */
    fun switchProfile(connectionId: Long): PSRequest<Any> = PSRequest { request ->
        scope.launch {
            // A lookup that throws is treated like a missing row.
            val found = try {
                auth.database.connectionInfoDao().getConnectionByUid(connectionId)
            } catch (e: Exception) {
                null
            }
            if (found == null) {
                request.fail(PSErrorCode.ERROR_CONNECTION_NOT_FOUND)
            } else {
                // The stored connection becomes the signed-in one without a network check;
                // authLogin is the call that checks it.
                auth.saveConnection(found)
                request.respond(PSSuccessCode.SUCCESS_SWITCH_PROFILE)
            }
        }
    }

    /** Login code with app name (code mode): the code endpoint answers the panel (Base64 four times over). */
    fun codeLogin(code: String): PSRequest<Any> = PSRequest { request ->
        scope.launch {
            // The code call's answer carries a server description whose live TV entry decides
            // which sign-in path runs.
            LoginWithCodeCall(auth.api, code, object : SdkCallback {
                override fun onSdkResponse(response: Any) {
                    val info = try {
                        // The answer is parsed from its text form; invalid JSON fails with
                        // ERROR_FROM_API and stops here.
                        Gson().fromJson(response.toString(), ModelServerInfo::class.java)
                    } catch (e: Exception) {
                        request.fail(PSErrorCode.ERROR_FROM_API, e)
                        return
                    }
                    val live = info.serverInfo.livetv
                    // The code is saved in config before the sign-in starts, because savePortal
                    // copies getConfig().loginCode into connections that have code data.
                    auth.configHolder.configModel.loginCode = code
                    auth.saveConfig()
                    // Type PORTAL, in any letter case, signs in to the panel; any other type is
                    // treated as an M3U playlist URL.
                    if (live.type.equals(PSConnectionType.PORTAL.name, ignoreCase = true)) {
                        // The raw answer is stored as codeLoginData, and an empty name falls back
                        // to the URL.
                        portalLogin(request, live.url, live.username, live.password, live.name.ifEmpty { live.url },
                            PSLoginType.LOGIN_WITH_CODE, response.toString())
                    } else {
                        // An empty name falls back to the code itself; the EPG URL comes from the
                        // same entry.
                        val m3u = m3uLogin(live.url).setPlaylistName(live.name.ifEmpty { code }).setEpgUrl(live.epgurl)
                        // The inner request's result or error code is passed straight to this
                        // request.
                        m3u.onResponse { request.respond(it) }.onError { request.fail(it.errorCode, it.t) }.execute()
                    }
                }

                // Any failure of the code call reads as a failed sign-in, not as an API error.
                override fun onSdkError(throwable: Throwable) = request.fail(PSErrorCode.ERROR_AUTH_FAILED, throwable)
            }).run()
        }
    }

    /** Login code without app name: reads the DNS-login settings (DNS list, form fields) for dnsLogin. */
    fun loginWithCode(code: String): PSRequest<Any> = PSRequest { request ->
        getConfig().dnsArray = ArrayList() // the list of an earlier code is not this code's
        // An unset app name is sent as an empty string.
        val fields = mapOf("code" to code, "app_name" to request.config.appName.orEmpty())
        // Sends a POST with the code and app name as form fields to the endpoint's code DNS path.
        auth.api.fetchPost(AppEndpoint.url("/api/code/dns"), fields, object : SdkCallback {
            override fun onSdkResponse(response: Any) {
                // The code reaches the parser in a fresh SdkConfig, not in the request's config.
                val params = SdkConfig().apply { loginCode = code }
                scope.launch {
                    // Success needs both a parse result of 1 and at least one DNS entry; because
                    // the list was cleared above, any entries belong to this code.
                    ParseDnsLogin(response.toString(), params, auth) { ok ->
                        if (ok == 1 && getConfig().dnsArray.isNotEmpty()) {
                            // Persisting the config keeps the DNS list that dnsLogin reads later.
                            auth.saveConfig()
                            request.respond(PSSuccessCode.SUCCESS_LOGIN)
                        } else {
                            request.fail(PSErrorCode.ERROR_DNS_NOT_FOUND)
                        }
                    }.parse()
                }
            }

            // Any failure of the DNS call reads as a failed sign-in.
            override fun onSdkError(throwable: Throwable) = request.fail(PSErrorCode.ERROR_AUTH_FAILED, throwable)
        })
    }

    /**
     * Username + password tried on each DNS of the last code login, in order (CallDnsLoopingApi), or
     * on the one chosen with setDns; setPlaylistName names the stored connection.
     */
    fun dnsLogin(username: String, password: String): PSRequest<Any> = PSRequest { request ->
        val chosen = request.config.primaryDnsOption
        // With no DNS chosen, every saved entry is tried; with one chosen, only entries whose
        // title equals it, so setDns("B") over A, B, C leaves just B.
        val entries = getConfig().dnsArray.filter { chosen == null || it.mDnsTitle == chosen }.mapNotNull { dns ->
            val base = dns.mDnsUrl?.trim()?.trimEnd('/') ?: return@mapNotNull null
            val api = RequestFactory.apiUrl(base)
            // Each entry carries the credential fields and a ready GET URL with the username and
            // password URL-encoded.
            DnsEntry(dns.mDnsTitle.orEmpty(), api, mapOf("username" to username, "password" to password),
                "$api?username=${Uri.encode(username)}&password=${Uri.encode(password)}")
        }
        // An empty DNS list, or no entry matching the chosen title, fails at once without a
        // network call.
        if (entries.isEmpty()) {
            request.fail(PSErrorCode.ERROR_DNS_NOT_FOUND)
            return@PSRequest
        }
        val api = auth.api
        // Runs in the repository's own active scope, which the loop cancels after a success (see
        // below), not in the SDK scope.
        api.activeScope().launch {
            CallDnsLoopingApi(entries, api, object : SdkCallback {
                override fun onSdkResponseWithDns(response: JsonElement, dns: DnsEntry) {
                    // The API URL loses its player_api.php suffix, so the stored domain is the
                    // base URL that the stream URL builders extend.
                    val base = dns.url.removeSuffix("/player_api.php")
                    // The loop cancels its scope right after this call: store from its answer, asking nothing more.
                    savePortal(request, response, base, username, password,
                        request.config.playlistName ?: dns.title.ifEmpty { base }, PSLoginType.CODELOGIN, null)
                }

                // Reports a failed sign-in whenever the loop calls onSdkError.
                override fun onSdkError(throwable: Throwable) = request.fail(PSErrorCode.ERROR_AUTH_FAILED, throwable)
            }).run(this)
        }
    }

    /**
     * Registers this device's key for QR sign-in; a result of 1 from qrRegister is success, and
     * any other result fails with ERROR_REGISTER_FAILED.
     */
    fun qrCodeRegister(): PSRequest<Any> = PSRequest { request ->
        auth.api.fetchPost(AppEndpoint.url("/api/qr/register"), mapOf("mac_address" to getMacAddress()), object : SdkCallback {
            override fun onSdkResponse(response: Any) {
                scope.launch {
                    qrRegister(response, auth) { code ->
                        if (code == 1) request.respond(PSSuccessCode.SUCCESS_REGISTER) else request.fail(PSErrorCode.ERROR_REGISTER_FAILED)
                    }
                }
            }

            // Network failures are mapped by errorCodeOf, separately from a rejected registration.
            override fun onSdkError(throwable: Throwable) = request.fail(errorCodeOf(throwable), throwable)
        })
    }

    /** Polls a registered QR code; once linked, its playlists are stored (VerifyQrLogin). */
    fun qrCodeLogin(qrCode: String): PSRequest<Any> =
        linkedPlaylistLogin("/api/qr/login", mapOf("code" to qrCode), qrCode, PSLoginType.QR_CODE)

    /**
     * Same flow as qrCodeLogin, with the user id kept as the login code.
     */
    fun userIdPinLogin(userId: String, pin: String): PSRequest<Any> =
        linkedPlaylistLogin("/api/userpin/login", mapOf("userid" to userId, "pin" to pin), userId, PSLoginType.USER_ID_PIN)

    /**
     * Shared by QR and user id/PIN login: the POST answer goes to VerifyQrLogin with the code and
     * login type, and only a result of 1 is reported as a successful login.
     */
    private fun linkedPlaylistLogin(path: String, fields: Map<String, String>, code: String, type: PSLoginType): PSRequest<Any> =
        PSRequest { request ->
            auth.api.fetchPost(AppEndpoint.url(path), fields, object : SdkCallback {
                override fun onSdkResponse(response: Any) {
                    val params = SdkConfig().apply {
                        loginCode = code
                        loginType = type
                    }
                    scope.launch {
                        VerifyQrLogin(auth, params, response) { result ->
                            if (result == 1) request.respond(PSSuccessCode.SUCCESS_LOGIN) else request.fail(PSErrorCode.ERROR_PLAYLIST_NOT_FOUND)
                        }.verify()
                    }
                }

                override fun onSdkError(throwable: Throwable) = request.fail(errorCodeOf(throwable), throwable)
            })
        }

    /**
     * Result codes from UserIdPinRegisterCoroutine: 1 means registered, 13 means already
     * registered, and any other value is a failed registration.
     */
    fun userIdPinRegister(userId: String, pin: String): PSRequest<Any> = PSRequest { request ->
        auth.api.fetchPost(AppEndpoint.url("/api/userpin/register"), mapOf("userid" to userId, "pin" to pin), object : SdkCallback {
            override fun onSdkResponse(response: Any) {
                scope.launch {
                    UserIdPinRegisterCoroutine(response) { code ->
                        when (code) {
                            1 -> request.respond(PSSuccessCode.SUCCESS_REGISTER)
                            13 -> request.fail(PSErrorCode.ERROR_ALREADY_REGISTER)
                            else -> request.fail(PSErrorCode.ERROR_REGISTER_FAILED)
                        }
                    }.run()
                }
            }

            override fun onSdkError(throwable: Throwable) = request.fail(errorCodeOf(throwable), throwable)
        })
    }

    /** This device's MAC with its device key (setAppName too): its playlists are stored; the response is how many. */
    fun macKeyLogin(macKey: String): PSRequest<Any> = PSRequest { request ->
        playlistLogin(request, "/api/mac/login", mapOf("mac_address" to getMacAddress(), "device_key" to macKey,
            "app_name" to request.config.appName.orEmpty()), PSLoginType.MAC_KEY, null)
    }

    /** An activation code (setAppName too) links this device to playlists, which are stored. */
    fun activateDeviceLogin(deviceCode: String): PSRequest<Any> = PSRequest { request ->
        playlistLogin(request, "/api/activate", mapOf("code" to deviceCode, "mac_address" to getMacAddress(),
            "app_name" to request.config.appName.orEmpty()), PSLoginType.ACTIVATE_DEVICE, deviceCode)
    }

    /** Stores the answer's playlists under the login type and code (null: the MAC the answer names). */
    private fun playlistLogin(request: PSRequest<Any>, path: String, fields: Map<String, String>, type: PSLoginType, code: String?) {
        // Sends the fields as a POST; PlaylistParseJob stores what the answer lists and reports
        // how many.
        auth.api.fetchPost(AppEndpoint.url(path), fields, object : SdkCallback {
            override fun onSdkResponse(response: Any) {
                scope.launch {
                    // A count of 0 or less fails, so an answer that lists no playlists is not a
                    // sign-in; a positive count is the success value itself.
                    PlaylistParseJob(response.toString(), auth, type, code) { count ->
                        if (count > 0) request.respond(count) else request.fail(PSErrorCode.ERROR_PLAYLIST_NOT_FOUND)
                    }.run()
                }
            }

            override fun onSdkError(throwable: Throwable) = request.fail(errorCodeOf(throwable), throwable)
        })
    }

    // ---- fetch into the database ----

    fun fetchLiveTv(): PSFetchRequest = fetchStreams(PSStreamType.LIVE)
    fun fetchVod(): PSFetchRequest = fetchStreams(PSStreamType.VOD)
    fun fetchSeries(): PSFetchRequest = fetchStreams(PSStreamType.SERIES)

    /** Categories, then the list (StreamApiLambda), then the parse job replacing the connection's rows. */
    private fun fetchStreams(streamType: PSStreamType): PSFetchRequest = PSFetchRequest { request ->
        val current = connection
        // Playlist connections are reported as missing here; their content comes through
        // fetchM3UData.
        if (current == null || current.type == PSConnectionType.PLAYLIST) {
            request.fail(PSErrorCode.ERROR_CONNECTION_NOT_FOUND)
            return@PSFetchRequest
        }
        val base = current.domainUrl.orEmpty()
        val user = current.username.orEmpty()
        val pass = current.password.orEmpty()
        // Credentials and this type's category action travel as a multipart form.
        val form = MultipartBody.Builder().setType(MultipartBody.FORM)
            .addFormDataPart("username", user).addFormDataPart("password", pass)
            .addFormDataPart("action", RequestFactory.categoryAction(streamType)).build()
        // Error handling shared by both calls below: HTTP 500 and above is a server error, and
        // everything else is a failed fetch.
        val failed = object : SdkCallback {
            override fun onSdkError(throwable: Throwable) = request.fail(
                if ((throwable as? HttpException)?.code()?.let { it >= 500 } == true) PSErrorCode.ERROR_INTERNAL_SERVER_ERROR
                else PSErrorCode.ERROR_FETCH_FAILED, throwable
            )
        }
        // The first call asks for the type's categories; the stream list call starts only inside
        // its success callback.
        auth.api.fetchForm(RequestFactory.apiUrl(base), form,
            RequestFactory.streamRequest(base, user, pass, RequestFactory.categoryAction(streamType)), object : SdkCallback by failed {
                override fun onSdkResponse(response: Any) {
                    // Categories that cannot be parsed become an empty list rather than an error,
                    // so streams are still fetched.
                    val categories = parseCategories(response) ?: ArrayList()
                    StreamApiLambda(object : SdkCallback by failed {
                        override fun onSdkResponse(response: Any) {
                            // Parsing runs on the shared scope, off the callback's thread.
                            scope.launch {
                                try {
                                    val json = response.toString()
                                    // done is handed to each parser, which reports success through
                                    // it.
                                    val done = { request.respond(PSSuccessCode.SUCCESS_FETCH) }
                                    // LIVE and VOD have their own parsers; every other type, which
                                    // is SERIES for these callers, goes to ParseSeriesTask.
                                    when (streamType) {
                                        PSStreamType.LIVE -> auth.parseLiveTv(current.loginType, json, categories, done)
                                        PSStreamType.VOD -> parseVod(auth, current.loginType, json, categories, done)
                                        else -> ParseSeriesTask(auth, current.loginType, json, categories, done).parseSeries()
                                    }
                                } catch (e: Exception) {
                                    // An exception thrown while a parser runs inside this block
                                    // fails the fetch with ERROR_FETCH_FAILED.
                                    request.fail(PSErrorCode.ERROR_FETCH_FAILED, e)
                                }
                            }
                        }
                    }, auth.api, SdkConfig()).invoke(current.loginType, base, streamType, user, pass)
                }
            })
    }

    /** The signed-in M3U playlist: live channels and movies, then series (parseM3uSeriesJob). */
    fun fetchM3UData(): PSFetchRequest = PSFetchRequest { request ->
        val current = connection
        // Only playlist connections qualify; a panel connection fails with
        // ERROR_INSUFFICIENT_DATA, not with the not-found code that fetchStreams uses.
        if (current == null || current.type != PSConnectionType.PLAYLIST) {
            request.fail(PSErrorCode.ERROR_INSUFFICIENT_DATA)
            return@PSFetchRequest
        }
        // loadPlaylist's bytesOut fills this before onEntries runs, so the series pass below reads
        // the downloaded file rather than an empty array.
        var bytes = ByteArray(0)
        loadPlaylist(current.domainUrl.orEmpty(), request, { bytes = it }) { entries ->
            scope.launch {
                // An empty playlist fails before anything is written.
                if (entries.isEmpty()) {
                    request.fail(PSErrorCode.ERROR_PLAYLIST_NOT_FOUND)
                    return@launch
                }
                // Live and movie entries are stored first, and their counts come back for the
                // refresh rows.
                val (live, vod) = M3uParser.saveLiveAndVod(auth.database, entries, current.uid)
                // One RefreshDataModel is written per type with the count this fetch stored; for
                // example, 120 live channels and 40 movies give two rows.
                for ((type, count) in listOf(PSStreamType.LIVE to live, PSStreamType.VOD to vod)) {
                    auth.database.refreshDataDao().insertRefreshData(RefreshDataModel().apply {
                        connectionId = current.uid
                        streamType = type
                        this.count = count
                    })
                }
                // Series come from a second pass over the same bytes; success is reported only
                // when that job calls back.
                parseM3uSeriesJob(auth, ByteArrayInputStream(bytes)) { request.respond(PSSuccessCode.SUCCESS_FETCH) }
            }
        }
    }

    /**
     * The signed-in connection's XMLTV guide (yesterday to tomorrow) into the database
     * (EpgServiceStarter picks the source, EpgDownloaderParser parses).
     */
    fun fetchEpg(): PSFetchRequest = PSFetchRequest { request ->
        if (connection == null) {
            // With no signed-in connection, no guide is fetched.
            request.fail(PSErrorCode.ERROR_CONNECTION_NOT_FOUND)
            return@PSFetchRequest
        }
        // A new parser is built for each fetch, over the same database and auth data the rest of
        // the SDK uses.
        val parser = EpgDownloaderParser(auth.database, auth)
        scope.launch {
            // Any completion code other than SUCCESS_FETCH becomes ERROR_FETCH_FAILED.
            EpgServiceStarter(parser, CompletionListener { code ->
                if (code == PSSuccessCode.SUCCESS_FETCH) request.respond(code) else request.fail(PSErrorCode.ERROR_FETCH_FAILED)
            }).run()
        }
    }

    // ---- details and catch-up ----

    fun getVodDetails(streamId: String): PSDescriptionRequest = details(PSStreamType.VOD, streamId)
    fun getSeriesDetails(seriesId: String): PSDescriptionRequest = details(PSStreamType.SERIES, seriesId)

    /**
     * VOD and series details use the same call, differing only in stream type and id;
     * MediaInfoParser shapes the answer.
     */
    private fun details(streamType: PSStreamType, id: String): PSDescriptionRequest = PSDescriptionRequest { request ->
        val current = connection
        if (current == null) {
            request.fail(PSErrorCode.ERROR_CONNECTION_NOT_FOUND)
            return@PSDescriptionRequest
        }
        DescriptionApiLambda(object : SdkCallback {
            override fun onSdkResponse(response: Any) {
                try {
                    // An answer that is not a JsonElement, or one the parser rejects, is reported
                    // as ERROR_FROM_API.
                    request.respond(MediaInfoParser.parse(response as JsonElement, streamType, id))
                } catch (e: Exception) {
                    request.fail(PSErrorCode.ERROR_FROM_API, e)
                }
            }

            override fun onSdkError(throwable: Throwable) = request.fail(errorCodeOf(throwable), throwable)
        }, auth.api, SdkConfig()).invoke(current.loginType, current.domainUrl.orEmpty(), streamType,
            current.username.orEmpty(), current.password.orEmpty(), id)
    }

    /** A channel's archived programmes, grouped by day. */
    fun getCatchup(streamId: String): PSCatchupRequest = PSCatchupRequest { request ->
        val current = connection
        if (current == null) {
            request.fail(PSErrorCode.ERROR_CONNECTION_NOT_FOUND)
            return@PSCatchupRequest
        }
        // Same description call with the CATCHUP type; MediaInfoParser.catchup turns the answer
        // into the result for this stream id.
        DescriptionApiLambda(object : SdkCallback {
            override fun onSdkResponse(response: Any) {
                try {
                    request.respond(MediaInfoParser.catchup(response as JsonElement, streamId))
                } catch (e: Exception) {
                    request.fail(PSErrorCode.ERROR_FROM_API, e)
                }
            }

            override fun onSdkError(throwable: Throwable) = request.fail(errorCodeOf(throwable), throwable)
        }, auth.api, SdkConfig()).invoke(current.loginType, current.domainUrl.orEmpty(), PSStreamType.CATCHUP,
            current.username.orEmpty(), current.password.orEmpty(), streamId)
    }

    // ---- stream URLs of the signed-in panel connection (null for a playlist connection) ----

    private fun panelPath(kind: String): String? {
        // Returns null without a connection or for a playlist connection, so each URL getter below
        // gives null (or "" for episodes).
        val c = connection?.takeIf { it.type != PSConnectionType.PLAYLIST } ?: return null
        // Builds base/kind/user/pass/ with the username and password URL-encoded; for example,
        // kind live with user "a b" and pass "p" gives base/live/a%20b/p/.
        return "${c.domainUrl.orEmpty().trimEnd('/')}/$kind/${Uri.encode(c.username)}/${Uri.encode(c.password)}/"
    }

    /**
     * Appends id.extension to the live path, so id 42 with ts ends in /42.ts; a null id or no
     * panel connection gives null.
     */
    fun getLiveTvUrl(streamId: String?, extension: String): String? =
        streamId?.let { panelPath("live")?.plus("$it.$extension") }

    /**
     * A null extension defaults to mp4.
     */
    fun getMovieUrl(streamId: String?, extension: String?): String? =
        streamId?.let { panelPath("movie")?.plus("$it.${extension ?: "mp4"}") }

    /** "" when there is no episode id or no panel connection. */
    fun getSeriesEpisodeUrl(episodeId: String?, extension: String?): String =
        episodeId?.let { panelPath("series")?.plus("$it.${extension ?: "mp4"}") }.orEmpty()

    /** A catch-up show's URL: the panel's timeshift path, or its timeshift.php when the Xtream catch-up server is off. */
    fun getCatchupUrl(show: CatchupShowModel, isXstreamCatchupServer: Boolean): String? {
        // Both timestamps are whole seconds held as text; a missing or non-numeric one gives null,
        // and both are turned into milliseconds for timeshiftUrl.
        val start = show.start_timestamp?.toLongOrNull() ?: return null
        val stop = show.stop_timestamp?.toLongOrNull() ?: return null
        return timeshiftUrl(show.stream_id, start * 1000L, stop * 1000L, isXstreamCatchupServer)
    }

    /**
     * EPG times go to timeshiftUrl unchanged, which takes them as milliseconds.
     */
    fun getEpgCatchupUrl(description: EPGModelDescription, streamId: String?, isXstreamCatchupServer: Boolean): String? =
        timeshiftUrl(streamId, description.start_time, description.end_time, isXstreamCatchupServer)

    fun getEpgCatchupUrl(reminder: LiveChannelModelForSc, isXstreamCatchupServer: Boolean): String? =
        timeshiftUrl(reminder.stream_id, reminder.start_time, reminder.end_time, isXstreamCatchupServer)

    /**
     * Builds a catch-up URL from a start time and a duration for the signed-in panel connection;
     * the path form and the timeshift.php form carry the same values.
     */
    private fun timeshiftUrl(streamId: String?, startMillis: Long, endMillis: Long, xstreamServer: Boolean): String? {
        val c = connection?.takeIf { it.type != PSConnectionType.PLAYLIST } ?: return null
        // An empty stream id, or a programme that does not end after it starts, yields no URL.
        if (streamId.isNullOrEmpty() || endMillis <= startMillis) return null
        // The start time is written in UTC as yyyy-MM-dd:HH-mm; a new formatter is made per call
        // because SimpleDateFormat is not thread-safe.
        val format = SimpleDateFormat("yyyy-MM-dd:HH-mm", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val start = format.format(Date(startMillis))
        // Duration in whole minutes, rounded down: 1,800,000 ms gives 30, and 5,430,000 ms gives
        // 90.
        val minutes = (endMillis - startMillis) / 60000L
        val base = c.domainUrl.orEmpty().trimEnd('/')
        val user = Uri.encode(c.username)
        val pass = Uri.encode(c.password)
        // With the catch-up server on, the path form is
        // base/timeshift/user/pass/minutes/start/id.ts; otherwise the same values go as query
        // fields to timeshift.php.
        return if (xstreamServer) "$base/timeshift/$user/$pass/$minutes/$start/$streamId.ts"
        else "$base/streaming/timeshift.php?username=$user&password=$pass&stream=$streamId&start=$start&duration=$minutes"
    }

    /**
     * Any HTTP status of 500 or above is ERROR_INTERNAL_SERVER_ERROR; every other failure,
     * including errors that are not HTTP errors, is ERROR_FROM_API.
     */
    private fun errorCodeOf(t: Throwable): Int =
        if ((t as? HttpException)?.code()?.let { it >= 500 } == true) PSErrorCode.ERROR_INTERNAL_SERVER_ERROR
        else PSErrorCode.ERROR_FROM_API

    /**
     * Preference key under which getMacAddress keeps the device key it derives.
     */
    private const val KEY_MAC = "PS_KEY_MAC_ADDRESS"
}
