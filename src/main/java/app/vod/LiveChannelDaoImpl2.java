/*
 * Reads live channel rows from the LiveChannelModel table for one connectionId and turns them into
 * LiveChannelModel objects: as paged name searches, as every channel of one category, or as a
 * count of rows whose tv_archive text is '1'. Every query method follows one path. It acquires a
 * pooled RoomSQLiteQuery, binds arguments by 1-based position, and hands a Callable to
 * CoroutinesRoom.execute, which runs it for the suspending caller. The Callable opens a cursor,
 * copies each row column by column into a new model, and in a finally block closes the cursor and
 * releases the statement. The only shared state is the database handle and the statement objects
 * built once in the constructor, all against that same database.
 */
package app.vod;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteCompat;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

/**
 * Implements LiveChannelDao over one RoomDatabase; the query methods shown read only through __db,
 * while the remaining final fields hold statement objects built up front from the same database.
 */
public final class LiveChannelDaoImpl2 implements LiveChannelDao {
   /**
    * Set once from the constructor's PSDatabase, so that type must be a RoomDatabase; every query
    * below runs against this handle through DBUtil and CoroutinesRoom.
    */
   public final RoomDatabase __db;
   /**
    * Like every field below it, this is created once in the constructor and never reassigned, so
    * all statement objects for a DAO instance share its lifetime and its database.
    */
   public final LiveChannelModelInsertAdapter __insertAdapterOfLiveChannelModel;
   public final LiveChannelModelArchiveUpdateAdapter __updateAdapterOfLiveChannelModel;
   public final LiveChannelModelUpdateAdapter __updateAdapterOfLiveChannelModel_1;
   public final LiveChannelEpgUpdateStatement __updateAdapterOfLiveChannelMo;
   /**
    * The field type is Favourite even though the neighbouring names follow the adapter pattern; go
    * by the type, not the field name, when tracing what it runs.
    */
   public final Favourite __updateAdapterOfLiveChannelMo_1;
   public final UpdateLiveStreamTypeStatement __updateAdapterOfLiveChannelMo_2;
   public final UpdateLiveCategoryNameStatement __updateAdapterOfLiveChannelMo_3;
   public final ChannelArchiveAdapter __updateAdapterOfLiveChannelMo_4;
   public final ChannelUpdateAdapter __updateAdapterOfLiveChannelMo_5;
   public final NonEpgChannelUpdateStatement __updateAdapterOfLiveChannelMo_6;
   public final ChannelUpdateNameStatement __updateAdapterOfLiveChannelMo_7;
   /**
    * Created last in the constructor, but nothing in the shown construction depends on that order.
    */
   public final InsertUpdateActiveFlagStatement __preparedStmtOfInsertUpdateActiveFlag;

   /**
    * Stores the database and eagerly builds every statement object from it, so once this returns
    * the DAO holds no lazily created state and all fields are non-null for its whole life.
    */
   public LiveChannelDaoImpl2(PSDatabase __db) {
      this.__db = __db;
      this.__insertAdapterOfLiveChannelModel = new LiveChannelModelInsertAdapter(__db);
      this.__updateAdapterOfLiveChannelModel = new LiveChannelModelArchiveUpdateAdapter(__db);
      this.__updateAdapterOfLiveChannelModel_1 = new LiveChannelModelUpdateAdapter(__db);
      this.__updateAdapterOfLiveChannelMo = new LiveChannelEpgUpdateStatement(__db);
      this.__updateAdapterOfLiveChannelMo_1 = new Favourite(__db);
      this.__updateAdapterOfLiveChannelMo_2 = new UpdateLiveStreamTypeStatement(__db);
      this.__updateAdapterOfLiveChannelMo_3 = new UpdateLiveCategoryNameStatement(__db);
      this.__updateAdapterOfLiveChannelMo_4 = new ChannelArchiveAdapter(__db);
      this.__updateAdapterOfLiveChannelMo_5 = new ChannelUpdateAdapter(__db);
      this.__updateAdapterOfLiveChannelMo_6 = new NonEpgChannelUpdateStatement(__db);
      this.__updateAdapterOfLiveChannelMo_7 = new ChannelUpdateNameStatement(__db);
      this.__preparedStmtOfInsertUpdateActiveFlag = new InsertUpdateActiveFlagStatement(__db);
   }

