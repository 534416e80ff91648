/*
 * Reads live channel rows from a Room database into LiveChannelModel objects and writes channel
 * lists back, with every call run through CoroutinesRoom.execute so the caller suspends while the
 * database work runs elsewhere. The read methods share one pattern: acquire a pooled
 * RoomSQLiteQuery, bind arguments by 1-based position, then inside a Callable open a cursor, look
 * up every column index by name once, turn each row into a model field by field, and close the
 * cursor and release the statement in a finally block. One read pairs each channel with a list of
 * EPGModel objects keyed by its epg_channel_id. It gathers the keys in a first cursor pass, hands
 * them to attachEpgModels, and only then builds results in a second pass. The write path wraps a
 * bulk insert in an explicit transaction, so a failure partway through undoes the rows that call
 * had written. Shared state is only the __db handle and the adapters and statements held in final
 * fields.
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
import common.UnitResult;
import dbcompat.CancellationSupport;
import dbutil.ColumnIndexUtil;
import dbutil.DbQueryUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

/**
 * Each public method returns Object because it is the Java form of a Kotlin suspend function: the
 * trailing Continuation is the calling coroutine, and the return value is either the finished
 * result or the suspension marker that CoroutinesRoom.execute hands back.
 */
public final class LiveChannelDaoImpl2 implements LiveChannelDao {
   /**
    * Every query and transaction runs against this one database; the Callables reach it through
    * LiveChannelDaoImpl2.this, so it is read on the executor thread rather than captured in a
    * local.
    */
   public final RoomDatabase __db;
   /**
    * insertChannelList is the only shown user of this adapter; it gets the caller's list inside
    * the transaction opened there.
    */
   public final LiveChannelInsertionAdapter __insertionAdapterOfLiveChannelModel;
   public final LiveChannelUpdateAdapter __updateAdapterOfLiveChannelModel;
   public final LiveChannelDeleteAdapter __deleteAdapterOfLiveChannelModel;
   public final UpdateCategoryNameStatement __preparedStmtOfUpdateCategoryName;
   public final UpdateStreamTypeStatement __preparedStmtOfUpdateStreamType;
   public final UpdateDirectSourceStatement __preparedStmtOfUpdateDirectSource;
   public final UpdateChannelArchiveStatement __preparedStmtOfUpdateChannelArchive;

