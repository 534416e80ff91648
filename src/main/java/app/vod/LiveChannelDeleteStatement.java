/*
 * Supplies a reusable Room DELETE that removes every LiveChannelModelForSc row whose channelUid
 * equals the single bound parameter, not its uid.
 */
package app.vod;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class LiveChannelDeleteStatement extends SharedSQLiteStatement {
    public LiveChannelDeleteStatement(PSDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        final String query = "DELETE From LiveChannelModelForSc WHERE channelUid = ?";
        return query;
    }
}
