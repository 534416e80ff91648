/*
 * Reads live channel rows for one connectionId through Room, and every query takes the same path.
 * It acquires a pooled RoomSQLiteQuery, binds arguments by 1-based position, and passes a Callable
 * to CoroutinesRoom.execute, which runs it away from the caller and resumes the given Continuation
 * with the list. Inside each Callable, the Cursor from b_2.f is walked, every row is copied column
 * by column into a LiveChannelModel, and cursor and statement are let go in a finally block. The
 * favourite archive query walks its cursor twice: the first pass collects one shared list per
 * distinct epg_channel_id, which attachEpgModels receives before the second pass pairs each
 * channel with its list. The grouped query returns one row per category, and the two name searches
 * differ only in their sort column.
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
import z4.a_2;
import z4.b_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import kotlin.coroutines.Continuation;

/*
 * Queries of the LiveChannelDaoImpl2 class that read favourite archive channels with their
 * EPG, archive category groups for a parental-control flag, and channels matched by name.
 * The EPG lists are filled in by
 *   public final void attachEpgModels(ArrayMap<String, ArrayList<EPGModel>> epgMap)
 */
public final class LiveChannelDaoImpl2 implements LiveChannelDao {
  /**
   * Database that every query here runs against. It is passed both to CoroutinesRoom.execute and
   * to b_2.f, so scheduling and the cursor itself come from the same Room instance.
   */
  public final RoomDatabase __db;
  public final LiveChannelInsertionAdapter __insertionAdapterOfLiveChannelModel;
  public final LiveChannelDeletionAdapter __deletionAdapterOfLiveChannelModel;
  public final LiveChannelUpdateAdapter __updateAdapterOfLiveChannelModel;
  public final LiveChannelPreparedStatement __preparedStmtOfLiveChannelModel;

