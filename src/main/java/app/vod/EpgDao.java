package app.vod;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.v2_2;

import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModelDescription;

import kotlin.coroutines.Continuation;

import core.UnitValue;

import annotations.NonNullAnnotation;
import annotations.NullableAnnotation;

import java.util.List;

@Dao
public interface EpgDao {

    /**
     * There is no ORDER BY, so which ten rows come back is up to SQLite.
     */
    @Query("SELECT * From EPGModelDescription LIMIT 10")
    @NullableAnnotation
    public abstract Object getFirstTenEpgDescriptions(@NonNullAnnotation Continuation<? super List<EPGModelDescription>> continuation);

    /**
     * The highest uid counts as latest. An empty table gives null.
     */
    @Query("SELECT * From EPGModelDescription order by uid desc LIMIT 1")
    @NullableAnnotation
    public abstract Object getLatestEpgDescription(@NonNullAnnotation Continuation<? super EPGModelDescription> continuation);


    /**
     * Room's default insert strategy aborts the call on a conflicting key.
     */
    @Insert
    @NullableAnnotation
    public abstract Object insertEpgDescriptions(@NullableAnnotation List<EPGModelDescription> list, @NonNullAnnotation Continuation<? super UnitValue> continuation);

    @Query("SELECT * From EPGModelDescription ")
    @NullableAnnotation
    public abstract Object getAllEpgDescriptions(@NonNullAnnotation Continuation<? super List<EPGModelDescription>> continuation);

    @Query("SELECT * From EPGModelDescription WHERE epg_channel_id = :epg_channel_id ")
    @NullableAnnotation
    public abstract Object getEpgDescriptionsByChannel(@NullableAnnotation String epg_channel_id, @NonNullAnnotation Continuation<? super List<EPGModelDescription>> continuation);

    /**
     * This matches exact start_time and end_time values, not rows that fall between them.
     */
    @Query("SELECT * From EPGModelDescription WHERE epg_channel_id = :epg_channel_id AND start_time=:start AND end_time=:end")
    @NullableAnnotation
    public abstract Object getEpgDescriptionsInRange(@NullableAnnotation String epg_channel_id, long start, long end, @NonNullAnnotation Continuation<? super List<EPGModelDescription>> continuation);

    @Insert
    @NullableAnnotation
    public abstract Object insertEpgDescription(@NullableAnnotation EPGModelDescription epgModelDescription, @NonNullAnnotation Continuation<? super UnitValue> continuation);

    @v2_2
    @NullableAnnotation
    public abstract Object updateEpgDescription(@NullableAnnotation EPGModelDescription epgModelDescription, @NonNullAnnotation Continuation<? super UnitValue> continuation);

    /**
     * The parameter order differs from the placeholder order. Room binds by name, so both must
     * stay in step with the SQL names.
     */
    @Query("SELECT * From EPGModelDescription WHERE epg_channel_id = :epg_channel_id AND start_time= :startTime")
    @NullableAnnotation
    public abstract Object getProgrammeByChannelAndStart(long startTime, @NullableAnnotation String epg_channel_id, @NonNullAnnotation Continuation continuation);

    @Query("DELETE From EPGModelDescription WHERE connectionId LIKE :connectionID")
    @NullableAnnotation
    public abstract Object deleteByConnectionId(long connectionId, @NonNullAnnotation Continuation<? super UnitValue> continuation);

    /**
     * This removes EPG rows for every connection.
     */
    @Query("DELETE FROM EPGModelDescription")
    @NullableAnnotation
    public abstract Object deleteAll(@NonNullAnnotation Continuation<? super UnitValue> continuation);
}