   /**
    * Returns one page of a connection's channels whose name matches query under LIKE, in
    * descending name order. The return type is Object because the method takes a Continuation: the
    * value is either the finished list or a suspension marker, with the list delivered later
    * through $completion. Example: limit 20 and offset 40 skip the first 40 matches in that order
    * and return at most the next 20, so a page past the end yields an empty list.
    */
   @Override
   public final Object searchChannelsByNameDescPaged(long connectionId, String query, int limit, int offset, Continuation<? super List<LiveChannelModel>> $completion) {
      // The 4 given to acquire must equal the number of ? placeholders. Arguments are bound by
      // 1-based position in the order they appear in the SQL: connectionId, name pattern, limit,
      // offset.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * From LiveChannelModel WHERE connectionId = ? AND name LIKE ? ORDER BY name DESC LIMIT ? OFFSET ?", 4);
      int _argIndex = 1;
      _statement.bindLong(_argIndex, connectionId);
      _argIndex = 2;
      // query is bound unchanged, so any % or _ wildcards must come from the caller. '%news%'
      // matches names containing news, while 'news' alone matches only that whole name, ignoring
      // ASCII case under SQLite's default LIKE. A null query binds NULL, name LIKE NULL is never
      // true, and the page comes back empty.
      if (query == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, query);
      }

      // The int limit and offset are widened to long for bindLong. In SQLite a negative LIMIT
      // means no upper bound, and OFFSET 0 starts at the first match.
      _argIndex = 3;
      _statement.bindLong(_argIndex, (long)limit);
      _argIndex = 4;
      _statement.bindLong(_argIndex, (long)offset);
      // A new signal is made on every call and handed to CoroutinesRoom.execute with the
      // continuation, so it belongs to this one query.
      CancellationSignal _cancellationSignal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
      // Passing false opens no transaction around this single read. CoroutinesRoom.execute runs
      // the Callable for the suspending caller and resumes it with the returned list.
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
         @Override
         public List<LiveChannelModel> call() {
            // These holders are declared once, outside the row loop, and reused. Every iteration
            // assigns each of them before the item is built, so no value from an earlier row can
            // carry into a later one.
            String _tmpCategoryId;
            String _tmpCategoryName;
            String _tmpName;
            String _tmpStreamType;
            String _tmpStreamId;
            String _tmpStreamIcon;
            String _tmpEpgChannelId;
            String _tmpUserAgent;
            String _tmpAdded;
            String _tmpCustomSid;
            String _tmpDirectSource;
            String _tmpTvArchive;
            String _tmpTvArchiveId;
            String _tmpTvArchiveDuration;
            // Runs the bound statement. From here on the cursor must be closed and the statement
            // released exactly once; the finally block guarantees this even if a column lookup or
            // a row mapping throws.
            Cursor _cursor = DBUtil.query(LiveChannelDaoImpl2.this.__db, _statement, false, (CancellationSignal)null);

            try {
               // Column positions are resolved by name once per query rather than once per row. If
               // any listed column is absent from the result, the lookup throws before a single
               // row is read, so a schema mismatch surfaces at once instead of as wrong data.
               int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
               int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
               int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
               // The local is named for categories but reads the channel_count_per_group column;
               // the value becomes the fourth constructor argument.
               int _cursorIndexOfChannelCountPerCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
               int _cursorIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
               int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
               int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
               int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
               int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
               int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
               int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
               int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
               int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
               int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
               int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_sid");
               int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_source");
               int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive");
               int _cursorIndexOfTvArchiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive_id");
               int _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive_duration");
               int _cursorIndexOfIsAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "is_adult");
               int _cursorIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
               int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
               int _cursorIndexOfSetAsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "set_as_default");
               int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
               int _cursorIndexOfChannelArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_archive");
               int _cursorIndexOfLinkM3u8 = CursorUtil.getColumnIndexOrThrow(_cursor, "linkM3u8");
               int _cursorIndexOfLinkTS = CursorUtil.getColumnIndexOrThrow(_cursor, "linkTS");
               // Pre-sized from the row count so the list never grows while filling. An empty
               // result gives an empty list, never null.
               List<LiveChannelModel> _result = new ArrayList<>(_cursor.getCount());

               // The cursor starts before the first row, so moveToNext visits each row exactly
               // once and the body never runs when nothing matched.
               while(_cursor.moveToNext()) {
                  // uid, connectionId, num and the two int columns after them are read without an
                  // isNull check, so they are treated as always present.
                  long _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                  long _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                  long _tmpNum = _cursor.getLong(_cursorIndexOfNum);
                  int _tmpChannelCountPerGroup = _cursor.getInt(_cursorIndexOfChannelCountPerCategory);
                  int _tmpDefaultCategoryIndex = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
                  // Each text column is tested with isNull before reading, so an SQL NULL maps
                  // explicitly to a Java null in the model instead of relying on getString's
                  // behaviour for NULL.
                  if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                     _tmpCategoryId = null;
                  } else {
                     _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                  }

