/*
 * Stores and syncs saved connection records with Room. Simple queries handle soft deletion: a
 * non-empty deletedFromLocal string hides a row from the local list, and a separate flag marks
 * rows the server no longer lists. The @Transaction methods chain lookups, updates and inserts in
 * one transaction. Single-connection upserts return the new row id or -1. List merges load the
 * local rows for a login type or login code, reuse their uid so @Update rewrites those rows, flag
 * unmatched local rows and insert leftover server entries.
 */
package app.vod

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update

import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdknums.PSConnectionType
import com.dorvobex.purplesdk.sdknums.PSLoginType

@Dao
interface ConnectionInfoDao {

    /**
     * Soft delete: the row stays, and any non-empty dateString moves it from getLocalConnections
     * to getDeletedLocalConnections.
     */
    @Query("UPDATE ConnectionInfoModel SET deletedFromLocal = :dateString WHERE uid = :uid")
    suspend fun markDeletedLocally(uid: Long, dateString: String)

    /**
     * Hard delete, unlike the marking queries around it.
     */
    @Query("DELETE FROM ConnectionInfoModel WHERE uid = :uid")
    suspend fun deleteConnection(uid: Long)

    @Query("UPDATE ConnectionInfoModel SET isDeletedFromServer = '1' WHERE uid = :uid")
    suspend fun markDeletedFromServer(uid: Long)

    /**
     * An empty string counts as not deleted in getLocalConnections, so this brings the row back
     * into that list.
     */
    @Query("UPDATE ConnectionInfoModel SET deletedFromLocal = '' WHERE uid = :uid")
    suspend fun clearDeletedLocal(uid: Long)

    @Query("SELECT * From ConnectionInfoModel WHERE deletedFromLocal IS NULL OR deletedFromLocal == ''")
    suspend fun getLocalConnections(): List<ConnectionInfoModel>

    @Query("SELECT * From ConnectionInfoModel WHERE uid = :uid")
    suspend fun getConnectionByUid(uid: Long): ConnectionInfoModel

    @Query("SELECT COUNT(*) From ConnectionInfoModel")
    suspend fun countConnections(): Long

    /**
     * GROUP BY returns each distinct login type once, however many connections share it.
     */
    @Query("SELECT loginType FROM ConnectionInfoModel GROUP By loginType")
    suspend fun getLoginTypes(): List<PSLoginType>

    /**
     * SQL `=` is never true against NULL, so a null argument or column value never matches;
     * updateConnection then inserts a new row instead of updating.
     */
    @Query("SELECT * From ConnectionInfoModel WHERE type = :type AND playlistName = :playlistName AND domainUrl = :domainUrl AND password = :password AND username = :username")
    suspend fun findConnectionWithCredentials(
        type: PSConnectionType?,
        playlistName: String?,
        domainUrl: String?,
        password: String?,
        username: String?
    ): ConnectionInfoModel?

    @Query("SELECT * From ConnectionInfoModel WHERE type = :type AND playlistName = :playlistName AND domainUrl = :domainUrl")
    suspend fun findConnection(
        type: PSConnectionType?,
        playlistName: String?,
        domainUrl: String?,
    ): ConnectionInfoModel?

    @Query("SELECT * From ConnectionInfoModel")
    suspend fun getAllConnections(): List<ConnectionInfoModel>

    /**
     * Rows whose deletedFromLocal is SQL NULL are also excluded, because `!=` against NULL is not
     * true.
     */
    @Query("SELECT * From ConnectionInfoModel WHERE deletedFromLocal != 'null' AND deletedFromLocal != ''")
    suspend fun getDeletedLocalConnections(): List<ConnectionInfoModel>

    @Query("SELECT * From ConnectionInfoModel WHERE type = :type AND playlistName = :playlistName AND domainUrl = :domainUrl")
    suspend fun findConnectionByPlaylist(
        type: PSConnectionType?,
        playlistName: String?,
        domainUrl: String?,
    ): ConnectionInfoModel?

    @Update
    suspend fun updateConnectionRecord(connectionInfo: ConnectionInfoModel)

    /**
     * Returns the rowid of the inserted row.
     */
    @Insert
    suspend fun insertConnectionEntry(connectionInfo: ConnectionInfoModel): Long

    @Query("SELECT * From ConnectionInfoModel WHERE loginType = :loginType")
    suspend fun findByLoginType(loginType: PSLoginType?): List<ConnectionInfoModel>

    /**
     * Upsert keyed on type, playlist name, domain, password and username. It returns the new rowid
     * after an insert and -1 after an update, so a caller can tell the two apart.
     */
    @Transaction
    suspend fun updateConnection(connectionInfo: ConnectionInfoModel): Long {
        val existingConnection = findConnectionWithCredentials(
            type = connectionInfo.type,
            playlistName = connectionInfo.playlistName,
            domainUrl = connectionInfo.domainUrl,
            password = connectionInfo.password,
            username = connectionInfo.username
        )

        if (existingConnection == null) {
            return insertConnectionEntry(connectionInfo)
        } else {
            connectionInfo.uid = existingConnection.uid // Ensure we update the correct record
            updateConnectionRecord(connectionInfo)
        }
        // Only reached after an update; -1 cannot be a rowid returned by the insert branch.
        return -1
    }

