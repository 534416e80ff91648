/*
 * Reads and changes rows of the LiveChannelModel table for one connection id, running each call
 * through CoroutinesRoom so callers get a suspend-style result. Every read binds its arguments to
 * a pooled RoomSQLiteQuery before execution, resolves column indexes by name once per cursor, maps
 * each row positionally into a LiveChannelModel, then closes the cursor and releases the query in
 * a finally block. The EPG-aware read makes two passes over one cursor: the first collects
 * distinct epg_channel_id keys, fetchRelationshipEpgModel is handed that map, and the second pass
 * pairs each channel with the list found under its key. The only write borrows the shared
 * liveChannelArchiveUpdate statement inside an explicit transaction.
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

import sqlite.CancellationSupport;
import sqlite.SupportSQLiteStatement;

import runtime.Unit;

import roomutil.ColumnIndexUtil;
import roomutil.CursorUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * The query callbacks build raw ArrayLists and return them as typed lists, which is what this
 * suppression covers.
 */
@SuppressWarnings("unchecked")
public final class LiveChannelDaoImpl2 implements LiveChannelDao {
    /**
     * Every callback runs its cursor or statement against this instance; it is also the database
     * CoroutinesRoom executes on, and deleteChannelsByCategory opens its transaction on it.
     */
    public final RoomDatabase database;

    public final UpdateLiveCategoryNameStatement updateLiveCategoryNameStatement;

    public final UpdateLiveStreamTypeStatement updateLiveStreamTypeStatement;

    public final UpdateLiveFavouriteStatement updateLiveFavouriteStatement;

    /**
     * Shared prepared statement borrowed by deleteChannelsByCategory, bound with the connection id
     * at index 1 and the category id at index 2, then given back with release so the next caller
     * can reuse it.
     */
    public final LiveChannelArchiveUpdate liveChannelArchiveUpdate;

    public final LiveChannelDeleteByConnection liveChannelDeleteByConnection;

    public final ChannelUpdateAdapter channelUpdateAdapter;

    public final LiveChannelModelInsertAdapter liveChannelModelInsertAdapter;

