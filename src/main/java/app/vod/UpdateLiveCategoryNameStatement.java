/*
 * Supplies a shared Room statement that renames a live category across every connection; the new
 * name binds to placeholder 1 and category_id to 2.
 */
package app.vod;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class UpdateLiveCategoryNameStatement extends SharedSQLiteStatement {
    public UpdateLiveCategoryNameStatement(PSDatabase psDatabase) {
        super(psDatabase);
    }
    @Override
    public final String createQuery() {
        return  "UPDATE LiveChannelModel SET category_name = ? WHERE category_id = ?";
    }
}
