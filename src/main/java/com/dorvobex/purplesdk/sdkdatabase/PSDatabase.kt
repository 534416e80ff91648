/*
 * Declares the Room database for connections, account info, live channels, movies, series, guide
 * data, history, design data, refresh counts and LiveChannelModelForSc rows, storing enum fields
 * through EnumConverters. Room generates the bodies of the DAO getters. The two migrations take a
 * version 1 or version 2 file up to version 3, and they must be given to the database builder for
 * an older file to open with its data.
 */
package com.dorvobex.purplesdk.sdkdatabase

import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.vod.ConnectionInfoDao
import app.vod.EpgDescriptionDao
import app.vod.EpgDao
import app.vod.FavouriteDao
import app.vod.HistoryDao
import app.vod.LiveChannelDao
import app.vod.LiveChannelDao2
import app.vod.ParentalControlDao
import app.vod.RefreshDataDao
import app.vod.SeriesDao
import app.vod.VodDao
import app.vod.XstreamUserInfoDao
import com.dorvobex.purplesdk.sdkmodels.entity_models.AppDesignModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription
import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModelForSc
import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.XstreamUserInfoModel
import converters.EnumConverters

/**
 * Version 3 must equal the end version of the newest migration; exportSchema writes each version's
 * schema as JSON at build time, which needs a schema location in the build.
 */
@Database(
    entities = [LiveChannelModel::class, VodModel::class, SeriesModel::class, ConnectionInfoModel::class,
        XstreamUserInfoModel::class, EPGModel::class, EPGModelDescription::class, HistoryModel::class,
        AppDesignModel::class, RefreshDataModel::class, LiveChannelModelForSc::class],
    version = 3,
    exportSchema = true,
)
@TypeConverters(EnumConverters::class)
abstract class PSDatabase : RoomDatabase() {
    abstract fun parentalControlDao(): ParentalControlDao
    abstract fun epgDescDao(): EpgDescriptionDao
    abstract fun connectionInfoDao(): ConnectionInfoDao
    abstract fun vodDao(): VodDao
    abstract fun liveChannelDao(): LiveChannelDao
    abstract fun epgDao(): EpgDao
    abstract fun historyDao(): HistoryDao
    abstract fun epgDescriptionDao(): LiveChannelDao
    abstract fun favouriteDao(): FavouriteDao
    abstract fun xstreamUserInfoDao(): XstreamUserInfoDao
    abstract fun liveChannelScDao(): LiveChannelDao2
    abstract fun refreshDataDao(): RefreshDataDao
    abstract fun seriesDao(): SeriesDao

    companion object {
        @JvmField
        val MIGRATION_FIRST = Migration1To2()
        @JvmField
        val MIGRATION_SECOND = Migration2To3()
    }
    /**
     * Adds the two connection date columns that savePortal fills; rows already stored get 0 in
     * both.
     */
    class Migration1To2 : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE ConnectionInfoModel ADD COLUMN 'createdDate' INTEGER NOT NULL DEFAULT 0")
            database.execSQL("ALTER TABLE ConnectionInfoModel ADD COLUMN 'lastLoginDate' INTEGER NOT NULL DEFAULT 0")
        }
    }

    /**
     * Creates the LiveChannelModelForSc table; IF NOT EXISTS lets it run on a file that already
     * has it. Column names, types and NOT NULL flags must match the entity, or Room's schema check
     * fails when the database opens.
     */
    class Migration2To3 : Migration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("CREATE TABLE IF NOT EXISTS `LiveChannelModelForSc` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `channelUid` INTEGER NOT NULL, `connection_id` INTEGER NOT NULL, `category_id` TEXT, `channel_count_per_group` INTEGER NOT NULL, `category_name` TEXT, `num` INTEGER NOT NULL, `name` TEXT, `stream_type` TEXT, `stream_id` TEXT, `stream_icon` TEXT, `epg_channel_id` TEXT, `user_agent` TEXT, `added` TEXT, `custom_sid` TEXT, `tv_archive` TEXT, `direct_source` TEXT, `tv_archive_duration` TEXT, `parental_control` INTEGER NOT NULL, `favourite` INTEGER NOT NULL, `default_category_index` INTEGER NOT NULL, `set_as_default` INTEGER NOT NULL, `archive` INTEGER NOT NULL, `channelarchive` INTEGER NOT NULL, `programme_title` TEXT, `programme_desc` TEXT, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `status` TEXT NOT NULL)")

        }
    }
}
