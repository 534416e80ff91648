/*
 * Supplies a shared Room statement that sets set_as_default to '1' on one live channel; bind
 * connectionId to placeholder 1 and stream_id to 2.
 */
package app.vod;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class SetLiveDefaultStatement extends SharedSQLiteStatement {
    public SetLiveDefaultStatement(PSDatabase psDatabase) {
        super(psDatabase);
    }
    @Override
    public final String createQuery() {
        return "UPDATE LiveChannelModel SET set_as_default = '1' WHERE connectionId = ? AND stream_id= ?";
    }
}
