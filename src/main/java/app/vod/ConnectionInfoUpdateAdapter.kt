package app.vod

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.sqlite.db.SupportSQLiteStatement

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel

/**
 * Rewrites every column of the ConnectionInfoModel row whose uid is the entity's uid, with the
 * same column order and binding as ConnectionInfoInsertAdapter; the uid binds once more at 36 for
 * the WHERE clause.
 */
class ConnectionInfoUpdateAdapter(
    val converters: ConnectionInfoDaoImpl,
    database: PSDatabase,
) : EntityDeletionOrUpdateAdapter<ConnectionInfoModel>(database) {
    public override fun createQuery(): String = "UPDATE OR ABORT `ConnectionInfoModel` SET `uid` = ?,`playlistName` = ?,`type` = ?,`online` = ?,`domainUrl` = ?,`epgUrl` = ?,`vodUrl` = ?,`username` = ?,`password` = ?,`epgMode` = ?,`createdDate` = ?,`lastLoginDate` = ?,`expireDate` = ?,`epgOffset` = ?,`group_channel_numbering` = ?,`lastLogin` = ?,`userAgent` = ?,`resolveBeforeDomain` = ?,`codeLoginData` = ?,`codeModeToken` = ?,`isDefaultLoginProfile` = ?,`isMainProfile` = ?,`isSubProfile` = ?,`parentProfileId` = ?,`subProfileId` = ?,`subProfileName` = ?,`isDefaultSubLoginProfile` = ?,`lastSubProfileLogin` = ?,`subProfileIcName` = ?,`deletedFromLocal` = ?,`isDeletedFromServer` = ?,`loginType` = ?,`playlistType` = ?,`loginCode` = ?,`playlistId` = ? WHERE `uid` = ?"

    public override fun bind(
        statement: SupportSQLiteStatement,
        entity: ConnectionInfoModel,
    ) {
        converters.connectionInfoInsertAdapter.bind(statement, entity)
        statement.bindLong(36, entity.uid)
    }
}
