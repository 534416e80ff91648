/*
 * Shared statement that sets parental_control on every VodModel row in one category of one
 * connection; callers bind parental_control, connectionId and category_id in that order.
 */
package app.vod;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class VodParentalControlUpdateQuery extends SharedSQLiteStatement {
    public VodParentalControlUpdateQuery(PSDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "UPDATE VodModel SET parental_control = ? WHERE connectionId = ? AND category_id = ?";
    }
}
