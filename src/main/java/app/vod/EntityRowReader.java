/*
 * Fills VodModel, SeriesModel and LiveChannelModel objects from the row a Cursor currently points
 * at. Each reader creates a fresh object, looks up every column by name with Room's
 * CursorUtil.getColumnIndex, and calls the matching setter only when the lookup finds that column.
 * Because the lookups go by name, the SELECT can list its columns in any order. The readers never
 * move the cursor, so the caller positions it, calls a reader once per row and closes the cursor
 * afterwards.
 */
package app.vod;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel;

/**
 * Turns the current cursor row into an entity, column by column as the entity declares them. A
 * column the query does not return (a narrower SELECT) leaves the field at its default; an SQL
 * NULL text column gives null, and flags are true for any nonzero value.
 */
public final class EntityRowReader {
    /**
     * There are only static readers, so no instance is ever made.
     */
    private EntityRowReader() {
    }


    /**
     * Reads one VOD row. The leading long and int columns, the category and name texts, userAgent
     * and the tmdb texts are read by the series reader too, and container_extension is read only
     * here.
     */
    public static VodModel readVodModel(Cursor cursor) {
        final VodModel item = new VodModel();
        // One index variable is reused for every lookup and overwritten before each test, so a
        // value never carries over from one column to the next.
        int index;
        index = CursorUtil.getColumnIndex(cursor, "uid");
        // getColumnIndex gives -1 when the result set has no such column. For example, after
        // SELECT uid, name only uid and name are set, and every other field keeps what new
        // VodModel() gave it.
        if (index != -1) {
            // uid, connectionId and num are read as 64-bit longs with getLong.
            item.setUid(cursor.getLong(index));
        }
        index = CursorUtil.getColumnIndex(cursor, "connectionId");
        if (index != -1) {
            item.setConnectionId(cursor.getLong(index));
        }
        index = CursorUtil.getColumnIndex(cursor, "num");
        if (index != -1) {
            item.setNum(cursor.getLong(index));
        }
        // channel_count_per_group and default_category_index are read with getInt, so they are
        // taken as 32-bit ints, unlike the long columns above.
        index = CursorUtil.getColumnIndex(cursor, "channel_count_per_group");
        if (index != -1) {
            item.setChannel_count_per_group(cursor.getInt(index));
        }
        index = CursorUtil.getColumnIndex(cursor, "default_category_index");
        if (index != -1) {
            item.setDefault_category_index(cursor.getInt(index));
        }
        index = CursorUtil.getColumnIndex(cursor, "category_id");
        if (index != -1) {
            // isNull is tested before getString, so a stored NULL reaches the setter as null,
            // while empty text stays an empty string.
            item.setCategory_id(cursor.isNull(index) ? null : cursor.getString(index));
        }
        index = CursorUtil.getColumnIndex(cursor, "category_name");
        if (index != -1) {
            item.setCategory_name(cursor.isNull(index) ? null : cursor.getString(index));
        }
        index = CursorUtil.getColumnIndex(cursor, "stream_type");
        if (index != -1) {
            item.setStream_type(cursor.isNull(index) ? null : cursor.getString(index));
        }
        index = CursorUtil.getColumnIndex(cursor, "stream_id");
        if (index != -1) {
            item.setStream_id(cursor.isNull(index) ? null : cursor.getString(index));
        }
        index = CursorUtil.getColumnIndex(cursor, "name");
        if (index != -1) {
            item.setName(cursor.isNull(index) ? null : cursor.getString(index));
        }
        index = CursorUtil.getColumnIndex(cursor, "stream_icon");
        if (index != -1) {
            item.setStream_icon(cursor.isNull(index) ? null : cursor.getString(index));
        }
        index = CursorUtil.getColumnIndex(cursor, "year");
        if (index != -1) {
            // year, rating and rating_5based stay text as stored; a rating stored as "4.5" arrives
            // as that string, and nothing here parses it.
            item.setYear(cursor.isNull(index) ? null : cursor.getString(index));
        }
        index = CursorUtil.getColumnIndex(cursor, "rating");
        if (index != -1) {
            item.setRating(cursor.isNull(index) ? null : cursor.getString(index));
        }
        index = CursorUtil.getColumnIndex(cursor, "rating_5based");
        if (index != -1) {
            item.setRating_5based(cursor.isNull(index) ? null : cursor.getString(index));
        }
        index = CursorUtil.getColumnIndex(cursor, "added");
        if (index != -1) {
            item.setAdded(cursor.isNull(index) ? null : cursor.getString(index));
        }
        index = CursorUtil.getColumnIndex(cursor, "custom_sid");
        if (index != -1) {
            item.setCustom_sid(cursor.isNull(index) ? null : cursor.getString(index));
        }
        // container_extension is kept exactly as stored; no other reader here looks this column
        // up.
        index = CursorUtil.getColumnIndex(cursor, "container_extension");
        if (index != -1) {
            item.setContainer_extension(cursor.isNull(index) ? null : cursor.getString(index));
        }
        index = CursorUtil.getColumnIndex(cursor, "direct_source");
        if (index != -1) {
            item.setDirect_source(cursor.isNull(index) ? null : cursor.getString(index));
        }
        // userAgent is read for each item in all three readers, so a NULL leaves only that item's
        // agent null.
        index = CursorUtil.getColumnIndex(cursor, "userAgent");
        if (index != -1) {
            item.setUserAgent(cursor.isNull(index) ? null : cursor.getString(index));
        }
        index = CursorUtil.getColumnIndex(cursor, "is_adult");
        if (index != -1) {
            // is_adult feeds the setter set_adult. As with every flag here, a stored 1 or 2 gives
            // true and 0 gives false.
            item.set_adult(cursor.getInt(index) != 0);
        }
        index = CursorUtil.getColumnIndex(cursor, "parental_control");
        if (index != -1) {
            item.setParental_control(cursor.getInt(index) != 0);
        }
        index = CursorUtil.getColumnIndex(cursor, "favourite");
        if (index != -1) {
            item.setFavourite(cursor.getInt(index) != 0);
        }
        index = CursorUtil.getColumnIndex(cursor, "archive");
        if (index != -1) {
            item.setArchive(cursor.getInt(index) != 0);
        }
        // The three tmdb texts close both the VOD and the series readers; the live reader has none
        // of them.
        index = CursorUtil.getColumnIndex(cursor, "tmdb_id");
        if (index != -1) {
            item.setTmdb_id(cursor.isNull(index) ? null : cursor.getString(index));
        }
        index = CursorUtil.getColumnIndex(cursor, "tmdb_logo");
        if (index != -1) {
            item.setTmdb_logo(cursor.isNull(index) ? null : cursor.getString(index));
        }
        index = CursorUtil.getColumnIndex(cursor, "tmdb_backdrop");
        if (index != -1) {
            item.setTmdb_backdrop(cursor.isNull(index) ? null : cursor.getString(index));
        }
        // The object is returned even when no column matched, and then it holds only constructor
        // defaults.
        return item;
    }

