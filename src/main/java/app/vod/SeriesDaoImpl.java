/*
 * Reads and changes rows of the SeriesModel table for the SeriesDao interface, mostly scoped by
 * connectionId. Writes (inserts, updates, deletes and flag changes) pass true to
 * CoroutinesRoom.execute and wrap their work in begin, setTransactionSuccessful and end. Any throw
 * before the success mark therefore rolls the work back. Reads build and bind a pooled
 * RoomSQLiteQuery before the coroutine starts, run it with a cancellation signal, and close the
 * cursor and release the query in finally. List reads return an empty list when nothing matches.
 * Count reads return the first column of their single COUNT(*) row.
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
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The SeriesDao implementation over PSDatabase: each query runs off the calling thread through
 * CoroutinesRoom, binding its arguments by position, and rows come back through EntityRowReader.
 */
public final class SeriesDaoImpl implements SeriesDao {
    /**
     * Every method uses this database. Reads query it, and writes compile statements on it and
     * open and close its transactions.
     */
    public final RoomDatabase __db;

    /**
     * Built once over the same database. Within this class, insertSeries, insertAllSeries and
     * insertSeriesList all insert through it.
     */
    public final SeriesModelInsertAdapter __insertionAdapterOfSeriesModel;
    /**
     * Within this class, only updateSeries uses this adapter, passing it one model per call.
     */
    public final SeriesModelUpdateAdapter __updateAdapterOfSeriesModel;

    /**
     * Both adapters are created here on the database passed in, so all three fields refer to the
     * same database.
     */
    public SeriesDaoImpl(PSDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSeriesModel = new SeriesModelInsertAdapter(__db);
        this.__updateAdapterOfSeriesModel = new SeriesModelUpdateAdapter(__db);
    }

