/*
 * Declares a Room data-access interface over the SeriesModel table, where almost every query is
 * scoped to one connectionId and a few read, count or delete across all connections. Each method
 * is a Kotlin suspend function seen from Java: the trailing Continuation receives the result, and
 * the Object return is either that result or the coroutine suspension marker. The methods cover
 * writes (insert, update, flag changes, deletes), plain and paged listing, LIKE searches under
 * several sort orders, COUNT queries that share those searches' WHERE clauses, and per-category
 * summaries built with GROUP BY. Paged queries and their counts share filters, so a total and a
 * page can be fetched under one filter.
 */
package app.vod;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Update;

import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Room generates the implementation and binds each :name placeholder by parameter name, not by
 * position. Parameter order therefore differs between methods without changing the SQL, but
 * callers must still pass arguments in each method's own order.
 */
@Dao
public interface SeriesDao {

    /**
     * Uses Room's default conflict strategy, ABORT, so inserting a row whose primary key already
     * exists fails with an exception instead of replacing the row.
     */
    @Insert
    @Nullable
    Object insertSeries(@NotNull SeriesModel series, @NotNull Continuation<? super Unit> continuation);

    /**
     * Returns an empty list, not null, when the connection has no rows.
     */
    @Query("SELECT * From SeriesModel WHERE connectionId = :connectionID")
    @Nullable
    Object getSeriesByConnection(long connectionID, @NotNull Continuation<? super List<SeriesModel>> continuation);

    /**
     * Removes only this connection's rows, leaving other connections' series in place, for example
     * before a fresh list is inserted for that connection.
     */
    @Query("DELETE From SeriesModel WHERE connectionId = :connectionID")
    @Nullable
    Object deleteSeriesByConnection(long connectionID, @NotNull Continuation<? super Unit> continuation);

    /**
     * pageIndex is bound to OFFSET, which counts rows rather than pages: with pageSize 20 and
     * pageIndex 40 the rows after the first 40 are returned, i.e. rows 41 to 60. With no ORDER BY,
     * the row order between pages rests on SQLite's scan order.
     */
    @Query("SELECT * From SeriesModel WHERE connectionId = :connectionID LIMIT :pageSize OFFSET :pageIndex")
    @Nullable
    Object getSeriesPage(long connectionID, int pageIndex, int pageSize, @NotNull Continuation<? super List<SeriesModel>> continuation);

    /**
     * Same SQL as getSeriesByConnection, so both return the same rows.
     */
    @Query("SELECT * From SeriesModel WHERE connectionId = :connectionId")
    @Nullable
    Object getAllSeries(long connectionId, @NotNull Continuation<? super List<SeriesModel>> continuation);

    /**
     * Both filters must match. category_id is bound as text, so a category passed as "5" matches
     * only rows whose stored value compares equal to that string.
     */
    @Query("SELECT * From SeriesModel WHERE category_id = :category_id AND connectionId = :connectionId")
    @Nullable
    Object getSeriesByCategory(long connectionId, @NotNull String category_id, @NotNull Continuation<? super List<SeriesModel>> continuation);

    /**
     * Room runs a list insert in one transaction, so with the default ABORT strategy one
     * conflicting row leaves none of the list inserted. An empty list inserts nothing.
     */
    @Insert
    @Nullable
    Object insertAllSeries(@NotNull List<SeriesModel> seriesList, @NotNull Continuation<? super Unit> continuation);

    /**
     * Unlike getSeriesPage, pageSize comes before pageIndex in this signature; pageIndex is again
     * a row offset, so pageSize 25 with pageIndex 50 yields rows 51 to 75 of the category.
     */
    @Query("SELECT * From SeriesModel WHERE category_id = :category_id AND connectionId = :connectionId LIMIT :pageSize OFFSET :pageIndex")
    @Nullable
    Object getSeriesPageByCategoryId(long connectionId, @NotNull String category_id, int pageSize, int pageIndex, @NotNull Continuation<? super List<SeriesModel>> continuation);

