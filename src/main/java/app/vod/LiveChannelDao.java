/*
 * Declares a Room data-access interface whose suspend-style methods read, count and update rows of
 * the LiveChannelModel table, plus archive-filtered reads of the VodModel and SeriesModel tables.
 * Nearly all queries are scoped by connectionId. Most narrow further by flag columns (favourite,
 * tv_archive, parental_control, archive, channel_archive), by a non-empty epg_channel_id, or by a
 * caller-supplied LIKE pattern on name. Results come in four shapes: plain row lists,
 * LiveChannelWithEpgModel lists or single rows, Long or Integer counts, and per-category grouped
 * rows carrying a channel_count_per_group column. Many paged searches have a count query with the
 * same WHERE clause, which gives the total the LIMIT/OFFSET slices divide. The default-channel
 * writes depend on an order: clearDefaultChannels must run before setDefaultByStreamId.
 */
package app.vod;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel;
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room generates the implementation at build time. Every method here ends in a Continuation
 * parameter, which makes it a Kotlin suspend function. From Java, the Object return is either the
 * result or the coroutine-suspended marker, so calls must come from coroutine-aware code.
 */
@Dao
public interface LiveChannelDao {
    /**
     * Inserts the whole list with Room's default conflict strategy, ABORT, inside one transaction.
     * A row whose primary key already exists makes the call throw a constraint exception instead
     * of replacing the row, and the whole list is rolled back.
     */
    @Insert
    Object insertChannels(List<LiveChannelModel> channels, Continuation<? super Unit> continuation);

