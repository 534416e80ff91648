/*
 * Declares Room access to XstreamUserInfoModel rows: a lookup by connection, a full read, a full
 * delete and a bulk insert from an array. Each is a suspend function seen from Java.
 */
package app.vod;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dorvobex.purplesdk.sdkmodels.entity_models.XstreamUserInfoModel;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

@Dao
public interface XstreamUserInfoDao {

    @Query("SELECT * From XstreamUserInfoModel WHERE connectionId = :connectionId")
    @Nullable
    Object getXstreamUserInfo(long connectionId, @NotNull Continuation<? super XstreamUserInfoModel> continuation);


    @Query("DELETE From XstreamUserInfoModel")
    @Nullable
    Object deleteAllXstreamUserInfo(@NotNull Continuation<? super Unit> continuation);

    /**
     * REPLACE deletes any existing row whose key clashes with an incoming one and then inserts the
     * new row, so saving again overwrites instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    @Nullable
    Object insertXstreamUserInfos(@NotNull XstreamUserInfoModel[] xstreamUserInfoModelArr, @NotNull Continuation<? super Unit> continuation);

    @Query("SELECT * From XstreamUserInfoModel ")
    @Nullable
    Object getAllXstreamUserInfo(@NotNull Continuation<? super List<XstreamUserInfoModel>> continuation);
}
