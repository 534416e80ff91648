/*
 * Shared parameterless statement that changes every LiveChannelModel row's favourite from '1' to
 * '0', clearing all favourites at once.
 */
package app.vod;

import androidx.room.SharedSQLiteStatement;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;

public final class FavouriteResetQuery extends SharedSQLiteStatement {
    public FavouriteResetQuery(PSDatabase database) {
        super(database);
    }

    @Override
    public String createQuery() {
        return "UPDATE LiveChannelModel SET favourite='0' WHERE favourite ='1'";
    }
}
