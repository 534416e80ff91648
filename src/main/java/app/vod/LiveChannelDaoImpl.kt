/*
 * Moves LiveChannelModelForSc rows between SQLite and model objects through Room's blocking APIs.
 * Writes use three helpers built once in init: one insertion adapter and two prepared statements.
 * Each write acquires its helper's statement, binds it, runs it inside a transaction and releases
 * it. Reads acquire a pooled RoomSQLiteQuery and bind arguments in placeholder order. The
 * row-mapping reads then resolve 29 column indexes by name and copy each row into the model's
 * constructor, turning integer flags into Booleans and the stored status name into a
 * PSReminderStatus. Each read closes its cursor and releases its query in finally.
 */
package app.vod

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModelForSc
import com.dorvobex.purplesdk.sdknums.PSReminderStatus
import converters.EnumConverters
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.room.util.createCancellationSignal
import androidx.sqlite.db.SupportSQLiteStatement

/**
 * Implements LiveChannelDao2 over a PSDatabase. Because the constructor argument is stored as a
 * RoomDatabase, it must be one, and Room's helper functions can take it directly.
 */
public class LiveChannelDaoImpl(
  database: PSDatabase,
) : LiveChannelDao2 {
  /**
   * The one database handle that every method here uses to open transactions and run queries. It
   * is the same object passed to the constructor.
   */
  public val __db: RoomDatabase

  public val __reminderStatusConverter: EnumConverters = EnumConverters()

  /**
   * Receives this DAO as well as the database when it is built. Within this class, insert() is its
   * only user.
   */
  public val __insertionAdapterOfLiveChannelModelForSc: LiveChannelScInsertionAdapter

  /**
   * Used only by updateStatus. acquire() hands out its statement, and release() must return it
   * after every use, which updateStatus does in finally even when the update throws.
   */
  public val __preparedStmtOfUpdateStatus: ChannelStatusUpdateStatement

  /**
   * Used only by deleteByChannelUid, with the same acquire-then-release rule as the status
   * statement.
   */
  public val __preparedStmtOfDeleteByChannelUid: LiveChannelDeleteStatement

  /**
   * All three helpers are built once per DAO and reused by every later call. Methods therefore
   * only acquire and release statements and never rebuild them.
   */
  init {
    this.__db = database
    this.__insertionAdapterOfLiveChannelModelForSc = LiveChannelScInsertionAdapter(this, database)
    this.__preparedStmtOfUpdateStatus = ChannelStatusUpdateStatement(database)
    this.__preparedStmtOfDeleteByChannelUid = LiveChannelDeleteStatement(database)
  }

  /**
   * Stores one model through the insertion adapter inside its own transaction. How conflicts on
   * existing rows are handled is decided by the adapter's SQL, not here.
   */
  public override fun insert(model: LiveChannelModelForSc) {
    // Room's check that this blocking call is not made from inside a suspending (coroutine)
    // transaction. It runs before beginTransaction, so a failed check opens no transaction.
    __db.assertNotSuspendingTransaction()
    __db.beginTransaction()
    try {
      __insertionAdapterOfLiveChannelModelForSc.insert(model)
      // This line is reached only if insert returns normally. If insert throws, endTransaction in
      // finally rolls the row back and the exception reaches the caller.
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
    }
  }

  /**
   * Writes a new reminder status for rows matched by channelUid. The WHERE clause and target
   * column are defined by ChannelStatusUpdateStatement.
   */
  public override fun updateStatus(channelUid: Long, status: PSReminderStatus) {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfUpdateStatus.acquire()
    // The status is stored by its constant name, which the read methods turn back with valueOf.
    // For example, a status X is written as X.name and reads back as X.
    val _tmp: String? = status.name
    if (_tmp == null) {
      _stmt.bindNull(1)
    } else {
      _stmt.bindString(1, _tmp)
    }
    // Binding order must match the placeholder order in the held statement: index 1 takes the
    // status name and index 2 takes channelUid.
    _stmt.bindLong(2, channelUid)
    __db.beginTransaction()
    try {
      // The affected-row count is discarded. A channelUid that matches no row changes nothing and
      // raises no error.
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
      // The statement is released only after the transaction has ended, so the statement is back
      // in the helper before another caller can acquire it.
      __preparedStmtOfUpdateStatus.release(_stmt)
    }
  }

  /**
   * Deletes by channelUid with one bound argument. As in updateStatus, a uid with no rows is a
   * silent no-op, and the statement is always returned in finally.
   */
  public override fun deleteByChannelUid(channelUid: Long) {
    __db.assertNotSuspendingTransaction()
    val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteByChannelUid.acquire()
    _stmt.bindLong(1, channelUid)
    __db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      __db.setTransactionSuccessful()
    } finally {
      __db.endTransaction()
      __preparedStmtOfDeleteByChannelUid.release(_stmt)
    }
  }

  /**
   * Exact-match lookup on five columns that returns the first matching row as a model, or null
   * when no row matches.
   */
  public override fun getProgramme(
    connectionId: Long,
    streamId: String?,
    programmeTitle: String?,
    startTime: Long,
    endTime: Long,
  ): LiveChannelModelForSc? {
    // Each condition uses "= ?". A null streamId or programmeTitle is bound as SQL NULL, and NULL
    // = NULL is never true in SQL, so such a call matches no row and returns null.
    val _sql: String =
        "SELECT * FROM LiveChannelModelForSc WHERE connection_id =? AND stream_id =? AND programme_title = ? AND start_time = ? AND end_time = ?"
    // Borrows a pooled query object with five argument slots. The 5 must equal the number of ? in
    // _sql, and the object goes back to the pool via release() in finally.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 5)
    _statement.bindLong(1, connectionId)
    if (streamId == null) {
      _statement.bindNull(2)
    } else {
      _statement.bindString(2, streamId)
    }
    if (programmeTitle == null) {
      _statement.bindNull(3)
    } else {
      _statement.bindString(3, programmeTitle)
    }
    _statement.bindLong(4, startTime)
    _statement.bindLong(5, endTime)
    // Runs after binding but before the query, so a failed check leaves only the borrowed query to
    // discard; no cursor has been opened yet.
    __db.assertNotSuspendingTransaction()
    // Runs the query directly on __db without copying the cursor and without a cancellation
    // signal, so the call blocks until SQLite answers.
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      // Every column index is resolved once by name before any row is read. If the table lacks a
      // column, getColumnIndexOrThrow throws, even when no row matches.
      val _cursorIndexOfUid: Int = getColumnIndexOrThrow(_cursor, "uid")
      val _cursorIndexOfChannelUid: Int = getColumnIndexOrThrow(_cursor, "channelUid")
      val _cursorIndexOfConnectionId: Int = getColumnIndexOrThrow(_cursor, "connection_id")
      val _cursorIndexOfCategoryId: Int = getColumnIndexOrThrow(_cursor, "category_id")
      val _cursorIndexOfChannelCountPerGroup: Int = getColumnIndexOrThrow(_cursor,
          "channel_count_per_group")
      val _cursorIndexOfCategoryName: Int = getColumnIndexOrThrow(_cursor, "category_name")
      val _cursorIndexOfNum: Int = getColumnIndexOrThrow(_cursor, "num")
      val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
      val _cursorIndexOfStreamType: Int = getColumnIndexOrThrow(_cursor, "stream_type")
      val _cursorIndexOfStreamId: Int = getColumnIndexOrThrow(_cursor, "stream_id")
      val _cursorIndexOfStreamIcon: Int = getColumnIndexOrThrow(_cursor, "stream_icon")
      val _cursorIndexOfEpgChannelId: Int = getColumnIndexOrThrow(_cursor, "epg_channel_id")
      val _cursorIndexOfUserAgent: Int = getColumnIndexOrThrow(_cursor, "user_agent")
      val _cursorIndexOfAdded: Int = getColumnIndexOrThrow(_cursor, "added")
      val _cursorIndexOfCustomSid: Int = getColumnIndexOrThrow(_cursor, "custom_sid")
      val _cursorIndexOfTvArchive: Int = getColumnIndexOrThrow(_cursor, "tv_archive")
      val _cursorIndexOfDirectSource: Int = getColumnIndexOrThrow(_cursor, "direct_source")
      val _cursorIndexOfTvArchiveDuration: Int = getColumnIndexOrThrow(_cursor, "tv_archive_duration")
      val _cursorIndexOfParentalControl: Int = getColumnIndexOrThrow(_cursor, "parental_control")
      val _cursorIndexOfFavourite: Int = getColumnIndexOrThrow(_cursor, "favourite")
      val _cursorIndexOfDefaultCategoryIndex: Int = getColumnIndexOrThrow(_cursor,
          "default_category_index")
      val _cursorIndexOfSetAsDefault: Int = getColumnIndexOrThrow(_cursor, "set_as_default")
      val _cursorIndexOfArchive: Int = getColumnIndexOrThrow(_cursor, "archive")
      val _cursorIndexOfChannelarchive: Int = getColumnIndexOrThrow(_cursor, "channelarchive")
      val _cursorIndexOfProgrammeTitle: Int = getColumnIndexOrThrow(_cursor, "programme_title")
      val _cursorIndexOfProgrammeDesc: Int = getColumnIndexOrThrow(_cursor, "programme_desc")
      val _cursorIndexOfStartTime: Int = getColumnIndexOrThrow(_cursor, "start_time")
      val _cursorIndexOfEndTime: Int = getColumnIndexOrThrow(_cursor, "end_time")
      val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_cursor, "status")
      val _result: LiveChannelModelForSc?
      if (_cursor.moveToFirst()) {
        val _tmpUid: Long
        _tmpUid = _cursor.getLong(_cursorIndexOfUid)
        val _tmpChannelUid: Long
        _tmpChannelUid = _cursor.getLong(_cursorIndexOfChannelUid)
        val _tmpConnectionId: Long
        _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId)
        // Nullable text columns are checked with isNull first, so an SQL NULL always becomes a
        // Kotlin null in the model.
        val _tmpCategoryId: String?
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId)
        }
        val _tmpChannelCountPerGroup: Int
        // Integer columns mapped to non-null Int and Long fields are read without a null check.
        _tmpChannelCountPerGroup = _cursor.getInt(_cursorIndexOfChannelCountPerGroup)
        val _tmpCategoryName: String?
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName)
        }
        val _tmpNum: Long
        _tmpNum = _cursor.getLong(_cursorIndexOfNum)
        val _tmpName: String?
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName)
        }
        val _tmpStreamType: String?
        if (_cursor.isNull(_cursorIndexOfStreamType)) {
          _tmpStreamType = null
        } else {
          _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType)
        }
        val _tmpStreamId: String?
        if (_cursor.isNull(_cursorIndexOfStreamId)) {
          _tmpStreamId = null
        } else {
          _tmpStreamId = _cursor.getString(_cursorIndexOfStreamId)
        }
        val _tmpStreamIcon: String?
        if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
          _tmpStreamIcon = null
        } else {
          _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon)
        }
        val _tmpEpgChannelId: String?
        if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
          _tmpEpgChannelId = null
        } else {
          _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId)
        }
        val _tmpUserAgent: String?
        if (_cursor.isNull(_cursorIndexOfUserAgent)) {
          _tmpUserAgent = null
        } else {
          _tmpUserAgent = _cursor.getString(_cursorIndexOfUserAgent)
        }
        val _tmpAdded: String?
        if (_cursor.isNull(_cursorIndexOfAdded)) {
          _tmpAdded = null
        } else {
          _tmpAdded = _cursor.getString(_cursorIndexOfAdded)
        }
        val _tmpCustomSid: String?
        if (_cursor.isNull(_cursorIndexOfCustomSid)) {
          _tmpCustomSid = null
        } else {
          _tmpCustomSid = _cursor.getString(_cursorIndexOfCustomSid)
        }
        val _tmpTvArchive: String?
        if (_cursor.isNull(_cursorIndexOfTvArchive)) {
          _tmpTvArchive = null
        } else {
          _tmpTvArchive = _cursor.getString(_cursorIndexOfTvArchive)
        }
        val _tmpDirectSource: String?
        if (_cursor.isNull(_cursorIndexOfDirectSource)) {
          _tmpDirectSource = null
        } else {
          _tmpDirectSource = _cursor.getString(_cursorIndexOfDirectSource)
        }
        val _tmpTvArchiveDuration: String?
        if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
          _tmpTvArchiveDuration = null
        } else {
          _tmpTvArchiveDuration = _cursor.getString(_cursorIndexOfTvArchiveDuration)
        }
        val _tmpParentalControl: Boolean
        val _tmp: Int
        _tmp = _cursor.getInt(_cursorIndexOfParentalControl)
        // A stored flag becomes a Boolean by comparing with zero. For example, 0 gives false, 1
        // gives true, and any other non-zero value such as 2 also gives true.
        _tmpParentalControl = _tmp != 0
        val _tmpFavourite: Boolean
        val _tmp_1: Int
        _tmp_1 = _cursor.getInt(_cursorIndexOfFavourite)
        _tmpFavourite = _tmp_1 != 0
        val _tmpDefaultCategoryIndex: Int
        _tmpDefaultCategoryIndex = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex)
        val _tmpSetAsDefault: Boolean
        val _tmp_2: Int
        _tmp_2 = _cursor.getInt(_cursorIndexOfSetAsDefault)
        _tmpSetAsDefault = _tmp_2 != 0
        val _tmpArchive: Boolean
        val _tmp_3: Int
        _tmp_3 = _cursor.getInt(_cursorIndexOfArchive)
        _tmpArchive = _tmp_3 != 0
        val _tmpChannelarchive: Boolean
        val _tmp_4: Int
        _tmp_4 = _cursor.getInt(_cursorIndexOfChannelarchive)
        // The five Boolean flags are read the same way. Each uses its own temporary (_tmp to
        // _tmp_4), keeping the raw integer separate from the Boolean.
        _tmpChannelarchive = _tmp_4 != 0
        val _tmpProgrammeTitle: String?
        if (_cursor.isNull(_cursorIndexOfProgrammeTitle)) {
          _tmpProgrammeTitle = null
        } else {
          _tmpProgrammeTitle = _cursor.getString(_cursorIndexOfProgrammeTitle)
        }
        val _tmpProgrammeDesc: String?
        if (_cursor.isNull(_cursorIndexOfProgrammeDesc)) {
          _tmpProgrammeDesc = null
        } else {
          _tmpProgrammeDesc = _cursor.getString(_cursorIndexOfProgrammeDesc)
        }
        val _tmpStartTime: Long
        // start_time and end_time come back as the same Long values that callers pass in for the
        // WHERE clause.
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime)
        val _tmpEndTime: Long
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime)
        val _tmpStatus: PSReminderStatus
        val _tmp_5: String?
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfStatus)
        }
        // The status column must not be NULL. If it is, !! throws a NullPointerException, no model
        // is built, and finally still closes the cursor and releases the query.
        val _statusName: String = _tmp_5!!
        // Names that match no PSReminderStatus constant fall back to DEFAULT
        _tmpStatus = try {
          PSReminderStatus.valueOf(_statusName)
        } catch (e: Throwable) {
          PSReminderStatus.DEFAULT
        }
        // Arguments are passed by position in the model's constructor order. Many neighbours are
        // String?, so reordering the constructor's parameters would silently swap fields instead
        // of failing to compile.
        _result = LiveChannelModelForSc(_tmpUid,_tmpChannelUid,_tmpConnectionId,_tmpCategoryId,_tmpChannelCountPerGroup,_tmpCategoryName,_tmpNum,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpTvArchive,_tmpDirectSource,_tmpTvArchiveDuration,_tmpParentalControl,_tmpFavourite,_tmpDefaultCategoryIndex,_tmpSetAsDefault,_tmpArchive,_tmpChannelarchive,_tmpProgrammeTitle,_tmpProgrammeDesc,_tmpStartTime,_tmpEndTime,_tmpStatus)
      } else {
        // An empty cursor, including one produced by a null streamId or programmeTitle, gives a
        // null result rather than an exception.
        _result = null
      }
      return _result
    } finally {
      // The cursor is closed before the query object goes back to the pool, and both happen on
      // success, on a null result and on any exception.
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Behaves exactly like getProgramme: same five bound arguments, same row mapping, and null when
   * nothing matches.
   */
  public override fun findProgramme(
    connectionId: Long,
    streamId: String?,
    programmeTitle: String?,
    startTime: Long,
    endTime: Long,
  ): LiveChannelModelForSc? {
    // Differs from getProgramme's SQL only in the spacing around = and the case of From. SQLite
    // ignores both, so the same arguments return the same row.
    val _sql: String =
        "SELECT * From LiveChannelModelForSc WHERE connection_id = ? AND stream_id = ? AND programme_title = ? AND start_time = ? AND end_time = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 5)
    _statement.bindLong(1, connectionId)
    if (streamId == null) {
      _statement.bindNull(2)
    } else {
      _statement.bindString(2, streamId)
    }
    if (programmeTitle == null) {
      _statement.bindNull(3)
    } else {
      _statement.bindString(3, programmeTitle)
    }
    _statement.bindLong(4, startTime)
    _statement.bindLong(5, endTime)
    // Like getProgramme, this checks for a suspending transaction only after all five arguments
    // are bound.
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _cursorIndexOfUid: Int = getColumnIndexOrThrow(_cursor, "uid")
      val _cursorIndexOfChannelUid: Int = getColumnIndexOrThrow(_cursor, "channelUid")
      val _cursorIndexOfConnectionId: Int = getColumnIndexOrThrow(_cursor, "connection_id")
      val _cursorIndexOfCategoryId: Int = getColumnIndexOrThrow(_cursor, "category_id")
      val _cursorIndexOfChannelCountPerGroup: Int = getColumnIndexOrThrow(_cursor,
          "channel_count_per_group")
      val _cursorIndexOfCategoryName: Int = getColumnIndexOrThrow(_cursor, "category_name")
      val _cursorIndexOfNum: Int = getColumnIndexOrThrow(_cursor, "num")
      val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
      val _cursorIndexOfStreamType: Int = getColumnIndexOrThrow(_cursor, "stream_type")
      val _cursorIndexOfStreamId: Int = getColumnIndexOrThrow(_cursor, "stream_id")
      val _cursorIndexOfStreamIcon: Int = getColumnIndexOrThrow(_cursor, "stream_icon")
      val _cursorIndexOfEpgChannelId: Int = getColumnIndexOrThrow(_cursor, "epg_channel_id")
      val _cursorIndexOfUserAgent: Int = getColumnIndexOrThrow(_cursor, "user_agent")
      val _cursorIndexOfAdded: Int = getColumnIndexOrThrow(_cursor, "added")
      val _cursorIndexOfCustomSid: Int = getColumnIndexOrThrow(_cursor, "custom_sid")
      val _cursorIndexOfTvArchive: Int = getColumnIndexOrThrow(_cursor, "tv_archive")
      val _cursorIndexOfDirectSource: Int = getColumnIndexOrThrow(_cursor, "direct_source")
      val _cursorIndexOfTvArchiveDuration: Int = getColumnIndexOrThrow(_cursor, "tv_archive_duration")
      val _cursorIndexOfParentalControl: Int = getColumnIndexOrThrow(_cursor, "parental_control")
      val _cursorIndexOfFavourite: Int = getColumnIndexOrThrow(_cursor, "favourite")
      val _cursorIndexOfDefaultCategoryIndex: Int = getColumnIndexOrThrow(_cursor,
          "default_category_index")
      val _cursorIndexOfSetAsDefault: Int = getColumnIndexOrThrow(_cursor, "set_as_default")
      val _cursorIndexOfArchive: Int = getColumnIndexOrThrow(_cursor, "archive")
      val _cursorIndexOfChannelarchive: Int = getColumnIndexOrThrow(_cursor, "channelarchive")
      val _cursorIndexOfProgrammeTitle: Int = getColumnIndexOrThrow(_cursor, "programme_title")
      val _cursorIndexOfProgrammeDesc: Int = getColumnIndexOrThrow(_cursor, "programme_desc")
      val _cursorIndexOfStartTime: Int = getColumnIndexOrThrow(_cursor, "start_time")
      val _cursorIndexOfEndTime: Int = getColumnIndexOrThrow(_cursor, "end_time")
      // Indexes are looked up by name rather than assumed from SELECT * order, so column order in
      // the table schema does not affect mapping.
      val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_cursor, "status")
      val _result: LiveChannelModelForSc?
      if (_cursor.moveToFirst()) {
        val _tmpUid: Long
        _tmpUid = _cursor.getLong(_cursorIndexOfUid)
        val _tmpChannelUid: Long
        _tmpChannelUid = _cursor.getLong(_cursorIndexOfChannelUid)
        val _tmpConnectionId: Long
        _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId)
        val _tmpCategoryId: String?
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId)
        }
        val _tmpChannelCountPerGroup: Int
        _tmpChannelCountPerGroup = _cursor.getInt(_cursorIndexOfChannelCountPerGroup)
        val _tmpCategoryName: String?
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName)
        }
        val _tmpNum: Long
        _tmpNum = _cursor.getLong(_cursorIndexOfNum)
        val _tmpName: String?
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName)
        }
        val _tmpStreamType: String?
        if (_cursor.isNull(_cursorIndexOfStreamType)) {
          _tmpStreamType = null
        } else {
          _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType)
        }
        val _tmpStreamId: String?
        if (_cursor.isNull(_cursorIndexOfStreamId)) {
          _tmpStreamId = null
        } else {
          _tmpStreamId = _cursor.getString(_cursorIndexOfStreamId)
        }
        val _tmpStreamIcon: String?
        if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
          _tmpStreamIcon = null
        } else {
          _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon)
        }
        val _tmpEpgChannelId: String?
        if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
          _tmpEpgChannelId = null
        } else {
          _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId)
        }
        val _tmpUserAgent: String?
        if (_cursor.isNull(_cursorIndexOfUserAgent)) {
          _tmpUserAgent = null
        } else {
          _tmpUserAgent = _cursor.getString(_cursorIndexOfUserAgent)
        }
        val _tmpAdded: String?
        if (_cursor.isNull(_cursorIndexOfAdded)) {
          _tmpAdded = null
        } else {
          _tmpAdded = _cursor.getString(_cursorIndexOfAdded)
        }
        val _tmpCustomSid: String?
        if (_cursor.isNull(_cursorIndexOfCustomSid)) {
          _tmpCustomSid = null
        } else {
          _tmpCustomSid = _cursor.getString(_cursorIndexOfCustomSid)
        }
        val _tmpTvArchive: String?
        if (_cursor.isNull(_cursorIndexOfTvArchive)) {
          _tmpTvArchive = null
        } else {
          _tmpTvArchive = _cursor.getString(_cursorIndexOfTvArchive)
        }
        val _tmpDirectSource: String?
        if (_cursor.isNull(_cursorIndexOfDirectSource)) {
          _tmpDirectSource = null
        } else {
          _tmpDirectSource = _cursor.getString(_cursorIndexOfDirectSource)
        }
        val _tmpTvArchiveDuration: String?
        if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
          _tmpTvArchiveDuration = null
        } else {
          _tmpTvArchiveDuration = _cursor.getString(_cursorIndexOfTvArchiveDuration)
        }
        val _tmpParentalControl: Boolean
        val _tmp: Int
        _tmp = _cursor.getInt(_cursorIndexOfParentalControl)
        // Stored integer flags map to Booleans by comparing with zero, the same rule as in
        // getProgramme.
        _tmpParentalControl = _tmp != 0
        val _tmpFavourite: Boolean
        val _tmp_1: Int
        _tmp_1 = _cursor.getInt(_cursorIndexOfFavourite)
        _tmpFavourite = _tmp_1 != 0
        val _tmpDefaultCategoryIndex: Int
        _tmpDefaultCategoryIndex = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex)
        val _tmpSetAsDefault: Boolean
        val _tmp_2: Int
        _tmp_2 = _cursor.getInt(_cursorIndexOfSetAsDefault)
        _tmpSetAsDefault = _tmp_2 != 0
        val _tmpArchive: Boolean
        val _tmp_3: Int
        _tmp_3 = _cursor.getInt(_cursorIndexOfArchive)
        _tmpArchive = _tmp_3 != 0
        val _tmpChannelarchive: Boolean
        val _tmp_4: Int
        _tmp_4 = _cursor.getInt(_cursorIndexOfChannelarchive)
        _tmpChannelarchive = _tmp_4 != 0
        val _tmpProgrammeTitle: String?
        if (_cursor.isNull(_cursorIndexOfProgrammeTitle)) {
          _tmpProgrammeTitle = null
        } else {
          _tmpProgrammeTitle = _cursor.getString(_cursorIndexOfProgrammeTitle)
        }
        val _tmpProgrammeDesc: String?
        if (_cursor.isNull(_cursorIndexOfProgrammeDesc)) {
          _tmpProgrammeDesc = null
        } else {
          _tmpProgrammeDesc = _cursor.getString(_cursorIndexOfProgrammeDesc)
        }
        val _tmpStartTime: Long
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime)
        val _tmpEndTime: Long
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime)
        val _tmpStatus: PSReminderStatus
        val _tmp_5: String?
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfStatus)
        }
        // A NULL status makes !! throw here too, so the lookup fails instead of returning the row.
        val _statusName: String = _tmp_5!!
        // Names that match no PSReminderStatus constant fall back to DEFAULT
        _tmpStatus = try {
          PSReminderStatus.valueOf(_statusName)
        } catch (e: Throwable) {
          PSReminderStatus.DEFAULT
        }
        _result = LiveChannelModelForSc(_tmpUid,_tmpChannelUid,_tmpConnectionId,_tmpCategoryId,_tmpChannelCountPerGroup,_tmpCategoryName,_tmpNum,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpTvArchive,_tmpDirectSource,_tmpTvArchiveDuration,_tmpParentalControl,_tmpFavourite,_tmpDefaultCategoryIndex,_tmpSetAsDefault,_tmpArchive,_tmpChannelarchive,_tmpProgrammeTitle,_tmpProgrammeDesc,_tmpStartTime,_tmpEndTime,_tmpStatus)
      } else {
        _result = null
      }
      // Returns the first matching row, or null when the cursor is empty.
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Returns every row whose connection_id equals the argument, mapped the same way as in
   * getProgramme.
   */
  public override fun getAllForConnection(connectionId: Long): ArrayList<LiveChannelModelForSc> {
    // Only connection_id is filtered, and there is no ORDER BY, so the list follows whatever order
    // SQLite returns.
    val _sql: String = "SELECT * From LiveChannelModelForSc WHERE connection_id = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    _statement.bindLong(1, connectionId)
    __db.assertNotSuspendingTransaction()
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _cursorIndexOfUid: Int = getColumnIndexOrThrow(_cursor, "uid")
      val _cursorIndexOfChannelUid: Int = getColumnIndexOrThrow(_cursor, "channelUid")
      val _cursorIndexOfConnectionId: Int = getColumnIndexOrThrow(_cursor, "connection_id")
      val _cursorIndexOfCategoryId: Int = getColumnIndexOrThrow(_cursor, "category_id")
      val _cursorIndexOfChannelCountPerGroup: Int = getColumnIndexOrThrow(_cursor,
          "channel_count_per_group")
      val _cursorIndexOfCategoryName: Int = getColumnIndexOrThrow(_cursor, "category_name")
      val _cursorIndexOfNum: Int = getColumnIndexOrThrow(_cursor, "num")
      val _cursorIndexOfName: Int = getColumnIndexOrThrow(_cursor, "name")
      val _cursorIndexOfStreamType: Int = getColumnIndexOrThrow(_cursor, "stream_type")
      val _cursorIndexOfStreamId: Int = getColumnIndexOrThrow(_cursor, "stream_id")
      val _cursorIndexOfStreamIcon: Int = getColumnIndexOrThrow(_cursor, "stream_icon")
      val _cursorIndexOfEpgChannelId: Int = getColumnIndexOrThrow(_cursor, "epg_channel_id")
      val _cursorIndexOfUserAgent: Int = getColumnIndexOrThrow(_cursor, "user_agent")
      val _cursorIndexOfAdded: Int = getColumnIndexOrThrow(_cursor, "added")
      val _cursorIndexOfCustomSid: Int = getColumnIndexOrThrow(_cursor, "custom_sid")
      val _cursorIndexOfTvArchive: Int = getColumnIndexOrThrow(_cursor, "tv_archive")
      val _cursorIndexOfDirectSource: Int = getColumnIndexOrThrow(_cursor, "direct_source")
      val _cursorIndexOfTvArchiveDuration: Int = getColumnIndexOrThrow(_cursor, "tv_archive_duration")
      val _cursorIndexOfParentalControl: Int = getColumnIndexOrThrow(_cursor, "parental_control")
      val _cursorIndexOfFavourite: Int = getColumnIndexOrThrow(_cursor, "favourite")
      val _cursorIndexOfDefaultCategoryIndex: Int = getColumnIndexOrThrow(_cursor,
          "default_category_index")
      val _cursorIndexOfSetAsDefault: Int = getColumnIndexOrThrow(_cursor, "set_as_default")
      val _cursorIndexOfArchive: Int = getColumnIndexOrThrow(_cursor, "archive")
      val _cursorIndexOfChannelarchive: Int = getColumnIndexOrThrow(_cursor, "channelarchive")
      val _cursorIndexOfProgrammeTitle: Int = getColumnIndexOrThrow(_cursor, "programme_title")
      val _cursorIndexOfProgrammeDesc: Int = getColumnIndexOrThrow(_cursor, "programme_desc")
      val _cursorIndexOfStartTime: Int = getColumnIndexOrThrow(_cursor, "start_time")
      val _cursorIndexOfEndTime: Int = getColumnIndexOrThrow(_cursor, "end_time")
      val _cursorIndexOfStatus: Int = getColumnIndexOrThrow(_cursor, "status")
      // The list is pre-sized to the cursor's row count. A connection with no rows gives an empty
      // list, never null.
      val _result: ArrayList<LiveChannelModelForSc> = ArrayList<LiveChannelModelForSc>(_cursor.count)
      // The cursor starts before the first row, so moveToNext visits each row exactly once and
      // stops after the last.
      while (_cursor.moveToNext()) {
        val _item: LiveChannelModelForSc
        val _tmpUid: Long
        _tmpUid = _cursor.getLong(_cursorIndexOfUid)
        val _tmpChannelUid: Long
        _tmpChannelUid = _cursor.getLong(_cursorIndexOfChannelUid)
        val _tmpConnectionId: Long
        _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId)
        val _tmpCategoryId: String?
        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
          _tmpCategoryId = null
        } else {
          _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId)
        }
        val _tmpChannelCountPerGroup: Int
        _tmpChannelCountPerGroup = _cursor.getInt(_cursorIndexOfChannelCountPerGroup)
        val _tmpCategoryName: String?
        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
          _tmpCategoryName = null
        } else {
          _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName)
        }
        val _tmpNum: Long
        _tmpNum = _cursor.getLong(_cursorIndexOfNum)
        val _tmpName: String?
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName)
        }
        val _tmpStreamType: String?
        if (_cursor.isNull(_cursorIndexOfStreamType)) {
          _tmpStreamType = null
        } else {
          _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType)
        }
        val _tmpStreamId: String?
        if (_cursor.isNull(_cursorIndexOfStreamId)) {
          _tmpStreamId = null
        } else {
          _tmpStreamId = _cursor.getString(_cursorIndexOfStreamId)
        }
        val _tmpStreamIcon: String?
        if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
          _tmpStreamIcon = null
        } else {
          _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon)
        }
        val _tmpEpgChannelId: String?
        if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
          _tmpEpgChannelId = null
        } else {
          _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId)
        }
        val _tmpUserAgent: String?
        if (_cursor.isNull(_cursorIndexOfUserAgent)) {
          _tmpUserAgent = null
        } else {
          _tmpUserAgent = _cursor.getString(_cursorIndexOfUserAgent)
        }
        val _tmpAdded: String?
        if (_cursor.isNull(_cursorIndexOfAdded)) {
          _tmpAdded = null
        } else {
          _tmpAdded = _cursor.getString(_cursorIndexOfAdded)
        }
        val _tmpCustomSid: String?
        if (_cursor.isNull(_cursorIndexOfCustomSid)) {
          _tmpCustomSid = null
        } else {
          _tmpCustomSid = _cursor.getString(_cursorIndexOfCustomSid)
        }
        val _tmpTvArchive: String?
        if (_cursor.isNull(_cursorIndexOfTvArchive)) {
          _tmpTvArchive = null
        } else {
          _tmpTvArchive = _cursor.getString(_cursorIndexOfTvArchive)
        }
        val _tmpDirectSource: String?
        if (_cursor.isNull(_cursorIndexOfDirectSource)) {
          _tmpDirectSource = null
        } else {
          _tmpDirectSource = _cursor.getString(_cursorIndexOfDirectSource)
        }
        val _tmpTvArchiveDuration: String?
        if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
          _tmpTvArchiveDuration = null
        } else {
          _tmpTvArchiveDuration = _cursor.getString(_cursorIndexOfTvArchiveDuration)
        }
        val _tmpParentalControl: Boolean
        val _tmp: Int
        _tmp = _cursor.getInt(_cursorIndexOfParentalControl)
        _tmpParentalControl = _tmp != 0
        val _tmpFavourite: Boolean
        val _tmp_1: Int
        _tmp_1 = _cursor.getInt(_cursorIndexOfFavourite)
        _tmpFavourite = _tmp_1 != 0
        val _tmpDefaultCategoryIndex: Int
        _tmpDefaultCategoryIndex = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex)
        val _tmpSetAsDefault: Boolean
        val _tmp_2: Int
        _tmp_2 = _cursor.getInt(_cursorIndexOfSetAsDefault)
        _tmpSetAsDefault = _tmp_2 != 0
        val _tmpArchive: Boolean
        val _tmp_3: Int
        _tmp_3 = _cursor.getInt(_cursorIndexOfArchive)
        _tmpArchive = _tmp_3 != 0
        val _tmpChannelarchive: Boolean
        val _tmp_4: Int
        _tmp_4 = _cursor.getInt(_cursorIndexOfChannelarchive)
        _tmpChannelarchive = _tmp_4 != 0
        val _tmpProgrammeTitle: String?
        if (_cursor.isNull(_cursorIndexOfProgrammeTitle)) {
          _tmpProgrammeTitle = null
        } else {
          _tmpProgrammeTitle = _cursor.getString(_cursorIndexOfProgrammeTitle)
        }
        val _tmpProgrammeDesc: String?
        if (_cursor.isNull(_cursorIndexOfProgrammeDesc)) {
          _tmpProgrammeDesc = null
        } else {
          _tmpProgrammeDesc = _cursor.getString(_cursorIndexOfProgrammeDesc)
        }
        val _tmpStartTime: Long
        _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime)
        val _tmpEndTime: Long
        _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime)
        val _tmpStatus: PSReminderStatus
        val _tmp_5: String?
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_5 = null
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfStatus)
        }
        // Inside the loop, one row with a NULL status throws and discards the whole list, not just
        // that row.
        val _statusName: String = _tmp_5!!
        // Names that match no PSReminderStatus constant fall back to DEFAULT
        _tmpStatus = try {
          PSReminderStatus.valueOf(_statusName)
        } catch (e: Throwable) {
          PSReminderStatus.DEFAULT
        }
        _item = LiveChannelModelForSc(_tmpUid,_tmpChannelUid,_tmpConnectionId,_tmpCategoryId,_tmpChannelCountPerGroup,_tmpCategoryName,_tmpNum,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpTvArchive,_tmpDirectSource,_tmpTvArchiveDuration,_tmpParentalControl,_tmpFavourite,_tmpDefaultCategoryIndex,_tmpSetAsDefault,_tmpArchive,_tmpChannelarchive,_tmpProgrammeTitle,_tmpProgrammeDesc,_tmpStartTime,_tmpEndTime,_tmpStatus)
        // Each model is appended in cursor order, so list positions match row positions in the
        // result set.
        _result.add(_item)
      }
      // The caller gets a new ArrayList built for this call. The cursor is closed before the
      // caller can use the list.
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }

  /**
   * Looks up only the uid of the first row matching the same five-column predicate as
   * getProgramme, without building a model.
   */
  public override fun getUidByProgramme(
    connectionId: Long,
    streamId: String?,
    programmeTitle: String?,
    startTime: Long,
    endTime: Long,
  ): Long {
    // Selecting a single column avoids resolving column indexes; the value is read by position
    // instead.
    val _sql: String =
        "SELECT uid From LiveChannelModelForSc WHERE connection_id = ? AND stream_id = ? AND programme_title = ? AND start_time = ? AND end_time = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 5)
    _statement.bindLong(1, connectionId)
    if (streamId == null) {
      _statement.bindNull(2)
    } else {
      _statement.bindString(2, streamId)
    }
    if (programmeTitle == null) {
      _statement.bindNull(3)
    } else {
      _statement.bindString(3, programmeTitle)
    }
    _statement.bindLong(4, startTime)
    _statement.bindLong(5, endTime)
    __db.assertNotSuspendingTransaction()
    // Same blocking query path as the other reads, with no copied cursor and no cancellation
    // signal.
    val _cursor: Cursor = query(__db, _statement, false, null)
    try {
      val _result: Long
      if (_cursor.moveToFirst()) {
        // Index 0 is uid, because uid is the only selected column.
        _result = _cursor.getLong(0)
      } else {
        // When no row matches, including when streamId or programmeTitle is null, the method
        // returns 0L instead of throwing.
        _result = 0L
      }
      return _result
    } finally {
      _cursor.close()
      _statement.release()
    }
  }
}
