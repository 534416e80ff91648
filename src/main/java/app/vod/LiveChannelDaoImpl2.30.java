/*
 * Reads live-channel rows for one connection from a Room database and turns each cursor row into a
 * LiveChannelModel, either as a plain list or paired with EPG entries. Each method binds its
 * arguments into a pooled RoomSQLiteQuery and then hands a Callable to CoroutinesRoom.execute,
 * which runs it away from the caller and resumes the given continuation with the list. Inside each
 * callable, the column indexes are looked up by name once, every row is mapped field by field, and
 * the cursor and statement are released in a finally block. The methods share only the __db field,
 * and each call acquires and releases its own statement. The archive query walks its cursor twice,
 * so EPG entries can be gathered per EPG channel id before the wrapped results are built.
 */
package app.vod;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.RoomSQLiteQuery;
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

// Room-backed queries for live channels: by category, by name, by category group and by TV archive.
public final class LiveChannelDaoImpl2 implements LiveChannelDao {
  /**
   * Database that every query here runs against: it is passed to CoroutinesRoom.execute and again
   * to the cursor call inside each callable, so both steps use the same connection pool.
   */
  public final androidx.room.RoomDatabase __db;

  public final LiveChannelInsertionAdapter __insertionAdapterOfLiveChannelModel;

  public final LiveChannelUpdateAdapter __updateAdapterOfLiveChannelModel;

  public final LiveChannelDeletionAdapter __deletionAdapterOfLiveChannelModel;

  public final DeleteByConnectionStatement __preparedStmtOfLiveChannelDeleteByConnection;

