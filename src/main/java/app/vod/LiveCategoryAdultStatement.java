package app.vod;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

/**
 * Sets the parental-control flag (argument 1) on every channel of one category (argument 3) of one
 * connection (argument 2).
 */
public final class LiveCategoryAdultStatement extends SharedSQLiteStatement {
    public LiveCategoryAdultStatement(PSDatabase psDatabase) {
        super(psDatabase);
    }

    @Override
    public final String createQuery() {
        return "UPDATE LiveChannelModel SET parental_control = ? WHERE connectionId = ? AND category_id= ?";
    }
}
