package app.vod;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel;

import d5.m_2;

/**
 * Binds one VodModel into the insert from e(). Positions here follow the column order in that SQL,
 * so adding, removing or reordering a column means changing both together.
 */
public final class VodModelInsertAdapter extends androidx.room.w_2 {
    public VodModelInsertAdapter(PSDatabase psDatabase) {
        super(psDatabase);
    }

    @Override
    public final String e() {
        // INSERT OR ABORT makes a constraint conflict, such as a repeated key, fail this statement
        // and undo its changes rather than replace the row. nullif(?, 0) turns a uid of 0 into
        // NULL, so such a model is never inserted with key 0.
        return "INSERT OR ABORT INTO `VodModel` (`uid`,`connectionId`,`num`,`channel_count_per_group`,`default_category_index`,`category_id`,`category_name`,`stream_type`,`stream_id`,`name`,`stream_icon`,`year`,`rating`,`rating_5based`,`added`,`custom_sid`,`container_extension`,`direct_source`,`userAgent`,`is_adult`,`parental_control`,`favourite`,`archive`,`tmdb_id`,`tmdb_logo`,`tmdb_backdrop`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override // androidx.room.w_2
    public final void i(m_2 statement, Object entity) {
        // The cast throws ClassCastException if anything other than a VodModel is passed.
        VodModel vodModel = (VodModel) entity;
        statement.r2(1, vodModel.getUid());
        statement.r2(2, vodModel.getConnectionId());
        statement.r2(3, vodModel.getNum());
        statement.r2(4, vodModel.getChannel_count_per_group());
        statement.r2(5, vodModel.getDefault_category_index());
        // Each nullable text field is checked first, so a null never reaches Y1 and takes the P2
        // call in its place.
        if (vodModel.getCategory_id() == null) {
            statement.P2(6);
        } else {
            statement.Y1(6, vodModel.getCategory_id());
        }
        if (vodModel.getCategory_name() == null) {
            statement.P2(7);
        } else {
            statement.Y1(7, vodModel.getCategory_name());
        }
        if (vodModel.getStream_type() == null) {
            statement.P2(8);
        } else {
            statement.Y1(8, vodModel.getStream_type());
        }
        if (vodModel.getStream_id() == null) {
            statement.P2(9);
        } else {
            statement.Y1(9, vodModel.getStream_id());
        }
        if (vodModel.getName() == null) {
            statement.P2(10);
        } else {
            statement.Y1(10, vodModel.getName());
        }
        if (vodModel.getStream_icon() == null) {
            statement.P2(11);
        } else {
            statement.Y1(11, vodModel.getStream_icon());
        }
        if (vodModel.getYear() == null) {
            statement.P2(12);
        } else {
            statement.Y1(12, vodModel.getYear());
        }
        if (vodModel.getRating() == null) {
            statement.P2(13);
        } else {
            statement.Y1(13, vodModel.getRating());
        }
        if (vodModel.getRating_5based() == null) {
            statement.P2(14);
        } else {
            statement.Y1(14, vodModel.getRating_5based());
        }
        if (vodModel.getAdded() == null) {
            statement.P2(15);
        } else {
            statement.Y1(15, vodModel.getAdded());
        }
        if (vodModel.getCustom_sid() == null) {
            statement.P2(16);
        } else {
            statement.Y1(16, vodModel.getCustom_sid());
        }
        if (vodModel.getContainer_extension() == null) {
            statement.P2(17);
        } else {
            statement.Y1(17, vodModel.getContainer_extension());
        }
        if (vodModel.getDirect_source() == null) {
            statement.P2(18);
        } else {
            statement.Y1(18, vodModel.getDirect_source());
        }
        if (vodModel.getUserAgent() == null) {
            statement.P2(19);
        } else {
            statement.Y1(19, vodModel.getUserAgent());
        }
        // Flags go in as 1 or 0, at positions 20 to 23 in the order is_adult, parental_control,
        // favourite, archive.
        statement.r2(20, vodModel.is_adult() ? 1L : 0L);
        statement.r2(21, vodModel.getParental_control() ? 1L : 0L);
        statement.r2(22, vodModel.getFavourite() ? 1L : 0L);
        statement.r2(23, vodModel.getArchive() ? 1L : 0L);
        if (vodModel.getTmdb_id() == null) {
            statement.P2(24);
        } else {
            statement.Y1(24, vodModel.getTmdb_id());
        }
        if (vodModel.getTmdb_logo() == null) {
            statement.P2(25);
        } else {
            statement.Y1(25, vodModel.getTmdb_logo());
        }
        if (vodModel.getTmdb_backdrop() == null) {
            statement.P2(26);
        } else {
            statement.Y1(26, vodModel.getTmdb_backdrop());
        }
    }
}
