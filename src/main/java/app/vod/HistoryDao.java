/*
 * Declares Room access to HistoryModel watch-history rows. It provides a list lookup per
 * connection, a single lookup per connection and stream, insertion, and two UPDATEs that change
 * the timestamps and progress of a row picked by uid. HistoryDaoImpl implements it by hand.
 */
package app.vod;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.dorvobex.purplesdk.sdkmodels.entity_models.HistoryModel;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

@Dao
public interface HistoryDao {

    @Query("SELECT * From HistoryModel WHERE connectionId=:connectionId")
    @Nullable
    public abstract Object getHistoryByConnectionId(long connectionId, @NotNull Continuation<? super List<HistoryModel>> continuation);

    /**
     * Only last_watch_at changes; an unknown uid updates no row.
     */
    @Query("UPDATE HistoryModel SET last_watch_at = :lastWatchAt WHERE uid = :uid")
    @Nullable
    public abstract Object updateLastWatchAt(long uid, @NotNull String lastWatchAt, @NotNull Continuation<? super Unit> continuation);

    /**
     * If several rows share the same connection and stream, LIMIT 1 makes only one of them come
     * back.
     */
    @Query("SELECT * From HistoryModel WHERE connectionId=:connectionId AND stream_id=:sid LIMIT 1")
    @Nullable
    public abstract Object getHistoryByStreamId(long connectionId, @NotNull String sid, @NotNull Continuation<? super HistoryModel> continuation);

    @Query("UPDATE HistoryModel SET current_length = :currentLength, last_watch_at = :lastWatchAt  WHERE uid = :uid")
    @Nullable
    public abstract Object updateProgress(long uid, @NotNull String currentLength, @NotNull String lastWatchAt, @NotNull Continuation<? super Unit> continuation);

    @Insert
    @Nullable
    public abstract Object insertHistory(@NotNull HistoryModel historyModel, @NotNull Continuation<? super Unit> continuation);
}
