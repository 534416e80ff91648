/*
 * Reusable Room statement that resets deletedFromLocal to an empty string on the single
 * ConnectionInfoModel row whose uid is bound.
 */
package app.vod;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class ConnectionDeletedFlagUpdate extends SharedSQLiteStatement {
    public ConnectionDeletedFlagUpdate(PSDatabase psDatabase) {
        super(psDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE ConnectionInfoModel SET deletedFromLocal = '' WHERE uid = ?";
    }
}
