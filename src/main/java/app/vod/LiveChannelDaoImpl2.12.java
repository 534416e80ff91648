/*
 * Runs read-only Room queries against the LiveChannelModel table and maps each result row into
 * LiveChannelModel objects, or into LiveChannelWithEpgModel pairs that carry a list of EPGModel.
 * Every query method follows the same path. It acquires a pooled RoomSQLiteQuery and binds
 * arguments in placeholder order. It then hands a Callable to CoroutinesRoom.execute, which
 * queries __db, resolves column indexes, walks the cursor and releases the cursor and the
 * statement in a finally block. Results come back through the Kotlin Continuation. The EPG variant
 * reads the cursor twice: first to collect the EPG keys, then to build the rows once the related
 * EPG lists are loaded.
 */
package app.vod;

import android.database.Cursor;
import android.os.CancellationSignal;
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

/**
 * Implements LiveChannelDao with hand-written row mapping. Each query method builds its own
 * statement and cursor and shares nothing between calls except the database handle.
 */
public final class LiveChannelDaoImpl2 implements LiveChannelDao {
   /**
    * The only field the methods shown here read. Every query is acquired for, and executed
    * against, this RoomDatabase, so all reads see the same database instance.
    */
   public final RoomDatabase __db;
   public final LiveChannelModelInsertAdapter __insertAdapterOfLiveChannelModel;
   public final UpdateLiveStreamTypeStatement __updateAdapterOfLiveStreamTypeStatement;
   public final ChannelUpdateAdapter __updateAdapterOfChannelUpdateAdapter;
   public final LiveChannelDeleteByConnection __preparedStmtOfClearAllChannelsByConnection;

