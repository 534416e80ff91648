/*
 * Reads and updates stored live-channel rows through Room, with every method suspending on a
 * Continuation and finishing by running a Callable through CoroutinesRoom.execute. Each read
 * builds a pooled RoomSQLiteQuery, binds its arguments in placeholder order, walks a cursor whose
 * columns are found by name, and builds LiveChannelModel objects from them. Each write takes one
 * of the shared prepared statements instead, binds it, and runs it inside a transaction on __db.
 * All of them share __db. Every path ends by closing its cursor and releasing its statement or
 * query in a finally block, so nothing stays acquired after a failure.
 */
package app.vod;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteCompat;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Each method returns Object and takes a Continuation last, which is how a Kotlin suspend function
 * looks from Java. The value reaches the caller through $completion, and the return value can be
 * the suspension marker rather than the result. The three read methods that return channels all
 * map rows the same way, so a change to LiveChannelModel's constructor or its columns has to be
 * made in getChannelWithEpgByNum, getParentalTvArchiveGroups and getFavouriteEpgChannels together.
 */
public final class LiveChannelDaoImpl2 implements LiveChannelDao {
    /**
     * Every query, cursor and transaction in this class runs against this database. It is passed
     * to CoroutinesRoom.execute to pick the executor, to DBUtil.query to open cursors, and the two
     * update methods call beginTransaction and endTransaction on it directly.
     */
    public final RoomDatabase __db;

    public final LiveChannelInsertionAdapter __insertionAdapterOfLiveChannelModel;

    public final LiveChannelUpdateAdapter __updateAdapterOfLiveChannelModel;

    public final DeleteByConnectionStatement __preparedStmtOfDeleteByConnection;

    public final UpdateFavouriteStatement __preparedStmtOfUpdateFavourite;

    public final UpdateArchiveStatement __preparedStmtOfUpdateArchive;

    public final ClearDefaultStatement __preparedStmtOfClearDefault;

    /**
     * Shared statement used only by updateParentalControlByCategory. It is acquired, bound with
     * three arguments in the order parental flag, connection id, category id, and then released in
     * a finally block so the next call can take it again.
     */
    public final LiveCategoryAdultStatement __preparedStmtOfLiveCategoryAdult;

    public final UpdateChannelParentalStatement __preparedStmtOfUpdateChannelParental;

    /**
     * Shared statement used only by setDefaultByStreamId. It is bound with two arguments,
     * connection id first and stream id second, and is always released in a finally block after
     * its transaction ends.
     */
    public final SetDefaultByStreamIdStatement __preparedStmtOfSetDefaultByStreamId;

