/*
 * Implements RefreshDataDao by running SQL against the given database and mapping RefreshDataModel
 * rows. Reads build and bind a RoomSQLiteQuery, then hand a Callable to CoroutinesRoom.execute,
 * which suspends the caller until it finishes. The list read is inlined here, and the single-row
 * read goes through RefreshDataByStreamCallable. Writes go through callables and adapters that
 * receive this DAO, so they can reach __db and converters. Stream types cross the database
 * boundary as enum constant names in both directions.
 */
package app.vod

import android.database.Cursor
import android.os.CancellationSignal

import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.withTransaction

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel
import com.dorvobex.purplesdk.sdknums.PSStreamType

import converters.EnumConverters
import androidx.room.util.query
import androidx.room.util.createCancellationSignal
import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow

import java.util.concurrent.Callable

@Suppress("UNCHECKED_CAST", "REDUNDANT_PROJECTION")
class RefreshDataDaoImpl(database: PSDatabase) : RefreshDataDao {
  /**
   * Shared with RefreshDataInsertAdapter and RefreshDataByStreamCallable, which use it as the
   * scope of their enum reads and writes.
   */
  val converters: EnumConverters = EnumConverters()

  /**
   * Exposed as a plain field so the helper callables and adapters can run queries on the same
   * database.
   */
  @JvmField
  val __db: RoomDatabase

  @JvmField
  val __insertAdapterOfRefreshDataModel: RefreshDataInsertAdapter

  val __updateAdapterOfRefreshDataModel: UpdateRefreshDataStatement

  /**
   * The adapters are built once here and kept for the DAO's lifetime; the insert adapter gets this
   * DAO so it can read converters.
   */
  init {
    this.__db = database
    this.__insertAdapterOfRefreshDataModel = RefreshDataInsertAdapter(this, database)
    this.__updateAdapterOfRefreshDataModel = UpdateRefreshDataStatement(database)
  }


    /**
     * Returns every row for the connection, possibly none. A null connectionId binds NULL, and
     * since connectionId = NULL is never true in SQL, that call returns an empty list.
     */
    override suspend fun getByConnectionId(connectionId: Long?): List<RefreshDataModel> {
        val _sql: String = "SELECT * From RefreshDataModel WHERE connectionId = ?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        val _bindConId: Long? = connectionId
        if (_bindConId == null) {
            _statement.bindNull(1)
        } else {
            _statement.bindLong(1, _bindConId)
        }
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<RefreshDataModel>> {
            override fun call(): List<RefreshDataModel> {
                val _cursor: Cursor = query(__db, _statement, false, null)
                try {
                    val _cursorIndexOfUid: Int = getColumnIndex(_cursor, "uid")
                    val _cursorIndexOfConnectionId: Int = getColumnIndex(_cursor, "connectionId")
                    val _cursorIndexOfStreamType: Int = getColumnIndex(_cursor, "stream_type")
                    val _cursorIndexOfCreatedAt: Int = getColumnIndex(_cursor, "created_at")
                    val _cursorIndexOfUpdatedAt: Int = getColumnIndex(_cursor, "updated_at")
                    val _cursorIndexOfCount: Int = getColumnIndex(_cursor, "count")
                    // The list is sized to the cursor's row count up front, so adding items does
                    // not grow it.
                    val _result: MutableList<RefreshDataModel> = ArrayList<RefreshDataModel>(_cursor.getCount())
                    while (_cursor.moveToNext()) {
                        val _item: RefreshDataModel
                        val _tmpUid: Long
                        _tmpUid = _cursor.getLong(_cursorIndexOfUid)
                        val _tmpConnectionId: Long
                        _tmpConnectionId = _cursor.getLong(_cursorIndexOfConnectionId)
                        val _tmpStreamType: PSStreamType
                        val _tmp: String?
                        if (_cursor.isNull(_cursorIndexOfStreamType)) {
                            _tmp = null
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfStreamType)
                        }
                        // A null stream type is rejected; an unknown one falls back to DEFAULT.
                        val _tmpValue: String = _tmp!!
                        // For example, a stored name with no exact match among PSStreamType's
                        // constants is read as DEFAULT, so such a row is still returned.
                        _tmpStreamType =
                                (runCatching {
                                    PSStreamType.valueOf(
                                            _tmpValue
                                    )
                                }).getOrNull()
                                        ?: PSStreamType.DEFAULT
                        val _tmpCreated_at: Long
                        _tmpCreated_at = _cursor.getLong(_cursorIndexOfCreatedAt)
                        val _tmpUpdated_at: Long
                        _tmpUpdated_at = _cursor.getLong(_cursorIndexOfUpdatedAt)
                        val _tmpCount: Int?
                        if (_cursor.isNull(_cursorIndexOfCount)) {
                            _tmpCount = null
                        } else {
                            _tmpCount = _cursor.getInt(_cursorIndexOfCount)
                        }
                        _item =
                                RefreshDataModel(
                                        uid = _tmpUid,
                                        connectionId = _tmpConnectionId,
                                        streamType = _tmpStreamType,
                                        created_at = _tmpCreated_at,
                                        updated_at = _tmpUpdated_at,
                                        count = _tmpCount
                                )
                        _result.add(_item)
                    }
                    return _result
                } finally {
                    _cursor.close()
                    // The statement is released after the single read, so this callable cannot be
                    // re-run.
                    _statement.release()
                }
            }
        })
    }

    /**
     * withTransaction wraps the interface's insertRefreshData, so all database work it does
     * commits together, or is rolled back if it throws.
     */
    override suspend fun insertInTransaction(model: RefreshDataModel) {
        __db.withTransaction {
            super@RefreshDataDaoImpl.insertRefreshData(model)}
    }

    /**
     * The true flag runs RefreshDataInsertCallable inside a transaction.
     */
    override suspend fun insert(model: RefreshDataModel): Long = CoroutinesRoom.execute(__db, true, RefreshDataInsertCallable(this, model))

    /**
     * Runs ChannelUpsertTask in a transaction. Its constructor takes category_id, count,
     * connectionId and streamType in that order, which differs from this method's parameter order.
     */
    override suspend fun updateRefreshData(
        connectionId: Long?,
        streamType: PSStreamType,
        count: Int?,
        category_id: Long?,
    ): Unit =
            CoroutinesRoom.execute(__db, true, ChannelUpsertTask(this, category_id, count, connectionId, streamType))

    override suspend fun getByConnectionAndStreamType(
        connectionId: Long?,
        streamType: PSStreamType?,
    ): RefreshDataModel? {
        val _sql: String = "SELECT * From RefreshDataModel WHERE connectionId = ? AND stream_type = ?"
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 2)
        val _bindConId: Long? = connectionId
        if (_bindConId == null) {
            _statement.bindNull(1)
        } else {
            _statement.bindLong(1, _bindConId)
        }
        // The stream type is bound by constant name, the same form RefreshDataInsertAdapter
        // stores, so only rows written with that exact name match. A null type binds NULL and
        // finds no row, giving null.
        val _tmp: String? = streamType?.name
        if (_tmp == null) {
            _statement.bindNull(2)
        } else {
            _statement.bindString(2, _tmp)
        }
        val _cancellationSignal: CancellationSignal? = createCancellationSignal()
        // RefreshDataByStreamCallable closes the cursor and releases _statement after reading.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, RefreshDataByStreamCallable(this, _statement))
    }
}
