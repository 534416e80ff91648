/*
 * Runs read-only queries over the LiveChannelModel table, always scoped to one connectionId, and
 * turns each result row into a LiveChannelModel. Every method follows the same path: it builds its
 * SQL text, acquires a pooled RoomSQLiteQuery and binds 1-based arguments, then hands a Callable
 * to CoroutinesRoom.execute, which runs it away from the calling thread and resumes the suspended
 * Kotlin caller with the list. Inside the Callable a cursor is opened on __db, column positions
 * are looked up once by name, and each row is copied field by field into a new model. The cursor
 * and the statement are always closed and released in a finally block. The methods share only the
 * __db field and differ in their WHERE filters, grouping and ordering.
 */
package app.vod;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel;

import dbcompat.CancellationSignalProvider;
import dbutil.ColumnIndexUtil;
import dbutil.QueryUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

// Room-backed live channel queries: channel lists for a connection, filtered by archive flag,
// favourite status, EPG channel and name.
public final class LiveChannelDaoImpl implements LiveChannelDao {
  /**
   * Database every query here runs against. It is read inside each Callable through
   * QueryUtil.query and is also passed to CoroutinesRoom.execute, which runs that Callable on a
   * background dispatcher tied to this database rather than on the caller's thread.
   */
  public final RoomDatabase __db;

  public final LiveChannelInsertionAdapter __insertionAdapterOfLiveChannelModel;

  public final LiveChannelDeletionAdapter __deletionAdapterOfLiveChannelModel;

  public final LiveChannelUpdateAdapter __updateAdapterOfLiveChannelModel;

  public final ClearLatestDataByConnectionIdStatement __preparedStmtOfClearLatestDataByConnectionId;

  public final UpdateArchiveChannelStatement __preparedStmtOfUpdateArchiveChannel;

  public final SetAllChannelUpdateDefaultUidsStatement __preparedStmtOfSetAllChannelUpdateDefaultUIDs;