    /**
     * COUNT(*) always yields one row, so the result is 0, not empty, for a category with no
     * series.
     */
    @Query("SELECT COUNT(*) From SeriesModel WHERE category_id = :category_id AND connectionId = :connectionId")
    @Nullable
    Object countSeriesByCategoryAndConnection(long connectionId, @NotNull String category_id, @NotNull Continuation<? super Long> continuation);

    @Query("SELECT COUNT(*) From SeriesModel WHERE connectionId = :connectionID")
    @Nullable
    Object countSeriesByConnection(long connectionID, @NotNull Continuation<? super Long> continuation);

    /**
     * Clears the whole table for every connection, unlike deleteSeriesByConnection.
     */
    @Query("DELETE FROM SeriesModel")
    @Nullable
    Object deleteAllSeries(@NotNull Continuation<? super Unit> continuation);

    /**
     * Sets the flag on every series of one category in one connection; the boolean is bound by
     * Room as an integer 1 or 0.
     */
    @Query("UPDATE SeriesModel SET parental_control = :is_parental_control_on WHERE connectionId = :connectionId AND category_id = :categoryId")
    @Nullable
    Object setParentalControlByCategory(long connectionId, @NotNull String categoryId, boolean is_parental_control_on, @NotNull Continuation<? super Unit> continuation);

    /**
     * series_id is matched within the connection, so the same id under another connection is left
     * unchanged.
     */
    @Query("UPDATE SeriesModel SET favourite = :is_favourite WHERE connectionId = :connectionId AND series_id = :series_id")
    @Nullable
    Object setFavourite(long connectionId, @NotNull String series_id, boolean is_favourite, @NotNull Continuation<? super Unit> continuation);

    /**
     * Room matches the row by the entity's primary key; if no row has that key nothing is written
     * and no error is raised.
     */
    @Update
    @Nullable
    Object updateSeries(@NotNull SeriesModel series, @NotNull Continuation<? super Unit> continuation);

    /**
     * Deletes one category's series for one connection; rows in the same category under other
     * connections stay.
     */
    @Query("DELETE From SeriesModel WHERE connectionId = :connectionID AND category_id = :categoryID")
    @Nullable
    Object deleteSeriesByCategoryId(long connectionID, @NotNull String categoryID, @NotNull Continuation<? super Unit> continuation);

    /**
     * GROUP BY category_id returns one row per category; SELECT * takes the other columns from an
     * arbitrary row of each group, and channel_count_per_group holds that group's row count. Rows
     * with an SQL NULL category_id form their own group here.
     */
    @Query("SELECT *,COUNT(*) as channel_count_per_group FROM SeriesModel WHERE connectionId=:connectionId group by category_id ORDER BY default_category_index")
    @Nullable
    Object getCategorySummariesGrouped(long connectionId, @NotNull Continuation<? super List<SeriesModel>> continuation);

    /**
     * Matches rows whose favourite compares equal to '1'.
     */
    @Query("SELECT * From SeriesModel WHERE connectionId = :connectionID AND favourite = '1'")
    @Nullable
    Object getFavouriteSeries(long connectionID, @NotNull Continuation<? super List<SeriesModel>> continuation);

    /**
     * category_id != 'null' drops rows holding the text "null", and also rows with an SQL NULL,
     * because a comparison with NULL is never true. Otherwise grouping matches
     * getCategorySummariesGrouped.
     */
    @Query("SELECT *,COUNT(*) as channel_count_per_group FROM SeriesModel WHERE connectionId = :connectionId AND category_id != 'null' GROUP BY category_id ORDER BY default_category_index")
    @Nullable
    Object getCategorySummaries(long connectionId, @NotNull Continuation<? super List<SeriesModel>> continuation);

    /**
     * Adds a parental_control filter before grouping, so each count includes only rows with that
     * flag: a category with 10 series of which 3 are flagged yields 3 when isaparent is true.
     */
    @Query("SELECT *,COUNT(*) as channel_count_per_group FROM SeriesModel WHERE connectionId = :connectionId AND category_id != 'null' AND parental_control =:isaparent GROUP BY category_id ORDER BY default_category_index")
    @Nullable
    Object getCategorySummariesByParental(long connectionId, boolean isaparent, @NotNull Continuation<? super List<SeriesModel>> continuation);

