/*
 * Supplies a reusable Room DELETE that removes the VodModel rows of one category within one
 * connection; connectionId binds first, category_id second.
 */
package app.vod;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class VodDeleteStatement extends SharedSQLiteStatement {
    public VodDeleteStatement(PSDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        final String query = "DELETE From VodModel WHERE connectionId = ? AND category_id = ?";
        return query;
    }
}
