/*
 * Reusable Room statement that saves watch progress; it binds current_length first, last_watch_at
 * second and the HistoryModel row uid third.
 */
package app.vod;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class HistoryProgressUpdate extends SharedSQLiteStatement {
    public HistoryProgressUpdate(PSDatabase psDatabase) {
        super(psDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE HistoryModel SET current_length = ?, last_watch_at = ?  WHERE uid = ?";
    }
}
