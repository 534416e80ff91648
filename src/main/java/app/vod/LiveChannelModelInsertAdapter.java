package app.vod;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel;

import d5.m_2;

/**
 * Same pattern as the VOD insert, but with 27 columns in a different order: name comes before
 * stream_type, and epg_channel_id sits at 12. Positions cannot be copied across from the other
 * adapters.
 */
public final class LiveChannelModelInsertAdapter extends androidx.room.w_2 {
    public LiveChannelModelInsertAdapter(PSDatabase psDatabase) {
        super(psDatabase);
    }

    @Override
    public final String e() {
        // A constraint conflict aborts this statement and undoes its changes instead of replacing
        // the row. A uid of 0 is inserted as NULL through nullif(?, 0).
        return "INSERT OR ABORT INTO `LiveChannelModel` (`uid`,`connectionId`,`num`,`channel_count_per_group`,`default_category_index`,`category_id`,`category_name`,`name`,`stream_type`,`stream_id`,`stream_icon`,`epg_channel_id`,`userAgent`,`added`,`custom_sid`,`direct_source`,`tv_archive`,`tv_archive_id`,`tv_archive_duration`,`is_adult`,`parental_control`,`favourite`,`set_as_default`,`archive`,`channel_archive`,`linkM3u8`,`linkTS`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override // androidx.room.w_2
    public final void i(m_2 statement, Object entity) {
        // The cast throws ClassCastException for any entity that is not a LiveChannelModel.
        LiveChannelModel liveChannelModel = (LiveChannelModel) entity;
        statement.r2(1, liveChannelModel.getUid());
        statement.r2(2, liveChannelModel.getConnectionId());
        statement.r2(3, liveChannelModel.getNum());
        statement.r2(4, liveChannelModel.getChannel_count_per_group());
        statement.r2(5, liveChannelModel.getDefault_category_index());
        if (liveChannelModel.getCategory_id() == null) {
            statement.P2(6);
        } else {
            statement.Y1(6, liveChannelModel.getCategory_id());
        }
        if (liveChannelModel.getCategory_name() == null) {
            statement.P2(7);
        } else {
            statement.Y1(7, liveChannelModel.getCategory_name());
        }
        if (liveChannelModel.getName() == null) {
            statement.P2(8);
        } else {
            statement.Y1(8, liveChannelModel.getName());
        }
        if (liveChannelModel.getStream_type() == null) {
            statement.P2(9);
        } else {
            statement.Y1(9, liveChannelModel.getStream_type());
        }
        if (liveChannelModel.getStream_id() == null) {
            statement.P2(10);
        } else {
            statement.Y1(10, liveChannelModel.getStream_id());
        }
        if (liveChannelModel.getStream_icon() == null) {
            statement.P2(11);
        } else {
            statement.Y1(11, liveChannelModel.getStream_icon());
        }
        if (liveChannelModel.getEpg_channel_id() == null) {
            statement.P2(12);
        } else {
            statement.Y1(12, liveChannelModel.getEpg_channel_id());
        }
        if (liveChannelModel.getUserAgent() == null) {
            statement.P2(13);
        } else {
            statement.Y1(13, liveChannelModel.getUserAgent());
        }
        if (liveChannelModel.getAdded() == null) {
            statement.P2(14);
        } else {
            statement.Y1(14, liveChannelModel.getAdded());
        }
        if (liveChannelModel.getCustom_sid() == null) {
            statement.P2(15);
        } else {
            statement.Y1(15, liveChannelModel.getCustom_sid());
        }
        if (liveChannelModel.getDirect_source() == null) {
            statement.P2(16);
        } else {
            statement.Y1(16, liveChannelModel.getDirect_source());
        }
        // The three tv_archive fields go through the null check like the other text fields, unlike
        // the archive flags at 24 and 25.
        if (liveChannelModel.getTv_archive() == null) {
            statement.P2(17);
        } else {
            statement.Y1(17, liveChannelModel.getTv_archive());
        }
        if (liveChannelModel.getTv_archive_id() == null) {
            statement.P2(18);
        } else {
            statement.Y1(18, liveChannelModel.getTv_archive_id());
        }
        if (liveChannelModel.getTv_archive_duration() == null) {
            statement.P2(19);
        } else {
            statement.Y1(19, liveChannelModel.getTv_archive_duration());
        }
        // Six flags follow, each as 1 or 0: is_adult, parental_control, favourite, set_as_default,
        // archive, channel_archive. linkM3u8 and linkTS come after them at 26 and 27.
        statement.r2(20, liveChannelModel.is_adult() ? 1L : 0L);
        statement.r2(21, liveChannelModel.getParental_control() ? 1L : 0L);
        statement.r2(22, liveChannelModel.getFavourite() ? 1L : 0L);
        statement.r2(23, liveChannelModel.getSet_as_default() ? 1L : 0L);
        statement.r2(24, liveChannelModel.getArchive() ? 1L : 0L);
        statement.r2(25, liveChannelModel.getChannel_archive() ? 1L : 0L);
        if (liveChannelModel.getLinkM3u8() == null) {
            statement.P2(26);
        } else {
            statement.Y1(26, liveChannelModel.getLinkM3u8());
        }
        if (liveChannelModel.getLinkTS() == null) {
            statement.P2(27);
        } else {
            statement.Y1(27, liveChannelModel.getLinkTS());
        }
    }
}
