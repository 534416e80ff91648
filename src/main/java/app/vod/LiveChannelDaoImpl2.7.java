/*
 * Reads and writes rows of the LiveChannelModel table through Room, and every read filters by a
 * connection id so that rows from different connections never mix. Each read method binds its
 * arguments into a pooled RoomSQLiteQuery and hands a Callable to CoroutinesRoom.execute, so the
 * work runs as a suspending call. That Callable opens a cursor, maps either full rows or a single
 * count, then closes the cursor and returns the query to its pool. The list queries share one
 * column-to-constructor mapping, and the count queries share one single-value reader. Writes go
 * through the insertion adapter inside an explicit transaction.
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
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel;
import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

/**
 * Implements LiveChannelDao with fixed SQL run against one RoomDatabase. Every method returns
 * Object and takes a Continuation, which is the Kotlin form of a suspending function: the list or
 * count reaches the caller through that continuation, not through the Java return value.
 */
public final class LiveChannelDaoImpl2 implements LiveChannelDao {
    /**
     * The database that every query and the insert transaction run on. It is passed to
     * CoroutinesRoom.execute and to DBUtil.query in each method.
     */
    public final RoomDatabase __db;
    /**
     * The adapter whose insert(list) stores the models. Only insertChannels uses it, and only
     * between the beginTransaction and endTransaction calls that insertChannels makes.
     */
    public final LiveChannelModelInsertionAdapter __insertionAdapterOfLiveChannelModel;
    public final LiveChannelSharedStatement __sharedStatement;
    public final LiveChannelPreparedStatement __preparedStatement;
    public final LiveChannelCompiledStatement __compiledStatement;
    public final LiveChannelWriteStatement __writeStatement;
    public final LiveChannelQueryStatement __queryStatement;
    public final LiveChannelBoundStatement __boundStatement;

