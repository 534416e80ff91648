/*
 * Wraps the VOD DAO from PSDatabase in callback-style methods: each call launches a coroutine on
 * the supplied scope, runs one DAO read or write, and hands the result or completion to
 * onDbOperation through launchOnMain, which the file's comments describe as switching back to
 * main. Most queries are narrowed to the rows of connectionModel.uid; the exceptions are noted at
 * their call sites. The three constructor values are fixed for the builder's life and shared by
 * every method. Each call starts its own coroutine, and this class does nothing to order two calls
 * relative to each other. The search methods hand this builder to separate *OnDb functions instead
 * of calling the DAO themselves.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import com.dorvobex.purplesdk.sdknums.PSSortOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.annotation.Keep

/**
 * scope decides where and how long the work runs. A launch on a cancelled scope does not run its
 * body, so the callback is then never invoked. psDatabase and connectionModel are internal rather
 * than private, so code in the same module that receives this instance, such as the *OnDb helpers,
 * can read them.
 */
class VodDaoBuilder(
    private val scope: CoroutineScope,
    internal val psDatabase: PSDatabase,
    internal val connectionModel: ConnectionInfoModel
) {
    @Keep
    fun insert(vod_list: VodModel) {
        scope.launch {
            psDatabase.vodDao().insertVod(vod_list)
        }
    }


    @Keep
    fun getVodCategories(
        onDbOperation: (List<VodModel>) -> Unit
    ) {
        scope.launch {
            // Only rows of the current connection's uid are grouped. getVodCategoryList below uses
            // getCategoryGroupsAll with the same argument.
            val response = psDatabase.vodDao().getCategoryGroups(connectionModel.uid)
            // Switch back to main
            launchOnMain {
                onDbOperation.invoke(response)
            }
        }
    }

    @Keep
    fun getVodCategoryList(
        onDbOperation: (List<VodModel>) -> Unit
    ) {
        scope.launch {
            val response = psDatabase.vodDao().getCategoryGroupsAll(connectionModel.uid)
            // Switch back to main
            launchOnMain {
                onDbOperation.invoke(response)
            }
        }
    }


    @Keep
    fun getVodCategoryListwitharchivehide(
        isarchive: Boolean,
        onDbOperation: (List<VodModel>) -> Unit
    ) {
        scope.launch {
            // isarchive is passed to the DAO unchanged. This method does not interpret it.
            val response =
                psDatabase.vodDao().getCategoryGroupsByArchive(connectionModel.uid, isarchive)
            // Switch back to main
            launchOnMain {
                onDbOperation.invoke(response)
            }
        }
    }


    @Keep
    fun getVodCategoryListwithparenthidewitharchiveshow(
        isarchive: Boolean,
        onDbOperation: (List<VodModel>) -> Unit
    ) {
        scope.launch {
            // The isarchive flag is passed as the second argument of getCategoryGroupsByParental,
            // exactly as received.
            val response =
                psDatabase.vodDao().getCategoryGroupsByParental(connectionModel.uid, isarchive)
            // Switch back to main
            launchOnMain {
                onDbOperation.invoke(response)
            }
        }
    }

    @Keep
    fun getVodCategoryListWithParentHideWithArciveHide(
        isarchive: Boolean,
        isparent: Boolean,
        onDbOperation: (List<VodModel>) -> Unit
    ) {
        scope.launch {
            // Both flags are Boolean, so swapping isarchive and isparent would still compile. The
            // DAO receives archive first, then parent, and that order must match its parameters.
            val response = psDatabase.vodDao()
                .getCategoryGroupsFiltered(connectionModel.uid, isarchive, isparent)
            launchOnMain {
                onDbOperation.invoke(response)
            }
        }
    }

    @Keep
    fun getAllVodWithParentHidedLimited(
        isparent: Boolean,
        onDbOperation: (List<VodModel>) -> Unit
    ) {
        scope.launch {
            // Same uid and isparent inputs as getAllVodWithParentHided. The two differ only in
            // which DAO query they call.
            val response = psDatabase.vodDao()
                .getParentalLimited(connectionModel.uid, isparent)
            launchOnMain {
                onDbOperation.invoke(response)
            }
        }
    }

    @Keep
    fun getAllVodWithParentHided(
        isparent: Boolean,
        onDbOperation: (List<VodModel>) -> Unit
    ) {
        scope.launch {
            val response = psDatabase.vodDao()
                .getAllByParentalControl(connectionModel.uid, isparent)
            launchOnMain {
                onDbOperation.invoke(response)
            }
        }
    }

    @Keep
    fun getAllVodWithParentHidedRecently(
        isparent: Boolean,
        onDbOperation: (List<VodModel>) -> Unit
    ) {
        scope.launch {
            val response =
                psDatabase.vodDao()
                    .getByParentalControl(connectionModel.uid, isparent)
            launchOnMain {
                onDbOperation.invoke(response)
            }
        }
    }

    @Keep
    fun getFavouritesVodWithParentHide(
        isparent: Boolean,
        onDbOperation: (List<VodModel>) -> Unit
    ) {
        scope.launch {
            val response = psDatabase.vodDao()
                .getFavouritesByParental(connectionModel.uid, isparent)
            launchOnMain {
                onDbOperation.invoke(response)
            }
        }
    }

    @Keep
    fun getTotalFavouriteVodPageData(
        pageSize: Int,
        pageIndex: Int,
        onDbOperation: (List<VodModel>) -> Unit
    ) {
        scope.launch {
            // pageSize and pageIndex go through untouched, so whether pageIndex is a page number
            // or a row offset is set by the DAO query. With getTotalFavouriteVodCount returning 45
            // and pageSize 20, a caller would need three pages (20, 20, 5).
            val response = psDatabase.vodDao()
                .getFavouritesPaged(connectionModel.uid, pageSize, pageIndex)
            launchOnMain {
                onDbOperation.invoke(response)
            }
        }
    }

    @Keep
    fun getTotalFavouriteVodCount(onDbOperation: (Long) -> Unit) {
        scope.launch {
            // The count comes back as a Long and is delivered on the same main-side path as the
            // list results.
            val response = psDatabase.vodDao().countFavourites(connectionModel.uid)
            launchOnMain {
                onDbOperation.invoke(response)
            }
        }
    }

    @Keep
    fun getTotalFavouriteVod(
        onDbOperation: (List<VodModel>) -> Unit
    ) {
        scope.launch {
            val response = psDatabase.vodDao()
                .getFavouritesByConnection(connectionModel.uid)
            launchOnMain {
                onDbOperation.invoke(response)
            }
        }
    }

    @Keep
    fun getTotalRecentVodCount(onDbOperation: (Long) -> Unit) {
        scope.launch {
            // This count uses countRecentLimited for the current uid. It pairs with the recent-VOD
            // list methods below.
            val response = psDatabase.vodDao()
                .countRecentLimited(connectionModel.uid)
            launchOnMain {
                onDbOperation.invoke(response)
            }
        }
    }

    @Keep
    fun getRecentlyAddedVodPageData(
        pageSize: Int,
        onDbOperation: (List<VodModel>) -> Unit
    ) {
        scope.launch {
            // pageSize here is a single size with no page index, so only the first batch of recent
            // items can be requested.
            val response =
                psDatabase.vodDao()
                    .getRecentVods(connectionModel.uid, pageSize)
            launchOnMain {
                onDbOperation.invoke(response)
            }
        }
    }

    @Keep
    fun getRecentlyVodWithParentHide(
        isparent: Boolean,
        onDbOperation: (List<VodModel>) -> Unit
    ) {
        scope.launch {
            val response = psDatabase.vodDao()
                .getParentalLatest(connectionModel.uid, isparent)
            launchOnMain {
                onDbOperation.invoke(response)
            }
        }
    }

    @Keep
    fun getRecentlyAddedVod(
        pageSize: Int,
        onDbOperation: (List<VodModel>) -> Unit
    ) {
        scope.launch {
            val response = psDatabase.vodDao()
                .getNewestVods(connectionModel.uid, pageSize)
            launchOnMain {
                onDbOperation.invoke(response)
            }
        }
    }

    @Keep
    fun getVodModel(stream_id: String, onDbOperation: (List<VodModel>) -> Unit) {
        scope.launch {
            // Unlike most queries here, this one receives no uid. Matching rows from any
            // connection can be returned, hence a List rather than one model.
            val response =
                psDatabase.vodDao().getByStreamId(stream_id)
            launchOnMain {
                onDbOperation.invoke(response)
            }
        }
    }

    @Keep
    fun getAllVodbyDatesorted(onDbOperation: (List<VodModel>) -> Unit) {
        scope.launch {
            val response = psDatabase.vodDao()
                .getAllByAddedDesc(connectionModel.uid)
            launchOnMain {
                onDbOperation.invoke(response)
            }
        }
    }

    @Keep
    fun getAllVodSortedByAdded(
        onDbOperation: (List<VodModel>) -> Unit
    ) {
        scope.launch {
            val response = psDatabase.vodDao()
                .getAllAddedDesc(connectionModel.uid)
            launchOnMain {
                onDbOperation.invoke(response)
            }
        }
    }

    @Keep
    fun getVodByCategoryDateSorted(onDbOperation: (List<VodModel>) -> Unit) {
        scope.launch {
            // This is the same DAO call as getAllVodLimitedByAdded, with no category argument, so
            // the two methods deliver the same list.
            val response = psDatabase.vodDao()
                .getAllAddedDescPlain(connectionModel.uid)
            launchOnMain {
                onDbOperation.invoke(response)
            }
        }
    }

    @Keep
    fun getVodByCategoryDateSortedPageData(
        category_id: String,
        pageSize: Int,
        pageIndex: Int,
        onDbOperation: (List<VodModel>) -> Unit
    ) {
        scope.launch {
            // The argument order is uid, category, size, index. All but the first come from the
            // caller unchanged.
            val response = psDatabase.vodDao().getByCategoryPaged(
                connectionModel.uid, category_id, pageSize, pageIndex
            )

            launchOnMain {
                onDbOperation.invoke(response)
            }
        }
    }

    @Keep
    fun getVodByCategoryDateSortedCount(
        category_id: String,
        onDbOperation: (Long) -> Unit
    ) {
        scope.launch {
            // This is the uid-scoped category count, meant to pair with the paged category query
            // above when splitting results into pages.
            val response = psDatabase.vodDao().countByCategory(
                connectionModel.uid, category_id
            )

            launchOnMain {
                onDbOperation.invoke(response)
            }
        }
    }

    @Keep
    fun getVodByCategorySortedByAdded(
        category_id: String,
        onDbOperation: (List<VodModel>) -> Unit
    ) {
        scope.launch {
            val response = psDatabase.vodDao()
                .getByCategoryAddedDesc(connectionModel.uid, category_id)
            launchOnMain {
                onDbOperation.invoke(response)
            }
        }
    }

    fun searchCategory(
        searchQuery: String, onDbOperation: (List<VodModel>) -> Unit
    ) {
        scope.launch {
            // searchQuery is passed raw. Any wildcard or case handling belongs to
            // getCategoryGroupsByName.
            val response = psDatabase.vodDao()
                .getCategoryGroupsByName(connectionModel.uid, searchQuery)
            launchOnMain {
                onDbOperation.invoke(response)
            }
        }
    }

    @Keep
    fun getVodCategoriesGroups(
        categoryId: Int,
        onDbOperation: (List<VodModel>) -> Unit
    ) {
        scope.launch {
            // This lookup takes the Int category id only, with no uid, so it is not limited to the
            // current connection.
            val response =
                psDatabase.vodDao().getByCategoryIdInt(categoryId)
            launchOnMain {
                onDbOperation.invoke(response)
            }
        }
    }

    @Keep
    fun getAllVodLimitedByAdded(
        onDbOperation: (List<VodModel>) -> Unit
    ) {
        scope.launch {
            val response =
                psDatabase.vodDao().getAllAddedDescPlain(connectionModel.uid)
            launchOnMain {
                onDbOperation.invoke(response)
            }
        }
    }

    @Keep
    fun getAllVodLimited(
        onDbOperation: (List<VodModel>) -> Unit
    ) {
        scope.launch {
            // This reads via getAllForConnectionNull with the current uid. getAllVod and
            // getTotalVod reach the same uid through other DAO queries.
            val response =
                psDatabase.vodDao().getAllForConnectionNull(connectionModel.uid)
            launchOnMain {
                onDbOperation.invoke(response)
            }
        }
    }

    @Keep
    fun getVodByCategory(
        category_id: String,
        onDbOperation: (List<VodModel>) -> Unit
    ) {
        scope.launch {
            val response =
                psDatabase.vodDao().getByCategoryId(connectionModel.uid, category_id)
            launchOnMain {
                onDbOperation.invoke(response)
            }
        }
    }


    @Keep
    fun updateFavouriteVod(
        stream_id: String,
        is_favourite: Boolean,
        onDbOperation: () -> Unit
    ) {
        scope.launch {
            // The row is chosen by both uid and stream_id, so the same stream under another
            // connection keeps its favourite flag.
            psDatabase.vodDao()
                .updateFavourite(connectionModel.uid, stream_id, is_favourite)
            launchOnMain {
                onDbOperation.invoke()
            }
        }
    }


    @Keep
    fun update(vodModel: VodModel, onDbOperation: () -> Unit) {
        scope.launch {
            // VodDao has no update: the row is replaced under the same uid.
            psDatabase.vodDao().deleteVod(vodModel)
            // Both calls run in sequence inside one coroutine, so the insert always follows the
            // delete. onDbOperation fires only after both return.
            psDatabase.vodDao().insertVod(vodModel)
            launchOnMain {
                onDbOperation.invoke()
            }
        }
    }


    @Keep
    fun getAllVod(onDbOperation: (List<VodModel>) -> Unit) {
        scope.launch {
            val response = psDatabase.vodDao().getAllForConnection(connectionModel.uid)
            launchOnMain {
                onDbOperation.invoke(response)
            }
        }
    }

    @Keep
    fun getFavouritesVod(onDbOperation: (List<VodModel>) -> Unit) {
        scope.launch {
            val response = psDatabase.vodDao().getFavourites(connectionModel.uid)
            launchOnMain {
                onDbOperation.invoke(response)
            }
        }
    }

    @Keep
    fun getTotalVodCount(onDbOperation: (Long) -> Unit) {
        scope.launch {
            val response = psDatabase.vodDao().countForConnection(connectionModel.uid)
            launchOnMain {
                onDbOperation.invoke(response)
            }
        }
    }

    @Keep
    fun getTotalVodPageData(
        pageSize: Int,
        pageIndex: Int,
        onDbOperation: (List<VodModel>) -> Unit
    ) {
        scope.launch {
            // This is the same paging contract as the favourite and category pages: size and index
            // are forwarded as given.
            val response = psDatabase.vodDao()
                .getPagedForConnection(connectionModel.uid, pageSize, pageIndex)
            launchOnMain {
                onDbOperation.invoke(response)
            }
        }
    }

    @Keep
    fun getTotalVod(onDbOperation: (List<VodModel>) -> Unit) {
        scope.launch {
            val response =
                psDatabase.vodDao()
                    .getAllForConnectionPlain(connectionModel.uid)
            launchOnMain {
                onDbOperation.invoke(response)
            }
        }
    }


    @Keep
    fun getRandomMovies(
        onDbOperation: (List<VodModel>) -> Unit,
    ) {
        scope.launch {
            // The selection and count of rows are decided entirely by getRandomVods. The callback
            // receives whatever list it returns.
            val response = psDatabase.vodDao().getRandomVods(connectionModel.uid)
            launchOnMain {
                onDbOperation.invoke(response)
            }
        }
    }


    @Keep
    fun deleteAllVodByConnectionId(onDbOperation: () -> Unit) {
        scope.launch {
            // Only rows of this connection's uid are removed, unlike deleteAll further down.
            psDatabase.vodDao().deleteForConnection(connectionModel.uid)
            launchOnMain { onDbOperation.invoke() }
        }
    }

    @Keep
    fun deleteVodByCategoryID(categoryID: String, onDbOperation: () -> Unit) {
        scope.launch {
            // The category delete is also scoped by uid, so the same category id under another
            // connection is left alone.
            psDatabase.vodDao().deleteByCategory(connectionModel.uid, categoryID)
            launchOnMain { onDbOperation.invoke() }
        }
    }

    @Keep
    fun insert(vod_list: List<VodModel>) {
        scope.launch {
            // This is the same DAO call as insertAll below, so either name gives the same result.
            // Neither offers a completion callback.
            psDatabase.vodDao().insertVodList(vod_list)

        }
    }

    @Keep
    fun insertAll(vodList: List<VodModel>) {
        scope.launch {
            psDatabase.vodDao().insertVodList(vodList)
        }
    }

    @Keep
    fun updateParentalControlVod(
        categoryId: String,
        is_parental_control_on: Boolean,
        onDbOperation: () -> Unit
    ) {
        scope.launch {
            // The flag is set for a whole category of this connection, not for a single stream.
            psDatabase.vodDao()
                .updateParentalControl(connectionModel.uid, categoryId, is_parental_control_on)
            launchOnMain {
                onDbOperation.invoke()
            }
        }
    }

    @Keep
    fun deleteAll(onDbOperation: () -> Unit) {
        scope.launch {
            // This call receives no uid, so it is not limited to the current connection as
            // deleteAllVodByConnectionId is.
            psDatabase.vodDao().deleteAll()
            launchOnMain { onDbOperation.invoke() }
        }
    }

    /**
     * Search and sort VOD content
     */
    fun searchAndSort(
        searchQuery: String,
        sortOption: PSSortOption = PSSortOption.DEFAULT,
        onDbOperation: (List<VodModel>) -> Unit
    ) {
        scope.launch {
            // Delivery to onDbOperation, including which thread runs it, is left to
            // searchAndSortOnDb. This method does not call launchOnMain itself.
            searchAndSortOnDb(searchQuery, sortOption, this@VodDaoBuilder, onDbOperation)
        }
    }

    /**
     * Get total VOD count for search and sort
     */
    fun searchAndSortCount(
        searchQuery: String,
        sortOption: PSSortOption = PSSortOption.DEFAULT,
        onDbOperation: (Long) -> Unit
    ) {
        scope.launch {
            searchAndSortCountOnDb(searchQuery, sortOption, this@VodDaoBuilder, onDbOperation)
        }
    }

    /**
     * Get paginated search results
     */
    fun searchAndSortPage(
        searchQuery: String,
        sortOption: PSSortOption = PSSortOption.DEFAULT,
        pageSize: Int,
        pageIndex: Int,
        onDbOperation: (List<VodModel>) -> Unit
    ) {
        scope.launch {
            // The helper takes pageSize and pageIndex after the builder. Keep that order if either
            // signature changes, since both are Int.
            searchAndSortPageOnDb(searchQuery, sortOption, this@VodDaoBuilder, pageSize, pageIndex, onDbOperation)
        }
    }

    /**
     * Search and sort VOD by category
     */
    fun searchAndSortByCategory(
        categoryId: String,
        searchQuery: String,
        sortOption: PSSortOption = PSSortOption.DEFAULT,
        onDbOperation: (List<VodModel>) -> Unit
    ) {
        scope.launch {
            // categoryId is first in the public signature but comes after the builder in the
            // helper call. Both are Strings, so a swap with searchQuery would compile silently.
            searchAndSortByCategoryOnDb(searchQuery, sortOption, this@VodDaoBuilder, categoryId, onDbOperation)
        }
    }

    /**
     * Get total VOD count for category search and sort
     */
    fun searchAndSortByCategoryCount(
        categoryId: String,
        searchQuery: String,
        sortOption: PSSortOption = PSSortOption.DEFAULT,
        onDbOperation: (Long) -> Unit
    ) {
        scope.launch {
            // This uses the same argument order as the category search above, with a Long count
            // delivered by the helper.
            searchAndSortByCategoryCountOnDb(searchQuery, sortOption, this@VodDaoBuilder, categoryId, onDbOperation)
        }
    }

    /**
     * Get paginated search results for VOD by category
     */
    fun searchAndSortByCategoryPage(
        categoryId: String,
        searchQuery: String,
        sortOption: PSSortOption = PSSortOption.DEFAULT,
        pageSize: Int,
        pageIndex: Int,
        onDbOperation: (List<VodModel>) -> Unit
    ) {
        scope.launch {
            // Five positional arguments follow the builder here; categoryId, pageSize and
            // pageIndex must stay in this order.
            searchAndSortByCategoryPageOnDb(searchQuery, sortOption, this@VodDaoBuilder, categoryId, pageSize, pageIndex, onDbOperation)
        }
    }

    /**
     * Search and sort favorites
     */
    fun searchAndSortByFavorite(
        searchQuery: String,
        sortOption: PSSortOption = PSSortOption.DEFAULT,
        onDbOperation: (List<VodModel>) -> Unit
    ) {
        scope.launch {
            // Favourite filtering and sorting happen in searchAndSortByFavoriteOnDb. There is no
            // count or paged variant for favourites in this class.
            searchAndSortByFavoriteOnDb(searchQuery, sortOption, this@VodDaoBuilder, onDbOperation)
        }
    }

    @Keep
    fun totalVodCountByCategory(category_id: String, onDbOperation: (Long) -> Unit) {
        scope.launch {
            // This count uses only category_id, with no uid, unlike
            // getVodByCategoryDateSortedCount, which also passes connectionModel.uid.
            val response = psDatabase.vodDao().countByCategoryId(category_id)
            launchOnMain {
                onDbOperation.invoke(response)
            }
        }

    }
}
