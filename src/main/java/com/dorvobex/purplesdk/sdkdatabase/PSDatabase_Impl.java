/*
 * Room's open helper drives the delegate in createOpenHelper. A new file gets createAllTables and
 * then the onCreate callbacks. An older file goes through migrations and then onValidateSchema.
 * Every open turns on foreign keys and starts invalidation tracking before the app's onOpen
 * callbacks run. The eleven table names appear in createAllTables, dropAllTables, TABLE_COLUMNS,
 * createInvalidationTracker and clearAllTables, so a table change must be made in all five. Each
 * DAO getter creates its implementation on first use, under a lock on this database, and caches it
 * in a volatile field.
 */
package com.dorvobex.purplesdk.sdkdatabase;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.vod.ConnectionInfoDaoImpl;
import app.vod.ConnectionInfoDao;
import app.vod.EpgDescriptionDao;
import app.vod.EpgDao;
import app.vod.EpgDaoImpl;
import app.vod.EpgDescriptionDaoImpl;
import app.vod.FavouriteDao;
import app.vod.FavouriteDaoImpl;
import app.vod.HistoryDao;
import app.vod.HistoryDaoImpl;
import app.vod.LiveChannelDao;
import app.vod.LiveChannelDao2;
import app.vod.LiveChannelDaoImpl;
import app.vod.LiveChannelDaoImpl2;
import app.vod.ParentalControlDao;
import app.vod.ParentalControlDaoImpl;
import app.vod.RefreshDataDao;
import app.vod.RefreshDataDaoImpl;
import app.vod.SeriesDao;
import app.vod.SeriesDaoImpl;
import app.vod.VodDao;
import app.vod.VodDaoImpl;
import app.vod.XstreamUserInfoDao;
import app.vod.XstreamUserInfoDaoImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The PSDatabase that Room.databaseBuilder instantiates: it creates the schema of version 3 from
 * the entities, checks an opened database against it, and hands out one instance of each DAO,
 * built on first use. The getters keep PSDatabase's pairing of names and DAO types.
 */
public final class PSDatabase_Impl extends PSDatabase {
  /**
   * Each DAO field stays null until its getter first runs. volatile lets the unlocked first check
   * in the getters see an instance that another thread has published.
   */
  private volatile ParentalControlDao _parentalControlDao;
  private volatile EpgDescriptionDao _epgDescriptionDao;
  private volatile ConnectionInfoDao _connectionInfoDao;
  private volatile VodDao _vodDao;
  private volatile LiveChannelDao _liveChannelDao;
  private volatile EpgDao _epgDao;
  private volatile HistoryDao _historyDao;
  private volatile FavouriteDao _favouriteDao;
  private volatile XstreamUserInfoDao _xstreamUserInfoDao;
  private volatile LiveChannelDao2 _liveChannelDao2;
  private volatile RefreshDataDao _refreshDataDao;
  private volatile SeriesDao _seriesDao;

