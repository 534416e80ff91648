package app.vod;

import androidx.room.i0_2;
import androidx.room.l_2;
import androidx.room.v2_2;
import androidx.room.x0_2;

import com.dorvobex.purplesdk.sdkmodels.entity_models.EPGModel;

import java.util.List;

import kotlin.coroutines.Continuation;

import ss.s2_2;

@l_2
public interface EpgDao2 {
    @x0_2("DELETE From EPGModel WHERE connectionId LIKE :connectionID")
    Object deleteByConnectionId(long connectionId, Continuation<? super s2_2> continuation);

    @x0_2("DELETE FROM EPGModel")
    Object deleteAll(Continuation<? super s2_2> continuation);

    @x0_2("SELECT * From EPGModel WHERE epg_channel_id = :epg_channel_id AND start_time= :startTime")
    Object getByChannelAndStartTime(long startTime, String epgChannelId, Continuation continuation);

    /**
     * There is no ORDER BY, so which ten rows come back is not fixed.
     */
    @x0_2("SELECT * From EPGModel LIMIT 10")
    Object getFirstTen(Continuation<? super List<EPGModel>> continuation);

    /**
     * Latest means the highest uid, not the latest start_time.
     */
    @x0_2("SELECT * From EPGModel order by uid desc LIMIT 1")
    Object getLatest(Continuation<? super EPGModel> continuation);

    @v2_2
    Object updateEpg(EPGModel epgModel, Continuation<? super s2_2> continuation);

    @i0_2
    Object insertEpg(EPGModel epgModel, Continuation<? super s2_2> continuation);

    @i0_2
    Object insertEpgs(List<EPGModel> epgModels, Continuation<? super s2_2> continuation);

    @x0_2("SELECT * From EPGModel ")
    Object getAll(Continuation<? super List<EPGModel>> continuation);

    /**
     * BETWEEN includes both ends, so a programme starting exactly on either bound is returned. The
     * window is whatever the caller passes, whatever the parameter names say.
     */
    @x0_2("SELECT * From EPGModel WHERE epg_channel_id = :epg_channel_id AND start_time BETWEEN :threeDayBefore AND :threeDayAfter ")
    Object getInTimeRange(String epgChannelId, long threeDayBefore, long threeDayAfter, Continuation<? super List<EPGModel>> continuation);
}
