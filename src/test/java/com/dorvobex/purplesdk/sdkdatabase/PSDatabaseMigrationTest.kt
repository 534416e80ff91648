/*
 * Checks that a version 2 database gains the reminder table when Room opens it with the migration
 * list. The test first creates the current schema, then uses plain SQLite to drop
 * LiveChannelModelForSc and set the version back to 2. It then reopens through Room, so a
 * migration must recreate the table before the DAO can insert and read a row.
 */
package com.dorvobex.purplesdk.sdkdatabase

import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModelForSc
import com.dorvobex.purplesdk.sdknums.PSReminderStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PSDatabaseMigrationTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun build() = Room.databaseBuilder(app, PSDatabase::class.java, "HS_PurpleSDK_Database")
        .addMigrations(PSDatabase.MIGRATION_FIRST, PSDatabase.MIGRATION_SECOND)
        .build()

    @Test
    fun aVersion2DatabaseGainsTheReminderTable() = runBlocking(Dispatchers.IO) {
        // Touching writableDatabase makes Room create the file at the current version. Closing it
        // releases the file for the raw SQLite edit below.
        build().apply { openHelper.writableDatabase; close() }
        // Turn it back into a version 2 database: no reminder table yet.
        SQLiteDatabase.openDatabase(app.getDatabasePath("HS_PurpleSDK_Database").path, null, SQLiteDatabase.OPEN_READWRITE).apply {
            execSQL("DROP TABLE LiveChannelModelForSc")
            version = 2
            close()
        }
        val db = build()
        db.liveChannelScDao().insert(LiveChannelModelForSc(connection_id = 1, stream_id = "10", programme_title = "News", start_time = 1, end_time = 2))
        // The row was inserted without a status, and it reads back as PSReminderStatus.DEFAULT.
        assertEquals(PSReminderStatus.DEFAULT, db.liveChannelScDao().findProgramme(1, "10", "News", 1, 2)?.status)
        db.close()
    }
}
