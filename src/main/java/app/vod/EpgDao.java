/*
 * Declares the Room queries and writes for EPGModel programme rows, and Room generates the
 * implementation. Seen from Java, each method is a suspend function that takes a Kotlin
 * Continuation and returns Object. The reads look rows up by channel and start time, by channel
 * inside a start-time window, or return the first ten, the newest or all rows. The writes insert
 * one model or a list, update one, and delete either all rows or one connection's rows.
 */
package app.vod;

import androidx.room.Insert;
import androidx.room.Dao;
import androidx.room.Update;
import androidx.room.Query;

import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModel;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

@Dao
public interface EpgDao {
    @Query("DELETE From EPGModel WHERE connectionId LIKE :connectionId")
    Object deleteByConnectionId(long connectionId, Continuation<? super Unit> continuation);

    @Query("DELETE FROM EPGModel")
    Object deleteAll(Continuation<? super Unit> continuation);

    @Query("SELECT * From EPGModel WHERE epg_channel_id = :epgChannelId AND start_time= :startTime")
    Object getByChannelAndStartTime(long startTime, String epgChannelId, Continuation continuation);

    @Query("SELECT * From EPGModel LIMIT 10")
    Object getFirstTen(Continuation<? super List<EPGModel>> continuation);

    @Query("SELECT * From EPGModel order by uid desc LIMIT 1")
    Object getLatest(Continuation<? super EPGModel> continuation);

    @Update
    Object updateEpg(EPGModel epgModel, Continuation<? super Unit> continuation);

    @Insert
    Object insertEpg(EPGModel epgModel, Continuation<? super Unit> continuation);

    @Insert
    Object insertEpgs(List<EPGModel> epgModels, Continuation<? super Unit> continuation);

    @Query("SELECT * From EPGModel ")
    Object getAll(Continuation<? super List<EPGModel>> continuation);

    /**
     * BETWEEN includes both bounds, so a programme starting exactly at either bound is returned.
     */
    @Query("SELECT * From EPGModel WHERE epg_channel_id = :epgChannelId AND start_time BETWEEN :threeDayBefore AND :threeDayAfter ")
    Object getInTimeRange(String epgChannelId, long threeDayBefore, long threeDayAfter, Continuation<? super List<EPGModel>> continuation);
}
