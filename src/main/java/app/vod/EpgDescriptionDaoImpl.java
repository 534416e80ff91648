/*
 * Room data access for EPGModelDescription rows. Every call is handed to CoroutinesRoom.execute,
 * and the method returns whatever that yields to the suspending caller. Writes run with the
 * in-transaction flag set and also open their own begin, setTransactionSuccessful and
 * endTransaction block, so a thrown exception skips the success mark and the change rolls back.
 * Reads bind a pooled RoomSQLiteQuery on the calling thread; the Callable then runs it, maps each
 * row to EPGModelDescription by column name, and closes the cursor and releases the query in
 * finally. The shared delete statements and the insert and update adapters are built once in the
 * constructor and reused by every call.
 */
package app.vod;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteCompat;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * One instance serves every call, and the adapters and statements it holds are reused across calls
 * rather than rebuilt.
 */
public final class EpgDescriptionDaoImpl implements EpgDescriptionDao {
    /**
     * Database that every Callable below reads from or writes to; it is also the target of the
     * explicit beginTransaction and endTransaction calls.
     */
    public final RoomDatabase __db;
    /**
     * Turns one entity or a whole list into inserts; both insert methods use it inside their own
     * transaction.
     */
    public final EpgDescriptionInsertAdapter __insertAdapterOfEPGModelDescription;
    /**
     * Used only by updateEpgDescription; the row count its handle call returns is discarded there.
     */
    public final EpgDescriptionUpdateAdapter __updateAdapterOfEPGModelDescription;
    /**
     * Shared compiled delete, acquired and released on each call of deleteByConnectionId; its
     * single parameter is bound at index 1.
     */
    public final DeleteEpgByConnectionStatement __preparedStmtOfDeleteByConnectionId;
    /**
     * Parameterless shared delete used only by deleteAll.
     */
    public final EpgDeleteAll __preparedStmtOfDeleteAll;

    /**
     * The PSDatabase is stored as the RoomDatabase in __db and is also passed to each adapter and
     * statement constructor.
     */
    public EpgDescriptionDaoImpl(PSDatabase database) {
        this.__db = database;
        this.__insertAdapterOfEPGModelDescription = new EpgDescriptionInsertAdapter(database);
        this.__updateAdapterOfEPGModelDescription = new EpgDescriptionUpdateAdapter(database);
        this.__preparedStmtOfDeleteAll = new EpgDeleteAll(database);
        this.__preparedStmtOfDeleteByConnectionId = new DeleteEpgByConnectionStatement(database);
    }

