/*
 * Supplies a reusable Room UPDATE that sets favourite on the LiveChannelModel rows matching
 * connectionId, stream_id and name together, bound in that order after favourite.
 */
package app.vod;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class FavouriteUpdateStatement extends SharedSQLiteStatement {
    public FavouriteUpdateStatement(PSDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        final String query = "UPDATE LiveChannelModel SET favourite = ? WHERE connectionId = ? AND stream_id = ? AND name=?";
        return query;
    }
}
