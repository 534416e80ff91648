/*
 * Reads live-channel rows for one connection from the Room database and turns them into
 * LiveChannelModel lists, row counts, or channel-plus-EPG pairs. Every query takes the same path:
 * it acquires a pooled RoomSQLiteQuery, binds arguments by 1-based position, and passes a Callable
 * to CoroutinesRoom.execute with a new cancellation signal and no transaction. Inside the
 * Callable, the cursor is opened on the shared database field and columns are resolved by name.
 * Rows are copied into models, and a finally block closes the cursor and releases the statement.
 * The favourite-with-EPG query walks its cursor twice: first it gathers EPG channel ids for
 * attachEpgModels, then it builds the results.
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
import compat.CancellationSupport;
import dbutil.ColumnIndexUtil;
import dbutil.CursorUtil;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each query takes a Continuation and returns Object, which is the Kotlin suspend calling
 * convention. Kotlin callers therefore use these methods as suspend functions, and the Object is
 * either the finished value or the coroutine suspension marker returned by CoroutinesRoom.execute.
 */
public final class LiveChannelDaoImpl2 implements LiveChannelDao {
    /**
     * Every Callable below reads this field through LiveChannelDaoImpl2.this.database, so all
     * queries run against the same database instance that was passed to CoroutinesRoom.execute.
     */
    public final RoomDatabase database;
    public final LiveChannelModelInsertAdapter insertAdapter;
    public final UpdateLiveStreamTypeStatement updateStreamTypeStatement;
    public final ChannelUpdateAdapter updateAdapter;
    public final LiveChannelDeleteByConnection deleteByConnectionStatement;