  /**
   * Returns one model per category_id, not one per channel, for channels of the connection that
   * have a usable EPG id and whose archive flag equals onlyArchive. The returned Object follows
   * the compiled Kotlin suspend form: it is either the finished list or the coroutine suspension
   * marker, and in the second case the list is later delivered through $completion.
   */
  @Override
  public final Object getEpgArchiveCategoryGroups(final long connectionId, final boolean onlyArchive,
      Continuation<? super List<LiveChannelModel>> $completion) {
    // GROUP BY category_id with SELECT * relies on SQLite filling bare columns from one row of
    // each group, so fields such as name or stream_id come from some channel in that category,
    // while channel_count_per_group holds the group size. For example, three qualifying channels
    // in category 5 give a single model with channel_count_per_group = 3. Rows with NULL
    // category_id form one group of their own. The epg_channel_id filters drop the literal text
    // 'null', the empty string, and SQL NULL, because a != comparison with NULL is never true.
    final String _sql = "SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connectionId = ? AND epg_channel_id != 'null' AND epg_channel_id != '' AND archive =? GROUP BY category_id ORDER BY default_category_index";
    // The argument count 2 must equal the number of ? placeholders in _sql, so the SQL text and
    // this count change together.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    // SQLite binding positions start at 1, not 0. Index 1 is the connectionId placeholder and
    // index 2 is the archive placeholder, in the order they appear in the SQL text.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    _argIndex = 2;
    // SQLite has no boolean type, so the flag is stored as an integer: true matches rows with
    // archive = 1 and false matches only rows with archive = 0. Passing false does not turn the
    // archive filter off.
    final int _tmp = onlyArchive ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // The signal is handed to CoroutinesRoom.execute so that cancelling the calling coroutine can
    // abort the query while it is still running, instead of letting it finish unseen.
    final CancellationSignal _cancellationSignal = CancellationSignalProvider.Impl.create();
    // The false argument means the query is not wrapped in a database transaction. The Callable's
    // return value becomes the result of the suspended call.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
      @Override
      public List<LiveChannelModel> call() throws Exception {
        // The cursor is opened inside call(), so the SQL runs on the thread CoroutinesRoom.execute
        // chose and not on the caller's. The try that follows ensures that whatever happens while
        // mapping, the cursor is closed and the statement released.
        final Cursor _cursor = QueryUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved once by name before the loop, so every row read is a
          // plain index lookup. Looking the columns up by name also keeps the mapping independent
          // of the column order that SELECT * produces.
          final int _cursorIndexOfUid = ColumnIndexUtil.columnIndex(_cursor, "uid");
          final int _cursorIndexOfConnectionId = ColumnIndexUtil.columnIndex(_cursor, "connectionId");
          final int _cursorIndexOfNum = ColumnIndexUtil.columnIndex(_cursor, "num");
          // In this query the value comes from the COUNT(*) alias in the SQL text, so it is the
          // number of qualifying channels in the row's category.
          final int _cursorIndexOfChannelCountPerGroup = ColumnIndexUtil.columnIndex(_cursor, "channel_count_per_group");
          final int _cursorIndexOfDefaultCategoryIndex = ColumnIndexUtil.columnIndex(_cursor, "default_category_index");
          final int _cursorIndexOfCategoryId = ColumnIndexUtil.columnIndex(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = ColumnIndexUtil.columnIndex(_cursor, "category_name");
          final int _cursorIndexOfName = ColumnIndexUtil.columnIndex(_cursor, "name");
          final int _cursorIndexOfStreamType = ColumnIndexUtil.columnIndex(_cursor, "stream_type");
          final int _cursorIndexOfStreamId = ColumnIndexUtil.columnIndex(_cursor, "stream_id");
          final int _cursorIndexOfStreamIcon = ColumnIndexUtil.columnIndex(_cursor, "stream_icon");
          final int _cursorIndexOfEpgChannelId = ColumnIndexUtil.columnIndex(_cursor, "epg_channel_id");
          final int _cursorIndexOfUserAgent = ColumnIndexUtil.columnIndex(_cursor, "userAgent");
          final int _cursorIndexOfAdded = ColumnIndexUtil.columnIndex(_cursor, "added");
          final int _cursorIndexOfCustomSid = ColumnIndexUtil.columnIndex(_cursor, "custom_sid");
          final int _cursorIndexOfDirectSource = ColumnIndexUtil.columnIndex(_cursor, "direct_source");
          final int _cursorIndexOfTvArchive = ColumnIndexUtil.columnIndex(_cursor, "tv_archive");
          final int _cursorIndexOfTvArchiveId = ColumnIndexUtil.columnIndex(_cursor, "tv_archive_id");
          final int _cursorIndexOfTvArchiveDuration = ColumnIndexUtil.columnIndex(_cursor, "tv_archive_duration");
          final int _cursorIndexOfIsAdult = ColumnIndexUtil.columnIndex(_cursor, "is_adult");
          final int _cursorIndexOfParentalControl = ColumnIndexUtil.columnIndex(_cursor, "parental_control");
          final int _cursorIndexOfFavourite = ColumnIndexUtil.columnIndex(_cursor, "favourite");
          final int _cursorIndexOfSetAsDefault = ColumnIndexUtil.columnIndex(_cursor, "set_as_default");
          final int _cursorIndexOfArchive = ColumnIndexUtil.columnIndex(_cursor, "archive");
          final int _cursorIndexOfChannelArchive = ColumnIndexUtil.columnIndex(_cursor, "channel_archive");
          final int _cursorIndexOfLinkM3u8 = ColumnIndexUtil.columnIndex(_cursor, "linkM3u8");
          final int _cursorIndexOfLinkTS = ColumnIndexUtil.columnIndex(_cursor, "linkTS");
          // The list is sized to the cursor's row count so it never grows while filling. When no
          // rows match, the loop body never runs and an empty list is returned, never null.
          final List<LiveChannelModel> _result = new ArrayList<LiveChannelModel>(_cursor.getCount());
          // A new cursor sits before its first row, so the first moveToNext lands on row one. The
          // loop ends when moveToNext returns false.
          while(_cursor.moveToNext()) {
            final LiveChannelModel _item;
            final long _tmpUid;
            // The numeric columns are read with no null check, because the model takes primitive
            // long and int values and has no null form for them.
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final long _tmpConnectionId;
            _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
            final long _tmpNum;
            _tmpNum = _cursor.getLong(_cursorIndexOfNum);
            final int _tmpChannel_count_per_group;
            _tmpChannel_count_per_group = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
            final int _tmpDefault_category_index;
            _tmpDefault_category_index = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
            final String _tmpCategory_id;
            // Each text column is checked with isNull first, so a SQL NULL always becomes a Java
            // null instead of depending on what getString returns for NULL.
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategory_id = null;
            } else {
              _tmpCategory_id = _cursor.getString(_cursorIndexOfCategoryId);
            }
            final String _tmpCategory_name;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategory_name = null;
            } else {
              _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpStream_type;
            if (_cursor.isNull(_cursorIndexOfStreamType)) {
              _tmpStream_type = null;
            } else {
              _tmpStream_type = _cursor.getString(_cursorIndexOfStreamType);
            }
            final String _tmpStream_id;
            if (_cursor.isNull(_cursorIndexOfStreamId)) {
              _tmpStream_id = null;
            } else {
              _tmpStream_id = _cursor.getString(_cursorIndexOfStreamId);
            }
            final String _tmpStream_icon;
            if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
              _tmpStream_icon = null;
            } else {
              _tmpStream_icon = _cursor.getString(_cursorIndexOfStreamIcon);
            }
            final String _tmpEpg_channel_id;
            if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              _tmpEpg_channel_id = null;
            } else {
              _tmpEpg_channel_id = _cursor.getString(_cursorIndexOfEpgChannelId);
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
            final String _tmpCustom_sid;
            if (_cursor.isNull(_cursorIndexOfCustomSid)) {
              _tmpCustom_sid = null;
            } else {
              _tmpCustom_sid = _cursor.getString(_cursorIndexOfCustomSid);
            }
            final String _tmpDirect_source;
            if (_cursor.isNull(_cursorIndexOfDirectSource)) {
              _tmpDirect_source = null;
            } else {
              _tmpDirect_source = _cursor.getString(_cursorIndexOfDirectSource);
            }
            final String _tmpTv_archive;
            if (_cursor.isNull(_cursorIndexOfTvArchive)) {
              _tmpTv_archive = null;
            } else {
              _tmpTv_archive = _cursor.getString(_cursorIndexOfTvArchive);
            }
            final String _tmpTv_archive_id;
            if (_cursor.isNull(_cursorIndexOfTvArchiveId)) {
              _tmpTv_archive_id = null;
            } else {
              _tmpTv_archive_id = _cursor.getString(_cursorIndexOfTvArchiveId);
            }
            final String _tmpTv_archive_duration;
            if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
              _tmpTv_archive_duration = null;
            } else {
              _tmpTv_archive_duration = _cursor.getString(_cursorIndexOfTvArchiveDuration);
            }
            final boolean _tmpIs_adult;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAdult);
            // Flags are stored as integers and any nonzero value counts as true. For example, 1 or
            // 2 maps to true and 0 maps to false. The same rule is used for every boolean column
            // below.
            _tmpIs_adult = _tmp != 0;
            final boolean _tmpParental_control;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfParentalControl);
            _tmpParental_control = _tmp_1 != 0;
            final boolean _tmpFavourite;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFavourite);
            _tmpFavourite = _tmp_2 != 0;
            final boolean _tmpSet_as_default;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfSetAsDefault);
            _tmpSet_as_default = _tmp_3 != 0;
            final boolean _tmpArchive;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfArchive);
            _tmpArchive = _tmp_4 != 0;
            final boolean _tmpChannel_archive;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfChannelArchive);
            _tmpChannel_archive = _tmp_5 != 0;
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
            // The constructor is positional, so its 27 arguments must stay in exactly the order of
            // LiveChannelModel's parameters. Many neighbours are Strings, so a swap would still
            // compile and silently put values into the wrong fields.
            _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannel_count_per_group,_tmpDefault_category_index,_tmpCategory_id,_tmpCategory_name,_tmpName,_tmpStream_type,_tmpStream_id,_tmpStream_icon,_tmpEpg_channel_id,_tmpUserAgent,_tmpAdded,_tmpCustom_sid,_tmpDirect_source,_tmpTv_archive,_tmpTv_archive_id,_tmpTv_archive_duration,_tmpIs_adult,_tmpParental_control,_tmpFavourite,_tmpSet_as_default,_tmpArchive,_tmpChannel_archive,_tmpLinkM3u8,_tmpLinkTS);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the pooled statement is released, and both happen on
          // success and on exception. After release the statement must not be bound or run again.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns the connection's favourite channels whose name matches the search pattern, sorted by
   * name in ascending order.
   */
  @Override
  public final Object searchFavouriteByNameAsc(final long connectionId, final String search,
      Continuation<? super List<LiveChannelModel>> $completion) {
    // LIKE is given search exactly as passed and no wildcards are added here, so the caller
    // supplies them. For example, "%news%" matches any name containing "news", while "news" alone
    // matches only a whole name equal to it, ignoring ASCII case as SQLite's LIKE does. Rows with
    // a NULL name never satisfy LIKE and are left out.
    final String _sql = "SELECT * From LiveChannelModel WHERE connectionId = ? AND favourite = '1' AND name LIKE ? ORDER BY name ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    _argIndex = 2;
    // A null search binds SQL NULL, and name LIKE NULL is never true, so a null search returns an
    // empty list rather than every favourite.
    if (search == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, search);
    }
    // Each call creates its own cancellation signal, so cancelling one search coroutine aborts
    // only that query.
    final CancellationSignal _cancellationSignal = CancellationSignalProvider.Impl.create();
    // The Callable captures _statement and __db. The statement therefore stays acquired until
    // call() finishes and releases it, and not when this method returns.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
      @Override
      public List<LiveChannelModel> call() throws Exception {
        final Cursor _cursor = QueryUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = ColumnIndexUtil.columnIndex(_cursor, "uid");
          final int _cursorIndexOfConnectionId = ColumnIndexUtil.columnIndex(_cursor, "connectionId");
          final int _cursorIndexOfNum = ColumnIndexUtil.columnIndex(_cursor, "num");
          final int _cursorIndexOfChannelCountPerGroup = ColumnIndexUtil.columnIndex(_cursor, "channel_count_per_group");
          final int _cursorIndexOfDefaultCategoryIndex = ColumnIndexUtil.columnIndex(_cursor, "default_category_index");
          final int _cursorIndexOfCategoryId = ColumnIndexUtil.columnIndex(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = ColumnIndexUtil.columnIndex(_cursor, "category_name");
          final int _cursorIndexOfName = ColumnIndexUtil.columnIndex(_cursor, "name");
          final int _cursorIndexOfStreamType = ColumnIndexUtil.columnIndex(_cursor, "stream_type");
          final int _cursorIndexOfStreamId = ColumnIndexUtil.columnIndex(_cursor, "stream_id");
          final int _cursorIndexOfStreamIcon = ColumnIndexUtil.columnIndex(_cursor, "stream_icon");
          final int _cursorIndexOfEpgChannelId = ColumnIndexUtil.columnIndex(_cursor, "epg_channel_id");
          final int _cursorIndexOfUserAgent = ColumnIndexUtil.columnIndex(_cursor, "userAgent");
          final int _cursorIndexOfAdded = ColumnIndexUtil.columnIndex(_cursor, "added");
          final int _cursorIndexOfCustomSid = ColumnIndexUtil.columnIndex(_cursor, "custom_sid");
          final int _cursorIndexOfDirectSource = ColumnIndexUtil.columnIndex(_cursor, "direct_source");
          final int _cursorIndexOfTvArchive = ColumnIndexUtil.columnIndex(_cursor, "tv_archive");
          final int _cursorIndexOfTvArchiveId = ColumnIndexUtil.columnIndex(_cursor, "tv_archive_id");
          final int _cursorIndexOfTvArchiveDuration = ColumnIndexUtil.columnIndex(_cursor, "tv_archive_duration");
          final int _cursorIndexOfIsAdult = ColumnIndexUtil.columnIndex(_cursor, "is_adult");
          final int _cursorIndexOfParentalControl = ColumnIndexUtil.columnIndex(_cursor, "parental_control");
          final int _cursorIndexOfFavourite = ColumnIndexUtil.columnIndex(_cursor, "favourite");
          final int _cursorIndexOfSetAsDefault = ColumnIndexUtil.columnIndex(_cursor, "set_as_default");
          final int _cursorIndexOfArchive = ColumnIndexUtil.columnIndex(_cursor, "archive");
          final int _cursorIndexOfChannelArchive = ColumnIndexUtil.columnIndex(_cursor, "channel_archive");
          final int _cursorIndexOfLinkM3u8 = ColumnIndexUtil.columnIndex(_cursor, "linkM3u8");
          final int _cursorIndexOfLinkTS = ColumnIndexUtil.columnIndex(_cursor, "linkTS");
          final List<LiveChannelModel> _result = new ArrayList<LiveChannelModel>(_cursor.getCount());
          // Rows are appended in cursor order, so the returned list keeps the ORDER BY name ASC
          // order produced by SQLite.
          while(_cursor.moveToNext()) {
            final LiveChannelModel _item;
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final long _tmpConnectionId;
            _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
            final long _tmpNum;
            _tmpNum = _cursor.getLong(_cursorIndexOfNum);
            final int _tmpChannel_count_per_group;
            // Here no COUNT alias is selected, so this value is whatever the table row itself
            // holds under channel_count_per_group, not a computed group size.
            _tmpChannel_count_per_group = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
            final int _tmpDefault_category_index;
            _tmpDefault_category_index = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
            final String _tmpCategory_id;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategory_id = null;
            } else {
              _tmpCategory_id = _cursor.getString(_cursorIndexOfCategoryId);
            }
            final String _tmpCategory_name;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategory_name = null;
            } else {
              _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpStream_type;
            if (_cursor.isNull(_cursorIndexOfStreamType)) {
              _tmpStream_type = null;
            } else {
              _tmpStream_type = _cursor.getString(_cursorIndexOfStreamType);
            }
            final String _tmpStream_id;
            if (_cursor.isNull(_cursorIndexOfStreamId)) {
              _tmpStream_id = null;
            } else {
              _tmpStream_id = _cursor.getString(_cursorIndexOfStreamId);
            }
            final String _tmpStream_icon;
            if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
              _tmpStream_icon = null;
            } else {
              _tmpStream_icon = _cursor.getString(_cursorIndexOfStreamIcon);
            }
            final String _tmpEpg_channel_id;
            if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              _tmpEpg_channel_id = null;
            } else {
              _tmpEpg_channel_id = _cursor.getString(_cursorIndexOfEpgChannelId);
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
            final String _tmpCustom_sid;
            if (_cursor.isNull(_cursorIndexOfCustomSid)) {
              _tmpCustom_sid = null;
            } else {
              _tmpCustom_sid = _cursor.getString(_cursorIndexOfCustomSid);
            }
            final String _tmpDirect_source;
            if (_cursor.isNull(_cursorIndexOfDirectSource)) {
              _tmpDirect_source = null;
            } else {
              _tmpDirect_source = _cursor.getString(_cursorIndexOfDirectSource);
            }
            final String _tmpTv_archive;
            if (_cursor.isNull(_cursorIndexOfTvArchive)) {
              _tmpTv_archive = null;
            } else {
              _tmpTv_archive = _cursor.getString(_cursorIndexOfTvArchive);
            }
            final String _tmpTv_archive_id;
            if (_cursor.isNull(_cursorIndexOfTvArchiveId)) {
              _tmpTv_archive_id = null;
            } else {
              _tmpTv_archive_id = _cursor.getString(_cursorIndexOfTvArchiveId);
            }
            final String _tmpTv_archive_duration;
            if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
              _tmpTv_archive_duration = null;
            } else {
              _tmpTv_archive_duration = _cursor.getString(_cursorIndexOfTvArchiveDuration);
            }
            final boolean _tmpIs_adult;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAdult);
            _tmpIs_adult = _tmp != 0;
            final boolean _tmpParental_control;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfParentalControl);
            _tmpParental_control = _tmp_1 != 0;
            final boolean _tmpFavourite;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFavourite);
            _tmpFavourite = _tmp_2 != 0;
            final boolean _tmpSet_as_default;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfSetAsDefault);
            _tmpSet_as_default = _tmp_3 != 0;
            final boolean _tmpArchive;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfArchive);
            _tmpArchive = _tmp_4 != 0;
            final boolean _tmpChannel_archive;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfChannelArchive);
            _tmpChannel_archive = _tmp_5 != 0;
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
            // Same positional mapping as the other queries. Any change to the model's constructor
            // has to be made identically in all four copies of this line.
            _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannel_count_per_group,_tmpDefault_category_index,_tmpCategory_id,_tmpCategory_name,_tmpName,_tmpStream_type,_tmpStream_id,_tmpStream_icon,_tmpEpg_channel_id,_tmpUserAgent,_tmpAdded,_tmpCustom_sid,_tmpDirect_source,_tmpTv_archive,_tmpTv_archive_id,_tmpTv_archive_duration,_tmpIs_adult,_tmpParental_control,_tmpFavourite,_tmpSet_as_default,_tmpArchive,_tmpChannel_archive,_tmpLinkM3u8,_tmpLinkTS);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Releasing in finally also covers cancellation: if the query is aborted and the cursor
          // step throws, the pooled statement is still returned.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns every channel of the connection that has a usable EPG id, with one model per table row
   * and no grouping, archive filter or favourite filter.
   */
  @Override
  public final Object getEpgChannels(final long connectionId,
      Continuation<? super List<LiveChannelModel>> $completion) {
    // The filters match the grouped query: the literal text 'null', the empty string and SQL NULL
    // are all excluded. There is no ORDER BY, so the row order is whatever SQLite yields, and
    // callers that need a stable order must sort the list themselves.
    final String _sql = "SELECT * From LiveChannelModel WHERE connectionId = ? AND epg_channel_id != 'null' AND epg_channel_id != ''";
    // Only one placeholder is present here, the connectionId, so the argument count is 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    final CancellationSignal _cancellationSignal = CancellationSignalProvider.Impl.create();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
      @Override
      public List<LiveChannelModel> call() throws Exception {
        // Everything from opening the cursor to building the list happens inside call(), on the
        // thread chosen by CoroutinesRoom.execute.
        final Cursor _cursor = QueryUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = ColumnIndexUtil.columnIndex(_cursor, "uid");
          final int _cursorIndexOfConnectionId = ColumnIndexUtil.columnIndex(_cursor, "connectionId");
          final int _cursorIndexOfNum = ColumnIndexUtil.columnIndex(_cursor, "num");
          final int _cursorIndexOfChannelCountPerGroup = ColumnIndexUtil.columnIndex(_cursor, "channel_count_per_group");
          final int _cursorIndexOfDefaultCategoryIndex = ColumnIndexUtil.columnIndex(_cursor, "default_category_index");
          final int _cursorIndexOfCategoryId = ColumnIndexUtil.columnIndex(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = ColumnIndexUtil.columnIndex(_cursor, "category_name");
          final int _cursorIndexOfName = ColumnIndexUtil.columnIndex(_cursor, "name");
          final int _cursorIndexOfStreamType = ColumnIndexUtil.columnIndex(_cursor, "stream_type");
          final int _cursorIndexOfStreamId = ColumnIndexUtil.columnIndex(_cursor, "stream_id");
          final int _cursorIndexOfStreamIcon = ColumnIndexUtil.columnIndex(_cursor, "stream_icon");
          final int _cursorIndexOfEpgChannelId = ColumnIndexUtil.columnIndex(_cursor, "epg_channel_id");
          final int _cursorIndexOfUserAgent = ColumnIndexUtil.columnIndex(_cursor, "userAgent");
          final int _cursorIndexOfAdded = ColumnIndexUtil.columnIndex(_cursor, "added");
          final int _cursorIndexOfCustomSid = ColumnIndexUtil.columnIndex(_cursor, "custom_sid");
          final int _cursorIndexOfDirectSource = ColumnIndexUtil.columnIndex(_cursor, "direct_source");
          final int _cursorIndexOfTvArchive = ColumnIndexUtil.columnIndex(_cursor, "tv_archive");
          final int _cursorIndexOfTvArchiveId = ColumnIndexUtil.columnIndex(_cursor, "tv_archive_id");
          final int _cursorIndexOfTvArchiveDuration = ColumnIndexUtil.columnIndex(_cursor, "tv_archive_duration");
          final int _cursorIndexOfIsAdult = ColumnIndexUtil.columnIndex(_cursor, "is_adult");
          final int _cursorIndexOfParentalControl = ColumnIndexUtil.columnIndex(_cursor, "parental_control");
          final int _cursorIndexOfFavourite = ColumnIndexUtil.columnIndex(_cursor, "favourite");
          final int _cursorIndexOfSetAsDefault = ColumnIndexUtil.columnIndex(_cursor, "set_as_default");
          final int _cursorIndexOfArchive = ColumnIndexUtil.columnIndex(_cursor, "archive");
          final int _cursorIndexOfChannelArchive = ColumnIndexUtil.columnIndex(_cursor, "channel_archive");
          final int _cursorIndexOfLinkM3u8 = ColumnIndexUtil.columnIndex(_cursor, "linkM3u8");
          final int _cursorIndexOfLinkTS = ColumnIndexUtil.columnIndex(_cursor, "linkTS");
          // The capacity comes from getCount, which walks the query's full result once before the
          // loop starts reading rows.
          final List<LiveChannelModel> _result = new ArrayList<LiveChannelModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LiveChannelModel _item;
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final long _tmpConnectionId;
            _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
            final long _tmpNum;
            _tmpNum = _cursor.getLong(_cursorIndexOfNum);
            final int _tmpChannel_count_per_group;
            _tmpChannel_count_per_group = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
            final int _tmpDefault_category_index;
            _tmpDefault_category_index = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
            final String _tmpCategory_id;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategory_id = null;
            } else {
              _tmpCategory_id = _cursor.getString(_cursorIndexOfCategoryId);
            }
            final String _tmpCategory_name;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategory_name = null;
            } else {
              _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpStream_type;
            if (_cursor.isNull(_cursorIndexOfStreamType)) {
              _tmpStream_type = null;
            } else {
              _tmpStream_type = _cursor.getString(_cursorIndexOfStreamType);
            }
            final String _tmpStream_id;
            if (_cursor.isNull(_cursorIndexOfStreamId)) {
              _tmpStream_id = null;
            } else {
              _tmpStream_id = _cursor.getString(_cursorIndexOfStreamId);
            }
            final String _tmpStream_icon;
            if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
              _tmpStream_icon = null;
            } else {
              _tmpStream_icon = _cursor.getString(_cursorIndexOfStreamIcon);
            }
            final String _tmpEpg_channel_id;
            if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              _tmpEpg_channel_id = null;
            } else {
              // Because of the WHERE clause, every model here has an epg_channel_id that is
              // neither empty nor the text 'null'.
              _tmpEpg_channel_id = _cursor.getString(_cursorIndexOfEpgChannelId);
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
            final String _tmpCustom_sid;
            if (_cursor.isNull(_cursorIndexOfCustomSid)) {
              _tmpCustom_sid = null;
            } else {
              _tmpCustom_sid = _cursor.getString(_cursorIndexOfCustomSid);
            }
            final String _tmpDirect_source;
            if (_cursor.isNull(_cursorIndexOfDirectSource)) {
              _tmpDirect_source = null;
            } else {
              _tmpDirect_source = _cursor.getString(_cursorIndexOfDirectSource);
            }
            final String _tmpTv_archive;
            if (_cursor.isNull(_cursorIndexOfTvArchive)) {
              _tmpTv_archive = null;
            } else {
              _tmpTv_archive = _cursor.getString(_cursorIndexOfTvArchive);
            }
            final String _tmpTv_archive_id;
            if (_cursor.isNull(_cursorIndexOfTvArchiveId)) {
              _tmpTv_archive_id = null;
            } else {
              _tmpTv_archive_id = _cursor.getString(_cursorIndexOfTvArchiveId);
            }
            final String _tmpTv_archive_duration;
            if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
              _tmpTv_archive_duration = null;
            } else {
              _tmpTv_archive_duration = _cursor.getString(_cursorIndexOfTvArchiveDuration);
            }
            final boolean _tmpIs_adult;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAdult);
            _tmpIs_adult = _tmp != 0;
            final boolean _tmpParental_control;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfParentalControl);
            _tmpParental_control = _tmp_1 != 0;
            final boolean _tmpFavourite;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFavourite);
            _tmpFavourite = _tmp_2 != 0;
            final boolean _tmpSet_as_default;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfSetAsDefault);
            _tmpSet_as_default = _tmp_3 != 0;
            final boolean _tmpArchive;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfArchive);
            // The archive flag is returned as stored, so both archived and non-archived channels
            // can show up in this list.
            _tmpArchive = _tmp_4 != 0;
            final boolean _tmpChannel_archive;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfChannelArchive);
            _tmpChannel_archive = _tmp_5 != 0;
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
            // Mapping is identical to the other methods, so a model built here carries the same
            // field values as the same row read by any other query.
            _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannel_count_per_group,_tmpDefault_category_index,_tmpCategory_id,_tmpCategory_name,_tmpName,_tmpStream_type,_tmpStream_id,_tmpStream_icon,_tmpEpg_channel_id,_tmpUserAgent,_tmpAdded,_tmpCustom_sid,_tmpDirect_source,_tmpTv_archive,_tmpTv_archive_id,_tmpTv_archive_duration,_tmpIs_adult,_tmpParental_control,_tmpFavourite,_tmpSet_as_default,_tmpArchive,_tmpChannel_archive,_tmpLinkM3u8,_tmpLinkTS);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing and releasing happen for both a filled list and an empty one.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns every favourite channel of the connection, with no name filter and no ordering.
   */
  @Override
  public final Object getFavouriteChannelList(final long connectionId,
      Continuation<? super List<LiveChannelModel>> $completion) {
    // Only rows whose favourite compares equal to '1' are kept, so rows holding 0 or NULL are left
    // out. With no ORDER BY, the list order is not defined by the SQL.
    final String _sql = "SELECT * From LiveChannelModel WHERE connectionId = ? AND favourite = '1'";
    // One placeholder, the connectionId, so the pooled query is acquired with an argument count of
    // 1.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    // The signal lets a cancelled caller stop this query early instead of waiting for the full
    // favourites scan.
    final CancellationSignal _cancellationSignal = CancellationSignalProvider.Impl.create();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
      @Override
      public List<LiveChannelModel> call() throws Exception {
        // Same pattern as above: the cursor opens on the background thread inside call(), never on
        // the thread that invoked getFavouriteChannelList.
        final Cursor _cursor = QueryUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = ColumnIndexUtil.columnIndex(_cursor, "uid");
          final int _cursorIndexOfConnectionId = ColumnIndexUtil.columnIndex(_cursor, "connectionId");
          final int _cursorIndexOfNum = ColumnIndexUtil.columnIndex(_cursor, "num");
          final int _cursorIndexOfChannelCountPerGroup = ColumnIndexUtil.columnIndex(_cursor, "channel_count_per_group");
          final int _cursorIndexOfDefaultCategoryIndex = ColumnIndexUtil.columnIndex(_cursor, "default_category_index");
          final int _cursorIndexOfCategoryId = ColumnIndexUtil.columnIndex(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = ColumnIndexUtil.columnIndex(_cursor, "category_name");
          final int _cursorIndexOfName = ColumnIndexUtil.columnIndex(_cursor, "name");
          final int _cursorIndexOfStreamType = ColumnIndexUtil.columnIndex(_cursor, "stream_type");
          final int _cursorIndexOfStreamId = ColumnIndexUtil.columnIndex(_cursor, "stream_id");
          final int _cursorIndexOfStreamIcon = ColumnIndexUtil.columnIndex(_cursor, "stream_icon");
          final int _cursorIndexOfEpgChannelId = ColumnIndexUtil.columnIndex(_cursor, "epg_channel_id");
          final int _cursorIndexOfUserAgent = ColumnIndexUtil.columnIndex(_cursor, "userAgent");
          final int _cursorIndexOfAdded = ColumnIndexUtil.columnIndex(_cursor, "added");
          final int _cursorIndexOfCustomSid = ColumnIndexUtil.columnIndex(_cursor, "custom_sid");
          final int _cursorIndexOfDirectSource = ColumnIndexUtil.columnIndex(_cursor, "direct_source");
          final int _cursorIndexOfTvArchive = ColumnIndexUtil.columnIndex(_cursor, "tv_archive");
          final int _cursorIndexOfTvArchiveId = ColumnIndexUtil.columnIndex(_cursor, "tv_archive_id");
          final int _cursorIndexOfTvArchiveDuration = ColumnIndexUtil.columnIndex(_cursor, "tv_archive_duration");
          final int _cursorIndexOfIsAdult = ColumnIndexUtil.columnIndex(_cursor, "is_adult");
          final int _cursorIndexOfParentalControl = ColumnIndexUtil.columnIndex(_cursor, "parental_control");
          final int _cursorIndexOfFavourite = ColumnIndexUtil.columnIndex(_cursor, "favourite");
          final int _cursorIndexOfSetAsDefault = ColumnIndexUtil.columnIndex(_cursor, "set_as_default");
          final int _cursorIndexOfArchive = ColumnIndexUtil.columnIndex(_cursor, "archive");
          final int _cursorIndexOfChannelArchive = ColumnIndexUtil.columnIndex(_cursor, "channel_archive");
          final int _cursorIndexOfLinkM3u8 = ColumnIndexUtil.columnIndex(_cursor, "linkM3u8");
          final int _cursorIndexOfLinkTS = ColumnIndexUtil.columnIndex(_cursor, "linkTS");
          // An empty favourites set yields an empty, non-null list.
          final List<LiveChannelModel> _result = new ArrayList<LiveChannelModel>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LiveChannelModel _item;
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final long _tmpConnectionId;
            _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
            final long _tmpNum;
            _tmpNum = _cursor.getLong(_cursorIndexOfNum);
            final int _tmpChannel_count_per_group;
            _tmpChannel_count_per_group = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
            final int _tmpDefault_category_index;
            _tmpDefault_category_index = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
            final String _tmpCategory_id;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategory_id = null;
            } else {
              _tmpCategory_id = _cursor.getString(_cursorIndexOfCategoryId);
            }
            final String _tmpCategory_name;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategory_name = null;
            } else {
              _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpStream_type;
            if (_cursor.isNull(_cursorIndexOfStreamType)) {
              _tmpStream_type = null;
            } else {
              _tmpStream_type = _cursor.getString(_cursorIndexOfStreamType);
            }
            final String _tmpStream_id;
            if (_cursor.isNull(_cursorIndexOfStreamId)) {
              _tmpStream_id = null;
            } else {
              _tmpStream_id = _cursor.getString(_cursorIndexOfStreamId);
            }
            final String _tmpStream_icon;
            if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
              _tmpStream_icon = null;
            } else {
              _tmpStream_icon = _cursor.getString(_cursorIndexOfStreamIcon);
            }
            final String _tmpEpg_channel_id;
            if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              _tmpEpg_channel_id = null;
            } else {
              _tmpEpg_channel_id = _cursor.getString(_cursorIndexOfEpgChannelId);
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
            final String _tmpCustom_sid;
            if (_cursor.isNull(_cursorIndexOfCustomSid)) {
              _tmpCustom_sid = null;
            } else {
              _tmpCustom_sid = _cursor.getString(_cursorIndexOfCustomSid);
            }
            final String _tmpDirect_source;
            if (_cursor.isNull(_cursorIndexOfDirectSource)) {
              _tmpDirect_source = null;
            } else {
              _tmpDirect_source = _cursor.getString(_cursorIndexOfDirectSource);
            }
            final String _tmpTv_archive;
            if (_cursor.isNull(_cursorIndexOfTvArchive)) {
              _tmpTv_archive = null;
            } else {
              _tmpTv_archive = _cursor.getString(_cursorIndexOfTvArchive);
            }
            final String _tmpTv_archive_id;
            if (_cursor.isNull(_cursorIndexOfTvArchiveId)) {
              _tmpTv_archive_id = null;
            } else {
              _tmpTv_archive_id = _cursor.getString(_cursorIndexOfTvArchiveId);
            }
            final String _tmpTv_archive_duration;
            if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
              _tmpTv_archive_duration = null;
            } else {
              _tmpTv_archive_duration = _cursor.getString(_cursorIndexOfTvArchiveDuration);
            }
            final boolean _tmpIs_adult;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAdult);
            _tmpIs_adult = _tmp != 0;
            final boolean _tmpParental_control;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfParentalControl);
            _tmpParental_control = _tmp_1 != 0;
            final boolean _tmpFavourite;
            final int _tmp_2;
            // The favourite flag is decoded with the same nonzero-is-true rule as the other
            // boolean columns.
            _tmp_2 = _cursor.getInt(_cursorIndexOfFavourite);
            _tmpFavourite = _tmp_2 != 0;
            final boolean _tmpSet_as_default;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfSetAsDefault);
            _tmpSet_as_default = _tmp_3 != 0;
            final boolean _tmpArchive;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfArchive);
            _tmpArchive = _tmp_4 != 0;
            final boolean _tmpChannel_archive;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfChannelArchive);
            _tmpChannel_archive = _tmp_5 != 0;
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
            // The argument order must match LiveChannelModel's constructor, exactly as in the
            // other three queries.
            _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannel_count_per_group,_tmpDefault_category_index,_tmpCategory_id,_tmpCategory_name,_tmpName,_tmpStream_type,_tmpStream_id,_tmpStream_icon,_tmpEpg_channel_id,_tmpUserAgent,_tmpAdded,_tmpCustom_sid,_tmpDirect_source,_tmpTv_archive,_tmpTv_archive_id,_tmpTv_archive_duration,_tmpIs_adult,_tmpParental_control,_tmpFavourite,_tmpSet_as_default,_tmpArchive,_tmpChannel_archive,_tmpLinkM3u8,_tmpLinkTS);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed first and the statement is then returned to Room's pool, on every
          // exit path from call().
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