    /**
     * Returns one page of a connection's channels whose name matches a LIKE pattern, ordered by
     * num. The pattern is bound exactly as given, so the caller supplies any wildcards: "%news%"
     * matches names that contain news, while "news" alone matches only a name equal to it.
     */
    @Override
    public final Object searchChannelsByNameNumPaged(long connId, String search, int limit, int offset, Continuation<? super List<LiveChannelModel>> continuation) {
        // Takes a query with four placeholders from Room's pool. The count 4 must equal the number
        // of ? marks, and each bind below uses the 1-based position of its placeholder in the SQL
        // text.
        final RoomSQLiteQuery __str = RoomSQLiteQuery.acquire("SELECT * From LiveChannelModel WHERE connectionId = ? AND name LIKE ? ORDER BY num LIMIT ? OFFSET ?", 4);
        __str.bindLong(1, connId);
        // A null search binds SQL NULL. Because name LIKE NULL is never true, the call then
        // returns an empty list, not every channel.
        if (search == null) {
            __str.bindNull(2);
        } else {
            __str.bindString(2, search);
        }
        // Paging works by row position after ORDER BY num. With limit 20 and offset 40, the query
        // skips the first 40 matches and returns at most the next 20, which are matches 41 to 60.
        // An offset past the last match gives an empty list.
        __str.bindLong(3, limit);
        __str.bindLong(4, offset);
        // This signal is handed to CoroutinesRoom.execute so that cancelling the calling coroutine
        // can also cancel the running query.
        final CancellationSignal _cancellationSignal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
        // inTransaction is false, so the read runs without a surrounding transaction. The Callable
        // runs on Room's query executor while the caller suspends.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
            @Override // java.util.concurrent.Callable
            public List<LiveChannelModel> call() throws Exception {
                int _cursorIndexOfUid;
                int _cursorIndexOfConnectionId;
                int _cursorIndexOfNum;
                int _cursorIndexOfChannelCountPerGroup;
                int _cursorIndexOfDefaultCategoryIndex;
                int _cursorIndexOfCategoryId;
                int _cursorIndexOfCategoryName;
                int _cursorIndexOfName;
                int _cursorIndexOfStreamType;
                int _cursorIndexOfStreamId;
                int _cursorIndexOfStreamIcon;
                int _cursorIndexOfEpgChannelId;
                int _cursorIndexOfUserAgent;
                int _cursorIndexOfAdded;
                int _cursorIndexOfCustomSid;
                int _cursorIndexOfDirectSource;
                int _cursorIndexOfTvArchive;
                int _cursorIndexOfTvArchiveId;
                int _cursorIndexOfTvArchiveDuration;
                int _cursorIndexOfIsAdult;
                int _cursorIndexOfParentalControl;
                int _cursorIndexOfFavourite;
                int _cursorIndexOfSetAsDefault;
                int _cursorIndexOfArchive;
                int _cursorIndexOfChannelArchive;
                int _cursorIndexOfLinkM3u8;
                int _cursorIndexOfLinkTS;
                // Runs the bound query. From here on the cursor must be closed by the finally
                // block below, whatever happens while rows are mapped.
                Cursor _cursor = DBUtil.query(__db, __str, false, null);
                try {
                    // Column positions are looked up by name once, before the loop, so each row
                    // read is a plain index access. If a column is missing, this throws before any
                    // row is read instead of mapping the wrong field.
                    _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
                    _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
                    _cursorIndexOfChannelCountPerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
                    _cursorIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
                    _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
                    _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
                    _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
                    _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
                    _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
                    _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
                    _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
                    _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
                    _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_sid");
                    _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_source");
                    _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive");
                    _cursorIndexOfTvArchiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive_id");
                    _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive_duration");
                    _cursorIndexOfIsAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "is_adult");
                    _cursorIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
                    _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
                    _cursorIndexOfSetAsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "set_as_default");
                    _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
                    _cursorIndexOfChannelArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_archive");
                    _cursorIndexOfLinkM3u8 = CursorUtil.getColumnIndexOrThrow(_cursor, "linkM3u8");
                    _cursorIndexOfLinkTS = CursorUtil.getColumnIndexOrThrow(_cursor, "linkTS");
                    // The list is sized to the cursor's row count so it does not regrow. With zero
                    // matches the loop never runs and an empty list is returned.
                    ArrayList arrayList = new ArrayList(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // The arguments are positional, so their order must match the
                        // LiveChannelModel constructor exactly; adding or moving a column means
                        // editing this call in all three list queries. Nullable text columns map
                        // SQL NULL to null. The six flag columns become true for any nonzero
                        // integer, so is_adult 1 gives true and 0 gives false. tv_archive, by
                        // contrast, stays a String, which matches the text comparison tv_archive =
                        // '1' in the count queries.
                        LiveChannelModel _item = new LiveChannelModel(_cursor.getLong(_cursorIndexOfUid), _cursor.getLong(_cursorIndexOfConnectionId), _cursor.getLong(_cursorIndexOfNum), _cursor.getInt(_cursorIndexOfChannelCountPerGroup), _cursor.getInt(_cursorIndexOfDefaultCategoryIndex), _cursor.isNull(_cursorIndexOfCategoryId) ? null : _cursor.getString(_cursorIndexOfCategoryId), _cursor.isNull(_cursorIndexOfCategoryName) ? null : _cursor.getString(_cursorIndexOfCategoryName), _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName), _cursor.isNull(_cursorIndexOfStreamType) ? null : _cursor.getString(_cursorIndexOfStreamType), _cursor.isNull(_cursorIndexOfStreamId) ? null : _cursor.getString(_cursorIndexOfStreamId), _cursor.isNull(_cursorIndexOfStreamIcon) ? null : _cursor.getString(_cursorIndexOfStreamIcon), _cursor.isNull(_cursorIndexOfEpgChannelId) ? null : _cursor.getString(_cursorIndexOfEpgChannelId), _cursor.isNull(_cursorIndexOfUserAgent) ? null : _cursor.getString(_cursorIndexOfUserAgent), _cursor.isNull(_cursorIndexOfAdded) ? null : _cursor.getString(_cursorIndexOfAdded), _cursor.isNull(_cursorIndexOfCustomSid) ? null : _cursor.getString(_cursorIndexOfCustomSid), _cursor.isNull(_cursorIndexOfDirectSource) ? null : _cursor.getString(_cursorIndexOfDirectSource), _cursor.isNull(_cursorIndexOfTvArchive) ? null : _cursor.getString(_cursorIndexOfTvArchive), _cursor.isNull(_cursorIndexOfTvArchiveId) ? null : _cursor.getString(_cursorIndexOfTvArchiveId), _cursor.isNull(_cursorIndexOfTvArchiveDuration) ? null : _cursor.getString(_cursorIndexOfTvArchiveDuration), _cursor.getInt(_cursorIndexOfIsAdult) != 0, _cursor.getInt(_cursorIndexOfParentalControl) != 0, _cursor.getInt(_cursorIndexOfFavourite) != 0, _cursor.getInt(_cursorIndexOfSetAsDefault) != 0, _cursor.getInt(_cursorIndexOfArchive) != 0, _cursor.getInt(_cursorIndexOfChannelArchive) != 0, _cursor.isNull(_cursorIndexOfLinkM3u8) ? null : _cursor.getString(_cursorIndexOfLinkM3u8), _cursor.isNull(_cursorIndexOfLinkTS) ? null : _cursor.getString(_cursorIndexOfLinkTS));
                        arrayList.add(_item);
                    }
                    return arrayList;
                } finally {
                    // The cursor is closed before the query goes back to the pool, and both steps
                    // run even when mapping throws. After release, the RoomSQLiteQuery can be
                    // reused by another acquire, so __str must not be touched past this point.
                    _cursor.close();
                    __str.release();
                }
            }
        }, continuation);
    }

    /**
     * Counts a connection's channels in one category whose tv_archive column holds the text '1'. A
     * row whose tv_archive is NULL, '0' or any other text is not counted.
     */
    @Override
    public final Object countTvArchiveInCategory(long connId, String catId, Continuation<? super Long> continuation) {
        // Only connId, the archive flag and category_id filter the rows here; the channel name
        // plays no part, unlike in countTvArchiveByName.
        final RoomSQLiteQuery __str = RoomSQLiteQuery.acquire("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = ? AND tv_archive = '1' AND category_id = ?", 2);
        __str.bindLong(1, connId);
        // A null catId binds SQL NULL. Because category_id = NULL is never true, the count comes
        // out as 0.
        if (catId == null) {
            __str.bindNull(2);
        } else {
            __str.bindString(2, catId);
        }
        final CancellationSignal _cancellationSignal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
            @Override // java.util.concurrent.Callable
            public Long call() throws Exception {
                Cursor _cursor = DBUtil.query(__db, __str, false, null);
                try {
                    Long _result;
                    // COUNT(*) without GROUP BY always yields exactly one row, so moveToFirst
                    // succeeds and column 0 holds the count. The 0 fallback only covers an empty
                    // cursor and keeps the boxed result non-null.
                    if (_cursor.moveToFirst()) {
                        _result = Long.valueOf(_cursor.getLong(0));
                    } else {
                        _result = 0L;
                    }
                    return _result;
                } finally {
                    // This is the same cleanup as in the list queries: the cursor is closed and
                    // the query released on both the normal and the exceptional path.
                    _cursor.close();
                    __str.release();
                }
            }
        }, continuation);
    }

    /**
     * Counts a connection's archive-enabled channels whose name matches the LIKE pattern, across
     * all categories. The caller supplies the wildcards, so "%" counts every archive channel of
     * the connection and a null search counts none.
     */
    @Override
    public final Object countTvArchiveByName(long connId, String search, Continuation<? super Long> continuation) {
        final RoomSQLiteQuery __str = RoomSQLiteQuery.acquire("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = ? AND tv_archive = '1' AND name LIKE ?", 2);
        __str.bindLong(1, connId);
        if (search == null) {
            __str.bindNull(2);
        } else {
            __str.bindString(2, search);
        }
        final CancellationSignal _cancellationSignal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
            @Override // java.util.concurrent.Callable
            public Long call() throws Exception {
                Cursor _cursor = DBUtil.query(__db, __str, false, null);
                try {
                    Long _result;
                    // The single COUNT(*) row becomes the result. For example, if three archive
                    // channels match, the caller receives 3L.
                    if (_cursor.moveToFirst()) {
                        _result = Long.valueOf(_cursor.getLong(0));
                    } else {
                        _result = 0L;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    __str.release();
                }
            }
        }, continuation);
    }

    /**
     * Lists a connection's archive-enabled channels in one category whose name matches the
     * pattern, sorted by name in descending order. Unlike the paged search, there is no LIMIT, so
     * every match is returned at once.
     */
    @Override
    public final Object searchTvArchiveCategoryByNameDesc(long connId, String search, String catId, Continuation<? super List<LiveChannelModel>> continuation) {
        final RoomSQLiteQuery __str = RoomSQLiteQuery.acquire("SELECT * From LiveChannelModel WHERE connectionId = ? AND tv_archive = '1' AND category_id = ? AND name LIKE ? ORDER BY name DESC", 3);
        // Bind positions follow the order of the placeholders in the SQL: the category goes at 2
        // and the pattern at 3. Swapping them would compare category_id against the pattern text
        // and name against the category id.
        __str.bindLong(1, connId);
        if (catId == null) {
            __str.bindNull(2);
        } else {
            __str.bindString(2, catId);
        }
        // If either argument is null, it binds SQL NULL. That comparison is then never true, and
        // the result is an empty list.
        if (search == null) {
            __str.bindNull(3);
        } else {
            __str.bindString(3, search);
        }
        final CancellationSignal _cancellationSignal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
            @Override // java.util.concurrent.Callable
            public List<LiveChannelModel> call() throws Exception {
                int _cursorIndexOfUid;
                int _cursorIndexOfConnectionId;
                int _cursorIndexOfNum;
                int _cursorIndexOfChannelCountPerGroup;
                int _cursorIndexOfDefaultCategoryIndex;
                int _cursorIndexOfCategoryId;
                int _cursorIndexOfCategoryName;
                int _cursorIndexOfName;
                int _cursorIndexOfStreamType;
                int _cursorIndexOfStreamId;
                int _cursorIndexOfStreamIcon;
                int _cursorIndexOfEpgChannelId;
                int _cursorIndexOfUserAgent;
                int _cursorIndexOfAdded;
                int _cursorIndexOfCustomSid;
                int _cursorIndexOfDirectSource;
                int _cursorIndexOfTvArchive;
                int _cursorIndexOfTvArchiveId;
                int _cursorIndexOfTvArchiveDuration;
                int _cursorIndexOfIsAdult;
                int _cursorIndexOfParentalControl;
                int _cursorIndexOfFavourite;
                int _cursorIndexOfSetAsDefault;
                int _cursorIndexOfArchive;
                int _cursorIndexOfChannelArchive;
                int _cursorIndexOfLinkM3u8;
                int _cursorIndexOfLinkTS;
                // This uses the same cursor and column-index pattern as
                // searchChannelsByNameNumPaged. With no LIMIT, every matching row is loaded into
                // memory in one list.
                Cursor _cursor = DBUtil.query(__db, __str, false, null);
                try {
                    _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
                    _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
                    _cursorIndexOfChannelCountPerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
                    _cursorIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
                    _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
                    _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
                    _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
                    _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
                    _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
                    _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
                    _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
                    _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
                    _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_sid");
                    _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_source");
                    _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive");
                    _cursorIndexOfTvArchiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive_id");
                    _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive_duration");
                    _cursorIndexOfIsAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "is_adult");
                    _cursorIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
                    _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
                    _cursorIndexOfSetAsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "set_as_default");
                    _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
                    _cursorIndexOfChannelArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_archive");
                    _cursorIndexOfLinkM3u8 = CursorUtil.getColumnIndexOrThrow(_cursor, "linkM3u8");
                    _cursorIndexOfLinkTS = CursorUtil.getColumnIndexOrThrow(_cursor, "linkTS");
                    // This is the same row mapping as in the paged search. The list keeps the
                    // name-descending order in which the query returns rows.
                    ArrayList arrayList = new ArrayList(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        LiveChannelModel _item = new LiveChannelModel(_cursor.getLong(_cursorIndexOfUid), _cursor.getLong(_cursorIndexOfConnectionId), _cursor.getLong(_cursorIndexOfNum), _cursor.getInt(_cursorIndexOfChannelCountPerGroup), _cursor.getInt(_cursorIndexOfDefaultCategoryIndex), _cursor.isNull(_cursorIndexOfCategoryId) ? null : _cursor.getString(_cursorIndexOfCategoryId), _cursor.isNull(_cursorIndexOfCategoryName) ? null : _cursor.getString(_cursorIndexOfCategoryName), _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName), _cursor.isNull(_cursorIndexOfStreamType) ? null : _cursor.getString(_cursorIndexOfStreamType), _cursor.isNull(_cursorIndexOfStreamId) ? null : _cursor.getString(_cursorIndexOfStreamId), _cursor.isNull(_cursorIndexOfStreamIcon) ? null : _cursor.getString(_cursorIndexOfStreamIcon), _cursor.isNull(_cursorIndexOfEpgChannelId) ? null : _cursor.getString(_cursorIndexOfEpgChannelId), _cursor.isNull(_cursorIndexOfUserAgent) ? null : _cursor.getString(_cursorIndexOfUserAgent), _cursor.isNull(_cursorIndexOfAdded) ? null : _cursor.getString(_cursorIndexOfAdded), _cursor.isNull(_cursorIndexOfCustomSid) ? null : _cursor.getString(_cursorIndexOfCustomSid), _cursor.isNull(_cursorIndexOfDirectSource) ? null : _cursor.getString(_cursorIndexOfDirectSource), _cursor.isNull(_cursorIndexOfTvArchive) ? null : _cursor.getString(_cursorIndexOfTvArchive), _cursor.isNull(_cursorIndexOfTvArchiveId) ? null : _cursor.getString(_cursorIndexOfTvArchiveId), _cursor.isNull(_cursorIndexOfTvArchiveDuration) ? null : _cursor.getString(_cursorIndexOfTvArchiveDuration), _cursor.getInt(_cursorIndexOfIsAdult) != 0, _cursor.getInt(_cursorIndexOfParentalControl) != 0, _cursor.getInt(_cursorIndexOfFavourite) != 0, _cursor.getInt(_cursorIndexOfSetAsDefault) != 0, _cursor.getInt(_cursorIndexOfArchive) != 0, _cursor.getInt(_cursorIndexOfChannelArchive) != 0, _cursor.isNull(_cursorIndexOfLinkM3u8) ? null : _cursor.getString(_cursorIndexOfLinkM3u8), _cursor.isNull(_cursorIndexOfLinkTS) ? null : _cursor.getString(_cursorIndexOfLinkTS));
                        arrayList.add(_item);
                    }
                    return arrayList;
                } finally {
                    _cursor.close();
                    __str.release();
                }
            }
        }, continuation);
    }

    /**
     * Counts a connection's archive-enabled channels in one category whose name matches the
     * pattern. Its WHERE clause is identical to that of searchTvArchiveCategoryByNameDesc, so for
     * the same connId, search and catId the count equals the size of that method's list.
     */
    @Override
    public final Object countTvArchiveCategoryByName(long connId, String search, String catId, Continuation<? super Long> continuation) {
        final RoomSQLiteQuery __str = RoomSQLiteQuery.acquire("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = ? AND tv_archive = '1' AND category_id = ? AND name LIKE ? ORDER BY name ASC", 3);
        __str.bindLong(1, connId);
        // The binding order is catId at 2, then search at 3, which is the reverse of their order
        // in the method's parameter list; the placeholders in the SQL decide it.
        if (catId == null) {
            __str.bindNull(2);
        } else {
            __str.bindString(2, catId);
        }
        if (search == null) {
            __str.bindNull(3);
        } else {
            __str.bindString(3, search);
        }
        final CancellationSignal _cancellationSignal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
            @Override // java.util.concurrent.Callable
            public Long call() throws Exception {
                Cursor _cursor = DBUtil.query(__db, __str, false, null);
                try {
                    Long _result;
                    // The one COUNT(*) row is read from column 0. The 0 fallback keeps the boxed
                    // Long non-null.
                    if (_cursor.moveToFirst()) {
                        _result = Long.valueOf(_cursor.getLong(0));
                    } else {
                        _result = 0L;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    __str.release();
                }
            }
        }, continuation);
    }

    /**
     * Lists a connection's channels in one category, matched by category_name rather than
     * category_id, that carry a usable EPG id. Rows whose epg_channel_id is the literal text
     * 'null' or the empty string are excluded. Rows where it is SQL NULL are excluded too, because
     * NULL != 'null' evaluates to NULL rather than true. There is no ORDER BY, so callers must not
     * rely on row order.
     */
    @Override
    public final Object getEpgChannelsByCategoryName(long connId, String catName, Continuation<? super List<LiveChannelModel>> continuation) {
        // For example, among rows with matching connectionId and category_name whose
        // epg_channel_id values are 'news1', '', 'null' and NULL, only the 'news1' row is
        // returned.
        final RoomSQLiteQuery __str = RoomSQLiteQuery.acquire("SELECT * From LiveChannelModel WHERE connectionId = ? AND epg_channel_id != 'null' AND epg_channel_id != '' AND category_name = ?", 2);
        __str.bindLong(1, connId);
        // A null catName binds SQL NULL. Because category_name = NULL never matches, the list is
        // empty.
        if (catName == null) {
            __str.bindNull(2);
        } else {
            __str.bindString(2, catName);
        }
        final CancellationSignal _cancellationSignal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
            @Override // java.util.concurrent.Callable
            public List<LiveChannelModel> call() throws Exception {
                int _cursorIndexOfUid;
                int _cursorIndexOfConnectionId;
                int _cursorIndexOfNum;
                int _cursorIndexOfChannelCountPerGroup;
                int _cursorIndexOfDefaultCategoryIndex;
                int _cursorIndexOfCategoryId;
                int _cursorIndexOfCategoryName;
                int _cursorIndexOfName;
                int _cursorIndexOfStreamType;
                int _cursorIndexOfStreamId;
                int _cursorIndexOfStreamIcon;
                int _cursorIndexOfEpgChannelId;
                int _cursorIndexOfUserAgent;
                int _cursorIndexOfAdded;
                int _cursorIndexOfCustomSid;
                int _cursorIndexOfDirectSource;
                int _cursorIndexOfTvArchive;
                int _cursorIndexOfTvArchiveId;
                int _cursorIndexOfTvArchiveDuration;
                int _cursorIndexOfIsAdult;
                int _cursorIndexOfParentalControl;
                int _cursorIndexOfFavourite;
                int _cursorIndexOfSetAsDefault;
                int _cursorIndexOfArchive;
                int _cursorIndexOfChannelArchive;
                int _cursorIndexOfLinkM3u8;
                int _cursorIndexOfLinkTS;
                // There is no LIMIT here either, so a large category yields one list that holds
                // every matching channel.
                Cursor _cursor = DBUtil.query(__db, __str, false, null);
                try {
                    _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
                    _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
                    _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
                    _cursorIndexOfChannelCountPerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
                    _cursorIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
                    _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
                    _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
                    _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
                    _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
                    _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
                    _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
                    _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
                    _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
                    _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_sid");
                    _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_source");
                    _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive");
                    _cursorIndexOfTvArchiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive_id");
                    _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive_duration");
                    _cursorIndexOfIsAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "is_adult");
                    _cursorIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
                    _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
                    _cursorIndexOfSetAsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "set_as_default");
                    _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
                    _cursorIndexOfChannelArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_archive");
                    _cursorIndexOfLinkM3u8 = CursorUtil.getColumnIndexOrThrow(_cursor, "linkM3u8");
                    _cursorIndexOfLinkTS = CursorUtil.getColumnIndexOrThrow(_cursor, "linkTS");
                    ArrayList arrayList = new ArrayList(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        // Given the WHERE clause, epg_channel_id in every mapped model is non-null
                        // text that is neither empty nor 'null'. The other fields use the shared
                        // mapping.
                        LiveChannelModel _item = new LiveChannelModel(_cursor.getLong(_cursorIndexOfUid), _cursor.getLong(_cursorIndexOfConnectionId), _cursor.getLong(_cursorIndexOfNum), _cursor.getInt(_cursorIndexOfChannelCountPerGroup), _cursor.getInt(_cursorIndexOfDefaultCategoryIndex), _cursor.isNull(_cursorIndexOfCategoryId) ? null : _cursor.getString(_cursorIndexOfCategoryId), _cursor.isNull(_cursorIndexOfCategoryName) ? null : _cursor.getString(_cursorIndexOfCategoryName), _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName), _cursor.isNull(_cursorIndexOfStreamType) ? null : _cursor.getString(_cursorIndexOfStreamType), _cursor.isNull(_cursorIndexOfStreamId) ? null : _cursor.getString(_cursorIndexOfStreamId), _cursor.isNull(_cursorIndexOfStreamIcon) ? null : _cursor.getString(_cursorIndexOfStreamIcon), _cursor.isNull(_cursorIndexOfEpgChannelId) ? null : _cursor.getString(_cursorIndexOfEpgChannelId), _cursor.isNull(_cursorIndexOfUserAgent) ? null : _cursor.getString(_cursorIndexOfUserAgent), _cursor.isNull(_cursorIndexOfAdded) ? null : _cursor.getString(_cursorIndexOfAdded), _cursor.isNull(_cursorIndexOfCustomSid) ? null : _cursor.getString(_cursorIndexOfCustomSid), _cursor.isNull(_cursorIndexOfDirectSource) ? null : _cursor.getString(_cursorIndexOfDirectSource), _cursor.isNull(_cursorIndexOfTvArchive) ? null : _cursor.getString(_cursorIndexOfTvArchive), _cursor.isNull(_cursorIndexOfTvArchiveId) ? null : _cursor.getString(_cursorIndexOfTvArchiveId), _cursor.isNull(_cursorIndexOfTvArchiveDuration) ? null : _cursor.getString(_cursorIndexOfTvArchiveDuration), _cursor.getInt(_cursorIndexOfIsAdult) != 0, _cursor.getInt(_cursorIndexOfParentalControl) != 0, _cursor.getInt(_cursorIndexOfFavourite) != 0, _cursor.getInt(_cursorIndexOfSetAsDefault) != 0, _cursor.getInt(_cursorIndexOfArchive) != 0, _cursor.getInt(_cursorIndexOfChannelArchive) != 0, _cursor.isNull(_cursorIndexOfLinkM3u8) ? null : _cursor.getString(_cursorIndexOfLinkM3u8), _cursor.isNull(_cursorIndexOfLinkTS) ? null : _cursor.getString(_cursorIndexOfLinkTS));
                        arrayList.add(_item);
                    }
                    return arrayList;
                } finally {
                    _cursor.close();
                    __str.release();
                }
            }
        }, continuation);
    }

    /**
     * Stores the whole list as one unit. The insert runs inside an explicit transaction, so if any
     * row fails, the exception skips setTransactionSuccessful and endTransaction rolls the whole
     * batch back. As a result, none of the list is stored.
     */
    @Override
    public final Object insertChannels(final List<LiveChannelModel> list, Continuation<? super Unit> continuation) {
        // inTransaction is true, which makes CoroutinesRoom.execute run the Callable on the
        // database's transaction executor rather than the query executor.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override // java.util.concurrent.Callable
            public Unit call() throws Exception {
                // This must pair with the endTransaction in finally. Leaving the method without it
                // would leave the connection inside an open transaction.
                __db.beginTransaction();
                try {
                    // The qualified this reaches the DAO's adapter from inside the anonymous
                    // Callable. If the insert throws, control jumps straight to finally.
                    LiveChannelDaoImpl2.this.__insertionAdapterOfLiveChannelModel.insert(list);
                    // Marks the transaction for commit. It must come after the insert and before
                    // endTransaction, or endTransaction rolls the work back.
                    __db.setTransactionSuccessful();
                    // Unit.INSTANCE is the Kotlin unit value that the suspending caller receives
                    // after endTransaction in finally has committed.
                    return Unit.INSTANCE;
                } finally {
                    // Commits if setTransactionSuccessful ran and rolls back otherwise. Running in
                    // finally makes sure this happens on every exit path.
                    __db.endTransaction();
                }
            }
        }, continuation);
    }
}