    /**
     * Same filters as getFavouriteSeries.
     */
    @Query("SELECT * FROM SeriesModel WHERE connectionId =:connectionId AND favourite = '1'")
    @Nullable
    Object getFavouriteSeriesByConnection(long connectionId, @NotNull Continuation<? super List<SeriesModel>> continuation);

    /**
     * Filters on archive before grouping, so categories with no rows matching isarchive do not
     * appear at all.
     */
    @Query("SELECT *,COUNT(*) as channel_count_per_group FROM SeriesModel WHERE connectionId = :connectionId AND category_id != 'null' AND archive =:isarchive GROUP BY category_id ORDER BY default_category_index")
    @Nullable
    Object getCategorySummariesByArchive(long connectionId, boolean isarchive, @NotNull Continuation<? super List<SeriesModel>> continuation);

    /**
     * searchQuery is used as a raw LIKE pattern, so the caller supplies wildcards, e.g. "%news%";
     * SQLite's LIKE ignores case for ASCII letters.
     */
    @Query("SELECT * From SeriesModel WHERE connectionId = :connectionId AND category_id = :categoryId AND name LIKE :searchQuery ORDER BY name DESC")
    @Nullable
    Object searchCategorySeriesByNameDesc(long connectionId, @NotNull String searchQuery, @NotNull String categoryId, @NotNull Continuation<? super List<SeriesModel>> continuation);

    @Query("SELECT * From SeriesModel WHERE connectionId = :connectionId AND category_id = :categoryId AND name LIKE :searchQuery ORDER BY name ASC")
    @Nullable
    Object searchCategorySeriesByNameAsc(long connectionId, @NotNull String searchQuery, @NotNull String categoryId, @NotNull Continuation<? super List<SeriesModel>> continuation);

    /**
     * ORDER BY last_modified without DESC sorts oldest first.
     */
    @Query("SELECT * From SeriesModel WHERE connectionId = :connectionId AND category_id = :categoryId AND name LIKE :searchQuery ORDER BY last_modified")
    @Nullable
    Object searchCategorySeriesByLastModified(long connectionId, @NotNull String searchQuery, @NotNull String categoryId, @NotNull Continuation<? super List<SeriesModel>> continuation);

    /**
     * Oldest-first order keeps the paging stable; pageIndex is a row offset as in the other paged
     * queries.
     */
    @Query("SELECT * From SeriesModel WHERE connectionId = :connectionId AND category_id = :categoryId AND name LIKE :searchQuery ORDER BY last_modified LIMIT :pageSize OFFSET :pageIndex")
    @Nullable
    Object searchCategorySeriesByLastModifiedPage(long connectionId, @NotNull String searchQuery, @NotNull String categoryId, int pageSize, int pageIndex, @NotNull Continuation<? super List<SeriesModel>> continuation);

    /**
     * Newest first, without a row limit; see getRecentSeriesByParentalControlLimit500 for a capped
     * version.
     */
    @Query("SELECT * From SeriesModel WHERE connectionId = :connectionId AND parental_control=:isparent ORDER BY last_modified DESC")
    @Nullable
    Object getSeriesByParentalControlRecent(long connectionId, boolean isparent, @NotNull Continuation<? super List<SeriesModel>> continuation);

    @Query("SELECT * From SeriesModel WHERE connectionId = :connectionId AND parental_control=:isparent")
    @Nullable
    Object getSeriesByParentalControl(long connectionId, boolean isparent, @NotNull Continuation<? super List<SeriesModel>> continuation);

    /**
     * All three filters apply, so a favourite without the matching parental flag is left out.
     */
    @Query("SELECT * FROM SeriesModel WHERE connectionId =:connectionId AND favourite = '1' AND parental_control=:isparent")
    @Nullable
    Object getFavouriteSeriesByParentalControl(long connectionId, boolean isparent, @NotNull Continuation<? super List<SeriesModel>> continuation);

