/*
 * Reusable Room statement that deletes all LiveChannelModel rows for the connection id bound as
 * its only argument.
 */
package app.vod;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class LiveChannelDeleteByConnection extends SharedSQLiteStatement {
    public LiveChannelDeleteByConnection(PSDatabase psDatabase) {
        super(psDatabase);
    }

    @Override
    public final String createQuery() {
        return "DELETE From LiveChannelModel WHERE connectionId = ?";
    }
}
