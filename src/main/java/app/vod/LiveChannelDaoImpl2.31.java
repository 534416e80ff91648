/*
 * Reads live-channel rows from a Room database and turns each result row into a LiveChannelModel,
 * one coroutine-friendly method per query. Every method follows the same path: write the SQL text,
 * acquire a pooled RoomSQLiteQuery with exactly as many placeholders as the text has, bind
 * arguments by 1-based position, then hand a Callable to CoroutinesRoom.execute together with a
 * fresh cancellation signal. The Callable opens a cursor on the shared database, looks up every
 * column position once, copies each row's columns into locals and builds a model from them, then
 * closes the cursor and releases the statement. The database handle is the only state the methods
 * share; each call owns its own statement, cursor and result list.
 */
package app.vod;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel;
import support.CancellationSupport;
import kotlin.coroutines.Continuation;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import dbutil.ColumnIndexUtil;
import dbutil.CursorUtil;

// Room-backed DAO for LiveChannelModel rows.
public final class LiveChannelDaoImpl2 implements LiveChannelDao {
  /**
   * Database handle read by every query below; each Callable captures it to open its cursor, and
   * each method passes it to CoroutinesRoom.execute to run that Callable.
   */
  public final RoomDatabase __db;

  public final LiveChannelInsertionAdapter __insertionAdapterOfLiveChannelModel;

  public final LiveChannelUpdateAdapter __updateAdapterOfLiveChannelModel;

  public final UpdateLiveStreamTypeStatement __preparedStmtOfUpdateLiveStreamType;

  public final LiveChannelDeleteByConnection __preparedStmtOfPlaylistLiveChannelsDeleteByConnection;

