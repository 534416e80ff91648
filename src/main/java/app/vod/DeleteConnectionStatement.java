/*
 * Supplies a shared Room statement that deletes one ConnectionInfoModel row; callers bind that
 * row's uid to placeholder 1 before executing.
 */
package app.vod;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class DeleteConnectionStatement extends SharedSQLiteStatement {
    public DeleteConnectionStatement(PSDatabase psDatabase) {
        super(psDatabase);
    }
    @Override
    public final String createQuery() {
        return "DELETE FROM ConnectionInfoModel WHERE uid = ?";
    }
}
