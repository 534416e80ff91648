/*
 * Runs four read-only queries against the LiveChannelModel table and returns their rows as
 * LiveChannelModel lists through Kotlin coroutines. Each method takes a pooled RoomSQLiteQuery,
 * binds its arguments in placeholder order, and passes a Callable to CoroutinesRoom.execute. That
 * Callable opens a cursor, looks up each column position once by name, then walks the rows and
 * builds one model per row. The cursor is closed and the statement released in a finally block.
 * The only shared state is the database handle. Two of the queries group rows by category_id and
 * add a COUNT(*) named channel_count_per_group.
 */
package app.vod;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel;
import compat.CancellationSupport;
import dbutil.ColumnIndexUtil;
import dbutil.QueryUtil;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

// Room DAO implementation: live channel queries that bind their arguments, run through Room
// and map each cursor row into a LiveChannelModel.
public final class LiveChannelDaoImpl2 implements LiveChannelDao {
  /**
   * The one database handle that every query here uses. Each method passes it first to
   * CoroutinesRoom.execute, which schedules the work, and then to QueryUtil.query inside the
   * callable, so scheduling and reading go to the same database.
   */
  public final RoomDatabase __db;

  public final LiveChannelInsertAdapter __insertAdapter;

  public final LiveChannelDeleteStatement __deleteStatement;

  public final LiveChannelUpdateStatement __updateStatement;

  public final LiveChannelClearStatement __clearStatement;

