/*
 * Reads LiveChannelModel rows from a Room database as suspending queries, each limited to one
 * connectionId. Every method follows the same path: acquire a pooled RoomSQLiteQuery, bind its
 * arguments in placeholder order, then hand a Callable and a cancellation signal to
 * CoroutinesRoom.execute. Inside the Callable the query runs through CursorUtil, each row is
 * mapped to a LiveChannelModel (or to a single count), and a finally block closes the cursor and
 * releases the statement. The only shared state is the __db handle, and each call owns its own
 * statement and cursor, so no call depends on another or on call order. The two name searches
 * differ only in that one pages with LIMIT and OFFSET while the other returns every match.
 */
package app.vod;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel;

import cancellation.CancellationSupport;
import dbutil.ColumnIndexUtil;
import dbutil.CursorUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

// Room queries that read live channels for TV archive groups, category name searches and
// category channel counts.
public final class LiveChannelDaoImpl2 implements LiveChannelDao {

    /**
     * Database every query here runs against: CoroutinesRoom.execute uses it to schedule the
     * Callable, and CursorUtil.query uses it to open the cursor.
     */
    public final RoomDatabase __db;

    public final LiveChannelInsertAdapter __insertAdapterOfLiveChannelModel;

    public final LiveChannelDeleteAdapter __deleteAdapterOfLiveChannelModel;

    public final ChannelUpdateAdapter __updateAdapterOfLiveChannelModel;

    public final LiveChannelDeleteByConnection __clearStatementOfLiveChannelModelDeleteByConnection;

