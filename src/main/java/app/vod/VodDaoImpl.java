/*
 * Stores, looks up and removes VodModel rows, and most statements filter on connectionId so each
 * connection's rows are handled apart from the others. Reads share one shape: a pooled
 * RoomSQLiteQuery is acquired and bound on the caller's thread, then the Callable opens a cursor
 * and either copies every row into a list or reads one COUNT value, and its finally block closes
 * the cursor before handing the query back to the pool. Writes pass true to CoroutinesRoom.execute
 * and bracket their statement in beginTransaction and endTransaction, so the change commits only
 * once setTransactionSuccessful has run. Search methods put the caller's pattern straight into
 * LIKE with no wildcards added. Paged methods bind pageSize to LIMIT and the raw pageIndex value
 * to OFFSET.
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
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * The VodDao implementation over PSDatabase: each query runs off the calling thread through
 * CoroutinesRoom, binding its arguments by position, and rows come back through EntityRowReader.
 */
public final class VodDaoImpl implements VodDao {
    /**
     * Every method runs against this one instance: statements are compiled on it, cursors are
     * opened through it, its transaction calls bracket each write, and it is handed to
     * CoroutinesRoom.execute with each piece of work.
     */
    public final RoomDatabase __db;

    /**
     * Built once in the constructor and reused by insertVod and insertVodList, which always call
     * it inside a transaction they opened themselves.
     */
    public final VodModelInsertAdapter __insertionAdapterOfVodModel;
    /**
     * Created in the constructor over the same database instance as the insert adapter.
     */
    public final VodModelUpdateAdapter __updateAdapterOfVodModel;

    /**
     * The PSDatabase argument is stored in a RoomDatabase field, so it has to be a Room database.
     * Both adapters are created here over that same instance, so a DAO object is tied to one
     * database for its whole life.
     */
    public VodDaoImpl(PSDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfVodModel = new VodModelInsertAdapter(__db);
        this.__updateAdapterOfVodModel = new VodModelUpdateAdapter(__db);
    }