    /**
     * Reads one series row. Series adds series_id, plot, cast, director, genre, releaseDate,
     * last_modified, backdrop, youtube_trailer, episode_run_time and cover, and looks up no
     * stream_id, stream_icon, added, custom_sid, container_extension, direct_source or is_adult.
     */
    public static SeriesModel readSeriesModel(Cursor cursor) {
        final SeriesModel item = new SeriesModel();
        int index;
        index = CursorUtil.getColumnIndex(cursor, "uid");
        if (index != -1) {
            item.setUid(cursor.getLong(index));
        }
        index = CursorUtil.getColumnIndex(cursor, "connectionId");
        if (index != -1) {
            item.setConnectionId(cursor.getLong(index));
        }
        index = CursorUtil.getColumnIndex(cursor, "num");
        if (index != -1) {
            item.setNum(cursor.getLong(index));
        }
        index = CursorUtil.getColumnIndex(cursor, "channel_count_per_group");
        if (index != -1) {
            item.setChannel_count_per_group(cursor.getInt(index));
        }
        index = CursorUtil.getColumnIndex(cursor, "default_category_index");
        if (index != -1) {
            item.setDefault_category_index(cursor.getInt(index));
        }
        index = CursorUtil.getColumnIndex(cursor, "category_id");
        if (index != -1) {
            item.setCategory_id(cursor.isNull(index) ? null : cursor.getString(index));
        }
        index = CursorUtil.getColumnIndex(cursor, "category_name");
        if (index != -1) {
            item.setCategory_name(cursor.isNull(index) ? null : cursor.getString(index));
        }
        index = CursorUtil.getColumnIndex(cursor, "name");
        if (index != -1) {
            item.setName(cursor.isNull(index) ? null : cursor.getString(index));
        }
        index = CursorUtil.getColumnIndex(cursor, "series_id");
        if (index != -1) {
            item.setSeries_id(cursor.isNull(index) ? null : cursor.getString(index));
        }
        index = CursorUtil.getColumnIndex(cursor, "stream_type");
        if (index != -1) {
            item.setStream_type(cursor.isNull(index) ? null : cursor.getString(index));
        }
        index = CursorUtil.getColumnIndex(cursor, "plot");
        if (index != -1) {
            item.setPlot(cursor.isNull(index) ? null : cursor.getString(index));
        }
        index = CursorUtil.getColumnIndex(cursor, "cast");
        if (index != -1) {
            item.setCast(cursor.isNull(index) ? null : cursor.getString(index));
        }
        index = CursorUtil.getColumnIndex(cursor, "director");
        if (index != -1) {
            item.setDirector(cursor.isNull(index) ? null : cursor.getString(index));
        }
        index = CursorUtil.getColumnIndex(cursor, "genre");
        if (index != -1) {
            item.setGenre(cursor.isNull(index) ? null : cursor.getString(index));
        }
        // releaseDate and last_modified stay text; nothing here converts them into times.
        index = CursorUtil.getColumnIndex(cursor, "releaseDate");
        if (index != -1) {
            item.setReleaseDate(cursor.isNull(index) ? null : cursor.getString(index));
        }
        index = CursorUtil.getColumnIndex(cursor, "last_modified");
        if (index != -1) {
            item.setLast_modified(cursor.isNull(index) ? null : cursor.getString(index));
        }
        index = CursorUtil.getColumnIndex(cursor, "year");
        if (index != -1) {
            item.setYear(cursor.isNull(index) ? null : cursor.getString(index));
        }
        index = CursorUtil.getColumnIndex(cursor, "rating");
        if (index != -1) {
            item.setRating(cursor.isNull(index) ? null : cursor.getString(index));
        }
        index = CursorUtil.getColumnIndex(cursor, "rating_5based");
        if (index != -1) {
            item.setRating_5based(cursor.isNull(index) ? null : cursor.getString(index));
        }
        // backdrop and tmdb_backdrop are separate columns read into separate fields, and neither
        // is derived from the other here.
        index = CursorUtil.getColumnIndex(cursor, "backdrop");
        if (index != -1) {
            item.setBackdrop(cursor.isNull(index) ? null : cursor.getString(index));
        }
        index = CursorUtil.getColumnIndex(cursor, "youtube_trailer");
        if (index != -1) {
            item.setYoutube_trailer(cursor.isNull(index) ? null : cursor.getString(index));
        }
        index = CursorUtil.getColumnIndex(cursor, "episode_run_time");
        if (index != -1) {
            item.setEpisode_run_time(cursor.isNull(index) ? null : cursor.getString(index));
        }
        index = CursorUtil.getColumnIndex(cursor, "cover");
        if (index != -1) {
            item.setCover(cursor.isNull(index) ? null : cursor.getString(index));
        }
        index = CursorUtil.getColumnIndex(cursor, "userAgent");
        if (index != -1) {
            item.setUserAgent(cursor.isNull(index) ? null : cursor.getString(index));
        }
        // The flag lookups start with parental_control because no is_adult is read for series, so
        // an is_adult column in the result is ignored.
        index = CursorUtil.getColumnIndex(cursor, "parental_control");
        if (index != -1) {
            item.setParental_control(cursor.getInt(index) != 0);
        }
        index = CursorUtil.getColumnIndex(cursor, "favourite");
        if (index != -1) {
            item.setFavourite(cursor.getInt(index) != 0);
        }
        index = CursorUtil.getColumnIndex(cursor, "archive");
        if (index != -1) {
            item.setArchive(cursor.getInt(index) != 0);
        }
        index = CursorUtil.getColumnIndex(cursor, "tmdb_id");
        if (index != -1) {
            item.setTmdb_id(cursor.isNull(index) ? null : cursor.getString(index));
        }
        index = CursorUtil.getColumnIndex(cursor, "tmdb_logo");
        if (index != -1) {
            item.setTmdb_logo(cursor.isNull(index) ? null : cursor.getString(index));
        }
        index = CursorUtil.getColumnIndex(cursor, "tmdb_backdrop");
        if (index != -1) {
            item.setTmdb_backdrop(cursor.isNull(index) ? null : cursor.getString(index));
        }
        // The filled object goes to the caller; reading the cursor's next row takes another call.
        return item;
    }

