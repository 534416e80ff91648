/*
 * Supplies a shared Room statement that sets favourite on one VOD item; the placeholders take the
 * value, connectionId and stream_id in order.
 */
package app.vod;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class UpdateVodFavouriteStatement extends SharedSQLiteStatement {
    public UpdateVodFavouriteStatement(PSDatabase psDatabase) {
        super(psDatabase);
    }
    @Override
    public final String createQuery() {
        return "UPDATE VodModel SET favourite = ? WHERE connectionId = ? AND stream_id = ?";
    }
}
