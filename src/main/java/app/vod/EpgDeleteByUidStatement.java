package app.vod;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

/**
 * Deletes the EPGModel rows of one connection; the one argument is the connection's uid.
 */
public final class EpgDeleteByUidStatement extends SharedSQLiteStatement {
    public EpgDeleteByUidStatement(PSDatabase psDatabase) {
        super(psDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE From EPGModel WHERE connectionId LIKE ?";
    }
}
