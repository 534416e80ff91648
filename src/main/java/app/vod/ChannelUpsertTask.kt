/*
 * Wraps one run of the statement held by the DAO's __updateAdapterOfRefreshDataModel in a
 * Callable. call() binds four nullable arguments in placeholder order, runs the statement inside a
 * transaction, then hands the statement back to the adapter.
 */
package app.vod

import com.dorvobex.purplesdk.sdknums.PSStreamType
import java.util.concurrent.Callable
import androidx.sqlite.db.SupportSQLiteStatement

public class ChannelUpsertTask(
  public val dao: RefreshDataDaoImpl,
  public val connectionId: Long?,
  public val categoryId: Int?,
  public val streamId: Long?,
  public val streamType: PSStreamType?,
) : Callable<Unit> {

  public override fun call(): Unit {
    val _stmt: SupportSQLiteStatement = dao.__updateAdapterOfRefreshDataModel.acquire()
    if (connectionId == null) {
      _stmt.bindNull(1)
    } else {
      _stmt.bindLong(1, connectionId)
    }
    if (categoryId == null) {
      _stmt.bindNull(2)
    } else {
      // categoryId is widened to Long because SQLite statements bind integers only as Long.
      _stmt.bindLong(2, categoryId.toLong())
    }
    if (streamId == null) {
      _stmt.bindNull(3)
    } else {
      _stmt.bindLong(3, streamId)
    }
    val _tmp: String?
    if (streamType == null) {
      _tmp = null
    } else {
      // The enum is bound by its constant name, so a null streamType and a named one take
      // different branches below.
      _tmp = streamType.name
    }
    if (_tmp == null) {
      _stmt.bindNull(4)
    } else {
      _stmt.bindString(4, _tmp)
    }
    dao.__db.beginTransaction()
    try {
      _stmt.executeUpdateDelete()
      dao.__db.setTransactionSuccessful()
      return Unit
    } finally {
      dao.__db.endTransaction()
      dao.__updateAdapterOfRefreshDataModel.release(_stmt)
    }
  }
}
