/*
 * Reads and clears favourites in the SeriesModel, VodModel and LiveChannelModel tables through
 * Room's coroutine bridge. Each read binds a connectionId into a one-parameter query and runs it
 * through CoroutinesRoom.execute with a cancellation signal. It maps the cursor into a list, then
 * closes the cursor and releases the query in finally. Name reads take column 0 directly, while
 * full-row reads pass each positioned cursor to EntityRowReader. Each clear compiles a fresh
 * UPDATE, runs it in its own transaction and is not limited to one connection.
 */
package app.vod;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The FavouriteDao implementation over PSDatabase: favourite names and rows of the three content
 * tables, and clearing every favourite of one table.
 */
public final class FavouriteDaoImpl implements FavouriteDao {
    /**
     * The only state in this class. Every query, statement and transaction below runs against this
     * one handle.
     */
    public final RoomDatabase __db;

    public FavouriteDaoImpl(PSDatabase __db) {
        this.__db = __db;
    }

    @Override
    public Object getFavouriteSeriesNames(final long connectionId, final Continuation<? super List<String>> $completion) {
        // Rows match only when favourite equals the literal '1'. LIMIT 500 caps the list, and with
        // no ORDER BY the query does not fix which rows survive the cap. An unknown connectionId
        // gives an empty list.
        final String _sql = "SELECT name FROM SeriesModel WHERE connectionId =? AND favourite ='1' LIMIT 500";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // Slot 1 is the only placeholder. The query is acquired and bound here but released in the
        // Callable's finally, so binding must happen before execute hands it to the background
        // work.
        _statement.bindLong(1, connectionId);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false opens no transaction, which suits a single read. The signal lets cancelling the
        // caller's coroutine abort the running query.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // getCount only sizes the list up front. An empty result gives an empty list,
                    // never null.
                    final List<String> _result = new ArrayList<String>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // SELECT name yields a single column, so index 0 is the name. A NULL name
                        // is kept as a null entry, not skipped, so the list size always equals the
                        // row count.
                        _result.add(_cursor.isNull(0) ? null : _cursor.getString(0));
                    }
                    return _result;
                } finally {
                    // Closing the cursor and releasing the pooled query run even when reading a
                    // row throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object getFavouriteVodNames(final long connectionId, final Continuation<? super List<String>> $completion) {
        // Same pattern as the series names, against VodModel, with the same '1' filter and 500-row
        // cap.
        final String _sql = "SELECT name FROM VodModel WHERE connectionId =? AND favourite ='1' LIMIT 500";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, connectionId);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<String> _result = new ArrayList<String>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(_cursor.isNull(0) ? null : _cursor.getString(0));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object getFavouriteLiveChannelNames(final long connectionId, final Continuation<? super List<String>> $completion) {
        // Same pattern again, against LiveChannelModel.
        final String _sql = "SELECT name FROM LiveChannelModel WHERE connectionId =? AND favourite ='1' LIMIT 500";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, connectionId);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<String> _result = new ArrayList<String>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(_cursor.isNull(0) ? null : _cursor.getString(0));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object getFavouriteSeries(final long connectionId, final Continuation<? super List<SeriesModel>> $completion) {
        // SELECT * returns every column, so picking columns out of each row is left entirely to
        // EntityRowReader.
        final String _sql = "SELECT * FROM SeriesModel WHERE connectionId =? AND favourite ='1' LIMIT 500";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, connectionId);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SeriesModel>>() {
            @Override
            public List<SeriesModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<SeriesModel> _result = new ArrayList<SeriesModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // The cursor is already positioned on the current row when it is passed
                        // in. Only moveToNext in the loop header advances it to the next row.
                        _result.add(EntityRowReader.readSeriesModel(_cursor));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object getFavouriteLiveChannels(final long connectionId, final Continuation<? super List<LiveChannelModel>> $completion) {
        final String _sql = "SELECT * FROM LiveChannelModel WHERE connectionId =? AND favourite ='1' LIMIT 500";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, connectionId);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
            @Override
            public List<LiveChannelModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<LiveChannelModel> _result = new ArrayList<LiveChannelModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // One LiveChannelModel is built per row from the positioned cursor. The
                        // cursor is closed in finally once the loop ends or throws.
                        _result.add(EntityRowReader.readLiveChannelModel(_cursor));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object getFavouriteVods(final long connectionId, final Continuation<? super List<VodModel>> $completion) {
        final String _sql = "SELECT * FROM VodModel WHERE connectionId =? AND favourite ='1' LIMIT 500";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, connectionId);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VodModel>>() {
            @Override
            public List<VodModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<VodModel> _result = new ArrayList<VodModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // One VodModel is built per row, in the order the cursor returns them.
                        _result.add(EntityRowReader.readVodModel(_cursor));
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object clearFavouriteVods(final Continuation<? super Unit> $completion) {
        // There is no connectionId condition, so this clears favourites in VodModel for every
        // connection. Rows whose favourite is not '1' are left as they are.
        final String _sql = "UPDATE VodModel SET favourite='0' WHERE favourite ='1'";
        // true marks this as a write. The transaction itself is opened inside the Callable.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // A new statement is compiled on each call rather than taken from a pool, so it is
                // closed, not released. If compilation throws, no transaction has begun yet.
                final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);

                __db.beginTransaction();
                try {
                    // If the update throws, setTransactionSuccessful is skipped and endTransaction
                    // rolls the update back.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // The transaction is ended first, then the compiled statement is closed. Both
                    // steps run on success and on failure.
                    __db.endTransaction();
                    _stmt.close();
                }
            }
        }, $completion);
    }

    @Override
    public Object clearFavouriteLiveChannels(final Continuation<? super Unit> $completion) {
        // Same as the VodModel clear, over LiveChannelModel, again for every connection at once.
        final String _sql = "UPDATE LiveChannelModel SET favourite='0' WHERE favourite ='1'";
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);

                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    _stmt.close();
                }
            }
        }, $completion);
    }

    @Override
    public Object clearFavouriteSeries(final Continuation<? super Unit> $completion) {
        // Same as the other clears, over SeriesModel. It compiles its own statement and runs its
        // own transaction.
        final String _sql = "UPDATE SeriesModel SET favourite='0' WHERE favourite ='1'";
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);

                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    _stmt.close();
                }
            }
        }, $completion);
    }

}
