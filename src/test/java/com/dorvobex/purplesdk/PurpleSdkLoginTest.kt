/*
 * Covers each login and registration route of PurpleSDK against the test servers: xstream
 * credentials, startup re-authentication, M3U playlist URLs, login codes with DNS selection, QR
 * codes, MAC key, device activation, and user id with PIN. Several routes only succeed after
 * servers.link ties a code to the demo panel account, so those tests assert the refusal first,
 * link, then assert the success. Success is judged by the returned value and by what the login
 * leaves behind: PurpleSDK.connection, the stored connection rows and the account info.
 */
package com.dorvobex.purplesdk

import android.app.Application
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdknums.PSErrorCode
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSSuccessCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PurpleSdkLoginTest : SdkTestBase() {

    /**
     * Casts straight to PSError. A test that expected a failure but got a success code therefore
     * stops with a ClassCastException rather than an assertion message.
     */
    private fun errorCode(result: Any?) = (result as PSError).errorCode

    @Test
    fun xtreamLoginStoresConnectionAndAccount() {
        val result = await { done ->
            PurpleSDK.xstreamLogin(servers.panelUrl()).setPlaylistName("Home").setUsername("demo").setPassword("demo123")
                .onResponse(done).onError(done).execute()
        }
        assertEquals(PSSuccessCode.SUCCESS_LOGIN, result)
        val connection = PurpleSDK.connection!!
        // Exactly one connection row exists, carrying the name given through setPlaylistName.
        assertEquals(listOf("Home"), query { connectionInfoDao().getAllConnections() }.map { it.playlistName })
        // The account details fetched during login are stored under the new connection's uid, and
        // the panel reports this account as Active.
        assertEquals("Active", query { xstreamUserInfoDao().getXstreamUserInfo(connection.uid) }?.account_status)
    }

    @Test
    fun xtreamLoginWithWrongPasswordFails() {
        val result = await { done ->
            PurpleSDK.xstreamLogin(servers.panelUrl()).setPlaylistName("Home").setUsername("demo").setPassword("nope")
                .onResponse(done).onError(done).execute()
        }
        assertEquals(PSErrorCode.ERROR_AUTH_FAILED, errorCode(result))
        // A refused login leaves no connection row behind.
        assertTrue(query { connectionInfoDao().getAllConnections() }.isEmpty())
    }

    @Test
    fun startupReauthRefusesALapsedAccount() {
        // The result of this first login is not checked. The point is that authLogin afterwards
        // re-checks the stored account and reports ERROR_CONNECTION_EXPIRED.
        await { done ->
            PurpleSDK.xstreamLogin(servers.panelUrl()).setPlaylistName("Old").setUsername("lapsed").setPassword("lapsed123")
                .onResponse(done).onError(done).execute()
        }
        val result = await { done -> PurpleSDK.authLogin().onResponse(done).onError(done).execute() }
        assertEquals(PSErrorCode.ERROR_CONNECTION_EXPIRED, errorCode(result))
    }

    @Test
    fun m3uLoginChecksThePlaylist() {
        val base = servers.panelUrl() + "/get.php?username=demo&password=demo123&type=m3u_plus&output=ts"
        // Two bad inputs are both refused with ERROR_PLAYLIST_NOT_FOUND: the playlist filtered by
        // category=Nothing, and the xmltv.php guide given in place of a playlist.
        val empty = await { done ->
            PurpleSDK.m3uLogin("$base&category=Nothing").setPlaylistName("Empty").onResponse(done).onError(done).execute()
        }
        assertEquals(PSErrorCode.ERROR_PLAYLIST_NOT_FOUND, errorCode(empty))
        val broken = await { done ->
            PurpleSDK.m3uLogin(servers.panelUrl() + "/xmltv.php?username=demo&password=demo123").setPlaylistName("Guide")
                .onResponse(done).onError(done).execute()
        }
        assertEquals(PSErrorCode.ERROR_PLAYLIST_NOT_FOUND, errorCode(broken))
        val ok = await { done -> PurpleSDK.m3uLogin(base).setPlaylistName("List").onResponse(done).onError(done).execute() }
        assertEquals(PSSuccessCode.SUCCESS_LOGIN, ok)
        // A successful M3U login marks the connection with loginType M3U.
        assertEquals(PSLoginType.M3U, PurpleSDK.connection!!.loginType)
    }

    @Test
    fun loginCodeOpensThePanel() {
        // An unlinked code is refused. Only the result's type is checked, not its error code.
        val wrong = await { done -> PurpleSDK.codeLogin("000000").setAppName("Player").onResponse(done).onError(done).execute() }
        assertTrue(wrong is PSError)
        // Once the code is linked to the demo account, the same call succeeds and the connection's
        // domain is the panel URL.
        servers.link("code" to "123456")
        val ok = await { done -> PurpleSDK.codeLogin("123456").setAppName("Player").onResponse(done).onError(done).execute() }
        assertEquals(PSSuccessCode.SUCCESS_LOGIN, ok)
        assertEquals(servers.panelUrl(), PurpleSDK.connection!!.domainUrl)
    }

    @Test
    fun codeThenDnsLogin() {
        servers.link("code" to "123456")
        val code = await { done -> PurpleSDK.loginWithCode("123456").onResponse(done).onError(done).execute() }
        assertEquals(PSSuccessCode.SUCCESS_LOGIN, code)
        // After loginWithCode, codeModeConfigurations.dnsSelection is on. dnsLogin with the demo
        // credentials then completes the login, and the connection is typed CODELOGIN.
        assertTrue(PurpleSDK.codeModeConfigurations.dnsSelection)
        val ok = await { done -> PurpleSDK.dnsLogin("demo", "demo123").onResponse(done).onError(done).execute() }
        assertEquals(PSSuccessCode.SUCCESS_LOGIN, ok)
        assertEquals(PSLoginType.CODELOGIN, PurpleSDK.connection!!.loginType)
    }

    @Test
    fun streamUrlsCarryTheEncodedPasswordToThePanel() {
        // The password contains '#', which in a URL would start the fragment. The panel answers
        // 200 only if the built stream URLs percent-encode it, so that the whole password reaches
        // the server.
        await { done ->
            PurpleSDK.xstreamLogin(servers.panelUrl()).setPlaylistName("Lamp").setUsername("lamp").setPassword("Lamp#2024")
                .onResponse(done).onError(done).execute()
        }
        for (url in listOf(PurpleSDK.getLiveTvUrl("101", "ts")!!, PurpleSDK.getMovieUrl("301", "mp4")!!)) {
            assertEquals(url, 200, (URL(url).openConnection() as HttpURLConnection).responseCode)
        }
    }

    @Test
    fun qrRegisterThenLoginStoresItsPlaylists() {
        // qrCodeRegister leaves the obtained code in the SDK config, where getConfig().qrCode
        // reads it back. The !! throws if registration stored none.
        val registered = await { done -> PurpleSDK.qrCodeRegister().onResponse(done).onError(done).execute() }
        assertEquals(PSSuccessCode.SUCCESS_REGISTER, registered)
        val code = PurpleSDK.getConfig().qrCode!!
        // Before the code is linked, qrCodeLogin answers with a PSError; only that type is
        // checked.
        val waiting = await { done -> PurpleSDK.qrCodeLogin(code).onResponse(done).onError(done).execute() }
        assertTrue(waiting is PSError)
        servers.link("qr" to code)
        val ok = await { done -> PurpleSDK.qrCodeLogin(code).onResponse(done).onError(done).execute() }
        assertEquals(PSSuccessCode.SUCCESS_LOGIN, ok)
        // The linked demo account yields two playlists, each stored as its own connection row of
        // type QR_CODE.
        assertEquals(2, query { connectionInfoDao().findByLoginType(PSLoginType.QR_CODE) }.size)
    }

    @Test
    fun macKeyAndActivationStorePlaylists() {
        // The device's own MAC address is read first, because the later link must pair exactly
        // this value with the key.
        val mac = PurpleSDK.getMacAddress()
        val unknown = await { done -> PurpleSDK.macKeyLogin("4821").setAppName("Player").onResponse(done).onError(done).execute() }
        // Before any link, key 4821 is unknown and the login reports ERROR_PLAYLIST_NOT_FOUND.
        assertEquals(PSErrorCode.ERROR_PLAYLIST_NOT_FOUND, errorCode(unknown))
        servers.link("activation" to "ACT-2468")
        val activated = await { done ->
            PurpleSDK.activateDeviceLogin("ACT-2468").setAppName("Player").onResponse(done).onError(done).execute()
        }
        // activateDeviceLogin and macKeyLogin answer with the number 1 on success, not with a
        // PSSuccessCode.
        assertEquals(1, activated)
        servers.link("mac" to mac, "key" to "4821")
        val macLogin = await { done -> PurpleSDK.macKeyLogin("4821").setAppName("Player").onResponse(done).onError(done).execute() }
        assertEquals(1, macLogin)
        // Both connections are stored in the order of the two logins, each with the code it used.
        // For MAC key, that code is the MAC address, not the key 4821.
        assertEquals(listOf(PSLoginType.ACTIVATE_DEVICE to "ACT-2468", PSLoginType.MAC_KEY to mac),
            query { connectionInfoDao().getAllConnections() }.map { it.loginType to it.loginCode })
    }

    @Test
    fun userIdPinRegisterAndLogin() {
        val first = await { done -> PurpleSDK.userIdPinRegister("reader", "4321").onResponse(done).onError(done).execute() }
        assertEquals(PSSuccessCode.SUCCESS_REGISTER, first)
        val again = await { done -> PurpleSDK.userIdPinRegister("reader", "4321").onResponse(done).onError(done).execute() }
        // Registering the same user id a second time is refused with ERROR_ALREADY_REGISTER.
        assertEquals(PSErrorCode.ERROR_ALREADY_REGISTER, errorCode(again))
        servers.link("userid" to "reader")
        val ok = await { done -> PurpleSDK.userIdPinLogin("reader", "4321").onResponse(done).onError(done).execute() }
        assertEquals(PSSuccessCode.SUCCESS_LOGIN, ok)
        // The linked user id yields two playlists, stored as two USER_ID_PIN connections.
        assertEquals(2, query { connectionInfoDao().findByLoginType(PSLoginType.USER_ID_PIN) }.size)
    }
}
