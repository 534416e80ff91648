/*
 * Supplies a reusable Room UPDATE that writes last_watch_at for the HistoryModel row with the
 * given uid; the time binds first, the uid second.
 */
package app.vod;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class HistoryWatchTimeStatement extends SharedSQLiteStatement {
    public HistoryWatchTimeStatement(PSDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        final String query = "UPDATE HistoryModel SET last_watch_at = ? WHERE uid = ?";
        return query;
    }
}
