/*
 * Reads live channel rows for one connection id from the LiveChannelModel table through four
 * suspending queries: favourite archive channels, every channel, a paged name search over archive
 * channels, and a paged name search over archive channels in one category. Every method follows
 * the same path. It acquires a pooled RoomSQLiteQuery, binds arguments by their 1-based
 * placeholder position, and hands a Callable to CoroutinesRoom.execute along with the shared __db
 * and a fresh cancellation signal. Inside the Callable, column positions are resolved once by
 * name, each row is copied field by field into a new LiveChannelModel, and the cursor and
 * statement are freed in a finally block. None of the shown methods writes to the database.
 */
package app.vod;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel;

import dbutil.ColumnIndexUtil;
import dbutil.CursorUtil;
import sqlitecompat.CancellationSupport;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for live channels. The queries here read rows of LiveChannelModel and map each row
 * to a model.
 */
public final class LiveChannelDaoImpl2 implements LiveChannelDao {
    // The shared database
    public final RoomDatabase __db;

    public final LiveChannelModelInsertAdapter __insertAdapterOfLiveChannelModel;
    public final LiveChannelModelUpdateAdapter __updateAdapterOfLiveChannelModel;
    public final DeleteByConnectionStatement __deleteByConnection_1_1;
    public final UpdateLiveStreamTypeStatement __updateLiveStreamType_2_1;

