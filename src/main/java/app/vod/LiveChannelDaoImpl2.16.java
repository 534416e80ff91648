/*
 * Reads live channel rows from a Room database and turns each row into a LiveChannelModel, handing
 * the list back through a Kotlin coroutine continuation. Every query method takes the same path.
 * It builds a fixed SQL string, acquires a pooled RoomSQLiteQuery sized to its placeholder count
 * and binds the arguments on the calling thread. It then gives a Callable to
 * CoroutinesRoom.execute, which runs it on the database's query executor and resumes the
 * continuation with its result. Inside the Callable, column positions are looked up once, each row
 * is copied field by field into a new model, and the cursor and statement are freed in a finally
 * block. The only state the queries share is the __db field; each call owns its own statement and
 * cursor, so the methods may be called in any order.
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

/**
 * Room data access for live channels. The queries here read live channel rows, either all of
 * them or those of one connection filtered by category and name, archive state or EPG id, and
 * map each row to a channel model.
 */
public final class LiveChannelDaoImpl2 implements LiveChannelDao {
  /**
   * Database that every query here runs against; it is passed to CoroutinesRoom.execute, which
   * chooses the executor from it, and to QueryUtil.query, which opens the cursor.
   */
  public final RoomDatabase __db;

  public final LiveChannelModelInsertAdapter __insertAdapterOfLiveChannelModel;

  public final UpdateLiveStreamTypeStatement __updateLiveStreamTypeStatement;

  public final ChannelUpdateAdapter __updateAdapterOfLiveChannelModel;

  public final LiveChannelDeleteByConnection __deleteByConnection;

