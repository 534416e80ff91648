/*
 * Runs the LiveChannelDao reads and one write against the LiveChannelModel table of the Room
 * database held in db. Each read acquires a RoomSQLiteQuery, binds its arguments in the order the
 * ? marks appear in the SQL, and passes a Callable to CoroutinesRoom.execute, which runs it for
 * the suspending caller and delivers the result through the Continuation. Inside the Callable a
 * cursor is opened, column positions are looked up by name once, and each row becomes a
 * LiveChannelModel or a single count. The cursor is closed and the query released in finally. The
 * write binds its values into a statement taken from deleteAdapter and runs it inside an explicit
 * transaction on db.
 */
package app.vod;

import android.database.Cursor;
import android.os.CancellationSignal;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel;

import d5.m_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Each public method returns Object because it is a suspending call seen from Java: the value
 * returned is whatever CoroutinesRoom.execute gives back for the Continuation, either the finished
 * result or the coroutine suspension marker, and the real result reaches the caller through the
 * Continuation.
 */
public final class LiveChannelDaoImpl2 implements LiveChannelDao {
    /**
     * Shared by every method: reads open their cursors on it, and updateStreamTypeByCategory
     * begins, marks and ends its transaction on it.
     */
    public final androidx.room.RoomDatabase db;
    public final ChannelUpdateAdapter channelUpdateAdapter;
    public final ArchiveAllChannelByConnectionID archiveAllChannelByConnectionID;
    /**
     * Supplies the statement that updateStreamTypeByCategory binds and runs; that statement is
     * handed back to it through h after the transaction has ended.
     */
    public final DeleteAdapter deleteAdapter;
    public final LiveChannelInsertAdapter liveChannelInsertAdapter;
    public final LiveChannelUpdateStatement liveChannelUpdateStatement;
    public final LiveChannelDeleteStatement liveChannelDeleteStatement;
    public final LiveChannelClearStatement liveChannelClearStatement;

