/*
 * Keeps the ConnectionInfoModel table of connection records behind suspend calls. Lookups go
 * through queryConnections, which binds each argument as text or SQL NULL and lets
 * ConnectionInfoQuery build the list; the count and the login types read their cursor in place.
 * Changes to one record by uid go through runWithUid with the four shared statements, and whole
 * rows go through the insert and update adapters. Both adapters hold this DAO, and the update
 * adapter binds through its connectionInfoInsertAdapter field, so the two must belong to the same
 * instance.
 */
package app.vod

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.SharedSQLiteStatement
import androidx.room.util.createCancellationSignal
import androidx.room.util.query
import androidx.room.withTransaction
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdknums.PSConnectionType
import com.dorvobex.purplesdk.sdknums.PSLoginType
import converters.EnumConverters
import java.util.concurrent.Callable

/**
 * The ConnectionInfoDao implementation over PSDatabase. Reads go through ConnectionInfoQuery,
 * writes through the shared statements and adapters, and the interface's @Transaction methods run
 * inside one transaction.
 */
class ConnectionInfoDaoImpl(psDatabase: PSDatabase) : ConnectionInfoDao {
    @JvmField
    val database: RoomDatabase = psDatabase

    @JvmField
    val converters: EnumConverters = EnumConverters()

    /**
     * Besides inserts, ConnectionInfoUpdateAdapter calls this field's bind to fill its SET
     * placeholders, so any change to this binding also changes updates.
     */
    @JvmField
    val connectionInfoInsertAdapter: ConnectionInfoInsertAdapter = ConnectionInfoInsertAdapter(this, psDatabase)

    @JvmField
    val connectionInfoUpdateAdapter: ConnectionInfoUpdateAdapter = ConnectionInfoUpdateAdapter(this, psDatabase)

    /**
     * Each shared statement is acquired and released on every call, so one instance of each kind
     * serves repeated calls.
     */
    private val markDeletedLocallyStatement = ConnectionDeletedFlagStatement(psDatabase)
    private val deleteConnectionStatement = DeleteConnectionStatement(psDatabase)
    private val markDeletedFromServerStatement = MarkConnectionDeletedStatement(psDatabase)
    private val clearDeletedLocalStatement = ConnectionDeletedFlagUpdate(psDatabase)

    /** Runs a shared UPDATE/DELETE whose last argument is the uid, in a transaction. */
    private suspend fun runWithUid(statement: SharedSQLiteStatement, uid: Long, text: String? = null) {
        // Passing true runs the block on Room's transaction dispatcher; the explicit begin and end
        // below then wrap the single statement.
        CoroutinesRoom.execute(database, true, Callable {
            val stmt = statement.acquire()
            // Placeholders count from 1. With text, the text takes 1 and the uid 2; without it,
            // the uid takes 1. For example, markDeletedLocally(7, d) binds d and then 7, while
            // deleteConnection(7) binds 7 alone.
            var index = 1
            if (text != null) {
                stmt.bindString(index++, text)
            }
            stmt.bindLong(index, uid)
            database.beginTransaction()
            try {
                // The transaction is marked successful only after the update has run, so an
                // exception here leaves endTransaction to roll the change back.
                stmt.executeUpdateDelete()
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
                // The statement is released after the transaction ends, on success or failure, so
                // the next caller can acquire it again.
                statement.release(stmt)
            }
        })
    }

