/*
 * Declares the Room data-access interface for the VodModel table, where every row is scoped to a
 * connection through connectionId. Each method is a Kotlin suspend function seen from Java: the
 * trailing Continuation receives the result, and the Object return is either that result or the
 * coroutine-suspended marker. Queries come in families that share one filter and differ only in
 * sort key (year, num, name, added), in whether LIMIT/OFFSET paging applies, or in returning rows
 * versus a COUNT. Update methods change the favourite and parental_control flags, and the
 * favourite, parental and archive queries later read those flags back.
 */
package app.vod;

import androidx.room.Dao;
import androidx.room.Query;
import androidx.room.Insert;
import androidx.room.Update;
import androidx.room.Delete;

import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room generates the implementation at build time and checks each SQL string against the VodModel
 * schema, so a mistyped column fails the build rather than failing at runtime.
 */
@Dao
public interface VodDao {

    /**
     * Returns every row for one connection in whatever order SQLite yields, and an empty list when
     * the connection has no rows.
     */
    @Query("SELECT * From VodModel WHERE connectionId = :connectionID")
    Object getAllForConnection(long connectionID, Continuation<? super List<VodModel>> continuation);


    /**
     * Yields one row per category_id, with the count in the extra column channel_count_per_group.
     * The other columns come from one row of the group that SQLite picks. Rows whose category_id
     * is the text 'null' are dropped, and rows with SQL NULL drop too, because != against NULL is
     * never true.
     */
    @Query("SELECT *,COUNT(*) as channel_count_per_group FROM VodModel WHERE connectionId = :connectionId AND category_id != 'null' GROUP BY category_id ORDER BY default_category_index")
    Object getCategoryGroups(long connectionId, Continuation<? super List<VodModel>> continuation);

    /**
     * Uses Room's default ABORT conflict strategy, so inserting a row whose primary key already
     * exists throws instead of replacing it.
     */
    @Insert
    Object insertVod(VodModel vod, Continuation<? super Unit> continuation);

    /**
     * Parameter order (connectionId, category_id) differs from the SQL text, but Room binds by
     * name, so the order of arguments is what callers must follow.
     */
    @Query("SELECT COUNT(*) From VodModel WHERE category_id = :category_id AND connectionId = :connectionId")
    Object countByCategory(long connectionId, String category_id, Continuation<? super Long> continuation);

    /**
     * Room deletes by the entity's primary key, so only that field of the passed object has to
     * match a stored row.
     */
    @Delete
    Object deleteVod(VodModel vod, Continuation<? super Unit> continuation);

    @Query("SELECT * From VodModel WHERE category_id = :category_id AND connectionId = :connectionId")
    Object getByCategoryId(long connectionId, String category_id, Continuation<? super List<VodModel>> continuation);

    /**
     * pageIndex is bound to OFFSET and is a count of rows to skip, not a page number. With
     * pageSize 20 and pageIndex 40 this returns rows 41 to 60, so a caller wanting the third page
     * passes 2 * 20.
     */
    @Query("SELECT * From VodModel WHERE category_id = :category_id AND connectionId = :connectionId LIMIT :pageSize OFFSET :pageIndex")
    Object getByCategoryPaged(long connectionId, String category_id, int pageSize, int pageIndex, Continuation<? super List<VodModel>> continuation);

    /**
     * The LIKE pattern is used exactly as passed, so callers add wildcards themselves. Passing
     * "%war%" matches any name containing "war", and SQLite matches ASCII letters without regard
     * to case. The same rule holds for every searchQuery parameter below.
     */
    @Query("SELECT * From VodModel WHERE connectionId = :connectionId AND name LIKE :searchQuery ORDER BY year LIMIT :pageSize OFFSET :pageIndex")
    Object searchByNameYearPaged(long connectionId, String searchQuery, int pageSize, int pageIndex, Continuation<? super List<VodModel>> continuation);