  /** The columns each table must have when an existing database is opened. */
  private static final String[][] TABLE_COLUMNS = {
      {"LiveChannelModel", "uid", "connectionId", "num", "channel_count_per_group", "default_category_index", "category_id", "category_name", "name", "stream_type", "stream_id", "stream_icon", "epg_channel_id", "userAgent", "added", "custom_sid", "direct_source", "tv_archive", "tv_archive_id", "tv_archive_duration", "is_adult", "parental_control", "favourite", "set_as_default", "archive", "channel_archive", "linkM3u8", "linkTS"},
      {"VodModel", "uid", "connectionId", "num", "channel_count_per_group", "default_category_index", "category_id", "category_name", "stream_type", "stream_id", "name", "stream_icon", "year", "rating", "rating_5based", "added", "custom_sid", "container_extension", "direct_source", "userAgent", "is_adult", "parental_control", "favourite", "archive", "tmdb_id", "tmdb_logo", "tmdb_backdrop"},
      {"SeriesModel", "uid", "connectionId", "num", "channel_count_per_group", "default_category_index", "category_id", "category_name", "name", "series_id", "stream_type", "plot", "cast", "director", "genre", "releaseDate", "last_modified", "year", "rating", "rating_5based", "backdrop", "youtube_trailer", "episode_run_time", "cover", "userAgent", "parental_control", "favourite", "archive", "tmdb_id", "tmdb_logo", "tmdb_backdrop"},
      {"ConnectionInfoModel", "uid", "playlistName", "type", "online", "domainUrl", "epgUrl", "vodUrl", "username", "password", "epgMode", "createdDate", "lastLoginDate", "expireDate", "epgOffset", "group_channel_numbering", "lastLogin", "userAgent", "resolveBeforeDomain", "codeLoginData", "codeModeToken", "isDefaultLoginProfile", "isMainProfile", "isSubProfile", "parentProfileId", "subProfileId", "subProfileName", "isDefaultSubLoginProfile", "lastSubProfileLogin", "subProfileIcName", "deletedFromLocal", "isDeletedFromServer", "loginType", "playlistType", "loginCode", "playlistId"},
      {"XstreamUserInfoModel", "uid", "connectionId", "username", "password", "account_status", "expiry_date", "set_is_trial", "active_connection", "created_at", "max_connection", "timezone", "port", "https_port", "server_protocol", "rtmp_port", "timestamp_now", "time_now", "url"},
      {"EPGModel", "uid", "connectionId", "epg_channel_id", "programme_title", "start_time", "end_time"},
      {"EPGModelDescription", "uid", "connectionId", "epg_channel_id", "programme_date", "start_time", "end_time", "programme_title", "programme_desc"},
      {"HistoryModel", "uid", "connectionId", "stream_type", "stream_id", "series_id", "play_name", "first_watch_at", "last_watch_at", "total_length", "current_length", "playing_url", "player_type"},
      {"AppDesignModel", "uid", "connectionId", "name", "value"},
      {"RefreshDataModel", "uid", "connectionId", "stream_type", "created_at", "updated_at", "count"},
      {"LiveChannelModelForSc", "uid", "channelUid", "connection_id", "category_id", "channel_count_per_group", "category_name", "num", "name", "stream_type", "stream_id", "stream_icon", "epg_channel_id", "user_agent", "added", "custom_sid", "tv_archive", "direct_source", "tv_archive_duration", "parental_control", "favourite", "default_category_index", "set_as_default", "archive", "channelarchive", "programme_title", "programme_desc", "start_time", "end_time", "status"},
  };

