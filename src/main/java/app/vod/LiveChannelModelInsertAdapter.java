/*
 * Turns one LiveChannelModel into a new row of the LiveChannelModel table through Room's insertion
 * adapter. Room's base class compiles the SQL from createQuery() and, for each entity handed to an
 * insert, calls bind() to fill that statement's 27 placeholders before running it. The position
 * numbers in bind() follow the column list in the SQL one to one. Adding, removing or reordering a
 * column therefore means changing both methods together.
 */
package app.vod;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class LiveChannelModelInsertAdapter extends androidx.room.EntityInsertionAdapter {
    /**
     * The database goes to Room's base class, which builds and reuses the compiled statement for
     * this insert from it.
     */
    public LiveChannelModelInsertAdapter(PSDatabase psDatabase) {
        super(psDatabase);
    }

    @Override
    public final String createQuery() {
        return "INSERT OR ABORT INTO `LiveChannelModel` (`uid`,`connectionId`,`num`,`channel_count_per_group`,`default_category_index`,`category_id`,`category_name`,`name`,`stream_type`,`stream_id`,`stream_icon`,`epg_channel_id`,`userAgent`,`added`,`custom_sid`,`direct_source`,`tv_archive`,`tv_archive_id`,`tv_archive_duration`,`is_adult`,`parental_control`,`favourite`,`set_as_default`,`archive`,`channel_archive`,`linkM3u8`,`linkTS`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // The cast is unchecked, so an object of any other type fails here with ClassCastException
        // before anything is bound.
        LiveChannelModel liveChannelModel = (LiveChannelModel) entity;
        // Positions start at 1 and follow the column list of createQuery(). The five numeric
        // fields all go through bindLong, whatever width their getters declare.
        statement.bindLong(1, liveChannelModel.getUid());
        statement.bindLong(2, liveChannelModel.getConnectionId());
        statement.bindLong(3, liveChannelModel.getNum());
        statement.bindLong(4, liveChannelModel.getChannel_count_per_group());
        statement.bindLong(5, liveChannelModel.getDefault_category_index());
        // Each text column is null-checked first because a null has to go through bindNull. For
        // example, a channel with no category stores NULL in category_id.
        if (liveChannelModel.getCategory_id() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, liveChannelModel.getCategory_id());
        }
        if (liveChannelModel.getCategory_name() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, liveChannelModel.getCategory_name());
        }
        if (liveChannelModel.getName() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, liveChannelModel.getName());
        }
        if (liveChannelModel.getStream_type() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, liveChannelModel.getStream_type());
        }
        if (liveChannelModel.getStream_id() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, liveChannelModel.getStream_id());
        }
        if (liveChannelModel.getStream_icon() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, liveChannelModel.getStream_icon());
        }
        if (liveChannelModel.getEpg_channel_id() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, liveChannelModel.getEpg_channel_id());
        }
        if (liveChannelModel.getUserAgent() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, liveChannelModel.getUserAgent());
        }
        if (liveChannelModel.getAdded() == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, liveChannelModel.getAdded());
        }
        if (liveChannelModel.getCustom_sid() == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, liveChannelModel.getCustom_sid());
        }
        if (liveChannelModel.getDirect_source() == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, liveChannelModel.getDirect_source());
        }
        if (liveChannelModel.getTv_archive() == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, liveChannelModel.getTv_archive());
        }
        if (liveChannelModel.getTv_archive_id() == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, liveChannelModel.getTv_archive_id());
        }
        if (liveChannelModel.getTv_archive_duration() == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(19, liveChannelModel.getTv_archive_duration());
        }
        // SQLite has no boolean type, so the six flags at positions 20 to 25 are stored as 1 for
        // true and 0 for false.
        statement.bindLong(20, liveChannelModel.is_adult() ? 1L : 0L);
        statement.bindLong(21, liveChannelModel.getParental_control() ? 1L : 0L);
        statement.bindLong(22, liveChannelModel.getFavourite() ? 1L : 0L);
        statement.bindLong(23, liveChannelModel.getSet_as_default() ? 1L : 0L);
        statement.bindLong(24, liveChannelModel.getArchive() ? 1L : 0L);
        statement.bindLong(25, liveChannelModel.getChannel_archive() ? 1L : 0L);
        // The two stream links are bound last, at 26 and 27, after the flags, because the column
        // list places them at its end.
        if (liveChannelModel.getLinkM3u8() == null) {
            statement.bindNull(26);
        } else {
            statement.bindString(26, liveChannelModel.getLinkM3u8());
        }
        if (liveChannelModel.getLinkTS() == null) {
            statement.bindNull(27);
        } else {
            statement.bindString(27, liveChannelModel.getLinkTS());
        }
    }
}