    /**
     * Merges the server list into the stored connections of the given login type:
     * matching connections are updated, missing ones are marked as deleted from the server
     * and the remaining server entries are inserted.
     */
    @Transaction
    suspend fun updateConnectionList(
        serverList: List<ConnectionInfoModel>,
        user: PSLoginType?,
    ) {
        // Copies the list so the removals below leave the caller's list unchanged.
        val newList = ArrayList<ConnectionInfoModel>(serverList)
        val localConList = findByLoginType(loginType = user)

        localConList?.forEach { localConnection ->
            val newConnection = newList.find {
                it.type == localConnection.type
                        && it.playlistName == localConnection.playlistName
                        && it.domainUrl == localConnection.domainUrl
                        && it.username == localConnection.username
                        && it.password == localConnection.password
            }
            val uid = localConnection.uid
            if (newConnection != null) {
                // Copying the local uid makes @Update rewrite the existing row rather than miss
                // it.
                newConnection.uid = uid
                // Clears a deleted-from-server mark left by an earlier sync when the connection
                // reappears.
                newConnection.deletedFromServer = false
                updateConnectionRecord(newConnection)
                // Removing the matched entry leaves newList holding only server entries with no
                // local row, and stops a second local row from claiming the same entry.
                newList.remove(newConnection)
            } else {
                // The local row is kept and only flagged.
                markDeletedFromServer(uid)
            }
        }
        // Inserts the unmatched server entries; an empty list inserts nothing.
        insertConnections(newList)
    }

    @Transaction
    suspend fun updateActivateCodeConnectionList(
        serverList: List<ConnectionInfoModel>,
        user: String?,
    ) {
        val newList = ArrayList<ConnectionInfoModel>(serverList)
        // Same merge as updateConnectionList, but the local rows are selected by login code
        // instead of login type.
        val localConList = findByLoginCode(code = user)

        localConList?.forEach { localConnection ->
            val newConnection = newList.find {
                it.type == localConnection.type
                        && it.playlistName == localConnection.playlistName
                        && it.domainUrl == localConnection.domainUrl
                        && it.username == localConnection.username
                        && it.password == localConnection.password
            }
            val localUid = localConnection.uid
            if (newConnection != null) {
                newConnection.uid = localUid
                newConnection.deletedFromServer = false
                updateConnectionRecord(newConnection)
                newList.remove(newConnection)
            } else {
                markDeletedFromServer(localUid) /* Not in the server list any more: mark it as deleted from the server */
            }
        }
        insertConnections(newList)
    }

    /**
     * Declared nullable, which is why the merge methods call forEach with `?.`.
     */
    @Query("SELECT * From ConnectionInfoModel WHERE loginCode = :code")
    suspend fun findByLoginCode(code: String?): List<ConnectionInfoModel>?

    @Insert
    suspend fun insertConnections(connections: ArrayList<ConnectionInfoModel>)

    @Transaction
    suspend fun updateM3uConnection(connectionInfo: ConnectionInfoModel): Long {
        // Kotlin `==` treats two nulls as equal, so playlists without credentials still match.
        val existingConnection = getAllConnections().find {
            // The comparison runs in memory over every stored row rather than in SQL, so null
            // fields match here, unlike findConnectionWithCredentials.
            it.type == connectionInfo.type
                    && it.playlistName == connectionInfo.playlistName
                    && it.domainUrl == connectionInfo.domainUrl
                    && it.password == connectionInfo.password
                    && it.username == connectionInfo.username
        }

        if (existingConnection == null) {
            return insertConnectionEntry(connectionInfo)
        } else {
            connectionInfo.uid = existingConnection.uid
            updateConnectionRecord(connectionInfo)
        }
        // Same -1 convention as updateConnection.
        return -1
    }

    @Transaction
    suspend fun updateFisnikConnectionList(
        serverList: List<ConnectionInfoModel>,
        user: String?,
    ) {
        val newList = ArrayList<ConnectionInfoModel>(serverList)
        val localConList = findByLoginCode(code = user)
        localConList?.forEach { localConnection ->
            val newConnection = newList.find {
                // Matches only on type and playlistId, so a server entry whose name, domain or
                // credentials changed still updates the same local row instead of creating a new
                // one.
                it.type == localConnection.type
                        && it.playlistId == localConnection.playlistId
            }
            val localUid = localConnection.uid
            if (newConnection != null) {
                newConnection.uid = localUid
                newConnection.deletedFromServer = false
                updateConnectionRecord(newConnection)
                newList.remove(newConnection)
            } else {
                markDeletedFromServer(localUid) /* Not in the server list any more: mark it as deleted from the server */
            }
        }
        insertConnections(newList)
    }
}
