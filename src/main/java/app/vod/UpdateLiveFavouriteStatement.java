/*
 * Supplies a shared Room statement that sets favourite on one live channel; bind the value to 1,
 * connectionId to 2 and stream_id to 3.
 */
package app.vod;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class UpdateLiveFavouriteStatement extends SharedSQLiteStatement {
    public UpdateLiveFavouriteStatement(PSDatabase psDatabase) {
        super(psDatabase);
    }
    @Override
    public final String createQuery() {
        return "UPDATE LiveChannelModel SET favourite = ? WHERE connectionId = ? AND stream_id = ? ";
    }
}