    /**
     * Same grouping as getCategoryGroups, narrowed to rows whose archive and parental_control
     * columns equal the two booleans, which Room binds as 1 or 0.
     */
    @Query("SELECT *,COUNT(*) as channel_count_per_group FROM VodModel WHERE connectionId = :connectionId AND category_id != 'null' AND archive=:isarchive AND parental_control =:isparent GROUP BY category_id ORDER BY default_category_index")
    Object getCategoryGroupsFiltered(long connectionId,boolean isarchive,boolean isparent, Continuation<? super List<VodModel>> continuation);

    @Query("SELECT * From VodModel WHERE connectionId = :connectionId AND name LIKE :searchQuery ORDER BY year")
    Object searchByNameYear(long connectionId, String searchQuery, Continuation<? super List<VodModel>> continuation);

    /**
     * The count covers the same rows as searchByNameYear, so it can serve as the total for that
     * query's paged form.
     */
    @Query("SELECT COUNT(*) From VodModel WHERE connectionId = :connectionId AND name LIKE :searchQuery ORDER BY year")
    Object countByNameYear(long connectionId, String searchQuery, Continuation<? super Long> continuation);

    /**
     * Adds the category filter to the name search. Both conditions must hold, so an unknown
     * categoryId gives an empty list.
     */
    @Query("SELECT * From VodModel WHERE connectionId = :connectionId AND category_id = :categoryId AND name LIKE :searchQuery ORDER BY year")
    Object searchByCategoryNameYear(long connectionId, String categoryId, String searchQuery, Continuation<? super List<VodModel>> continuation);

    @Query("SELECT COUNT(*) From VodModel WHERE connectionId = :connectionId AND category_id = :categoryId AND name LIKE :searchQuery ORDER BY year")
    Object countByCategoryNameYear(long connectionId, String categoryId, String searchQuery, Continuation<? super Long> continuation);

    /**
     * Paged form of searchByCategoryNameYear. OFFSET again takes a row count, and ascending year
     * is the default direction.
     */
    @Query("SELECT * From VodModel WHERE connectionId = :connectionId AND category_id = :categoryId AND name LIKE :searchQuery ORDER BY year LIMIT :pageSize OFFSET :pageIndex")
    Object searchByCategoryNameYearPaged(long connectionId, String categoryId, String searchQuery, int pageSize, int pageIndex, Continuation<? super List<VodModel>> continuation);

    /**
     * Sorts ascending by num, the ordering the num-based search and count family below shares.
     */
    @Query("SELECT * From VodModel WHERE connectionId = :connectionId AND name LIKE :searchQuery ORDER BY num")
    Object searchByNameNum(long connectionId, String searchQuery, Continuation<? super List<VodModel>> continuation);

    @Query("SELECT * From VodModel WHERE connectionId = :connectionId AND name LIKE :searchQuery ORDER BY num LIMIT :pageSize OFFSET :pageIndex")
    Object searchByNameNumPaged(long connectionId, String searchQuery, int pageSize, int pageIndex, Continuation<? super List<VodModel>> continuation);

    /**
     * Unlike the year count above, this statement has no ORDER BY. It filters exactly as
     * searchByNameNum, so the two stay aligned for paging totals.
     */
    @Query("SELECT COUNT(*) From VodModel WHERE connectionId = :connectionId AND name LIKE :searchQuery")
    Object countByNameNum(long connectionId, String searchQuery, Continuation<? super Long> continuation);

    @Query("SELECT * From VodModel WHERE connectionId = :connectionId AND category_id = :categoryId AND name LIKE :searchQuery ORDER BY num")
    Object searchByCategoryNameNum(long connectionId, String categoryId, String searchQuery, Continuation<? super List<VodModel>> continuation);

    @Query("SELECT COUNT(*) From VodModel WHERE connectionId = :connectionId AND category_id = :categoryId AND name LIKE :searchQuery")
    Object countByCategoryNameNum(long connectionId, String categoryId, String searchQuery, Continuation<? super Long> continuation);

