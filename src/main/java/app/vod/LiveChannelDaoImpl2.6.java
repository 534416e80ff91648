/*
 * Provides read and write access to a table of live TV channel rows, each mapped to a
 * LiveChannelModel with 27 fields. Every read builds a parameterised SQL statement, binds its
 * arguments in placeholder order, and hands a Callable to androidx.room.j_2.b with a freshly made
 * CancellationSignal and the caller's Continuation. Inside that Callable a cursor is opened
 * through z4.b_2.f against the shared __db, each row is turned into a model, and both cursor and
 * statement are closed in a finally block. The two update methods instead borrow a reusable
 * statement from a holder field, bind it, execute it between __db.e() and __db.k(), and hand it
 * back through h(). All methods share only __db and the holder fields, so the order that matters
 * is within each method, not between them.
 */
package app.vod;

import android.database.Cursor;
import android.os.CancellationSignal;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel;

import d5.m_2;
import ss.s2_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

/**
 * Implements LiveChannelDao by hand-mapping cursor columns to constructor arguments, so every
 * query here depends on the column names of LiveChannelModel staying as spelled in the lookup
 * strings below.
 */
public final class LiveChannelDaoImpl2 implements LiveChannelDao {
   /**
    * Shared database handle: every read opens its cursor on it, and every write runs its statement
    * between its e() and k() calls.
    */
   public final androidx.room.b2_2 __db;
   public final LiveChannelModelInsertionAdapter __insertionAdapterOfLiveChannelModel;
   /**
    * Holder for the statement run by updateCategoryName; the statement is taken with b() and
    * passed back with h() in a finally block, so each taken statement is always returned even when
    * execution throws.
    */
   public final UpdateCategoryNameStatement __preparedStmtOfUpdateCategoryName;
   public final UpdateFavoriteStatusStatement __preparedStmtOfUpdateFavoriteStatus;
   public final UpdateSetAsDefaultStatusStatement __preparedStmtOfUpdateSetAsDefaultStatus;
   public final UpdateTvArchiveStatusStatement __preparedStmtOfUpdateTvArchiveStatus;
   public final DeleteAllChannelsStatement __preparedStmtOfDeleteAllChannels;
   /**
    * Holder for the statement run by updateChannelArchiveFlag, used with the same take-with-b(),
    * return-with-h() pattern as the other holder fields.
    */
   public final UpdateChannelArchiveFlagStatement __preparedStmtOfUpdateChannelArchiveFlag;
   public final DeleteByConnectionStatement __preparedStmtOfDeleteByConnection;

