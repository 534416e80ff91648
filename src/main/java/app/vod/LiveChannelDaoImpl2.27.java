/*
 * Reads and updates the rows of the LiveChannelModel table for one connection at a time, and
 * offers each operation as a suspending call that takes a Kotlin Continuation and returns Object.
 * Read methods bind their arguments into a pooled RoomSQLiteQuery and pass a Callable and a
 * CancellationSignal to CoroutinesRoom.execute. The Callable then turns each cursor row into a
 * LiveChannelModel, or reads a single count. Write methods borrow the shared archive-update
 * statement, bind it and run it inside a transaction on __db. Every query is limited by
 * connectionId, and every method hands its cursor and statement back in a finally block, whether
 * the work succeeds or throws.
 */
package app.vod;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel;

import sqlite.CancellationSupport;
import sqlite.SqlStatement;
import dbutil.ColumnIndexUtil;
import dbutil.QueryUtil;
import common.VoidResult;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements LiveChannelDao on top of the RoomDatabase held in __db. Its only state is that handle
 * and the statement holders below; all are final, so each refers to one object for the life of
 * this DAO and is shared by every call.
 */
public final class LiveChannelDaoImpl2 implements LiveChannelDao {
    /**
     * Every read opens its cursor on this database through QueryUtil.query, and every write begins
     * and ends its transaction here. CoroutinesRoom.execute also receives it, so all work in this
     * class runs against this one instance.
     */
    public final RoomDatabase __db;

    public final LiveChannelModelInsertAdapter __insertAdapterOfLiveChannelModel;

    public final UpdateLiveCategoryNameStatement updateAdapter;

    public final UpdateLiveStreamTypeStatement deleteAdapter;

    public final ChannelUpdateAdapter updateAdapter2;

    public final LiveChannelDeleteByConnection deleteStatement;

    public final UpdateLiveFavouriteStatement archiveQuery;

    /**
     * Holds the archive-flag update statement that both update methods use. acquire hands out the
     * statement and release takes it back, so each caller pairs the two calls and releases in a
     * finally block after its transaction has closed.
     */
    public final LiveChannelArchiveUpdate __preparedStmtOfLiveChannelArchiveUpdate;