  /**
   * Returns favourite, archive-enabled channels of one connection, each wrapped with an EPG list.
   * The result arrives through $completion, so no rows are read on the calling thread. Channels
   * with equal epg_channel_id values get the very same list object in their wrappers, so a change
   * made through one wrapper's list shows up in the others.
   */
  @Override
  public final Object getFavouriteTvArchiveWithEpg(final long profileId,
      final Continuation<? super List<LiveChannelWithEpgModel>> $completion) {
    // tv_archive and favourite are compared with the literal text '1' in the SQL itself. Only
    // profileId is a bound parameter, which is why acquire below reserves exactly one argument
    // slot.
    final String _sql = "SELECT * FROM LiveChannelModel WHERE connectionId =? AND tv_archive = '1' AND favourite='1'";
    // The statement comes from Room's shared pool; the finally block inside the Callable hands it
    // back after the cursor is closed, so it must not be used again after the query has run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind positions start at 1 and match the single ? in _sql; binding at 0 or at 2 would not
    // fill that placeholder.
    _statement.bindLong(_argIndex, profileId);
    // The signal is handed to CoroutinesRoom.execute, which cancels it when the calling coroutine
    // is cancelled, so a long read can be stopped part way instead of running to the end.
    final CancellationSignal _cancellationSignal = d5.c_2.a_2.b();
    // Passing false runs the Callable outside a transaction. Room schedules it on its query
    // executor and resumes $completion with the returned list, or with the exception thrown inside
    // call.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LiveChannelWithEpgModel>>() {
      @Override
      public List<LiveChannelWithEpgModel> call() throws Exception {
        // This cursor is walked twice below, once to collect EPG keys and once to build results,
        // so it must allow moving back to before its first row.
        final Cursor _cursor = b_2.f(__db, _statement, true, null);
        try {
          // Each column is looked up by name once, before any row is read, and the returned
          // positions are reused for every row. Lookup by name keeps the mapping independent of
          // the column order that SELECT * produces.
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
          // Keys are epg_channel_id values and each value starts as an empty list. One entry per
          // distinct key, not per row, is what lets several channels share one EPG list.
          final ArrayMap<String, ArrayList<EPGModel>> _collectionEpgModel = new ArrayMap<String, ArrayList<EPGModel>>();
          // First pass reads only the EPG key of each row. With rows whose ids are "a", "a", "b"
          // and null, the map ends with two keys, "a" and "b", each holding one empty list; the
          // null row adds nothing.
          while(_cursor.moveToNext()) {
            if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              final String _tmpKey = _cursor.getString(_cursorIndexOfEpgChannelId);
              // getOrDefault with a null default tells a new key apart from one already seen, so a
              // repeated id reuses the list created for its first row instead of putting a second
              // list over it.
              ArrayList<EPGModel> _tmpGroup = _collectionEpgModel.getOrDefault(_tmpKey, null);
              if (_tmpGroup == null) {
                _tmpGroup = new ArrayList<EPGModel>();
                _collectionEpgModel.put(_tmpKey, _tmpGroup);
              }
            }
          }
          // Rewinds to before the first row so that the next moveToNext lands on row 0. Without
          // this the cursor would still sit past the last row and the second loop would add
          // nothing, giving an empty result.
          _cursor.moveToPosition(-1);
          // Has to sit between the two passes: by now the map holds every key of the result, and
          // the wrappers built next take these same list objects rather than copies.
          attachEpgModels(_collectionEpgModel);
          // Sized to the cursor's row count, since the second pass adds exactly one wrapper per
          // row, including rows whose channel model turns out null.
          final List<LiveChannelWithEpgModel> _result = new ArrayList<LiveChannelWithEpgModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LiveChannelModel _tmpLiveChannelModel;
            // A row maps to a null LiveChannelModel only when all 27 columns are null. If any
            // single column, for example name, has a value, a full model is built and the
            // remaining null text columns become null fields of it.
            if (_cursor.isNull(_cursorIndexOfUid) && _cursor.isNull(_cursorIndexOfConnectionId) && _cursor.isNull(_cursorIndexOfNum) && _cursor.isNull(_cursorIndexOfChannelCountPerGroup) && _cursor.isNull(_cursorIndexOfDefaultCategoryIndex) && _cursor.isNull(_cursorIndexOfCategoryId) && _cursor.isNull(_cursorIndexOfCategoryName) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfStreamType) && _cursor.isNull(_cursorIndexOfStreamId) && _cursor.isNull(_cursorIndexOfStreamIcon) && _cursor.isNull(_cursorIndexOfEpgChannelId) && _cursor.isNull(_cursorIndexOfUserAgent) && _cursor.isNull(_cursorIndexOfAdded) && _cursor.isNull(_cursorIndexOfCustomSid) && _cursor.isNull(_cursorIndexOfDirectSource) && _cursor.isNull(_cursorIndexOfTvArchive) && _cursor.isNull(_cursorIndexOfTvArchiveId) && _cursor.isNull(_cursorIndexOfTvArchiveDuration) && _cursor.isNull(_cursorIndexOfIsAdult) && _cursor.isNull(_cursorIndexOfParentalControl) && _cursor.isNull(_cursorIndexOfFavourite) && _cursor.isNull(_cursorIndexOfSetAsDefault) && _cursor.isNull(_cursorIndexOfArchive) && _cursor.isNull(_cursorIndexOfChannelArchive) && _cursor.isNull(_cursorIndexOfLinkM3u8) && _cursor.isNull(_cursorIndexOfLinkTS)) {
              _tmpLiveChannelModel = null;
            } else {
              final long _tmpUid;
              // uid, connectionId and num are read as long with no null check, unlike the text
              // columns further down, which each test isNull first and store null for a missing
              // value.
              _tmpUid = _cursor.getLong(_cursorIndexOfUid);
              final long _tmpConnectionId;
              _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
              final long _tmpNum;
              _tmpNum = _cursor.getLong(_cursorIndexOfNum);
              final int _tmpChannel_count_per_group;
              _tmpChannel_count_per_group = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
              final int _tmpDefault_category_index;
              _tmpDefault_category_index = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
              final String _tmpCategory_id;
              if (_cursor.isNull(_cursorIndexOfCategoryId)) {
                _tmpCategory_id = null;
              } else {
                _tmpCategory_id = _cursor.getString(_cursorIndexOfCategoryId);
              }
              final String _tmpCategory_name;
              if (_cursor.isNull(_cursorIndexOfCategoryName)) {
                _tmpCategory_name = null;
              } else {
                _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
              }
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpStream_type;
              if (_cursor.isNull(_cursorIndexOfStreamType)) {
                _tmpStream_type = null;
              } else {
                _tmpStream_type = _cursor.getString(_cursorIndexOfStreamType);
              }
              final String _tmpStream_id;
              if (_cursor.isNull(_cursorIndexOfStreamId)) {
                _tmpStream_id = null;
              } else {
                _tmpStream_id = _cursor.getString(_cursorIndexOfStreamId);
              }
              final String _tmpStream_icon;
              if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
                _tmpStream_icon = null;
              } else {
                _tmpStream_icon = _cursor.getString(_cursorIndexOfStreamIcon);
              }
              final String _tmpEpg_channel_id;
              if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
                _tmpEpg_channel_id = null;
              } else {
                _tmpEpg_channel_id = _cursor.getString(_cursorIndexOfEpgChannelId);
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
              final String _tmpCustom_sid;
              if (_cursor.isNull(_cursorIndexOfCustomSid)) {
                _tmpCustom_sid = null;
              } else {
                _tmpCustom_sid = _cursor.getString(_cursorIndexOfCustomSid);
              }
              final String _tmpDirect_source;
              if (_cursor.isNull(_cursorIndexOfDirectSource)) {
                _tmpDirect_source = null;
              } else {
                _tmpDirect_source = _cursor.getString(_cursorIndexOfDirectSource);
              }
              final String _tmpTv_archive;
              if (_cursor.isNull(_cursorIndexOfTvArchive)) {
                _tmpTv_archive = null;
              } else {
                _tmpTv_archive = _cursor.getString(_cursorIndexOfTvArchive);
              }
              final String _tmpTv_archive_id;
              if (_cursor.isNull(_cursorIndexOfTvArchiveId)) {
                _tmpTv_archive_id = null;
              } else {
                _tmpTv_archive_id = _cursor.getString(_cursorIndexOfTvArchiveId);
              }
              final String _tmpTv_archive_duration;
              if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
                _tmpTv_archive_duration = null;
              } else {
                _tmpTv_archive_duration = _cursor.getString(_cursorIndexOfTvArchiveDuration);
              }
              // Flags are read as integers and turned into booleans by comparing with 0: a stored
              // 1 or 2 gives true, and only 0 gives false.
              final boolean _tmpIs_adult;
              final int _tmp;
              _tmp = _cursor.getInt(_cursorIndexOfIsAdult);
              _tmpIs_adult = _tmp != 0;
              final boolean _tmpParental_control;
              final int _tmp_1;
              _tmp_1 = _cursor.getInt(_cursorIndexOfParentalControl);
              _tmpParental_control = _tmp_1 != 0;
              final boolean _tmpFavourite;
              final int _tmp_2;
              _tmp_2 = _cursor.getInt(_cursorIndexOfFavourite);
              _tmpFavourite = _tmp_2 != 0;
              final boolean _tmpSet_as_default;
              final int _tmp_3;
              _tmp_3 = _cursor.getInt(_cursorIndexOfSetAsDefault);
              _tmpSet_as_default = _tmp_3 != 0;
              final boolean _tmpArchive;
              final int _tmp_4;
              _tmp_4 = _cursor.getInt(_cursorIndexOfArchive);
              _tmpArchive = _tmp_4 != 0;
              final boolean _tmpChannel_archive;
              final int _tmp_5;
              _tmp_5 = _cursor.getInt(_cursorIndexOfChannelArchive);
              _tmpChannel_archive = _tmp_5 != 0;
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
              // Arguments follow the order of the column lookups above. The constructor is
              // positional, so adding or reordering a column means changing the lookups, the reads
              // and this call together.
              _tmpLiveChannelModel = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannel_count_per_group,_tmpDefault_category_index,_tmpCategory_id,_tmpCategory_name,_tmpName,_tmpStream_type,_tmpStream_id,_tmpStream_icon,_tmpEpg_channel_id,_tmpUserAgent,_tmpAdded,_tmpCustom_sid,_tmpDirect_source,_tmpTv_archive,_tmpTv_archive_id,_tmpTv_archive_duration,_tmpIs_adult,_tmpParental_control,_tmpFavourite,_tmpSet_as_default,_tmpArchive,_tmpChannel_archive,_tmpLinkM3u8,_tmpLinkTS);
            }
            // Second lookup into the same map, keyed by this row's epg_channel_id; a row without
            // an id skips the map entirely.
            final ArrayList<EPGModel> _tmpEpgModelCollection;
            if (!_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              final String _tmpKey_1 = _cursor.getString(_cursorIndexOfEpgChannelId);
              _tmpEpgModelCollection = _collectionEpgModel.getOrDefault(_tmpKey_1, null);
            } else {
              _tmpEpgModelCollection = null;
            }
            // A null here, from a null id or from an id the map no longer holds, is replaced by a
            // new empty list, so every wrapper carries a non-null list. Rows that did find a list
            // share it with every other row of the same id.
            if (_tmpEpgModelCollection == null) {
              _result.add(new LiveChannelWithEpgModel(_tmpLiveChannelModel, new ArrayList<EPGModel>()));
            } else {
              _result.add(new LiveChannelWithEpgModel(_tmpLiveChannelModel, _tmpEpgModelCollection));
            }
          }
          return _result;
        } finally {
          // Closing the cursor first and then releasing the statement returns the pooled query
          // only after its reader is done. Both run on success and when any getter or
          // attachEpgModels throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns one LiveChannelModel per category_id among archive channels of a connection whose
   * parental_control matches the flag, ordered by default_category_index, with no EPG data
   * attached.
   */
  @Override
  public final Object getParentalTvArchiveCategoryGroups(final long profileId,
      final boolean parentalControl, final Continuation<? super List<LiveChannelModel>> $completion) {
    // GROUP BY category_id collapses each category to a single row and COUNT(*) counts its
    // matching channels; with * beside an aggregate, SQLite fills the other columns from one row
    // of the group. For example, 4 matching channels in category "7" and 2 with a NULL category
    // give two rows with counts 4 and 2, since SQLite puts all NULL category_id values in one
    // group.
    final String _sql = "SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connectionId = ? AND tv_archive = '1' AND parental_control=? GROUP BY category_id ORDER BY default_category_index";
    // Two argument slots: profileId at position 1 and the parental flag at position 2, in the
    // order the ? marks appear in _sql.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, profileId);
    _argIndex = 2;
    // The boolean is bound as 1 or 0, the same integer form in which parental_control is read back
    // with getInt below; true binds 1 and false binds 0.
    final int _tmp = parentalControl ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    final CancellationSignal _cancellationSignal = d5.c_2.a_2.b();
    // Same execution path as the favourite query but with one pass, since no EPG map has to be
    // built before the models are made.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
      @Override
      public List<LiveChannelModel> call() throws Exception {
        // Passes false where the favourite query passes true; this cursor is only walked forward
        // once, from the first row to the last.
        final Cursor _cursor = b_2.f(__db, _statement, false, null);
        try {
          // Positions are resolved once per query, before iteration, and then indexed for every
          // row; a name missing from the result set would show up here, before any model is built.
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
          // Capacity equals the number of groups returned, because each grouped row becomes
          // exactly one model.
          final List<LiveChannelModel> _result = new ArrayList<LiveChannelModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            // Unlike the favourite query there is no all-columns-null check here, so every row
            // becomes a non-null model in the result.
            final LiveChannelModel _item;
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final long _tmpConnectionId;
            _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
            final long _tmpNum;
            _tmpNum = _cursor.getLong(_cursorIndexOfNum);
            final int _tmpChannel_count_per_group;
            _tmpChannel_count_per_group = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
            final int _tmpDefault_category_index;
            _tmpDefault_category_index = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
            final String _tmpCategory_id;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategory_id = null;
            } else {
              _tmpCategory_id = _cursor.getString(_cursorIndexOfCategoryId);
            }
            final String _tmpCategory_name;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategory_name = null;
            } else {
              _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpStream_type;
            if (_cursor.isNull(_cursorIndexOfStreamType)) {
              _tmpStream_type = null;
            } else {
              _tmpStream_type = _cursor.getString(_cursorIndexOfStreamType);
            }
            final String _tmpStream_id;
            if (_cursor.isNull(_cursorIndexOfStreamId)) {
              _tmpStream_id = null;
            } else {
              _tmpStream_id = _cursor.getString(_cursorIndexOfStreamId);
            }
            final String _tmpStream_icon;
            if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
              _tmpStream_icon = null;
            } else {
              _tmpStream_icon = _cursor.getString(_cursorIndexOfStreamIcon);
            }
            final String _tmpEpg_channel_id;
            if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              _tmpEpg_channel_id = null;
            } else {
              _tmpEpg_channel_id = _cursor.getString(_cursorIndexOfEpgChannelId);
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
            final String _tmpCustom_sid;
            if (_cursor.isNull(_cursorIndexOfCustomSid)) {
              _tmpCustom_sid = null;
            } else {
              _tmpCustom_sid = _cursor.getString(_cursorIndexOfCustomSid);
            }
            final String _tmpDirect_source;
            if (_cursor.isNull(_cursorIndexOfDirectSource)) {
              _tmpDirect_source = null;
            } else {
              _tmpDirect_source = _cursor.getString(_cursorIndexOfDirectSource);
            }
            final String _tmpTv_archive;
            if (_cursor.isNull(_cursorIndexOfTvArchive)) {
              _tmpTv_archive = null;
            } else {
              _tmpTv_archive = _cursor.getString(_cursorIndexOfTvArchive);
            }
            final String _tmpTv_archive_id;
            if (_cursor.isNull(_cursorIndexOfTvArchiveId)) {
              _tmpTv_archive_id = null;
            } else {
              _tmpTv_archive_id = _cursor.getString(_cursorIndexOfTvArchiveId);
            }
            final String _tmpTv_archive_duration;
            if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
              _tmpTv_archive_duration = null;
            } else {
              _tmpTv_archive_duration = _cursor.getString(_cursorIndexOfTvArchiveDuration);
            }
            // Any nonzero integer maps to true. Every grouped row comes from channels that passed
            // the parental_control filter, so the parental flag read further down matches the
            // bound value.
            final boolean _tmpIs_adult;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsAdult);
            _tmpIs_adult = _tmp_1 != 0;
            final boolean _tmpParental_control;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfParentalControl);
            _tmpParental_control = _tmp_2 != 0;
            final boolean _tmpFavourite;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfFavourite);
            _tmpFavourite = _tmp_3 != 0;
            final boolean _tmpSet_as_default;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfSetAsDefault);
            _tmpSet_as_default = _tmp_4 != 0;
            final boolean _tmpArchive;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfArchive);
            _tmpArchive = _tmp_5 != 0;
            final boolean _tmpChannel_archive;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfChannelArchive);
            _tmpChannel_archive = _tmp_6 != 0;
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
            // Same positional constructor as in the favourite query; the column reads above must
            // stay in step with its parameter order.
            _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannel_count_per_group,_tmpDefault_category_index,_tmpCategory_id,_tmpCategory_name,_tmpName,_tmpStream_type,_tmpStream_id,_tmpStream_icon,_tmpEpg_channel_id,_tmpUserAgent,_tmpAdded,_tmpCustom_sid,_tmpDirect_source,_tmpTv_archive,_tmpTv_archive_id,_tmpTv_archive_duration,_tmpIs_adult,_tmpParental_control,_tmpFavourite,_tmpSet_as_default,_tmpArchive,_tmpChannel_archive,_tmpLinkM3u8,_tmpLinkTS);
            _result.add(_item);
          }
          // When no archive channel matches, this returns an empty list, not null, so callers can
          // iterate it directly.
          return _result;
        } finally {
          // Cleanup runs even if a getter throws, so the pooled statement is handed back on every
          // exit path of call.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns channels of a connection whose name matches searchText under SQL LIKE, sorted by num,
   * with no EPG lists attached.
   */
  @Override
  public final Object searchChannelsByNameNum(final long profileId, final String searchText,
      final Continuation<? super List<LiveChannelModel>> $completion) {
    // searchText is the whole LIKE pattern and no % is added here. So "news" matches only a name
    // equal to news, ignoring ASCII case, while "%news%" also matches "World News".
    final String _sql = "SELECT * From LiveChannelModel WHERE connectionId = ? AND name LIKE ? ORDER BY num";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, profileId);
    _argIndex = 2;
    // A null searchText is bound as SQL NULL. name LIKE NULL is not true for any row, so the query
    // then returns an empty list rather than failing.
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    final CancellationSignal _cancellationSignal = d5.c_2.a_2.b();
    // Reads forward once and maps each row straight into a model, using the same column-to-field
    // mapping as the other queries.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
      @Override
      public List<LiveChannelModel> call() throws Exception {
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
          // Pre-sized from getCount; with no matches this stays empty and is still returned as a
          // list.
          final List<LiveChannelModel> _result = new ArrayList<LiveChannelModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LiveChannelModel _item;
            final long _tmpUid;
            // uid, connectionId and num are taken as long and the two counters as int, all without
            // isNull checks.
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final long _tmpConnectionId;
            _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
            final long _tmpNum;
            _tmpNum = _cursor.getLong(_cursorIndexOfNum);
            final int _tmpChannel_count_per_group;
            _tmpChannel_count_per_group = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
            final int _tmpDefault_category_index;
            _tmpDefault_category_index = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
            // Each nullable text column is tested with isNull before getString, so a missing value
            // becomes a Java null in the model.
            final String _tmpCategory_id;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategory_id = null;
            } else {
              _tmpCategory_id = _cursor.getString(_cursorIndexOfCategoryId);
            }
            final String _tmpCategory_name;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategory_name = null;
            } else {
              _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpStream_type;
            if (_cursor.isNull(_cursorIndexOfStreamType)) {
              _tmpStream_type = null;
            } else {
              _tmpStream_type = _cursor.getString(_cursorIndexOfStreamType);
            }
            final String _tmpStream_id;
            if (_cursor.isNull(_cursorIndexOfStreamId)) {
              _tmpStream_id = null;
            } else {
              _tmpStream_id = _cursor.getString(_cursorIndexOfStreamId);
            }
            final String _tmpStream_icon;
            if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
              _tmpStream_icon = null;
            } else {
              _tmpStream_icon = _cursor.getString(_cursorIndexOfStreamIcon);
            }
            final String _tmpEpg_channel_id;
            if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              _tmpEpg_channel_id = null;
            } else {
              _tmpEpg_channel_id = _cursor.getString(_cursorIndexOfEpgChannelId);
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
            final String _tmpCustom_sid;
            if (_cursor.isNull(_cursorIndexOfCustomSid)) {
              _tmpCustom_sid = null;
            } else {
              _tmpCustom_sid = _cursor.getString(_cursorIndexOfCustomSid);
            }
            final String _tmpDirect_source;
            if (_cursor.isNull(_cursorIndexOfDirectSource)) {
              _tmpDirect_source = null;
            } else {
              _tmpDirect_source = _cursor.getString(_cursorIndexOfDirectSource);
            }
            final String _tmpTv_archive;
            if (_cursor.isNull(_cursorIndexOfTvArchive)) {
              _tmpTv_archive = null;
            } else {
              _tmpTv_archive = _cursor.getString(_cursorIndexOfTvArchive);
            }
            final String _tmpTv_archive_id;
            if (_cursor.isNull(_cursorIndexOfTvArchiveId)) {
              _tmpTv_archive_id = null;
            } else {
              _tmpTv_archive_id = _cursor.getString(_cursorIndexOfTvArchiveId);
            }
            final String _tmpTv_archive_duration;
            if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
              _tmpTv_archive_duration = null;
            } else {
              _tmpTv_archive_duration = _cursor.getString(_cursorIndexOfTvArchiveDuration);
            }
            // The six flag columns are read as int and turned into booleans by comparing with 0,
            // so a stored 0 is the only value that yields false.
            final boolean _tmpIs_adult;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAdult);
            _tmpIs_adult = _tmp != 0;
            final boolean _tmpParental_control;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfParentalControl);
            _tmpParental_control = _tmp_1 != 0;
            final boolean _tmpFavourite;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFavourite);
            _tmpFavourite = _tmp_2 != 0;
            final boolean _tmpSet_as_default;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfSetAsDefault);
            _tmpSet_as_default = _tmp_3 != 0;
            final boolean _tmpArchive;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfArchive);
            _tmpArchive = _tmp_4 != 0;
            final boolean _tmpChannel_archive;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfChannelArchive);
            _tmpChannel_archive = _tmp_5 != 0;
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
            // Each model goes into the result in cursor order, which is num order from the SQL.
            _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannel_count_per_group,_tmpDefault_category_index,_tmpCategory_id,_tmpCategory_name,_tmpName,_tmpStream_type,_tmpStream_id,_tmpStream_icon,_tmpEpg_channel_id,_tmpUserAgent,_tmpAdded,_tmpCustom_sid,_tmpDirect_source,_tmpTv_archive,_tmpTv_archive_id,_tmpTv_archive_duration,_tmpIs_adult,_tmpParental_control,_tmpFavourite,_tmpSet_as_default,_tmpArchive,_tmpChannel_archive,_tmpLinkM3u8,_tmpLinkTS);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed before the statement is released, on success and on failure
          // alike.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Same search as searchChannelsByNameNum except that rows come back sorted by the added column
   * instead of num.
   */
  @Override
  public final Object searchChannelsByNameAdded(final long profileId, final String searchText,
      final Continuation<? super List<LiveChannelModel>> $completion) {
    // Only the ORDER BY clause differs from the num search, so for the same profileId and
    // searchText both return the same set of rows, just in a different order.
    final String _sql = "SELECT * From LiveChannelModel WHERE connectionId = ? AND name LIKE ? ORDER BY added";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, profileId);
    _argIndex = 2;
    // Null handling follows the num search: a null pattern is bound as SQL NULL and matches no
    // rows.
    if (searchText == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, searchText);
    }
    final CancellationSignal _cancellationSignal = d5.c_2.a_2.b();
    // Runs through CoroutinesRoom.execute like the other queries; the caller suspends until the
    // list is ready or its coroutine is cancelled.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LiveChannelModel>>() {
      @Override
      public List<LiveChannelModel> call() throws Exception {
        final Cursor _cursor = b_2.f(__db, _statement, false, null);
        try {
          // Column positions are found by name before the loop, so the row reads below do not
          // depend on the order of columns in SELECT *.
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
          // One model per matching row; the capacity matches the cursor's row count.
          final List<LiveChannelModel> _result = new ArrayList<LiveChannelModel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final LiveChannelModel _item;
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            final long _tmpConnectionId;
            _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
            final long _tmpNum;
            _tmpNum = _cursor.getLong(_cursorIndexOfNum);
            final int _tmpChannel_count_per_group;
            _tmpChannel_count_per_group = _cursor.getInt(_cursorIndexOfChannelCountPerGroup);
            final int _tmpDefault_category_index;
            _tmpDefault_category_index = _cursor.getInt(_cursorIndexOfDefaultCategoryIndex);
            final String _tmpCategory_id;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategory_id = null;
            } else {
              _tmpCategory_id = _cursor.getString(_cursorIndexOfCategoryId);
            }
            final String _tmpCategory_name;
            if (_cursor.isNull(_cursorIndexOfCategoryName)) {
              _tmpCategory_name = null;
            } else {
              _tmpCategory_name = _cursor.getString(_cursorIndexOfCategoryName);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpStream_type;
            if (_cursor.isNull(_cursorIndexOfStreamType)) {
              _tmpStream_type = null;
            } else {
              _tmpStream_type = _cursor.getString(_cursorIndexOfStreamType);
            }
            final String _tmpStream_id;
            if (_cursor.isNull(_cursorIndexOfStreamId)) {
              _tmpStream_id = null;
            } else {
              _tmpStream_id = _cursor.getString(_cursorIndexOfStreamId);
            }
            final String _tmpStream_icon;
            if (_cursor.isNull(_cursorIndexOfStreamIcon)) {
              _tmpStream_icon = null;
            } else {
              _tmpStream_icon = _cursor.getString(_cursorIndexOfStreamIcon);
            }
            final String _tmpEpg_channel_id;
            if (_cursor.isNull(_cursorIndexOfEpgChannelId)) {
              _tmpEpg_channel_id = null;
            } else {
              _tmpEpg_channel_id = _cursor.getString(_cursorIndexOfEpgChannelId);
            }
            final String _tmpUserAgent;
            if (_cursor.isNull(_cursorIndexOfUserAgent)) {
              _tmpUserAgent = null;
            } else {
              _tmpUserAgent = _cursor.getString(_cursorIndexOfUserAgent);
            }
            // added is mapped as a String, the same stored value the SQL sorted on.
            final String _tmpAdded;
            if (_cursor.isNull(_cursorIndexOfAdded)) {
              _tmpAdded = null;
            } else {
              _tmpAdded = _cursor.getString(_cursorIndexOfAdded);
            }
            final String _tmpCustom_sid;
            if (_cursor.isNull(_cursorIndexOfCustomSid)) {
              _tmpCustom_sid = null;
            } else {
              _tmpCustom_sid = _cursor.getString(_cursorIndexOfCustomSid);
            }
            final String _tmpDirect_source;
            if (_cursor.isNull(_cursorIndexOfDirectSource)) {
              _tmpDirect_source = null;
            } else {
              _tmpDirect_source = _cursor.getString(_cursorIndexOfDirectSource);
            }
            final String _tmpTv_archive;
            if (_cursor.isNull(_cursorIndexOfTvArchive)) {
              _tmpTv_archive = null;
            } else {
              _tmpTv_archive = _cursor.getString(_cursorIndexOfTvArchive);
            }
            final String _tmpTv_archive_id;
            if (_cursor.isNull(_cursorIndexOfTvArchiveId)) {
              _tmpTv_archive_id = null;
            } else {
              _tmpTv_archive_id = _cursor.getString(_cursorIndexOfTvArchiveId);
            }
            final String _tmpTv_archive_duration;
            if (_cursor.isNull(_cursorIndexOfTvArchiveDuration)) {
              _tmpTv_archive_duration = null;
            } else {
              _tmpTv_archive_duration = _cursor.getString(_cursorIndexOfTvArchiveDuration);
            }
            // Flag columns become booleans by comparing with 0; a value of 1 gives true.
            final boolean _tmpIs_adult;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAdult);
            _tmpIs_adult = _tmp != 0;
            final boolean _tmpParental_control;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfParentalControl);
            _tmpParental_control = _tmp_1 != 0;
            final boolean _tmpFavourite;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFavourite);
            _tmpFavourite = _tmp_2 != 0;
            final boolean _tmpSet_as_default;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfSetAsDefault);
            _tmpSet_as_default = _tmp_3 != 0;
            final boolean _tmpArchive;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfArchive);
            _tmpArchive = _tmp_4 != 0;
            final boolean _tmpChannel_archive;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfChannelArchive);
            _tmpChannel_archive = _tmp_5 != 0;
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
            // One model per matching row; a name shared by two channels yields two separate
            // models, not one.
            _item = new LiveChannelModel(_tmpUid,_tmpConnectionId,_tmpNum,_tmpChannel_count_per_group,_tmpDefault_category_index,_tmpCategory_id,_tmpCategory_name,_tmpName,_tmpStream_type,_tmpStream_id,_tmpStream_icon,_tmpEpg_channel_id,_tmpUserAgent,_tmpAdded,_tmpCustom_sid,_tmpDirect_source,_tmpTv_archive,_tmpTv_archive_id,_tmpTv_archive_duration,_tmpIs_adult,_tmpParental_control,_tmpFavourite,_tmpSet_as_default,_tmpArchive,_tmpChannel_archive,_tmpLinkM3u8,_tmpLinkTS);
            _result.add(_item);
          }
          // The list keeps cursor order, so callers get channels sorted by added.
          return _result;
        } finally {
          // Cursor and statement are let go on every exit path, including exceptions thrown while
          // mapping rows.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