    /**
     * With pageSize 0 SQLite returns no rows; with a negative pageSize SQLite treats LIMIT as
     * unbounded and returns every remaining match.
     */
    @Query("SELECT * From VodModel WHERE connectionId = :connectionId AND category_id = :categoryId AND name LIKE :searchQuery ORDER BY num LIMIT :pageSize OFFSET :pageIndex")
    Object searchByCategoryNameNumPaged(long connectionId, String categoryId, String searchQuery, int pageSize, int pageIndex, Continuation<? super List<VodModel>> continuation);

    /**
     * Name ordering uses SQLite's default BINARY collation, so uppercase letters sort before
     * lowercase ones.
     */
    @Query("SELECT * From VodModel WHERE connectionId = :connectionId AND name LIKE :searchQuery ORDER BY name ASC")
    Object searchByNameAsc(long connectionId, String searchQuery, Continuation<? super List<VodModel>> continuation);

    @Query("SELECT * From VodModel WHERE connectionId = :connectionId AND category_id = :categoryId AND name LIKE :searchQuery ORDER BY name ASC")
    Object searchByCategoryNameAscList(long connectionId, String categoryId, String searchQuery, Continuation<? super List<VodModel>> continuation);

    /**
     * Counts the same rows as searchByNameAsc; the ORDER BY does not change the number returned.
     */
    @Query("SELECT COUNT(*) From VodModel WHERE connectionId = :connectionId AND name LIKE :searchQuery ORDER BY name ASC")
    Object countByNameAsc(long connectionId, String searchQuery, Continuation<? super Long> continuation);

    @Query("SELECT COUNT(*) From VodModel WHERE connectionId = :connectionId AND category_id = :categoryId AND name LIKE :searchQuery ORDER BY name ASC")
    Object countByCategoryNameAsc(long connectionId, String categoryId, String searchQuery, Continuation<? super Long> continuation);

    /**
     * Descending twin of searchByNameAsc with the same filter, so totals from countByNameDesc or
     * countByNameAsc both apply.
     */
    @Query("SELECT * From VodModel WHERE connectionId = :connectionId AND name LIKE :searchQuery ORDER BY name DESC")
    Object searchByNameDesc(long connectionId, String searchQuery, Continuation<? super List<VodModel>> continuation);

    @Query("SELECT COUNT(*) From VodModel WHERE connectionId = :connectionId AND name LIKE :searchQuery ORDER BY name DESC")
    Object countByNameDesc(long connectionId, String searchQuery, Continuation<? super Long> continuation);

    @Query("SELECT * From VodModel WHERE connectionId = :connectionId AND category_id = :categoryId AND name LIKE :searchQuery ORDER BY name DESC")
    Object searchByCategoryNameDesc(long connectionId, String categoryId, String searchQuery, Continuation<? super List<VodModel>> continuation);

    @Query("SELECT COUNT(*) From VodModel WHERE connectionId = :connectionId AND category_id = :categoryId AND name LIKE :searchQuery ORDER BY name DESC")
    Object countByCategoryNameDesc(long connectionId, String categoryId, String searchQuery, Continuation<? super Long> continuation);

    /**
     * Sorts ascending by added, oldest first, the reverse of the DESC lists used for recent items
     * further down.
     */
    @Query("SELECT * From VodModel WHERE connectionId = :connectionId AND name LIKE :searchQuery ORDER BY added")
    Object searchByNameAdded(long connectionId, String searchQuery, Continuation<? super List<VodModel>> continuation);

    @Query("SELECT COUNT(*) From VodModel WHERE connectionId = :connectionId AND name LIKE :searchQuery ORDER BY added")
    Object countByNameAdded(long connectionId, String searchQuery, Continuation<? super Long> continuation);

    @Query("SELECT * From VodModel WHERE connectionId = :connectionId AND category_id = :categoryId AND name LIKE :searchQuery ORDER BY added")
    Object searchByCategoryNameAdded(long connectionId, String categoryId, String searchQuery, Continuation<? super List<VodModel>> continuation);

