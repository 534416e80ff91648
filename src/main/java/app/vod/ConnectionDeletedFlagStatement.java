/*
 * Supplies a reusable Room UPDATE that writes deletedFromLocal for one ConnectionInfoModel row;
 * parameter 1 is the new value, parameter 2 the uid.
 */
package app.vod;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class ConnectionDeletedFlagStatement extends SharedSQLiteStatement {
    public ConnectionDeletedFlagStatement(PSDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        final String query = "UPDATE ConnectionInfoModel SET deletedFromLocal = ? WHERE uid = ?";
        return query;
    }
}
