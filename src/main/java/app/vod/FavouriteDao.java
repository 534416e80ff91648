/*
 * Room data-access interface for favourite flags on the series, VOD and live channel tables. Each
 * read filters by connectionId and the text value '1' in favourite, and returns at most 500 rows.
 * Each clear resets '1' to '0'. Every method is a Kotlin suspend function seen from Java: it takes
 * a Continuation and returns Object, so the real result arrives through the coroutine rather than
 * the return value.
 */
package app.vod;

import androidx.room.Dao;
import androidx.room.Query;

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.Unit;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Dao
public interface FavouriteDao {

    /**
     * Only the first 500 matching names come back, and with no ORDER BY the query does not fix
     * which 500 those are.
     */
    @Query("SELECT name FROM SeriesModel WHERE connectionId =:connectionId AND favourite ='1' LIMIT 500")
    @Nullable
    public abstract Object getFavouriteSeriesNames(long connectionId, @NotNull Continuation<? super List<String>> continuation);

    @Query("SELECT name FROM VodModel WHERE connectionId =:connectionId AND favourite ='1' LIMIT 500")
    @Nullable
    public abstract Object getFavouriteVodNames(long connectionId, @NotNull Continuation<? super List<String>> continuation);

    @Query("SELECT name FROM LiveChannelModel WHERE connectionId =:connectionId AND favourite ='1' LIMIT 500")
    @Nullable
    public abstract Object getFavouriteLiveChannelNames(long connectionId, @NotNull Continuation<? super List<String>> continuation);

    /**
     * The full-row variants return whole entity objects, using the same connection filter and
     * 500-row cap as the name queries above.
     */
    @Query("SELECT * FROM SeriesModel WHERE connectionId =:connectionId AND favourite ='1' LIMIT 500")
    @Nullable
    public abstract Object getFavouriteSeries(long connectionId, @NotNull Continuation<? super List<SeriesModel>> continuation);

    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND favourite ='1' LIMIT 500")
    @Nullable
    public abstract Object getFavouriteLiveChannels(long connectionId, @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    @Query("SELECT * FROM VodModel WHERE connectionId =:connectionId AND favourite ='1' LIMIT 500")
    @Nullable
    public abstract Object getFavouriteVods(long connectionId, @NotNull Continuation<? super List<VodModel>> continuation);

    // CLEAR FAV FROM DIFFERENT DEDICATED TABLES
    @Query("UPDATE VodModel SET favourite='0' WHERE favourite ='1'")
    @Nullable
    public abstract Object clearFavouriteVods(@NotNull Continuation<? super Unit> continuation);

    /**
     * Unlike the reads, the clear updates have no connectionId condition, so they unset favourites
     * for every connection at once.
     */
    @Query("UPDATE LiveChannelModel SET favourite='0' WHERE favourite ='1'")
    @Nullable
    public abstract Object clearFavouriteLiveChannels(@NotNull Continuation<? super Unit> continuation);

    @Query("UPDATE SeriesModel SET favourite='0' WHERE favourite ='1'")
    @Nullable
    public abstract Object clearFavouriteSeries(@NotNull Continuation<? super Unit> continuation);
}