  /**
   * Returns every channel whose category_id equals parent_id, in whatever order SQLite yields,
   * since the SQL has no ORDER BY. Seen from Java the return type is Object: under the Kotlin
   * suspend convention it is either the finished list or the suspension marker, with the list then
   * delivered through $completion.
   */
  @Override
  public final Object getChannelsByCategoryIdAll(final long parent_id,
      final Continuation<? super List<LiveChannelModel>> $completion) {
    // parent_id is bound as a number while category_id is read back below as text; if that column
    // is declared TEXT, SQLite turns the number into text before comparing, so 12 matches '12' but
    // not '012' or ' 12'.
    final String _sql = "SELECT * FROM LiveChannelModel WHERE category_id=?";
    // The second argument is the placeholder count and must equal the number of '?' marks in the
    // SQL. The statement comes from a shared pool, so it must be released exactly once after use,
    // which the finally block inside the Callable does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Placeholder positions start at 1, not 0; binding to position 0 or past the count would not
    // reach the '?' in the SQL.
    _statement.bindLong(_argIndex, parent_id);
    // A new signal is made for each call and handed to execute together with the Callable, so it
    // is never shared between two queries.
    final CancellationSignal _cancellationSignal = CancellationSupport.CancellationSignalProvider.createCancellationSignal();
    // The false argument runs the read outside a transaction. The Callable does all cursor work;
    // it captures _statement and __db from this frame, which is why the statement is released
    // inside it rather than here.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
      @Override
      public List<LiveChannelModel> call() throws Exception {
        // Opens the cursor over the bound statement; no row has been read yet.
        final Cursor _cursor = CursorUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once per query rather than once per row. Each
          // lookup throws if the name is missing, so the result must carry every listed column,
          // including channel_count_per_group, which in this plain SELECT * can only come from the
          // table itself.
          final int _cursorIndexOfUid = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfConnectionId = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "connectionId");
          final int _cursorIndexOfNum = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "num");
          final int _cursorIndexOfCategoryCount = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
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
          final int _cursorIndexOfLinkM3u8 = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "linkM3u8");
          final int _cursorIndexOfLinkTS = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "linkTS");
          // Presized to the cursor's row count so the list does not regrow while filling; a query
          // with no matches gives an empty list, never null.
          final List<LiveChannelModel> _result = new ArrayList<LiveChannelModel>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext both advances and tests; the
          // loop ends the first time it returns false.
          while (_cursor.moveToNext()) {
            final LiveChannelModel _item;
            // The three id and number columns and the two int columns are read straight into
            // primitives, with no SQL NULL check like the text columns get below.
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final long _tmpConnectionId;
            _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
            final long _tmpNum;
            _tmpNum = _cursor.getLong(_cursorIndexOfNum);
            final int _tmpCategory_count;
            _tmpCategory_count = _cursor.getInt(_cursorIndexOfCategoryCount);
            final int _tmpDefaultCategoryIndex;
            _tmpDefaultCategoryIndex = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
            // Each text column is tested for SQL NULL first, so a missing value reaches the model
            // as Java null rather than as text.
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
            // tv_archive is kept as text here; the archive query below filters it by comparing
            // with the text '1'.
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
            // Flags stored as integers become booleans by testing for nonzero, so 1, 2 and -1 all
            // read as true and only 0 reads as false.
            final boolean _tmpIs_adult;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAdult);
            _tmpIs_adult = _tmp != 0;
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
            // The two link columns come last in both the lookups and the constructor call, after
            // the six flags; keeping the read order aligned with the argument order makes
            // mismatches easier to spot.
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
            // Arguments are positional and must follow the constructor's order; the fourth one
            // carries channel_count_per_group. Swapping two arguments of the same type, such as
            // two Strings, would still compile but store values in the wrong fields.
            _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpCategory_count,_tmpDefaultCategoryIndex,_tmpCategory_id,_tmpCategory_name,_tmpName,_tmpStream_type,_tmpStream_id,_tmpStream_icon,_tmpEpg_channel_id,_tmpUserAgent,_tmpAdded,_tmpCustom_sid,_tmpDirect_source,_tmpTv_archive,_tmpTv_archive_id,_tmpTv_archive_duration,_tmpIs_adult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive,_tmpLinkM3u8,_tmpLinkTS);
            // One model is added per cursor row, so the list keeps the cursor's row order.
            _result.add(_item);
          }
          // Returned from inside try, so the finally block still runs before the list reaches
          // execute.
          return _result;
        } finally {
          // Runs on success and on any exception thrown while reading, so the cursor is always
          // closed before the Callable exits.
          _cursor.close();
          // Hands the statement back to the shared pool; _statement must not be touched after this
          // line, because the pool may reuse it for another query.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns the archive-enabled channels of one connection whose category_name matches a LIKE
   * pattern, folded by the aggregate below into a single row that carries their count.
   */
  @Override
  public final Object getTvArchiveCategoryGroupsByName(final long connectionId,
      final String categoryName, final Continuation<? super List<LiveChannelModel>> $completion) {
    // COUNT(*) without GROUP BY makes this an aggregate over every matching row, so SQLite returns
    // exactly one row. For five archive channels whose names match 'Sports%', the list holds one
    // model whose count is 5 and whose other columns come from one of those five rows. With no
    // match, the single row has count 0 and NULL in every plain column. The alias also gives the
    // result a second column named channel_count_per_group alongside the one that * brings in.
    final String _sql = "SELECT *,COUNT(*) as channel_count_per_group From LiveChannelModel WHERE connectionId = ? AND tv_archive = '1' AND category_name LIKE ?";
    // Two placeholders: connectionId at position 1 and categoryName at position 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The filter also compares tv_archive with the text '1'; if the column is declared TEXT, a
    // stored 1 compares as '1', but a value like '01' or 'true' never matches.
    _statement.bindLong(_argIndex, connectionId);
    _argIndex = 2;
    // A null categoryName binds SQL NULL; LIKE against NULL is never true, so only the count-0 row
    // comes back. Wildcards such as % must be in the string the caller passes; a bare name matches
    // the whole value exactly, except that SQLite's default LIKE ignores case for ASCII letters.
    if (categoryName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categoryName);
    }
    final CancellationSignal _cancellationSignal = CancellationSupport.CancellationSignalProvider.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
      @Override
      public List<LiveChannelModel> call() throws Exception {
        final Cursor _cursor = CursorUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfConnectionId = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "connectionId");
          final int _cursorIndexOfNum = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "num");
          // The result holds two columns named channel_count_per_group, one from * and one from
          // the COUNT alias, so this name lookup decides which one is read; which one that is
          // depends on ColumnIndexUtil.
          final int _cursorIndexOfCategoryCount = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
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
          final int _cursorIndexOfLinkM3u8 = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "linkM3u8");
          final int _cursorIndexOfLinkTS = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "linkTS");
          final List<LiveChannelModel> _result = new ArrayList<LiveChannelModel>(_cursor.getCount());
          // Because of the aggregate, this loop body runs exactly once, whether or not any channel
          // matched.
          while (_cursor.moveToNext()) {
            final LiveChannelModel _item;
            final long _tmpUid;
            // On the count-0 row, uid, connectionId and num are SQL NULL but are still read into
            // primitives here without a NULL check, while the text columns below come back as null
            // through their isNull tests.
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final long _tmpConnectionId;
            _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
            final long _tmpNum;
            _tmpNum = _cursor.getLong(_cursorIndexOfNum);
            final int _tmpCategory_count;
            // Holds whichever channel_count_per_group column the lookup above resolved, either the
            // stored value or the group count.
            _tmpCategory_count = _cursor.getInt(_cursorIndexOfCategoryCount);
            final int _tmpDefaultCategoryIndex;
            _tmpDefaultCategoryIndex = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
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
            // Every channel counted by this query passed the tv_archive = '1' filter, so on a
            // non-empty result this holds the row's stored text for that column; on the count-0
            // row it is null.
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
            // The single model built here stands for the whole matched group, not for one
            // particular channel.
            _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpCategory_count,_tmpDefaultCategoryIndex,_tmpCategory_id,_tmpCategory_name,_tmpName,_tmpStream_type,_tmpStream_id,_tmpStream_icon,_tmpEpg_channel_id,_tmpUserAgent,_tmpAdded,_tmpCustom_sid,_tmpDirect_source,_tmpTv_archive,_tmpTv_archive_id,_tmpTv_archive_duration,_tmpIs_adult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive,_tmpLinkM3u8,_tmpLinkTS);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cleanup is the same as in the category query: the cursor closes and the pooled
          // statement goes back even if a read throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns every radio channel across all connections, because the filter names no connectionId;
   * there is no ORDER BY, so the row order is whatever SQLite yields.
   */
  @Override
  public final Object getRadioChannels(final Continuation<? super List<LiveChannelModel>> $completion) {
    // The filter value is written into the SQL, so nothing is bound. The = comparison is exact
    // under SQLite's default collation, so a stream_type that differs only in letter case or has
    // trailing spaces is not returned.
    final String _sql = "SELECT * FROM LiveChannelModel WHERE stream_type = 'radio_streams'";
    // Zero placeholders, but acquire still has to be paired with the release at the end of the
    // Callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = CancellationSupport.CancellationSignalProvider.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
      @Override
      public List<LiveChannelModel> call() throws Exception {
        final Cursor _cursor = CursorUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfConnectionId = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "connectionId");
          final int _cursorIndexOfNum = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "num");
          // Without the aggregate used by the archive query, channel_count_per_group here is
          // whatever each row itself stores.
          final int _cursorIndexOfCategoryCount = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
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
          final int _cursorIndexOfLinkM3u8 = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "linkM3u8");
          final int _cursorIndexOfLinkTS = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "linkTS");
          // Radio channels from all connections land in one list; an empty list means no row has
          // stream_type 'radio_streams'.
          final List<LiveChannelModel> _result = new ArrayList<LiveChannelModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LiveChannelModel _item;
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final long _tmpConnectionId;
            _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
            final long _tmpNum;
            _tmpNum = _cursor.getLong(_cursorIndexOfNum);
            final int _tmpCategory_count;
            _tmpCategory_count = _cursor.getInt(_cursorIndexOfCategoryCount);
            final int _tmpDefaultCategoryIndex;
            _tmpDefaultCategoryIndex = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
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
              // Because of the filter, every row this loop sees reads back exactly 'radio_streams'
              // here.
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
            // One model per stored row; unlike the archive query, nothing is folded together.
            _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpCategory_count,_tmpDefaultCategoryIndex,_tmpCategory_id,_tmpCategory_name,_tmpName,_tmpStream_type,_tmpStream_id,_tmpStream_icon,_tmpEpg_channel_id,_tmpUserAgent,_tmpAdded,_tmpCustom_sid,_tmpDirect_source,_tmpTv_archive,_tmpTv_archive_id,_tmpTv_archive_duration,_tmpIs_adult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive,_tmpLinkM3u8,_tmpLinkTS);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closes the cursor and returns the pooled statement after each radio read, including
          // one that throws partway through.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns at most limit channels of one connection, newest first by the added column.
   */
  @Override
  public final Object getRecentChannelsByPageSize(final long connectionId, final int limit,
      final Continuation<? super List<LiveChannelModel>> $completion) {
    // added is read back as text below; if it is stored as text, DESC orders it character by
    // character rather than numerically, so '9' comes before '10'. SQLite treats NULL as smaller
    // than any value, so rows with no added value come last. Rows with equal added values have no
    // tie-breaker, so their relative order is not fixed between calls.
    final String _sql = "SELECT * From LiveChannelModel WHERE connectionId = ? ORDER BY added DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // connectionId fills position 1, before the limit at position 2, in the order the '?' marks
    // appear in the SQL.
    _statement.bindLong(_argIndex, connectionId);
    _argIndex = 2;
    // The int limit is widened to long for binding. Under SQLite a negative LIMIT means no limit,
    // so -1 returns every row of the connection, and 0 returns an empty list. With 50 rows and a
    // limit of 20, the 20 rows with the largest added values come back.
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal _cancellationSignal = CancellationSupport.CancellationSignalProvider.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
      @Override
      public List<LiveChannelModel> call() throws Exception {
        final Cursor _cursor = CursorUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfConnectionId = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "connectionId");
          final int _cursorIndexOfNum = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "num");
          final int _cursorIndexOfCategoryCount = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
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
          final int _cursorIndexOfLinkM3u8 = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "linkM3u8");
          final int _cursorIndexOfLinkTS = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "linkTS");
          // With a non-negative limit the cursor never holds more than limit rows, so this presize
          // is at most limit.
          final List<LiveChannelModel> _result = new ArrayList<LiveChannelModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LiveChannelModel _item;
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final long _tmpConnectionId;
            _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
            final long _tmpNum;
            _tmpNum = _cursor.getLong(_cursorIndexOfNum);
            final int _tmpCategory_count;
            _tmpCategory_count = _cursor.getInt(_cursorIndexOfCategoryCount);
            final int _tmpDefaultCategoryIndex;
            _tmpDefaultCategoryIndex = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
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
              // The same text the SQL sorted on is copied here, so callers can see the value that
              // decided each row's position.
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
            // Models are appended in the cursor's order, so the list keeps the newest-first order
            // set by ORDER BY.
            _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpCategory_count,_tmpDefaultCategoryIndex,_tmpCategory_id,_tmpCategory_name,_tmpName,_tmpStream_type,_tmpStream_id,_tmpStream_icon,_tmpEpg_channel_id,_tmpUserAgent,_tmpAdded,_tmpCustom_sid,_tmpDirect_source,_tmpTv_archive,_tmpTv_archive_id,_tmpTv_archive_duration,_tmpIs_adult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive,_tmpLinkM3u8,_tmpLinkTS);
            _result.add(_item);
          }
          // The list may be shorter than limit when the connection has fewer rows; it is empty,
          // never null, when there are none.
          return _result;
        } finally {
          // Same cleanup order as the other queries: close the cursor, then release the statement
          // back to the shared pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

}
