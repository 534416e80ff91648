/*
 * Reusable Room statement that deletes all SeriesModel rows for the connection id bound as its
 * only argument.
 */
package app.vod;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class SeriesDeleteByConnection extends SharedSQLiteStatement {
    public SeriesDeleteByConnection(PSDatabase psDatabase) {
        super(psDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE From SeriesModel WHERE connectionId = ?";
    }
}
