/*
 * Reads live-channel rows from the Room database and maps each row, column by column, into
 * LiveChannelModel objects. Every query follows the same path: bind arguments to a pooled
 * RoomSQLiteQuery, run a Callable through CoroutinesRoom.execute, open a cursor with DBUtil.query,
 * look up column indexes by name, build one model per row, then close the cursor and release the
 * query in a finally block. The archive/parental query walks its cursor twice: first to collect
 * the distinct EPG channel ids into a map for attachEpgModels, then to pair each channel with the
 * EPG list found for its id. The other three methods are single-pass searches and a radio category
 * grouping that return plain LiveChannelModel lists.
 */
package app.vod;

import android.database.Cursor;
import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteCompat;
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

// Room-backed queries that read live channels, including category and name searches
// and the archive/parental listing with EPG entries.
public final class LiveChannelDaoImpl2 implements LiveChannelDao
{
    /**
     * Every query in this class runs against this database: it is passed to CoroutinesRoom.execute
     * for scheduling and cancellation, and to DBUtil.query to open each cursor.
     */
    public final RoomDatabase database;
    /**
     * These statement and adapter fields are held for write operations of the LiveChannelDao
     * interface; none of the query methods below reads them.
     */
    public final LiveChannelInsertAdapter insertAdapter;
    public final LiveChannelDeleteStatement deleteStatement;
    public final LiveChannelUpdateStatement updateStatement;
    public final FavouriteUpdateStatement favouriteStatement;
    public final ClearChannelsStatement clearStatement;

    //--------------------------------------------------------------
    // Query helpers
    //--------------------------------------------------------------

