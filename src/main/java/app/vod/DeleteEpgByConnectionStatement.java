/*
 * Supplies a shared Room statement deleting EPGModelDescription rows whose connectionId matches
 * placeholder 1, compared with LIKE rather than with the equals operator.
 */
package app.vod;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class DeleteEpgByConnectionStatement extends SharedSQLiteStatement {
    public DeleteEpgByConnectionStatement(PSDatabase psDatabase) {
        super(psDatabase);
    }
    @Override
    public final String createQuery() {
        return  "DELETE From EPGModelDescription WHERE connectionId LIKE ?";
    }
}
