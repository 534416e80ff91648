/*
 * Answers parental-control lookups for one connection across the VodModel, SeriesModel and
 * LiveChannelModel tables, either as whole rows or as distinct category names. Every method
 * follows one path. It builds a pooled two-argument query holding the connection id and the flag
 * as 1 or 0, and runs it through CoroutinesRoom without a transaction. It then copies each cursor
 * row into a list, closes the cursor and returns the query to Room's pool. Full rows become models
 * through EntityRowReader, while the name queries read their single column directly.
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
 * The ParentalControlDao implementation over PSDatabase: the rows and category names of the
 * three content tables by their parental-control flag.
 */
public final class ParentalControlDaoImpl implements ParentalControlDao {
    /**
     * Every query here uses this field. It holds the PSDatabase passed in, typed as RoomDatabase,
     * which is the type that CoroutinesRoom.execute and DBUtil.query accept.
     */
    public final RoomDatabase __db;

    public ParentalControlDaoImpl(PSDatabase __db) {
        this.__db = __db;
    }

    /**
     * Returns the vod rows of one connection whose parental_control matches p. An unknown
     * connection or no matching rows give an empty list, never null.
     */
    @Override
    public Object getVodByParentalControl(final long connectionId, final boolean p, final Continuation<? super List<VodModel>> $completion) {
        final String _sql = "SELECT * FROM VodModel WHERE connectionId =? AND parental_control =?";
        // The 2 sizes the pooled query for the two placeholders bound next.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, connectionId);
        // The flag column holds an integer, so true binds 1 and false binds 0.
        _statement.bindLong(2, p ? 1 : 0);
        // This signal is passed to execute so that a cancelled coroutine can interrupt the running
        // query.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // false means no transaction is opened, since the block only reads.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<VodModel>>() {
            @Override
            public List<VodModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // getCount sizes the list up front, so it never resizes while rows are added.
                    final List<VodModel> _result = new ArrayList<VodModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        _result.add(EntityRowReader.readVodModel(_cursor));
                    }
                    return _result;
                } finally {
                    // The cursor closes first, then release returns the query object to Room's
                    // pool. Both run even if reading a row throws, and the query must not be used
                    // after release.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Same steps as getVodByParentalControl, but over SeriesModel.
     * SeriesDaoImpl.getSeriesByParentalControl runs the same filter on the same table.
     */
    @Override
    public Object getSeriesByParentalControl(final long connectionId, final boolean p, final Continuation<? super List<SeriesModel>> $completion) {
        final String _sql = "SELECT * FROM SeriesModel WHERE connectionId =? AND parental_control =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, connectionId);
        _statement.bindLong(2, p ? 1 : 0);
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
     * Same steps over LiveChannelModel. LiveCategoryAdultStatement sets this flag for a whole
     * category at once, so after that update every channel of the category moves between the true
     * and false results.
     */
    @Override
    public Object getLiveChannelsByParentalControl(final long connectionId, final boolean p, final Continuation<? super List<LiveChannelModel>> $completion) {
        final String _sql = "SELECT * FROM LiveChannelModel WHERE connectionId =? AND parental_control =?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, connectionId);
        _statement.bindLong(2, p ? 1 : 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
            @Override
            public List<LiveChannelModel> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<LiveChannelModel> _result = new ArrayList<LiveChannelModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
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

    /**
     * Returns the distinct series category names for the connection and flag. GROUP BY gives one
     * row per name, so 40 series spread over 3 names yield 3 strings. Rows with a NULL
     * category_name form a single group, which comes back as one null element.
     */
    @Override
    public Object getSeriesCategoryNames(final long connectionId, final boolean p, final Continuation<? super List<String>> $completion) {
        final String _sql = "SELECT category_name FROM SeriesModel WHERE connectionId =? AND parental_control=? GROUP BY category_name";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, connectionId);
        _statement.bindLong(2, p ? 1 : 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<String>>() {
            @Override
            public List<String> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final List<String> _result = new ArrayList<String>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // Column 0 is category_name, the only selected column. isNull is checked
                        // first so that a NULL name is added to the list as null.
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

    /**
     * Same as getSeriesCategoryNames, but over VodModel. Names are grouped per connection and
     * flag, so a name whose rows are split between flagged and unflagged appears in both result
     * sets.
     */
    @Override
    public Object getVodCategoryNames(final long connectionId, final boolean p, final Continuation<? super List<String>> $completion) {
        final String _sql = "SELECT category_name FROM VodModel WHERE connectionId =? AND parental_control=? GROUP BY category_name";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, connectionId);
        _statement.bindLong(2, p ? 1 : 0);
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

    /**
     * Same as the other name queries, over LiveChannelModel. There is no ORDER BY, so the names
     * come back in whatever order SQLite's grouping produces.
     */
    @Override
    public Object getLiveCategoryNames(final long connectionId, final boolean p, final Continuation<? super List<String>> $completion) {
        final String _sql = "SELECT category_name FROM LiveChannelModel WHERE connectionId =? AND parental_control=? GROUP BY category_name";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        _statement.bindLong(1, connectionId);
        _statement.bindLong(2, p ? 1 : 0);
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

}