   /**
    * Loads channels for one connection that are favourites, have an EPG channel id, and whose
    * channel_archive matches the flag. Each channel is paired with its EPG list. The method
    * returns the suspend-style result object, and the list is delivered through $completion once
    * the Callable finishes on Room's executor.
    */
   @Override
   public Object getFavouriteEpgChannelsArchivedWithEpg(
         long connectionId,
         boolean channelArchive,
         Continuation<? super List<LiveChannelWithEpgModel>> $completion) {
      // SQL comparisons with NULL are never true, so a row whose epg_channel_id is SQL NULL is
      // dropped along with rows holding the text 'null' or an empty string. Favourite is compared
      // against the text '1', and channel_archive against the bound 0 or 1.
      final String _sql = "SELECT * FROM LiveChannelModel WHERE connectionId =? AND epg_channel_id != 'null' AND epg_channel_id != '' AND favourite = '1' AND channel_archive=?";
      // Takes a pooled statement sized for two arguments. It must be released exactly once after
      // the cursor is done, which the finally block in call() does.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
      int _argIndex = 1;
      _statement.bindLong(_argIndex, connectionId);
      _argIndex = 2;
      // Booleans are stored as integers, so true binds as 1 and false as 0. For example,
      // channelArchive = false matches only rows whose channel_archive equals 0.
      final int _tmp = channelArchive ? 1 : 0;
      _statement.bindLong(_argIndex, _tmp);
      // The signal is handed to CoroutinesRoom.execute together with the Callable, tying the
      // blocking work to the calling coroutine.
      final CancellationSignal _cancellationSignal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
      // Passing false means no transaction is opened. The Callable runs off the caller's thread,
      // and its return value resumes $completion.
      return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LiveChannelWithEpgModel>>() {
         @Override
         public List<LiveChannelWithEpgModel> call() throws Exception {
            // The true argument lets Room copy the cursor when needed. The method depends on a
            // cursor it can rewind, because it walks all rows twice.
            final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
            try {
               // Column positions are looked up by name once, before any row is read. If any named
               // column is missing, getColumnIndexOrThrow throws, so a schema mismatch fails the
               // call before a partial list is built.
               final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
               final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
               final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
               final int _cursorIndexOfChannelCountPerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
               final int _cursorIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
               final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
               final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
               final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
               final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
               final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
               final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
               final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
               final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
               final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
               final int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_sid");
               final int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_source");
               final int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive");
               final int _cursorIndexOfTvArchiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive_id");
               final int _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive_duration");
               final int _cursorIndexOfIsAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "is_adult");
               final int _cursorIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
               final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
               final int _cursorIndexOfSetAsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "set_as_default");
               final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
               final int _cursorIndexOfChannelArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_archive");
               final int _cursorIndexOfLinkM3u8 = CursorUtil.getColumnIndexOrThrow(_cursor, "linkM3u8");
               final int _cursorIndexOfLinkTS = CursorUtil.getColumnIndexOrThrow(_cursor, "linkTS");
               // First pass: collect the EPG channel ids so their EPG lists can be loaded together.
               final ArrayMap<String, ArrayList<EPGModel>> _collectionEpg = new ArrayMap<String, ArrayList<EPGModel>>();
               while (_cursor.moveToNext()) {
                 final String _tmpKey;
                 if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                   _tmpKey = null;
                 } else {
                   _tmpKey = _cursor.getString(_cursorIndexOfEpgChannelId);
                 }
                 // Null keys are skipped because the map is keyed by EPG channel id. Given the SQL
                 // filter, such rows do not reach here, so this branch only guards.
                 if (_tmpKey != null) {
                   // A list is created only the first time an id appears. For ids "a", "b", "a"
                   // the map ends with two keys, and both "a" channels later receive the same
                   // ArrayList instance rather than separate copies.
                   if (_collectionEpg.getOrDefault(_tmpKey, null) == null) {
                     _collectionEpg.put(_tmpKey, new ArrayList<EPGModel>());
                   }
                 }
               }
               // Rewinds to before the first row so the second loop's moveToNext starts at row 0
               // again. Without this, the second pass would see no rows and the result would
               // always be empty.
               _cursor.moveToPosition(-1);
               // Runs after every key is in the map and before any LiveChannelWithEpgModel is
               // built. Whatever this places in each key's list is exactly what the second pass
               // attaches to the matching channels.
               __fetchRelationshipEPGModel(_collectionEpg);
               // The row count sizes the list up front. Each cursor row adds exactly one element,
               // so the result length equals the number of matching channels.
               final List<LiveChannelWithEpgModel> _result = new ArrayList<LiveChannelWithEpgModel>(_cursor.getCount());
               while (_cursor.moveToNext()) {
                 final LiveChannelModel _tmpLiveChannel;
                 // The channel object becomes null only when every mapped column is NULL. If even
                 // one column has a value, a full LiveChannelModel is built, and the row still
                 // yields a LiveChannelWithEpgModel in either case.
                 if (_cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfConnectionId) && _cursor.isNull(_cursorIndexOfNum) && _cursor.isNull(_cursorIndexOfChannelCountPerGroup) && _cursor.isNull(_cursorIndexOfDefaultCategoryIndex) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategoryName) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStreamType) && _cursor.isNull(_cursorIndexOfStreamId) && _cursor.isNull(_cursorIndexOfStreamIcon) && _cursor.isNull(_cursorIndexOfEpgChannelId) && _cursor.isNull(_cursorIndexOfUserAgent) && _cursor.isNull(_cursorIndexOfAdded) && _cursor.isNull(_cursorIndexOfCustomSid) && _cursor.isNull(_cursorIndexOfDirectSource) && _cursor.isNull(_cursorIndexOfTvArchive) && _cursor.isNull(_cursorIndexOfTvArchiveId) && _cursor.isNull(_cursorIndexOfTvArchiveDuration) && _cursor.isNull(_cursorIndexOfIsAdult) && _cursor.isNull(_cursorIndexOfParentalControl) && _cursor.isNull(_cursorIndexOfFavourite) && _cursor.isNull(_cursorIndexOfSetAsDefault) && _cursor.isNull(_cursorIndexOfArchive) && _cursor.isNull(_cursorIndexOfChannelArchive) && _cursor.isNull(_cursorIndexOfLinkM3u8) && _cursor.isNull(_cursorIndexOfLinkTS)) {
                   _tmpLiveChannel = null;
                 } else {
                   final long _tmpUid;
                   // The id, connection, number and the two integer columns are read without a
                   // null check because they map to primitive constructor parameters.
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
                   // Each text column is checked with isNull first so a SQL NULL becomes a Java
                   // null instead of going through getString. The same pattern repeats for every
                   // String field below.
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
                   _tmp = _cursor.getInt(_cursorIndexOfIsAdult);
                   // Flag columns hold integers, and any non-zero value reads as true. For
                   // example, is_adult = 1 gives true and 0 gives false, and the same rule applies
                   // to the five flags that follow.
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
                   // Constructor arguments follow the column order looked up above. Adding or
                   // reordering a column means changing the index lookups, the reads and this
                   // argument list together.
                   _tmpLiveChannel = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive,_tmpLinkM3u8,_tmpLinkTS);
                 }
                 ArrayList<EPGModel> _tmpEpgCollection;
                 final String _tmpKey_1;
                 // The EPG key is read again from the current row, because the first-pass value
                 // belonged to an earlier cursor position.
                 if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                   _tmpKey_1 = null;
                 } else {
                   _tmpKey_1 = _cursor.getString(_cursorIndexOfEpgChannelId);
                 }
                 if (_tmpKey_1 != null) {
                   // Looks up the list prepared before the fetch step. Channels sharing an EPG id
                   // get the identical list object.
                   _tmpEpgCollection = _collectionEpg.getOrDefault(_tmpKey_1, null);
                 } else {
                   _tmpEpgCollection = null;
                 }
                 // The EPG list is never null in the result. A missing key or a null id gives the
                 // channel a fresh empty list, so callers can iterate without null checks.
                 if (_tmpEpgCollection == null) {
                   _tmpEpgCollection = new ArrayList<EPGModel>();
                 }
                 _result.add(new LiveChannelWithEpgModel(_tmpLiveChannel,_tmpEpgCollection));
               }
               return _result;
            } finally {
               // The cursor is closed and the pooled statement released even if mapping throws.
               // This order frees the cursor before the statement goes back to the pool.
               _cursor.close();
               _statement.release();
            }
         }
      }, $completion);
   }

   /**
    * Returns one LiveChannelModel per category for the given connection and stream type,
    * restricted to categories whose name contains the characters "24". Rows are ordered by
    * default_category_index, and the list arrives through $completion.
    */
   @Override
   public Object getCategoryGroupsByStreamNameFilter(long connectionId, String type,
         Continuation<? super List<LiveChannelModel>> $completion) {
      // GROUP BY collapses each category_id into one row. SQLite fills the non-aggregated columns
      // from one row of the group, so for a category holding three channels the result has one row
      // with a COUNT of 3, and name, stream id and similar fields come from just one of those
      // channels.
      final String _sql = "SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connectionId = ? AND category_id != 'null' AND stream_type = ? AND category_name LIKE '%24%' GROUP BY category_id ORDER BY default_category_index";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
      int _argIndex = 1;
      _statement.bindLong(_argIndex, connectionId);
      _argIndex = 2;
      // A null type binds SQL NULL, and stream_type = NULL is never true. Passing null therefore
      // always yields an empty list rather than all stream types.
      if (type == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, type);
      }
      final CancellationSignal _cancellationSignal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
      return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
         @Override
         public List<LiveChannelModel> call() throws Exception {
            // Opened with false because this method walks the cursor only once and never rewinds
            // it.
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
               // The same name-based index lookup as the EPG query. Every column of the model is
               // required in the grouped result, or the call throws before mapping.
               final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
               final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
               final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
               final int _cursorIndexOfChannelCountPerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
               final int _cursorIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
               final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
               final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
               final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
               final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
               final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
               final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
               final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
               final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
               final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
               final int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_sid");
               final int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_source");
               final int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive");
               final int _cursorIndexOfTvArchiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive_id");
               final int _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive_duration");
               final int _cursorIndexOfIsAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "is_adult");
               final int _cursorIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
               final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
               final int _cursorIndexOfSetAsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "set_as_default");
               final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
               final int _cursorIndexOfChannelArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_archive");
               final int _cursorIndexOfLinkM3u8 = CursorUtil.getColumnIndexOrThrow(_cursor, "linkM3u8");
               final int _cursorIndexOfLinkTS = CursorUtil.getColumnIndexOrThrow(_cursor, "linkTS");
               // Capacity comes from the grouped row count, so it equals the number of distinct
               // categories that passed the filters, not the number of channels.
               final List<LiveChannelModel> _result = new ArrayList<LiveChannelModel>(_cursor.getCount());
               // Unlike the EPG query, there is no all-columns-null test here. Every row produces
               // a non-null LiveChannelModel.
               while (_cursor.moveToNext()) {
                 final LiveChannelModel _item;
                 final long _tmpUid;
                 _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                 final long _tmpConnectionId;
                 _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                 final long _tmpNum;
                 _tmpNum = _cursor.getLong(_cursorIndexOfNum);
                 final int _tmpChannelCountPerGroup;
                 // Read as a plain int with no null check. The value is whatever the cursor
                 // returns under the channel_count_per_group name.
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
                 final int _tmp;
                 _tmp = _cursor.getInt(_cursorIndexOfIsAdult);
                 // Same flag rule as above: any non-zero integer becomes true.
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
                 // Builds the model in the shared constructor order. This list must stay in step
                 // with the order used by the other mapping methods.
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

   /**
    * Returns one page of a connection's channels whose name matches a LIKE pattern, ordered by the
    * added column. LIMIT and OFFSET come straight from the caller, and the list arrives through
    * $completion.
    */
   @Override
   public Object searchChannelsByNameAddedPaged(long connectionId, String name, int limit, int offset,
         Continuation<? super List<LiveChannelModel>> $completion) {
      // The name is bound as the whole LIKE pattern, so callers must supply any wildcards
      // themselves. SQLite LIKE ignores ASCII case, so "news" matches "News" but not "World News",
      // while "%news%" matches both.
      final String _sql = "SELECT * From LiveChannelModel WHERE connectionId = ? AND name LIKE ? ORDER BY added LIMIT ? OFFSET ?";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
      int _argIndex = 1;
      _statement.bindLong(_argIndex, connectionId);
      _argIndex = 2;
      // A null name binds SQL NULL. Since name LIKE NULL is never true, the page is empty.
      if (name == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, name);
      }
      _argIndex = 3;
      // Limit and offset are bound as the third and fourth arguments. With limit 20 and offset 40,
      // the page holds rows 41 to 60 in added order. In SQLite a negative limit removes the upper
      // bound.
      _statement.bindLong(_argIndex, limit);
      _argIndex = 4;
      _statement.bindLong(_argIndex, offset);
      final CancellationSignal _cancellationSignal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
      return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
         @Override
         public List<LiveChannelModel> call() throws Exception {
            // Single forward pass, so no copyable cursor is requested.
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
               final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
               final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
               final int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
               final int _cursorIndexOfChannelCountPerGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
               final int _cursorIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
               final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
               final int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
               final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
               final int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
               final int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
               final int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
               final int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
               final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
               final int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
               final int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_sid");
               final int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_source");
               final int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive");
               final int _cursorIndexOfTvArchiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive_id");
               final int _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive_duration");
               final int _cursorIndexOfIsAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "is_adult");
               final int _cursorIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
               final int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
               final int _cursorIndexOfSetAsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "set_as_default");
               final int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
               final int _cursorIndexOfChannelArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_archive");
               final int _cursorIndexOfLinkM3u8 = CursorUtil.getColumnIndexOrThrow(_cursor, "linkM3u8");
               final int _cursorIndexOfLinkTS = CursorUtil.getColumnIndexOrThrow(_cursor, "linkTS");
               // Sized by the page's row count, which is at most limit.
               final List<LiveChannelModel> _result = new ArrayList<LiveChannelModel>(_cursor.getCount());
               // Each row becomes one model, with the same per-column null handling as the other
               // mappers.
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
                   // The added value is carried into the model as text. Ordering itself is done by
                   // SQLite on the stored column, not on this Java string.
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
                 // Same constructor order as the other mappers. A field change here has to be
                 // repeated in every mapping block in this class.
                 _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannelCountPerGroup,_tmpDefaultCategoryIndex,_tmpCategoryId,_tmpCategoryName,_tmpName,_tmpStreamType,_tmpStreamId,_tmpStreamIcon,_tmpEpgChannelId,_tmpUserAgent,_tmpAdded,_tmpCustomSid,_tmpDirectSource,_tmpTvArchive,_tmpTvArchiveId,_tmpTvArchiveDuration,_tmpIsAdult,_tmpParentalControl,_tmpFavourite,_tmpSetAsDefault,_tmpArchive,_tmpChannelArchive,_tmpLinkM3u8,_tmpLinkTS);
                 // The result keeps the SQL order, so the element at index i is the (offset + i +
                 // 1)-th match by added.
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

   /**
    * Counts a connection's channels in one category that have tv_archive equal to '1' and a name
    * matching the LIKE pattern. The count arrives as a Long through $completion.
    */
   @Override
   public Object countTvArchiveCategory(long connectionId, String name, String categoryId,
         Continuation<? super Long> $completion) {
      // COUNT(*) with no GROUP BY always returns exactly one row, even when nothing matches, in
      // which case the row holds 0.
      final String _sql = "SELECT COUNT(*) From LiveChannelModel WHERE connectionId = ? AND tv_archive = '1' AND category_id = ? AND name LIKE ?";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
      int _argIndex = 1;
      _statement.bindLong(_argIndex, connectionId);
      // Binding follows placeholder order, not parameter order. categoryId fills the second
      // placeholder and name the third, although name comes first in the signature, so swapping
      // these blocks would filter on the wrong columns.
      _argIndex = 2;
      // A null categoryId binds SQL NULL, and category_id = NULL is never true, so the count is 0.
      // A null name behaves the same way through LIKE.
      if (categoryId == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, categoryId);
      }
      _argIndex = 3;
      if (name == null) {
        _statement.bindNull(_argIndex);
      } else {
        _statement.bindString(_argIndex, name);
      }
      final CancellationSignal _cancellationSignal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
      return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Long>() {
         @Override
         public Long call() throws Exception {
            final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
            try {
              final Long _result;
              // The count is in column 0 of the first row. Reading by position works because the
              // query selects a single expression.
              if (_cursor.moveToFirst()) {
                final long _tmp;
                _tmp = _cursor.getLong(0);
                _result = _tmp;
              } else {
                // Fallback for a cursor with no row, so the method returns 0 instead of null. With
                // COUNT(*) this branch guards only.
                _result = 0L;
              }
              return _result;
            } finally {
              // Released in finally, as in the other methods, so a failed read still returns the
              // pooled statement.
              _cursor.close();
              _statement.release();
            }
         }
      }, $completion);
   }
}
