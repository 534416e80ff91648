/*
 * Reads live channel rows from the LiveChannelModel table and turns each row into a
 * LiveChannelModel, through Room's coroutine entry points. Three queries return plain channel
 * lists: all rows, the tv_archive rows of one category, and a name search over favourites. The
 * favourites query also pairs each channel with a list of EPGModel entries. It makes two passes
 * over one cursor: the first gathers the distinct epg_channel_id keys, attachEpgModels fills one
 * list per key, and the second builds the results. clearDefaultChannels is the one write; it runs
 * a prepared statement bound to a connection id inside begin and end calls on the database.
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
import d5.m_2;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

// Room queries that read live channel rows, with or without their EPG lists.
@SuppressWarnings({"unchecked", "deprecation"})
public final class LiveChannelDaoImpl2 implements LiveChannelDao {
  // Every query and the single write go through this database; each Callable below reads it from
  // the enclosing instance when it runs.
  public final RoomDatabase __db;

  public final LiveChannelModelInsertAdapter __insertAdapterOfLiveChannelModel;

  public final UpdateLiveFavouriteStatement __updateAdapterOfLiveChannelModel;

  public final LiveChannelArchiveUpdate __updateAdapterOfLiveChannelModel_1;

  public final UpdateLiveStreamTypeStatement __deleteAdapterOfLiveChannelModel;

  public final ChannelUpdateAdapter __updateAdapterOfLiveChannelModel_2;

  public final LiveChannelDeleteByConnection __preparedStmtOfClearChannelsForConnection;

  public final ClearDefaultChannelStatement __preparedStmtOfClearDefaultChannels;

  // clearDefaultChannels takes its statement from this field and hands the statement back to it
  // when done.
  public final UpdateLiveCategoryNameStatement __preparedStmtOfUpdateChannelAddedTime;

  // Returns every favourite channel of one connection, each paired with its EPG list, in cursor
  // order. A channel whose epg_channel_id is null, or whose key gets nothing from attachEpgModels,
  // is paired with an empty list, so callers never see a null list.
  @Override
  public final Object getFavouriteChannelsWithEpg(final long connectionId,
      final Continuation<? super List<LiveChannelWithEpgModel>> $completion) {
    // Matches favourite against the text '1' and narrows the rows to the one connectionId, so
    // favourites of other connections never appear.
    final String _sql = "SELECT * FROM LiveChannelModel WHERE connectionId =? AND favourite = '1'";
    // The second argument, 1, equals the number of ? placeholders in _sql; it has to change if a
    // placeholder is added or removed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.d(_sql, 1);
    int _argIndex = 1;
    // Placeholder positions start at 1, so connectionId fills the first and only ?.
    _statement.r2(_argIndex, connectionId);
    // The signal is passed into CoroutinesRoom.b together with the Callable below, so the query
    // and the coroutine that awaits it share the same signal.
    final CancellationSignal _cancellationSignal = d5.c_2.a_2.b();
    return CoroutinesRoom.b(__db, false, _cancellationSignal, new Callable<List<LiveChannelWithEpgModel>>() {
      @Override
      public List<LiveChannelWithEpgModel> call() throws Exception {
        // The cursor is opened inside call(), so no database work happens until the coroutine
        // machinery invokes the Callable. The method itself only builds the statement.
        final Cursor _cursor = z4.b_2.f(__db, _statement, true, null);
        try {
          // Each column position is looked up by name once, before any row is read. The loops
          // below then stay correct whatever order SELECT * returns the columns in.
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
          // Collect the EPG channel keys first so their EPG rows can be loaded in one pass.
          final ArrayMap<String, ArrayList<EPGModel>> _mapEpg = new ArrayMap<String, ArrayList<EPGModel>>();
          // First pass: the only thing read is the EPG key of each row. Every other column waits
          // for the second pass.
          while (_cursor.moveToNext()) {
            // Rows with a null epg_channel_id add no key, so attachEpgModels is never asked for
            // EPG data of a channel that has no EPG id.
            if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfEpgChannelId);
              // One list is created per distinct key. If channels A and B both carry
              // epg_channel_id "x", the map holds one entry, and both channels later receive the
              // very same ArrayList object.
              ArrayList<EPGModel> _tmpRelation = _mapEpg.getOrDefault(_tmpKey, null);
              if (_tmpRelation == null) {
                _tmpRelation = new ArrayList<EPGModel>();
                _mapEpg.put(_tmpKey, _tmpRelation);
              }
            }
          }
          // Rewinds to before the first row. Without this the second loop's first moveToNext would
          // return false, and the method would return an empty list even when rows matched.
          _cursor.moveToPosition(-1);
          // Must run between the two passes: the lists placed in _mapEpg are the ones the second
          // loop hands out, so the EPG rows have to be in them before the channels are built.
          LiveChannelDaoImpl2.this.attachEpgModels(_mapEpg);
          // Sized to the row count, because every row adds exactly one element, including rows
          // whose model is null.
          final List<LiveChannelWithEpgModel> _result = new ArrayList<LiveChannelWithEpgModel>(_cursor.getCount());
          // Second pass: builds one channel per row and looks up that row's EPG list by the same
          // key the first pass used.
          while(_cursor.moveToNext()) {
            final LiveChannelModel _item;
            // A row whose columns are all null yields no channel model.
            if (_cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfConnectionId)
                && _cursor.isNull(_cursorIndexOfNum) && _cursor.isNull(_cursorIndexOfChannelCountPerGroup)
                && _cursor.isNull(_cursorIndexOfDefaultCategoryIndex) && _cursor.isNull(_cursorIndexOfCategoryId)
                && _cursor.isNull(_cursorIndexOfCategoryName) && _cursor.isNull(_cursorIndexOfName)
                && _cursor.isNull(_cursorIndexOfStreamType) && _cursor.isNull(_cursorIndexOfStreamId)
                && _cursor.isNull(_cursorIndexOfStreamIcon) && _cursor.isNull(_cursorIndexOfEpgChannelId)
                && _cursor.isNull(_cursorIndexOfUserAgent) && _cursor.isNull(_cursorIndexOfAdded)
                && _cursor.isNull(_cursorIndexOfCustomSid) && _cursor.isNull(_cursorIndexOfDirectSource)
                && _cursor.isNull(_cursorIndexOfTvArchive) && _cursor.isNull(_cursorIndexOfTvArchiveId)
                && _cursor.isNull(_cursorIndexOfTvArchiveDuration) && _cursor.isNull(_cursorIndexOfIsAdult)
                && _cursor.isNull(_cursorIndexOfParentalControl) && _cursor.isNull(_cursorIndexOfFavourite)
                && _cursor.isNull(_cursorIndexOfSetAsDefault) && _cursor.isNull(_cursorIndexOfArchive)
                && _cursor.isNull(_cursorIndexOfChannelArchive) && _cursor.isNull(_cursorIndexOfLinkM3u8)
                && _cursor.isNull(_cursorIndexOfLinkTS)) {
              // The null model is still wrapped below together with its EPG list, so the result
              // keeps one entry per cursor row.
              _item = null;
            } else {
              final long _tmpUid;
              // The three long and two int columns are read without the isNull check that the
              // string columns get.
              _tmpUid = _cursor.getLong(_cursorIndexOfUid);
              final long _tmpConnectionId;
              _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
              final long _tmpNum;
              _tmpNum = _cursor.getLong(_cursorIndexOfNum);
              final int _tmpChannelCountPerGroup;
              _tmpChannelCountPerGroup = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
              final int _tmpDefaultCategoryIndex;
              _tmpDefaultCategoryIndex = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
              // Each nullable text column maps SQL NULL to a Java null rather than calling
              // getString on it; the same pattern repeats for every string field below.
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
              // Any non-zero integer counts as true: a stored 1 or 2 gives true and only 0 gives
              // false. The next five flags follow the same rule.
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
              // The two link columns are read last because the constructor takes them last; the
              // order of values here follows the constructor's parameter order, not the column
              // order.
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
              // The argument order must match the LiveChannelModel constructor exactly. Many
              // neighbouring parameters share a type, so a swap would still compile but put values
              // in the wrong fields.
              _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive,_tmpLinkM3u8,_tmpLinkTS);
            }
            final ArrayList<EPGModel> _tmpEpg_1;
            // Reads epg_channel_id again from the cursor rather than from _tmpEpgChannelId,
            // because _tmpEpgChannelId is only set when the model is built and this lookup also
            // runs for null models.
            if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfEpgChannelId);
              // Every non-null key was put into the map in the first pass, so this normally finds
              // the list attachEpgModels worked on. The null check that follows still covers a key
              // missing from the map.
              _tmpEpg_1 = _mapEpg.getOrDefault(_tmpKey_1, null);
            } else {
              _tmpEpg_1 = null;
            }
            // Falls back to a fresh empty list, so each LiveChannelWithEpgModel is built with a
            // non-null list.
            final ArrayList<EPGModel> _tmpEpg_2 = _tmpEpg_1 != null ? _tmpEpg_1 : new ArrayList<EPGModel>();
            _result.add(new LiveChannelWithEpgModel(_item,_tmpEpg_2));
          }
          // The SQL has no ORDER BY, so the order of this list is whatever order SQLite returns
          // the rows in.
          return _result;
        } finally {
          // Runs on every path, including an exception thrown while mapping a row, so the cursor
          // is always closed and the statement released.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Runs one prepared statement for the given connection and completes with ss.s2_2.a. The
  // statement comes from __preparedStmtOfUpdateChannelAddedTime, not from
  // __preparedStmtOfClearDefaultChannels.
  @Override
  public final Object clearDefaultChannels(final long connectionId,
      final Continuation<? super ss.s2_2> $completion) {
    // Unlike the reads, this call passes no cancellation signal, and it passes true where the
    // reads pass false.
    return CoroutinesRoom.c(__db, true, new Callable<ss.s2_2>() {
      @Override
      public ss.s2_2 call() throws Exception {
        // The statement is taken from the field each time the Callable runs, then handed back in
        // the finally block below.
        final m_2 _stmt = __preparedStmtOfUpdateChannelAddedTime.b();
        int _argIndex = 1;
        // connectionId fills the first placeholder; the same _argIndex style as the queries keeps
        // positions counted from 1.
        _stmt.r2(_argIndex, connectionId);
        // Called before the try, so the matching __db.k() in finally runs only when this call has
        // returned normally.
        __db.e();
        try {
          // __db.Q() on the next line runs only when w0() does not throw. An exception skips it
          // and goes straight to the finally block.
          _stmt.w0();
          __db.Q();
          // Returns the ss.s2_2 singleton because the Callable must return something; the write
          // itself has no result.
          return ss.s2_2.a;
        } finally {
          // Runs on success and on failure alike, so __db.k() always pairs with __db.e() and the
          // statement always goes back to its field.
          __db.k();
          __preparedStmtOfUpdateChannelAddedTime.h(_stmt);
        }
      }
    }, $completion);
  }

  // Returns one connection's channels whose tv_archive is '1' and whose category_id equals
  // categoryId, sorted by default_category_index. Every row becomes a model; unlike the favourites
  // query there is no all-null check and no EPG lookup.
  @Override
  public final Object getTvArchiveChannelsByCategoryOrdered(final long connectionId,
      final String categoryId,
      final Continuation<? super List<LiveChannelModel>> $completion) {
    // Sorting is done by SQLite through default_category_index, which the mapping below reads as
    // an int, so the list comes back already ordered.
    final String _sql = "SELECT * FROM LiveChannelModel WHERE connectionId = ? AND tv_archive = '1' AND category_id = ? ORDER BY default_category_index";
    // Two placeholders, connectionId then categoryId, so the count is 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.d(_sql, 2);
    int _argIndex = 1;
    _statement.r2(_argIndex, connectionId);
    _argIndex = 2;
    // A null categoryId takes its own branch through P2 instead of reaching Y1 with a null value.
    if (categoryId == null) {
      _statement.P2(_argIndex);
    } else {
      _statement.Y1(_argIndex, categoryId);
    }
    // A fresh signal is made per call, so cancelling one query's coroutine does not touch another
    // query's signal.
    final CancellationSignal _cancellationSignal = d5.c_2.a_2.b();
    return CoroutinesRoom.b(__db, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
      @Override
      public List<LiveChannelModel> call() throws Exception {
        // Passes false where the favourites query passes true; this query has only the one pass
        // over the cursor.
        final Cursor _cursor = z4.b_2.f(__db, _statement, false, null);
        try {
          // Same name-based column lookup as in the favourites query, done once before the loop.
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
          // The capacity equals the row count, since each row adds exactly one model here.
          final List<LiveChannelModel> _result = new ArrayList<LiveChannelModel>(_cursor.getCount());
          // One pass only; no rewind is needed because nothing else reads the cursor.
          while (_cursor.moveToNext()) {
            final LiveChannelModel _item_1;
            final long _tmpUid;
            // Read without a null test, like the other numeric columns; only text columns are
            // checked with isNull.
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
            // The is_adult flag is stored as an integer and turned into a boolean by testing for
            // non-zero; for example 0 gives false and 1 gives true.
            final boolean _tmpIsAdult;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfIsAdult);
            _tmpIsAdult = _tmp_6 != 0;
            final boolean _tmpParentalControl;
            final int _tmp_7;
            _tmp_7 = _cursor.getInt(_cursorIndexOfParentalControl);
            _tmpParentalControl = _tmp_7 != 0;
            final boolean _tmpFavourite;
            final int _tmp_8;
            _tmp_8 = _cursor.getInt(_cursorIndexOfFavourite);
            _tmpFavourite = _tmp_8 != 0;
            final boolean _tmpSetAsDefault;
            final int _tmp_9;
            _tmp_9 = _cursor.getInt(_cursorIndexOfSetAsDefault);
            _tmpSetAsDefault = _tmp_9 != 0;
            final boolean _tmpArchive;
            final int _tmp_10;
            _tmp_10 = _cursor.getInt(_cursorIndexOfArchive);
            _tmpArchive = _tmp_10 != 0;
            final boolean _tmpChannelArchive;
            final int _tmp_11;
            _tmp_11 = _cursor.getInt(_cursorIndexOfChannelArchive);
            _tmpChannelArchive = _tmp_11 != 0;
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
            // Same constructor argument order as in the favourites query; both places have to
            // change together if LiveChannelModel's parameters change.
            _item_1 = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive,_tmpLinkM3u8,_tmpLinkTS);
            _result.add(_item_1);
          }
          // The list keeps the ORDER BY default_category_index order, because rows are added in
          // the order the cursor returns them.
          return _result;
        } finally {
          // Closing the cursor and releasing the statement happen in finally, so both are done
          // even if mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns every stored channel across all connections, with no filter and no ordering. The work
  // grows with the table size and the whole table is held in one list.
  @Override
  public final Object getAllChannelRecords(
      final Continuation<? super List<LiveChannelModel>> $completion) {
    // No WHERE clause, so rows of every connectionId are included.
    final String _sql = "SELECT * FROM LiveChannelModel";
    // Zero because the SQL has no ? placeholders, and so no binding follows.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.d(_sql, 0);
    final CancellationSignal _cancellationSignal = d5.c_2.a_2.b();
    // The Callable reads __db through the enclosing instance, the same way the other queries do.
    return CoroutinesRoom.b(__db, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
      @Override
      public List<LiveChannelModel> call() throws Exception {
        // The cursor is opened only when the Callable runs, not when getAllChannelRecords is
        // called.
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
          // Sized up front from the row count; an empty table yields an empty list, never null.
          final List<LiveChannelModel> _result = new ArrayList<LiveChannelModel>(_cursor.getCount());
          // Each row becomes exactly one LiveChannelModel; there is no check for an all-null row
          // here.
          while (_cursor.moveToNext()) {
            final LiveChannelModel _item;
            final long _tmpUid;
            // The id columns are read with getLong and the two count or index columns with getInt,
            // matching the constructor's long and int parameters.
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
            // The six flag columns below are integers tested against zero; any non-zero value, not
            // only 1, becomes true.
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
            // The argument order follows the constructor, which is why the link values, read last,
            // also come last.
            _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive,_tmpLinkM3u8,_tmpLinkTS);
            _result.add(_item);
          }
          // The list holds the rows in the order SQLite returns them, since the SQL has no ORDER
          // BY.
          return _result;
        } finally {
          // Both clean-up calls run in finally, so an exception part-way through the loop does not
          // leave the cursor open.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Returns a connection's favourite channels whose name matches the given LIKE pattern, sorted by
  // added. The pattern is bound exactly as given: the caller has to include any % or _ wildcards,
  // for example "%news%"; a plain word matches only names equal to it under LIKE's rules.
  @Override
  public final Object searchFavouriteByNameAdded(final long connectionId, final String query,
      final Continuation<? super List<LiveChannelModel>> $completion) {
    // ORDER BY added sorts by whatever is stored in the added column; the mapping below reads that
    // column as a string.
    final String _sql = "SELECT * From LiveChannelModel WHERE connectionId = ? AND favourite = '1' AND name LIKE ? ORDER BY added";
    // Two placeholders, connectionId and the LIKE pattern, so the count is 2.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.d(_sql, 2);
    int _argIndex = 1;
    _statement.r2(_argIndex, connectionId);
    _argIndex = 2;
    // A null query is bound through P2 rather than passed on to Y1.
    if (query == null) {
      _statement.P2(_argIndex);
    } else {
      _statement.Y1(_argIndex, query);
    }
    // The signal goes into CoroutinesRoom.b alongside the Callable, the same way as in the other
    // reads.
    final CancellationSignal _cancellationSignal = d5.c_2.a_2.b();
    return CoroutinesRoom.b(__db, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
      @Override
      public List<LiveChannelModel> call() throws Exception {
        // The statement already holds both bound values; the cursor reads the filtered and sorted
        // rows when the Callable runs.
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
          // The capacity equals the number of matches, so the list does not grow while it is
          // filled.
          final List<LiveChannelModel> _result = new ArrayList<LiveChannelModel>(_cursor.getCount());
          // One model per matching row, added in the sorted order the cursor gives.
          while (_cursor.moveToNext()) {
            final LiveChannelModel _item_1;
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
            // Even though the SQL keeps only rows with favourite '1', the flag is still read from
            // the row here, as in the other mappings.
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
            // Built with the same parameter order as the other three mappings; all four must be
            // updated together when the entity changes.
            _item_1 = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive,_tmpLinkM3u8,_tmpLinkTS);
            _result.add(_item_1);
          }
          // An empty list is returned when nothing matches; the result is never null.
          return _result;
        } finally {
          // Runs whether mapping finishes or throws, closing the cursor and then releasing the
          // statement.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
