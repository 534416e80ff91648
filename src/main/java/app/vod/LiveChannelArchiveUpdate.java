/*
 * Reusable Room statement that sets archive on every live channel in one category of one
 * connection; it binds archive, connectionId and category_id in that order.
 */
package app.vod;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class LiveChannelArchiveUpdate extends SharedSQLiteStatement {
    public LiveChannelArchiveUpdate(PSDatabase psDatabase) {
        super(psDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE LiveChannelModel SET archive = ? WHERE connectionId = ? AND category_id= ?";
    }
}
