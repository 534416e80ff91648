/*
 * Reads LiveChannelModel rows from a Room database, always scoped to one connectionId. It offers a
 * list filtered by the parental_control flag, two row counts, tv-archive channels filtered by
 * category and a name pattern (ascending, or descending with paging), and a page of favourites.
 * Every method takes the same path: acquire a pooled RoomSQLiteQuery, bind arguments in
 * placeholder order, then hand a Callable to CoroutinesRoom.execute against the shared __db.
 * Inside the Callable the cursor becomes either LiveChannelModel objects or a single count, and
 * the cursor and statement are released in a finally block. None of these methods writes to the
 * table.
 */
package app.vod;

import static roomutil.CursorColumns.columnIndex;
import static roomutil.QueryRunner.query;
import static sqlitecompat.SqlCompat.CancellationSignals.newCancellationSignal;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

/**
 * Each method follows Kotlin's suspend-function calling shape: it takes a Continuation as its last
 * argument and returns Object, which is either the finished result or the coroutine-suspended
 * marker. The SQL of every query is fixed text; only the bound arguments change between calls, so
 * a change to a WHERE clause must be matched by a change to the bind calls and the argument count
 * passed to acquire.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LiveChannelDaoImpl2 implements LiveChannelDao {
  // Every query in this class runs on this one database. It is passed to CoroutinesRoom.execute,
  // which decides where the Callable runs, and to query, which opens the cursor. The field is
  // final, so it cannot be swapped after construction.
  public final RoomDatabase __db;

  public final LiveChannelModelInsertAdapter __insertAdapterOfLiveChannelModel;

  public final UpdateLiveStreamTypeStatement __deleteAdapterOfLiveChannelModel;

  public final ChannelUpdateAdapter __updateAdapterOfLiveChannelModel_1;

  public final LiveChannelDeleteByConnection __clearStatement;

  // Returns every channel of one connection whose parental_control column equals the given flag,
  // in no particular order because the SQL names none. An empty match gives an empty list, never
  // null.
  @Override
  public final Object getParentalChannelsByFlag(final long connectionId, final boolean flag,
      final Continuation<? super List<LiveChannelModel>> p2) {
    // Both placeholders are bound by position below: the first takes connectionId and the second
    // takes the flag as an integer.
    final String _sql = "SELECT * FROM LiveChannelModel WHERE connectionId =? AND parental_control=?";
    // The 2 passed to acquire is the number of placeholders in the SQL. If a placeholder is added
    // or removed, this count and the bind calls must change with it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    _argIndex = 2;
    // Booleans are stored as integers, so true binds 1 and false binds 0. The same encoding is
    // read back further down, where any nonzero parental_control becomes true. So a row stored
    // with 1 matches flag=true, and a row stored with 0 matches flag=false.
    final int _tmp = flag ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // The signal goes to CoroutinesRoom.execute so that cancelling the calling coroutine can also
    // cancel the running query. Each call creates its own signal, so cancelling one call does not
    // affect another.
    final CancellationSignal _cancellationSignal = newCancellationSignal();
    // All arguments are bound before this line because the Callable captures _statement and may
    // run later on another thread. The false argument means the query does not run inside a
    // transaction. The Callable's return value becomes the suspend function's result.
    return CoroutinesRoom.execute( __db, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
      @Override
      public List<LiveChannelModel> call() throws Exception {
        // The cursor is opened inside call(), not earlier, so no database work happens on the
        // calling thread. It is closed in the finally block below on every path, including when an
        // exception is thrown during mapping.
        final Cursor _cursor = query( __db, _statement, false, null);
        try {
          // Column positions are found by name once per query and reused for every row. Because of
          // this, the order of columns produced by SELECT * does not matter, but a renamed column
          // must be renamed in these strings too.
          final int _cursorIndexOfUid = columnIndex(_cursor, "uid");
          final int _cursorIndexOfConnectionId = columnIndex(_cursor, "connectionId");
          final int _cursorIndexOfNum = columnIndex(_cursor, "num");
          final int _cursorIndexOfChannelCountPerGroup = columnIndex(_cursor, "channel_count_per_group");
          final int _cursorIndexOfDefaultCategoryIndex = columnIndex(_cursor, "default_category_index");
          final int _cursorIndexOfCategoryId = columnIndex(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = columnIndex(_cursor, "category_name");
          final int _cursorIndexOfName = columnIndex(_cursor, "name");
          final int _cursorIndexOfStreamType = columnIndex(_cursor, "stream_type");
          final int _cursorIndexOfStreamId = columnIndex(_cursor, "stream_id");
          final int _cursorIndexOfStreamIcon = columnIndex(_cursor, "stream_icon");
          final int _cursorIndexOfEpgChannelId = columnIndex(_cursor, "epg_channel_id");
          final int _cursorIndexOfUserAgent = columnIndex(_cursor, "userAgent");
          final int _cursorIndexOfAdded = columnIndex(_cursor, "added");
          final int _cursorIndexOfCustomSid = columnIndex(_cursor, "custom_sid");
          final int _cursorIndexOfDirectSource = columnIndex(_cursor, "direct_source");
          final int _cursorIndexOfTvArchive = columnIndex(_cursor, "tv_archive");
          final int _cursorIndexOfTvArchiveId = columnIndex(_cursor, "tv_archive_id");
          final int _cursorIndexOfTvArchiveDuration = columnIndex(_cursor, "tv_archive_duration");
          final int _cursorIndexOfIsAdult = columnIndex(_cursor, "is_adult");
          final int _cursorIndexOfParentalControl = columnIndex(_cursor, "parental_control");
          final int _cursorIndexOfFavourite = columnIndex(_cursor, "favourite");
          final int _cursorIndexOfSetAsDefault = columnIndex(_cursor, "set_as_default");
          final int _cursorIndexOfArchive = columnIndex(_cursor, "archive");
          final int _cursorIndexOfChannelArchive = columnIndex(_cursor, "channel_archive");
          final int _cursorIndexOfLinkM3u8 = columnIndex(_cursor, "linkM3u8");
          final int _cursorIndexOfLinkTS = columnIndex(_cursor, "linkTS");
          // getCount is used only to presize the list. When no rows match, the loop body never
          // runs and the empty list is returned.
          final List<LiveChannelModel> _result = new ArrayList<LiveChannelModel>(_cursor.getCount());
          // A fresh cursor sits before the first row, so the first moveToNext lands on row one and
          // the loop stops once it returns false after the last row.
          while(_cursor.moveToNext()) {
            final LiveChannelModel _item;
            final long _tmpUid;
            // The id, connection, number and the two integer counters are read straight into
            // primitives with no null check. Only the text columns below get an explicit isNull
            // test.
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final long _tmpConnectionId;
            _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
            final long _tmpNum;
            _tmpNum = _cursor.getLong(_cursorIndexOfNum);
            final int _tmpChannelCountPerGroup;
            _tmpChannelCountPerGroup = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
            final int _tmpDefaultCategoryIndex;
            _tmpDefaultCategoryIndex = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
            final String _tmpCategoryId;
            // Each text column is tested with isNull first, so a SQL NULL reaches the model as
            // Java null rather than going through getString. The same two-branch pattern repeats
            // for every nullable String field down to linkTS.
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            final String _tmpCategoryName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpStreamType;
            if (_cursor.isNull(_cursorIndexOfStreamType)) {
              _tmpStreamType = null;
            } else {
              _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType);
            }
            final String _tmpStreamId;
            if (_cursor.isNull(_cursorIndexOfStreamId)) {
              _tmpStreamId = null;
            } else {
              _tmpStreamId = _cursor.getString(_cursorIndexOfStreamId);
            }
            final String _tmpStreamIcon;
            if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
              _tmpStreamIcon = null;
            } else {
              _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
            }
            final String _tmpEpgChannelId;
            if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              _tmpEpgChannelId = null;
            } else {
              _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
            }
            final String _tmpUserAgent;
            if (_cursor.isNull(_cursorIndexOfUserAgent)) {
              _tmpUserAgent = null;
            } else {
              _tmpUserAgent = _cursor.getString(_cursorIndexOfUserAgent);
            }
            final String _tmpAdded;
            if (_cursor.isNull(_cursorIndexOfAdded)) {
              _tmpAdded = null;
            } else {
              _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
            }
            final String _tmpCustomSid;
            if (_cursor.isNull(_cursorIndexOfCustomSid)) {
              _tmpCustomSid = null;
            } else {
              _tmpCustomSid = _cursor.getString(_cursorIndexOfCustomSid);
            }
            final String _tmpDirectSource;
            if (_cursor.isNull(_cursorIndexOfDirectSource)) {
              _tmpDirectSource = null;
            } else {
              _tmpDirectSource = _cursor.getString(_cursorIndexOfDirectSource);
            }
            final String _tmpTvArchive;
            if (_cursor.isNull(_cursorIndexOfTvArchive)) {
              _tmpTvArchive = null;
            } else {
              _tmpTvArchive = _cursor.getString(_cursorIndexOfTvArchive);
            }
            final String _tmpTvArchiveId;
            if (_cursor.isNull(_cursorIndexOfTvArchiveId)) {
              _tmpTvArchiveId = null;
            } else {
              _tmpTvArchiveId = _cursor.getString(_cursorIndexOfTvArchiveId);
            }
            final String _tmpTvArchiveDuration;
            if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
              _tmpTvArchiveDuration = null;
            } else {
              _tmpTvArchiveDuration = _cursor.getString(_cursorIndexOfTvArchiveDuration);
            }
            // Boolean columns are read as integers, and anything other than 0 counts as true. For
            // example, a stored 2 maps to true and a stored 0 maps to false. The same rule applies
            // to the five flags that follow.
            final boolean _tmpIsAdult;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsAdult);
            _tmpIsAdult = _tmp_1 != 0;
            // This is the column the query filtered on, so every row that reaches here holds the
            // same integer encoding that was bound as _tmp above.
            final boolean _tmpParentalControl;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfParentalControl);
            _tmpParentalControl = _tmp_2 != 0;
            final boolean _tmpFavourite;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfFavourite);
            _tmpFavourite = _tmp_3 != 0;
            final boolean _tmpSetAsDefault;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfSetAsDefault);
            _tmpSetAsDefault = _tmp_4 != 0;
            final boolean _tmpArchive;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfArchive);
            _tmpArchive = _tmp_5 != 0;
            final boolean _tmpChannelArchive;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfChannelArchive);
            _tmpChannelArchive = _tmp_6 != 0;
            // The two link columns are read after the flags because that is where they sit in the
            // constructor's argument list, not because of their position in the table.
            final String _tmpLinkM3u8;
            if (_cursor.isNull(_cursorIndexOfLinkM3u8)) {
              _tmpLinkM3u8 = null;
            } else {
              _tmpLinkM3u8 = _cursor.getString(_cursorIndexOfLinkM3u8);
            }
            final String _tmpLinkTS;
            if (_cursor.isNull(_cursorIndexOfLinkTS)) {
              _tmpLinkTS = null;
            } else {
              _tmpLinkTS = _cursor.getString(_cursorIndexOfLinkTS);
            }
            // The constructor takes 27 positional arguments, and their order must match the
            // model's declared parameters exactly. Swapping two adjacent String arguments, such as
            // streamType and streamId, would still compile but would store each value in the wrong
            // field.
            _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive,_tmpLinkM3u8,_tmpLinkTS);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the statement both happen here, whether the mapping
          // succeeds or throws. After release the pooled statement may be handed to another query,
          // so nothing may touch _statement once this block has run.
          _cursor.close();
          _statement.release();
        }
      }
    }, p2);
  }

  // Counts the channels of one connection that sit in category catId and whose name matches the
  // LIKE pattern in seriesName. The pattern is used as given, so the caller must add any % or _
  // wildcards. For example, "news" matches only a name equal to "news" (ignoring ASCII case),
  // while "%news%" also matches "World News".
  @Override
  public final Object countCategoryNameAsc(final long connectionId, final String seriesName,
      final String catId, final Continuation<? super Long> p3) {
    // The SQL places category_id before name, so catId is bound to placeholder 2 and seriesName to
    // placeholder 3, even though the method declares seriesName first.
    final String _sql = "SELECT COUNT(*) From LiveChannelModel WHERE connectionId = ? AND category_id = ? AND name LIKE ? ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    _argIndex = 2;
    // A null catId is bound as SQL NULL. Since category_id = NULL is never true in SQL, the count
    // is then 0. A null seriesName behaves the same way through LIKE NULL.
    if (catId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, catId);
    }
    _argIndex = 3;
    if (seriesName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, seriesName);
    }
    final CancellationSignal _cancellationSignal = newCancellationSignal();
    return CoroutinesRoom.execute( __db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = query( __db, _statement, false, null);
        try {
          final Long _result;
          // COUNT(*) with no GROUP BY always yields exactly one row, so moveToFirst normally
          // succeeds. The else branch returns 0L only if no row comes back at all.
          if (_cursor.moveToFirst()) {
            final long _tmp;
            // The result has a single unnamed column, so it is read by position 0 rather than by
            // name.
            _tmp = _cursor.getLong(0);
            _result = _tmp;
          } else {
            _result = 0L;
          }
          return _result;
        } finally {
          // As in the list queries, this runs on both the normal and the exceptional path, and
          // _statement must not be used after it.
          _cursor.close();
          _statement.release();
        }
      }
    }, p3);
  }

  // Counts all rows of one connection with no other filter. A connection id with no stored
  // channels gives 0, not an error.
  @Override
  public final Object countChannelsByConnection(final long connectionId,
      final Continuation<? super Long> p2) {
    // Only one placeholder is bound, so the count passed to acquire on the next line is 1.
    final String _sql = "SELECT COUNT(*) From LiveChannelModel WHERE connectionId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    final CancellationSignal _cancellationSignal = newCancellationSignal();
    return CoroutinesRoom.execute( __db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = query( __db, _statement, false, null);
        try {
          final Long _result;
          // The count comes back as a primitive long and is boxed into the Long result. The 0L
          // fallback keeps the result non-null even if no row is returned.
          if (_cursor.moveToFirst()) {
            final long _tmp;
            _tmp = _cursor.getLong(0);
            _result = _tmp;
          } else {
            _result = 0L;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, p2);
  }

  // Lists the channels of one connection in category catId whose tv_archive column equals the text
  // '1' and whose name matches the seriesName LIKE pattern, sorted by name ascending. Rows whose
  // tv_archive is '0' or NULL are left out. As with the count, the caller supplies the wildcards,
  // and a null catId or seriesName yields an empty list.
  @Override
  public final Object searchTvArchiveCategoryAsc(final long connectionId, final String seriesName,
      final String catId, final Continuation<? super List<LiveChannelModel>> p3) {
    // tv_archive is compared with the quoted literal '1', matching the column being read back as a
    // String in the mapping below. ORDER BY name ASC is applied in SQL, so the loop adds rows to
    // the list already sorted.
    final String _sql = "SELECT * From LiveChannelModel WHERE connectionId = ? AND tv_archive = '1' AND category_id = ? AND name LIKE ? ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    _argIndex = 2;
    // The binding order catId then seriesName follows the SQL placeholders, not the parameter
    // list. Passing the two strings in the wrong order would silently filter on the wrong columns.
    if (catId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, catId);
    }
    _argIndex = 3;
    if (seriesName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, seriesName);
    }
    // A new signal is created for each call, as in the other methods, so that cancelling this
    // coroutine stops only this query.
    final CancellationSignal _cancellationSignal = newCancellationSignal();
    return CoroutinesRoom.execute( __db, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
      @Override
      public List<LiveChannelModel> call() throws Exception {
        // The query runs only when Room invokes call(). Everything above ran on the caller's
        // thread and only prepared the bound statement.
        final Cursor _cursor = query( __db, _statement, false, null);
        try {
          // The column lookups and the row mapping below match the parental-control query field
          // for field. A new column in the entity must be added to every copy of this mapping, or
          // it will always reach the model as its default.
          final int _cursorIndexOfUid = columnIndex(_cursor, "uid");
          final int _cursorIndexOfConnectionId = columnIndex(_cursor, "connectionId");
          final int _cursorIndexOfNum = columnIndex(_cursor, "num");
          final int _cursorIndexOfChannelCountPerGroup = columnIndex(_cursor, "channel_count_per_group");
          final int _cursorIndexOfDefaultCategoryIndex = columnIndex(_cursor, "default_category_index");
          final int _cursorIndexOfCategoryId = columnIndex(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = columnIndex(_cursor, "category_name");
          final int _cursorIndexOfName = columnIndex(_cursor, "name");
          final int _cursorIndexOfStreamType = columnIndex(_cursor, "stream_type");
          final int _cursorIndexOfStreamId = columnIndex(_cursor, "stream_id");
          final int _cursorIndexOfStreamIcon = columnIndex(_cursor, "stream_icon");
          final int _cursorIndexOfEpgChannelId = columnIndex(_cursor, "epg_channel_id");
          final int _cursorIndexOfUserAgent = columnIndex(_cursor, "userAgent");
          final int _cursorIndexOfAdded = columnIndex(_cursor, "added");
          final int _cursorIndexOfCustomSid = columnIndex(_cursor, "custom_sid");
          final int _cursorIndexOfDirectSource = columnIndex(_cursor, "direct_source");
          final int _cursorIndexOfTvArchive = columnIndex(_cursor, "tv_archive");
          final int _cursorIndexOfTvArchiveId = columnIndex(_cursor, "tv_archive_id");
          final int _cursorIndexOfTvArchiveDuration = columnIndex(_cursor, "tv_archive_duration");
          final int _cursorIndexOfIsAdult = columnIndex(_cursor, "is_adult");
          final int _cursorIndexOfParentalControl = columnIndex(_cursor, "parental_control");
          final int _cursorIndexOfFavourite = columnIndex(_cursor, "favourite");
          final int _cursorIndexOfSetAsDefault = columnIndex(_cursor, "set_as_default");
          final int _cursorIndexOfArchive = columnIndex(_cursor, "archive");
          final int _cursorIndexOfChannelArchive = columnIndex(_cursor, "channel_archive");
          final int _cursorIndexOfLinkM3u8 = columnIndex(_cursor, "linkM3u8");
          final int _cursorIndexOfLinkTS = columnIndex(_cursor, "linkTS");
          // The list holds rows in the order the cursor returns them, which is the name-ascending
          // order set by the SQL.
          final List<LiveChannelModel> _result = new ArrayList<LiveChannelModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LiveChannelModel _item;
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final long _tmpConnectionId;
            _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
            final long _tmpNum;
            _tmpNum = _cursor.getLong(_cursorIndexOfNum);
            final int _tmpChannelCountPerGroup;
            _tmpChannelCountPerGroup = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
            final int _tmpDefaultCategoryIndex;
            _tmpDefaultCategoryIndex = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
            final String _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            final String _tmpCategoryName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpStreamType;
            if (_cursor.isNull(_cursorIndexOfStreamType)) {
              _tmpStreamType = null;
            } else {
              _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType);
            }
            final String _tmpStreamId;
            if (_cursor.isNull(_cursorIndexOfStreamId)) {
              _tmpStreamId = null;
            } else {
              _tmpStreamId = _cursor.getString(_cursorIndexOfStreamId);
            }
            final String _tmpStreamIcon;
            if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
              _tmpStreamIcon = null;
            } else {
              _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
            }
            final String _tmpEpgChannelId;
            if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              _tmpEpgChannelId = null;
            } else {
              _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
            }
            final String _tmpUserAgent;
            if (_cursor.isNull(_cursorIndexOfUserAgent)) {
              _tmpUserAgent = null;
            } else {
              _tmpUserAgent = _cursor.getString(_cursorIndexOfUserAgent);
            }
            final String _tmpAdded;
            if (_cursor.isNull(_cursorIndexOfAdded)) {
              _tmpAdded = null;
            } else {
              _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
            }
            final String _tmpCustomSid;
            if (_cursor.isNull(_cursorIndexOfCustomSid)) {
              _tmpCustomSid = null;
            } else {
              _tmpCustomSid = _cursor.getString(_cursorIndexOfCustomSid);
            }
            final String _tmpDirectSource;
            if (_cursor.isNull(_cursorIndexOfDirectSource)) {
              _tmpDirectSource = null;
            } else {
              _tmpDirectSource = _cursor.getString(_cursorIndexOfDirectSource);
            }
            // Every row reaching this point passed the tv_archive = '1' filter. The value is still
            // copied through the same null check as any other text column.
            final String _tmpTvArchive;
            if (_cursor.isNull(_cursorIndexOfTvArchive)) {
              _tmpTvArchive = null;
            } else {
              _tmpTvArchive = _cursor.getString(_cursorIndexOfTvArchive);
            }
            final String _tmpTvArchiveId;
            if (_cursor.isNull(_cursorIndexOfTvArchiveId)) {
              _tmpTvArchiveId = null;
            } else {
              _tmpTvArchiveId = _cursor.getString(_cursorIndexOfTvArchiveId);
            }
            final String _tmpTvArchiveDuration;
            if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
              _tmpTvArchiveDuration = null;
            } else {
              _tmpTvArchiveDuration = _cursor.getString(_cursorIndexOfTvArchiveDuration);
            }
            final boolean _tmpIsAdult;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsAdult);
            _tmpIsAdult = _tmp_1 != 0;
            final boolean _tmpParentalControl;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfParentalControl);
            _tmpParentalControl = _tmp_2 != 0;
            final boolean _tmpFavourite;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfFavourite);
            _tmpFavourite = _tmp_3 != 0;
            final boolean _tmpSetAsDefault;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfSetAsDefault);
            _tmpSetAsDefault = _tmp_4 != 0;
            final boolean _tmpArchive;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfArchive);
            _tmpArchive = _tmp_5 != 0;
            final boolean _tmpChannelArchive;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfChannelArchive);
            _tmpChannelArchive = _tmp_6 != 0;
            final String _tmpLinkM3u8;
            if (_cursor.isNull(_cursorIndexOfLinkM3u8)) {
              _tmpLinkM3u8 = null;
            } else {
              _tmpLinkM3u8 = _cursor.getString(_cursorIndexOfLinkM3u8);
            }
            final String _tmpLinkTS;
            if (_cursor.isNull(_cursorIndexOfLinkTS)) {
              _tmpLinkTS = null;
            } else {
              _tmpLinkTS = _cursor.getString(_cursorIndexOfLinkTS);
            }
            // This uses the same positional constructor call as the other queries, so its argument
            // order must stay in step with them and with the model.
            _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive,_tmpLinkM3u8,_tmpLinkTS);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the statement released even if building any LiveChannelModel
          // throws, so the pooled statement is always returned.
          _cursor.close();
          _statement.release();
        }
      }
    }, p3);
  }

  // Returns one page of the connection's channels whose favourite column equals '1'. The page
  // holds at most limit rows, taken after skipping offset matches. For example, limit 20 and
  // offset 40 give the 41st to 60th favourites, and an offset past the last match gives an empty
  // list. The SQL names no ORDER BY, so row order within and across pages follows SQLite's own
  // scan order.
  @Override
  public final Object getFavouriteChannelsPaged(final long connectionId, final int limit,
      final int offset, final Continuation<? super List<LiveChannelModel>> p3) {
    // favourite is compared with the text '1' in SQL, but it is read back as an integer and turned
    // into a boolean below. So each returned model's favourite is true only if the stored value
    // reads as a nonzero integer.
    final String _sql = "SELECT * From LiveChannelModel WHERE connectionId = ? AND favourite = '1' LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    _argIndex = 2;
    // The int limit and offset are widened to long for binding. A negative limit means no upper
    // bound in SQLite, so a caller passing -1 receives every favourite from the offset onward.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 3;
    _statement.bindLong(_argIndex, offset);
    // This signal, like the others, lets cancelling the coroutine stop a long page read.
    final CancellationSignal _cancellationSignal = newCancellationSignal();
    return CoroutinesRoom.execute( __db, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
      @Override
      public List<LiveChannelModel> call() throws Exception {
        // The cursor holds at most limit rows, so the list built below is bounded by the requested
        // page size.
        final Cursor _cursor = query( __db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = columnIndex(_cursor, "uid");
          final int _cursorIndexOfConnectionId = columnIndex(_cursor, "connectionId");
          final int _cursorIndexOfNum = columnIndex(_cursor, "num");
          final int _cursorIndexOfChannelCountPerGroup = columnIndex(_cursor, "channel_count_per_group");
          final int _cursorIndexOfDefaultCategoryIndex = columnIndex(_cursor, "default_category_index");
          final int _cursorIndexOfCategoryId = columnIndex(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = columnIndex(_cursor, "category_name");
          final int _cursorIndexOfName = columnIndex(_cursor, "name");
          final int _cursorIndexOfStreamType = columnIndex(_cursor, "stream_type");
          final int _cursorIndexOfStreamId = columnIndex(_cursor, "stream_id");
          final int _cursorIndexOfStreamIcon = columnIndex(_cursor, "stream_icon");
          final int _cursorIndexOfEpgChannelId = columnIndex(_cursor, "epg_channel_id");
          final int _cursorIndexOfUserAgent = columnIndex(_cursor, "userAgent");
          final int _cursorIndexOfAdded = columnIndex(_cursor, "added");
          final int _cursorIndexOfCustomSid = columnIndex(_cursor, "custom_sid");
          final int _cursorIndexOfDirectSource = columnIndex(_cursor, "direct_source");
          final int _cursorIndexOfTvArchive = columnIndex(_cursor, "tv_archive");
          final int _cursorIndexOfTvArchiveId = columnIndex(_cursor, "tv_archive_id");
          final int _cursorIndexOfTvArchiveDuration = columnIndex(_cursor, "tv_archive_duration");
          final int _cursorIndexOfIsAdult = columnIndex(_cursor, "is_adult");
          final int _cursorIndexOfParentalControl = columnIndex(_cursor, "parental_control");
          final int _cursorIndexOfFavourite = columnIndex(_cursor, "favourite");
          final int _cursorIndexOfSetAsDefault = columnIndex(_cursor, "set_as_default");
          final int _cursorIndexOfArchive = columnIndex(_cursor, "archive");
          final int _cursorIndexOfChannelArchive = columnIndex(_cursor, "channel_archive");
          final int _cursorIndexOfLinkM3u8 = columnIndex(_cursor, "linkM3u8");
          final int _cursorIndexOfLinkTS = columnIndex(_cursor, "linkTS");
          // When the offset is past the end or limit is 0, getCount is 0 and the empty list is
          // returned as is.
          final List<LiveChannelModel> _result = new ArrayList<LiveChannelModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LiveChannelModel _item;
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final long _tmpConnectionId;
            _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
            final long _tmpNum;
            _tmpNum = _cursor.getLong(_cursorIndexOfNum);
            final int _tmpChannelCountPerGroup;
            _tmpChannelCountPerGroup = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
            final int _tmpDefaultCategoryIndex;
            _tmpDefaultCategoryIndex = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
            final String _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            final String _tmpCategoryName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpStreamType;
            if (_cursor.isNull(_cursorIndexOfStreamType)) {
              _tmpStreamType = null;
            } else {
              _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType);
            }
            final String _tmpStreamId;
            if (_cursor.isNull(_cursorIndexOfStreamId)) {
              _tmpStreamId = null;
            } else {
              _tmpStreamId = _cursor.getString(_cursorIndexOfStreamId);
            }
            final String _tmpStreamIcon;
            if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
              _tmpStreamIcon = null;
            } else {
              _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
            }
            final String _tmpEpgChannelId;
            if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              _tmpEpgChannelId = null;
            } else {
              _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
            }
            final String _tmpUserAgent;
            if (_cursor.isNull(_cursorIndexOfUserAgent)) {
              _tmpUserAgent = null;
            } else {
              _tmpUserAgent = _cursor.getString(_cursorIndexOfUserAgent);
            }
            final String _tmpAdded;
            if (_cursor.isNull(_cursorIndexOfAdded)) {
              _tmpAdded = null;
            } else {
              _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
            }
            final String _tmpCustomSid;
            if (_cursor.isNull(_cursorIndexOfCustomSid)) {
              _tmpCustomSid = null;
            } else {
              _tmpCustomSid = _cursor.getString(_cursorIndexOfCustomSid);
            }
            final String _tmpDirectSource;
            if (_cursor.isNull(_cursorIndexOfDirectSource)) {
              _tmpDirectSource = null;
            } else {
              _tmpDirectSource = _cursor.getString(_cursorIndexOfDirectSource);
            }
            final String _tmpTvArchive;
            if (_cursor.isNull(_cursorIndexOfTvArchive)) {
              _tmpTvArchive = null;
            } else {
              _tmpTvArchive = _cursor.getString(_cursorIndexOfTvArchive);
            }
            final String _tmpTvArchiveId;
            if (_cursor.isNull(_cursorIndexOfTvArchiveId)) {
              _tmpTvArchiveId = null;
            } else {
              _tmpTvArchiveId = _cursor.getString(_cursorIndexOfTvArchiveId);
            }
            final String _tmpTvArchiveDuration;
            if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
              _tmpTvArchiveDuration = null;
            } else {
              _tmpTvArchiveDuration = _cursor.getString(_cursorIndexOfTvArchiveDuration);
            }
            // The flag temporaries here are numbered from _tmp, because this method declares no
            // _tmp of its own. The mapping rule is unchanged: nonzero means true.
            final boolean _tmpIsAdult;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAdult);
            _tmpIsAdult = _tmp != 0;
            final boolean _tmpParentalControl;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfParentalControl);
            _tmpParentalControl = _tmp_1 != 0;
            final boolean _tmpFavourite;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFavourite);
            _tmpFavourite = _tmp_2 != 0;
            final boolean _tmpSetAsDefault;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfSetAsDefault);
            _tmpSetAsDefault = _tmp_3 != 0;
            final boolean _tmpArchive;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfArchive);
            _tmpArchive = _tmp_4 != 0;
            final boolean _tmpChannelArchive;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfChannelArchive);
            _tmpChannelArchive = _tmp_5 != 0;
            final String _tmpLinkM3u8;
            if (_cursor.isNull(_cursorIndexOfLinkM3u8)) {
              _tmpLinkM3u8 = null;
            } else {
              _tmpLinkM3u8 = _cursor.getString(_cursorIndexOfLinkM3u8);
            }
            final String _tmpLinkTS;
            if (_cursor.isNull(_cursorIndexOfLinkTS)) {
              _tmpLinkTS = null;
            } else {
              _tmpLinkTS = _cursor.getString(_cursorIndexOfLinkTS);
            }
            // The model is built the same way as in the unpaged queries, so a page entry and a
            // full-list entry for the same row compare field by field.
            _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive,_tmpLinkM3u8,_tmpLinkTS);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The statement is released only here, after the whole page has been copied into models,
          // so the cursor stays valid throughout the loop.
          _cursor.close();
          _statement.release();
        }
      }
    }, p3);
  }

  // This is the descending, paged form of searchTvArchiveCategoryAsc. It uses the same connection,
  // tv_archive = '1', category and LIKE filters, then sorts by name descending before applying
  // LIMIT and OFFSET. For example, if the matching names are A, B, C, D and E, the sort gives E,
  // D, C, B, A, and limit 2 with offset 2 returns C then B.
  @Override
  public final Object searchTvArchiveCategoryDescPaged(final long connectionId, final String seriesName,
      final String catId, final int limit, final int offset,
      final Continuation<? super List<LiveChannelModel>> p4) {
    // LIMIT and OFFSET come after ORDER BY, so paging walks the sorted sequence. Consecutive calls
    // with offset 0, limit and then 2 times limit cover the matches in name-descending order,
    // provided the table does not change between calls.
    final String _sql = "SELECT * From LiveChannelModel WHERE connectionId = ? AND tv_archive = '1' AND category_id = ? AND name LIKE ? ORDER BY name DESC LIMIT ? OFFSET ?";
    // Five placeholders are bound: connectionId, catId, seriesName, limit and offset, in that
    // positional order.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    _argIndex = 2;
    // A null catId or seriesName binds SQL NULL, which makes its comparison never true, so the
    // page is empty whatever limit and offset are.
    if (catId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, catId);
    }
    _argIndex = 3;
    if (seriesName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, seriesName);
    }
    // limit and offset take the last two positions. Swapping them would turn a request for 20 rows
    // from offset 100 into 100 rows from offset 20.
    _argIndex = 4;
    _statement.bindLong(_argIndex, limit);
    _argIndex = 5;
    _statement.bindLong(_argIndex, offset);
    // This is a per-call cancellation signal, passed with __db to execute as in the other methods.
    final CancellationSignal _cancellationSignal = newCancellationSignal();
    return CoroutinesRoom.execute( __db, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
      @Override
      public List<LiveChannelModel> call() throws Exception {
        // The query reads the bound statement when Room invokes call(), after all five arguments
        // were set on the calling thread.
        final Cursor _cursor = query( __db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = columnIndex(_cursor, "uid");
          final int _cursorIndexOfConnectionId = columnIndex(_cursor, "connectionId");
          final int _cursorIndexOfNum = columnIndex(_cursor, "num");
          final int _cursorIndexOfChannelCountPerGroup = columnIndex(_cursor, "channel_count_per_group");
          final int _cursorIndexOfDefaultCategoryIndex = columnIndex(_cursor, "default_category_index");
          final int _cursorIndexOfCategoryId = columnIndex(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = columnIndex(_cursor, "category_name");
          final int _cursorIndexOfName = columnIndex(_cursor, "name");
          final int _cursorIndexOfStreamType = columnIndex(_cursor, "stream_type");
          final int _cursorIndexOfStreamId = columnIndex(_cursor, "stream_id");
          final int _cursorIndexOfStreamIcon = columnIndex(_cursor, "stream_icon");
          final int _cursorIndexOfEpgChannelId = columnIndex(_cursor, "epg_channel_id");
          final int _cursorIndexOfUserAgent = columnIndex(_cursor, "userAgent");
          final int _cursorIndexOfAdded = columnIndex(_cursor, "added");
          final int _cursorIndexOfCustomSid = columnIndex(_cursor, "custom_sid");
          final int _cursorIndexOfDirectSource = columnIndex(_cursor, "direct_source");
          final int _cursorIndexOfTvArchive = columnIndex(_cursor, "tv_archive");
          final int _cursorIndexOfTvArchiveId = columnIndex(_cursor, "tv_archive_id");
          final int _cursorIndexOfTvArchiveDuration = columnIndex(_cursor, "tv_archive_duration");
          final int _cursorIndexOfIsAdult = columnIndex(_cursor, "is_adult");
          final int _cursorIndexOfParentalControl = columnIndex(_cursor, "parental_control");
          final int _cursorIndexOfFavourite = columnIndex(_cursor, "favourite");
          final int _cursorIndexOfSetAsDefault = columnIndex(_cursor, "set_as_default");
          final int _cursorIndexOfArchive = columnIndex(_cursor, "archive");
          final int _cursorIndexOfChannelArchive = columnIndex(_cursor, "channel_archive");
          final int _cursorIndexOfLinkM3u8 = columnIndex(_cursor, "linkM3u8");
          final int _cursorIndexOfLinkTS = columnIndex(_cursor, "linkTS");
          // The result holds at most limit models, already in name-descending order from the SQL.
          final List<LiveChannelModel> _result = new ArrayList<LiveChannelModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LiveChannelModel _item;
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final long _tmpConnectionId;
            _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
            final long _tmpNum;
            _tmpNum = _cursor.getLong(_cursorIndexOfNum);
            final int _tmpChannelCountPerGroup;
            _tmpChannelCountPerGroup = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
            final int _tmpDefaultCategoryIndex;
            _tmpDefaultCategoryIndex = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
            final String _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            final String _tmpCategoryName;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategoryName = null;
            } else {
              _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpStreamType;
            if (_cursor.isNull(_cursorIndexOfStreamType)) {
              _tmpStreamType = null;
            } else {
              _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType);
            }
            final String _tmpStreamId;
            if (_cursor.isNull(_cursorIndexOfStreamId)) {
              _tmpStreamId = null;
            } else {
              _tmpStreamId = _cursor.getString(_cursorIndexOfStreamId);
            }
            final String _tmpStreamIcon;
            if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
              _tmpStreamIcon = null;
            } else {
              _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
            }
            final String _tmpEpgChannelId;
            if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              _tmpEpgChannelId = null;
            } else {
              _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
            }
            final String _tmpUserAgent;
            if (_cursor.isNull(_cursorIndexOfUserAgent)) {
              _tmpUserAgent = null;
            } else {
              _tmpUserAgent = _cursor.getString(_cursorIndexOfUserAgent);
            }
            final String _tmpAdded;
            if (_cursor.isNull(_cursorIndexOfAdded)) {
              _tmpAdded = null;
            } else {
              _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
            }
            final String _tmpCustomSid;
            if (_cursor.isNull(_cursorIndexOfCustomSid)) {
              _tmpCustomSid = null;
            } else {
              _tmpCustomSid = _cursor.getString(_cursorIndexOfCustomSid);
            }
            final String _tmpDirectSource;
            if (_cursor.isNull(_cursorIndexOfDirectSource)) {
              _tmpDirectSource = null;
            } else {
              _tmpDirectSource = _cursor.getString(_cursorIndexOfDirectSource);
            }
            final String _tmpTvArchive;
            if (_cursor.isNull(_cursorIndexOfTvArchive)) {
              _tmpTvArchive = null;
            } else {
              _tmpTvArchive = _cursor.getString(_cursorIndexOfTvArchive);
            }
            final String _tmpTvArchiveId;
            if (_cursor.isNull(_cursorIndexOfTvArchiveId)) {
              _tmpTvArchiveId = null;
            } else {
              _tmpTvArchiveId = _cursor.getString(_cursorIndexOfTvArchiveId);
            }
            final String _tmpTvArchiveDuration;
            if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
              _tmpTvArchiveDuration = null;
            } else {
              _tmpTvArchiveDuration = _cursor.getString(_cursorIndexOfTvArchiveDuration);
            }
            final boolean _tmpIsAdult;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAdult);
            _tmpIsAdult = _tmp != 0;
            final boolean _tmpParentalControl;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfParentalControl);
            _tmpParentalControl = _tmp_1 != 0;
            final boolean _tmpFavourite;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFavourite);
            _tmpFavourite = _tmp_2 != 0;
            final boolean _tmpSetAsDefault;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfSetAsDefault);
            _tmpSetAsDefault = _tmp_3 != 0;
            final boolean _tmpArchive;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfArchive);
            _tmpArchive = _tmp_4 != 0;
            final boolean _tmpChannelArchive;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfChannelArchive);
            _tmpChannelArchive = _tmp_5 != 0;
            final String _tmpLinkM3u8;
            if (_cursor.isNull(_cursorIndexOfLinkM3u8)) {
              _tmpLinkM3u8 = null;
            } else {
              _tmpLinkM3u8 = _cursor.getString(_cursorIndexOfLinkM3u8);
            }
            final String _tmpLinkTS;
            if (_cursor.isNull(_cursorIndexOfLinkTS)) {
              _tmpLinkTS = null;
            } else {
              _tmpLinkTS = _cursor.getString(_cursorIndexOfLinkTS);
            }
            // This is the same 27-argument positional construction as above. Changes to
            // LiveChannelModel's parameter list have to be mirrored in all four list queries.
            _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive,_tmpLinkM3u8,_tmpLinkTS);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the statement returned to the pool on every path. This ends
          // the only use of the statement acquired at the top of the method.
          _cursor.close();
          _statement.release();
        }
      }
    }, p4);
  }
}