    @Override
    public final Object getArchiveParentalChannelsWithEpg(long connId, boolean archive, boolean parental,
                                                          Continuation<? super List<LiveChannelWithEpgModel>> continuation)
    {
        // This matches rows on connection and on two boolean columns at once, so only channels
        // whose channel_archive and parental_control both equal the requested flags are returned.
        final String sql = "SELECT * FROM LiveChannelModel WHERE connectionId =? AND channel_archive=? AND parental_control=?";
        // The 3 must equal the number of placeholders. The acquired query object comes from Room's
        // pool and is handed back by query.release() once the cursor is done.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 3);
        query.bindLong(1, connId);
        // SQLite stores booleans as integers, so the flags are bound as 1 or 0 to match the stored
        // values exactly; a stored 2 would match neither true nor false.
        query.bindLong(2, archive ? 1L : 0L);
        query.bindLong(3, parental ? 1L : 0L);

        // The false argument means no transaction is opened for the read. The cancellation signal
        // lets a cancelled coroutine abort the running query, and the finished list reaches the
        // caller through continuation.
        return CoroutinesRoom.execute(database, false, SupportSQLiteCompat.Api16Impl.createCancellationSignal(), new Callable<List<LiveChannelWithEpgModel>>()
        {
            @Override
            public List<LiveChannelWithEpgModel> call() throws Exception
            {
                // The true flag lets Room copy the result into memory when needed. This matters
                // here because the code below walks the cursor twice and depends on rewinding it
                // reliably.
                final Cursor cursor = DBUtil.query(database, query, true, null);
                // Closing the cursor and releasing the query both sit in the finally block, so
                // they run on every exit path: an early return, a missing column, or an exception
                // thrown from attachEpgModels.
                try
                {
                    // Column indexes
                    final int idxUid = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    // Indexes are looked up by name once, before any row is read, so the loops
                    // that follow do not depend on the column order of SELECT *. A missing column
                    // throws here, before any model is built.
                    final int idxConn = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
                    final int idxNum = CursorUtil.getColumnIndexOrThrow(cursor, "num");
                    final int idxChCount = CursorUtil.getColumnIndexOrThrow(cursor, "channel_count_per_group");
                    final int idxDefIdx = CursorUtil.getColumnIndexOrThrow(cursor, "default_category_index");
                    final int idxCatId = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
                    final int idxCatName = CursorUtil.getColumnIndexOrThrow(cursor, "category_name");
                    final int idxName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    final int idxStreamType = CursorUtil.getColumnIndexOrThrow(cursor, "stream_type");
                    final int idxStreamId = CursorUtil.getColumnIndexOrThrow(cursor, "stream_id");
                    final int idxIcon = CursorUtil.getColumnIndexOrThrow(cursor, "stream_icon");
                    final int idxEpgChId = CursorUtil.getColumnIndexOrThrow(cursor, "epg_channel_id");
                    final int idxUserAgent = CursorUtil.getColumnIndexOrThrow(cursor, "userAgent");
                    final int idxAdded = CursorUtil.getColumnIndexOrThrow(cursor, "added");
                    final int idxCustomSid = CursorUtil.getColumnIndexOrThrow(cursor, "custom_sid");
                    final int idxDirectSrc = CursorUtil.getColumnIndexOrThrow(cursor, "direct_source");
                    final int idxTvArchive = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive");
                    final int idxTvArchId = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive_id");
                    final int idxTvArchDur = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive_duration");
                    final int idxAdult = CursorUtil.getColumnIndexOrThrow(cursor, "is_adult");
                    final int idxParental = CursorUtil.getColumnIndexOrThrow(cursor, "parental_control");
                    final int idxFav = CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
                    final int idxSetDefault = CursorUtil.getColumnIndexOrThrow(cursor, "set_as_default");
                    final int idxArchiveFlag = CursorUtil.getColumnIndexOrThrow(cursor, "archive");
                    final int idxChannelArchive = CursorUtil.getColumnIndexOrThrow(cursor, "channel_archive");
                    final int idxM3u8 = CursorUtil.getColumnIndexOrThrow(cursor, "linkM3u8");
                    final int idxTs = CursorUtil.getColumnIndexOrThrow(cursor, "linkTS");

                    // The keys of this map are the distinct non-null epg_channel_id values in the
                    // result. Each value starts as an empty list, and later rows look up their EPG
                    // entries here by those same keys.
                    final ArrayMap<String, ArrayList<EPGModel>> epgMap = new ArrayMap<>();
                    while (cursor.moveToNext())
                    {
                        // A null EPG id adds no key, so such rows always end up with their own
                        // fresh empty list in the second pass.
                        if (!cursor.isNull(idxEpgChId))
                        {
                            String chId = cursor.getString(idxEpgChId);
                            ArrayList<EPGModel> list = epgMap.get(chId);
                            if (list == null)
                            {
                                // A key is added only the first time it appears, so duplicate ids
                                // share one entry. For example, rows with ids "a", "a" and "b"
                                // give the map {a: [], b: []}.
                                epgMap.put(chId, new ArrayList<EPGModel>());
                            }
                        }
                    }
                    // This rewinds to just before the first row. Without it the second loop's
                    // first moveToNext would return false and the method would return an empty
                    // list even when rows matched.
                    cursor.moveToPosition(-1);
                    // This is called once, with every key already collected. The lists left in the
                    // map after this call are the exact objects handed to channels in the second
                    // pass.
                    attachEpgModels(epgMap);

                    // The capacity is the row count, because exactly one LiveChannelWithEpgModel
                    // is added per row, including rows whose channel part is null.
                    final List<LiveChannelWithEpgModel> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext())
                    {
                        //-------------------------------------------------------------
                        // Basic model
                        //-------------------------------------------------------------
                        final LiveChannelModel channel;
                        // The channel becomes null only when every one of the 27 columns is SQL
                        // NULL. If even one column holds a value, a full model is built, and the
                        // primitive columns are read without any null check.
                        if (cursor.isNull(idxUid) && cursor.isNull(idxConn) && cursor.isNull(idxNum) &&
                                cursor.isNull(idxChCount) && cursor.isNull(idxDefIdx) && cursor.isNull(idxCatId) &&
                                cursor.isNull(idxCatName) && cursor.isNull(idxName) && cursor.isNull(idxStreamType) &&
                                cursor.isNull(idxStreamId) && cursor.isNull(idxIcon) && cursor.isNull(idxEpgChId) &&
                                cursor.isNull(idxUserAgent) && cursor.isNull(idxAdded) && cursor.isNull(idxCustomSid) &&
                                cursor.isNull(idxDirectSrc) && cursor.isNull(idxTvArchive) && cursor.isNull(idxTvArchId) &&
                                cursor.isNull(idxTvArchDur) && cursor.isNull(idxAdult) && cursor.isNull(idxParental) &&
                                cursor.isNull(idxFav) && cursor.isNull(idxSetDefault) && cursor.isNull(idxArchiveFlag) &&
                                cursor.isNull(idxChannelArchive) && cursor.isNull(idxM3u8) && cursor.isNull(idxTs))
                        {
                            channel = null;
                        }
                        else
                        {
                            // The numeric columns are read straight into primitives, unlike the
                            // text columns below, which are checked so that SQL NULL becomes Java
                            // null.
                            final long uid = cursor.getLong(idxUid);
                            final long connId = cursor.getLong(idxConn);
                            final long num = cursor.getLong(idxNum);
                            final int chCount = cursor.getInt(idxChCount);
                            final int defIdx = cursor.getInt(idxDefIdx);
                            String catId = cursor.isNull(idxCatId) ? null : cursor.getString(idxCatId);
                            String catName = cursor.isNull(idxCatName) ? null : cursor.getString(idxCatName);
                            String name = cursor.isNull(idxName) ? null : cursor.getString(idxName);
                            String streamType = cursor.isNull(idxStreamType) ? null : cursor.getString(idxStreamType);
                            String streamId = cursor.isNull(idxStreamId) ? null : cursor.getString(idxStreamId);
                            String icon = cursor.isNull(idxIcon) ? null : cursor.getString(idxIcon);
                            String epgChId = cursor.isNull(idxEpgChId) ? null : cursor.getString(idxEpgChId);
                            String userAgent = cursor.isNull(idxUserAgent) ? null : cursor.getString(idxUserAgent);
                            String added = cursor.isNull(idxAdded) ? null : cursor.getString(idxAdded);
                            String custSid = cursor.isNull(idxCustomSid) ? null : cursor.getString(idxCustomSid);
                            String direct = cursor.isNull(idxDirectSrc) ? null : cursor.getString(idxDirectSrc);
                            String tvArchive = cursor.isNull(idxTvArchive) ? null : cursor.getString(idxTvArchive);
                            String tvArchId = cursor.isNull(idxTvArchId) ? null : cursor.getString(idxTvArchId);
                            String tvArchDur = cursor.isNull(idxTvArchDur) ? null : cursor.getString(idxTvArchDur);
                            // Any non-zero stored integer counts as true. For example, 1 and 2
                            // both give true, and only 0 gives false.
                            final boolean isAdult = cursor.getInt(idxAdult) != 0;
                            final boolean parentalCtl = cursor.getInt(idxParental) != 0;
                            final boolean fav = cursor.getInt(idxFav) != 0;
                            final boolean setDef = cursor.getInt(idxSetDefault) != 0;
                            final boolean archStatus = cursor.getInt(idxArchiveFlag) != 0;
                            final boolean channelArch = cursor.getInt(idxChannelArchive) != 0;
                            String m3u8 = cursor.isNull(idxM3u8) ? null : cursor.getString(idxM3u8);
                            String ts = cursor.isNull(idxTs) ? null : cursor.getString(idxTs);

                            // The argument order must follow the LiveChannelModel constructor
                            // exactly. Many neighbours share a type (String or boolean), so a swap
                            // would still compile and would silently put values into the wrong
                            // fields.
                            channel = new LiveChannelModel(uid, connId, num, chCount, defIdx, catId, catName, name,
                                    streamType, streamId, icon, epgChId, userAgent, added, custSid, direct,
                                    tvArchive, tvArchId, tvArchDur, isAdult, parentalCtl, fav, setDef,
                                    archStatus, channelArch, m3u8, ts);
                        }

                        //--------------------------------------------------------------
                        // EPG list
                        //--------------------------------------------------------------
                        ArrayList<EPGModel> epgList = null;
                        // The id is read from the cursor again rather than from epgChId, because
                        // epgChId exists only inside the else branch and an all-null row skips
                        // that branch.
                        if (!cursor.isNull(idxEpgChId))
                        {
                            epgList = epgMap.get(cursor.getString(idxEpgChId));
                        }
                        // A row with a null id, or with an id whose entry is gone from the map
                        // after attachEpgModels, still gets a non-null list. Callers therefore
                        // never receive a null EPG list.
                        if (epgList == null)
                        {
                            epgList = new ArrayList<>();
                        }
                        // Rows that share an EPG id share one list instance. For example, two "a"
                        // rows and one null row give the first two the same list object and the
                        // third a new empty one, so changing one shared list changes it for every
                        // channel with that id.
                        result.add(new LiveChannelWithEpgModel(channel, epgList));
                    }
                    return result;
                } finally
                {
                    // The cursor is closed before the query is released, so the pooled query
                    // object is not reused while a cursor opened from it is still open.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    /**
     * Returns the channels of one connection and one category whose names match a LIKE pattern,
     * sorted by name. The keyword is bound as given with no wildcards added, so "news" matches
     * only that exact name, while a caller wanting a substring match must pass "%news%".
     */
    @Override
    public final Object searchCategoryByNameAsc(long connectionId, String keyword, String categoryId,
                                                Continuation<? super List<LiveChannelModel>> continuation)
    {
        // SQLite's LIKE ignores case only for ASCII letters by default, so "NEWS" matches "news"
        // but a non-ASCII letter in another case does not.
        final String sql = "SELECT * From LiveChannelModel WHERE connectionId = ? AND category_id = ? AND name LIKE ? ORDER BY name ASC";
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 3);

        query.bindLong(1, connectionId);
        // Binding null makes the condition category_id = NULL, which is never true in SQL, so a
        // null categoryId always yields an empty list rather than matching rows whose category is
        // null.
        if (categoryId == null) query.bindNull(2);
        else query.bindString(2, categoryId);
        // A null keyword also returns nothing, because name LIKE NULL evaluates to NULL for every
        // row.
        if (keyword == null) query.bindNull(3);
        else query.bindString(3, keyword);

        // Runs with no transaction and can be cancelled. The Callable builds the whole list before
        // returning, so the cursor never leaves this method.
        return CoroutinesRoom.execute(database, false, SupportSQLiteCompat.Api16Impl.createCancellationSignal(), new Callable<List<LiveChannelModel>>()
        {
            @Override
            public List<LiveChannelModel> call() throws Exception
            {
                // The cursor is walked only once here, so Room is not asked to copy it into
                // memory.
                final Cursor cursor = DBUtil.query(database, query, false, null);
                try
                {
                    final int idxUid = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    final int idxConn = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
                    final int idxNum = CursorUtil.getColumnIndexOrThrow(cursor, "num");
                    final int idxChCount = CursorUtil.getColumnIndexOrThrow(cursor, "channel_count_per_group");
                    final int idxDefIdx = CursorUtil.getColumnIndexOrThrow(cursor, "default_category_index");
                    final int idxCatId = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
                    final int idxCatName = CursorUtil.getColumnIndexOrThrow(cursor, "category_name");
                    final int idxName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    final int idxStreamType = CursorUtil.getColumnIndexOrThrow(cursor, "stream_type");
                    final int idxStreamId = CursorUtil.getColumnIndexOrThrow(cursor, "stream_id");
                    final int idxIcon = CursorUtil.getColumnIndexOrThrow(cursor, "stream_icon");
                    final int idxEpgChId = CursorUtil.getColumnIndexOrThrow(cursor, "epg_channel_id");
                    final int idxUserAgent = CursorUtil.getColumnIndexOrThrow(cursor, "userAgent");
                    final int idxAdded = CursorUtil.getColumnIndexOrThrow(cursor, "added");
                    final int idxCustomSid = CursorUtil.getColumnIndexOrThrow(cursor, "custom_sid");
                    final int idxDirectSrc = CursorUtil.getColumnIndexOrThrow(cursor, "direct_source");
                    final int idxTvArchive = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive");
                    final int idxTvArchId = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive_id");
                    final int idxTvArchDur = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive_duration");
                    final int idxAdult = CursorUtil.getColumnIndexOrThrow(cursor, "is_adult");
                    final int idxParental = CursorUtil.getColumnIndexOrThrow(cursor, "parental_control");
                    final int idxFav = CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
                    final int idxSetDefault = CursorUtil.getColumnIndexOrThrow(cursor, "set_as_default");
                    final int idxArchive = CursorUtil.getColumnIndexOrThrow(cursor, "archive");
                    final int idxChannelArchive = CursorUtil.getColumnIndexOrThrow(cursor, "channel_archive");
                    final int idxM3u8 = CursorUtil.getColumnIndexOrThrow(cursor, "linkM3u8");
                    final int idxTs = CursorUtil.getColumnIndexOrThrow(cursor, "linkTS");

                    // The list is sized to the row count because each row becomes one non-null
                    // model. Unlike the EPG query, this loop has no all-null check.
                    final List<LiveChannelModel> list = new ArrayList<>(cursor.getCount());
                    // Rows arrive already sorted by name, and list order keeps the SQL ORDER BY.
                    // An empty result returns an empty list, never null.
                    while (cursor.moveToNext())
                    {
                        final LiveChannelModel item;
                        // A NULL in these primitive columns is read without a null check, so the
                        // value received depends on the cursor's own handling of NULL.
                        final long uid = cursor.getLong(idxUid);
                        final long conn = cursor.getLong(idxConn);
                        final long num = cursor.getLong(idxNum);
                        final int chCount = cursor.getInt(idxChCount);
                        final int defIdx = cursor.getInt(idxDefIdx);
                        String catId = cursor.isNull(idxCatId) ? null : cursor.getString(idxCatId);
                        String catName = cursor.isNull(idxCatName) ? null : cursor.getString(idxCatName);
                        String name = cursor.isNull(idxName) ? null : cursor.getString(idxName);
                        String stype = cursor.isNull(idxStreamType) ? null : cursor.getString(idxStreamType);
                        String sid = cursor.isNull(idxStreamId) ? null : cursor.getString(idxStreamId);
                        String icon = cursor.isNull(idxIcon) ? null : cursor.getString(idxIcon);
                        String epgCh = cursor.isNull(idxEpgChId) ? null : cursor.getString(idxEpgChId);
                        String userAgent = cursor.isNull(idxUserAgent) ? null : cursor.getString(idxUserAgent);
                        String added = cursor.isNull(idxAdded) ? null : cursor.getString(idxAdded);
                        String custSid = cursor.isNull(idxCustomSid) ? null : cursor.getString(idxCustomSid);
                        String direct = cursor.isNull(idxDirectSrc) ? null : cursor.getString(idxDirectSrc);
                        String tvArch = cursor.isNull(idxTvArchive) ? null : cursor.getString(idxTvArchive);
                        String tvArchId = cursor.isNull(idxTvArchId) ? null : cursor.getString(idxTvArchId);
                        String tvArchDur = cursor.isNull(idxTvArchDur) ? null : cursor.getString(idxTvArchDur);
                        // Booleans follow the same non-zero rule as in the EPG query, so 0 gives
                        // false and any other stored integer gives true.
                        final boolean adult = cursor.getInt(idxAdult) != 0;
                        final boolean parental = cursor.getInt(idxParental) != 0;
                        final boolean fav = cursor.getInt(idxFav) != 0;
                        final boolean setDef = cursor.getInt(idxSetDefault) != 0;
                        final boolean arch = cursor.getInt(idxArchive) != 0;
                        final boolean chArch = cursor.getInt(idxChannelArchive) != 0;
                        String m3u8 = cursor.isNull(idxM3u8) ? null : cursor.getString(idxM3u8);
                        String ts = cursor.isNull(idxTs) ? null : cursor.getString(idxTs);

                        // This uses the same 27-argument order as the EPG query. A column added to
                        // LiveChannelModel needs matching changes in all four mappers of this
                        // class.
                        item = new LiveChannelModel(uid, conn, num, chCount, defIdx, catId, catName, name,
                                stype, sid, icon, epgCh, userAgent, added, custSid, direct,
                                tvArch, tvArchId, tvArchDur, adult, parental, fav, setDef,
                                arch, chArch, m3u8, ts);
                        list.add(item);
                    }
                    // The list is returned while the cursor is still open; the finally block then
                    // closes it and releases the pooled query.
                    return list;
                } finally
                {
                    // Runs even when getColumnIndexOrThrow fails on a missing column, so the
                    // pooled query is still returned.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }

    /**
     * Builds one row per radio category across every connection, because the SQL has no
     * connectionId filter. Each returned model stands for a category group and carries the count
     * of its channels.
     */
    @Override
    public final Object getRadioCategoryGroupsAll(Continuation<? super List<LiveChannelModel>> continuation)
    {
        // The filter category_id != 'null' drops rows whose category holds the text 'null'. Rows
        // with SQL NULL are dropped too, since any comparison with NULL is not true. GROUP BY
        // returns one row per category, and the non-aggregated columns come from one of that
        // group's rows. The result is ordered by default_category_index.
        final String sql = "SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE  category_id != 'null' AND stream_type = 'radio_streams' GROUP BY category_id ORDER BY default_category_index";
        // Zero arguments are bound because the query has no placeholders; the radio stream type is
        // fixed in the SQL text.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 0);

        // The same non-transactional, cancellable execution as the other queries, with a single
        // pass over the cursor.
        return CoroutinesRoom.execute(database, false, SupportSQLiteCompat.Api16Impl.createCancellationSignal(), new Callable<List<LiveChannelModel>>()
        {
            @Override
            public List<LiveChannelModel> call() throws Exception
            {
                final Cursor cursor = DBUtil.query(database, query, false, null);
                try
                {
                    final int idxUid = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    final int idxConn = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
                    final int idxNum = CursorUtil.getColumnIndexOrThrow(cursor, "num");
                    final int idxChCount = CursorUtil.getColumnIndexOrThrow(cursor, "channel_count_per_group");
                    final int idxDefIdx = CursorUtil.getColumnIndexOrThrow(cursor, "default_category_index");
                    final int idxCatId = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
                    final int idxCatName = CursorUtil.getColumnIndexOrThrow(cursor, "category_name");
                    final int idxName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    final int idxStreamType = CursorUtil.getColumnIndexOrThrow(cursor, "stream_type");
                    final int idxStreamId = CursorUtil.getColumnIndexOrThrow(cursor, "stream_id");
                    final int idxIcon = CursorUtil.getColumnIndexOrThrow(cursor, "stream_icon");
                    final int idxEpgChId = CursorUtil.getColumnIndexOrThrow(cursor, "epg_channel_id");
                    final int idxUserAgent = CursorUtil.getColumnIndexOrThrow(cursor, "userAgent");
                    final int idxAdded = CursorUtil.getColumnIndexOrThrow(cursor, "added");
                    final int idxCustomSid = CursorUtil.getColumnIndexOrThrow(cursor, "custom_sid");
                    final int idxDirectSrc = CursorUtil.getColumnIndexOrThrow(cursor, "direct_source");
                    final int idxTvArchive = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive");
                    final int idxTvArchId = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive_id");
                    final int idxTvArchDur = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive_duration");
                    final int idxAdult = CursorUtil.getColumnIndexOrThrow(cursor, "is_adult");
                    final int idxParental = CursorUtil.getColumnIndexOrThrow(cursor, "parental_control");
                    final int idxFav = CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
                    final int idxSetDefault = CursorUtil.getColumnIndexOrThrow(cursor, "set_as_default");
                    final int idxArchiveFlag = CursorUtil.getColumnIndexOrThrow(cursor, "archive");
                    final int idxChannelArchive = CursorUtil.getColumnIndexOrThrow(cursor, "channel_archive");
                    final int idxM3u8 = CursorUtil.getColumnIndexOrThrow(cursor, "linkM3u8");
                    final int idxTs = CursorUtil.getColumnIndexOrThrow(cursor, "linkTS");

                    // One entry per category group, not per channel. For example, five radio
                    // channels in two categories give a list of two models.
                    final List<LiveChannelModel> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext())
                    {
                        final LiveChannelModel item;
                        final long uid = cursor.getLong(idxUid);
                        final long conn = cursor.getLong(idxConn);
                        final long num = cursor.getLong(idxNum);
                        // This column is where the per-group count is expected, so for a group of
                        // three channels the value read here is meant to be 3 rather than a stored
                        // per-row value.
                        final int chCount = cursor.getInt(idxChCount);
                        final int defIdx = cursor.getInt(idxDefIdx);
                        String catId = cursor.isNull(idxCatId) ? null : cursor.getString(idxCatId);
                        String catName = cursor.isNull(idxCatName) ? null : cursor.getString(idxCatName);
                        String name = cursor.isNull(idxName) ? null : cursor.getString(idxName);
                        String stype = cursor.isNull(idxStreamType) ? null : cursor.getString(idxStreamType);
                        String sid = cursor.isNull(idxStreamId) ? null : cursor.getString(idxStreamId);
                        String icon = cursor.isNull(idxIcon) ? null : cursor.getString(idxIcon);
                        String epgCh = cursor.isNull(idxEpgChId) ? null : cursor.getString(idxEpgChId);
                        String userAgent = cursor.isNull(idxUserAgent) ? null : cursor.getString(idxUserAgent);
                        String added = cursor.isNull(idxAdded) ? null : cursor.getString(idxAdded);
                        String custSid = cursor.isNull(idxCustomSid) ? null : cursor.getString(idxCustomSid);
                        String direct = cursor.isNull(idxDirectSrc) ? null : cursor.getString(idxDirectSrc);
                        String tvArch = cursor.isNull(idxTvArchive) ? null : cursor.getString(idxTvArchive);
                        String tvArchId = cursor.isNull(idxTvArchId) ? null : cursor.getString(idxTvArchId);
                        String tvArchDur = cursor.isNull(idxTvArchDur) ? null : cursor.getString(idxTvArchDur);
                        final boolean adult = cursor.getInt(idxAdult) != 0;
                        final boolean parental = cursor.getInt(idxParental) != 0;
                        final boolean fav = cursor.getInt(idxFav) != 0;
                        final boolean setDef = cursor.getInt(idxSetDefault) != 0;
                        final boolean archive = cursor.getInt(idxArchiveFlag) != 0;
                        final boolean chArch = cursor.getInt(idxChannelArchive) != 0;
                        String m3u8 = cursor.isNull(idxM3u8) ? null : cursor.getString(idxM3u8);
                        String ts = cursor.isNull(idxTs) ? null : cursor.getString(idxTs);

                        item = new LiveChannelModel(uid, conn, num, chCount, defIdx, catId, catName, name,
                                stype, sid, icon, epgCh, userAgent, added, custSid, direct,
                                tvArch, tvArchId, tvArchDur, adult, parental, fav, setDef,
                                archive, chArch, m3u8, ts);
                        // Each grouped row is added in default_category_index order. If no radio
                        // rows pass the filter, the list stays empty.
                        list.add(item);
                    }
                    return list;
                } finally
                {
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }


    /**
     * Returns the channels of one connection whose names match a LIKE pattern, sorted by name,
     * across all categories. It is the same search as searchCategoryByNameAsc without the category
     * condition.
     */
    @Override
    public final Object searchChannelsByNameAsc(long connectionId, String keyword,
                                                Continuation<? super List<LiveChannelModel>> continuation)
    {
        // The keyword is used unchanged as the pattern, so the caller controls any % or _
        // wildcards. For example, "a%" returns every name that starts with a or A.
        final String sql = "SELECT * From LiveChannelModel WHERE connectionId = ? AND name LIKE ? ORDER BY name ASC";
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql, 2);

        query.bindLong(1, connectionId);
        // A null keyword makes name LIKE NULL, which matches no row, so the result is empty.
        if (keyword == null) query.bindNull(2);
        else query.bindString(2, keyword);

        // Runs off the caller's coroutine with no transaction, and a cancelled caller also cancels
        // the query.
        return CoroutinesRoom.execute(database, false, SupportSQLiteCompat.Api16Impl.createCancellationSignal(), new Callable<List<LiveChannelModel>>()
        {
            @Override
            public List<LiveChannelModel> call() throws Exception
            {
                // This is a single pass, so no in-memory copy is requested.
                final Cursor cursor = DBUtil.query(database, query, false, null);
                try
                {
                    final int idxUid = CursorUtil.getColumnIndexOrThrow(cursor, "uid");
                    final int idxConn = CursorUtil.getColumnIndexOrThrow(cursor, "connectionId");
                    final int idxNum = CursorUtil.getColumnIndexOrThrow(cursor, "num");
                    final int idxChCount = CursorUtil.getColumnIndexOrThrow(cursor, "channel_count_per_group");
                    final int idxDefIdx = CursorUtil.getColumnIndexOrThrow(cursor, "default_category_index");
                    final int idxCatId = CursorUtil.getColumnIndexOrThrow(cursor, "category_id");
                    final int idxCatName = CursorUtil.getColumnIndexOrThrow(cursor, "category_name");
                    final int idxName = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    final int idxStreamType = CursorUtil.getColumnIndexOrThrow(cursor, "stream_type");
                    final int idxStreamId = CursorUtil.getColumnIndexOrThrow(cursor, "stream_id");
                    final int idxIcon = CursorUtil.getColumnIndexOrThrow(cursor, "stream_icon");
                    final int idxEpgChId = CursorUtil.getColumnIndexOrThrow(cursor, "epg_channel_id");
                    final int idxUserAgent = CursorUtil.getColumnIndexOrThrow(cursor, "userAgent");
                    final int idxAdded = CursorUtil.getColumnIndexOrThrow(cursor, "added");
                    final int idxCustomSid = CursorUtil.getColumnIndexOrThrow(cursor, "custom_sid");
                    final int idxDirectSrc = CursorUtil.getColumnIndexOrThrow(cursor, "direct_source");
                    final int idxTvArchive = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive");
                    final int idxTvArchId = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive_id");
                    final int idxTvArchDur = CursorUtil.getColumnIndexOrThrow(cursor, "tv_archive_duration");
                    final int idxAdult = CursorUtil.getColumnIndexOrThrow(cursor, "is_adult");
                    final int idxParental = CursorUtil.getColumnIndexOrThrow(cursor, "parental_control");
                    final int idxFav = CursorUtil.getColumnIndexOrThrow(cursor, "favourite");
                    final int idxSetDefault = CursorUtil.getColumnIndexOrThrow(cursor, "set_as_default");
                    final int idxArchive = CursorUtil.getColumnIndexOrThrow(cursor, "archive");
                    final int idxChannelArchive = CursorUtil.getColumnIndexOrThrow(cursor, "channel_archive");
                    final int idxM3u8 = CursorUtil.getColumnIndexOrThrow(cursor, "linkM3u8");
                    final int idxTs = CursorUtil.getColumnIndexOrThrow(cursor, "linkTS");

                    // Each matched row maps to exactly one model. With no match the list is
                    // returned empty.
                    final List<LiveChannelModel> list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext())
                    {
                        final LiveChannelModel item;
                        final long uid = cursor.getLong(idxUid);
                        final long conn = cursor.getLong(idxConn);
                        final long num = cursor.getLong(idxNum);
                        final int chCount = cursor.getInt(idxChCount);
                        final int defIdx = cursor.getInt(idxDefIdx);
                        String catId = cursor.isNull(idxCatId) ? null : cursor.getString(idxCatId);
                        String catName = cursor.isNull(idxCatName) ? null : cursor.getString(idxCatName);
                        String name = cursor.isNull(idxName) ? null : cursor.getString(idxName);
                        String stype = cursor.isNull(idxStreamType) ? null : cursor.getString(idxStreamType);
                        String sid = cursor.isNull(idxStreamId) ? null : cursor.getString(idxStreamId);
                        String icon = cursor.isNull(idxIcon) ? null : cursor.getString(idxIcon);
                        String epgCh = cursor.isNull(idxEpgChId) ? null : cursor.getString(idxEpgChId);
                        String userAgent = cursor.isNull(idxUserAgent) ? null : cursor.getString(idxUserAgent);
                        String added = cursor.isNull(idxAdded) ? null : cursor.getString(idxAdded);
                        String custSid = cursor.isNull(idxCustomSid) ? null : cursor.getString(idxCustomSid);
                        String direct = cursor.isNull(idxDirectSrc) ? null : cursor.getString(idxDirectSrc);
                        String tvArch = cursor.isNull(idxTvArchive) ? null : cursor.getString(idxTvArchive);
                        String tvArchId = cursor.isNull(idxTvArchId) ? null : cursor.getString(idxTvArchId);
                        String tvArchDur = cursor.isNull(idxTvArchDur) ? null : cursor.getString(idxTvArchDur);
                        // Flags are decoded as zero for false and anything else for true, the same
                        // as in every other mapper here.
                        final boolean adult = cursor.getInt(idxAdult) != 0;
                        final boolean parental = cursor.getInt(idxParental) != 0;
                        final boolean fav = cursor.getInt(idxFav) != 0;
                        final boolean setDef = cursor.getInt(idxSetDefault) != 0;
                        final boolean arch = cursor.getInt(idxArchive) != 0;
                        final boolean chArch = cursor.getInt(idxChannelArchive) != 0;
                        String m3u8 = cursor.isNull(idxM3u8) ? null : cursor.getString(idxM3u8);
                        String ts = cursor.isNull(idxTs) ? null : cursor.getString(idxTs);

                        // The argument order must stay in step with the LiveChannelModel
                        // constructor and with the other three mappers of this class.
                        item = new LiveChannelModel(uid, conn, num, chCount, defIdx, catId, catName, name,
                                stype, sid, icon, epgCh, userAgent, added, custSid, direct,
                                tvArch, tvArchId, tvArchDur, adult, parental, fav, setDef,
                                arch, chArch, m3u8, ts);
                        list.add(item);
                    }
                    return list;
                } finally
                {
                    // Same cleanup order as the other queries: close the cursor first, then give
                    // the query back to Room's pool.
                    cursor.close();
                    query.release();
                }
            }
        }, continuation);
    }


}