    /**
     * Returns favourite channels of one connection whose channel_archive flag equals the given
     * boolean, each wrapped with the EPGModel list found for its epg_channel_id. Channels without
     * an id, or whose id has no entry, get a fresh empty list rather than null.
     */
    @Override
    public final Object getFavouriteEpgChannelsByArchive(final long connectionId,
                                                    final boolean archive,
                                                    Continuation<? super List<LiveChannelWithEpgModel>> continuation) {
        // The query is acquired and bound here on the calling thread but released inside the
        // callback, so the callback must run exactly once for the pooled object to be returned.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM LiveChannelModel WHERE connectionId =? AND favourite = '1' AND channel_archive=?", 2);
        statement.bindLong(1, connectionId);
        // Booleans are stored as integers, so true binds 1 and false binds 0; the favourite filter
        // is written literally as '1' in the SQL.
        statement.bindLong(2, archive ? 1 : 0);
        // This signal goes to CoroutinesRoom.execute; the cursor query inside the callback is
        // given null instead.
        final CancellationSignal signal = CancellationSupport.CancellationSignalProvider.createCancellationSignal();
        // The false argument means CoroutinesRoom does not wrap this read in a transaction of its
        // own.
        return CoroutinesRoom.execute(this.database, false, signal, new Callable<List<LiveChannelWithEpgModel>>() {
            @Override // java.util.concurrent.Callable
            public List<LiveChannelWithEpgModel> call() {
                // Unlike the other reads this one passes true as the third argument; the cursor is
                // walked twice below, once to gather keys and once to build results.
                Cursor query = CursorUtil.query(LiveChannelDaoImpl2.this.database, statement, true, null);
                try {
                    // Indexes are looked up by column name once before any row is read, so the row
                    // loops read by position; a renamed column breaks the query here, not in the
                    // loop.
                    int column0 = ColumnIndexUtil.getColumnIndexOrThrow(query, "uid");
                    int column1 = ColumnIndexUtil.getColumnIndexOrThrow(query, "connectionId");
                    int column2 = ColumnIndexUtil.getColumnIndexOrThrow(query, "num");
                    int column3 = ColumnIndexUtil.getColumnIndexOrThrow(query, "channel_count_per_group");
                    int column4 = ColumnIndexUtil.getColumnIndexOrThrow(query, "default_category_index");
                    int column5 = ColumnIndexUtil.getColumnIndexOrThrow(query, "category_id");
                    int column6 = ColumnIndexUtil.getColumnIndexOrThrow(query, "category_name");
                    int column7 = ColumnIndexUtil.getColumnIndexOrThrow(query, "name");
                    int column8 = ColumnIndexUtil.getColumnIndexOrThrow(query, "stream_type");
                    int column9 = ColumnIndexUtil.getColumnIndexOrThrow(query, "stream_id");
                    int column10 = ColumnIndexUtil.getColumnIndexOrThrow(query, "stream_icon");
                    int column11 = ColumnIndexUtil.getColumnIndexOrThrow(query, "epg_channel_id");
                    int column12 = ColumnIndexUtil.getColumnIndexOrThrow(query, "userAgent");
                    int column13 = ColumnIndexUtil.getColumnIndexOrThrow(query, "added");
                    int column14 = ColumnIndexUtil.getColumnIndexOrThrow(query, "custom_sid");
                    int column15 = ColumnIndexUtil.getColumnIndexOrThrow(query, "direct_source");
                    int column16 = ColumnIndexUtil.getColumnIndexOrThrow(query, "tv_archive");
                    int column17 = ColumnIndexUtil.getColumnIndexOrThrow(query, "tv_archive_id");
                    int column18 = ColumnIndexUtil.getColumnIndexOrThrow(query, "tv_archive_duration");
                    int column19 = ColumnIndexUtil.getColumnIndexOrThrow(query, "is_adult");
                    int column20 = ColumnIndexUtil.getColumnIndexOrThrow(query, "parental_control");
                    int column21 = ColumnIndexUtil.getColumnIndexOrThrow(query, "favourite");
                    int column22 = ColumnIndexUtil.getColumnIndexOrThrow(query, "set_as_default");
                    int column23 = ColumnIndexUtil.getColumnIndexOrThrow(query, "archive");
                    int column24 = ColumnIndexUtil.getColumnIndexOrThrow(query, "channel_archive");
                    int column25 = ColumnIndexUtil.getColumnIndexOrThrow(query, "linkM3u8");
                    int column26 = ColumnIndexUtil.getColumnIndexOrThrow(query, "linkTS");
                    // Keyed by epg_channel_id, each value being the list that will be attached to
                    // every channel carrying that id.
                    ArrayMap<String, ArrayList<EPGModel>> arrayMap = new ArrayMap<>();
                    while (query.moveToNext()) {
                        // Rows whose epg_channel_id is NULL add no key; they receive an empty list
                        // in the second pass.
                        if (!query.isNull(column11)) {
                            String string = query.getString(column11);
                            // Only the first row with a given id creates a list, so duplicates
                            // share one entry. For ids "a", "a", "b" the map ends with two keys,
                            // and both "a" channels later receive the same list object.
                            if (arrayMap.getOrDefault(string, null) == null) {
                                arrayMap.put(string, new ArrayList<>());
                            }
                        }
                    }
                    // Rewinds to before the first row so the next moveToNext loop starts again at
                    // row 0; without it the second pass would see no rows.
                    query.moveToPosition(-1);
                    // The map is handed over with its distinct keys before any channel is built,
                    // and the second pass reads lists back from it by the same keys.
                    LiveChannelDaoImpl2.this.fetchRelationshipEpgModel(arrayMap);
                    // Initial capacity equals the row count since every row adds exactly one
                    // wrapper.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        LiveChannelModel liveChannels = null;
                        // A LiveChannelModel is built only when at least one of the 27 columns is
                        // non-NULL; a row with every column NULL yields a wrapper whose channel is
                        // null but still has a list.
                        if (!query.isNull(column0) || !query.isNull(column1) || !query.isNull(column2) || !query.isNull(column3) || !query.isNull(column4) || !query.isNull(column5) || !query.isNull(column6) || !query.isNull(column7) || !query.isNull(column8) || !query.isNull(column9) || !query.isNull(column10) || !query.isNull(column11) || !query.isNull(column12) || !query.isNull(column13) || !query.isNull(column14) || !query.isNull(column15) || !query.isNull(column16) || !query.isNull(column17) || !query.isNull(column18) || !query.isNull(column19) || !query.isNull(column20) || !query.isNull(column21) || !query.isNull(column22) || !query.isNull(column23) || !query.isNull(column24) || !query.isNull(column25) || !query.isNull(column26)) {
                            // Arguments are positional and must follow the LiveChannelModel
                            // constructor order: three longs, two ints, thirteen nullable strings,
                            // six booleans from getInt != 0, then two nullable strings. Numeric
                            // and boolean columns are read without a NULL check, text columns with
                            // one.
                            liveChannels = new LiveChannelModel(query.getLong(column0), query.getLong(column1), query.getLong(column2), query.getInt(column3), query.getInt(column4), query.isNull(column5) ? null : query.getString(column5), query.isNull(column6) ? null : query.getString(column6), query.isNull(column7) ? null : query.getString(column7), query.isNull(column8) ? null : query.getString(column8), query.isNull(column9) ? null : query.getString(column9), query.isNull(column10) ? null : query.getString(column10), query.isNull(column11) ? null : query.getString(column11), query.isNull(column12) ? null : query.getString(column12), query.isNull(column13) ? null : query.getString(column13), query.isNull(column14) ? null : query.getString(column14), query.isNull(column15) ? null : query.getString(column15), query.isNull(column16) ? null : query.getString(column16), query.isNull(column17) ? null : query.getString(column17), query.isNull(column18) ? null : query.getString(column18), query.getInt(column19) != 0, query.getInt(column20) != 0, query.getInt(column21) != 0, query.getInt(column22) != 0, query.getInt(column23) != 0, query.getInt(column24) != 0, query.isNull(column25) ? null : query.getString(column25), query.isNull(column26) ? null : query.getString(column26));
                        }
                        // A NULL id skips the lookup entirely; a non-NULL id whose key was never
                        // added also yields null here.
                        ArrayList<EPGModel> orDefault = (query.isNull(column11) ? null : arrayMap.getOrDefault(query.getString(column11), null));
                        if (orDefault == null) {
                            // Guarantees the wrapper never carries a null list, so callers can
                            // iterate without checking.
                            orDefault = new ArrayList<>();
                        }
                        arrayList.add(new LiveChannelWithEpgModel(liveChannels, orDefault));
                    }
                    // Result order is the cursor order, since the SQL has no ORDER BY.
                    return arrayList;
                } finally {
                    // Runs on both success and exception: the cursor is closed first and the
                    // pooled query is released after, so it is never returned while a cursor still
                    // uses it.
                    query.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Executes the shared liveChannelArchiveUpdate statement for one connection and category and
     * returns Unit.INSTANCE; the affected-row count from executeUpdateDelete is discarded.
     */
    @Override
    public final Object deleteChannelsByCategory(final long connectionId, final String categoryId, Continuation<? super Unit> continuation) {
        // This overload receives no cancellation signal, and true asks CoroutinesRoom to treat the
        // call as running in a transaction.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() {
                // The statement is borrowed from the shared holder; it must be released exactly
                // once, which the finally block does.
                SupportSQLiteStatement acquire = LiveChannelDaoImpl2.this.liveChannelArchiveUpdate.acquire();
                acquire.bindLong(1, connectionId);
                String str = categoryId;
                // A null categoryId binds SQL NULL rather than a string, so the bound value is
                // never the text "null".
                if (str == null) {
                    acquire.bindNull(2);
                } else {
                    acquire.bindString(2, str);
                }
                // The explicit transaction means a failure inside executeUpdateDelete rolls back
                // any partial change when endTransaction runs.
                LiveChannelDaoImpl2.this.database.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    // Reached only if executeUpdateDelete returned normally; if it threw, the
                    // transaction is not marked successful and ends without committing.
                    LiveChannelDaoImpl2.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // The transaction ends before the statement is released, so the statement is
                    // never handed back while the transaction it ran in is still open.
                    LiveChannelDaoImpl2.this.database.endTransaction();
                    LiveChannelDaoImpl2.this.liveChannelArchiveUpdate.release(acquire);
                }
            }
        }, continuation);
    }

