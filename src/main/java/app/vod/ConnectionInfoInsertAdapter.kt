/*
 * Turns one ConnectionInfoModel into a single-row insert for the ConnectionInfoModel table. Room's
 * EntityInsertionAdapter takes the SQL from createQuery and calls bind for each entity before it
 * runs the statement. The 35 placeholder positions in bind must match the column order in the
 * query one for one. Enum fields are written as their constant names, and booleans as integers.
 */
package app.vod

import androidx.room.EntityInsertionAdapter

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel

import androidx.sqlite.db.SupportSQLiteStatement

class ConnectionInfoInsertAdapter(
    val converters: ConnectionInfoDaoImpl,
    database: PSDatabase,
) : EntityInsertionAdapter<ConnectionInfoModel>(database) {
    /**
     * INSERT OR ABORT makes a constraint conflict fail the statement with an error instead of
     * replacing the stored row. nullif(?, 0) turns a uid of 0 into NULL. So a new model with uid 0
     * lets SQLite pick the key when uid is an integer primary key, while any other uid is inserted
     * as given.
     */
    public override fun createQuery(): String = "INSERT OR ABORT INTO `ConnectionInfoModel` (`uid`,`playlistName`,`type`,`online`,`domainUrl`,`epgUrl`,`vodUrl`,`username`,`password`,`epgMode`,`createdDate`,`lastLoginDate`,`expireDate`,`epgOffset`,`group_channel_numbering`,`lastLogin`,`userAgent`,`resolveBeforeDomain`,`codeLoginData`,`codeModeToken`,`isDefaultLoginProfile`,`isMainProfile`,`isSubProfile`,`parentProfileId`,`subProfileId`,`subProfileName`,`isDefaultSubLoginProfile`,`lastSubProfileLogin`,`subProfileIcName`,`deletedFromLocal`,`isDeletedFromServer`,`loginType`,`playlistType`,`loginCode`,`playlistId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    public override fun bind(
        statement: SupportSQLiteStatement,
        entity: ConnectionInfoModel,
    ) {
        // Indexes are 1-based and follow the column list in createQuery, so adding or reordering a
        // column means shifting every later index here too.
        statement.bindLong(1, entity.uid)
        // Nullable text fields bind NULL explicitly rather than an empty string; the same pattern
        // repeats for every optional column below.
        if (entity.playlistName == null) {
            statement.bindNull(2)
        } else {
            statement.bindString(2, entity.playlistName!!)
        }
        // The connection type is stored as its enum constant name, so renaming a constant changes
        // what is written and what a name-based read will match.
        val _tmpConnectionType: String? = with(converters.converters) { entity.type.name }
        if (_tmpConnectionType == null) {
            statement.bindNull(3)
        } else {
            statement.bindString(3, _tmpConnectionType)
        }
        // Booleans are written as 1 for true and 0 for false; for example online = true binds 1 to
        // column 4.
        val _tmp: Int = if (entity.online) 1 else 0
        statement.bindLong(4, _tmp.toLong())
        if (entity.domainUrl == null) {
            statement.bindNull(5)
        } else {
            statement.bindString(5, entity.domainUrl!!)
        }
        if (entity.epgUrl == null) {
            statement.bindNull(6)
        } else {
            statement.bindString(6, entity.epgUrl!!)
        }
        if (entity.vodUrl == null) {
            statement.bindNull(7)
        } else {
            statement.bindString(7, entity.vodUrl!!)
        }
        if (entity.username == null) {
            statement.bindNull(8)
        } else {
            statement.bindString(8, entity.username!!)
        }
        if (entity.password == null) {
            statement.bindNull(9)
        } else {
            statement.bindString(9, entity.password!!)
        }
        if (entity.epgMode == null) {
            statement.bindNull(10)
        } else {
            statement.bindString(10, entity.epgMode!!)
        }
        // Dates are bound as raw Long values with no conversion.
        statement.bindLong(11, entity.createdDate)
        statement.bindLong(12, entity.lastLoginDate)
        statement.bindLong(13, entity.expireDate)
        if (entity.epgOffset == null) {
            statement.bindNull(14)
        } else {
            statement.bindString(14, entity.epgOffset!!)
        }
        if (entity.groupChannelNumbering == null) {
            statement.bindNull(15)
        } else {
            statement.bindString(15, entity.groupChannelNumbering!!)
        }
        val _tmp_1: Int = if (entity.lastLogin) 1 else 0
        statement.bindLong(16, _tmp_1.toLong())
        if (entity.userAgent == null) {
            statement.bindNull(17)
        } else {
            statement.bindString(17, entity.userAgent!!)
        }
        if (entity.resolveBeforeDomain == null) {
            statement.bindNull(18)
        } else {
            statement.bindString(18, entity.resolveBeforeDomain!!)
        }
        if (entity.codeLoginData == null) {
            statement.bindNull(19)
        } else {
            statement.bindString(19, entity.codeLoginData!!)
        }
        if (entity.codeModeToken == null) {
            statement.bindNull(20)
        } else {
            statement.bindString(20, entity.codeModeToken!!)
        }
        val _tmp_2: Int = if (entity.isDefaultLoginProfile) 1 else 0
        statement.bindLong(21, _tmp_2.toLong())
        val _tmp_3: Int = if (entity.isMainProfile) 1 else 0
        statement.bindLong(22, _tmp_3.toLong())
        val _tmp_4: Int = if (entity.isSubProfile) 1 else 0
        statement.bindLong(23, _tmp_4.toLong())
        // parentProfileId is a non-null Long, so it is bound directly with no NULL branch.
        statement.bindLong(24, entity.parentProfileId)
        if (entity.subProfileId == null) {
            statement.bindNull(25)
        } else {
            statement.bindString(25, entity.subProfileId!!)
        }
        if (entity.subProfileName == null) {
            statement.bindNull(26)
        } else {
            statement.bindString(26, entity.subProfileName!!)
        }
        val _tmp_5: Int = if (entity.isDefaultSubLoginProfile) 1 else 0
        statement.bindLong(27, _tmp_5.toLong())
        val _tmp_6: Int = if (entity.lastSubProfileLogin) 1 else 0
        statement.bindLong(28, _tmp_6.toLong())
        if (entity.subProfileIcName == null) {
            statement.bindNull(29)
        } else {
            statement.bindString(29, entity.subProfileIcName!!)
        }
        if (entity.deletedFromLocal == null) {
            statement.bindNull(30)
        } else {
            statement.bindString(30, entity.deletedFromLocal!!)
        }
        // The deletedFromServer property fills the isDeletedFromServer column. Column and property
        // names also differ at index 15, where groupChannelNumbering fills
        // group_channel_numbering.
        val _tmp_7: Int = if (entity.deletedFromServer) 1 else 0
        statement.bindLong(31, _tmp_7.toLong())
        val _tmpLoginType: String? = with(converters.converters) { entity.loginType.name }
        if (_tmpLoginType == null) {
            statement.bindNull(32)
        } else {
            statement.bindString(32, _tmpLoginType)
        }
        // Login and playlist types follow the same enum-name rule as the connection type.
        val _tmpPlaylistType: String? = with(converters.converters) { entity.playlistType.name }
        if (_tmpPlaylistType == null) {
            statement.bindNull(33)
        } else {
            statement.bindString(33, _tmpPlaylistType)
        }
        if (entity.loginCode == null) {
            statement.bindNull(34)
        } else {
            statement.bindString(34, entity.loginCode!!)
        }
        // playlistId is the last placeholder, 35, matching the final column in the insert list.
        if (entity.playlistId == null) {
            statement.bindNull(35)
        } else {
            statement.bindString(35, entity.playlistId!!)
        }
    }
}
