/*
 * Supplies Room with a reusable UPDATE that sets status on the LiveChannelModelForSc row with the
 * given uid; status binds first, uid second.
 */
package app.vod;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class ChannelStatusUpdateStatement extends SharedSQLiteStatement {
    public ChannelStatusUpdateStatement(PSDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        final String query = "UPDATE LiveChannelModelForSc SET status = ? WHERE uid = ?";
        return query;
    }
}
