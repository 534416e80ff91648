/*
 * Checks the Room DAOs of PSDatabase on a database named and migrated the way the SDK builds it.
 * Each test starts with one stored connection whose generated id is kept in connectionId, and
 * every row the tests insert points to that id. The EPG test shows the link is enforced: rows for
 * an unknown connection are refused, and deleting the connection removes its rows. Most DAO calls
 * are suspend functions under runBlocking; the reminder DAO blocks and therefore runs on the IO
 * dispatcher.
 */
package com.dorvobex.purplesdk.sdkdatabase

import android.database.sqlite.SQLiteConstraintException
import androidx.room.Room
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModelForSc
import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.XstreamUserInfoModel
import com.dorvobex.purplesdk.sdknums.PSConnectionType
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSReminderStatus
import com.dorvobex.purplesdk.sdknums.PSStreamType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PSDatabaseTest {
    private lateinit var db: PSDatabase
    /**
     * Holds the generated id of the connection inserted in open(); it is 0 only until then.
     */
    private var connectionId = 0L

    @Before
    fun open() = runBlocking {
        // Built as purpleSdkKoinModule builds it.
        db = Room.databaseBuilder(RuntimeEnvironment.getApplication(), PSDatabase::class.java, "HS_PurpleSDK_Database")
            .addMigrations(PSDatabase.MIGRATION_FIRST, PSDatabase.MIGRATION_SECOND)
            .build()
        // insertConnectionEntry returns the generated row id, which every inserted row below uses
        // as its connection.
        connectionId = db.connectionInfoDao().insertConnectionEntry(
            ConnectionInfoModel(playlistName = "home", domainUrl = "http://127.0.0.1:8080", username = "u", password = "p",
                loginType = PSLoginType.XSTREAM))
    }

    @After
    fun close() = db.close()

    /**
     * Builds a live channel of the test connection. The category name comes from the id, so
     * category "1" gets the name "Cat 1".
     */
    private fun channel(name: String, category: String, streamId: String) = LiveChannelModel(
        connectionId = connectionId, name = name, category_id = category, category_name = "Cat $category",
        stream_type = "live", stream_id = streamId)

    @Test
    fun liveChannelsGroupByCategoryAndKeepFavourites() = runBlocking {
        val dao = db.epgDescriptionDao()
        dao.insertChannels(listOf(channel("BBC", "1", "10"), channel("CNN", "1", "11"), channel("ARD", "2", "12")))
        val groups = dao.getCategoryGroupsByStreamType(connectionId, "live")
        // Channels are grouped per category for stream type live: two in category 1 and one in
        // category 2.
        assertEquals(mapOf("1" to 2, "2" to 1), groups.associate { it.category_id to it.channel_count_per_group })
        dao.updateFavouriteFlag(connectionId, "11", true)
        val favourites = dao.getFavouriteChannelsByConnection(connectionId)
        // Only stream 11 was flagged, so it is the only favourite returned.
        assertEquals(listOf("CNN"), favourites.map { it.name })
        val page = dao.searchCategoryByNameAscPaged(connectionId, "1", "%N%", 1, 0)
        // %N% is a LIKE pattern for names containing N. Only one of category 1's two channel names
        // contains an N.
        assertEquals(listOf("CNN"), page.map { it.name })
    }

    @Test
    fun vodSearchIsPagedAndCounted() = runBlocking {
        val dao = db.vodDao()
        dao.insertVodList(listOf("Alien", "Aliens", "Brazil").map { VodModel(connectionId = connectionId, name = it, category_id = "5") })
        val page = dao.searchByNameAscPaged(connectionId, "Alien%", 1, 1)
        // Alien% matches the two names starting with Alien. With the arguments 1 and 1, the page
        // holds only the second match in ascending order, while the count still covers both.
        assertEquals(listOf("Aliens"), page.map { it.name })
        assertEquals(2L, dao.countByNameAsc(connectionId, "Alien%"))
    }

    @Test
    fun seriesListByCategoryAndFavourites() = runBlocking {
        val dao = db.seriesDao()
        dao.insertAllSeries(listOf(SeriesModel(connectionId = connectionId, name = "Dark", category_id = "3", favourite = true),
            SeriesModel(connectionId = connectionId, name = "Lost", category_id = "4")))
        // getSeriesByCategory returns only the series in category "4". The !! fails if it answers
        // null.
        assertEquals(listOf("Lost"), dao.getSeriesByCategory(connectionId, "4")!!.map { it.name })
        // Only the series inserted with favourite = true is named.
        assertEquals(listOf("Dark"), db.favouriteDao().getFavouriteSeriesNames(connectionId))
    }

    @Test
    fun epgRowsFollowTheirConnection() = runBlocking {
        val dao = db.epgDao()
        dao.insertEpgs(listOf(EPGModel(connectionId = connectionId, epg_channel_id = "bbc", programme_title = "News", start_time = 100, end_time = 200)))
        // The programme runs from 100 to 200 and the range is 0 to 150. It is returned even though
        // it ends after the range.
        assertEquals(listOf("News"), dao.getInTimeRange("bbc", 0, 150).map { it.programme_title })
        // A programme of a connection that does not exist is refused.
        val refused = runCatching { dao.insertEpg(EPGModel(connectionId = connectionId + 99, epg_channel_id = "x")) }
        assertTrue(refused.exceptionOrNull() is SQLiteConstraintException)
        // Deleting the connection also deletes its EPG rows, so none are left.
        db.connectionInfoDao().deleteConnection(connectionId)
        assertEquals(0, dao.getAll().size)
    }

    @Test
    fun historyProgressIsUpdated() = runBlocking {
        val dao = db.historyDao()
        dao.insertHistory(HistoryModel(connectionId = connectionId, stream_id = "7", play_name = "Alien", current_length = "0"))
        // updateProgress needs the row's generated uid, so the row is first read back by stream
        // id. The !! fails if the insert did not store it.
        val stored = dao.getHistoryByStreamId(connectionId, "7")!!
        dao.updateProgress(stored.uid, "600", "later")
        // The new value "600" replaces current_length on the stored row.
        assertEquals("600", dao.getHistoryByConnectionId(connectionId)!!.single().current_length)
    }

    @Test
    fun connectionsAreMatchedByCredentialsAndServerList() = runBlocking {
        val dao = db.connectionInfoDao()
        // Carries the stored connection's playlist name, domain and credentials, but with a new
        // epgUrl.
        val same = ConnectionInfoModel(playlistName = "home", domainUrl = "http://127.0.0.1:8080", username = "u", password = "p",
            type = PSConnectionType.PORTAL, loginType = PSLoginType.XSTREAM, epgUrl = "new")
        assertEquals(-1L, dao.updateConnection(same))
        // updateConnection answered -1, and the row under the original uid now carries the new
        // epgUrl.
        assertEquals("new", dao.getConnectionByUid(connectionId).epgUrl)
        // The server no longer lists the stored connection: it is kept but flagged.
        dao.updateConnectionList(emptyList(), PSLoginType.XSTREAM)
        assertTrue(dao.getConnectionByUid(connectionId).deletedFromServer)
        // The flagged connection still counts, so the row was not deleted.
        assertEquals(1L, dao.countConnections())
    }

    @Test
    fun refreshDataKeepsOneRowPerStreamType() = runBlocking {
        val dao = db.refreshDataDao()
        dao.insertRefreshData(RefreshDataModel(connectionId = connectionId, streamType = PSStreamType.LIVE, count = 3))
        dao.insertRefreshData(RefreshDataModel(connectionId = connectionId, streamType = PSStreamType.LIVE, count = 5))
        val rows = dao.getByConnectionId(connectionId)
        // A second insert for the same connection and LIVE replaces the first instead of adding a
        // row: one row, holding count 5.
        assertEquals(listOf(5), rows.map { it.count })
        // A stream type with no stored row reads back as null.
        assertNull(dao.getByConnectionAndStreamType(connectionId, PSStreamType.VOD))
    }

    @Test
    fun userInfoIsStoredPerConnection() = runBlocking {
        val dao = db.xstreamUserInfoDao()
        dao.insertXstreamUserInfos(arrayOf(XstreamUserInfoModel(connectionId = connectionId, username = "u", expiry_date = "1767225600")))
        // The expiry is stored and returned as the exact string given.
        assertEquals("1767225600", dao.getXstreamUserInfo(connectionId)?.expiry_date)
    }

    @Test
    fun reminderStatusChanges() = runBlocking(Dispatchers.IO) {
        // LiveChannelDao2 is blocking; the app calls it off the main thread.
        val dao = db.liveChannelScDao()
        dao.insert(LiveChannelModelForSc(channelUid = 1, connection_id = connectionId, stream_id = "10", programme_title = "News",
            start_time = 100, end_time = 200, status = PSReminderStatus.PENDING))
        // The generated uid is looked up by connection, stream id, title, start and end before its
        // status can be changed.
        val uid = dao.getUidByProgramme(connectionId, "10", "News", 100, 200)
        dao.updateStatus(uid, PSReminderStatus.WATCHED)
        assertEquals(PSReminderStatus.WATCHED, dao.getProgramme(connectionId, "10", "News", 100, 200)?.status)
    }
}