    /**
     * Returns Object because a Java override of a Kotlin suspend function returns either the
     * result or a suspension marker; CoroutinesRoom.execute supplies that value.
     */
    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The statement is acquired before the transaction opens and released in finally
                // after it ends, so the shared statement is handed back even when the delete
                // throws.
                SupportSQLiteStatement statement = EpgDescriptionDaoImpl.this.__preparedStmtOfDeleteAll.acquire();
                EpgDescriptionDaoImpl.this.__db.beginTransaction();
                try {
                    // The affected-row count returned here is ignored.
                    statement.executeUpdateDelete();
                    // Reached only if the delete did not throw; without this call, endTransaction
                    // rolls the delete back.
                    EpgDescriptionDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Runs on success and on failure alike; endTransaction commits only when
                    // setTransactionSuccessful was called first.
                    EpgDescriptionDaoImpl.this.__db.endTransaction();
                    EpgDescriptionDaoImpl.this.__preparedStmtOfDeleteAll.release(statement);
                }
            }
        }, continuation);
    }

    /**
     * Follows the same acquire, transaction and release sequence as deleteAll, with connectionId
     * bound as the only parameter.
     */
    @Override
    public Object deleteByConnectionId(final long connectionId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement statement = EpgDescriptionDaoImpl.this.__preparedStmtOfDeleteByConnectionId.acquire();
                // Parameter 1 is the connection id; a value that matches no row deletes nothing
                // and still commits.
                statement.bindLong(1, connectionId);
                EpgDescriptionDaoImpl.this.__db.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    EpgDescriptionDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    EpgDescriptionDaoImpl.this.__db.endTransaction();
                    EpgDescriptionDaoImpl.this.__preparedStmtOfDeleteByConnectionId.release(statement);
                }
            }
        }, continuation);
    }

    /**
     * Loads the whole table into one list; an empty table yields an empty list, not null.
     */
    @Override
    public Object getAllEpgDescriptions(Continuation<? super List<EPGModelDescription>> continuation) {
        // Pooled query with zero arguments; it is released in the Callable's finally, after the
        // cursor is closed.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * From EPGModelDescription ", 0);
        // Cancellation signal passed to CoroutinesRoom.execute together with the read.
        CancellationSignal signal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
        // The false flag means Room does not wrap this read in a transaction.
        return CoroutinesRoom.execute(this.__db, false, signal, new Callable<List<EPGModelDescription>>() {
            @Override
            public List<EPGModelDescription> call() {
                // Runs the query when the Callable executes; the false argument tells DBUtil not
                // to copy the cursor first.
                Cursor cursor = DBUtil.query(EpgDescriptionDaoImpl.this.__db, query, false, null);
                List<EPGModelDescription> list;
                try {
                    // Indices are looked up by column name, so the column order of SELECT * does
                    // not matter; a renamed or missing column throws before any row is read.
                    int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    int connectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
                    int channelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epg_channel_id");
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "programme_date");
                    int startIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_time");
                    int endIndex = CursorUtil.getColumnIndexOrThrow(cursor, "end_time");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "programme_title");
                    int descIndex = CursorUtil.getColumnIndexOrThrow(cursor, "programme_desc");
                    // Presized to the cursor's row count so the list does not grow while it is
                    // filled.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long uid = cursor.getLong(uidIndex);
                        long connectionId = cursor.getLong(connectionIdIndex);
                        // Text columns are checked with isNull so that a SQL NULL stays a Java
                        // null instead of being read as a string.
                        String channelId = cursor.isNull(channelIdIndex) ? null : cursor.getString(channelIdIndex);
                        String date = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
                        long startTime = cursor.getLong(startIndex);
                        long endTime = cursor.getLong(endIndex);
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        String desc = cursor.isNull(descIndex) ? null : cursor.getString(descIndex);
                        // Constructor arguments are positional and must follow this order: uid,
                        // connectionId, channel id, date, start, end, title, description.
                        list.add(new EPGModelDescription(uid, connectionId, channelId, date, startTime, endTime, title, desc));
                    }
                } finally {
                    // Runs even if mapping throws, so neither the cursor nor the pooled query is
                    // left open.
                    cursor.close();
                    query.release();
                }
                return list;
            }
        }, continuation);
    }

    /**
     * Returns the rows whose epg_channel_id equals channelId, mapped the same way as in
     * getAllEpgDescriptions.
     */
    @Override
    public Object getEpgDescriptionsByChannel(String channelId, Continuation<? super List<EPGModelDescription>> continuation) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * From EPGModelDescription WHERE epg_channel_id = ? ", 1);
        // A null channelId binds NULL; because epg_channel_id = NULL is never true in SQL, the
        // result is then an empty list.
        if (channelId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, channelId);
        }
        CancellationSignal signal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, signal, new Callable<List<EPGModelDescription>>() {
            @Override
            public List<EPGModelDescription> call() {
                Cursor cursor = DBUtil.query(EpgDescriptionDaoImpl.this.__db, query, false, null);
                List<EPGModelDescription> list;
                try {
                    int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    int connectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
                    int channelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epg_channel_id");
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "programme_date");
                    int startIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_time");
                    int endIndex = CursorUtil.getColumnIndexOrThrow(cursor, "end_time");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "programme_title");
                    int descIndex = CursorUtil.getColumnIndexOrThrow(cursor, "programme_desc");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long uid = cursor.getLong(uidIndex);
                        long connectionId = cursor.getLong(connectionIdIndex);
                        // Named apart from the channelId parameter that the Callable captures; the
                        // value stored in the row is used, not the argument.
                        String rowChannelId = cursor.isNull(channelIdIndex) ? null : cursor.getString(channelIdIndex);
                        String date = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
                        long startTime = cursor.getLong(startIndex);
                        long endTime = cursor.getLong(endIndex);
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        String desc = cursor.isNull(descIndex) ? null : cursor.getString(descIndex);
                        list.add(new EPGModelDescription(uid, connectionId, rowChannelId, date, startTime, endTime, title, desc));
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                return list;
            }
        }, continuation);
    }

    /**
     * Despite the name, start_time and end_time are compared with =, so only programmes with
     * exactly these bounds are returned. For example, startTime 1000 and endTime 2000 do not match
     * a row running from 1200 to 1800.
     */
    @Override
    public Object getEpgDescriptionsInRange(String channelId, long startTime, long endTime, Continuation<? super List<EPGModelDescription>> continuation) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * From EPGModelDescription WHERE epg_channel_id = ? AND start_time=? AND end_time=?", 3);
        if (channelId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, channelId);
        }
        // Binding order follows the placeholders: channel id at 1, start at 2, end at 3.
        query.bindLong(2, startTime);
        query.bindLong(3, endTime);
        CancellationSignal signal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, signal, new Callable<List<EPGModelDescription>>() {
            @Override
            public List<EPGModelDescription> call() {
                Cursor cursor = DBUtil.query(EpgDescriptionDaoImpl.this.__db, query, false, null);
                List<EPGModelDescription> list;
                try {
                    int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    int connectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
                    int channelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epg_channel_id");
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "programme_date");
                    int startIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_time");
                    int endIndex = CursorUtil.getColumnIndexOrThrow(cursor, "end_time");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "programme_title");
                    int descIndex = CursorUtil.getColumnIndexOrThrow(cursor, "programme_desc");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long uid = cursor.getLong(uidIndex);
                        long connectionId = cursor.getLong(connectionIdIndex);
                        String rowChannelId = cursor.isNull(channelIdIndex) ? null : cursor.getString(channelIdIndex);
                        String date = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
                        // rowStartTime and rowEndTime keep the stored values apart from the
                        // startTime and endTime parameters.
                        long rowStartTime = cursor.getLong(startIndex);
                        long rowEndTime = cursor.getLong(endIndex);
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        String desc = cursor.isNull(descIndex) ? null : cursor.getString(descIndex);
                        list.add(new EPGModelDescription(uid, connectionId, rowChannelId, date, rowStartTime, rowEndTime, title, desc));
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                return list;
            }
        }, continuation);
    }

    /**
     * Returns at most ten rows, and fewer if the table holds fewer.
     */
    @Override
    public Object getFirstTenEpgDescriptions(Continuation<? super List<EPGModelDescription>> continuation) {
        // There is no ORDER BY, so which ten rows come back follows SQLite's scan order rather
        // than any column.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * From EPGModelDescription LIMIT 10", 0);
        CancellationSignal signal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, signal, new Callable<List<EPGModelDescription>>() {
            @Override
            public List<EPGModelDescription> call() {
                Cursor cursor = DBUtil.query(EpgDescriptionDaoImpl.this.__db, query, false, null);
                List<EPGModelDescription> list;
                try {
                    int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    int connectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
                    int channelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epg_channel_id");
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "programme_date");
                    int startIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_time");
                    int endIndex = CursorUtil.getColumnIndexOrThrow(cursor, "end_time");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "programme_title");
                    int descIndex = CursorUtil.getColumnIndexOrThrow(cursor, "programme_desc");
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long uid = cursor.getLong(uidIndex);
                        long connectionId = cursor.getLong(connectionIdIndex);
                        String channelId = cursor.isNull(channelIdIndex) ? null : cursor.getString(channelIdIndex);
                        String date = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
                        long startTime = cursor.getLong(startIndex);
                        long endTime = cursor.getLong(endIndex);
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        String desc = cursor.isNull(descIndex) ? null : cursor.getString(descIndex);
                        list.add(new EPGModelDescription(uid, connectionId, channelId, date, startTime, endTime, title, desc));
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                return list;
            }
        }, continuation);
    }

    /**
     * Returns the single row with the highest uid, or null when the table is empty.
     */
    @Override
    public Object getLatestEpgDescription(Continuation<? super EPGModelDescription> continuation) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * From EPGModelDescription order by uid desc LIMIT 1", 0);
        CancellationSignal signal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
        return CoroutinesRoom.execute(this.__db, false, signal, new Callable<EPGModelDescription>() {
            @Override
            public EPGModelDescription call() {
                Cursor cursor = DBUtil.query(EpgDescriptionDaoImpl.this.__db, query, false, null);
                // Starts as null and is replaced only when moveToFirst finds a row.
                EPGModelDescription ePGModelDescription = null;
                try {
                    int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    int connectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
                    int channelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epg_channel_id");
                    int dateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "programme_date");
                    int startIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_time");
                    int endIndex = CursorUtil.getColumnIndexOrThrow(cursor, "end_time");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "programme_title");
                    int descIndex = CursorUtil.getColumnIndexOrThrow(cursor, "programme_desc");
                    // moveToFirst is used instead of a loop because LIMIT 1 yields at most one
                    // row.
                    if (cursor.moveToFirst()) {
                        long uid = cursor.getLong(uidIndex);
                        long connectionId = cursor.getLong(connectionIdIndex);
                        String channelId = cursor.isNull(channelIdIndex) ? null : cursor.getString(channelIdIndex);
                        String date = cursor.isNull(dateIndex) ? null : cursor.getString(dateIndex);
                        long startTime = cursor.getLong(startIndex);
                        long endTime = cursor.getLong(endIndex);
                        String title = cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex);
                        String desc = cursor.isNull(descIndex) ? null : cursor.getString(descIndex);
                        ePGModelDescription = new EPGModelDescription(uid, connectionId, channelId, date, startTime, endTime, title, desc);
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                return ePGModelDescription;
            }
        }, continuation);
    }

    /**
     * Parameters arrive with the start time first, but the SQL binds the channel id at 1 and the
     * start time at 2; the raw Continuation leaves the result type to the loader.
     */
    @Override
    public Object getProgrammeByChannelAndStart(long startTime, String channelId, Continuation continuation) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * From EPGModelDescription WHERE epg_channel_id = ? AND start_time= ?", 2);
        if (channelId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, channelId);
        }
        query.bindLong(2, startTime);
        CancellationSignal signal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
        // Row mapping is handed to EpgModelDescriptionLoader, which receives this DAO and the
        // already bound query.
        return CoroutinesRoom.execute(this.__db, false, signal, new EpgModelDescriptionLoader(this, query), continuation);
    }

    /**
     * Inserts one description inside an explicit transaction; an exception from the adapter skips
     * setTransactionSuccessful, so nothing is written.
     */
    @Override
    public Object insertEpgDescription(final EPGModelDescription ePGModelDescription, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                EpgDescriptionDaoImpl.this.__db.beginTransaction();
                try {
                    EpgDescriptionDaoImpl.this.__insertAdapterOfEPGModelDescription.insert(ePGModelDescription);
                    EpgDescriptionDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    EpgDescriptionDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * All items go in one transaction, so if any insert fails, the earlier ones in the batch are
     * rolled back too.
     */
    @Override
    public Object insertEpgDescriptions(final List<EPGModelDescription> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                EpgDescriptionDaoImpl.this.__db.beginTransaction();
                try {
                    EpgDescriptionDaoImpl.this.__insertAdapterOfEPGModelDescription.insert(list);
                    EpgDescriptionDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    EpgDescriptionDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Applies the update adapter to the entity; the row count from handle is dropped, so an entity
     * that matches no row finishes without error.
     */
    @Override
    public Object updateEpgDescription(final EPGModelDescription ePGModelDescription, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                EpgDescriptionDaoImpl.this.__db.beginTransaction();
                try {
                    EpgDescriptionDaoImpl.this.__updateAdapterOfEPGModelDescription.handle(ePGModelDescription);
                    EpgDescriptionDaoImpl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    EpgDescriptionDaoImpl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }
}