    /**
     * Both the parental and archive flags must match before grouping, so counts reflect only rows
     * meeting both.
     */
    @Query("SELECT *,COUNT(*) as channel_count_per_group FROM SeriesModel WHERE connectionId = :connectionId AND category_id != 'null' AND parental_control =:isaparent  AND archive=:isarchive GROUP BY category_id  ORDER BY default_category_index")
    @Nullable
    Object getCategorySummariesByArchiveAndParental(long connectionId, boolean isaparent, boolean isarchive, @NotNull Continuation<? super List<SeriesModel>> continuation);

    /**
     * Here pageIndex precedes pageSize, matching getSeriesPage; it is still a row offset.
     */
    @Query("SELECT * From SeriesModel WHERE connectionId = :connectionID AND favourite = '1' LIMIT :pageSize OFFSET :pageIndex")
    @Nullable
    Object getFavouriteSeriesPage(long connectionID, int pageIndex, int pageSize, @NotNull Continuation<? super List<SeriesModel>> continuation);

    /**
     * Limited to favourites; searchQuery is a raw LIKE pattern.
     */
    @Query("SELECT * From SeriesModel WHERE connectionId = :connectionId AND favourite = '1' AND name LIKE :searchQuery ORDER BY name ASC")
    @Nullable
    Object searchFavouriteSeriesByNameAsc(long connectionId, @NotNull String searchQuery, @NotNull Continuation<? super List<SeriesModel>> continuation);

    //SEARCH SERIES SORT BY NAME ASC
    @Query("SELECT * From SeriesModel WHERE connectionId = :connectionId AND name LIKE :searchQuery ORDER BY name ASC")
    @Nullable
    Object searchSeriesByNameAsc(long connectionId, @NotNull String searchQuery, @NotNull Continuation<? super List<SeriesModel>> continuation);

    /**
     * Sorted by name before LIMIT and OFFSET apply, so consecutive offsets walk one stable
     * alphabetical sequence.
     */
    @Query("SELECT * From SeriesModel WHERE connectionId = :connectionId AND name LIKE :searchQuery ORDER BY name ASC LIMIT :pageSize OFFSET :pageIndex")
    @Nullable
    Object searchSeriesByNameAscPage(long connectionId, @NotNull String searchQuery, int pageSize, int pageIndex, @NotNull Continuation<? super List<SeriesModel>> continuation);

    //SEARCH SERIES COUNT SORT BY NAME ASC
    @Query("SELECT COUNT(*) From SeriesModel WHERE connectionId = :connectionId AND name LIKE :searchQuery ORDER BY name ASC")
    @Nullable
    Object countSeriesByNameAsc(long connectionId, @NotNull String searchQuery, @NotNull Continuation<? super Long> continuation);

    /**
     * Descending counterpart of searchFavouriteSeriesByNameAsc.
     */
    @Query("SELECT * From SeriesModel WHERE connectionId = :connectionId AND favourite = '1' AND name LIKE :searchQuery ORDER BY name DESC")
    @Nullable
    Object searchFavouriteSeriesByNameDesc(long connectionId, @NotNull String searchQuery, @NotNull Continuation<? super List<SeriesModel>> continuation);

    //SEARCH SERIES SORT BY NAME DESC
    @Query("SELECT * From SeriesModel WHERE connectionId = :connectionId AND name LIKE :searchQuery ORDER BY name DESC")
    @Nullable
    Object searchSeriesByNameDesc(long connectionId, @NotNull String searchQuery, @NotNull Continuation<? super List<SeriesModel>> continuation);

    //SEARCH SERIES SORT BY NAME ASC
    @Query("SELECT * From SeriesModel WHERE connectionId = :connectionId AND category_id = :categoryId AND name LIKE :searchQuery ORDER BY name ASC LIMIT :pageSize OFFSET :pageIndex")
    @Nullable
    Object searchCategorySeriesByNameAscPage(long connectionId, @NotNull String searchQuery, @NotNull String categoryId, int pageSize, int pageIndex, @NotNull Continuation<? super List<SeriesModel>> continuation);