    /**
     * Finds the channel with a given number on a connection and pairs it with the EPG list that
     * the map built below holds for its epg_channel_id. It resolves to null when no row matches,
     * and otherwise to a wrapper whose EPG list is never null.
     */
    @Override
    public final Object getChannelWithEpgByNum(final long _connectionId, final long num,
            final Continuation<? super LiveChannelWithEpgModel> $completion) {
        // Nothing here makes num unique within a connection. If several rows match, all of them
        // add keys in the scan below, but only the first row becomes the result.
        final String _sql = "SELECT * FROM LiveChannelModel WHERE connectionId =? AND num = ?";
        // The pooled query is sized for two arguments. The Callable releases it in its finally
        // block, so it is given back only after the query has actually run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // Binding indexes are 1-based and follow the order of the question marks in the SQL.
        // Swapping these two binds would silently look up a different channel instead of failing.
        int _argIndex = 1;
        _statement.bindLong(_argIndex, _connectionId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, num);
        // The signal goes to CoroutinesRoom.execute, which ties it to the calling coroutine, so
        // cancelling the caller can stop the read that is running.
        final CancellationSignal _cancellationSignal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
        // The false argument means the read is not run inside a transaction. The value returned by
        // the Callable is what resumes $completion.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LiveChannelWithEpgModel>() {
            @Override
            public LiveChannelWithEpgModel call() throws Exception {
                // Unlike the other reads in this class, this one passes true as the third
                // argument. Its cursor is walked twice, once over every row to gather keys and
                // then again from the first row to build the result.
                final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
                try {
                    // Column indexes are resolved once, by name, before any row is read.
                    // getColumnIndexOrThrow fails at once if a column is missing, so a renamed
                    // table column is caught here instead of producing wrong values.
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
                    final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
                    final int _cursorIndexOfChannelCountPerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
                    final int _cursorIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
                    final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
                    final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
                    final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
                    final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
                    final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
                    final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
                    final int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_sid");
                    final int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_source");
                    final int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive");
                    final int _cursorIndexOfTvArchiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive_id");
                    final int _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive_duration");
                    final int _cursorIndexOfIsAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "is_adult");
                    final int _cursorIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
                    final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
                    final int _cursorIndexOfSetAsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "set_as_default");
                    final int _cursorIndexOfLiveArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
                    final int _cursorIndexOfChannelArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_archive");
                    final int _cursorIndexOfLinkM3u8 = CursorUtil.getColumnIndexOrThrow(_cursor, "linkM3u8");
                    final int _cursorIndexOfLinkTS = CursorUtil.getColumnIndexOrThrow(_cursor, "linkTS");
                    // Gather the EPG channel keys first so their programmes can be loaded in one pass.
                    final ArrayMap<String, ArrayList<EPGModel>> _collectionEpg = new ArrayMap<String, ArrayList<EPGModel>>();
                    // Every matching row is scanned, not only the first. Each non-null
                    // epg_channel_id becomes a key with an empty list. When a key repeats,
                    // getOrDefault finds the existing list and no new one is made, so rows with
                    // epg ids "x", "x" and null give a map with a single key, "x".
                    while (_cursor.moveToNext()) {
                        if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                            final String _tmpKey = _cursor.getString(_cursorIndexOfEpgChannelId);
                            ArrayList<EPGModel> _tmpRelation = _collectionEpg.getOrDefault(_tmpKey, null);
                            if (_tmpRelation == null) {
                                _tmpRelation = new ArrayList<EPGModel>();
                                _collectionEpg.put(_tmpKey, _tmpRelation);
                            }
                        }
                    }
                    // Puts the cursor back before its first row after the key scan has run it to
                    // the end, so the read below starts from a known position.
                    _cursor.moveToPosition(-1);
                    // The map is passed on before any row becomes a model. The lists looked up in
                    // this map afterwards are what the result carries, so this call has to stay
                    // between the key scan and the lookup further down.
                    __fetchRelationshipEPGModel(_collectionEpg);
                    final LiveChannelWithEpgModel _result;
                    // An empty cursor means no channel has this connection and number. In that
                    // case the result is null and no wrapper is built.
                    if (_cursor.moveToFirst()) {
                        final LiveChannelModel _item_1;
                        // A row whose columns are all null has no embedded channel.
                        if (_cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfConnectionId) && _cursor.isNull(_cursorIndexOfNum) && _cursor.isNull(_cursorIndexOfChannelCountPerGroup) && _cursor.isNull(_cursorIndexOfDefaultCategoryIndex) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategoryName) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStreamType) && _cursor.isNull(_cursorIndexOfStreamId) && _cursor.isNull(_cursorIndexOfStreamIcon) && _cursor.isNull(_cursorIndexOfEpgChannelId) && _cursor.isNull(_cursorIndexOfUserAgent) && _cursor.isNull(_cursorIndexOfAdded) && _cursor.isNull(_cursorIndexOfCustomSid) && _cursor.isNull(_cursorIndexOfDirectSource) && _cursor.isNull(_cursorIndexOfTvArchive) && _cursor.isNull(_cursorIndexOfTvArchiveId) && _cursor.isNull(_cursorIndexOfTvArchiveDuration) && _cursor.isNull(_cursorIndexOfIsAdult) && _cursor.isNull(_cursorIndexOfParentalControl) && _cursor.isNull(_cursorIndexOfFavourite) && _cursor.isNull(_cursorIndexOfSetAsDefault) && _cursor.isNull(_cursorIndexOfLiveArchive) && _cursor.isNull(_cursorIndexOfChannelArchive) && _cursor.isNull(_cursorIndexOfLinkM3u8) && _cursor.isNull(_cursorIndexOfLinkTS)) {
                            _item_1 = null;
                        } else {
                            // The numeric columns are read without null checks because they go
                            // into primitive long and int values. Only the text columns below get
                            // an isNull test.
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
                            // Every text column gets the same test: isNull first, then getString.
                            // A SQL NULL therefore arrives in the model as Java null rather than
                            // as whatever getString would return for it.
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
                            // The flag columns are stored as integers and become booleans by
                            // comparing with zero. A stored 0 gives false, and any other value
                            // gives true, so a stored 2 would also read as true.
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
                            final boolean _tmpLiveArchive;
                            final int _tmp_4;
                            _tmp_4 = _cursor.getInt(_cursorIndexOfLiveArchive);
                            _tmpLiveArchive = _tmp_4 != 0;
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
                            // The constructor arguments follow the order in which the columns were
                            // read, from uid to linkTS. The same call appears in both list readers
                            // and must be kept in step with it.
                            _item_1 = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStream_type,_tmpStream_id,_tmpStream_icon,_tmpEpg_channel_id,_tmpUserAgent,_tmpAdded,_tmpCustom_sid,_tmpDirect_source,_tmpTv_archive,_tmpTv_archive_id,_tmpTv_archive_duration,_tmpIs_adult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpLiveArchive,_tmpChannelArchive,_tmpLinkM3u8,_tmpLinkTS);
                        }
                        // The EPG list is looked up for the first row only, using the same
                        // epg_channel_id that was added as a key during the scan. That key is
                        // therefore always present in the map when the column is not null.
                        ArrayList<EPGModel> _tmpEpgCollection = null;
                        if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                            final String _tmpKey_1 = _cursor.getString(_cursorIndexOfEpgChannelId);
                            _tmpEpgCollection = _collectionEpg.getOrDefault(_tmpKey_1, null);
                        }
                        // If the row has no epg_channel_id, or the lookup finds nothing, an empty
                        // list is used instead, so the wrapper never holds a null list. This also
                        // happens when _item_1 is null because every column was null.
                        if (_tmpEpgCollection == null) {
                            _tmpEpgCollection = new ArrayList<EPGModel>();
                        }
                        _result = new LiveChannelWithEpgModel(_item_1,_tmpEpgCollection);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the pooled query released whether mapping succeeded
                    // or threw, for example from getColumnIndexOrThrow. The order matters because
                    // the statement is released only after its cursor is done.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Counts a connection's channels whose tv_archive text equals '1' and whose name matches a
     * LIKE pattern. It resolves to a Long and never to null.
     */
    @Override
    public final Object countTvArchiveByNameAdded(final long _connectionId, final String name,
            final Continuation<? super Long> $completion) {
        // The name argument is used as a LIKE pattern exactly as given. The caller must supply any
        // % or _ wildcards; without them only names equal to the argument match, ignoring ASCII
        // case as SQLite's LIKE does by default.
        final String _sql = "SELECT COUNT(*) From LiveChannelModel WHERE connectionId = ? AND tv_archive = '1' AND name LIKE ? ORDER BY added";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, _connectionId);
        _argIndex = 2;
        // A null name binds SQL NULL. Since name LIKE NULL is never true, the count then comes
        // back as 0 rather than raising an error.
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        final CancellationSignal _cancellationSignal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // False here because the single count row is read once and the cursor is never
                // rewound.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Long _result;
                    // COUNT(*) without GROUP BY always produces exactly one row, so the first
                    // branch is the normal path and 0L only covers an empty cursor. The unaliased
                    // count is read by position 0 rather than by name.
                    if (_cursor.moveToFirst()) {
                        final long _tmp;
                        _tmp = _cursor.getLong(0);
                        _result = _tmp;
                    } else {
                        _result = 0L;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Counts a connection's channels in one category whose name matches a LIKE pattern. As in the
     * method above, the name argument must carry its own wildcards.
     */
    @Override
    public final Object countCategoryByName(final long _connectionId, final String name,
            final String category_id, final Continuation<? super Long> $completion) {
        // The placeholders are connection id, category id, then name. The binds below follow that
        // SQL order, not the order of the method's parameters, where name comes before
        // category_id.
        final String _sql = "SELECT COUNT(*) From LiveChannelModel WHERE connectionId = ? AND category_id = ? AND name LIKE ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, _connectionId);
        _argIndex = 2;
        // A null category binds SQL NULL. category_id = NULL is never true, so the count is 0,
        // even for rows whose category_id is itself NULL.
        if (category_id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, category_id);
        }
        // The name pattern goes last because it is the third question mark. A null name also binds
        // NULL, and that too yields a count of 0.
        _argIndex = 3;
        if (name == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, name);
        }
        final CancellationSignal _cancellationSignal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // The cursor holds a single value and is read once, so false is passed.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final Long _result;
                    // There is no GROUP BY, so there is always one count row. The 0L branch is
                    // only a fallback for a cursor with no rows.
                    if (_cursor.moveToFirst()) {
                        final long _tmp;
                        _tmp = _cursor.getLong(0);
                        _result = _tmp;
                    } else {
                        _result = 0L;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Lists one LiveChannelModel per category among a connection's archived channels whose
     * parental_control matches the flag. The result is ordered by default_category_index and is an
     * empty list when nothing matches.
     */
    @Override
    public final Object getParentalTvArchiveGroups(final long _connectionId, final boolean parental,
            final Continuation<? super List<LiveChannelModel>> $completion) {
        // GROUP BY collapses each category_id into one row. SQLite fills the other selected
        // columns from one row of that group, and every row with a NULL category_id falls into one
        // shared group. For example, three archived channels in one category and two in another,
        // all with parental_control 0 and read with parental false, give two models. The COUNT is
        // aliased to the column name that the mapping reads into the per-group count.
        final String _sql = "SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connectionId = ? AND tv_archive = '1' AND parental_control=? GROUP BY category_id ORDER BY default_category_index";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, _connectionId);
        _argIndex = 2;
        final int _tmp;
        // The boolean is bound as 1 or 0 so that it can be compared with the integer
        // parental_control column.
        _tmp = parental ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        final CancellationSignal _cancellationSignal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
            @Override
            public List<LiveChannelModel> call() throws Exception {
                // Each grouped row is read once, front to back, so no second pass is needed and
                // false is passed.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
                    final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
                    final int _cursorIndexOfChannelCountPerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
                    final int _cursorIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
                    final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
                    final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
                    final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
                    final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
                    final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
                    final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
                    final int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_sid");
                    final int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_source");
                    final int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive");
                    final int _cursorIndexOfTvArchiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive_id");
                    final int _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive_duration");
                    final int _cursorIndexOfIsAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "is_adult");
                    final int _cursorIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
                    final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
                    final int _cursorIndexOfSetAsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "set_as_default");
                    final int _cursorIndexOfLiveArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
                    final int _cursorIndexOfChannelArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_archive");
                    final int _cursorIndexOfLinkM3u8 = CursorUtil.getColumnIndexOrThrow(_cursor, "linkM3u8");
                    final int _cursorIndexOfLinkTS = CursorUtil.getColumnIndexOrThrow(_cursor, "linkTS");
                    // The list is presized to the row count. Every row is added, so the list's
                    // size always equals the number of groups, and an empty result gives an empty
                    // list, not null.
                    final List<LiveChannelModel> _result = new ArrayList<LiveChannelModel>(_cursor.getCount());
                    // Each row is mapped the same way as in getChannelWithEpgByNum, with no
                    // all-null check and no EPG lookup, because plain models are returned here.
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
                        // The WHERE clause has already limited these rows to tv_archive '1', so
                        // this value comes from an archived channel in every case.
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
                        // Grouping happens after the WHERE filter, so every row read here already
                        // matched the bound 1 or 0. This flag therefore equals the parental
                        // argument.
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
                        final boolean _tmpLiveArchive;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfLiveArchive);
                        _tmpLiveArchive = _tmp_4 != 0;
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
                        // The same constructor call and argument order as the single-channel read.
                        // Keep the two in step with the model.
                        _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStream_type,_tmpStream_id,_tmpStream_icon,_tmpEpg_channel_id,_tmpUserAgent,_tmpAdded,_tmpCustom_sid,_tmpDirect_source,_tmpTv_archive,_tmpTv_archive_id,_tmpTv_archive_duration,_tmpIs_adult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpLiveArchive,_tmpChannelArchive,_tmpLinkM3u8,_tmpLinkTS);
                        _result.add(_item);
                    }
                    // The result holds one model per category group, in the SQL order.
                    return _result;
                } finally {
                    // Released in finally so that a mapping failure still gives the pooled query
                    // back.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Sets the parental-control flag on every channel of one category on a connection, using the
     * shared prepared statement, and resolves to Unit once the change has committed.
     */
    @Override
    public final Object updateParentalControlByCategory(final long _connectionId,
            final String category_id, final boolean parental,
            final Continuation<? super kotlin.Unit> $completion) {
        // True routes the Callable to Room's transaction path. The Callable also opens its own
        // transaction around the update.
        return CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() throws Exception {
                // The shared statement has to be acquired before binding and is given back in the
                // finally block below. No other caller can use it in the meantime.
                final SupportSQLiteStatement _stmt = __preparedStmtOfLiveCategoryAdult.acquire();
                int _argIndex = 1;
                final int _tmp;
                // The flag is bound as 1 or 0 into the first placeholder, ahead of the connection
                // id and category id.
                _tmp = parental ? 1 : 0;
                _stmt.bindLong(_argIndex, _tmp);
                _argIndex = 2;
                _stmt.bindLong(_argIndex, _connectionId);
                _argIndex = 3;
                // A null category binds NULL. A category_id = ? comparison against NULL matches no
                // row, so the update would change nothing.
                if (category_id == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, category_id);
                }
                // The transaction begins only after binding. setTransactionSuccessful is reached
                // only if executeUpdateDelete returns, so an exception leaves the transaction
                // unmarked and endTransaction rolls it back.
                __db.beginTransaction();
                try {
                    // The count of changed rows is discarded. An update that matched nothing
                    // completes the same way as one that changed many rows.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    // endTransaction runs before the statement is released, and both sit in
                    // finally, so a failed update still ends its transaction and returns the
                    // statement.
                    __db.endTransaction();
                    __preparedStmtOfLiveCategoryAdult.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Marks channels of a connection by stream id through the shared prepared statement inside a
     * transaction, resolving to Unit when committed.
     */
    @Override
    public final Object setDefaultByStreamId(final long _connectionId, final String streamId,
            final Continuation<? super kotlin.Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
            @Override
            public kotlin.Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __preparedStmtOfSetDefaultByStreamId.acquire();
                int _argIndex = 1;
                // Connection id goes into the first placeholder and stream id into the second. The
                // SQL lives in the statement object, so this order must match it.
                _stmt.bindLong(_argIndex, _connectionId);
                _argIndex = 2;
                // A null stream id binds NULL rather than failing. Any comparison against that
                // value then matches no row.
                if (streamId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, streamId);
                }
                // The same commit pattern as above: marked successful only after the update
                // returns, and rolled back by endTransaction otherwise.
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return kotlin.Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    // The shared statement is returned even when the update throws, so later calls
                    // can acquire it again.
                    __preparedStmtOfSetDefaultByStreamId.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Lists a connection's favourite channels that carry a usable EPG channel id. The result is
     * never null and is in whatever order SQLite returns, because the query has no ORDER BY.
     */
    @Override
    public final Object getFavouriteEpgChannels(final long _connectionId,
            final Continuation<? super List<LiveChannelModel>> $completion) {
        // The filter drops rows whose epg_channel_id is the text 'null' or an empty string. Rows
        // holding SQL NULL are dropped too, because a != comparison with NULL is never true.
        final String _sql = "SELECT * From LiveChannelModel WHERE connectionId = ? AND epg_channel_id != 'null' AND epg_channel_id != '' AND favourite = '1'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, _connectionId);
        final CancellationSignal _cancellationSignal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
            @Override
            public List<LiveChannelModel> call() throws Exception {
                // The list is built in a single forward pass, so false is passed.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
                    final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
                    final int _cursorIndexOfChannelCountPerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
                    final int _cursorIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
                    final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
                    final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
                    final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
                    final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
                    final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
                    final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
                    final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
                    final int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_sid");
                    final int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_source");
                    final int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive");
                    final int _cursorIndexOfTvArchiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive_id");
                    final int _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive_duration");
                    final int _cursorIndexOfIsAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "is_adult");
                    final int _cursorIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
                    final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
                    final int _cursorIndexOfSetAsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "set_as_default");
                    final int _cursorIndexOfLiveArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
                    final int _cursorIndexOfChannelArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_archive");
                    final int _cursorIndexOfLinkM3u8 = CursorUtil.getColumnIndexOrThrow(_cursor, "linkM3u8");
                    final int _cursorIndexOfLinkTS = CursorUtil.getColumnIndexOrThrow(_cursor, "linkTS");
                    // Presized to the row count. Every row becomes one model, so an empty cursor
                    // gives an empty list.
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
                        // By the WHERE clause, every row reaching this point has a non-null
                        // epg_channel_id. The null branch is kept only because the same mapping is
                        // used everywhere.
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
                        final boolean _tmpLiveArchive;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfLiveArchive);
                        _tmpLiveArchive = _tmp_4 != 0;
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
                        // The same constructor order as the other two readers. A change to the
                        // model has to be mirrored here.
                        _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStream_type,_tmpStream_id,_tmpStream_icon,_tmpEpg_channel_id,_tmpUserAgent,_tmpAdded,_tmpCustom_sid,_tmpDirect_source,_tmpTv_archive,_tmpTv_archive_id,_tmpTv_archive_duration,_tmpIs_adult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpLiveArchive,_tmpChannelArchive,_tmpLinkM3u8,_tmpLinkTS);
                        _result.add(_item);
                    }
                    // The list holds only favourites with EPG ids, ready for the caller to use
                    // those ids.
                    return _result;
                } finally {
                    // Closing the cursor and releasing the query in finally frees both on every
                    // path, including a thrown mapping error.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }
}
