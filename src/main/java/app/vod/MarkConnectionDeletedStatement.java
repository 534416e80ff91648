/*
 * Supplies a shared Room statement that flags one ConnectionInfoModel row, chosen by the uid bound
 * to placeholder 1, by setting isDeletedFromServer to '1'; the row is kept.
 */
package app.vod;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class MarkConnectionDeletedStatement extends SharedSQLiteStatement {
    public MarkConnectionDeletedStatement(PSDatabase psDatabase) {
        super(psDatabase);
    }
    @Override
    public final String createQuery() {
        return "UPDATE ConnectionInfoModel SET isDeletedFromServer = '1' WHERE uid = ?";
    }
}