    /**
     * Sorted by num, ascending, before paging.
     */
    @Query("SELECT * From SeriesModel WHERE connectionId = :connectionId AND name LIKE :searchQuery ORDER BY num LIMIT :pageSize OFFSET :pageIndex")
    @Nullable
    Object searchSeriesByNumPage(long connectionId, @NotNull String searchQuery, int pageSize, int pageIndex, @NotNull Continuation<? super List<SeriesModel>> continuation);

    //SEARCH SERIES SORT BY NAME DESC
    @Query("SELECT * From SeriesModel WHERE connectionId = :connectionId AND name LIKE :searchQuery ORDER BY name DESC LIMIT :pageSize OFFSET :pageIndex")
    @Nullable
    Object searchSeriesByNameDescPage(long connectionId, @NotNull String searchQuery, int pageSize, int pageIndex, @NotNull Continuation<? super List<SeriesModel>> continuation);

    /**
     * Category-scoped version of searchSeriesByNumPage.
     */
    @Query("SELECT * From SeriesModel WHERE connectionId = :connectionId AND category_id = :categoryId AND name LIKE :searchQuery ORDER BY num LIMIT :pageSize OFFSET :pageIndex")
    @Nullable
    Object searchCategorySeriesByNumPage(long connectionId, @NotNull String searchQuery, @NotNull String categoryId, int pageSize, int pageIndex, @NotNull Continuation<? super List<SeriesModel>> continuation);

    //SEARCH SERIES SORT BY NAME DESC
    @Query("SELECT * From SeriesModel WHERE connectionId = :connectionId AND category_id = :categoryId AND name LIKE :searchQuery ORDER BY name DESC LIMIT :pageSize OFFSET :pageIndex")
    @Nullable
    Object searchCategorySeriesByNameDescPage(long connectionId, @NotNull String searchQuery, @NotNull String categoryId, int pageSize, int pageIndex, @NotNull Continuation<? super List<SeriesModel>> continuation);

    /**
     * releaseDate order is the column's stored order, so for text values it is a string
     * comparison.
     */
    @Query("SELECT * From SeriesModel WHERE connectionId = :connectionId AND category_id = :categoryId AND name LIKE :searchQuery ORDER BY releaseDate LIMIT :pageSize OFFSET :pageIndex")
    @Nullable
    Object searchCategorySeriesByReleaseDatePage(long connectionId, @NotNull String searchQuery, @NotNull String categoryId, int pageSize, int pageIndex, @NotNull Continuation<? super List<SeriesModel>> continuation);

    /**
     * Unpaged category search ordered by num.
     */
    @Query("SELECT * From SeriesModel WHERE connectionId = :connectionId AND category_id = :categoryId AND name LIKE :searchQuery ORDER BY num")
    @Nullable
    Object searchCategorySeriesByNum(long connectionId, @NotNull String searchQuery, @NotNull String categoryId, @NotNull Continuation<? super List<SeriesModel>> continuation);

    /**
     * Oldest modified first across the whole connection.
     */
    @Query("SELECT * From SeriesModel WHERE connectionId = :connectionId AND name LIKE :searchQuery ORDER BY last_modified")
    @Nullable
    Object searchSeriesByLastModified(long connectionId, @NotNull String searchQuery, @NotNull Continuation<? super List<SeriesModel>> continuation);

    /**
     * Despite the name, ordering is by num; the name only drives the LIKE filter.
     */
    @Query("SELECT * From SeriesModel WHERE connectionId = :connectionId AND name LIKE :searchQuery ORDER BY num")
    @Nullable
    Object searchSeriesByNameNum(long connectionId, @NotNull String searchQuery, @NotNull Continuation<? super List<SeriesModel>> continuation);

    /**
     * Unpaged counterpart of searchCategorySeriesByReleaseDatePage.
     */
    @Query("SELECT * From SeriesModel WHERE connectionId = :connectionId AND category_id = :categoryId AND name LIKE :searchQuery ORDER BY releaseDate")
    @Nullable
    Object searchCategorySeriesByReleaseDate(long connectionId, @NotNull String searchQuery, @NotNull String categoryId, @NotNull Continuation<? super List<SeriesModel>> continuation);

