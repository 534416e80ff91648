/*
 * Declares Room reads that filter the VOD, series and live channel tables by connection and by
 * parental_control flag. Each read returns either the full models or the distinct category names.
 * Each is a suspend function seen from Java that takes a Continuation and returns Object.
 */
package app.vod;

import androidx.room.Dao;
import androidx.room.Query;

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

@Dao
public interface ParentalControlDao {

    /**
     * Room binds the boolean p as 1 or 0, so a row matches only when parental_control holds that
     * stored value.
     */
    @Query("SELECT * FROM VodModel WHERE connectionId =:connectionId AND parental_control =:p")
    @Nullable
    public abstract Object getVodByParentalControl(long connectionId, boolean p, @NotNull Continuation<? super List<VodModel>> continuation);

    @Query("SELECT * FROM SeriesModel WHERE connectionId =:connectionId AND parental_control =:p")
    @Nullable
    public abstract Object getSeriesByParentalControl(long connectionId, boolean p, @NotNull Continuation<? super List<SeriesModel>> continuation);

    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND parental_control =:p")
    @Nullable
    public abstract Object getLiveChannelsByParentalControl(long connectionId, boolean p, @NotNull Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * GROUP BY on the only selected column returns each distinct category_name once; rows with a
     * NULL name collapse into a single null entry.
     */
    @Query("SELECT category_name FROM SeriesModel WHERE connectionId =:connectionId AND parental_control=:p GROUP BY category_name")
    @Nullable
    public abstract Object getSeriesCategoryNames(long connectionId, boolean p, @NotNull Continuation<? super List<String>> continuation);

    @Query("SELECT category_name FROM VodModel WHERE connectionId =:connectionId AND parental_control=:p GROUP BY category_name")
    @Nullable
    public abstract Object getVodCategoryNames(long connectionId, boolean p, @NotNull Continuation<? super List<String>> continuation);

    /**
     * Uses the same grouping as the series and VOD variants, applied to LiveChannelModel.
     */
    @Query("SELECT category_name FROM LiveChannelModel WHERE connectionId =:connectionId AND parental_control=:p GROUP BY category_name")
    @Nullable
    public abstract Object getLiveCategoryNames(long connectionId, boolean p, @NotNull Continuation<? super List<String>> continuation);
}
