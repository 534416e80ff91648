/*
 * Implements the XstreamUserInfoDao operations over Room. Each method packs its SQL work into a
 * Callable and passes it to CoroutinesRoom.execute, which runs it on Room's executors and resumes
 * the given Continuation with the result; the Object return follows the Kotlin suspend convention.
 * Writes pass true and open their own transaction. Reads pass false plus a cancellation signal,
 * run a pooled RoomSQLiteQuery, and map each row column by column into XstreamUserInfoModel,
 * turning SQL NULL into Java null. The insert adapter and the shared delete statement are built
 * once in the constructor and reused by every call.
 */
package app.vod;

import android.database.Cursor;
import android.os.CancellationSignal;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.XstreamUserInfoModel;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class XstreamUserInfoDaoImpl implements XstreamUserInfoDao {
    /**
     * Typed as RoomDatabase although the constructor receives PSDatabase; every transaction and
     * query below goes through this single reference.
     */
    public final androidx.room.RoomDatabase database;

    /**
     * Created once per DAO and reused by every insertXstreamUserInfos call.
     */
    public final XstreamUserInfoInsertAdapter insertAdapter;

    /**
     * A shared statement reused across deleteAllXstreamUserInfo calls; each acquire is paired with
     * a release in a finally block, so the compiled statement goes back for reuse.
     */
    public final DeleteAllXstreamUserInfoStatement deleteAdapter;

    /**
     * Both helpers are bound to the same database passed in, so every read and write of this DAO
     * shares one connection pool and one transaction state.
     */
    public XstreamUserInfoDaoImpl(PSDatabase database) {
        this.database = database;
        insertAdapter =new XstreamUserInfoInsertAdapter(database);
        deleteAdapter = new DeleteAllXstreamUserInfoStatement(database);
    }

    /**
     * The delete runs inside an explicit transaction on top of Room's transaction handling and
     * completes with Unit once it has committed.
     */
    @Override
    public Object deleteAllXstreamUserInfo(Continuation<? super Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(database,true,new Callable<Unit>() {
            @Override
            public Unit call() {
                // Acquired before the transaction begins and released only after it ends, so the
                // statement stays reserved for this call for the whole write.
                final SupportSQLiteStatement _stmt = deleteAdapter.acquire();
                // The explicit transaction makes the delete all-or-nothing: if executeUpdateDelete
                // throws, setTransactionSuccessful is skipped and endTransaction rolls back.
                database.beginTransaction();
                try {
                    // The affected-row count is discarded, so callers learn only that the call
                    // completed; with no rows present it still succeeds and affects 0 rows.
                    _stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    // Runs after endTransaction, so even a failed delete hands the statement back
                    // for the next call.
                    deleteAdapter.release(_stmt);
                }
            }
        },continuation);
    }

    /**
     * Reads every stored user-info row and resumes the continuation with them as a list; an empty
     * table yields an empty list.
     */
    @Override
    public Object getAllXstreamUserInfo(Continuation<? super List<XstreamUserInfoModel>> continuation) {
        // There is no WHERE clause, so every row is read, and no ORDER BY, so the list order is
        // whatever SQLite returns.
        final String _sql = "SELECT * From XstreamUserInfoModel ";
        // Takes a pooled query with 0 argument slots because the SQL has no placeholders. It is
        // acquired here on the caller's thread but released inside the callable.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql, 0);
        // Created through the compat helper and handed to execute, which cancels it if the
        // awaiting coroutine is cancelled.
        CancellationSignal _cancellationSignal = androidx.sqlite.db.SupportSQLiteCompat.Api16Impl.createCancellationSignal();
        return androidx.room.CoroutinesRoom.execute(database,false,_cancellationSignal,new Callable<List<XstreamUserInfoModel>>() {
            @Override
            public List<XstreamUserInfoModel> call() {
                final androidx.room.RoomSQLiteQuery _stmt = _statement;
                // The query itself runs without the cancellation signal (null) and without copying
                // the cursor into memory (false).
                final Cursor _cursor = DBUtil.query(database,_stmt,false,null);
                try {
                    // Column positions are resolved once; a renamed or missing column throws
                    // before any row is mapped.
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor,"uid");
                    final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor,"connectionId");
                    final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor,"username");
                    final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor,"password");
                    final int _cursorIndexOfAccountStatus = CursorUtil.getColumnIndexOrThrow(_cursor,"account_status");
                    final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor,"expiry_date");
                    final int _cursorIndexOfIsTrial = CursorUtil.getColumnIndexOrThrow(_cursor,"set_is_trial");
                    final int _cursorIndexOfActiveConnection = CursorUtil.getColumnIndexOrThrow(_cursor,"active_connection");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor,"created_at");
                    final int _cursorIndexOfMaxConnection = CursorUtil.getColumnIndexOrThrow(_cursor,"max_connection");
                    final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor,"timezone");
                    final int _cursorIndexOfPort = CursorUtil.getColumnIndexOrThrow(_cursor,"port");
                    final int _cursorIndexOfHttpsPort = CursorUtil.getColumnIndexOrThrow(_cursor,"https_port");
                    final int _cursorIndexOfServerProtocol = CursorUtil.getColumnIndexOrThrow(_cursor,"server_protocol");
                    final int _cursorIndexOfRtmpPort = CursorUtil.getColumnIndexOrThrow(_cursor,"rtmp_port");
                    final int _cursorIndexOfTimestampNow = CursorUtil.getColumnIndexOrThrow(_cursor,"timestamp_now");
                    final int _cursorIndexOfTimeNow = CursorUtil.getColumnIndexOrThrow(_cursor,"time_now");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor,"url");
                    // Preallocated with the row count; zero rows leaves it empty.
                    final List<XstreamUserInfoModel> _result = new ArrayList<XstreamUserInfoModel>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final XstreamUserInfoModel _item;
                        // uid is a nullable Integer here and is read with getInt only when the
                        // column is not NULL, so a row without a uid maps to null rather than 0.
                        final Integer _tmpUid;
                        if (_cursor.isNull(_cursorIndexOfUid)) {
                            _tmpUid = null;
                        } else {
                            _tmpUid = _cursor.getInt(_cursorIndexOfUid);
                        }
                        // connectionId is a nullable Long. Every field after it is nullable text,
                        // including ports, counts and the trial flag, and each is mapped with the
                        // same isNull check.
                        final Long _tmpConnectionId;
                        if (_cursor.isNull(_cursorIndexOfConnectionId)) {
                            _tmpConnectionId = null;
                        } else {
                            _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                        }
                        final String _tmpUsername;
                        if (_cursor.isNull(_cursorIndexOfUsername)) {
                            _tmpUsername = null;
                        } else {
                            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                        }
                        final String _tmpPassword;
                        if (_cursor.isNull(_cursorIndexOfPassword)) {
                            _tmpPassword = null;
                        } else {
                            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
                        }
                        final String _tmpAccount_status;
                        if (_cursor.isNull(_cursorIndexOfAccountStatus)) {
                            _tmpAccount_status = null;
                        } else {
                            _tmpAccount_status = _cursor.getString(_cursorIndexOfAccountStatus);
                        }
                        final String _tmpExpiry_date;
                        if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
                            _tmpExpiry_date = null;
                        } else {
                            _tmpExpiry_date = _cursor.getString(_cursorIndexOfExpiryDate);
                        }
                        final String _tmpSet_is_trial;
                        if (_cursor.isNull(_cursorIndexOfIsTrial)) {
                            _tmpSet_is_trial = null;
                        } else {
                            _tmpSet_is_trial = _cursor.getString(_cursorIndexOfIsTrial);
                        }
                        final String _tmpActive_connection;
                        if (_cursor.isNull(_cursorIndexOfActiveConnection)) {
                            _tmpActive_connection = null;
                        } else {
                            _tmpActive_connection = _cursor.getString(_cursorIndexOfActiveConnection);
                        }
                        final String _tmpCreated_at;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmpCreated_at = null;
                        } else {
                            _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
                        }
                        final String _tmpMax_connection;
                        if (_cursor.isNull(_cursorIndexOfMaxConnection)) {
                            _tmpMax_connection = null;
                        } else {
                            _tmpMax_connection = _cursor.getString(_cursorIndexOfMaxConnection);
                        }
                        final String _tmpTimezone;
                        if (_cursor.isNull(_cursorIndexOfTimezone)) {
                            _tmpTimezone = null;
                        } else {
                            _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
                        }
                        // Ports are kept as strings, so a stored 8080 arrives as the text "8080"
                        // and is not parsed or checked here.
                        final String _tmpPort;
                        if (_cursor.isNull(_cursorIndexOfPort)) {
                            _tmpPort = null;
                        } else {
                            _tmpPort = _cursor.getString(_cursorIndexOfPort);
                        }
                        final String _tmpHttps_port;
                        if (_cursor.isNull(_cursorIndexOfHttpsPort)) {
                            _tmpHttps_port = null;
                        } else {
                            _tmpHttps_port = _cursor.getString(_cursorIndexOfHttpsPort);
                        }
                        final String _tmpServer_protocol;
                        if (_cursor.isNull(_cursorIndexOfServerProtocol)) {
                            _tmpServer_protocol = null;
                        } else {
                            _tmpServer_protocol = _cursor.getString(_cursorIndexOfServerProtocol);
                        }
                        final String _tmpRtmp_port;
                        if (_cursor.isNull(_cursorIndexOfRtmpPort)) {
                            _tmpRtmp_port = null;
                        } else {
                            _tmpRtmp_port = _cursor.getString(_cursorIndexOfRtmpPort);
                        }
                        final String _tmpTimestamp_now;
                        if (_cursor.isNull(_cursorIndexOfTimestampNow)) {
                            _tmpTimestamp_now = null;
                        } else {
                            _tmpTimestamp_now = _cursor.getString(_cursorIndexOfTimestampNow);
                        }
                        final String _tmpTime_now;
                        if (_cursor.isNull(_cursorIndexOfTimeNow)) {
                            _tmpTime_now = null;
                        } else {
                            _tmpTime_now = _cursor.getString(_cursorIndexOfTimeNow);
                        }
                        final String _tmpUrl;
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        }
                        // Eighteen positional arguments, in the model constructor's order. Since
                        // sixteen of them are Strings, swapping two would compile and silently mix
                        // up fields.
                        _item = new XstreamUserInfoModel(_tmpUid,_tmpConnectionId,_tmpUsername,_tmpPassword,_tmpAccount_status,_tmpExpiry_date,_tmpSet_is_trial,_tmpActive_connection,_tmpCreated_at,_tmpMax_connection,_tmpTimezone,_tmpPort,_tmpHttps_port,_tmpServer_protocol,_tmpRtmp_port,_tmpTimestamp_now,_tmpTime_now,_tmpUrl);
                        _result.add(_item);
                    }
                    // Returned from inside the try, so the finally block still closes the cursor
                    // and releases the pooled query.
                    return _result;
                } finally {
                    // After release the query may be handed to another caller, so it must not be
                    // touched again once this block has run.
                    _cursor.close();
                    _stmt.release();
                }
            }
        },continuation);
    }

    /**
     * Inserts all given models in one transaction and resumes with Unit; an empty array commits
     * without writing anything.
     */
    @Override
    public Object insertXstreamUserInfos(XstreamUserInfoModel[] info, Continuation<? super Unit> continuation) {
        return androidx.room.CoroutinesRoom.execute(database,true,new Callable<Unit>() {
            @Override
            public Unit call() {
                database.beginTransaction();
                try {
                    // The whole array goes to the adapter in one call. Either every model is
                    // written or, if an exception occurs, none is, because the transaction then
                    // rolls back.
                    insertAdapter.insert(info);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    // Runs even on failure; if setTransactionSuccessful did not run, this rolls
                    // back.
                    database.endTransaction();
                }
            }
        },continuation);
    }

    /**
     * Looks up the row for one connection id and resumes with it, or with null when no row
     * matches.
     */
    @Override
    public Object getXstreamUserInfo(long connectionId, Continuation<? super XstreamUserInfoModel> continuation) {
        final String _sql = "SELECT * From XstreamUserInfoModel WHERE connectionId = ?";
        // Reserves one argument slot for the single placeholder; binding indexes start at 1.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire(_sql,1);
        int _argIndex = 1;
        // Bound here, before execute, so the value is already fixed when the callable later runs.
        _statement.bindLong(_argIndex,connectionId);
        final CancellationSignal _cancellationSignal = androidx.sqlite.db.SupportSQLiteCompat.Api16Impl.createCancellationSignal();
        return androidx.room.CoroutinesRoom.execute(database,false,_cancellationSignal,new Callable<XstreamUserInfoModel>() {
            @Override
            public XstreamUserInfoModel call() {
                final androidx.room.RoomSQLiteQuery _stmt = _statement;
                final Cursor _cursor = DBUtil.query(database,_stmt,false,null);
                try {
                    // Uses the same column set and lookup as the list query; a missing column
                    // throws before the row is read.
                    final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor,"uid");
                    final int _cursorIndexOfConnectionId = CursorUtil.getColumnIndexOrThrow(_cursor,"connectionId");
                    final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor,"username");
                    final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor,"password");
                    final int _cursorIndexOfAccountStatus = CursorUtil.getColumnIndexOrThrow(_cursor,"account_status");
                    final int _cursorIndexOfExpiryDate = CursorUtil.getColumnIndexOrThrow(_cursor,"expiry_date");
                    final int _cursorIndexOfIsTrial = CursorUtil.getColumnIndexOrThrow(_cursor,"set_is_trial");
                    final int _cursorIndexOfActiveConnection = CursorUtil.getColumnIndexOrThrow(_cursor,"active_connection");
                    final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor,"created_at");
                    final int _cursorIndexOfMaxConnection = CursorUtil.getColumnIndexOrThrow(_cursor,"max_connection");
                    final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor,"timezone");
                    final int _cursorIndexOfPort = CursorUtil.getColumnIndexOrThrow(_cursor,"port");
                    final int _cursorIndexOfHttpsPort = CursorUtil.getColumnIndexOrThrow(_cursor,"https_port");
                    final int _cursorIndexOfServerProtocol = CursorUtil.getColumnIndexOrThrow(_cursor,"server_protocol");
                    final int _cursorIndexOfRtmpPort = CursorUtil.getColumnIndexOrThrow(_cursor,"rtmp_port");
                    final int _cursorIndexOfTimestampNow = CursorUtil.getColumnIndexOrThrow(_cursor,"timestamp_now");
                    final int _cursorIndexOfTimeNow = CursorUtil.getColumnIndexOrThrow(_cursor,"time_now");
                    final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor,"url");
                    final XstreamUserInfoModel _result;
                    // Only the first row is mapped. With two rows for connection 7, one model
                    // comes back and the other is ignored, and since the SQL has no ORDER BY,
                    // which one is not fixed. moveToFirst returns false when there are no rows.
                    if (_cursor.moveToFirst()) {
                        final Integer _tmpUid;
                        if (_cursor.isNull(_cursorIndexOfUid)) {
                            _tmpUid = null;
                        } else {
                            _tmpUid = _cursor.getInt(_cursorIndexOfUid);
                        }
                        final Long _tmpConnectionId;
                        if (_cursor.isNull(_cursorIndexOfConnectionId)) {
                            _tmpConnectionId = null;
                        } else {
                            _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId);
                        }
                        final String _tmpUsername;
                        if (_cursor.isNull(_cursorIndexOfUsername)) {
                            _tmpUsername = null;
                        } else {
                            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
                        }
                        final String _tmpPassword;
                        if (_cursor.isNull(_cursorIndexOfPassword)) {
                            _tmpPassword = null;
                        } else {
                            _tmpPassword = _cursor.getString(_cursorIndexOfPassword);
                        }
                        final String _tmpAccount_status;
                        if (_cursor.isNull(_cursorIndexOfAccountStatus)) {
                            _tmpAccount_status = null;
                        } else {
                            _tmpAccount_status = _cursor.getString(_cursorIndexOfAccountStatus);
                        }
                        final String _tmpExpiry_date;
                        if (_cursor.isNull(_cursorIndexOfExpiryDate)) {
                            _tmpExpiry_date = null;
                        } else {
                            _tmpExpiry_date = _cursor.getString(_cursorIndexOfExpiryDate);
                        }
                        final String _tmpSet_is_trial;
                        if (_cursor.isNull(_cursorIndexOfIsTrial)) {
                            _tmpSet_is_trial = null;
                        } else {
                            _tmpSet_is_trial = _cursor.getString(_cursorIndexOfIsTrial);
                        }
                        final String _tmpActive_connection;
                        if (_cursor.isNull(_cursorIndexOfActiveConnection)) {
                            _tmpActive_connection = null;
                        } else {
                            _tmpActive_connection = _cursor.getString(_cursorIndexOfActiveConnection);
                        }
                        final String _tmpCreated_at;
                        if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
                            _tmpCreated_at = null;
                        } else {
                            _tmpCreated_at = _cursor.getString(_cursorIndexOfCreatedAt);
                        }
                        final String _tmpMax_connection;
                        if (_cursor.isNull(_cursorIndexOfMaxConnection)) {
                            _tmpMax_connection = null;
                        } else {
                            _tmpMax_connection = _cursor.getString(_cursorIndexOfMaxConnection);
                        }
                        final String _tmpTimezone;
                        if (_cursor.isNull(_cursorIndexOfTimezone)) {
                            _tmpTimezone = null;
                        } else {
                            _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
                        }
                        final String _tmpPort;
                        if (_cursor.isNull(_cursorIndexOfPort)) {
                            _tmpPort = null;
                        } else {
                            _tmpPort = _cursor.getString(_cursorIndexOfPort);
                        }
                        final String _tmpHttps_port;
                        if (_cursor.isNull(_cursorIndexOfHttpsPort)) {
                            _tmpHttps_port = null;
                        } else {
                            _tmpHttps_port = _cursor.getString(_cursorIndexOfHttpsPort);
                        }
                        final String _tmpServer_protocol;
                        if (_cursor.isNull(_cursorIndexOfServerProtocol)) {
                            _tmpServer_protocol = null;
                        } else {
                            _tmpServer_protocol = _cursor.getString(_cursorIndexOfServerProtocol);
                        }
                        final String _tmpRtmp_port;
                        if (_cursor.isNull(_cursorIndexOfRtmpPort)) {
                            _tmpRtmp_port = null;
                        } else {
                            _tmpRtmp_port = _cursor.getString(_cursorIndexOfRtmpPort);
                        }
                        final String _tmpTimestamp_now;
                        if (_cursor.isNull(_cursorIndexOfTimestampNow)) {
                            _tmpTimestamp_now = null;
                        } else {
                            _tmpTimestamp_now = _cursor.getString(_cursorIndexOfTimestampNow);
                        }
                        final String _tmpTime_now;
                        if (_cursor.isNull(_cursorIndexOfTimeNow)) {
                            _tmpTime_now = null;
                        } else {
                            _tmpTime_now = _cursor.getString(_cursorIndexOfTimeNow);
                        }
                        final String _tmpUrl;
                        if (_cursor.isNull(_cursorIndexOfUrl)) {
                            _tmpUrl = null;
                        } else {
                            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
                        }
                        // Uses the same 18-argument mapping as getAllXstreamUserInfo, but builds
                        // the model once instead of once per row.
                        _result = new XstreamUserInfoModel(_tmpUid,_tmpConnectionId,_tmpUsername,_tmpPassword,_tmpAccount_status,_tmpExpiry_date,_tmpSet_is_trial,_tmpActive_connection,_tmpCreated_at,_tmpMax_connection,_tmpTimezone,_tmpPort,_tmpHttps_port,_tmpServer_protocol,_tmpRtmp_port,_tmpTimestamp_now,_tmpTime_now,_tmpUrl);
                    } else {
                        // No matching row gives null, and that null is what the continuation
                        // receives.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // The cursor and pooled query are freed even when mapping throws, for example
                    // on a missing column.
                    _cursor.close();
                    _stmt.release();
                }
            }
        },continuation);
    }
}