  /**
   * Returns the channels of one connection in one category whose name matches a LIKE pattern,
   * sorted by the added column ascending. The pattern is bound exactly as given, with no % added.
   * A caller wanting a substring match must pass, for example, "%news%". Passing "news" matches
   * only names equal to it, ignoring ASCII case as SQLite's LIKE does. The return type is Object
   * because, as a Kotlin suspend function seen from Java, it may return either the list or a
   * suspension marker, and the list then arrives through $completion.
   */
  @Override
  public final Object searchCategoryByNameAdded(final long connId, final String name, final String categId,
      final Continuation<? super List<LiveChannelModel>> $completion) {
    // Placeholders in order are 1 connectionId, 2 category_id and 3 the name pattern. ORDER BY
    // added compares the stored values. If added holds text, the order is character by character,
    // so "100" sorts before "99" and "2" after "10".
    final String _sql = "SELECT * From LiveChannelModel WHERE connectionId = ? AND category_id = ? AND name LIKE ? ORDER BY added";
    // The count 3 must equal the number of ? placeholders in the SQL. The statement comes from
    // Room's shared pool and must go back with release() once the cursor is done, which the
    // finally block inside call() does even when reading fails.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Bind indices are 1-based, as in SQLite, so the first ? is index 1, not 0.
    _statement.bindLong(_argIndex, connId);
    _argIndex = 2;
    // A null categId is bound as SQL NULL rather than skipped. Because category_id = NULL is never
    // true in SQL, a null categId yields an empty list, not every category.
    if (categId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categId);
    }
    _argIndex = 3;
    // Same rule for name: name LIKE NULL evaluates to NULL, which filters out every row, so a null
    // name also yields an empty list rather than all names.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // Made on the calling thread before the query starts and handed to CoroutinesRoom.execute, so
    // that a running query can be cancelled when the caller's coroutine is cancelled.
    final CancellationSignal __cancellationSignal = CancellationSupport.CancellationSignalProvider.createCancellationSignal();
    // false runs the Callable without a surrounding transaction. The Callable runs on the query
    // executor, and the list it returns resumes $completion; an exception thrown inside it reaches
    // the caller's coroutine instead.
    return CoroutinesRoom.execute(__db, false, __cancellationSignal, new Callable<List<LiveChannelModel>>() {
      @Override
      public List<LiveChannelModel> call() throws Exception {
        // Opens the cursor for the statement bound above; from here on, all work is inside try, so
        // the cursor and statement are released on every exit path.
        final Cursor _cursor = QueryUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once, before the loop, instead of on every row.
          // Looking them up by name keeps each field mapped to the right column whatever order
          // SELECT * returns the columns in.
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
          // Sized to the row count so the list does not regrow while rows are added. For an empty
          // result it stays an empty list, never null.
          final List<LiveChannelModel> _result = new ArrayList<LiveChannelModel>(_cursor.getCount());
          // A fresh cursor sits before the first row, so moveToNext() both advances and reports
          // whether a row exists; with zero rows the body never runs.
          while (_cursor.moveToNext()) {
            final LiveChannelModel _item;
            final long _tmpUid;
            // Numeric columns are read straight into primitives with no null check, unlike the
            // text columns below, so uid, connectionId, num and the two int columns always give
            // the model a plain number.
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
            // Each text column is null-checked before getString so that a SQL NULL becomes a Java
            // null. An empty string in the column stays an empty string, which is distinct from
            // null.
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
            // added is handed to the model as text, exactly as stored. Nothing here parses it as a
            // date or number, even though the query sorts by it.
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
            // tv_archive, tv_archive_id and tv_archive_duration stay strings. The later archive
            // and channel_archive columns are read as booleans; the two groups are read
            // independently of each other.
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
            // Flag columns are stored as integers and turned into booleans with != 0. So 1, and
            // any other non-zero value such as 2 or -1, gives true; only 0 gives false.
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
            // The 27 values are passed by position, so their order must match the LiveChannelModel
            // constructor exactly. Many neighbours share a type, so swapping two String or boolean
            // arguments would still compile but fill the wrong fields.
            _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive,_tmpLinkM3u8,_tmpLinkTS);
            _result.add(_item);
          }
          // Models appear in cursor order, which is ascending by added as the SQL requests.
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even when building a row throws.
          _cursor.close();
          // Hands the statement back to Room's pool for later acquire() calls; _statement must not
          // be used after this.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns up to limit channels of one connection that carry a usable EPG id, newest first by the
   * added column. The EPG filtering is done entirely in SQL. The list therefore never holds a row
   * whose epg_channel_id is SQL NULL, the literal text 'null', or empty.
   */
  @Override
  public final Object getRecentEpgChannels(final long connectionId, final int limit,
      final Continuation<? super List<LiveChannelModel>> $completion) {
    // Each != test removes one textual form of a missing id. Rows where the column is SQL NULL
    // drop out too, because NULL != 'null' evaluates to NULL, not true. Example: rows with ids
    // NULL, 'null', '' and 'ch1' leave only the 'ch1' row.
    final String _sql = "SELECT * From LiveChannelModel WHERE connectionId = ? AND epg_channel_id != 'null' AND epg_channel_id != '' ORDER BY added DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    _argIndex = 2;
    // limit is bound as a long to the LIMIT placeholder. In SQLite a limit of 0 returns no rows,
    // and a negative limit removes the bound, so -1 returns every matching row.
    _statement.bindLong(_argIndex, limit);
    final CancellationSignal __cancellationSignal = CancellationSupport.CancellationSignalProvider.createCancellationSignal();
    // Same execution path as the search query: no transaction, cancellation through the signal
    // made just above, and the result delivered to $completion.
    return CoroutinesRoom.execute(__db, false, __cancellationSignal, new Callable<List<LiveChannelModel>>() {
      @Override
      public List<LiveChannelModel> call() throws Exception {
        // The cursor opened here already reflects both the EPG filter and the LIMIT, so no
        // filtering is repeated in Java.
        final Cursor _cursor = QueryUtil.query(__db, _statement, false, null);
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
          // With LIMIT applied in SQL, the cursor holds at most limit rows, so this pre-sized list
          // is never larger than that.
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
            // Because of the WHERE clause, every row here has a non-null epg_channel_id, so the
            // null check still runs but never takes the null branch in this query.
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
            // Same positional construction as the first query. A change to the constructor's
            // parameter list has to be made in all four copies of this mapping in this class.
            _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive,_tmpLinkM3u8,_tmpLinkTS);
            _result.add(_item);
          }
          // List order is newest added first, cut to the limit.
          return _result;
        } finally {
          // Freed in finally so an exception while mapping rows still closes the cursor.
          _cursor.close();
          // The pooled statement goes back to Room here; each call acquires its own, so concurrent
          // calls never share one.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Runs the same category and name search as searchCategoryByNameAdded, with one extra rule: only
   * rows whose tv_archive column equals '1' are returned. The name pattern and category id are
   * bound the same way. A null for either gives an empty list, and the pattern needs its own %
   * wildcards for a partial match.
   */
  @Override
  public final Object searchTvArchiveCategoryAdded(final long connId, final String name,
      final String categId, final Continuation<? super List<LiveChannelModel>> $completion) {
    // The archive rule is written into the SQL as the literal '1' rather than bound, so callers
    // cannot change it. Placeholders are connectionId, category_id and the name pattern, in that
    // order, and sorting is ascending by added as before.
    final String _sql = "SELECT * From LiveChannelModel WHERE connectionId = ? AND tv_archive = '1' AND category_id = ? AND name LIKE ? ORDER BY added";
    // Three placeholders, so three arguments; the literal '1' is part of the SQL text and takes no
    // bind slot.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connId);
    _argIndex = 2;
    // A null categId binds NULL, and category_id = NULL matches nothing, so the result is empty.
    if (categId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, categId);
    }
    _argIndex = 3;
    // A null name binds NULL, and name LIKE NULL is never true, so the result is empty as well.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // A separate signal is made for each call, so cancelling one search does not affect another.
    final CancellationSignal __cancellationSignal = CancellationSupport.CancellationSignalProvider.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, __cancellationSignal, new Callable<List<LiveChannelModel>>() {
      @Override
      public List<LiveChannelModel> call() throws Exception {
        // The rows in this cursor already passed the tv_archive, category and name tests in SQL.
        final Cursor _cursor = QueryUtil.query(__db, _statement, false, null);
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
          // Pre-sized to the filtered row count; zero matches give an empty list.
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
            // Every row here matched tv_archive = '1', so this value is never null in this query.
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
            // Same 27-argument positional mapping as in the other queries; keep all of them in
            // step with the constructor.
            _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive,_tmpLinkM3u8,_tmpLinkTS);
            _result.add(_item);
          }
          // Archive-capable matches, ascending by added.
          return _result;
        } finally {
          // Closing in finally also covers a failure thrown while building a model.
          _cursor.close();
          // Returns the statement to the pool; it must not be used after this point.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns every row in the table, across all connections and categories. Since the SQL has no
   * ORDER BY, the order is whatever SQLite yields and must not be relied on. An empty table gives
   * an empty list.
   */
  @Override
  public final Object getAllChannels(
      final Continuation<? super List<LiveChannelModel>> $completion) {
    final String _sql = "SELECT * FROM LiveChannelModel";
    // Acquired with 0 because the SQL has no placeholders; it is still a pooled statement and is
    // released in finally like the others.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal __cancellationSignal = CancellationSupport.CancellationSignalProvider.createCancellationSignal();
    // Same coroutine path as the filtered queries, with no transaction and with cancellation
    // through the signal just made.
    return CoroutinesRoom.execute(__db, false, __cancellationSignal, new Callable<List<LiveChannelModel>>() {
      @Override
      public List<LiveChannelModel> call() throws Exception {
        // The cursor spans the whole table, so its size grows with every stored channel.
        final Cursor _cursor = QueryUtil.query(__db, _statement, false, null);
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
          // The whole table is loaded into one in-memory list, sized to the table's row count at
          // query time.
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
            // Same positional mapping as the other three queries.
            _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive,_tmpLinkM3u8,_tmpLinkTS);
            _result.add(_item);
          }
          // Every stored channel, in no guaranteed order.
          return _result;
        } finally {
          // Closed in finally so a failure while reading rows still frees the cursor.
          _cursor.close();
          // The statement is returned to Room's pool for reuse and must not be touched afterwards.
          _statement.release();
        }
      }
    }, $completion);
  }
}
