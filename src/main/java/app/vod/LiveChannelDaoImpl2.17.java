/*
 * Reads LiveChannelModel rows from a Room database through four suspend queries, each filtered by
 * connectionId. Every method follows the same path: it acquires a pooled RoomSQLiteQuery, binds
 * its arguments by 1-based position, and hands a Callable to CoroutinesRoom.execute, which runs it
 * and resumes the Continuation with the result. Inside the Callable, column indexes are resolved
 * by name once, each row is copied field by field into a LiveChannelModel, and a finally block
 * closes the cursor and releases the statement. The EPG query adds a two-pass walk: it gathers
 * epg_channel_id keys, passes them to attachEpgModels, then pairs each channel with its list.
 */
package app.vod;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel;
import dbutil.ColumnIndexUtil;
import dbutil.CursorUtil;
import kotlin.coroutines.Continuation;
import sqlitecompat.CancellationSupport;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/** Room queries over {@link LiveChannelModel} rows. */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LiveChannelDaoImpl2 implements LiveChannelDao {
  // The one database every query runs against. It is passed both to CoroutinesRoom.execute, which
  // schedules the work, and to CursorUtil.query, which runs the statement, so both steps always
  // use the same database.
  public final RoomDatabase __db;

  public final LiveChannelModelInsertAdapter __insertAdapterOfLiveChannelModel;

  public final UpdateLiveCategoryNameStatement __deleteAdapterOfLiveChannelModel;

  public final ChannelUpdateAdapter __updateAdapterOfLiveChannelModel;

  public final LiveChannelDeleteByConnection __preparedStmtOfClearStoreModel;

  public final LiveChannelModelStatement __preparedStmtOfLiveChannelModel;

  // Suspend query for a single channel of a connection. The returned Object is either the value
  // itself or the coroutine suspension marker, as with any suspend function called from Java; the
  // real LiveChannelModel, or null when the connection has no rows, reaches the caller through
  // $completion.
  @Override
  public final Object getFirstChannel(final long connectionID,
      final Continuation<? super LiveChannelModel> $completion) {
    // LIMIT 1 with no ORDER BY lets SQLite pick which matching row comes back, so callers must not
    // count on it being the lowest uid or num.
    final String _sql = "SELECT * FROM LiveChannelModel WHERE connectionId = ? LIMIT 1";
    // The second argument is the number of ? placeholders, one here, and must match the SQL. The
    // statement comes from a shared pool and has to be handed back with release(), which the
    // finally block inside the Callable does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Binding is 1-based: index 1 is the first ?, so connectionID fills connectionId = ?.
    _statement.bindLong(_argIndex, connectionID);
    // Created before execution and handed to CoroutinesRoom.execute, so cancelling the calling
    // coroutine can also cancel the running query.
    final CancellationSignal __cancellationSignal = CancellationSupport.CancellationSignalProvider.createCancellationSignal();
    // The false argument means the Callable is not wrapped in a transaction, which a single SELECT
    // does not need. The anonymous Callable captures the already bound _statement, so the values
    // bound above are the ones used whenever the work actually runs.
    return CoroutinesRoom.execute(__db, false, __cancellationSignal, new Callable<LiveChannelModel>() {
      @Override
      public LiveChannelModel call() throws Exception {
        // Runs the bound statement against __db. Every read below comes from this cursor and has
        // to finish before the finally block closes it.
        final Cursor _cursor = CursorUtil.query(__db, _statement, false, null);
        try {
          // Columns are looked up by name rather than by position, so the column order produced by
          // SELECT * does not matter. All indexes are fetched once here instead of once per row.
          final int _cursorIndexOfUid = ColumnIndexUtil.getColumnIndex(_cursor, "uid");
          final int _cursorIndexOfConnectionId = ColumnIndexUtil.getColumnIndex(_cursor, "connectionId");
          final int _cursorIndexOfNum = ColumnIndexUtil.getColumnIndex(_cursor, "num");
          final int _cursorIndexOfChannelCountPerGroup = ColumnIndexUtil.getColumnIndex(_cursor, "channel_count_per_group");
          final int _cursorIndexOfDefaultCategoryIndex = ColumnIndexUtil.getColumnIndex(_cursor, "default_category_index");
          final int _cursorIndexOfCategoryId = ColumnIndexUtil.getColumnIndex(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = ColumnIndexUtil.getColumnIndex(_cursor, "category_name");
          final int _cursorIndexOfName = ColumnIndexUtil.getColumnIndex(_cursor, "name");
          final int _cursorIndexOfStreamType = ColumnIndexUtil.getColumnIndex(_cursor, "stream_type");
          final int _cursorIndexOfStreamId = ColumnIndexUtil.getColumnIndex(_cursor, "stream_id");
          final int _cursorIndexOfStreamIcon = ColumnIndexUtil.getColumnIndex(_cursor, "stream_icon");
          final int _cursorIndexOfEpgChannelId = ColumnIndexUtil.getColumnIndex(_cursor, "epg_channel_id");
          final int _cursorIndexOfUserAgent = ColumnIndexUtil.getColumnIndex(_cursor, "userAgent");
          final int _cursorIndexOfAdded = ColumnIndexUtil.getColumnIndex(_cursor, "added");
          final int _cursorIndexOfCustomSid = ColumnIndexUtil.getColumnIndex(_cursor, "custom_sid");
          final int _cursorIndexOfDirectSource = ColumnIndexUtil.getColumnIndex(_cursor, "direct_source");
          final int _cursorIndexOfTvArchive = ColumnIndexUtil.getColumnIndex(_cursor, "tv_archive");
          final int _cursorIndexOfTvArchiveId = ColumnIndexUtil.getColumnIndex(_cursor, "tv_archive_id");
          final int _cursorIndexOfTvArchiveDuration = ColumnIndexUtil.getColumnIndex(_cursor, "tv_archive_duration");
          final int _cursorIndexOfIsAdult = ColumnIndexUtil.getColumnIndex(_cursor, "is_adult");
          final int _cursorIndexOfParentalControl = ColumnIndexUtil.getColumnIndex(_cursor, "parental_control");
          final int _cursorIndexOfFavourite = ColumnIndexUtil.getColumnIndex(_cursor, "favourite");
          final int _cursorIndexOfSetAsDefault = ColumnIndexUtil.getColumnIndex(_cursor, "set_as_default");
          final int _cursorIndexOfArchive = ColumnIndexUtil.getColumnIndex(_cursor, "archive");
          final int _cursorIndexOfChannelArchive = ColumnIndexUtil.getColumnIndex(_cursor, "channel_archive");
          final int _cursorIndexOfLinkM3u8 = ColumnIndexUtil.getColumnIndex(_cursor, "linkM3u8");
          final int _cursorIndexOfLinkTS = ColumnIndexUtil.getColumnIndex(_cursor, "linkTS");
          final LiveChannelModel _result;
          // moveToFirst returns false for an empty result, which is how a connection with no
          // channels yields null instead of an exception. Any rows after the first are never read.
          if (_cursor.moveToFirst()) {
            final long _tmpUid;
            // Numeric columns are read straight into primitives with getLong or getInt. Unlike the
            // text columns below, they have no isNull test.
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final long _tmpConnectionId;
            _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
            final long _tmpNum;
            _tmpNum = _cursor.getLong(_cursorIndexOfNum);
            final int _tmpChannelCountPerGroup;
            // In this query channel_count_per_group is whatever is stored in the table. Only
            // getCategoryGroupsByNameSearch also computes a COUNT(*) under that name.
            _tmpChannelCountPerGroup = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
            final int _tmpDefaultCategoryIndex;
            _tmpDefaultCategoryIndex = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
            final String _tmpCategoryId;
            // Each text column is tested with isNull first, so a SQL NULL becomes a Java null
            // explicitly rather than depending on what getString returns for it. The same pattern
            // repeats for every nullable string column in all four methods.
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
            // Booleans are stored as integers: any non-zero value reads as true, so 1 and even 2
            // give true, and only 0 gives false. Each numbered _tmp_N local holds one raw integer
            // before its conversion.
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
            // The 27 values go to the constructor by position, in the order the columns were read.
            // Adding, removing or reordering a field in the model means changing every constructor
            // call and every index lookup in all four methods.
            _result = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive,_tmpLinkM3u8,_tmpLinkTS);
          } else {
            _result = null;
          }
          // Returned from inside try, so the finally block still closes the cursor and releases
          // the statement before the value leaves the Callable.
          return _result;
        } finally {
          // Runs even when reading a row throws. The cursor is closed first, then the statement it
          // was produced from goes back to the pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Lists every channel of a connection whose parental_control and channel_archive flags both
  // equal the given values. For example, (5, true, false) matches rows with connectionId 5,
  // parental_control 1 and channel_archive 0.
  @Override
  public final Object getParentalArchiveChannels(final long connectionID, final boolean parentalControl,
      final boolean channelArchive, final Continuation<? super List<LiveChannelModel>> $completion) {
    final String _sql = "SELECT * FROM LiveChannelModel WHERE connectionId =? AND parental_control=? AND channel_archive=?";
    // Three placeholders, one for each ? in the SQL, filled in the order they appear: connection
    // id, then parental flag, then archive flag.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionID);
    _argIndex = 2;
    // Booleans are bound as 1 or 0, so the equality test matches only rows stored with exactly
    // those values. A row whose flag holds 2 reads back as true below, yet never matches a true
    // argument here.
    final int _tmp = parentalControl ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // Indexes 2 and 3 follow the order of the ? marks. Swapping these two bindings would silently
    // filter each flag by the other's value.
    _argIndex = 3;
    final int _tmp_1 = channelArchive ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    final CancellationSignal __cancellationSignal = CancellationSupport.CancellationSignalProvider.createCancellationSignal();
    // Same execute pattern as getFirstChannel, but the Callable builds a list. Nothing is cached
    // between calls, so each call runs the query again.
    return CoroutinesRoom.execute(__db, false, __cancellationSignal, new Callable<List<LiveChannelModel>>() {
      @Override
      public List<LiveChannelModel> call() throws Exception {
        final Cursor _cursor = CursorUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = ColumnIndexUtil.getColumnIndex(_cursor, "uid");
          final int _cursorIndexOfConnectionId = ColumnIndexUtil.getColumnIndex(_cursor, "connectionId");
          final int _cursorIndexOfNum = ColumnIndexUtil.getColumnIndex(_cursor, "num");
          final int _cursorIndexOfChannelCountPerGroup = ColumnIndexUtil.getColumnIndex(_cursor, "channel_count_per_group");
          final int _cursorIndexOfDefaultCategoryIndex = ColumnIndexUtil.getColumnIndex(_cursor, "default_category_index");
          final int _cursorIndexOfCategoryId = ColumnIndexUtil.getColumnIndex(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = ColumnIndexUtil.getColumnIndex(_cursor, "category_name");
          final int _cursorIndexOfName = ColumnIndexUtil.getColumnIndex(_cursor, "name");
          final int _cursorIndexOfStreamType = ColumnIndexUtil.getColumnIndex(_cursor, "stream_type");
          final int _cursorIndexOfStreamId = ColumnIndexUtil.getColumnIndex(_cursor, "stream_id");
          final int _cursorIndexOfStreamIcon = ColumnIndexUtil.getColumnIndex(_cursor, "stream_icon");
          final int _cursorIndexOfEpgChannelId = ColumnIndexUtil.getColumnIndex(_cursor, "epg_channel_id");
          final int _cursorIndexOfUserAgent = ColumnIndexUtil.getColumnIndex(_cursor, "userAgent");
          final int _cursorIndexOfAdded = ColumnIndexUtil.getColumnIndex(_cursor, "added");
          final int _cursorIndexOfCustomSid = ColumnIndexUtil.getColumnIndex(_cursor, "custom_sid");
          final int _cursorIndexOfDirectSource = ColumnIndexUtil.getColumnIndex(_cursor, "direct_source");
          final int _cursorIndexOfTvArchive = ColumnIndexUtil.getColumnIndex(_cursor, "tv_archive");
          final int _cursorIndexOfTvArchiveId = ColumnIndexUtil.getColumnIndex(_cursor, "tv_archive_id");
          final int _cursorIndexOfTvArchiveDuration = ColumnIndexUtil.getColumnIndex(_cursor, "tv_archive_duration");
          final int _cursorIndexOfIsAdult = ColumnIndexUtil.getColumnIndex(_cursor, "is_adult");
          final int _cursorIndexOfParentalControl = ColumnIndexUtil.getColumnIndex(_cursor, "parental_control");
          final int _cursorIndexOfFavourite = ColumnIndexUtil.getColumnIndex(_cursor, "favourite");
          final int _cursorIndexOfSetAsDefault = ColumnIndexUtil.getColumnIndex(_cursor, "set_as_default");
          final int _cursorIndexOfArchive = ColumnIndexUtil.getColumnIndex(_cursor, "archive");
          final int _cursorIndexOfChannelArchive = ColumnIndexUtil.getColumnIndex(_cursor, "channel_archive");
          final int _cursorIndexOfLinkM3u8 = ColumnIndexUtil.getColumnIndex(_cursor, "linkM3u8");
          final int _cursorIndexOfLinkTS = ColumnIndexUtil.getColumnIndex(_cursor, "linkTS");
          // Presized with the row count, so the list never has to grow. An empty result gives an
          // empty list, never null.
          final List<LiveChannelModel> _result = new ArrayList<LiveChannelModel>(_cursor.getCount());
          // A fresh cursor starts before the first row, so moveToNext both advances and reports
          // whether a row exists. The loop stops after the last row.
          while (_cursor.moveToNext()) {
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
            // Each row builds its own model. The list keeps the cursor's row order, which SQL
            // leaves unspecified without ORDER BY.
            _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive,_tmpLinkM3u8,_tmpLinkTS);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cleanup happens whether the loop finished or a read threw part-way through, so a
          // partly filled list is never returned.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Loads the channels of one category that carry an EPG channel id, each paired with a list of
  // EPGModel keyed by that id. The result arrives through $completion as a
  // List<LiveChannelWithEpgModel>, and every item's list is non-null.
  @Override
  public final Object getEpgChannelsByGroupName(final long connectionID, final String categoryName,
      final Continuation<? super List<LiveChannelWithEpgModel>> $completion) {
    // Filters out the literal text 'null' and the empty string. Rows whose epg_channel_id is SQL
    // NULL are dropped too, because NULL != 'null' evaluates to NULL rather than true.
    // category_name = ? is an exact, case-sensitive match.
    final String _sql = "SELECT * FROM LiveChannelModel WHERE connectionId =? AND category_name = ? AND epg_channel_id != 'null' AND epg_channel_id != ''";
    // Two placeholders: the connection id first, then the category name.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionID);
    _argIndex = 2;
    // A null categoryName binds SQL NULL, and category_name = NULL is never true, so the call
    // returns an empty list rather than the channels that have no category.
    if (categoryName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryName);
    }
    final CancellationSignal __cancellationSignal = CancellationSupport.CancellationSignalProvider.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, __cancellationSignal, new Callable<List<LiveChannelWithEpgModel>>() {
      @Override
      public List<LiveChannelWithEpgModel> call() throws Exception {
        // The third argument is true here, while the other three queries pass false. This is also
        // the only query that walks its cursor twice.
        final Cursor _cursor = CursorUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfUid = ColumnIndexUtil.getColumnIndex(_cursor, "uid");
          final int _cursorIndexOfConnectionId = ColumnIndexUtil.getColumnIndex(_cursor, "connectionId");
          final int _cursorIndexOfNum = ColumnIndexUtil.getColumnIndex(_cursor, "num");
          final int _cursorIndexOfChannelCountPerGroup = ColumnIndexUtil.getColumnIndex(_cursor, "channel_count_per_group");
          final int _cursorIndexOfDefaultCategoryIndex = ColumnIndexUtil.getColumnIndex(_cursor, "default_category_index");
          final int _cursorIndexOfCategoryId = ColumnIndexUtil.getColumnIndex(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = ColumnIndexUtil.getColumnIndex(_cursor, "category_name");
          final int _cursorIndexOfName = ColumnIndexUtil.getColumnIndex(_cursor, "name");
          final int _cursorIndexOfStreamType = ColumnIndexUtil.getColumnIndex(_cursor, "stream_type");
          final int _cursorIndexOfStreamId = ColumnIndexUtil.getColumnIndex(_cursor, "stream_id");
          final int _cursorIndexOfStreamIcon = ColumnIndexUtil.getColumnIndex(_cursor, "stream_icon");
          final int _cursorIndexOfEpgChannelId = ColumnIndexUtil.getColumnIndex(_cursor, "epg_channel_id");
          final int _cursorIndexOfUserAgent = ColumnIndexUtil.getColumnIndex(_cursor, "userAgent");
          final int _cursorIndexOfAdded = ColumnIndexUtil.getColumnIndex(_cursor, "added");
          final int _cursorIndexOfCustomSid = ColumnIndexUtil.getColumnIndex(_cursor, "custom_sid");
          final int _cursorIndexOfDirectSource = ColumnIndexUtil.getColumnIndex(_cursor, "direct_source");
          final int _cursorIndexOfTvArchive = ColumnIndexUtil.getColumnIndex(_cursor, "tv_archive");
          final int _cursorIndexOfTvArchiveId = ColumnIndexUtil.getColumnIndex(_cursor, "tv_archive_id");
          final int _cursorIndexOfTvArchiveDuration = ColumnIndexUtil.getColumnIndex(_cursor, "tv_archive_duration");
          final int _cursorIndexOfIsAdult = ColumnIndexUtil.getColumnIndex(_cursor, "is_adult");
          final int _cursorIndexOfParentalControl = ColumnIndexUtil.getColumnIndex(_cursor, "parental_control");
          final int _cursorIndexOfFavourite = ColumnIndexUtil.getColumnIndex(_cursor, "favourite");
          final int _cursorIndexOfSetAsDefault = ColumnIndexUtil.getColumnIndex(_cursor, "set_as_default");
          final int _cursorIndexOfArchive = ColumnIndexUtil.getColumnIndex(_cursor, "archive");
          final int _cursorIndexOfChannelArchive = ColumnIndexUtil.getColumnIndex(_cursor, "channel_archive");
          final int _cursorIndexOfLinkM3u8 = ColumnIndexUtil.getColumnIndex(_cursor, "linkM3u8");
          final int _cursorIndexOfLinkTS = ColumnIndexUtil.getColumnIndex(_cursor, "linkTS");
          // Maps each distinct epg_channel_id to the list of EPGModel that will be paired with
          // every channel carrying that id.
          final androidx.collection.a_2<String, ArrayList<EPGModel>> _collectionEpgModel = new androidx.collection.a_2<String, ArrayList<EPGModel>>();
          // First pass: register every epg_channel_id seen, each with an empty list, without
          // building any channel yet. Duplicate ids share one entry, so rows with ids a, b, a
          // produce two keys and two lists.
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfEpgChannelId);
              // getOrDefault with a null default separates a missing key from an existing list. A
              // later row with the same id therefore reuses the list created for the earlier one
              // instead of replacing it.
              ArrayList<EPGModel> _tmpEpgModelCollection = _collectionEpgModel.getOrDefault( _tmpKey, null);
              if (_tmpEpgModelCollection == null) {
                _tmpEpgModelCollection = new ArrayList<EPGModel>();
                _collectionEpgModel.put(_tmpKey, _tmpEpgModelCollection);
              }
            }
          }
          // Rewinds to before the first row. Without this, the second loop's first moveToNext
          // would return false and the result would always be empty.
          _cursor.moveToPosition(-1);
          // Called once every key is present and before any item is built. The lists read back in
          // the second pass are whatever this call leaves in the map.
          attachEpgModels(_collectionEpgModel);
          // getCount is unaffected by the rewind, so the result is presized to the number of
          // channel rows.
          final List<LiveChannelWithEpgModel> _result = new ArrayList<LiveChannelWithEpgModel>(_cursor.getCount());
          // Second pass: build each channel and pair it with the list registered for its id in the
          // first pass.
          while (_cursor.moveToNext()) {
            final LiveChannelWithEpgModel _item;
            final LiveChannelModel _tmpFirst;
            // A row in which every column is SQL NULL produces a null channel instead of a model
            // full of default values. Any single non-null column, such as uid, leads to the full
            // model built below.
            if (_cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfConnectionId) && _cursor.isNull(_cursorIndexOfNum) && _cursor.isNull(_cursorIndexOfChannelCountPerGroup) && _cursor.isNull(_cursorIndexOfDefaultCategoryIndex) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategoryName) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStreamType) && _cursor.isNull(_cursorIndexOfStreamId) && _cursor.isNull(_cursorIndexOfStreamIcon) && _cursor.isNull(_cursorIndexOfEpgChannelId) && _cursor.isNull(_cursorIndexOfUserAgent) && _cursor.isNull(_cursorIndexOfAdded) && _cursor.isNull(_cursorIndexOfCustomSid) && _cursor.isNull(_cursorIndexOfDirectSource) && _cursor.isNull(_cursorIndexOfTvArchive) && _cursor.isNull(_cursorIndexOfTvArchiveId) && _cursor.isNull(_cursorIndexOfTvArchiveDuration) && _cursor.isNull(_cursorIndexOfIsAdult) && _cursor.isNull(_cursorIndexOfParentalControl) && _cursor.isNull(_cursorIndexOfFavourite) && _cursor.isNull(_cursorIndexOfSetAsDefault) && _cursor.isNull(_cursorIndexOfArchive) && _cursor.isNull(_cursorIndexOfChannelArchive) && _cursor.isNull(_cursorIndexOfLinkM3u8) && _cursor.isNull(_cursorIndexOfLinkTS)) {
              _tmpFirst = null;
            } else {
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
              _tmpFirst = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive,_tmpLinkM3u8,_tmpLinkTS);
            }
            final ArrayList<EPGModel> _tmpSecond;
            // The id is read again from the current row to find its list. Channels that share an
            // id receive the same ArrayList instance, so changing one pair's list changes what the
            // others hold.
            if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfEpgChannelId);
              _tmpSecond = _collectionEpgModel.getOrDefault( _tmpKey_1, null);
            } else {
              _tmpSecond = null;
            }
            // A missing list, whether from a NULL id or from a key absent from the map, is
            // replaced by a new empty list, so every pair carries a non-null list.
            _item = new LiveChannelWithEpgModel(_tmpFirst,_tmpSecond == null ? new ArrayList<EPGModel>() : _tmpSecond);
            _result.add(_item);
          }
          // Items come in cursor order, one per channel row. Channels are never merged, even when
          // they share an EPG id.
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns one representative channel for each category whose name matches the LIKE pattern. The
  // query also computes a COUNT(*) of the channels in each category.
  @Override
  public final Object getCategoryGroupsByNameSearch(final long connectionID, final String categoryName,
      final Continuation<? super List<LiveChannelModel>> $completion) {
    // GROUP BY category_name collapses each category to one row and COUNT(*) counts that
    // category's rows, so four News channels give a single row with a count of 4. The other
    // columns pulled in by * are bare columns in an aggregate query, so SQLite fills them from one
    // row of the group without promising which row.
    final String _sql = "SELECT *,COUNT(*) as channel_count_per_group From LiveChannelModel WHERE connectionId = ? AND category_name LIKE ? GROUP BY category_name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionID);
    _argIndex = 2;
    // categoryName is used as the LIKE pattern unchanged, so the caller supplies any % or _
    // wildcards, for example %sport% for a substring match. A plain Sport matches only that name,
    // ignoring ASCII case under SQLite's default LIKE. A null binds NULL and matches no row.
    if (categoryName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryName);
    }
    final CancellationSignal __cancellationSignal = CancellationSupport.CancellationSignalProvider.createCancellationSignal();
    // Same execute pattern as the other list queries. The Callable returns one model per group
    // row.
    return CoroutinesRoom.execute(__db, false, __cancellationSignal, new Callable<List<LiveChannelModel>>() {
      @Override
      public List<LiveChannelModel> call() throws Exception {
        // A single pass is enough here because the grouping already happened in SQL, so each
        // result row becomes one LiveChannelModel.
        final Cursor _cursor = CursorUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = ColumnIndexUtil.getColumnIndex(_cursor, "uid");
          final int _cursorIndexOfConnectionId = ColumnIndexUtil.getColumnIndex(_cursor, "connectionId");
          final int _cursorIndexOfNum = ColumnIndexUtil.getColumnIndex(_cursor, "num");
          final int _cursorIndexOfChannelCountPerGroup = ColumnIndexUtil.getColumnIndex(_cursor, "channel_count_per_group");
          final int _cursorIndexOfDefaultCategoryIndex = ColumnIndexUtil.getColumnIndex(_cursor, "default_category_index");
          final int _cursorIndexOfCategoryId = ColumnIndexUtil.getColumnIndex(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = ColumnIndexUtil.getColumnIndex(_cursor, "category_name");
          final int _cursorIndexOfName = ColumnIndexUtil.getColumnIndex(_cursor, "name");
          final int _cursorIndexOfStreamType = ColumnIndexUtil.getColumnIndex(_cursor, "stream_type");
          final int _cursorIndexOfStreamId = ColumnIndexUtil.getColumnIndex(_cursor, "stream_id");
          final int _cursorIndexOfStreamIcon = ColumnIndexUtil.getColumnIndex(_cursor, "stream_icon");
          final int _cursorIndexOfEpgChannelId = ColumnIndexUtil.getColumnIndex(_cursor, "epg_channel_id");
          final int _cursorIndexOfUserAgent = ColumnIndexUtil.getColumnIndex(_cursor, "userAgent");
          final int _cursorIndexOfAdded = ColumnIndexUtil.getColumnIndex(_cursor, "added");
          final int _cursorIndexOfCustomSid = ColumnIndexUtil.getColumnIndex(_cursor, "custom_sid");
          final int _cursorIndexOfDirectSource = ColumnIndexUtil.getColumnIndex(_cursor, "direct_source");
          final int _cursorIndexOfTvArchive = ColumnIndexUtil.getColumnIndex(_cursor, "tv_archive");
          final int _cursorIndexOfTvArchiveId = ColumnIndexUtil.getColumnIndex(_cursor, "tv_archive_id");
          final int _cursorIndexOfTvArchiveDuration = ColumnIndexUtil.getColumnIndex(_cursor, "tv_archive_duration");
          final int _cursorIndexOfIsAdult = ColumnIndexUtil.getColumnIndex(_cursor, "is_adult");
          final int _cursorIndexOfParentalControl = ColumnIndexUtil.getColumnIndex(_cursor, "parental_control");
          final int _cursorIndexOfFavourite = ColumnIndexUtil.getColumnIndex(_cursor, "favourite");
          final int _cursorIndexOfSetAsDefault = ColumnIndexUtil.getColumnIndex(_cursor, "set_as_default");
          final int _cursorIndexOfArchive = ColumnIndexUtil.getColumnIndex(_cursor, "archive");
          final int _cursorIndexOfChannelArchive = ColumnIndexUtil.getColumnIndex(_cursor, "channel_archive");
          final int _cursorIndexOfLinkM3u8 = ColumnIndexUtil.getColumnIndex(_cursor, "linkM3u8");
          final int _cursorIndexOfLinkTS = ColumnIndexUtil.getColumnIndex(_cursor, "linkTS");
          // No category matching gives an empty list, and so does a null categoryName.
          final List<LiveChannelModel> _result = new ArrayList<LiveChannelModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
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
            // Built the same way as in the other methods. uid, name and the other per-channel
            // fields describe whichever row SQLite kept for the group.
            _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive,_tmpLinkM3u8,_tmpLinkTS);
            _result.add(_item);
          }
          return _result;
        } finally {
          // As in every method, the cursor is closed and the statement released here, whether the
          // loop finished or threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

}