    @Query("SELECT COUNT(*) From VodModel WHERE connectionId = :connectionId AND category_id = :categoryId AND name LIKE :searchQuery ORDER BY added")
    Object countByCategoryNameAdded(long connectionId, String categoryId, String searchQuery, Continuation<? super Long> continuation);

    /**
     * Returns the newest pageSize rows for the connection with no offset, so repeated calls always
     * return the same leading slice.
     */
    @Query("SELECT * From VodModel WHERE connectionId = :connectionId ORDER BY added DESC LIMIT :pageSize")
    Object getRecentVods(long connectionId, int pageSize, Continuation<? super List<VodModel>> continuation);

    /**
     * Unsorted paging. Without ORDER BY, SQLite does not promise any particular row order between
     * calls.
     */
    @Query("SELECT * From VodModel WHERE connectionId = :connectionID LIMIT :pageSize OFFSET :pageIndex")
    Object getPagedForConnection(long connectionID, int pageSize, int pageIndex, Continuation<? super List<VodModel>> continuation);

    /**
     * Total row count for the connection, matching the rows getAllForConnection and
     * getPagedForConnection walk through.
     */
    @Query("SELECT COUNT(*) From VodModel WHERE connectionId = :connectionID")
    Object countForConnection(long connectionID, Continuation<? super Long> continuation);

    /**
     * Counts across all connections because there is no connectionId filter, so the same
     * category_id under two connections adds up.
     */
    @Query("SELECT COUNT(*) from VodModel WHERE category_id = :category_id")
    Object countByCategoryId(String category_id, Continuation<? super Long> continuation);

    /**
     * stream_id is not scoped by connection here, which is why a list comes back and may hold one
     * row per connection that has the stream.
     */
    @Query("SELECT * From VodModel WHERE stream_id = :stream_id")
    Object getByStreamId(String stream_id, Continuation<? super List<VodModel>> continuation);

    /**
     * Paged form of searchByNameDesc; the same row-offset rule for pageIndex applies.
     */
    @Query("SELECT * From VodModel WHERE connectionId = :connectionId AND name LIKE :searchQuery ORDER BY name DESC LIMIT :pageSize OFFSET :pageIndex")
    Object searchByNameDescPaged(long connectionId, String searchQuery, int pageSize, int pageIndex, Continuation<? super List<VodModel>> continuation);

    @Query("SELECT * From VodModel WHERE connectionId = :connectionId AND category_id = :categoryId AND name LIKE :searchQuery ORDER BY name DESC LIMIT :pageSize OFFSET :pageIndex")
    Object searchByCategoryNameDescPaged(long connectionId, String categoryId, String searchQuery, int pageSize, int pageIndex, Continuation<? super List<VodModel>> continuation);

    /**
     * Ascending by added, so page 0 holds the oldest matches, the opposite of getRecentVods.
     */
    @Query("SELECT * From VodModel WHERE connectionId = :connectionId AND name LIKE :searchQuery ORDER BY added LIMIT :pageSize OFFSET :pageIndex")
    Object searchByNameAddedPaged(long connectionId, String searchQuery, int pageSize, int pageIndex, Continuation<? super List<VodModel>> continuation);

    @Query("SELECT * From VodModel WHERE connectionId = :connectionId AND category_id = :categoryId AND name LIKE :searchQuery ORDER BY added LIMIT :pageSize OFFSET :pageIndex")
    Object searchByCategoryNameAddedPaged(long connectionId, String categoryId, String searchQuery, int pageSize, int pageIndex, Continuation<? super List<VodModel>> continuation);

    @Query("SELECT * From VodModel WHERE connectionId = :connectionId AND name LIKE :searchQuery ORDER BY name ASC LIMIT :pageSize OFFSET :pageIndex")
    Object searchByNameAscPaged(long connectionId, String searchQuery, int pageSize, int pageIndex, Continuation<? super List<VodModel>> continuation);