    /**
     * Returns one LiveChannelModel per category that holds archive-enabled channels of the given
     * connection, with the number of such channels in channel_count_per_group. tv_archive is
     * compared with the text '1', so a row holding other text such as 'true' is not counted.
     * Example: channels A and B in category '3' with default_category_index 2, and channel C in
     * category '7' with index 1, all with tv_archive '1'. These yield two models: category '7'
     * with count 1 first, then category '3' with count 2.
     */
    @Override
    public final Object getTvArchiveCategoryGroups(long connectionId, Continuation<? super List<LiveChannelModel>> $completion) {
        // The single placeholder is the connection id. Because SELECT * is mixed with COUNT(*) and
        // GROUP BY, SQLite fills the non-grouped columns such as uid, name and stream_id from one
        // row of each category group. Those fields therefore describe one sample channel, not the
        // whole category. A category with no archive channel produces no row, and an unknown
        // connection gives an empty list.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connectionId = ? AND tv_archive = '1' GROUP BY category_id ORDER BY default_category_index", 1);
        // Bind positions are 1-based, and position 1 is the only '?' in the statement.
        _statement.bindLong(1, connectionId);
        // The signal goes to CoroutinesRoom.execute, so cancelling the calling coroutine can also
        // cancel the running query.
        final CancellationSignal cancellationSignal = CancellationSupport.CancellationSignalProvider.createCancellationSignal();
        // Passing false means the query is not wrapped in a transaction. The Callable's result
        // resumes $completion, which is why the method's declared return type is Object rather
        // than the list.
        return CoroutinesRoom.execute(__db, false, cancellationSignal, new Callable<List<LiveChannelModel>>() {
            @Override
            public List<LiveChannelModel> call() {
                // Opens the cursor for the already bound statement. From here on the cursor
                // belongs to this Callable, and the finally block closes it even if mapping a row
                // throws.
                final Cursor _cursor = CursorUtil.query(__db, _statement, false, null);
                try {
                    // All column positions are resolved once, before the loop, so each row is then
                    // read by index. Every name listed must be a column of the result, so a change
                    // to the LiveChannelModel table has to be mirrored in this list, in the reads
                    // below and in the constructor call.
                    final int id1Index = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int id2Index = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "connectionId");
                    final int numColumnIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "num");
                    // channel_count_per_group is both the alias of COUNT(*) here and a table
                    // column that the plain SELECT * queries below read. The name therefore
                    // appears twice in this result, and ColumnIndexUtil decides which position is
                    // used.
                    final int channelCountPerGroupIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
                    final int defaultCategoryIndexIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
                    final int categoryIdIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "category_id");
                    final int categoryNameIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "category_name");
                    final int nameColumnIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int streamTypeColumnIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "stream_type");
                    final int stremIdColumnIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "stream_id");
                    final int streamIconColumnIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
                    final int epgChannelIdColumnIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
                    final int userAgentColumnIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "userAgent");
                    final int addedColumnIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "added");
                    final int customSidColumnIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "custom_sid");
                    final int directSourceColumnIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "direct_source");
                    // The column is read back as text. Every row that reached this cursor passed
                    // tv_archive = '1', so the value here is '1'.
                    final int tvArchiveColumnIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "tv_archive");
                    final int tvArchiveIdColumnIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "tv_archive_id");
                    final int tvArchiveDurationColumnIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "tv_archive_duration");
                    final int isAdultIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "is_adult");
                    final int isParentalControlIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "parental_control");
                    final int isFavouriteIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "favourite");
                    final int isSetAsDefaultIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "set_as_default");
                    final int isArchiveIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "archive");
                    final int isChannelArchiveIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "channel_archive");
                    final int isLinkM3U8Index = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "linkM3u8");
                    final int isLinkTSIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "linkTS");
                    // The list is sized to the cursor's row count so it never has to grow while
                    // rows are added. With no matching rows the loop never runs and an empty list
                    // is returned, not null.
                    final List<LiveChannelModel> _result = new ArrayList<LiveChannelModel>(_cursor.getCount());
                    // The cursor starts before the first row, so the first moveToNext lands on row
                    // one, and the loop stops after the last row.
                    while (_cursor.moveToNext()) {
                        final LiveChannelModel _item;
                        final long _tmpUid;
                        // Numeric columns are read without a null check; uid, connectionId and num
                        // are held as longs.
                        _tmpUid = _cursor.getLong(id1Index);
                        final long _tmpConnectionId;
                        _tmpConnectionId = _cursor.getLong(id2Index);
                        final long _tmpNum;
                        _tmpNum = _cursor.getLong(numColumnIndex);
                        final int _tmpChannelCountPerGroup;
                        // In this query the value is the number of archive channels in the row's
                        // category. For example, it is 2 for the category holding A and B in the
                        // example above.
                        _tmpChannelCountPerGroup = _cursor.getInt(channelCountPerGroupIndex);
                        final int _tmpDefaultCategoryIndex;
                        _tmpDefaultCategoryIndex = _cursor.getInt(defaultCategoryIndexIndex);
                        final String _tmpCategory_id;
                        // Text columns are checked with isNull first, so a SQL NULL becomes a Java
                        // null in the model instead of depending on what getString returns for
                        // NULL.
                        if (_cursor.isNull(categoryIdIndex)) {
                            _tmpCategory_id = null;
                        } else {
                            _tmpCategory_id = _cursor.getString(categoryIdIndex);
                        }
                        final String _tmpCategory_name;
                        if (_cursor.isNull(categoryNameIndex)) {
                            _tmpCategory_name = null;
                        } else {
                            _tmpCategory_name = _cursor.getString(categoryNameIndex);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(nameColumnIndex)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(nameColumnIndex);
                        }
                        final String _tmpStream_type;
                        if (_cursor.isNull(streamTypeColumnIndex)) {
                            _tmpStream_type = null;
                        } else {
                            _tmpStream_type = _cursor.getString(streamTypeColumnIndex);
                        }
                        // stream_id is kept as a String even though other ids in the row are
                        // longs; the constructor expects text at this position.
                        final String _tmpStream_id;
                        if (_cursor.isNull(stremIdColumnIndex)) {
                            _tmpStream_id = null;
                        } else {
                            _tmpStream_id = _cursor.getString(stremIdColumnIndex);
                        }
                        final String _tmpStream_icon;
                        if (_cursor.isNull(streamIconColumnIndex)) {
                            _tmpStream_icon = null;
                        } else {
                            _tmpStream_icon = _cursor.getString(streamIconColumnIndex);
                        }
                        final String _tmpEpg_channel_id;
                        if (_cursor.isNull(epgChannelIdColumnIndex)) {
                            _tmpEpg_channel_id = null;
                        } else {
                            _tmpEpg_channel_id = _cursor.getString(epgChannelIdColumnIndex);
                        }
                        final String _tmpUserAgent;
                        if (_cursor.isNull(userAgentColumnIndex)) {
                            _tmpUserAgent = null;
                        } else {
                            _tmpUserAgent = _cursor.getString(userAgentColumnIndex);
                        }
                        final String _tmpAdded;
                        if (_cursor.isNull(addedColumnIndex)) {
                            _tmpAdded = null;
                        } else {
                            _tmpAdded = _cursor.getString(addedColumnIndex);
                        }
                        final String _tmpCustom_sid;
                        if (_cursor.isNull(customSidColumnIndex)) {
                            _tmpCustom_sid = null;
                        } else {
                            _tmpCustom_sid = _cursor.getString(customSidColumnIndex);
                        }
                        final String _tmpDirect_source;
                        if (_cursor.isNull(directSourceColumnIndex)) {
                            _tmpDirect_source = null;
                        } else {
                            _tmpDirect_source = _cursor.getString(directSourceColumnIndex);
                        }
                        // Stored as text in the model, matching the '1' the WHERE clause compared
                        // against.
                        final String _tmpTv_archive;
                        if (_cursor.isNull(tvArchiveColumnIndex)) {
                            _tmpTv_archive = null;
                        } else {
                            _tmpTv_archive = _cursor.getString(tvArchiveColumnIndex);
                        }
                        final String _tmpTv_archive_id;
                        if (_cursor.isNull(tvArchiveIdColumnIndex)) {
                            _tmpTv_archive_id = null;
                        } else {
                            _tmpTv_archive_id = _cursor.getString(tvArchiveIdColumnIndex);
                        }
                        final String _tmpTv_archive_duration;
                        if (_cursor.isNull(tvArchiveDurationColumnIndex)) {
                            _tmpTv_archive_duration = null;
                        } else {
                            _tmpTv_archive_duration = _cursor.getString(tvArchiveDurationColumnIndex);
                        }
                        // Flags are stored as integers and become booleans by testing against
                        // zero: 0 gives false, while 1 or any other non-zero value such as 2 gives
                        // true.
                        final boolean _tmpIs_adult;
                        final int _tmp;
                        _tmp = _cursor.getInt(isAdultIndex);
                        _tmpIs_adult = _tmp != 0;
                        final boolean _tmpParental_control;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(isParentalControlIndex);
                        _tmpParental_control = _tmp_1 != 0;
                        final boolean _tmpFavourite;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(isFavouriteIndex);
                        _tmpFavourite = _tmp_2 != 0;
                        final boolean _tmpSetAsDefault;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(isSetAsDefaultIndex);
                        _tmpSetAsDefault = _tmp_3 != 0;
                        final boolean _tmpArchive;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(isArchiveIndex);
                        _tmpArchive = _tmp_4 != 0;
                        final boolean _tmpChannel_archive;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(isChannelArchiveIndex);
                        _tmpChannel_archive = _tmp_5 != 0;
                        // The two link columns are nullable text like the ones above and come last
                        // in the constructor call.
                        final String _tmpLinkM3u8;
                        if (_cursor.isNull(isLinkM3U8Index)) {
                            _tmpLinkM3u8 = null;
                        } else {
                            _tmpLinkM3u8 = _cursor.getString(isLinkM3U8Index);
                        }
                        final String _tmpLinkTS;
                        if (_cursor.isNull(isLinkTSIndex)) {
                            _tmpLinkTS = null;
                        } else {
                            _tmpLinkTS = _cursor.getString(isLinkTSIndex);
                        }
                        // The 27 arguments are passed by position, so their order must match the
                        // LiveChannelModel constructor exactly. Adding or moving a column means
                        // changing the index lookups, the reads in this loop and this call
                        // together, in all three mapping methods.
                        _item = new LiveChannelModel(_tmpUid, _tmpConnectionId, _tmpNum, _tmpChannelCountPerGroup, _tmpDefaultCategoryIndex, _tmpCategory_id, _tmpCategory_name, _tmpName, _tmpStream_type, _tmpStream_id, _tmpStream_icon, _tmpEpg_channel_id, _tmpUserAgent, _tmpAdded, _tmpCustom_sid, _tmpDirect_source, _tmpTv_archive, _tmpTv_archive_id, _tmpTv_archive_duration, _tmpIs_adult, _tmpParental_control, _tmpFavourite, _tmpSetAsDefault, _tmpArchive, _tmpChannel_archive, _tmpLinkM3u8, _tmpLinkTS);
                        _result.add(_item);
                    }
                    // The list is returned from inside try, so the finally block still runs before
                    // the value reaches the coroutine.
                    return _result;
                } finally {
                    // The cursor is closed first. Then release hands the RoomSQLiteQuery back to
                    // Room's pool, so the statement must not be touched after this point.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Returns one page of channels in one category of one connection whose name matches a LIKE
     * pattern, sorted by name in descending order. The name is bound as given, so the caller
     * supplies any % or _ wildcards. With SQLite's default LIKE, 'news' matches only names equal
     * to it, ignoring ASCII case, while '%news%' matches any name containing it. Example: limit 20
     * and skip 40 return the 41st to 60th matches in that order.
     */
    @Override
    public final Object searchCategoryByNameDescPaged(long connectionID, String name, String categoryID, int limit, int skip, Continuation<? super List<LiveChannelModel>> $completion) {
        // Five placeholders are bound in this order: connection id, category id, name pattern,
        // limit, offset.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * From LiveChannelModel WHERE connectionId = ? AND category_id = ? AND name LIKE ? ORDER BY name DESC LIMIT ? OFFSET ?", 5);
        _statement.bindLong(1, connectionID);
        // A null categoryID is bound as SQL NULL. Since category_id = NULL is never true in SQL,
        // such a call returns an empty list.
        if (categoryID == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, categoryID);
        }

        // Likewise, a null name makes name LIKE NULL evaluate to NULL, so no row matches.
        if (name == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, name);
        }
        // limit and skip are ints widened to long for binding. A limit of 0 returns no rows, and a
        // skip at or past the number of matches returns an empty list.
        _statement.bindLong(4, limit);
        _statement.bindLong(5, skip);
        // Each call creates its own signal, so cancelling one page request does not affect
        // another.
        final CancellationSignal cancellationSignal = CancellationSupport.CancellationSignalProvider.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, cancellationSignal, new Callable<List<LiveChannelModel>>() {
            @Override
            public List<LiveChannelModel> call() {
                // The mapping below matches getTvArchiveCategoryGroups column for column. Here,
                // though, the cursor comes from a plain SELECT *, so channel_count_per_group is
                // the value stored in the table, not a computed count.
                final Cursor _cursor = CursorUtil.query(__db, _statement, false, null);
                try {
                    final int id1Index = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int id2Index = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "connectionId");
                    final int numColumnIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "num");
                    final int channelCountPerGroupIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
                    final int defaultCategoryIndexIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
                    final int categoryIdIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "category_id");
                    final int categoryNameIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "category_name");
                    final int nameColumnIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int streamTypeColumnIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "stream_type");
                    final int stremIdColumnIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "stream_id");
                    final int streamIconColumnIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
                    final int epgChannelIdColumnIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
                    final int userAgentColumnIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "userAgent");
                    final int addedColumnIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "added");
                    final int customSidColumnIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "custom_sid");
                    final int directSourceColumnIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "direct_source");
                    final int tvArchiveColumnIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "tv_archive");
                    final int tvArchiveIdColumnIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "tv_archive_id");
                    final int tvArchiveDurationColumnIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "tv_archive_duration");
                    final int isAdultIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "is_adult");
                    final int isParentalControlIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "parental_control");
                    final int isFavouriteIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "favourite");
                    final int isSetAsDefaultIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "set_as_default");
                    final int isArchiveIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "archive");
                    final int isChannelArchiveIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "channel_archive");
                    final int isLinkM3U8Index = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "linkM3u8");
                    final int isLinkTSIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "linkTS");
                    // The list never holds more than limit entries, since LIMIT caps the cursor's
                    // row count.
                    final List<LiveChannelModel> _result = new ArrayList<LiveChannelModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final LiveChannelModel _item;
                        final long _tmpUid;
                        _tmpUid = _cursor.getLong(id1Index);
                        final long _tmpConnectionId;
                        _tmpConnectionId = _cursor.getLong(id2Index);
                        final long _tmpNum;
                        _tmpNum = _cursor.getLong(numColumnIndex);
                        final int _tmpChannelCountPerGroup;
                        // This is the stored column value, read as an int, with no grouping behind
                        // it.
                        _tmpChannelCountPerGroup = _cursor.getInt(channelCountPerGroupIndex);
                        final int _tmpDefaultCategoryIndex;
                        _tmpDefaultCategoryIndex = _cursor.getInt(defaultCategoryIndexIndex);
                        final String _tmpCategory_id;
                        if (_cursor.isNull(categoryIdIndex)) {
                            _tmpCategory_id = null;
                        } else {
                            _tmpCategory_id = _cursor.getString(categoryIdIndex);
                        }
                        final String _tmpCategory_name;
                        if (_cursor.isNull(categoryNameIndex)) {
                            _tmpCategory_name = null;
                        } else {
                            _tmpCategory_name = _cursor.getString(categoryNameIndex);
                        }
                        // Because results are ordered by name, rows with a NULL name sort
                        // together. They map to models with a null name.
                        final String _tmpName;
                        if (_cursor.isNull(nameColumnIndex)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(nameColumnIndex);
                        }
                        final String _tmpStream_type;
                        if (_cursor.isNull(streamTypeColumnIndex)) {
                            _tmpStream_type = null;
                        } else {
                            _tmpStream_type = _cursor.getString(streamTypeColumnIndex);
                        }
                        final String _tmpStream_id;
                        if (_cursor.isNull(stremIdColumnIndex)) {
                            _tmpStream_id = null;
                        } else {
                            _tmpStream_id = _cursor.getString(stremIdColumnIndex);
                        }
                        final String _tmpStream_icon;
                        if (_cursor.isNull(streamIconColumnIndex)) {
                            _tmpStream_icon = null;
                        } else {
                            _tmpStream_icon = _cursor.getString(streamIconColumnIndex);
                        }
                        final String _tmpEpg_channel_id;
                        if (_cursor.isNull(epgChannelIdColumnIndex)) {
                            _tmpEpg_channel_id = null;
                        } else {
                            _tmpEpg_channel_id = _cursor.getString(epgChannelIdColumnIndex);
                        }
                        final String _tmpUserAgent;
                        if (_cursor.isNull(userAgentColumnIndex)) {
                            _tmpUserAgent = null;
                        } else {
                            _tmpUserAgent = _cursor.getString(userAgentColumnIndex);
                        }
                        final String _tmpAdded;
                        if (_cursor.isNull(addedColumnIndex)) {
                            _tmpAdded = null;
                        } else {
                            _tmpAdded = _cursor.getString(addedColumnIndex);
                        }
                        final String _tmpCustom_sid;
                        if (_cursor.isNull(customSidColumnIndex)) {
                            _tmpCustom_sid = null;
                        } else {
                            _tmpCustom_sid = _cursor.getString(customSidColumnIndex);
                        }
                        final String _tmpDirect_source;
                        if (_cursor.isNull(directSourceColumnIndex)) {
                            _tmpDirect_source = null;
                        } else {
                            _tmpDirect_source = _cursor.getString(directSourceColumnIndex);
                        }
                        final String _tmpTv_archive;
                        if (_cursor.isNull(tvArchiveColumnIndex)) {
                            _tmpTv_archive = null;
                        } else {
                            _tmpTv_archive = _cursor.getString(tvArchiveColumnIndex);
                        }
                        final String _tmpTv_archive_id;
                        if (_cursor.isNull(tvArchiveIdColumnIndex)) {
                            _tmpTv_archive_id = null;
                        } else {
                            _tmpTv_archive_id = _cursor.getString(tvArchiveIdColumnIndex);
                        }
                        final String _tmpTv_archive_duration;
                        if (_cursor.isNull(tvArchiveDurationColumnIndex)) {
                            _tmpTv_archive_duration = null;
                        } else {
                            _tmpTv_archive_duration = _cursor.getString(tvArchiveDurationColumnIndex);
                        }
                        // The same zero/non-zero conversion as in the grouped query applies to all
                        // six flags.
                        final boolean _tmpIs_adult;
                        final int _tmp;
                        _tmp = _cursor.getInt(isAdultIndex);
                        _tmpIs_adult = _tmp != 0;
                        final boolean _tmpParental_control;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(isParentalControlIndex);
                        _tmpParental_control = _tmp_1 != 0;
                        final boolean _tmpFavourite;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(isFavouriteIndex);
                        _tmpFavourite = _tmp_2 != 0;
                        final boolean _tmpSetAsDefault;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(isSetAsDefaultIndex);
                        _tmpSetAsDefault = _tmp_3 != 0;
                        final boolean _tmpArchive;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(isArchiveIndex);
                        _tmpArchive = _tmp_4 != 0;
                        final boolean _tmpChannel_archive;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(isChannelArchiveIndex);
                        _tmpChannel_archive = _tmp_5 != 0;
                        final String _tmpLinkM3u8;
                        if (_cursor.isNull(isLinkM3U8Index)) {
                            _tmpLinkM3u8 = null;
                        } else {
                            _tmpLinkM3u8 = _cursor.getString(isLinkM3U8Index);
                        }
                        final String _tmpLinkTS;
                        if (_cursor.isNull(isLinkTSIndex)) {
                            _tmpLinkTS = null;
                        } else {
                            _tmpLinkTS = _cursor.getString(isLinkTSIndex);
                        }
                        // The argument order must stay in step with the constructor and with the
                        // other two mapping loops in this class.
                        _item = new LiveChannelModel(_tmpUid, _tmpConnectionId, _tmpNum, _tmpChannelCountPerGroup, _tmpDefaultCategoryIndex, _tmpCategory_id, _tmpCategory_name, _tmpName, _tmpStream_type, _tmpStream_id, _tmpStream_icon, _tmpEpg_channel_id, _tmpUserAgent, _tmpAdded, _tmpCustom_sid, _tmpDirect_source, _tmpTv_archive, _tmpTv_archive_id, _tmpTv_archive_duration, _tmpIs_adult, _tmpParental_control, _tmpFavourite, _tmpSetAsDefault, _tmpArchive, _tmpChannel_archive, _tmpLinkM3u8, _tmpLinkTS);
                        _result.add(_item);
                    }
                    // Rows keep the cursor's order, so index 0 holds the highest name on this
                    // page.
                    return _result;
                } finally {
                    // This runs whenever the cursor was opened, including when a row fails to map,
                    // so the pooled statement is handed back.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Counts the channels of one category on one connection and returns the count, boxed as Long,
     * through the continuation. A null categoryID is bound as NULL, which matches no row and gives
     * 0. Example: a category holding 12 channels for connection 4 yields 12L.
     */
    @Override
    public final Object countCategoryChannels(long connectionId, String categoryID, Continuation<? super Long> $completion) {
        // Placeholder order here is category first, connection second, the reverse of the other
        // queries, and the binds below follow that order. Swapping them would compare category_id
        // with the connection id.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) From LiveChannelModel WHERE category_id = ? AND connectionId = ?", 2);
        if (categoryID == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, categoryID);
        }

        // Position 2 is the connectionId placeholder.
        _statement.bindLong(2, connectionId);
        final CancellationSignal cancellationSignal = CancellationSupport.CancellationSignalProvider.createCancellationSignal();
        // The Callable returns Long rather than a list, so there is no row mapping and no column
        // lookup in this method.
        return CoroutinesRoom.execute(__db, false, cancellationSignal, new Callable<Long>() {
            @Override
            public Long call() {
                final Long _result;
                // The result has a single column, the count, which is read at position 0.
                final Cursor _cursor = CursorUtil.query(__db, _statement, false, null);
                try {
                    // COUNT(*) without GROUP BY yields one row. If the cursor has no row anyway, 0
                    // is returned rather than reading from an empty cursor.
                    if (_cursor.moveToFirst()) {
                        final long _tmp;
                        // The value is read as a long and auto-boxed into the Long result.
                        _tmp = _cursor.getLong(0);
                        _result = _tmp;
                    } else {
                        _result = 0L;
                    }
                    return _result;
                } finally {
                    // As in the list queries, the cursor is closed and then the statement is
                    // released, on both the normal and the throwing path.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Uses the same filter and order as searchCategoryByNameDescPaged but without LIMIT and
     * OFFSET, so every match in the category comes back in one list. For a large category, the
     * ArrayList sized from getCount holds all those rows at once.
     */
    @Override
    public final Object searchCategoryByNameDesc(long connectionID, String name, String categoryID, Continuation<? super List<LiveChannelModel>> $completion) {
        // Three placeholders are bound in order: connection id, category id, name pattern.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * From LiveChannelModel WHERE connectionId = ? AND category_id = ? AND name LIKE ? ORDER BY name DESC", 3);
        _statement.bindLong(1, connectionID);
        // A NULL category binding behaves as in the paged search and yields an empty list.
        if (categoryID == null) {
            _statement.bindNull(2);
        } else {
            _statement.bindString(2, categoryID);
        }

        // The pattern is bound unchanged, so any wildcards must already be in name; a null name
        // matches nothing.
        if (name == null) {
            _statement.bindNull(3);
        } else {
            _statement.bindString(3, name);
        }
        final CancellationSignal cancellationSignal = CancellationSupport.CancellationSignalProvider.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, cancellationSignal, new Callable<List<LiveChannelModel>>() {
            @Override
            public List<LiveChannelModel> call() {
                // The column lookups and row reads below match the two list methods above position
                // for position.
                final Cursor _cursor = CursorUtil.query(__db, _statement, false, null);
                try {
                    final int id1Index = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int id2Index = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "connectionId");
                    final int numColumnIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "num");
                    final int channelCountPerGroupIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
                    final int defaultCategoryIndexIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
                    final int categoryIdIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "category_id");
                    final int categoryNameIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "category_name");
                    final int nameColumnIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int streamTypeColumnIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "stream_type");
                    final int stremIdColumnIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "stream_id");
                    final int streamIconColumnIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
                    final int epgChannelIdColumnIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
                    final int userAgentColumnIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "userAgent");
                    final int addedColumnIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "added");
                    final int customSidColumnIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "custom_sid");
                    final int directSourceColumnIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "direct_source");
                    final int tvArchiveColumnIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "tv_archive");
                    final int tvArchiveIdColumnIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "tv_archive_id");
                    final int tvArchiveDurationColumnIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "tv_archive_duration");
                    final int isAdultIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "is_adult");
                    final int isParentalControlIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "parental_control");
                    final int isFavouriteIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "favourite");
                    final int isSetAsDefaultIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "set_as_default");
                    final int isArchiveIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "archive");
                    final int isChannelArchiveIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "channel_archive");
                    final int isLinkM3U8Index = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "linkM3u8");
                    final int isLinkTSIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "linkTS");
                    // With no match the loop never runs and the returned list is empty.
                    final List<LiveChannelModel> _result = new ArrayList<LiveChannelModel>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final LiveChannelModel _item;
                        final long _tmpUid;
                        _tmpUid = _cursor.getLong(id1Index);
                        final long _tmpConnectionId;
                        _tmpConnectionId = _cursor.getLong(id2Index);
                        final long _tmpNum;
                        _tmpNum = _cursor.getLong(numColumnIndex);
                        final int _tmpChannelCountPerGroup;
                        // This is read from the table column, as in the paged search.
                        _tmpChannelCountPerGroup = _cursor.getInt(channelCountPerGroupIndex);
                        final int _tmpDefaultCategoryIndex;
                        _tmpDefaultCategoryIndex = _cursor.getInt(defaultCategoryIndexIndex);
                        final String _tmpCategory_id;
                        if (_cursor.isNull(categoryIdIndex)) {
                            _tmpCategory_id = null;
                        } else {
                            _tmpCategory_id = _cursor.getString(categoryIdIndex);
                        }
                        final String _tmpCategory_name;
                        if (_cursor.isNull(categoryNameIndex)) {
                            _tmpCategory_name = null;
                        } else {
                            _tmpCategory_name = _cursor.getString(categoryNameIndex);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(nameColumnIndex)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(nameColumnIndex);
                        }
                        final String _tmpStream_type;
                        if (_cursor.isNull(streamTypeColumnIndex)) {
                            _tmpStream_type = null;
                        } else {
                            _tmpStream_type = _cursor.getString(streamTypeColumnIndex);
                        }
                        final String _tmpStream_id;
                        if (_cursor.isNull(stremIdColumnIndex)) {
                            _tmpStream_id = null;
                        } else {
                            _tmpStream_id = _cursor.getString(stremIdColumnIndex);
                        }
                        final String _tmpStream_icon;
                        if (_cursor.isNull(streamIconColumnIndex)) {
                            _tmpStream_icon = null;
                        } else {
                            _tmpStream_icon = _cursor.getString(streamIconColumnIndex);
                        }
                        final String _tmpEpg_channel_id;
                        if (_cursor.isNull(epgChannelIdColumnIndex)) {
                            _tmpEpg_channel_id = null;
                        } else {
                            _tmpEpg_channel_id = _cursor.getString(epgChannelIdColumnIndex);
                        }
                        final String _tmpUserAgent;
                        if (_cursor.isNull(userAgentColumnIndex)) {
                            _tmpUserAgent = null;
                        } else {
                            _tmpUserAgent = _cursor.getString(userAgentColumnIndex);
                        }
                        final String _tmpAdded;
                        if (_cursor.isNull(addedColumnIndex)) {
                            _tmpAdded = null;
                        } else {
                            _tmpAdded = _cursor.getString(addedColumnIndex);
                        }
                        final String _tmpCustom_sid;
                        if (_cursor.isNull(customSidColumnIndex)) {
                            _tmpCustom_sid = null;
                        } else {
                            _tmpCustom_sid = _cursor.getString(customSidColumnIndex);
                        }
                        final String _tmpDirect_source;
                        if (_cursor.isNull(directSourceColumnIndex)) {
                            _tmpDirect_source = null;
                        } else {
                            _tmpDirect_source = _cursor.getString(directSourceColumnIndex);
                        }
                        final String _tmpTv_archive;
                        if (_cursor.isNull(tvArchiveColumnIndex)) {
                            _tmpTv_archive = null;
                        } else {
                            _tmpTv_archive = _cursor.getString(tvArchiveColumnIndex);
                        }
                        final String _tmpTv_archive_id;
                        if (_cursor.isNull(tvArchiveIdColumnIndex)) {
                            _tmpTv_archive_id = null;
                        } else {
                            _tmpTv_archive_id = _cursor.getString(tvArchiveIdColumnIndex);
                        }
                        final String _tmpTv_archive_duration;
                        if (_cursor.isNull(tvArchiveDurationColumnIndex)) {
                            _tmpTv_archive_duration = null;
                        } else {
                            _tmpTv_archive_duration = _cursor.getString(tvArchiveDurationColumnIndex);
                        }
                        // The six flags convert as elsewhere: 0 is false, any other integer is
                        // true.
                        final boolean _tmpIs_adult;
                        final int _tmp;
                        _tmp = _cursor.getInt(isAdultIndex);
                        _tmpIs_adult = _tmp != 0;
                        final boolean _tmpParental_control;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(isParentalControlIndex);
                        _tmpParental_control = _tmp_1 != 0;
                        final boolean _tmpFavourite;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(isFavouriteIndex);
                        _tmpFavourite = _tmp_2 != 0;
                        final boolean _tmpSetAsDefault;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(isSetAsDefaultIndex);
                        _tmpSetAsDefault = _tmp_3 != 0;
                        final boolean _tmpArchive;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(isArchiveIndex);
                        _tmpArchive = _tmp_4 != 0;
                        final boolean _tmpChannel_archive;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(isChannelArchiveIndex);
                        _tmpChannel_archive = _tmp_5 != 0;
                        final String _tmpLinkM3u8;
                        if (_cursor.isNull(isLinkM3U8Index)) {
                            _tmpLinkM3u8 = null;
                        } else {
                            _tmpLinkM3u8 = _cursor.getString(isLinkM3U8Index);
                        }
                        final String _tmpLinkTS;
                        if (_cursor.isNull(isLinkTSIndex)) {
                            _tmpLinkTS = null;
                        } else {
                            _tmpLinkTS = _cursor.getString(isLinkTSIndex);
                        }
                        // Constructor positions are the same as in the other two queries and must
                        // change together with them.
                        _item = new LiveChannelModel(_tmpUid, _tmpConnectionId, _tmpNum, _tmpChannelCountPerGroup, _tmpDefaultCategoryIndex, _tmpCategory_id, _tmpCategory_name, _tmpName, _tmpStream_type, _tmpStream_id, _tmpStream_icon, _tmpEpg_channel_id, _tmpUserAgent, _tmpAdded, _tmpCustom_sid, _tmpDirect_source, _tmpTv_archive, _tmpTv_archive_id, _tmpTv_archive_duration, _tmpIs_adult, _tmpParental_control, _tmpFavourite, _tmpSetAsDefault, _tmpArchive, _tmpChannel_archive, _tmpLinkM3u8, _tmpLinkTS);
                        _result.add(_item);
                    }
                    // The whole result set is in memory by this point, since the cursor is closed
                    // right after.
                    return _result;
                } finally {
                    // Closing before releasing follows the same order as the other methods; the
                    // statement returns to Room's pool here.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }
}
