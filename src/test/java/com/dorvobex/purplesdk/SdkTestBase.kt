/*
 * Gives every SDK test class the same lifecycle: fresh servers and a fresh Koin context with
 * purpleSdkKoinModule before each test, and the Koin-provided database closed before Koin stops
 * afterwards. await blocks on an SDK callback by idling the main looper until the callback has
 * stored a result or 30 seconds pass. query runs suspending DAO calls on that same database, and
 * link posts a form to the endpoint's /api/link.
 */
package com.dorvobex.purplesdk

import android.app.Application
import android.os.Looper
import com.dorvobex.purplesdk.sdkcore.purpleSdkKoinModule
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.standin.StandInServers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.GlobalContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

/** Starts the stand-in servers and the SDK's Koin module for each test; waits for SDK callbacks. */
abstract class SdkTestBase {
    lateinit var servers: StandInServers

    @Before
    fun startSdk() {
        // Stops whatever servers an earlier test left running before new ones start.
        StandInServers.stop()
        servers = StandInServers.start()
        val app = RuntimeEnvironment.getApplication() as Application
        // Koin keeps one global context and startKoin refuses to start a second, so a context left
        // over from a failed teardown is stopped first.
        if (GlobalContext.getOrNull() != null) stopKoin()
        startKoin {
            androidContext(app)
            modules(purpleSdkKoinModule)
        }
    }

    @After
    fun stopSdk() {
        // The database is closed while Koin can still provide it; after stopKoin it can no longer
        // be looked up.
        GlobalContext.get().get<PSDatabase>().close()
        stopKoin()
    }

    val db: PSDatabase get() = GlobalContext.get().get()

    /** Runs an SDK request and returns what its onResponse or onError got. */
    fun await(start: ((Any?) -> Unit) -> Unit): Any? {
        // A private marker object stands for no answer yet, so a callback that delivers null still
        // counts as an answer.
        val none = Any()
        var result: Any? = none
        start { result = it }
        val deadline = System.currentTimeMillis() + 30_000
        while (result === none && System.currentTimeMillis() < deadline) {
            // Idling the main looper runs anything posted there, including SDK callbacks posted to
            // it. The 10 ms sleep gives background work time between rounds.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        check(result !== none) { "no answer from the SDK" }
        return result
    }

    /**
     * runBlocking lets tests call suspending DAO functions directly on the test thread.
     */
    fun <T> query(block: suspend PSDatabase.() -> T): T = runBlocking { db.block() }
}

/** Links a code, activation code, MAC + key, user id or QR code to a panel account, by the README's /api/link call. */
fun StandInServers.link(vararg what: Pair<String, String>, username: String = "demo", password: String = "demo123") {
    // The given pairs and the account's username and password are joined into a URL-encoded form
    // body. For example, ("code" to "123456") becomes code=123456&username=demo&password=demo123.
    val body = (what.toList() + ("username" to username) + ("password" to password))
        .joinToString("&") { (name, value) -> name + "=" + URLEncoder.encode(value, "UTF-8") }
    val call = URL(endpointBase() + "/api/link").openConnection() as HttpURLConnection
    call.requestMethod = "POST"
    call.doOutput = true
    call.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
    call.outputStream.use { it.write(body.toByteArray()) }
    check(call.responseCode == 200) { "link $body: HTTP ${call.responseCode}" }
}