    /**
     * No ORDER BY, so rows come back in whatever order SQLite scans them; the search variants
     * below add ordering. An unknown category or connection yields an empty list, not null.
     */
    @Query("SELECT * From LiveChannelModel WHERE category_id = :category_id AND connectionId = :connectionId")
    Object getChannelsByCategoryId(long connectionId, String category_id, Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Removes every channel row of one connection regardless of category or flags. Favourite,
     * default, parental and archive markings stored on those rows are lost with them.
     */
    @Query("DELETE From LiveChannelModel WHERE connectionId = :connectionID")
    Object deleteChannelsByConnection(long connectionID, Continuation<? super Unit> continuation);

    /**
     * Narrower delete: only one category within one connection. The same category_id under other
     * connections is left untouched.
     */
    @Query("DELETE From LiveChannelModel WHERE connectionId = :connectionID AND category_id = :categoryID")
    Object deleteChannelsByCategory(long connectionID, String categoryID, Continuation<? super Unit> continuation);

    /**
     * Returns one row per category rather than one per channel. The check category_id != 'null'
     * drops the literal text 'null'; rows whose category_id is SQL NULL drop out too, because a
     * comparison with NULL is never true. With SELECT * beside COUNT(*) and GROUP BY, SQLite takes
     * the other columns from one row of each group. So each result carries one channel's fields
     * plus channel_count_per_group. Example: category A with 3 rows and B with 5 gives two rows,
     * counts 3 and 5, sorted by default_category_index.
     */
    @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connectionId = :connectionId AND category_id != 'null' AND stream_type = :stream_type GROUP BY category_id ORDER BY default_category_index")
    Object getCategoryGroupsByStreamType(long connectionId, String stream_type, Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * tv_archive is compared with the text '1'. It is a separate column from archive and
     * channel_archive, which other methods filter and update.
     */
    @Query("SELECT * From LiveChannelModel WHERE category_id = :category_id AND connectionId = :connectionId AND tv_archive = '1'")
    Object getTvArchiveChannelsByCategoryId(long connectionId, String category_id, Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Rewrites stream_type for a whole category within one connection. The stream_type-filtered
     * group queries then list that category under the new type.
     */
    @Query("UPDATE LiveChannelModel SET stream_type = :stream_type WHERE connectionId = :connectionId AND category_id = :category_id")
    Object updateStreamTypeByCategory(long connectionId, String stream_type, String category_id, Continuation<? super Unit> continuation);

    /**
     * Sets parental_control on all rows of the category, so the islock-filtered group queries move
     * the whole category between the locked and unlocked lists at once. Room binds the boolean as
     * 1 or 0.
     */
    @Query("UPDATE LiveChannelModel SET parental_control = :is_parental_control_on WHERE connectionId = :connectionId AND category_id= :categoryID")
    Object updateParentalControlByCategory(long connectionId, String categoryID, boolean is_parental_control_on, Continuation<? super Unit> continuation);

    /**
     * Same per-category shape as the parental update, but on the archive column, which the
     * archive-filtered group queries read. Per-channel hiding uses channel_archive instead,
     * through updateChannelArchiveFlag.
     */
    @Query("UPDATE LiveChannelModel SET archive = :isArchive WHERE connectionId = :connectionId AND category_id= :categoryID")
    Object updateArchiveByCategory(long connectionId, String categoryID, boolean isArchive, Continuation<? super Unit> continuation);

    /**
     * Has no connectionId condition, so the new name is written to rows with this category_id in
     * every connection. Queries keyed on category_name, such as getCategoryGroupsByNameSearch and
     * the '%24%' filters, see the change.
     */
    @Query("UPDATE LiveChannelModel SET category_name = :name WHERE category_id = :categoryID")
    Object updateCategoryName(String name,String categoryID,Continuation<? super Unit> continuation);

    /**
     * The parental filter runs before grouping. A category whose rows have mixed flags therefore
     * appears under both flag values with partial counts. Example: 4 locked and 2 unlocked rows
     * give count 4 for islock=true and 2 for islock=false.
     */
    @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connectionId = :connectionId AND category_id != 'null' AND stream_type = :stream_type AND parental_control=:islock GROUP BY category_id ORDER BY default_category_index")
    Object getCategoryGroupsByStreamParental(long connectionId, String stream_type,boolean islock, Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * The LIKE pattern is fixed in the SQL, not bound. It keeps categories whose name contains the
     * characters 24 anywhere; SQLite's default LIKE matches ASCII letters without regard to case.
     */
    @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connectionId = :connectionId AND category_id != 'null' AND stream_type = :stream_type AND category_name LIKE '%24%' GROUP BY category_id ORDER BY default_category_index")
    Object getCategoryGroupsByStreamNameFilter(long connectionId, String stream_type, Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Both flags must match. For example, islock=false with isarchive=false keeps only categories
     * that have rows neither locked nor archived, and the counts cover only those rows.
     */
    @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connectionId = :connectionId AND category_id != 'null' AND stream_type = :stream_type AND parental_control=:islock AND archive=:isarchive GROUP BY category_id ORDER BY default_category_index")
    Object getCategoryGroupsByStreamParentalArchive(long connectionId, String stream_type,boolean islock,boolean isarchive, Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Counterpart of the stream-type grouping that filters only the archive column and ignores
     * parental_control.
     */
    @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connectionId = :connectionId AND category_id != 'null' AND stream_type = :stream_type AND archive =:archivehided GROUP BY category_id ORDER BY default_category_index")
    Object groupCategoriesByStreamAndArchive(long connectionId, String stream_type, boolean archivehided, Continuation<? super List<LiveChannelModel>> continuation);


    /**
     * The strictest grouped stream-type query: stream type, both flags and the fixed '%24%' name
     * pattern all apply before counting.
     */
    @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connectionId = :connectionId AND category_id != 'null' AND stream_type = :stream_type AND parental_control=:islock AND archive=:isarchive AND category_name LIKE '%24%' GROUP BY category_id ORDER BY default_category_index")
    Object getCategoryGroupsByStreamParentalArchiveFull(long connectionId, String stream_type,boolean islock,boolean isarchive, Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Same as groupCategoriesByStreamAndArchive with the '%24%' category-name pattern added.
     */
    @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connectionId = :connectionId AND category_id != 'null' AND stream_type = :stream_type AND archive =:archivehided AND category_name LIKE '%24%' GROUP BY category_id ORDER BY default_category_index")
    Object getCategoryGroupsByStreamTypeFiltered(long connectionId, String stream_type, boolean archivehided, Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Groups across all stream types of the connection. Only the 'null' and NULL category ids are
     * left out.
     */
    @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connectionId = :connectionId AND category_id != 'null' GROUP BY category_id ORDER BY default_category_index")
    Object getCategoryGroups(long connectionId, Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Groups by category_name instead of category_id, so two categories with different ids but the
     * same name collapse into one row with their counts summed. There is no ORDER BY and no 'null'
     * exclusion. searchQuery is a LIKE pattern that carries its own wildcards: '%sport%' matches
     * names containing sport, while 'sport' matches only that exact name, ignoring ASCII case.
     */
    @Query("SELECT *,COUNT(*) as channel_count_per_group From LiveChannelModel WHERE connectionId = :connectionId AND category_name LIKE :searchQuery GROUP BY category_name")
    Object getCategoryGroupsByNameSearch(long connectionId, String searchQuery, Continuation<? super List<LiveChannelModel>> continuation);


    /**
     * Channel search inside one category, ordered by num. The caller supplies the LIKE wildcards
     * in searchQuery; an empty string matches only empty names.
     */
    @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId AND category_id = :categoryId AND name LIKE :searchQuery ORDER BY num")
    Object searchCategoryChannelsByNum(long connectionId, String categoryId, String searchQuery, Continuation<? super List<LiveChannelModel>> continuation);
    /**
     * Same filter ordered by added ascending, so the earliest-added rows come first. The
     * annotation applies to the method declared after the blank line.
     */
    @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId AND category_id = :categoryId AND name LIKE :searchQuery ORDER BY added")

    Object searchCategoryByNameAdded(long connectionId, String categoryId, String searchQuery, Continuation<? super List<LiveChannelModel>> continuation);
    /**
     * Name ordering follows the column's collation. Under SQLite's default BINARY collation, 'Zed'
     * sorts before 'alpha' because uppercase codes are lower.
     */
    @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId AND category_id = :categoryId AND name LIKE :searchQuery ORDER BY name ASC")
    Object searchCategoryByNameAsc(long connectionId, String categoryId, String searchQuery, Continuation<? super List<LiveChannelModel>> continuation);


    /**
     * Reads the whole table across all connections, with no filter and no order. getAllChannelRows
     * and getAllChannelRecords run the same SQL.
     */
    @Query("SELECT * FROM LiveChannelModel ")
    Object getAllChannels(Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Per-category groups of tv_archive rows, further filtered on the archive flag. tv_archive is
     * compared with the text '1', while archive is bound from a boolean.
     */
    @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connectionId = :connectionId AND tv_archive = '1' AND archive=:isarchive GROUP BY category_id ORDER BY default_category_index")
    Object groupTvArchiveCategoriesByArchive(long connectionId, boolean isarchive, Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * COUNT(*) without GROUP BY makes this an aggregate over all matching rows. SQLite returns
     * exactly one row, whose count is the total number of matches and whose other columns come
     * from one matching row. With no matches, the list still holds one row with count 0 and NULL
     * in the other columns.
     */
    @Query("SELECT *,COUNT(*) as channel_count_per_group From LiveChannelModel WHERE connectionId = :connectionId AND tv_archive = '1' AND category_name LIKE :searchQuery")
    Object getTvArchiveCategoryGroupsByName(long connectionId, String searchQuery, Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Per-category groups restricted to tv_archive rows, with no flag filters. Unlike the
     * stream-type groups, it does not exclude the 'null' category id, so such rows form a group of
     * their own.
     */
    @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connectionId = :connectionId AND tv_archive = '1' GROUP BY category_id ORDER BY default_category_index")
    Object getTvArchiveCategoryGroups(long connectionId, Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * pageIndex is bound to OFFSET, which counts rows skipped, not pages. With pageSize 20, the
     * third page needs pageIndex 40. An offset past the end returns an empty list, and in SQLite a
     * negative LIMIT means no limit.
     */
    @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId AND category_id = :categoryId AND name LIKE :searchQuery ORDER BY name ASC LIMIT :pageSize OFFSET :pageIndex")
    Object searchCategoryByNameAscPaged(long connectionId, String categoryId, String searchQuery, int pageSize, int pageIndex, Continuation<? super List<LiveChannelModel>> continuation);
    /**
     * Descending-name counterpart. Its total comes from countCategoryNameDesc, which equals
     * countCategoryByName because a single count row is unaffected by ORDER BY.
     */
    @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId AND category_id = :categoryId AND name LIKE :searchQuery ORDER BY name DESC LIMIT :pageSize OFFSET :pageIndex")
    Object searchCategoryByNameDescPaged(long connectionId, String categoryId, String searchQuery, int pageSize, int pageIndex, Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Paged by added ascending; pair it with countCategoryByNameAdded for the total.
     */
    @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId AND category_id = :categoryId AND name LIKE :searchQuery ORDER BY added LIMIT :pageSize OFFSET :pageIndex")
    Object searchCategoryByNameAddedOrderedPaged(long connectionId, String categoryId, String searchQuery, int pageSize, int pageIndex, Continuation<? super List<LiveChannelModel>> continuation);
    /**
     * Pages without ORDER BY. SQLite promises no stable row order between calls, so consecutive
     * offsets are not guaranteed to produce disjoint pages. countCategoryChannels uses the same
     * filter for the total.
     */
    @Query("SELECT * From LiveChannelModel WHERE category_id = :category_id AND connectionId = :connectionId LIMIT :pageSize OFFSET :pageIndex")
    Object getCategoryChannelsPaged(long connectionId, String category_id, int pageSize, int pageIndex, Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * The epg filter keeps rows whose epg_channel_id is neither the text 'null' nor empty; SQL
     * NULL values drop out as well. The remaining rows are then filtered on both flags and grouped
     * by category.
     */
    @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connectionId = :connectionId AND epg_channel_id != 'null' AND epg_channel_id != '' AND parental_control=:islock  AND archive =:isarchive GROUP BY category_id ORDER BY default_category_index")
    Object getEpgCategoryGroupsByParentalAndArchive(long connectionId, boolean islock, boolean isarchive, Continuation<? super List<LiveChannelModel>> continuation);
    /**
     * Epg-bearing category groups filtered on archive only, with parental_control ignored.
     */
    @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connectionId = :connectionId AND epg_channel_id != 'null' AND epg_channel_id != '' AND archive =:isarchive GROUP BY category_id ORDER BY default_category_index")
    Object getEpgArchiveCategoryGroups(long connectionId, boolean isarchive, Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Same rows as getAllChannelsByConnection, but returned as LiveChannelWithEpgModel. How that
     * class fills in its extra data is defined by the class, not by this SQL.
     */
    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId")
    Object getAllChannelsWithEpg(long connectionId, Continuation<? super List<LiveChannelWithEpgModel>> continuation);


    /**
     * Filters channel_archive, the per-channel flag written by updateChannelArchiveFlag, rather
     * than the per-category archive column.
     */
    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND channel_archive=:archive")
    Object getArchiveChannelsWithEpg(long connectionId, boolean archive, Continuation<? super List<LiveChannelWithEpgModel>> continuation);

    /**
     * One connection's live channels, movies and series by the archive column (ArchivedDaoBuilder).
     */
    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND archive=:archive")
    Object getArchivedLive(long connectionId, boolean archive, Continuation<? super List<LiveChannelModel>> continuation);
    /**
     * Reads the separate VodModel table. Updating the archive column of live channels leaves these
     * rows unchanged.
     */
    @Query("SELECT * FROM VodModel WHERE connectionId =:connectionId AND archive=:archive")
    Object getArchivedVod(long connectionId, boolean archive, Continuation<? super List<VodModel>> continuation);
    /**
     * Series counterpart. It returns an empty list when the connection has no series rows with
     * that flag value.
     */
    @Query("SELECT * FROM SeriesModel WHERE connectionId =:connectionId AND archive=:archive")
    Object getArchivedSeries(long connectionId, boolean archive, Continuation<? super List<SeriesModel>> continuation);
    /**
     * Same SQL and result type as getArchivedLive, so both return identical lists for the same
     * arguments.
     */
    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND archive=:archive")
    Object getArchivedChannleLive(long connectionId, boolean archive, Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Both conditions must hold together: parental_control equal to islock and channel_archive
     * equal to israchive. Results are mapped into LiveChannelWithEpgModel.
     */
    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND parental_control=:islock AND channel_archive=:israchive")
    Object getParentalArchiveChannelsWithEpg(long connectionId, boolean islock,boolean israchive, Continuation<? super List<LiveChannelWithEpgModel>> continuation);
    /**
     * Entity-typed twin of getParentalArchiveChannelsWithEpg, with the identical WHERE clause.
     */
    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND parental_control=:islock AND channel_archive=:israchive")
    Object getParentalArchiveChannels(long connectionId, boolean islock,boolean israchive, Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Binds categoryId as an integer and has no connectionId condition, so matching rows from
     * every connection come back. getChannelsByCategoryIdOnly is the String-bound form of the same
     * filter.
     */
    @Query("SELECT * FROM LiveChannelModel WHERE category_id=:categoryId")
    Object getChannelsByCategoryIdAll(long categoryId, Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Targets one channel by stream_id and name, both matched with = rather than LIKE, so a name
     * that differs in any character leaves the row unchanged. Zero matches is not an error; the
     * statement simply updates nothing.
     */
    @Query("UPDATE LiveChannelModel SET channel_archive = :isarchive WHERE connectionId = :connectionId AND stream_id = :stream_id AND name=:names")
    Object updateChannelArchiveFlag(long connectionId, String stream_id, boolean isarchive, String names, Continuation<? super Unit> continuation);

    /**
     * Sets favourite on every row with this stream_id in the connection, whatever its name. The
     * favourite readers and counters select rows whose favourite equals '1'.
     */
    @Query("UPDATE LiveChannelModel SET favourite = :is_favourite WHERE connectionId = :connectionId AND stream_id = :stream_id ")
    Object updateFavouriteFlag(long connectionId, String stream_id, boolean is_favourite, Continuation<? super Unit> continuation);

    /**
     * Narrower than updateFavouriteFlag: the name must also equal names, so rows that share the
     * stream_id but have another name keep their flag.
     */
    @Query("UPDATE LiveChannelModel SET favourite = :is_favourite WHERE connectionId = :connectionId AND stream_id = :stream_id AND name=:names")
    Object updateFavouriteByStreamId(long connectionId, String stream_id, boolean is_favourite, String names, Continuation<? super Unit> continuation);

    /**
     * Clears set_as_default across the whole connection. Calling it before setDefaultByStreamId
     * leaves only that stream's rows marked for getDefaultChannel. Calling it afterwards would
     * wipe the new mark.
     */
    @Query("UPDATE LiveChannelModel SET set_as_default = '0' WHERE connectionId = :connectionId")
    Object clearDefaultChannels(long connectionId, Continuation<? super Unit> continuation);

    /**
     * Marks matching rows without clearing others. If several streams end up marked,
     * getDefaultChannel returns only the first row SQLite yields.
     */
    @Query("UPDATE LiveChannelModel SET set_as_default = '1' WHERE connectionId = :connectionId AND stream_id= :stream_id")
    Object setDefaultByStreamId(long connectionId, String stream_id, Continuation<? super Unit> continuation);

    /**
     * Connection-wide name search, A to Z. Its total comes from countChannelsByName or the ordered
     * count twins, which all give the same number.
     */
    @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId AND name LIKE :searchQuery ORDER BY name ASC")
    Object searchChannelsByNameAsc(long connectionId, String searchQuery, Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Z to A ordering of the same connection-wide search.
     */
    @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId AND name LIKE :searchQuery ORDER BY name DESC")
    Object searchChannelsByNameDesc(long connectionId, String searchQuery, Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Orders by the num column. Rows with equal num come back in no guaranteed relative order.
     */
    @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId AND name LIKE :searchQuery ORDER BY num")
    Object searchChannelsByNameNum(long connectionId, String searchQuery, Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Oldest added first. The recent-channel queries further down use added DESC for newest first.
     */
    @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId AND name LIKE :searchQuery ORDER BY added")
    Object searchChannelsByNameAdded(long connectionId, String searchQuery, Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Total for the connection-wide name search, with the same WHERE clause as its ordered and
     * paged forms. Example: 45 matches in 20-row pages means offsets 0, 20 and 40, and the last
     * page holds 5 rows.
     */
    @Query("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = :connectionId AND name LIKE :searchQuery")
    Object countChannelsByName(long connectionId, String searchQuery, Continuation<? super Long> continuation);

    /**
     * here below are the queries for paged search results.
     */
    @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId AND name LIKE :searchQuery ORDER BY name ASC LIMIT :pageSize OFFSET :pageIndex")
    Object searchChannelsByNameAscPaged(long connectionId, String searchQuery, int pageSize, int pageIndex, Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Paged Z to A; OFFSET takes a row count, e.g. 40 for the third 20-row page.
     */
    @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId AND name LIKE :searchQuery ORDER BY name DESC LIMIT :pageSize OFFSET :pageIndex")
    Object searchChannelsByNameDescPaged(long connectionId, String searchQuery, int pageSize, int pageIndex, Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Paged by num; the offset is in rows, as in the other paged queries.
     */
    @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId AND name LIKE :searchQuery ORDER BY num LIMIT :pageSize OFFSET :pageIndex")
    Object searchChannelsByNameNumPaged(long connectionId, String searchQuery, int pageSize, int pageIndex, Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Paged by added ascending, so page one holds the earliest-added matches.
     */
    @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId AND name LIKE :searchQuery ORDER BY added LIMIT :pageSize OFFSET :pageIndex")
    Object searchChannelsByNameAddedPaged(long connectionId, String searchQuery, int pageSize, int pageIndex, Continuation<? super List<LiveChannelModel>> continuation);


    /**
     * Archive-capable channels of one category matching the pattern, Z to A.
     */
    @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId AND tv_archive = '1' AND category_id = :categoryId AND name LIKE :searchQuery ORDER BY name DESC")
    Object searchTvArchiveCategoryByNameDesc(long connectionId, String categoryId, String searchQuery, Continuation<? super List<LiveChannelModel>> continuation);
    /**
     * Returns a single count, so the ORDER BY leaves it equal to countTvArchiveCategory for the
     * same arguments.
     */
    @Query("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = :connectionId AND tv_archive = '1' AND category_id = :categoryId AND name LIKE :searchQuery ORDER BY name DESC")
    Object countTvArchiveCategoryByNameDesc(long connectionId, String categoryId, String searchQuery, Continuation<? super Long> continuation);

    /**
     * Same archive-capable category search, A to Z.
     */
    @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId AND tv_archive = '1' AND category_id = :categoryId AND name LIKE :searchQuery ORDER BY name ASC")
    Object searchTvArchiveCategoryAsc(long connectionId, String categoryId, String searchQuery, Continuation<? super List<LiveChannelModel>> continuation);
    /**
     * Total for the A to Z archive category search; the ordering has no effect on the number.
     */
    @Query("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = :connectionId AND tv_archive = '1' AND category_id = :categoryId AND name LIKE :searchQuery ORDER BY name ASC")
    Object countTvArchiveCategoryByName(long connectionId, String categoryId, String searchQuery, Continuation<? super Long> continuation);

    /**
     * Paged Z to A over the archive category search; pageIndex is a row offset.
     */
    @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId AND tv_archive = '1' AND category_id = :categoryId AND name LIKE :searchQuery ORDER BY name DESC LIMIT :pageSize OFFSET :pageIndex")
    Object searchTvArchiveCategoryDescPaged(long connectionId, String categoryId, String searchQuery, int pageSize, int pageIndex, Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Oldest added first within the archive category search.
     */
    @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId AND tv_archive = '1' AND category_id = :categoryId AND name LIKE :searchQuery ORDER BY added")
    Object searchTvArchiveCategoryAdded(long connectionId, String categoryId, String searchQuery, Continuation<? super List<LiveChannelModel>> continuation);
    /**
     * Total for the added-ordered archive category search, equal to the other archive category
     * counts.
     */
    @Query("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = :connectionId AND tv_archive = '1' AND category_id = :categoryId AND name LIKE :searchQuery ORDER BY added")
    Object countTvArchiveCategoryAdded(long connectionId, String categoryId, String searchQuery, Continuation<? super Long> continuation);

    /**
     * Ordered by num within the archive category search.
     */
    @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId AND tv_archive = '1' AND category_id = :categoryId AND name LIKE :searchQuery ORDER BY num")
    Object searchTvArchiveCategoryByNum(long connectionId, String categoryId, String searchQuery, Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Paged by num; with pageSize 25, the second page needs pageIndex 25.
     */
    @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId AND tv_archive = '1' AND category_id = :categoryId AND name LIKE :searchQuery ORDER BY num LIMIT :pageSize OFFSET :pageIndex")
    Object searchTvArchiveCategoryNumPaged(long connectionId, String categoryId, String searchQuery, int pageSize, int pageIndex, Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * here below are the queries that return counts of channels.
     */

    @Query("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = :connectionId AND name LIKE :searchQuery ORDER BY name ASC")
    Object countChannelsByNameAsc(long connectionId, String searchQuery, Continuation<? super Long> continuation);

    /**
     * Same number as countChannelsByName, since ORDER BY cannot change a one-row aggregate.
     */
    @Query("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = :connectionId AND name LIKE :searchQuery ORDER BY name DESC")
    Object countChannelsByNameDesc(long connectionId, String searchQuery, Continuation<? super Long> continuation);

    /**
     * Again the same total as countChannelsByName; only the ordering clause differs.
     */
    @Query("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = :connectionId AND name LIKE :searchQuery ORDER BY added")
    Object countChannelsByNameAdded(long connectionId, String searchQuery, Continuation<? super Long> continuation);

    /**
     * Total for the category name search, shared by its four orderings and their paged forms.
     */
    @Query("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = :connectionId AND category_id = :categoryId AND name LIKE :searchQuery")
    Object countCategoryByName(long connectionId, String categoryId, String searchQuery, Continuation<? super Long> continuation);

    /**
     * Equal to countCategoryByName for the same arguments.
     */
    @Query("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = :connectionId AND category_id = :categoryId AND name LIKE :searchQuery ORDER BY name ASC")
    Object countCategoryNameAsc(long connectionId, String categoryId, String searchQuery, Continuation<? super Long> continuation);

    /**
     * Equal to countCategoryByName; serves the Z to A category pages.
     */
    @Query("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = :connectionId AND category_id = :categoryId AND name LIKE :searchQuery ORDER BY name DESC")
    Object countCategoryNameDesc(long connectionId, String categoryId, String searchQuery, Continuation<? super Long> continuation);

    /**
     * Equal to countCategoryByName; serves the added-ordered category pages.
     */
    @Query("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = :connectionId AND category_id = :categoryId AND name LIKE :searchQuery ORDER BY added")
    Object countCategoryByNameAdded(long connectionId, String categoryId, String searchQuery, Continuation<? super Long> continuation);


    /**
     * Counts rows whose favourite equals '1'. It is the total for getFavouriteChannelsPaged and
     * getFavouriteChannels.
     */
    @Query("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = :connectionID AND favourite = '1'")
    Object countFavouriteChannels(long connectionID, Continuation<? super Long> continuation);

    /**
     * Total rows of one connection, matching what getChannelsPaged slices and
     * getAllChannelsByConnection returns in full.
     */
    @Query("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = :connectionID")
    Object countChannelsByConnection(long connectionID, Continuation<? super Long> continuation);

    /**
     * Name search restricted to favourites, A to Z; the caller supplies the LIKE wildcards.
     */
    @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId AND favourite = '1' AND name LIKE :searchQuery ORDER BY name ASC")
    Object searchFavouriteByNameAsc(long connectionId, String searchQuery, Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Favourite name search, Z to A.
     */
    @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId AND favourite = '1' AND name LIKE :searchQuery ORDER BY name DESC")
    Object searchFavouriteByNameDesc(long connectionId, String searchQuery, Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Favourite name search, oldest added first.
     */
    @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId AND favourite = '1' AND name LIKE :searchQuery ORDER BY added")
    Object searchFavouriteByNameAdded(long connectionId, String searchQuery, Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Favourite name search ordered by num.
     */
    @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId AND favourite = '1' AND name LIKE :searchQuery ORDER BY num")
    Object searchFavouriteByNameNum(long connectionId, String searchQuery, Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Counts rows with a usable epg_channel_id, meaning neither NULL, empty nor the text 'null'.
     * It is the total for getEpgChannels.
     */
    @Query("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = :connectionID AND epg_channel_id != 'null' AND epg_channel_id != ''" )
    Object countEpgChannels(long connectionID, Continuation<? super Long> continuation);

    /**
     * Same epg condition restricted to favourites; it matches the size of
     * getFavouriteEpgChannelList.
     */
    @Query("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = :connectionID AND favourite = '1' AND epg_channel_id != 'null' AND epg_channel_id != ''")
    Object countFavouriteEpgChannels(long connectionID, Continuation<? super Long> continuation);

    /**
     * Favourite archive-capable rows paged without ORDER BY, so page boundaries may shift between
     * calls. countFavouriteTvArchive gives the total.
     */
    @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionID AND favourite = '1' AND tv_archive = '1' LIMIT :pageSize OFFSET :pageIndex")
    Object getFavouriteTvArchivePaged(long connectionID, int pageSize, int pageIndex, Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Same SQL and result type as getFavouriteChannels.
     */
    @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionID AND favourite = '1'")
    Object getFavouriteChannelsByConnection(long connectionID, Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Entity-typed list under the same epg condition counted by countEpgChannels.
     */
    @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId AND epg_channel_id != 'null' AND epg_channel_id != ''")
    Object getEpgChannels(long connectionId, Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * The same epg filter with results mapped into LiveChannelWithEpgModel.
     */
    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND epg_channel_id != 'null' AND epg_channel_id != ''")
    Object getEpgChannelsWithEpg(long connectionId, Continuation<? super List<LiveChannelWithEpgModel>> continuation);

    /**
     * Newest first by added. LIMIT without OFFSET always takes the first slice, so pageSize 10
     * gives the ten most recently added epg rows.
     */
    @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId AND epg_channel_id != 'null' AND epg_channel_id != '' ORDER BY added DESC LIMIT :pageSize" )
    Object getRecentEpgChannels(long connectionId,int pageSize, Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Per-category groups of epg-bearing rows with no flag filters. The epg condition already
     * removes rows lacking an epg id before counting.
     */
    @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connectionId = :connectionId AND epg_channel_id != 'null' AND epg_channel_id != '' GROUP BY category_id ORDER BY default_category_index")
    Object getEpgCategoryGroupsOrdered(long connectionId, Continuation<? super List<LiveChannelModel>> continuation);


    /**
     * Favourites of the connection with no epg condition, despite the LiveChannelWithEpgModel
     * mapping.
     */
    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND favourite = '1'")
    Object getFavouriteEpgChannels(long connectionId, Continuation<? super List<LiveChannelWithEpgModel>> continuation);

    /**
     * Favourites with channel_archive equal to the bound flag; the SQL matches
     * getFavouriteEpgChannelsByArchiveFlag.
     */
    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND favourite = '1' AND channel_archive=:archived")
    Object getFavouriteEpgByArchivedFlag(long connectionId, boolean archived, Continuation<? super List<LiveChannelWithEpgModel>> continuation);

    /**
     * Identical SQL and result type to getFavouriteEpgByArchivedFlag and
     * getFavouriteEpgChannelsByArchive.
     */
    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND favourite = '1' AND channel_archive=:archive")
    Object getFavouriteEpgChannelsByArchiveFlag(long connectionId, boolean archive, Continuation<? super List<LiveChannelWithEpgModel>> continuation);

    /**
     * Entity-typed favourites filtered on channel_archive; getFavouriteChannelsByArchived runs the
     * same SQL.
     */
    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND favourite = '1' AND channel_archive=:archive")
    Object getFavouriteChannelsByArchive(long connectionId, boolean archive, Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Both channel_archive and parental_control must equal their bound booleans.
     */
    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND channel_archive=:archive AND parental_control=:islock")
    Object getArchiveParentalChannels(long connectionId, boolean archive,boolean islock, Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Same SQL and result type as getFavouriteChannelsByArchive.
     */
    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND favourite = '1' AND channel_archive=:archived")
    Object getFavouriteChannelsByArchived(long connectionId, boolean archived, Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Favourites whose parental_control equals the bound flag, returned as entities.
     */
    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND favourite = '1' AND parental_control=:parent")
    Object getFavouriteParentalChannels(long connectionId, boolean parent, Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Same filter as getFavouriteParentalChannels, returned as LiveChannelWithEpgModel.
     */
    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND favourite = '1' AND parental_control=:parent")
    Object getFavouriteParentalChannelsWithEpg(long connectionId, boolean parent, Continuation<? super List<LiveChannelWithEpgModel>> continuation);


    /**
     * Single-row insert with the same ABORT default, so a duplicate primary key throws instead of
     * overwriting.
     */
    @Insert
    Object insertChannel(LiveChannelModel channel, Continuation<? super Unit> continuation);

    /**
     * Epg-bearing category groups filtered on parental_control only, with archive ignored.
     */
    @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connectionId = :connectionId AND epg_channel_id != 'null' AND epg_channel_id != '' AND parental_control=:islock  GROUP BY category_id ORDER BY default_category_index")
    Object getParentalEpgCategoryGroups(long connectionId, boolean islock, Continuation<? super List<LiveChannelModel>> continuation);


    /**
     * Archive-capable groups where both parental_control and archive match their bound flags.
     */
    @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connectionId = :connectionId AND tv_archive = '1' AND parental_control=:isparent AND archive =:isarchive GROUP BY category_id ORDER BY default_category_index")
    Object getCategoryGroupsByArchiveAndParental(long connectionId, boolean isparent,boolean isarchive,Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * All archive-capable rows of a connection, unordered; countTvArchiveChannels gives their
     * number.
     */
    @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionID AND tv_archive = '1'")
    Object getTvArchiveChannels(long connectionID, Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * A single-object return: Room yields the first result row, or null when no row of the
     * connection has set_as_default equal to '1'.
     */
    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND set_as_default = '1'")
    Object getDefaultChannel(long connectionId, Continuation<? super LiveChannelWithEpgModel> continuation);

    /**
     * Newest archive-capable rows first, capped at limit. getRecentTvArchiveChannels and
     * getNewestTvArchiveChannels run the same SQL.
     */
    @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId AND tv_archive = '1' ORDER BY added DESC LIMIT :limit")
    Object getLatestTvArchiveChannels(long connectionId, int limit, Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Same WHERE clause as getArchiveParentalChannels, mapped into LiveChannelWithEpgModel.
     */
    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND channel_archive=:archive AND parental_control=:islock")
    Object getArchiveParentalChannelsWithEpg(long connectionId, boolean archive,boolean islock, Continuation<? super List<LiveChannelWithEpgModel>> continuation);

    /**
     * Same SQL and result type as getParentalChannelsList.
     */
    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND parental_control=:islock")
    Object getParentalChannelsByFlag(long connectionId, boolean islock, Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Returns all rows whose parental_control equals islock; false lists the unlocked channels.
     */
    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND parental_control=:islock")
    Object getParentalChannelsList(long connectionId, boolean islock, Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Looks up by num within the connection. If several rows share that number, only the first is
     * returned, and no match gives null.
     */
    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND num = :channelNo")
    Object getChannelWithEpgByNum(long connectionId, long channelNo, Continuation<? super LiveChannelWithEpgModel> continuation);

    /**
     * Looks up by exact stream_id. Duplicate stream ids yield only the first row, and none yields
     * null.
     */
    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND stream_id = :streamId")
    Object getChannelWithEpgByStreamId(long connectionId, String streamId, Continuation<? super LiveChannelWithEpgModel> continuation);

    /**
     * Newest first, capped at limit. getRecentChannelsByPageSize and getLatestChannels run the
     * same SQL.
     */
    @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId ORDER BY added DESC LIMIT :limit")
    Object getRecentChannels(long connectionId,int  limit,Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Integer count with no connectionId condition, so the same category id in several connections
     * adds up. For example, 10 rows in one connection and 4 in another give 14.
     */
    @Query("SELECT COUNT(*) from LiveChannelModel WHERE category_id = :category_id")
    Object countChannelsInCategory(String category_id,Continuation<? super Integer> continuation);

    /**
     * Matches category_name exactly with =, not LIKE, so case and spacing must agree. Renames made
     * through updateCategoryName change what this finds.
     */
    @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId AND epg_channel_id != 'null' AND epg_channel_id != '' AND category_name = :categoryName")
    Object getEpgChannelsByCategoryName(long connectionId, String categoryName, Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Exact group name, the epg condition and channel_archive all apply, with results mapped into
     * LiveChannelWithEpgModel.
     */
    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND category_name = :groupName AND epg_channel_id != 'null' AND epg_channel_id != '' AND  channel_archive=:isarchive")
    Object getEpgChannelsByGroupAndArchive(long connectionId, String groupName,boolean isarchive, Continuation<? super List<LiveChannelWithEpgModel>> continuation);

    /**
     * Exact group name plus the epg condition, with no flag filter.
     */
    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND category_name = :groupName AND epg_channel_id != 'null' AND epg_channel_id != ''")
    Object getEpgChannelsByGroupName(long connectionId, String groupName, Continuation<? super List<LiveChannelWithEpgModel>> continuation);

    /**
     * Exact group name plus tv_archive equal to '1'; no epg condition is applied here.
     */
    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND category_name = :groupName AND tv_archive = '1'")
    Object getTvArchiveChannelsWithEpgByGroup(long connectionId, String groupName, Continuation<? super List<LiveChannelWithEpgModel>> continuation);

    /**
     * Same SQL and result type as getParentalChannelsWithEpgList; the trailing space differs only
     * in the SQL text.
     */
    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND parental_control=:islock")
    Object getParentalEpgChannels(long connectionId, boolean islock, Continuation<? super List<LiveChannelWithEpgModel>> continuation);

    /**
     * Parental filter only, with results mapped into LiveChannelWithEpgModel.
     */
    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND parental_control=:islock ")
    Object getParentalChannelsWithEpgList(long connectionId, boolean islock, Continuation<? super List<LiveChannelWithEpgModel>> continuation);


    /**
     * Same annotation and signature shape as insertChannels, so it behaves identically, including
     * rollback of the whole list on a conflict.
     */
    @Insert
    Object insertChannelList(List<LiveChannelModel> channels, Continuation<? super Unit> continuation);

    /**
     * Unfiltered table read across all connections, the same SQL as getAllChannels.
     */
    @Query("SELECT * FROM LiveChannelModel")
    Object getAllChannelRows(Continuation<? super List<LiveChannelModel>> continuation);


    /**
     * The radio queries fix stream_type to 'radio_streams' in the SQL and take no connectionId.
     * Categories from all connections therefore group together: a category_id present in two
     * connections becomes one group with a combined count.
     */
    @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE   category_id != 'null' AND stream_type = 'radio_streams' AND parental_control=:islock GROUP BY category_id " +
            "ORDER BY default_category_index")
    Object getRadioCategoryGroups(boolean islock,Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Radio groups without the parental filter; 'null' and NULL category ids are still excluded.
     */
    @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE  category_id != 'null' AND stream_type = 'radio_streams' GROUP BY category_id ORDER BY default_category_index")
    Object getRadioCategoryGroupsAll(Continuation<? super List<LiveChannelModel>> continuation);


    /**
     * Reads radio rows from every connection, unordered.
     */
    @Query("SELECT * FROM LiveChannelModel WHERE stream_type = 'radio_streams'")
    Object getRadioChannels(Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Same newest-first capped read as getRecentChannels.
     */
    @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId ORDER BY added DESC LIMIT :pageSize")
    Object getRecentChannelsByPageSize(long connectionId,int pageSize, Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Archive-capable count within one category, the total for getTvArchiveCategoryPaged.
     */
    @Query("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = :connectionID AND tv_archive = '1' AND category_id = :category_id")
    Object countTvArchiveInCategory(long connectionID, String category_id, Continuation<? super Long> continuation);

    /**
     * Connection-wide archive-capable count, the total for getTvArchivePaged.
     */
    @Query("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = :connectionID AND tv_archive = '1'")
    Object countTvArchiveChannels(long connectionID, Continuation<? super Long> continuation);

    /**
     * Total for the connection-wide archive name search, shared by its orderings and paged forms.
     */
    @Query("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = :connectionId AND tv_archive = '1' AND name LIKE :searchQuery")
    Object countTvArchiveByName(long connectionId, String searchQuery, Continuation<? super Long> continuation);

    /**
     * Equal to countTvArchiveByName; the ordering has no effect on a count.
     */
    @Query("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = :connectionId AND tv_archive = '1' AND name LIKE :searchQuery ORDER BY name ASC")
    Object countTvArchiveByNameAsc(long connectionId, String searchQuery, Continuation<? super Long> continuation);

    /**
     * Equal to countTvArchiveByName as well.
     */
    @Query("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = :connectionId AND tv_archive = '1' AND name LIKE :searchQuery ORDER BY added")
    Object countTvArchiveByNameAdded(long connectionId, String searchQuery, Continuation<? super Long> continuation);

    /**
     * Paged A to Z within one archive category; pageIndex is a row offset.
     */
    @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId AND tv_archive = '1' AND category_id = :categoryId AND name LIKE :searchQuery ORDER BY name ASC LIMIT :pageSize OFFSET :pageIndex")
    Object searchTvArchiveCategoryByNameAscPaged(long connectionId, String categoryId, String searchQuery, int pageSize, int pageIndex, Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Same SQL as getLatestTvArchiveChannels, with the cap named pageSize.
     */
    @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId AND tv_archive = '1' ORDER BY added DESC LIMIT :pageSize")
    Object getRecentTvArchiveChannels(long connectionId, int pageSize, Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Unpaged form of getFavouriteTvArchivePaged.
     */
    @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionID AND favourite = '1' AND tv_archive = '1'")
    Object getFavouriteTvArchiveChannels(long connectionID, Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * The epg condition combined with channel_archive, returned as LiveChannelWithEpgModel.
     */
    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND epg_channel_id != 'null' AND epg_channel_id != '' AND channel_archive=:isarchive")
    Object getEpgArchiveChannels(long connectionId, boolean isarchive, Continuation<? super List<LiveChannelWithEpgModel>> continuation);

    /**
     * Epg-bearing favourites, returned as LiveChannelWithEpgModel; getFavouriteEpgChannelList
     * returns the entity form.
     */
    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND epg_channel_id != 'null' AND epg_channel_id != '' AND favourite = '1'")
    Object getFavouriteEpgChannelsWithEpg(long connectionId, Continuation<? super List<LiveChannelWithEpgModel>> continuation);

    /**
     * Adds the channel_archive condition to getFavouriteEpgChannelsWithEpg.
     */
    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND epg_channel_id != 'null' AND epg_channel_id != '' AND favourite = '1' AND channel_archive=:archived")
    Object getFavouriteEpgChannelsArchivedWithEpg(long connectionId, boolean archived, Continuation<? super List<LiveChannelWithEpgModel>> continuation);

    /**
     * Favourite archive-capable rows mapped into LiveChannelWithEpgModel.
     */
    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND tv_archive = '1' AND favourite='1'")
    Object getFavouriteTvArchiveWithEpg(long connectionId, Continuation<? super List<LiveChannelWithEpgModel>> continuation);

    /**
     * Same statement and argument order as updateArchiveByCategory, so both have the same effect.
     */
    @Query("UPDATE LiveChannelModel SET archive = :isArchive WHERE connectionId = :connectionId AND category_id= :categoryID")
    Object updateCategoryArchiveFlagById(long connectionId, String categoryID,boolean isArchive, Continuation<? super Unit> continuation);

    /**
     * Archive-capable groups filtered on parental_control; the SQL matches
     * getParentalTvArchiveGroups.
     */
    @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connectionId = :connectionId AND tv_archive = '1' AND parental_control=:isparent GROUP BY category_id ORDER BY default_category_index")
    Object getParentalTvArchiveCategoryGroups(long connectionId, boolean isparent,Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Paged Z to A over the connection-wide archive name search.
     */
    @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId AND tv_archive = '1' AND name LIKE :searchQuery ORDER BY name DESC LIMIT :pageSize OFFSET :pageIndex")
    Object searchTvArchiveByNameDescPaged(long connectionId, String searchQuery, int pageSize, int pageIndex, Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Paged by num over the connection-wide archive name search.
     */
    @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId AND tv_archive = '1' AND name LIKE :searchQuery ORDER BY num LIMIT :pageSize OFFSET :pageIndex")
    Object searchTvArchiveByNameNumPaged(long connectionId, String searchQuery, int pageSize, int pageIndex, Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Paged oldest-first over the connection-wide archive name search.
     */
    @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId AND tv_archive = '1' AND name LIKE :searchQuery ORDER BY added LIMIT :pageSize OFFSET :pageIndex")
    Object searchTvArchiveByNameAddedPaged(long connectionId, String searchQuery, int pageSize, int pageIndex, Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Unpaged by-num form of the archive name search.
     */
    @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId AND tv_archive = '1' AND name LIKE :searchQuery ORDER BY num")
    Object searchTvArchiveByNameNum(long connectionId, String searchQuery, Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Unpaged oldest-first form of the archive name search.
     */
    @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId AND tv_archive = '1' AND name LIKE :searchQuery ORDER BY added")
    Object searchTvArchiveByNameAdded(long connectionId, String searchQuery, Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Unpaged Z to A form of the archive name search.
     */
    @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId AND tv_archive = '1' AND name LIKE :searchQuery ORDER BY name DESC")
    Object searchTvArchiveByNameDesc(long connectionId, String searchQuery, Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Within a single category, rows that share a default_category_index come back in no
     * guaranteed relative order.
     */
    @Query("SELECT * FROM LiveChannelModel WHERE connectionId = :connectionId AND tv_archive = '1' AND category_id = :categoryId ORDER BY default_category_index")
    Object getTvArchiveChannelsByCategoryOrdered(long connectionId, String categoryId, Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Unordered paging, so page contents can shift between calls. countTvArchiveChannels gives the
     * total.
     */
    @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionID AND tv_archive = '1' LIMIT :pageSize OFFSET :pageIndex")
    Object getTvArchivePaged(long connectionID, int pageSize, int pageIndex, Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Unordered favourite paging, with countFavouriteChannels as its total.
     */
    @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionID AND favourite = '1' LIMIT :pageSize OFFSET :pageIndex")
    Object getFavouriteChannelsPaged(long connectionID, int pageSize, int pageIndex, Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Unordered paging over the whole connection. For 20-row pages, pass 0, 20, 40 and so on, up
     * to countChannelsByConnection.
     */
    @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionID LIMIT :pageSize OFFSET :pageIndex")
    Object getChannelsPaged(long connectionID, int pageSize, int pageIndex, Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Paged by num within one category's name search.
     */
    @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId AND category_id = :categoryId AND name LIKE :searchQuery ORDER BY num LIMIT :pageSize OFFSET :pageIndex")
    Object searchCategoryChannelsByNumPaged(long connectionId, String categoryId, String searchQuery, int pageSize, int pageIndex, Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Unpaged Z to A form of the category name search.
     */
    @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId AND category_id = :categoryId AND name LIKE :searchQuery ORDER BY name DESC")
    Object searchCategoryByNameDesc(long connectionId, String categoryId, String searchQuery, Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Archive-capable rows of a connection mapped into LiveChannelWithEpgModel.
     */
    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND tv_archive = '1'")
    Object getTvArchiveChannelsWithEpg(long connectionId, Continuation<? super List<LiveChannelWithEpgModel>> continuation);

    /**
     * Entity-typed favourites of a connection; the SQL matches getFavouriteChannelsByConnection.
     */
    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND favourite = '1'")
    Object getFavouriteChannels(long connectionId, Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Same filter as getChannelsByCategoryId, with the arguments bound by name in a different
     * order in the SQL.
     */
    @Query("SELECT * FROM LiveChannelModel WHERE connectionId = :connectionId AND category_id = :categoryId")
    Object getCategoryChannelsPlain(long connectionId, String categoryId, Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Third copy of the newest-first archive read; the results match getLatestTvArchiveChannels.
     */
    @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId AND tv_archive = '1' ORDER BY added DESC LIMIT :pageSize")
    Object getNewestTvArchiveChannels(long connectionId, int pageSize, Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Filters archive, the per-category column, rather than channel_archive, which the
     * neighbouring favourite queries with epg use.
     */
    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND favourite = '1' AND archive=:isarchive")
    Object getFavouriteChannelsWithEpgByArchive(long connectionId, boolean isarchive, Continuation<? super List<LiveChannelWithEpgModel>> continuation);

    /**
     * Stream type, the parental flag and the fixed '%24%' category-name pattern all apply before
     * grouping.
     */
    @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connectionId = :connectionId AND category_id != 'null' AND stream_type = :stream_type AND parental_control=:islock AND category_name LIKE '%24%' GROUP BY category_id ORDER BY default_category_index")
    Object getLockedCategoryGroupsByStreamNameFilter(long connectionId, String stream_type, boolean islock, Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Equal to countTvArchiveByName for the same arguments.
     */
    @Query("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = :connectionId AND tv_archive = '1' AND name LIKE :searchQuery ORDER BY name DESC")
    Object countTvArchiveByNameDesc(long connectionId, String searchQuery, Continuation<? super Long> continuation);

    /**
     * Entity-typed epg-bearing favourites, whose size countFavouriteEpgChannels reports.
     */
    @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId AND epg_channel_id != 'null' AND epg_channel_id != '' AND favourite = '1'")
    Object getFavouriteEpgChannelList(long connectionId, Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Total for the archive category name search under every ordering.
     */
    @Query("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = :connectionId AND tv_archive = '1' AND category_id = :categoryId AND name LIKE :searchQuery")
    Object countTvArchiveCategory(long connectionId, String categoryId, String searchQuery, Continuation<? super Long> continuation);

    /**
     * Unpaged A to Z form of the archive name search.
     */
    @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId AND tv_archive = '1' AND name LIKE :searchQuery ORDER BY name ASC")
    Object searchTvArchiveByNameAsc(long connectionId, String searchQuery, Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Paged A to Z; pageIndex is a row offset, as elsewhere.
     */
    @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId AND tv_archive = '1' AND name LIKE :searchQuery ORDER BY name ASC LIMIT :pageSize OFFSET :pageIndex")
    Object searchTvArchiveByNameAscPaged(long connectionId, String searchQuery, int pageSize, int pageIndex, Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Every row of one connection, unordered, in one list.
     */
    @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionID")
    Object getAllChannelsByConnection(long connectionID, Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Paged oldest-first within one archive category.
     */
    @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId AND tv_archive = '1' AND category_id = :categoryId AND name LIKE :searchQuery ORDER BY added LIMIT :pageSize OFFSET :pageIndex")
    Object searchTvArchiveCategoryAddedPaged(long connectionId, String categoryId, String searchQuery, int pageSize, int pageIndex, Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * LIMIT 1 without ORDER BY returns an arbitrary row of the connection, or null when it has
     * none.
     */
    @Query("SELECT * FROM LiveChannelModel WHERE connectionId = :connectionId LIMIT 1")
    Object getFirstChannel(long connectionId, Continuation<? super LiveChannelModel> continuation);

    /**
     * Third query with the same unfiltered SQL as getAllChannels.
     */
    @Query("SELECT * FROM LiveChannelModel")
    Object getAllChannelRecords(Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Both favourite and tv_archive must equal '1'; this is the total for
     * getFavouriteTvArchivePaged.
     */
    @Query("SELECT COUNT(*) From LiveChannelModel WHERE connectionId = :connectionID AND tv_archive = '1' AND favourite = '1'")
    Object countFavouriteTvArchive(long connectionID, Continuation<? super Long> continuation);

    /**
     * Unlike getCategoryGroups, it keeps the 'null' category id, and NULL ids also form a single
     * group, because GROUP BY treats all NULLs as equal.
     */
    @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connectionId=:connectionId group by category_id ORDER BY default_category_index")
    Object getConnectionCategoryGroups(long connectionId, Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * No connectionId condition, so one category id returns rows from every connection.
     */
    @Query("SELECT * From LiveChannelModel WHERE category_id = :category_id")
    Object getChannelsByCategoryIdOnly(String category_id, Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Archive-capable rows of one category paged without ORDER BY; countTvArchiveInCategory gives
     * the total.
     */
    @Query("SELECT * From LiveChannelModel WHERE category_id = :category_id AND connectionId = :connectionId AND tv_archive = '1' LIMIT :pageSize OFFSET :pageIndex")
    Object getTvArchiveCategoryPaged(long connectionId, String category_id, int pageSize, int pageIndex, Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Total for getCategoryChannelsPaged and for the unpaged category reads.
     */
    @Query("SELECT COUNT(*) From LiveChannelModel WHERE category_id = :category_id AND connectionId = :connectionId")
    Object countCategoryChannels(long connectionId, String category_id, Continuation<? super Long> continuation);

    /**
     * Same SQL as getParentalTvArchiveCategoryGroups, with a different parameter name.
     */
    @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connectionId = :connectionId AND tv_archive = '1' AND parental_control=:islock GROUP BY category_id ORDER BY default_category_index")
    Object getParentalTvArchiveGroups(long connectionId, boolean islock, Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Same SQL as getCategoryGroupsByStreamParental, so both return identical groups.
     */
    @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connectionId = :connectionId AND category_id != 'null' AND stream_type = :stream_type AND parental_control=:islock GROUP BY category_id ORDER BY default_category_index")
    Object getCategoryGroupsByStreamAndParental(long connectionId, String stream_type, boolean islock, Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Newest first, capped at pageSize, with no offset; it is the same SQL as getRecentChannels.
     */
    @Query("SELECT * From LiveChannelModel WHERE connectionId = :connectionId ORDER BY added DESC LIMIT :pageSize")
    Object getLatestChannels(long connectionId, int pageSize, Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Callers read the same channels under this name and under getChannelsByCategoryId.
     */
    @Query("SELECT * From LiveChannelModel WHERE category_id = :category_id AND connectionId = :connectionId")
    Object getChannelsInCategory(long connectionId, String category_id, Continuation<? super List<LiveChannelModel>> continuation);

    /**
     * Callers read the same channels under this name and under getFavouriteEpgChannelsByArchiveFlag.
     */
    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND favourite = '1' AND channel_archive=:archive")
    Object getFavouriteEpgChannelsByArchive(long connectionId, boolean archive, Continuation<? super List<LiveChannelWithEpgModel>> continuation);

    /**
     * Callers read the same channels under this name and under getFavouriteEpgChannels.
     */
    @Query("SELECT * FROM LiveChannelModel WHERE connectionId =:connectionId AND favourite = '1'")
    Object getFavouriteChannelsWithEpg(long connectionId, Continuation<? super List<LiveChannelWithEpgModel>> continuation);
}