    @Query("SELECT * From VodModel WHERE connectionId = :connectionId AND category_id = :categoryId AND name LIKE :searchQuery ORDER BY name ASC LIMIT :pageSize OFFSET :pageIndex")
    Object searchByCategoryNameAscPaged(long connectionId, String categoryId, String searchQuery, int pageSize, int pageIndex, Continuation<? super List<VodModel>> continuation);

    /**
     * Changes only the row for this stream within this connection. The same stream_id under
     * another connection keeps its own flag, and a stream_id with no match changes nothing without
     * raising an error.
     */
    @Query("UPDATE VodModel SET favourite = :is_favourite WHERE connectionId = :connectionId AND stream_id = :stream_id")
    Object updateFavourite(long connectionId, String stream_id, boolean is_favourite, Continuation<? super Unit> continuation);

    /**
     * Sets the flag on every row of the category in one statement. The parental filters in
     * getCategoryGroupsFiltered, getCategoryGroupsByParental and getParentalLatest read this
     * column back.
     */
    @Query("UPDATE VodModel SET parental_control = :is_parental_control_on WHERE connectionId = :connectionId AND category_id = :categoryId")
    Object updateParentalControl(long connectionId, String categoryId, boolean is_parental_control_on, Continuation<? super Unit> continuation);

    /**
     * Matches rows whose favourite holds 1, the value Room binds for true in updateFavourite. Row
     * order is whatever SQLite yields, since no ORDER BY is given.
     */
    @Query("SELECT * From VodModel WHERE connectionId = :connectionID AND favourite = '1' LIMIT :pageSize OFFSET :pageIndex")
    Object getFavouritesPaged(long connectionID, int pageSize, int pageIndex, Continuation<? super List<VodModel>> continuation);

    /**
     * Total for getFavouritesPaged, using the same connection and favourite filter.
     */
    @Query("SELECT COUNT(*) From VodModel WHERE connectionId = :connectionID AND favourite = '1'")
    Object countFavourites(long connectionID, Continuation<? super Long> continuation);

    /**
     * Removes every row of one category in one connection; other connections keep their rows with
     * that category_id.
     */
    @Query("DELETE From VodModel WHERE connectionId = :connectionID AND category_id = :categoryID")
    Object deleteByCategory(long connectionID, String categoryID, Continuation<? super Unit> continuation);

    /**
     * Clears one connection's rows. deleteAll further down wipes the table for all connections.
     */
    @Query("DELETE From VodModel WHERE connectionId = :connectionID")
    Object deleteForConnection(long connectionID, Continuation<? super Unit> continuation);

    /**
     * Room deletes each element by primary key in one transaction; elements with no stored match
     * are skipped.
     */
    @Delete
    Object deleteVodList(List<VodModel> vodList, Continuation<? super Unit> continuation);

    /**
     * Inserts the whole list in one transaction with ABORT on conflict, so one duplicate key
     * throws and rolls back the entire batch.
     */
    @Insert
    Object insertVodList(List<VodModel> vodList, Continuation<? super Unit> continuation);

    /**
     * The inner query stops at 50 rows, so the result is the connection's row count capped at 50.
     * A connection with 30 rows gives 30, and one with 800 gives 50.
     */
    @Query("SELECT COUNT(*) From (SELECT 1 From VodModel WHERE connectionId = :connectionID ORDER BY added DESC LIMIT 50)")
    Object countRecentLimited(long connectionID, Continuation<? super Long> continuation);

    /**
     * Runs the same statement as getRecentVods; a change to one does not change the other.
     */
    @Query("SELECT * From VodModel WHERE connectionId = :connectionId ORDER BY added DESC LIMIT :pageSize")
    Object getNewestVods(long connectionId, int pageSize, Continuation<? super List<VodModel>> continuation);

    @Query("SELECT * FROM VodModel WHERE connectionId =:connectionId AND favourite = '1'")
    Object getFavourites(long connectionId, Continuation<? super List<VodModel>> continuation);