    /**
     * Ordered by year ascending within matching favourites.
     */
    @Query("SELECT * From SeriesModel WHERE connectionId = :connectionId AND favourite = '1' AND name LIKE :searchQuery ORDER BY year")
    @Nullable
    Object searchFavouriteSeriesByYear(long connectionId, @NotNull String searchQuery, @NotNull Continuation<? super List<SeriesModel>> continuation);

    /**
     * ORDER BY does not change the single count row, so this returns the same number as
     * countSeriesByName.
     */
    @Query("SELECT COUNT(*) From SeriesModel WHERE connectionId = :connectionId AND name LIKE :searchQuery ORDER BY last_modified")
    @Nullable
    Object countSeriesByNameLastModified(long connectionId, @NotNull String searchQuery, @NotNull Continuation<? super Long> continuation);

    /**
     * Same count as countSeriesByName; the ordering has no effect on COUNT(*).
     */
    @Query("SELECT COUNT(*) From SeriesModel WHERE connectionId = :connectionId AND name LIKE :searchQuery ORDER BY name DESC")
    @Nullable
    Object countSeriesByNameDesc(long connectionId, @NotNull String searchQuery, @NotNull Continuation<? super Long> continuation);

    /**
     * Gives the total that the connection-wide name searches page through.
     */
    @Query("SELECT COUNT(*) From SeriesModel WHERE connectionId = :connectionId AND name LIKE :searchQuery")
    @Nullable
    Object countSeriesByName(long connectionId, @NotNull String searchQuery, @NotNull Continuation<? super Long> continuation);

    //SEARCH SERIES COUNT SORT BY NAME DESC
    @Query("SELECT COUNT(*) From SeriesModel WHERE connectionId = :connectionId AND category_id = :categoryId AND name LIKE :searchQuery ORDER BY name DESC")
    @Nullable
    Object countCategorySeriesByNameDesc(long connectionId, @NotNull String searchQuery, @NotNull String categoryId, @NotNull Continuation<? super Long> continuation);

    //SEARCH SERIES COUNT SORT BY NAME ASC
    @Query("SELECT COUNT(*) From SeriesModel WHERE connectionId = :connectionId AND category_id = :categoryId AND name LIKE :searchQuery ORDER BY name ASC")
    @Nullable
    Object countCategorySeriesByNameAsc(long connectionId, @NotNull String searchQuery, @NotNull String categoryId, @NotNull Continuation<? super Long> continuation);

    /**
     * Gives the total for the category-scoped name searches.
     */
    @Query("SELECT COUNT(*) From SeriesModel WHERE connectionId = :connectionId AND category_id = :categoryId AND name LIKE :searchQuery")
    @Nullable
    Object countCategorySeriesByName(long connectionId, @NotNull String searchQuery, @NotNull String categoryId, @NotNull Continuation<? super Long> continuation);

    /**
     * Same value as countSeriesByName for equal arguments.
     */
    @Query("SELECT COUNT(*) From SeriesModel WHERE connectionId = :connectionId AND name LIKE :searchQuery ORDER BY releaseDate")
    @Nullable
    Object countSeriesByNameReleaseDate(long connectionId, @NotNull String searchQuery, @NotNull Continuation<? super Long> continuation);

    /**
     * Same value as countCategorySeriesByName for equal arguments.
     */
    @Query("SELECT COUNT(*) From SeriesModel WHERE connectionId = :connectionId AND category_id = :categoryId AND name LIKE :searchQuery ORDER BY releaseDate")
    @Nullable
    Object countCategorySeriesByReleaseDate(long connectionId, @NotNull String searchQuery, @NotNull String categoryId, @NotNull Continuation<? super Long> continuation);

    /**
     * Same value as countCategorySeriesByName for equal arguments.
     */
    @Query("SELECT COUNT(*) From SeriesModel WHERE connectionId = :connectionId AND category_id = :categoryId AND name LIKE :searchQuery ORDER BY last_modified")
    @Nullable
    Object countCategorySeriesByLastModified(long connectionId, @NotNull String searchQuery, @NotNull String categoryId, @NotNull Continuation<? super Long> continuation);

