/*
 * Runs three suspending read queries over the LiveChannelModel table for one connection id and
 * turns the result rows into channel objects. Each query follows the same steps: build a pooled
 * SQL statement, bind its arguments, and hand a Callable to CoroutinesRoom.execute, which opens a
 * cursor and maps rows into LiveChannelModel instances. The first query pairs every tv-archive
 * channel with a list of EPGModel entries. It walks its cursor twice: once to gather the distinct
 * epg channel ids into a map that it passes to attachEpgModels, and once to build the rows and
 * read each row's list back from that map. The second query returns one representative channel per
 * category along with a per-category count, and the third returns the most recently added archive
 * channels up to a limit. Every Callable closes its cursor and releases its statement in a finally
 * block, so each statement serves exactly one execution.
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
import kotlin.coroutines.Continuation;
import z4.a_2;
import z4.b_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Each query method returns the Object produced by CoroutinesRoom.execute. That is how a Kotlin
 * suspend function looks when called from Java: the value is either the final list or the
 * coroutine suspension marker, and the list arrives through the Continuation parameter.
 */
public final class LiveChannelDaoImpl2 implements LiveChannelDao {
    /**
     * Every query in this class reads through this database. It is passed to
     * CoroutinesRoom.execute to choose where the Callable runs, and passed again when the cursor
     * is opened inside the Callable.
     */
    public final RoomDatabase __db;
    public final LiveChannelInsertAdapter __insertAdapterOfLiveChannelModel;
    public final UpdateLiveStreamTypeStatement __deleteAdapterOfLiveChannelModel;
    public final ChannelUpdateAdapter __updateAdapterOfLiveChannelModel;
    public final LiveChannelDeleteByConnection __LiveChannelDeleteByConnection;

