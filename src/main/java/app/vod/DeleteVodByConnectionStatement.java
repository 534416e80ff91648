/*
 * Supplies a shared Room statement that removes every VodModel row of one connection, whose id
 * callers bind to placeholder 1.
 */
package app.vod;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class DeleteVodByConnectionStatement extends SharedSQLiteStatement {
    public DeleteVodByConnectionStatement(PSDatabase psDatabase) {
        super(psDatabase);
    }
    @Override
    public final String createQuery() {
        return "DELETE From VodModel WHERE connectionId = ?";
    }
}