    @Query("SELECT *,COUNT(*) as channel_count_per_group FROM VodModel WHERE connectionId = :connectionId AND category_id != 'null' AND archive =:isarchive GROUP BY category_id ORDER BY default_category_index")
    Object getCategoryGroupsByArchive(long connectionId,boolean isarchive, Continuation<? super List<VodModel>> continuation);

    /**
     * Groups by category_name rather than category_id and keeps 'null' categories. Two ids that
     * share a name merge into one group, and rows are not sorted.
     */
    @Query("SELECT *,COUNT(*) as channel_count_per_group From VodModel WHERE connectionId = :connectionId AND category_name LIKE :searchQuery GROUP BY category_name")
    Object getCategoryGroupsByName(long connectionId,String searchQuery, Continuation<? super List<VodModel>> continuation);

    /**
     * Despite its name, the isarchive argument is compared with parental_control, not with
     * archive.
     */
    @Query("SELECT *,COUNT(*) as channel_count_per_group FROM VodModel WHERE connectionId = :connectionId AND category_id != 'null' AND parental_control =:isarchive GROUP BY category_id ORDER BY default_category_index")
    Object getCategoryGroupsByParental(long connectionId,boolean isarchive, Continuation<? super List<VodModel>> continuation);

    @Query("SELECT * From VodModel WHERE connectionId = :connectionID AND favourite = '1'")
    Object getFavouritesByConnection(long connectionID, Continuation<? super List<VodModel>> continuation);

    /**
     * Favourites-only versions of the name searches start here. Each returns the full unpaged
     * list, and each needs its own wildcards in searchQuery.
     */
    @Query("SELECT * From VodModel WHERE connectionId = :connectionId AND favourite = '1' AND name LIKE :searchQuery ORDER BY name ASC")
    Object searchFavouritesByNameAsc(long connectionId, String searchQuery, Continuation<? super List<VodModel>> continuation);

    @Query("SELECT * From VodModel WHERE connectionId = :connectionId AND favourite = '1' AND name LIKE :searchQuery ORDER BY year")
    Object searchFavouritesByNameYear(long connectionId, String searchQuery, Continuation<? super List<VodModel>> continuation);

    @Query("SELECT * From VodModel WHERE connectionId = :connectionId AND favourite = '1' AND name LIKE :searchQuery ORDER BY name DESC")
    Object searchFavouritesByNameDesc(long connectionId, String searchQuery, Continuation<? super List<VodModel>> continuation);

    @Query("SELECT * From VodModel WHERE connectionId = :connectionId AND favourite = '1' AND name LIKE :searchQuery ORDER BY added")
    Object searchFavouritesByNameAdded(long connectionId, String searchQuery, Continuation<? super List<VodModel>> continuation);

    @Query("SELECT * From VodModel WHERE connectionId = :connectionId AND favourite = '1' AND name LIKE :searchQuery ORDER BY num")
    Object searchFavouritesByNameNum(long connectionId, String searchQuery, Continuation<? super List<VodModel>> continuation);

    /**
     * Favourite rows whose parental_control equals isparent, so passing false keeps only
     * favourites outside parentally controlled categories.
     */
    @Query("SELECT * FROM VodModel WHERE connectionId =:connectionId AND favourite = '1' AND parental_control =:isparent")
    Object getFavouritesByParental(long connectionId,boolean isparent, Continuation<? super List<VodModel>> continuation);

    /**
     * Has no WHERE clause, so it removes every row for every connection.
     */
    @Query("DELETE FROM VodModel")
    Object deleteAll(Continuation<? super Unit> continuation);

    /**
     * Full list for the connection, newest first. The next few methods differ only in limit or
     * spacing of the same statement.
     */
    @Query("SELECT * From VodModel WHERE connectionId = :connectionId ORDER BY added desc")
    Object getAllByAddedDesc(long connectionId, Continuation<? super List<VodModel>> continuation);

    @Query("SELECT * From VodModel WHERE connectionId = :connectionId")
    Object getAllForConnectionPlain(long connectionId, Continuation<? super List<VodModel>> continuation);