    private suspend fun queryConnections(sql: String, vararg args: String?): List<ConnectionInfoModel> {
        // The query is sized to the argument count, and argument i binds at placeholder i + 1. A
        // null argument binds SQL NULL, and a comparison such as type = NULL matches no row, so
        // that lookup comes back empty.
        val statement = RoomSQLiteQuery.acquire(sql, args.size)
        args.forEachIndexed { i, arg ->
            if (arg == null) statement.bindNull(i + 1) else statement.bindString(i + 1, arg)
        }
        // This runs without a transaction and under a cancellation signal; ConnectionInfoQuery
        // reads the cursor, and its result becomes the returned list.
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), ConnectionInfoQuery(this, statement))
    }

    override suspend fun markDeletedLocally(uid: Long, dateString: String) =
        runWithUid(markDeletedLocallyStatement, uid, dateString)

    override suspend fun deleteConnection(uid: Long) = runWithUid(deleteConnectionStatement, uid)

    override suspend fun markDeletedFromServer(uid: Long) = runWithUid(markDeletedFromServerStatement, uid)

    override suspend fun clearDeletedLocal(uid: Long) = runWithUid(clearDeletedLocalStatement, uid)

    override suspend fun getLocalConnections(): List<ConnectionInfoModel> =
        queryConnections("SELECT * From ConnectionInfoModel WHERE deletedFromLocal IS NULL OR deletedFromLocal == ''")

    /**
     * The uid is bound as text. first() throws NoSuchElementException when no row matches, so an
     * absent uid gives an exception, not null.
     */
    override suspend fun getConnectionByUid(uid: Long): ConnectionInfoModel =
        queryConnections("SELECT * From ConnectionInfoModel WHERE uid = ?", uid.toString()).first()

    override suspend fun countConnections(): Long {
        val statement = RoomSQLiteQuery.acquire("SELECT COUNT(*) From ConnectionInfoModel", 0)
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), Callable {
            val cursor: Cursor = query(database, statement, false, null)
            try {
                // COUNT(*) yields one row even for an empty table, where it is 0; the moveToFirst
                // fallback also gives 0.
                if (cursor.moveToFirst()) cursor.getLong(0) else 0L
            } finally {
                cursor.close()
                statement.release()
            }
        })
    }

    override suspend fun getLoginTypes(): List<PSLoginType> {
        val statement = RoomSQLiteQuery.acquire("SELECT loginType FROM ConnectionInfoModel GROUP By loginType", 0)
        return CoroutinesRoom.execute(database, false, createCancellationSignal(), Callable {
            val cursor: Cursor = query(database, statement, false, null)
            try {
                // GROUP BY gives one row per distinct stored loginType. A NULL, or text the
                // converter turns into null, is skipped, so the list can be shorter than the row
                // count.
                val result = ArrayList<PSLoginType>(cursor.count)
                while (cursor.moveToNext()) {
                    EnumConverters.toLoginType(if (cursor.isNull(0)) null else cursor.getString(0))?.let { result.add(it) }
                }
                result
            } finally {
                cursor.close()
                statement.release()
            }
        })
    }

    /**
     * All five columns must equal their arguments, and type is compared by its enum name. A null
     * argument or no match gives null; if several rows match, the first one returned is kept.
     */
    override suspend fun findConnectionWithCredentials(
        type: PSConnectionType?,
        playlistName: String?,
        domainUrl: String?,
        password: String?,
        username: String?,
    ): ConnectionInfoModel? = queryConnections(
        "SELECT * From ConnectionInfoModel WHERE type = ? AND playlistName = ? AND domainUrl = ? AND password = ? AND username = ?",
        type?.name, playlistName, domainUrl, password, username,
    ).firstOrNull()

    override suspend fun findConnection(
        type: PSConnectionType?,
        playlistName: String?,
        domainUrl: String?,
    ): ConnectionInfoModel? = queryConnections(
        "SELECT * From ConnectionInfoModel WHERE type = ? AND playlistName = ? AND domainUrl = ?",
        type?.name, playlistName, domainUrl,
    ).firstOrNull()

    override suspend fun getAllConnections(): List<ConnectionInfoModel> =
        queryConnections("SELECT * From ConnectionInfoModel")

    /**
     * A SQL NULL in deletedFromLocal makes both comparisons NULL, so those rows are left out here,
     * as are rows holding the text 'null' or empty text.
     */
    override suspend fun getDeletedLocalConnections(): List<ConnectionInfoModel> =
        queryConnections("SELECT * From ConnectionInfoModel WHERE deletedFromLocal != 'null' AND deletedFromLocal != ''")

    override suspend fun findConnectionByPlaylist(
        type: PSConnectionType?,
        playlistName: String?,
        domainUrl: String?,
    ): ConnectionInfoModel? = findConnection(type, playlistName, domainUrl)

    /**
     * The update adapter matches the row by the entity's uid; if no row has that uid, nothing
     * changes and no error is raised.
     */
    override suspend fun updateConnectionRecord(connectionInfo: ConnectionInfoModel) {
        CoroutinesRoom.execute(database, true, Callable {
            database.beginTransaction()
            try {
                connectionInfoUpdateAdapter.handle(connectionInfo)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        })
    }

    override suspend fun insertConnectionEntry(connectionInfo: ConnectionInfoModel): Long =
        CoroutinesRoom.execute(database, true, InsertConnectionCallable(this, connectionInfo)) as Long

    override suspend fun findByLoginType(loginType: PSLoginType?): List<ConnectionInfoModel> =
        queryConnections("SELECT * From ConnectionInfoModel WHERE loginType = ?", loginType?.name)

    /**
     * A null code binds SQL NULL and so returns an empty list, not null.
     */
    override suspend fun findByLoginCode(code: String?): List<ConnectionInfoModel>? =
        queryConnections("SELECT * From ConnectionInfoModel WHERE loginCode = ?", code)

    override suspend fun insertConnections(connections: ArrayList<ConnectionInfoModel>) {
        CoroutinesRoom.execute(database, true, ListInsertCallable(this, connections))
    }

    /**
     * The interface's own updateConnection body runs inside withTransaction, so all of its reads
     * and writes commit together or, if it throws, roll back together; the four methods below wrap
     * theirs the same way.
     */
    override suspend fun updateConnection(connectionInfo: ConnectionInfoModel): Long =
        database.withTransaction { super.updateConnection(connectionInfo) }

    override suspend fun updateConnectionList(serverList: List<ConnectionInfoModel>, user: PSLoginType?) =
        database.withTransaction { super.updateConnectionList(serverList, user) }

    override suspend fun updateActivateCodeConnectionList(serverList: List<ConnectionInfoModel>, user: String?) =
        database.withTransaction { super.updateActivateCodeConnectionList(serverList, user) }

    override suspend fun updateM3uConnection(connectionInfo: ConnectionInfoModel): Long =
        database.withTransaction { super.updateM3uConnection(connectionInfo) }

    override suspend fun updateFisnikConnectionList(serverList: List<ConnectionInfoModel>, user: String?) =
        database.withTransaction { super.updateFisnikConnectionList(serverList, user) }
}