  /**
   * Returns one page of channels for a category and connection. The statement is built and bound
   * on the calling thread, but the query itself runs only when the callable runs, so the arguments
   * are fixed before the work is queued.
   */
  @Override
  public final Object getCategoryChannelsPaged(final long connectionId, final String categoryId,
      final int limit, final int offset, final Continuation<? super List<LiveChannelModel>> $completion) {
    // A null categoryId binds SQL NULL, and category_id = NULL is never true in SQLite, so that
    // call yields an empty list. For example, with limit 20 and offset 40 the query skips 40
    // matching rows and returns at most the next 20.
    final String _sql = "SELECT * From LiveChannelModel WHERE category_id = ? AND connectionId = ? LIMIT ? OFFSET ?";
    // The 4 passed to acquire must equal the number of ? placeholders in the SQL. Adding a filter
    // without raising this count would leave the extra placeholder unbound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // Bind positions are 1-based and follow the placeholder order in the SQL, not the parameter
    // order. Here categoryId goes first and connectionId second, even though the method takes
    // connectionId first.
    int _argIndex = 1;
    // Strings cannot be bound directly when null, so the null case is routed to bindNull.
    if (categoryId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryId);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, connectionId);
    _argIndex = 3;
    // The int limit is widened to long for binding. In SQLite a negative LIMIT means no upper
    // bound, so a negative value returns every remaining row after the offset.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 4;
    _statement.bindLong(_argIndex, offset);
    // The signal is handed to CoroutinesRoom.execute, which cancels it when the calling coroutine
    // is cancelled. A query still in progress can then stop early.
    final CancellationSignal _cancellationSignal = d5.c_2.a_2.b();
    // The false argument runs the callable without wrapping it in a transaction. Following the
    // suspend-function convention, the returned Object is either the finished list or the
    // coroutine-suspended marker, and the real result reaches $completion.
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
      @Override
      public List<LiveChannelModel> call() throws Exception {
        // The cursor is opened only inside the callable, so the statement bound above is consumed
        // exactly once, on whatever thread execute chooses.
        final Cursor _cursor = z4.b_2.f(__db, _statement, false, null);
        try {
          // Indexes are resolved by column name before the loop. Each row then reads by int
          // position, and the column order produced by SELECT * does not matter to the mapping.
          final int _cursorIndexOfUid = z4.a_2.e(_cursor, "uid");
          final int _cursorIndexOfConnectionId = z4.a_2.e(_cursor, "connectionId");
          final int _cursorIndexOfNum = z4.a_2.e(_cursor, "num");
          final int _cursorIndexOfChannelCountPerGroup = z4.a_2.e(_cursor, "channel_count_per_group");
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
          // The list is presized to the cursor's row count, so adding items never triggers a
          // regrow. With zero rows it starts empty, and the method returns an empty list rather
          // than null.
          final List<LiveChannelModel> _result = new ArrayList<LiveChannelModel>(_cursor.getCount());
          // A fresh cursor sits before the first row, so the first moveToNext lands on row one and
          // the loop ends after the last row.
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
            // Every text column is checked with isNull before getString, so a SQL NULL reaches the
            // model as a Java null instead of whatever getString would produce for it.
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
            // Boolean columns are stored as integers. Any nonzero value maps to true, so 1 and 2
            // both give true, and only 0 gives false.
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
            // The constructor is positional with 27 arguments, and many neighbours are Strings.
            // Swapping two of them, such as _tmpStreamId and _tmpStreamIcon, would still compile
            // but silently store each value in the other field.
            _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive,_tmpLinkM3u8,_tmpLinkTS);
            _result.add(_item);
          }
          // Returning from inside try still runs the finally block, so the cursor and pooled
          // statement are released before the list goes back to execute.
          return _result;
        } finally {
          // The cursor is closed before the statement is released, and both happen on exceptions
          // too. A failing row mapping therefore never leaks the cursor or keeps the pooled query
          // checked out.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns one page of channels for a connection whose name matches a LIKE pattern, in ascending
   * name order. Each call is independent, so paging means calling again with a larger offset.
   */
  @Override
  public final Object searchChannelsByNameAscPaged(final long connectionId,
      final String name, final int limit, final int offset,
      final Continuation<? super List<LiveChannelModel>> $completion) {
    // The pattern is bound exactly as given, and the code adds no wildcards. For example, passing
    // "%news%" with limit 50 and offset 0, then offset 50, walks the alphabetical matches in two
    // pages. SQLite's LIKE ignores ASCII case by default.
    final String _sql = "SELECT * From LiveChannelModel WHERE connectionId = ? AND name LIKE ? ORDER BY name ASC LIMIT ? OFFSET ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    // Unlike the category query, connectionId takes the first placeholder here and the name
    // pattern the second, matching the order of the ? marks in this SQL.
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    _argIndex = 2;
    // A null name binds NULL, and name LIKE NULL is never true, so the result is an empty list.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    _argIndex = 3;
    // The limit and offset fill the last two placeholders and behave as in the category query: a
    // negative limit lifts the cap, and the offset skips that many sorted matches.
    _statement.bindLong(_argIndex, limit);
    _argIndex = 4;
    _statement.bindLong(_argIndex, offset);
    // Same cancellation wiring as the category query: cancelling the caller's coroutine cancels
    // this signal.
    final CancellationSignal _cancellationSignal = d5.c_2.a_2.b();
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
      @Override
      public List<LiveChannelModel> call() throws Exception {
        // The cursor is created inside the callable, as in the other queries. Binding order above
        // therefore has to be complete before execute is called.
        final Cursor _cursor = z4.b_2.f(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = z4.a_2.e(_cursor, "uid");
          final int _cursorIndexOfConnectionId = z4.a_2.e(_cursor, "connectionId");
          final int _cursorIndexOfNum = z4.a_2.e(_cursor, "num");
          final int _cursorIndexOfChannelCountPerGroup = z4.a_2.e(_cursor, "channel_count_per_group");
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
          // The list is presized to the page size actually returned, which is at most the bound
          // limit.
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
            // The six flag columns are read as integers and compared with zero, as in the category
            // query.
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
            // Positional construction: the argument order must follow LiveChannelModel's
            // parameters exactly, as in every other query here.
            _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive,_tmpLinkM3u8,_tmpLinkTS);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The finally block releases the cursor and statement even when mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns one LiveChannelModel per category for a connection, stream type and parental flag.
   * Each model stands for a whole category group rather than a single channel.
   */
  @Override
  public final Object getCategoryGroupsByStreamAndParental(final long connectionId,
      final String streamType, final boolean isParental,
      final Continuation<? super List<LiveChannelModel>> $completion) {
    // GROUP BY collapses the matching channels of each category_id into one row, and COUNT(*)
    // counts them. For example, 3 matching channels in category "7" and 5 in category "9" give two
    // rows, with counts 3 and 5. In SQLite, the other selected columns of a grouped row come from
    // one channel of that group. Rows whose category_id is the literal text 'null', or SQL NULL,
    // are excluded. Groups are sorted by default_category_index.
    final String _sql = "SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connectionId = ? AND category_id != 'null' AND stream_type = ? AND parental_control=? GROUP BY category_id ORDER BY default_category_index";
    // Three placeholders, bound in SQL order: connectionId, stream_type, then parental_control.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    _argIndex = 2;
    // A null streamType binds NULL, and stream_type = NULL never matches, so no groups are
    // returned.
    if (streamType == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, streamType);
    }
    _argIndex = 3;
    // SQLite has no boolean type, so the flag is bound as 1 for true and 0 for false. It only
    // matches rows whose parental_control is stored with exactly that integer.
    final int _tmp = isParental ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // The signal is given to CoroutinesRoom.execute, which cancels it along with the caller's
    // coroutine.
    final CancellationSignal _cancellationSignal = d5.c_2.a_2.b();
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
      @Override
      public List<LiveChannelModel> call() throws Exception {
        final Cursor _cursor = z4.b_2.f(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = z4.a_2.e(_cursor, "uid");
          final int _cursorIndexOfConnectionId = z4.a_2.e(_cursor, "connectionId");
          final int _cursorIndexOfNum = z4.a_2.e(_cursor, "num");
          // The per-group count reaches the model through the same name lookup and getInt read
          // that the plain queries use for this column.
          final int _cursorIndexOfChannelCountPerGroup = z4.a_2.e(_cursor, "channel_count_per_group");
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
          // The row count here is the number of category groups, not the number of channels.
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
            // The column temporaries start at _tmp_1 because _tmp already names the bound parental
            // flag in the enclosing method. This keeps the two values apart.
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
            // Each group row becomes an ordinary LiveChannelModel, built in the same positional
            // order as the other queries.
            _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive,_tmpLinkM3u8,_tmpLinkTS);
            _result.add(_item);
          }
          // The list is returned in default_category_index order, as the SQL sorted it.
          return _result;
        } finally {
          // The cursor and statement are released in finally, as in the other queries.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns the archive-enabled channels of one category name, each paired with a list of EPG
   * entries that is never null. Unlike the other queries, it matches on category_name rather than
   * category_id.
   */
  @Override
  public final Object getTvArchiveChannelsWithEpgByGroup(final long connectionId,
      final String categoryName,
      final Continuation<? super List<LiveChannelWithEpgModel>> $completion) {
    // tv_archive is compared with the text '1', so rows holding 0, NULL or any other text are left
    // out. A null categoryName binds NULL, which matches nothing.
    final String _sql = "SELECT * FROM LiveChannelModel WHERE connectionId =? AND category_name = ? AND tv_archive = '1'";
    // Two placeholders, with connectionId first and categoryName second.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    _argIndex = 2;
    if (categoryName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryName);
    }
    // As elsewhere, the signal is cancelled by CoroutinesRoom.execute if the caller's coroutine is
    // cancelled.
    final CancellationSignal _cancellationSignal = d5.c_2.a_2.b();
    // The callable produces LiveChannelWithEpgModel items instead of bare models, but runs through
    // the same execute path and outside a transaction.
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LiveChannelWithEpgModel>>() {
      @Override
      public List<LiveChannelWithEpgModel> call() throws Exception {
        final Cursor _cursor = z4.b_2.f(__db, _statement, true, null);
        try {
          // The indexes are resolved once and reused by both passes over the cursor below.
          final int _cursorIndexOfUid = z4.a_2.e(_cursor, "uid");
          final int _cursorIndexOfConnectionId = z4.a_2.e(_cursor, "connectionId");
          final int _cursorIndexOfNum = z4.a_2.e(_cursor, "num");
          final int _cursorIndexOfChannelCountPerGroup = z4.a_2.e(_cursor, "channel_count_per_group");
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
          // Collect the EPG channel ids first so their EPG entries can be loaded in one pass.
          final androidx.collection.ArrayMap<String, ArrayList<EPGModel>> _collectionEpgChannelsIdEntity = new androidx.collection.ArrayMap<String, ArrayList<EPGModel>>();
          // First pass: one map key per distinct non-null epg_channel_id. For example, rows with
          // ids a, b and a give two keys, each mapped to one empty list.
          while (_cursor.moveToNext()) {
            // Channels without an epg_channel_id get no key in the map, so nothing is fetched for
            // them.
            if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfEpgChannelId);
              // Checking with getOrDefault before put keeps duplicate ids from replacing an
              // existing list. All channels with the same id therefore end up pointing at one
              // list.
              ArrayList<EPGModel> _tmpEpgChannelsIdEntityCollection = _collectionEpgChannelsIdEntity.getOrDefault(_tmpKey, null);
              if (_tmpEpgChannelsIdEntityCollection == null) {
                _tmpEpgChannelsIdEntityCollection = new ArrayList<EPGModel>();
                _collectionEpgChannelsIdEntity.put(_tmpKey, _tmpEpgChannelsIdEntityCollection);
              }
            }
          }
          // Rewinding to before the first row is required. Without it, the second loop's
          // moveToNext would fail at once, and the result would be empty even though rows matched.
          _cursor.moveToPosition(-1);
          // Called once with every gathered key. The second pass reads back the very list objects
          // held in this map, so whatever this call adds to them is what each channel receives.
          __fetchRelationshipEPGModel(_collectionEpgChannelsIdEntity);
          // The list is presized to the row count, because the second pass adds exactly one
          // wrapper per row.
          final List<LiveChannelWithEpgModel> _result = new ArrayList<LiveChannelWithEpgModel>(_cursor.getCount());
          // Second pass over the same rows, in the same order as the first.
          while (_cursor.moveToNext()) {
            final LiveChannelWithEpgModel _item_1;
            final LiveChannelModel _tmpLiveChannels_2;
            // Only when every one of the 27 columns is NULL is the channel part left null. Even
            // then, a wrapper is still added with its EPG list.
            if (_cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfConnectionId) && _cursor.isNull(_cursorIndexOfNum) && _cursor.isNull(_cursorIndexOfChannelCountPerGroup) && _cursor.isNull(_cursorIndexOfDefaultCategoryIndex) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategoryName) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStreamType) && _cursor.isNull(_cursorIndexOfStreamId) && _cursor.isNull(_cursorIndexOfStreamIcon) && _cursor.isNull(_cursorIndexOfEpgChannelId) && _cursor.isNull(_cursorIndexOfUserAgent) && _cursor.isNull(_cursorIndexOfAdded) && _cursor.isNull(_cursorIndexOfCustomSid) && _cursor.isNull(_cursorIndexOfDirectSource) && _cursor.isNull(_cursorIndexOfTvArchive) && _cursor.isNull(_cursorIndexOfTvArchiveId) && _cursor.isNull(_cursorIndexOfTvArchiveDuration) && _cursor.isNull(_cursorIndexOfIsAdult) && _cursor.isNull(_cursorIndexOfParentalControl) && _cursor.isNull(_cursorIndexOfFavourite) && _cursor.isNull(_cursorIndexOfSetAsDefault) && _cursor.isNull(_cursorIndexOfArchive) && _cursor.isNull(_cursorIndexOfChannelArchive) && _cursor.isNull(_cursorIndexOfLinkM3u8) && _cursor.isNull(_cursorIndexOfLinkTS)) {
              _tmpLiveChannels_2 = null;
            } else {
              // These Strings are declared before they are read, because each is assigned in only
              // one arm of an if, and Java requires a single definite assignment for finals.
              final String _tmpCategoryId_1;
              final String _tmpCategoryName_1;
              final String _tmpName_1;
              final String _tmpStreamType_1;
              final String _tmpStreamId_1;
              final String _tmpStreamIcon_1;
              final String _tmpEpgChannelId_1;
              final String _tmpUserAgent_1;
              final String _tmpAdded_1;
              final String _tmpCustomSid_1;
              final String _tmpDirectSource_1;
              final String _tmpTvArchive_1;
              final String _tmpTvArchiveId_1;
              final String _tmpTvArchiveDuration_1;
              final String _tmpLinkM3u8_1;
              final String _tmpLinkTS_1;
              final long _tmpUid_1;
              // Numeric columns are read directly with no null check, in the same way as the plain
              // queries.
              _tmpUid_1 = _cursor.getLong(_cursorIndexOfUid);
              final long _tmpConnectionId_1;
              _tmpConnectionId_1 = _cursor.getLong(_cursorIndexOfConnectionId);
              final long _tmpNum_1;
              _tmpNum_1 = _cursor.getLong(_cursorIndexOfNum);
              final int _tmpChannelCountPerGroup_1;
              _tmpChannelCountPerGroup_1 = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
              final int _tmpDefaultCategoryIndex_1;
              _tmpDefaultCategoryIndex_1 = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
              if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpCategoryId_1 = null;
              } else {
                _tmpCategoryId_1 = _cursor.getString(_cursorIndexOfCategoryId);
              }
              if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                _tmpCategoryName_1 = null;
              } else {
                _tmpCategoryName_1 = _cursor.getString(_cursorIndexOfCategoryName);
              }
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName_1 = null;
              } else {
                _tmpName_1 = _cursor.getString(_cursorIndexOfName);
              }
              if (_cursor.isNull(_cursorIndexOfStreamType)) {
                _tmpStreamType_1 = null;
              } else {
                _tmpStreamType_1 = _cursor.getString(_cursorIndexOfStreamType);
              }
              if (_cursor.isNull(_cursorIndexOfStreamId)) {
                _tmpStreamId_1 = null;
              } else {
                _tmpStreamId_1 = _cursor.getString(_cursorIndexOfStreamId);
              }
              if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
                _tmpStreamIcon_1 = null;
              } else {
                _tmpStreamIcon_1 = _cursor.getString(_cursorIndexOfStreamIcon);
              }
              if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                _tmpEpgChannelId_1 = null;
              } else {
                _tmpEpgChannelId_1 = _cursor.getString(_cursorIndexOfEpgChannelId);
              }
              if (_cursor.isNull(_cursorIndexOfUserAgent)) {
                _tmpUserAgent_1 = null;
              } else {
                _tmpUserAgent_1 = _cursor.getString(_cursorIndexOfUserAgent);
              }
              if (_cursor.isNull(_cursorIndexOfAdded)) {
                _tmpAdded_1 = null;
              } else {
                _tmpAdded_1 = _cursor.getString(_cursorIndexOfAdded);
              }
              if (_cursor.isNull(_cursorIndexOfCustomSid)) {
                _tmpCustomSid_1 = null;
              } else {
                _tmpCustomSid_1 = _cursor.getString(_cursorIndexOfCustomSid);
              }
              if (_cursor.isNull(_cursorIndexOfDirectSource)) {
                _tmpDirectSource_1 = null;
              } else {
                _tmpDirectSource_1 = _cursor.getString(_cursorIndexOfDirectSource);
              }
              if (_cursor.isNull(_cursorIndexOfTvArchive)) {
                _tmpTvArchive_1 = null;
              } else {
                _tmpTvArchive_1 = _cursor.getString(_cursorIndexOfTvArchive);
              }
              if (_cursor.isNull(_cursorIndexOfTvArchiveId)) {
                _tmpTvArchiveId_1 = null;
              } else {
                _tmpTvArchiveId_1 = _cursor.getString(_cursorIndexOfTvArchiveId);
              }
              if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
                _tmpTvArchiveDuration_1 = null;
              } else {
                _tmpTvArchiveDuration_1 = _cursor.getString(_cursorIndexOfTvArchiveDuration);
              }
              // The flags are converted from integers with != 0, as in the other queries.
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
              if (_cursor.isNull(_cursorIndexOfLinkM3u8)) {
                _tmpLinkM3u8_1 = null;
              } else {
                _tmpLinkM3u8_1 = _cursor.getString(_cursorIndexOfLinkM3u8);
              }
              if (_cursor.isNull(_cursorIndexOfLinkTS)) {
                _tmpLinkTS_1 = null;
              } else {
                _tmpLinkTS_1 = _cursor.getString(_cursorIndexOfLinkTS);
              }
              // The channel is built positionally, as in the plain queries. Only its null guard
              // above differs.
              _tmpLiveChannels_2 = new LiveChannelModel(_tmpUid_1,_tmpConnectionId_1,_tmpNum_1,_tmpChannelCountPerGroup_1,_tmpDefaultCategoryIndex_1,_tmpCategoryId_1,_tmpCategoryName_1,_tmpName_1,_tmpStreamType_1,_tmpStreamId_1,_tmpStreamIcon_1,_tmpEpgChannelId_1,_tmpUserAgent_1,_tmpAdded_1,_tmpCustomSid_1,_tmpDirectSource_1,_tmpTvArchive_1,_tmpTvArchiveId_1,_tmpTvArchiveDuration_1,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive,_tmpLinkM3u8_1,_tmpLinkTS_1);
            }
            final ArrayList<EPGModel> _tmpEpgChannelsIdEntityCollection_1;
            // The EPG list is found again through the same epg_channel_id key used in the first
            // pass, so the channel gets the list that was filled for that id.
            if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfEpgChannelId);
              _tmpEpgChannelsIdEntityCollection_1 = _collectionEpgChannelsIdEntity.getOrDefault(_tmpKey_1, null);
            } else {
              // With no epg_channel_id there is no key to look up, so the lookup result is null
              // and the fallback below applies.
              _tmpEpgChannelsIdEntityCollection_1 = null;
            }
            ArrayList<EPGModel> _tmpEpgChannels = _tmpEpgChannelsIdEntityCollection_1;
            // The fallback guarantees a non-null list. A channel with no EPG id, or whose id has
            // no map entry, gets its own new empty list.
            if (_tmpEpgChannels == null) {
              _tmpEpgChannels = new ArrayList<EPGModel>();
            }
            // Wrappers whose channels share an epg_channel_id hold the same ArrayList instance.
            // Adding to or clearing one channel's EPG list changes it for all of them.
            _item_1 = new LiveChannelWithEpgModel(_tmpLiveChannels_2,_tmpEpgChannels);
            _result.add(_item_1);
          }
          // The result keeps the cursor's row order and has one wrapper per row.
          return _result;
        } finally {
          // The cursor is closed and the statement released after both passes, including when
          // fetching or mapping throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

}