    /**
     * Connection-wide release-date search paged by row offset.
     */
    @Query("SELECT * From SeriesModel WHERE connectionId = :connectionId AND name LIKE :searchQuery ORDER BY releaseDate LIMIT :pageSize OFFSET :pageIndex")
    @Nullable
    Object searchSeriesByNameReleaseDatePage(long connectionId, @NotNull String searchQuery, int pageSize, int pageIndex, @NotNull Continuation<? super List<SeriesModel>> continuation);

    /**
     * Oldest modified first, then LIMIT and OFFSET.
     */
    @Query("SELECT * From SeriesModel WHERE connectionId = :connectionId AND name LIKE :searchQuery ORDER BY last_modified LIMIT :pageSize OFFSET :pageIndex")
    @Nullable
    Object searchSeriesByNameLastModifiedPage(long connectionId, @NotNull String searchQuery, int pageSize, int pageIndex, @NotNull Continuation<? super List<SeriesModel>> continuation);

    /**
     * Despite the name, this applies a LIKE filter on name in addition to the favourite filter.
     */
    @Query("SELECT * From SeriesModel WHERE connectionId = :connectionId AND favourite = '1' AND name LIKE :searchQuery ORDER BY last_modified")
    @Nullable
    Object getFavouriteSeriesByLastModified(long connectionId, @NotNull String searchQuery, @NotNull Continuation<? super List<SeriesModel>> continuation);

    /**
     * Same insert behaviour as insertAllSeries: one transaction, aborting on a key conflict.
     */
    @Insert
    @Nullable
    Object insertSeriesList(@NotNull List<SeriesModel> seriesList, @NotNull Continuation<? super Unit> continuation);

    /**
     * Has no connectionId filter, so rows from all connections in that category are counted.
     */
    @Query("SELECT COUNT(*) from SeriesModel WHERE category_id = :category_id")
    @Nullable
    Object countSeriesByCategoryId(@NotNull String category_id, @NotNull Continuation<? super Long> continuation);

    /**
     * Caps the newest-first list at 500 rows; fewer come back when fewer match.
     */
    @Query("SELECT *  From SeriesModel WHERE connectionId = :connectionId AND parental_control =:isparent ORDER BY last_modified DESC LIMIT 500")
    @Nullable
    Object getRecentSeriesByParentalControlLimit500(long connectionId, boolean isparent, @NotNull Continuation<? super List<SeriesModel>> continuation);

    /**
     * One-row count of this connection's favourites, 0 when none.
     */
    @Query("SELECT COUNT(*) From SeriesModel WHERE connectionId = :connectionID AND favourite = '1'")
    @Nullable
    Object countFavouriteSeries(long connectionID, @NotNull Continuation<? super Long> continuation);

    /**
     * The count of the connection's 50 most recently modified series, so at most 50.
     */
    @Query("SELECT COUNT(*) From (SELECT 1 From SeriesModel WHERE connectionId = :connectionID ORDER BY last_modified DESC LIMIT 50)")
    @Nullable
    Object countRecentSeries(long connectionID, @NotNull Continuation<? super Long> continuation);

    /**
     * series_id is not tied to a connection here, so a list is returned and may hold one row per
     * connection that has that id.
     */
    @Query("SELECT * From SeriesModel WHERE series_id = :series_id")
    @Nullable
    Object getSeriesById(@NotNull String series_id, @NotNull Continuation<? super List<SeriesModel>> continuation);

    /**
     * At most 50 newest rows, matching the set countRecentSeries counts.
     */
    @Query("SELECT * FROM SeriesModel WHERE connectionId =:connectionId ORDER BY last_modified DESC LIMIT 50")
    @Nullable
    Object getRecentSeriesLimit50(long connectionId, @NotNull Continuation<? super List<SeriesModel>> continuation);