    /**
     * Returns every channel of one connection whose tv_archive column holds the text '1'. The
     * query has no ORDER BY, so rows come back in whatever order SQLite produces them. When
     * nothing matches, the result is an empty list rather than null, because the list is created
     * before the loop runs.
     */
    @Override
    public final Object getTvArchiveChannels(final long connectID,
            final Continuation<? super List<LiveChannelModel>> $completion) {
        // tv_archive is read back below as a String, so the filter compares it with the quoted
        // text '1'. A row holding '0', an empty string, SQL NULL or any other text is left out.
        final String _sql = "SELECT * From LiveChannelModel WHERE connectionId = ? AND tv_archive = '1'";
        // Borrows a pooled query object sized for one argument. The count passed here must equal
        // the number of ? markers in _sql. The object goes back to the pool in the finally block,
        // after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Placeholders are numbered from 1, so connectID fills the only ? in the WHERE clause.
        _statement.bindLong(_argIndex, connectID);
        // The signal lets CoroutinesRoom cancel the running SQLite query when the calling
        // coroutine is cancelled. Without it, the query would run to the end first.
        final CancellationSignal _cancellationSignal = CancellationSupport.Factory.createCancellationSignal();
        // false means no wrapping transaction is requested for this read. The Callable runs on a
        // Room executor rather than on the caller's thread, and the list it returns resumes
        // $completion.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
            @Override
            public List<LiveChannelModel> call() throws Exception {
                // The cursor opens inside call(), on the executor thread. The method itself only
                // binds arguments and returns at once with the suspend marker or result from
                // CoroutinesRoom.
                final Cursor _cursor = QueryUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name once, before the loop, instead of
                    // once per row. The reads below therefore do not depend on the column order
                    // that SELECT * yields.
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
                    final int _cursorIndexOfChannelCovArchive = ColumnIndexUtil.columnIndex(_cursor, "channel_archive");
                    final int _cursorIndexOfLinkM3U8 = ColumnIndexUtil.columnIndex(_cursor, "linkM3u8");
                    final int _cursorIndexOfLinkTS = ColumnIndexUtil.columnIndex(_cursor, "linkTS");
                    // getCount() presizes the list to the exact number of rows, so adding items
                    // never makes it grow again.
                    final List<LiveChannelModel> _result = new ArrayList<LiveChannelModel>(_cursor.getCount());
                    // A fresh cursor sits before its first row, so one moveToNext loop visits
                    // every row. An empty result skips the loop entirely and returns the empty
                    // list.
                    while (_cursor.moveToNext()) {
                        final LiveChannelModel _item;
                        final long _tmpUid;
                        // uid, connectionId and num are read as primitive longs, and the next two
                        // columns as ints, with no null check. This differs from the String
                        // columns that follow, which all check for null first.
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
                        // Each nullable text column is tested with isNull first, so a SQL NULL
                        // becomes a Java null instead of going through getString. The same pattern
                        // repeats for every String field down to linkTS.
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
                        // The six flag columns are stored as integers. A stored 0 becomes false
                        // and any other value, for example 1 or 2, becomes true.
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
                        // channel_archive feeds _tmpChannelCovArchive, the twenty-fifth
                        // constructor argument. This is the only place where the column name and
                        // the variable name differ.
                        final boolean _tmpChannelCovArchive;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfChannelCovArchive);
                        _tmpChannelCovArchive = _tmp_5 != 0;
                        final String _tmpLinkM3U8;
                        if (_cursor.isNull(_cursorIndexOfLinkM3U8)) {
                            _tmpLinkM3U8 = null;
                        } else {
                            _tmpLinkM3U8 = _cursor.getString(_cursorIndexOfLinkM3U8);
                        }
                        final String _tmpLinkTS;
                        if (_cursor.isNull(_cursorIndexOfLinkTS)) {
                            _tmpLinkTS = null;
                        } else {
                            _tmpLinkTS = _cursor.getString(_cursorIndexOfLinkTS);
                        }
                        // The constructor is positional and takes twenty-seven arguments, many of
                        // them Strings. Swapping two values of the same type would still compile
                        // and silently store data in the wrong field, so this order must match
                        // LiveChannelModel's constructor exactly.
                        _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelCovArchive,_tmpLinkM3U8,_tmpLinkTS);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor closes before the statement is released. Because this happens in
                    // finally, both are returned even when mapping a row throws. The statement
                    // must not be touched after release, since the pool can hand it to another
                    // query.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Sets the archive flag on the rows that the held update statement selects for one connection
     * and category, within a transaction. It returns VoidResult.INSTANCE once the change is
     * committed; an exception from the update instead reaches the caller through $completion.
     */
    @Override
    public final Object updateArchiveByCategory(final long connectID, final String categoryId,
            final boolean archive, final Continuation<? super VoidResult> $completion) {
        // true marks this work as transactional for CoroutinesRoom. call() also opens its own
        // transaction on __db around the single update below.
        return CoroutinesRoom.execute(__db, true, new Callable<VoidResult>() {
            @Override
            public VoidResult call() throws Exception {
                // The statement is borrowed from its holder. All three placeholders are bound
                // again on every call, which overwrites whatever values a previous caller left in
                // them.
                final SqlStatement _stmt = __preparedStmtOfLiveChannelArchiveUpdate.acquire();
                int _argIndex = 1;
                // SQLite has no boolean type, so the flag is bound as 1 for true and 0 for false.
                // This matches the != 0 decoding that the read methods apply to the archive
                // column.
                final int _tmp = archive ? 1 : 0;
                _stmt.bindLong(_argIndex, _tmp);
                // Bindings follow the placeholder order of the held statement: flag at 1,
                // connection at 2, category at 3. Changing that statement's SQL means changing
                // these positions too.
                _argIndex = 2;
                _stmt.bindLong(_argIndex, connectID);
                _argIndex = 3;
                // A null categoryId is bound as SQL NULL; it is not rejected here.
                if (categoryId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, categoryId);
                }
                // The transaction begins only after every value is bound, so it covers nothing but
                // the update itself.
                __db.beginTransaction();
                try {
                    // The row count that executeUpdateDelete returns is not used. An update that
                    // matches zero rows still commits and returns VoidResult.INSTANCE.
                    _stmt.executeUpdateDelete();
                    // Marking success before endTransaction is what makes endTransaction commit.
                    // If executeUpdateDelete throws, this line is skipped and endTransaction rolls
                    // the change back.
                    __db.setTransactionSuccessful();
                    // Returning from inside try still runs the finally block, so the transaction
                    // closes and the statement goes back before the caller resumes.
                    return VoidResult.INSTANCE;
                } finally {
                    // endTransaction runs before the statement is released. On both the commit
                    // path and the rollback path, the statement is returned only after its
                    // transaction has closed.
                    __db.endTransaction();
                    __preparedStmtOfLiveChannelArchiveUpdate.release(_stmt);
                }
            }
        }, $completion);
    }

