/*
 * Reads channel rows for one connection from the LiveChannelModel table through Room. Each public
 * method binds its arguments into a pooled RoomSQLiteQuery and hands a Callable to
 * CoroutinesRoom.execute, so the read runs as a suspendable call that completes the given
 * Continuation. Each Callable opens a cursor on the shared database and turns the rows into
 * LiveChannelModel objects or a single Long count. A finally block then closes the cursor and
 * releases the query. The channel-with-EPG read walks one cursor twice: first it gathers the
 * distinct EPG channel ids into a map and passes that map to fetchEpgModels, then it builds each
 * row and attaches the list stored in the map under that row's id.
 */
package database;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel;
import kotlin.coroutines.Continuation;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Callable;
import common.UnitValue;
import dbsupport.CancellationSupport;
import dbsupport.SqlStatement;
import dbutil.ColumnIndexUtil;
import dbutil.QueryHelper;


public final class LiveChannelDaoImpl implements LiveChannelDao {
    /**
     * Every Callable in this class opens its cursor on this one database, so every read here sees
     * the same tables.
     */
    public final RoomDatabase database;
    public final LiveChannelInsertionAdapter insertionAdapter;
    public final LiveChannelUpdateAdapter updateAdapter;
    public final LiveChannelClearStatement clearStatement;
    public final LiveChannelDeleteStatement deleteStatement;
    public final ChannelInsertAdapter channelInsertAdapter;
    public final ChannelUpdateAdapter channelUpdateAdapter;
    public final ChannelDeleteStatement channelDeleteStatement;
    public final ChannelTypeUpdateStatement channelTypeUpdateStatement;
    public final ChannelDefaultUpdateStatement channelDefaultUpdateStatement;
    /**
     * Holds the prepared flag update. updateChannelFlag acquires a statement from it and must
     * release it back on every path, which its finally block does.
     */
    public final ChannelFlagUpdateStatement channelFlagUpdateStatement;
    public final ChannelClearStatement channelClearStatement;

