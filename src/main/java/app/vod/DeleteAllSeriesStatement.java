/*
 * Supplies Room a shared, reusable statement that deletes every row of SeriesModel; the SQL has no
 * parameters to bind.
 */
package app.vod;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class DeleteAllSeriesStatement extends SharedSQLiteStatement {
    public DeleteAllSeriesStatement(PSDatabase psDatabase) {
        super(psDatabase);
    }
    @Override
    public final String createQuery() {
        return "DELETE FROM SeriesModel";
    }
}
