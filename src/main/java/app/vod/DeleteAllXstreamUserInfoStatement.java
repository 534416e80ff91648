/*
 * Supplies a shared Room statement that empties XstreamUserInfoModel; the SQL has no placeholders,
 * so callers bind nothing before executing it.
 */
package app.vod;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class DeleteAllXstreamUserInfoStatement extends SharedSQLiteStatement {
    public DeleteAllXstreamUserInfoStatement(PSDatabase psDatabase) {
        super(psDatabase);
    }
    @Override
    public final String createQuery() {
        return "DELETE From XstreamUserInfoModel";
    }
}
