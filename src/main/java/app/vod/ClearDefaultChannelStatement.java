/*
 * Supplies a reusable Room UPDATE that sets set_as_default to the text '0' on every
 * LiveChannelModel row of the one bound connectionId.
 */
package app.vod;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class ClearDefaultChannelStatement extends SharedSQLiteStatement {
    public ClearDefaultChannelStatement(PSDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        final String query = "UPDATE LiveChannelModel SET set_as_default = '0' WHERE connectionId = ?";
        return query;
    }
}