  /**
   * Returns one page of a connection's channels that have tv_archive equal to the text '1' and a
   * name matching namePattern under SQL LIKE, sorted by added. The pattern is bound exactly as
   * given, so any % or _ wildcards must already be in it. For example, "news" matches only a name
   * equal to "news", while "%news%" matches any name containing it. When nothing matches, the
   * continuation receives an empty list.
   */
  @Override
  public final Object searchTvArchiveByNameAddedPaged(final long connectionId, final String namePattern,
      final int limit, final int offset, final Continuation<? super List<LiveChannelModel>>
      $completion) {
    // The placeholders are filled in the order they appear: connectionId, name pattern, LIMIT,
    // OFFSET. Paging example: limit 20 and offset 40 skip the first 40 matches in added order and
    // return matches 41 to 60; a last page shorter than 20 just returns fewer rows. The added
    // column is read back as a String, so if it is stored as text, rows sort by character
    // comparison.
    final String _sql = "SELECT * From LiveChannelModel WHERE connectionId = ? AND tv_archive = '1' AND name LIKE ? ORDER BY added LIMIT ? OFFSET ?";
    final int _argCount = 4;
    // acquire takes a statement from Room's shared pool, sized for four arguments. The finally
    // block hands it back with release after the cursor is closed, and nothing may use _statement
    // after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    _argIndex = 2;
    // A null pattern is bound as SQL NULL. Because name LIKE NULL is never true, the query then
    // returns an empty list rather than failing.
    if (namePattern == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, namePattern);
    }
    _argIndex = 3;
    // limit and offset are ints, widened to long for binding. In SQLite a negative LIMIT means no
    // upper bound, so a negative limit returns every row after the offset.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 4;
    _statement.bindLong(_argIndex, offset);
    // Each call gets its own cancellation signal, which is passed to CoroutinesRoom.execute
    // together with the callable so that Room can connect it to the calling coroutine.
    final CancellationSignal _cancellationSignal = CancellationSupport.CancellationSignalProvider.newSignal();
    // false means the callable does not run inside a transaction, which is enough for one SELECT.
    // Room runs the callable away from the caller's thread, then resumes $completion with the list
    // or with the exception the callable threw. The Object returned here is the suspend function's
    // result marker.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new
        Callable<List<LiveChannelModel>>() {
      @Override
      public List<LiveChannelModel> call() throws Exception {
        // The SQL runs only when Room executes this callable, not when the method is called. The
        // arguments were already fixed by the binds above, so later changes to the caller's
        // variables cannot affect the query.
        final Cursor _cursor = QueryUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, before the row loop, so each
          // row reads by index. The list covers every value LiveChannelModel's constructor takes,
          // and SELECT * returns all of them.
          final int _cursorIndexOfUid = ColumnIndexUtil.indexOf(_cursor, "uid");
          final int _cursorIndexOfConnectionId = ColumnIndexUtil.indexOf(_cursor, "connectionId");
          final int _cursorIndexOfNum = ColumnIndexUtil.indexOf(_cursor, "num");
          final int _cursorIndexOfChannelCountPerGroup = ColumnIndexUtil.indexOf(_cursor, "channel_count_per_group");
          final int _cursorIndexOfDefaultCategoryIndex = ColumnIndexUtil.indexOf(_cursor, "default_category_index");
          final int _cursorIndexOfCategoryId = ColumnIndexUtil.indexOf(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = ColumnIndexUtil.indexOf(_cursor, "category_name");
          final int _cursorIndexOfName = ColumnIndexUtil.indexOf(_cursor, "name");
          final int _cursorIndexOfStreamType = ColumnIndexUtil.indexOf(_cursor, "stream_type");
          final int _cursorIndexOfStreamId = ColumnIndexUtil.indexOf(_cursor, "stream_id");
          final int _cursorIndexOfStreamIcon = ColumnIndexUtil.indexOf(_cursor, "stream_icon");
          final int _cursorIndexOfEpgChannelId = ColumnIndexUtil.indexOf(_cursor, "epg_channel_id");
          final int _cursorIndexOfUserAgent = ColumnIndexUtil.indexOf(_cursor, "userAgent");
          final int _cursorIndexOfAdded = ColumnIndexUtil.indexOf(_cursor, "added");
          final int _cursorIndexOfCustomSid = ColumnIndexUtil.indexOf(_cursor, "custom_sid");
          final int _cursorIndexOfDirectSource = ColumnIndexUtil.indexOf(_cursor, "direct_source");
          final int _cursorIndexOfTvArchive = ColumnIndexUtil.indexOf(_cursor, "tv_archive");
          final int _cursorIndexOfTvArchiveId = ColumnIndexUtil.indexOf(_cursor, "tv_archive_id");
          final int _cursorIndexOfTvArchiveDuration = ColumnIndexUtil.indexOf(_cursor, "tv_archive_duration");
          final int _cursorIndexOfIsAdult = ColumnIndexUtil.indexOf(_cursor, "is_adult");
          final int _cursorIndexOfParentalControl = ColumnIndexUtil.indexOf(_cursor, "parental_control");
          final int _cursorIndexOfFavourite = ColumnIndexUtil.indexOf(_cursor, "favourite");
          final int _cursorIndexOfSetAsDefault = ColumnIndexUtil.indexOf(_cursor, "set_as_default");
          final int _cursorIndexOfArchive = ColumnIndexUtil.indexOf(_cursor, "archive");
          final int _cursorIndexOfChannelArchive = ColumnIndexUtil.indexOf(_cursor, "channel_archive");
          final int _cursorIndexOfLinkM3u8 = ColumnIndexUtil.indexOf(_cursor, "linkM3u8");
          final int _cursorIndexOfLinkTS = ColumnIndexUtil.indexOf(_cursor, "linkTS");
          // The list is sized to the cursor's row count so it never has to grow while rows are
          // added. With zero rows the list stays empty and the loop body never runs.
          final List<LiveChannelModel> _result = new ArrayList<LiveChannelModel>(_cursor.getCount());
          // A new cursor starts before its first row. The first moveToNext moves onto row one, and
          // false ends the loop after the last row.
          while (_cursor.moveToNext()) {
            final LiveChannelModel _item;
            final long _tmpUid;
            // uid, connectionId and num are read directly as longs without a null check, unlike
            // the text columns that follow.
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
            // Every text column is checked with isNull first, so an SQL NULL becomes a Java null
            // in the model instead of depending on what getString returns for NULL.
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
            // The flag columns hold integers. Any non-zero value becomes true and 0 becomes false,
            // matching the 1 or 0 that the other queries bind for boolean arguments.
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
            // These arguments are positional and must follow the constructor's parameter order
            // exactly. A new entity column needs its index lookup, its read and its place in this
            // call in all four methods of this class.
            _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannel_count_per_group,_tmpDefault_category_index,_tmpCategory_id,_tmpCategory_name,_tmpName,_tmpStream_type,_tmpStream_id,_tmpStream_icon,_tmpEpg_channel_id,_tmpUserAgent,_tmpAdded,_tmpCustom_sid,_tmpDirect_source,_tmpTv_archive,_tmpTv_archive_id,_tmpTv_archive_duration,_tmpIs_adult,_tmpParental_control,_tmpFavourite,_tmpSet_as_default,_tmpArchive,_tmpChannel_archive,_tmpLinkM3u8,_tmpLinkTS);
            _result.add(_item);
          }
          return _result;
        } finally {
          // This runs whether the loop finishes or a read throws, so the cursor is closed and the
          // pooled statement returned on every path. Any exception still reaches the caller's
          // coroutine.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns one row per radio-stream category, filtered by parental_control, with a count for each
   * group. Unlike the other queries here it takes no connectionId, so channels from different
   * connections that share a category_id are merged into one group.
   */
  @Override
  public final Object getRadioCategoryGroups(final boolean parentalControl,
      final Continuation<? super List<LiveChannelModel>> $completion) {
    // category_id != 'null' compares against the four-letter text 'null' and drops rows that store
    // that word. Rows whose category_id is SQL NULL are dropped too, because comparing NULL with
    // != gives NULL, not true. GROUP BY category_id reduces each category to one row. Example: a
    // category with seven matching radio channels gives one row, and COUNT(*) is 7. Groups are
    // sorted by their default_category_index.
    final String _sql = "SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE   category_id != 'null' AND stream_type = 'radio_streams' AND parental_control=? GROUP BY category_id ORDER BY default_category_index";
    final int _argCount = 1;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // SQLite has no boolean type, so the flag is bound as 1 or 0. Passing true matches only rows
    // whose parental_control holds 1.
    final int _tmp = parentalControl ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = CancellationSupport.CancellationSignalProvider.newSignal();
    // This is the same execute call as the paged search: no transaction, a fresh signal, and the
    // result delivered through $completion.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
      @Override
      public List<LiveChannelModel> call() throws Exception {
        final Cursor _cursor = QueryUtil.query(__db, _statement, false, null);
        try {
          // The same name-based lookups are done even for grouped rows, because SELECT * keeps
          // every entity column alongside the aggregate.
          final int _cursorIndexOfUid = ColumnIndexUtil.indexOf(_cursor, "uid");
          final int _cursorIndexOfConnectionId = ColumnIndexUtil.indexOf(_cursor, "connectionId");
          final int _cursorIndexOfNum = ColumnIndexUtil.indexOf(_cursor, "num");
          final int _cursorIndexOfChannelCountPerGroup = ColumnIndexUtil.indexOf(_cursor, "channel_count_per_group");
          final int _cursorIndexOfDefaultCategoryIndex = ColumnIndexUtil.indexOf(_cursor, "default_category_index");
          final int _cursorIndexOfCategoryId = ColumnIndexUtil.indexOf(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = ColumnIndexUtil.indexOf(_cursor, "category_name");
          final int _cursorIndexOfName = ColumnIndexUtil.indexOf(_cursor, "name");
          final int _cursorIndexOfStreamType = ColumnIndexUtil.indexOf(_cursor, "stream_type");
          final int _cursorIndexOfStreamId = ColumnIndexUtil.indexOf(_cursor, "stream_id");
          final int _cursorIndexOfStreamIcon = ColumnIndexUtil.indexOf(_cursor, "stream_icon");
          final int _cursorIndexOfEpgChannelId = ColumnIndexUtil.indexOf(_cursor, "epg_channel_id");
          final int _cursorIndexOfUserAgent = ColumnIndexUtil.indexOf(_cursor, "userAgent");
          final int _cursorIndexOfAdded = ColumnIndexUtil.indexOf(_cursor, "added");
          final int _cursorIndexOfCustomSid = ColumnIndexUtil.indexOf(_cursor, "custom_sid");
          final int _cursorIndexOfDirectSource = ColumnIndexUtil.indexOf(_cursor, "direct_source");
          final int _cursorIndexOfTvArchive = ColumnIndexUtil.indexOf(_cursor, "tv_archive");
          final int _cursorIndexOfTvArchiveId = ColumnIndexUtil.indexOf(_cursor, "tv_archive_id");
          final int _cursorIndexOfTvArchiveDuration = ColumnIndexUtil.indexOf(_cursor, "tv_archive_duration");
          final int _cursorIndexOfIsAdult = ColumnIndexUtil.indexOf(_cursor, "is_adult");
          final int _cursorIndexOfParentalControl = ColumnIndexUtil.indexOf(_cursor, "parental_control");
          final int _cursorIndexOfFavourite = ColumnIndexUtil.indexOf(_cursor, "favourite");
          final int _cursorIndexOfSetAsDefault = ColumnIndexUtil.indexOf(_cursor, "set_as_default");
          final int _cursorIndexOfArchive = ColumnIndexUtil.indexOf(_cursor, "archive");
          final int _cursorIndexOfChannelArchive = ColumnIndexUtil.indexOf(_cursor, "channel_archive");
          final int _cursorIndexOfLinkM3u8 = ColumnIndexUtil.indexOf(_cursor, "linkM3u8");
          final int _cursorIndexOfLinkTS = ColumnIndexUtil.indexOf(_cursor, "linkTS");
          final List<LiveChannelModel> _result = new ArrayList<LiveChannelModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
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
            // default_category_index is the sort key for this grouped query. For a grouped row,
            // the value read here comes from the row SQLite picked to represent the category.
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
            // In a grouped row these flags, like the other per-channel fields, belong to the
            // channel SQLite chose to represent the category, not to the category as a whole.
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
            // One model is built per category group. category_id and category_name are the fields
            // that describe the group itself.
            _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannel_count_per_group,_tmpDefault_category_index,_tmpCategory_id,_tmpCategory_name,_tmpName,_tmpStream_type,_tmpStream_id,_tmpStream_icon,_tmpEpg_channel_id,_tmpUserAgent,_tmpAdded,_tmpCustom_sid,_tmpDirect_source,_tmpTv_archive,_tmpTv_archive_id,_tmpTv_archive_duration,_tmpIs_adult,_tmpParental_control,_tmpFavourite,_tmpSet_as_default,_tmpArchive,_tmpChannel_archive,_tmpLinkM3u8,_tmpLinkTS);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor and statement are released here on every path, even when a row fails to
          // map.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns every channel of one connection in one category, with no ORDER BY, so rows come back
   * in whatever order SQLite produces. Callers that need a stable order must sort the list
   * themselves. There is no paging, so the whole category is loaded into one list in memory.
   */
  @Override
  public final Object getCategoryChannelsPlain(final long connectionId, final String categoryId,
      final Continuation<? super List<LiveChannelModel>> $completion) {
    // Two placeholders, filled in order: connectionId first, then categoryId. The category is
    // compared as text equality with no wildcards.
    final String _sql = "SELECT * FROM LiveChannelModel WHERE connectionId = ? AND category_id = ?";
    final int _argCount = 2;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    _argIndex = 2;
    // A null categoryId is bound as SQL NULL. category_id = NULL is never true, so the result is
    // empty, even for rows whose category_id is itself NULL.
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    // Each call gets its own signal, so cancelling one query never touches another query running
    // at the same time.
    final CancellationSignal _cancellationSignal = CancellationSupport.CancellationSignalProvider.newSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new
        Callable<List<LiveChannelModel>>() {
      @Override
      public List<LiveChannelModel> call() throws Exception {
        // The statement bound above is used only here, inside the callable, and is released in the
        // finally block below.
        final Cursor _cursor = QueryUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = ColumnIndexUtil.indexOf(_cursor, "uid");
          final int _cursorIndexOfConnectionId = ColumnIndexUtil.indexOf(_cursor, "connectionId");
          final int _cursorIndexOfNum = ColumnIndexUtil.indexOf(_cursor, "num");
          final int _cursorIndexOfChannelCountPerGroup = ColumnIndexUtil.indexOf(_cursor, "channel_count_per_group");
          final int _cursorIndexOfDefaultCategoryIndex = ColumnIndexUtil.indexOf(_cursor, "default_category_index");
          final int _cursorIndexOfCategoryId = ColumnIndexUtil.indexOf(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = ColumnIndexUtil.indexOf(_cursor, "category_name");
          final int _cursorIndexOfName = ColumnIndexUtil.indexOf(_cursor, "name");
          final int _cursorIndexOfStreamType = ColumnIndexUtil.indexOf(_cursor, "stream_type");
          final int _cursorIndexOfStreamId = ColumnIndexUtil.indexOf(_cursor, "stream_id");
          final int _cursorIndexOfStreamIcon = ColumnIndexUtil.indexOf(_cursor, "stream_icon");
          final int _cursorIndexOfEpgChannelId = ColumnIndexUtil.indexOf(_cursor, "epg_channel_id");
          final int _cursorIndexOfUserAgent = ColumnIndexUtil.indexOf(_cursor, "userAgent");
          final int _cursorIndexOfAdded = ColumnIndexUtil.indexOf(_cursor, "added");
          final int _cursorIndexOfCustomSid = ColumnIndexUtil.indexOf(_cursor, "custom_sid");
          final int _cursorIndexOfDirectSource = ColumnIndexUtil.indexOf(_cursor, "direct_source");
          final int _cursorIndexOfTvArchive = ColumnIndexUtil.indexOf(_cursor, "tv_archive");
          final int _cursorIndexOfTvArchiveId = ColumnIndexUtil.indexOf(_cursor, "tv_archive_id");
          final int _cursorIndexOfTvArchiveDuration = ColumnIndexUtil.indexOf(_cursor, "tv_archive_duration");
          final int _cursorIndexOfIsAdult = ColumnIndexUtil.indexOf(_cursor, "is_adult");
          final int _cursorIndexOfParentalControl = ColumnIndexUtil.indexOf(_cursor, "parental_control");
          final int _cursorIndexOfFavourite = ColumnIndexUtil.indexOf(_cursor, "favourite");
          final int _cursorIndexOfSetAsDefault = ColumnIndexUtil.indexOf(_cursor, "set_as_default");
          final int _cursorIndexOfArchive = ColumnIndexUtil.indexOf(_cursor, "archive");
          final int _cursorIndexOfChannelArchive = ColumnIndexUtil.indexOf(_cursor, "channel_archive");
          final int _cursorIndexOfLinkM3u8 = ColumnIndexUtil.indexOf(_cursor, "linkM3u8");
          final int _cursorIndexOfLinkTS = ColumnIndexUtil.indexOf(_cursor, "linkTS");
          // Sized from the cursor's row count. A large category therefore allocates its whole list
          // before the first row is read.
          final List<LiveChannelModel> _result = new ArrayList<LiveChannelModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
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
            // The text fields follow the same isNull-then-getString pattern as in the other
            // methods, so stored NULLs reach the model as Java nulls.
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
            // This is the same positional constructor call as in the other three methods; all four
            // must change together.
            _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannel_count_per_group,_tmpDefault_category_index,_tmpCategory_id,_tmpCategory_name,_tmpName,_tmpStream_type,_tmpStream_id,_tmpStream_icon,_tmpEpg_channel_id,_tmpUserAgent,_tmpAdded,_tmpCustom_sid,_tmpDirect_source,_tmpTv_archive,_tmpTv_archive_id,_tmpTv_archive_duration,_tmpIs_adult,_tmpParental_control,_tmpFavourite,_tmpSet_as_default,_tmpArchive,_tmpChannel_archive,_tmpLinkM3u8,_tmpLinkTS);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor before releasing the statement keeps the pooled statement from
          // being reused while its cursor is still open.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns the category groups for one connection, limited to rows whose tv_archive is the text
   * '1' and whose parental_control and archive columns equal the two flags. Each group carries a
   * count, and groups are sorted by default_category_index. Example: parentalControl false and
   * archive true bind 0 and 1, so only rows with parental_control 0 and archive 1 are grouped and
   * counted.
   */
  @Override
  public final Object getCategoryGroupsByArchiveAndParental(final long connectionId,
      final boolean parentalControl, final boolean archive,
      final Continuation<? super List<LiveChannelModel>> $completion) {
    // Three placeholders, filled in order: connectionId, the parental flag, the archive flag.
    // Unlike the radio grouping there is no category_id filter, so all rows whose category_id is
    // SQL NULL fall into a single group of their own.
    final String _sql = "SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connectionId = ? AND tv_archive = '1' AND parental_control=? AND archive =? GROUP BY category_id ORDER BY default_category_index";
    final int _argCount = 3;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    _argIndex = 2;
    // true binds as 1 and false as 0, matching how the flag columns are read back below as
    // non-zero or zero.
    final int _tmp = parentalControl ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    // The second flag gets its own local so that each bind position holds its own converted value.
    final int _tmp_1 = archive ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp_1);
    final CancellationSignal _cancellationSignal = CancellationSupport.CancellationSignalProvider.newSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new
        Callable<List<LiveChannelModel>>() {
      @Override
      public List<LiveChannelModel> call() throws Exception {
        // The query runs on Room's executor when the callable executes. Until then the three bound
        // values wait in the pooled statement.
        final Cursor _cursor = QueryUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = ColumnIndexUtil.indexOf(_cursor, "uid");
          final int _cursorIndexOfConnectionId = ColumnIndexUtil.indexOf(_cursor, "connectionId");
          final int _cursorIndexOfNum = ColumnIndexUtil.indexOf(_cursor, "num");
          final int _cursorIndexOfChannelCountPerGroup = ColumnIndexUtil.indexOf(_cursor, "channel_count_per_group");
          final int _cursorIndexOfDefaultCategoryIndex = ColumnIndexUtil.indexOf(_cursor, "default_category_index");
          final int _cursorIndexOfCategoryId = ColumnIndexUtil.indexOf(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = ColumnIndexUtil.indexOf(_cursor, "category_name");
          final int _cursorIndexOfName = ColumnIndexUtil.indexOf(_cursor, "name");
          final int _cursorIndexOfStreamType = ColumnIndexUtil.indexOf(_cursor, "stream_type");
          final int _cursorIndexOfStreamId = ColumnIndexUtil.indexOf(_cursor, "stream_id");
          final int _cursorIndexOfStreamIcon = ColumnIndexUtil.indexOf(_cursor, "stream_icon");
          final int _cursorIndexOfEpgChannelId = ColumnIndexUtil.indexOf(_cursor, "epg_channel_id");
          final int _cursorIndexOfUserAgent = ColumnIndexUtil.indexOf(_cursor, "userAgent");
          final int _cursorIndexOfAdded = ColumnIndexUtil.indexOf(_cursor, "added");
          final int _cursorIndexOfCustomSid = ColumnIndexUtil.indexOf(_cursor, "custom_sid");
          final int _cursorIndexOfDirectSource = ColumnIndexUtil.indexOf(_cursor, "direct_source");
          final int _cursorIndexOfTvArchive = ColumnIndexUtil.indexOf(_cursor, "tv_archive");
          final int _cursorIndexOfTvArchiveId = ColumnIndexUtil.indexOf(_cursor, "tv_archive_id");
          final int _cursorIndexOfTvArchiveDuration = ColumnIndexUtil.indexOf(_cursor, "tv_archive_duration");
          final int _cursorIndexOfIsAdult = ColumnIndexUtil.indexOf(_cursor, "is_adult");
          final int _cursorIndexOfParentalControl = ColumnIndexUtil.indexOf(_cursor, "parental_control");
          final int _cursorIndexOfFavourite = ColumnIndexUtil.indexOf(_cursor, "favourite");
          final int _cursorIndexOfSetAsDefault = ColumnIndexUtil.indexOf(_cursor, "set_as_default");
          final int _cursorIndexOfArchive = ColumnIndexUtil.indexOf(_cursor, "archive");
          final int _cursorIndexOfChannelArchive = ColumnIndexUtil.indexOf(_cursor, "channel_archive");
          final int _cursorIndexOfLinkM3u8 = ColumnIndexUtil.indexOf(_cursor, "linkM3u8");
          final int _cursorIndexOfLinkTS = ColumnIndexUtil.indexOf(_cursor, "linkTS");
          // One list entry is added per category group, so the size equals the number of distinct
          // category_id values that survive the filters.
          final List<LiveChannelModel> _result = new ArrayList<LiveChannelModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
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
            // This _tmp belongs to the callable's loop and is not the parental flag bound in the
            // outer method. Here it holds the raw is_adult integer for the current row.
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
            // Each group's model is built from its representative row. The per-channel fields
            // describe that one channel, not the whole group.
            _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannel_count_per_group,_tmpDefault_category_index,_tmpCategory_id,_tmpCategory_name,_tmpName,_tmpStream_type,_tmpStream_id,_tmpStream_icon,_tmpEpg_channel_id,_tmpUserAgent,_tmpAdded,_tmpCustom_sid,_tmpDirect_source,_tmpTv_archive,_tmpTv_archive_id,_tmpTv_archive_duration,_tmpIs_adult,_tmpParental_control,_tmpFavourite,_tmpSet_as_default,_tmpArchive,_tmpChannel_archive,_tmpLinkM3u8,_tmpLinkTS);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The finally block makes sure the cursor is closed and the statement returned to Room's
          // pool whether the result is returned or an exception escapes.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