    /**
     * Reads one live channel row. Live adds epg_channel_id, the three tv_archive texts,
     * set_as_default, channel_archive, linkM3u8 and linkTS, and reads no year, rating or tmdb
     * columns.
     */
    public static LiveChannelModel readLiveChannelModel(Cursor cursor) {
        final LiveChannelModel item = new LiveChannelModel();
        int index;
        index = CursorUtil.getColumnIndex(cursor, "uid");
        if (index != -1) {
            item.setUid(cursor.getLong(index));
        }
        index = CursorUtil.getColumnIndex(cursor, "connectionId");
        if (index != -1) {
            item.setConnectionId(cursor.getLong(index));
        }
        index = CursorUtil.getColumnIndex(cursor, "num");
        if (index != -1) {
            item.setNum(cursor.getLong(index));
        }
        index = CursorUtil.getColumnIndex(cursor, "channel_count_per_group");
        if (index != -1) {
            item.setChannel_count_per_group(cursor.getInt(index));
        }
        index = CursorUtil.getColumnIndex(cursor, "default_category_index");
        if (index != -1) {
            item.setDefault_category_index(cursor.getInt(index));
        }
        index = CursorUtil.getColumnIndex(cursor, "category_id");
        if (index != -1) {
            item.setCategory_id(cursor.isNull(index) ? null : cursor.getString(index));
        }
        index = CursorUtil.getColumnIndex(cursor, "category_name");
        if (index != -1) {
            item.setCategory_name(cursor.isNull(index) ? null : cursor.getString(index));
        }
        index = CursorUtil.getColumnIndex(cursor, "name");
        if (index != -1) {
            item.setName(cursor.isNull(index) ? null : cursor.getString(index));
        }
        index = CursorUtil.getColumnIndex(cursor, "stream_type");
        if (index != -1) {
            item.setStream_type(cursor.isNull(index) ? null : cursor.getString(index));
        }
        // stream_id is text here, as in the VOD reader, while uid and num above are longs.
        index = CursorUtil.getColumnIndex(cursor, "stream_id");
        if (index != -1) {
            item.setStream_id(cursor.isNull(index) ? null : cursor.getString(index));
        }
        index = CursorUtil.getColumnIndex(cursor, "stream_icon");
        if (index != -1) {
            item.setStream_icon(cursor.isNull(index) ? null : cursor.getString(index));
        }
        // epg_channel_id is the text key that EpgDescriptionDao's channel queries use to filter
        // EPGModelDescription rows, and it is passed through unchanged, null included.
        index = CursorUtil.getColumnIndex(cursor, "epg_channel_id");
        if (index != -1) {
            item.setEpg_channel_id(cursor.isNull(index) ? null : cursor.getString(index));
        }
        index = CursorUtil.getColumnIndex(cursor, "userAgent");
        if (index != -1) {
            item.setUserAgent(cursor.isNull(index) ? null : cursor.getString(index));
        }
        // added, custom_sid and direct_source are read as text, the same way the VOD reader reads
        // them.
        index = CursorUtil.getColumnIndex(cursor, "added");
        if (index != -1) {
            item.setAdded(cursor.isNull(index) ? null : cursor.getString(index));
        }
        index = CursorUtil.getColumnIndex(cursor, "custom_sid");
        if (index != -1) {
            item.setCustom_sid(cursor.isNull(index) ? null : cursor.getString(index));
        }
        index = CursorUtil.getColumnIndex(cursor, "direct_source");
        if (index != -1) {
            item.setDirect_source(cursor.isNull(index) ? null : cursor.getString(index));
        }
        // The tv_archive values are read as text, unlike the archive and channel_archive flags
        // below; a stored 1 here arrives as the string "1", not as true.
        index = CursorUtil.getColumnIndex(cursor, "tv_archive");
        if (index != -1) {
            item.setTv_archive(cursor.isNull(index) ? null : cursor.getString(index));
        }
        index = CursorUtil.getColumnIndex(cursor, "tv_archive_id");
        if (index != -1) {
            item.setTv_archive_id(cursor.isNull(index) ? null : cursor.getString(index));
        }
        index = CursorUtil.getColumnIndex(cursor, "tv_archive_duration");
        if (index != -1) {
            item.setTv_archive_duration(cursor.isNull(index) ? null : cursor.getString(index));
        }
        // Six flags follow, each read through getInt != 0; set_as_default and channel_archive are
        // read only by this reader.
        index = CursorUtil.getColumnIndex(cursor, "is_adult");
        if (index != -1) {
            item.set_adult(cursor.getInt(index) != 0);
        }
        index = CursorUtil.getColumnIndex(cursor, "parental_control");
        if (index != -1) {
            item.setParental_control(cursor.getInt(index) != 0);
        }
        index = CursorUtil.getColumnIndex(cursor, "favourite");
        if (index != -1) {
            item.setFavourite(cursor.getInt(index) != 0);
        }
        index = CursorUtil.getColumnIndex(cursor, "set_as_default");
        if (index != -1) {
            item.setSet_as_default(cursor.getInt(index) != 0);
        }
        // archive and channel_archive are read into separate flags, and neither is derived from
        // the other.
        index = CursorUtil.getColumnIndex(cursor, "archive");
        if (index != -1) {
            item.setArchive(cursor.getInt(index) != 0);
        }
        index = CursorUtil.getColumnIndex(cursor, "channel_archive");
        if (index != -1) {
            item.setChannel_archive(cursor.getInt(index) != 0);
        }
        // linkM3u8 and linkTS are separate text columns, and each one is set only when the result
        // includes it.
        index = CursorUtil.getColumnIndex(cursor, "linkM3u8");
        if (index != -1) {
            item.setLinkM3u8(cursor.isNull(index) ? null : cursor.getString(index));
        }
        index = CursorUtil.getColumnIndex(cursor, "linkTS");
        if (index != -1) {
            item.setLinkTS(cursor.isNull(index) ? null : cursor.getString(index));
        }
        return item;
    }
}