   /**
    * Returns one page of a connection's channels whose tv_archive column equals the text '1'. Rows
    * holding '0', any other text, or SQL NULL are left out, because NULL = '1' is not true in a
    * WHERE clause.
    */
   @Override
   public final Object getTvArchivePaged(long connectionId, int limit, int offset, Continuation<? super List<LiveChannelModel>> $completion) {
      // LIMIT and OFFSET apply after the WHERE filter: with limit 20 and offset 40, the first 40
      // matching rows are skipped and at most the next 20 come back, so this is the third page of
      // 20. No ORDER BY is given, so which rows make up each page follows SQLite's scan order. In
      // SQLite a negative LIMIT means no upper bound.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * From LiveChannelModel WHERE connectionId = ? AND tv_archive = '1' LIMIT ? OFFSET ?", 3);
      // Arguments bind by 1-based position to the three ? markers in order, and the count 3 given
      // to acquire must equal the number of markers. limit and offset are widened to long because
      // bindLong is the integer binder.
      int _argIndex = 1;
      _statement.bindLong(_argIndex, connectionId);
      _argIndex = 2;
      _statement.bindLong(_argIndex, (long)limit);
      _argIndex = 3;
      _statement.bindLong(_argIndex, (long)offset);
      // The signal lets CoroutinesRoom cancel the running SQLite query when the calling coroutine
      // is cancelled, so an abandoned page load does not run to the end.
      final CancellationSignal _cancellationSignal = CancellationSupport.Factory.createSignal();
      // The false flag means no transaction is opened for this read. The Callable's return value
      // resumes $completion, and an exception thrown inside it is rethrown to the caller.
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
         public List<LiveChannelModel> call() throws Exception {
            // This cursor is read once from front to back, so unlike getEpgChannelsWithEpg nothing
            // here needs to rewind it.
            Cursor _cursor = DbQueryUtil.query(LiveChannelDaoImpl2.this.__db, _statement, false, null);

            // Declared outside the try so it can be returned after the finally has closed the
            // cursor; by then it holds only plain model objects that no longer touch the cursor.
            ArrayList _result;
            try {
               // Each index is looked up by name once before the loop, so every row then reads by
               // position. The mapping does not depend on the order in which SELECT * returns the
               // columns.
               int _cursorIndexOfUid = ColumnIndexUtil.getColumnIndex(_cursor, "uid");
               int _cursorIndexOfConnectionId = ColumnIndexUtil.getColumnIndex(_cursor, "connectionId");
               int _cursorIndexOfNum = ColumnIndexUtil.getColumnIndex(_cursor, "num");
               int _cursorIndexOfChannelCountPerGroup = ColumnIndexUtil.getColumnIndex(_cursor, "channel_count_per_group");
               int _cursorIndexOfDefaultCategoryIndex = ColumnIndexUtil.getColumnIndex(_cursor, "default_category_index");
               int _cursorIndexOfCategoryId = ColumnIndexUtil.getColumnIndex(_cursor, "category_id");
               int _cursorIndexOfCategoryName = ColumnIndexUtil.getColumnIndex(_cursor, "category_name");
               int _cursorIndexOfName = ColumnIndexUtil.getColumnIndex(_cursor, "name");
               int _cursorIndexOfStreamType = ColumnIndexUtil.getColumnIndex(_cursor, "stream_type");
               int _cursorIndexOfStreamId = ColumnIndexUtil.getColumnIndex(_cursor, "stream_id");
               int _cursorIndexOfStreamIcon = ColumnIndexUtil.getColumnIndex(_cursor, "stream_icon");
               int _cursorIndexOfEpgChannelId = ColumnIndexUtil.getColumnIndex(_cursor, "epg_channel_id");
               int _cursorIndexOfUserAgent = ColumnIndexUtil.getColumnIndex(_cursor, "userAgent");
               int _cursorIndexOfAdded = ColumnIndexUtil.getColumnIndex(_cursor, "added");
               int _cursorIndexOfCustomSid = ColumnIndexUtil.getColumnIndex(_cursor, "custom_sid");
               int _cursorIndexOfDirectSource = ColumnIndexUtil.getColumnIndex(_cursor, "direct_source");
               int _cursorIndexOfTvArchive = ColumnIndexUtil.getColumnIndex(_cursor, "tv_archive");
               int _cursorIndexOfTvArchiveId = ColumnIndexUtil.getColumnIndex(_cursor, "tv_archive_id");
               int _cursorIndexOfTvArchiveDuration = ColumnIndexUtil.getColumnIndex(_cursor, "tv_archive_duration");
               int _cursorIndexOfIsAdult = ColumnIndexUtil.getColumnIndex(_cursor, "is_adult");
               int _cursorIndexOfParentalControl = ColumnIndexUtil.getColumnIndex(_cursor, "parental_control");
               int _cursorIndexOfFavourite = ColumnIndexUtil.getColumnIndex(_cursor, "favourite");
               int _cursorIndexOfSetAsDefault = ColumnIndexUtil.getColumnIndex(_cursor, "set_as_default");
               int _cursorIndexOfArchive = ColumnIndexUtil.getColumnIndex(_cursor, "archive");
               int _cursorIndexOfChannelArchive = ColumnIndexUtil.getColumnIndex(_cursor, "channel_archive");
               int _cursorIndexOfLinkM3U8 = ColumnIndexUtil.getColumnIndex(_cursor, "linkM3u8");
               int _cursorIndexOfLinkTS = ColumnIndexUtil.getColumnIndex(_cursor, "linkTS");
               // Sized to the row count so the list never has to grow. If no rows match, the
               // result is an empty list, never null.
               _result = new ArrayList(_cursor.getCount());

               // The cursor starts before the first row, so the first moveToNext lands on row 0.
               // The loop ends after the last row, and with no rows the body never runs.
               while(_cursor.moveToNext()) {
                  // The five numeric columns are read with no null check because the model takes
                  // them as primitives.
                  long _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                  long _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                  long _tmpNum = _cursor.getLong(_cursorIndexOfNum);
                  int _tmpChannelCountPerGroup = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
                  int _tmpDefaultCategoryIndex = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
                  // Text columns are checked with isNull first, so an SQL NULL becomes a Java null
                  // instead of depending on what getString does for NULL. Every String field below
                  // follows the same pattern.
                  String _tmpCategoryId;
                  if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                     _tmpCategoryId = null;
                  } else {
                     _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                  }

                  String _tmpCategoryName;
                  if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                     _tmpCategoryName = null;
                  } else {
                     _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                  }

                  String _tmpName;
                  if (_cursor.isNull(_cursorIndexOfName)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(_cursorIndexOfName);
                  }

                  String _tmpStreamType;
                  if (_cursor.isNull(_cursorIndexOfStreamType)) {
                     _tmpStreamType = null;
                  } else {
                     _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType);
                  }

                  String _tmpStreamId;
                  if (_cursor.isNull(_cursorIndexOfStreamId)) {
                     _tmpStreamId = null;
                  } else {
                     _tmpStreamId = _cursor.getString(_cursorIndexOfStreamId);
                  }

                  String _tmpStreamIcon;
                  if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
                     _tmpStreamIcon = null;
                  } else {
                     _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
                  }

