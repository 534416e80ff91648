/*
 * Reads live-channel rows of one connection from the LiveChannelModel table and turns each row
 * into a LiveChannelModel: as a list for the name search and the flag filter, or wrapped with its
 * EPG list for the default channel. Every query follows the same path. A pooled RoomSQLiteQuery is
 * acquired and its arguments are bound on the caller's side. CoroutinesRoom.execute then runs a
 * Callable that opens a cursor, maps the rows, and in a finally block closes the cursor and
 * releases the statement. The column-to-constructor mapping is written out separately in each
 * method, so a change to LiveChannelModel's columns or constructor order must be repeated in all
 * three.
 */
package dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Each query method takes a Continuation and returns Object, which is the Kotlin suspend-function
 * calling convention. The mapped result is delivered through $completion once the callable
 * finishes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LiveChannelDaoImpl implements LiveChannelDao {
  // Shared by every query. It is passed to CoroutinesRoom.execute to schedule the work and again
  // when the cursor is opened, so both steps run against the same database that holds the
  // LiveChannelModel table.
  public final RoomDatabase __db;

  public final LiveChannelModelInsertAdapter __insertAdapterOfLiveChannelModel;

  public final ChannelUpdateAdapter __updateAdapterOfLiveChannelModel;

  public final UpdateLiveStreamTypeStatement __deletePreparedStmtOfDeleteAllLiveChannels;

  public final LiveChannelDeleteByConnection __preparedStmtOfClearFavourite;

  public LiveChannelDaoImpl(final RoomDatabase __db,
      final LiveChannelModelInsertAdapter __insertAdapterOfLiveChannelModel,
      final ChannelUpdateAdapter __updateAdapterOfLiveChannelModel,
      final UpdateLiveStreamTypeStatement __deletePreparedStmtOfDeleteAllLiveChannels,
      final LiveChannelDeleteByConnection __preparedStmtOfClearFavourite) {
    this.__db = __db;
    this.__insertAdapterOfLiveChannelModel = __insertAdapterOfLiveChannelModel;
    this.__updateAdapterOfLiveChannelModel = __updateAdapterOfLiveChannelModel;
    this.__deletePreparedStmtOfDeleteAllLiveChannels = __deletePreparedStmtOfDeleteAllLiveChannels;
    this.__preparedStmtOfClearFavourite = __preparedStmtOfClearFavourite;
  }

  // Returns channels of one connection whose name matches keyword as a LIKE pattern, sorted from Z
  // to A. The keyword is bound verbatim, so the caller supplies any % or _ wildcards. Example:
  // "%news%" for connectionId 5 matches "World News" and "news24", because SQLite LIKE ignores
  // ASCII case by default. A plain "news" matches only names equal to it, ignoring case.
  @Override
  public final Object searchChannelsByNameDesc(final long connectionId, final String keyword,
      final Continuation<? super List<LiveChannelModel>> $completion) {
    // A row with a NULL name never satisfies LIKE, so such rows are dropped before the DESC
    // ordering applies.
    final String _sql = "SELECT * From LiveChannelModel WHERE connectionId = ? AND name LIKE ? ORDER BY name DESC";
    // The 2 is the number of ? placeholders. acquire hands out a pooled statement that must be
    // returned through release, and the finally block inside call() does that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // SQLite bind positions start at 1 and follow the order of the placeholders in _sql:
    // connectionId is argument 1 and keyword is argument 2.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    _argIndex = 2;
    // A null keyword binds SQL NULL. Because name LIKE NULL is never true, the method then returns
    // an empty list rather than failing.
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    // CoroutinesRoom.execute cancels this signal if the calling coroutine is cancelled while the
    // query is still running.
    final CancellationSignal _cancellationSignal = d5.c_2.a_2.b();
    // The false means no surrounding transaction is opened for this read. The callable runs on
    // Room's query executor, and its return value resumes $completion.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
      @Override
      public List<LiveChannelModel> call() throws Exception {
        // The statement runs only here, inside call(). Binding happens earlier on the calling
        // thread, while the database read happens on the executor thread.
        final Cursor _cursor = z4.b_2.f(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once, before the loop, and the loop reuses these
          // ints for every row. Each string must exactly match a column name in the
          // LiveChannelModel table.
          final int _cursorIndexOfUid = z4.a_2.e(_cursor, "uid");
          final int _cursorIndexOfConnectionId = z4.a_2.e(_cursor, "connectionId");
          final int _cursorIndexOfNum = z4.a_2.e(_cursor, "num");
          final int _cursorIndexOfChannelCount = z4.a_2.e(_cursor, "channel_count_per_group");
          final int _cursorIndexOfDefaultCategoryIndex = z4.a_2.e(_cursor, "default_category_index");
          final int _cursorIndexOfCategoryId = z4.a_2.e(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = z4.a_2.e(_cursor, "category_name");
          final int _cursorIndexOfName = z4.a_2.e(_cursor, "name");
          final int _cursorIndexOfStreamType = z4.a_2.e(_cursor, "stream_type");
          final int _cursorIndexOfStreamId = z4.a_2.e(_cursor, "stream_id");
          final int _cursorIndexOfStreamIcon = z4.a_2.e(_cursor, "stream_icon");
          final int _cursorIndexOfEpgChannelId = z4.a_2.e(_cursor, "epg_channel_id");
          final int _cursorIndexOfUserAgent = z4.a_2.e(_cursor, "userAgent");
          final int _cursorIndexOfAdded = z4.a_2.e(_cursor, "added");
          final int _cursorIndexOfCustomSid = z4.a_2.e(_cursor, "custom_sid");
          final int _cursorIndexOfDirectSource = z4.a_2.e(_cursor, "direct_source");
          final int _cursorIndexOfTvArchive = z4.a_2.e(_cursor, "tv_archive");
          final int _cursorIndexOfTvArchiveId = z4.a_2.e(_cursor, "tv_archive_id");
          final int _cursorIndexOfTvArchiveDuration = z4.a_2.e(_cursor, "tv_archive_duration");
          final int _cursorIndexOfIsAdult = z4.a_2.e(_cursor, "is_adult");
          final int _cursorIndexOfParentalControl = z4.a_2.e(_cursor, "parental_control");
          final int _cursorIndexOfFavourite = z4.a_2.e(_cursor, "favourite");
          final int _cursorIndexOfSetAsDefault = z4.a_2.e(_cursor, "set_as_default");
          final int _cursorIndexOfArchive = z4.a_2.e(_cursor, "archive");
          final int _cursorIndexOfChannelArchive = z4.a_2.e(_cursor, "channel_archive");
          final int _cursorIndexOfLinkM3u8 = z4.a_2.e(_cursor, "linkM3u8");
          final int _cursorIndexOfLinkTS = z4.a_2.e(_cursor, "linkTS");
          // Sized to the row count so adding rows never reallocates. No matching rows yields an
          // empty list, never null.
          final List<LiveChannelModel> _result = new ArrayList<LiveChannelModel>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits every row exactly once,
          // in the ORDER BY order.
          while (_cursor.moveToNext()) {
            final LiveChannelModel _item;
            final long _tmpUid;
            // Numeric columns are read with no null check. Only the String columns below test
            // isNull first, so that SQL NULL becomes Java null.
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final long _tmpConnectionId;
            _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
            final long _tmpNum;
            _tmpNum = _cursor.getLong(_cursorIndexOfNum);
            final int _tmpChannelCount;
            _tmpChannelCount = _cursor.getInt(_cursorIndexOfChannelCount);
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
            // Flags are stored as integers, and any nonzero value reads as true. For example, a
            // stored 1 or 2 gives true, and 0 gives false.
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
            // Arguments follow the constructor's parameter order, not the column order of SELECT
            // *. A reordering of LiveChannelModel's constructor must be mirrored here and in the
            // other two mappings.
            _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCount,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive,_tmpLinkM3u8,_tmpLinkTS);
            _result.add(_item);
          }
          return _result;
        } finally {
          // This runs on success and on any exception thrown during mapping, so every call()
          // closes its cursor and returns the pooled statement.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns channels of one connection whose channel_archive and parental_control columns equal
  // the two booleans. The booleans are bound as 1 or 0, so the match is exact on stored values.
  // Example: channelArchive true and parentalControl false bind (connectionId, 1, 0). A row
  // storing 2 in channel_archive is then not returned, even though the mapper below would read it
  // as true.
  @Override
  public final Object getArchiveParentalChannels(final long connectionId,
      final boolean channelArchive, final boolean parentalControl,
      final Continuation<? super List<LiveChannelModel>> $completion) {
    // There is no ORDER BY, so the list keeps whatever row order SQLite produces.
    final String _sql = "SELECT * FROM LiveChannelModel WHERE connectionId =? AND channel_archive=? AND parental_control=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    _argIndex = 2;
    // The statement binds only longs, so each boolean becomes 1 or 0 here. The row mapper reverses
    // this encoding with != 0.
    final int _tmp = channelArchive ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    final int _tmp_1 = parentalControl ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    // This signal is tied to the caller's coroutine in the same way as in the name search.
    final CancellationSignal _cancellationSignal = d5.c_2.a_2.b();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
      @Override
      public List<LiveChannelModel> call() throws Exception {
        // The cursor is walked once, forward only, as in searchChannelsByNameDesc.
        final Cursor _cursor = z4.b_2.f(__db, _statement, false, null);
        try {
          // The column set and the row mapping are the same as in searchChannelsByNameDesc; only
          // the SQL and its bindings differ.
          final int _cursorIndexOfUid = z4.a_2.e(_cursor, "uid");
          final int _cursorIndexOfConnectionId = z4.a_2.e(_cursor, "connectionId");
          final int _cursorIndexOfNum = z4.a_2.e(_cursor, "num");
          final int _cursorIndexOfChannelCount = z4.a_2.e(_cursor, "channel_count_per_group");
          final int _cursorIndexOfDefaultCategoryIndex = z4.a_2.e(_cursor, "default_category_index");
          final int _cursorIndexOfCategoryId = z4.a_2.e(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = z4.a_2.e(_cursor, "category_name");
          final int _cursorIndexOfName = z4.a_2.e(_cursor, "name");
          final int _cursorIndexOfStreamType = z4.a_2.e(_cursor, "stream_type");
          final int _cursorIndexOfStreamId = z4.a_2.e(_cursor, "stream_id");
          final int _cursorIndexOfStreamIcon = z4.a_2.e(_cursor, "stream_icon");
          final int _cursorIndexOfEpgChannelId = z4.a_2.e(_cursor, "epg_channel_id");
          final int _cursorIndexOfUserAgent = z4.a_2.e(_cursor, "userAgent");
          final int _cursorIndexOfAdded = z4.a_2.e(_cursor, "added");
          final int _cursorIndexOfCustomSid = z4.a_2.e(_cursor, "custom_sid");
          final int _cursorIndexOfDirectSource = z4.a_2.e(_cursor, "direct_source");
          final int _cursorIndexOfTvArchive = z4.a_2.e(_cursor, "tv_archive");
          final int _cursorIndexOfTvArchiveId = z4.a_2.e(_cursor, "tv_archive_id");
          final int _cursorIndexOfTvArchiveDuration = z4.a_2.e(_cursor, "tv_archive_duration");
          final int _cursorIndexOfIsAdult = z4.a_2.e(_cursor, "is_adult");
          final int _cursorIndexOfParentalControl = z4.a_2.e(_cursor, "parental_control");
          final int _cursorIndexOfFavourite = z4.a_2.e(_cursor, "favourite");
          final int _cursorIndexOfSetAsDefault = z4.a_2.e(_cursor, "set_as_default");
          final int _cursorIndexOfArchive = z4.a_2.e(_cursor, "archive");
          final int _cursorIndexOfChannelArchive = z4.a_2.e(_cursor, "channel_archive");
          final int _cursorIndexOfLinkM3u8 = z4.a_2.e(_cursor, "linkM3u8");
          final int _cursorIndexOfLinkTS = z4.a_2.e(_cursor, "linkTS");
          // An empty match gives an empty list, not null.
          final List<LiveChannelModel> _result = new ArrayList<LiveChannelModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LiveChannelModel _item;
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final long _tmpConnectionId;
            _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
            final long _tmpNum;
            _tmpNum = _cursor.getLong(_cursorIndexOfNum);
            final int _tmpChannelCount;
            _tmpChannelCount = _cursor.getInt(_cursorIndexOfChannelCount);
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
            final int _tmp_2;
            // These row temporaries are separate from _tmp and _tmp_1 of the enclosing method,
            // which hold the bound arguments and are not read inside the loop.
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsAdult);
            _tmpIsAdult = _tmp_2 != 0;
            final boolean _tmpParentalControl;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfParentalControl);
            _tmpParentalControl = _tmp_3 != 0;
            final boolean _tmpFavourite;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfFavourite);
            _tmpFavourite = _tmp_4 != 0;
            final boolean _tmpSetAsDefault;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfSetAsDefault);
            _tmpSetAsDefault = _tmp_5 != 0;
            final boolean _tmpArchive;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfArchive);
            _tmpArchive = _tmp_6 != 0;
            final boolean _tmpChannelArchive;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfChannelArchive);
            _tmpChannelArchive = _tmp_7 != 0;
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
            // Each row yields its own LiveChannelModel, and the list keeps the cursor's row order.
            _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCount,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive,_tmpLinkM3u8,_tmpLinkTS);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing and releasing here covers both a normal return and an exception from any
          // getter in the loop.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Looks up the channel of one connection flagged as default and returns it with its EPG list, or
  // null when no row matches. Only the first matching row becomes the result. Any further matching
  // rows add their EPG keys in the first pass but are otherwise ignored.
  @Override
  public final Object getDefaultChannel(final long connectionId,
      final Continuation<? super LiveChannelWithEpgModel> $completion) {
    // Only set_as_default and the connection filter the rows. There is no LIMIT, so several rows
    // can come back.
    final String _sql = "SELECT * FROM LiveChannelModel WHERE connectionId =? AND set_as_default = '1'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    final CancellationSignal _cancellationSignal = d5.c_2.a_2.b();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LiveChannelWithEpgModel>() {
      @Override
      public LiveChannelWithEpgModel call() throws Exception {
        // The third argument is true here, while the list queries pass false. This cursor is
        // scanned twice: once for keys and again from its first row.
        final Cursor _cursor = z4.b_2.f(__db, _statement, true, null);
        try {
          final int _cursorIndexOfUid = z4.a_2.e(_cursor, "uid");
          final int _cursorIndexOfConnectionId = z4.a_2.e(_cursor, "connectionId");
          final int _cursorIndexOfNum = z4.a_2.e(_cursor, "num");
          final int _cursorIndexOfChannelCount = z4.a_2.e(_cursor, "channel_count_per_group");
          final int _cursorIndexOfDefaultCategoryIndex = z4.a_2.e(_cursor, "default_category_index");
          final int _cursorIndexOfCategoryId = z4.a_2.e(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = z4.a_2.e(_cursor, "category_name");
          final int _cursorIndexOfName = z4.a_2.e(_cursor, "name");
          final int _cursorIndexOfStreamType = z4.a_2.e(_cursor, "stream_type");
          final int _cursorIndexOfStreamId = z4.a_2.e(_cursor, "stream_id");
          final int _cursorIndexOfStreamIcon = z4.a_2.e(_cursor, "stream_icon");
          final int _cursorIndexOfEpgChannelId = z4.a_2.e(_cursor, "epg_channel_id");
          final int _cursorIndexOfUserAgent = z4.a_2.e(_cursor, "userAgent");
          final int _cursorIndexOfAdded = z4.a_2.e(_cursor, "added");
          final int _cursorIndexOfCustomSid = z4.a_2.e(_cursor, "custom_sid");
          final int _cursorIndexOfDirectSource = z4.a_2.e(_cursor, "direct_source");
          final int _cursorIndexOfTvArchive = z4.a_2.e(_cursor, "tv_archive");
          final int _cursorIndexOfTvArchiveId = z4.a_2.e(_cursor, "tv_archive_id");
          final int _cursorIndexOfTvArchiveDuration = z4.a_2.e(_cursor, "tv_archive_duration");
          final int _cursorIndexOfIsAdult = z4.a_2.e(_cursor, "is_adult");
          final int _cursorIndexOfParentalControl = z4.a_2.e(_cursor, "parental_control");
          final int _cursorIndexOfFavourite = z4.a_2.e(_cursor, "favourite");
          final int _cursorIndexOfSetAsDefault = z4.a_2.e(_cursor, "set_as_default");
          final int _cursorIndexOfArchive = z4.a_2.e(_cursor, "archive");
          final int _cursorIndexOfChannelArchive = z4.a_2.e(_cursor, "channel_archive");
          final int _cursorIndexOfLinkM3u8 = z4.a_2.e(_cursor, "linkM3u8");
          final int _cursorIndexOfLinkTS = z4.a_2.e(_cursor, "linkTS");
          // Collect the EPG keys first so the related EPG rows are loaded in one pass.
          final ArrayMap<String, ArrayList<EPGModel>> _collectionEpgList = new ArrayMap<String, ArrayList<EPGModel>>();
          // The key pass walks every row. Each distinct non-null epg_channel_id gets one empty
          // list, and repeated keys reuse the existing entry. Example: rows with keys "a", "a" and
          // null give a map with a single entry, "a" mapped to an empty list.
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfEpgChannelId);
              ArrayList<EPGModel> _tmpEpgListItem = _collectionEpgList.getOrDefault(_tmpKey, null);
              if (_tmpEpgListItem == null) {
                _tmpEpgListItem = new ArrayList<EPGModel>();
                _collectionEpgList.put(_tmpKey, _tmpEpgListItem);
              }
            }
          }
          // Puts the cursor back before its first row, after the key pass has moved it past the
          // last one.
          _cursor.moveToPosition(-1);
          // The map is handed over holding only empty lists. The lists read back below are these
          // same map entries, containing whatever this call adds under each key.
          __fetchRelationshipEpgModel(_collectionEpgList);
          final LiveChannelWithEpgModel _result;
          // moveToFirst returns false when nothing matched, so the method returns null instead of
          // a wrapper.
          if(_cursor.moveToFirst()) {
            final LiveChannelModel _tmpChannel;
            // The channel becomes null only when every column of the row is NULL. If even one
            // column has a value, the model is built, and NULL numeric columns are read without a
            // check.
            if (!(_cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfConnectionId) && _cursor.isNull(_cursorIndexOfNum) && _cursor.isNull(_cursorIndexOfChannelCount) && _cursor.isNull(_cursorIndexOfDefaultCategoryIndex) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategoryName) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStreamType) && _cursor.isNull(_cursorIndexOfStreamId) && _cursor.isNull(_cursorIndexOfStreamIcon) && _cursor.isNull(_cursorIndexOfEpgChannelId) && _cursor.isNull(_cursorIndexOfUserAgent) && _cursor.isNull(_cursorIndexOfAdded) && _cursor.isNull(_cursorIndexOfCustomSid) && _cursor.isNull(_cursorIndexOfDirectSource) && _cursor.isNull(_cursorIndexOfTvArchive) && _cursor.isNull(_cursorIndexOfTvArchiveId) && _cursor.isNull(_cursorIndexOfTvArchiveDuration) && _cursor.isNull(_cursorIndexOfIsAdult) && _cursor.isNull(_cursorIndexOfParentalControl) && _cursor.isNull(_cursorIndexOfFavourite) && _cursor.isNull(_cursorIndexOfSetAsDefault) && _cursor.isNull(_cursorIndexOfArchive) && _cursor.isNull(_cursorIndexOfChannelArchive) && _cursor.isNull(_cursorIndexOfLinkM3u8) && _cursor.isNull(_cursorIndexOfLinkTS))) {
              final long _tmpUid;
              _tmpUid = _cursor.getLong(_cursorIndexOfUid);
              final long _tmpConnectionId;
              _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
              final long _tmpNum;
              _tmpNum = _cursor.getLong(_cursorIndexOfNum);
              final int _tmpChannelCount;
              _tmpChannelCount = _cursor.getInt(_cursorIndexOfChannelCount);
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
              _tmpChannel = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCount,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive,_tmpLinkM3u8,_tmpLinkTS);
            } else {
              _tmpChannel = null;
            }
            final ArrayList<EPGModel> _tmpEpgListCollection;
            // The lookup uses the row's own epg_channel_id, the same key that the first pass put
            // into the map.
            if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfEpgChannelId);
              _tmpEpgListCollection = _collectionEpgList.getOrDefault(_tmpKey_1, null);
            } else {
              _tmpEpgListCollection = null;
            }
            ArrayList<EPGModel> _tmpEpgList = _tmpEpgListCollection;
            // A null epg_channel_id, or a key with no map entry, yields a fresh empty list, so
            // LiveChannelWithEpgModel always receives a non-null list. Example: a default channel
            // with no epg_channel_id comes back with an empty EPG list.
            if (_tmpEpgList == null) {
              _tmpEpgList = new ArrayList<EPGModel>();
            }
            // The result is built from the first row only. The cursor is not advanced past it.
            _result = new LiveChannelWithEpgModel(_tmpChannel,_tmpEpgList);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // This cleanup covers a null result, a built wrapper, and any exception from the
          // relationship fetch or the row mapping.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Fills each list in the map, in place, with the EPGModel rows whose epg_channel_id equals that
   * entry's key; keys that match no row keep an empty list. Maps above 999 keys, SQLite's classic
   * limit on bound parameters, are queried in slices of 999.
   */
  private void __fetchRelationshipEpgModel(final ArrayMap<String, ArrayList<EPGModel>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    if (__mapKeySet.isEmpty()) {
      return;
    }
    if (_map.size() > 999) {
      // The slices hold the same list objects as _map, so filling a slice fills the caller's lists.
      final ArrayMap<String, ArrayList<EPGModel>> _tmpInnerMap = new ArrayMap<String, ArrayList<EPGModel>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == 999) {
          __fetchRelationshipEpgModel(_tmpInnerMap);
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      if (_tmpIndex > 0) {
        __fetchRelationshipEpgModel(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `uid`,`connectionId`,`epg_channel_id`,`programme_title`,`start_time`,`end_time` FROM `EPGModel` WHERE `epg_channel_id` IN (");
    final int _inputSize = __mapKeySet.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _inputSize);
    int _argIndex = 1;
    for (String _item : __mapKeySet) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "epg_channel_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // Fixed positions follow the column order of the SELECT above.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final ArrayList<EPGModel> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
          if (_tmpRelation != null) {
            final String _tmpEpgChannelId = _cursor.isNull(2) ? null : _cursor.getString(2);
            final String _tmpProgrammeTitle = _cursor.isNull(3) ? null : _cursor.getString(3);
            _tmpRelation.add(new EPGModel(_cursor.getLong(0), _cursor.getLong(1), _tmpEpgChannelId, _tmpProgrammeTitle, _cursor.getLong(4), _cursor.getLong(5)));
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