    /**
     * Counts one connection's channels whose name matches a LIKE pattern supplied by the caller.
     * The pattern is bound exactly as given, so the caller must add any % or _ wildcards. For
     * example, "%news%" counts names containing news, while "news" counts only names equal to it,
     * with ASCII case ignored under SQLite's default LIKE.
     */
    @Override
    public final Object countChannelsByNameAdded(final long connectID, final String query,
            final Continuation<? super Long> $completion) {
        // COUNT(*) always produces exactly one row, even when no channel matches, so the cursor is
        // read at column 0 of its first row.
        final String _sql = "SELECT COUNT(*) From LiveChannelModel WHERE connectionId = ? AND name LIKE ? ORDER BY added";
        // Two arguments are bound: connectID at position 1 and the name pattern at position 2, in
        // the order the ? markers appear.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connectID);
        _argIndex = 2;
        // A null query is bound as SQL NULL. Since name LIKE NULL is never true, such a call
        // counts 0.
        if (query == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, query);
        }
        // The signal lets a cancelled coroutine stop the count query while it is still running.
        final CancellationSignal _cancellationSignal = CancellationSupport.Factory.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                final Cursor _cursor = QueryUtil.query(__db, _statement, false, null);
                try {
                    final Long _result;
                    // moveToFirst guards the read. The 0L fallback applies only if the cursor has
                    // no row at all.
                    if (_cursor.moveToFirst()) {
                        final long _tmp;
                        // Column 0 holds the single COUNT(*) value, and getLong reads it without
                        // narrowing to int.
                        _tmp = _cursor.getLong(0);
                        _result = _tmp;
                    } else {
                        _result = 0L;
                    }
                    // _result is a boxed Long because Callable<Long> needs an object; it reaches
                    // the caller as the value of the suspend call.
                    return _result;
                } finally {
                    // Closing the cursor and then releasing the statement in finally returns both
                    // even if reading the count throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Lists one connection's favourite channels whose name matches a caller-supplied LIKE pattern,
     * sorted ascending by num. The row mapping is the same as in getTvArchiveChannels and
     * getParentalChannelsList, so all three must change together when LiveChannelModel gains or
     * loses a column.
     */
    @Override
    public final Object searchFavouriteByNameNum(final long connectID, final String query,
            final Continuation<? super List<LiveChannelModel>> $completion) {
        // All three conditions must hold: the connection, favourite equal to '1', and the name
        // pattern. ORDER BY num puts the lowest num first, so the list comes back in ascending num
        // order.
        final String _sql = "SELECT * From LiveChannelModel WHERE connectionId = ? AND favourite = '1' AND name LIKE ? ORDER BY num";
        // connectID goes to position 1 and the pattern to position 2, so acquire reserves two
        // slots.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connectID);
        _argIndex = 2;
        // A null pattern binds SQL NULL, so no name matches and the result is an empty list.
        if (query == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, query);
        }
        // This cancellation signal is separate from the other methods' signals, so cancelling this
        // search stops only this cursor.
        final CancellationSignal _cancellationSignal = CancellationSupport.Factory.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
            @Override
            public List<LiveChannelModel> call() throws Exception {
                // The cursor is opened on the executor thread inside call(), never on the thread
                // that invoked the method.
                final Cursor _cursor = QueryUtil.query(__db, _statement, false, null);
                try {
                    // The 27 lookups here match the 27 constructor arguments below. Adding a
                    // column means adding a lookup, a read and an argument in every list-returning
                    // method of this class.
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
                    final int _cursorIndexOfChannelCovArchive = ColumnIndexUtil.columnIndex(_cursor, "channel_archive");
                    final int _cursorIndexOfLinkM3U8 = ColumnIndexUtil.columnIndex(_cursor, "linkM3u8");
                    final int _cursorIndexOfLinkTS = ColumnIndexUtil.columnIndex(_cursor, "linkTS");
                    // An empty result gives a list of capacity 0 that is returned as is.
                    final List<LiveChannelModel> _result = new ArrayList<LiveChannelModel>(_cursor.getCount());
                    // Rows arrive already sorted by num, and appending keeps that order in the
                    // list.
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
                        // A NULL category_id becomes null here, as in the other list methods;
                        // every text column follows the same rule.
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
                        // The six flags from is_adult to channel_archive are decoded with != 0.
                        // Every row here passed the favourite = '1' filter, so _tmpFavourite
                        // decodes as true for each of them.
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
                        final boolean _tmpChannelCovArchive;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfChannelCovArchive);
                        _tmpChannelCovArchive = _tmp_5 != 0;
                        final String _tmpLinkM3U8;
                        if (_cursor.isNull(_cursorIndexOfLinkM3U8)) {
                            _tmpLinkM3U8 = null;
                        } else {
                            _tmpLinkM3U8 = _cursor.getString(_cursorIndexOfLinkM3U8);
                        }
                        final String _tmpLinkTS;
                        if (_cursor.isNull(_cursorIndexOfLinkTS)) {
                            _tmpLinkTS = null;
                        } else {
                            _tmpLinkTS = _cursor.getString(_cursorIndexOfLinkTS);
                        }
                        // The argument order is the same as in the other list methods: the three
                        // longs, the two ints, fourteen Strings, six booleans, then linkM3U8 and
                        // linkTS.
                        _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelCovArchive,_tmpLinkM3U8,_tmpLinkTS);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor and the pooled statement are both returned here, whether the loop
                    // finished or threw.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Counts one connection's channels that carry an EPG channel id. Here that means
     * epg_channel_id is not the four-letter text 'null', not empty, and not SQL NULL.
     */
    @Override
    public final Object countEpgChannels(final long connectID, final Continuation<? super Long> $completion) {
        // Both != tests must be true. A SQL NULL makes each comparison NULL rather than true, so
        // rows with no value at all are excluded along with the literal text 'null' and ''. For
        // example, ids "abc", "null", "" and NULL give a count of 1.
        final String _sql = "SELECT COUNT(*) From LiveChannelModel WHERE connectionId = ? AND epg_channel_id != 'null' AND epg_channel_id != ''";
        // Only connectID is bound, so one slot is reserved.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connectID);
        final CancellationSignal _cancellationSignal = CancellationSupport.Factory.createCancellationSignal();
        // false again means no wrapping transaction, since this is a single read.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                final Cursor _cursor = QueryUtil.query(__db, _statement, false, null);
                try {
                    final Long _result;
                    // COUNT(*) yields one row even when the connection has no channels, so a
                    // connection with no qualifying channels returns 0 from the cursor value
                    // itself.
                    if (_cursor.moveToFirst()) {
                        final long _tmp;
                        _tmp = _cursor.getLong(0);
                        _result = _tmp;
                    } else {
                        _result = 0L;
                    }
                    // The boxed Long is the suspend result the caller receives.
                    return _result;
                } finally {
                    // The cursor closes before the pooled statement is released, both in finally.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Returns the channels of one connection whose parental_control flag equals the given boolean,
     * so the same call yields either the flagged set or the unflagged set. There is no ORDER BY,
     * so the list follows SQLite's row order.
     */
    @Override
    public final Object getParentalChannelsList(final long connectID, final boolean parental,
            final Continuation<? super List<LiveChannelModel>> $completion) {
        // parental_control is compared with a bound integer rather than a quoted literal, unlike
        // the tv_archive and favourite filters in the other queries.
        final String _sql = "SELECT * FROM LiveChannelModel WHERE connectionId =? AND parental_control=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connectID);
        _argIndex = 2;
        // true binds 1 and false binds 0. Only rows storing exactly that integer match, so a row
        // holding 2, which decodes to true when read, is not returned when parental is true.
        final int _tmp = parental ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        // The signal ties query cancellation to the calling coroutine, as in the other reads.
        final CancellationSignal _cancellationSignal = CancellationSupport.Factory.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
            @Override
            public List<LiveChannelModel> call() throws Exception {
                // Opened on the executor thread; the method itself only binds arguments and hands
                // off the Callable.
                final Cursor _cursor = QueryUtil.query(__db, _statement, false, null);
                try {
                    // Lookups by name make the reads independent of where each column sits in the
                    // SELECT * result.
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
                    final int _cursorIndexOfChannelCovArchive = ColumnIndexUtil.columnIndex(_cursor, "channel_archive");
                    final int _cursorIndexOfLinkM3U8 = ColumnIndexUtil.columnIndex(_cursor, "linkM3u8");
                    final int _cursorIndexOfLinkTS = ColumnIndexUtil.columnIndex(_cursor, "linkTS");
                    // The list is presized from getCount and left empty when no row matches.
                    final List<LiveChannelModel> _result = new ArrayList<LiveChannelModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final LiveChannelModel _item;
                        final long _tmpUid;
                        // uid and the other numeric columns are read without null checks, while
                        // every String column below checks isNull first.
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
                        // For rows that store 0 or 1, _tmpParentalControl ends up equal to the
                        // parental argument on every item returned.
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
                        final boolean _tmpChannelCovArchive;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfChannelCovArchive);
                        _tmpChannelCovArchive = _tmp_5 != 0;
                        final String _tmpLinkM3U8;
                        if (_cursor.isNull(_cursorIndexOfLinkM3U8)) {
                            _tmpLinkM3U8 = null;
                        } else {
                            _tmpLinkM3U8 = _cursor.getString(_cursorIndexOfLinkM3U8);
                        }
                        final String _tmpLinkTS;
                        if (_cursor.isNull(_cursorIndexOfLinkTS)) {
                            _tmpLinkTS = null;
                        } else {
                            _tmpLinkTS = _cursor.getString(_cursorIndexOfLinkTS);
                        }
                        // The same twenty-seven positional arguments as the other list methods; a
                        // column added to one mapping must be added to all three.
                        _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelCovArchive,_tmpLinkM3U8,_tmpLinkTS);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Releasing in finally returns the pooled statement even when the constructor
                    // or a read throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Counts one connection's channels whose name matches the caller's LIKE pattern. It filters
     * exactly as countChannelsByNameAdded does and differs only in its ORDER BY, so both return
     * the same figure for the same arguments.
     */
    @Override
    public final Object countChannelsByNameAsc(final long connectID, final String query,
            final Continuation<? super Long> $completion) {
        // The aggregate returns a single row, whatever the filter matches, and that row is read at
        // column 0.
        final String _sql = "SELECT COUNT(*) From LiveChannelModel WHERE connectionId = ? AND name LIKE ? ORDER BY name ASC";
        // Two slots are reserved: the connection at 1 and the pattern at 2.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connectID);
        _argIndex = 2;
        // A null pattern becomes SQL NULL, which matches no name, so the result is 0.
        if (query == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, query);
        }
        // The signal lets a cancelled caller stop the count before it finishes.
        final CancellationSignal _cancellationSignal = CancellationSupport.Factory.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                final Cursor _cursor = QueryUtil.query(__db, _statement, false, null);
                try {
                    final Long _result;
                    // The 0L fallback covers only a cursor with no row; a count of zero normally
                    // arrives through getLong.
                    if (_cursor.moveToFirst()) {
                        final long _tmp;
                        _tmp = _cursor.getLong(0);
                        _result = _tmp;
                    } else {
                        _result = 0L;
                    }
                    return _result;
                } finally {
                    // Cursor first, then statement, in finally, as in every read here.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Runs the same bound update as updateArchiveByCategory through the same held statement, with
     * isArchive as the flag. Both borrow __preparedStmtOfLiveChannelArchiveUpdate, so editing that
     * statement changes what both methods do.
     */
    @Override
    public final Object updateCategoryArchiveFlagById(final long connectID, final String categoryId,
            final boolean isArchive, final Continuation<? super VoidResult> $completion) {
        // true marks the work as transactional for CoroutinesRoom, and a transaction is also
        // opened on __db below.
        return CoroutinesRoom.execute(__db, true, new Callable<VoidResult>() {
            @Override
            public VoidResult call() throws Exception {
                // Borrowed here and returned in the finally block after the transaction closes.
                final SqlStatement _stmt = __preparedStmtOfLiveChannelArchiveUpdate.acquire();
                int _argIndex = 1;
                // Booleans are bound as integers. For example, isArchive = true with connectID 5
                // and categoryId "12" binds 1, 5 and "12" at positions 1, 2 and 3.
                final int _tmp = isArchive ? 1 : 0;
                _stmt.bindLong(_argIndex, _tmp);
                _argIndex = 2;
                _stmt.bindLong(_argIndex, connectID);
                _argIndex = 3;
                // A null categoryId is bound as SQL NULL rather than being rejected.
                if (categoryId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, categoryId);
                }
                // The transaction covers only the single update, which starts after all three
                // bindings are set.
                __db.beginTransaction();
                try {
                    // The number of affected rows is not used; a call that changes nothing still
                    // commits and returns normally.
                    _stmt.executeUpdateDelete();
                    // Without this mark, endTransaction would roll the update back. A throw from
                    // executeUpdateDelete skips it for that reason.
                    __db.setTransactionSuccessful();
                    return VoidResult.INSTANCE;
                } finally {
                    // Closing the transaction before releasing the statement means the statement
                    // goes back only after commit or rollback has finished.
                    __db.endTransaction();
                    __preparedStmtOfLiveChannelArchiveUpdate.release(_stmt);
                }
            }
        }, $completion);
    }
}
