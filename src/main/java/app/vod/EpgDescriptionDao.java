/*
 * Declares Room reads, writes and deletes for EPGModelDescription rows, with the same shape as
 * EpgDao but for a separate table. Each method is a suspend function seen from Java, with a
 * Continuation as its last argument and an Object return.
 */
package app.vod;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

@Dao
public interface EpgDescriptionDao {

    /**
     * There is no ORDER BY, so SQLite decides which ten rows come back.
     */
    @Query("SELECT * From EPGModelDescription LIMIT 10")
    @Nullable
    public abstract Object getFirstTenEpgDescriptions(@NotNull Continuation<? super List<EPGModelDescription>> continuation);

    /**
     * Sorting by uid in descending order with LIMIT 1 returns the row with the largest uid.
     */
    @Query("SELECT * From EPGModelDescription order by uid desc LIMIT 1")
    @Nullable
    public abstract Object getLatestEpgDescription(@NotNull Continuation<? super EPGModelDescription> continuation);


    /**
     * The whole list is inserted in one call; under Room's default conflict strategy, a row with a
     * clashing key aborts the insert.
     */
    @Insert
    @Nullable
    public abstract Object insertEpgDescriptions(@Nullable List<EPGModelDescription> list, @NotNull Continuation<? super Unit> continuation);

    @Query("SELECT * From EPGModelDescription ")
    @Nullable
    public abstract Object getAllEpgDescriptions(@NotNull Continuation<? super List<EPGModelDescription>> continuation);

    @Query("SELECT * From EPGModelDescription WHERE epg_channel_id = :epg_channel_id ")
    @Nullable
    public abstract Object getEpgDescriptionsByChannel(@Nullable String epg_channel_id, @NotNull Continuation<? super List<EPGModelDescription>> continuation);

    /**
     * start and end are matched with equals, so only programmes with exactly these bounds are
     * returned, not those that fall inside them.
     */
    @Query("SELECT * From EPGModelDescription WHERE epg_channel_id = :epg_channel_id AND start_time=:start AND end_time=:end")
    @Nullable
    public abstract Object getEpgDescriptionsInRange(@Nullable String epg_channel_id, long start, long end, @NotNull Continuation<? super List<EPGModelDescription>> continuation);

    @Insert
    @Nullable
    public abstract Object insertEpgDescription(@Nullable EPGModelDescription epgModelDescription, @NotNull Continuation<? super Unit> continuation);

    @Update
    @Nullable
    public abstract Object updateEpgDescription(@Nullable EPGModelDescription epgModelDescription, @NotNull Continuation<? super Unit> continuation);

    /**
     * The start time comes before the channel id in the parameter list, the reverse of their order
     * in the WHERE clause.
     */
    @Query("SELECT * From EPGModelDescription WHERE epg_channel_id = :epg_channel_id AND start_time= :startTime")
    @Nullable
    public abstract Object getProgrammeByChannelAndStart(long startTime, @Nullable String epg_channel_id, @NotNull Continuation continuation);

    @Query("DELETE From EPGModelDescription WHERE connectionId LIKE :connectionId")
    @Nullable
    public abstract Object deleteByConnectionId(long connectionId, @NotNull Continuation<? super Unit> continuation);

    @Query("DELETE FROM EPGModelDescription")
    @Nullable
    public abstract Object deleteAll(@NotNull Continuation<? super Unit> continuation);
}
