/*
 * Holds a reusable UPDATE that sets parental_control on SeriesModel rows matching a connectionId
 * and category_id, bound in that order.
 */
package app.vod;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class SeriesParentalControlUpdate extends SharedSQLiteStatement {
    public SeriesParentalControlUpdate(PSDatabase psDatabase) {
        super(psDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE SeriesModel SET parental_control = ? WHERE connectionId = ? AND category_id = ?";
    }
}