                  String _tmpEpgChannelId;
                  if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                     _tmpEpgChannelId = null;
                  } else {
                     _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
                  }

                  String _tmpUserAgent;
                  if (_cursor.isNull(_cursorIndexOfUserAgent)) {
                     _tmpUserAgent = null;
                  } else {
                     _tmpUserAgent = _cursor.getString(_cursorIndexOfUserAgent);
                  }

                  String _tmpAdded;
                  if (_cursor.isNull(_cursorIndexOfAdded)) {
                     _tmpAdded = null;
                  } else {
                     _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
                  }

                  String _tmpCustomSid;
                  if (_cursor.isNull(_cursorIndexOfCustomSid)) {
                     _tmpCustomSid = null;
                  } else {
                     _tmpCustomSid = _cursor.getString(_cursorIndexOfCustomSid);
                  }

                  String _tmpDirectSource;
                  if (_cursor.isNull(_cursorIndexOfDirectSource)) {
                     _tmpDirectSource = null;
                  } else {
                     _tmpDirectSource = _cursor.getString(_cursorIndexOfDirectSource);
                  }

                  String _tmpTvArchive;
                  if (_cursor.isNull(_cursorIndexOfTvArchive)) {
                     _tmpTvArchive = null;
                  } else {
                     _tmpTvArchive = _cursor.getString(_cursorIndexOfTvArchive);
                  }

                  String _tmpTvArchiveId;
                  if (_cursor.isNull(_cursorIndexOfTvArchiveId)) {
                     _tmpTvArchiveId = null;
                  } else {
                     _tmpTvArchiveId = _cursor.getString(_cursorIndexOfTvArchiveId);
                  }

                  String _tmpTvArchiveDuration;
                  if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
                     _tmpTvArchiveDuration = null;
                  } else {
                     _tmpTvArchiveDuration = _cursor.getString(_cursorIndexOfTvArchiveDuration);
                  }

                  // Flags are stored as integers and any nonzero value counts as true: 1 or 2 both
                  // give true, and only 0 gives false.
                  int _tmp = _cursor.getInt(_cursorIndexOfIsAdult);
                  boolean _tmpIsAdult;
                  if (_tmp != 0) {
                     _tmpIsAdult = true;
                  } else {
                     _tmpIsAdult = false;
                  }

                  int _tmp_1 = _cursor.getInt(_cursorIndexOfParentalControl);
                  boolean _tmpParentalControl;
                  if (_tmp_1 != 0) {
                     _tmpParentalControl = true;
                  } else {
                     _tmpParentalControl = false;
                  }

                  int _tmp_2 = _cursor.getInt(_cursorIndexOfFavourite);
                  boolean _tmpFavourite;
                  if (_tmp_2 != 0) {
                     _tmpFavourite = true;
                  } else {
                     _tmpFavourite = false;
                  }

                  int _tmp_3 = _cursor.getInt(_cursorIndexOfSetAsDefault);
                  boolean _tmpSetAsDefault;
                  if (_tmp_3 != 0) {
                     _tmpSetAsDefault = true;
                  } else {
                     _tmpSetAsDefault = false;
                  }

                  int _tmp_4 = _cursor.getInt(_cursorIndexOfArchive);
                  boolean _tmpArchive;
                  if (_tmp_4 != 0) {
                     _tmpArchive = true;
                  } else {
                     _tmpArchive = false;
                  }

                  int _tmp_5 = _cursor.getInt(_cursorIndexOfChannelArchive);
                  boolean _tmpChannelArchive;
                  if (_tmp_5 != 0) {
                     _tmpChannelArchive = true;
                  } else {
                     _tmpChannelArchive = false;
                  }

                  // The two link columns come after the six flags, matching their position in the
                  // constructor argument list.
                  String _tmpLinkM3U8;
                  if (_cursor.isNull(_cursorIndexOfLinkM3U8)) {
                     _tmpLinkM3U8 = null;
                  } else {
                     _tmpLinkM3U8 = _cursor.getString(_cursorIndexOfLinkM3U8);
                  }

                  String _tmpLinkTS;
                  if (_cursor.isNull(_cursorIndexOfLinkTS)) {
                     _tmpLinkTS = null;
                  } else {
                     _tmpLinkTS = _cursor.getString(_cursorIndexOfLinkTS);
                  }

                  // The arguments must follow the LiveChannelModel constructor order exactly. Many
                  // neighbours are Strings, so a reordered constructor would still compile but
                  // silently put values in the wrong fields.
                  LiveChannelModel _item = new LiveChannelModel(_tmpUid, _tmpConnectionId, _tmpNum, _tmpChannelCountPerGroup, _tmpDefaultCategoryIndex, _tmpCategoryId, _tmpCategoryName, _tmpName, _tmpStreamType, _tmpStreamId, _tmpStreamIcon, _tmpEpgChannelId, _tmpUserAgent, _tmpAdded, _tmpCustomSid, _tmpDirectSource, _tmpTvArchive, _tmpTvArchiveId, _tmpTvArchiveDuration, _tmpIsAdult, _tmpParentalControl, _tmpFavourite, _tmpSetAsDefault, _tmpArchive, _tmpChannelArchive, _tmpLinkM3U8, _tmpLinkTS);
                  _result.add(_item);
               }
            } finally {
               // Runs even if a getter throws partway through a row, so the cursor never stays
               // open. release hands the statement back to Room's pool, and after this point
               // nothing may read or rebind _statement.
               _cursor.close();
               _statement.release();
            }

            return _result;
         }
      }, $completion);
   }

   /**
    * Stores a whole list of channels in one call. CoroutinesRoom is told the block writes, and the
    * explicit beginTransaction/endTransaction pair below brackets the insert itself.
    */
   @Override
   public final Object insertChannelList(final List<LiveChannelModel> channels, Continuation<? super UnitResult> $completion) {
      // This write has no cancellation signal, so cancelling the coroutine does not interrupt the
      // SQLite work once the Callable has started.
      return CoroutinesRoom.execute(this.__db, true, new Callable<UnitResult>() {
         public UnitResult call() throws Exception {
            // beginTransaction sits before the try so endTransaction in the finally runs only for
            // a transaction that actually began. If begin throws, there is nothing to end.
            LiveChannelDaoImpl2.this.__db.beginTransaction();

            try {
               // The list goes to the adapter as given. An empty list writes nothing, and the
               // transaction still commits.
               LiveChannelDaoImpl2.this.__insertionAdapterOfLiveChannelModel.insert(channels);
               // This must come after the insert and before endTransaction. If insert throws, this
               // line is skipped and endTransaction rolls back everything this call wrote: a list
               // of 500 that fails on the 300th row leaves none of this call's rows stored.
               LiveChannelDaoImpl2.this.__db.setTransactionSuccessful();
               // The only completion value the caller gets; no row ids or counts come back.
               return UnitResult.VALUE;
            } finally {
               // Ends the transaction whether the insert succeeded or threw, committing only if
               // setTransactionSuccessful ran first.
               LiveChannelDaoImpl2.this.__db.endTransaction();
            }
         }
      }, $completion);
   }

   /**
    * Returns every channel of a connection that has a usable epg_channel_id, each paired with the
    * EPGModel list stored under that id.
    */
   @Override
   public final Object getEpgChannelsWithEpg(long connectionId, Continuation<? super List<LiveChannelWithEpgModel>> $completion) {
      // 'null' here is the four-letter text, not SQL NULL, so rows holding that text or the empty
      // string are dropped. Rows whose id is SQL NULL are dropped too, because NULL != 'null'
      // evaluates to NULL, which WHERE treats as false. Every row that reaches the loops therefore
      // has a non-empty id that is not the text 'null'.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM LiveChannelModel WHERE connectionId =? AND epg_channel_id != 'null' AND epg_channel_id != ''", 1);
      _statement.bindLong(1, connectionId);
      // As in the paged query, coroutine cancellation can stop the SQLite read through this
      // signal.
      final CancellationSignal _cancellationSignal = CancellationSupport.Factory.createSignal();
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<LiveChannelWithEpgModel>>() {
         public List<LiveChannelWithEpgModel> call() throws Exception {
            // This cursor is walked twice, once to gather keys and once to build results, so it
            // must allow moving back to the start.
            Cursor _cursor = DbQueryUtil.query(LiveChannelDaoImpl2.this.__db, _statement, true, null);

            ArrayList _result;
            try {
               int _cursorIndexOfUid = ColumnIndexUtil.getColumnIndex(_cursor, "uid");
               int _cursorIndexOfConnectionId = ColumnIndexUtil.getColumnIndex(_cursor, "connectionId");
               int _cursorIndexOfNum = ColumnIndexUtil.getColumnIndex(_cursor, "num");
               int _cursorIndexOfChannelCountPerGroup = ColumnIndexUtil.getColumnIndex(_cursor, "channel_count_per_group");
               int _cursorIndexOfDefaultCategoryIndex = ColumnIndexUtil.getColumnIndex(_cursor, "default_category_index");
               int _cursorIndexOfCategoryId = ColumnIndexUtil.getColumnIndex(_cursor, "category_id");
               int _cursorIndexOfCategoryName = ColumnIndexUtil.getColumnIndex(_cursor, "category_name");
               int _cursorIndexOfName = ColumnIndexUtil.getColumnIndex(_cursor, "name");
               int _cursorIndexOfStreamType = ColumnIndexUtil.getColumnIndex(_cursor, "stream_type");
               int _cursorIndexOfStreamId = ColumnIndexUtil.getColumnIndex(_cursor, "stream_id");
               int _cursorIndexOfStreamIcon = ColumnIndexUtil.getColumnIndex(_cursor, "stream_icon");
               int _cursorIndexOfEpgChannelId = ColumnIndexUtil.getColumnIndex(_cursor, "epg_channel_id");
               int _cursorIndexOfUserAgent = ColumnIndexUtil.getColumnIndex(_cursor, "userAgent");
               int _cursorIndexOfAdded = ColumnIndexUtil.getColumnIndex(_cursor, "added");
               int _cursorIndexOfCustomSid = ColumnIndexUtil.getColumnIndex(_cursor, "custom_sid");
               int _cursorIndexOfDirectSource = ColumnIndexUtil.getColumnIndex(_cursor, "direct_source");
               int _cursorIndexOfTvArchive = ColumnIndexUtil.getColumnIndex(_cursor, "tv_archive");
               int _cursorIndexOfTvArchiveId = ColumnIndexUtil.getColumnIndex(_cursor, "tv_archive_id");
               int _cursorIndexOfTvArchiveDuration = ColumnIndexUtil.getColumnIndex(_cursor, "tv_archive_duration");
               int _cursorIndexOfIsAdult = ColumnIndexUtil.getColumnIndex(_cursor, "is_adult");
               int _cursorIndexOfParentalControl = ColumnIndexUtil.getColumnIndex(_cursor, "parental_control");
               int _cursorIndexOfFavourite = ColumnIndexUtil.getColumnIndex(_cursor, "favourite");
               int _cursorIndexOfSetAsDefault = ColumnIndexUtil.getColumnIndex(_cursor, "set_as_default");
               int _cursorIndexOfArchive = ColumnIndexUtil.getColumnIndex(_cursor, "archive");
               int _cursorIndexOfChannelArchive = ColumnIndexUtil.getColumnIndex(_cursor, "channel_archive");
               int _cursorIndexOfLinkM3U8 = ColumnIndexUtil.getColumnIndex(_cursor, "linkM3u8");
               int _cursorIndexOfLinkTS = ColumnIndexUtil.getColumnIndex(_cursor, "linkTS");
               // Maps each distinct epg_channel_id to exactly one list. Every channel row with
               // that id later receives that same list object.
               ArrayMap<String, ArrayList<EPGModel>> _collectionEpg = new ArrayMap<>();

               String _tmpKey;
               // First pass, keys only. Rows A and B with id 'x' and C with id 'y' leave the map
               // with two keys, 'x' and 'y', each holding an empty list. B finds the list for 'x'
               // already present and adds nothing.
               while(_cursor.moveToNext()) {
                  // Keeps a null key out of the map, even though the WHERE clause already filters
                  // SQL NULL ids.
                  if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                     _tmpKey = _cursor.getString(_cursorIndexOfEpgChannelId);
                     // getOrDefault gives null only for an unseen key, and only then is a new list
                     // stored. A repeated id never replaces the list made for its first row.
                     ArrayList<EPGModel> _tmpEPGRelation = _collectionEpg.getOrDefault(_tmpKey, null);
                     if (_tmpEPGRelation == null) {
                        _tmpEPGRelation = new ArrayList<>();
                        _collectionEpg.put(_tmpKey, _tmpEPGRelation);
                     }
                  }
               }

               // Rewinds to before the first row so the second loop starts again at row 0. The
               // first loop left the cursor past the end, so without this the second loop would
               // see no rows.
               _cursor.moveToPosition(-1);
               // Called once with every key before any result is built. Each result then carries
               // the list this map holds for its id after the call, not before it.
               LiveChannelDaoImpl2.this.attachEpgModels(_collectionEpg);
               // One LiveChannelWithEpgModel per row, including rows that share an id, so three
               // channels on one id give three entries.
               _result = new ArrayList(_cursor.getCount());

               while(_cursor.moveToNext()) {
                  ArrayList<EPGModel> _tmpEpgCollection;
                  // The id is read again from the current row rather than kept from the first
                  // pass, so this pass relies only on the cursor position.
                  if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                     _tmpKey = _cursor.getString(_cursorIndexOfEpgChannelId);
                     _tmpEpgCollection = _collectionEpg.getOrDefault(_tmpKey, null);
                  } else {
                     _tmpEpgCollection = null;
                  }

                  // Every result gets a non-null list, even when its key is no longer in the map.
                  if (_tmpEpgCollection == null) {
                     _tmpEpgCollection = new ArrayList<>();
                  }

                  LiveChannelModel _tmpLiveChannelModel;
                  // A channel model is built unless all 27 columns of the row are SQL NULL; one
                  // non-null column is enough. Only an all-NULL row gives a null channel, which is
                  // still paired with its list.
                  if (!_cursor.isNull(_cursorIndexOfUid) || !_cursor.isNull(_cursorIndexOfConnectionId) || !_cursor.isNull(_cursorIndexOfNum) || !_cursor.isNull(_cursorIndexOfChannelCountPerGroup) || !_cursor.isNull(_cursorIndexOfDefaultCategoryIndex) || !_cursor.isNull(_cursorIndexOfCategoryId) || !_cursor.isNull(_cursorIndexOfCategoryName) || !_cursor.isNull(_cursorIndexOfName) || !_cursor.isNull(_cursorIndexOfStreamType) || !_cursor.isNull(_cursorIndexOfStreamId) || !_cursor.isNull(_cursorIndexOfStreamIcon) || !_cursor.isNull(_cursorIndexOfEpgChannelId) || !_cursor.isNull(_cursorIndexOfUserAgent) || !_cursor.isNull(_cursorIndexOfAdded) || !_cursor.isNull(_cursorIndexOfCustomSid) || !_cursor.isNull(_cursorIndexOfDirectSource) || !_cursor.isNull(_cursorIndexOfTvArchive) || !_cursor.isNull(_cursorIndexOfTvArchiveId) || !_cursor.isNull(_cursorIndexOfTvArchiveDuration) || !_cursor.isNull(_cursorIndexOfIsAdult) || !_cursor.isNull(_cursorIndexOfParentalControl) || !_cursor.isNull(_cursorIndexOfFavourite) || !_cursor.isNull(_cursorIndexOfSetAsDefault) || !_cursor.isNull(_cursorIndexOfArchive) || !_cursor.isNull(_cursorIndexOfChannelArchive) || !_cursor.isNull(_cursorIndexOfLinkM3U8) || !_cursor.isNull(_cursorIndexOfLinkTS)) {
                     // Field conversion matches getTvArchivePaged column for column. A change to
                     // the model's columns has to be made in all three mapping loops of this
                     // class.
                     long _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                     long _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                     long _tmpNum = _cursor.getLong(_cursorIndexOfNum);
                     int _tmpChannelCountPerGroup = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
                     int _tmpDefaultCategoryIndex = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
                     String _tmpCategoryId;
                     if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                        _tmpCategoryId = null;
                     } else {
                        _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                     }

                     String _tmpCategoryName;
                     if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                        _tmpCategoryName = null;
                     } else {
                        _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                     }

                     String _tmpName;
                     if (_cursor.isNull(_cursorIndexOfName)) {
                        _tmpName = null;
                     } else {
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                     }

                     String _tmpStreamType;
                     if (_cursor.isNull(_cursorIndexOfStreamType)) {
                        _tmpStreamType = null;
                     } else {
                        _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType);
                     }

                     String _tmpStreamId;
                     if (_cursor.isNull(_cursorIndexOfStreamId)) {
                        _tmpStreamId = null;
                     } else {
                        _tmpStreamId = _cursor.getString(_cursorIndexOfStreamId);
                     }

                     String _tmpStreamIcon;
                     if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
                        _tmpStreamIcon = null;
                     } else {
                        _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
                     }

                     // The id is read once more as the model's own field, separate from the map
                     // key used to pick the list.
                     String _tmpEpgChannelId;
                     if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                        _tmpEpgChannelId = null;
                     } else {
                        _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
                     }

                     String _tmpUserAgent;
                     if (_cursor.isNull(_cursorIndexOfUserAgent)) {
                        _tmpUserAgent = null;
                     } else {
                        _tmpUserAgent = _cursor.getString(_cursorIndexOfUserAgent);
                     }

                     String _tmpAdded;
                     if (_cursor.isNull(_cursorIndexOfAdded)) {
                        _tmpAdded = null;
                     } else {
                        _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
                     }

                     String _tmpCustomSid;
                     if (_cursor.isNull(_cursorIndexOfCustomSid)) {
                        _tmpCustomSid = null;
                     } else {
                        _tmpCustomSid = _cursor.getString(_cursorIndexOfCustomSid);
                     }

                     String _tmpDirectSource;
                     if (_cursor.isNull(_cursorIndexOfDirectSource)) {
                        _tmpDirectSource = null;
                     } else {
                        _tmpDirectSource = _cursor.getString(_cursorIndexOfDirectSource);
                     }

                     String _tmpTvArchive;
                     if (_cursor.isNull(_cursorIndexOfTvArchive)) {
                        _tmpTvArchive = null;
                     } else {
                        _tmpTvArchive = _cursor.getString(_cursorIndexOfTvArchive);
                     }

                     String _tmpTvArchiveId;
                     if (_cursor.isNull(_cursorIndexOfTvArchiveId)) {
                        _tmpTvArchiveId = null;
                     } else {
                        _tmpTvArchiveId = _cursor.getString(_cursorIndexOfTvArchiveId);
                     }

                     String _tmpTvArchiveDuration;
                     if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
                        _tmpTvArchiveDuration = null;
                     } else {
                        _tmpTvArchiveDuration = _cursor.getString(_cursorIndexOfTvArchiveDuration);
                     }

                     // The same nonzero-means-true rule applies here as in the other two loops.
                     int _tmp = _cursor.getInt(_cursorIndexOfIsAdult);
                     boolean _tmpIsAdult;
                     if (_tmp != 0) {
                        _tmpIsAdult = true;
                     } else {
                        _tmpIsAdult = false;
                     }

                     int _tmp_1 = _cursor.getInt(_cursorIndexOfParentalControl);
                     boolean _tmpParentalControl;
                     if (_tmp_1 != 0) {
                        _tmpParentalControl = true;
                     } else {
                        _tmpParentalControl = false;
                     }

                     int _tmp_2 = _cursor.getInt(_cursorIndexOfFavourite);
                     boolean _tmpFavourite;
                     if (_tmp_2 != 0) {
                        _tmpFavourite = true;
                     } else {
                        _tmpFavourite = false;
                     }

                     int _tmp_3 = _cursor.getInt(_cursorIndexOfSetAsDefault);
                     boolean _tmpSetAsDefault;
                     if (_tmp_3 != 0) {
                        _tmpSetAsDefault = true;
                     } else {
                        _tmpSetAsDefault = false;
                     }

                     int _tmp_4 = _cursor.getInt(_cursorIndexOfArchive);
                     boolean _tmpArchive;
                     if (_tmp_4 != 0) {
                        _tmpArchive = true;
                     } else {
                        _tmpArchive = false;
                     }

                     int _tmp_5 = _cursor.getInt(_cursorIndexOfChannelArchive);
                     boolean _tmpChannelArchive;
                     if (_tmp_5 != 0) {
                        _tmpChannelArchive = true;
                     } else {
                        _tmpChannelArchive = false;
                     }

                     String _tmpLinkM3U8;
                     if (_cursor.isNull(_cursorIndexOfLinkM3U8)) {
                        _tmpLinkM3U8 = null;
                     } else {
                        _tmpLinkM3U8 = _cursor.getString(_cursorIndexOfLinkM3U8);
                     }

                     String _tmpLinkTS;
                     if (_cursor.isNull(_cursorIndexOfLinkTS)) {
                        _tmpLinkTS = null;
                     } else {
                        _tmpLinkTS = _cursor.getString(_cursorIndexOfLinkTS);
                     }

                     // Built only in the branch where at least one column is non-null.
                     _tmpLiveChannelModel = new LiveChannelModel(_tmpUid, _tmpConnectionId, _tmpNum, _tmpChannelCountPerGroup, _tmpDefaultCategoryIndex, _tmpCategoryId, _tmpCategoryName, _tmpName, _tmpStreamType, _tmpStreamId, _tmpStreamIcon, _tmpEpgChannelId, _tmpUserAgent, _tmpAdded, _tmpCustomSid, _tmpDirectSource, _tmpTvArchive, _tmpTvArchiveId, _tmpTvArchiveDuration, _tmpIsAdult, _tmpParentalControl, _tmpFavourite, _tmpSetAsDefault, _tmpArchive, _tmpChannelArchive, _tmpLinkM3U8, _tmpLinkTS);
                  } else {
                     _tmpLiveChannelModel = null;
                  }

                  // Every row with the same epg_channel_id passes the same list object from the
                  // map here.
                  LiveChannelWithEpgModel _item = new LiveChannelWithEpgModel(_tmpLiveChannelModel, _tmpEpgCollection);
                  _result.add(_item);
               }
            } finally {
               // Runs after both passes, or after whichever pass threw, so the cursor is always
               // closed and the statement returned to the pool.
               _cursor.close();
               _statement.release();
            }

            return _result;
         }
      }, $completion);
   }

   /**
    * Returns one row per category of a connection, filtered by stream type, the parental-control
    * and archive flags, and a category name containing "24", ordered by default_category_index.
    */
   @Override
   public final Object getCategoryGroupsByStreamParentalArchive(long connectionId, String streamType, boolean parentalControl, boolean archive, Continuation<? super List<LiveChannelModel>> $completion) {
      // GROUP BY category_id collapses each category to one row. The bare SELECT * columns of that
      // row come from one member of the group, so fields such as name or stream_id belong to a
      // single channel, while COUNT(*) gives the group size: five matching channels give one row
      // with a count of 5. category_id != 'null' drops the text 'null' and SQL NULL alike. LIKE
      // '%24%' keeps names with the characters 24 anywhere, such as 'News 24' or '247 Sports'.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connectionId = ? AND category_id != 'null' AND stream_type = ? AND parental_control=? AND archive=? AND category_name LIKE '%24%' GROUP BY category_id ORDER BY default_category_index", 4);
      int _argIndex = 1;
      _statement.bindLong(_argIndex, connectionId);
      _argIndex = 2;
      // A null streamType binds SQL NULL. stream_type = NULL is never true, so the method then
      // returns an empty list rather than matching every stream type.
      if (streamType == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, streamType);
      }

      _argIndex = 3;
      // Booleans bind as 1 or 0 to match the integer flag columns. true matches only rows storing
      // exactly 1, so a row storing 2 is not selected, even though the loop below would read it as
      // true.
      int _tmp = parentalControl ? 1 : 0;
      _statement.bindLong(_argIndex, (long)_tmp);
      _argIndex = 4;
      // _tmp is reused for the archive flag; its parental-control value is already bound by this
      // point.
      _tmp = archive ? 1 : 0;
      _statement.bindLong(_argIndex, (long)_tmp);
      // Cancelling the caller's coroutine cancels the grouped query through this signal.
      final CancellationSignal _cancellationSignal = CancellationSupport.Factory.createSignal();
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
         public List<LiveChannelModel> call() throws Exception {
            // A single forward pass is enough here because nothing needs to be looked up before
            // rows are built.
            Cursor _cursor = DbQueryUtil.query(LiveChannelDaoImpl2.this.__db, _statement, false, null);

            ArrayList _result;
            try {
               int _cursorIndexOfUid = ColumnIndexUtil.getColumnIndex(_cursor, "uid");
               int _cursorIndexOfConnectionId = ColumnIndexUtil.getColumnIndex(_cursor, "connectionId");
               int _cursorIndexOfNum = ColumnIndexUtil.getColumnIndex(_cursor, "num");
               // The SELECT yields two columns named channel_count_per_group, the table's own
               // column and the COUNT(*) alias. The index returned here decides which of the two
               // the model receives.
               int _cursorIndexOfChannelCountPerGroup = ColumnIndexUtil.getColumnIndex(_cursor, "channel_count_per_group");
               int _cursorIndexOfDefaultCategoryIndex = ColumnIndexUtil.getColumnIndex(_cursor, "default_category_index");
               int _cursorIndexOfCategoryId = ColumnIndexUtil.getColumnIndex(_cursor, "category_id");
               int _cursorIndexOfCategoryName = ColumnIndexUtil.getColumnIndex(_cursor, "category_name");
               int _cursorIndexOfName = ColumnIndexUtil.getColumnIndex(_cursor, "name");
               int _cursorIndexOfStreamType = ColumnIndexUtil.getColumnIndex(_cursor, "stream_type");
               int _cursorIndexOfStreamId = ColumnIndexUtil.getColumnIndex(_cursor, "stream_id");
               int _cursorIndexOfStreamIcon = ColumnIndexUtil.getColumnIndex(_cursor, "stream_icon");
               int _cursorIndexOfEpgChannelId = ColumnIndexUtil.getColumnIndex(_cursor, "epg_channel_id");
               int _cursorIndexOfUserAgent = ColumnIndexUtil.getColumnIndex(_cursor, "userAgent");
               int _cursorIndexOfAdded = ColumnIndexUtil.getColumnIndex(_cursor, "added");
               int _cursorIndexOfCustomSid = ColumnIndexUtil.getColumnIndex(_cursor, "custom_sid");
               int _cursorIndexOfDirectSource = ColumnIndexUtil.getColumnIndex(_cursor, "direct_source");
               int _cursorIndexOfTvArchive = ColumnIndexUtil.getColumnIndex(_cursor, "tv_archive");
               int _cursorIndexOfTvArchiveId = ColumnIndexUtil.getColumnIndex(_cursor, "tv_archive_id");
               int _cursorIndexOfTvArchiveDuration = ColumnIndexUtil.getColumnIndex(_cursor, "tv_archive_duration");
               int _cursorIndexOfIsAdult = ColumnIndexUtil.getColumnIndex(_cursor, "is_adult");
               int _cursorIndexOfParentalControl = ColumnIndexUtil.getColumnIndex(_cursor, "parental_control");
               int _cursorIndexOfFavourite = ColumnIndexUtil.getColumnIndex(_cursor, "favourite");
               int _cursorIndexOfSetAsDefault = ColumnIndexUtil.getColumnIndex(_cursor, "set_as_default");
               int _cursorIndexOfArchive = ColumnIndexUtil.getColumnIndex(_cursor, "archive");
               int _cursorIndexOfChannelArchive = ColumnIndexUtil.getColumnIndex(_cursor, "channel_archive");
               int _cursorIndexOfLinkM3U8 = ColumnIndexUtil.getColumnIndex(_cursor, "linkM3u8");
               int _cursorIndexOfLinkTS = ColumnIndexUtil.getColumnIndex(_cursor, "linkTS");
               // One entry per category group, already in default_category_index order from the
               // ORDER BY. No matching categories gives an empty list.
               _result = new ArrayList(_cursor.getCount());

               // Each row here stands for a whole category, so the channel fields below describe
               // one member of that category.
               while(_cursor.moveToNext()) {
                  long _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                  long _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                  long _tmpNum = _cursor.getLong(_cursorIndexOfNum);
                  int _tmpChannelCountPerGroup = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
                  int _tmpDefaultCategoryIndex = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
                  String _tmpCategoryId;
                  if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                     _tmpCategoryId = null;
                  } else {
                     _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                  }

                  String _tmpCategoryName;
                  if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                     _tmpCategoryName = null;
                  } else {
                     _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                  }

                  String _tmpName;
                  if (_cursor.isNull(_cursorIndexOfName)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(_cursorIndexOfName);
                  }

                  String _tmpStreamType;
                  if (_cursor.isNull(_cursorIndexOfStreamType)) {
                     _tmpStreamType = null;
                  } else {
                     _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType);
                  }

                  String _tmpStreamId;
                  if (_cursor.isNull(_cursorIndexOfStreamId)) {
                     _tmpStreamId = null;
                  } else {
                     _tmpStreamId = _cursor.getString(_cursorIndexOfStreamId);
                  }

                  String _tmpStreamIcon;
                  if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
                     _tmpStreamIcon = null;
                  } else {
                     _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
                  }

                  String _tmpEpgChannelId;
                  if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                     _tmpEpgChannelId = null;
                  } else {
                     _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
                  }

                  String _tmpUserAgent;
                  if (_cursor.isNull(_cursorIndexOfUserAgent)) {
                     _tmpUserAgent = null;
                  } else {
                     _tmpUserAgent = _cursor.getString(_cursorIndexOfUserAgent);
                  }

                  String _tmpAdded;
                  if (_cursor.isNull(_cursorIndexOfAdded)) {
                     _tmpAdded = null;
                  } else {
                     _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
                  }

                  String _tmpCustomSid;
                  if (_cursor.isNull(_cursorIndexOfCustomSid)) {
                     _tmpCustomSid = null;
                  } else {
                     _tmpCustomSid = _cursor.getString(_cursorIndexOfCustomSid);
                  }

                  String _tmpDirectSource;
                  if (_cursor.isNull(_cursorIndexOfDirectSource)) {
                     _tmpDirectSource = null;
                  } else {
                     _tmpDirectSource = _cursor.getString(_cursorIndexOfDirectSource);
                  }

                  String _tmpTvArchive;
                  if (_cursor.isNull(_cursorIndexOfTvArchive)) {
                     _tmpTvArchive = null;
                  } else {
                     _tmpTvArchive = _cursor.getString(_cursorIndexOfTvArchive);
                  }

                  String _tmpTvArchiveId;
                  if (_cursor.isNull(_cursorIndexOfTvArchiveId)) {
                     _tmpTvArchiveId = null;
                  } else {
                     _tmpTvArchiveId = _cursor.getString(_cursorIndexOfTvArchiveId);
                  }

                  String _tmpTvArchiveDuration;
                  if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
                     _tmpTvArchiveDuration = null;
                  } else {
                     _tmpTvArchiveDuration = _cursor.getString(_cursorIndexOfTvArchiveDuration);
                  }

                  // The flag columns are read the same way as in the other loops. The rows here
                  // already passed the exact 1-or-0 match on parental_control and archive.
                  int _tmp = _cursor.getInt(_cursorIndexOfIsAdult);
                  boolean _tmpIsAdult;
                  if (_tmp != 0) {
                     _tmpIsAdult = true;
                  } else {
                     _tmpIsAdult = false;
                  }

                  int _tmp_1 = _cursor.getInt(_cursorIndexOfParentalControl);
                  boolean _tmpParentalControl;
                  if (_tmp_1 != 0) {
                     _tmpParentalControl = true;
                  } else {
                     _tmpParentalControl = false;
                  }

                  int _tmp_2 = _cursor.getInt(_cursorIndexOfFavourite);
                  boolean _tmpFavourite;
                  if (_tmp_2 != 0) {
                     _tmpFavourite = true;
                  } else {
                     _tmpFavourite = false;
                  }

                  int _tmp_3 = _cursor.getInt(_cursorIndexOfSetAsDefault);
                  boolean _tmpSetAsDefault;
                  if (_tmp_3 != 0) {
                     _tmpSetAsDefault = true;
                  } else {
                     _tmpSetAsDefault = false;
                  }

                  int _tmp_4 = _cursor.getInt(_cursorIndexOfArchive);
                  boolean _tmpArchive;
                  if (_tmp_4 != 0) {
                     _tmpArchive = true;
                  } else {
                     _tmpArchive = false;
                  }

                  int _tmp_5 = _cursor.getInt(_cursorIndexOfChannelArchive);
                  boolean _tmpChannelArchive;
                  if (_tmp_5 != 0) {
                     _tmpChannelArchive = true;
                  } else {
                     _tmpChannelArchive = false;
                  }

                  String _tmpLinkM3U8;
                  if (_cursor.isNull(_cursorIndexOfLinkM3U8)) {
                     _tmpLinkM3U8 = null;
                  } else {
                     _tmpLinkM3U8 = _cursor.getString(_cursorIndexOfLinkM3U8);
                  }

                  String _tmpLinkTS;
                  if (_cursor.isNull(_cursorIndexOfLinkTS)) {
                     _tmpLinkTS = null;
                  } else {
                     _tmpLinkTS = _cursor.getString(_cursorIndexOfLinkTS);
                  }

                  // One model per category group, carrying the group's shared category_id and
                  // category_name along with one member channel's other fields.
                  LiveChannelModel _item = new LiveChannelModel(_tmpUid, _tmpConnectionId, _tmpNum, _tmpChannelCountPerGroup, _tmpDefaultCategoryIndex, _tmpCategoryId, _tmpCategoryName, _tmpName, _tmpStreamType, _tmpStreamId, _tmpStreamIcon, _tmpEpgChannelId, _tmpUserAgent, _tmpAdded, _tmpCustomSid, _tmpDirectSource, _tmpTvArchive, _tmpTvArchiveId, _tmpTvArchiveDuration, _tmpIsAdult, _tmpParentalControl, _tmpFavourite, _tmpSetAsDefault, _tmpArchive, _tmpChannelArchive, _tmpLinkM3U8, _tmpLinkTS);
                  _result.add(_item);
               }
            } finally {
               // The statement must not be released before the cursor is fully read, so both steps
               // stay in this finally, after the loop.
               _cursor.close();
               _statement.release();
            }

            return _result;
         }
      }, $completion);
   }
}