    /**
     * Returns one LiveChannelWithEpgModel per matching row, each holding the channel and its EPG
     * list. The suspended caller receives the list once the Callable below has finished both
     * cursor passes.
     */
    @Override
    public final Object getTvArchiveChannelsWithEpg(final long connectionId,
                                              final Continuation<? super List<LiveChannelWithEpgModel>> $completion) {
        // The single placeholder is the connection id. tv_archive is compared with the text
        // literal '1', so for connectionId 5 only rows of connection 5 whose tv_archive equals '1'
        // are returned, and rows where that column is NULL are excluded.
        final String _sql = "SELECT * FROM LiveChannelModel WHERE connectionId =? AND tv_archive = '1'";
        // The argument count of 1 must match the number of '?' placeholders in the SQL. The pooled
        // query obtained here is handed back by release() in the finally block, so it is valid
        // only for this one execution.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // Bind positions start at 1, not 0, which is why the index begins at 1 for the first
        // placeholder.
        _statement.bindLong(_argIndex, connectionId);
        // The signal is handed to CoroutinesRoom.execute, which links it to the cancellation of
        // the calling coroutine.
        final CancellationSignal _cancellationSignal = d5.c_2.a_2.b();
        // The false argument means the Callable does not run inside a database transaction. Any
        // exception thrown from call() propagates to the suspended caller, after the finally block
        // has closed the cursor and released the statement.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal,
                new Callable<List<LiveChannelWithEpgModel>>() {
                    @Override
                    public List<LiveChannelWithEpgModel> call() throws Exception {
                        // The cursor is opened inside call() rather than in the outer method, so
                        // the query runs wherever CoroutinesRoom.execute schedules the Callable
                        // and not on the thread that called the DAO.
                        final Cursor _cursor = b_2.f(__db, _statement, true, null);
                        try {
                            // Column positions are resolved once by name before any row is read.
                            // The row loops below reuse these integers, so nothing here depends on
                            // the physical column order that SELECT * produces.
                            final int _cursorIndexOfUid = a_2.e(_cursor, "uid");
                            final int _cursorIndexOfConnectionId = a_2.e(_cursor, "connectionId");
                            final int _cursorIndexOfNum = a_2.e(_cursor, "num");
                            final int _cursorIndexOfChannelCountPerGroup = a_2.e(_cursor, "channel_count_per_group");
                            final int _cursorIndexOfDefaultCategoryIndex = a_2.e(_cursor, "default_category_index");
                            final int _cursorIndexOfCategoryId = a_2.e(_cursor, "category_id");
                            final int _cursorIndexOfCategoryName = a_2.e(_cursor, "category_name");
                            final int _cursorIndexOfName = a_2.e(_cursor, "name");
                            final int _cursorIndexOfStreamType = a_2.e(_cursor, "stream_type");
                            final int _cursorIndexOfStreamId = a_2.e(_cursor, "stream_id");
                            final int _cursorIndexOfStreamIcon = a_2.e(_cursor, "stream_icon");
                            final int _cursorIndexOfEpgChannelId = a_2.e(_cursor, "epg_channel_id");
                            final int _cursorIndexOfUserAgent = a_2.e(_cursor, "userAgent");
                            final int _cursorIndexOfAdded = a_2.e(_cursor, "added");
                            final int _cursorIndexOfCustomSid = a_2.e(_cursor, "custom_sid");
                            final int _cursorIndexOfDirectSource = a_2.e(_cursor, "direct_source");
                            final int _cursorIndexOfTvArchive = a_2.e(_cursor, "tv_archive");
                            final int _cursorIndexOfTvArchiveId = a_2.e(_cursor, "tv_archive_id");
                            final int _cursorIndexOfTvArchiveDuration = a_2.e(_cursor, "tv_archive_duration");
                            final int _cursorIndexOfIsAdult = a_2.e(_cursor, "is_adult");
                            final int _cursorIndexOfParentalControl = a_2.e(_cursor, "parental_control");
                            final int _cursorIndexOfFavourite = a_2.e(_cursor, "favourite");
                            final int _cursorIndexOfSetAsDefault = a_2.e(_cursor, "set_as_default");
                            final int _cursorIndexOfArchive = a_2.e(_cursor, "archive");
                            final int _cursorIndexOfChannelArchive = a_2.e(_cursor, "channel_archive");
                            final int _cursorIndexOfLinkM3u8 = a_2.e(_cursor, "linkM3u8");
                            final int _cursorIndexOfLinkTS = a_2.e(_cursor, "linkTS");
                            // Collect every EPG channel id first so the EPG entries can be loaded in one pass
                            final ArrayMap<String, ArrayList<EPGModel>> _collectionEpgChannelId = new ArrayMap<String, ArrayList<EPGModel>>();
                            // First pass over the cursor. It reads only the epg_channel_id column
                            // and builds no models, so its cost is one string read per row.
                            while (_cursor.moveToNext()) {
                                // Rows with a NULL epg_channel_id contribute no key to the map.
                                // Those rows later fall through to an empty list.
                                if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                                    final String _tmpKey = _cursor.getString(_cursorIndexOfEpgChannelId);
                                    // When the same id occurs again, the existing list is found
                                    // and no new entry is added. For example, three rows sharing
                                    // one id produce one key and one list.
                                    ArrayList<EPGModel> _tmpCollection = _collectionEpgChannelId.getOrDefault(_tmpKey, null);
                                    if (_tmpCollection == null) {
                                        _tmpCollection = new ArrayList<EPGModel>();
                                        _collectionEpgChannelId.put(_tmpKey, _tmpCollection);
                                    }
                                }
                            }
                            // Rewinds the cursor to before the first row. Without this, the second
                            // while loop would start past the end and return an empty result even
                            // though rows exist.
                            _cursor.moveToPosition(-1);
                            // The map passed here holds one empty list per distinct id. The lists
                            // that the second pass reads back are whatever attachEpgModels leaves
                            // in the map, so this call must happen between the two passes.
                            attachEpgModels(_collectionEpgChannelId);
                            // The list is presized to the row count because the second pass adds
                            // exactly one item per cursor row, including rows whose channel turns
                            // out null.
                            final List<LiveChannelWithEpgModel> _result = new ArrayList<LiveChannelWithEpgModel>(_cursor.getCount());
                            while (_cursor.moveToNext()) {
                                final LiveChannelModel _tmpLiveChannel;
                                // A row whose columns are all null maps to no channel
                                if (_cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfConnectionId)
                                        && _cursor.isNull(_cursorIndexOfNum) && _cursor.isNull(_cursorIndexOfChannelCountPerGroup)
                                        && _cursor.isNull(_cursorIndexOfDefaultCategoryIndex) && _cursor.isNull(_cursorIndexOfCategoryId)
                                        && _cursor.isNull(_cursorIndexOfCategoryName) && _cursor.isNull(_cursorIndexOfName)
                                        && _cursor.isNull(_cursorIndexOfStreamType) && _cursor.isNull(_cursorIndexOfStreamId)
                                        && _cursor.isNull(_cursorIndexOfStreamIcon) && _cursor.isNull(_cursorIndexOfEpgChannelId)
                                        && _cursor.isNull(_cursorIndexOfUserAgent) && _cursor.isNull(_cursorIndexOfAdded)
                                        && _cursor.isNull(_cursorIndexOfCustomSid) && _cursor.isNull(_cursorIndexOfDirectSource)
                                        && _cursor.isNull(_cursorIndexOfTvArchive) && _cursor.isNull(_cursorIndexOfTvArchiveId)
                                        && _cursor.isNull(_cursorIndexOfTvArchiveDuration) && _cursor.isNull(_cursorIndexOfIsAdult)
                                        && _cursor.isNull(_cursorIndexOfParentalControl) && _cursor.isNull(_cursorIndexOfFavourite)
                                        && _cursor.isNull(_cursorIndexOfSetAsDefault) && _cursor.isNull(_cursorIndexOfArchive)
                                        && _cursor.isNull(_cursorIndexOfChannelArchive) && _cursor.isNull(_cursorIndexOfLinkM3u8)
                                        && _cursor.isNull(_cursorIndexOfLinkTS)) {
                                    _tmpLiveChannel = null;
                                } else {
                                    final long _tmpUid;
                                    // Numeric columns such as uid, connectionId and num are read
                                    // without a null check. A NULL in one of these columns becomes
                                    // whatever the cursor reports for a NULL read as a number, not
                                    // a Java null.
                                    _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                                    final long _tmpConnectionId;
                                    _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                                    final long _tmpNum;
                                    _tmpNum = _cursor.getLong(_cursorIndexOfNum);
                                    final int _tmpChannelCountPerGroup;
                                    // channel_count_per_group is read from the stored column here,
                                    // because this query adds no COUNT alias of its own.
                                    _tmpChannelCountPerGroup = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
                                    final int _tmpDefaultCategoryIndex;
                                    _tmpDefaultCategoryIndex = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
                                    final String _tmpCategoryId;
                                    // Each text column is tested for NULL first, so SQL NULL
                                    // becomes a Java null instead of being passed to getString.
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
                                    // Flags are stored as integers and decoded as nonzero equals
                                    // true: 0 gives false, while 1 and 2 both give true.
                                    _tmp = _cursor.getInt(_cursorIndexOfIsAdult);
                                    _tmpIsAdult = _tmp != 0;
                                    final boolean _tmpParentalControl;
                                    final int _tmp_1;
                                    _tmp_1 = _cursor.getInt(_cursorIndexOfParentalControl);
                                    _tmpParentalControl = _tmp_1 != 0;
                                    final boolean _tmpFavourite;
                                    final int _tmp_2;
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
                                    // The arguments are positional and must follow the parameter
                                    // order of LiveChannelModel's constructor. Most of them are
                                    // Strings, so swapping two of them still compiles but silently
                                    // stores values in the wrong fields.
                                    _tmpLiveChannel = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive,_tmpLinkM3u8,_tmpLinkTS);
                                }
                                final ArrayList<EPGModel> _tmpEpgsCollection;
                                // The lookup key is taken from the same column as in the first
                                // pass, so every non-null id that was collected there finds its
                                // entry in the map.
                                if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                                    final String _tmpKey_1;
                                    _tmpKey_1 = _cursor.getString(_cursorIndexOfEpgChannelId);
                                    // Rows with the same epg_channel_id receive the same ArrayList
                                    // instance, not a copy. Changing one channel's EPG list
                                    // therefore changes it for every channel that shares that id.
                                    _tmpEpgsCollection = _collectionEpgChannelId.getOrDefault(_tmpKey_1, null);
                                } else {
                                    _tmpEpgsCollection = null;
                                }
                                ArrayList<EPGModel> _tmpEpgs = _tmpEpgsCollection;
                                // A fresh empty list replaces a missing one, so the epgs argument
                                // is never null. This covers a NULL id and also a key that has no
                                // list in the map after attachEpgModels.
                                if (_tmpEpgs == null) {
                                    _tmpEpgs = new ArrayList<EPGModel>();
                                }
                                final LiveChannelWithEpgModel _item = new LiveChannelWithEpgModel(_tmpLiveChannel,_tmpEpgs);
                                // Items are appended in cursor order. The SQL has no ORDER BY, so
                                // the order is whatever SQLite returns for this filter.
                                _result.add(_item);
                            }
                            return _result;
                        } finally {
                            // Closing and releasing happen in finally, so they run even when
                            // mapping a row throws. Each call of the outer method acquires its own
                            // statement, because this one is released here.
                            _cursor.close();
                            _statement.release();
                        }
                    }
                }, $completion);
    }

    /**
     * Returns one LiveChannelModel per category_id for the given connection, stream type and
     * archive flag. Each model's fields come from one row of its group.
     */
    @Override
    public final Object groupCategoriesByStreamAndArchive(final long connectionId, final String streamType,
                                                    final boolean archive, final Continuation<? super List<LiveChannelModel>> $completion) {
        // "category_id != 'null'" compares with the four-letter text, and it also drops SQL NULL
        // ids because a comparison with NULL is never true. SELECT * alongside COUNT(*) in a GROUP
        // BY takes the non-aggregated columns from one row of each group that SQLite picks. The
        // count is the group size, so a category holding 3 matching channels yields 3. Groups are
        // sorted by default_category_index in ascending order.
        final String _sql = "SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connectionId = ? AND category_id != 'null' AND stream_type = ? AND archive =? GROUP BY category_id ORDER BY default_category_index";
        // Three placeholders: connection id, stream type and archive flag, bound in that order
        // below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connectionId);
        _argIndex = 2;
        // A null streamType is bound as SQL NULL. Because "stream_type = NULL" is never true,
        // passing null returns an empty list rather than matching every stream type.
        if (streamType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, streamType);
        }
        _argIndex = 3;
        // The boolean is bound as an integer: true becomes 1 and false becomes 0. It is compared
        // with the archive column as a number.
        final int _tmp = archive ? 1 : 0;
        _statement.bindLong(_argIndex, _tmp);
        final CancellationSignal _cancellationSignal = d5.c_2.a_2.b();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal,
                new Callable<List<LiveChannelModel>>() {
                    @Override
                    public List<LiveChannelModel> call() throws Exception {
                        // This query opens its cursor with false where the EPG query uses true.
                        // The rest of the call is the same.
                        final Cursor _cursor = b_2.f(__db, _statement, false, null);
                        try {
                            final int _cursorIndexOfUid = a_2.e(_cursor, "uid");
                            final int _cursorIndexOfConnectionId = a_2.e(_cursor, "connectionId");
                            final int _cursorIndexOfNum = a_2.e(_cursor, "num");
                            // SELECT * already includes a stored channel_count_per_group column,
                            // and the COUNT(*) alias adds a second column with the same name. This
                            // index comes from a single lookup by that name.
                            final int _cursorIndexOfChannelCountPerGroup = a_2.e(_cursor, "channel_count_per_group");
                            final int _cursorIndexOfDefaultCategoryIndex = a_2.e(_cursor, "default_category_index");
                            final int _cursorIndexOfCategoryId = a_2.e(_cursor, "category_id");
                            final int _cursorIndexOfCategoryName = a_2.e(_cursor, "category_name");
                            final int _cursorIndexOfName = a_2.e(_cursor, "name");
                            final int _cursorIndexOfStreamType = a_2.e(_cursor, "stream_type");
                            final int _cursorIndexOfStreamId = a_2.e(_cursor, "stream_id");
                            final int _cursorIndexOfStreamIcon = a_2.e(_cursor, "stream_icon");
                            final int _cursorIndexOfEpgChannelId = a_2.e(_cursor, "epg_channel_id");
                            final int _cursorIndexOfUserAgent = a_2.e(_cursor, "userAgent");
                            final int _cursorIndexOfAdded = a_2.e(_cursor, "added");
                            final int _cursorIndexOfCustomSid = a_2.e(_cursor, "custom_sid");
                            final int _cursorIndexOfDirectSource = a_2.e(_cursor, "direct_source");
                            final int _cursorIndexOfTvArchive = a_2.e(_cursor, "tv_archive");
                            final int _cursorIndexOfTvArchiveId = a_2.e(_cursor, "tv_archive_id");
                            final int _cursorIndexOfTvArchiveDuration = a_2.e(_cursor, "tv_archive_duration");
                            final int _cursorIndexOfIsAdult = a_2.e(_cursor, "is_adult");
                            final int _cursorIndexOfParentalControl = a_2.e(_cursor, "parental_control");
                            final int _cursorIndexOfFavourite = a_2.e(_cursor, "favourite");
                            final int _cursorIndexOfSetAsDefault = a_2.e(_cursor, "set_as_default");
                            final int _cursorIndexOfArchive = a_2.e(_cursor, "archive");
                            final int _cursorIndexOfChannelArchive = a_2.e(_cursor, "channel_archive");
                            final int _cursorIndexOfLinkM3u8 = a_2.e(_cursor, "linkM3u8");
                            final int _cursorIndexOfLinkTS = a_2.e(_cursor, "linkTS");
                            // This query has no EPG pass: each row maps straight to a model with a
                            // single forward walk of the cursor.
                            final List<LiveChannelModel> _result = new ArrayList<LiveChannelModel>(_cursor.getCount());
                            while (_cursor.moveToNext()) {
                                final LiveChannelModel _item;
                                final long _tmpUid;
                                // Unlike the EPG query, there is no all-NULL test here, so every
                                // grouped row becomes a non-null model.
                                _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                                final long _tmpConnectionId;
                                _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                                final long _tmpNum;
                                _tmpNum = _cursor.getLong(_cursorIndexOfNum);
                                final int _tmpChannelCountPerGroup;
                                // This value is read from whichever channel_count_per_group column
                                // the index above selected, so it carries the group size only if
                                // that index points at the COUNT(*) alias.
                                _tmpChannelCountPerGroup = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
                                final int _tmpDefaultCategoryIndex;
                                _tmpDefaultCategoryIndex = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
                                final String _tmpCategoryId;
                                // Text columns keep the pattern of the EPG query: SQL NULL maps to
                                // Java null, and any other value is read as a string.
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
                                // Flag columns decode as nonzero equals true, the same rule as in
                                // the EPG query.
                                _tmp = _cursor.getInt(_cursorIndexOfIsAdult);
                                _tmpIsAdult = _tmp != 0;
                                final boolean _tmpParentalControl;
                                final int _tmp_1;
                                _tmp_1 = _cursor.getInt(_cursorIndexOfParentalControl);
                                _tmpParentalControl = _tmp_1 != 0;
                                final boolean _tmpFavourite;
                                final int _tmp_2;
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
                                // Each model stands for a whole category group. Its name, stream
                                // id and other per-channel fields belong to the single row that
                                // SQLite picked for that group.
                                _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive,_tmpLinkM3u8,_tmpLinkTS);
                                // The result keeps the SQL ordering by default_category_index,
                                // because rows are appended in cursor order.
                                _result.add(_item);
                            }
                            return _result;
                        } finally {
                            // The cursor is closed and the pooled statement is released whether
                            // the mapping succeeds or throws.
                            _cursor.close();
                            _statement.release();
                        }
                    }
                }, $completion);
    }

    /**
     * Returns up to limit tv-archive channels of one connection, newest first according to the
     * added column.
     */
    @Override
    public final Object getRecentTvArchiveChannels(final long connectionId, final int limit, final Continuation<? super List<LiveChannelModel>> $completion) {
        // ORDER BY added DESC compares the stored added values. If they are stored as text, they
        // are compared character by character, so '9' ranks above '10'. The limit is applied after
        // sorting, so the newest rows are the ones kept.
        final String _sql = "SELECT * From LiveChannelModel WHERE connectionId = ? AND tv_archive = '1' ORDER BY added DESC LIMIT ?";
        // Two placeholders: the connection id first and the row limit second.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, connectionId);
        _argIndex = 2;
        // The limit is bound as an integer. A limit of 0 returns an empty list, and SQLite treats
        // a negative LIMIT as having no upper bound, so -1 returns every matching row.
        _statement.bindLong(_argIndex, limit);
        // The signal is tied to coroutine cancellation in the same way as in the other two
        // queries.
        final CancellationSignal _cancellationSignal = d5.c_2.a_2.b();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal,
                new Callable<List<LiveChannelModel>>() {
                    @Override
                    public List<LiveChannelModel> call() throws Exception {
                        // The cursor is opened with false, the same flags as the grouping query.
                        final Cursor _cursor = b_2.f(__db, _statement, false, null);
                        try {
                            final int _cursorIndexOfUid = a_2.e(_cursor, "uid");
                            final int _cursorIndexOfConnectionId = a_2.e(_cursor, "connectionId");
                            final int _cursorIndexOfNum = a_2.e(_cursor, "num");
                            final int _cursorIndexOfChannelCountPerGroup = a_2.e(_cursor, "channel_count_per_group");
                            final int _cursorIndexOfDefaultCategoryIndex = a_2.e(_cursor, "default_category_index");
                            final int _cursorIndexOfCategoryId = a_2.e(_cursor, "category_id");
                            final int _cursorIndexOfCategoryName = a_2.e(_cursor, "category_name");
                            final int _cursorIndexOfName = a_2.e(_cursor, "name");
                            final int _cursorIndexOfStreamType = a_2.e(_cursor, "stream_type");
                            final int _cursorIndexOfStreamId = a_2.e(_cursor, "stream_id");
                            final int _cursorIndexOfStreamIcon = a_2.e(_cursor, "stream_icon");
                            final int _cursorIndexOfEpgChannelId = a_2.e(_cursor, "epg_channel_id");
                            final int _cursorIndexOfUserAgent = a_2.e(_cursor, "userAgent");
                            final int _cursorIndexOfAdded = a_2.e(_cursor, "added");
                            final int _cursorIndexOfCustomSid = a_2.e(_cursor, "custom_sid");
                            final int _cursorIndexOfDirectSource = a_2.e(_cursor, "direct_source");
                            final int _cursorIndexOfTvArchive = a_2.e(_cursor, "tv_archive");
                            final int _cursorIndexOfTvArchiveId = a_2.e(_cursor, "tv_archive_id");
                            final int _cursorIndexOfTvArchiveDuration = a_2.e(_cursor, "tv_archive_duration");
                            final int _cursorIndexOfIsAdult = a_2.e(_cursor, "is_adult");
                            final int _cursorIndexOfParentalControl = a_2.e(_cursor, "parental_control");
                            final int _cursorIndexOfFavourite = a_2.e(_cursor, "favourite");
                            final int _cursorIndexOfSetAsDefault = a_2.e(_cursor, "set_as_default");
                            final int _cursorIndexOfArchive = a_2.e(_cursor, "archive");
                            final int _cursorIndexOfChannelArchive = a_2.e(_cursor, "channel_archive");
                            final int _cursorIndexOfLinkM3u8 = a_2.e(_cursor, "linkM3u8");
                            final int _cursorIndexOfLinkTS = a_2.e(_cursor, "linkTS");
                            // Capacity matches the cursor count, which is never more than the
                            // bound limit when the limit is non-negative.
                            final List<LiveChannelModel> _result = new ArrayList<LiveChannelModel>(_cursor.getCount());
                            while (_cursor.moveToNext()) {
                                final LiveChannelModel _item;
                                final long _tmpUid;
                                // Numeric columns are read without a null check, the same as in
                                // the other mappers.
                                _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                                final long _tmpConnectionId;
                                _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                                final long _tmpNum;
                                _tmpNum = _cursor.getLong(_cursorIndexOfNum);
                                final int _tmpChannelCountPerGroup;
                                // Here channel_count_per_group is the stored column value, because
                                // this SQL defines no count alias.
                                _tmpChannelCountPerGroup = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
                                final int _tmpDefaultCategoryIndex;
                                _tmpDefaultCategoryIndex = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
                                final String _tmpCategoryId;
                                // Nullable text columns are mapped to Java null or their text,
                                // following the same rule as in the other queries.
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
                                // Integer flags decode as nonzero equals true.
                                _tmp = _cursor.getInt(_cursorIndexOfIsAdult);
                                _tmpIsAdult = _tmp != 0;
                                final boolean _tmpParentalControl;
                                final int _tmp_1;
                                _tmp_1 = _cursor.getInt(_cursorIndexOfParentalControl);
                                _tmpParentalControl = _tmp_1 != 0;
                                final boolean _tmpFavourite;
                                final int _tmp_2;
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
                                // The constructor receives its arguments in the same positional
                                // order as in the other two mappers. All three calls must stay
                                // aligned with LiveChannelModel's parameter list.
                                _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive,_tmpLinkM3u8,_tmpLinkTS);
                                // Items keep the SQL order, so the first element is the row with
                                // the greatest added value.
                                _result.add(_item);
                            }
                            return _result;
                        } finally {
                            // The cursor is closed and the statement released on both success and
                            // failure, so the pooled statement is never reused after this call.
                            _cursor.close();
                            _statement.release();
                        }
                    }
                }, $completion);
    }
}
