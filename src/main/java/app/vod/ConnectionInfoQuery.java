/*
 * Turns an already-built Room query over connection records into a list of ConnectionInfoModel
 * objects when invoked as a Callable. call() runs the query against the owner's database and
 * resolves the position of each of the 35 expected columns once. It then walks every row, reads
 * each column with the accessor that matches its stored form, and builds one model per row. The
 * owner supplies both the database and the converter instance that is checked before each enum
 * conversion. The cursor and query are freed in a finally block, so each instance serves a single
 * run.
 */
package app.vod;

import android.database.Cursor;

import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel;
import com.dorvobex.purplesdk.sdknums.PSConnectionType;
import com.dorvobex.purplesdk.sdknums.PSLoginType;
import com.dorvobex.purplesdk.sdknums.PSPlaylistType;

import converters.EnumConverters;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ConnectionInfoQuery implements Callable<List<ConnectionInfoModel>> {
    /**
     * Prepared and bound by whoever builds this Callable; call() only reads it, but it releases it
     * at the end, so the creator must not reuse it afterwards.
     */
    public final androidx.room.RoomSQLiteQuery statement;

    /**
     * Gives access to the database to query and to the converter instance that is checked before
     * each enum mapping.
     */
    public final ConnectionInfoDaoImpl owner;

    /**
     * Stores both references and runs nothing; the query executes only when call() is invoked.
     */
    public ConnectionInfoQuery(ConnectionInfoDaoImpl owner, androidx.room.RoomSQLiteQuery _statement) {
        this.owner = owner;
        this.statement = _statement;
    }

    /**
     * Runs the query synchronously on the calling thread and returns one model per row, in cursor
     * order; no rows gives an empty list, never null.
     */
    @Override
    public final List<ConnectionInfoModel> call() {
        final androidx.room.RoomSQLiteQuery _stmt = this.statement;
        // false asks Room not to copy the cursor into memory first, and null attaches no
        // cancellation signal, so the query cannot be cancelled once it starts.
        final Cursor _cursor = DBUtil.query(owner.database, _stmt, false, null);
        try {
            // Positions are looked up once, before the loop, not for every row. A missing column
            // name throws immediately, so a result whose columns differ from these 35 names fails
            // before any row is read.
            final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
            final int _cursorIndexOfPlaylistName = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistName");
            final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
            final int _cursorIndexOfIsOnline = CursorUtil.getColumnIndexOrThrow(_cursor, "online");
            final int _cursorIndexOfDomainUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "domainUrl");
            final int _cursorIndexOfEpgUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "epgUrl");
            final int _cursorIndexOfVodUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vodUrl");
            final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
            final int _cursorIndexOfPassword = CursorUtil.getColumnIndexOrThrow(_cursor, "password");
            final int _cursorIndexOfEpgMode = CursorUtil.getColumnIndexOrThrow(_cursor, "epgMode");
            final int _cursorIndexOfCreatedDate = CursorUtil.getColumnIndexOrThrow(_cursor, "createdDate");
            final int _cursorIndexOfLastLoginDate = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLoginDate");
            final int _cursorIndexOfExpireDate = CursorUtil.getColumnIndexOrThrow(_cursor, "expireDate");
            final int _cursorIndexOfEpgOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "epgOffset");
            final int _cursorIndexOfGroupChannelNumbering = CursorUtil.getColumnIndexOrThrow(_cursor, "group_channel_numbering");
            final int _cursorIndexOfLastLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "lastLogin");
            final int _cursorIndexOfUserAgent = CursorUtil.getColumnIndexOrThrow(_cursor, "userAgent");
            final int _cursorIndexOfResolveBeforeDomain = CursorUtil.getColumnIndexOrThrow(_cursor, "resolveBeforeDomain");
            final int _cursorIndexOfCodeLoginData = CursorUtil.getColumnIndexOrThrow(_cursor, "codeLoginData");
            final int _cursorIndexOfCodeModeToken = CursorUtil.getColumnIndexOrThrow(_cursor, "codeModeToken");
            final int _cursorIndexOfIsDefaultLoginProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultLoginProfile");
            final int _cursorIndexOfIsMainProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isMainProfile");
            final int _cursorIndexOfIsSubProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isSubProfile");
            final int _cursorIndexOfParentProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "parentProfileId");
            final int _cursorIndexOfSubProfileId = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileId");
            final int _cursorIndexOfSubProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileName");
            final int _cursorIndexOfIsDefaultSubLoginProfile = CursorUtil.getColumnIndexOrThrow(_cursor, "isDefaultSubLoginProfile");
            final int _cursorIndexOfLastSubProfileLogin = CursorUtil.getColumnIndexOrThrow(_cursor, "lastSubProfileLogin");
            final int _cursorIndexOfSubProfileIcName = CursorUtil.getColumnIndexOrThrow(_cursor, "subProfileIcName");
            final int _cursorIndexOfDeletedFromLocal = CursorUtil.getColumnIndexOrThrow(_cursor, "deletedFromLocal");
            final int _cursorIndexOfIsDeletedFromServer = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeletedFromServer");
            final int _cursorIndexOfLoginType = CursorUtil.getColumnIndexOrThrow(_cursor, "loginType");
            final int _cursorIndexOfPlaylistType = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistType");
            final int _cursorIndexOfLoginCode = CursorUtil.getColumnIndexOrThrow(_cursor, "loginCode");
            final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
            // Sized from the row count, so the list does not grow while it fills; for 0 rows it
            // starts empty and stays empty.
            final List<ConnectionInfoModel> _result = new ArrayList<>(_cursor.getCount());
            // moveToNext starts before the first row, so each pass handles exactly one row and the
            // loop stops after the last one.
            while(_cursor.moveToNext()) {
                final ConnectionInfoModel _item;
                final long _tmpUid;
                // uid has no null check because the model takes a primitive long here; the date
                // columns and parentProfileId below are read the same way.
                _tmpUid = _cursor.getLong(_cursorIndexOfUid);
                final String _tmpPlaylistName;
                // Nullable text columns all follow one pattern: an explicit isNull test turns SQL
                // NULL into Java null before getString is reached. Every String field below
                // repeats it.
                if (_cursor.isNull(_cursorIndexOfPlaylistName)) {
                    _tmpPlaylistName = null;
                } else {
                    _tmpPlaylistName = _cursor.getString(_cursorIndexOfPlaylistName);
                }
                final PSConnectionType _tmpType;
                // The connection type is stored as text and read into a temporary first, so a NULL
                // column reaches the converter as a Java null.
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getString(_cursorIndexOfType);
                }
                // fails fast if the converters instance is missing
                owner.converters.getClass();
                // toConnectionType is static on EnumConverters, so the result depends on the
                // owner's converter instance only through the presence check above.
                _tmpType = EnumConverters.toConnectionType(_tmp);
                final boolean _tmpIsOnline;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsOnline);
                // Flags are stored as integers and any nonzero value counts as true: 1 and -1 both
                // give true, and only 0 gives false. lastLogin, the profile flags and
                // isDeletedFromServer below use the same rule.
                _tmpIsOnline = _tmp_1 != 0;
                final String _tmpDomainUrl;
                if (_cursor.isNull(_cursorIndexOfDomainUrl)) {
                    _tmpDomainUrl = null;
                } else {
                    _tmpDomainUrl = _cursor.getString(_cursorIndexOfDomainUrl);
                }
                final String _tmpEpgUrl;
                if (_cursor.isNull(_cursorIndexOfEpgUrl)) {
                    _tmpEpgUrl = null;
                } else {
                    _tmpEpgUrl = _cursor.getString(_cursorIndexOfEpgUrl);
                }
                final String _tmpVodUrl;
                if (_cursor.isNull(_cursorIndexOfVodUrl)) {
                    _tmpVodUrl = null;
                } else {
                    _tmpVodUrl = _cursor.getString(_cursorIndexOfVodUrl);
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
                final String _tmpEpgMode;
                if (_cursor.isNull(_cursorIndexOfEpgMode)) {
                    _tmpEpgMode = null;
                } else {
                    _tmpEpgMode = _cursor.getString(_cursorIndexOfEpgMode);
                }
                final long _tmpCreatedDate;
                // Dates are read as raw long values with no conversion, so the model receives
                // exactly the stored number.
                _tmpCreatedDate = _cursor.getLong(_cursorIndexOfCreatedDate);
                final long _tmpLastLoginDate;
                _tmpLastLoginDate = _cursor.getLong(_cursorIndexOfLastLoginDate);
                final long _tmpExpireDate;
                _tmpExpireDate = _cursor.getLong(_cursorIndexOfExpireDate);
                final String _tmpEpgOffset;
                if (_cursor.isNull(_cursorIndexOfEpgOffset)) {
                    _tmpEpgOffset = null;
                } else {
                    _tmpEpgOffset = _cursor.getString(_cursorIndexOfEpgOffset);
                }
                final String _tmpGroupChannelNumbering;
                if (_cursor.isNull(_cursorIndexOfGroupChannelNumbering)) {
                    _tmpGroupChannelNumbering = null;
                } else {
                    _tmpGroupChannelNumbering = _cursor.getString(_cursorIndexOfGroupChannelNumbering);
                }
                final boolean _tmpLastLogin;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfLastLogin);
                _tmpLastLogin = _tmp_2 != 0;
                final String _tmpUserAgent;
                if (_cursor.isNull(_cursorIndexOfUserAgent)) {
                    _tmpUserAgent = null;
                } else {
                    _tmpUserAgent = _cursor.getString(_cursorIndexOfUserAgent);
                }
                final String _tmpResolveBeforeDomain;
                if (_cursor.isNull(_cursorIndexOfResolveBeforeDomain)) {
                    _tmpResolveBeforeDomain = null;
                } else {
                    _tmpResolveBeforeDomain = _cursor.getString(_cursorIndexOfResolveBeforeDomain);
                }
                final String _tmpCodeLoginData;
                if (_cursor.isNull(_cursorIndexOfCodeLoginData)) {
                    _tmpCodeLoginData = null;
                } else {
                    _tmpCodeLoginData = _cursor.getString(_cursorIndexOfCodeLoginData);
                }
                final String _tmpCodeModeToken;
                if (_cursor.isNull(_cursorIndexOfCodeModeToken)) {
                    _tmpCodeModeToken = null;
                } else {
                    _tmpCodeModeToken = _cursor.getString(_cursorIndexOfCodeModeToken);
                }
                final boolean _tmpIsDefaultLoginProfile;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfIsDefaultLoginProfile);
                _tmpIsDefaultLoginProfile = _tmp_3 != 0;
                final boolean _tmpIsMainProfile;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfIsMainProfile);
                _tmpIsMainProfile = _tmp_4 != 0;
                final boolean _tmpIsSubProfile;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfIsSubProfile);
                _tmpIsSubProfile = _tmp_5 != 0;
                final long _tmpParentProfileId;
                _tmpParentProfileId = _cursor.getLong(_cursorIndexOfParentProfileId);
                final String _tmpSubProfileId;
                // Unlike parentProfileId, which is a primitive long, subProfileId is text and may
                // come back null.
                if (_cursor.isNull(_cursorIndexOfSubProfileId)) {
                    _tmpSubProfileId = null;
                } else {
                    _tmpSubProfileId = _cursor.getString(_cursorIndexOfSubProfileId);
                }
                final String _tmpSubProfileName;
                if (_cursor.isNull(_cursorIndexOfSubProfileName)) {
                    _tmpSubProfileName = null;
                } else {
                    _tmpSubProfileName = _cursor.getString(_cursorIndexOfSubProfileName);
                }
                final boolean _tmpIsDefaultSubLoginProfile;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfIsDefaultSubLoginProfile);
                _tmpIsDefaultSubLoginProfile = _tmp_6 != 0;
                final boolean _tmpLastSubProfileLogin;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfLastSubProfileLogin);
                _tmpLastSubProfileLogin = _tmp_7 != 0;
                final String _tmpSubProfileIcName;
                if (_cursor.isNull(_cursorIndexOfSubProfileIcName)) {
                    _tmpSubProfileIcName = null;
                } else {
                    _tmpSubProfileIcName = _cursor.getString(_cursorIndexOfSubProfileIcName);
                }
                // Unlike the other flags, deletedFromLocal is read as nullable text, so its stored
                // form passes through as a string instead of being folded to a boolean.
                final String _tmpDeletedFromLocal;
                if (_cursor.isNull(_cursorIndexOfDeletedFromLocal)) {
                    _tmpDeletedFromLocal = null;
                } else {
                    _tmpDeletedFromLocal = _cursor.getString(_cursorIndexOfDeletedFromLocal);
                }
                final boolean _tmpIsDeletedFromServer;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfIsDeletedFromServer);
                _tmpIsDeletedFromServer = _tmp_8 != 0;
                final PSLoginType _tmpLoginType;
                final String _tmp_9;
                if (_cursor.isNull(_cursorIndexOfLoginType)) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = _cursor.getString(_cursorIndexOfLoginType);
                }
                owner.converters.getClass();
                // The login type follows the same text-then-convert path as the connection type,
                // including the converter check just before it.
                _tmpLoginType = EnumConverters.toLoginType(_tmp_9);
                final PSPlaylistType _tmpPlaylistType;
                final String _tmp_10;
                if (_cursor.isNull(_cursorIndexOfPlaylistType)) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = _cursor.getString(_cursorIndexOfPlaylistType);
                }
                owner.converters.getClass();
                // The playlist type is mapped the same way, so all three enum columns go through
                // EnumConverters.
                _tmpPlaylistType = EnumConverters.toPlaylistType(_tmp_10);
                final String _tmpLoginCode;
                if (_cursor.isNull(_cursorIndexOfLoginCode)) {
                    _tmpLoginCode = null;
                } else {
                    _tmpLoginCode = _cursor.getString(_cursorIndexOfLoginCode);
                }
                final String _tmpPlaylistId;
                if (_cursor.isNull(_cursorIndexOfPlaylistId)) {
                    _tmpPlaylistId = null;
                } else {
                    _tmpPlaylistId = _cursor.getString(_cursorIndexOfPlaylistId);
                }
                // The 35 arguments are positional and must follow the model constructor's
                // parameter order exactly. Many neighbours share a type, such as the String URL
                // fields or the boolean profile flags, so a swap would still compile but put
                // values into the wrong fields.
                _item = new ConnectionInfoModel(_tmpUid,_tmpPlaylistName,_tmpType,_tmpIsOnline,_tmpDomainUrl,_tmpEpgUrl,_tmpVodUrl,_tmpUsername,_tmpPassword,_tmpEpgMode,_tmpCreatedDate,_tmpLastLoginDate,_tmpExpireDate,_tmpEpgOffset,_tmpGroupChannelNumbering,_tmpLastLogin,_tmpUserAgent,_tmpResolveBeforeDomain,_tmpCodeLoginData,_tmpCodeModeToken,_tmpIsDefaultLoginProfile,_tmpIsMainProfile,_tmpIsSubProfile,_tmpParentProfileId,_tmpSubProfileId,_tmpSubProfileName,_tmpIsDefaultSubLoginProfile,_tmpLastSubProfileLogin,_tmpSubProfileIcName,_tmpDeletedFromLocal,_tmpIsDeletedFromServer,_tmpLoginType,_tmpPlaylistType,_tmpLoginCode,_tmpPlaylistId);
                _result.add(_item);
            }
            // The list is returned before the finally block runs, and closing the cursor does not
            // touch the models already built.
            return _result;
        } finally {
            // Closing the cursor frees its data, and release hands the query back to Room's pool.
            // That is why the statement must not be used again after call() returns or throws.
            _cursor.close();
            _stmt.release();
        }
    }
}
