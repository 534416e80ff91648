/*
 * Reusable Room statement that deletes every EPGModelDescription row; the SQL has no placeholders,
 * so nothing is bound before running it.
 */
package app.vod;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class EpgDeleteAll extends SharedSQLiteStatement {
    public EpgDeleteAll(PSDatabase psDatabase) {
        super(psDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM EPGModelDescription";
    }
}