  /**
   * Room calls this while it builds the database. The returned helper opens the file only when a
   * connection is first requested, and the RoomOpenHelper callback below decides whether the file
   * is created, migrated or checked.
   */
  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // Delegate(3) declares schema version 3. A file at an older version is upgraded through the
    // migrations in config and then checked by onValidateSchema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // This runs for a new file and after a destructive rebuild, and IF NOT EXISTS skips a
        // table that is already there. The column names here must match TABLE_COLUMNS, or
        // validating a migrated file fails.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LiveChannelModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connectionId` INTEGER NOT NULL, `num` INTEGER NOT NULL, `channel_count_per_group` INTEGER NOT NULL, `default_category_index` INTEGER NOT NULL, `category_id` TEXT, `category_name` TEXT, `name` TEXT, `stream_type` TEXT, `stream_id` TEXT, `stream_icon` TEXT, `epg_channel_id` TEXT, `userAgent` TEXT, `added` TEXT, `custom_sid` TEXT, `direct_source` TEXT, `tv_archive` TEXT, `tv_archive_id` TEXT, `tv_archive_duration` TEXT, `is_adult` INTEGER NOT NULL, `parental_control` INTEGER NOT NULL, `favourite` INTEGER NOT NULL, `set_as_default` INTEGER NOT NULL, `archive` INTEGER NOT NULL, `channel_archive` INTEGER NOT NULL, `linkM3u8` TEXT, `linkTS` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `VodModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connectionId` INTEGER NOT NULL, `num` INTEGER NOT NULL, `channel_count_per_group` INTEGER NOT NULL, `default_category_index` INTEGER NOT NULL, `category_id` TEXT, `category_name` TEXT, `stream_type` TEXT, `stream_id` TEXT, `name` TEXT, `stream_icon` TEXT, `year` TEXT, `rating` TEXT, `rating_5based` TEXT, `added` TEXT, `custom_sid` TEXT, `container_extension` TEXT, `direct_source` TEXT, `userAgent` TEXT, `is_adult` INTEGER NOT NULL, `parental_control` INTEGER NOT NULL, `favourite` INTEGER NOT NULL, `archive` INTEGER NOT NULL, `tmdb_id` TEXT, `tmdb_logo` TEXT, `tmdb_backdrop` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `SeriesModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connectionId` INTEGER NOT NULL, `num` INTEGER NOT NULL, `channel_count_per_group` INTEGER NOT NULL, `default_category_index` INTEGER NOT NULL, `category_id` TEXT, `category_name` TEXT, `name` TEXT, `series_id` TEXT, `stream_type` TEXT, `plot` TEXT, `cast` TEXT, `director` TEXT, `genre` TEXT, `releaseDate` TEXT, `last_modified` TEXT, `year` TEXT, `rating` TEXT, `rating_5based` TEXT, `backdrop` TEXT, `youtube_trailer` TEXT, `episode_run_time` TEXT, `cover` TEXT, `userAgent` TEXT, `parental_control` INTEGER NOT NULL, `favourite` INTEGER NOT NULL, `archive` INTEGER NOT NULL, `tmdb_id` TEXT, `tmdb_logo` TEXT, `tmdb_backdrop` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ConnectionInfoModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `playlistName` TEXT, `type` TEXT NOT NULL, `online` INTEGER NOT NULL, `domainUrl` TEXT, `epgUrl` TEXT, `vodUrl` TEXT, `username` TEXT, `password` TEXT, `epgMode` TEXT, `createdDate` INTEGER NOT NULL, `lastLoginDate` INTEGER NOT NULL, `expireDate` INTEGER NOT NULL, `epgOffset` TEXT, `group_channel_numbering` TEXT, `lastLogin` INTEGER NOT NULL, `userAgent` TEXT, `resolveBeforeDomain` TEXT, `codeLoginData` TEXT, `codeModeToken` TEXT, `isDefaultLoginProfile` INTEGER NOT NULL, `isMainProfile` INTEGER NOT NULL, `isSubProfile` INTEGER NOT NULL, `parentProfileId` INTEGER NOT NULL, `subProfileId` TEXT, `subProfileName` TEXT, `isDefaultSubLoginProfile` INTEGER NOT NULL, `lastSubProfileLogin` INTEGER NOT NULL, `subProfileIcName` TEXT, `deletedFromLocal` TEXT, `isDeletedFromServer` INTEGER NOT NULL, `loginType` TEXT NOT NULL, `playlistType` TEXT NOT NULL, `loginCode` TEXT, `playlistId` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `XstreamUserInfoModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT, `connectionId` INTEGER, `username` TEXT, `password` TEXT, `account_status` TEXT, `expiry_date` TEXT, `set_is_trial` TEXT, `active_connection` TEXT, `created_at` TEXT, `max_connection` TEXT, `timezone` TEXT, `port` TEXT, `https_port` TEXT, `server_protocol` TEXT, `rtmp_port` TEXT, `timestamp_now` TEXT, `time_now` TEXT, `url` TEXT)");
        // Once onOpen turns on foreign keys, inserting an EPGModel row whose connectionId matches
        // no ConnectionInfoModel uid fails. ON UPDATE NO ACTION means changing a referenced uid is
        // refused, not carried over to these rows.
        db.execSQL("CREATE TABLE IF NOT EXISTS `EPGModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connectionId` INTEGER NOT NULL, `epg_channel_id` TEXT, `programme_title` TEXT, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, FOREIGN KEY(`connectionId`) REFERENCES `ConnectionInfoModel`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE)");
        // EPGModelDescription has the same foreign key rule as EPGModel.
        db.execSQL("CREATE TABLE IF NOT EXISTS `EPGModelDescription` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connectionId` INTEGER NOT NULL, `epg_channel_id` TEXT, `programme_date` TEXT, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `programme_title` TEXT, `programme_desc` TEXT, FOREIGN KEY(`connectionId`) REFERENCES `ConnectionInfoModel`(`uid`) ON UPDATE NO ACTION ON DELETE CASCADE)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `HistoryModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connectionId` INTEGER NOT NULL, `stream_type` TEXT, `stream_id` TEXT, `series_id` TEXT, `play_name` TEXT, `first_watch_at` TEXT, `last_watch_at` TEXT, `total_length` TEXT, `current_length` TEXT, `playing_url` TEXT, `player_type` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `AppDesignModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connectionId` INTEGER NOT NULL, `name` TEXT, `value` TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `RefreshDataModel` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `connectionId` INTEGER NOT NULL, `stream_type` TEXT NOT NULL, `created_at` INTEGER NOT NULL, `updated_at` INTEGER NOT NULL, `count` INTEGER)");
        db.execSQL("CREATE TABLE IF NOT EXISTS `LiveChannelModelForSc` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `channelUid` INTEGER NOT NULL, `connection_id` INTEGER NOT NULL, `category_id` TEXT, `channel_count_per_group` INTEGER NOT NULL, `category_name` TEXT, `num` INTEGER NOT NULL, `name` TEXT, `stream_type` TEXT, `stream_id` TEXT, `stream_icon` TEXT, `epg_channel_id` TEXT, `user_agent` TEXT, `added` TEXT, `custom_sid` TEXT, `tv_archive` TEXT, `direct_source` TEXT, `tv_archive_duration` TEXT, `parental_control` INTEGER NOT NULL, `favourite` INTEGER NOT NULL, `default_category_index` INTEGER NOT NULL, `set_as_default` INTEGER NOT NULL, `archive` INTEGER NOT NULL, `channelarchive` INTEGER NOT NULL, `programme_title` TEXT, `programme_desc` TEXT, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `status` TEXT NOT NULL)");
        // room_master_table holds one row, id 42, with the schema identity hash. RoomOpenHelper
        // compares it with the hash passed below each time the file opens, and a different stored
        // hash stops the open.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '209d073b1683ce171c73f2c1c4c935fd')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // This is called for a destructive migration, before createAllTables rebuilds the tables,
        // so every row in all eleven tables is lost.
        db.execSQL("DROP TABLE IF EXISTS `LiveChannelModel`");
        db.execSQL("DROP TABLE IF EXISTS `VodModel`");
        db.execSQL("DROP TABLE IF EXISTS `SeriesModel`");
        db.execSQL("DROP TABLE IF EXISTS `ConnectionInfoModel`");
        db.execSQL("DROP TABLE IF EXISTS `XstreamUserInfoModel`");
        db.execSQL("DROP TABLE IF EXISTS `EPGModel`");
        db.execSQL("DROP TABLE IF EXISTS `EPGModelDescription`");
        db.execSQL("DROP TABLE IF EXISTS `HistoryModel`");
        db.execSQL("DROP TABLE IF EXISTS `AppDesignModel`");
        db.execSQL("DROP TABLE IF EXISTS `RefreshDataModel`");
        db.execSQL("DROP TABLE IF EXISTS `LiveChannelModelForSc`");
        // The callback list is read once into a local and checked for null. Then each app callback
        // is told about the destructive migration.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Only the app's callbacks run here. The tables already exist, because RoomOpenHelper
        // calls createAllTables before onCreate.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        // EPGModel and EPGModelDescription rows go with their connection (ON DELETE CASCADE).
        db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Runs before migrations and removes any Room FTS sync triggers so that migrations start
        // without them. This schema declares no FTS tables.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing is needed after migrations, because onValidateSchema has already run by this
      // point.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // For each table, compares the set of column names read from the file with the names after
        // the table name in TABLE_COLUMNS. Column order and types aren't compared. Example: a
        // LiveChannelModel table missing linkTS gives 26 names against 27 expected, so validation
        // fails and names that table.
        for (String[] _table : TABLE_COLUMNS) {
          // A table that doesn't exist reads back with no columns, so it fails the comparison too.
          final TableInfo _existing = TableInfo.read(db, _table[0]);
          final Set<String> _expected = new HashSet<String>(Arrays.asList(_table).subList(1, _table.length));
          if (!_existing.columns.keySet().equals(_expected)) {
            // Stops at the first table that doesn't match. RoomOpenHelper turns a false result
            // into an exception carrying this text, so the open fails.
            return new RoomOpenHelper.ValidationResult(false, _table[0] + "(com.dorvobex.purplesdk.sdkmodels.entity_models." + _table[0] + ").\n"
                + " Expected columns:\n" + _expected + "\n"
                + " Found:\n" + _existing.columns.keySet());
          }
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "209d073b1683ce171c73f2c1c4c935fd", "209d073b1683ce171c73f2c1c4c935fd");
    // RoomOpenHelper gets the same hash string twice, as the identity hash and the legacy hash,
    // and it must match the INSERT in createAllTables. The configuration takes the database name
    // from Room's config, and the factory Room was given builds the actual helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty. The tracker watches the
    // eleven tables by name, and a table left off this list would never notify observers.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "LiveChannelModel", "VodModel", "SeriesModel", "ConnectionInfoModel", "XstreamUserInfoModel", "EPGModel", "EPGModelDescription", "HistoryModel", "AppDesignModel", "RefreshDataModel", "LiveChannelModelForSc");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because the deletes, the checkpoint and VACUUM below are blocking
    // disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Foreign keys are checked only at commit. That lets ConnectionInfoModel be emptied before
      // EPGModel and EPGModelDescription without failing mid-transaction, and by commit all of
      // them are empty.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `LiveChannelModel`");
      _db.execSQL("DELETE FROM `VodModel`");
      _db.execSQL("DELETE FROM `SeriesModel`");
      _db.execSQL("DELETE FROM `ConnectionInfoModel`");
      _db.execSQL("DELETE FROM `XstreamUserInfoModel`");
      _db.execSQL("DELETE FROM `EPGModel`");
      _db.execSQL("DELETE FROM `EPGModelDescription`");
      _db.execSQL("DELETE FROM `HistoryModel`");
      _db.execSQL("DELETE FROM `AppDesignModel`");
      _db.execSQL("DELETE FROM `RefreshDataModel`");
      _db.execSQL("DELETE FROM `LiveChannelModelForSc`");
      // Without this call, endTransaction rolls every delete back.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This sits in the finally block so it also runs after a failed delete. The checkpoint
      // copies the write-ahead log into the main file, and the cursor is closed at once because
      // only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it runs only when no outer transaction is
      // still open on this connection. One case is a call to clearAllTables from inside another
      // transaction.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // No type converter is required, so the map is empty.
    return new HashMap<Class<?>, List<Class<?>>>();
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Room adds no auto-migrations, so only migrations given in the builder config can move an
    // older file to version 3.
    return new ArrayList<Migration>();
  }

  @Override
  @NonNull
  public ParentalControlDao parentalControlDao() {
    // The unlocked read returns an existing instance cheaply. If it is null, the thread locks on
    // this database and checks again, so two threads racing on the first call still create only
    // one ParentalControlDaoImpl. The same pattern guards each getter below.
    if (_parentalControlDao != null) {
      return _parentalControlDao;
    } else {
      synchronized(this) {
        if(_parentalControlDao == null) {
          _parentalControlDao = new ParentalControlDaoImpl(this);
        }
        return _parentalControlDao;
      }
    }
  }

  @Override
  @NonNull
  public EpgDescriptionDao epgDescDao() {
    // Returns the cached EpgDescriptionDaoImpl after the first call. The instance lives as long as
    // this database object.
    if (_epgDescriptionDao != null) {
      return _epgDescriptionDao;
    } else {
      synchronized(this) {
        if(_epgDescriptionDao == null) {
          _epgDescriptionDao = new EpgDescriptionDaoImpl(this);
        }
        return _epgDescriptionDao;
      }
    }
  }

  @Override
  @NonNull
  public ConnectionInfoDao connectionInfoDao() {
    // ConnectionInfoDaoImpl is created under the lock and kept in _connectionInfoDao for all later
    // calls.
    if (_connectionInfoDao != null) {
      return _connectionInfoDao;
    } else {
      synchronized(this) {
        if(_connectionInfoDao == null) {
          _connectionInfoDao = new ConnectionInfoDaoImpl(this);
        }
        return _connectionInfoDao;
      }
    }
  }

  @Override
  @NonNull
  public VodDao vodDao() {
    // VodDaoImpl is built on first use and shared by every caller of vodDao().
    if (_vodDao != null) {
      return _vodDao;
    } else {
      synchronized(this) {
        if(_vodDao == null) {
          _vodDao = new VodDaoImpl(this);
        }
        return _vodDao;
      }
    }
  }

  @Override
  @NonNull
  public LiveChannelDao liveChannelDao() {
    // The object stored here is the one every later liveChannelDao() call returns.
    if (_liveChannelDao != null) {
      return _liveChannelDao;
    } else {
      synchronized(this) {
        if(_liveChannelDao == null) {
          _liveChannelDao = new LiveChannelDaoImpl2(this);
        }
        return _liveChannelDao;
      }
    }
  }

  @Override
  @NonNull
  public EpgDao epgDao() {
    // EpgDaoImpl is created once and returned from the field afterwards.
    if (_epgDao != null) {
      return _epgDao;
    } else {
      synchronized(this) {
        if(_epgDao == null) {
          _epgDao = new EpgDaoImpl(this);
        }
        return _epgDao;
      }
    }
  }

  @Override
  @NonNull
  public HistoryDao historyDao() {
    // HistoryDaoImpl is created once per database instance.
    if (_historyDao != null) {
      return _historyDao;
    } else {
      synchronized(this) {
        if(_historyDao == null) {
          _historyDao = new HistoryDaoImpl(this);
        }
        return _historyDao;
      }
    }
  }

  @Override
  @NonNull
  public LiveChannelDao epgDescriptionDao() {
    if (_liveChannelDao != null) {
      return _liveChannelDao;
    } else {
      synchronized(this) {
        if(_liveChannelDao == null) {
          _liveChannelDao = new LiveChannelDaoImpl2(this);
        }
        return _liveChannelDao;
      }
    }
  }

  @Override
  @NonNull
  public FavouriteDao favouriteDao() {
    // FavouriteDaoImpl is created the same way: on first use, under the lock.
    if (_favouriteDao != null) {
      return _favouriteDao;
    } else {
      synchronized(this) {
        if(_favouriteDao == null) {
          _favouriteDao = new FavouriteDaoImpl(this);
        }
        return _favouriteDao;
      }
    }
  }

  @Override
  @NonNull
  public XstreamUserInfoDao xstreamUserInfoDao() {
    // XstreamUserInfoDaoImpl is created on first use and cached.
    if (_xstreamUserInfoDao != null) {
      return _xstreamUserInfoDao;
    } else {
      synchronized(this) {
        if(_xstreamUserInfoDao == null) {
          _xstreamUserInfoDao = new XstreamUserInfoDaoImpl(this);
        }
        return _xstreamUserInfoDao;
      }
    }
  }

  @Override
  @NonNull
  public LiveChannelDao2 liveChannelScDao() {
    // The instance cached in _liveChannelDao2 is the one liveChannelScDao() hands out from then
    // on.
    if (_liveChannelDao2 != null) {
      return _liveChannelDao2;
    } else {
      synchronized(this) {
        if(_liveChannelDao2 == null) {
          _liveChannelDao2 = new LiveChannelDaoImpl(this);
        }
        return _liveChannelDao2;
      }
    }
  }

  @Override
  @NonNull
  public RefreshDataDao refreshDataDao() {
    // RefreshDataDaoImpl is created on first use and cached.
    if (_refreshDataDao != null) {
      return _refreshDataDao;
    } else {
      synchronized(this) {
        if(_refreshDataDao == null) {
          _refreshDataDao = new RefreshDataDaoImpl(this);
        }
        return _refreshDataDao;
      }
    }
  }

  @Override
  @NonNull
  public SeriesDao seriesDao() {
    // SeriesDaoImpl is created on first use and cached. clearAllTables empties the rows but leaves
    // cached DAOs in place.
    if (_seriesDao != null) {
      return _seriesDao;
    } else {
      synchronized(this) {
        if(_seriesDao == null) {
          _seriesDao = new SeriesDaoImpl(this);
        }
        return _seriesDao;
      }
    }
  }

}
