/*
 * Implements EPGModel data access. Each method wraps its work in a Callable, hands it to
 * CoroutinesRoom.execute with the Continuation, and returns whatever that call returns. Writes
 * pass true and bracket their work with database.beginTransaction(), then setTransactionSuccessful() once the work succeeds, then endTransaction() in
 * a finally block. Reads acquire a RoomSQLiteQuery, bind its arguments before execute is called,
 * and give it to a Callable that builds EPGModel objects from the cursor and releases the query
 * afterwards. The four statement helpers are created once in the constructor and reused by every
 * call.
 */
package app.vod;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModel;

import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import androidx.room.util.CursorUtil;

public final class EpgDaoImpl implements EpgDao {
    /**
     * Shared by every method; the anonymous Callables reach it through EpgDaoImpl.this.
     */
    public final RoomDatabase database;
    /**
     * The two delete helpers lend a statement through acquire(), which the calling method returns with
     * release() after each use. The insert and update adapters are called directly inside a write
     * bracket.
     */
    public final EpgDeleteAllStatement deleteAllStatement;
    public final EpgDeleteByUidStatement deleteByUidStatement;
    public final EpgModelInsertAdapter insertAdapter;
    public final EpgModelUpdateAdapter updateAdapter;

    /**
     * All four helpers receive the same PSDatabase that is stored as database, so every statement
     * and read runs against one database.
     */
    public EpgDaoImpl(PSDatabase psDatabase) {
        this.database = psDatabase;
        this.insertAdapter = new EpgModelInsertAdapter(psDatabase);
        this.updateAdapter = new EpgModelUpdateAdapter(psDatabase);
        this.deleteAllStatement = new EpgDeleteAllStatement(psDatabase);
        this.deleteByUidStatement = new EpgDeleteByUidStatement(psDatabase);
    }

    @Override
    public Object deleteByConnectionId(final long uid, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement statement = EpgDaoImpl.this.deleteByUidStatement.acquire();
                statement.bindLong(1, uid);
                EpgDaoImpl.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    // setTransactionSuccessful() is reached only when executeUpdateDelete did not throw, so a failed delete goes straight
                    // to the finally block without it.
                    EpgDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    EpgDaoImpl.this.database.endTransaction();
                    // release() runs after endTransaction() on every path, including a throwing executeUpdateDelete, so the statement
                    // taken from acquire() is always handed back.
                    EpgDaoImpl.this.deleteByUidStatement.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteAll(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                SupportSQLiteStatement statement = EpgDaoImpl.this.deleteAllStatement.acquire();
                EpgDaoImpl.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    EpgDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    EpgDaoImpl.this.database.endTransaction();
                    EpgDaoImpl.this.deleteAllStatement.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Object getByChannelAndStartTime(long startTime, String str, Continuation continuation) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * From EPGModel WHERE epg_channel_id = ? AND start_time= ?", 2);
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        query.bindLong(2, startTime);
        // Reads pass false and DBUtil.createCancellationSignal() to execute, where writes pass only true. The query is
        // not released here because the Callable still reads it.
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new EpgModelCallable(this, query), continuation);
    }

