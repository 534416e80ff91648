/*
 * Implements HistoryDao by hand on top of Room, turning each call into a Callable that
 * CoroutinesRoom.execute runs for the caller's coroutine. Writes use three helpers built once per
 * instance on the same database: an insertion adapter and two shared update statements. Each
 * update statement is acquired, bound, run inside an explicit transaction and released. Reads
 * acquire a pooled RoomSQLiteQuery, bind it before the Callable runs, and map cursor columns by
 * name into HistoryModel, turning a SQL NULL in any text column into a Java null. The query is
 * released in a finally block.
 */
package app.vod;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel;

import kotlin.Unit;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import kotlin.coroutines.Continuation;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class HistoryDaoImpl implements HistoryDao {
    /**
     * Every Callable here opens its transactions and runs its queries on this database.
     */
    public final RoomDatabase database;
    public final HistoryInsertAdapter insertionAdapter;
    /**
     * The updateProgress binding assumes that this statement's placeholders take the current
     * length, then the last watch time, then the uid.
     */
    public final HistoryProgressUpdate updateProgressStatement;
    /**
     * The updateLastWatchAt binding assumes that this statement's placeholders take the last watch
     * time, then the uid.
     */
    public final HistoryWatchTimeStatement updateLastWatchStatement;

    /**
     * All three write helpers are built against the same database object, so they run on the
     * transactions this class opens.
     */
    public HistoryDaoImpl(PSDatabase database) {
        this.database = database;
        this.insertionAdapter = new HistoryInsertAdapter(database);
        this.updateProgressStatement = new HistoryProgressUpdate(database);
        this.updateLastWatchStatement = new HistoryWatchTimeStatement(database);
    }

    @Override
    public final Object insertHistory(final HistoryModel item, Continuation<? super Unit> continuation) {
        // true sends the work to Room's transaction executor; the transaction itself is opened
        // inside the callable.
        return CoroutinesRoom.execute(this.database,true, callable(item), continuation);
    }

    /**
     * endTransaction in the finally block commits only if setTransactionSuccessful was reached, so
     * an exception from insert rolls the row back and still propagates to the caller.
     */
    private Callable<Unit> callable(HistoryModel item) {
        return new Callable<Unit>() {
            @Override
            public Unit call() {
                HistoryDaoImpl.this.database.beginTransaction();
                try {
                    HistoryDaoImpl.this.insertionAdapter.insert(item);
                    HistoryDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    HistoryDaoImpl.this.database.endTransaction();
                }
            }
        };
    }

    @Override
    public final Object getHistoryByConnectionId(final long connectionId, Continuation<? super List<HistoryModel>> continuation) {
        // This SQL is the text that actually runs; it matches the text in HistoryDao's annotation,
        // and the 1 is its placeholder count.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * From HistoryModel WHERE connectionId=?", 1);
        acquire.bindLong(1, connectionId);
        final CancellationSignal signal=DBUtil.createCancellationSignal();

        // false sends the read to Room's query executor instead of the transaction executor.
        return CoroutinesRoom.execute(database,false, signal, historyCallable(acquire), continuation);
    }

    /**
     * Maps every row into a HistoryModel; when no row matches, the result is an empty list, not
     * null.
     */
    private Callable<List<HistoryModel>> historyCallable(RoomSQLiteQuery acquire) {
        return new Callable<List<HistoryModel>>() {
            public List<HistoryModel> call() {
                // false tells DBUtil not to copy the result cursor, and null attaches no
                // cancellation signal to this query.
                Cursor query = DBUtil.query(HistoryDaoImpl.this.database, acquire, false, null);
                try {
                    // Column indexes are looked up by name once, before the loop; a missing column
                    // throws here, and the finally block still closes the cursor and releases the
                    // query.
                    final int indexUid = CursorUtil.getColumnIndexOrThrow(query, "uid");
                    final int indexConnectionId = CursorUtil.getColumnIndexOrThrow(query, "connectionId");
                    final int indexStreamType = CursorUtil.getColumnIndexOrThrow(query, "stream_type");
                    final int indexStreamId = CursorUtil.getColumnIndexOrThrow(query, "stream_id");
                    final int indexSeriesId = CursorUtil.getColumnIndexOrThrow(query, "series_id");
                    final int indexPlayName = CursorUtil.getColumnIndexOrThrow(query, "play_name");
                    final int indexFirstWatchAt = CursorUtil.getColumnIndexOrThrow(query, "first_watch_at");
                    final int indexLastWatchAt = CursorUtil.getColumnIndexOrThrow(query, "last_watch_at");
                    final int indexTotalLength = CursorUtil.getColumnIndexOrThrow(query, "total_length");
                    final int indexCurrentLength = CursorUtil.getColumnIndexOrThrow(query, "current_length");
                    final int indexPlayingUrl = CursorUtil.getColumnIndexOrThrow(query, "playing_url");
                    final int indexPlayerType = CursorUtil.getColumnIndexOrThrow(query, "player_type");
                    // The capacity equals the row count, so the list does not need to grow while
                    // it fills.
                    final ArrayList<HistoryModel> arrayList = new ArrayList<>(query.getCount());
                    // The cursor starts before the first row, so the first moveToNext lands on row
                    // 0 and the loop stops after the last row.
                    while (query.moveToNext()) {
                        // uid and connectionId are read as longs; each of the ten text columns
                        // becomes null when it is SQL NULL and its string otherwise, in the
                        // constructor order that the single-row mapper also uses.
                        final HistoryModel item = new HistoryModel(query.getLong(indexUid), query.getLong(indexConnectionId), query.isNull(indexStreamType) ? null : query.getString(indexStreamType), query.isNull(indexStreamId) ? null : query.getString(indexStreamId), query.isNull(indexSeriesId) ? null : query.getString(indexSeriesId), query.isNull(indexPlayName) ? null : query.getString(indexPlayName), query.isNull(indexFirstWatchAt) ? null : query.getString(indexFirstWatchAt), query.isNull(indexLastWatchAt) ? null : query.getString(indexLastWatchAt), query.isNull(indexTotalLength) ? null : query.getString(indexTotalLength), query.isNull(indexCurrentLength) ? null : query.getString(indexCurrentLength), query.isNull(indexPlayingUrl) ? null : query.getString(indexPlayingUrl), query.isNull(indexPlayerType) ? null : query.getString(indexPlayerType));
                        arrayList.add(item);
                    }
                    return arrayList;
                } finally {
                    // Closing the cursor and then releasing the query returns the query to Room's
                    // pool, even when mapping throws.
                    query.close();
                    acquire.release();
                }

            }
        };
    }

    /**
     * current_length binds to placeholder 1, last_watch_at to 2 and uid to 3; all binding happens
     * before the transaction opens.
     */
    @Override
    public final Object updateProgress(final long uid, final String current_length, final String last_watch_at, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database,true, new Callable<Unit>() {

            public Unit call() throws Exception {
                // acquire takes the shared statement, and the finally block below hands it back
                // with release.
                final SupportSQLiteStatement acquire = HistoryDaoImpl.this.updateProgressStatement.acquire();
                final String currentLength = current_length;
                // A null binds SQL NULL, because SQLite's bindString rejects a null value.
                if (currentLength == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, currentLength);
                }
                final String lastWatchAt = last_watch_at;
                if (lastWatchAt == null) {
                    acquire.bindNull(2);
                } else {
                    acquire.bindString(2, lastWatchAt);
                }
                acquire.bindLong(3, uid);
                Unit unit;
                // Only executeUpdateDelete runs inside the transaction; endTransaction commits it
                // if setTransactionSuccessful was reached and rolls it back otherwise.
                HistoryDaoImpl.this.database.beginTransaction();
                try {
                    // The count of changed rows is discarded, so a uid with no row changes nothing
                    // and still returns Unit.
                    acquire.executeUpdateDelete();
                    HistoryDaoImpl.this.database.setTransactionSuccessful();
                    unit = Unit.INSTANCE;
                    return unit;
                } finally {
                    HistoryDaoImpl.this.database.endTransaction();
                    // Release comes after endTransaction in the finally block, so the statement is
                    // handed back even when the update throws.
                    HistoryDaoImpl.this.updateProgressStatement.release(acquire);
                }

            }
        }, continuation);
    }

    /**
     * A null sid binds SQL NULL, which no row matches under the equals operator, so the result is
     * null.
     */
    @Override
    public final Object getHistoryByStreamId(final long connectionId, final String sid, Continuation<? super HistoryModel> continuation) {
        // There are two placeholders: connectionId at 1 and stream_id at 2.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * From HistoryModel WHERE connectionId=? AND stream_id=? LIMIT 1", 2);
        acquire.bindLong(1, connectionId);
        if (sid == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindString(2, sid);
        }
        final CancellationSignal signal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(this.database ,false, signal, historyModelCallable(acquire), continuation);
    }

    /**
     * Single-row counterpart of historyCallable, with the same column lookups and null handling,
     * building at most one HistoryModel.
     */
    private Callable<HistoryModel> historyModelCallable(RoomSQLiteQuery acquire) {
        return new Callable<HistoryModel>() {
            public HistoryModel call() {
                // Only the first row is read; no row gives null.
                HistoryModel result = null;
                final Cursor query = DBUtil.query(HistoryDaoImpl.this.database, acquire, false, null);
                try {
                    final int indexUid = CursorUtil.getColumnIndexOrThrow(query, "uid");
                    final int indexConnectionId = CursorUtil.getColumnIndexOrThrow(query, "connectionId");
                    final int indexStreamType = CursorUtil.getColumnIndexOrThrow(query, "stream_type");
                    final int indexStreamId = CursorUtil.getColumnIndexOrThrow(query, "stream_id");
                    final int indexSeriesId = CursorUtil.getColumnIndexOrThrow(query, "series_id");
                    final int indexPlayName = CursorUtil.getColumnIndexOrThrow(query, "play_name");
                    final int indexFirstWatchAt = CursorUtil.getColumnIndexOrThrow(query, "first_watch_at");
                    final int indexLastWatchAt = CursorUtil.getColumnIndexOrThrow(query, "last_watch_at");
                    final int indexTotalLength = CursorUtil.getColumnIndexOrThrow(query, "total_length");
                    final int indexCurrentLength = CursorUtil.getColumnIndexOrThrow(query, "current_length");
                    final int indexPlayingUrl = CursorUtil.getColumnIndexOrThrow(query, "playing_url");
                    final int indexPlayerType = CursorUtil.getColumnIndexOrThrow(query, "player_type");
                    if (query.moveToFirst()) {
                        final long uid = query.getLong(indexUid);
                        final long connectionId = query.getLong(indexConnectionId);
                        final String streamType = query.isNull(indexStreamType) ? null : query.getString(indexStreamType);
                        final String streamId = query.isNull(indexStreamId) ? null : query.getString(indexStreamId);
                        final String seriesId = query.isNull(indexSeriesId) ? null : query.getString(indexSeriesId);
                        final String playName = query.isNull(indexPlayName) ? null : query.getString(indexPlayName);
                        final String firstWatchAt = query.isNull(indexFirstWatchAt) ? null : query.getString(indexFirstWatchAt);
                        final String lastWatchAt = query.isNull(indexLastWatchAt) ? null : query.getString(indexLastWatchAt);
                        final String totalLength = query.isNull(indexTotalLength) ? null : query.getString(indexTotalLength);
                        final String currentLength = query.isNull(indexCurrentLength) ? null : query.getString(indexCurrentLength);
                        final String playingUrl = query.isNull(indexPlayingUrl) ? null : query.getString(indexPlayingUrl);
                        String playerType;
                        if (query.isNull(indexPlayerType)) {
                            playerType = null;
                        } else {
                            playerType = query.getString(indexPlayerType);
                        }
                        // The arguments follow HistoryModel's constructor order: uid,
                        // connectionId, then the ten text columns in the order they were read
                        // above.
                        result = new HistoryModel(uid, connectionId, streamType, streamId, seriesId, playName, firstWatchAt, lastWatchAt, totalLength, currentLength, playingUrl, playerType);
                    }
                    return result;
                } finally {
                    query.close();
                    acquire.release();
                }
            }
        };
    }

    /**
     * Uses the same acquire, bind, transaction and release pattern as updateProgress, with
     * last_watch_at at placeholder 1 and uid at 2.
     */
    @Override
    public final Object updateLastWatchAt(final long uid, final String last_watch_at, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database,true, new Callable<Unit>() {
            public Unit call() throws Exception {
                final SupportSQLiteStatement acquire = HistoryDaoImpl.this.updateLastWatchStatement.acquire();
                if (last_watch_at == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, last_watch_at);
                }
                acquire.bindLong(2, uid);
                Unit unit;
                HistoryDaoImpl.this.database.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    HistoryDaoImpl.this.database.setTransactionSuccessful();
                    unit = Unit.INSTANCE;
                    return unit;
                } finally {
                    HistoryDaoImpl.this.database.endTransaction();
                    HistoryDaoImpl.this.updateLastWatchStatement.release(acquire);
                }
            }
        }, continuation);
    }
}
