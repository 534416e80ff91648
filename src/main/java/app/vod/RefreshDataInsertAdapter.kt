/*
 * Binds a RefreshDataModel to a six-column insert that Room's EntityInsertionAdapter runs;
 * placeholder indexes follow the column list in createQuery.
 */
package app.vod

import androidx.room.EntityInsertionAdapter

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel

import androidx.sqlite.db.SupportSQLiteStatement

class RefreshDataInsertAdapter(
    val __dao: RefreshDataDaoImpl,
    database: PSDatabase,
) : EntityInsertionAdapter<RefreshDataModel>(database) {
    /**
     * nullif(?, 0) sends a uid of 0 as NULL so SQLite can assign the key when uid is an integer
     * primary key, and a conflict aborts the insert with an error.
     */
    public override fun createQuery(): String = "INSERT OR ABORT INTO `RefreshDataModel` (`uid`,`connectionId`,`stream_type`,`created_at`,`updated_at`,`count`) VALUES (nullif(?, 0),?,?,?,?,?)"

    public override fun bind(
        statement: SupportSQLiteStatement,
        entity: RefreshDataModel,
    ) {
        statement.bindLong(1, entity.uid)
        statement.bindLong(2, entity.connectionId)
        // Stored as the enum constant name, which the DAO's reads turn back into a constant with
        // valueOf.
        val _tmpStreamType: String? = with(__dao.converters) { entity.streamType.name }
        if (_tmpStreamType == null) {
            statement.bindNull(3)
        } else {
            statement.bindString(3, _tmpStreamType)
        }
        statement.bindLong(4, entity.created_at)
        statement.bindLong(5, entity.updated_at)
        val _tmpCount: Int? = entity.count
        if (_tmpCount == null) {
            statement.bindNull(6)
        } else {
            // A null count stays NULL; otherwise it is widened to Long, so 12 binds as 12L.
            statement.bindLong(6, _tmpCount.toLong())
        }
    }
}