    /**
     * Returns every row of one connection in whatever order SQLite produces, because the SQL has
     * no ORDER BY. An unknown connectionID gives an empty list, never null. countForConnection
     * counts this same set.
     */
    @Override
    public Object getAllForConnection(final long connectionID, final Continuation<? super List<VodModel>> $completion) {
        final String _sql = "SELECT * From VodModel WHERE connectionId = ?";
        // acquire takes a query object with room for one argument from Room's shared pool. It has
        // to go back through release, which the finally block below does once the cursor is
        // closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // Argument slots are 1-based, so the single placeholder is slot 1.
        _statement.bindLong(1, connectionID);
        // The signal is created on the caller's thread and passed to CoroutinesRoom.execute
        // together with the work.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // Passing false opens no transaction for this read. The Callable runs on a Room background
        // executor, and its return value resumes the suspended caller through $completion.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VodModel>>() {
            @Override
            public List<VodModel> call() throws Exception {
                // maybeCopy is false, so the rows are read straight from this cursor and not
                // copied into memory first.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Sizing the list from getCount avoids regrowth while rows are copied. A count
                    // of zero yields an empty list.
                    final List<VodModel> _result = new ArrayList<VodModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // moveToNext runs before each read and starts from before the first row,
                        // so the first row is read and the loop ends cleanly after the last one.
                        _result.add(EntityRowReader.readVodModel(_cursor));
                    }
                    return _result;
                } finally {
                    // The cursor is closed first. release hands the query object back to the
                    // shared pool, where a later acquire can rebind it, so it has to come last.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Yields one row per category_id for the connection, ordered by default_category_index.
     * COUNT(*) is added as channel_count_per_group. Because the other columns are not aggregated,
     * SQLite fills them from one row inside each group. The test category_id != 'null' compares
     * against that literal text. Rows with an SQL NULL category_id drop out as well, since a
     * comparison with NULL is never true.
     */
    @Override
    public Object getCategoryGroups(final long connectionId, final Continuation<? super List<VodModel>> $completion) {
        // Example: rows with category_id 5, 5 and 7 produce two results, 5 with a count of 2 and 7
        // with a count of 1. A row whose category_id is the text null is left out before grouping.
        final String _sql = "SELECT *,COUNT(*) as channel_count_per_group FROM VodModel WHERE connectionId = ? AND category_id != 'null' GROUP BY category_id ORDER BY default_category_index";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, connectionId);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VodModel>>() {
            @Override
            public List<VodModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // One list entry is made per group, not per stored row, so the list size
                    // equals the number of distinct category ids that passed the filter.
                    final List<VodModel> _result = new ArrayList<VodModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Inserts one VodModel through the insert adapter inside a transaction. Passing true to
     * CoroutinesRoom.execute runs the work on Room's transaction executor. If the adapter throws,
     * setTransactionSuccessful is skipped, endTransaction rolls back, and the exception reaches
     * the suspended caller.
     */
    @Override
    public Object insertVod(final VodModel vod, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfVodModel.insert(vod);
                    // Marks the transaction for commit. The endTransaction call in the finally
                    // block commits only when this line has run, and rolls back otherwise.
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Counts the rows that have this category_id under this connection. The slots follow the SQL
     * text: category first, then connection. Swapping the two bindings would compare the
     * connection number against category_id. A null category_id is bound as SQL NULL, and
     * category_id = NULL is never true, so the count is 0.
     */
    @Override
    public Object countByCategory(final long connectionId, final String category_id, final Continuation<? super Long> $completion) {
        final String _sql = "SELECT COUNT(*) From VodModel WHERE category_id = ? AND connectionId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // A null category_id goes in through bindNull as SQL NULL, and any other value goes in as
        // text through bindString.
        if (category_id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, category_id);
        }
        // The connection fills slot 2 here because it comes second in this WHERE clause.
        _statement.bindLong(2, connectionId);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // COUNT(*) always returns exactly one row holding a non-null number, so this
                    // yields the count itself, with 0 when nothing matches. The null return below
                    // only covers a cursor with no row or a NULL value.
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
     * Removes the row whose uid equals vod.getUid(). No other field of the model, connectionId
     * included, takes part. A uid with no matching row deletes nothing and raises no error.
     */
    @Override
    public Object deleteVod(final VodModel vod, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // The statement is compiled inside the transaction and closed in its own
                    // finally block. It is released even when executeUpdateDelete throws, before
                    // the outer finally ends the transaction.
                    final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM `VodModel` WHERE `uid` = ?");
                    try {
                        _stmt.bindLong(1, vod.getUid());
                        // The affected-row count returned here is not used. The method returns
                        // Unit whether one row went or none.
                        _stmt.executeUpdateDelete();
                    } finally {
                        _stmt.close();
                    }
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Lists one category's rows under one connection, in no set order. Like countByCategory, it
     * binds category_id to slot 1 and connectionId to slot 2, and a null category_id yields an
     * empty list. If no write happens between the calls, its size matches what countByCategory
     * returns for the same arguments.
     */
    @Override
    public Object getByCategoryId(final long connectionId, final String category_id, final Continuation<? super List<VodModel>> $completion) {
        final String _sql = "SELECT * From VodModel WHERE category_id = ? AND connectionId = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        if (category_id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, category_id);
        }
        _statement.bindLong(2, connectionId);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VodModel>>() {
            @Override
            public List<VodModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<VodModel> _result = new ArrayList<VodModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Returns at most pageSize rows of one category under one connection. pageIndex is bound
     * directly as OFFSET, so it is a number of rows to skip, not a page number: pageSize 20 with
     * pageIndex 40 returns the 41st to 60th matches. With no ORDER BY, those positions follow
     * SQLite's own scan order.
     */
    @Override
    public Object getByCategoryPaged(final long connectionId, final String category_id, final int pageSize, final int pageIndex, final Continuation<? super List<VodModel>> $completion) {
        final String _sql = "SELECT * From VodModel WHERE category_id = ? AND connectionId = ? LIMIT ? OFFSET ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        if (category_id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, category_id);
        }
        // The four slots follow the SQL text: category, connection, LIMIT, then OFFSET.
        _statement.bindLong(2, connectionId);
        // In SQLite a negative LIMIT means no upper bound, so a pageSize of -1 would return every
        // match from the offset onward.
        _statement.bindLong(3, pageSize);
        // An OFFSET at or past the number of matches gives an empty list, not an error.
        _statement.bindLong(4, pageIndex);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VodModel>>() {
            @Override
            public List<VodModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<VodModel> _result = new ArrayList<VodModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Pages through name matches for a connection, sorted by year ascending. searchQuery is the
     * complete LIKE pattern and no % is added here. "star" matches only names equal to it,
     * ignoring ASCII case, while "%star%" matches any name containing it. With pageSize 10,
     * pageIndex 0 gives the first ten by year and pageIndex 10 the next ten.
     */
    @Override
    public Object searchByNameYearPaged(final long connectionId, final String searchQuery, final int pageSize, final int pageIndex, final Continuation<? super List<VodModel>> $completion) {
        final String _sql = "SELECT * From VodModel WHERE connectionId = ? AND name LIKE ? ORDER BY year LIMIT ? OFFSET ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        // Here the connection takes slot 1 and the pattern slot 2, the reverse of the category
        // lookups above, which put category_id first.
        _statement.bindLong(1, connectionId);
        // A null pattern binds NULL. name LIKE NULL is never true, so the page comes back empty.
        if (searchQuery == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, searchQuery);
        }
        // LIMIT and OFFSET sit after ORDER BY, so the sort happens first and the slice is then cut
        // from the sorted matches.
        _statement.bindLong(3, pageSize);
        _statement.bindLong(4, pageIndex);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VodModel>>() {
            @Override
            public List<VodModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<VodModel> _result = new ArrayList<VodModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Builds category groups like getCategoryGroups, but keeps only rows whose archive and
     * parental_control columns equal the two flags. The WHERE clause runs before GROUP BY, so
     * channel_count_per_group counts only rows that passed. Example: a category with 5 rows, of
     * which 2 have archive 1 and a parental_control equal to isparent's value, gives a count of 2
     * when isarchive is true.
     */
    @Override
    public Object getCategoryGroupsFiltered(final long connectionId, final boolean isarchive, final boolean isparent, final Continuation<? super List<VodModel>> $completion) {
        final String _sql = "SELECT *,COUNT(*) as channel_count_per_group FROM VodModel WHERE connectionId = ? AND category_id != 'null' AND archive=? AND parental_control =? GROUP BY category_id ORDER BY default_category_index";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        _statement.bindLong(1, connectionId);
        // Each boolean becomes an integer, 1 for true and 0 for false, for the archive and
        // parental_control comparisons in slots 2 and 3.
        _statement.bindLong(2, isarchive ? 1 : 0);
        _statement.bindLong(3, isparent ? 1 : 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VodModel>>() {
            @Override
            public List<VodModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<VodModel> _result = new ArrayList<VodModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Unpaged form of searchByNameYearPaged: every name match for the connection, sorted by year
     * ascending. SQLite treats NULL as smaller than any value, so rows with no year come first. A
     * null searchQuery gives an empty list.
     */
    @Override
    public Object searchByNameYear(final long connectionId, final String searchQuery, final Continuation<? super List<VodModel>> $completion) {
        final String _sql = "SELECT * From VodModel WHERE connectionId = ? AND name LIKE ? ORDER BY year";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // Slot 1 is the connection and slot 2 the pattern, the same order as the paged form minus
        // LIMIT and OFFSET.
        _statement.bindLong(1, connectionId);
        if (searchQuery == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, searchQuery);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VodModel>>() {
            @Override
            public List<VodModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<VodModel> _result = new ArrayList<VodModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Counts the rows searchByNameYear would return for the same arguments. The ORDER BY year in
     * the SQL does not change a single COUNT row. Example: three names matching "%war%" give 3,
     * and a null pattern gives 0.
     */
    @Override
    public Object countByNameYear(final long connectionId, final String searchQuery, final Continuation<? super Long> $completion) {
        final String _sql = "SELECT COUNT(*) From VodModel WHERE connectionId = ? AND name LIKE ? ORDER BY year";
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
                    // The count arrives in column 0 of the only row. getLong reads it straight
                    // into the boxed Long result.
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
     * Narrows the year-sorted name search to one category. The bindings run connection, category,
     * pattern. If either string is null the list is empty, because category_id = NULL and name
     * LIKE NULL both fail for every row.
     */
    @Override
    public Object searchByCategoryNameYear(final long connectionId, final String categoryId, final String searchQuery, final Continuation<? super List<VodModel>> $completion) {
        final String _sql = "SELECT * From VodModel WHERE connectionId = ? AND category_id = ? AND name LIKE ? ORDER BY year";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        _statement.bindLong(1, connectionId);
        // categoryId fills slot 2 and searchQuery slot 3. Each one falls back to bindNull when it
        // is null.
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
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VodModel>>() {
            @Override
            public List<VodModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<VodModel> _result = new ArrayList<VodModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Gives the size of the list searchByCategoryNameYear returns for the same three arguments, or
     * 0 when either string is null, since no row can then satisfy the WHERE clause.
     */
    @Override
    public Object countByCategoryNameYear(final long connectionId, final String categoryId, final String searchQuery, final Continuation<? super Long> $completion) {
        final String _sql = "SELECT COUNT(*) From VodModel WHERE connectionId = ? AND category_id = ? AND name LIKE ? ORDER BY year";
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
     * Paged form of the category name search sorted by year. It has five slots: connection,
     * category, pattern, LIMIT, OFFSET. The sort is applied before the slice, so pageSize 25 with
     * pageIndex 50 gives the 51st to 75th matches by year.
     */
    @Override
    public Object searchByCategoryNameYearPaged(final long connectionId, final String categoryId, final String searchQuery, final int pageSize, final int pageIndex, final Continuation<? super List<VodModel>> $completion) {
        final String _sql = "SELECT * From VodModel WHERE connectionId = ? AND category_id = ? AND name LIKE ? ORDER BY year LIMIT ? OFFSET ?";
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
        // LIMIT and OFFSET take slots 4 and 5 because both string filters come before them in the
        // SQL.
        _statement.bindLong(4, pageSize);
        _statement.bindLong(5, pageIndex);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VodModel>>() {
            @Override
            public List<VodModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<VodModel> _result = new ArrayList<VodModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Searches names for a connection like searchByNameYear, but sorted by the num column
     * ascending. Rows with equal num values come back in an order the SQL does not fix. The
     * pattern is used as given, so the caller supplies any % wildcards.
     */
    @Override
    public Object searchByNameNum(final long connectionId, final String searchQuery, final Continuation<? super List<VodModel>> $completion) {
        final String _sql = "SELECT * From VodModel WHERE connectionId = ? AND name LIKE ? ORDER BY num";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, connectionId);
        if (searchQuery == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, searchQuery);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VodModel>>() {
            @Override
            public List<VodModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<VodModel> _result = new ArrayList<VodModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Pages the num-sorted name search. The slots are connection, pattern, LIMIT, OFFSET. Because
     * OFFSET is a row count, walking with pageSize 30 means passing pageIndex 0, 30, 60 and so on,
     * not 0, 1, 2.
     */
    @Override
    public Object searchByNameNumPaged(final long connectionId, final String searchQuery, final int pageSize, final int pageIndex, final Continuation<? super List<VodModel>> $completion) {
        final String _sql = "SELECT * From VodModel WHERE connectionId = ? AND name LIKE ? ORDER BY num LIMIT ? OFFSET ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
        _statement.bindLong(1, connectionId);
        if (searchQuery == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, searchQuery);
        }
        // pageSize and pageIndex are ints widened to long for binding. Their values are not
        // checked before they reach SQLite.
        _statement.bindLong(3, pageSize);
        _statement.bindLong(4, pageIndex);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VodModel>>() {
            @Override
            public List<VodModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<VodModel> _result = new ArrayList<VodModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Counts name matches for the connection. Its WHERE clause matches searchByNameNum and
     * searchByNameNumPaged, so it gives the total those two page through. The SQL has no ORDER BY,
     * and none would change the number.
     */
    @Override
    public Object countByNameNum(final long connectionId, final String searchQuery, final Continuation<? super Long> $completion) {
        final String _sql = "SELECT COUNT(*) From VodModel WHERE connectionId = ? AND name LIKE ?";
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
     * Category-limited name search sorted by num. connectionId, categoryId and searchQuery fill
     * slots 1 to 3 in that order. A null in either string slot leaves the list empty.
     */
    @Override
    public Object searchByCategoryNameNum(final long connectionId, final String categoryId, final String searchQuery, final Continuation<? super List<VodModel>> $completion) {
        final String _sql = "SELECT * From VodModel WHERE connectionId = ? AND category_id = ? AND name LIKE ? ORDER BY num";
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
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VodModel>>() {
            @Override
            public List<VodModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<VodModel> _result = new ArrayList<VodModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Totals the rows searchByCategoryNameNum lists for the same arguments. A caller can use it to
     * size searchByCategoryNameNumPaged: 45 matches with pageSize 20 need offsets 0, 20 and 40,
     * and the last page holds 5 rows.
     */
    @Override
    public Object countByCategoryNameNum(final long connectionId, final String categoryId, final String searchQuery, final Continuation<? super Long> $completion) {
        final String _sql = "SELECT COUNT(*) From VodModel WHERE connectionId = ? AND category_id = ? AND name LIKE ?";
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
     * Returns one slice of the category name search sorted by num. OFFSET takes pageIndex as a row
     * count. An OFFSET beyond the number of matches yields an empty list, not an error.
     */
    @Override
    public Object searchByCategoryNameNumPaged(final long connectionId, final String categoryId, final String searchQuery, final int pageSize, final int pageIndex, final Continuation<? super List<VodModel>> $completion) {
        final String _sql = "SELECT * From VodModel WHERE connectionId = ? AND category_id = ? AND name LIKE ? ORDER BY num LIMIT ? OFFSET ?";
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
        // Slot 4 is LIMIT and slot 5 is OFFSET, after the connection, category and pattern slots.
        _statement.bindLong(4, pageSize);
        _statement.bindLong(5, pageIndex);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VodModel>>() {
            @Override
            public List<VodModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<VodModel> _result = new ArrayList<VodModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Name search for a connection sorted alphabetically by name. SQLite's default BINARY
     * collation compares bytes, so upper-case letters sort before lower-case ones: "Zulu" comes
     * before "alpha". LIKE itself matches ASCII letters without regard to case.
     */
    @Override
    public Object searchByNameAsc(final long connectionId, final String searchQuery, final Continuation<? super List<VodModel>> $completion) {
        final String _sql = "SELECT * From VodModel WHERE connectionId = ? AND name LIKE ? ORDER BY name ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        // Slot 1 is the connection and slot 2 the pattern. A null pattern gives an empty list.
        _statement.bindLong(1, connectionId);
        if (searchQuery == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, searchQuery);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VodModel>>() {
            @Override
            public List<VodModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<VodModel> _result = new ArrayList<VodModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Alphabetical name search limited to one category. The bindings go connection, category,
     * pattern, each string bound as NULL when null, which empties the result.
     */
    @Override
    public Object searchByCategoryNameAscList(final long connectionId, final String categoryId, final String searchQuery, final Continuation<? super List<VodModel>> $completion) {
        final String _sql = "SELECT * From VodModel WHERE connectionId = ? AND category_id = ? AND name LIKE ? ORDER BY name ASC";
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
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VodModel>>() {
            @Override
            public List<VodModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<VodModel> _result = new ArrayList<VodModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Counts the rows searchByNameAsc returns. The ORDER BY name ASC is carried along, but a
     * single COUNT row has nothing to sort, so the number is the same as for any other ordering of
     * this search.
     */
    @Override
    public Object countByNameAsc(final long connectionId, final String searchQuery, final Continuation<? super Long> $completion) {
        final String _sql = "SELECT COUNT(*) From VodModel WHERE connectionId = ? AND name LIKE ? ORDER BY name ASC";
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
     * Counts what searchByCategoryNameAscList returns for the same connection, category and
     * pattern, and gives 0 when either string is null.
     */
    @Override
    public Object countByCategoryNameAsc(final long connectionId, final String categoryId, final String searchQuery, final Continuation<? super Long> $completion) {
        final String _sql = "SELECT COUNT(*) From VodModel WHERE connectionId = ? AND category_id = ? AND name LIKE ? ORDER BY name ASC";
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
     * Reverse-alphabetical name search for the connection, the mirror of searchByNameAsc. Under
     * byte order, "alpha" now comes before "Zulu". The set of rows is the same as the ascending
     * form, only their order differs.
     */
    @Override
    public Object searchByNameDesc(final long connectionId, final String searchQuery, final Continuation<? super List<VodModel>> $completion) {
        final String _sql = "SELECT * From VodModel WHERE connectionId = ? AND name LIKE ? ORDER BY name DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, connectionId);
        if (searchQuery == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, searchQuery);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VodModel>>() {
            @Override
            public List<VodModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<VodModel> _result = new ArrayList<VodModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Returns the same count as countByNameAsc for equal arguments, because the WHERE clauses are
     * identical and only the ORDER BY, which a COUNT ignores, differs.
     */
    @Override
    public Object countByNameDesc(final long connectionId, final String searchQuery, final Continuation<? super Long> $completion) {
        final String _sql = "SELECT COUNT(*) From VodModel WHERE connectionId = ? AND name LIKE ? ORDER BY name DESC";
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
     * Category-limited name search in reverse alphabetical order. It binds connection, category
     * and pattern in slots 1 to 3.
     */
    @Override
    public Object searchByCategoryNameDesc(final long connectionId, final String categoryId, final String searchQuery, final Continuation<? super List<VodModel>> $completion) {
        final String _sql = "SELECT * From VodModel WHERE connectionId = ? AND category_id = ? AND name LIKE ? ORDER BY name DESC";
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
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VodModel>>() {
            @Override
            public List<VodModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<VodModel> _result = new ArrayList<VodModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Sizes searchByCategoryNameDesc. It equals countByCategoryNameAsc for the same arguments,
     * since only the ORDER BY differs between the two.
     */
    @Override
    public Object countByCategoryNameDesc(final long connectionId, final String categoryId, final String searchQuery, final Continuation<? super Long> $completion) {
        final String _sql = "SELECT COUNT(*) From VodModel WHERE connectionId = ? AND category_id = ? AND name LIKE ? ORDER BY name DESC";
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
     * Name search sorted by the added column ascending, so the smallest added value comes first.
     * The getRecentVods family uses added DESC instead and puts the largest value first.
     */
    @Override
    public Object searchByNameAdded(final long connectionId, final String searchQuery, final Continuation<? super List<VodModel>> $completion) {
        final String _sql = "SELECT * From VodModel WHERE connectionId = ? AND name LIKE ? ORDER BY added";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, connectionId);
        if (searchQuery == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, searchQuery);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VodModel>>() {
            @Override
            public List<VodModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<VodModel> _result = new ArrayList<VodModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Counts the name matches searchByNameAdded lists for the same connection and pattern. The
     * ORDER BY added has no effect on the number.
     */
    @Override
    public Object countByNameAdded(final long connectionId, final String searchQuery, final Continuation<? super Long> $completion) {
        final String _sql = "SELECT COUNT(*) From VodModel WHERE connectionId = ? AND name LIKE ? ORDER BY added";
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
     * Category-limited name search sorted by added ascending. A null categoryId or searchQuery
     * yields an empty list.
     */
    @Override
    public Object searchByCategoryNameAdded(final long connectionId, final String categoryId, final String searchQuery, final Continuation<? super List<VodModel>> $completion) {
        final String _sql = "SELECT * From VodModel WHERE connectionId = ? AND category_id = ? AND name LIKE ? ORDER BY added";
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
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VodModel>>() {
            @Override
            public List<VodModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<VodModel> _result = new ArrayList<VodModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Counts the rows searchByCategoryNameAdded returns for the same three arguments. With no
     * write in between, the same number also bounds the offsets of searchByCategoryNameAddedPaged.
     */
    @Override
    public Object countByCategoryNameAdded(final long connectionId, final String categoryId, final String searchQuery, final Continuation<? super Long> $completion) {
        final String _sql = "SELECT COUNT(*) From VodModel WHERE connectionId = ? AND category_id = ? AND name LIKE ? ORDER BY added";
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
     * Returns up to pageSize rows of the connection with the largest added values first. No OFFSET
     * is bound, so every call yields the head of that ordering. With 40 rows and pageSize 15, it
     * returns the 15 with the highest added.
     */
    @Override
    public Object getRecentVods(final long connectionId, final int pageSize, final Continuation<? super List<VodModel>> $completion) {
        final String _sql = "SELECT * From VodModel WHERE connectionId = ? ORDER BY added DESC LIMIT ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, connectionId);
        // pageSize is the only limit. A negative value removes the cap in SQLite and returns every
        // row of the connection.
        _statement.bindLong(2, pageSize);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VodModel>>() {
            @Override
            public List<VodModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<VodModel> _result = new ArrayList<VodModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Pages through all rows of a connection with no ORDER BY. The slots are connection, LIMIT,
     * OFFSET. Paired with countForConnection, a caller can stop once the offset reaches the count:
     * with 100 rows and pageSize 40, offsets 0, 40 and 80 return 40, 40 and 20 rows.
     */
    @Override
    public Object getPagedForConnection(final long connectionID, final int pageSize, final int pageIndex, final Continuation<? super List<VodModel>> $completion) {
        final String _sql = "SELECT * From VodModel WHERE connectionId = ? LIMIT ? OFFSET ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        _statement.bindLong(1, connectionID);
        _statement.bindLong(2, pageSize);
        _statement.bindLong(3, pageIndex);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VodModel>>() {
            @Override
            public List<VodModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<VodModel> _result = new ArrayList<VodModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Counts every row of one connection, the same set that getAllForConnection and
     * getPagedForConnection return.
     */
    @Override
    public Object countForConnection(final long connectionID, final Continuation<? super Long> $completion) {
        final String _sql = "SELECT COUNT(*) From VodModel WHERE connectionId = ?";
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
     * Counts rows with this category_id across all connections, because the SQL has no
     * connectionId filter. A null category_id yields 0.
     */
    @Override
    public Object countByCategoryId(final String category_id, final Continuation<? super Long> $completion) {
        final String _sql = "SELECT COUNT(*) from VodModel WHERE category_id = ?";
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
     * Looks rows up by stream_id alone, with no connection filter. The list holds every row with
     * that stream_id in any connection, and is empty for an unknown or null id.
     */
    @Override
    public Object getByStreamId(final String stream_id, final Continuation<? super List<VodModel>> $completion) {
        final String _sql = "SELECT * From VodModel WHERE stream_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        if (stream_id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, stream_id);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VodModel>>() {
            @Override
            public List<VodModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<VodModel> _result = new ArrayList<VodModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Pages the reverse-alphabetical name search. The slots are connection, pattern, LIMIT,
     * OFFSET. pageSize 50 with pageIndex 100 returns the 101st to 150th names in descending byte
     * order.
     */
    @Override
    public Object searchByNameDescPaged(final long connectionId, final String searchQuery, final int pageSize, final int pageIndex, final Continuation<? super List<VodModel>> $completion) {
        final String _sql = "SELECT * From VodModel WHERE connectionId = ? AND name LIKE ? ORDER BY name DESC LIMIT ? OFFSET ?";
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
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VodModel>>() {
            @Override
            public List<VodModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<VodModel> _result = new ArrayList<VodModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Paged reverse-alphabetical search inside one category. The five slots are connection,
     * category, pattern, LIMIT and OFFSET, and OFFSET takes pageIndex as a row count.
     */
    @Override
    public Object searchByCategoryNameDescPaged(final long connectionId, final String categoryId, final String searchQuery, final int pageSize, final int pageIndex, final Continuation<? super List<VodModel>> $completion) {
        final String _sql = "SELECT * From VodModel WHERE connectionId = ? AND category_id = ? AND name LIKE ? ORDER BY name DESC LIMIT ? OFFSET ?";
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
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VodModel>>() {
            @Override
            public List<VodModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<VodModel> _result = new ArrayList<VodModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Pages the name search sorted by added ascending. The slots are connection, pattern, LIMIT,
     * OFFSET. countByNameAdded gives the total to page over.
     */
    @Override
    public Object searchByNameAddedPaged(final long connectionId, final String searchQuery, final int pageSize, final int pageIndex, final Continuation<? super List<VodModel>> $completion) {
        final String _sql = "SELECT * From VodModel WHERE connectionId = ? AND name LIKE ? ORDER BY added LIMIT ? OFFSET ?";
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
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VodModel>>() {
            @Override
            public List<VodModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<VodModel> _result = new ArrayList<VodModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Paged search of one category's names sorted by added ascending. A null in either string slot
     * produces empty pages whatever the offset.
     */
    @Override
    public Object searchByCategoryNameAddedPaged(final long connectionId, final String categoryId, final String searchQuery, final int pageSize, final int pageIndex, final Continuation<? super List<VodModel>> $completion) {
        final String _sql = "SELECT * From VodModel WHERE connectionId = ? AND category_id = ? AND name LIKE ? ORDER BY added LIMIT ? OFFSET ?";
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
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VodModel>>() {
            @Override
            public List<VodModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<VodModel> _result = new ArrayList<VodModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Pages the alphabetical name search. pageIndex 0 with pageSize 20 gives the first 20 names in
     * byte order, where upper-case initials precede lower-case ones.
     */
    @Override
    public Object searchByNameAscPaged(final long connectionId, final String searchQuery, final int pageSize, final int pageIndex, final Continuation<? super List<VodModel>> $completion) {
        final String _sql = "SELECT * From VodModel WHERE connectionId = ? AND name LIKE ? ORDER BY name ASC LIMIT ? OFFSET ?";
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
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VodModel>>() {
            @Override
            public List<VodModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<VodModel> _result = new ArrayList<VodModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Paged alphabetical search inside one category. The slots are connection, category, pattern,
     * LIMIT, OFFSET. countByCategoryNameAsc gives the total for the same first three arguments.
     */
    @Override
    public Object searchByCategoryNameAscPaged(final long connectionId, final String categoryId, final String searchQuery, final int pageSize, final int pageIndex, final Continuation<? super List<VodModel>> $completion) {
        final String _sql = "SELECT * From VodModel WHERE connectionId = ? AND category_id = ? AND name LIKE ? ORDER BY name ASC LIMIT ? OFFSET ?";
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
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VodModel>>() {
            @Override
            public List<VodModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<VodModel> _result = new ArrayList<VodModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Sets favourite to 1 or 0 on every row of the connection that has this stream_id, so several
     * rows change if the stream_id repeats within the connection. The statement is compiled and
     * bound before the transaction opens, and the finally block closes it after endTransaction, on
     * success and on failure alike. A null stream_id updates no row.
     */
    @Override
    public Object updateFavourite(final long connectionId, final String stream_id, final boolean is_favourite, final Continuation<? super Unit> $completion) {
        final String _sql = "UPDATE VodModel SET favourite = ? WHERE connectionId = ? AND stream_id = ?";
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
                // Slot 1 is the value in SET, ahead of the two WHERE slots, because binding
                // follows the placeholders' order in the SQL text.
                _stmt.bindLong(1, is_favourite ? 1 : 0);
                _stmt.bindLong(2, connectionId);
                if (stream_id == null) {
                    _stmt.bindNull(3);
                } else {
                    _stmt.bindString(3, stream_id);
                }
                // Only executeUpdateDelete runs inside the transaction. It commits when
                // setTransactionSuccessful has been reached and rolls back otherwise.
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
     * Sets parental_control to 1 for true or 0 for false on every row of one category in the
     * connection. The boolean filters in the other queries bind those same integers. A null
     * categoryId changes nothing, because category_id = NULL never matches.
     */
    @Override
    public Object updateParentalControl(final long connectionId, final String categoryId, final boolean is_parental_control_on, final Continuation<? super Unit> $completion) {
        final String _sql = "UPDATE VodModel SET parental_control = ? WHERE connectionId = ? AND category_id = ?";
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
                // The new flag value fills slot 1, then the connection fills slot 2 and the
                // category slot 3, following the SQL text.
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
     * Pages through the connection's rows that pass the literal favourite = '1' test. That test
     * takes no argument, so the slots are connection, LIMIT and OFFSET. There is no ORDER BY, so
     * the page boundaries follow SQLite's own order.
     */
    @Override
    public Object getFavouritesPaged(final long connectionID, final int pageSize, final int pageIndex, final Continuation<? super List<VodModel>> $completion) {
        final String _sql = "SELECT * From VodModel WHERE connectionId = ? AND favourite = '1' LIMIT ? OFFSET ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        _statement.bindLong(1, connectionID);
        _statement.bindLong(2, pageSize);
        _statement.bindLong(3, pageIndex);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VodModel>>() {
            @Override
            public List<VodModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<VodModel> _result = new ArrayList<VodModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Counts the rows that pass the same favourite = '1' test as getFavouritesPaged, which gives
     * the total that method pages over for the connection.
     */
    @Override
    public Object countFavourites(final long connectionID, final Continuation<? super Long> $completion) {
        final String _sql = "SELECT COUNT(*) From VodModel WHERE connectionId = ? AND favourite = '1'";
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
     * Deletes every row of one category under one connection, all in one statement inside a
     * transaction. Rows with the same category_id in other connections stay. Slot 1 is
     * connectionID and slot 2 the category. A null categoryID deletes nothing.
     */
    @Override
    public Object deleteByCategory(final long connectionID, final String categoryID, final Continuation<? super Unit> $completion) {
        final String _sql = "DELETE From VodModel WHERE connectionId = ? AND category_id = ?";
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
                    // A single DELETE removes all matching rows. If it throws, the transaction is
                    // not marked successful and endTransaction rolls it back.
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
     * Removes every row of one connection and leaves all other connections untouched. deleteAll,
     * by contrast, empties the whole table.
     */
    @Override
    public Object deleteForConnection(final long connectionID, final Continuation<? super Unit> $completion) {
        final String _sql = "DELETE From VodModel WHERE connectionId = ?";
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
                _stmt.bindLong(1, connectionID);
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
     * Deletes each listed model by uid inside one transaction, so either every deletion commits
     * or, if any step throws, none does. An empty list opens and commits an empty transaction.
     * Each iteration compiles its own statement and closes it before moving on.
     */
    @Override
    public Object deleteVodList(final List<VodModel> vodList, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // Items are handled in list order. A uid that matches no row simply affects
                    // nothing, and the loop carries on.
                    for (final VodModel _item : vodList) {
                        final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM `VodModel` WHERE `uid` = ?");
                        try {
                            _stmt.bindLong(1, _item.getUid());
                            _stmt.executeUpdateDelete();
                        } finally {
                            _stmt.close();
                        }
                    }
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Hands the whole list to the insert adapter in one transaction. A failure partway through
     * rolls back the rows already written by this call, so none of them persist.
     */
    @Override
    public Object insertVodList(final List<VodModel> vodList, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfVodModel.insert(vodList);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * The inner query keeps at most 50 rows of the connection, newest added first, and the outer
     * COUNT sizes that window, so the result is the smaller of the row count and 50: 12 rows give
     * 12, 300 rows give 50.
     */
    @Override
    public Object countRecentLimited(final long connectionID, final Continuation<? super Long> $completion) {
        final String _sql = "SELECT COUNT(*) FROM (SELECT 1 From VodModel WHERE connectionId = ? ORDER BY added DESC LIMIT 50)";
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
     * Runs the same SQL with the same bindings as getRecentVods: up to pageSize rows of the
     * connection, highest added first.
     */
    @Override
    public Object getNewestVods(final long connectionId, final int pageSize, final Continuation<? super List<VodModel>> $completion) {
        final String _sql = "SELECT * From VodModel WHERE connectionId = ? ORDER BY added DESC LIMIT ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, connectionId);
        _statement.bindLong(2, pageSize);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VodModel>>() {
            @Override
            public List<VodModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<VodModel> _result = new ArrayList<VodModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Returns every row of the connection that passes the favourite = '1' test, unpaged and
     * unordered. getFavouritesPaged walks the same set in slices, and countFavourites counts it.
     */
    @Override
    public Object getFavourites(final long connectionId, final Continuation<? super List<VodModel>> $completion) {
        final String _sql = "SELECT * FROM VodModel WHERE connectionId =? AND favourite = '1'";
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

    /**
     * Builds category groups filtered only by the archive flag, bound as 1 or 0. parental_control
     * plays no part here, unlike getCategoryGroupsFiltered. channel_count_per_group counts only
     * the rows whose archive value matched.
     */
    @Override
    public Object getCategoryGroupsByArchive(final long connectionId, final boolean isarchive, final Continuation<? super List<VodModel>> $completion) {
        final String _sql = "SELECT *,COUNT(*) as channel_count_per_group FROM VodModel WHERE connectionId = ? AND category_id != 'null' AND archive =? GROUP BY category_id ORDER BY default_category_index";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, connectionId);
        _statement.bindLong(2, isarchive ? 1 : 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VodModel>>() {
            @Override
            public List<VodModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<VodModel> _result = new ArrayList<VodModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Groups by category_name rather than category_id, and matches the pattern against
     * category_name. Two categories with different ids but the same name merge into one group
     * whose count adds both. The SQL has no ORDER BY and no 'null' filter, so group order is not
     * fixed and a category_id holding the text null is kept.
     */
    @Override
    public Object getCategoryGroupsByName(final long connectionId, final String searchQuery, final Continuation<? super List<VodModel>> $completion) {
        final String _sql = "SELECT *,COUNT(*) as channel_count_per_group From VodModel WHERE connectionId = ? AND category_name LIKE ? GROUP BY category_name";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, connectionId);
        if (searchQuery == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, searchQuery);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VodModel>>() {
            @Override
            public List<VodModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<VodModel> _result = new ArrayList<VodModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Builds category groups limited by parental_control only. The boolean named isarchive is what
     * goes into the parental_control slot: true keeps rows with parental_control 1, false rows
     * with 0. Archive status plays no part.
     */
    @Override
    public Object getCategoryGroupsByParental(final long connectionId, final boolean isarchive, final Continuation<? super List<VodModel>> $completion) {
        final String _sql = "SELECT *,COUNT(*) as channel_count_per_group FROM VodModel WHERE connectionId = ? AND category_id != 'null' AND parental_control =? GROUP BY category_id ORDER BY default_category_index";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, connectionId);
        _statement.bindLong(2, isarchive ? 1 : 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VodModel>>() {
            @Override
            public List<VodModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<VodModel> _result = new ArrayList<VodModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Returns the same rows as getFavourites for the same connection. The two SQL strings differ
     * only in spacing and keyword case.
     */
    @Override
    public Object getFavouritesByConnection(final long connectionID, final Continuation<? super List<VodModel>> $completion) {
        final String _sql = "SELECT * From VodModel WHERE connectionId = ? AND favourite = '1'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindLong(1, connectionID);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VodModel>>() {
            @Override
            public List<VodModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<VodModel> _result = new ArrayList<VodModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Searches names among the connection's favourites only, alphabetically by name. The favourite
     * test is fixed in the SQL, so only the connection and the pattern are bound.
     */
    @Override
    public Object searchFavouritesByNameAsc(final long connectionId, final String searchQuery, final Continuation<? super List<VodModel>> $completion) {
        final String _sql = "SELECT * From VodModel WHERE connectionId = ? AND favourite = '1' AND name LIKE ? ORDER BY name ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, connectionId);
        if (searchQuery == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, searchQuery);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VodModel>>() {
            @Override
            public List<VodModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<VodModel> _result = new ArrayList<VodModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Searches names among the connection's favourites, sorted by year ascending. Rows with no
     * year come first because SQLite sorts NULL lowest.
     */
    @Override
    public Object searchFavouritesByNameYear(final long connectionId, final String searchQuery, final Continuation<? super List<VodModel>> $completion) {
        final String _sql = "SELECT * From VodModel WHERE connectionId = ? AND favourite = '1' AND name LIKE ? ORDER BY year";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, connectionId);
        if (searchQuery == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, searchQuery);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VodModel>>() {
            @Override
            public List<VodModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<VodModel> _result = new ArrayList<VodModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Searches names among the connection's favourites in reverse alphabetical order. The rows are
     * the same as searchFavouritesByNameAsc, only in the opposite order.
     */
    @Override
    public Object searchFavouritesByNameDesc(final long connectionId, final String searchQuery, final Continuation<? super List<VodModel>> $completion) {
        final String _sql = "SELECT * From VodModel WHERE connectionId = ? AND favourite = '1' AND name LIKE ? ORDER BY name DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, connectionId);
        if (searchQuery == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, searchQuery);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VodModel>>() {
            @Override
            public List<VodModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<VodModel> _result = new ArrayList<VodModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Searches names among the connection's favourites, sorted by added ascending so the smallest
     * added value leads.
     */
    @Override
    public Object searchFavouritesByNameAdded(final long connectionId, final String searchQuery, final Continuation<? super List<VodModel>> $completion) {
        final String _sql = "SELECT * From VodModel WHERE connectionId = ? AND favourite = '1' AND name LIKE ? ORDER BY added";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, connectionId);
        if (searchQuery == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, searchQuery);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VodModel>>() {
            @Override
            public List<VodModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<VodModel> _result = new ArrayList<VodModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Searches names among the connection's favourites, sorted by num ascending. A null pattern
     * gives an empty list, as in every LIKE search here.
     */
    @Override
    public Object searchFavouritesByNameNum(final long connectionId, final String searchQuery, final Continuation<? super List<VodModel>> $completion) {
        final String _sql = "SELECT * From VodModel WHERE connectionId = ? AND favourite = '1' AND name LIKE ? ORDER BY num";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, connectionId);
        if (searchQuery == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, searchQuery);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VodModel>>() {
            @Override
            public List<VodModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<VodModel> _result = new ArrayList<VodModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Returns the connection's favourites whose parental_control equals the flag. true keeps rows
     * that updateParentalControl set with true, since both sides use the integer 1.
     */
    @Override
    public Object getFavouritesByParental(final long connectionId, final boolean isparent, final Continuation<? super List<VodModel>> $completion) {
        final String _sql = "SELECT * FROM VodModel WHERE connectionId =? AND favourite = '1' AND parental_control =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, connectionId);
        _statement.bindLong(2, isparent ? 1 : 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VodModel>>() {
            @Override
            public List<VodModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<VodModel> _result = new ArrayList<VodModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Empties the table for every connection at once; deleteForConnection removes only one
     * connection's rows. Nothing is bound, so the compiled statement runs as written.
     */
    @Override
    public Object deleteAll(final Continuation<? super Unit> $completion) {
        final String _sql = "DELETE FROM VodModel";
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

    /**
     * Returns all rows of the connection, highest added first, with no limit. getLatest500 returns
     * at most the first 500 of this same order.
     */
    @Override
    public Object getAllByAddedDesc(final long connectionId, final Continuation<? super List<VodModel>> $completion) {
        final String _sql = "SELECT * From VodModel WHERE connectionId = ? ORDER BY added desc";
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

    /**
     * Uses the same SQL and binding as getAllForConnection: unordered rows for one connection.
     */
    @Override
    public Object getAllForConnectionPlain(final long connectionId, final Continuation<? super List<VodModel>> $completion) {
        final String _sql = "SELECT * From VodModel WHERE connectionId = ?";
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

    /**
     * Returns the same result as getAllByAddedDesc. The trailing space in the SQL text and the
     * keyword case make no difference to SQLite.
     */
    @Override
    public Object getAllAddedDesc(final long connectionId, final Continuation<? super List<VodModel>> $completion) {
        final String _sql = "SELECT * From VodModel WHERE connectionId = ? ORDER BY added DESC ";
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

    /**
     * Another newest-first listing of the whole connection, with SQL matching getAllAddedDesc
     * apart from the trailing space.
     */
    @Override
    public Object getAllAddedDescPlain(final long connectionId, final Continuation<? super List<VodModel>> $completion) {
        final String _sql = "SELECT * From VodModel WHERE connectionId = ? ORDER BY added DESC";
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

    /**
     * Caps the newest-first list at 500 rows. The limit is written into the SQL, so unlike
     * getRecentVods it cannot be changed by the caller. A connection with 120 rows returns all
     * 120.
     */
    @Override
    public Object getLatest500(final long connectionId, final Continuation<? super List<VodModel>> $completion) {
        final String _sql = "SELECT * From VodModel WHERE connectionId = ? ORDER BY added DESC LIMIT 500";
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

    /**
     * Picks up to 10 rows of the connection in random order. SQLite computes RANDOM() for each row
     * and sorts on it, so each call draws a fresh order over the connection's full row set. A
     * connection with fewer than 10 rows returns all of them, shuffled.
     */
    @Override
    public Object getRandomVods(final long connectionId, final Continuation<? super List<VodModel>> $completion) {
        final String _sql = "SELECT * FROM VodModel WHERE connectionId = ? ORDER BY RANDOM() LIMIT 10";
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

    /**
     * Returns the newest 50 rows of the connection whose parental_control equals the flag, highest
     * added first. getByParentalControl returns the same ordering with no cap.
     */
    @Override
    public Object getParentalLatest(final long connectionId, final boolean isparent, final Continuation<? super List<VodModel>> $completion) {
        final String _sql = "SELECT * FROM VodModel WHERE connectionId =? AND parental_control =? ORDER BY added DESC LIMIT 50";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, connectionId);
        _statement.bindLong(2, isparent ? 1 : 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VodModel>>() {
            @Override
            public List<VodModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<VodModel> _result = new ArrayList<VodModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Builds category groups for the connection with no filter on category_id. Rows with an SQL
     * NULL category_id form one group of their own, because GROUP BY puts all NULLs together, and
     * the text null forms another.
     */
    @Override
    public Object getCategoryGroupsAll(final long connectionId, final Continuation<? super List<VodModel>> $completion) {
        final String _sql = "SELECT *,COUNT(*) as channel_count_per_group FROM VodModel WHERE connectionId=? GROUP BY category_id ORDER BY default_category_index";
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

    /**
     * Works like getParentalLatest but caps the list at 500 rows instead of 50. The trailing space
     * in the SQL has no effect.
     */
    @Override
    public Object getParentalLimited(final long connectionId, final boolean isparent, final Continuation<? super List<VodModel>> $completion) {
        final String _sql = "SELECT * From VodModel WHERE connectionId = ? AND parental_control =? ORDER BY added DESC LIMIT 500 ";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, connectionId);
        _statement.bindLong(2, isparent ? 1 : 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VodModel>>() {
            @Override
            public List<VodModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<VodModel> _result = new ArrayList<VodModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Binds the int categoryId through bindLong and compares it with category_id across all
     * connections, since no connectionId filter is applied. The rows come back in no set order.
     */
    @Override
    public Object getByCategoryIdInt(final int categoryId, final Continuation<? super List<VodModel>> $completion) {
        final String _sql = "SELECT * FROM VodModel WHERE category_id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // The value is bound as an integer, unlike the other category lookups, which bind
        // category_id as text.
        _statement.bindLong(1, categoryId);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VodModel>>() {
            @Override
            public List<VodModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<VodModel> _result = new ArrayList<VodModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Returns every row of the connection with the given parental_control value, newest added
     * first, with no cap. getParentalLimited and getParentalLatest return the first 500 and the
     * first 50 rows of this same list.
     */
    @Override
    public Object getByParentalControl(final long connectionId, final boolean isparent, final Continuation<? super List<VodModel>> $completion) {
        final String _sql = "SELECT * From VodModel WHERE connectionId = ? AND parental_control =? ORDER BY added DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, connectionId);
        _statement.bindLong(2, isparent ? 1 : 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VodModel>>() {
            @Override
            public List<VodModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<VodModel> _result = new ArrayList<VodModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Uses the same filter as getByParentalControl, without the ORDER BY, so the rows come back in
     * SQLite's own order.
     */
    @Override
    public Object getAllByParentalControl(final long connectionId, final boolean isparent, final Continuation<? super List<VodModel>> $completion) {
        final String _sql = "SELECT * From VodModel WHERE connectionId = ? AND parental_control =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, connectionId);
        _statement.bindLong(2, isparent ? 1 : 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VodModel>>() {
            @Override
            public List<VodModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<VodModel> _result = new ArrayList<VodModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Lists one category's rows under a connection, newest added first. The category binds to slot
     * 1 and the connection to slot 2, following the WHERE clause. A null category_id gives an
     * empty list.
     */
    @Override
    public Object getByCategoryAddedDesc(final long connectionId, final String category_id, final Continuation<? super List<VodModel>> $completion) {
        final String _sql = "SELECT * From VodModel WHERE category_id = ? AND connectionId = ? ORDER BY added DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        if (category_id == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, category_id);
        }
        _statement.bindLong(2, connectionId);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VodModel>>() {
            @Override
            public List<VodModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<VodModel> _result = new ArrayList<VodModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Runs the same SQL with the same single binding as getAllForConnection and
     * getAllForConnectionPlain, returning the connection's rows unordered.
     */
    @Override
    public Object getAllForConnectionNull(final long connectionId, final Continuation<? super List<VodModel>> $completion) {
        final String _sql = "SELECT * From VodModel WHERE connectionId = ?";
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

}