    @Query("SELECT * From VodModel WHERE connectionId = :connectionId ORDER BY added DESC ")
    Object getAllAddedDesc(long connectionId, Continuation<? super List<VodModel>> continuation);

    @Query("SELECT * From VodModel WHERE connectionId = :connectionId ORDER BY added DESC")
    Object getAllAddedDescPlain(long connectionId, Continuation<? super List<VodModel>> continuation);

    /**
     * Fixed cap: a connection with 1200 rows returns its 500 newest, and one with 120 returns all
     * 120.
     */
    @Query("SELECT * From VodModel WHERE connectionId = :connectionId ORDER BY added DESC LIMIT 500")
    Object getLatest500(long connectionId, Continuation<? super List<VodModel>> continuation);

    /**
     * ORDER BY RANDOM() scores and sorts every row of the connection before taking ten, so cost
     * grows with the connection's size. Fewer than ten rows returns them all.
     */
    @Query("SELECT * FROM VodModel WHERE connectionId = :connectionId ORDER BY RANDOM() LIMIT 10")
    Object getRandomVods(long connectionId, Continuation<? super List<VodModel>> continuation);

    /**
     * Newest 50 rows whose parental_control matches isparent; the cap is fixed in the SQL, not
     * taken from a parameter.
     */
    @Query("SELECT * FROM VodModel WHERE connectionId =:connectionId AND parental_control =:isparent ORDER BY added DESC LIMIT 50")
    Object getParentalLatest(long connectionId,boolean isparent, Continuation<? super List<VodModel>> continuation);

    /**
     * Unlike getCategoryGroups, this keeps rows whose category_id is 'null', so they show up as a
     * group of their own.
     */
    @Query("SELECT *,COUNT(*) as channel_count_per_group FROM VodModel WHERE connectionId=:connectionId GROUP BY category_id ORDER BY default_category_index")
    Object getCategoryGroupsAll(long connectionId, Continuation<? super List<VodModel>> continuation);

    /**
     * Same filter as getByParentalControl, but capped at the 500 newest rows.
     */
    @Query("SELECT * From VodModel WHERE connectionId = :connectionId AND parental_control =:isparent ORDER BY added DESC LIMIT 500 ")
    Object getParentalLimited(long connectionId,boolean isparent, Continuation<? super List<VodModel>> continuation);

    /**
     * The int is compared with category_id, which is passed as a String elsewhere in this
     * interface. There is no connection filter, so matches come from every connection.
     */
    @Query("SELECT * FROM VodModel WHERE category_id=:categoryId")
    Object getByCategoryIdInt(int categoryId, Continuation<? super List<VodModel>> continuation);

    @Query("SELECT * From VodModel WHERE connectionId = :connectionId AND parental_control =:isparent ORDER BY added DESC")
    Object getByParentalControl(long connectionId, boolean isparent, Continuation<? super List<VodModel>> continuation);

    /**
     * Same filter as getByParentalControl without the sort, so row order is left to SQLite.
     */
    @Query("SELECT * From VodModel WHERE connectionId = :connectionId AND parental_control =:isparent")
    Object getAllByParentalControl(long connectionId, boolean isparent, Continuation<? super List<VodModel>> continuation);

    /**
     * Category listing for one connection, newest first; getByCategoryId returns the same rows
     * unsorted.
     */
    @Query("SELECT * From VodModel WHERE category_id = :category_id AND connectionId = :connectionId ORDER BY added DESC")
    Object getByCategoryAddedDesc(long connectionId, String category_id, Continuation<? super List<VodModel>> continuation);

    /**
     * Same statement as getAllForConnection and getAllForConnectionPlain: all rows for the
     * connection, unsorted.
     */
    @Query("SELECT * From VodModel WHERE connectionId = :connectionId")
    Object getAllForConnectionNull(long connectionId, Continuation<? super List<VodModel>> continuation);

}