    /**
     * Inserts one model in its own transaction. The true flag asks Room to run the block as a
     * transaction, and the explicit begin/end pair makes a failing insert leave nothing behind.
     */
    @Override
    public Object insertSeries(final SeriesModel series, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfSeriesModel.insert(series);
                    // This line is reached only if insert did not throw, in which case
                    // endTransaction in finally commits. An exception skips this line, so
                    // endTransaction rolls back and the exception passes to the caller.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Returns every series of one connection. There is no ORDER BY, so the row order is whatever
     * SQLite's scan produces. An unknown connection gives an empty list.
     */
    @Override
    public Object getSeriesByConnection(final long connectionID, final Continuation<? super List<SeriesModel>> $completion) {
        final String _sql = "SELECT * From SeriesModel WHERE connectionId = ?";
        // The 1 sizes the pooled query for its single placeholder. Every read below passes the
        // count of ? marks in its SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, connectionID);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false runs a plain read with no transaction. The cancellation signal lets a cancelled
        // coroutine interrupt the query while it runs.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SeriesModel>>() {
            @Override
            public List<SeriesModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // getCount sizes the list to the number of matching rows, so adding them never
                    // resizes it.
                    final List<SeriesModel> _result = new ArrayList<SeriesModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(EntityRowReader.readSeriesModel(_cursor));
                    }
                    return _result;
                } finally {
                    // The cursor closes before release, because release hands the query object
                    // back to Room's pool for later calls. Both run even when reading a row
                    // throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Removes every series of one connection and leaves other connections' rows alone. The
     * statement is compiled inside the block, bound before the transaction begins, and closed
     * after endTransaction, whether or not the delete succeeded.
     */
    @Override
    public Object deleteSeriesByConnection(final long connectionID, final Continuation<? super Unit> $completion) {
        final String _sql = "DELETE From SeriesModel WHERE connectionId = ?";
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
                _stmt.bindLong(1, connectionID);
                __db.beginTransaction();
                try {
                    // This returns the number of removed rows, which the method discards. Zero
                    // matching rows is not an error and still commits.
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

    /**
     * The parameter named pageIndex is bound straight into OFFSET, so it counts rows to skip, not
     * pages. pageSize 20 with pageIndex 40 returns matching rows 41 to 60, so a caller at page 2
     * passes 40. Parameters arrive as index then size, but the binds go size then index, following
     * the SQL.
     */
    @Override
    public Object getSeriesPage(final long connectionID, final int pageIndex, final int pageSize, final Continuation<? super List<SeriesModel>> $completion) {
        final String _sql = "SELECT * From SeriesModel WHERE connectionId = ? LIMIT ? OFFSET ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        _statement.bindLong(1, connectionID);
        // SQLite treats a negative LIMIT as no limit and a negative OFFSET as zero. pageSize -1
        // with pageIndex 0 returns the whole connection.
        _statement.bindLong(2, pageSize);
        // Without ORDER BY, which rows fall into a given window follows SQLite's scan order.
        _statement.bindLong(3, pageIndex);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SeriesModel>>() {
            @Override
            public List<SeriesModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<SeriesModel> _result = new ArrayList<SeriesModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Same SQL and result as getSeriesByConnection: all rows of the connection, in scan order.
     */
    @Override
    public Object getAllSeries(final long connectionId, final Continuation<? super List<SeriesModel>> $completion) {
        final String _sql = "SELECT * From SeriesModel WHERE connectionId = ?";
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

    /**
     * Returns the series of one category within one connection. A null category_id binds SQL NULL,
     * and category_id = NULL is never true, so null yields an empty list rather than the rows
     * without a category.
     */
    @Override
    public Object getSeriesByCategory(final long connectionId, final String category_id, final Continuation<? super List<SeriesModel>> $completion) {
        final String _sql = "SELECT * From SeriesModel WHERE category_id = ? AND connectionId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        if (category_id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, category_id);
        }
        // Placeholders follow the SQL text, category first and connection second, which is the
        // reverse of the parameter order.
        _statement.bindLong(2, connectionId);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SeriesModel>>() {
            @Override
            public List<SeriesModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<SeriesModel> _result = new ArrayList<SeriesModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Inserts the whole list in one transaction. If the adapter throws on any element, the
     * rollback also removes the elements of the same list already inserted. An empty list commits
     * an empty transaction.
     */
    @Override
    public Object insertAllSeries(final List<SeriesModel> seriesList, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // The list overload of the adapter's insert runs on the statement prepared
                    // inside this transaction, so every element commits or rolls back together.
                    __insertionAdapterOfSeriesModel.insert(seriesList);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Takes pageSize before pageIndex, the opposite order to getSeriesPage. pageIndex is still a
     * row offset: pageSize 10 with pageIndex 30 gives matching rows 31 to 40. A null category_id
     * matches no row.
     */
    @Override
    public Object getSeriesPageByCategoryId(final long connectionId, final String category_id, final int pageSize, final int pageIndex, final Continuation<? super List<SeriesModel>> $completion) {
        final String _sql = "SELECT * From SeriesModel WHERE category_id = ? AND connectionId = ? LIMIT ? OFFSET ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        if (category_id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, category_id);
        }
        // Binds follow the SQL order: category, then connection, then LIMIT, then OFFSET.
        _statement.bindLong(2, connectionId);
        _statement.bindLong(3, pageSize);
        _statement.bindLong(4, pageIndex);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SeriesModel>>() {
            @Override
            public List<SeriesModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<SeriesModel> _result = new ArrayList<SeriesModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Returns the number of series in one category of one connection. A null category_id counts
     * nothing, since = NULL matches no row, and returns 0.
     */
    @Override
    public Object countSeriesByCategoryAndConnection(final long connectionId, final String category_id, final Continuation<? super Long> $completion) {
        final String _sql = "SELECT COUNT(*) From SeriesModel WHERE category_id = ? AND connectionId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        if (category_id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, category_id);
        }
        _statement.bindLong(2, connectionId);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // COUNT(*) always yields one non-null row, even when nothing matches, so zero
                    // matches return 0L. The null return below is taken only if the cursor holds
                    // no row at all.
                    if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                        return _cursor.getLong(0);
                    }
                    return null;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Returns the row count of one connection. It equals the size of the list
     * getSeriesByConnection returns for the same id, provided nothing is written between the two
     * calls.
     */
    @Override
    public Object countSeriesByConnection(final long connectionID, final Continuation<? super Long> $completion) {
        final String _sql = "SELECT COUNT(*) From SeriesModel WHERE connectionId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, connectionID);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                        return _cursor.getLong(0);
                    }
                    return null;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Empties the table for every connection, not just one. No arguments are bound, so the
     * compiled statement runs exactly as written.
     */
    @Override
    public Object deleteAllSeries(final Continuation<? super Unit> $completion) {
        final String _sql = "DELETE FROM SeriesModel";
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
                    // endTransaction runs before close, so the statement is still open while the
                    // transaction commits or rolls back.
                    __db.endTransaction();
                    _stmt.close();
                }
            }
        }, $completion);
    }

    /**
     * Sets parental_control on every series of one category in one connection, stored as 1 for
     * true and 0 for false. That is the same encoding the parental-control reads bind, so those
     * reads see the change right away. A null categoryId updates nothing.
     */
    @Override
    public Object setParentalControlByCategory(final long connectionId, final String categoryId, final boolean is_parental_control_on, final Continuation<? super Unit> $completion) {
        final String _sql = "UPDATE SeriesModel SET parental_control = ? WHERE connectionId = ? AND category_id = ?";
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
                // All three binds happen before beginTransaction, and only executeUpdateDelete
                // runs inside it.
                _stmt.bindLong(1, is_parental_control_on ? 1 : 0);
                _stmt.bindLong(2, connectionId);
                if (categoryId == null) {
                    _stmt.bindNull(3);
                } else {
                    _stmt.bindString(3, categoryId);
                }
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

    /**
     * Writes favourite as integer 1 or 0 on each row of the connection whose series_id matches. If
     * the id occurs in several rows, they all change together, and a null series_id changes none.
     * The favourite reads in this class test the column against the text literal '1', not a bound
     * value.
     */
    @Override
    public Object setFavourite(final long connectionId, final String series_id, final boolean is_favourite, final Continuation<? super Unit> $completion) {
        final String _sql = "UPDATE SeriesModel SET favourite = ? WHERE connectionId = ? AND series_id = ?";
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
                _stmt.bindLong(1, is_favourite ? 1 : 0);
                _stmt.bindLong(2, connectionId);
                if (series_id == null) {
                    _stmt.bindNull(3);
                } else {
                    _stmt.bindString(3, series_id);
                }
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

    /**
     * Passes one model to the update adapter inside a transaction. The change commits only if
     * handle returns without throwing.
     */
    @Override
    public Object updateSeries(final SeriesModel series, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __updateAdapterOfSeriesModel.handle(series);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Removes one category's series from one connection. Connection binds first and category
     * second, matching the SQL. A null categoryID deletes nothing.
     */
    @Override
    public Object deleteSeriesByCategoryId(final long connectionID, final String categoryID, final Continuation<? super Unit> $completion) {
        final String _sql = "DELETE From SeriesModel WHERE connectionId = ? AND category_id = ?";
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
                _stmt.bindLong(1, connectionID);
                if (categoryID == null) {
                    _stmt.bindNull(2);
                } else {
                    _stmt.bindString(2, categoryID);
                }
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

    /**
     * Returns one row per category_id of the connection, with channel_count_per_group holding that
     * category's row count. For example, 3 series in category 7 give one model for 7 with count 3.
     * Unlike getCategorySummaries, rows whose category_id is NULL or the text 'null' are kept, and
     * SQL NULLs form one group of their own.
     */
    @Override
    public Object getCategorySummariesGrouped(final long connectionId, final Continuation<? super List<SeriesModel>> $completion) {
        // The other columns of each result row come from one row of its group, which SQLite does
        // not choose in any fixed way. Groups are sorted by that row's default_category_index.
        final String _sql = "SELECT *,COUNT(*) as channel_count_per_group FROM SeriesModel WHERE connectionId=? group by category_id ORDER BY default_category_index";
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

    /**
     * Returns the series of one connection whose favourite equals the text literal '1'. Only the
     * connection is bound, and the rows come in scan order.
     */
    @Override
    public Object getFavouriteSeries(final long connectionID, final Continuation<? super List<SeriesModel>> $completion) {
        final String _sql = "SELECT * From SeriesModel WHERE connectionId = ? AND favourite = '1'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, connectionID);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SeriesModel>>() {
            @Override
            public List<SeriesModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<SeriesModel> _result = new ArrayList<SeriesModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Like getCategorySummariesGrouped, but with category_id != 'null'. Rows holding the text
     * 'null' fail that test, and rows with SQL NULL fail too, because NULL != 'null' evaluates to
     * NULL, not true.
     */
    @Override
    public Object getCategorySummaries(final long connectionId, final Continuation<? super List<SeriesModel>> $completion) {
        final String _sql = "SELECT *,COUNT(*) as channel_count_per_group FROM SeriesModel WHERE connectionId = ? AND category_id != 'null' GROUP BY category_id ORDER BY default_category_index";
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

    /**
     * Returns category summaries counting only series whose parental_control matches the flag.
     * With the flag true, a category holding 5 series, 2 of them flagged, appears with count 2. A
     * category with no flagged series does not appear at all.
     */
    @Override
    public Object getCategorySummariesByParental(final long connectionId, final boolean isaparent, final Continuation<? super List<SeriesModel>> $completion) {
        final String _sql = "SELECT *,COUNT(*) as channel_count_per_group FROM SeriesModel WHERE connectionId = ? AND category_id != 'null' AND parental_control =? GROUP BY category_id ORDER BY default_category_index";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, connectionId);
        // The flag binds as 1 or 0, the same encoding setParentalControlByCategory writes.
        _statement.bindLong(2, isaparent ? 1 : 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SeriesModel>>() {
            @Override
            public List<SeriesModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<SeriesModel> _result = new ArrayList<SeriesModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Same filter as getFavouriteSeries, written as SELECT * FROM. The two return the same rows
     * for the same connection.
     */
    @Override
    public Object getFavouriteSeriesByConnection(final long connectionId, final Continuation<? super List<SeriesModel>> $completion) {
        final String _sql = "SELECT * FROM SeriesModel WHERE connectionId =? AND favourite = '1'";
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

    /**
     * Returns category summaries restricted to rows whose archive equals 1 for true or 0 for
     * false. Each group's count includes only those rows, and the text 'null' and NULL category
     * ids are excluded as in getCategorySummaries.
     */
    @Override
    public Object getCategorySummariesByArchive(final long connectionId, final boolean isarchive, final Continuation<? super List<SeriesModel>> $completion) {
        final String _sql = "SELECT *,COUNT(*) as channel_count_per_group FROM SeriesModel WHERE connectionId = ? AND category_id != 'null' AND archive =? GROUP BY category_id ORDER BY default_category_index";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, connectionId);
        _statement.bindLong(2, isarchive ? 1 : 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SeriesModel>>() {
            @Override
            public List<SeriesModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<SeriesModel> _result = new ArrayList<SeriesModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * searchQuery is used as the LIKE pattern exactly as given, so the caller supplies any % or _
     * wildcards. "war" matches only a name equal to war, ignoring ASCII case, while "%war%"
     * matches any name containing it. A null pattern or null category matches nothing.
     */
    @Override
    public Object searchCategorySeriesByNameDesc(final long connectionId, final String searchQuery, final String categoryId, final Continuation<? super List<SeriesModel>> $completion) {
        final String _sql = "SELECT * From SeriesModel WHERE connectionId = ? AND category_id = ? AND name LIKE ? ORDER BY name DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        // categoryId binds to placeholder 2 and searchQuery to 3, following the SQL rather than
        // the parameter order, which puts searchQuery first.
        _statement.bindLong(1, connectionId);
        if (categoryId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, categoryId);
        }
        if (searchQuery == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, searchQuery);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SeriesModel>>() {
            @Override
            public List<SeriesModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<SeriesModel> _result = new ArrayList<SeriesModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Same filter as searchCategorySeriesByNameDesc, sorted ascending by name. Rows with a NULL
     * name never match a LIKE pattern, so none appear.
     */
    @Override
    public Object searchCategorySeriesByNameAsc(final long connectionId, final String searchQuery, final String categoryId, final Continuation<? super List<SeriesModel>> $completion) {
        final String _sql = "SELECT * From SeriesModel WHERE connectionId = ? AND category_id = ? AND name LIKE ? ORDER BY name ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        _statement.bindLong(1, connectionId);
        if (categoryId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, categoryId);
        }
        if (searchQuery == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, searchQuery);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SeriesModel>>() {
            @Override
            public List<SeriesModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<SeriesModel> _result = new ArrayList<SeriesModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Same search, sorted by last_modified ascending, so the oldest come first. Rows with a NULL
     * last_modified sort before all others.
     */
    @Override
    public Object searchCategorySeriesByLastModified(final long connectionId, final String searchQuery, final String categoryId, final Continuation<? super List<SeriesModel>> $completion) {
        final String _sql = "SELECT * From SeriesModel WHERE connectionId = ? AND category_id = ? AND name LIKE ? ORDER BY last_modified";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        _statement.bindLong(1, connectionId);
        if (categoryId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, categoryId);
        }
        if (searchQuery == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, searchQuery);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SeriesModel>>() {
            @Override
            public List<SeriesModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<SeriesModel> _result = new ArrayList<SeriesModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Paged form of searchCategorySeriesByLastModified. Placeholders 4 and 5 take pageSize and
     * pageIndex, with pageIndex a row offset: pageSize 25 with pageIndex 50 returns matches 51 to
     * 75 in last_modified order.
     */
    @Override
    public Object searchCategorySeriesByLastModifiedPage(final long connectionId, final String searchQuery, final String categoryId, final int pageSize, final int pageIndex, final Continuation<? super List<SeriesModel>> $completion) {
        final String _sql = "SELECT * From SeriesModel WHERE connectionId = ? AND category_id = ? AND name LIKE ? ORDER BY last_modified LIMIT ? OFFSET ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
        _statement.bindLong(1, connectionId);
        if (categoryId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, categoryId);
        }
        if (searchQuery == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, searchQuery);
        }
        // An offset at or past the number of matches yields an empty list rather than an error.
        _statement.bindLong(4, pageSize);
        _statement.bindLong(5, pageIndex);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SeriesModel>>() {
            @Override
            public List<SeriesModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<SeriesModel> _result = new ArrayList<SeriesModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Returns the series of the connection with the given flag, newest last_modified first, with
     * no cap on the count. getRecentSeriesByParentalControlLimit500 runs the same query capped at
     * 500 rows.
     */
    @Override
    public Object getSeriesByParentalControlRecent(final long connectionId, final boolean isparent, final Continuation<? super List<SeriesModel>> $completion) {
        final String _sql = "SELECT * From SeriesModel WHERE connectionId = ? AND parental_control=? ORDER BY last_modified DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, connectionId);
        _statement.bindLong(2, isparent ? 1 : 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SeriesModel>>() {
            @Override
            public List<SeriesModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<SeriesModel> _result = new ArrayList<SeriesModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Same rows as getSeriesByParentalControlRecent, but in scan order.
     * ParentalControlDaoImpl.getSeriesByParentalControl runs the same filter.
     */
    @Override
    public Object getSeriesByParentalControl(final long connectionId, final boolean isparent, final Continuation<? super List<SeriesModel>> $completion) {
        final String _sql = "SELECT * From SeriesModel WHERE connectionId = ? AND parental_control=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, connectionId);
        _statement.bindLong(2, isparent ? 1 : 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SeriesModel>>() {
            @Override
            public List<SeriesModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<SeriesModel> _result = new ArrayList<SeriesModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Returns the favourites of the connection, further limited by the flag. A favourite series
     * with parental_control 1 appears only when isparent is true, and one with 0 only when it is
     * false.
     */
    @Override
    public Object getFavouriteSeriesByParentalControl(final long connectionId, final boolean isparent, final Continuation<? super List<SeriesModel>> $completion) {
        final String _sql = "SELECT * FROM SeriesModel WHERE connectionId =? AND favourite = '1' AND parental_control=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, connectionId);
        _statement.bindLong(2, isparent ? 1 : 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SeriesModel>>() {
            @Override
            public List<SeriesModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<SeriesModel> _result = new ArrayList<SeriesModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Returns category summaries where both flags must match. Each group counts only rows that
     * pass both tests, so a category is left out when none of its rows pass.
     */
    @Override
    public Object getCategorySummariesByArchiveAndParental(final long connectionId, final boolean isaparent, final boolean isarchive, final Continuation<? super List<SeriesModel>> $completion) {
        final String _sql = "SELECT *,COUNT(*) as channel_count_per_group FROM SeriesModel WHERE connectionId = ? AND category_id != 'null' AND parental_control =?  AND archive=? GROUP BY category_id  ORDER BY default_category_index";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        _statement.bindLong(1, connectionId);
        // isaparent goes to placeholder 2 and isarchive to 3, each as 1 or 0, matching the order
        // of the tests in the SQL.
        _statement.bindLong(2, isaparent ? 1 : 0);
        _statement.bindLong(3, isarchive ? 1 : 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SeriesModel>>() {
            @Override
            public List<SeriesModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<SeriesModel> _result = new ArrayList<SeriesModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Returns the favourites of one connection in windows. Parameters come as pageIndex then
     * pageSize, as in getSeriesPage, and pageIndex is a row offset. Without ORDER BY, which
     * favourites fall into each window follows the scan order.
     */
    @Override
    public Object getFavouriteSeriesPage(final long connectionID, final int pageIndex, final int pageSize, final Continuation<? super List<SeriesModel>> $completion) {
        final String _sql = "SELECT * From SeriesModel WHERE connectionId = ? AND favourite = '1' LIMIT ? OFFSET ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        _statement.bindLong(1, connectionID);
        _statement.bindLong(2, pageSize);
        _statement.bindLong(3, pageIndex);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SeriesModel>>() {
            @Override
            public List<SeriesModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<SeriesModel> _result = new ArrayList<SeriesModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Returns the favourites whose name matches the LIKE pattern, sorted ascending by name. A null
     * pattern gives an empty list.
     */
    @Override
    public Object searchFavouriteSeriesByNameAsc(final long connectionId, final String searchQuery, final Continuation<? super List<SeriesModel>> $completion) {
        final String _sql = "SELECT * From SeriesModel WHERE connectionId = ? AND favourite = '1' AND name LIKE ? ORDER BY name ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, connectionId);
        if (searchQuery == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, searchQuery);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SeriesModel>>() {
            @Override
            public List<SeriesModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<SeriesModel> _result = new ArrayList<SeriesModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Returns all series of the connection matching the pattern, sorted ascending by name.
     * countSeriesByNameAsc and countSeriesByName count the same rows for the same pattern.
     */
    @Override
    public Object searchSeriesByNameAsc(final long connectionId, final String searchQuery, final Continuation<? super List<SeriesModel>> $completion) {
        final String _sql = "SELECT * From SeriesModel WHERE connectionId = ? AND name LIKE ? ORDER BY name ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, connectionId);
        if (searchQuery == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, searchQuery);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SeriesModel>>() {
            @Override
            public List<SeriesModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<SeriesModel> _result = new ArrayList<SeriesModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Returns a window over the searchSeriesByNameAsc result: up to pageSize rows after skipping
     * pageIndex rows. With 45 matches, pageSize 20 and pageIndex 40, it returns the last 5.
     */
    @Override
    public Object searchSeriesByNameAscPage(final long connectionId, final String searchQuery, final int pageSize, final int pageIndex, final Continuation<? super List<SeriesModel>> $completion) {
        final String _sql = "SELECT * From SeriesModel WHERE connectionId = ? AND name LIKE ? ORDER BY name ASC LIMIT ? OFFSET ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        _statement.bindLong(1, connectionId);
        if (searchQuery == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, searchQuery);
        }
        // LIMIT then OFFSET, bound in that order to match the SQL.
        _statement.bindLong(3, pageSize);
        _statement.bindLong(4, pageIndex);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SeriesModel>>() {
            @Override
            public List<SeriesModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<SeriesModel> _result = new ArrayList<SeriesModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Returns one COUNT(*) row of all matches. The ORDER BY leaves that single aggregate row
     * unchanged, so the result equals countSeriesByName for the same pattern.
     */
    @Override
    public Object countSeriesByNameAsc(final long connectionId, final String searchQuery, final Continuation<? super Long> $completion) {
        final String _sql = "SELECT COUNT(*) From SeriesModel WHERE connectionId = ? AND name LIKE ? ORDER BY name ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, connectionId);
        if (searchQuery == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, searchQuery);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                        return _cursor.getLong(0);
                    }
                    return null;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Returns the favourites matching the pattern, sorted descending by name. As in every
     * favourite query here, the favourite test uses the text literal '1'.
     */
    @Override
    public Object searchFavouriteSeriesByNameDesc(final long connectionId, final String searchQuery, final Continuation<? super List<SeriesModel>> $completion) {
        final String _sql = "SELECT * From SeriesModel WHERE connectionId = ? AND favourite = '1' AND name LIKE ? ORDER BY name DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, connectionId);
        if (searchQuery == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, searchQuery);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SeriesModel>>() {
            @Override
            public List<SeriesModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<SeriesModel> _result = new ArrayList<SeriesModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Returns the same matches as searchSeriesByNameAsc in reverse name order. A null pattern
     * returns nothing.
     */
    @Override
    public Object searchSeriesByNameDesc(final long connectionId, final String searchQuery, final Continuation<? super List<SeriesModel>> $completion) {
        final String _sql = "SELECT * From SeriesModel WHERE connectionId = ? AND name LIKE ? ORDER BY name DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, connectionId);
        if (searchQuery == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, searchQuery);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SeriesModel>>() {
            @Override
            public List<SeriesModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<SeriesModel> _result = new ArrayList<SeriesModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Returns a category-limited window in name order. The binds go connection, category, pattern,
     * size, offset, following the SQL, whereas the parameters put the pattern before the category
     * and the size before the index.
     */
    @Override
    public Object searchCategorySeriesByNameAscPage(final long connectionId, final String searchQuery, final String categoryId, final int pageSize, final int pageIndex, final Continuation<? super List<SeriesModel>> $completion) {
        final String _sql = "SELECT * From SeriesModel WHERE connectionId = ? AND category_id = ? AND name LIKE ? ORDER BY name ASC LIMIT ? OFFSET ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
        _statement.bindLong(1, connectionId);
        if (categoryId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, categoryId);
        }
        if (searchQuery == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, searchQuery);
        }
        _statement.bindLong(4, pageSize);
        _statement.bindLong(5, pageIndex);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SeriesModel>>() {
            @Override
            public List<SeriesModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<SeriesModel> _result = new ArrayList<SeriesModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Sorts matches by num ascending, then takes the window. pageSize 0 returns an empty list,
     * since LIMIT 0 yields no rows.
     */
    @Override
    public Object searchSeriesByNumPage(final long connectionId, final String searchQuery, final int pageSize, final int pageIndex, final Continuation<? super List<SeriesModel>> $completion) {
        final String _sql = "SELECT * From SeriesModel WHERE connectionId = ? AND name LIKE ? ORDER BY num LIMIT ? OFFSET ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        _statement.bindLong(1, connectionId);
        if (searchQuery == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, searchQuery);
        }
        _statement.bindLong(3, pageSize);
        _statement.bindLong(4, pageIndex);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SeriesModel>>() {
            @Override
            public List<SeriesModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<SeriesModel> _result = new ArrayList<SeriesModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Returns a window over the matches in descending name order. A pageIndex at or past the match
     * count gives an empty list.
     */
    @Override
    public Object searchSeriesByNameDescPage(final long connectionId, final String searchQuery, final int pageSize, final int pageIndex, final Continuation<? super List<SeriesModel>> $completion) {
        final String _sql = "SELECT * From SeriesModel WHERE connectionId = ? AND name LIKE ? ORDER BY name DESC LIMIT ? OFFSET ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        _statement.bindLong(1, connectionId);
        if (searchQuery == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, searchQuery);
        }
        _statement.bindLong(3, pageSize);
        _statement.bindLong(4, pageIndex);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SeriesModel>>() {
            @Override
            public List<SeriesModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<SeriesModel> _result = new ArrayList<SeriesModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Category search in num order with LIMIT and OFFSET. A null category or a null pattern makes
     * the WHERE clause false for every row.
     */
    @Override
    public Object searchCategorySeriesByNumPage(final long connectionId, final String searchQuery, final String categoryId, final int pageSize, final int pageIndex, final Continuation<? super List<SeriesModel>> $completion) {
        final String _sql = "SELECT * From SeriesModel WHERE connectionId = ? AND category_id = ? AND name LIKE ? ORDER BY num LIMIT ? OFFSET ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
        _statement.bindLong(1, connectionId);
        if (categoryId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, categoryId);
        }
        if (searchQuery == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, searchQuery);
        }
        _statement.bindLong(4, pageSize);
        _statement.bindLong(5, pageIndex);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SeriesModel>>() {
            @Override
            public List<SeriesModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<SeriesModel> _result = new ArrayList<SeriesModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Returns a window over the category matches in descending name order. Its filter and binding
     * order are the same as searchCategorySeriesByNameAscPage.
     */
    @Override
    public Object searchCategorySeriesByNameDescPage(final long connectionId, final String searchQuery, final String categoryId, final int pageSize, final int pageIndex, final Continuation<? super List<SeriesModel>> $completion) {
        final String _sql = "SELECT * From SeriesModel WHERE connectionId = ? AND category_id = ? AND name LIKE ? ORDER BY name DESC LIMIT ? OFFSET ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
        _statement.bindLong(1, connectionId);
        if (categoryId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, categoryId);
        }
        if (searchQuery == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, searchQuery);
        }
        _statement.bindLong(4, pageSize);
        _statement.bindLong(5, pageIndex);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SeriesModel>>() {
            @Override
            public List<SeriesModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<SeriesModel> _result = new ArrayList<SeriesModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Category matches sorted by releaseDate ascending, then windowed. Rows with a NULL
     * releaseDate come first.
     */
    @Override
    public Object searchCategorySeriesByReleaseDatePage(final long connectionId, final String searchQuery, final String categoryId, final int pageSize, final int pageIndex, final Continuation<? super List<SeriesModel>> $completion) {
        final String _sql = "SELECT * From SeriesModel WHERE connectionId = ? AND category_id = ? AND name LIKE ? ORDER BY releaseDate LIMIT ? OFFSET ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
        _statement.bindLong(1, connectionId);
        if (categoryId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, categoryId);
        }
        if (searchQuery == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, searchQuery);
        }
        _statement.bindLong(4, pageSize);
        _statement.bindLong(5, pageIndex);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SeriesModel>>() {
            @Override
            public List<SeriesModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<SeriesModel> _result = new ArrayList<SeriesModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Unpaged category search in num order. Rows with a NULL num sort first.
     */
    @Override
    public Object searchCategorySeriesByNum(final long connectionId, final String searchQuery, final String categoryId, final Continuation<? super List<SeriesModel>> $completion) {
        final String _sql = "SELECT * From SeriesModel WHERE connectionId = ? AND category_id = ? AND name LIKE ? ORDER BY num";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        _statement.bindLong(1, connectionId);
        if (categoryId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, categoryId);
        }
        if (searchQuery == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, searchQuery);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SeriesModel>>() {
            @Override
            public List<SeriesModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<SeriesModel> _result = new ArrayList<SeriesModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Returns pattern matches across the whole connection, oldest last_modified first.
     * countSeriesByNameLastModified counts the same rows.
     */
    @Override
    public Object searchSeriesByLastModified(final long connectionId, final String searchQuery, final Continuation<? super List<SeriesModel>> $completion) {
        final String _sql = "SELECT * From SeriesModel WHERE connectionId = ? AND name LIKE ? ORDER BY last_modified";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, connectionId);
        if (searchQuery == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, searchQuery);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SeriesModel>>() {
            @Override
            public List<SeriesModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<SeriesModel> _result = new ArrayList<SeriesModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Pattern matches across the connection sorted by num. Only the sort differs from
     * searchSeriesByNameAsc.
     */
    @Override
    public Object searchSeriesByNameNum(final long connectionId, final String searchQuery, final Continuation<? super List<SeriesModel>> $completion) {
        final String _sql = "SELECT * From SeriesModel WHERE connectionId = ? AND name LIKE ? ORDER BY num";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, connectionId);
        if (searchQuery == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, searchQuery);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SeriesModel>>() {
            @Override
            public List<SeriesModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<SeriesModel> _result = new ArrayList<SeriesModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Unpaged category search in releaseDate order. countCategorySeriesByReleaseDate counts the
     * same rows.
     */
    @Override
    public Object searchCategorySeriesByReleaseDate(final long connectionId, final String searchQuery, final String categoryId, final Continuation<? super List<SeriesModel>> $completion) {
        final String _sql = "SELECT * From SeriesModel WHERE connectionId = ? AND category_id = ? AND name LIKE ? ORDER BY releaseDate";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        _statement.bindLong(1, connectionId);
        if (categoryId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, categoryId);
        }
        if (searchQuery == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, searchQuery);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SeriesModel>>() {
            @Override
            public List<SeriesModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<SeriesModel> _result = new ArrayList<SeriesModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Returns the favourite matches ordered by year ascending, with NULL years first.
     */
    @Override
    public Object searchFavouriteSeriesByYear(final long connectionId, final String searchQuery, final Continuation<? super List<SeriesModel>> $completion) {
        final String _sql = "SELECT * From SeriesModel WHERE connectionId = ? AND favourite = '1' AND name LIKE ? ORDER BY year";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, connectionId);
        if (searchQuery == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, searchQuery);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SeriesModel>>() {
            @Override
            public List<SeriesModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<SeriesModel> _result = new ArrayList<SeriesModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Counts the rows searchSeriesByLastModified returns. The ORDER BY does not change the single
     * count row.
     */
    @Override
    public Object countSeriesByNameLastModified(final long connectionId, final String searchQuery, final Continuation<? super Long> $completion) {
        final String _sql = "SELECT COUNT(*) From SeriesModel WHERE connectionId = ? AND name LIKE ? ORDER BY last_modified";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, connectionId);
        if (searchQuery == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, searchQuery);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // As in every count here, COUNT(*) returns one row, so no match gives 0L
                    // rather than null.
                    if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                        return _cursor.getLong(0);
                    }
                    return null;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Counts the matches of searchSeriesByNameDesc, which are the same rows as the ascending
     * search.
     */
    @Override
    public Object countSeriesByNameDesc(final long connectionId, final String searchQuery, final Continuation<? super Long> $completion) {
        final String _sql = "SELECT COUNT(*) From SeriesModel WHERE connectionId = ? AND name LIKE ? ORDER BY name DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, connectionId);
        if (searchQuery == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, searchQuery);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                        return _cursor.getLong(0);
                    }
                    return null;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Returns the plain match count of the pattern within the connection. A null pattern gives 0.
     */
    @Override
    public Object countSeriesByName(final long connectionId, final String searchQuery, final Continuation<? super Long> $completion) {
        final String _sql = "SELECT COUNT(*) From SeriesModel WHERE connectionId = ? AND name LIKE ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, connectionId);
        if (searchQuery == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, searchQuery);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                        return _cursor.getLong(0);
                    }
                    return null;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Counts pattern matches inside one category. The category binds to placeholder 2 and the
     * pattern to 3, so swapping the arguments would count a different set.
     */
    @Override
    public Object countCategorySeriesByNameDesc(final long connectionId, final String searchQuery, final String categoryId, final Continuation<? super Long> $completion) {
        final String _sql = "SELECT COUNT(*) From SeriesModel WHERE connectionId = ? AND category_id = ? AND name LIKE ? ORDER BY name DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        _statement.bindLong(1, connectionId);
        if (categoryId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, categoryId);
        }
        if (searchQuery == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, searchQuery);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                        return _cursor.getLong(0);
                    }
                    return null;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Same count as countCategorySeriesByNameDesc. Only the ORDER BY text differs, and it does not
     * change the single count row.
     */
    @Override
    public Object countCategorySeriesByNameAsc(final long connectionId, final String searchQuery, final String categoryId, final Continuation<? super Long> $completion) {
        final String _sql = "SELECT COUNT(*) From SeriesModel WHERE connectionId = ? AND category_id = ? AND name LIKE ? ORDER BY name ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        _statement.bindLong(1, connectionId);
        if (categoryId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, categoryId);
        }
        if (searchQuery == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, searchQuery);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                        return _cursor.getLong(0);
                    }
                    return null;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Counts pattern matches in one category with no ORDER BY. It gives the same value as the
     * other category counts for the same arguments.
     */
    @Override
    public Object countCategorySeriesByName(final long connectionId, final String searchQuery, final String categoryId, final Continuation<? super Long> $completion) {
        final String _sql = "SELECT COUNT(*) From SeriesModel WHERE connectionId = ? AND category_id = ? AND name LIKE ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        _statement.bindLong(1, connectionId);
        if (categoryId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, categoryId);
        }
        if (searchQuery == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, searchQuery);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                        return _cursor.getLong(0);
                    }
                    return null;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Counts the rows searchSeriesByNameReleaseDate returns for the same pattern.
     */
    @Override
    public Object countSeriesByNameReleaseDate(final long connectionId, final String searchQuery, final Continuation<? super Long> $completion) {
        final String _sql = "SELECT COUNT(*) From SeriesModel WHERE connectionId = ? AND name LIKE ? ORDER BY releaseDate";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, connectionId);
        if (searchQuery == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, searchQuery);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                        return _cursor.getLong(0);
                    }
                    return null;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Counts the rows searchCategorySeriesByReleaseDate returns. A null category or pattern gives
     * 0.
     */
    @Override
    public Object countCategorySeriesByReleaseDate(final long connectionId, final String searchQuery, final String categoryId, final Continuation<? super Long> $completion) {
        final String _sql = "SELECT COUNT(*) From SeriesModel WHERE connectionId = ? AND category_id = ? AND name LIKE ? ORDER BY releaseDate";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        _statement.bindLong(1, connectionId);
        if (categoryId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, categoryId);
        }
        if (searchQuery == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, searchQuery);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                        return _cursor.getLong(0);
                    }
                    return null;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Counts the rows searchCategorySeriesByLastModified returns for the same category and
     * pattern.
     */
    @Override
    public Object countCategorySeriesByLastModified(final long connectionId, final String searchQuery, final String categoryId, final Continuation<? super Long> $completion) {
        final String _sql = "SELECT COUNT(*) From SeriesModel WHERE connectionId = ? AND category_id = ? AND name LIKE ? ORDER BY last_modified";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        _statement.bindLong(1, connectionId);
        if (categoryId == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, categoryId);
        }
        if (searchQuery == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, searchQuery);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                        return _cursor.getLong(0);
                    }
                    return null;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Pattern matches in releaseDate order, windowed. With 30 matches, pageSize 10 and pageIndex
     * 10, it returns the 11th to 20th in that order.
     */
    @Override
    public Object searchSeriesByNameReleaseDatePage(final long connectionId, final String searchQuery, final int pageSize, final int pageIndex, final Continuation<? super List<SeriesModel>> $completion) {
        final String _sql = "SELECT * From SeriesModel WHERE connectionId = ? AND name LIKE ? ORDER BY releaseDate LIMIT ? OFFSET ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        _statement.bindLong(1, connectionId);
        if (searchQuery == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, searchQuery);
        }
        _statement.bindLong(3, pageSize);
        _statement.bindLong(4, pageIndex);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SeriesModel>>() {
            @Override
            public List<SeriesModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<SeriesModel> _result = new ArrayList<SeriesModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Pattern matches in last_modified order, windowed. countSeriesByNameLastModified gives the
     * total across all windows.
     */
    @Override
    public Object searchSeriesByNameLastModifiedPage(final long connectionId, final String searchQuery, final int pageSize, final int pageIndex, final Continuation<? super List<SeriesModel>> $completion) {
        final String _sql = "SELECT * From SeriesModel WHERE connectionId = ? AND name LIKE ? ORDER BY last_modified LIMIT ? OFFSET ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        _statement.bindLong(1, connectionId);
        if (searchQuery == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, searchQuery);
        }
        _statement.bindLong(3, pageSize);
        _statement.bindLong(4, pageIndex);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SeriesModel>>() {
            @Override
            public List<SeriesModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<SeriesModel> _result = new ArrayList<SeriesModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Despite its name, this runs a LIKE search over favourites. The pattern is required, and a
     * null pattern returns nothing. Results are oldest last_modified first.
     */
    @Override
    public Object getFavouriteSeriesByLastModified(final long connectionId, final String searchQuery, final Continuation<? super List<SeriesModel>> $completion) {
        final String _sql = "SELECT * From SeriesModel WHERE connectionId = ? AND favourite = '1' AND name LIKE ? ORDER BY last_modified";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, connectionId);
        if (searchQuery == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, searchQuery);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SeriesModel>>() {
            @Override
            public List<SeriesModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<SeriesModel> _result = new ArrayList<SeriesModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Same transaction steps and adapter call as insertAllSeries. The whole list commits or none
     * of it does.
     */
    @Override
    public Object insertSeriesList(final List<SeriesModel> seriesList, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfSeriesModel.insert(seriesList);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Counts one category's rows with no connection filter, so rows of every connection are
     * included. A null category_id gives 0.
     */
    @Override
    public Object countSeriesByCategoryId(final String category_id, final Continuation<? super Long> $completion) {
        final String _sql = "SELECT COUNT(*) from SeriesModel WHERE category_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (category_id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, category_id);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                        return _cursor.getLong(0);
                    }
                    return null;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Same as getSeriesByParentalControlRecent, but the result never exceeds 500 rows, keeping the
     * 500 newest by last_modified.
     */
    @Override
    public Object getRecentSeriesByParentalControlLimit500(final long connectionId, final boolean isparent, final Continuation<? super List<SeriesModel>> $completion) {
        final String _sql = "SELECT *  From SeriesModel WHERE connectionId = ? AND parental_control =? ORDER BY last_modified DESC LIMIT 500";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, connectionId);
        _statement.bindLong(2, isparent ? 1 : 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SeriesModel>>() {
            @Override
            public List<SeriesModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<SeriesModel> _result = new ArrayList<SeriesModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Counts the favourites of the connection. It equals the size of getFavouriteSeries for the
     * same id.
     */
    @Override
    public Object countFavouriteSeries(final long connectionID, final Continuation<? super Long> $completion) {
        final String _sql = "SELECT COUNT(*) From SeriesModel WHERE connectionId = ? AND favourite = '1'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, connectionID);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                        return _cursor.getLong(0);
                    }
                    return null;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * The inner query keeps at most 50 rows of the connection and the outer COUNT counts them, so
     * the result is the smaller of the row count and 50. For example, 12 series give 12 and 300
     * give 50. The inner ORDER BY decides which rows are kept, not how many.
     */
    @Override
    public Object countRecentSeries(final long connectionID, final Continuation<? super Long> $completion) {
        final String _sql = "SELECT COUNT(*) FROM (SELECT 1 From SeriesModel WHERE connectionId = ? ORDER BY last_modified DESC LIMIT 50)";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, connectionID);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
                        return _cursor.getLong(0);
                    }
                    return null;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Matches series_id with no connection filter, so the list can hold one row per connection
     * that has the id. A null id returns an empty list.
     */
    @Override
    public Object getSeriesById(final String series_id, final Continuation<? super List<SeriesModel>> $completion) {
        final String _sql = "SELECT * From SeriesModel WHERE series_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (series_id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, series_id);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SeriesModel>>() {
            @Override
            public List<SeriesModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<SeriesModel> _result = new ArrayList<SeriesModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Returns the newest 50 by last_modified for one connection. Its size equals what
     * countRecentSeries returns for the same id.
     */
    @Override
    public Object getRecentSeriesLimit50(final long connectionId, final Continuation<? super List<SeriesModel>> $completion) {
        final String _sql = "SELECT * FROM SeriesModel WHERE connectionId =? ORDER BY last_modified DESC LIMIT 50";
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

    /**
     * Uses LIMIT with no OFFSET, so it always returns the first pageSize rows, newest first. A
     * larger pageSize extends the list from the top rather than moving to another window.
     */
    @Override
    public Object getRecentSeriesPage(final long connectionId, final int pageSize, final Continuation<? super List<SeriesModel>> $completion) {
        final String _sql = "SELECT * FROM SeriesModel WHERE connectionId =? ORDER BY last_modified DESC LIMIT ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, connectionId);
        _statement.bindLong(2, pageSize);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SeriesModel>>() {
            @Override
            public List<SeriesModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<SeriesModel> _result = new ArrayList<SeriesModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Same SQL and binds as getRecentSeriesPage.
     */
    @Override
    public Object getRecentSeriesByPageSize(final long connectionId, final int pageSize, final Continuation<? super List<SeriesModel>> $completion) {
        final String _sql = "SELECT * FROM SeriesModel WHERE connectionId =? ORDER BY last_modified DESC LIMIT ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, connectionId);
        _statement.bindLong(2, pageSize);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SeriesModel>>() {
            @Override
            public List<SeriesModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<SeriesModel> _result = new ArrayList<SeriesModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Returns the newest 50 series of the connection whose flag matches isparent.
     */
    @Override
    public Object getRecentParentalSeriesLimit50(final long connectionId, final boolean isparent, final Continuation<? super List<SeriesModel>> $completion) {
        final String _sql = "SELECT * FROM SeriesModel WHERE connectionId =? AND  parental_control=? ORDER BY last_modified DESC LIMIT 50";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, connectionId);
        _statement.bindLong(2, isparent ? 1 : 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SeriesModel>>() {
            @Override
            public List<SeriesModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<SeriesModel> _result = new ArrayList<SeriesModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Returns the newest 500 series of the connection regardless of the flag. Fewer rows return
     * all of them.
     */
    @Override
    public Object getRecentSeriesLimit500(final long connectionId, final Continuation<? super List<SeriesModel>> $completion) {
        final String _sql = "SELECT * From SeriesModel WHERE connectionId = ? ORDER BY last_modified DESC LIMIT 500";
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

    /**
     * Returns every series of the connection, newest last_modified first, with no cap.
     */
    @Override
    public Object getSeriesByLastModifiedDesc(final long connectionId, final Continuation<? super List<SeriesModel>> $completion) {
        final String _sql = "SELECT * From SeriesModel WHERE connectionId = ? ORDER BY last_modified DESC";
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

    /**
     * Returns one category's series within a connection, newest first. The category binds first to
     * match the SQL, and a null category returns nothing.
     */
    @Override
    public Object getCategorySeriesByLastModified(final long connectionId, final String category_id, final Continuation<? super List<SeriesModel>> $completion) {
        final String _sql = "SELECT * From SeriesModel WHERE category_id = ? AND connectionId = ? ORDER BY last_modified DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        if (category_id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, category_id);
        }
        _statement.bindLong(2, connectionId);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SeriesModel>>() {
            @Override
            public List<SeriesModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<SeriesModel> _result = new ArrayList<SeriesModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Filters on category_id alone, with no connection filter. The int is bound through bindLong,
     * not as a string as in the other category queries.
     */
    @Override
    public Object getSeriesByCategoryNumber(final int categoryId, final Continuation<? super List<SeriesModel>> $completion) {
        final String _sql = "SELECT * FROM SeriesModel WHERE category_id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, categoryId);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SeriesModel>>() {
            @Override
            public List<SeriesModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<SeriesModel> _result = new ArrayList<SeriesModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Matches the pattern against category_name, not the series name, and groups by category_name.
     * channel_count_per_group is the number of rows sharing each matching name. The other columns
     * come from one row of each group, and there is no ORDER BY.
     */
    @Override
    public Object searchCategorySummariesByName(final long connectionId, final String searchQuery, final Continuation<? super List<SeriesModel>> $completion) {
        final String _sql = "SELECT *,COUNT(*) as channel_count_per_group From SeriesModel WHERE connectionId = ? AND category_name LIKE ? GROUP BY category_name";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, connectionId);
        if (searchQuery == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, searchQuery);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SeriesModel>>() {
            @Override
            public List<SeriesModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<SeriesModel> _result = new ArrayList<SeriesModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Returns up to 10 rows of the connection in random order, so each call can differ. A
     * connection with fewer than 10 series returns all of them, shuffled.
     */
    @Override
    public Object getRandomSeries(final long connectionId, final Continuation<? super List<SeriesModel>> $completion) {
        final String _sql = "SELECT * FROM SeriesModel WHERE connectionId = ? ORDER BY RANDOM() LIMIT 10";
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

    /**
     * Returns the favourite matches sorted by num ascending. This is the favourite counterpart of
     * searchSeriesByNameNum.
     */
    @Override
    public Object searchFavouriteSeriesByNum(final long connectionId, final String searchQuery, final Continuation<? super List<SeriesModel>> $completion) {
        final String _sql = "SELECT * From SeriesModel WHERE connectionId = ? AND favourite = '1' AND name LIKE ? ORDER BY num";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, connectionId);
        if (searchQuery == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, searchQuery);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SeriesModel>>() {
            @Override
            public List<SeriesModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<SeriesModel> _result = new ArrayList<SeriesModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Returns the unpaged pattern matches of the connection in releaseDate order.
     * searchSeriesByNameReleaseDatePage windows the same ordering.
     */
    @Override
    public Object searchSeriesByNameReleaseDate(final long connectionId, final String searchQuery, final Continuation<? super List<SeriesModel>> $completion) {
        final String _sql = "SELECT * From SeriesModel WHERE connectionId = ? AND name LIKE ? ORDER BY releaseDate";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, connectionId);
        if (searchQuery == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, searchQuery);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<SeriesModel>>() {
            @Override
            public List<SeriesModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<SeriesModel> _result = new ArrayList<SeriesModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

}
