/*
 * Writes the current state of a SeriesModel over its stored row through Room's update adapter.
 * Room compiles createQuery() and, for each entity passed to an update, calls bind() and then
 * executes the statement. The count of rows changed is what Room adds up as the result of the
 * update call. All values reach the SQL through bind(), and bind() reads them only from the
 * entity.
 */
package app.vod;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Writes every column of one SeriesModel back to the row with the same uid. The 30 SET values plus
 * the WHERE key make 31 positions, all in the order of createQuery(), so any column change must touch both
 * methods.
 */
public final class SeriesModelUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    /**
     * The database goes to Room's base class, which builds and reuses the compiled update
     * statement from it.
     */
    public SeriesModelUpdateAdapter(PSDatabase psDatabase) {
        super(psDatabase);
    }

    @Override
    public final String createQuery() {
        // The SET list also writes uid, but bind() gives it the same value as the WHERE key, so a
        // row keeps its key. Unlike the inserts, there is no nullif here, because the uid must
        // match a stored row. A uid with no matching row changes nothing and raises no error. OR
        // ABORT only matters when a written value breaks a constraint, and then it fails the
        // statement.
        return "UPDATE OR ABORT `SeriesModel` SET `uid` = ?,`connectionId` = ?,`num` = ?,`channel_count_per_group` = ?,`default_category_index` = ?,`category_id` = ?,`category_name` = ?,`name` = ?,`series_id` = ?,`stream_type` = ?,`plot` = ?,`cast` = ?,`director` = ?,`genre` = ?,`releaseDate` = ?,`last_modified` = ?,`year` = ?,`rating` = ?,`rating_5based` = ?,`backdrop` = ?,`youtube_trailer` = ?,`episode_run_time` = ?,`cover` = ?,`userAgent` = ?,`parental_control` = ?,`favourite` = ?,`archive` = ?,`tmdb_id` = ?,`tmdb_logo` = ?,`tmdb_backdrop` = ? WHERE `uid` = ?";
    }

    @Override // androidx.room.EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        // The cast is unchecked, so a wrong entity type throws ClassCastException before any value
        // is bound.
        SeriesModel seriesModel = (SeriesModel) entity;
        // Position 1 is the uid in the SET list. The same getter is read again for the WHERE key
        // at position 31, so both places hold one value.
        statement.bindLong(1, seriesModel.getUid());
        statement.bindLong(2, seriesModel.getConnectionId());
        statement.bindLong(3, seriesModel.getNum());
        statement.bindLong(4, seriesModel.getChannel_count_per_group());
        statement.bindLong(5, seriesModel.getDefault_category_index());
        // Every column is rewritten, so a null field clears the stored value. For example, a
        // series whose category_id is null overwrites a stored category_id with NULL, not leaving
        // the old one in place.
        if (seriesModel.getCategory_id() == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, seriesModel.getCategory_id());
        }
        if (seriesModel.getCategory_name() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, seriesModel.getCategory_name());
        }
        if (seriesModel.getName() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, seriesModel.getName());
        }
        // series_id sits at 9, between name and stream_type. Each adapter follows only its own
        // SQL's column order, not the order of the other entities.
        if (seriesModel.getSeries_id() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, seriesModel.getSeries_id());
        }
        if (seriesModel.getStream_type() == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, seriesModel.getStream_type());
        }
        if (seriesModel.getPlot() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, seriesModel.getPlot());
        }
        if (seriesModel.getCast() == null) {
            statement.bindNull(12);
        } else {
            statement.bindString(12, seriesModel.getCast());
        }
        if (seriesModel.getDirector() == null) {
            statement.bindNull(13);
        } else {
            statement.bindString(13, seriesModel.getDirector());
        }
        if (seriesModel.getGenre() == null) {
            statement.bindNull(14);
        } else {
            statement.bindString(14, seriesModel.getGenre());
        }
        // The date, year and rating fields are bound with bindString, so they are stored as text
        // rather than numbers.
        if (seriesModel.getReleaseDate() == null) {
            statement.bindNull(15);
        } else {
            statement.bindString(15, seriesModel.getReleaseDate());
        }
        if (seriesModel.getLast_modified() == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, seriesModel.getLast_modified());
        }
        if (seriesModel.getYear() == null) {
            statement.bindNull(17);
        } else {
            statement.bindString(17, seriesModel.getYear());
        }
        if (seriesModel.getRating() == null) {
            statement.bindNull(18);
        } else {
            statement.bindString(18, seriesModel.getRating());
        }
        if (seriesModel.getRating_5based() == null) {
            statement.bindNull(19);
        } else {
            statement.bindString(19, seriesModel.getRating_5based());
        }
        if (seriesModel.getBackdrop() == null) {
            statement.bindNull(20);
        } else {
            statement.bindString(20, seriesModel.getBackdrop());
        }
        if (seriesModel.getYoutube_trailer() == null) {
            statement.bindNull(21);
        } else {
            statement.bindString(21, seriesModel.getYoutube_trailer());
        }
        if (seriesModel.getEpisode_run_time() == null) {
            statement.bindNull(22);
        } else {
            statement.bindString(22, seriesModel.getEpisode_run_time());
        }
        if (seriesModel.getCover() == null) {
            statement.bindNull(23);
        } else {
            statement.bindString(23, seriesModel.getCover());
        }
        if (seriesModel.getUserAgent() == null) {
            statement.bindNull(24);
        } else {
            statement.bindString(24, seriesModel.getUserAgent());
        }
        // The three flags at 25 to 27 are stored as 1 for true and 0 for false, because SQLite has
        // no boolean type.
        statement.bindLong(25, seriesModel.getParental_control() ? 1L : 0L);
        statement.bindLong(26, seriesModel.getFavourite() ? 1L : 0L);
        statement.bindLong(27, seriesModel.getArchive() ? 1L : 0L);
        if (seriesModel.getTmdb_id() == null) {
            statement.bindNull(28);
        } else {
            statement.bindString(28, seriesModel.getTmdb_id());
        }
        if (seriesModel.getTmdb_logo() == null) {
            statement.bindNull(29);
        } else {
            statement.bindString(29, seriesModel.getTmdb_logo());
        }
        // The tmdb text columns fill 28 to 30, the last SET values. The key binding that follows
        // must stay at 31, one past them, to match WHERE `uid` = ?.
        if (seriesModel.getTmdb_backdrop() == null) {
            statement.bindNull(30);
        } else {
            statement.bindString(30, seriesModel.getTmdb_backdrop());
        }
        // WHERE `uid` = ?
        statement.bindLong(31, seriesModel.getUid());
    }
}
