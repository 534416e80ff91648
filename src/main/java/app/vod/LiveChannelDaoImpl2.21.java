/*
 * Reads live channel rows from the LiveChannelModel table for one connection, and for two of its
 * queries pairs each channel with the EPGModel rows that share its epg_channel_id. Each public
 * query works the same way. It binds its arguments into a pooled RoomSQLiteQuery, creates a
 * cancellation signal, and passes a Callable to CoroutinesRoom.execute, which delivers the result
 * to the caller through the Continuation. The queries that join EPG data read their cursor twice.
 * The first pass collects the distinct epg_channel_id values as keys of an ArrayMap of empty
 * lists, attachEpgModels fills those lists from the EPGModel table, and the second pass builds the
 * channel models and looks up each one's filled list. All queries share __db, and each closes its
 * cursor and releases its statement in a finally block.
 */
package app.vod;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel;

import compat.os.CancellationSignalProvider;
import dbutil.ColumnIndexUtil;
import dbutil.CursorUtil;
import dbutil.SqlStringUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

// Room query methods that read live channels and attach their EPG entries to them.
public final class LiveChannelDaoImpl2 implements LiveChannelDao {
  /**
   * Database that every query here runs against, both inside CoroutinesRoom.execute and directly
   * through CursorUtil.query in attachEpgModels.
   */
  public final RoomDatabase __db;

  public final ChannelUpdateAdapter __updateAdapterOfLiveChannelModel;

  public final ChannelBulkUpdateAdapter __updateAdapterOfLiveChannelModel_1;

  public final LiveChannelDeleteByConnection __preparedStmtOfDeleteChannelsByConnection;

  public final FavouriteUpdateStatement __preparedStmtOfToggleFavourite;

  public final LiveChannelUpdateStatement __preparedStmtOfUpdateLiveChannel;