    /**
     * Returns one page of a connection's channels whose tv_archive equals the text '1' and whose
     * name matches the caller's LIKE pattern, sorted by name descending. No wildcards are added
     * here, so the caller must supply % itself: name "%news%" with limit 20 and offset 40 yields
     * the 41st to 60th matches, while plain "news" matches only that exact name. Fewer matches
     * than offset give an empty list.
     */
    @Override // app.vod.LiveChannelDao
    public final Object searchTvArchiveByNameDescPaged(long connectionId, String name, int limit, int offset, Continuation<? super List<LiveChannelModel>> $completion) {
        // The 4 is the number of ? placeholders and must equal the count in the SQL text; slots
        // are numbered from 1.
        final androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * From LiveChannelModel WHERE connectionId = ? AND tv_archive = '1' AND name LIKE ? ORDER BY name DESC LIMIT ? OFFSET ?", 4);
        statement.bindLong(1, connectionId);
        // A null name binds SQL NULL, and name LIKE NULL is never true, so the call then returns
        // an empty list rather than every channel.
        if (name == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, name);
        }
        // limit and offset widen from int to long; in SQLite a negative LIMIT means no upper
        // bound, and OFFSET skips rows after the ORDER BY has been applied, so pages stay stable
        // only while the data does.
        statement.bindLong(3, limit);
        statement.bindLong(4, offset);
        // The value from d5.c_2.a_2.b() is passed to CoroutinesRoom.execute as the cancellation
        // signal for this read.
        CancellationSignal cancellationSignal = d5.c_2.a_2.b();
        // false tells CoroutinesRoom.execute not to wrap the Callable in a transaction; the bound
        // statement is captured by the Callable and only run when it is called.
        return androidx.room.CoroutinesRoom.execute(this.db, false, cancellationSignal, new Callable() {
            @Override
            public final List<LiveChannelModel> call() {
                // The statement bound outside is executed here, inside the Callable, so all
                // arguments are fixed before the query starts.
                Cursor cursor = z4.b_2.f(LiveChannelDaoImpl2.this.db, statement, false, null);
                try {
                    // Column positions are resolved by name once, before the loop; the value
                    // z4.a_2.e returns for each name is the index later passed to the cursor
                    // getters, so a renamed column must change here and in the SQL together.
                    int uidColumn = z4.a_2.e(cursor, "uid");
                    int connectionIdColumn = z4.a_2.e(cursor, "connectionId");
                    int numColumn = z4.a_2.e(cursor, "num");
                    int channelCountPerGroupColumn = z4.a_2.e(cursor, "channel_count_per_group");
                    int defaultCategoryIndexColumn = z4.a_2.e(cursor, "default_category_index");
                    int categoryIdColumn = z4.a_2.e(cursor, "category_id");
                    int categoryNameColumn = z4.a_2.e(cursor, "category_name");
                    int nameColumn = z4.a_2.e(cursor, "name");
                    int streamTypeColumn = z4.a_2.e(cursor, "stream_type");
                    int streamIdColumn = z4.a_2.e(cursor, "stream_id");
                    int streamIconColumn = z4.a_2.e(cursor, "stream_icon");
                    int epgChannelIdColumn = z4.a_2.e(cursor, "epg_channel_id");
                    int userAgentColumn = z4.a_2.e(cursor, "userAgent");
                    int addedColumn = z4.a_2.e(cursor, "added");
                    int customSidColumn = z4.a_2.e(cursor, "custom_sid");
                    int directSourceColumn = z4.a_2.e(cursor, "direct_source");
                    int tvArchiveColumn = z4.a_2.e(cursor, "tv_archive");
                    int tvArchiveIdColumn = z4.a_2.e(cursor, "tv_archive_id");
                    int tvArchiveDurationColumn = z4.a_2.e(cursor, "tv_archive_duration");
                    int isAdultColumn = z4.a_2.e(cursor, "is_adult");
                    int parentalControlColumn = z4.a_2.e(cursor, "parental_control");
                    int favouriteColumn = z4.a_2.e(cursor, "favourite");
                    int setAsDefaultColumn = z4.a_2.e(cursor, "set_as_default");
                    int archiveColumn = z4.a_2.e(cursor, "archive");
                    int channelArchiveColumn = z4.a_2.e(cursor, "channel_archive");
                    int linkM3u8Column = z4.a_2.e(cursor, "linkM3u8");
                    int linkTsColumn = z4.a_2.e(cursor, "linkTS");
                    // The list is sized from getCount to avoid regrowth; an empty cursor yields an
                    // empty list, never null.
                    ArrayList<LiveChannelModel> channels = new ArrayList<>(cursor.getCount());
                    // The cursor starts before the first row, so the first moveToNext lands on row
                    // one and the false returned after the last row ends the loop.
                    while (cursor.moveToNext()) {
                        long uid = cursor.getLong(uidColumn);
                        long channelConnectionId = cursor.getLong(connectionIdColumn);
                        long num = cursor.getLong(numColumn);
                        // Integer columns are read without a null check, unlike the text columns
                        // below.
                        int channelCountPerGroup = cursor.getInt(channelCountPerGroupColumn);
                        int defaultCategoryIndex = cursor.getInt(defaultCategoryIndexColumn);
                        // Each text column is checked with isNull first so a SQL NULL maps to a
                        // Java null; the same pattern repeats for every nullable string.
                        String categoryId;
                        if (cursor.isNull(categoryIdColumn)) {
                            categoryId = null;
                        } else {
                            categoryId = cursor.getString(categoryIdColumn);
                        }

                        String categoryName;
                        if (cursor.isNull(categoryNameColumn)) {
                            categoryName = null;
                        } else {
                            categoryName = cursor.getString(categoryNameColumn);
                        }

                        String channelName;
                        if (cursor.isNull(nameColumn)) {
                            channelName = null;
                        } else {
                            channelName = cursor.getString(nameColumn);
                        }

                        String channelStreamType;
                        if (cursor.isNull(streamTypeColumn)) {
                            channelStreamType = null;
                        } else {
                            channelStreamType = cursor.getString(streamTypeColumn);
                        }

                        String streamId;
                        if (cursor.isNull(streamIdColumn)) {
                            streamId = null;
                        } else {
                            streamId = cursor.getString(streamIdColumn);
                        }

                        String streamIcon;
                        if (cursor.isNull(streamIconColumn)) {
                            streamIcon = null;
                        } else {
                            streamIcon = cursor.getString(streamIconColumn);
                        }

                        String epgChannelId;
                        if (cursor.isNull(epgChannelIdColumn)) {
                            epgChannelId = null;
                        } else {
                            epgChannelId = cursor.getString(epgChannelIdColumn);
                        }

                        String userAgent;
                        if (cursor.isNull(userAgentColumn)) {
                            userAgent = null;
                        } else {
                            userAgent = cursor.getString(userAgentColumn);
                        }

                        String added;
                        if (cursor.isNull(addedColumn)) {
                            added = null;
                        } else {
                            added = cursor.getString(addedColumn);
                        }

                        String customSid;
                        if (cursor.isNull(customSidColumn)) {
                            customSid = null;
                        } else {
                            customSid = cursor.getString(customSidColumn);
                        }

                        String directSource;
                        if (cursor.isNull(directSourceColumn)) {
                            directSource = null;
                        } else {
                            directSource = cursor.getString(directSourceColumn);
                        }

                        // Every row here has passed tv_archive = '1' in the WHERE clause, so this
                        // value is read like the other text columns but always satisfied that
                        // test.
                        String tvArchive;
                        if (cursor.isNull(tvArchiveColumn)) {
                            tvArchive = null;
                        } else {
                            tvArchive = cursor.getString(tvArchiveColumn);
                        }

                        String tvArchiveId;
                        if (cursor.isNull(tvArchiveIdColumn)) {
                            tvArchiveId = null;
                        } else {
                            tvArchiveId = cursor.getString(tvArchiveIdColumn);
                        }

                        String tvArchiveDuration;
                        if (cursor.isNull(tvArchiveDurationColumn)) {
                            tvArchiveDuration = null;
                        } else {
                            tvArchiveDuration = cursor.getString(tvArchiveDurationColumn);
                        }

                        // Flags are stored as integers and mapped by comparison with zero: 1 or 2
                        // give true, 0 gives false.
                        boolean isAdult = cursor.getInt(isAdultColumn) != 0;
                        boolean parentalControl = cursor.getInt(parentalControlColumn) != 0;
                        boolean favourite = cursor.getInt(favouriteColumn) != 0;
                        boolean setAsDefault = cursor.getInt(setAsDefaultColumn) != 0;
                        boolean archive = cursor.getInt(archiveColumn) != 0;
                        boolean channelArchive = cursor.getInt(channelArchiveColumn) != 0;
                        String linkM3u8;
                        if (cursor.isNull(linkM3u8Column)) {
                            linkM3u8 = null;
                        } else {
                            linkM3u8 = cursor.getString(linkM3u8Column);
                        }

                        String linkTs;
                        if (cursor.isNull(linkTsColumn)) {
                            linkTs = null;
                        } else {
                            linkTs = cursor.getString(linkTsColumn);
                        }

                        // Arguments must follow the LiveChannelModel constructor order exactly;
                        // many neighbours share a type, so swapping two strings or two booleans
                        // would still compile and silently mix fields.
                        channels.add(new LiveChannelModel(
                                uid,
                                channelConnectionId,
                                num,
                                channelCountPerGroup,
                                defaultCategoryIndex,
                                categoryId,
                                categoryName,
                                channelName,
                                channelStreamType,
                                streamId,
                                streamIcon,
                                epgChannelId,
                                userAgent,
                                added,
                                customSid,
                                directSource,
                                tvArchive,
                                tvArchiveId,
                                tvArchiveDuration,
                                isAdult,
                                parentalControl,
                                favourite,
                                setAsDefault,
                                archive,
                                channelArchive,
                                linkM3u8,
                                linkTs
                        ));
                    }

                    // Rows come back in the SQL's name-descending order, since the loop appends
                    // them as the cursor yields them.
                    return channels;

                } finally {
                    // Closing the cursor and releasing the query sit in finally so a failure while
                    // mapping still returns the query to Room's pool; the query must not be
                    // touched after release.
                    cursor.close();
                    statement.release();
                }

            }
        }, $completion);
    }

    /**
     * Counts a connection's channels with tv_archive '1' in one category whose name matches the
     * caller's LIKE pattern. COUNT(*) without GROUP BY produces a single row, so the ORDER BY does
     * not change the number returned.
     */
    @Override // app.vod.LiveChannelDao
    public final Object countTvArchiveByCategory(long connectionId, String name, String categoryId, Continuation<? super Long> $completion) {
        final androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = ? AND tv_archive = '1' AND category_id = ? AND name LIKE ? ORDER BY name DESC", 3);
        // Binding follows the SQL, not the Java parameter list: categoryId fills slot 2 and name
        // slot 3, although name comes first in the signature.
        statement.bindLong(1, connectionId);
        // A null categoryId binds NULL, and category_id = NULL is never true, so the count is then
        // 0.
        if (categoryId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, categoryId);
        }
        if (name == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, name);
        }

        // This count gets its own cancellation signal from d5.c_2.a_2.b(), passed on to
        // CoroutinesRoom.execute as for the list reads.
        CancellationSignal cancellationSignal = d5.c_2.a_2.b();
        return androidx.room.CoroutinesRoom.execute(this.db, false, cancellationSignal, new Callable() {
            @Override
            public final Long call() {
                Cursor cursor = z4.b_2.f(LiveChannelDaoImpl2.this.db, statement, false, null);
                try {
                    // An aggregate query always yields one row, so moveToFirst normally succeeds
                    // and column 0 holds the count; the 0L branch covers a cursor with no rows.
                    // Example: three matching channels give 3.
                    return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
                } finally {
                    // The cursor and the query are released even when reading the count throws.
                    cursor.close();
                    statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Runs the statement held by deleteAdapter with streamType in slot 1, connectionId in slot 2
     * and categoryId in slot 3; the SQL itself lives in that statement. Unlike the reads, it
     * passes true to CoroutinesRoom.execute and supplies no cancellation signal.
     */
    @Override // app.vod.LiveChannelDao
    public final Object updateStreamTypeByCategory(long connectionId, String streamType, String categoryId, Continuation<? super ss.s2_2> $completion) {
        return androidx.room.CoroutinesRoom.execute(this.db, true, new Callable() {
            @Override
            public final ss.s2_2 call() {
                // A statement from deleteAdapter.b() serves this single call and is handed back
                // through h in finally, so it must not be kept after the Callable returns.
                m_2 statement = LiveChannelDaoImpl2.this.deleteAdapter.b();
                String streamTypeArg = streamType;
                // A null streamType goes through P2 for slot 1 and a non-null one through Y1,
                // mirroring the bindNull and bindString split in the reads.
                if (streamTypeArg == null) {
                    statement.P2(1);
                } else {
                    statement.Y1(1, streamTypeArg);
                }
                // connectionId is a primitive long and cannot be null, so slot 2 always goes
                // through r2 with no null branch.
                statement.r2(2, connectionId);
                // categoryId gets the same null split as streamType, in slot 3.
                String categoryIdArg = categoryId;
                if (categoryIdArg == null) {
                    statement.P2(3);
                } else {
                    statement.Y1(3, categoryIdArg);
                }
                // The transaction starts only after every slot is bound; if w0 throws,
                // setTransactionSuccessful is skipped and endTransaction rolls the work back.
                LiveChannelDaoImpl2.this.db.beginTransaction();
                try {
                    statement.w0();
                    LiveChannelDaoImpl2.this.db.setTransactionSuccessful();
                    // ss.s2_2.a is the value handed to the Continuation once the transaction has
                    // been marked successful.
                    return ss.s2_2.a;
                } finally {
                    // endTransaction runs before the statement goes back to deleteAdapter, so the
                    // statement is never returned while its transaction is still open.
                    LiveChannelDaoImpl2.this.db.endTransaction();
                    LiveChannelDaoImpl2.this.deleteAdapter.h(statement);
                }
            }
        }, $completion);
    }

    /**
     * Returns one LiveChannelModel per category of a connection and stream type, ordered by
     * default_category_index. Because SELECT * is mixed with GROUP BY, SQLite fills the other
     * columns from one row of each group, so name, stream_id and the like describe a single
     * channel of that category. Example: five channels in category '3' collapse into one model.
     */
    @Override // app.vod.LiveChannelDao
    public final Object getCategoryGroupsByStreamType(long connectionId, String streamType, Continuation<? super List<LiveChannelModel>> $completion) {
        // category_id != 'null' drops rows holding the four-letter text null; rows whose
        // category_id is SQL NULL drop out as well, since any comparison with NULL is never true.
        // COUNT(*) is aliased as channel_count_per_group, the same name the column lookup below
        // uses.
        final androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connectionId = ? AND category_id != 'null' AND stream_type = ? GROUP BY category_id ORDER BY default_category_index", 2);
        statement.bindLong(1, connectionId);
        // A null streamType binds NULL, and stream_type = NULL is never true, so no groups are
        // returned.
        if (streamType == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, streamType);
        }
        // The grouping read gets its signal from d5.c_2.a_2.b() like the other reads.
        CancellationSignal cancellationSignal = d5.c_2.a_2.b();
        return androidx.room.CoroutinesRoom.execute(this.db, false, cancellationSignal, new Callable() {
            @Override
            public final List<LiveChannelModel> call() {
                // The GROUP BY is applied by SQLite before any row reaches this cursor, so the
                // loop below never merges rows itself.
                Cursor cursor = z4.b_2.f(LiveChannelDaoImpl2.this.db, statement, false, null);
                try {
                    int uidColumn = z4.a_2.e(cursor, "uid");
                    int connectionIdColumn = z4.a_2.e(cursor, "connectionId");
                    int numColumn = z4.a_2.e(cursor, "num");
                    // This lookup finds the column named channel_count_per_group in a result that
                    // also carries the COUNT(*) alias with that name.
                    int channelCountPerGroupColumn = z4.a_2.e(cursor, "channel_count_per_group");
                    int defaultCategoryIndexColumn = z4.a_2.e(cursor, "default_category_index");
                    int categoryIdColumn = z4.a_2.e(cursor, "category_id");
                    int categoryNameColumn = z4.a_2.e(cursor, "category_name");
                    int nameColumn = z4.a_2.e(cursor, "name");
                    int streamTypeColumn = z4.a_2.e(cursor, "stream_type");
                    int streamIdColumn = z4.a_2.e(cursor, "stream_id");
                    int streamIconColumn = z4.a_2.e(cursor, "stream_icon");
                    int epgChannelIdColumn = z4.a_2.e(cursor, "epg_channel_id");
                    int userAgentColumn = z4.a_2.e(cursor, "userAgent");
                    int addedColumn = z4.a_2.e(cursor, "added");
                    int customSidColumn = z4.a_2.e(cursor, "custom_sid");
                    int directSourceColumn = z4.a_2.e(cursor, "direct_source");
                    int tvArchiveColumn = z4.a_2.e(cursor, "tv_archive");
                    int tvArchiveIdColumn = z4.a_2.e(cursor, "tv_archive_id");
                    int tvArchiveDurationColumn = z4.a_2.e(cursor, "tv_archive_duration");
                    int isAdultColumn = z4.a_2.e(cursor, "is_adult");
                    int parentalControlColumn = z4.a_2.e(cursor, "parental_control");
                    int favouriteColumn = z4.a_2.e(cursor, "favourite");
                    int setAsDefaultColumn = z4.a_2.e(cursor, "set_as_default");
                    int archiveColumn = z4.a_2.e(cursor, "archive");
                    int channelArchiveColumn = z4.a_2.e(cursor, "channel_archive");
                    int linkM3u8Column = z4.a_2.e(cursor, "linkM3u8");
                    int linkTsColumn = z4.a_2.e(cursor, "linkTS");
                    // One element per distinct category_id, so the list length equals the number
                    // of groups; an empty cursor gives an empty list.
                    ArrayList<LiveChannelModel> channels = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long uid = cursor.getLong(uidColumn);
                        long channelConnectionId = cursor.getLong(connectionIdColumn);
                        long num = cursor.getLong(numColumn);
                        int channelCountPerGroup = cursor.getInt(channelCountPerGroupColumn);
                        // default_category_index is the query's sort key, so a group with index 0
                        // comes before one with index 1.
                        int defaultCategoryIndex = cursor.getInt(defaultCategoryIndexColumn);
                        // The WHERE clause has already excluded NULL category_id, so this branch
                        // stays only for symmetry with the other text columns.
                        String categoryId;
                        if (cursor.isNull(categoryIdColumn)) {
                            categoryId = null;
                        } else {
                            categoryId = cursor.getString(categoryIdColumn);
                        }

                        String categoryName;
                        if (cursor.isNull(categoryNameColumn)) {
                            categoryName = null;
                        } else {
                            categoryName = cursor.getString(categoryNameColumn);
                        }

                        String channelName;
                        if (cursor.isNull(nameColumn)) {
                            channelName = null;
                        } else {
                            channelName = cursor.getString(nameColumn);
                        }

                        // Every row has passed stream_type = ?, so this value matches the bound
                        // streamType.
                        String channelStreamType;
                        if (cursor.isNull(streamTypeColumn)) {
                            channelStreamType = null;
                        } else {
                            channelStreamType = cursor.getString(streamTypeColumn);
                        }

                        String streamId;
                        if (cursor.isNull(streamIdColumn)) {
                            streamId = null;
                        } else {
                            streamId = cursor.getString(streamIdColumn);
                        }

                        String streamIcon;
                        if (cursor.isNull(streamIconColumn)) {
                            streamIcon = null;
                        } else {
                            streamIcon = cursor.getString(streamIconColumn);
                        }

                        String epgChannelId;
                        if (cursor.isNull(epgChannelIdColumn)) {
                            epgChannelId = null;
                        } else {
                            epgChannelId = cursor.getString(epgChannelIdColumn);
                        }

                        String userAgent;
                        if (cursor.isNull(userAgentColumn)) {
                            userAgent = null;
                        } else {
                            userAgent = cursor.getString(userAgentColumn);
                        }

                        String added;
                        if (cursor.isNull(addedColumn)) {
                            added = null;
                        } else {
                            added = cursor.getString(addedColumn);
                        }

                        String customSid;
                        if (cursor.isNull(customSidColumn)) {
                            customSid = null;
                        } else {
                            customSid = cursor.getString(customSidColumn);
                        }

                        String directSource;
                        if (cursor.isNull(directSourceColumn)) {
                            directSource = null;
                        } else {
                            directSource = cursor.getString(directSourceColumn);
                        }

                        String tvArchive;
                        if (cursor.isNull(tvArchiveColumn)) {
                            tvArchive = null;
                        } else {
                            tvArchive = cursor.getString(tvArchiveColumn);
                        }

                        String tvArchiveId;
                        if (cursor.isNull(tvArchiveIdColumn)) {
                            tvArchiveId = null;
                        } else {
                            tvArchiveId = cursor.getString(tvArchiveIdColumn);
                        }

                        String tvArchiveDuration;
                        if (cursor.isNull(tvArchiveDurationColumn)) {
                            tvArchiveDuration = null;
                        } else {
                            tvArchiveDuration = cursor.getString(tvArchiveDurationColumn);
                        }

                        // Same integer-to-boolean mapping as in the paged search: any non-zero
                        // value is true.
                        boolean isAdult = cursor.getInt(isAdultColumn) != 0;
                        boolean parentalControl = cursor.getInt(parentalControlColumn) != 0;
                        boolean favourite = cursor.getInt(favouriteColumn) != 0;
                        boolean setAsDefault = cursor.getInt(setAsDefaultColumn) != 0;
                        boolean archive = cursor.getInt(archiveColumn) != 0;
                        boolean channelArchive = cursor.getInt(channelArchiveColumn) != 0;
                        String linkM3u8;
                        if (cursor.isNull(linkM3u8Column)) {
                            linkM3u8 = null;
                        } else {
                            linkM3u8 = cursor.getString(linkM3u8Column);
                        }

                        String linkTs;
                        if (cursor.isNull(linkTsColumn)) {
                            linkTs = null;
                        } else {
                            linkTs = cursor.getString(linkTsColumn);
                        }

                        // Each model represents a whole category group rather than one channel on
                        // its own.
                        channels.add(new LiveChannelModel(
                                uid,
                                channelConnectionId,
                                num,
                                channelCountPerGroup,
                                defaultCategoryIndex,
                                categoryId,
                                categoryName,
                                channelName,
                                channelStreamType,
                                streamId,
                                streamIcon,
                                epgChannelId,
                                userAgent,
                                added,
                                customSid,
                                directSource,
                                tvArchive,
                                tvArchiveId,
                                tvArchiveDuration,
                                isAdult,
                                parentalControl,
                                favourite,
                                setAsDefault,
                                archive,
                                channelArchive,
                                linkM3u8,
                                linkTs
                        ));
                    }

                    // The returned list keeps the default_category_index order produced by SQLite.
                    return channels;

                } finally {
                    // The query is released here whether mapping finished or threw.
                    cursor.close();
                    statement.release();
                }

            }
        }, $completion);
    }

    /**
     * Returns every channel of a connection with tv_archive '1' whose name matches the LIKE
     * pattern, sorted ascending by added, with no LIMIT, so the whole match set is loaded into
     * memory at once.
     */
    @Override // app.vod.LiveChannelDao
    public final Object searchTvArchiveByNameAdded(long connectionId, String name, Continuation<? super List<LiveChannelModel>> $completion) {
        // In SQLite ascending order places NULL added values first; where added is stored as text
        // it compares character by character, so "10" sorts before "9".
        final androidx.room.RoomSQLiteQuery statement = androidx.room.RoomSQLiteQuery.acquire("SELECT * From LiveChannelModel WHERE connectionId = ? AND tv_archive = '1' AND name LIKE ? ORDER BY added", 2);
        statement.bindLong(1, connectionId);
        // A null pattern binds NULL, making the LIKE test never true and the result an empty list.
        if (name == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, name);
        }
        // This unpaged search is also given a cancellation signal from d5.c_2.a_2.b().
        CancellationSignal cancellationSignal = d5.c_2.a_2.b();
        return androidx.room.CoroutinesRoom.execute(this.db, false, cancellationSignal, new Callable() {
            @Override
            public final List<LiveChannelModel> call() {
                Cursor cursor = z4.b_2.f(LiveChannelDaoImpl2.this.db, statement, false, null);
                try {
                    int uidColumn = z4.a_2.e(cursor, "uid");
                    int connectionIdColumn = z4.a_2.e(cursor, "connectionId");
                    int numColumn = z4.a_2.e(cursor, "num");
                    int channelCountPerGroupColumn = z4.a_2.e(cursor, "channel_count_per_group");
                    int defaultCategoryIndexColumn = z4.a_2.e(cursor, "default_category_index");
                    int categoryIdColumn = z4.a_2.e(cursor, "category_id");
                    int categoryNameColumn = z4.a_2.e(cursor, "category_name");
                    int nameColumn = z4.a_2.e(cursor, "name");
                    int streamTypeColumn = z4.a_2.e(cursor, "stream_type");
                    int streamIdColumn = z4.a_2.e(cursor, "stream_id");
                    int streamIconColumn = z4.a_2.e(cursor, "stream_icon");
                    int epgChannelIdColumn = z4.a_2.e(cursor, "epg_channel_id");
                    int userAgentColumn = z4.a_2.e(cursor, "userAgent");
                    int addedColumn = z4.a_2.e(cursor, "added");
                    int customSidColumn = z4.a_2.e(cursor, "custom_sid");
                    int directSourceColumn = z4.a_2.e(cursor, "direct_source");
                    int tvArchiveColumn = z4.a_2.e(cursor, "tv_archive");
                    int tvArchiveIdColumn = z4.a_2.e(cursor, "tv_archive_id");
                    int tvArchiveDurationColumn = z4.a_2.e(cursor, "tv_archive_duration");
                    int isAdultColumn = z4.a_2.e(cursor, "is_adult");
                    int parentalControlColumn = z4.a_2.e(cursor, "parental_control");
                    int favouriteColumn = z4.a_2.e(cursor, "favourite");
                    int setAsDefaultColumn = z4.a_2.e(cursor, "set_as_default");
                    int archiveColumn = z4.a_2.e(cursor, "archive");
                    int channelArchiveColumn = z4.a_2.e(cursor, "channel_archive");
                    int linkM3u8Column = z4.a_2.e(cursor, "linkM3u8");
                    int linkTsColumn = z4.a_2.e(cursor, "linkTS");
                    // The capacity equals the full match count, since no LIMIT caps the result.
                    ArrayList<LiveChannelModel> channels = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        long uid = cursor.getLong(uidColumn);
                        long channelConnectionId = cursor.getLong(connectionIdColumn);
                        long num = cursor.getLong(numColumn);
                        int channelCountPerGroup = cursor.getInt(channelCountPerGroupColumn);
                        int defaultCategoryIndex = cursor.getInt(defaultCategoryIndexColumn);
                        String categoryId;
                        if (cursor.isNull(categoryIdColumn)) {
                            categoryId = null;
                        } else {
                            categoryId = cursor.getString(categoryIdColumn);
                        }

                        String categoryName;
                        if (cursor.isNull(categoryNameColumn)) {
                            categoryName = null;
                        } else {
                            categoryName = cursor.getString(categoryNameColumn);
                        }

                        String channelName;
                        if (cursor.isNull(nameColumn)) {
                            channelName = null;
                        } else {
                            channelName = cursor.getString(nameColumn);
                        }

                        String channelStreamType;
                        if (cursor.isNull(streamTypeColumn)) {
                            channelStreamType = null;
                        } else {
                            channelStreamType = cursor.getString(streamTypeColumn);
                        }

                        String streamId;
                        if (cursor.isNull(streamIdColumn)) {
                            streamId = null;
                        } else {
                            streamId = cursor.getString(streamIdColumn);
                        }

                        String streamIcon;
                        if (cursor.isNull(streamIconColumn)) {
                            streamIcon = null;
                        } else {
                            streamIcon = cursor.getString(streamIconColumn);
                        }

                        String epgChannelId;
                        if (cursor.isNull(epgChannelIdColumn)) {
                            epgChannelId = null;
                        } else {
                            epgChannelId = cursor.getString(epgChannelIdColumn);
                        }

                        String userAgent;
                        if (cursor.isNull(userAgentColumn)) {
                            userAgent = null;
                        } else {
                            userAgent = cursor.getString(userAgentColumn);
                        }

                        // added is the sort key of this query but is mapped as an ordinary
                        // nullable string.
                        String added;
                        if (cursor.isNull(addedColumn)) {
                            added = null;
                        } else {
                            added = cursor.getString(addedColumn);
                        }

                        String customSid;
                        if (cursor.isNull(customSidColumn)) {
                            customSid = null;
                        } else {
                            customSid = cursor.getString(customSidColumn);
                        }

                        String directSource;
                        if (cursor.isNull(directSourceColumn)) {
                            directSource = null;
                        } else {
                            directSource = cursor.getString(directSourceColumn);
                        }

                        String tvArchive;
                        if (cursor.isNull(tvArchiveColumn)) {
                            tvArchive = null;
                        } else {
                            tvArchive = cursor.getString(tvArchiveColumn);
                        }

                        String tvArchiveId;
                        if (cursor.isNull(tvArchiveIdColumn)) {
                            tvArchiveId = null;
                        } else {
                            tvArchiveId = cursor.getString(tvArchiveIdColumn);
                        }

                        String tvArchiveDuration;
                        if (cursor.isNull(tvArchiveDurationColumn)) {
                            tvArchiveDuration = null;
                        } else {
                            tvArchiveDuration = cursor.getString(tvArchiveDurationColumn);
                        }

                        // Flags again become true for any non-zero stored value.
                        boolean isAdult = cursor.getInt(isAdultColumn) != 0;
                        boolean parentalControl = cursor.getInt(parentalControlColumn) != 0;
                        boolean favourite = cursor.getInt(favouriteColumn) != 0;
                        boolean setAsDefault = cursor.getInt(setAsDefaultColumn) != 0;
                        boolean archive = cursor.getInt(archiveColumn) != 0;
                        boolean channelArchive = cursor.getInt(channelArchiveColumn) != 0;
                        String linkM3u8;
                        if (cursor.isNull(linkM3u8Column)) {
                            linkM3u8 = null;
                        } else {
                            linkM3u8 = cursor.getString(linkM3u8Column);
                        }

                        String linkTs;
                        if (cursor.isNull(linkTsColumn)) {
                            linkTs = null;
                        } else {
                            linkTs = cursor.getString(linkTsColumn);
                        }

                        // Constructor arguments follow the same order as in the other two mapping
                        // loops; a change to LiveChannelModel must be made in all three.
                        channels.add(new LiveChannelModel(
                                uid,
                                channelConnectionId,
                                num,
                                channelCountPerGroup,
                                defaultCategoryIndex,
                                categoryId,
                                categoryName,
                                channelName,
                                channelStreamType,
                                streamId,
                                streamIcon,
                                epgChannelId,
                                userAgent,
                                added,
                                customSid,
                                directSource,
                                tvArchive,
                                tvArchiveId,
                                tvArchiveDuration,
                                isAdult,
                                parentalControl,
                                favourite,
                                setAsDefault,
                                archive,
                                channelArchive,
                                linkM3u8,
                                linkTs
                        ));
                    }

                    // Rows keep the ascending added order produced by SQLite.
                    return channels;

                } finally {
                    // Closing and releasing in finally returns the query to Room's pool even when
                    // a row fails to map.
                    cursor.close();
                    statement.release();
                }

            }
        }, $completion);
    }
}