    /**
     * Returns one page of tv-archive channels in a category, filtered by name and ordered by num.
     * The SQL LIMIT and OFFSET come straight from perPage and startPage.
     */
    @Override
    public final Object searchTvArchiveCategoryNumPaged(final long conUid, final String searchText, final String categId,
                                                        final int perPage, final int startPage, final Continuation<? super List<LiveChannelModel>> p5) {
        // searchText is bound to LIKE exactly as given and no % is added here, so "news" matches
        // only a name equal to "news" (SQLite LIKE ignores ASCII case), while "%news%" matches any
        // name containing it.
        final String SQL_TV_ARCHIVE_CATEGORY_NUM_PAGINATED = "SELECT * From LiveChannelModel WHERE connectionId = ? AND tv_archive = '1' AND category_id = ? AND name LIKE ? ORDER BY num LIMIT ? OFFSET ?";
        // The 5 must equal the number of ? placeholders in the SQL. Adding a filter means raising
        // this count and shifting the bind indexes below.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(SQL_TV_ARCHIVE_CATEGORY_NUM_PAGINATED, 5);
        statement.bindLong(1, conUid);
        // Binding NULL makes "category_id = ?" evaluate to NULL in SQL, never true, so a null
        // categId returns an empty list instead of ignoring the category filter.
        if (categId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, categId);
        }
        // A null searchText makes "name LIKE NULL" unknown for every row, so the result is empty
        // as well.
        if (searchText == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, searchText);
        }
        // The value bound to OFFSET is a row count, not a page index. With perPage 20 and
        // startPage 40 the query skips 40 rows and returns rows 41 to 60. Passing 2 would skip
        // only two rows.
        statement.bindLong(4, perPage);
        statement.bindLong(5, startPage);
        // CoroutinesRoom.execute is given this signal, which lets cancelling the calling coroutine
        // cancel the running SQLite query.
        final CancellationSignal cancellationSignal = CancellationSupport.CancellationSignalProvider.createCancellationSignal();
        final RoomDatabase database = this.database;
        // With false, the read is not wrapped in a transaction. A single SELECT does not need one.
        final boolean inTransaction = false;
        return CoroutinesRoom.execute(database, inTransaction, cancellationSignal, new Callable<List<LiveChannelModel>>() {
            @Override
            public List<LiveChannelModel> call() throws Exception {
                // The statement is released in the finally block of this Callable, so it is
                // consumed by one execution and must not be reused after the call returns.
                Cursor _cursor = CursorUtil.query(LiveChannelDaoImpl2.this.database, statement, false, null);
                try {
                    // Column positions are looked up once by name before the loop, so every row is
                    // read by index. A renamed or missing column therefore affects the whole
                    // query, not one row.
                    int uidColumn = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "uid");
                    int connectionIdColumn = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "connectionId");
                    int numColumn = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "num");
                    int channelCountPerGroupColumn = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
                    int defaultCategoryIndexColumn = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
                    int categoryIdColumn = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "category_id");
                    int categoryNameColumn = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "category_name");
                    int nameColumn = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "name");
                    int streamTypeColumn = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "stream_type");
                    int streamIdColumn = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "stream_id");
                    int streamIconColumn = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
                    int epgChannelIdColumn = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
                    int userAgentColumn = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "userAgent");
                    int addedColumn = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "added");
                    int customSidColumn = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "custom_sid");
                    int directSourceColumn = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "direct_source");
                    int tvArchiveColumn = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "tv_archive");
                    int tvArchiveIdColumn = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "tv_archive_id");
                    int tvArchiveDurationColumn = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "tv_archive_duration");
                    int isAdultColumn = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "is_adult");
                    int parentalControlColumn = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "parental_control");
                    int favouriteColumn = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "favourite");
                    int setAsDefaultColumn = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "set_as_default");
                    int archiveColumn = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "archive");
                    int channelArchiveColumn = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "channel_archive");
                    int linkM3u8Column = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "linkM3u8");
                    int linkTsColumn = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "linkTS");
                    // The list is sized from the cursor's row count. An empty result gives an
                    // empty list, never null.
                    ArrayList<LiveChannelModel> result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // The argument order must match the LiveChannelModel constructor exactly.
                        // The text columns are checked with isNull so SQL NULL becomes Java null.
                        // The six flag columns become booleans through "!= 0", so stored 1 is true
                        // and 0 is false. The numeric and flag columns have no null check.
                        LiveChannelModel model = new LiveChannelModel(_cursor.getLong(uidColumn),
                                _cursor.getLong(connectionIdColumn),
                                _cursor.getLong(numColumn),
                                _cursor.getInt(channelCountPerGroupColumn),
                                _cursor.getInt(defaultCategoryIndexColumn),
                                _cursor.isNull(categoryIdColumn) ? null : _cursor.getString(categoryIdColumn),
                                _cursor.isNull(categoryNameColumn) ? null : _cursor.getString(categoryNameColumn),
                                _cursor.isNull(nameColumn) ? null : _cursor.getString(nameColumn),
                                _cursor.isNull(streamTypeColumn) ? null : _cursor.getString(streamTypeColumn),
                                _cursor.isNull(streamIdColumn) ? null : _cursor.getString(streamIdColumn),
                                _cursor.isNull(streamIconColumn) ? null : _cursor.getString(streamIconColumn),
                                _cursor.isNull(epgChannelIdColumn) ? null : _cursor.getString(epgChannelIdColumn),
                                _cursor.isNull(userAgentColumn) ? null : _cursor.getString(userAgentColumn),
                                _cursor.isNull(addedColumn) ? null : _cursor.getString(addedColumn),
                                _cursor.isNull(customSidColumn) ? null : _cursor.getString(customSidColumn),
                                _cursor.isNull(directSourceColumn) ? null : _cursor.getString(directSourceColumn),
                                _cursor.isNull(tvArchiveColumn) ? null : _cursor.getString(tvArchiveColumn),
                                _cursor.isNull(tvArchiveIdColumn) ? null : _cursor.getString(tvArchiveIdColumn),
                                _cursor.isNull(tvArchiveDurationColumn) ? null : _cursor.getString(tvArchiveDurationColumn),
                                _cursor.getInt(isAdultColumn) != 0,
                                _cursor.getInt(parentalControlColumn) != 0,
                                _cursor.getInt(favouriteColumn) != 0,
                                _cursor.getInt(setAsDefaultColumn) != 0,
                                _cursor.getInt(archiveColumn) != 0,
                                _cursor.getInt(channelArchiveColumn) != 0,
                                _cursor.isNull(linkM3u8Column) ? null : _cursor.getString(linkM3u8Column),
                                _cursor.isNull(linkTsColumn) ? null : _cursor.getString(linkTsColumn));
                        result.add(model);
                    }
                    // The list is returned only after every row has been copied, so the caller
                    // never sees a cursor.
                    return result;
                } finally {
                    // Closing here runs on both success and exception. The cursor must be closed
                    // before the statement is released back to the RoomSQLiteQuery pool.
                    _cursor.close();
                    statement.release();
                }
            }
        }, p5);
    }

    /**
     * Counts the rows that searchTvArchiveCategoryNumPaged can page through. It uses the same
     * connection, tv_archive, category and name filters, so the total agrees with the pages when
     * the same searchText and categId are passed.
     */
    @Override
    public final Object countTvArchiveCategoryAdded(final long conUid, final String searchText, final String categId, final Continuation<? super Long> p4) {
        final String SQL_COUNT_TV_ARCHIVE_CATEGORY_ADDED = "SELECT COUNT(*) From LiveChannelModel WHERE connectionId = ? AND tv_archive = '1' AND category_id = ? AND name LIKE ? ORDER BY added";
        // Three placeholders, bound in the same order as the first three of the paged query.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(SQL_COUNT_TV_ARCHIVE_CATEGORY_ADDED, 3);
        statement.bindLong(1, conUid);
        // As in the paged query, a null categId or searchText matches no row, so the count comes
        // back as 0.
        if (categId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, categId);
        }
        if (searchText == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, searchText);
        }
        final CancellationSignal cancellationSignal = CancellationSupport.CancellationSignalProvider.createCancellationSignal();
        final RoomDatabase database = this.database;
        final boolean inTransaction = false;
        return CoroutinesRoom.execute(database, inTransaction, cancellationSignal, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                Cursor _cursor = CursorUtil.query(LiveChannelDaoImpl2.this.database, statement, false, null);
                long value;
                try {
                    // COUNT(*) yields a single row whose only column is index 0. The fallback to 0
                    // covers a cursor that has no row to move to.
                    if (_cursor.moveToFirst()) {
                        // The long is boxed to Long on return to match Callable<Long>.
                        value = _cursor.getLong(0);
                        return value;
                    }
                    return Long.valueOf(0L);
                } finally {
                    _cursor.close();
                    statement.release();
                }
            }
        }, p4);
    }

    /**
     * Loads the favourite channels of a connection whose channel_archive flag matches archived.
     * Each channel is paired with its EPG entries, which are looked up by epg_channel_id.
     */
    @Override
    public final Object getFavouriteEpgByArchivedFlag(final long conUid, final boolean archived, final Continuation<? super List<LiveChannelWithEpgModel>> p4) {
        final String SQL_FAVOURITE_EPG_BY_ARCHIVED = "SELECT * FROM LiveChannelModel WHERE connectionId =? AND favourite = '1' AND channel_archive=?";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(SQL_FAVOURITE_EPG_BY_ARCHIVED, 2);
        statement.bindLong(1, conUid);
        // The boolean is stored as an integer flag, so true binds 1 and false binds 0 to match
        // channel_archive.
        statement.bindLong(2, (long) (archived ? 1 : 0));
        final CancellationSignal cancellationSignal = CancellationSupport.CancellationSignalProvider.createCancellationSignal();
        final RoomDatabase database = this.database;
        final boolean inTransaction = false;
        return CoroutinesRoom.execute(database, inTransaction, cancellationSignal, new Callable<List<LiveChannelWithEpgModel>>() {
            @Override
            public List<LiveChannelWithEpgModel> call() throws Exception {
                // This query passes true where the other queries pass false, and its cursor is
                // read twice, once to collect ids and once to build results.
                Cursor _cursor = CursorUtil.query(LiveChannelDaoImpl2.this.database, statement, true, null);
                try {
                    int uidColumn = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "uid");
                    int connectionIdColumn = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "connectionId");
                    int numColumn = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "num");
                    int channelCountPerGroupColumn = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
                    int defaultCategoryIndexColumn = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
                    int categoryIdColumn = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "category_id");
                    int categoryNameColumn = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "category_name");
                    int nameColumn = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "name");
                    int streamTypeColumn = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "stream_type");
                    int streamIdColumn = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "stream_id");
                    int streamIconColumn = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
                    int epgChannelIdColumn = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
                    int userAgentColumn = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "userAgent");
                    int addedColumn = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "added");
                    int customSidColumn = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "custom_sid");
                    int directSourceColumn = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "direct_source");
                    int tvArchiveColumn = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "tv_archive");
                    int tvArchiveIdColumn = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "tv_archive_id");
                    int tvArchiveDurationColumn = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "tv_archive_duration");
                    int isAdultColumn = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "is_adult");
                    int parentalControlColumn = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "parental_control");
                    int favouriteColumn = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "favourite");
                    int setAsDefaultColumn = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "set_as_default");
                    int archiveColumn = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "archive");
                    int channelArchiveColumn = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "channel_archive");
                    int linkM3u8Column = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "linkM3u8");
                    int linkTsColumn = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "linkTS");
                    // Collect the EPG channel ids first so their EPG entries can be loaded in one pass.
                    ArrayMap<String, ArrayList<EPGModel>> epgIdMap = new ArrayMap<>();
                    // The first pass gathers each distinct non-null epg_channel_id once. Three
                    // channels sharing id "x" give a single map key "x" with one empty list.
                    while (_cursor.moveToNext()) {
                        if (!_cursor.isNull(epgChannelIdColumn)) {
                            String key = _cursor.getString(epgChannelIdColumn);
                            // A list is created only when the key has none, so a duplicate id
                            // never replaces a list already in the map.
                            if (epgIdMap.getOrDefault(key, null) == null) {
                                epgIdMap.put(key, new ArrayList<>());
                            }
                        }
                    }
                    // Rewinding to -1 puts the cursor before the first row, so the second
                    // moveToNext loop starts at row 0. Without it the loop would find the cursor
                    // at its end and return an empty list.
                    _cursor.moveToPosition(-1);
                    // The map is handed to attachEpgModels before any row is mapped. The second
                    // pass reads the lists back from this same map, so whatever that call placed
                    // in them is what each channel receives.
                    LiveChannelDaoImpl2.this.attachEpgModels(epgIdMap);
                    // The result has one entry per cursor row, even when the channel part of an
                    // entry is null.
                    ArrayList<LiveChannelWithEpgModel> result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        LiveChannelModel model;
                        // The model is null only when every column in the row is NULL. A row with
                        // any non-null column goes through the full constructor below, and its
                        // unchecked numeric and flag columns are read with getLong or getInt.
                        if (_cursor.isNull(uidColumn) && _cursor.isNull(connectionIdColumn) && _cursor.isNull(numColumn)
                                && _cursor.isNull(channelCountPerGroupColumn) && _cursor.isNull(defaultCategoryIndexColumn)
                                && _cursor.isNull(categoryIdColumn) && _cursor.isNull(categoryNameColumn) && _cursor.isNull(nameColumn)
                                && _cursor.isNull(streamTypeColumn) && _cursor.isNull(streamIdColumn) && _cursor.isNull(streamIconColumn)
                                && _cursor.isNull(epgChannelIdColumn) && _cursor.isNull(userAgentColumn) && _cursor.isNull(addedColumn)
                                && _cursor.isNull(customSidColumn) && _cursor.isNull(directSourceColumn) && _cursor.isNull(tvArchiveColumn)
                                && _cursor.isNull(tvArchiveIdColumn) && _cursor.isNull(tvArchiveDurationColumn) && _cursor.isNull(isAdultColumn)
                                && _cursor.isNull(parentalControlColumn) && _cursor.isNull(favouriteColumn) && _cursor.isNull(setAsDefaultColumn)
                                && _cursor.isNull(archiveColumn) && _cursor.isNull(channelArchiveColumn) && _cursor.isNull(linkM3u8Column)
                                && _cursor.isNull(linkTsColumn)) {
                            model = null;
                        } else {
                            // This uses the same column-to-argument order as the plain channel
                            // queries, so a constructor change must be mirrored in all three
                            // mapping blocks.
                            model = new LiveChannelModel(_cursor.getLong(uidColumn),
                                    _cursor.getLong(connectionIdColumn),
                                    _cursor.getLong(numColumn),
                                    _cursor.getInt(channelCountPerGroupColumn),
                                    _cursor.getInt(defaultCategoryIndexColumn),
                                    _cursor.isNull(categoryIdColumn) ? null : _cursor.getString(categoryIdColumn),
                                    _cursor.isNull(categoryNameColumn) ? null : _cursor.getString(categoryNameColumn),
                                    _cursor.isNull(nameColumn) ? null : _cursor.getString(nameColumn),
                                    _cursor.isNull(streamTypeColumn) ? null : _cursor.getString(streamTypeColumn),
                                    _cursor.isNull(streamIdColumn) ? null : _cursor.getString(streamIdColumn),
                                    _cursor.isNull(streamIconColumn) ? null : _cursor.getString(streamIconColumn),
                                    _cursor.isNull(epgChannelIdColumn) ? null : _cursor.getString(epgChannelIdColumn),
                                    _cursor.isNull(userAgentColumn) ? null : _cursor.getString(userAgentColumn),
                                    _cursor.isNull(addedColumn) ? null : _cursor.getString(addedColumn),
                                    _cursor.isNull(customSidColumn) ? null : _cursor.getString(customSidColumn),
                                    _cursor.isNull(directSourceColumn) ? null : _cursor.getString(directSourceColumn),
                                    _cursor.isNull(tvArchiveColumn) ? null : _cursor.getString(tvArchiveColumn),
                                    _cursor.isNull(tvArchiveIdColumn) ? null : _cursor.getString(tvArchiveIdColumn),
                                    _cursor.isNull(tvArchiveDurationColumn) ? null : _cursor.getString(tvArchiveDurationColumn),
                                    _cursor.getInt(isAdultColumn) != 0,
                                    _cursor.getInt(parentalControlColumn) != 0,
                                    _cursor.getInt(favouriteColumn) != 0,
                                    _cursor.getInt(setAsDefaultColumn) != 0,
                                    _cursor.getInt(archiveColumn) != 0,
                                    _cursor.getInt(channelArchiveColumn) != 0,
                                    _cursor.isNull(linkM3u8Column) ? null : _cursor.getString(linkM3u8Column),
                                    _cursor.isNull(linkTsColumn) ? null : _cursor.getString(linkTsColumn));
                        }
                        // The lookup reuses the list object from the map. Channels that share an
                        // epg_channel_id get the same ArrayList instance, and a change through one
                        // of them shows in the others.
                        ArrayList<EPGModel> epgList;
                        if (!_cursor.isNull(epgChannelIdColumn)) {
                            epgList = epgIdMap.getOrDefault(_cursor.getString(epgChannelIdColumn), null);
                        } else {
                            epgList = null;
                        }
                        // A null epg_channel_id or a key missing from the map gets a fresh empty
                        // list, so every LiveChannelWithEpgModel holds a non-null list.
                        if (epgList == null) {
                            epgList = new ArrayList<>();
                        }
                        result.add(new LiveChannelWithEpgModel(model, epgList));
                    }
                    return result;
                } finally {
                    _cursor.close();
                    statement.release();
                }
            }
        }, p4);
    }

    /**
     * Lists all tv-archive channels of one category for a connection. There is no ORDER BY, so the
     * row order is whatever SQLite returns.
     */
    @Override
    public final Object getTvArchiveChannelsByCategoryId(final long conUid, final String categoryId, final Continuation<? super List<LiveChannelModel>> p4) {
        // Here category_id is the first placeholder and connectionId the second, the reverse of
        // the other queries, so the bind indexes below follow this order.
        final String SQL_TV_ARCHIVE_CATEGORY_CHANNELS = "SELECT * From LiveChannelModel WHERE category_id = ? AND connectionId = ? AND tv_archive = '1'";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(SQL_TV_ARCHIVE_CATEGORY_CHANNELS, 2);
        // A null categoryId binds NULL, and "category_id = NULL" never holds, so the result is
        // empty.
        if (categoryId == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, categoryId);
        }
        // conUid goes to index 2 because connectionId is the second placeholder in this query's
        // SQL.
        statement.bindLong(2, conUid);
        final CancellationSignal cancellationSignal = CancellationSupport.CancellationSignalProvider.createCancellationSignal();
        final RoomDatabase database = this.database;
        final boolean inTransaction = false;
        return CoroutinesRoom.execute(database, inTransaction, cancellationSignal, new Callable<List<LiveChannelModel>>() {
            @Override
            public List<LiveChannelModel> call() throws Exception {
                Cursor _cursor = CursorUtil.query(LiveChannelDaoImpl2.this.database, statement, false, null);
                try {
                    int uidColumn = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "uid");
                    int connectionIdColumn = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "connectionId");
                    int numColumn = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "num");
                    int channelCountPerGroupColumn = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
                    int defaultCategoryIndexColumn = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
                    int categoryIdColumn = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "category_id");
                    int categoryNameColumn = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "category_name");
                    int nameColumn = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "name");
                    int streamTypeColumn = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "stream_type");
                    int streamIdColumn = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "stream_id");
                    int streamIconColumn = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
                    int epgChannelIdColumn = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
                    int userAgentColumn = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "userAgent");
                    int addedColumn = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "added");
                    int customSidColumn = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "custom_sid");
                    int directSourceColumn = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "direct_source");
                    int tvArchiveColumn = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "tv_archive");
                    int tvArchiveIdColumn = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "tv_archive_id");
                    int tvArchiveDurationColumn = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "tv_archive_duration");
                    int isAdultColumn = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "is_adult");
                    int parentalControlColumn = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "parental_control");
                    int favouriteColumn = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "favourite");
                    int setAsDefaultColumn = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "set_as_default");
                    int archiveColumn = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "archive");
                    int channelArchiveColumn = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "channel_archive");
                    int linkM3u8Column = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "linkM3u8");
                    int linkTsColumn = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "linkTS");
                    // Sized from the row count, so a category with no archived channels gives an
                    // empty list.
                    ArrayList<LiveChannelModel> result = new ArrayList<>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // This uses the same column-to-argument mapping as
                        // searchTvArchiveCategoryNumPaged. The flag columns become booleans
                        // through "!= 0".
                        LiveChannelModel model = new LiveChannelModel(_cursor.getLong(uidColumn),
                                _cursor.getLong(connectionIdColumn),
                                _cursor.getLong(numColumn),
                                _cursor.getInt(channelCountPerGroupColumn),
                                _cursor.getInt(defaultCategoryIndexColumn),
                                _cursor.isNull(categoryIdColumn) ? null : _cursor.getString(categoryIdColumn),
                                _cursor.isNull(categoryNameColumn) ? null : _cursor.getString(categoryNameColumn),
                                _cursor.isNull(nameColumn) ? null : _cursor.getString(nameColumn),
                                _cursor.isNull(streamTypeColumn) ? null : _cursor.getString(streamTypeColumn),
                                _cursor.isNull(streamIdColumn) ? null : _cursor.getString(streamIdColumn),
                                _cursor.isNull(streamIconColumn) ? null : _cursor.getString(streamIconColumn),
                                _cursor.isNull(epgChannelIdColumn) ? null : _cursor.getString(epgChannelIdColumn),
                                _cursor.isNull(userAgentColumn) ? null : _cursor.getString(userAgentColumn),
                                _cursor.isNull(addedColumn) ? null : _cursor.getString(addedColumn),
                                _cursor.isNull(customSidColumn) ? null : _cursor.getString(customSidColumn),
                                _cursor.isNull(directSourceColumn) ? null : _cursor.getString(directSourceColumn),
                                _cursor.isNull(tvArchiveColumn) ? null : _cursor.getString(tvArchiveColumn),
                                _cursor.isNull(tvArchiveIdColumn) ? null : _cursor.getString(tvArchiveIdColumn),
                                _cursor.isNull(tvArchiveDurationColumn) ? null : _cursor.getString(tvArchiveDurationColumn),
                                _cursor.getInt(isAdultColumn) != 0,
                                _cursor.getInt(parentalControlColumn) != 0,
                                _cursor.getInt(favouriteColumn) != 0,
                                _cursor.getInt(setAsDefaultColumn) != 0,
                                _cursor.getInt(archiveColumn) != 0,
                                _cursor.getInt(channelArchiveColumn) != 0,
                                _cursor.isNull(linkM3u8Column) ? null : _cursor.getString(linkM3u8Column),
                                _cursor.isNull(linkTsColumn) ? null : _cursor.getString(linkTsColumn));
                        result.add(model);
                    }
                    return result;
                } finally {
                    // The cursor is closed and the statement is released even if mapping a row
                    // throws.
                    _cursor.close();
                    statement.release();
                }
            }
        }, p4);
    }

    /**
     * Counts the favourite tv-archive channels of one connection. Only conUid is bound, because
     * the two flag conditions are written into the SQL as '1'.
     */
    @Override
    public final Object countFavouriteTvArchive(final long conUid, final Continuation<? super Long> p4) {
        final String SQL_COUNT_FAVOURITE_TV_ARCHIVE = "SELECT COUNT(*) From LiveChannelModel WHERE connectionId = ? AND tv_archive = '1' AND favourite = '1'";
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(SQL_COUNT_FAVOURITE_TV_ARCHIVE, 1);
        statement.bindLong(1, conUid);
        final CancellationSignal cancellationSignal = CancellationSupport.CancellationSignalProvider.createCancellationSignal();
        final RoomDatabase database = this.database;
        final boolean inTransaction = false;
        return CoroutinesRoom.execute(database, inTransaction, cancellationSignal, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                Cursor _cursor = CursorUtil.query(LiveChannelDaoImpl2.this.database, statement, false, null);
                long value;
                try {
                    // The single COUNT(*) row gives the total at column 0. If the cursor has no
                    // row, 0 is returned instead.
                    if (_cursor.moveToFirst()) {
                        value = _cursor.getLong(0);
                        return value;
                    }
                    return Long.valueOf(0L);
                } finally {
                    _cursor.close();
                    statement.release();
                }
            }
        }, p4);
    }
}