                  if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                     _tmpCategoryName = null;
                  } else {
                     _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                  }

                  if (_cursor.isNull(_cursorIndexOfName)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(_cursorIndexOfName);
                  }

                  if (_cursor.isNull(_cursorIndexOfStreamType)) {
                     _tmpStreamType = null;
                  } else {
                     _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType);
                  }

                  if (_cursor.isNull(_cursorIndexOfStreamId)) {
                     _tmpStreamId = null;
                  } else {
                     _tmpStreamId = _cursor.getString(_cursorIndexOfStreamId);
                  }

                  if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
                     _tmpStreamIcon = null;
                  } else {
                     _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
                  }

                  if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                     _tmpEpgChannelId = null;
                  } else {
                     _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
                  }

                  if (_cursor.isNull(_cursorIndexOfUserAgent)) {
                     _tmpUserAgent = null;
                  } else {
                     _tmpUserAgent = _cursor.getString(_cursorIndexOfUserAgent);
                  }

                  if (_cursor.isNull(_cursorIndexOfAdded)) {
                     _tmpAdded = null;
                  } else {
                     _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
                  }

                  if (_cursor.isNull(_cursorIndexOfCustomSid)) {
                     _tmpCustomSid = null;
                  } else {
                     _tmpCustomSid = _cursor.getString(_cursorIndexOfCustomSid);
                  }

                  if (_cursor.isNull(_cursorIndexOfDirectSource)) {
                     _tmpDirectSource = null;
                  } else {
                     _tmpDirectSource = _cursor.getString(_cursorIndexOfDirectSource);
                  }

                  // tv_archive is carried as text rather than a flag; countTvArchiveChannels and
                  // the archive search match it against the string '1'.
                  if (_cursor.isNull(_cursorIndexOfTvArchive)) {
                     _tmpTvArchive = null;
                  } else {
                     _tmpTvArchive = _cursor.getString(_cursorIndexOfTvArchive);
                  }

                  if (_cursor.isNull(_cursorIndexOfTvArchiveId)) {
                     _tmpTvArchiveId = null;
                  } else {
                     _tmpTvArchiveId = _cursor.getString(_cursorIndexOfTvArchiveId);
                  }

                  if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
                     _tmpTvArchiveDuration = null;
                  } else {
                     _tmpTvArchiveDuration = _cursor.getString(_cursorIndexOfTvArchiveDuration);
                  }

                  // Flag columns are stored as integers. Any nonzero value, such as 1 or 2,
                  // becomes true and only 0 becomes false; these columns are read with getInt and
                  // no isNull check.
                  boolean _tmpIsAdult;
                  if (_cursor.getInt(_cursorIndexOfIsAdult) != 0) {
                     _tmpIsAdult = true;
                  } else {
                     _tmpIsAdult = false;
                  }

                  boolean _tmpParentalControl;
                  if (_cursor.getInt(_cursorIndexOfParentalControl) != 0) {
                     _tmpParentalControl = true;
                  } else {
                     _tmpParentalControl = false;
                  }

                  boolean _tmpFavourite;
                  if (_cursor.getInt(_cursorIndexOfFavourite) != 0) {
                     _tmpFavourite = true;
                  } else {
                     _tmpFavourite = false;
                  }

                  boolean _tmpSetAsDefault;
                  if (_cursor.getInt(_cursorIndexOfSetAsDefault) != 0) {
                     _tmpSetAsDefault = true;
                  } else {
                     _tmpSetAsDefault = false;
                  }

                  boolean _tmpArchive;
                  if (_cursor.getInt(_cursorIndexOfArchive) != 0) {
                     _tmpArchive = true;
                  } else {
                     _tmpArchive = false;
                  }

                  boolean _tmpChannelArchive;
                  if (_cursor.getInt(_cursorIndexOfChannelArchive) != 0) {
                     _tmpChannelArchive = true;
                  } else {
                     _tmpChannelArchive = false;
                  }

                  // Unlike the holders above, the two link holders are declared inside the loop;
                  // both styles give each row its own freshly assigned value.
                  String _tmpLinkM3u8;
                  if (_cursor.isNull(_cursorIndexOfLinkM3u8)) {
                     _tmpLinkM3u8 = null;
                  } else {
                     _tmpLinkM3u8 = _cursor.getString(_cursorIndexOfLinkM3u8);
                  }

                  String _tmpLinkTS;
                  if (_cursor.isNull(_cursorIndexOfLinkTS)) {
                     _tmpLinkTS = null;
                  } else {
                     _tmpLinkTS = _cursor.getString(_cursorIndexOfLinkTS);
                  }

                  // Arguments are positional and many share the String type, so their order must
                  // match LiveChannelModel's constructor exactly. Swapping two String columns
                  // would still compile and silently put data in the wrong fields.
                  LiveChannelModel _item = new LiveChannelModel(_tmpUid, _tmpConnectionId, _tmpNum, _tmpChannelCountPerGroup, _tmpDefaultCategoryIndex, _tmpCategoryId, _tmpCategoryName, _tmpName, _tmpStreamType, _tmpStreamId, _tmpStreamIcon, _tmpEpgChannelId, _tmpUserAgent, _tmpAdded, _tmpCustomSid, _tmpDirectSource, _tmpTvArchive, _tmpTvArchiveId, _tmpTvArchiveDuration, _tmpIsAdult, _tmpParentalControl, _tmpFavourite, _tmpSetAsDefault, _tmpArchive, _tmpChannelArchive, _tmpLinkM3u8, _tmpLinkTS);
                  _result.add(_item);
               }

               // Returned from inside try, so the finally block still closes the cursor and
               // releases the statement before the list reaches CoroutinesRoom.
               return _result;
            } finally {
               // The cursor is closed before the statement is released, which returns the
               // RoomSQLiteQuery to its pool; neither object may be touched after this point.
               _cursor.close();
               _statement.release();
            }
         }
      }, $completion);
   }

   /**
    * Counts a connection's rows whose tv_archive text equals '1' and delivers the total as a boxed
    * Long through $completion. Like the list queries, it runs without a transaction.
    */
   @Override
   public final Object countTvArchiveChannels(long connectionId, Continuation<? super Long> $completion) {
      // tv_archive is compared with the quoted literal '1', matching the text form the list
      // queries read back. The 1 passed to acquire is the single connectionId placeholder.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = ? AND tv_archive = '1'", 1);
      int _argIndex = 1;
      _statement.bindLong(_argIndex, connectionId);
      CancellationSignal _cancellationSignal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<Long>() {
         @Override
         public Long call() {
            // Runs the count query; the try and finally below own closing this cursor and
            // releasing the statement.
            Cursor _cursor = DBUtil.query(LiveChannelDaoImpl2.this.__db, _statement, false, (CancellationSignal)null);

            Long _count;
            try {
               long _result;
               // COUNT(*) always produces exactly one row, so a connection with no archive
               // channels yields that row holding 0. The else branch only covers a cursor with no
               // rows at all and gives 0 as well.
               if (_cursor.moveToFirst()) {
                  _result = _cursor.getLong(0);
               } else {
                  _result = 0L;
               }

               // Assigned inside try but returned after finally, so the cursor is already closed
               // and the statement released when the count leaves the Callable.
               _count = _result;
            } finally {
               _cursor.close();
               _statement.release();
            }

            return _count;
         }
      }, $completion);
   }

   /**
    * Returns every channel of one category for a connection, with no LIMIT and no ORDER BY. The
    * whole category is loaded at once, and the row order is whatever SQLite yields, so callers
    * that need a stable order must sort the list themselves.
    */
   @Override
   public final Object getChannelsInCategory(long connectionId, String categoryId, Continuation<? super List<LiveChannelModel>> $completion) {
      // The placeholder order differs from the other queries: category_id is argument 1 and
      // connectionId is argument 2. The binding below follows the SQL, not the method's parameter
      // order.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * From LiveChannelModel WHERE category_id = ? AND connectionId = ?", 2);
      int _argIndex = 1;
      // A null categoryId binds NULL, and category_id = NULL is never true in SQL. The list
      // therefore comes back empty rather than holding channels without a category.
      if (categoryId == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, categoryId);
      }

      _argIndex = 2;
      _statement.bindLong(_argIndex, connectionId);
      // Made per call, like the other queries, and given to CoroutinesRoom.execute along with
      // $completion.
      CancellationSignal _cancellationSignal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
      // Runs outside a transaction; the returned list is the value the suspending caller resumes
      // with.
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
         @Override
         public List<LiveChannelModel> call() {
            // As in searchChannelsByNameDescPaged, these holders live outside the loop, and each
            // is assigned on every row before the item is built.
            String _tmpCategoryId;
            String _tmpCategoryName;
            String _tmpName;
            String _tmpStreamType;
            String _tmpStreamId;
            String _tmpStreamIcon;
            String _tmpEpgChannelId;
            String _tmpUserAgent;
            String _tmpAdded;
            String _tmpCustomSid;
            String _tmpDirectSource;
            String _tmpTvArchive;
            String _tmpTvArchiveId;
            String _tmpTvArchiveDuration;
            // The statement already carries both bound arguments. The cursor opened here is owned
            // by the try block that follows.
            Cursor _cursor = DBUtil.query(LiveChannelDaoImpl2.this.__db, _statement, false, (CancellationSignal)null);

            try {
               // Looked up once for the whole category. A renamed or dropped column makes this
               // throw before any LiveChannelModel is built.
               int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
               int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
               int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
               int _cursorIndexOfChannelCountPerCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
               int _cursorIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
               int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
               int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
               int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
               int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
               int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
               int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
               int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
               int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
               int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
               int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_sid");
               int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_source");
               int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive");
               int _cursorIndexOfTvArchiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive_id");
               int _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive_duration");
               int _cursorIndexOfIsAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "is_adult");
               int _cursorIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
               int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
               int _cursorIndexOfSetAsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "set_as_default");
               int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
               int _cursorIndexOfChannelArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_archive");
               int _cursorIndexOfLinkM3u8 = CursorUtil.getColumnIndexOrThrow(_cursor, "linkM3u8");
               int _cursorIndexOfLinkTS = CursorUtil.getColumnIndexOrThrow(_cursor, "linkTS");
               // With no LIMIT, the size here equals the full category size for the connection; an
               // unknown category gives 0 and an empty list.
               List<LiveChannelModel> _result = new ArrayList<>(_cursor.getCount());

               // Each pass maps exactly one row, so the list holds one model per stored channel,
               // in cursor order.
               while(_cursor.moveToNext()) {
                  long _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                  long _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                  long _tmpNum = _cursor.getLong(_cursorIndexOfNum);
                  int _tmpChannelCountPerGroup = _cursor.getInt(_cursorIndexOfChannelCountPerCategory);
                  int _tmpDefaultCategoryIndex = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
                  // An SQL NULL becomes a Java null. Rows reached here always have a non-null
                  // category_id, because the WHERE clause cannot match NULL.
                  if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                     _tmpCategoryId = null;
                  } else {
                     _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
                  }

                  if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                     _tmpCategoryName = null;
                  } else {
                     _tmpCategoryName = _cursor.getString(_cursorIndexOfCategoryName);
                  }

                  if (_cursor.isNull(_cursorIndexOfName)) {
                     _tmpName = null;
                  } else {
                     _tmpName = _cursor.getString(_cursorIndexOfName);
                  }

                  if (_cursor.isNull(_cursorIndexOfStreamType)) {
                     _tmpStreamType = null;
                  } else {
                     _tmpStreamType = _cursor.getString(_cursorIndexOfStreamType);
                  }

                  if (_cursor.isNull(_cursorIndexOfStreamId)) {
                     _tmpStreamId = null;
                  } else {
                     _tmpStreamId = _cursor.getString(_cursorIndexOfStreamId);
                  }

                  if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
                     _tmpStreamIcon = null;
                  } else {
                     _tmpStreamIcon = _cursor.getString(_cursorIndexOfStreamIcon);
                  }

                  if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                     _tmpEpgChannelId = null;
                  } else {
                     _tmpEpgChannelId = _cursor.getString(_cursorIndexOfEpgChannelId);
                  }

                  if (_cursor.isNull(_cursorIndexOfUserAgent)) {
                     _tmpUserAgent = null;
                  } else {
                     _tmpUserAgent = _cursor.getString(_cursorIndexOfUserAgent);
                  }

                  if (_cursor.isNull(_cursorIndexOfAdded)) {
                     _tmpAdded = null;
                  } else {
                     _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
                  }

                  if (_cursor.isNull(_cursorIndexOfCustomSid)) {
                     _tmpCustomSid = null;
                  } else {
                     _tmpCustomSid = _cursor.getString(_cursorIndexOfCustomSid);
                  }

                  if (_cursor.isNull(_cursorIndexOfDirectSource)) {
                     _tmpDirectSource = null;
                  } else {
                     _tmpDirectSource = _cursor.getString(_cursorIndexOfDirectSource);
                  }

                  // Read as text to match the '1' comparison used elsewhere; it is not converted
                  // into a boolean here.
                  if (_cursor.isNull(_cursorIndexOfTvArchive)) {
                     _tmpTvArchive = null;
                  } else {
                     _tmpTvArchive = _cursor.getString(_cursorIndexOfTvArchive);
                  }

                  if (_cursor.isNull(_cursorIndexOfTvArchiveId)) {
                     _tmpTvArchiveId = null;
                  } else {
                     _tmpTvArchiveId = _cursor.getString(_cursorIndexOfTvArchiveId);
                  }

                  if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
                     _tmpTvArchiveDuration = null;
                  } else {
                     _tmpTvArchiveDuration = _cursor.getString(_cursorIndexOfTvArchiveDuration);
                  }

                  // Nonzero maps to true and 0 to false; the same integer-to-boolean rule applies
                  // to every flag column in this loop.
                  boolean _tmpIsAdult;
                  if (_cursor.getInt(_cursorIndexOfIsAdult) != 0) {
                     _tmpIsAdult = true;
                  } else {
                     _tmpIsAdult = false;
                  }

                  boolean _tmpParentalControl;
                  if (_cursor.getInt(_cursorIndexOfParentalControl) != 0) {
                     _tmpParentalControl = true;
                  } else {
                     _tmpParentalControl = false;
                  }

                  boolean _tmpFavourite;
                  if (_cursor.getInt(_cursorIndexOfFavourite) != 0) {
                     _tmpFavourite = true;
                  } else {
                     _tmpFavourite = false;
                  }

                  boolean _tmpSetAsDefault;
                  if (_cursor.getInt(_cursorIndexOfSetAsDefault) != 0) {
                     _tmpSetAsDefault = true;
                  } else {
                     _tmpSetAsDefault = false;
                  }

                  boolean _tmpArchive;
                  if (_cursor.getInt(_cursorIndexOfArchive) != 0) {
                     _tmpArchive = true;
                  } else {
                     _tmpArchive = false;
                  }

                  boolean _tmpChannelArchive;
                  if (_cursor.getInt(_cursorIndexOfChannelArchive) != 0) {
                     _tmpChannelArchive = true;
                  } else {
                     _tmpChannelArchive = false;
                  }

                  String _tmpLinkM3u8;
                  if (_cursor.isNull(_cursorIndexOfLinkM3u8)) {
                     _tmpLinkM3u8 = null;
                  } else {
                     _tmpLinkM3u8 = _cursor.getString(_cursorIndexOfLinkM3u8);
                  }

                  String _tmpLinkTS;
                  if (_cursor.isNull(_cursorIndexOfLinkTS)) {
                     _tmpLinkTS = null;
                  } else {
                     _tmpLinkTS = _cursor.getString(_cursorIndexOfLinkTS);
                  }

                  // The constructor order here must stay identical to the other two mappings in
                  // this class and to LiveChannelModel's parameter list, or fields silently shift.
                  LiveChannelModel _item = new LiveChannelModel(_tmpUid, _tmpConnectionId, _tmpNum, _tmpChannelCountPerGroup, _tmpDefaultCategoryIndex, _tmpCategoryId, _tmpCategoryName, _tmpName, _tmpStreamType, _tmpStreamId, _tmpStreamIcon, _tmpEpgChannelId, _tmpUserAgent, _tmpAdded, _tmpCustomSid, _tmpDirectSource, _tmpTvArchive, _tmpTvArchiveId, _tmpTvArchiveDuration, _tmpIsAdult, _tmpParentalControl, _tmpFavourite, _tmpSetAsDefault, _tmpArchive, _tmpChannelArchive, _tmpLinkM3u8, _tmpLinkTS);
                  _result.add(_item);
               }

               return _result;
            } finally {
               // Runs whether mapping succeeded or threw, so a failed read still returns the
               // pooled statement.
               _cursor.close();
               _statement.release();
            }
         }
      }, $completion);
   }

   /**
    * Returns one page of a connection's archive channels (tv_archive equal to '1') that belong to
    * categoryId and whose name matches query under LIKE, in ascending name order. Example: limit
    * 10 and offset 30 return at most the 31st to 40th matches in that order, and an empty list
    * once the offset passes the last match.
    */
   @Override
   public final Object searchTvArchiveCategoryByNameAscPaged(long connectionId, String query, String categoryId, int limit, int offset, Continuation<? super List<LiveChannelModel>> $completion) {
      // There are five placeholders. The method receives query before categoryId, but the SQL
      // needs category_id as argument 2 and the name pattern as argument 3, so the binding below
      // follows the SQL order.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * From LiveChannelModel WHERE connectionId = ? AND tv_archive = '1' AND category_id = ? AND name LIKE ? ORDER BY name ASC LIMIT ? OFFSET ?", 5);
      int _argIndex = 1;
      _statement.bindLong(_argIndex, connectionId);
      _argIndex = 2;
      // A null categoryId binds NULL, which no category_id = ? comparison can match, so the page
      // is empty.
      if (categoryId == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, categoryId);
      }

      _argIndex = 3;
      // The pattern is bound as given; the caller supplies any % or _ wildcards. A null query
      // binds NULL and matches nothing, so the page is again empty.
      if (query == null) {
         _statement.bindNull(_argIndex);
      } else {
         _statement.bindString(_argIndex, query);
      }

      // The ints are widened to long. A negative limit lifts the cap in SQLite, and offset counts
      // matches skipped after the ASC sort.
      _argIndex = 4;
      _statement.bindLong(_argIndex, (long)limit);
      _argIndex = 5;
      _statement.bindLong(_argIndex, (long)offset);
      // Made fresh for this call and passed to CoroutinesRoom.execute with the continuation.
      CancellationSignal _cancellationSignal = SupportSQLiteCompat.Api16Impl.createCancellationSignal();
      // No transaction is opened; the Callable's list is what $completion receives.
      return CoroutinesRoom.execute(this.__db, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
         @Override
         public List<LiveChannelModel> call() {
            // Only some holders are declared outside the loop here, and the rest inside it. Either
            // way, each one is assigned on every row before the model is built.
            String _tmpStreamIcon;
            String _tmpUserAgent;
            String _tmpCustomSid;
            String _tmpTvArchive;
            String _tmpTvArchiveId;
            String _tmpLinkM3u8;
            // Runs the five-argument statement; the finally block below closes this cursor and
            // releases the statement.
            Cursor _cursor = DBUtil.query(LiveChannelDaoImpl2.this.__db, _statement, false, (CancellationSignal)null);

            try {
               // Column lookup happens once and fails fast if the result lacks any expected
               // column, before rows are mapped.
               int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
               int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor, "connectionId");
               int _cursorIndexOfNum = CursorUtil.getColumnIndexOrThrow(_cursor, "num");
               int _cursorIndexOfChannelCountPerCategory = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_count_per_group");
               int _cursorIndexOfDefaultCategoryIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "default_category_index");
               int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "category_id");
               int _cursorIndexOfCategoryName = CursorUtil.getColumnIndexOrThrow(_cursor, "category_name");
               int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
               int _cursorIndexOfStreamType = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_type");
               int _cursorIndexOfStreamId = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_id");
               int _cursorIndexOfStreamIcon = CursorUtil.getColumnIndexOrThrow(_cursor, "stream_icon");
               int _cursorIndexOfEpgChannelId = CursorUtil.getColumnIndexOrThrow(_cursor, "epg_channel_id");
               int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
               int _cursorIndexOfAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "added");
               int _cursorIndexOfCustomSid = CursorUtil.getColumnIndexOrThrow(_cursor, "custom_sid");
               int _cursorIndexOfDirectSource = CursorUtil.getColumnIndexOrThrow(_cursor, "direct_source");
               int _cursorIndexOfTvArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive");
               int _cursorIndexOfTvArchiveId = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive_id");
               int _cursorIndexOfTvArchiveDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "tv_archive_duration");
               int _cursorIndexOfIsAdult = CursorUtil.getColumnIndexOrThrow(_cursor, "is_adult");
               int _cursorIndexOfParentalControl = CursorUtil.getColumnIndexOrThrow(_cursor, "parental_control");
               int _cursorIndexOfFavourite = CursorUtil.getColumnIndexOrThrow(_cursor, "favourite");
               int _cursorIndexOfSetAsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "set_as_default");
               int _cursorIndexOfArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "archive");
               int _cursorIndexOfChannelArchive = CursorUtil.getColumnIndexOrThrow(_cursor, "channel_archive");
               int _cursorIndexOfLinkM3u8 = CursorUtil.getColumnIndexOrThrow(_cursor, "linkM3u8");
               int _cursorIndexOfLinkTS = CursorUtil.getColumnIndexOrThrow(_cursor, "linkTS");
               // Never larger than limit when limit is non-negative, since SQLite caps the rows
               // returned.
               List<LiveChannelModel> _result = new ArrayList<>(_cursor.getCount());

               // The cursor is walked forward once, so the list keeps the ascending name order
               // produced by the query.
               while(_cursor.moveToNext()) {
                  long _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                  long _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                  long _tmpNum = _cursor.getLong(_cursorIndexOfNum);
                  int _tmpChannelCountPerGroup = _cursor.getInt(_cursorIndexOfChannelCountPerCategory);
                  int _tmpDefaultCategoryIndex = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
                  String _tmpCategoryId;
                  // Every row reaching here matched category_id = ?, so this branch only yields
                  // null if the schema allows it; the check keeps the mapping uniform.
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

                  // Always '1' for rows returned by this query, given its WHERE clause, yet it is
                  // still read as text like every other tv_archive value.
                  if (_cursor.isNull(_cursorIndexOfTvArchive)) {
                     _tmpTvArchive = null;
                  } else {
                     _tmpTvArchive = _cursor.getString(_cursorIndexOfTvArchive);
                  }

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

                  // Integer flags map to booleans with nonzero as true; no isNull check is made on
                  // these columns.
                  boolean _tmpIsAdult;
                  if (_cursor.getInt(_cursorIndexOfIsAdult) != 0) {
                     _tmpIsAdult = true;
                  } else {
                     _tmpIsAdult = false;
                  }

                  boolean _tmpParentalControl;
                  if (_cursor.getInt(_cursorIndexOfParentalControl) != 0) {
                     _tmpParentalControl = true;
                  } else {
                     _tmpParentalControl = false;
                  }

                  boolean _tmpFavourite;
                  if (_cursor.getInt(_cursorIndexOfFavourite) != 0) {
                     _tmpFavourite = true;
                  } else {
                     _tmpFavourite = false;
                  }

                  boolean _tmpSetAsDefault;
                  if (_cursor.getInt(_cursorIndexOfSetAsDefault) != 0) {
                     _tmpSetAsDefault = true;
                  } else {
                     _tmpSetAsDefault = false;
                  }

                  boolean _tmpArchive;
                  if (_cursor.getInt(_cursorIndexOfArchive) != 0) {
                     _tmpArchive = true;
                  } else {
                     _tmpArchive = false;
                  }

                  boolean _tmpChannelArchive;
                  if (_cursor.getInt(_cursorIndexOfChannelArchive) != 0) {
                     _tmpChannelArchive = true;
                  } else {
                     _tmpChannelArchive = false;
                  }

                  // The holder declared outside the loop is overwritten on each row, so a NULL
                  // link in one row never reuses the previous row's value.
                  if (_cursor.isNull(_cursorIndexOfLinkM3u8)) {
                     _tmpLinkM3u8 = null;
                  } else {
                     _tmpLinkM3u8 = _cursor.getString(_cursorIndexOfLinkM3u8);
                  }

                  String _tmpLinkTS;
                  if (_cursor.isNull(_cursorIndexOfLinkTS)) {
                     _tmpLinkTS = null;
                  } else {
                     _tmpLinkTS = _cursor.getString(_cursorIndexOfLinkTS);
                  }

                  // Same positional order as the other mappings; keep all three in step when
                  // LiveChannelModel's constructor changes.
                  LiveChannelModel _item = new LiveChannelModel(_tmpUid, _tmpConnectionId, _tmpNum, _tmpChannelCountPerGroup, _tmpDefaultCategoryIndex, _tmpCategoryId, _tmpCategoryName, _tmpName, _tmpStreamType, _tmpStreamId, _tmpStreamIcon, _tmpEpgChannelId, _tmpUserAgent, _tmpAdded, _tmpCustomSid, _tmpDirectSource, _tmpTvArchive, _tmpTvArchiveId, _tmpTvArchiveDuration, _tmpIsAdult, _tmpParentalControl, _tmpFavourite, _tmpSetAsDefault, _tmpArchive, _tmpChannelArchive, _tmpLinkM3u8, _tmpLinkTS);
                  _result.add(_item);
               }

               return _result;
            } finally {
               // Closes the cursor and then releases the statement back to its pool, on success
               // and on failure alike; neither may be used afterwards.
               _cursor.close();
               _statement.release();
            }
         }
      }, $completion);
   }
}