  /**
   * Returns one LiveChannelModel per category_id for the given connection, ordered by
   * default_category_index. Only channels whose epg_channel_id is non-empty count toward a group.
   * Each model carries that group's count in channel_count_per_group. The other columns of each
   * returned model come from whichever row SQLite picks within the group, so they describe one
   * member channel, not the category as a whole. An unknown connection gives an empty list.
   */
  @Override
  public final Object getEpgCategoryGroupsOrdered(final long connectionId,
      final Continuation<? super List<LiveChannelModel>> arg1) {
    // The filter drops the empty string and the literal text 'null'. It also drops SQL NULL,
    // because comparing NULL with != yields NULL and the row fails the WHERE test. Example: a
    // category with four channels, three with real EPG ids and one with '', comes back as one row
    // with channel_count_per_group = 3. A category in which every channel lacks an EPG id does not
    // appear at all.
    final String _sql = "SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connectionId = ? AND epg_channel_id != 'null' AND epg_channel_id != '' GROUP BY category_id ORDER BY default_category_index";
    final int _argCount = 1;
    // Acquires a pooled statement sized for one argument. The finally block inside the Callable
    // releases it back to the pool, so it must not be used after the query finishes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // Placeholders are numbered from 1, matching the single ? in the SQL.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    // The signal is handed to CoroutinesRoom.execute so that cancelling the calling coroutine can
    // cancel the running query.
    final CancellationSignal _cancellationSignal = CancellationSignalProvider.create();
    // The false argument runs the read outside a transaction. The Callable does all cursor work
    // and returns a plain list.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
      @Override
      public List<LiveChannelModel> call() throws Exception {
        final Cursor _cursor = CursorUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved once, before the row loop. getColumnIndexOrThrow fails
          // fast if the table lacks a column the model needs. Here channel_count_per_group is
          // satisfied by the alias the query computes.
          final int _cursorIndexOfUid = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfConnectionId = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "connectionId");
          final int _cursorIndexOfNum = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "num");
          final int _cursorIndexOfChannelCountPerGroup = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
          final int _cursorIndexOfDefaultCategoryIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
          final int _cursorIndexOfCategoryId = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "category_name");
          final int _cursorIndexOfName = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStreamType = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "stream_type");
          final int _cursorIndexOfStreamId = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "stream_id");
          final int _cursorIndexOfStreamIcon = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
          final int _cursorIndexOfEpgChannelId = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
          final int _cursorIndexOfUserAgent = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "userAgent");
          final int _cursorIndexOfAdded = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "added");
          final int _cursorIndexOfCustomSid = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "custom_sid");
          final int _cursorIndexOfDirectSource = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "direct_source");
          final int _cursorIndexOfTvArchive = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "tv_archive");
          final int _cursorIndexOfTvArchiveId = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "tv_archive_id");
          final int _cursorIndexOfTvArchiveDuration = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "tv_archive_duration");
          final int _cursorIndexOfIsAdult = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "is_adult");
          final int _cursorIndexOfParentalControl = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "parental_control");
          final int _cursorIndexOfFavourite = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "favourite");
          final int _cursorIndexOfSetAsDefault = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "set_as_default");
          final int _cursorIndexOfArchive = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "archive");
          final int _cursorIndexOfChannelArchive = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "channel_archive");
          final int _cursorIndexOfLinkM3U8 = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "linkM3u8");
          final int _cursorIndexOfLinkTs = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "linkTS");
          // Pre-sizes the list to the row count, which for this query equals the number of
          // qualifying categories.
          final List<LiveChannelModel> _result = new ArrayList<LiveChannelModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LiveChannelModel _item;
            final long _tmpUid;
            // Integer columns are read directly with no null check. Only the text columns below
            // are null-checked.
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final long _tmpConnectionId;
            _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
            final long _tmpNum;
            _tmpNum = _cursor.getLong(_cursorIndexOfNum);
            final int _tmpChannelCountPerGroup;
            // Here this holds the COUNT(*) from the query, not a value stored in the table.
            _tmpChannelCountPerGroup = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
            final int _tmpDefaultCategoryIndex;
            _tmpDefaultCategoryIndex = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
            final String _tmpCategoryId;
            // Every text column follows this pattern: SQL NULL becomes a Java null rather than
            // being passed through getString.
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
            // Flags are stored as integers, and any non-zero value reads as true. For example 0
            // gives false, while 1 or 2 give true.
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
            final String _tmpLinkM3U8;
            if (_cursor.isNull(_cursorIndexOfLinkM3U8)) {
              _tmpLinkM3U8 = null;
            } else {
              _tmpLinkM3U8 = _cursor.getString(_cursorIndexOfLinkM3U8);
            }
            final String _tmpLinkTs;
            if (_cursor.isNull(_cursorIndexOfLinkTs)) {
              _tmpLinkTs = null;
            } else {
              _tmpLinkTs = _cursor.getString(_cursorIndexOfLinkTs);
            }
            // The argument order must match the LiveChannelModel constructor exactly. Reordering
            // columns in the model means updating every one of these calls in this class.
            _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive,_tmpLinkM3U8,_tmpLinkTs);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the statement is released, and both happen even when
          // mapping throws, so the pooled statement is never leaked on failure.
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  /**
   * Counts the channels of one connection in one category whose name matches a LIKE pattern. The
   * name is bound unchanged, so the caller must supply any % or _ wildcards. For example "%news%"
   * matches "World News HD", case-insensitively for ASCII letters under SQLite's default LIKE. The
   * ORDER BY has no effect on a single aggregate row.
   */
  @Override
  public final Object countCategoryNameDesc(final long connectionId, final String name,
      final String categoryId, final Continuation<? super Long> arg3) {
    // Placeholder order is connectionId, then category_id, then name. This differs from the
    // parameter order of the method, which takes name before categoryId.
    final String _sql = "SELECT COUNT(*) From LiveChannelModel WHERE connectionId = ? AND category_id = ? AND name LIKE ? ORDER BY name DESC";
    final int _argCount = 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Argument 1 is the connection id.
    _statement.bindLong(_argIndex, connectionId);
    // Argument 2 takes categoryId even though it is the third method parameter. Swapping these two
    // binds would silently count the wrong rows.
    _argIndex = 2;
    // A null categoryId binds SQL NULL. Because category_id = NULL is never true, the count is
    // then 0.
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    _argIndex = 3;
    // A null name likewise binds NULL, and LIKE NULL matches nothing, so the count is 0.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    final CancellationSignal _cancellationSignal = CancellationSignalProvider.create();
    // Runs outside a transaction and yields a boxed Long for the continuation.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        final Cursor _cursor = CursorUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // A COUNT(*) query without GROUP BY always returns exactly one row, so the first column
          // of the first row is the count.
          if (_cursor.moveToFirst()) {
            final long _tmp;
            _tmp = _cursor.getLong(0);
            _result = _tmp;
          } else {
            // Fallback if the cursor is unexpectedly empty, so the caller always receives a
            // non-null Long.
            _result = Long.valueOf(0L);
          }
          return _result;
        } finally {
          // Cleanup mirrors the other queries: close the cursor, then return the statement to the
          // pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, arg3);
  }

  /**
   * Returns every channel of the connection whose parental_control flag equals the given boolean.
   * Each channel is paired with the EPG entries sharing its epg_channel_id. A channel with no EPG
   * id, or with no matching EPG rows, gets an empty list, never null.
   */
  @Override
  public final Object getParentalChannelsWithEpgList(final long connectionId, final boolean parentalControl,
      final Continuation<? super List<LiveChannelWithEpgModel>> arg2) {
    final String _sql = "SELECT * FROM LiveChannelModel WHERE connectionId =? AND parental_control=? ";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    _argIndex = 2;
    // The boolean is bound as 1 or 0. A row stored with another non-zero flag value, such as 2,
    // reads back as true elsewhere in this class, but only matches parental_control = 1 if the
    // stored value is exactly 1.
    final int _tmp = parentalControl ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = CancellationSignalProvider.create();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LiveChannelWithEpgModel>>() {
      @Override
      public List<LiveChannelWithEpgModel> call() throws Exception {
        // The cursor must support being walked twice, because the code below rewinds it after the
        // key-collecting pass.
        final Cursor _cursor = CursorUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfUid = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfConnectionId = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "connectionId");
          final int _cursorIndexOfNum = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "num");
          final int _cursorIndexOfChannelCountPerGroup = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
          final int _cursorIndexOfDefaultCategoryIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
          final int _cursorIndexOfCategoryId = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "category_name");
          final int _cursorIndexOfName = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStreamType = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "stream_type");
          final int _cursorIndexOfStreamId = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "stream_id");
          final int _cursorIndexOfStreamIcon = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
          final int _cursorIndexOfEpgChannelId = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
          final int _cursorIndexOfUserAgent = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "userAgent");
          final int _cursorIndexOfAdded = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "added");
          final int _cursorIndexOfCustomSid = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "custom_sid");
          final int _cursorIndexOfDirectSource = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "direct_source");
          final int _cursorIndexOfTvArchive = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "tv_archive");
          final int _cursorIndexOfTvArchiveId = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "tv_archive_id");
          final int _cursorIndexOfTvArchiveDuration = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "tv_archive_duration");
          final int _cursorIndexOfIsAdult = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "is_adult");
          final int _cursorIndexOfParentalControl = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "parental_control");
          final int _cursorIndexOfFavourite = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "favourite");
          final int _cursorIndexOfSetAsDefault = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "set_as_default");
          final int _cursorIndexOfArchive = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "archive");
          final int _cursorIndexOfChannelArchive = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "channel_archive");
          final int _cursorIndexOfLinkM3U8 = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "linkM3u8");
          final int _cursorIndexOfLinkTs = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "linkTS");
          // Keyed by epg_channel_id, each value is a list that attachEpgModels will fill. Using a
          // map means each distinct EPG id is queried once, however many channels share it.
          final ArrayMap<String, ArrayList<EPGModel>> _collectionEpgModel = new ArrayMap<String, ArrayList<EPGModel>>();
          // First pass: only gathers keys. No channel models are built yet.
          while (_cursor.moveToNext()) {
            // Rows with a NULL EPG id add no key, so they never cause an EPGModel lookup.
            if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              final String _key = _cursor.getString(_cursorIndexOfEpgChannelId);
              // Duplicate ids reuse the existing list. For example, three channels all with id "x"
              // produce one map entry and one list.
              ArrayList<EPGModel> _tmpRelation = _collectionEpgModel.getOrDefault(_key, null);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<EPGModel>();
                _collectionEpgModel.put(_key, _tmpRelation);
              }
            }
          }
          // Rewinds to before the first row. Without this, the second loop's first moveToNext
          // would fail at the end of the cursor and the result would be empty.
          _cursor.moveToPosition(-1);
          // Must run between the two passes. It fills the map's lists in place, and the second
          // pass reads those same lists.
          attachEpgModels(_collectionEpgModel);
          // One result entry per cursor row, including rows whose channel model ends up null.
          final List<LiveChannelWithEpgModel> _result = new ArrayList<LiveChannelWithEpgModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LiveChannelModel _item_1;
            // A row whose columns are all null yields no channel model.
            if (! (_cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfConnectionId) && _cursor.isNull(_cursorIndexOfNum) && _cursor.isNull(_cursorIndexOfChannelCountPerGroup) && _cursor.isNull(_cursorIndexOfDefaultCategoryIndex) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategoryName) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStreamType) && _cursor.isNull(_cursorIndexOfStreamId) && _cursor.isNull(_cursorIndexOfStreamIcon) && _cursor.isNull(_cursorIndexOfEpgChannelId) && _cursor.isNull(_cursorIndexOfUserAgent) && _cursor.isNull(_cursorIndexOfAdded) && _cursor.isNull(_cursorIndexOfCustomSid) && _cursor.isNull(_cursorIndexOfDirectSource) && _cursor.isNull(_cursorIndexOfTvArchive) && _cursor.isNull(_cursorIndexOfTvArchiveId) && _cursor.isNull(_cursorIndexOfTvArchiveDuration) && _cursor.isNull(_cursorIndexOfIsAdult) && _cursor.isNull(_cursorIndexOfParentalControl) && _cursor.isNull(_cursorIndexOfFavourite) && _cursor.isNull(_cursorIndexOfSetAsDefault) && _cursor.isNull(_cursorIndexOfArchive) && _cursor.isNull(_cursorIndexOfChannelArchive) && _cursor.isNull(_cursorIndexOfLinkM3U8) && _cursor.isNull(_cursorIndexOfLinkTs))) {
              // Same column mapping as getEpgCategoryGroupsOrdered. channel_count_per_group is
              // read from the stored column here, since this query computes no alias.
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
              final String _tmpLinkM3U8;
              if (_cursor.isNull(_cursorIndexOfLinkM3U8)) {
                _tmpLinkM3U8 = null;
              } else {
                _tmpLinkM3U8 = _cursor.getString(_cursorIndexOfLinkM3U8);
              }
              final String _tmpLinkTs;
              if (_cursor.isNull(_cursorIndexOfLinkTs)) {
                _tmpLinkTs = null;
              } else {
                _tmpLinkTs = _cursor.getString(_cursorIndexOfLinkTs);
              }
              // The constructor argument order here must stay in step with the other three copies
              // of this mapping in the class.
              _item_1 = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive,_tmpLinkM3U8,_tmpLinkTs);
            } else {
              // An entirely null row still produces a LiveChannelWithEpgModel, whose channel part
              // is null.
              _item_1 = null;
            }
            final ArrayList<EPGModel> _tmpEpgsCollection;
            // Looks up the list for this row's EPG id. Channels sharing an id receive the same
            // ArrayList instance, so changing one channel's list changes the others'.
            if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfEpgChannelId);
              _tmpEpgsCollection = _collectionEpgModel.getOrDefault(_tmpKey, null);
            } else {
              _tmpEpgsCollection = null;
            }
            ArrayList<EPGModel> _tmpEpgModels = _tmpEpgsCollection;
            // Covers a NULL EPG id. It also guards against a missing map entry, which cannot
            // happen for a non-null id after the first pass but is handled anyway.
            if (_tmpEpgModels == null) {
              _tmpEpgModels = new ArrayList<EPGModel>();
            }
            // The pair keeps the channel and its EPG entries together, and result order follows
            // the cursor's row order.
            _result.add(new LiveChannelWithEpgModel(_item_1,_tmpEpgModels));
          }
          return _result;
        } finally {
          // Closing here also discards the rewound cursor. The statement goes back to the pool
          // even if attachEpgModels throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, arg2);
  }

  /**
   * Returns every channel of the connection, with no flag filter, each paired with its EPG
   * entries. It follows the same two-pass cursor walk and the same EPG attachment as
   * getParentalChannelsWithEpgList. A connection with no channels gives an empty list, and
   * attachEpgModels then returns without querying.
   */
  @Override
  public final Object getAllChannelsWithEpg(final long connectionId,
      final Continuation<? super List<LiveChannelWithEpgModel>> arg1) {
    final String _sql = "SELECT * FROM LiveChannelModel WHERE connectionId =?";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // The only argument is the connection id, bound to the single placeholder.
    _statement.bindLong(_argIndex, connectionId);
    final CancellationSignal _cancellationSignal = CancellationSignalProvider.create();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LiveChannelWithEpgModel>>() {
      @Override
      public List<LiveChannelWithEpgModel> call() throws Exception {
        // As in the parental query, this cursor is read once for keys and again for models, so it
        // must be rewindable.
        final Cursor _cursor = CursorUtil.query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfUid = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfConnectionId = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "connectionId");
          final int _cursorIndexOfNum = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "num");
          final int _cursorIndexOfChannelCountPerGroup = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
          final int _cursorIndexOfDefaultCategoryIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
          final int _cursorIndexOfCategoryId = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "category_name");
          final int _cursorIndexOfName = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStreamType = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "stream_type");
          final int _cursorIndexOfStreamId = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "stream_id");
          final int _cursorIndexOfStreamIcon = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
          final int _cursorIndexOfEpgChannelId = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
          final int _cursorIndexOfUserAgent = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "userAgent");
          final int _cursorIndexOfAdded = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "added");
          final int _cursorIndexOfCustomSid = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "custom_sid");
          final int _cursorIndexOfDirectSource = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "direct_source");
          final int _cursorIndexOfTvArchive = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "tv_archive");
          final int _cursorIndexOfTvArchiveId = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "tv_archive_id");
          final int _cursorIndexOfTvArchiveDuration = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "tv_archive_duration");
          final int _cursorIndexOfIsAdult = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "is_adult");
          final int _cursorIndexOfParentalControl = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "parental_control");
          final int _cursorIndexOfFavourite = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "favourite");
          final int _cursorIndexOfSetAsDefault = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "set_as_default");
          final int _cursorIndexOfArchive = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "archive");
          final int _cursorIndexOfChannelArchive = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "channel_archive");
          final int _cursorIndexOfLinkM3U8 = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "linkM3u8");
          final int _cursorIndexOfLinkTs = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "linkTS");
          // Starts empty. It gains one entry per distinct non-null epg_channel_id across all of
          // the connection's channels.
          final ArrayMap<String, ArrayList<EPGModel>> _collectionEpgModel = new ArrayMap<String, ArrayList<EPGModel>>();
          // Key-collecting pass only. Channel models are built after the rewind.
          while (_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              final String _key = _cursor.getString(_cursorIndexOfEpgChannelId);
              // Reuses the list when an id repeats, so each id is looked up once in
              // attachEpgModels.
              ArrayList<EPGModel> _tmpRelation = _collectionEpgModel.getOrDefault(_key, null);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<EPGModel>();
                _collectionEpgModel.put(_key, _tmpRelation);
              }
            }
          }
          // Returns the cursor to before the first row, so the model-building loop sees every row
          // again.
          _cursor.moveToPosition(-1);
          // Fills the shared lists before they are read below. Moving this call after the second
          // loop would give every channel an empty list.
          attachEpgModels(_collectionEpgModel);
          // Sized to the full row count, because every row yields exactly one entry.
          final List<LiveChannelWithEpgModel> _result = new ArrayList<LiveChannelWithEpgModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LiveChannelModel _item_1;
            // A row whose columns are all null yields no channel model.
            if (! (_cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfConnectionId) && _cursor.isNull(_cursorIndexOfNum) && _cursor.isNull(_cursorIndexOfChannelCountPerGroup) && _cursor.isNull(_cursorIndexOfDefaultCategoryIndex) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategoryName) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStreamType) && _cursor.isNull(_cursorIndexOfStreamId) && _cursor.isNull(_cursorIndexOfStreamIcon) && _cursor.isNull(_cursorIndexOfEpgChannelId) && _cursor.isNull(_cursorIndexOfUserAgent) && _cursor.isNull(_cursorIndexOfAdded) && _cursor.isNull(_cursorIndexOfCustomSid) && _cursor.isNull(_cursorIndexOfDirectSource) && _cursor.isNull(_cursorIndexOfTvArchive) && _cursor.isNull(_cursorIndexOfTvArchiveId) && _cursor.isNull(_cursorIndexOfTvArchiveDuration) && _cursor.isNull(_cursorIndexOfIsAdult) && _cursor.isNull(_cursorIndexOfParentalControl) && _cursor.isNull(_cursorIndexOfFavourite) && _cursor.isNull(_cursorIndexOfSetAsDefault) && _cursor.isNull(_cursorIndexOfArchive) && _cursor.isNull(_cursorIndexOfChannelArchive) && _cursor.isNull(_cursorIndexOfLinkM3U8) && _cursor.isNull(_cursorIndexOfLinkTs))) {
              // Numeric columns are taken as-is. Text columns below are null-checked individually.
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
              final String _tmpLinkM3U8;
              if (_cursor.isNull(_cursorIndexOfLinkM3U8)) {
                _tmpLinkM3U8 = null;
              } else {
                _tmpLinkM3U8 = _cursor.getString(_cursorIndexOfLinkM3U8);
              }
              final String _tmpLinkTs;
              if (_cursor.isNull(_cursorIndexOfLinkTs)) {
                _tmpLinkTs = null;
              } else {
                _tmpLinkTs = _cursor.getString(_cursorIndexOfLinkTs);
              }
              // Same constructor order as the other mappings in this class.
              _item_1 = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive,_tmpLinkM3U8,_tmpLinkTs);
            } else {
              // Kept as a null channel, not skipped, so the result size always equals the row
              // count.
              _item_1 = null;
            }
            final ArrayList<EPGModel> _tmpEpgsCollection;
            // Rows sharing an EPG id get the same list instance that attachEpgModels filled.
            if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfEpgChannelId);
              _tmpEpgsCollection = _collectionEpgModel.getOrDefault(_tmpKey, null);
            } else {
              _tmpEpgsCollection = null;
            }
            ArrayList<EPGModel> _tmpEpgModels = _tmpEpgsCollection;
            // Guarantees a non-null, possibly empty, list for channels with no EPG id.
            if (_tmpEpgModels == null) {
              _tmpEpgModels = new ArrayList<EPGModel>();
            }
            // Appended in cursor order, with no sorting of channels or of their EPG lists.
            _result.add(new LiveChannelWithEpgModel(_item_1,_tmpEpgModels));
          }
          return _result;
        } finally {
          // Close and release even if mapping or EPG attachment fails.
          _cursor.close();
          _statement.release();
        }
      }
    }, arg1);
  }

  /**
   * Fills each list in the map, in place, with the EPGModel rows whose epg_channel_id equals that
   * entry's key. It returns nothing: callers read the results through the lists they already hold.
   * Keys that match no EPG row keep an empty list. Maps larger than 999 entries are processed in
   * slices, because each key needs its own bound parameter and 999 is the classic SQLite limit on
   * parameters per statement.
   */
  public final void attachEpgModels(final ArrayMap<String, ArrayList<EPGModel>> _map) {
    final Set<String> __mapKeySet = _map.keySet();
    // Nothing to look up. This skips building an IN () query with no placeholders.
    if (__mapKeySet.isEmpty()) {
      return;
    }
    // Key sets above 999 are split into chunks of 999 and handled recursively.
    if (_map.size() > 999) {
      // The inner map receives the same list objects as the outer one. Filling them in the
      // recursive call therefore fills the caller's lists too. Example: 2500 keys are processed as
      // slices of 999, 999 and 502.
      final ArrayMap<String, ArrayList<EPGModel>> _tmpInnerMap = new ArrayMap<String, ArrayList<EPGModel>>(999);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        // Index-based iteration over the ArrayMap copies key and list pairs in storage order.
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // A full slice is sent off at once. Each recursive call sees at most 999 keys and so takes
        // the direct query path below.
        if (_tmpIndex == 999) {
          attachEpgModels(_tmpInnerMap);
          // Clearing drops only the inner map's references. The lists stay in the outer map and
          // keep the entries just added.
          _tmpInnerMap.clear();
          _tmpIndex = 0;
        }
      }
      // Sends the final partial slice. For 2500 keys this is the 502 left after two full slices.
      if (_tmpIndex > 0) {
        attachEpgModels(_tmpInnerMap);
      }
      // All slices are done. Returning here keeps the oversized map from also being queried as a
      // whole.
      return;
    }
    final StringBuilder _stringBuilder = SqlStringUtil.newStringBuilder();
    // Selects exactly the six EPGModel columns that the fixed indexes below rely on.
    _stringBuilder.append("SELECT `uid`,`connectionId`,`epg_channel_id`,`programme_title`,`start_time`,`end_time` FROM `EPGModel` WHERE `epg_channel_id` IN (");
    final int _inputSize = __mapKeySet.size();
    // Adds one placeholder per key. For example, three keys give "IN (?,?,?)".
    SqlStringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The count of bound arguments equals the number of keys, with no other parameters in this
    // query.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds keys in key-set order. Order has no effect on an IN test.
    for (String _item : __mapKeySet) {
      // A null key binds SQL NULL, which never matches under IN. The callers here only add
      // non-null keys.
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindString(_argIndex, _item);
      }
      _argIndex++;
    }
    final Cursor _cursor = CursorUtil.query(__db, _stmt, false, null);
    try {
      // If the result somehow lacks the key column, the method returns with every list left empty
      // rather than failing.
      final int _itemKeyIndex = ColumnIndexUtil.getColumnIndex(_cursor, "epg_channel_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      // These fixed positions follow the column order of the SELECT above. Changing that list
      // means updating these indexes.
      final int _cursorIndexOfUid = 0;
      final int _cursorIndexOfConnectionId = 1;
      final int _cursorIndexOfEpgChannelId = 2;
      final int _cursorIndexOfProgrammeTitle = 3;
      final int _cursorIndexOfStartTime = 4;
      final int _cursorIndexOfEndTime = 5;
      // Each EPG row is routed to its key's list. Rows with several matches for one key are all
      // appended.
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final String _tmpKey = _cursor.getString(_itemKeyIndex);
          // Exact string match on the key. A row whose id is not in this map is skipped.
          final ArrayList<EPGModel> _tmpRelation = _map.get(_tmpKey);
          if (_tmpRelation != null) {
            final EPGModel _item_1;
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final long _tmpConnectionId;
            _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
            final String _tmpEpgChannelId;
            if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              _tmpEpgChannelId = null;
            } else {
              _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
            }
            final String _tmpProgrammeTitle;
            if (_cursor.isNull(_cursorIndexOfProgrammeTitle)) {
              _tmpProgrammeTitle = null;
            } else {
              _tmpProgrammeTitle = _cursor.getString(_cursorIndexOfProgrammeTitle);
            }
            final long _tmpStartTime;
            // Start and end times are copied as raw longs with no conversion.
            _tmpStartTime = _cursor.getLong(_cursorIndexOfStartTime);
            final long _tmpEndTime;
            _tmpEndTime = _cursor.getLong(_cursorIndexOfEndTime);
            _item_1 = new EPGModel(_tmpUid,_tmpConnectionId,_tmpEpgChannelId,_tmpProgrammeTitle,_tmpStartTime,_tmpEndTime);
            // Entries are appended in the order SQLite returns them. The query has no ORDER BY, so
            // lists are not guaranteed to be sorted by start_time.
            _tmpRelation.add(_item_1);
          }
        }
      }
    } finally {
      // The cursor is closed even when the early return for a missing key column is taken.
      _cursor.close();
    }
  }
}
