/*
 * Reads at most one RefreshDataModel from a prepared query that RefreshDataDaoImpl builds and
 * binds. call runs the statement on the DAO's database and maps the first row column by column. It
 * returns null when the cursor is empty. The cursor is closed and the statement released in
 * finally, so an instance should be called only once.
 */
package app.vod

import android.database.Cursor

import androidx.room.RoomSQLiteQuery

import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel
import com.dorvobex.purplesdk.sdknums.PSStreamType

import androidx.room.util.getColumnIndex
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.room.util.createCancellationSignal

import java.util.concurrent.Callable

class RefreshDataByStreamCallable(
    val dao: RefreshDataDaoImpl,
    val statement: RoomSQLiteQuery,
) : Callable<RefreshDataModel?> {
    override fun call(): RefreshDataModel? {
        val _cursor: Cursor = query(dao.__db, statement, false, null)
        try {
            val _cursorIndexOfUid: Int = getColumnIndex(_cursor, "uid")
            val _cursorIndexOfConnectionId: Int = getColumnIndex(_cursor, "connectionId")
            val _cursorIndexOfStreamType: Int = getColumnIndex(_cursor, "stream_type")
            val _cursorIndexOfCreatedAt: Int = getColumnIndex(_cursor, "created_at")
            val _cursorIndexOfUpdatedAt: Int = getColumnIndex(_cursor, "updated_at")
            val _cursorIndexOfCount: Int = getColumnIndex(_cursor, "count")
            val _result: RefreshDataModel?
            if (_cursor.moveToFirst()) {
                val _tmpUid: Long = _cursor.getLong(_cursorIndexOfUid)
                val _tmpConnectionId: Long = _cursor.getLong(_cursorIndexOfConnectionId)
                val _tmp_1: String? = if (_cursor.isNull(_cursorIndexOfStreamType)) null else _cursor.getString(
                    _cursorIndexOfStreamType
                )
                // A null stream type is rejected; an unknown one falls back to DEFAULT.
                val _tmpStreamType = with(dao.converters) {
                    // The !! sits outside runCatching, so a NULL stream_type throws
                    // NullPointerException out of call. A name with no exact, case-sensitive match
                    // makes valueOf throw IllegalArgumentException, which is caught and becomes
                    // DEFAULT.
                    val value: String = _tmp_1!!
                    val streamType = runCatching {
                        PSStreamType.valueOf(
                            value
                        )
                    }.getOrNull()
                    streamType
                } ?: PSStreamType.DEFAULT
                val _tmpCreated_at: Long = _cursor.getLong(_cursorIndexOfCreatedAt)
                val _tmpUpdated_at: Long = _cursor.getLong(_cursorIndexOfUpdatedAt)
                val _tmpCount: Int?
                if (_cursor.isNull(_cursorIndexOfCount)) {
                    _tmpCount = null
                } else {
                    _tmpCount = _cursor.getInt(_cursorIndexOfCount)
                }
                _result = RefreshDataModel(
                    uid = _tmpUid,
                    connectionId = _tmpConnectionId,
                    streamType = _tmpStreamType,
                    created_at = _tmpCreated_at,
                    updated_at = _tmpUpdated_at,
                    count = _tmpCount,
                )
            } else {
                _result = null
            }
            return _result
        } finally {
            _cursor.close()
            // Releasing returns the statement to Room's shared pool, so it must not be used after
            // this.
            statement.release()
        }
    }
}