    public LiveChannelDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new LiveChannelInsertionAdapter(database);
        this.updateAdapter = new LiveChannelUpdateAdapter(database);
        this.clearStatement = new LiveChannelClearStatement(database);
        this.deleteStatement = new LiveChannelDeleteStatement(database);
        this.channelInsertAdapter = new ChannelInsertAdapter(database);
        this.channelUpdateAdapter = new ChannelUpdateAdapter(database);
        this.channelDeleteStatement = new ChannelDeleteStatement(database);
        this.channelTypeUpdateStatement = new ChannelTypeUpdateStatement(database);
        this.channelDefaultUpdateStatement = new ChannelDefaultUpdateStatement(database);
        this.channelFlagUpdateStatement = new ChannelFlagUpdateStatement(database);
        this.channelClearStatement = new ChannelClearStatement(database);
    }

    @Override
    public final Object searchTvArchiveByNameAsc(long connectionId, String search,
            Continuation<? super List<LiveChannelModel>> continuation) {
        // The caller supplies the LIKE pattern; no wildcards are added here. For example, "%news%"
        // matches a name such as "World News", because SQLite LIKE ignores ASCII case, while
        // "news" with no '%' matches only a name equal to "news". The acquire size of 2 must equal
        // the number of '?' placeholders.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * From LiveChannelModel WHERE connectionId = ? AND tv_archive = '1' AND name LIKE ? ORDER BY name ASC",
                2);
        query.bindLong(1, connectionId);
        // A null search binds SQL NULL, and `name LIKE NULL` is never true, so a null search
        // yields an empty list rather than every archive channel.
        if (search == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, search);
        }
        // This signal is the one handed to CoroutinesRoom.execute, which can use it to interrupt
        // the running query when the calling coroutine is cancelled.
        CancellationSignal signal = d5.c_2.a_2.b();
        // Passing false as the second argument runs the Callable outside a transaction. That is
        // enough here because it issues a single SELECT.
        return CoroutinesRoom.execute(this.database, false, signal, new Callable() {
            @Override
            public final Object call() {
                // maybeCopy is false because this cursor is read once, front to back. The
                // cancellation signal is not passed into DBUtil.query itself.
                Cursor cursor = DBUtil.query(LiveChannelDaoImpl.this.database, query, false, null);
                ArrayList list;
                try {
                    // Column positions are looked up by name once, before the loop.
                    // getColumnIndexOrThrow throws if a column is missing, so a table without,
                    // say, "linkTS" fails before any row is read, and the finally block still
                    // closes the cursor.
                    int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    int connectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
                    int numIndex = CursorUtil.getColumnIndexOrThrow(cursor, "num");
                    int channelCountPerGroupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_count_per_group");
                    int defaultCategoryIndexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "default_category_index");
                    int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
                    int categoryNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_name");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int streamTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stream_type");
                    int streamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stream_id");
                    int streamIconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stream_icon");
                    int epgChannelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epg_channel_id");
                    int userAgentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userAgent");
                    int addedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "added");
                    int customSidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "custom_sid");
                    int directSourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "direct_source");
                    int tvArchiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive");
                    int tvArchiveIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive_id");
                    int tvArchiveDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive_duration");
                    int isAdultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_adult");
                    int parentalControlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parental_control");
                    int favouriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
                    int setAsDefaultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "set_as_default");
                    int archiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "archive");
                    int channelArchiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_archive");
                    int linkM3u8Index = CursorUtil.getColumnIndexOrThrow(cursor, "linkM3u8");
                    int linkTsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "linkTS");
                    // The list is pre-sized to the row count, so adding rows never grows it. When
                    // nothing matches, the count is 0 and the method returns an empty list, never
                    // null.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // The numeric columns are read without a null check. A NULL in uid, num or
                        // the count columns therefore comes back as 0, not as an absent value.
                        long uid = cursor.getLong(uidIndex);
                        long channelConnectionId = cursor.getLong(connectionIdIndex);
                        long num = cursor.getLong(numIndex);
                        int channelCountPerGroup = cursor.getInt(channelCountPerGroupIndex);
                        int defaultCategoryIndex = cursor.getInt(defaultCategoryIndexIndex);
                        // Every text column is tested with isNull first, so SQL NULL becomes a
                        // Java null and not whatever the cursor would return for a NULL string.
                        String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
                        String categoryName = cursor.isNull(categoryNameIndex) ? null : cursor.getString(categoryNameIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String streamType = cursor.isNull(streamTypeIndex) ? null : cursor.getString(streamTypeIndex);
                        String streamId = cursor.isNull(streamIdIndex) ? null : cursor.getString(streamIdIndex);
                        String streamIcon = cursor.isNull(streamIconIndex) ? null : cursor.getString(streamIconIndex);
                        String epgChannelId = cursor.isNull(epgChannelIdIndex) ? null : cursor.getString(epgChannelIdIndex);
                        String userAgent;
                        if (cursor.isNull(userAgentIndex)) {
                            userAgent = null;
                        } else {
                            userAgent = cursor.getString(userAgentIndex);
                        }
                        String added = cursor.isNull(addedIndex) ? null : cursor.getString(addedIndex);
                        String customSid = cursor.isNull(customSidIndex) ? null : cursor.getString(customSidIndex);
                        String directSource = cursor.isNull(directSourceIndex) ? null : cursor.getString(directSourceIndex);
                        String tvArchive = cursor.isNull(tvArchiveIndex) ? null : cursor.getString(tvArchiveIndex);
                        String tvArchiveId = cursor.isNull(tvArchiveIdIndex) ? null : cursor.getString(tvArchiveIdIndex);
                        String tvArchiveDuration = cursor.isNull(tvArchiveDurationIndex) ? null : cursor.getString(tvArchiveDurationIndex);
                        // Flag columns count as true for any non-zero integer. A stored 2 reads as
                        // true, and NULL reads as 0 and so as false.
                        boolean isAdult = cursor.getInt(isAdultIndex) != 0;
                        boolean parentalControl = cursor.getInt(parentalControlIndex) != 0;
                        boolean favourite = cursor.getInt(favouriteIndex) != 0;
                        boolean setAsDefault = cursor.getInt(setAsDefaultIndex) != 0;
                        boolean archive = cursor.getInt(archiveIndex) != 0;
                        boolean channelArchive = cursor.getInt(channelArchiveIndex) != 0;
                        String linkM3u8 = cursor.isNull(linkM3u8Index) ? null : cursor.getString(linkM3u8Index);
                        String linkTs;
                        if (cursor.isNull(linkTsIndex)) {
                            linkTs = null;
                        } else {
                            linkTs = cursor.getString(linkTsIndex);
                        }
                        // The constructor is positional, so the arguments must stay in exactly
                        // this order. Swapping two String columns, for instance name and
                        // streamType, would compile and silently mix up the fields.
                        list.add(new LiveChannelModel(uid, channelConnectionId, num, channelCountPerGroup, defaultCategoryIndex,
                                categoryId, categoryName, name, streamType, streamId, streamIcon, epgChannelId, userAgent, added,
                                customSid, directSource, tvArchive, tvArchiveId, tvArchiveDuration, isAdult, parentalControl,
                                favourite, setAsDefault, archive, channelArchive, linkM3u8, linkTs));
                    }
                } finally {
                    // Closing the cursor before releasing the query matters: release returns the
                    // RoomSQLiteQuery to its shared pool, and after that neither it nor its
                    // bindings may be used. The finally block also runs when a column lookup
                    // throws.
                    cursor.close();
                    query.release();
                }
                return list;
            }
        }, continuation);
    }

    @Override
    public final Object countTvArchiveByNameAsc(long connectionId, String search, Continuation<? super Long> continuation) {
        // The WHERE clause matches searchTvArchiveByNameAsc, so for the same arguments this count
        // equals the size of that list. The ORDER BY has no effect on a single COUNT(*) row.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = ? AND tv_archive = '1' AND name LIKE ? ORDER BY name ASC",
                2);
        query.bindLong(1, connectionId);
        // As in the search, a null pattern binds NULL and matches no row, so the result is 0.
        if (search == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, search);
        }
        CancellationSignal signal = d5.c_2.a_2.b();
        return CoroutinesRoom.execute(this.database, false, signal, new Callable() {
            @Override
            public final Object call() {
                Cursor cursor = DBUtil.query(LiveChannelDaoImpl.this.database, query, false, null);
                try {
                    // COUNT(*) always yields exactly one row, even when nothing matches. The 0L
                    // fallback therefore only runs if the cursor is empty. The value comes back
                    // boxed as Long, which is what the Continuation expects.
                    return cursor.moveToFirst() ? Long.valueOf(cursor.getLong(0)) : Long.valueOf(0L);
                } finally {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    @Override
    public final Object searchTvArchiveByAddedDescWithLimit(long connectionId, int limit,
            Continuation<? super List<LiveChannelModel>> continuation) {
        // This read returns the archive channels of one connection with the largest "added" values
        // first, trimmed to the bound limit.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * From LiveChannelModel WHERE connectionId = ? AND tv_archive = '1' ORDER BY added DESC LIMIT ?",
                2);
        query.bindLong(1, connectionId);
        // The limit is bound as a long. In SQLite a negative LIMIT means no limit, so -1 returns
        // every archive channel, while 0 returns an empty list.
        query.bindLong(2, limit);
        CancellationSignal signal = d5.c_2.a_2.b();
        return CoroutinesRoom.execute(this.database, false, signal, new Callable() {
            @Override
            public final Object call() {
                // The row mapping below repeats the one in searchTvArchiveByNameAsc column for
                // column. A column added to LiveChannelModel has to be added to each copy.
                Cursor cursor = DBUtil.query(LiveChannelDaoImpl.this.database, query, false, null);
                ArrayList list;
                try {
                    int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    int connectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
                    int numIndex = CursorUtil.getColumnIndexOrThrow(cursor, "num");
                    int channelCountPerGroupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_count_per_group");
                    int defaultCategoryIndexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "default_category_index");
                    int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
                    int categoryNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_name");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int streamTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stream_type");
                    int streamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stream_id");
                    int streamIconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stream_icon");
                    int epgChannelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epg_channel_id");
                    int userAgentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userAgent");
                    int addedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "added");
                    int customSidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "custom_sid");
                    int directSourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "direct_source");
                    int tvArchiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive");
                    int tvArchiveIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive_id");
                    int tvArchiveDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive_duration");
                    int isAdultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_adult");
                    int parentalControlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parental_control");
                    int favouriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
                    int setAsDefaultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "set_as_default");
                    int archiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "archive");
                    int channelArchiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_archive");
                    int linkM3u8Index = CursorUtil.getColumnIndexOrThrow(cursor, "linkM3u8");
                    int linkTsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "linkTS");
                    // The list is sized to the row count, which the LIMIT has already capped.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long uid = cursor.getLong(uidIndex);
                        long channelConnectionId = cursor.getLong(connectionIdIndex);
                        long num = cursor.getLong(numIndex);
                        int channelCountPerGroup = cursor.getInt(channelCountPerGroupIndex);
                        int defaultCategoryIndex = cursor.getInt(defaultCategoryIndexIndex);
                        // NULL text columns become Java null here too, so callers must expect null
                        // names, icons and links.
                        String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
                        String categoryName = cursor.isNull(categoryNameIndex) ? null : cursor.getString(categoryNameIndex);
                        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                        String streamType = cursor.isNull(streamTypeIndex) ? null : cursor.getString(streamTypeIndex);
                        String streamId = cursor.isNull(streamIdIndex) ? null : cursor.getString(streamIdIndex);
                        String streamIcon = cursor.isNull(streamIconIndex) ? null : cursor.getString(streamIconIndex);
                        String epgChannelId = cursor.isNull(epgChannelIdIndex) ? null : cursor.getString(epgChannelIdIndex);
                        String userAgent;
                        if (cursor.isNull(userAgentIndex)) {
                            userAgent = null;
                        } else {
                            userAgent = cursor.getString(userAgentIndex);
                        }
                        String added = cursor.isNull(addedIndex) ? null : cursor.getString(addedIndex);
                        String customSid = cursor.isNull(customSidIndex) ? null : cursor.getString(customSidIndex);
                        String directSource = cursor.isNull(directSourceIndex) ? null : cursor.getString(directSourceIndex);
                        String tvArchive = cursor.isNull(tvArchiveIndex) ? null : cursor.getString(tvArchiveIndex);
                        String tvArchiveId = cursor.isNull(tvArchiveIdIndex) ? null : cursor.getString(tvArchiveIdIndex);
                        String tvArchiveDuration = cursor.isNull(tvArchiveDurationIndex) ? null : cursor.getString(tvArchiveDurationIndex);
                        // Flag decoding is the same as in the name search: any non-zero integer is
                        // true.
                        boolean isAdult = cursor.getInt(isAdultIndex) != 0;
                        boolean parentalControl = cursor.getInt(parentalControlIndex) != 0;
                        boolean favourite = cursor.getInt(favouriteIndex) != 0;
                        boolean setAsDefault = cursor.getInt(setAsDefaultIndex) != 0;
                        boolean archive = cursor.getInt(archiveIndex) != 0;
                        boolean channelArchive = cursor.getInt(channelArchiveIndex) != 0;
                        String linkM3u8 = cursor.isNull(linkM3u8Index) ? null : cursor.getString(linkM3u8Index);
                        String linkTs;
                        if (cursor.isNull(linkTsIndex)) {
                            linkTs = null;
                        } else {
                            linkTs = cursor.getString(linkTsIndex);
                        }
                        // The argument order must stay aligned with the LiveChannelModel
                        // constructor, exactly as in the name search.
                        list.add(new LiveChannelModel(uid, channelConnectionId, num, channelCountPerGroup, defaultCategoryIndex,
                                categoryId, categoryName, name, streamType, streamId, streamIcon, epgChannelId, userAgent, added,
                                customSid, directSource, tvArchive, tvArchiveId, tvArchiveDuration, isAdult, parentalControl,
                                favourite, setAsDefault, archive, channelArchive, linkM3u8, linkTs));
                    }
                } finally {
                    // The cursor and the pooled query are released whether mapping succeeds or
                    // throws.
                    cursor.close();
                    query.release();
                }
                return list;
            }
        }, continuation);
    }

    @Override
    public final Object getChannelsWithEpgByCategoryName(long connectionId, String categoryName, boolean isArchive,
            Continuation<? super List<LiveChannelWithEpgModel>> continuation) {
        // This keeps only channels of one category whose epg_channel_id is neither the literal
        // text 'null' nor an empty string. SQL NULL ids also drop out, because `!=` against NULL
        // is never true. channel_archive must equal the bound 0 or 1 exactly.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM LiveChannelModel WHERE connectionId =? AND category_name = ? AND epg_channel_id != 'null' AND epg_channel_id != '' AND  channel_archive=?",
                3);
        query.bindLong(1, connectionId);
        // A null category name binds NULL, and `category_name = NULL` is never true, so the result
        // is an empty list.
        if (categoryName == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, categoryName);
        }
        // isArchive is bound as 1 or 0. A row whose channel_archive holds 2 would be read below as
        // true but never matches either value.
        query.bindLong(3, (long) (isArchive ? 1 : 0));
        CancellationSignal signal = d5.c_2.a_2.b();
        return CoroutinesRoom.execute(this.database, false, signal, new Callable() {
            @Override
            public final Object call() {
                // maybeCopy is true here, unlike the other reads, because this cursor is walked
                // twice. Room may then copy a large result into memory so that the second pass can
                // go back to the start.
                Cursor cursor = DBUtil.query(LiveChannelDaoImpl.this.database, query, true, null);
                ArrayList list;
                try {
                    int uidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    int connectionIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
                    int numIndex = CursorUtil.getColumnIndexOrThrow(cursor, "num");
                    int channelCountPerGroupIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_count_per_group");
                    int defaultCategoryIndexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "default_category_index");
                    int categoryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
                    int categoryNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "category_name");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int streamTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stream_type");
                    int streamIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stream_id");
                    int streamIconIndex = CursorUtil.getColumnIndexOrThrow(cursor, "stream_icon");
                    int epgChannelIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "epg_channel_id");
                    int userAgentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userAgent");
                    int addedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "added");
                    int customSidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "custom_sid");
                    int directSourceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "direct_source");
                    int tvArchiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive");
                    int tvArchiveIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive_id");
                    int tvArchiveDurationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive_duration");
                    int isAdultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "is_adult");
                    int parentalControlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "parental_control");
                    int favouriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
                    int setAsDefaultIndex = CursorUtil.getColumnIndexOrThrow(cursor, "set_as_default");
                    int archiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "archive");
                    int channelArchiveIndex = CursorUtil.getColumnIndexOrThrow(cursor, "channel_archive");
                    int linkM3u8Index = CursorUtil.getColumnIndexOrThrow(cursor, "linkM3u8");
                    int linkTsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "linkTS");
                    // First pass collects the EPG channel ids so their programmes can be loaded in one go.
                    ArrayMap<String, ArrayList<EPGModel>> epgByChannelId = new ArrayMap<>();
                    // This first pass only gathers keys. For channel ids "a", "a", "b" the map
                    // ends with two keys, each holding an empty list, and both "a" rows later
                    // share the same list.
                    while (cursor.moveToNext()) {
                        if (!cursor.isNull(epgChannelIdIndex)) {
                            String string = cursor.getString(epgChannelIdIndex);
                            // An id that is already in the map is skipped, so its existing list is
                            // not replaced.
                            if (epgByChannelId.getOrDefault(string, null) == null) {
                                epgByChannelId.put(string, new ArrayList<>());
                            }
                        }
                    }
                    // This rewinds to before the first row. Without it, the second loop's
                    // moveToNext would start past the last row and build nothing.
                    cursor.moveToPosition(-1);
                    // fetchEpgModels receives the map of ids to lists. The second pass attaches
                    // whatever list is held under each id once the call returns, so that call must
                    // finish before any row is built.
                    LiveChannelDaoImpl.this.fetchEpgModels(epgByChannelId);
                    // One LiveChannelWithEpgModel is produced per cursor row, so the list is sized
                    // to the full row count.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        LiveChannelModel model;
                        // A null channel model is used only when every single column of the row is
                        // NULL. Any one non-null column, for example the name alone, yields a full
                        // model with zeros and nulls for the rest.
                        if (cursor.isNull(uidIndex) && cursor.isNull(connectionIdIndex) && cursor.isNull(numIndex)
                                && cursor.isNull(channelCountPerGroupIndex) && cursor.isNull(defaultCategoryIndexIndex)
                                && cursor.isNull(categoryIdIndex) && cursor.isNull(categoryNameIndex) && cursor.isNull(nameIndex)
                                && cursor.isNull(streamTypeIndex) && cursor.isNull(streamIdIndex) && cursor.isNull(streamIconIndex)
                                && (cursor.isNull(epgChannelIdIndex)
                                && (cursor.isNull(userAgentIndex) && (cursor.isNull(addedIndex) && (cursor.isNull(customSidIndex)
                                && (cursor.isNull(directSourceIndex) && (cursor.isNull(tvArchiveIndex) && (cursor.isNull(tvArchiveIdIndex)
                                && (cursor.isNull(tvArchiveDurationIndex) && (cursor.isNull(isAdultIndex) && (cursor.isNull(parentalControlIndex)
                                && (cursor.isNull(favouriteIndex) && (cursor.isNull(setAsDefaultIndex) && (cursor.isNull(archiveIndex)
                                && (cursor.isNull(channelArchiveIndex) && (cursor.isNull(linkM3u8Index) && cursor.isNull(linkTsIndex))))))))))))))))) {
                            model = null;
                        } else {
                            // The field reads match the other queries, including reading NULL
                            // numbers as 0, so the models built here equal those from the plain
                            // searches.
                            long uid = cursor.getLong(uidIndex);
                            long channelConnectionId = cursor.getLong(connectionIdIndex);
                            long num = cursor.getLong(numIndex);
                            int channelCountPerGroup = cursor.getInt(channelCountPerGroupIndex);
                            int defaultCategoryIndex = cursor.getInt(defaultCategoryIndexIndex);
                            String categoryId = cursor.isNull(categoryIdIndex) ? null : cursor.getString(categoryIdIndex);
                            String channelCategoryName = cursor.isNull(categoryNameIndex) ? null : cursor.getString(categoryNameIndex);
                            String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
                            String streamType = cursor.isNull(streamTypeIndex) ? null : cursor.getString(streamTypeIndex);
                            String streamId = cursor.isNull(streamIdIndex) ? null : cursor.getString(streamIdIndex);
                            String streamIcon = cursor.isNull(streamIconIndex) ? null : cursor.getString(streamIconIndex);
                            String epgChannelId = cursor.isNull(epgChannelIdIndex) ? null : cursor.getString(epgChannelIdIndex);
                            String userAgent = cursor.isNull(userAgentIndex) ? null : cursor.getString(userAgentIndex);
                            String added = cursor.isNull(addedIndex) ? null : cursor.getString(addedIndex);
                            String customSid = cursor.isNull(customSidIndex) ? null : cursor.getString(customSidIndex);
                            String directSource = cursor.isNull(directSourceIndex) ? null : cursor.getString(directSourceIndex);
                            String tvArchive = cursor.isNull(tvArchiveIndex) ? null : cursor.getString(tvArchiveIndex);
                            String tvArchiveId = cursor.isNull(tvArchiveIdIndex) ? null : cursor.getString(tvArchiveIdIndex);
                            String tvArchiveDuration = cursor.isNull(tvArchiveDurationIndex) ? null : cursor.getString(tvArchiveDurationIndex);
                            boolean isAdult = cursor.getInt(isAdultIndex) != 0;
                            boolean parentalControl = cursor.getInt(parentalControlIndex) != 0;
                            boolean favourite = cursor.getInt(favouriteIndex) != 0;
                            boolean setAsDefault = cursor.getInt(setAsDefaultIndex) != 0;
                            boolean archive = cursor.getInt(archiveIndex) != 0;
                            boolean channelArchive = cursor.getInt(channelArchiveIndex) != 0;
                            String linkM3u8 = cursor.isNull(linkM3u8Index) ? null : cursor.getString(linkM3u8Index);
                            String linkTs = cursor.isNull(linkTsIndex) ? null : cursor.getString(linkTsIndex);
                            model = new LiveChannelModel(uid, channelConnectionId, num, channelCountPerGroup, defaultCategoryIndex,
                                    categoryId, channelCategoryName, name, streamType, streamId, streamIcon, epgChannelId, userAgent,
                                    added, customSid, directSource, tvArchive, tvArchiveId, tvArchiveDuration, isAdult,
                                    parentalControl, favourite, setAsDefault, archive, channelArchive, linkM3u8, linkTs);
                        }
                        ArrayList<EPGModel> epgModels;
                        // The lookup uses the same id string that was inserted in the first pass,
                        // so every non-null id finds the list gathered for it.
                        if (!cursor.isNull(epgChannelIdIndex)) {
                            epgModels = epgByChannelId.getOrDefault(cursor.getString(epgChannelIdIndex), null);
                        } else {
                            epgModels = null;
                        }
                        // A missing or null list is replaced with a new empty one, so callers
                        // always receive a non-null EPG list, even for a row with no id.
                        if (epgModels == null) {
                            epgModels = new ArrayList<>();
                        }
                        // Rows whose ids repeat are handed the same list from the map, not
                        // separate copies.
                        list.add(new LiveChannelWithEpgModel(model, epgModels));
                    }
                } finally {
                    cursor.close();
                    query.release();
                }
                return list;
            }
        }, continuation);
    }

    @Override
    public final Object countChannelsByCategory(long connectionId, String search, String categoryId,
            Continuation<? super Long> continuation) {
        // The caller supplies the LIKE pattern, as in the archive count. Because COUNT(*) returns
        // one row, the ORDER BY on "added" does not change the result.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = ? AND category_id = ? AND name LIKE ? ORDER BY added",
                3);
        query.bindLong(1, connectionId);
        // A null category id binds NULL, and `category_id = NULL` never matches, so the count is
        // 0.
        if (categoryId == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, categoryId);
        }
        // A null search likewise binds NULL and makes the count 0, whatever the category. "%"
        // counts every named channel in that category.
        if (search == null) {
            query.bindNull(3);
        } else {
            query.bindString(3, search);
        }
        CancellationSignal signal = d5.c_2.a_2.b();
        return CoroutinesRoom.execute(this.database, false, signal, new Callable() {
            @Override
            public final Object call() {
                Cursor cursor = DBUtil.query(LiveChannelDaoImpl.this.database, query, false, null);
                try {
                    // With one matching channel, the single row holds 1 and the method returns
                    // Long 1. The 0L fallback only runs if the cursor has no rows at all.
                    return cursor.moveToFirst() ? Long.valueOf(cursor.getLong(0)) : Long.valueOf(0L);
                } finally {
                    // The query goes back to the pool only after the count has been read and the
                    // cursor closed.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    /*
     * Reads and updates live-channel rows for one connection through Room, and turns each result row
     * into a LiveChannelModel. Every read follows the same path. It acquires a pooled RoomSQLiteQuery
     * and binds the arguments by position. It then hands a Callable to CoroutinesRoom.execute, which
     * opens a cursor, resolves column indexes by name, copies every row into a list, and closes the
     * cursor and releases the query in a finally block. The one write, updateChannelFlag, borrows a
     * prepared statement from a shared field, runs it inside an explicit transaction and gives it
     * back. All methods use the single database field and limit their rows by connectionId.
     */
    /**
     * Each method takes a Continuation and returns Object, which is the Kotlin suspend calling
     * convention. Callers therefore receive either the finished value or the suspension marker that
     * CoroutinesRoom.execute returns.
     */
    /**
     * Returns one page of a connection's channels. There is no ORDER BY, so which rows land in a
     * page follows the order SQLite happens to return them; only the limit and offset are fixed.
     * For example, limit 50 with offset 100 skips the first 100 matching rows and returns at most
     * the next 50.
     */
    @Override
    public final Object getChannelsPaged(long connectionId, int limit, int offset,
            Continuation<? super List<LiveChannelModel>> continuation) {
        // The 3 passed to acquire is the number of ? placeholders and must change whenever the SQL
        // changes. Binding indexes start at 1, so the three binds below fill connectionId, LIMIT
        // and OFFSET in that order.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * From LiveChannelModel WHERE connectionId = ? LIMIT ? OFFSET ?",
                3);
        query.bindLong(1, connectionId);
        // In SQLite a negative limit removes the upper bound, so -1 returns every row from the
        // offset onward.
        query.bindLong(2, limit);
        query.bindLong(3, offset);
        // The signal goes to CoroutinesRoom.execute together with the Callable. The transaction
        // flag is false, so no transaction wraps this read.
        CancellationSignal signal = CancellationSupport.Factory.createCancellationSignal();
        // The Callable captures query from the enclosing method and releases it in its own finally
        // block, so the query's lifetime ends inside this call. The list it returns becomes the
        // coroutine's result.
        return CoroutinesRoom.execute(this.database, false, signal, new Callable() {
            @Override
            public final Object call() {
                // The cursor is opened only when CoroutinesRoom.execute invokes this Callable, so
                // all row reading happens inside that call and never on the caller's path before
                // it.
                Cursor cursor = QueryHelper.query(LiveChannelDaoImpl.this.database, query, false, null);
                ArrayList list;
                try {
                    // Each index is looked up once by column name before the loop, so every row is
                    // read by position. Each name listed here, including channel_count_per_group,
                    // is expected among the SELECT * columns.
                    int uidColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "uid");
                    int connectionIdColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "connectionId");
                    int numColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "num");
                    int channelCountColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "channel_count_per_group");
                    int defaultCategoryIndexColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "default_category_index");
                    int categoryIdColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "category_id");
                    int categoryNameColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "category_name");
                    int nameColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "name");
                    int streamTypeColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "stream_type");
                    int streamIdColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "stream_id");
                    int streamIconColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "stream_icon");
                    int epgChannelIdColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "epg_channel_id");
                    int userAgentColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "userAgent");
                    int addedColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "added");
                    int customSidColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "custom_sid");
                    int directSourceColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "direct_source");
                    int tvArchiveColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "tv_archive");
                    int tvArchiveIdColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "tv_archive_id");
                    int tvArchiveDurationColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "tv_archive_duration");
                    int isAdultColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "is_adult");
                    int parentalControlColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "parental_control");
                    int favouriteColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "favourite");
                    int setAsDefaultColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "set_as_default");
                    int archiveColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "archive");
                    int channelArchiveColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "channel_archive");
                    int linkM3u8Column = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "linkM3u8");
                    int linkTsColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "linkTS");
                    // getCount sizes the list to the number of rows, so the backing array never
                    // has to grow while rows are added. An empty result gives an empty list, never
                    // null.
                    list = new ArrayList<>(cursor.getCount());
                    // moveToNext starts before the first row, so the loop visits each row once and
                    // stops when it returns false.
                    while (cursor.moveToNext()) {
                        // Numeric columns are read directly with getLong and getInt and have no
                        // null check, unlike the text columns below.
                        long uid = cursor.getLong(uidColumn);
                        long channelConnectionId = cursor.getLong(connectionIdColumn);
                        long num = cursor.getLong(numColumn);
                        int channelCountPerGroup = cursor.getInt(channelCountColumn);
                        int defaultCategoryIndex = cursor.getInt(defaultCategoryIndexColumn);
                        // Each text column is tested with isNull first, so a SQL NULL becomes a
                        // Java null without depending on what getString returns for it.
                        String categoryId = cursor.isNull(categoryIdColumn) ? null : cursor.getString(categoryIdColumn);
                        String categoryName = cursor.isNull(categoryNameColumn) ? null : cursor.getString(categoryNameColumn);
                        String channelName = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
                        String streamType = cursor.isNull(streamTypeColumn) ? null : cursor.getString(streamTypeColumn);
                        String streamId = cursor.isNull(streamIdColumn) ? null : cursor.getString(streamIdColumn);
                        String streamIcon = cursor.isNull(streamIconColumn) ? null : cursor.getString(streamIconColumn);
                        String epgChannelId = cursor.isNull(epgChannelIdColumn) ? null : cursor.getString(epgChannelIdColumn);
                        String userAgent;
                        if (cursor.isNull(userAgentColumn)) {
                            userAgent = null;
                        } else {
                            userAgent = cursor.getString(userAgentColumn);
                        }
                        String added = cursor.isNull(addedColumn) ? null : cursor.getString(addedColumn);
                        String customSid = cursor.isNull(customSidColumn) ? null : cursor.getString(customSidColumn);
                        String directSource = cursor.isNull(directSourceColumn) ? null : cursor.getString(directSourceColumn);
                        String tvArchive = cursor.isNull(tvArchiveColumn) ? null : cursor.getString(tvArchiveColumn);
                        String tvArchiveId = cursor.isNull(tvArchiveIdColumn) ? null : cursor.getString(tvArchiveIdColumn);
                        String tvArchiveDuration = cursor.isNull(tvArchiveDurationColumn) ? null : cursor.getString(tvArchiveDurationColumn);
                        // Flags are stored as integers and any nonzero value reads as true: 1 and
                        // 2 both give true, and 0 gives false.
                        boolean isAdult = cursor.getInt(isAdultColumn) != 0;
                        boolean parentalControl = cursor.getInt(parentalControlColumn) != 0;
                        boolean favourite = cursor.getInt(favouriteColumn) != 0;
                        boolean setAsDefault = cursor.getInt(setAsDefaultColumn) != 0;
                        boolean archive = cursor.getInt(archiveColumn) != 0;
                        boolean channelArchive = cursor.getInt(channelArchiveColumn) != 0;
                        String linkM3u8 = cursor.isNull(linkM3u8Column) ? null : cursor.getString(linkM3u8Column);
                        String linkTs;
                        if (cursor.isNull(linkTsColumn)) {
                            linkTs = null;
                        } else {
                            linkTs = cursor.getString(linkTsColumn);
                        }
                        // Arguments are positional, and many of them are Strings. Swapping two of
                        // them, such as streamId and streamIcon, would still compile but fill the
                        // wrong fields, so the order must match LiveChannelModel's constructor.
                        list.add(new LiveChannelModel(uid, channelConnectionId, num, channelCountPerGroup, defaultCategoryIndex,
                                categoryId, categoryName, channelName, streamType, streamId, streamIcon, epgChannelId, userAgent,
                                added, customSid, directSource, tvArchive, tvArchiveId, tvArchiveDuration, isAdult,
                                parentalControl, favourite, setAsDefault, archive, channelArchive, linkM3u8, linkTs));
                    }
                } finally {
                    // Closing the cursor and releasing the query sit in finally, so both happen
                    // even when a column lookup or a read throws. After release, the pooled query
                    // must not be used again.
                    cursor.close();
                    query.release();
                }
                // list is assigned only inside try, and this return is reached only when the try
                // completes, so list is always set here.
                return list;
            }
        }, continuation);
    }

    // Binds the flag first, then the connection id and the key, in the statement's parameter order.
    @Override
    public final Object updateChannelFlag(long connectionId, String key, boolean flag,
            Continuation<? super UnitValue> continuation) {
        // This write passes true as the transaction flag to CoroutinesRoom.execute and takes no
        // cancellation signal, unlike the reads.
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public final Object call() {
                // acquire hands out the shared prepared statement. It stays borrowed until release
                // in the finally block below.
                SqlStatement statement = LiveChannelDaoImpl.this.channelFlagUpdateStatement.acquire();
                // The boolean is stored as 1 or 0, which matches how the read methods decode flags
                // as nonzero.
                statement.bindLong(1, (long) (flag ? 1 : 0));
                statement.bindLong(2, connectionId);
                String value = key;
                // A null key is bound as SQL NULL rather than skipped, so slot 3 is always filled
                // before the statement runs.
                if (value == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, value);
                }
                // All binding happens before the transaction opens; only executeUpdateDelete runs
                // inside it.
                LiveChannelDaoImpl.this.database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    // Reaching this line marks the transaction to commit. If executeUpdateDelete
                    // throws, the line is skipped and endTransaction rolls the change back.
                    LiveChannelDaoImpl.this.database.setTransactionSuccessful();
                    // The result is the Unit singleton, so callers get no count of changed rows.
                    return UnitValue.INSTANCE;
                } finally {
                    // endTransaction runs first, committing or rolling back, and then the
                    // statement goes back to channelFlagUpdateStatement. Both steps run even when
                    // the update throws.
                    LiveChannelDaoImpl.this.database.endTransaction();
                    LiveChannelDaoImpl.this.channelFlagUpdateStatement.release(statement);
                }
            }
        }, continuation);
    }

    /**
     * Returns one representative row per category instead of channel rows. GROUP BY category_id
     * collapses each category to a single row, and COUNT(*) counts its channels under the name
     * channel_count_per_group. For example, three matching channels in category 7 come back as one
     * row, and its other columns are taken from one of those three rows.
     */
    @Override
    public final Object getCategoryGroups(long connectionId, String streamTypeFilter, boolean parentalFilter,
            Continuation<? super List<LiveChannelModel>> continuation) {
        // category_id != 'null' compares with the four-letter text null, not with SQL NULL. Rows
        // whose category_id is a real SQL NULL are dropped as well, because a comparison with NULL
        // is never true. Groups come back ordered by default_category_index.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connectionId = ? AND category_id != 'null' AND stream_type = ? AND parental_control=? GROUP BY category_id ORDER BY default_category_index",
                3);
        query.bindLong(1, connectionId);
        // A null streamTypeFilter binds SQL NULL, and stream_type = NULL is never true, so the
        // query then returns an empty list.
        if (streamTypeFilter == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, streamTypeFilter);
        }
        // parental_control must equal exactly 1 or exactly 0 to match, depending on
        // parentalFilter.
        query.bindLong(3, (long) (parentalFilter ? 1 : 0));
        CancellationSignal signal = CancellationSupport.Factory.createCancellationSignal();
        // This follows the same read path as getChannelsPaged: no transaction, and the Callable
        // opens the cursor and releases the query when it finishes.
        return CoroutinesRoom.execute(this.database, false, signal, new Callable() {
            @Override
            public final Object call() {
                Cursor cursor = QueryHelper.query(LiveChannelDaoImpl.this.database, query, false, null);
                ArrayList list;
                try {
                    // SELECT * keeps all table columns in the grouped result, so the same set of
                    // names is resolved as in getChannelsPaged.
                    int uidColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "uid");
                    int connectionIdColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "connectionId");
                    int numColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "num");
                    int channelCountColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "channel_count_per_group");
                    int defaultCategoryIndexColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "default_category_index");
                    int categoryIdColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "category_id");
                    int categoryNameColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "category_name");
                    int nameColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "name");
                    int streamTypeColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "stream_type");
                    int streamIdColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "stream_id");
                    int streamIconColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "stream_icon");
                    int epgChannelIdColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "epg_channel_id");
                    int userAgentColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "userAgent");
                    int addedColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "added");
                    int customSidColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "custom_sid");
                    int directSourceColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "direct_source");
                    int tvArchiveColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "tv_archive");
                    int tvArchiveIdColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "tv_archive_id");
                    int tvArchiveDurationColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "tv_archive_duration");
                    int isAdultColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "is_adult");
                    int parentalControlColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "parental_control");
                    int favouriteColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "favourite");
                    int setAsDefaultColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "set_as_default");
                    int archiveColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "archive");
                    int channelArchiveColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "channel_archive");
                    int linkM3u8Column = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "linkM3u8");
                    int linkTsColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "linkTS");
                    // There is one entry per category group, so the size here is the number of
                    // distinct category ids that passed the filters.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long uid = cursor.getLong(uidColumn);
                        long channelConnectionId = cursor.getLong(connectionIdColumn);
                        long num = cursor.getLong(numColumn);
                        int channelCountPerGroup = cursor.getInt(channelCountColumn);
                        int defaultCategoryIndex = cursor.getInt(defaultCategoryIndexColumn);
                        // categoryId is never a SQL NULL here, because the WHERE clause already
                        // dropped such rows.
                        String categoryId = cursor.isNull(categoryIdColumn) ? null : cursor.getString(categoryIdColumn);
                        String categoryName = cursor.isNull(categoryNameColumn) ? null : cursor.getString(categoryNameColumn);
                        String channelName = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
                        // Every row here has streamType equal to the bound streamTypeFilter, since
                        // the WHERE clause matched on it.
                        String streamType = cursor.isNull(streamTypeColumn) ? null : cursor.getString(streamTypeColumn);
                        String streamId = cursor.isNull(streamIdColumn) ? null : cursor.getString(streamIdColumn);
                        String streamIcon = cursor.isNull(streamIconColumn) ? null : cursor.getString(streamIconColumn);
                        String epgChannelId = cursor.isNull(epgChannelIdColumn) ? null : cursor.getString(epgChannelIdColumn);
                        String userAgent;
                        if (cursor.isNull(userAgentColumn)) {
                            userAgent = null;
                        } else {
                            userAgent = cursor.getString(userAgentColumn);
                        }
                        String added = cursor.isNull(addedColumn) ? null : cursor.getString(addedColumn);
                        String customSid = cursor.isNull(customSidColumn) ? null : cursor.getString(customSidColumn);
                        String directSource = cursor.isNull(directSourceColumn) ? null : cursor.getString(directSourceColumn);
                        String tvArchive = cursor.isNull(tvArchiveColumn) ? null : cursor.getString(tvArchiveColumn);
                        String tvArchiveId = cursor.isNull(tvArchiveIdColumn) ? null : cursor.getString(tvArchiveIdColumn);
                        String tvArchiveDuration = cursor.isNull(tvArchiveDurationColumn) ? null : cursor.getString(tvArchiveDurationColumn);
                        boolean isAdult = cursor.getInt(isAdultColumn) != 0;
                        boolean parentalControl = cursor.getInt(parentalControlColumn) != 0;
                        boolean favourite = cursor.getInt(favouriteColumn) != 0;
                        boolean setAsDefault = cursor.getInt(setAsDefaultColumn) != 0;
                        boolean archive = cursor.getInt(archiveColumn) != 0;
                        boolean channelArchive = cursor.getInt(channelArchiveColumn) != 0;
                        String linkM3u8 = cursor.isNull(linkM3u8Column) ? null : cursor.getString(linkM3u8Column);
                        String linkTs;
                        if (cursor.isNull(linkTsColumn)) {
                            linkTs = null;
                        } else {
                            linkTs = cursor.getString(linkTsColumn);
                        }
                        // The model built here stands for a whole category, so its per-channel
                        // fields come from a single row of that group.
                        list.add(new LiveChannelModel(uid, channelConnectionId, num, channelCountPerGroup, defaultCategoryIndex,
                                categoryId, categoryName, channelName, streamType, streamId, streamIcon, epgChannelId, userAgent,
                                added, customSid, directSource, tvArchive, tvArchiveId, tvArchiveDuration, isAdult,
                                parentalControl, favourite, setAsDefault, archive, channelArchive, linkM3u8, linkTs));
                    }
                } finally {
                    // Cleanup matches the other reads: a throw from any column read still closes
                    // the cursor and returns the query to the pool.
                    cursor.close();
                    query.release();
                }
                return list;
            }
        }, continuation);
    }

    /**
     * Pages through the channels of one category whose name matches a LIKE pattern, ordered by the
     * added column. The Java parameters list namePattern before categoryFilter, but the SQL binds
     * categoryFilter to slot 2 and namePattern to slot 3. Callers must therefore pass each value
     * by its meaning, not by SQL order.
     */
    @Override
    public final Object searchCategoryChannelsByAdded(long connectionId, String namePattern, String categoryFilter, int limit,
            int offset, Continuation<? super List<LiveChannelModel>> continuation) {
        // The pattern is used as given, with no wildcards added. "%news%" matches any name
        // containing news, while "news" matches only that exact name, and SQLite's LIKE ignores
        // ASCII case by default. added is read back as text; if it is stored as text, ORDER BY
        // compares it character by character, so "9" sorts after "10".
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * From LiveChannelModel WHERE connectionId = ? AND category_id = ? AND name LIKE ? ORDER BY added LIMIT ? OFFSET ?",
                5);
        query.bindLong(1, connectionId);
        // A null categoryFilter binds SQL NULL, so category_id = NULL matches nothing and the
        // result is empty.
        if (categoryFilter == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, categoryFilter);
        }
        // Likewise, a null namePattern makes name LIKE NULL never true, which also gives an empty
        // list.
        if (namePattern == null) {
            query.bindNull(3);
        } else {
            query.bindString(3, namePattern);
        }
        // LIMIT and OFFSET come last, in slots 4 and 5. For example, limit 20 with offset 40
        // returns the third page of 20 rows.
        query.bindLong(4, limit);
        query.bindLong(5, offset);
        // The signal goes to CoroutinesRoom.execute together with the Callable, as in the other
        // reads.
        CancellationSignal signal = CancellationSupport.Factory.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, signal, new Callable() {
            @Override
            public final Object call() {
                Cursor cursor = QueryHelper.query(LiveChannelDaoImpl.this.database, query, false, null);
                ArrayList list;
                try {
                    // Column lookup mirrors getChannelsPaged: all 27 names are resolved before any
                    // row is read.
                    int uidColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "uid");
                    int connectionIdColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "connectionId");
                    int numColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "num");
                    int channelCountColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "channel_count_per_group");
                    int defaultCategoryIndexColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "default_category_index");
                    int categoryIdColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "category_id");
                    int categoryNameColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "category_name");
                    int nameColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "name");
                    int streamTypeColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "stream_type");
                    int streamIdColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "stream_id");
                    int streamIconColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "stream_icon");
                    int epgChannelIdColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "epg_channel_id");
                    int userAgentColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "userAgent");
                    int addedColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "added");
                    int customSidColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "custom_sid");
                    int directSourceColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "direct_source");
                    int tvArchiveColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "tv_archive");
                    int tvArchiveIdColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "tv_archive_id");
                    int tvArchiveDurationColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "tv_archive_duration");
                    int isAdultColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "is_adult");
                    int parentalControlColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "parental_control");
                    int favouriteColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "favourite");
                    int setAsDefaultColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "set_as_default");
                    int archiveColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "archive");
                    int channelArchiveColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "channel_archive");
                    int linkM3u8Column = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "linkM3u8");
                    int linkTsColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "linkTS");
                    // With a non-negative limit bound, the list never holds more than limit
                    // entries.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long uid = cursor.getLong(uidColumn);
                        long channelConnectionId = cursor.getLong(connectionIdColumn);
                        long num = cursor.getLong(numColumn);
                        int channelCountPerGroup = cursor.getInt(channelCountColumn);
                        int defaultCategoryIndex = cursor.getInt(defaultCategoryIndexColumn);
                        // Every row here has categoryId equal to the bound categoryFilter, since
                        // the WHERE clause compared it directly.
                        String categoryId = cursor.isNull(categoryIdColumn) ? null : cursor.getString(categoryIdColumn);
                        String categoryName = cursor.isNull(categoryNameColumn) ? null : cursor.getString(categoryNameColumn);
                        // channelName is non-null in these results, because a NULL name cannot
                        // satisfy LIKE.
                        String channelName = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
                        String streamType = cursor.isNull(streamTypeColumn) ? null : cursor.getString(streamTypeColumn);
                        String streamId = cursor.isNull(streamIdColumn) ? null : cursor.getString(streamIdColumn);
                        String streamIcon = cursor.isNull(streamIconColumn) ? null : cursor.getString(streamIconColumn);
                        String epgChannelId = cursor.isNull(epgChannelIdColumn) ? null : cursor.getString(epgChannelIdColumn);
                        String userAgent;
                        if (cursor.isNull(userAgentColumn)) {
                            userAgent = null;
                        } else {
                            userAgent = cursor.getString(userAgentColumn);
                        }
                        String added = cursor.isNull(addedColumn) ? null : cursor.getString(addedColumn);
                        String customSid = cursor.isNull(customSidColumn) ? null : cursor.getString(customSidColumn);
                        String directSource = cursor.isNull(directSourceColumn) ? null : cursor.getString(directSourceColumn);
                        String tvArchive = cursor.isNull(tvArchiveColumn) ? null : cursor.getString(tvArchiveColumn);
                        String tvArchiveId = cursor.isNull(tvArchiveIdColumn) ? null : cursor.getString(tvArchiveIdColumn);
                        String tvArchiveDuration = cursor.isNull(tvArchiveDurationColumn) ? null : cursor.getString(tvArchiveDurationColumn);
                        boolean isAdult = cursor.getInt(isAdultColumn) != 0;
                        boolean parentalControl = cursor.getInt(parentalControlColumn) != 0;
                        boolean favourite = cursor.getInt(favouriteColumn) != 0;
                        boolean setAsDefault = cursor.getInt(setAsDefaultColumn) != 0;
                        boolean archive = cursor.getInt(archiveColumn) != 0;
                        boolean channelArchive = cursor.getInt(channelArchiveColumn) != 0;
                        String linkM3u8 = cursor.isNull(linkM3u8Column) ? null : cursor.getString(linkM3u8Column);
                        String linkTs;
                        if (cursor.isNull(linkTsColumn)) {
                            linkTs = null;
                        } else {
                            linkTs = cursor.getString(linkTsColumn);
                        }
                        // Constructor order is the same as in the other readers. A change to
                        // LiveChannelModel's parameters must be applied in all four.
                        list.add(new LiveChannelModel(uid, channelConnectionId, num, channelCountPerGroup, defaultCategoryIndex,
                                categoryId, categoryName, channelName, streamType, streamId, streamIcon, epgChannelId, userAgent,
                                added, customSid, directSource, tvArchive, tvArchiveId, tvArchiveDuration, isAdult,
                                parentalControl, favourite, setAsDefault, archive, channelArchive, linkM3u8, linkTs));
                    }
                } finally {
                    // The release in finally returns the pooled query even if mapping a row fails.
                    cursor.close();
                    query.release();
                }
                return list;
            }
        }, continuation);
    }

    /**
     * Uses the same filters, binding order and paging as searchCategoryChannelsByAdded; only the
     * sort differs, ordering by name ascending.
     */
    @Override
    public final Object searchCategoryChannelsByName(long connectionId, String namePattern, String categoryFilter, int limit,
            int offset, Continuation<? super List<LiveChannelModel>> continuation) {
        // SQLite's default BINARY collation compares bytes, so uppercase names sort before
        // lowercase ones: "Zed" comes before "abc".
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * From LiveChannelModel WHERE connectionId = ? AND category_id = ? AND name LIKE ? ORDER BY name ASC LIMIT ? OFFSET ?",
                5);
        query.bindLong(1, connectionId);
        // Slot 2 takes categoryFilter and slot 3 takes namePattern, the reverse of the parameter
        // list. A null in either binds SQL NULL and empties the result.
        if (categoryFilter == null) {
            query.bindNull(2);
        } else {
            query.bindString(2, categoryFilter);
        }
        if (namePattern == null) {
            query.bindNull(3);
        } else {
            query.bindString(3, namePattern);
        }
        // Slots 4 and 5 hold limit and offset; offset 0 starts at the first name in sort order.
        query.bindLong(4, limit);
        query.bindLong(5, offset);
        CancellationSignal signal = CancellationSupport.Factory.createCancellationSignal();
        return CoroutinesRoom.execute(this.database, false, signal, new Callable() {
            @Override
            public final Object call() {
                // The cursor is opened only inside this Callable, so the query runs only when
                // CoroutinesRoom.execute invokes it.
                Cursor cursor = QueryHelper.query(LiveChannelDaoImpl.this.database, query, false, null);
                ArrayList list;
                try {
                    int uidColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "uid");
                    int connectionIdColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "connectionId");
                    int numColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "num");
                    int channelCountColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "channel_count_per_group");
                    int defaultCategoryIndexColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "default_category_index");
                    int categoryIdColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "category_id");
                    int categoryNameColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "category_name");
                    int nameColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "name");
                    int streamTypeColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "stream_type");
                    int streamIdColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "stream_id");
                    int streamIconColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "stream_icon");
                    int epgChannelIdColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "epg_channel_id");
                    int userAgentColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "userAgent");
                    int addedColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "added");
                    int customSidColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "custom_sid");
                    int directSourceColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "direct_source");
                    int tvArchiveColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "tv_archive");
                    int tvArchiveIdColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "tv_archive_id");
                    int tvArchiveDurationColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "tv_archive_duration");
                    int isAdultColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "is_adult");
                    int parentalControlColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "parental_control");
                    int favouriteColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "favourite");
                    int setAsDefaultColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "set_as_default");
                    int archiveColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "archive");
                    int channelArchiveColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "channel_archive");
                    int linkM3u8Column = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "linkM3u8");
                    int linkTsColumn = ColumnIndexUtil.getColumnIndexOrThrow(cursor, "linkTS");
                    // A page past the last matching row gives an empty list rather than an error.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long uid = cursor.getLong(uidColumn);
                        long channelConnectionId = cursor.getLong(connectionIdColumn);
                        long num = cursor.getLong(numColumn);
                        int channelCountPerGroup = cursor.getInt(channelCountColumn);
                        int defaultCategoryIndex = cursor.getInt(defaultCategoryIndexColumn);
                        String categoryId = cursor.isNull(categoryIdColumn) ? null : cursor.getString(categoryIdColumn);
                        String categoryName = cursor.isNull(categoryNameColumn) ? null : cursor.getString(categoryNameColumn);
                        String channelName = cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn);
                        String streamType = cursor.isNull(streamTypeColumn) ? null : cursor.getString(streamTypeColumn);
                        String streamId = cursor.isNull(streamIdColumn) ? null : cursor.getString(streamIdColumn);
                        String streamIcon = cursor.isNull(streamIconColumn) ? null : cursor.getString(streamIconColumn);
                        String epgChannelId = cursor.isNull(epgChannelIdColumn) ? null : cursor.getString(epgChannelIdColumn);
                        String userAgent;
                        if (cursor.isNull(userAgentColumn)) {
                            userAgent = null;
                        } else {
                            userAgent = cursor.getString(userAgentColumn);
                        }
                        String added = cursor.isNull(addedColumn) ? null : cursor.getString(addedColumn);
                        String customSid = cursor.isNull(customSidColumn) ? null : cursor.getString(customSidColumn);
                        String directSource = cursor.isNull(directSourceColumn) ? null : cursor.getString(directSourceColumn);
                        String tvArchive = cursor.isNull(tvArchiveColumn) ? null : cursor.getString(tvArchiveColumn);
                        String tvArchiveId = cursor.isNull(tvArchiveIdColumn) ? null : cursor.getString(tvArchiveIdColumn);
                        String tvArchiveDuration = cursor.isNull(tvArchiveDurationColumn) ? null : cursor.getString(tvArchiveDurationColumn);
                        boolean isAdult = cursor.getInt(isAdultColumn) != 0;
                        boolean parentalControl = cursor.getInt(parentalControlColumn) != 0;
                        boolean favourite = cursor.getInt(favouriteColumn) != 0;
                        boolean setAsDefault = cursor.getInt(setAsDefaultColumn) != 0;
                        boolean archive = cursor.getInt(archiveColumn) != 0;
                        boolean channelArchive = cursor.getInt(channelArchiveColumn) != 0;
                        String linkM3u8 = cursor.isNull(linkM3u8Column) ? null : cursor.getString(linkM3u8Column);
                        String linkTs;
                        if (cursor.isNull(linkTsColumn)) {
                            linkTs = null;
                        } else {
                            linkTs = cursor.getString(linkTsColumn);
                        }
                        list.add(new LiveChannelModel(uid, channelConnectionId, num, channelCountPerGroup, defaultCategoryIndex,
                                categoryId, categoryName, channelName, streamType, streamId, streamIcon, epgChannelId, userAgent,
                                added, customSid, directSource, tvArchive, tvArchiveId, tvArchiveDuration, isAdult,
                                parentalControl, favourite, setAsDefault, archive, channelArchive, linkM3u8, linkTs));
                    }
                } finally {
                    // Closing happens before release, in the same order as every read in this
                    // class, and both run even when reading throws.
                    cursor.close();
                    query.release();
                }
                return list;
            }
        }, continuation);
    }

    /**
     * Fills each list in the map, in place, with the EPGModel rows whose epg_channel_id equals that
     * entry's key; keys that match no row keep an empty list. Maps above 999 keys, SQLite's classic
     * limit on bound parameters, are queried in slices of 999.
     */
    private void fetchEpgModels(ArrayMap<String, ArrayList<EPGModel>> map) {
        Set<String> keys = map.keySet();
        if (keys.isEmpty()) {
            return;
        }
        if (map.size() > 999) {
            // The slices hold the same list objects as map, so filling a slice fills the caller's lists.
            ArrayMap<String, ArrayList<EPGModel>> slice = new ArrayMap<>(999);
            for (int i = 0; i < map.size(); i++) {
                slice.put(map.keyAt(i), map.valueAt(i));
                if (slice.size() == 999) {
                    fetchEpgModels(slice);
                    slice.clear();
                }
            }
            if (slice.size() > 0) {
                fetchEpgModels(slice);
            }
            return;
        }
        StringBuilder sql = StringUtil.newStringBuilder();
        sql.append("SELECT `uid`,`connectionId`,`epg_channel_id`,`programme_title`,`start_time`,`end_time` FROM `EPGModel` WHERE `epg_channel_id` IN (");
        StringUtil.appendPlaceholders(sql, keys.size());
        sql.append(")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql.toString(), keys.size());
        int index = 1;
        for (String key : keys) {
            if (key == null) {
                query.bindNull(index);
            } else {
                query.bindString(index, key);
            }
            index++;
        }
        Cursor cursor = DBUtil.query(this.database, query, false, null);
        try {
            int keyIndex = CursorUtil.getColumnIndex(cursor, "epg_channel_id");
            if (keyIndex == -1) {
                return;
            }
            // Fixed positions follow the column order of the SELECT above.
            while (cursor.moveToNext()) {
                if (!cursor.isNull(keyIndex)) {
                    ArrayList<EPGModel> epgList = map.get(cursor.getString(keyIndex));
                    if (epgList != null) {
                        epgList.add(new EPGModel(cursor.getLong(0), cursor.getLong(1), cursor.isNull(2) ? null : cursor.getString(2),
                                cursor.isNull(3) ? null : cursor.getString(3), cursor.getLong(4), cursor.getLong(5)));
                    }
                }
            }
        } finally {
            cursor.close();
        }
    }
}