    /**
     * Returns every channel of the given connection whose favourite and tv_archive columns both
     * equal '1'. There is no ORDER BY, so the rows come in whatever order SQLite yields. The list
     * is empty, never null, when nothing matches. Seen from Java this is a suspend function, so
     * the returned Object is either the finished list or the coroutine suspension marker, and the
     * list itself reaches the caller through $completion.
     */
    @Override
    public final Object getFavouriteTvArchiveChannels(final long connectionId, final Continuation<? super List<LiveChannelModel>> $completion) {
        // The count given to acquire must equal the number of ? placeholders in the SQL, here one
        // for connectionId. The two flag conditions are literals in the SQL, not bound arguments.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * From LiveChannelModel WHERE connectionId = ? AND favourite = '1' AND tv_archive = '1'", 1);
        // Placeholders are numbered from 1, so the single ? receives connectionId; a primitive
        // long has no null case to handle.
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connectionId);
        // A new signal for every call, passed to CoroutinesRoom.execute so that cancelling the
        // calling coroutine can also stop this read.
        final CancellationSignal _cancellationSignal = CancellationSupport.CancellationSignalProvider.createCancellationSignal();
        // The false argument runs the read outside a transaction. Room runs the Callable on its
        // own query executor rather than the caller's thread, and the Callable's return value
        // resumes $completion.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
            @Override
            public List<LiveChannelModel> call() throws Exception {
                // Runs the bound statement against __db. From here on, the Callable owns both the
                // cursor and the statement and must free both, which the finally block does even
                // when reading fails.
                final Cursor _cursor = CursorUtil.query(__db, _statement, false, null);
                try {
                    // Each column position is looked up by name once, before the loop. That means
                    // SELECT * may return columns in any order, and each per-row read then uses a
                    // plain int index. Renaming a column in the table means renaming it in these
                    // lookups too.
                    final int _cursorIndexOfUid = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfConnectionId = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "connectionId");
                    final int _cursorIndexOfNum = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "num");
                    final int _cursorIndexOfChannelCountPerGroup = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
                    final int _cursorIndexOfDefaultCategoryIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
                    final int _cursorIndexOfCategoryId = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "category_id");
                    final int _cursorIndexOfCategoryName = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "category_name");
                    final int _cursorIndexOfName = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfStreamType = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "stream_type");
                    final int _cursorIndexOfStreamId = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "stream_id");
                    final int _cursorIndexOfStreamIcon = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
                    final int _cursorIndexOfEpgChannelId = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
                    final int _cursorIndexOfUserAgent = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "userAgent");
                    final int _cursorIndexOfAdded = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "added");
                    final int _cursorIndexOfCustomSid = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "custom_sid");
                    final int _cursorIndexOfDirectSource = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "direct_source");
                    final int _cursorIndexOfTvArchive = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "tv_archive");
                    final int _cursorIndexOfTvArchiveId = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "tv_archive_id");
                    final int _cursorIndexOfTvArchiveDuration = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "tv_archive_duration");
                    final int _cursorIndexOfIsAdult = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "is_adult");
                    final int _cursorIndexOfParentalControl = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "parental_control");
                    final int _cursorIndexOfFavourite = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "favourite");
                    final int _cursorIndexOfSetAsDefault = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "set_as_default");
                    final int _cursorIndexOfArchive = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "archive");
                    final int _cursorIndexOfChannelArchive = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "channel_archive");
                    final int _cursorIndexOfLinkM3u8 = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "linkM3u8");
                    final int _cursorIndexOfLinkTS = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "linkTS");
                    // The list is pre-sized to the cursor's row count, so it never grows while
                    // filling. With zero matching rows the loop body never runs and an empty list
                    // is returned.
                    final List<LiveChannelModel> _result = new ArrayList<LiveChannelModel>(_cursor.getCount());
                    // The cursor starts before the first row, and moveToNext returns false after
                    // the last, so each matched row is visited exactly once.
                    while (_cursor.moveToNext()) {
                        final LiveChannelModel _item;
                        final long _tmpUid;
                        // The three long columns and two int columns are read without a null
                        // check, unlike the text columns further down.
                        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                        final long _tmpConnectionId;
                        _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                        final long _tmpNum;
                        _tmpNum = _cursor.getLong(_cursorIndexOfNum);
                        final int _tmpChannelCountPerGroup;
                        _tmpChannelCountPerGroup = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
                        final int _tmpDefaultCategoryIndex;
                        _tmpDefaultCategoryIndex = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
                        final String _tmpCategoryId;
                        // Each text column is checked with isNull first, so a database NULL stays
                        // a Java null in the model instead of depending on what getString returns
                        // for it.
                        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                            _tmpCategoryId = null;
                        } else {
                            _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                        }
                        final String _tmpCategoryName;
                        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                            _tmpCategoryName = null;
                        } else {
                            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpStreamType;
                        if (_cursor.isNull(_cursorIndexOfStreamType)) {
                            _tmpStreamType = null;
                        } else {
                            _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType);
                        }
                        final String _tmpStreamId;
                        if (_cursor.isNull(_cursorIndexOfStreamId)) {
                            _tmpStreamId = null;
                        } else {
                            _tmpStreamId = _cursor.getString(_cursorIndexOfStreamId);
                        }
                        final String _tmpStreamIcon;
                        if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
                            _tmpStreamIcon = null;
                        } else {
                            _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
                        }
                        final String _tmpEpgChannelId;
                        if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                            _tmpEpgChannelId = null;
                        } else {
                            _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
                        }
                        final String _tmpUserAgent;
                        if (_cursor.isNull(_cursorIndexOfUserAgent)) {
                            _tmpUserAgent = null;
                        } else {
                            _tmpUserAgent = _cursor.getString(_cursorIndexOfUserAgent);
                        }
                        final String _tmpAdded;
                        if (_cursor.isNull(_cursorIndexOfAdded)) {
                            _tmpAdded = null;
                        } else {
                            _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
                        }
                        final String _tmpCustomSid;
                        if (_cursor.isNull(_cursorIndexOfCustomSid)) {
                            _tmpCustomSid = null;
                        } else {
                            _tmpCustomSid = _cursor.getString(_cursorIndexOfCustomSid);
                        }
                        final String _tmpDirectSource;
                        if (_cursor.isNull(_cursorIndexOfDirectSource)) {
                            _tmpDirectSource = null;
                        } else {
                            _tmpDirectSource = _cursor.getString(_cursorIndexOfDirectSource);
                        }
                        // tv_archive is kept as a String in the model. Every row here passed
                        // tv_archive = '1', so this field holds "1".
                        final String _tmpTvArchive;
                        if (_cursor.isNull(_cursorIndexOfTvArchive)) {
                            _tmpTvArchive = null;
                        } else {
                            _tmpTvArchive = _cursor.getString(_cursorIndexOfTvArchive);
                        }
                        final String _tmpTvArchiveId;
                        if (_cursor.isNull(_cursorIndexOfTvArchiveId)) {
                            _tmpTvArchiveId = null;
                        } else {
                            _tmpTvArchiveId = _cursor.getString(_cursorIndexOfTvArchiveId);
                        }
                        final String _tmpTvArchiveDuration;
                        if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
                            _tmpTvArchiveDuration = null;
                        } else {
                            _tmpTvArchiveDuration = _cursor.getString(_cursorIndexOfTvArchiveDuration);
                        }
                        // Flag columns are read as ints and turned into booleans by comparing with
                        // zero: 1 or any other non-zero value gives true, and 0 gives false.
                        final boolean _tmpIsAdult;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsAdult);
                        _tmpIsAdult = _tmp != 0;
                        final boolean _tmpParentalControl;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfParentalControl);
                        _tmpParentalControl = _tmp_1 != 0;
                        final boolean _tmpFavourite;
                        final int _tmp_2;
                        // Every row this query returns passed favourite = '1'. Its int value is
                        // therefore 1, and this flag is true for each of them.
                        _tmp_2 = _cursor.getInt(_cursorIndexOfFavourite);
                        _tmpFavourite = _tmp_2 != 0;
                        final boolean _tmpSetAsDefault;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfSetAsDefault);
                        _tmpSetAsDefault = _tmp_3 != 0;
                        final boolean _tmpArchive;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfArchive);
                        _tmpArchive = _tmp_4 != 0;
                        final boolean _tmpChannelArchive;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfChannelArchive);
                        _tmpChannelArchive = _tmp_5 != 0;
                        final String _tmpLinkM3u8;
                        if (_cursor.isNull(_cursorIndexOfLinkM3u8)) {
                            _tmpLinkM3u8 = null;
                        } else {
                            _tmpLinkM3u8 = _cursor.getString(_cursorIndexOfLinkM3u8);
                        }
                        final String _tmpLinkTS;
                        if (_cursor.isNull(_cursorIndexOfLinkTS)) {
                            _tmpLinkTS = null;
                        } else {
                            _tmpLinkTS = _cursor.getString(_cursorIndexOfLinkTS);
                        }
                        // Arguments are positional and must follow LiveChannelModel's constructor
                        // order exactly. Swapping two neighbouring String values such as
                        // _tmpStreamId and _tmpStreamIcon would still compile, but each value
                        // would land in the wrong field.
                        _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive,_tmpLinkM3u8,_tmpLinkTS);
                        // Rows are appended in cursor order, so the list keeps the order SQLite
                        // produced.
                        _result.add(_item);
                    }
                    // The finally block runs before control reaches the caller, so by the time the
                    // list is handed back the cursor is already closed and the list holds only
                    // plain model objects.
                    return _result;
                } finally {
                    // Closing the cursor happens both on success and on any exception thrown
                    // during the column lookups or the row reads.
                    _cursor.close();
                    // Returns the statement to Room's pool after the cursor is closed. The
                    // statement must not be used after this line, because a later acquire may
                    // reuse it with other bindings.
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Returns one page of archive channels for a connection whose name matches the LIKE pattern in
     * query, sorted by name ascending. The pattern is bound as given, so adding wildcards is the
     * caller's job. For example, "%news%" matches "World News HD", while "news" on its own matches
     * only a name equal to it, ignoring ASCII case. With limit 20 and offset 40 the page holds
     * sorted matches 41 to 60, and an offset past the last match gives an empty list.
     */
    @Override
    public final Object searchTvArchiveByNameAscPaged(final long connectionId, final String query,
                                                final int limit, final int offset,
                                                final Continuation<? super List<LiveChannelModel>> $completion) {
        // Four placeholders, so the acquire count is 4. They are bound in SQL order: connectionId,
        // the name pattern, limit, then offset.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * From LiveChannelModel WHERE connectionId = ? AND tv_archive = '1' AND name LIKE ? ORDER BY name ASC LIMIT ? OFFSET ?", 4);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connectionId);
        _argIndex = 2;
        // A null query is bound as SQL NULL. Since name LIKE NULL is never true, a null query
        // returns an empty list rather than every archive channel.
        if (query == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, query);
        }
        _argIndex = 3;
        // limit widens from int to long when bound. A negative limit makes SQLite apply no upper
        // bound, so every remaining match past the offset comes back.
        _statement.bindLong(_argIndex, limit);
        _argIndex = 4;
        // offset counts skipped rows of the sorted result, not pages. A page index of 2 with a
        // page size of 20 corresponds to an offset of 40.
        _statement.bindLong(_argIndex, offset);
        final CancellationSignal _cancellationSignal = CancellationSupport.CancellationSignalProvider.createCancellationSignal();
        // This uses the same read path as the favourites query; only the SQL and the bindings
        // differ. Any change to the row mapping has to be made in all four Callables alike, or the
        // queries will build models differently.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
            @Override
            public List<LiveChannelModel> call() throws Exception {
                // The Callable takes over the cursor and the statement here and frees both in its
                // finally block.
                final Cursor _cursor = CursorUtil.query(__db, _statement, false, null);
                try {
                    // Positions are resolved by name against this query's cursor. They are local
                    // to this Callable and not shared with the other methods, even though the
                    // column list is the same.
                    final int _cursorIndexOfUid = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfConnectionId = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "connectionId");
                    final int _cursorIndexOfNum = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "num");
                    final int _cursorIndexOfChannelCountPerGroup = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
                    final int _cursorIndexOfDefaultCategoryIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
                    final int _cursorIndexOfCategoryId = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "category_id");
                    final int _cursorIndexOfCategoryName = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "category_name");
                    final int _cursorIndexOfName = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfStreamType = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "stream_type");
                    final int _cursorIndexOfStreamId = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "stream_id");
                    final int _cursorIndexOfStreamIcon = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
                    final int _cursorIndexOfEpgChannelId = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
                    final int _cursorIndexOfUserAgent = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "userAgent");
                    final int _cursorIndexOfAdded = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "added");
                    final int _cursorIndexOfCustomSid = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "custom_sid");
                    final int _cursorIndexOfDirectSource = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "direct_source");
                    final int _cursorIndexOfTvArchive = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "tv_archive");
                    final int _cursorIndexOfTvArchiveId = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "tv_archive_id");
                    final int _cursorIndexOfTvArchiveDuration = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "tv_archive_duration");
                    final int _cursorIndexOfIsAdult = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "is_adult");
                    final int _cursorIndexOfParentalControl = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "parental_control");
                    final int _cursorIndexOfFavourite = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "favourite");
                    final int _cursorIndexOfSetAsDefault = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "set_as_default");
                    final int _cursorIndexOfArchive = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "archive");
                    final int _cursorIndexOfChannelArchive = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "channel_archive");
                    final int _cursorIndexOfLinkM3u8 = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "linkM3u8");
                    final int _cursorIndexOfLinkTS = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "linkTS");
                    // With a non-negative limit the cursor holds at most limit rows, so the
                    // capacity reserved here is bounded by the page size.
                    final List<LiveChannelModel> _result = new ArrayList<LiveChannelModel>(_cursor.getCount());
                    // Rows arrive already sorted by name. The loop does no sorting of its own and
                    // keeps that order in the list.
                    while (_cursor.moveToNext()) {
                        final LiveChannelModel _item;
                        final long _tmpUid;
                        // uid, connectionId and num are read as longs. connectionId always equals
                        // the bound argument because of the WHERE clause.
                        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                        final long _tmpConnectionId;
                        _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                        final long _tmpNum;
                        _tmpNum = _cursor.getLong(_cursorIndexOfNum);
                        final int _tmpChannelCountPerGroup;
                        _tmpChannelCountPerGroup = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
                        final int _tmpDefaultCategoryIndex;
                        _tmpDefaultCategoryIndex = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
                        final String _tmpCategoryId;
                        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                            _tmpCategoryId = null;
                        } else {
                            _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                        }
                        final String _tmpCategoryName;
                        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                            _tmpCategoryName = null;
                        } else {
                            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                        }
                        // name is the column that LIKE and ORDER BY act on. A row with a NULL name
                        // never satisfies LIKE, so on this page _tmpName comes from the non-null
                        // branch.
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpStreamType;
                        if (_cursor.isNull(_cursorIndexOfStreamType)) {
                            _tmpStreamType = null;
                        } else {
                            _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType);
                        }
                        final String _tmpStreamId;
                        if (_cursor.isNull(_cursorIndexOfStreamId)) {
                            _tmpStreamId = null;
                        } else {
                            _tmpStreamId = _cursor.getString(_cursorIndexOfStreamId);
                        }
                        final String _tmpStreamIcon;
                        if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
                            _tmpStreamIcon = null;
                        } else {
                            _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
                        }
                        final String _tmpEpgChannelId;
                        if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                            _tmpEpgChannelId = null;
                        } else {
                            _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
                        }
                        final String _tmpUserAgent;
                        if (_cursor.isNull(_cursorIndexOfUserAgent)) {
                            _tmpUserAgent = null;
                        } else {
                            _tmpUserAgent = _cursor.getString(_cursorIndexOfUserAgent);
                        }
                        final String _tmpAdded;
                        if (_cursor.isNull(_cursorIndexOfAdded)) {
                            _tmpAdded = null;
                        } else {
                            _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
                        }
                        final String _tmpCustomSid;
                        if (_cursor.isNull(_cursorIndexOfCustomSid)) {
                            _tmpCustomSid = null;
                        } else {
                            _tmpCustomSid = _cursor.getString(_cursorIndexOfCustomSid);
                        }
                        final String _tmpDirectSource;
                        if (_cursor.isNull(_cursorIndexOfDirectSource)) {
                            _tmpDirectSource = null;
                        } else {
                            _tmpDirectSource = _cursor.getString(_cursorIndexOfDirectSource);
                        }
                        // Every row on this page passed tv_archive = '1', so this string holds
                        // "1".
                        final String _tmpTvArchive;
                        if (_cursor.isNull(_cursorIndexOfTvArchive)) {
                            _tmpTvArchive = null;
                        } else {
                            _tmpTvArchive = _cursor.getString(_cursorIndexOfTvArchive);
                        }
                        final String _tmpTvArchiveId;
                        if (_cursor.isNull(_cursorIndexOfTvArchiveId)) {
                            _tmpTvArchiveId = null;
                        } else {
                            _tmpTvArchiveId = _cursor.getString(_cursorIndexOfTvArchiveId);
                        }
                        final String _tmpTvArchiveDuration;
                        if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
                            _tmpTvArchiveDuration = null;
                        } else {
                            _tmpTvArchiveDuration = _cursor.getString(_cursorIndexOfTvArchiveDuration);
                        }
                        // is_adult and parental_control become booleans by the same non-zero test.
                        // This query does not filter on them, so rows with either flag set can
                        // appear in the results.
                        final boolean _tmpIsAdult;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsAdult);
                        _tmpIsAdult = _tmp != 0;
                        final boolean _tmpParentalControl;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfParentalControl);
                        _tmpParentalControl = _tmp_1 != 0;
                        final boolean _tmpFavourite;
                        final int _tmp_2;
                        // favourite is not part of this query's filter, so both true and false
                        // appear here, unlike in the favourites query.
                        _tmp_2 = _cursor.getInt(_cursorIndexOfFavourite);
                        _tmpFavourite = _tmp_2 != 0;
                        final boolean _tmpSetAsDefault;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfSetAsDefault);
                        _tmpSetAsDefault = _tmp_3 != 0;
                        final boolean _tmpArchive;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfArchive);
                        _tmpArchive = _tmp_4 != 0;
                        final boolean _tmpChannelArchive;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfChannelArchive);
                        _tmpChannelArchive = _tmp_5 != 0;
                        final String _tmpLinkM3u8;
                        if (_cursor.isNull(_cursorIndexOfLinkM3u8)) {
                            _tmpLinkM3u8 = null;
                        } else {
                            _tmpLinkM3u8 = _cursor.getString(_cursorIndexOfLinkM3u8);
                        }
                        final String _tmpLinkTS;
                        if (_cursor.isNull(_cursorIndexOfLinkTS)) {
                            _tmpLinkTS = null;
                        } else {
                            _tmpLinkTS = _cursor.getString(_cursorIndexOfLinkTS);
                        }
                        // This is the same 27-argument positional construction as in the other
                        // queries. Adding a column to LiveChannelModel means adding an index
                        // lookup, a read and a constructor argument in the matching position in
                        // every Callable.
                        _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive,_tmpLinkM3u8,_tmpLinkTS);
                        _result.add(_item);
                    }
                    // The page list is returned with the same sort order the SQL gave it.
                    return _result;
                } finally {
                    // Closes the cursor on every exit from the try block, including exceptions
                    // thrown during mapping.
                    _cursor.close();
                    // Returns the four-argument statement to the pool. All four bindings belong to
                    // this call and are not reused.
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Returns every channel stored for one connection, with no flag filter, no paging and no ORDER
     * BY. Memory use grows with the connection's row count, because each row becomes a
     * LiveChannelModel held in a single list. An unknown connectionId yields an empty list.
     */
    @Override
    public final Object getAllChannelsByConnection(final long connectionId,
                                             final Continuation<? super List<LiveChannelModel>> $completion) {
        // Only connectionId narrows the rows, which makes this the broadest of the four reads;
        // archive and favourite flags play no part.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * From LiveChannelModel WHERE connectionId = ?", 1);
        int _argIndex = 1;
        // The only bound value is connectionId, a primitive long, so there is no null-binding case
        // here.
        _statement.bindLong(_argIndex, connectionId);
        // As in the other methods, the signal is created per call and passed to
        // CoroutinesRoom.execute.
        final CancellationSignal _cancellationSignal = CancellationSupport.CancellationSignalProvider.createCancellationSignal();
        // The read is not transactional, so rows inserted or updated by other code while the
        // cursor is being read follow SQLite's own read semantics.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
            @Override
            public List<LiveChannelModel> call() throws Exception {
                // The cursor and statement acquired above are owned by this Callable from this
                // point on.
                final Cursor _cursor = CursorUtil.query(__db, _statement, false, null);
                try {
                    // Same name-based lookup of all 27 columns as the other queries, done once
                    // before reading any row.
                    final int _cursorIndexOfUid = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfConnectionId = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "connectionId");
                    final int _cursorIndexOfNum = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "num");
                    final int _cursorIndexOfChannelCountPerGroup = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
                    final int _cursorIndexOfDefaultCategoryIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
                    final int _cursorIndexOfCategoryId = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "category_id");
                    final int _cursorIndexOfCategoryName = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "category_name");
                    final int _cursorIndexOfName = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfStreamType = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "stream_type");
                    final int _cursorIndexOfStreamId = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "stream_id");
                    final int _cursorIndexOfStreamIcon = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
                    final int _cursorIndexOfEpgChannelId = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
                    final int _cursorIndexOfUserAgent = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "userAgent");
                    final int _cursorIndexOfAdded = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "added");
                    final int _cursorIndexOfCustomSid = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "custom_sid");
                    final int _cursorIndexOfDirectSource = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "direct_source");
                    final int _cursorIndexOfTvArchive = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "tv_archive");
                    final int _cursorIndexOfTvArchiveId = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "tv_archive_id");
                    final int _cursorIndexOfTvArchiveDuration = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "tv_archive_duration");
                    final int _cursorIndexOfIsAdult = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "is_adult");
                    final int _cursorIndexOfParentalControl = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "parental_control");
                    final int _cursorIndexOfFavourite = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "favourite");
                    final int _cursorIndexOfSetAsDefault = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "set_as_default");
                    final int _cursorIndexOfArchive = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "archive");
                    final int _cursorIndexOfChannelArchive = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "channel_archive");
                    final int _cursorIndexOfLinkM3u8 = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "linkM3u8");
                    final int _cursorIndexOfLinkTS = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "linkTS");
                    // For this unpaged query getCount equals the connection's full channel count,
                    // so the list is allocated for all of them at once.
                    final List<LiveChannelModel> _result = new ArrayList<LiveChannelModel>(_cursor.getCount());
                    // Every row of the connection passes through this loop, with no cap from
                    // LIMIT.
                    while (_cursor.moveToNext()) {
                        final LiveChannelModel _item;
                        final long _tmpUid;
                        // uid is taken as stored, and the model receives it unchanged alongside
                        // connectionId and num.
                        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                        final long _tmpConnectionId;
                        _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                        final long _tmpNum;
                        _tmpNum = _cursor.getLong(_cursorIndexOfNum);
                        final int _tmpChannelCountPerGroup;
                        _tmpChannelCountPerGroup = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
                        final int _tmpDefaultCategoryIndex;
                        _tmpDefaultCategoryIndex = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
                        final String _tmpCategoryId;
                        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                            _tmpCategoryId = null;
                        } else {
                            _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                        }
                        final String _tmpCategoryName;
                        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                            _tmpCategoryName = null;
                        } else {
                            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpStreamType;
                        if (_cursor.isNull(_cursorIndexOfStreamType)) {
                            _tmpStreamType = null;
                        } else {
                            _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType);
                        }
                        final String _tmpStreamId;
                        if (_cursor.isNull(_cursorIndexOfStreamId)) {
                            _tmpStreamId = null;
                        } else {
                            _tmpStreamId = _cursor.getString(_cursorIndexOfStreamId);
                        }
                        final String _tmpStreamIcon;
                        if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
                            _tmpStreamIcon = null;
                        } else {
                            _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
                        }
                        final String _tmpEpgChannelId;
                        if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                            _tmpEpgChannelId = null;
                        } else {
                            _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
                        }
                        final String _tmpUserAgent;
                        if (_cursor.isNull(_cursorIndexOfUserAgent)) {
                            _tmpUserAgent = null;
                        } else {
                            _tmpUserAgent = _cursor.getString(_cursorIndexOfUserAgent);
                        }
                        final String _tmpAdded;
                        if (_cursor.isNull(_cursorIndexOfAdded)) {
                            _tmpAdded = null;
                        } else {
                            _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
                        }
                        final String _tmpCustomSid;
                        if (_cursor.isNull(_cursorIndexOfCustomSid)) {
                            _tmpCustomSid = null;
                        } else {
                            _tmpCustomSid = _cursor.getString(_cursorIndexOfCustomSid);
                        }
                        final String _tmpDirectSource;
                        if (_cursor.isNull(_cursorIndexOfDirectSource)) {
                            _tmpDirectSource = null;
                        } else {
                            _tmpDirectSource = _cursor.getString(_cursorIndexOfDirectSource);
                        }
                        // Unlike in the other three queries, rows here are not filtered on
                        // tv_archive, so this field may be null or any text stored in that column.
                        final String _tmpTvArchive;
                        if (_cursor.isNull(_cursorIndexOfTvArchive)) {
                            _tmpTvArchive = null;
                        } else {
                            _tmpTvArchive = _cursor.getString(_cursorIndexOfTvArchive);
                        }
                        final String _tmpTvArchiveId;
                        if (_cursor.isNull(_cursorIndexOfTvArchiveId)) {
                            _tmpTvArchiveId = null;
                        } else {
                            _tmpTvArchiveId = _cursor.getString(_cursorIndexOfTvArchiveId);
                        }
                        final String _tmpTvArchiveDuration;
                        if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
                            _tmpTvArchiveDuration = null;
                        } else {
                            _tmpTvArchiveDuration = _cursor.getString(_cursorIndexOfTvArchiveDuration);
                        }
                        final boolean _tmpIsAdult;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsAdult);
                        _tmpIsAdult = _tmp != 0;
                        final boolean _tmpParentalControl;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfParentalControl);
                        _tmpParentalControl = _tmp_1 != 0;
                        final boolean _tmpFavourite;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfFavourite);
                        // favourite is not filtered either, so the list mixes favourite and
                        // non-favourite channels.
                        _tmpFavourite = _tmp_2 != 0;
                        final boolean _tmpSetAsDefault;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfSetAsDefault);
                        _tmpSetAsDefault = _tmp_3 != 0;
                        final boolean _tmpArchive;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfArchive);
                        _tmpArchive = _tmp_4 != 0;
                        final boolean _tmpChannelArchive;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfChannelArchive);
                        _tmpChannelArchive = _tmp_5 != 0;
                        final String _tmpLinkM3u8;
                        if (_cursor.isNull(_cursorIndexOfLinkM3u8)) {
                            _tmpLinkM3u8 = null;
                        } else {
                            _tmpLinkM3u8 = _cursor.getString(_cursorIndexOfLinkM3u8);
                        }
                        final String _tmpLinkTS;
                        if (_cursor.isNull(_cursorIndexOfLinkTS)) {
                            _tmpLinkTS = null;
                        } else {
                            _tmpLinkTS = _cursor.getString(_cursorIndexOfLinkTS);
                        }
                        // The positional constructor call matches the other three methods argument
                        // for argument.
                        _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive,_tmpLinkM3u8,_tmpLinkTS);
                        _result.add(_item);
                    }
                    // Returns the full list for the connection, or an empty list when it has no
                    // rows.
                    return _result;
                } finally {
                    // Closing the cursor in finally keeps a failed mapping from leaving it open.
                    _cursor.close();
                    // Releases the pooled one-argument statement after the cursor is closed, in
                    // the same order as the other methods.
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Returns one page of archive channels for a connection that belong to the given category and
     * whose name matches the LIKE pattern, ordered by the added column. The parameters arrive as
     * query then categoryId, but the SQL tests category_id before name, so categoryId is bound to
     * placeholder 2 and query to placeholder 3. Paging works as in the name search: limit 10 with
     * offset 10 returns matches 11 to 20.
     */
    @Override
    public final Object searchCategoryByNameAddedOrderedPaged(final long connectionId,
                                                        final String query,
                                                        final String categoryId, final int limit,
                                                        final int offset,
                                                        final Continuation<? super List<LiveChannelModel>> $completion) {
        // Five placeholders in SQL order: connectionId, category_id, the name pattern, limit and
        // offset. The acquire count of 5 must match them.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * From LiveChannelModel WHERE connectionId = ? AND tv_archive = '1' AND category_id = ? AND name LIKE ? ORDER BY added LIMIT ? OFFSET ?", 5);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connectionId);
        _argIndex = 2;
        // A null categoryId binds NULL, and category_id = NULL is never true, so the page comes
        // back empty. No branch here falls back to all categories.
        if (categoryId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, categoryId);
        }
        _argIndex = 3;
        // The pattern follows the same null rule: a null query empties the result. An empty-string
        // query matches only names equal to the empty string, not every name.
        if (query == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, query);
        }
        _argIndex = 4;
        // limit is bound fourth here, after the two text arguments. A negative value removes the
        // upper bound, as in the name search.
        _statement.bindLong(_argIndex, limit);
        _argIndex = 5;
        // offset is the fifth and last placeholder. It skips rows of the result after ordering by
        // added.
        _statement.bindLong(_argIndex, offset);
        final CancellationSignal _cancellationSignal = CancellationSupport.CancellationSignalProvider.createCancellationSignal();
        // The read path is the same as in the other queries, with the ordering by added as the
        // only difference in how results are arranged.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
            @Override
            public List<LiveChannelModel> call() throws Exception {
                // From here the Callable owns the cursor for the five-argument statement and
                // closes it in finally.
                final Cursor _cursor = CursorUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfUid = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "uid");
                    final int _cursorIndexOfConnectionId = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "connectionId");
                    final int _cursorIndexOfNum = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "num");
                    final int _cursorIndexOfChannelCountPerGroup = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
                    final int _cursorIndexOfDefaultCategoryIndex = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
                    final int _cursorIndexOfCategoryId = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "category_id");
                    final int _cursorIndexOfCategoryName = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "category_name");
                    final int _cursorIndexOfName = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfStreamType = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "stream_type");
                    final int _cursorIndexOfStreamId = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "stream_id");
                    final int _cursorIndexOfStreamIcon = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
                    final int _cursorIndexOfEpgChannelId = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
                    final int _cursorIndexOfUserAgent = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "userAgent");
                    // added is the sort key of this query. It is resolved here like every other
                    // column and read as text below.
                    final int _cursorIndexOfAdded = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "added");
                    final int _cursorIndexOfCustomSid = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "custom_sid");
                    final int _cursorIndexOfDirectSource = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "direct_source");
                    final int _cursorIndexOfTvArchive = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "tv_archive");
                    final int _cursorIndexOfTvArchiveId = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "tv_archive_id");
                    final int _cursorIndexOfTvArchiveDuration = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "tv_archive_duration");
                    final int _cursorIndexOfIsAdult = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "is_adult");
                    final int _cursorIndexOfParentalControl = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "parental_control");
                    final int _cursorIndexOfFavourite = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "favourite");
                    final int _cursorIndexOfSetAsDefault = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "set_as_default");
                    final int _cursorIndexOfArchive = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "archive");
                    final int _cursorIndexOfChannelArchive = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "channel_archive");
                    final int _cursorIndexOfLinkM3u8 = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "linkM3u8");
                    final int _cursorIndexOfLinkTS = ColumnIndexUtil.getColumnIndexOrThrow(_cursor, "linkTS");
                    // With a non-negative limit, the capacity reserved here is at most one page.
                    final List<LiveChannelModel> _result = new ArrayList<LiveChannelModel>(_cursor.getCount());
                    // Rows come ordered by added as stored. If those values are text they compare
                    // character by character, so "10" sorts before "9". Rows with equal added
                    // values have no fixed relative order, so a row can appear on a different page
                    // from one call to the next when several share the same value.
                    while (_cursor.moveToNext()) {
                        final LiveChannelModel _item;
                        final long _tmpUid;
                        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                        final long _tmpConnectionId;
                        _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                        final long _tmpNum;
                        _tmpNum = _cursor.getLong(_cursorIndexOfNum);
                        final int _tmpChannelCountPerGroup;
                        _tmpChannelCountPerGroup = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
                        final int _tmpDefaultCategoryIndex;
                        _tmpDefaultCategoryIndex = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
                        final String _tmpCategoryId;
                        // For returned rows, category_id always equals the bound categoryId, since
                        // a NULL or different value fails the equality test. This branch therefore
                        // reads the non-null value.
                        if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                            _tmpCategoryId = null;
                        } else {
                            _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                        }
                        final String _tmpCategoryName;
                        if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                            _tmpCategoryName = null;
                        } else {
                            _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                        }
                        final String _tmpName;
                        if (_cursor.isNull(_cursorIndexOfName)) {
                            // name here has matched the LIKE pattern, so a NULL name cannot reach
                            // this line; the null branch is kept only because the mapping is
                            // shared with the other queries.
                            _tmpName = null;
                        } else {
                            _tmpName = _cursor.getString(_cursorIndexOfName);
                        }
                        final String _tmpStreamType;
                        if (_cursor.isNull(_cursorIndexOfStreamType)) {
                            _tmpStreamType = null;
                        } else {
                            _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType);
                        }
                        final String _tmpStreamId;
                        if (_cursor.isNull(_cursorIndexOfStreamId)) {
                            _tmpStreamId = null;
                        } else {
                            _tmpStreamId = _cursor.getString(_cursorIndexOfStreamId);
                        }
                        final String _tmpStreamIcon;
                        if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
                            _tmpStreamIcon = null;
                        } else {
                            _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
                        }
                        final String _tmpEpgChannelId;
                        if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                            _tmpEpgChannelId = null;
                        } else {
                            _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
                        }
                        final String _tmpUserAgent;
                        if (_cursor.isNull(_cursorIndexOfUserAgent)) {
                            _tmpUserAgent = null;
                        } else {
                            _tmpUserAgent = _cursor.getString(_cursorIndexOfUserAgent);
                        }
                        final String _tmpAdded;
                        // added is passed to the model as the raw stored text, with no parsing, in
                        // the same form the SQL ordered by.
                        if (_cursor.isNull(_cursorIndexOfAdded)) {
                            _tmpAdded = null;
                        } else {
                            _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
                        }
                        final String _tmpCustomSid;
                        if (_cursor.isNull(_cursorIndexOfCustomSid)) {
                            _tmpCustomSid = null;
                        } else {
                            _tmpCustomSid = _cursor.getString(_cursorIndexOfCustomSid);
                        }
                        final String _tmpDirectSource;
                        if (_cursor.isNull(_cursorIndexOfDirectSource)) {
                            _tmpDirectSource = null;
                        } else {
                            _tmpDirectSource = _cursor.getString(_cursorIndexOfDirectSource);
                        }
                        final String _tmpTvArchive;
                        // As in the name search, every row here passed tv_archive = '1', so this
                        // string holds "1".
                        if (_cursor.isNull(_cursorIndexOfTvArchive)) {
                            _tmpTvArchive = null;
                        } else {
                            _tmpTvArchive = _cursor.getString(_cursorIndexOfTvArchive);
                        }
                        final String _tmpTvArchiveId;
                        if (_cursor.isNull(_cursorIndexOfTvArchiveId)) {
                            _tmpTvArchiveId = null;
                        } else {
                            _tmpTvArchiveId = _cursor.getString(_cursorIndexOfTvArchiveId);
                        }
                        final String _tmpTvArchiveDuration;
                        if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
                            _tmpTvArchiveDuration = null;
                        } else {
                            _tmpTvArchiveDuration = _cursor.getString(_cursorIndexOfTvArchiveDuration);
                        }
                        final boolean _tmpIsAdult;
                        final int _tmp;
                        _tmp = _cursor.getInt(_cursorIndexOfIsAdult);
                        _tmpIsAdult = _tmp != 0;
                        final boolean _tmpParentalControl;
                        final int _tmp_1;
                        _tmp_1 = _cursor.getInt(_cursorIndexOfParentalControl);
                        _tmpParentalControl = _tmp_1 != 0;
                        final boolean _tmpFavourite;
                        final int _tmp_2;
                        _tmp_2 = _cursor.getInt(_cursorIndexOfFavourite);
                        // favourite is not filtered by this query, so its value varies from row to
                        // row.
                        _tmpFavourite = _tmp_2 != 0;
                        final boolean _tmpSetAsDefault;
                        final int _tmp_3;
                        _tmp_3 = _cursor.getInt(_cursorIndexOfSetAsDefault);
                        _tmpSetAsDefault = _tmp_3 != 0;
                        final boolean _tmpArchive;
                        final int _tmp_4;
                        _tmp_4 = _cursor.getInt(_cursorIndexOfArchive);
                        _tmpArchive = _tmp_4 != 0;
                        final boolean _tmpChannelArchive;
                        final int _tmp_5;
                        _tmp_5 = _cursor.getInt(_cursorIndexOfChannelArchive);
                        _tmpChannelArchive = _tmp_5 != 0;
                        final String _tmpLinkM3u8;
                        if (_cursor.isNull(_cursorIndexOfLinkM3u8)) {
                            _tmpLinkM3u8 = null;
                        } else {
                            _tmpLinkM3u8 = _cursor.getString(_cursorIndexOfLinkM3u8);
                        }
                        final String _tmpLinkTS;
                        if (_cursor.isNull(_cursorIndexOfLinkTS)) {
                            _tmpLinkTS = null;
                        } else {
                            _tmpLinkTS = _cursor.getString(_cursorIndexOfLinkTS);
                        }
                        // Model construction is identical to the other methods, so the category
                        // page and the name-search page yield objects of the same shape.
                        _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive,_tmpLinkM3u8,_tmpLinkTS);
                        _result.add(_item);
                    }
                    // The page is returned in added order, with at most limit entries when limit
                    // is non-negative.
                    return _result;
                } finally {
                    // The cursor is closed before the statement is released, in the same order as
                    // every other method here.
                    _cursor.close();
                    // Hands the statement back to Room's pool. Its five bindings are not read
                    // again after this point.
                    _statement.release();
                }
            }
        }, $completion);
    }
}
