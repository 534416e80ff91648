/*
 * Shared Room statement that sets channel_archive on LiveChannelModel rows matched by
 * connectionId, stream_id and name; callers bind those four values in query order.
 */
package app.vod;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class ChannelArchiveUpdateQuery extends SharedSQLiteStatement {
    public ChannelArchiveUpdateQuery(PSDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "UPDATE LiveChannelModel SET channel_archive = ? WHERE connectionId = ? AND stream_id = ? AND name=?";
    }
}
