/*
 * Supplies Room a shared, reusable statement that removes every row from VodModel, with nothing to
 * bind.
 */
package app.vod;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class DeleteAllVodStatement extends SharedSQLiteStatement {
    public DeleteAllVodStatement(PSDatabase psDatabase) {
        super(psDatabase);
    }
    @Override
    public final String createQuery() {
        return "DELETE FROM VodModel";
    }
}
