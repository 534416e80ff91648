/*
 * Adds one VodModel as a new row of the VodModel table through Room's insertion adapter. Room
 * compiles createQuery() and calls bind() for each entity before running the insert, so one
 * compiled statement serves many entities in turn. Unlike the series update, there is no WHERE
 * key: all 26 positions hold column values.
 */
package app.vod;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Binds one VodModel into the insert from createQuery(). Positions here follow the column order in that SQL,
 * so adding, removing or reordering a column means changing both together.
 */
public final class VodModelInsertAdapter extends androidx.room.EntityInsertionAdapter {
    /**
     * The database goes to Room's base class, which builds and reuses the compiled insert
     * statement from it.
     */
    public VodModelInsertAdapter(PSDatabase psDatabase) {
        super(psDatabase);
    }

    @Override
    public final String createQuery() {
        // With OR ABORT, a constraint conflict fails the statement and makes Room's insert throw
        // rather than replace. nullif(?, 0) stores a uid of 0 as NULL, the form Room uses so that
        // SQLite chooses the key. Any other uid, such as 7, is inserted as 7.
        return "INSERT OR ABORT INTO `VodModel` (`uid`,`connectionId`,`num`,`channel_count_per_group`,`default_category_index`,`category_id`,`category_name`,`stream_type`,`stream_id`,`name`,`stream_icon`,`year`,`rating`,`rating_5based`,`added`,`custom_sid`,`container_extension`,`direct_source`,`userAgent`,`is_adult`,`parental_control`,`favourite`,`archive`,`tmdb_id`,`tmdb_logo`,`tmdb_backdrop`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override // androidx.room.EntityInsertionAdapter
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // The cast is unchecked, so an object that is not a VodModel throws ClassCastException
        // here.
        VodModel vodModel = (VodModel) entity;
        // This uid feeds the nullif in the SQL, so a value of 0 becomes NULL there. The four
        // numeric fields after it go through bindLong unchanged.
        statement.bindLong(1, vodModel.getUid());
        statement.bindLong(2, vodModel.getConnectionId());
        statement.bindLong(3, vodModel.getNum());
        statement.bindLong(4, vodModel.getChannel_count_per_group());
        statement.bindLong(5, vodModel.getDefault_category_index());
        // Each nullable text field is checked first, so a null never reaches bindString and takes the bindNull
        // call in its place.
        if (vodModel.getCategory_id() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, vodModel.getCategory_id());
        }
        if (vodModel.getCategory_name() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, vodModel.getCategory_name());
        }
        // Here stream_type (8) and stream_id (9) come before name (10). That differs from the live
        // channel insert because this SQL's column list orders them this way.
        if (vodModel.getStream_type() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, vodModel.getStream_type());
        }
        if (vodModel.getStream_id() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, vodModel.getStream_id());
        }
        if (vodModel.getName() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, vodModel.getName());
        }
        if (vodModel.getStream_icon() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, vodModel.getStream_icon());
        }
        // year and the two rating fields are bound as text with bindString, not as numbers.
        if (vodModel.getYear() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, vodModel.getYear());
        }
        if (vodModel.getRating() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, vodModel.getRating());
        }
        if (vodModel.getRating_5based() == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, vodModel.getRating_5based());
        }
        if (vodModel.getAdded() == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, vodModel.getAdded());
        }
        if (vodModel.getCustom_sid() == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, vodModel.getCustom_sid());
        }
        if (vodModel.getContainer_extension() == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, vodModel.getContainer_extension());
        }
        if (vodModel.getDirect_source() == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, vodModel.getDirect_source());
        }
        if (vodModel.getUserAgent() == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(19, vodModel.getUserAgent());
        }
        // This table has four flags, at 20 to 23, each stored as 1 for true and 0 for false.
        statement.bindLong(20, vodModel.is_adult() ? 1L : 0L);
        statement.bindLong(21, vodModel.getParental_control() ? 1L : 0L);
        statement.bindLong(22, vodModel.getFavourite() ? 1L : 0L);
        statement.bindLong(23, vodModel.getArchive() ? 1L : 0L);
        // The tmdb columns take the last three positions, 24 to 26. The final one, 26, matches the
        // number of placeholders in the VALUES list.
        if (vodModel.getTmdb_id() == null) {
            statement.bindNull(24);
        } else {
            statement.bindString(24, vodModel.getTmdb_id());
        }
        if (vodModel.getTmdb_logo() == null) {
            statement.bindNull(25);
        } else {
            statement.bindString(25, vodModel.getTmdb_logo());
        }
        if (vodModel.getTmdb_backdrop() == null) {
            statement.bindNull(26);
        } else {
            statement.bindString(26, vodModel.getTmdb_backdrop());
        }
    }
}
