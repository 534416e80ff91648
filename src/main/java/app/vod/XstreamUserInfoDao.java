package app.vod;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.dorvobex.purplesdk.sdkmodels.entity_models.XstreamUserInfoModel;

import kotlin.coroutines.Continuation;

import core.UnitValue;

import annotations.NonNullAnnotation;
import annotations.NullableAnnotation;

import java.util.List;

@Dao
public interface XstreamUserInfoDao {

    /**
     * The return type is a single model. If several rows match, only one comes back, and none
     * gives null.
     */
    @Query("SELECT * From XstreamUserInfoModel WHERE connectionId = :connectionID")
    @NullableAnnotation
    Object getXstreamUserInfo(long connectionId, @NonNullAnnotation Continuation<? super XstreamUserInfoModel> continuation);


    /**
     * This clears user info for every connection.
     */
    @Query("DELETE From XstreamUserInfoModel")
    @NullableAnnotation
    Object deleteAllXstreamUserInfo(@NonNullAnnotation Continuation<? super UnitValue> continuation);

    /**
     * Room inserts the whole array in one transaction, so a failing element rolls back the batch.
     */
    @Insert
    @NullableAnnotation
    Object insertXstreamUserInfos(@NonNullAnnotation XstreamUserInfoModel[] xstreamUserInfoModelArr, @NonNullAnnotation Continuation<? super UnitValue> continuation);

    @Query("SELECT * From XstreamUserInfoModel ")
    @NullableAnnotation
    Object getAllXstreamUserInfo(@NonNullAnnotation Continuation<? super List<XstreamUserInfoModel>> continuation);
}