    /**
     * LIMIT only, no OFFSET, so this always returns the newest rows; in SQLite a negative pageSize
     * removes the limit.
     */
    @Query("SELECT * FROM SeriesModel WHERE connectionId =:connectionId ORDER BY last_modified DESC LIMIT :pageSize")
    @Nullable
    Object getRecentSeriesPage(long connectionId, int pageSize, @NotNull Continuation<? super List<SeriesModel>> continuation);

    /**
     * Same SQL as getRecentSeriesPage.
     */
    @Query("SELECT * FROM SeriesModel WHERE connectionId =:connectionId ORDER BY last_modified DESC LIMIT :pageSize")
    @Nullable
    Object getRecentSeriesByPageSize(long connectionId, int pageSize, @NotNull Continuation<? super List<SeriesModel>> continuation);

    /**
     * Newest 50 rows among those with the given parental flag.
     */
    @Query("SELECT * FROM SeriesModel WHERE connectionId =:connectionId AND  parental_control=:isparent ORDER BY last_modified DESC LIMIT 50")
    @Nullable
    Object getRecentParentalSeriesLimit50(long connectionId, boolean isparent, @NotNull Continuation<? super List<SeriesModel>> continuation);

    /**
     * Newest 500 rows regardless of parental flag.
     */
    @Query("SELECT * From SeriesModel WHERE connectionId = :connectionId ORDER BY last_modified DESC LIMIT 500")
    @Nullable
    Object getRecentSeriesLimit500(long connectionId, @NotNull Continuation<? super List<SeriesModel>> continuation);

    /**
     * Full newest-first list with no cap.
     */
    @Query("SELECT * From SeriesModel WHERE connectionId = :connectionId ORDER BY last_modified DESC")
    @Nullable
    Object getSeriesByLastModifiedDesc(long connectionId, @NotNull Continuation<? super List<SeriesModel>> continuation);

    /**
     * Category-scoped newest-first list with no cap.
     */
    @Query("SELECT * From SeriesModel WHERE category_id = :category_id AND connectionId = :connectionId ORDER BY last_modified DESC")
    @Nullable
    Object getCategorySeriesByLastModified(long connectionId, @NotNull String category_id, @NotNull Continuation<? super List<SeriesModel>> continuation);

    /**
     * No connection filter; the int is compared with category_id under SQLite's comparison rules.
     */
    @Query("SELECT * FROM SeriesModel WHERE category_id=:categoryId")
    @Nullable
    Object getSeriesByCategoryNumber(int categoryId, @NotNull Continuation<? super List<SeriesModel>> continuation);

    /**
     * Groups by category_name rather than category_id, so two ids sharing a name merge into one
     * row whose count covers both.
     */
    @Query("SELECT *,COUNT(*) as channel_count_per_group From SeriesModel WHERE connectionId = :connectionId AND category_name LIKE :searchQuery GROUP BY category_name")
    @Nullable
    Object searchCategorySummariesByName(long connectionId, @NotNull String searchQuery, @NotNull Continuation<? super List<SeriesModel>> continuation);

    /**
     * RANDOM() gives a new order on each call; fewer than 10 rows come back when the connection
     * has fewer.
     */
    @Query("SELECT * FROM SeriesModel WHERE connectionId = :connectionId ORDER BY RANDOM() LIMIT 10")
    @Nullable
    Object getRandomSeries(long connectionId, @NotNull Continuation<? super List<SeriesModel>> continuation);

    /**
     * Matching favourites ordered by num ascending.
     */
    @Query("SELECT * From SeriesModel WHERE connectionId = :connectionId AND favourite = '1' AND name LIKE :searchQuery ORDER BY num")
    @Nullable
    Object searchFavouriteSeriesByNum(long connectionId, @NotNull String searchQuery, @NotNull Continuation<? super List<SeriesModel>> continuation);

    /**
     * Unpaged connection-wide counterpart of searchSeriesByNameReleaseDatePage.
     */
    @Query("SELECT * From SeriesModel WHERE connectionId = :connectionId AND name LIKE :searchQuery ORDER BY releaseDate")
    @Nullable
    Object searchSeriesByNameReleaseDate(long connectionId, @NotNull String searchQuery, @NotNull Continuation<? super List<SeriesModel>> continuation);

}
