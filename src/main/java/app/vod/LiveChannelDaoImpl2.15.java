/*
 * Reads live channels of one connection from the LiveChannelModel table, and inserts or deletes
 * them, all through Room's coroutine bridge on the shared `__db`. The read methods bind their
 * arguments into a pooled `RoomSQLiteQuery` and hand a `Callable` to `CoroutinesRoom.execute`,
 * which runs it away from the caller and delivers the list through the continuation. The two EPG
 * reads make two passes over one cursor. The first pass collects distinct `epg_channel_id` keys,
 * `attachEpgModels` is called between the passes, and the second pass builds one
 * `LiveChannelWithEpgModel` per row. The writes wrap a single adapter insert or prepared delete in
 * an explicit transaction that commits only if no exception is thrown.
 */
package app.vod;

import static roomutil.ColumnIndexUtil.getColumnIndexOrThrow;
import static roomutil.QueryUtil.query;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel;

import sqlite.CancellationSupport;
import sqlite.SupportStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import core.Unit;

/**
 * Each method takes a `Continuation` and returns `Object`, the shape of a suspending DAO call seen
 * from Java. The real value reaches the caller through that continuation, not through the returned
 * object.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LiveChannelDaoImpl2 implements LiveChannelDao {
  // The one database that every query, insert and transaction in this class runs against. The
  // reads pass it to `query` and `CoroutinesRoom.execute`, and the writes call `beginTransaction`
  // and `endTransaction` on it directly.
  public final RoomDatabase __db;

  // Used only by `insertChannel`, which calls its `insert` inside a transaction opened on `__db`.
  public final LiveChannelModelInsertAdapter __insertAdapterOfLiveChannelModel;

  public final GetAllCategoryAdapter __deleteAdapterOfLiveChannelModel;

  public final DeleteAllChannelsAdapter __updateAdapterOfLiveChannelModel;

  public final InsertLiveFavouriteStatement __preparedStmtOfLiveChannelArchiveUpdate;

  // A reusable statement that `deleteChannelsByConnection` borrows with `acquire` and must hand
  // back with `release(_stmt)`. The release sits in a `finally` block so it happens even when the
  // delete throws.
  public final DeleteLiveChannelStatement __preparedStmtOfClearLiveChannelsByConnectionId;

  public final CountTotalMoviesStatement __preparedStmtOfLiveChannelUpdate;

  public final ClearAllMoviesStatement __preparedStmtOfLiveArchiveUpdate;

  // Returns every channel of `connectionId` whose `channel_archive` equals `archive` and whose
  // `epg_channel_id` is neither the text `'null'` nor empty. Each channel is paired with the EPG
  // list gathered under its `epg_channel_id`. The work runs through `CoroutinesRoom.execute` as a
  // non-transactional read, and the cursor and statement are freed before the result is delivered.
  @Override
  public final Object getEpgArchiveChannels(final long connectionId, final boolean archive,
      final Continuation<? super List<LiveChannelWithEpgModel>> uicontinuation) {
    // Rows whose `epg_channel_id` is SQL NULL are dropped too. In SQL, `NULL != 'null'` yields
    // NULL rather than true, so those rows fail the WHERE clause just like rows holding the
    // four-letter text `null` or an empty string.
    final String _sql = "SELECT * FROM LiveChannelModel WHERE connectionId =? AND epg_channel_id != 'null' AND epg_channel_id != '' AND channel_archive=?";
    // Room pools these query objects. The second argument, 2, is the number of `?` placeholders,
    // and every slot must be bound before the query runs. The object goes back to the pool through
    // `_statement.release()` in the `finally` block below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Bind slots count from 1 in the order the `?` marks appear, so slot 1 is `connectionId` and
    // slot 2 is `channel_archive`.
    _statement.bindLong(_argIndex, connectionId);
    _argIndex = 2;
    // The flag is stored as an integer, so `true` binds 1 and `false` binds 0. With `archive =
    // true`, only rows whose `channel_archive` column equals 1 match; a row holding 2 would not
    // match, even though it reads back as `true` further down.
    final int _tmp = archive ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    // The signal is handed to `CoroutinesRoom.execute` together with the `Callable`, so Room can
    // tie the read to the coroutine's cancellation.
    final CancellationSignal _cancellationSignal = CancellationSupport.Impl.createCancellationSignal();
    // The `false` argument means Room does not wrap this read in a transaction of its own.
    // Whatever the `Callable` returns, or throws, becomes the outcome of the suspended call.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LiveChannelWithEpgModel>>() {
      @Override
      public List<LiveChannelWithEpgModel> call() throws Exception {
        // Opens the cursor on the bound statement. Everything after this point sits inside `try`,
        // so the cursor is always closed and the statement always released, even if a column
        // lookup or row read throws.
        final Cursor _cursor = query(__db, _statement, true, null);
        try {
          // Each index is looked up by column name once, before any row is read, and then reused
          // for every row. A missing column makes `getColumnIndexOrThrow` throw at this point,
          // before any row is built.
          final int _cursorIndexOfUid = getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfConnectionId = getColumnIndexOrThrow(_cursor, "connectionId");
          final int _cursorIndexOfNum = getColumnIndexOrThrow(_cursor, "num");
          final int _cursorIndexOfChannelCountPerGroup = getColumnIndexOrThrow(_cursor, "channel_count_per_group");
          final int _cursorIndexOfDefaultCategoryIndex = getColumnIndexOrThrow(_cursor, "default_category_index");
          final int _cursorIndexOfCategoryId = getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = getColumnIndexOrThrow(_cursor, "category_name");
          final int _cursorIndexOfName = getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStreamType = getColumnIndexOrThrow(_cursor, "stream_type");
          final int _cursorIndexOfStreamId = getColumnIndexOrThrow(_cursor, "stream_id");
          final int _cursorIndexOfStreamIcon = getColumnIndexOrThrow(_cursor, "stream_icon");
          final int _cursorIndexOfEpgChannelId = getColumnIndexOrThrow(_cursor, "epg_channel_id");
          final int _cursorIndexOfUserAgent = getColumnIndexOrThrow(_cursor, "userAgent");
          final int _cursorIndexOfAdded = getColumnIndexOrThrow(_cursor, "added");
          final int _cursorIndexOfCustomSid = getColumnIndexOrThrow(_cursor, "custom_sid");
          final int _cursorIndexOfDirectSource = getColumnIndexOrThrow(_cursor, "direct_source");
          final int _cursorIndexOfTvArchive = getColumnIndexOrThrow(_cursor, "tv_archive");
          final int _cursorIndexOfTvArchiveId = getColumnIndexOrThrow(_cursor, "tv_archive_id");
          final int _cursorIndexOfTvArchiveDuration = getColumnIndexOrThrow(_cursor, "tv_archive_duration");
          final int _cursorIndexOfIsAdult = getColumnIndexOrThrow(_cursor, "is_adult");
          final int _cursorIndexOfParentalControl = getColumnIndexOrThrow(_cursor, "parental_control");
          final int _cursorIndexOfFavourite = getColumnIndexOrThrow(_cursor, "favourite");
          final int _cursorIndexOfSetAsDefault = getColumnIndexOrThrow(_cursor, "set_as_default");
          final int _cursorIndexOfArchive = getColumnIndexOrThrow(_cursor, "archive");
          final int _cursorIndexOfChannelArchive = getColumnIndexOrThrow(_cursor, "channel_archive");
          final int _cursorIndexOfLinkM3u8 = getColumnIndexOrThrow(_cursor, "linkM3u8");
          final int _cursorIndexOfLinkTS = getColumnIndexOrThrow(_cursor, "linkTS");
          // Maps each distinct `epg_channel_id` to one list. Rows that share an id share one list
          // instance, so at most one list exists per key however many channels point at it.
          final ArrayMap<String, ArrayList<EPGModel>> _collectionEpgModelList = new ArrayMap<String, ArrayList<EPGModel>>();
          // First pass: this loop only collects keys and builds no models. It moves the cursor
          // past the last row, which is why the cursor has to be rewound before the second pass.
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            // A row with no EPG id adds nothing to the map. Given the WHERE clause above, every
            // row here has a non-null id, so this branch is always taken.
            if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              _tmpKey = _cursor.getString(_cursorIndexOfEpgChannelId);
              // Duplicates are folded here. For ids `"a"`, `"b"`, `"a"` the map ends with two
              // keys: the third row finds the list that the first row created, and no new list is
              // made for it.
              ArrayList<EPGModel> _epgModelListItem = _collectionEpgModelList.getOrDefault(_tmpKey, null);
              if (_epgModelListItem == null) {
                _epgModelListItem = new ArrayList<EPGModel>();
                _collectionEpgModelList.put(_tmpKey, _epgModelListItem);
              }
            }
          }
          // Position -1 is before the first row, so the next `moveToNext` lands on row 0. Without
          // this step the second loop would find the cursor already past the end and return an
          // empty list.
          _cursor.moveToPosition(-1);
          // Called once for the whole batch, after every key is known and before any row is
          // paired. The second pass reads lists back out of this same map, so whatever lists it
          // holds afterwards are what the rows carry.
          attachEpgModels(_collectionEpgModelList);
          // Pre-sized to the row count, because the second pass adds exactly one entry per cursor
          // row.
          final List<LiveChannelWithEpgModel> _result = new ArrayList<LiveChannelWithEpgModel>(_cursor.getCount());
          // Second pass: builds one channel model per row and pairs it with its EPG list, keeping
          // the cursor's row order.
          while (_cursor.moveToNext()) {
            final LiveChannelModel _tmpLiveChannelModel;
            // The model is left null only when all 27 columns of the row are NULL. Because
            // `epg_channel_id` is never NULL in this query's rows, the test always passes here and
            // every entry gets a real `LiveChannelModel`.
            if (!(_cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfConnectionId) && _cursor.isNull(_cursorIndexOfNum) && _cursor.isNull(_cursorIndexOfChannelCountPerGroup) && _cursor.isNull(_cursorIndexOfDefaultCategoryIndex) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategoryName) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStreamType) && _cursor.isNull(_cursorIndexOfStreamId) && _cursor.isNull(_cursorIndexOfStreamIcon) && _cursor.isNull(_cursorIndexOfEpgChannelId) && _cursor.isNull(_cursorIndexOfUserAgent) && _cursor.isNull(_cursorIndexOfAdded) && _cursor.isNull(_cursorIndexOfCustomSid) && _cursor.isNull(_cursorIndexOfDirectSource) && _cursor.isNull(_cursorIndexOfTvArchive) && _cursor.isNull(_cursorIndexOfTvArchiveId) && _cursor.isNull(_cursorIndexOfTvArchiveDuration) && _cursor.isNull(_cursorIndexOfIsAdult) && _cursor.isNull(_cursorIndexOfParentalControl) && _cursor.isNull(_cursorIndexOfFavourite) && _cursor.isNull(_cursorIndexOfSetAsDefault) && _cursor.isNull(_cursorIndexOfArchive) && _cursor.isNull(_cursorIndexOfChannelArchive) && _cursor.isNull(_cursorIndexOfLinkM3u8) && _cursor.isNull(_cursorIndexOfLinkTS))) {
              final long _tmpUid;
              // The numeric and flag columns are read without an `isNull` check. The text columns
              // below get one, so that a SQL NULL reaches the model as a Java `null` rather than
              // as a string.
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
              // Each nullable text column follows the same pattern: NULL in the row becomes `null`
              // in the model, and any other value is read with `getString`.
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
              // This column also serves as the map key, both here as a model field and again below
              // when the row's list is fetched.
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
              // Each flag column is stored as an integer and read as `value != 0`, so 0 gives
              // `false` while 1, or any other nonzero value such as 2, gives `true`.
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
              // The arguments are positional and follow the table's column order. Swapping two
              // neighbouring `String` values, such as `_tmpStreamType` and `_tmpStreamId`, would
              // still compile but would fill the wrong fields.
              _tmpLiveChannelModel = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive,_tmpLinkM3u8,_tmpLinkTS);
            } else {
              _tmpLiveChannelModel = null;
            }
            ArrayList<EPGModel> _tmpEpgModelList;
            // The row's key is looked up again in the map filled during the first pass.
            // `getOrDefault` returns whatever list the map holds for that key after
            // `attachEpgModels` has run.
            if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfEpgChannelId);
              _tmpEpgModelList = _collectionEpgModelList.getOrDefault(_tmpKey_1, null);
            } else {
              _tmpEpgModelList = null;
            }
            // This guarantees a non-null list for every pair. A row with no key, or with a key
            // missing from the map, gets a fresh empty list instead.
            if (_tmpEpgModelList == null) {
              _tmpEpgModelList = new ArrayList<EPGModel>();
            }
            // Rows that share an EPG id receive the same list object. Changing one pair's list
            // later would therefore show up in every pair with that id.
            _result.add(new LiveChannelWithEpgModel(_tmpLiveChannelModel,_tmpEpgModelList));
          }
          // If the query matched no rows, both passes do nothing and an empty list is returned
          // rather than `null`.
          return _result;
        } finally {
          // The cursor is closed first, then the pooled query is released. Both happen whether the
          // body returned or threw.
          _cursor.close();
          _statement.release();
        }
      }
    }, uicontinuation);
  }

  // Returns the favourite channels of `pConnectionId` whose name matches the pattern `pName`,
  // sorted from Z to A. Each row maps directly to a `LiveChannelModel`, with no EPG lookup and no
  // pairing.
  @Override
  public final Object searchFavouriteByNameDesc(final long pConnectionId, final String pName,
      final Continuation<? super List<LiveChannelModel>> uicontinuation) {
    // `pName` is used as the LIKE pattern exactly as given, and no wildcards are added here. By
    // SQLite's default LIKE, `news` matches only names equal to it, ignoring ASCII case, while
    // `%news%` matches any name containing it.
    final String _sql = "SELECT * From LiveChannelModel WHERE connectionId = ? AND favourite = '1' AND name LIKE ? ORDER BY name DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pConnectionId);
    _argIndex = 2;
    // A null name binds SQL NULL. `name LIKE NULL` is never true, so the query then returns an
    // empty list rather than every favourite.
    if (pName == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, pName);
    }
    final CancellationSignal _cancellationSignal = CancellationSupport.Impl.createCancellationSignal();
    // As in the archive read, the work runs as a non-transactional read under Room's coroutine
    // executor, with the cancellation signal passed along.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
      @Override
      public List<LiveChannelModel> call() throws Exception {
        // Unlike the two EPG reads, this one passes `false` as the third argument to `query`. The
        // cursor is read only once, front to back, with no rewind.
        final Cursor _cursor = query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfUid = getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfConnectionId = getColumnIndexOrThrow(_cursor, "connectionId");
          final int _cursorIndexOfNum = getColumnIndexOrThrow(_cursor, "num");
          final int _cursorIndexOfChannelCountPerGroup = getColumnIndexOrThrow(_cursor, "channel_count_per_group");
          final int _cursorIndexOfDefaultCategoryIndex = getColumnIndexOrThrow(_cursor, "default_category_index");
          final int _cursorIndexOfCategoryId = getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = getColumnIndexOrThrow(_cursor, "category_name");
          final int _cursorIndexOfName = getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStreamType = getColumnIndexOrThrow(_cursor, "stream_type");
          final int _cursorIndexOfStreamId = getColumnIndexOrThrow(_cursor, "stream_id");
          final int _cursorIndexOfStreamIcon = getColumnIndexOrThrow(_cursor, "stream_icon");
          final int _cursorIndexOfEpgChannelId = getColumnIndexOrThrow(_cursor, "epg_channel_id");
          final int _cursorIndexOfUserAgent = getColumnIndexOrThrow(_cursor, "userAgent");
          final int _cursorIndexOfAdded = getColumnIndexOrThrow(_cursor, "added");
          final int _cursorIndexOfCustomSid = getColumnIndexOrThrow(_cursor, "custom_sid");
          final int _cursorIndexOfDirectSource = getColumnIndexOrThrow(_cursor, "direct_source");
          final int _cursorIndexOfTvArchive = getColumnIndexOrThrow(_cursor, "tv_archive");
          final int _cursorIndexOfTvArchiveId = getColumnIndexOrThrow(_cursor, "tv_archive_id");
          final int _cursorIndexOfTvArchiveDuration = getColumnIndexOrThrow(_cursor, "tv_archive_duration");
          final int _cursorIndexOfIsAdult = getColumnIndexOrThrow(_cursor, "is_adult");
          final int _cursorIndexOfParentalControl = getColumnIndexOrThrow(_cursor, "parental_control");
          final int _cursorIndexOfFavourite = getColumnIndexOrThrow(_cursor, "favourite");
          final int _cursorIndexOfSetAsDefault = getColumnIndexOrThrow(_cursor, "set_as_default");
          final int _cursorIndexOfArchive = getColumnIndexOrThrow(_cursor, "archive");
          final int _cursorIndexOfChannelArchive = getColumnIndexOrThrow(_cursor, "channel_archive");
          final int _cursorIndexOfLinkM3u8 = getColumnIndexOrThrow(_cursor, "linkM3u8");
          final int _cursorIndexOfLinkTS = getColumnIndexOrThrow(_cursor, "linkTS");
          // Sized to the number of matching rows, with one model added per row.
          final List<LiveChannelModel> _result = new ArrayList<LiveChannelModel>(_cursor.getCount());
          // Single pass with no all-null test. Every row, whatever its contents, becomes a
          // non-null `LiveChannelModel` in the result.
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
            // The same rule as in the other reads: 0 becomes `false`, and any other stored integer
            // becomes `true`.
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
            // The constructor arguments follow the same 27-field order as in the EPG reads. A
            // change to the model's constructor must be applied to all three places.
            _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive,_tmpLinkM3u8,_tmpLinkTS);
            _result.add(_item);
          }
          // The list keeps the cursor's order, which is the query's `ORDER BY name DESC`.
          return _result;
        } finally {
          // The cursor is closed and the pooled query released on every path, including when a row
          // read throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, uicontinuation);
  }

  // Returns every favourite channel of `connectionId` whose `epg_channel_id` is neither the text
  // `'null'` nor empty, each paired with its EPG list. The two-pass build is the same as in
  // `getEpgArchiveChannels`; only the WHERE clause and the single bound argument differ.
  @Override
  public final Object getFavouriteEpgChannelsWithEpg(final long connectionId,
      final Continuation<? super List<LiveChannelWithEpgModel>> uicontinuation) {
    // This query has one placeholder. `favourite = '1'` is written into the SQL text, so the
    // favourite filter cannot be changed by the caller. As before, rows with a SQL NULL
    // `epg_channel_id` fail the `!=` tests and are left out.
    final String _sql = "SELECT * FROM LiveChannelModel WHERE connectionId =? AND epg_channel_id != 'null' AND epg_channel_id != '' AND favourite = '1'";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Only slot 1 exists, matching the `1` given to `acquire` on the line above.
    _statement.bindLong(_argIndex, connectionId);
    final CancellationSignal _cancellationSignal = CancellationSupport.Impl.createCancellationSignal();
    // Runs as a non-transactional read on `__db`, with the cancellation signal passed to Room.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LiveChannelWithEpgModel>>() {
      @Override
      public List<LiveChannelWithEpgModel> call() throws Exception {
        // Passes `true`, as `getEpgArchiveChannels` does, since this read also walks the cursor
        // twice.
        final Cursor _cursor = query(__db, _statement, true, null);
        try {
          final int _cursorIndexOfUid = getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfConnectionId = getColumnIndexOrThrow(_cursor, "connectionId");
          final int _cursorIndexOfNum = getColumnIndexOrThrow(_cursor, "num");
          final int _cursorIndexOfChannelCountPerGroup = getColumnIndexOrThrow(_cursor, "channel_count_per_group");
          final int _cursorIndexOfDefaultCategoryIndex = getColumnIndexOrThrow(_cursor, "default_category_index");
          final int _cursorIndexOfCategoryId = getColumnIndexOrThrow(_cursor, "category_id");
          final int _cursorIndexOfCategoryName = getColumnIndexOrThrow(_cursor, "category_name");
          final int _cursorIndexOfName = getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfStreamType = getColumnIndexOrThrow(_cursor, "stream_type");
          final int _cursorIndexOfStreamId = getColumnIndexOrThrow(_cursor, "stream_id");
          final int _cursorIndexOfStreamIcon = getColumnIndexOrThrow(_cursor, "stream_icon");
          final int _cursorIndexOfEpgChannelId = getColumnIndexOrThrow(_cursor, "epg_channel_id");
          final int _cursorIndexOfUserAgent = getColumnIndexOrThrow(_cursor, "userAgent");
          final int _cursorIndexOfAdded = getColumnIndexOrThrow(_cursor, "added");
          final int _cursorIndexOfCustomSid = getColumnIndexOrThrow(_cursor, "custom_sid");
          final int _cursorIndexOfDirectSource = getColumnIndexOrThrow(_cursor, "direct_source");
          final int _cursorIndexOfTvArchive = getColumnIndexOrThrow(_cursor, "tv_archive");
          final int _cursorIndexOfTvArchiveId = getColumnIndexOrThrow(_cursor, "tv_archive_id");
          final int _cursorIndexOfTvArchiveDuration = getColumnIndexOrThrow(_cursor, "tv_archive_duration");
          final int _cursorIndexOfIsAdult = getColumnIndexOrThrow(_cursor, "is_adult");
          final int _cursorIndexOfParentalControl = getColumnIndexOrThrow(_cursor, "parental_control");
          final int _cursorIndexOfFavourite = getColumnIndexOrThrow(_cursor, "favourite");
          final int _cursorIndexOfSetAsDefault = getColumnIndexOrThrow(_cursor, "set_as_default");
          final int _cursorIndexOfArchive = getColumnIndexOrThrow(_cursor, "archive");
          final int _cursorIndexOfChannelArchive = getColumnIndexOrThrow(_cursor, "channel_archive");
          final int _cursorIndexOfLinkM3u8 = getColumnIndexOrThrow(_cursor, "linkM3u8");
          final int _cursorIndexOfLinkTS = getColumnIndexOrThrow(_cursor, "linkTS");
          // One list per distinct `epg_channel_id`, shared by every favourite that carries that
          // id.
          final ArrayMap<String, ArrayList<EPGModel>> _collectionEpgModelList = new ArrayMap<String, ArrayList<EPGModel>>();
          // The key-collecting pass. It leaves the cursor past the last row, and the rewind below
          // undoes that.
          while (_cursor.moveToNext()) {
            final String _tmpKey;
            if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              _tmpKey = _cursor.getString(_cursorIndexOfEpgChannelId);
              ArrayList<EPGModel> _epgModelListItem = _collectionEpgModelList.getOrDefault(_tmpKey, null);
              if (_epgModelListItem == null) {
                _epgModelListItem = new ArrayList<EPGModel>();
                _collectionEpgModelList.put(_tmpKey, _epgModelListItem);
              }
            }
          }
          // Rewinds to before row 0. Skipping this would leave the result empty whenever the query
          // matched any rows.
          _cursor.moveToPosition(-1);
          // Runs once, with every key already in the map, and before any channel is paired with
          // its list.
          attachEpgModels(_collectionEpgModelList);
          final List<LiveChannelWithEpgModel> _result = new ArrayList<LiveChannelWithEpgModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LiveChannelModel _tmpLiveChannelModel;
            // The model is null only if all 27 columns are NULL, which cannot happen here because
            // the WHERE clause keeps only rows with an EPG id.
            if (!(_cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfConnectionId) && _cursor.isNull(_cursorIndexOfNum) && _cursor.isNull(_cursorIndexOfChannelCountPerGroup) && _cursor.isNull(_cursorIndexOfDefaultCategoryIndex) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategoryName) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStreamType) && _cursor.isNull(_cursorIndexOfStreamId) && _cursor.isNull(_cursorIndexOfStreamIcon) && _cursor.isNull(_cursorIndexOfEpgChannelId) && _cursor.isNull(_cursorIndexOfUserAgent) && _cursor.isNull(_cursorIndexOfAdded) && _cursor.isNull(_cursorIndexOfCustomSid) && _cursor.isNull(_cursorIndexOfDirectSource) && _cursor.isNull(_cursorIndexOfTvArchive) && _cursor.isNull(_cursorIndexOfTvArchiveId) && _cursor.isNull(_cursorIndexOfTvArchiveDuration) && _cursor.isNull(_cursorIndexOfIsAdult) && _cursor.isNull(_cursorIndexOfParentalControl) && _cursor.isNull(_cursorIndexOfFavourite) && _cursor.isNull(_cursorIndexOfSetAsDefault) && _cursor.isNull(_cursorIndexOfArchive) && _cursor.isNull(_cursorIndexOfChannelArchive) && _cursor.isNull(_cursorIndexOfLinkM3u8) && _cursor.isNull(_cursorIndexOfLinkTS))) {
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
              _tmpLiveChannelModel = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive,_tmpLinkM3u8,_tmpLinkTS);
            } else {
              _tmpLiveChannelModel = null;
            }
            ArrayList<EPGModel> _tmpEpgModelList;
            if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              final String _tmpKey_1;
              _tmpKey_1 = _cursor.getString(_cursorIndexOfEpgChannelId);
              // Reads back the list stored for this id, after `attachEpgModels` has run on the
              // map.
              _tmpEpgModelList = _collectionEpgModelList.getOrDefault(_tmpKey_1, null);
            } else {
              _tmpEpgModelList = null;
            }
            // An absent key gives an empty list, so callers never receive a null EPG list.
            if (_tmpEpgModelList == null) {
              _tmpEpgModelList = new ArrayList<EPGModel>();
            }
            // Entries stay in cursor order. This query has no ORDER BY, so that order is whatever
            // SQLite returns.
            _result.add(new LiveChannelWithEpgModel(_tmpLiveChannelModel,_tmpEpgModelList));
          }
          return _result;
        } finally {
          // The cursor and the pooled query are freed on both the normal path and the exception
          // path.
          _cursor.close();
          _statement.release();
        }
      }
    }, uicontinuation);
  }

  // Writes one channel through the insert adapter inside a transaction. What the adapter does when
  // a row with the same key already exists depends on that adapter, not on this method.
  @Override
  public final Object insertChannel(final LiveChannelModel channel,
      final Continuation<? super Unit> uicontinuation) {
    // The `true` argument marks this as a write for Room's coroutine executor. No cancellation
    // signal is given, unlike the reads.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Opens an explicit transaction, so the insert either commits as a whole or is rolled
        // back.
        __db.beginTransaction();
        try {
          // If this throws, `setTransactionSuccessful` is skipped and `endTransaction` rolls the
          // work back. The exception then reaches the caller through the continuation.
          __insertAdapterOfLiveChannelModel.insert(channel);
          // Marks the transaction to commit. The commit itself happens in `endTransaction` inside
          // the `finally` block.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Always ends the transaction: it commits if the line above ran, and rolls back
          // otherwise.
          __db.endTransaction();
        }
      }
    }, uicontinuation);
  }

  // Removes the channels of one connection using the shared prepared statement, inside a
  // transaction. It completes with `Unit.INSTANCE` whether or not any rows were deleted.
  @Override
  public final Object deleteChannelsByConnection(final long connectionId,
      final Continuation<? super Unit> uicontinuation) {
    // A write run through Room's coroutine executor, without a cancellation signal.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Borrows the shared statement. The `release` call in the `finally` block below hands it
        // back.
        final SupportStatement _stmt = __preparedStmtOfClearLiveChannelsByConnectionId.acquire();
        int _argIndex = 1;
        // The connection id fills the statement's single placeholder, at position 1.
        _stmt.bindLong(_argIndex, connectionId);
        // The transaction opens after the statement is acquired and bound, and it covers only the
        // execution.
        __db.beginTransaction();
        try {
          // The number of rows deleted is not used. Deleting zero rows, for example for a
          // connection with no channels, still completes normally.
          _stmt.executeUpdateDelete();
          // Commits only if the delete above did not throw. If it threw, `endTransaction` rolls
          // back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Runs after `endTransaction` on both paths, so the shared statement is back in the pool
          // and free to be borrowed by the next call.
          __preparedStmtOfClearLiveChannelsByConnectionId.release(_stmt);
        }
      }
    }, uicontinuation);
  }
}
