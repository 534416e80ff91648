/*
 * Room DAO over LiveChannelModelForSc rows, declared as queries that Room implements. Rows are
 * scoped by connection_id and identified either by uid or by the combination of stream id,
 * programme title, start time and end time. None of the methods is suspending, so each call blocks
 * its thread until SQLite returns.
 */
package app.vod;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModelForSc;
import com.dorvobex.purplesdk.sdknums.PSReminderStatus;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.ArrayList;

@Dao
public interface LiveChannelDao2 {
    /**
     * An unknown connection yields an empty list.
     */
    @Query("SELECT * From LiveChannelModelForSc WHERE connection_id = :connectionId")
    @NotNull
    ArrayList getAllForConnection(long connectionId);

    @Insert
    void insert(@NotNull LiveChannelModelForSc ref);

    /**
     * getProgramme and findProgramme run the same match. A null streamId or title never matches,
     * because = NULL is false in SQL, so the result is then null.
     */
    @Query("SELECT * FROM LiveChannelModelForSc WHERE connection_id =:connectionId AND stream_id =:streamId AND programme_title = :title AND start_time = :startTime AND end_time = :endTime")
    @Nullable
    LiveChannelModelForSc getProgramme(long connectionId, @Nullable String streamId, @Nullable String title, long startTime, long endTime);

    /**
     * Changes only the status of the row with this uid; its other columns stay as they are.
     */
    @Query("UPDATE LiveChannelModelForSc SET status = :status WHERE uid = :uid")
    void updateStatus(long uid, @NotNull PSReminderStatus status);

    /**
     * Removes every row linked to channelUid, which may be several programmes for one channel.
     */
    @Query("DELETE From LiveChannelModelForSc WHERE channelUid = :channelUid")
    void deleteByChannelUid(long channelUid);

    @Query("SELECT * From LiveChannelModelForSc WHERE connection_id = :connectionId AND stream_id = :streamId AND programme_title = :title AND start_time = :startTime AND end_time = :endTime")
    @Nullable
    LiveChannelModelForSc findProgramme(long connectionId, @Nullable String streamId, @Nullable String title, long startTime, long endTime);

    /**
     * Uses the same match as findProgramme but reads only the uid column.
     */
    @Query("SELECT uid From LiveChannelModelForSc WHERE connection_id = :connectionId AND stream_id = :streamId AND programme_title = :title AND start_time = :startTime AND end_time = :endTime")
    long getUidByProgramme(long connectionId, @Nullable String streamId, @Nullable String title, long startTime, long endTime);
}
