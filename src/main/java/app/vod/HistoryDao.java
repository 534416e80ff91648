package app.vod;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel;

import kotlin.coroutines.Continuation;

import core.UnitValue;

import annotations.NonNullAnnotation;
import annotations.NullableAnnotation;

import java.util.List;

/**
 * HistoryDaoImpl supplies the bodies. Each suspend method delivers its result through the
 * continuation.
 */
@Dao
public interface HistoryDao {

    @Query("SELECT * From HistoryModel WHERE connectionId=:connectionId")
    @NullableAnnotation
    public abstract Object getHistoryByConnectionId(long connectionId, @NonNullAnnotation Continuation<? super List<HistoryModel>> continuation);

    /**
     * This changes only last_watch_at. updateProgress also sets current_length.
     */
    @Query("UPDATE HistoryModel SET last_watch_at = :lastWatchAt WHERE uid = :uid")
    @NullableAnnotation
    public abstract Object updateLastWatchAt(long uid, @NonNullAnnotation String lastWatchAt, @NonNullAnnotation Continuation<? super UnitValue> continuation);

    /**
     * LIMIT 1 returns at most one row per connection and stream, or null when none match.
     */
    @Query("SELECT * From HistoryModel WHERE connectionId=:connectionId AND stream_id=:sid LIMIT 1")
    @NullableAnnotation
    public abstract Object getHistoryByStreamId(long connectionId, @NonNullAnnotation String sid, @NonNullAnnotation Continuation<? super HistoryModel> continuation);

    /**
     * Both columns are set from the arguments in one statement, for the single row with that uid.
     */
    @Query("UPDATE HistoryModel SET current_length = :currentLength, last_watch_at = :lastWatchAt  WHERE uid = :uid")
    @NullableAnnotation
    public abstract Object updateProgress(long uid, @NonNullAnnotation String currentLength, @NonNullAnnotation String lastWatchAt, @NonNullAnnotation Continuation<? super UnitValue> continuation);

    @Insert
    @NullableAnnotation
    public abstract Object insertHistory(@NonNullAnnotation HistoryModel historyModel, @NonNullAnnotation Continuation<? super UnitValue> continuation);
}