    @Override
    public Object getFirstTen(Continuation<? super List<EPGModel>> continuation) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * From EPGModel LIMIT 10", 0);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<EPGModel>>() {
            @Override
            public List<EPGModel> call() {
                Cursor cursor = DBUtil.query(EpgDaoImpl.this.database, query, false, null);
                try {
                    int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    int connectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
                    int channelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epg_channel_id");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "programme_title");
                    int startTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_time");
                    int endTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "end_time");
                    // The list is presized from getCount(). moveToNext starts before the first
                    // row, so the loop visits each row exactly once.
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Arguments go in the order uid, connectionId, channel id, title,
                        // start_time, end_time. Channel id and title become null for SQL NULL, and
                        // the other four columns are read with getLong.
                        arrayList.add(new EPGModel(cursor.getLong(uidIndex), cursor.getLong(connectionIdIndex), cursor.isNull(channelIdIndex) ? null : cursor.getString(channelIdIndex), cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex), cursor.getLong(startTimeIndex), cursor.getLong(endTimeIndex)));
                    }
                    return arrayList;
                } finally {
                    // Runs even if mapping throws, so both cursor and query are freed on every
                    // path.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getLatest(Continuation<? super EPGModel> continuation) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * From EPGModel order by uid desc LIMIT 1", 0);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<EPGModel>() {
            @Override
            public EPGModel call() {
                EPGModel ePGModel;
                Cursor cursor = DBUtil.query(EpgDaoImpl.this.database, query, false, null);
                try {
                    int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    int connectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
                    int channelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epg_channel_id");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "programme_title");
                    int startTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_time");
                    int endTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "end_time");
                    // moveToFirst is enough because LIMIT 1 allows at most one row.
                    if (cursor.moveToFirst()) {
                        ePGModel = new EPGModel(cursor.getLong(uidIndex), cursor.getLong(connectionIdIndex), cursor.isNull(channelIdIndex) ? null : cursor.getString(channelIdIndex), cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex), cursor.getLong(startTimeIndex), cursor.getLong(endTimeIndex));
                    } else {
                        ePGModel = null;
                    }
                    return ePGModel;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object updateEpg(final EPGModel ePGModel, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                EpgDaoImpl.this.database.beginTransaction();
                try {
                    EpgDaoImpl.this.updateAdapter.handle(ePGModel);
                    EpgDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    EpgDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertEpg(final EPGModel ePGModel, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                EpgDaoImpl.this.database.beginTransaction();
                try {
                    EpgDaoImpl.this.insertAdapter.insert(ePGModel);
                    EpgDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    EpgDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertEpgs(final List<EPGModel> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                EpgDaoImpl.this.database.beginTransaction();
                try {
                    EpgDaoImpl.this.insertAdapter.insert(list);
                    EpgDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    EpgDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAll(Continuation<? super List<EPGModel>> continuation) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * From EPGModel ", 0);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<EPGModel>>() {
            @Override
            public List<EPGModel> call() {
                Cursor cursor = DBUtil.query(EpgDaoImpl.this.database, query, false, null);
                try {
                    int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    int connectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
                    int channelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epg_channel_id");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "programme_title");
                    int startTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_time");
                    int endTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "end_time");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        arrayList.add(new EPGModel(cursor.getLong(uidIndex), cursor.getLong(connectionIdIndex), cursor.isNull(channelIdIndex) ? null : cursor.getString(channelIdIndex), cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex), cursor.getLong(startTimeIndex), cursor.getLong(endTimeIndex)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public Object getInTimeRange(String str, long from, long to, Continuation<? super List<EPGModel>> continuation) {
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * From EPGModel WHERE epg_channel_id = ? AND start_time BETWEEN ? AND ? ", 3);
        if (str == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, str);
        }
        query.bindLong(2, from);
        query.bindLong(3, to);
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new Callable<List<EPGModel>>() {
            @Override
            public List<EPGModel> call() {
                Cursor cursor = DBUtil.query(EpgDaoImpl.this.database, query, false, null);
                try {
                    int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    int connectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
                    int channelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epg_channel_id");
                    int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "programme_title");
                    int startTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "start_time");
                    int endTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "end_time");
                    ArrayList arrayList = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Same mapping as the other list readers, written with locals, with the
                        // constructor order uid, connectionId, channel id, title, start, end.
                        long uid = cursor.getLong(uidIndex);
                        long connectionId = cursor.getLong(connectionIdIndex);
                        String channelId;
                        if (cursor.isNull(channelIdIndex)) {
                            channelId = null;
                        } else {
                            channelId = cursor.getString(channelIdIndex);
                        }
                        String title;
                        if (cursor.isNull(titleIndex)) {
                            title = null;
                        } else {
                            title = cursor.getString(titleIndex);
                        }
                        arrayList.add(new EPGModel(uid, connectionId, channelId, title, cursor.getLong(startTimeIndex), cursor.getLong(endTimeIndex)));
                    }
                    return arrayList;
                } finally {
                    // Close and release happen in finally so a failure inside the loop still frees
                    // both.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }
}
