/*
 * Supplies a shared Room statement deleting the SeriesModel rows of one connection and category;
 * bind connectionId to placeholder 1 and category_id to placeholder 2.
 */
package app.vod;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class DeleteSeriesByCategoryStatement extends SharedSQLiteStatement {
    public DeleteSeriesByCategoryStatement(PSDatabase psDatabase) {
        super(psDatabase);
    }
    @Override
    public final String createQuery() {
        return "DELETE From SeriesModel WHERE connectionId = ? AND category_id = ?";
    }
}