    /**
     * Returns the tv_archive channels of one connection whose name matches the pattern, sorted by
     * num. Only the name column is matched; num is used solely for ordering.
     */
    @Override
    public final Object searchTvArchiveByNameNum(final long connectionId, final String nameQuery, Continuation<? super List<LiveChannelModel>> continuation) {
        // The pattern is bound exactly as given, with no wildcards added, so callers supply their
        // own: "news" matches only a name equal to "news" under SQLite LIKE, while "%news%" also
        // matches "World News".
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * From LiveChannelModel WHERE connectionId = ? AND tv_archive = '1' AND name LIKE ? ORDER BY num", 2);
        acquire.bindLong(1, connectionId);
        // Binding NULL makes name LIKE NULL evaluate to NULL in SQLite, so a null query returns an
        // empty list rather than every channel.
        if (nameQuery == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, nameQuery);
        }
        final CancellationSignal createCancellationSignal = CancellationSupport.CancellationSignalProvider.createCancellationSignal();
        // Read-only call with a cancellation signal, not wrapped in a transaction by
        // CoroutinesRoom.
        return CoroutinesRoom.execute(this.database, false, createCancellationSignal, new Callable<List<LiveChannelModel>>() {
            @Override // java.util.concurrent.Callable
            public List<LiveChannelModel> call() {
                // Single pass over the cursor, so false is passed here, as in the other plain
                // reads.
                Cursor query = CursorUtil.query(LiveChannelDaoImpl2.this.database, acquire, false, null);
                try {
                    int columnIndexOrThrow = ColumnIndexUtil.getColumnIndexOrThrow(query, "uid");
                    int columnIndexOrThrow2 = ColumnIndexUtil.getColumnIndexOrThrow(query, "connectionId");
                    int columnIndexOrThrow3 = ColumnIndexUtil.getColumnIndexOrThrow(query, "num");
                    int columnIndexOrThrow4 = ColumnIndexUtil.getColumnIndexOrThrow(query, "channel_count_per_group");
                    int columnIndexOrThrow5 = ColumnIndexUtil.getColumnIndexOrThrow(query, "default_category_index");
                    int columnIndexOrThrow6 = ColumnIndexUtil.getColumnIndexOrThrow(query, "category_id");
                    int columnIndexOrThrow7 = ColumnIndexUtil.getColumnIndexOrThrow(query, "category_name");
                    int columnIndexOrThrow8 = ColumnIndexUtil.getColumnIndexOrThrow(query, "name");
                    int columnIndexOrThrow9 = ColumnIndexUtil.getColumnIndexOrThrow(query, "stream_type");
                    int columnIndexOrThrow10 = ColumnIndexUtil.getColumnIndexOrThrow(query, "stream_id");
                    int columnIndexOrThrow11 = ColumnIndexUtil.getColumnIndexOrThrow(query, "stream_icon");
                    int columnIndexOrThrow12 = ColumnIndexUtil.getColumnIndexOrThrow(query, "epg_channel_id");
                    int columnIndexOrThrow13 = ColumnIndexUtil.getColumnIndexOrThrow(query, "userAgent");
                    int columnIndexOrThrow14 = ColumnIndexUtil.getColumnIndexOrThrow(query, "added");
                    int columnIndexOrThrow15 = ColumnIndexUtil.getColumnIndexOrThrow(query, "custom_sid");
                    int columnIndexOrThrow16 = ColumnIndexUtil.getColumnIndexOrThrow(query, "direct_source");
                    int columnIndexOrThrow17 = ColumnIndexUtil.getColumnIndexOrThrow(query, "tv_archive");
                    int columnIndexOrThrow18 = ColumnIndexUtil.getColumnIndexOrThrow(query, "tv_archive_id");
                    int columnIndexOrThrow19 = ColumnIndexUtil.getColumnIndexOrThrow(query, "tv_archive_duration");
                    int columnIndexOrThrow20 = ColumnIndexUtil.getColumnIndexOrThrow(query, "is_adult");
                    int columnIndexOrThrow21 = ColumnIndexUtil.getColumnIndexOrThrow(query, "parental_control");
                    int columnIndexOrThrow22 = ColumnIndexUtil.getColumnIndexOrThrow(query, "favourite");
                    int columnIndexOrThrow23 = ColumnIndexUtil.getColumnIndexOrThrow(query, "set_as_default");
                    int columnIndexOrThrow24 = ColumnIndexUtil.getColumnIndexOrThrow(query, "archive");
                    int columnIndexOrThrow25 = ColumnIndexUtil.getColumnIndexOrThrow(query, "channel_archive");
                    int columnIndexOrThrow26 = ColumnIndexUtil.getColumnIndexOrThrow(query, "linkM3u8");
                    int columnIndexOrThrow27 = ColumnIndexUtil.getColumnIndexOrThrow(query, "linkTS");
                    // Capacity is the row count because each row adds exactly one model; an empty
                    // cursor yields an empty list, never null.
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // Same positional mapping as the EPG read, but without the all-NULL guard,
                        // so every row produces a model.
                        arrayList.add(new LiveChannelModel(query.getLong(columnIndexOrThrow), query.getLong(columnIndexOrThrow2), query.getLong(columnIndexOrThrow3), query.getInt(columnIndexOrThrow4), query.getInt(columnIndexOrThrow5), query.isNull(columnIndexOrThrow6) ? null : query.getString(columnIndexOrThrow6), query.isNull(columnIndexOrThrow7) ? null : query.getString(columnIndexOrThrow7), query.isNull(columnIndexOrThrow8) ? null : query.getString(columnIndexOrThrow8), query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9), query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10), query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11), query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12), query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13), query.isNull(columnIndexOrThrow14) ? null : query.getString(columnIndexOrThrow14), query.isNull(columnIndexOrThrow15) ? null : query.getString(columnIndexOrThrow15), query.isNull(columnIndexOrThrow16) ? null : query.getString(columnIndexOrThrow16), query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17), query.isNull(columnIndexOrThrow18) ? null : query.getString(columnIndexOrThrow18), query.isNull(columnIndexOrThrow19) ? null : query.getString(columnIndexOrThrow19), query.getInt(columnIndexOrThrow20) != 0, query.getInt(columnIndexOrThrow21) != 0, query.getInt(columnIndexOrThrow22) != 0, query.getInt(columnIndexOrThrow23) != 0, query.getInt(columnIndexOrThrow24) != 0, query.getInt(columnIndexOrThrow25) != 0, query.isNull(columnIndexOrThrow26) ? null : query.getString(columnIndexOrThrow26), query.isNull(columnIndexOrThrow27) ? null : query.getString(columnIndexOrThrow27)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    // Released after the cursor is closed, returning the pooled query acquired
                    // before execution.
                    acquire.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns every favourite channel of one connection with no archive filter and no ordering, so
     * results come back in whatever order SQLite yields the rows.
     */
    @Override
    public final Object getFavouriteChannels(long connectionId, Continuation<? super List<LiveChannelModel>> continuation) {
        // One placeholder, hence an argument count of 1 when acquiring from the pool.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM LiveChannelModel WHERE connectionId =? AND favourite = '1'", 1);
        statement.bindLong(1, connectionId);
        final CancellationSignal signal = CancellationSupport.CancellationSignalProvider.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, signal, new Callable<List<LiveChannelModel>>() {
            @Override // java.util.concurrent.Callable
            public List<LiveChannelModel> call() {
                // Single forward pass over the cursor; the signal created above goes to execute,
                // not to this call.
                Cursor query = CursorUtil.query(LiveChannelDaoImpl2.this.database, statement, false, null);
                try {
                    int column0 = ColumnIndexUtil.getColumnIndexOrThrow(query, "uid");
                    int column1 = ColumnIndexUtil.getColumnIndexOrThrow(query, "connectionId");
                    int column2 = ColumnIndexUtil.getColumnIndexOrThrow(query, "num");
                    int column3 = ColumnIndexUtil.getColumnIndexOrThrow(query, "channel_count_per_group");
                    int column4 = ColumnIndexUtil.getColumnIndexOrThrow(query, "default_category_index");
                    int column5 = ColumnIndexUtil.getColumnIndexOrThrow(query, "category_id");
                    int column6 = ColumnIndexUtil.getColumnIndexOrThrow(query, "category_name");
                    int column7 = ColumnIndexUtil.getColumnIndexOrThrow(query, "name");
                    int column8 = ColumnIndexUtil.getColumnIndexOrThrow(query, "stream_type");
                    int column9 = ColumnIndexUtil.getColumnIndexOrThrow(query, "stream_id");
                    int column10 = ColumnIndexUtil.getColumnIndexOrThrow(query, "stream_icon");
                    int column11 = ColumnIndexUtil.getColumnIndexOrThrow(query, "epg_channel_id");
                    int column12 = ColumnIndexUtil.getColumnIndexOrThrow(query, "userAgent");
                    int column13 = ColumnIndexUtil.getColumnIndexOrThrow(query, "added");
                    int column14 = ColumnIndexUtil.getColumnIndexOrThrow(query, "custom_sid");
                    int column15 = ColumnIndexUtil.getColumnIndexOrThrow(query, "direct_source");
                    int column16 = ColumnIndexUtil.getColumnIndexOrThrow(query, "tv_archive");
                    int column17 = ColumnIndexUtil.getColumnIndexOrThrow(query, "tv_archive_id");
                    int column18 = ColumnIndexUtil.getColumnIndexOrThrow(query, "tv_archive_duration");
                    int column19 = ColumnIndexUtil.getColumnIndexOrThrow(query, "is_adult");
                    int column20 = ColumnIndexUtil.getColumnIndexOrThrow(query, "parental_control");
                    int column21 = ColumnIndexUtil.getColumnIndexOrThrow(query, "favourite");
                    int column22 = ColumnIndexUtil.getColumnIndexOrThrow(query, "set_as_default");
                    int column23 = ColumnIndexUtil.getColumnIndexOrThrow(query, "archive");
                    int column24 = ColumnIndexUtil.getColumnIndexOrThrow(query, "channel_archive");
                    int column25 = ColumnIndexUtil.getColumnIndexOrThrow(query, "linkM3u8");
                    int column26 = ColumnIndexUtil.getColumnIndexOrThrow(query, "linkTS");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // Each row becomes a LiveChannelModel in constructor order; a NULL text
                        // column becomes null and a boolean column is true for any non-zero
                        // integer.
                        arrayList.add(new LiveChannelModel(query.getLong(column0), query.getLong(column1), query.getLong(column2), query.getInt(column3), query.getInt(column4), query.isNull(column5) ? null : query.getString(column5), query.isNull(column6) ? null : query.getString(column6), query.isNull(column7) ? null : query.getString(column7), query.isNull(column8) ? null : query.getString(column8), query.isNull(column9) ? null : query.getString(column9), query.isNull(column10) ? null : query.getString(column10), query.isNull(column11) ? null : query.getString(column11), query.isNull(column12) ? null : query.getString(column12), query.isNull(column13) ? null : query.getString(column13), query.isNull(column14) ? null : query.getString(column14), query.isNull(column15) ? null : query.getString(column15), query.isNull(column16) ? null : query.getString(column16), query.isNull(column17) ? null : query.getString(column17), query.isNull(column18) ? null : query.getString(column18), query.getInt(column19) != 0, query.getInt(column20) != 0, query.getInt(column21) != 0, query.getInt(column22) != 0, query.getInt(column23) != 0, query.getInt(column24) != 0, query.isNull(column25) ? null : query.getString(column25), query.isNull(column26) ? null : query.getString(column26)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    statement.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns one LiveChannelModel per category_id among a connection's tv_archive channels with
     * the given archive flag, ordered by default_category_index, with the group's row count
     * selected under the channel_count_per_group name.
     */
    @Override
    public final Object groupTvArchiveCategoriesByArchive(long connectionId, boolean archive, Continuation<? super List<LiveChannelModel>> continuation) {
        // Filters on the archive column, not channel_archive as the EPG read does. SELECT * with
        // GROUP BY makes the other columns of each result come from one row of that group, so only
        // category fields and the count describe the whole group. For example, three matching
        // channels in category 5 give one model for category 5 with a count of 3.
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connectionId = ? AND tv_archive = '1' AND archive=? GROUP BY category_id ORDER BY default_category_index", 2);
        statement.bindLong(1, connectionId);
        // true binds 1 and false binds 0, matching how the boolean columns are read back with
        // getInt != 0.
        statement.bindLong(2, archive ? 1 : 0);
        final CancellationSignal signal = CancellationSupport.CancellationSignalProvider.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, signal, new Callable<List<LiveChannelModel>>() {
            @Override // java.util.concurrent.Callable
            public List<LiveChannelModel> call() {
                Cursor query = CursorUtil.query(LiveChannelDaoImpl2.this.database, statement, false, null);
                try {
                    int column0 = ColumnIndexUtil.getColumnIndexOrThrow(query, "uid");
                    int column1 = ColumnIndexUtil.getColumnIndexOrThrow(query, "connectionId");
                    int column2 = ColumnIndexUtil.getColumnIndexOrThrow(query, "num");
                    // The SQL produces both the stored channel_count_per_group column from * and
                    // the COUNT(*) alias of the same name; this lookup resolves a single index for
                    // that name.
                    int column3 = ColumnIndexUtil.getColumnIndexOrThrow(query, "channel_count_per_group");
                    int column4 = ColumnIndexUtil.getColumnIndexOrThrow(query, "default_category_index");
                    int column5 = ColumnIndexUtil.getColumnIndexOrThrow(query, "category_id");
                    int column6 = ColumnIndexUtil.getColumnIndexOrThrow(query, "category_name");
                    int column7 = ColumnIndexUtil.getColumnIndexOrThrow(query, "name");
                    int column8 = ColumnIndexUtil.getColumnIndexOrThrow(query, "stream_type");
                    int column9 = ColumnIndexUtil.getColumnIndexOrThrow(query, "stream_id");
                    int column10 = ColumnIndexUtil.getColumnIndexOrThrow(query, "stream_icon");
                    int column11 = ColumnIndexUtil.getColumnIndexOrThrow(query, "epg_channel_id");
                    int column12 = ColumnIndexUtil.getColumnIndexOrThrow(query, "userAgent");
                    int column13 = ColumnIndexUtil.getColumnIndexOrThrow(query, "added");
                    int column14 = ColumnIndexUtil.getColumnIndexOrThrow(query, "custom_sid");
                    int column15 = ColumnIndexUtil.getColumnIndexOrThrow(query, "direct_source");
                    int column16 = ColumnIndexUtil.getColumnIndexOrThrow(query, "tv_archive");
                    int column17 = ColumnIndexUtil.getColumnIndexOrThrow(query, "tv_archive_id");
                    int column18 = ColumnIndexUtil.getColumnIndexOrThrow(query, "tv_archive_duration");
                    int column19 = ColumnIndexUtil.getColumnIndexOrThrow(query, "is_adult");
                    int column20 = ColumnIndexUtil.getColumnIndexOrThrow(query, "parental_control");
                    int column21 = ColumnIndexUtil.getColumnIndexOrThrow(query, "favourite");
                    int column22 = ColumnIndexUtil.getColumnIndexOrThrow(query, "set_as_default");
                    int column23 = ColumnIndexUtil.getColumnIndexOrThrow(query, "archive");
                    int column24 = ColumnIndexUtil.getColumnIndexOrThrow(query, "channel_archive");
                    int column25 = ColumnIndexUtil.getColumnIndexOrThrow(query, "linkM3u8");
                    int column26 = ColumnIndexUtil.getColumnIndexOrThrow(query, "linkTS");
                    ArrayList arrayList = new ArrayList(query.getCount());
                    while (query.moveToNext()) {
                        // Mapping is identical to the other plain reads; a category whose grouped
                        // row has NULL text fields gives a model with those fields null.
                        arrayList.add(new LiveChannelModel(query.getLong(column0), query.getLong(column1), query.getLong(column2), query.getInt(column3), query.getInt(column4), query.isNull(column5) ? null : query.getString(column5), query.isNull(column6) ? null : query.getString(column6), query.isNull(column7) ? null : query.getString(column7), query.isNull(column8) ? null : query.getString(column8), query.isNull(column9) ? null : query.getString(column9), query.isNull(column10) ? null : query.getString(column10), query.isNull(column11) ? null : query.getString(column11), query.isNull(column12) ? null : query.getString(column12), query.isNull(column13) ? null : query.getString(column13), query.isNull(column14) ? null : query.getString(column14), query.isNull(column15) ? null : query.getString(column15), query.isNull(column16) ? null : query.getString(column16), query.isNull(column17) ? null : query.getString(column17), query.isNull(column18) ? null : query.getString(column18), query.getInt(column19) != 0, query.getInt(column20) != 0, query.getInt(column21) != 0, query.getInt(column22) != 0, query.getInt(column23) != 0, query.getInt(column24) != 0, query.isNull(column25) ? null : query.getString(column25), query.isNull(column26) ? null : query.getString(column26)));
                    }
                    return arrayList;
                } finally {
                    query.close();
                    // Returns the pooled query after the cursor is closed; this also runs when
                    // mapping throws, so the pool never loses the query.
                    statement.release();
                }
            }
        }, continuation);
    }
}
