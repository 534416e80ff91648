/*
 * Reads and updates live channel rows in the LiveChannelModel table, always scoped to one
 * connectionId, and pairs channels with their EPG entries. Each public method builds a bound
 * statement and hands a Callable to CoroutinesRoom.execute, which runs it away from the caller and
 * resumes the supplied Continuation with the result or the thrown exception. The two EPG-aware
 * reads walk their cursor twice. The first pass gathers distinct epg_channel_id keys into a map
 * that attachEpgModels receives. The second pass builds each channel and looks up its list in that
 * map. Pooled query objects and cursors are released in finally blocks, so an exception still
 * returns them.
 */
package app.vod;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel;

import common.Unit;
import sqlite.CancellationSupport;
import sqlite.SqlStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import dbutil.ColumnIndexUtil;
import dbutil.CursorUtil;

/**
 * Implements LiveChannelDao on the RoomDatabase held in __db. Every method takes a Continuation as
 * its last parameter and returns whatever CoroutinesRoom.execute returns, so callers use these
 * methods as suspending calls rather than reading the returned Object directly.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LiveChannelDaoImpl2 implements LiveChannelDao {
  // The database every statement in this class runs against: the cursor queries, the explicit
  // transaction in updateFavouriteByStreamId, and all CoroutinesRoom.execute calls use this one
  // instance.
  public final RoomDatabase __db;
  public final LiveChannelInsertAdapter channelInsertAdapter;
  public final LiveChannelUpsertAdapter channelUpsertAdapter;
  public final LiveChannelDeleteAdapter channelDeleteAdapter;
  public final LiveChannelUpdateAdapter channelUpdateAdapter;
  public final ChannelDeleteStatement channelDeleteStatement;
  // Reusable write statement used by updateFavouriteByStreamId. That method acquires it, binds
  // four arguments in the order favourite, connectionId, stream_id, category_id, and releases it
  // after the transaction ends. The bind order must match the placeholders in its SQL.
  public final FavouriteUpdateStatement categoryQuery;
  public final ChannelResetStatement channelResetStatement;
  public final ChannelClearStatement channelClearStatement;

  // Returns the first channel whose connectionId and stream_id both match, paired with its EPG
  // entries, or null when no row matches.
  @NonNull
  @Override
  public final Object getChannelWithEpgByStreamId(final long connectionId, final String streamId,
      final Continuation<? super LiveChannelWithEpgModel> $completion) {
    // There are two placeholders, connectionId and then stream_id. The bind calls below fill them
    // by 1-based position, so reordering the WHERE clause means reordering the binds.
    final String _sql = "SELECT * FROM LiveChannelModel WHERE connectionId =? AND stream_id = ?";
    // acquire takes a pooled query sized for two arguments. The finally block inside call releases
    // it back to the pool after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    _argIndex = 2;
    // A null streamId is bound as SQL NULL. Because stream_id = NULL is never true, a null id
    // yields no row and the method resumes with null.
    if (streamId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, streamId);
    }
    // The signal is handed to execute so that cancelling the calling coroutine can cancel the
    // pending read.
    final CancellationSignal _cancellationSignal = CancellationSupport.CancellationSignalProvider.createCancellationSignal();
    // Passing false means the read is not wrapped in a transaction. execute runs call on Room's
    // query executor and resumes $completion with the returned value or the exception.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LiveChannelWithEpgModel>() {
      @Override
      @Nullable
      public LiveChannelWithEpgModel call() throws Exception {
        // Only the two methods that walk this cursor twice pass true here; the count query and the
        // plain list query pass false.
        final Cursor _cursor = CursorUtil.query(__db, _statement, true, null);
        try {
          // Column indexes are looked up by name once, before any row is read. A missing column
          // throws at this point instead of yielding wrong values later.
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
          // Collect the EPG channel ids first so their programmes are loaded in one pass.
          final ArrayMap<String, ArrayList<EPGModel>> _collectionEpgList = new ArrayMap<>();
          // First pass: every row with a non-null epg_channel_id adds an empty list under that
          // key, so an id repeated across rows appears once. For example, rows with ids "a", "a"
          // and null leave the map as {"a": []}.
          while (_cursor.moveToNext()) {
            final String _tmpKey1;
            if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              _tmpKey1 = null;
            } else {
              _tmpKey1 = _cursor.getString(_cursorIndexOfEpgChannelId);
            }
            if (_tmpKey1 != null) {
              if (!_collectionEpgList.containsKey(_tmpKey1)) {
                _collectionEpgList.put(_tmpKey1, new ArrayList<EPGModel>());
              }
            }
          }
          // Rewinds to before the first row. The loop above left the cursor past the last row, so
          // without this the second pass would read nothing.
          _cursor.moveToPosition(-1);
          // The map is handed over holding empty lists, and the lists under each key are read
          // afterwards as that channel's EPG entries. This call must therefore come after the key
          // pass and before any channel is built.
          attachEpgModels(_collectionEpgList);
          final LiveChannelWithEpgModel _result;
          // Only the first row becomes the result. Any further rows with the same connectionId and
          // stream_id still added their keys above but are otherwise ignored.
          if (_cursor.moveToFirst()) {
            final LiveChannelModel _tmpLiveChannelModel;
            // The channel model is null only when all 27 columns are null. A single non-null
            // column produces a full model, with the missing strings left null.
            if (_cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfConnectionId) && _cursor.isNull(_cursorIndexOfNum) && _cursor.isNull(_cursorIndexOfChannelCountPerGroup) && _cursor.isNull(_cursorIndexOfDefaultCategoryIndex) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategoryName) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStreamType) && _cursor.isNull(_cursorIndexOfStreamId) && _cursor.isNull(_cursorIndexOfStreamIcon) && _cursor.isNull(_cursorIndexOfEpgChannelId) && _cursor.isNull(_cursorIndexOfUserAgent) && _cursor.isNull(_cursorIndexOfAdded) && _cursor.isNull(_cursorIndexOfCustomSid) && _cursor.isNull(_cursorIndexOfDirectSource) && _cursor.isNull(_cursorIndexOfTvArchive) && _cursor.isNull(_cursorIndexOfTvArchiveId) && _cursor.isNull(_cursorIndexOfTvArchiveDuration) && _cursor.isNull(_cursorIndexOfIsAdult) && _cursor.isNull(_cursorIndexOfParentalControl) && _cursor.isNull(_cursorIndexOfFavourite) && _cursor.isNull(_cursorIndexOfSetAsDefault) && _cursor.isNull(_cursorIndexOfArchive) && _cursor.isNull(_cursorIndexOfChannelArchive) && _cursor.isNull(_cursorIndexOfLinkM3u8) && _cursor.isNull(_cursorIndexOfLinkTS)) {
              _tmpLiveChannelModel = null;
            } else {
              final long _tmpUid;
              // uid, connectionId and num are read as longs, and the two counters after them as
              // ints, without any null check.
              _tmpUid = _cursor.getLong(_cursorIndexOfUid);
              final long _tmpConnectionId;
              _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
              final long _tmpNum;
              _tmpNum = _cursor.getLong(_cursorIndexOfNum);
              final int _tmpChannelCountPerGroup;
              _tmpChannelCountPerGroup = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
              final int _tmpDefaultCategoryIndex;
              _tmpDefaultCategoryIndex = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
              // Text columns go through isNull first, so a NULL stays a Java null rather than
              // depending on what getString returns for it.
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
              // tv_archive is kept as text; the search and count queries compare it with the
              // string '1'.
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
              // Flags are stored as integers and read as true for any non-zero value, so 1 and 2
              // both give true and only 0 gives false.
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
              // The constructor takes the 27 values by position, in the same order as the index
              // lookups above. A new column must be added in the same slot in both places.
              _tmpLiveChannelModel = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive,_tmpLinkM3u8,_tmpLinkTS);
            }
            // The EPG key is read again from the row rather than from the model, so it is still
            // found when the model above is null.
            final ArrayList<EPGModel> _tmpEpgModelsCollection;
            final String _tmpKey1;
            if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              _tmpKey1 = null;
            } else {
              _tmpKey1 = _cursor.getString(_cursorIndexOfEpgChannelId);
            }
            // A null key skips the map lookup, and a key absent from the map also yields null;
            // both cases fall through to an empty list below.
            if (_tmpKey1 != null) {
              _tmpEpgModelsCollection = _collectionEpgList.get(_tmpKey1);
            } else {
              _tmpEpgModelsCollection = null;
            }
            ArrayList<EPGModel> _tmpEpgModels = _tmpEpgModelsCollection;
            // The result therefore always holds a non-null EPG list, which is empty when the
            // channel has no epg_channel_id.
            if (_tmpEpgModels == null) {
              _tmpEpgModels = new ArrayList<EPGModel>();
            }
            _result = new LiveChannelWithEpgModel(_tmpLiveChannelModel,_tmpEpgModels);
          } else {
            // No matching row gives null, which the Nullable call passes on to $completion.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Lists channels for one connection that belong to the given category, have tv_archive equal to
  // '1' and whose name matches the LIKE pattern, sorted by num ascending.
  @NonNull
  @Override
  public final Object searchTvArchiveCategoryByNum(final long connectionId, final String name,
      final String category_id, final Continuation<? super List<LiveChannelModel>> $completion) {
    // The name is bound as the LIKE pattern unchanged, so callers supply their own wildcards. For
    // example, "%news%" matches "World News" because SQLite's LIKE ignores ASCII case, while
    // "news" matches only a name that is exactly that word in any case.
    final String _sql = "SELECT * From LiveChannelModel WHERE connectionId = ? AND tv_archive = '1' AND category_id = ? AND name LIKE ? ORDER BY num";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    _argIndex = 2;
    // Arguments bind in SQL order, with category_id at position 2 and name at position 3. That is
    // the reverse of their order in the method signature. A null category_id or name compares with
    // NULL, so the method returns an empty list.
    if (category_id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category_id);
    }
    _argIndex = 3;
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    final CancellationSignal _cancellationSignal = CancellationSupport.CancellationSignalProvider.createCancellationSignal();
    // The read runs without a transaction, and execute resumes $completion with the list or with
    // any thrown exception.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
      @Override
      @NonNull
      public List<LiveChannelModel> call() throws Exception {
        // false here, because this cursor is walked only once.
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
          // The list is presized to the row count; an empty cursor gives an empty list, never
          // null.
          final List<LiveChannelModel> _result = new ArrayList<LiveChannelModel>(_cursor.getCount());
          // Single pass: every row becomes a model with no all-null check, unlike the EPG methods,
          // so no row is ever skipped or turned into null.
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
            // Flag conversion matches the other methods: any non-zero integer reads as true.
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
            // Rows keep the num order from the SQL, because they are appended in the order the
            // cursor returns them.
            _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive,_tmpLinkM3u8,_tmpLinkTS);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Sets the favourite flag through the pooled statement, with connectionId, stream_id and
  // category_id bound as its remaining arguments, and resumes with Unit once the write commits.
  @NonNull
  @Override
  public final Object updateFavouriteByStreamId(final long connectionId, final String stream_id,
      final boolean favourite, final String category_id,
      final Continuation<? super Unit> $completion) {
    // Passing true tells execute that the Callable writes; the explicit transaction below still
    // brackets the statement itself.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired inside call, so every invocation binds fresh values before
        // executing.
        final SqlStatement _stmt = categoryQuery.acquire();
        int _argIndex = 1;
        // favourite is stored as 1 or 0. For example, true binds 1, which the readers in this
        // class turn back into true.
        final int _tmp = favourite ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, connectionId);
        _argIndex = 3;
        // A null stream_id or category_id is bound as SQL NULL in its slot rather than being
        // skipped, so the positions of later arguments never shift.
        if (stream_id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, stream_id);
        }
        _argIndex = 4;
        if (category_id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, category_id);
        }
        // setTransactionSuccessful runs only if executeUpdateDelete returns normally. If it
        // throws, endTransaction rolls the change back and the exception reaches $completion.
        __db.beginTransaction();
        try {
          // The count of changed rows is discarded, so callers cannot tell from the result whether
          // any row matched.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction comes before release, so the statement returns to the pool only after
          // the transaction has finished.
          __db.endTransaction();
          categoryQuery.release(_stmt);
        }
      }
    }, $completion);
  }

  // Lists every channel of one connection whose channel_archive flag equals the given boolean,
  // each paired with its EPG entries. Rows come in whatever order the database returns them, since
  // the SQL has no ORDER BY.
  @NonNull
  @Override
  public final Object getArchiveChannelsWithEpg(final long connectionId, final boolean channel_archive,
      final Continuation<? super List<LiveChannelWithEpgModel>> $completion) {
    final String _sql = "SELECT * FROM LiveChannelModel WHERE connectionId =? AND channel_archive=?";
    // The pooled query is sized for two arguments and released in the finally block after the
    // cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    _argIndex = 2;
    // The boolean binds as 1 or 0 to match the integer flag. false selects rows stored as 0, not
    // rows whose flag is NULL, since NULL = 0 is not true in SQL.
    final int _tmp = channel_archive ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = CancellationSupport.CancellationSignalProvider.createCancellationSignal();
    // The read runs without a transaction; the signal lets cancelling the caller cancel the query.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LiveChannelWithEpgModel>>() {
      @Override
      @NonNull
      public List<LiveChannelWithEpgModel> call() throws Exception {
        // true, as in the single-channel lookup, the other method that rewinds and rereads its
        // cursor.
        final Cursor _cursor = CursorUtil.query(__db, _statement, true, null);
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
          // Collect the EPG channel ids first so their programmes are loaded in one pass.
          final ArrayMap<String, ArrayList<EPGModel>> _collectionEpgList = new ArrayMap<>();
          // Same key pass as in getChannelWithEpgByStreamId, applied to every matching row.
          while (_cursor.moveToNext()) {
            final String _tmpKey1;
            if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              _tmpKey1 = null;
            } else {
              _tmpKey1 = _cursor.getString(_cursorIndexOfEpgChannelId);
            }
            if (_tmpKey1 != null) {
              if (!_collectionEpgList.containsKey(_tmpKey1)) {
                _collectionEpgList.put(_tmpKey1, new ArrayList<EPGModel>());
              }
            }
          }
          // The rewind is required before the second loop, for the same reason as in the
          // single-channel lookup.
          _cursor.moveToPosition(-1);
          attachEpgModels(_collectionEpgList);
          // The result is sized to the row count; no match gives an empty list.
          final List<LiveChannelWithEpgModel> _result = new ArrayList<LiveChannelWithEpgModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LiveChannelWithEpgModel _item;
            final LiveChannelModel _tmpLiveChannelModel;
            // Here too a row with every column null yields a pair whose channel is null rather
            // than being dropped, so the list length always equals the row count.
            if (_cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfConnectionId) && _cursor.isNull(_cursorIndexOfNum) && _cursor.isNull(_cursorIndexOfChannelCountPerGroup) && _cursor.isNull(_cursorIndexOfDefaultCategoryIndex) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategoryName) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStreamType) && _cursor.isNull(_cursorIndexOfStreamId) && _cursor.isNull(_cursorIndexOfStreamIcon) && _cursor.isNull(_cursorIndexOfEpgChannelId) && _cursor.isNull(_cursorIndexOfUserAgent) && _cursor.isNull(_cursorIndexOfAdded) && _cursor.isNull(_cursorIndexOfCustomSid) && _cursor.isNull(_cursorIndexOfDirectSource) && _cursor.isNull(_cursorIndexOfTvArchive) && _cursor.isNull(_cursorIndexOfTvArchiveId) && _cursor.isNull(_cursorIndexOfTvArchiveDuration) && _cursor.isNull(_cursorIndexOfIsAdult) && _cursor.isNull(_cursorIndexOfParentalControl) && _cursor.isNull(_cursorIndexOfFavourite) && _cursor.isNull(_cursorIndexOfSetAsDefault) && _cursor.isNull(_cursorIndexOfArchive) && _cursor.isNull(_cursorIndexOfChannelArchive) && _cursor.isNull(_cursorIndexOfLinkM3u8) && _cursor.isNull(_cursorIndexOfLinkTS)) {
              _tmpLiveChannelModel = null;
            } else {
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
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfIsAdult);
              _tmpIsAdult = _tmp_1 != 0;
              final boolean _tmpParentalControl;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfParentalControl);
              _tmpParentalControl = _tmp_2 != 0;
              final boolean _tmpFavourite;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfFavourite);
              _tmpFavourite = _tmp_3 != 0;
              final boolean _tmpSetAsDefault;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfSetAsDefault);
              _tmpSetAsDefault = _tmp_4 != 0;
              final boolean _tmpArchive;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfArchive);
              _tmpArchive = _tmp_5 != 0;
              final boolean _tmpChannelArchive;
              final int _tmp_6;
              _tmp_6 = _cursor.getInt(_cursorIndexOfChannelArchive);
              _tmpChannelArchive = _tmp_6 != 0;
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
              _tmpLiveChannelModel = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive,_tmpLinkM3u8,_tmpLinkTS);
            }
            // Channels that share an epg_channel_id receive the same list instance from the map,
            // so changing one channel's EPG list changes the others. For example, two rows with id
            // "x" both hold the list stored under "x".
            final ArrayList<EPGModel> _tmpEpgModelsCollection;
            final String _tmpKey1;
            if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              _tmpKey1 = null;
            } else {
              _tmpKey1 = _cursor.getString(_cursorIndexOfEpgChannelId);
            }
            if (_tmpKey1 != null) {
              _tmpEpgModelsCollection = _collectionEpgList.get(_tmpKey1);
            } else {
              _tmpEpgModelsCollection = null;
            }
            ArrayList<EPGModel> _tmpEpgModels = _tmpEpgModelsCollection;
            if (_tmpEpgModels == null) {
              _tmpEpgModels = new ArrayList<EPGModel>();
            }
            // Each pair is appended in cursor order, so the list follows the order of the query's
            // rows.
            _item = new LiveChannelWithEpgModel(_tmpLiveChannelModel,_tmpEpgModels);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Counts the channels of one connection whose tv_archive equals '1' and whose name matches the
  // LIKE pattern.
  @NonNull
  @Override
  public final Object countTvArchiveByNameDesc(final long connectionId, final String searchQuery,
      final Continuation<? super Long> $completion) {
    // The pattern is bound as given, so any wildcards come from the caller, as in
    // searchTvArchiveCategoryByNum.
    final String _sql = "SELECT COUNT(*) From LiveChannelModel WHERE connectionId = ? AND tv_archive = '1' AND name LIKE ? ORDER BY name DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, connectionId);
    _argIndex = 2;
    // A null searchQuery makes the LIKE test NULL for every row, so the count comes back as 0.
    if (searchQuery == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchQuery);
    }
    final CancellationSignal _cancellationSignal = CancellationSupport.CancellationSignalProvider.createCancellationSignal();
    // Read without a transaction; execute resumes $completion with the boxed count or with the
    // exception.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        final Cursor _cursor = CursorUtil.query(__db, _statement, false, null);
        try {
          final Long _result;
          // COUNT(*) returns one row even when nothing matches, so the 0L branch covers only an
          // empty cursor. For example, three matching names give 3, and none give 0 from the row
          // itself.
          if (_cursor.moveToFirst()) {
            final long _tmp;
            // The query returns a single column, so it is read by position 0 rather than by name.
            _tmp = _cursor.getLong(0);
            _result = _tmp;
          } else {
            _result = 0L;
          }
          return _result;
        } finally {
          // Released in finally, as in the other reads, so a failed read still frees the cursor
          // and the pooled query.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
