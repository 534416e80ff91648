/*
 * Supplies a shared Room statement that sets stream_type on every live channel in one category of
 * a connection; the placeholders take the type, connectionId and category_id.
 */
package app.vod;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class UpdateLiveStreamTypeStatement extends SharedSQLiteStatement {
    public UpdateLiveStreamTypeStatement(PSDatabase psDatabase) {
        super(psDatabase);
    }
    @Override
    public final String createQuery() {
        return "UPDATE LiveChannelModel SET stream_type = ? WHERE connectionId = ? AND category_id = ?";
    }
}
