/*
 * Reusable Room statement that sets favourite on one series, matched by connection and series id;
 * it binds favourite, connectionId and series_id in that order.
 */
package app.vod;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class SeriesFavouriteUpdate extends SharedSQLiteStatement {
    public SeriesFavouriteUpdate(PSDatabase psDatabase) {
        super(psDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE SeriesModel SET favourite = ? WHERE connectionId = ? AND series_id = ?";
    }
}