   /**
    * Loads every favourite channel of one connection whose channel_archive matches the flag, in
    * whatever order the database returns the rows, since the SQL has no ORDER BY.
    */
   @Override
   public final Object getFavouriteChannelsByArchive(long connectionId, boolean channelArchive, Continuation<? super List<LiveChannelModel>> $completion) {
      // The second argument, 2, matches the two ? marks in the SQL; placeholder 1 is connectionId
      // and placeholder 2 is the archive flag, counted from 1 in the order they appear.
      androidx.room.g2_2 _statement = androidx.room.g2_2.d("SELECT * FROM LiveChannelModel WHERE connectionId =? AND favourite = '1' AND channel_archive=?", 2);
      _statement.r2(1, connectionId);
      // The boolean is stored as an integer, so true is bound as 1L and false as 0L; with
      // channelArchive = true only rows whose channel_archive equals 1 are returned.
      int _tmp = channelArchive ? 1 : 0;
      _statement.r2(2, (long)_tmp);
      // A new signal is made on every call; it goes only to the outer helper, while the cursor
      // query inside the Callable is given null as its own signal.
      CancellationSignal _cancellationSignal = d5.c_2.a_2.b();
      // _statement is built once per method call and captured by the Callable, which releases it
      // at the end of call(), so each invocation of this method needs and gets a fresh statement.
      return androidx.room.j_2.b(this.__db, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
         @Override
         public List<LiveChannelModel> call() throws Exception {
            // The cursor is opened inside call(), not before, so the query runs wherever the
            // helper runs the Callable rather than on the caller's thread.
            Cursor _cursor = z4.b_2.f(LiveChannelDaoImpl2.this.__db, _statement, false, (CancellationSignal)null);

            ArrayList _resultList;
            try {
               // Column positions are resolved by name once before the loop, so rows are read by
               // index afterwards; renaming a column in the model means changing these strings
               // too.
               int _cursorIndexOfUid = z4.a_2.e(_cursor, "uid");
               int _cursorIndexOfConnectionId = z4.a_2.e(_cursor, "connectionId");
               int _cursorIndexOfNum = z4.a_2.e(_cursor, "num");
               int _cursorIndexOfChannelCountPerGroup = z4.a_2.e(_cursor, "channel_count_per_group");
               int _cursorIndexOfDefaultCategoryIndex = z4.a_2.e(_cursor, "default_category_index");
               int _cursorIndexOfCategoryId = z4.a_2.e(_cursor, "category_id");
               int _cursorIndexOfCategoryName = z4.a_2.e(_cursor, "category_name");
               int _cursorIndexOfName = z4.a_2.e(_cursor, "name");
               int _cursorIndexOfStreamType = z4.a_2.e(_cursor, "stream_type");
               int _cursorIndexOfStreamId = z4.a_2.e(_cursor, "stream_id");
               int _cursorIndexOfStreamIcon = z4.a_2.e(_cursor, "stream_icon");
               int _cursorIndexOfEpgChannelId = z4.a_2.e(_cursor, "epg_channel_id");
               int _cursorIndexOfUserAgent = z4.a_2.e(_cursor, "userAgent");
               int _cursorIndexOfAdded = z4.a_2.e(_cursor, "added");
               int _cursorIndexOfCustomSid = z4.a_2.e(_cursor, "custom_sid");
               int _cursorIndexOfDirectSource = z4.a_2.e(_cursor, "direct_source");
               int _cursorIndexOfTvArchive = z4.a_2.e(_cursor, "tv_archive");
               int _cursorIndexOfTvArchiveId = z4.a_2.e(_cursor, "tv_archive_id");
               int _cursorIndexOfTvArchiveDuration = z4.a_2.e(_cursor, "tv_archive_duration");
               int _cursorIndexOfIsAdult = z4.a_2.e(_cursor, "is_adult");
               int _cursorIndexOfParentalControl = z4.a_2.e(_cursor, "parental_control");
               int _cursorIndexOfFavourite = z4.a_2.e(_cursor, "favourite");
               int _cursorIndexOfSetAsDefault = z4.a_2.e(_cursor, "set_as_default");
               int _cursorIndexOfArchive = z4.a_2.e(_cursor, "archive");
               int _cursorIndexOfChannelArchive = z4.a_2.e(_cursor, "channel_archive");
               int _cursorIndexOfLinkM3u8 = z4.a_2.e(_cursor, "linkM3u8");
               int _cursorIndexOfLinkTS = z4.a_2.e(_cursor, "linkTS");
               // The list is pre-sized to the row count, e.g. 40 matching rows give an initial
               // capacity of 40, so adding rows never forces a resize.
               ArrayList _result = new ArrayList(_cursor.getCount());

               while(true) {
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
                  // This is the only exit from the loop; with zero matching rows the first
                  // moveToNext fails at once and an empty list, never null, is returned.
                  if (!_cursor.moveToNext()) {
                     _resultList = _result;
                     break;
                  }

                  // The two long ids, num and the two int counters are read straight into
                  // primitives without an isNull check, so only the String fields of the model can
                  // come back null.
                  long _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                  long _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                  long _tmpNum = _cursor.getLong(_cursorIndexOfNum);
                  int _tmpChannel_count_per_group = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
                  int _tmpDefault_category_index = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
                  // Each nullable text column is tested with isNull first so that a NULL in the
                  // database becomes a Java null rather than whatever getString would give for it.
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

                  // Flags are read as integers and any non-zero value becomes true, so a stored 1
                  // gives true and 0 gives false.
                  boolean _tmpIs_adult = _cursor.getInt(_cursorIndexOfIsAdult) != 0;
                  boolean _tmpParental_control = _cursor.getInt(_cursorIndexOfParentalControl) != 0;
                  boolean _tmpFavourite = _cursor.getInt(_cursorIndexOfFavourite) != 0;
                  boolean _tmpSet_as_default = _cursor.getInt(_cursorIndexOfSetAsDefault) != 0;
                  boolean _tmpArchive = _cursor.getInt(_cursorIndexOfArchive) != 0;
                  boolean _tmpChannel_archive = _cursor.getInt(_cursorIndexOfChannelArchive) != 0;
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

                  // Arguments are positional and many share the String type, so swapping two of
                  // them would still compile but fill the wrong model fields; the order must
                  // follow the LiveChannelModel constructor exactly.
                  _result.add(new LiveChannelModel(_tmpUid, _tmpConnectionId, _tmpNum, _tmpChannel_count_per_group, _tmpDefault_category_index, _tmpCategoryId, _tmpCategoryName, _tmpName, _tmpStreamType, _tmpStreamId, _tmpStreamIcon, _tmpEpgChannelId, _tmpUserAgent, _tmpAdded, _tmpCustomSid, _tmpDirectSource, _tmpTvArchive, _tmpTvArchiveId, _tmpTvArchiveDuration, _tmpIs_adult, _tmpParental_control, _tmpFavourite, _tmpSet_as_default, _tmpArchive, _tmpChannel_archive, _tmpLinkM3u8, _tmpLinkTS));
               }
            } finally {
               // Closing the cursor and releasing the statement sit in finally so both happen even
               // if a column lookup or a getString call throws partway through the rows.
               _cursor.close();
               _statement.release();
            }

            // The list is returned only after the finally block has closed the cursor; every model
            // already holds copied values, so nothing in it depends on the open cursor.
            return _resultList;
         }
      }, $completion);
   }

   /**
    * Finds channels of one connection that have tv_archive equal to '1' and whose name matches a
    * LIKE pattern, newest-first by name in descending order.
    */
   @Override
   public final Object searchTvArchiveByNameDesc(long connectionId, String query, Continuation<? super List<LiveChannelModel>> $completion) {
      // The query string is bound as is, with no % added here, so the caller decides the match:
      // "%news%" matches any name containing "news", while "news" matches only that exact name;
      // SQLite's LIKE ignores case for ASCII letters.
      androidx.room.g2_2 _statement = androidx.room.g2_2.d("SELECT * From LiveChannelModel WHERE connectionId = ? AND tv_archive = '1' AND name LIKE ? ORDER BY name DESC", 2);
      _statement.r2(1, connectionId);
      // query may be null, so the two branches keep a null away from the string binding call and
      // bind placeholder 2 by a separate call instead.
      if (query == null) {
         _statement.P2(2);
      } else {
         _statement.Y1(2, query);
      }

      CancellationSignal _cancellationSignal = d5.c_2.a_2.b();
      return androidx.room.j_2.b(this.__db, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
         @Override
         public List<LiveChannelModel> call() throws Exception {
            Cursor _cursor = z4.b_2.f(LiveChannelDaoImpl2.this.__db, _statement, false, (CancellationSignal)null);

            ArrayList _resultList;
            try {
               int _cursorIndexOfUid = z4.a_2.e(_cursor, "uid");
               int _cursorIndexOfConnectionId = z4.a_2.e(_cursor, "connectionId");
               int _cursorIndexOfNum = z4.a_2.e(_cursor, "num");
               int _cursorIndexOfChannelCountPerGroup = z4.a_2.e(_cursor, "channel_count_per_group");
               int _cursorIndexOfDefaultCategoryIndex = z4.a_2.e(_cursor, "default_category_index");
               int _cursorIndexOfCategoryId = z4.a_2.e(_cursor, "category_id");
               int _cursorIndexOfCategoryName = z4.a_2.e(_cursor, "category_name");
               int _cursorIndexOfName = z4.a_2.e(_cursor, "name");
               int _cursorIndexOfStreamType = z4.a_2.e(_cursor, "stream_type");
               int _cursorIndexOfStreamId = z4.a_2.e(_cursor, "stream_id");
               int _cursorIndexOfStreamIcon = z4.a_2.e(_cursor, "stream_icon");
               int _cursorIndexOfEpgChannelId = z4.a_2.e(_cursor, "epg_channel_id");
               int _cursorIndexOfUserAgent = z4.a_2.e(_cursor, "userAgent");
               int _cursorIndexOfAdded = z4.a_2.e(_cursor, "added");
               int _cursorIndexOfCustomSid = z4.a_2.e(_cursor, "custom_sid");
               int _cursorIndexOfDirectSource = z4.a_2.e(_cursor, "direct_source");
               int _cursorIndexOfTvArchive = z4.a_2.e(_cursor, "tv_archive");
               int _cursorIndexOfTvArchiveId = z4.a_2.e(_cursor, "tv_archive_id");
               int _cursorIndexOfTvArchiveDuration = z4.a_2.e(_cursor, "tv_archive_duration");
               int _cursorIndexOfIsAdult = z4.a_2.e(_cursor, "is_adult");
               int _cursorIndexOfParentalControl = z4.a_2.e(_cursor, "parental_control");
               int _cursorIndexOfFavourite = z4.a_2.e(_cursor, "favourite");
               int _cursorIndexOfSetAsDefault = z4.a_2.e(_cursor, "set_as_default");
               int _cursorIndexOfArchive = z4.a_2.e(_cursor, "archive");
               int _cursorIndexOfChannelArchive = z4.a_2.e(_cursor, "channel_archive");
               int _cursorIndexOfLinkM3u8 = z4.a_2.e(_cursor, "linkM3u8");
               int _cursorIndexOfLinkTS = z4.a_2.e(_cursor, "linkTS");
               // From here the row mapping is the same as in getFavouriteChannelsByArchive; only
               // the SQL, its bindings and the row order differ.
               ArrayList _result = new ArrayList(_cursor.getCount());

               while(true) {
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
                  if (!_cursor.moveToNext()) {
                     _resultList = _result;
                     break;
                  }

                  long _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                  long _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                  long _tmpNum = _cursor.getLong(_cursorIndexOfNum);
                  int _tmpChannel_count_per_group = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
                  int _tmpDefault_category_index = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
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

                  // A row whose name is NULL can never satisfy name LIKE ?, so for this query
                  // _tmpName is in practice set from getString.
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

                  boolean _tmpIs_adult = _cursor.getInt(_cursorIndexOfIsAdult) != 0;
                  boolean _tmpParental_control = _cursor.getInt(_cursorIndexOfParentalControl) != 0;
                  boolean _tmpFavourite = _cursor.getInt(_cursorIndexOfFavourite) != 0;
                  boolean _tmpSet_as_default = _cursor.getInt(_cursorIndexOfSetAsDefault) != 0;
                  boolean _tmpArchive = _cursor.getInt(_cursorIndexOfArchive) != 0;
                  boolean _tmpChannel_archive = _cursor.getInt(_cursorIndexOfChannelArchive) != 0;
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

                  // Rows are appended in cursor order, so the returned list keeps the descending
                  // name order set by the SQL.
                  _result.add(new LiveChannelModel(_tmpUid, _tmpConnectionId, _tmpNum, _tmpChannel_count_per_group, _tmpDefault_category_index, _tmpCategoryId, _tmpCategoryName, _tmpName, _tmpStreamType, _tmpStreamId, _tmpStreamIcon, _tmpEpgChannelId, _tmpUserAgent, _tmpAdded, _tmpCustomSid, _tmpDirectSource, _tmpTvArchive, _tmpTvArchiveId, _tmpTvArchiveDuration, _tmpIs_adult, _tmpParental_control, _tmpFavourite, _tmpSet_as_default, _tmpArchive, _tmpChannel_archive, _tmpLinkM3u8, _tmpLinkTS));
               }
            } finally {
               _cursor.close();
               _statement.release();
            }

            return _resultList;
         }
      }, $completion);
   }

   /**
    * Runs the same SQL with the same bindings as getFavouriteChannelsByArchive, so both return the
    * same rows for the same arguments; editing one query does not change the other.
    */
   @Override
   public final Object getFavouriteChannelsByArchived(long connectionId, boolean isArchived, Continuation<? super List<LiveChannelModel>> $completion) {
      // Note the favourite filter compares against the literal '1' while the column is read back
      // below with getInt, which gives true for any non-zero value.
      androidx.room.g2_2 _statement = androidx.room.g2_2.d("SELECT * FROM LiveChannelModel WHERE connectionId =? AND favourite = '1' AND channel_archive=?", 2);
      _statement.r2(1, connectionId);
      // Same mapping as the other archive query: isArchived = false binds 0L and keeps only rows
      // whose channel_archive equals 0.
      int _tmp = isArchived ? 1 : 0;
      _statement.r2(2, (long)_tmp);
      CancellationSignal _cancellationSignal = d5.c_2.a_2.b();
      return androidx.room.j_2.b(this.__db, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
         @Override
         public List<LiveChannelModel> call() throws Exception {
            Cursor _cursor = z4.b_2.f(LiveChannelDaoImpl2.this.__db, _statement, false, (CancellationSignal)null);

            ArrayList _resultList;
            try {
               int _cursorIndexOfUid = z4.a_2.e(_cursor, "uid");
               int _cursorIndexOfConnectionId = z4.a_2.e(_cursor, "connectionId");
               int _cursorIndexOfNum = z4.a_2.e(_cursor, "num");
               int _cursorIndexOfChannelCountPerGroup = z4.a_2.e(_cursor, "channel_count_per_group");
               int _cursorIndexOfDefaultCategoryIndex = z4.a_2.e(_cursor, "default_category_index");
               int _cursorIndexOfCategoryId = z4.a_2.e(_cursor, "category_id");
               int _cursorIndexOfCategoryName = z4.a_2.e(_cursor, "category_name");
               int _cursorIndexOfName = z4.a_2.e(_cursor, "name");
               int _cursorIndexOfStreamType = z4.a_2.e(_cursor, "stream_type");
               int _cursorIndexOfStreamId = z4.a_2.e(_cursor, "stream_id");
               int _cursorIndexOfStreamIcon = z4.a_2.e(_cursor, "stream_icon");
               int _cursorIndexOfEpgChannelId = z4.a_2.e(_cursor, "epg_channel_id");
               int _cursorIndexOfUserAgent = z4.a_2.e(_cursor, "userAgent");
               int _cursorIndexOfAdded = z4.a_2.e(_cursor, "added");
               int _cursorIndexOfCustomSid = z4.a_2.e(_cursor, "custom_sid");
               int _cursorIndexOfDirectSource = z4.a_2.e(_cursor, "direct_source");
               int _cursorIndexOfTvArchive = z4.a_2.e(_cursor, "tv_archive");
               int _cursorIndexOfTvArchiveId = z4.a_2.e(_cursor, "tv_archive_id");
               int _cursorIndexOfTvArchiveDuration = z4.a_2.e(_cursor, "tv_archive_duration");
               int _cursorIndexOfIsAdult = z4.a_2.e(_cursor, "is_adult");
               int _cursorIndexOfParentalControl = z4.a_2.e(_cursor, "parental_control");
               int _cursorIndexOfFavourite = z4.a_2.e(_cursor, "favourite");
               int _cursorIndexOfSetAsDefault = z4.a_2.e(_cursor, "set_as_default");
               int _cursorIndexOfArchive = z4.a_2.e(_cursor, "archive");
               int _cursorIndexOfChannelArchive = z4.a_2.e(_cursor, "channel_archive");
               int _cursorIndexOfLinkM3u8 = z4.a_2.e(_cursor, "linkM3u8");
               int _cursorIndexOfLinkTS = z4.a_2.e(_cursor, "linkTS");
               // Capacity and row mapping follow the same steps as the first query; any change to
               // the model's columns must be made in all three mapping loops.
               ArrayList _result = new ArrayList(_cursor.getCount());

               while(true) {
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
                  if (!_cursor.moveToNext()) {
                     _resultList = _result;
                     break;
                  }

                  long _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                  long _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                  long _tmpNum = _cursor.getLong(_cursorIndexOfNum);
                  int _tmpChannel_count_per_group = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
                  int _tmpDefault_category_index = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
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

                  boolean _tmpIs_adult = _cursor.getInt(_cursorIndexOfIsAdult) != 0;
                  boolean _tmpParental_control = _cursor.getInt(_cursorIndexOfParentalControl) != 0;
                  boolean _tmpFavourite = _cursor.getInt(_cursorIndexOfFavourite) != 0;
                  boolean _tmpSet_as_default = _cursor.getInt(_cursorIndexOfSetAsDefault) != 0;
                  boolean _tmpArchive = _cursor.getInt(_cursorIndexOfArchive) != 0;
                  boolean _tmpChannel_archive = _cursor.getInt(_cursorIndexOfChannelArchive) != 0;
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

                  // Each model is built from the current row only; no state is carried between
                  // rows, so row order in the list is the cursor's order.
                  _result.add(new LiveChannelModel(_tmpUid, _tmpConnectionId, _tmpNum, _tmpChannel_count_per_group, _tmpDefault_category_index, _tmpCategoryId, _tmpCategoryName, _tmpName, _tmpStreamType, _tmpStreamId, _tmpStreamIcon, _tmpEpgChannelId, _tmpUserAgent, _tmpAdded, _tmpCustomSid, _tmpDirectSource, _tmpTvArchive, _tmpTvArchiveId, _tmpTvArchiveDuration, _tmpIs_adult, _tmpParental_control, _tmpFavourite, _tmpSet_as_default, _tmpArchive, _tmpChannel_archive, _tmpLinkM3u8, _tmpLinkTS));
               }
            } finally {
               _cursor.close();
               _statement.release();
            }

            return _resultList;
         }
      }, $completion);
   }

   /**
    * Counts the channels of one connection whose name matches a LIKE pattern, using the same
    * pattern rules as searchTvArchiveByNameDesc but without the tv_archive filter.
    */
   @Override
   public final Object countChannelsByName(long connectionId, String query, Continuation<? super Long> $completion) {
      // COUNT(*) yields exactly one row with one column, so the result is read from column 0 of
      // the first row instead of looking a column up by name.
      androidx.room.g2_2 _statement = androidx.room.g2_2.d("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = ? AND name LIKE ?", 2);
      _statement.r2(1, connectionId);
      // A null query takes the separate binding branch, as in the search method, so the string
      // binding call never receives null.
      if (query == null) {
         _statement.P2(2);
      } else {
         _statement.Y1(2, query);
      }

      CancellationSignal _cancellationSignal = d5.c_2.a_2.b();
      return androidx.room.j_2.b(this.__db, false, _cancellationSignal, new Callable<Long>() {
         @Override
         public Long call() throws Exception {
            // The cursor here only ever has the single count row, so no column index lookup or
            // list is needed.
            Cursor _cursor = z4.b_2.f(LiveChannelDaoImpl2.this.__db, _statement, false, (CancellationSignal)null);

            Long _count;
            try {
               Long _result;
               // If the cursor has a first row its value is used, e.g. 3 matching channels give
               // 3L; the else branch is a guard that yields 0L when no row comes back.
               if (_cursor.moveToFirst()) {
                  _result = _cursor.getLong(0);
               } else {
                  _result = 0L;
               }

               _count = _result;
            } finally {
               // As in the list queries, the cursor and statement are released in finally before
               // the boxed count is returned.
               _cursor.close();
               _statement.release();
            }

            return _count;
         }
      }, $completion);
   }

   /**
    * Returns the tv-archive channels of one connection ordered by the added column descending,
    * capped at limit rows.
    */
   @Override
   public final Object getLatestTvArchiveChannels(long connectionId, int limit, Continuation<? super List<LiveChannelModel>> $completion) {
      // added is compared by the database's ordering of its stored values; the SQL gives no
      // secondary sort, so rows with equal added values come back in no fixed order.
      androidx.room.g2_2 _statement = androidx.room.g2_2.d("SELECT * From LiveChannelModel WHERE connectionId = ? AND tv_archive = '1' ORDER BY added DESC LIMIT ?", 2);
      _statement.r2(1, connectionId);
      // limit is an int bound to placeholder 2; with limit = 10 at most 10 rows come back, limit =
      // 0 gives an empty list, and in SQLite a negative LIMIT means no upper bound.
      _statement.r2(2, limit);
      CancellationSignal _cancellationSignal = d5.c_2.a_2.b();
      return androidx.room.j_2.b(this.__db, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
         @Override
         public List<LiveChannelModel> call() throws Exception {
            Cursor _cursor = z4.b_2.f(LiveChannelDaoImpl2.this.__db, _statement, false, (CancellationSignal)null);

            ArrayList _resultList;
            try {
               int _cursorIndexOfUid = z4.a_2.e(_cursor, "uid");
               int _cursorIndexOfConnectionId = z4.a_2.e(_cursor, "connectionId");
               int _cursorIndexOfNum = z4.a_2.e(_cursor, "num");
               int _cursorIndexOfChannelCountPerGroup = z4.a_2.e(_cursor, "channel_count_per_group");
               int _cursorIndexOfDefaultCategoryIndex = z4.a_2.e(_cursor, "default_category_index");
               int _cursorIndexOfCategoryId = z4.a_2.e(_cursor, "category_id");
               int _cursorIndexOfCategoryName = z4.a_2.e(_cursor, "category_name");
               int _cursorIndexOfName = z4.a_2.e(_cursor, "name");
               int _cursorIndexOfStreamType = z4.a_2.e(_cursor, "stream_type");
               int _cursorIndexOfStreamId = z4.a_2.e(_cursor, "stream_id");
               int _cursorIndexOfStreamIcon = z4.a_2.e(_cursor, "stream_icon");
               int _cursorIndexOfEpgChannelId = z4.a_2.e(_cursor, "epg_channel_id");
               int _cursorIndexOfUserAgent = z4.a_2.e(_cursor, "userAgent");
               int _cursorIndexOfAdded = z4.a_2.e(_cursor, "added");
               int _cursorIndexOfCustomSid = z4.a_2.e(_cursor, "custom_sid");
               int _cursorIndexOfDirectSource = z4.a_2.e(_cursor, "direct_source");
               int _cursorIndexOfTvArchive = z4.a_2.e(_cursor, "tv_archive");
               int _cursorIndexOfTvArchiveId = z4.a_2.e(_cursor, "tv_archive_id");
               int _cursorIndexOfTvArchiveDuration = z4.a_2.e(_cursor, "tv_archive_duration");
               int _cursorIndexOfIsAdult = z4.a_2.e(_cursor, "is_adult");
               int _cursorIndexOfParentalControl = z4.a_2.e(_cursor, "parental_control");
               int _cursorIndexOfFavourite = z4.a_2.e(_cursor, "favourite");
               int _cursorIndexOfSetAsDefault = z4.a_2.e(_cursor, "set_as_default");
               int _cursorIndexOfArchive = z4.a_2.e(_cursor, "archive");
               int _cursorIndexOfChannelArchive = z4.a_2.e(_cursor, "channel_archive");
               int _cursorIndexOfLinkM3u8 = z4.a_2.e(_cursor, "linkM3u8");
               int _cursorIndexOfLinkTS = z4.a_2.e(_cursor, "linkTS");
               // Pre-sizing uses the row count after LIMIT has been applied, so the capacity never
               // exceeds limit when limit is non-negative.
               ArrayList _result = new ArrayList(_cursor.getCount());

               while(true) {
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
                  if (!_cursor.moveToNext()) {
                     _resultList = _result;
                     break;
                  }

                  long _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                  long _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                  long _tmpNum = _cursor.getLong(_cursorIndexOfNum);
                  int _tmpChannel_count_per_group = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
                  int _tmpDefault_category_index = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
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

                  // added is read back as text, the same value the SQL sorts on, so callers can
                  // see the ordering key on each model.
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

                  boolean _tmpIs_adult = _cursor.getInt(_cursorIndexOfIsAdult) != 0;
                  boolean _tmpParental_control = _cursor.getInt(_cursorIndexOfParentalControl) != 0;
                  boolean _tmpFavourite = _cursor.getInt(_cursorIndexOfFavourite) != 0;
                  boolean _tmpSet_as_default = _cursor.getInt(_cursorIndexOfSetAsDefault) != 0;
                  boolean _tmpArchive = _cursor.getInt(_cursorIndexOfArchive) != 0;
                  boolean _tmpChannel_archive = _cursor.getInt(_cursorIndexOfChannelArchive) != 0;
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

                  // Appending in cursor order keeps the newest-first order the SQL produced, so
                  // the first element is the row with the largest added value.
                  _result.add(new LiveChannelModel(_tmpUid, _tmpConnectionId, _tmpNum, _tmpChannel_count_per_group, _tmpDefault_category_index, _tmpCategoryId, _tmpCategoryName, _tmpName, _tmpStreamType, _tmpStreamId, _tmpStreamIcon, _tmpEpgChannelId, _tmpUserAgent, _tmpAdded, _tmpCustomSid, _tmpDirectSource, _tmpTvArchive, _tmpTvArchiveId, _tmpTvArchiveDuration, _tmpIs_adult, _tmpParental_control, _tmpFavourite, _tmpSet_as_default, _tmpArchive, _tmpChannel_archive, _tmpLinkM3u8, _tmpLinkTS));
               }
            } finally {
               _cursor.close();
               _statement.release();
            }

            // When no channel of the connection has tv_archive = '1' this is an empty list, never
            // null.
            return _resultList;
         }
      }, $completion);
   }

   /**
    * Sets the archive flag, link and archive id of one channel row chosen by uid, using the
    * statement from __preparedStmtOfUpdateChannelArchiveFlag and completing through the
    * Continuation with s2_2.a.
    */
   @Override
   public final Object updateChannelArchiveFlag(long uid, String m3u8Url, boolean hasArchive, String tvArchiveId, Continuation<? super s2_2> $completion) {
      // Unlike the reads, which pass false, this helper call passes true and has no
      // CancellationSignal of its own.
      return androidx.room.j_2.c(this.__db, true, new Callable<s2_2>() {
         @Override
         public s2_2 call() throws Exception {
            // The statement comes from the shared holder, so it must go back through h() on every
            // path; the finally block below does that.
            m_2 _stmt = LiveChannelDaoImpl2.this.__preparedStmtOfUpdateChannelArchiveFlag.b();
            // hasArchive is bound as an integer flag, so true becomes 1L and false becomes 0L.
            int _tmp = hasArchive ? 1 : 0;
            _stmt.r2(1, (long)_tmp);
            // The placeholder order is not the argument order: the flag is placeholder 1, uid
            // placeholder 2, m3u8Url 3 and tvArchiveId 4, and these indices must match the SQL
            // held by the holder field.
            _stmt.r2(2, uid);
            // m3u8Url and tvArchiveId may each be null, so each has its own branch to keep null
            // away from the string binding call.
            if (m3u8Url == null) {
               _stmt.P2(3);
            } else {
               _stmt.Y1(3, m3u8Url);
            }

            if (tvArchiveId == null) {
               _stmt.P2(4);
            } else {
               _stmt.Y1(4, tvArchiveId);
            }

            // All four values are bound before e() is called, so a failure while binding never
            // reaches the e()/k() pair.
            LiveChannelDaoImpl2.this.__db.e();
            try {
               // w0() runs the bound statement; if it throws, the next line is skipped and control
               // goes straight to the finally block.
               _stmt.w0();
               // Q() is reached only after w0() has returned normally, so it never runs on a
               // failed update.
               LiveChannelDaoImpl2.this.__db.Q();
               return s2_2.a;
            } finally {
               // k() runs on every path after e(), whether w0() succeeded or threw, so each e() is
               // always paired with one k().
               LiveChannelDaoImpl2.this.__db.k();
               // The statement is handed back after k(), on the same path, so the holder always
               // gets back the exact object it gave out.
               LiveChannelDaoImpl2.this.__preparedStmtOfUpdateChannelArchiveFlag.h(_stmt);
            }
         }
      }, $completion);
   }

   /**
    * Renames a category by binding newName and categoryId into the statement from
    * __preparedStmtOfUpdateCategoryName and running it with the same e(), w0(), Q(), k() sequence
    * as updateChannelArchiveFlag.
    */
   @Override
   public final Object updateCategoryName(String newName, String categoryId, Continuation<? super s2_2> $completion) {
      return androidx.room.j_2.c(this.__db, true, new Callable<s2_2>() {
         @Override
         public s2_2 call() throws Exception {
            // Taking the statement inside call() means it is borrowed only while the helper runs
            // this Callable, not while the caller waits.
            m_2 _stmt = LiveChannelDaoImpl2.this.__preparedStmtOfUpdateCategoryName.b();
            // newName may be null; it is bound at placeholder 1 through the null branch in that
            // case rather than the string call.
            if (newName == null) {
               _stmt.P2(1);
            } else {
               _stmt.Y1(1, newName);
            }

            // categoryId is placeholder 2 and may also be null, handled by its own branch in the
            // same way as newName.
            if (categoryId == null) {
               _stmt.P2(2);
            } else {
               _stmt.Y1(2, categoryId);
            }

            // Binding finishes before e(), so the e()/k() pair only wraps the execution step.
            LiveChannelDaoImpl2.this.__db.e();
            try {
               _stmt.w0();
               // s2_2.a is returned only when w0() and Q() both completed; a thrown exception from
               // w0() propagates out of call() after the finally block runs.
               LiveChannelDaoImpl2.this.__db.Q();
               return s2_2.a;
            } finally {
               // k() and the hand-back through h() run in this order on every path, matching
               // updateChannelArchiveFlag, so both write methods leave the database handle and the
               // holders in the same state.
               LiveChannelDaoImpl2.this.__db.k();
               LiveChannelDaoImpl2.this.__preparedStmtOfUpdateCategoryName.h(_stmt);
            }
         }
      }, $completion);
   }
}
