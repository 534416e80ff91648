/*
 * Checks the SDK's fetch side against the test servers. Most tests first log in through
 * xstreamLogin, which sets PurpleSDK.connection; the fetches and the counts helper read that
 * connection, so login has to come before them. Each SDK call reports through onResponse or
 * onError, and await turns that callback into a plain return value: a PSSuccessCode on success, a
 * PSError on failure. The stored data is then checked in two ways: through the DAO queries of the
 * base class, and through the callback-style count and search calls on PurpleSDK.db.
 */
package com.dorvobex.purplesdk

import android.app.Application
import com.dorvobex.purplesdk.sdkcore.PurpleSDK
import com.dorvobex.purplesdk.sdkmodels.CatchupShowModel
import com.dorvobex.purplesdk.sdkmodels.ConfigModel
import com.dorvobex.purplesdk.sdkmodels.MediaInfoModel
import com.dorvobex.purplesdk.sdkmodels.PSError
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdknums.PSErrorCode
import com.dorvobex.purplesdk.sdknums.PSSortOption
import com.dorvobex.purplesdk.sdknums.PSStreamType
import com.dorvobex.purplesdk.sdknums.PSSuccessCode
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PurpleSdkFetchTest : SdkTestBase() {

    /**
     * Logs in as demo with the playlist name Home. The result is not checked here, so a failed
     * login only shows up in the assertions that follow.
     */
    private fun login() = await { done ->
        PurpleSDK.xstreamLogin(servers.panelUrl()).setPlaylistName("Home").setUsername("demo").setPassword("demo123")
            .onResponse(done).onError(done).execute()
    }

    /**
     * Reads the refresh-data rows of the current connection into a map from stream type to count.
     * associate keeps the last row if a stream type repeats. The !! throws if no login has set a
     * connection.
     */
    private fun counts(): Map<PSStreamType, Int?> =
        query { refreshDataDao().getByConnectionId(PurpleSDK.connection!!.uid) }.associate { it.streamType to it.count }

    @Test
    fun configComesFromTheEndpointSetting() {
        val config = await { done ->
            PurpleSDK.getConfigFromAPI("https://endpoint.example/app_player_duplex/v2/mobile.json").onResponse(done).onError(done).execute()
        }
        // single() fails unless the endpoint's mobile.json lists exactly one DNS entry, and that
        // entry must be the panel URL.
        assertEquals(servers.panelUrl(), (config as ConfigModel).dnsArray.single().mDnsUrl)
        // A path the endpoint does not serve arrives through onError as a PSError with
        // ERROR_FROM_API. It does not arrive as a thrown exception.
        val missing = await { done -> PurpleSDK.getConfigFromAPI("https://endpoint.example/nothing.json").onResponse(done).onError(done).execute() }
        assertEquals(PSErrorCode.ERROR_FROM_API, (missing as PSError).errorCode)
    }

    @Test
    fun panelContentLandsInTheDatabase() {
        login()
        // Runs the four fetches one after another on the same login. Each must report
        // SUCCESS_FETCH, and await makes each one finish before the next starts.
        for (fetch in listOf(PurpleSDK::fetchLiveTv, PurpleSDK::fetchVod, PurpleSDK::fetchSeries, PurpleSDK::fetchEpg)) {
            assertEquals(PSSuccessCode.SUCCESS_FETCH, await { done -> fetch().onResponse(done).onError(done).execute() })
        }
        // The EPG entry is taken out of the map, so only the live, VOD and series counts are
        // pinned: 4 channels, 3 movies and 2 series.
        assertEquals(mapOf(PSStreamType.LIVE to 4, PSStreamType.VOD to 3, PSStreamType.SERIES to 2), counts() - PSStreamType.EPG)
        // distinct() keeps first-seen order. So the first News channel must come back before the
        // first Sports channel, and no other category may appear.
        assertEquals(listOf("News", "Sports"), query { liveChannelDao().getAllChannels() }.map { it.category_name }.distinct())
        // Of the 3 movies, 2 are in category "10".
        assertEquals(2L, await { done -> PurpleSDK.db.vod().getVodByCategoryDateSortedCount("10") { done(it) } })
        assertEquals(4L, await { done -> PurpleSDK.db.liveTv().getTotalLiveTvCount { done(it) } })
        assertEquals(2L, await { done -> PurpleSDK.db.series().getTotalSeriesCount { done(it) } })
        // Only needs one stored programme for the channel id harbour.news; the number of EPG rows
        // is not checked.
        assertTrue(query { epgDao().getAll() }.any { it.epg_channel_id == "harbour.news" })
    }

    @Test
    fun catchupCategoryPageHoldsOnlyArchivedChannels() {
        login()
        await { done -> PurpleSDK.fetchLiveTv().onResponse(done).onError(done).execute() }
        // Category 1 holds Harbour News (archived) and City Weather (no archive); catch-up holds only the first.
        val all = listOf("City Weather", "Harbour News")
        val archived = listOf("Harbour News")
        val live = PurpleSDK.db.liveTv()
        // Runs a callback-style query through await and sorts the returned channel names. The
        // checks below therefore compare which channels come back, not the order each sort option
        // produces.
        fun names(start: ((Any?) -> Unit) -> Unit) = (await(start) as List<*>).map { (it as LiveChannelModel).name }.sortedBy { it }
        // For every sort option, the catch-up variants must return only the archived channel and
        // count 1. The plain variants must return both channels and count 2. The sort name serves
        // as the assertion message, so a failure names the option.
        for (sort in listOf(PSSortOption.DEFAULT, PSSortOption.RECENTLY_ADDED, PSSortOption.AtoZ, PSSortOption.ZtoA)) {
            assertEquals("$sort", archived, names { done -> live.searchAndSortByCategoryPageCatchup("1", "", sort, 0, 10) { done(it) } })
            assertEquals("$sort", all, names { done -> live.searchAndSortByCategoryPage("1", "", sort, 0, 10) { done(it) } })
            assertEquals("$sort", archived, names { done -> live.searchAndSortByCategoryCatchup("1", "", sort) { done(it) } })
            assertEquals("$sort", all, names { done -> live.searchAndSortByCategory("1", "", sort) { done(it) } })
            assertEquals("$sort", 1L, await { done -> live.searchAndSortByCategoryCountCatchup("1", "", sort) { done(it) } })
            assertEquals("$sort", 2L, await { done -> live.searchAndSortByCategoryCount("1", "", sort) { done(it) } })
        }
    }

    @Test
    fun detailsCatchupAndStreamUrls() {
        login()
        // Details arrive through onDescriptionResponse, not onResponse. Movie 302 is expected to
        // report an mkv container.
        val movie = await { done -> PurpleSDK.getVodDetails("302").onDescriptionResponse(done).onError(done).execute() }
        assertEquals("mkv", (movie as MediaInfoModel).container_extension)
        val series = await { done -> PurpleSDK.getSeriesDetails("401").onDescriptionResponse(done).onError(done).execute() }
        assertEquals(3, (series as MediaInfoModel).seriesInfoModel!!.episodesList!!.size)
        // The catch-up answer is a HashMap from a String key to lists of CatchupShowModel. await
        // returns Any?, hence the unchecked cast.
        @Suppress("UNCHECKED_CAST")
        val days = await { done -> PurpleSDK.getCatchup("101").onCatchupResponse(done).onError(done).execute() }
            as HashMap<String, ArrayList<CatchupShowModel>>
        // Takes the first show of the first non-empty list in the map's iteration order. first()
        // throws if the channel has no catch-up shows at all.
        val show = days.values.flatten().first()
        val client = OkHttpClient()
        // Each built URL is fetched for real and must answer HTTP 200. getCatchupUrl is tried with
        // both true and false.
        for (url in listOf(PurpleSDK.getCatchupUrl(show, true)!!, PurpleSDK.getCatchupUrl(show, false)!!,
                PurpleSDK.getLiveTvUrl("101", "ts")!!, PurpleSDK.getSeriesEpisodeUrl("40201", "mkv"))) {
            // use closes the response once its code is read, so no connection stays open per URL.
            // The URL itself is the assertion message.
            assertEquals(url, 200, client.newCall(Request.Builder().url(url).build()).execute().use { it.code })
        }
    }

    @Test
    fun m3uPlaylistLandsInTheDatabase() {
        val url = servers.panelUrl() + "/get.php?username=demo&password=demo123&type=m3u_plus&output=ts"
        // m3uLogin takes the whole playlist URL, credentials included, instead of separate
        // username and password calls.
        await { done -> PurpleSDK.m3uLogin(url).setPlaylistName("List").onResponse(done).onError(done).execute() }
        assertEquals(PSSuccessCode.SUCCESS_FETCH, await { done -> PurpleSDK.fetchM3UData().onResponse(done).onError(done).execute() })
        // The playlist gives the same 4, 3 and 2 split as the panel API. The map is compared
        // whole, so the refresh data must hold no EPG row here.
        assertEquals(mapOf(PSStreamType.LIVE to 4, PSStreamType.VOD to 3, PSStreamType.SERIES to 2), counts())
        assertEquals(3L, await { done -> PurpleSDK.db.vod().getTotalVodCount { done(it) } })
    }

    @Test
    fun fetchWithoutLoginFails() {
        // No login has run in this test, so there is no connection and the fetch answers through
        // onError with ERROR_CONNECTION_NOT_FOUND.
        val result = await { done -> PurpleSDK.fetchLiveTv().onResponse(done).onError(done).execute() }
        assertEquals(PSErrorCode.ERROR_CONNECTION_NOT_FOUND, (result as PSError).errorCode)
    }
}
