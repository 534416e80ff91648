package app.vod;

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase;
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel;

import d5.m_2;

/**
 * Writes every column of one SeriesModel back to the row with the same uid. The 30 SET values plus
 * the WHERE key make 31 positions, all in the order of e(), so any column change must touch both
 * methods.
 */
public final class SeriesModelUpdateAdapter extends androidx.room.v_2 {
    public SeriesModelUpdateAdapter(PSDatabase psDatabase) {
        super(psDatabase);
    }

    @Override
    public final String e() {
        // A constraint conflict fails this statement and rolls back its changes. A uid with no
        // matching row updates nothing and raises no error.
        return "UPDATE OR ABORT `SeriesModel` SET `uid` = ?,`connectionId` = ?,`num` = ?,`channel_count_per_group` = ?,`default_category_index` = ?,`category_id` = ?,`category_name` = ?,`name` = ?,`series_id` = ?,`stream_type` = ?,`plot` = ?,`cast` = ?,`director` = ?,`genre` = ?,`releaseDate` = ?,`last_modified` = ?,`year` = ?,`rating` = ?,`rating_5based` = ?,`backdrop` = ?,`youtube_trailer` = ?,`episode_run_time` = ?,`cover` = ?,`userAgent` = ?,`parental_control` = ?,`favourite` = ?,`archive` = ?,`tmdb_id` = ?,`tmdb_logo` = ?,`tmdb_backdrop` = ? WHERE `uid` = ?";
    }

    @Override // androidx.room.v_2
    public final void i(m_2 statement, Object entity) {
        // The cast throws ClassCastException for any entity that is not a SeriesModel.
        SeriesModel seriesModel = (SeriesModel) entity;
        statement.r2(1, seriesModel.getUid());
        statement.r2(2, seriesModel.getConnectionId());
        statement.r2(3, seriesModel.getNum());
        statement.r2(4, seriesModel.getChannel_count_per_group());
        statement.r2(5, seriesModel.getDefault_category_index());
        if (seriesModel.getCategory_id() == null) {
            statement.P2(6);
        } else {
            statement.Y1(6, seriesModel.getCategory_id());
        }
        if (seriesModel.getCategory_name() == null) {
            statement.P2(7);
        } else {
            statement.Y1(7, seriesModel.getCategory_name());
        }
        if (seriesModel.getName() == null) {
            statement.P2(8);
        } else {
            statement.Y1(8, seriesModel.getName());
        }
        if (seriesModel.getSeries_id() == null) {
            statement.P2(9);
        } else {
            statement.Y1(9, seriesModel.getSeries_id());
        }
        if (seriesModel.getStream_type() == null) {
            statement.P2(10);
        } else {
            statement.Y1(10, seriesModel.getStream_type());
        }
        if (seriesModel.getPlot() == null) {
            statement.P2(11);
        } else {
            statement.Y1(11, seriesModel.getPlot());
        }
        if (seriesModel.getCast() == null) {
            statement.P2(12);
        } else {
            statement.Y1(12, seriesModel.getCast());
        }
        if (seriesModel.getDirector() == null) {
            statement.P2(13);
        } else {
            statement.Y1(13, seriesModel.getDirector());
        }
        if (seriesModel.getGenre() == null) {
            statement.P2(14);
        } else {
            statement.Y1(14, seriesModel.getGenre());
        }
        if (seriesModel.getReleaseDate() == null) {
            statement.P2(15);
        } else {
            statement.Y1(15, seriesModel.getReleaseDate());
        }
        if (seriesModel.getLast_modified() == null) {
            statement.P2(16);
        } else {
            statement.Y1(16, seriesModel.getLast_modified());
        }
        if (seriesModel.getYear() == null) {
            statement.P2(17);
        } else {
            statement.Y1(17, seriesModel.getYear());
        }
        if (seriesModel.getRating() == null) {
            statement.P2(18);
        } else {
            statement.Y1(18, seriesModel.getRating());
        }
        if (seriesModel.getRating_5based() == null) {
            statement.P2(19);
        } else {
            statement.Y1(19, seriesModel.getRating_5based());
        }
        if (seriesModel.getBackdrop() == null) {
            statement.P2(20);
        } else {
            statement.Y1(20, seriesModel.getBackdrop());
        }
        if (seriesModel.getYoutube_trailer() == null) {
            statement.P2(21);
        } else {
            statement.Y1(21, seriesModel.getYoutube_trailer());
        }
        if (seriesModel.getEpisode_run_time() == null) {
            statement.P2(22);
        } else {
            statement.Y1(22, seriesModel.getEpisode_run_time());
        }
        if (seriesModel.getCover() == null) {
            statement.P2(23);
        } else {
            statement.Y1(23, seriesModel.getCover());
        }
        if (seriesModel.getUserAgent() == null) {
            statement.P2(24);
        } else {
            statement.Y1(24, seriesModel.getUserAgent());
        }
        // There is no is_adult column for series, so the flags start at 25 rather than 20 as in
        // the VOD and live adapters.
        statement.r2(25, seriesModel.getParental_control() ? 1L : 0L);
        statement.r2(26, seriesModel.getFavourite() ? 1L : 0L);
        statement.r2(27, seriesModel.getArchive() ? 1L : 0L);
        if (seriesModel.getTmdb_id() == null) {
            statement.P2(28);
        } else {
            statement.Y1(28, seriesModel.getTmdb_id());
        }
        if (seriesModel.getTmdb_logo() == null) {
            statement.P2(29);
        } else {
            statement.Y1(29, seriesModel.getTmdb_logo());
        }
        if (seriesModel.getTmdb_backdrop() == null) {
            statement.P2(30);
        } else {
            statement.Y1(30, seriesModel.getTmdb_backdrop());
        }
        // WHERE `uid` = ?
        statement.r2(31, seriesModel.getUid());
    }
}
