package app.vod

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel
import com.dorvobex.purplesdk.sdknums.PSStreamType

/**
 * Room DAO over RefreshDataModel: one row per connection and stream type, telling when that
 * content was fetched and how many items came.
 */
@Dao
interface RefreshDataDao {
    @Query("SELECT * From RefreshDataModel WHERE connectionId = :connectionId")
    suspend fun getByConnectionId(connectionId: Long?): List<RefreshDataModel>

    @Transaction
    suspend fun insertInTransaction(model: RefreshDataModel) = insertRefreshData(model)

    @Insert
    suspend fun insert(model: RefreshDataModel): Long

    /** updatedAt goes to updated_at, count to count, of the row of the connection and type. */
    @Query("UPDATE RefreshDataModel set updated_at = :updatedAt, count = :count WHERE connectionId = :connectionId AND stream_type = :streamType")
    suspend fun updateRefreshData(connectionId: Long?, streamType: PSStreamType, count: Int?, updatedAt: Long?)

    @Query("SELECT * From RefreshDataModel WHERE connectionId = :connectionId AND stream_type = :streamType")
    suspend fun getByConnectionAndStreamType(connectionId: Long?, streamType: PSStreamType?): RefreshDataModel?

    /**
     * Records a fetch: the row of the model's connection and stream type gets the new count and
     * the time now; without such a row the model is inserted, created and updated now.
     */
    suspend fun insertRefreshData(model: RefreshDataModel) {
        val now = System.currentTimeMillis()
        val existing = getByConnectionAndStreamType(model.connectionId, model.streamType)
        if (existing == null) {
            model.created_at = now
            model.updated_at = now
            insert(model)
        } else {
            updateRefreshData(model.connectionId, model.streamType, model.count, now)
        }
    }
}
