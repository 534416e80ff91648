/*
 * Supplies a shared Room statement that updates updated_at and count on the RefreshDataModel row
 * for one connection and stream type; all four values bind in that order.
 */
package app.vod;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class UpdateRefreshDataStatement extends SharedSQLiteStatement {
    public UpdateRefreshDataStatement(PSDatabase psDatabase) {
        super(psDatabase);
    }
    @Override
    public final String createQuery() {
        return "UPDATE RefreshDataModel set updated_at = ?, count = ? WHERE connectionId = ? AND stream_type = ?";
    }
}
