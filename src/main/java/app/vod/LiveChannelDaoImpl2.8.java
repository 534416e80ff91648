/*
 * Reads live channel rows from the LiveChannelModel table, each query running as a coroutine
 * through CoroutinesRoom.execute against the shared __db. Every method follows the same order:
 * acquire a pooled RoomSQLiteQuery, bind its arguments by 1-based position, run a Callable that
 * walks the cursor and maps columns by name to LiveChannelModel constructor arguments, then close
 * the cursor and release the statement in finally. The two methods returning
 * LiveChannelWithEpgModel read the cursor twice. The first pass collects one list per distinct
 * epg_channel_id and hands the map to the relationship helper. The second pass pairs each channel
 * with the list for its id. The remaining two methods return plain grouped models or a single
 * count.
 */
package app.vod;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.collection.a_2;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel;
import compat.CancellationSupport;
import kotlin.coroutines.Continuation;
import roomutil.ColumnIndexUtil;
import roomutil.CursorUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements LiveChannelDao by running SQL against __db and mapping cursor columns to
 * LiveChannelModel by name. The methods keep no state between calls: each one acquires its own
 * statement and cursor and disposes of both before its Callable returns.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LiveChannelDaoImpl2 implements LiveChannelDao {
    // Database every query runs against. It is passed both to CoroutinesRoom.execute, which
    // schedules the Callable, and to CursorUtil.query inside the Callable, so the scheduling and
    // the actual read use the same instance.
    public final RoomDatabase __db;

    public final LiveChannelInsertAdapter __insertAdapterOfLiveChannelModel;

    public final LiveChannelUpdateAdapter __updateAdapterOfLiveChannelModel;

    public final LiveChannelDeleteAdapter __deleteAdapterOfLiveChannelModel;

    public final LiveChannelStatement __preparedStmtOfLiveChannelModel;


    // Returns the favourite channels of one connection whose archive column matches the flag, each
    // paired with the EPG list kept for its epg_channel_id. The return type is Object because
    // CoroutinesRoom.execute may return the coroutine suspension marker, in which case the list
    // reaches the caller through $completion. No matching rows gives an empty list, never null.
    @Override
    public final Object getFavouriteEpgChannelsByArchiveFlag(final long connectionId, final boolean archive,
                                                       final Continuation<? super List<LiveChannelWithEpgModel>> $completion) {
        // There are two placeholders, connectionId then archive. favourite is fixed in the SQL as
        // '1' rather than bound, so this method cannot be asked for non-favourites. The 2 passed
        // to acquire is the placeholder count and must match the binds below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM LiveChannelModel WHERE connectionId =? AND favourite = '1' AND archive=?", 2);
        // Placeholders are numbered from 1 in the order they appear in the SQL, so index 1 is
        // connectionId and index 2 is archive.
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connectionId);
        _argIndex = 2;
        // The boolean is bound as an integer, so true binds 1 and false binds 0. For example,
        // archive=false matches rows whose archive column holds 0.
        _statement.bindLong(_argIndex, archive ? 1L : 0L);
        // The signal goes to CoroutinesRoom.execute so that cancelling the calling coroutine can
        // stop the query while it is running.
        final CancellationSignal _cancellationSignal = CancellationSupport.CancellationSignalProvider.createCancellationSignal();
        // Passing false means no transaction is opened around the Callable, so the cursor query
        // and whatever the relationship helper runs are not grouped into one.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LiveChannelWithEpgModel>>() {
            @Override
            public List<LiveChannelWithEpgModel> call() throws Exception {
                // The query runs inside the Callable, so it executes on the thread
                // CoroutinesRoom.execute picks rather than when this method is called. The
                // bindings were fixed before that point.
                final Cursor _cursor = CursorUtil.query(__db, _statement, true, null);
                // The cursor and the pooled statement are freed in finally, so an exception from a
                // column lookup, the helper or a constructor still hands the statement back.
                try {
                    // Column positions are resolved by name once, before any row is read, so each
                    // per-row read below uses a fixed int. All 27 names must be present in the
                    // SELECT * result for the mapping to work.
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
                    final int _cursorIndexOfLinkM3u8 = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "linkM3u8");
                    final int _cursorIndexOfLinkTS = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "linkTS");
                    // Maps each distinct epg_channel_id string to the EPGModel list that every
                    // channel with that id will share. The first pass fills it with empty lists,
                    // and it then goes to the relationship helper before any result is built.
                    final a_2<String, ArrayList<EPGModel>> _collectionEpgModels = new a_2<String, ArrayList<EPGModel>>();
                    // The first pass only gathers keys and builds no model, so the cursor is
                    // walked twice in total.
                    while (_cursor.moveToNext()) {
                        // A row with a null epg_channel_id adds no key. In the second pass such a
                        // row falls through to a fresh empty list.
                        if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                            final String _tmpKey = _cursor.getString(_cursorIndexOfEpgChannelId);
                            // getOrDefault with null detects a missing key, so a repeated id
                            // reuses the existing list. For example, ids "a", "a", "b" leave two
                            // keys and two lists, and both "a" channels later receive the very
                            // same list object.
                            ArrayList<EPGModel> _tmpEpgModelsCollection = _collectionEpgModels.getOrDefault(_tmpKey, null);
                            if (_tmpEpgModelsCollection == null) {
                                _tmpEpgModelsCollection = new ArrayList<EPGModel>();
                                _collectionEpgModels.put(_tmpKey, _tmpEpgModelsCollection);
                            }
                        }
                    }
                    // After the first loop the cursor sits past the last row. Moving to -1 puts it
                    // before the first row, so the second loop's first moveToNext lands on row 0.
                    // Without this step the second loop would not run and the result would be
                    // empty.
                    _cursor.moveToPosition(-1);
                    // The helper receives the map holding its empty lists. The second pass reads
                    // those same list objects back by key, so whatever the helper puts into them
                    // is exactly what each LiveChannelWithEpgModel carries. The call must come
                    // after the key pass and before the mapping pass.
                    __fetchRelationshipEPGModelAsappPurplesdkSdkmodelsEntity_modelsEPGModel(_collectionEpgModels);
                    // The capacity is the row count because the second pass adds exactly one item
                    // per row, including rows whose channel model ends up null.
                    final List<LiveChannelWithEpgModel> _result = new ArrayList<LiveChannelWithEpgModel>(_cursor.getCount());
                    // The second pass builds one LiveChannelWithEpgModel per row, in the order the
                    // cursor returns them. There is no ORDER BY, so that order is not fixed by the
                    // query.
                    while (_cursor.moveToNext()) {
                        final LiveChannelWithEpgModel _item;
                        final LiveChannelModel _tmpLiveChannelModel;
                        // The channel model is null only when all 27 columns of the row are null.
                        // A single non-null column, such as uid alone, is enough to build a full
                        // model, with the other columns read as below.
                        if (_cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfConnectionId) && _cursor.isNull(_cursorIndexOfNum) && _cursor.isNull(_cursorIndexOfChannelCountPerGroup) && _cursor.isNull(_cursorIndexOfDefaultCategoryIndex) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategoryName) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStreamType) && _cursor.isNull(_cursorIndexOfStreamId) && _cursor.isNull(_cursorIndexOfStreamIcon) && _cursor.isNull(_cursorIndexOfEpgChannelId) && _cursor.isNull(_cursorIndexOfUserAgent) && _cursor.isNull(_cursorIndexOfAdded) && _cursor.isNull(_cursorIndexOfCustomSid) && _cursor.isNull(_cursorIndexOfDirectSource) && _cursor.isNull(_cursorIndexOfTvArchive) && _cursor.isNull(_cursorIndexOfTvArchiveId) && _cursor.isNull(_cursorIndexOfTvArchiveDuration) && _cursor.isNull(_cursorIndexOfIsAdult) && _cursor.isNull(_cursorIndexOfParentalControl) && _cursor.isNull(_cursorIndexOfFavourite) && _cursor.isNull(_cursorIndexOfSetAsDefault) && _cursor.isNull(_cursorIndexOfArchive) && _cursor.isNull(_cursorIndexOfChannelArchive) && _cursor.isNull(_cursorIndexOfLinkM3u8) && _cursor.isNull(_cursorIndexOfLinkTS)) {
                            _tmpLiveChannelModel = null;
                        } else {
                            final long _tmpUid;
                            // uid, connectionId and num are read as long, and the two counters as
                            // int, with no null check, unlike the text columns that follow.
                            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                            final long _tmpConnectionId;
                            _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                            final long _tmpNum;
                            _tmpNum = _cursor.getLong(_cursorIndexOfNum);
                            final int _tmpChannelCountPerGroup;
                            // Here channel_count_per_group comes straight from the stored column,
                            // since this query has no COUNT. Each row carries whatever value it
                            // holds in the table.
                            _tmpChannelCountPerGroup = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
                            final int _tmpDefaultCategoryIndex;
                            _tmpDefaultCategoryIndex = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
                            final String _tmpCategoryId;
                            // Each text column is checked with isNull first, so SQL NULL becomes
                            // Java null instead of going through getString. The same pattern
                            // repeats for every string field down to linkTS.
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
                            // Flag columns are integers decoded as non-zero means true. So 1 gives
                            // true, 0 gives false, and any other non-zero value, for example 2,
                            // also gives true.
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
                            // Arguments are passed by position in the same order as the column
                            // lookups above, from uid to linkTS. Reordering either list without
                            // the other would silently swap fields of the same type, such as name
                            // and stream_type.
                            _tmpLiveChannelModel = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive,_tmpLinkM3u8,_tmpLinkTS);
                        }
                        ArrayList<EPGModel> _tmpEPGModelsCollection;
                        // The EPG key is read from the cursor again, because _tmpEpgChannelId
                        // exists only inside the branch that builds the model. Reading the cursor
                        // also covers rows whose model is null.
                        if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfEpgChannelId);
                            _tmpEPGModelsCollection = _collectionEpgModels.getOrDefault(_tmpKey_1, null);
                        } else {
                            _tmpEPGModelsCollection = null;
                        }
                        // A null id or a missing entry gets a new empty list, so the EPG list in
                        // each result is never null even when the channel model is.
                        if (_tmpEPGModelsCollection == null) {
                            _tmpEPGModelsCollection = new ArrayList<EPGModel>();
                        }
                        // The channel model may be null here, as decided by the all-null check
                        // above, while the EPG list is always non-null.
                        _item = new LiveChannelWithEpgModel(_tmpLiveChannelModel,_tmpEPGModelsCollection);
                        _result.add(_item);
                    }
                    // The list is complete only after every row has been mapped. It is the value
                    // CoroutinesRoom.execute delivers through $completion.
                    return _result;
                } finally {
                    // The cursor is closed before the statement is released. release returns the
                    // statement to the RoomSQLiteQuery pool, where a later acquire can reuse it,
                    // so it must not be touched afterwards.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    // Returns one LiveChannelModel per category of a connection, limited to one stream type, one
    // parental-control value and category names containing 24, ordered by default_category_index.
    // No EPG lists are attached and the cursor is read in a single pass, so there is no key map or
    // rewind here.
    @Override
    public final Object getCategoryGroupsByStreamParental(final long connectionId, final String streamType,
                                                    final boolean isParentalControl,
                                                    final Continuation<? super List<LiveChannelModel>> $completion) {
        // GROUP BY category_id collapses each category to one row, and COUNT(*) is exposed as
        // channel_count_per_group, the name the mapping below looks up. The other columns of a
        // grouped row come from some row in that group, and the query does not fix which.
        // category_id != 'null' drops the text value null, and rows with SQL NULL category_id drop
        // out too, because any comparison with NULL is not true. LIKE '%24%' keeps names with 24
        // anywhere, for example "Sports 24".
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connectionId = ? AND category_id != 'null' AND stream_type = ? AND parental_control=? AND category_name LIKE '%24%' GROUP BY category_id ORDER BY default_category_index", 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connectionId);
        _argIndex = 2;
        // A null streamType binds SQL NULL, and stream_type = NULL never holds. The result is then
        // an empty list rather than all stream types.
        if (streamType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, streamType);
        }
        _argIndex = 3;
        // isParentalControl becomes 1 or 0 to match the parental_control column, which is compared
        // as an integer.
        _statement.bindLong(_argIndex, isParentalControl ? 1L : 0L);
        final CancellationSignal _cancellationSignal = CancellationSupport.CancellationSignalProvider.createCancellationSignal();
        // Same execution as the favourite query: no transaction, a cancellable read, and the list
        // delivered through $completion.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
            @Override
            public List<LiveChannelModel> call() throws Exception {
                // The cursor is read only once here, so no rewind is needed.
                final Cursor _cursor = CursorUtil.query(__db, _statement, false, null);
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
                    final int _cursorIndexOfLinkM3u8 = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "linkM3u8");
                    final int _cursorIndexOfLinkTS = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "linkTS");
                    // The list is sized to the number of groups, so an empty cursor yields an
                    // empty list.
                    final List<LiveChannelModel> _result = new ArrayList<LiveChannelModel>(_cursor.getCount());
                    // Unlike the EPG-pairing methods there is no all-null check, so every group
                    // row becomes a non-null LiveChannelModel.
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
                        // Text columns use the same isNull-then-getString pattern as in
                        // getFavouriteEpgChannelsByArchiveFlag.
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
                        // Flags decode as non-zero means true. Because of the WHERE filter, the
                        // parental_control read here always matches isParentalControl.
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
                        // Arguments keep the same positional order as the lookups, uid through
                        // linkTS.
                        _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive,_tmpLinkM3u8,_tmpLinkTS);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor and the statement are released whether the mapping succeeds or
                    // throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    // Counts the channels whose category_id equals the given id across every connection, since no
    // connectionId filter is applied. The Integer reaches the caller through $completion.
    @Override
    public final Object countChannelsInCategory(final String categoryId, final Continuation<? super Integer> $completion) {
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) from LiveChannelModel WHERE category_id = ?", 1);
        int _argIndex = 1;
        // A null categoryId binds SQL NULL. category_id = NULL is never true, so the count is 0
        // even when rows have a null category_id.
        if (categoryId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, categoryId);
        }
        final CancellationSignal _cancellationSignal = CancellationSupport.CancellationSignalProvider.createCancellationSignal();
        // The Callable produces a boxed Integer, which the caller receives once the read finishes.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                final Cursor _cursor = CursorUtil.query(__db, _statement, false, null);
                try {
                    final Integer _result;
                    // COUNT(*) without GROUP BY always produces exactly one row, so moveToFirst
                    // normally succeeds. The else branch only guards against an empty cursor and
                    // reports 0.
                    if (_cursor.moveToFirst()) {
                        final int _tmp;
                        // The count is the only column, so it is read by position 0 rather than by
                        // name.
                        _tmp = _cursor.getInt(0);
                        _result = _tmp;
                    } else {
                        _result = 0;
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the statement returned to the pool even if getInt
                    // throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    // Returns the channels of one connection whose parental_control and channel_archive match the
    // two flags, each paired with the EPG list for its epg_channel_id. It uses the same two-pass
    // scheme as getFavouriteEpgChannelsByArchiveFlag, but filters channel_archive instead of
    // archive and does not restrict the result to favourites.
    @Override
    public final Object getParentalArchiveChannelsWithEpg(final long connectionId, final boolean isParental,
                                                    final boolean isArchive,
                                                    final Continuation<? super List<LiveChannelWithEpgModel>> $completion) {
        // There are three placeholders in order: connectionId, parental_control, channel_archive.
        // The 3 given to acquire must equal that count.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM LiveChannelModel WHERE connectionId =? AND parental_control=? AND channel_archive=?", 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connectionId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, isParental ? 1L : 0L);
        _argIndex = 3;
        // isArchive binds channel_archive, not the archive column used by
        // getFavouriteEpgChannelsByArchiveFlag. For example, isParental=true with isArchive=false
        // selects rows with parental_control 1 and channel_archive 0.
        _statement.bindLong(_argIndex, isArchive ? 1L : 0L);
        final CancellationSignal _cancellationSignal = CancellationSupport.CancellationSignalProvider.createCancellationSignal();
        // Passing false again means no transaction is opened around the two passes and the helper
        // call.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LiveChannelWithEpgModel>>() {
            @Override
            public List<LiveChannelWithEpgModel> call() throws Exception {
                // The cursor is the only source for both passes and its rows are not copied, so
                // the rewind below is what lets them be read twice.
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
                    final int _cursorIndexOfLinkM3u8 = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "linkM3u8");
                    final int _cursorIndexOfLinkTS = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "linkTS");
                    // Keys are the distinct non-null epg_channel_id values of the matched rows,
                    // each holding one list shared by every channel that carries that id.
                    final a_2<String, ArrayList<EPGModel>> _collectionEpgModels = new a_2<String, ArrayList<EPGModel>>();
                    // The key-gathering pass builds no models and adds no results.
                    while (_cursor.moveToNext()) {
                        if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                            final String _tmpKey = _cursor.getString(_cursorIndexOfEpgChannelId);
                            ArrayList<EPGModel> _tmpEpgModelsCollection = _collectionEpgModels.getOrDefault(_tmpKey, null);
                            if (_tmpEpgModelsCollection == null) {
                                _tmpEpgModelsCollection = new ArrayList<EPGModel>();
                                _collectionEpgModels.put(_tmpKey, _tmpEpgModelsCollection);
                            }
                        }
                    }
                    // Rewind before the mapping pass. Skipping it would leave the cursor past the
                    // end and return an empty list.
                    _cursor.moveToPosition(-1);
                    // Called between the two passes, when the map holds every key but no result
                    // exists yet.
                    __fetchRelationshipEPGModelAsappPurplesdkSdkmodelsEntity_modelsEPGModel(_collectionEpgModels);
                    final List<LiveChannelWithEpgModel> _result = new ArrayList<LiveChannelWithEpgModel>(_cursor.getCount());
                    // One item per row, in whatever order SQLite returns, since this query has no
                    // ORDER BY either.
                    while (_cursor.moveToNext()) {
                        final LiveChannelWithEpgModel _item;
                        final LiveChannelModel _tmpLiveChannelModel;
                        // A row yields a null channel model only if all 27 columns are null. Its
                        // LiveChannelWithEpgModel is still added, with an empty or shared EPG
                        // list.
                        if (_cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfConnectionId) && _cursor.isNull(_cursorIndexOfNum) && _cursor.isNull(_cursorIndexOfChannelCountPerGroup) && _cursor.isNull(_cursorIndexOfDefaultCategoryIndex) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategoryName) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStreamType) && _cursor.isNull(_cursorIndexOfStreamId) && _cursor.isNull(_cursorIndexOfStreamIcon) && _cursor.isNull(_cursorIndexOfEpgChannelId) && _cursor.isNull(_cursorIndexOfUserAgent) && _cursor.isNull(_cursorIndexOfAdded) && _cursor.isNull(_cursorIndexOfCustomSid) && _cursor.isNull(_cursorIndexOfDirectSource) && _cursor.isNull(_cursorIndexOfTvArchive) && _cursor.isNull(_cursorIndexOfTvArchiveId) && _cursor.isNull(_cursorIndexOfTvArchiveDuration) && _cursor.isNull(_cursorIndexOfIsAdult) && _cursor.isNull(_cursorIndexOfParentalControl) && _cursor.isNull(_cursorIndexOfFavourite) && _cursor.isNull(_cursorIndexOfSetAsDefault) && _cursor.isNull(_cursorIndexOfArchive) && _cursor.isNull(_cursorIndexOfChannelArchive) && _cursor.isNull(_cursorIndexOfLinkM3u8) && _cursor.isNull(_cursorIndexOfLinkTS)) {
                            _tmpLiveChannelModel = null;
                        } else {
                            final long _tmpUid;
                            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                            final long _tmpConnectionId;
                            _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                            final long _tmpNum;
                            _tmpNum = _cursor.getLong(_cursorIndexOfNum);
                            final int _tmpChannelCountPerGroup;
                            // channel_count_per_group is the stored column value, since this query
                            // does not compute a count.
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
                            // Flags decode as non-zero means true. Because of the WHERE clause,
                            // the decoded parental_control and channel_archive equal the bound
                            // isParental and isArchive for every row.
                            final boolean _tmpParentalControl_1;
                            final int _tmp_1;
                            _tmp_1 = _cursor.getInt(_cursorIndexOfParentalControl);
                            _tmpParentalControl_1 = _tmp_1 != 0;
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
                            // The positional arguments mirror the lookup order. The parental flag
                            // passed in is the value decoded from the row, not the isParental
                            // parameter.
                            _tmpLiveChannelModel = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIsAdult,_tmpParentalControl_1,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive,_tmpLinkM3u8,_tmpLinkTS);
                        }
                        ArrayList<EPGModel> _tmpEPGModelsCollection;
                        // The EPG key is read from the cursor again, because the epg id variable
                        // exists only inside the model-building branch.
                        if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfEpgChannelId);
                            _tmpEPGModelsCollection = _collectionEpgModels.getOrDefault(_tmpKey_1, null);
                        } else {
                            _tmpEPGModelsCollection = null;
                        }
                        // Each row with no id gets its own fresh list, so two such channels never
                        // share one, while channels with the same id always do.
                        if (_tmpEPGModelsCollection == null) {
                            _tmpEPGModelsCollection = new ArrayList<EPGModel>();
                        }
                        // The channel model may be null here, but the EPG list is always non-null.
                        _item = new LiveChannelWithEpgModel(_tmpLiveChannelModel,_tmpEPGModelsCollection);
                        _result.add(_item);
                    }
                    // The returned list has exactly one entry per matched row.
                    return _result;
                } finally {
                    // The statement is released only after the cursor is closed, in both the
                    // normal and the exceptional path.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }


}
