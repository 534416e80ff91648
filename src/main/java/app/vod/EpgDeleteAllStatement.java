/*
 * Holds one reusable DELETE with no arguments, so a caller acquires, executes and releases it
 * without binding anything.
 */
package app.vod;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

/**
 * Empties EPGModel for every connection.
 */
public final class EpgDeleteAllStatement extends SharedSQLiteStatement {
    public EpgDeleteAllStatement(PSDatabase psDatabase) {
        super(psDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM EPGModel";
    }
}
