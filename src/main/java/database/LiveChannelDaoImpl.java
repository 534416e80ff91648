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
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel;
import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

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
}
