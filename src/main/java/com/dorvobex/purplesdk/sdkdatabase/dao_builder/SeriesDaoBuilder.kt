/*
 * Wraps the series DAO of PSDatabase in callback-style calls tied to one connection's uid. The
 * class methods each launch a coroutine on the injected scope, run one DAO call (two in
 * updateSeriesList), and then pass the result to launchOnMain, which invokes the callback; they
 * return at once. The three suspend extensions at the top run in the caller's coroutine instead.
 * They build a %-wrapped search pattern and pick a DAO query by PSSortOption before posting the
 * callback the same way. The builder keeps no mutable state: psDatabase and connectionModel are
 * fixed at construction and read by every call.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdknums.PSSortOption
import kotlinx.coroutines.coroutineScope
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch


// Queries run in the caller's context; only the callback is posted to the main thread.
suspend fun SeriesDaoBuilder.searchAndSort(searchQuery:String, sortOption: PSSortOption,
                                           onDbOperation:(List<SeriesModel>) -> Unit){
    coroutineScope {
        // The raw query gets a % on each side before it reaches the DAO, so "man" becomes "%man%";
        // an empty query becomes "%%". Characters the user types are appended as they are.
        val getSearchQuery = buildString {
            append("%")
            append(searchQuery)
            append("%")
        }
        // This when is used as an expression and has no else branch, so the compiler requires
        // every PSSortOption constant to be covered. Adding a constant breaks compilation here and
        // in the two extensions below until a query is chosen for it.
        val series = when(sortOption){
            PSSortOption.DEFAULT -> psDatabase.seriesDao().searchSeriesByNameNum(connectionModel.uid, getSearchQuery)
            PSSortOption.RECENTLY_ADDED -> psDatabase.seriesDao().searchSeriesByLastModified(connectionModel.uid, getSearchQuery)
            PSSortOption.RELEASE_DATE -> psDatabase.seriesDao().searchSeriesByNameReleaseDate(connectionModel.uid, getSearchQuery)
            PSSortOption.AtoZ -> psDatabase.seriesDao().searchSeriesByNameAsc(connectionModel.uid, getSearchQuery)
            PSSortOption.ZtoA -> psDatabase.seriesDao().searchSeriesByNameDesc(connectionModel.uid, getSearchQuery)
        }
        launchOnMain {
            // orEmpty turns a null DAO result into an empty list, so the callback never receives
            // null. If the DAO call throws, this line is never reached and the callback does not
            // run.
            onDbOperation.invoke(series.orEmpty())
        }
    }
}

/**
 * Parameter order differs from the member searchAndSortByCategory: this extension takes
 * searchQuery first and categoryId third, while the member takes categoryId first. Both are
 * Strings, so swapping them positionally still compiles.
 */
suspend fun SeriesDaoBuilder.searchAndSortByCategory(searchQuery:String, sortOption: PSSortOption, categoryId:String,
                                                     onDbOperation: (List<SeriesModel>) -> Unit){
    coroutineScope {
        val getSearchQuery = buildString {
            append("%")
            append(searchQuery)
            append("%")
        }
        val series = when(sortOption){
            PSSortOption.DEFAULT -> psDatabase.seriesDao().searchCategorySeriesByNum(connectionModel.uid, getSearchQuery, categoryId)
            PSSortOption.RECENTLY_ADDED -> psDatabase.seriesDao().searchCategorySeriesByLastModified(connectionModel.uid, getSearchQuery, categoryId)
            PSSortOption.RELEASE_DATE -> psDatabase.seriesDao().searchCategorySeriesByReleaseDate(connectionModel.uid, getSearchQuery, categoryId)
            PSSortOption.AtoZ -> psDatabase.seriesDao().searchCategorySeriesByNameAsc(connectionModel.uid, getSearchQuery, categoryId)
            PSSortOption.ZtoA -> psDatabase.seriesDao().searchCategorySeriesByNameDesc(connectionModel.uid, getSearchQuery, categoryId)
        }
        launchOnMain {
            onDbOperation.invoke(series.orEmpty())
        }
    }
}
/**
 * Same pattern building and sort dispatch as above, but each branch calls a count query. A null
 * count is reported to the callback as 0L.
 */
suspend fun SeriesDaoBuilder.searchAndSortByCategoryCount(searchQuery:String, sortOption: PSSortOption, categoryId:String,
                                                     onDbOperation: (Long) -> Unit){
    coroutineScope {
        val getSearchQuery = buildString {
            append("%")
            append(searchQuery)
            append("%")
        }
        val totalCount = when(sortOption){
            PSSortOption.DEFAULT -> psDatabase.seriesDao().countCategorySeriesByName(connectionModel.uid, getSearchQuery, categoryId)
            PSSortOption.RECENTLY_ADDED ->  psDatabase.seriesDao().countCategorySeriesByLastModified(connectionModel.uid, getSearchQuery, categoryId)
            PSSortOption.RELEASE_DATE ->  psDatabase.seriesDao().countCategorySeriesByReleaseDate(connectionModel.uid, getSearchQuery, categoryId)
            PSSortOption.AtoZ ->  psDatabase.seriesDao().countCategorySeriesByNameAsc(connectionModel.uid, getSearchQuery, categoryId)
            PSSortOption.ZtoA ->  psDatabase.seriesDao().countCategorySeriesByNameDesc(connectionModel.uid, getSearchQuery, categoryId)
        }
        launchOnMain {
            onDbOperation.invoke((totalCount ?: 0L))
        }
    }
}

/**
 * scope owns every coroutine these methods start, so cancelling it stops pending queries and their
 * callbacks. Calls made one after another start independent coroutines, and nothing here orders
 * their completion. For example, an insertSeries followed at once by getAllSeries has no guarantee
 * that the read sees the insert.
 */
class SeriesDaoBuilder(private val scope: CoroutineScope, val psDatabase: PSDatabase, val connectionModel: ConnectionInfoModel) {

    /**
     * Calls deleteAllSeries with no uid, unlike deleteAllSeriesByConnectionId below, which passes
     * connectionModel.uid.
     */
    fun deleteAllSeries(onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.seriesDao().deleteAllSeries()
            launchOnMain { onDbOperation.invoke() }
        }

    }

    fun deleteAllSeriesByConnectionId(onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.seriesDao()
                .deleteSeriesByConnection(connectionModel.uid)
            launchOnMain { onDbOperation.invoke() }
        }
    }

    /**
     * The delete is limited to the given category within the current connection's uid.
     */
    fun deleteSeriesByCategoryID(categoryId: String, onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.seriesDao()
                .deleteSeriesByCategoryId(connectionModel.uid, categoryId)
            launchOnMain { onDbOperation.invoke() }
        }
    }

    /**
     * The list result is passed through orEmpty, so a null result reaches the callback as an empty
     * list. The same holds for every list getter that uses orEmpty below.
     */
    fun getAllSeries(onDbOperation: (List<SeriesModel>) -> Unit) {


        scope.launch {
            val data = psDatabase.seriesDao()
                .getAllSeries(connectionModel.uid)
            launchOnMain { onDbOperation.invoke(data.orEmpty()) }
        }

    }

    /**
     * Makes the same getAllSeries call as getAllSeries above, so both deliver the same rows.
     */
    fun getAllSeriesLimited(onDbOperation: (List<SeriesModel>) -> Unit) {


        scope.launch {
            val data = psDatabase.seriesDao().getAllSeries(connectionModel.uid)
            launchOnMain { onDbOperation.invoke(data.orEmpty()) }
        }

    }

    /**
     * Uses the same DAO call, getSeriesByLastModifiedDesc, as getRecentlySeries further down.
     */
    fun getAllSeriesRecently(onDbOperation: (List<SeriesModel>) -> Unit) {

        scope.launch {
            val data = psDatabase.seriesDao()
                .getSeriesByLastModifiedDesc(connectionModel.uid)

            launchOnMain { onDbOperation.invoke(data.orEmpty()) }
        }

    }

    /**
     * isParentalControl is passed unchanged to the DAO along with the uid; the DAO query decides
     * how it filters.
     */
    fun getAllSeriesWithParentHidedLimited(isParentalControl: Boolean, onDbOperation: (List<SeriesModel>) -> Unit) {


        scope.launch {
            val data = psDatabase.seriesDao()
                .getRecentSeriesByParentalControlLimit500(connectionModel.uid, isParentalControl)

            launchOnMain { onDbOperation.invoke(data.orEmpty()) }
        }


    }

    /**
     * Same parental-flag pass-through as above, calling getSeriesByParentalControl.
     */
    fun getAllSerieswithparenthide(isParentalControl: Boolean, onDbOperation: (List<SeriesModel>) -> Unit) {

        scope.launch {
            val data = psDatabase.seriesDao().getSeriesByParentalControl(connectionModel.uid, isParentalControl)
            launchOnMain { onDbOperation.invoke(data.orEmpty()) }
        }

    }

    /**
     * Calls the "Recent" variant of the parental query, with the same two arguments.
     */
    fun getAllSerieswithparenthideRecently(isParentalControl: Boolean, onDbOperation: (List<SeriesModel>) -> Unit) {


        scope.launch {
            val data = psDatabase.seriesDao()
                .getSeriesByParentalControlRecent(connectionModel.uid, isParentalControl)
            launchOnMain { onDbOperation.invoke(data.orEmpty()) }
        }

    }

    fun getFavouritesSeries(onDbOperation: (List<SeriesModel>) -> Unit) {

        scope.launch {
            val data = psDatabase.seriesDao()
                .getFavouriteSeries(connectionModel.uid)

            launchOnMain { onDbOperation.invoke(data.orEmpty()) }
        }
    }

    fun getFavouritesSerieswithparenthide(isParentalControl: Boolean, onDbOperation: (List<SeriesModel>) -> Unit) {

        scope.launch {
            val data = psDatabase.seriesDao()
                .getFavouriteSeriesByParentalControl(connectionModel.uid, isParentalControl)

            launchOnMain { onDbOperation.invoke(data.orEmpty()) }
        }

    }

    /**
     * The DAO decides the order and size of the random selection; the result is only null-guarded
     * here.
     */
    fun getRandomSeries(onDbOperation: (List<SeriesModel>) -> Unit) {


        scope.launch {
            val data = psDatabase.seriesDao()
                .getRandomSeries(connectionModel.uid)

            launchOnMain { onDbOperation.invoke(data.orEmpty()) }
        }

    }


    /**
     * pageSize is the only paging input; no page index is passed to getRecentSeriesPage.
     */
    fun getRecentlyAddedSeries(pageSize: Int, onDbOperation: (List<SeriesModel>) -> Unit) {


        scope.launch {
            val data = psDatabase.seriesDao()
                .getRecentSeriesPage(connectionModel.uid, pageSize)
            launchOnMain { onDbOperation.invoke(data.orEmpty()) }
        }
    }

    /**
     * Makes the same getRecentSeriesPage call as getRecentlyAddedSeries, so both return the same
     * rows.
     */
    fun getRecentlyAddedSeriesPageData(pageSize: Int, onDbOperation: (List<SeriesModel>) -> Unit) {

        scope.launch {
            val data = psDatabase.seriesDao()
                .getRecentSeriesPage(connectionModel.uid, pageSize)

            launchOnMain { onDbOperation.invoke(data.orEmpty()) }
        }

    }

    fun getRecentlySeries(onDbOperation: (List<SeriesModel>) -> Unit) {


        scope.launch {
            val data = psDatabase.seriesDao()
                .getSeriesByLastModifiedDesc(connectionModel.uid)
            launchOnMain { onDbOperation.invoke(data.orEmpty()) }
        }

    }

    fun getRecentlySeriesWithParentHide(isParentalControl: Boolean, onDbOperation: (List<SeriesModel>) -> Unit) {

        scope.launch {
            val data = psDatabase.seriesDao()
                .getRecentParentalSeriesLimit50(connectionModel.uid, isParentalControl)

            launchOnMain { onDbOperation.invoke(data.orEmpty()) }
        }


    }

    fun getSeriesByCategory(categoryId: String, onDbOperation: (List<SeriesModel>) -> Unit) {

        scope.launch {
            val data = psDatabase.seriesDao().getSeriesByCategory(connectionModel.uid, categoryId)

            launchOnMain { onDbOperation.invoke(data.orEmpty()) }
        }
    }

    /**
     * Counts through countSeriesByCategoryAndConnection with the uid and category, and reports a
     * null count as 0L. Callers can pair it with the page method below to work out the page count.
     */
    fun getSeriesByCategoryDateSortedCount(categoryId: String, onDbOperation: (Long) -> Unit) {
        scope.launch {
            val count = psDatabase.seriesDao()
                .countSeriesByCategoryAndConnection(
                    connectionModel.uid,
                    categoryId,
                )

            launchOnMain { onDbOperation.invoke((count ?: 0L)) }
        }
    }

    /**
     * Passes pageSize before pageIndex to getSeriesPageByCategoryId. How pageIndex turns into an
     * offset is decided by the DAO.
     */
    fun getSeriesByCategoryDateSortedPageData(
        categoryId: String,
        pageSize: Int,
        pageIndex: Int,
        onDbOperation: (List<SeriesModel>) -> Unit
    ) {

        scope.launch {
            val data = psDatabase.seriesDao()
                .getSeriesPageByCategoryId(
                    connectionModel.uid,
                    categoryId,
                    pageSize,
                    pageIndex
                )
            launchOnMain { onDbOperation.invoke(data.orEmpty()) }
        }

    }

    fun getSeriesByCategoryRecently(categoryId: String, onDbOperation: (List<SeriesModel>) -> Unit) {

        scope.launch {
            val data = psDatabase.seriesDao()
                .getCategorySeriesByLastModified(connectionModel.uid, categoryId)

            launchOnMain { onDbOperation.invoke(data.orEmpty()) }
        }
    }

    /**
     * Reads getCategorySummariesGrouped, while getSeriesCategoryList reads getCategorySummaries.
     * Both deliver SeriesModel rows for the current uid.
     */
    fun getSeriesCategories(onDbOperation: (List<SeriesModel>) -> Unit) {
        scope.launch {
            val data = psDatabase.seriesDao().getCategorySummariesGrouped(connectionModel.uid)
            launchOnMain { onDbOperation.invoke(data.orEmpty()) }
        }

    }

    /**
     * categoryId is an Int here, not a String as elsewhere, and no connection uid is passed. The
     * lookup is therefore not limited to the current connection by this code.
     */
    fun getSeriesCategoriesGroups(categoryId: Int, onDbOperation: (List<SeriesModel>) -> Unit) {

        scope.launch {
            val data = psDatabase.seriesDao().getSeriesByCategoryNumber(categoryId)

            launchOnMain { onDbOperation.invoke(data.orEmpty()) }
        }

    }

    fun getSeriesCategoryList(onDbOperation: (List<SeriesModel>) -> Unit) {
        scope.launch {
            val data = psDatabase.seriesDao().getCategorySummaries(connectionModel.uid)
            launchOnMain { onDbOperation.invoke(data.orEmpty()) }
        }
    }

    /**
     * Only the archive flag and the uid reach the DAO; there is no parental-control argument,
     * despite the method name.
     */
    fun getSeriesCategoryListbywithparentlockwitharchivehide(
        isArchive: Boolean,
        onDbOperation: (List<SeriesModel>) -> Unit
    ) {

        scope.launch {
            val data = psDatabase.seriesDao()
                .getCategorySummariesByArchive(connectionModel.uid, isArchive)
            launchOnMain { onDbOperation.invoke(data.orEmpty()) }
        }

    }

    /**
     * The DAO receives the parental flag before the archive flag, the reverse of this method's
     * parameter order.
     */
    fun getSeriesCategoryListwithparenthidewitharchivehide(
        isParentalControl: Boolean,
        isArchive: Boolean,
        onDbOperation: (List<SeriesModel>) -> Unit
    ) {


        scope.launch {
            val data = psDatabase.seriesDao()
                .getCategorySummariesByArchiveAndParental(
                    connectionModel.uid, isParentalControl, isArchive
                )
            launchOnMain { onDbOperation.invoke(data.orEmpty()) }
        }
    }

    /**
     * Only the parental flag reaches the DAO; no archive argument is passed.
     */
    fun getSeriesCategoryListwithparenthidewitharchiveshow(
        isParentalControl: Boolean,
        onDbOperation: (List<SeriesModel>) -> Unit
    ) {

        scope.launch {
            val data = psDatabase.seriesDao()
                .getCategorySummariesByParental(connectionModel.uid, isParentalControl)

            launchOnMain { onDbOperation.invoke(data.orEmpty()) }
        }
    }

    /**
     * Looks up by seriesId alone, without the connection uid, and delivers a list rather than a
     * single model. An id present under several connections could yield more than one row.
     */
    fun getSeriesModel(seriesId: String, onDbOperation: (List<SeriesModel>) -> Unit) {

        scope.launch {
            val data = psDatabase.seriesDao()
                .getSeriesById(seriesId)
            launchOnMain { onDbOperation.invoke(data.orEmpty()) }
        }
    }

    fun getTotalFavouriteSeries(onDbOperation: (List<SeriesModel>) -> Unit) {

        scope.launch {
            val data = psDatabase.seriesDao()
                .getFavouriteSeriesByConnection(connectionModel.uid)

            launchOnMain { onDbOperation.invoke(data.orEmpty()) }
        }
    }

    /**
     * A null count from countFavouriteSeries is reported as 0L.
     */
    fun getTotalFavouriteSeriesCount(onDbOperation: (Long) -> Unit) {
        scope.launch {
            val count = psDatabase.seriesDao().countFavouriteSeries(connectionModel.uid)
            launchOnMain { onDbOperation.invoke((count ?: 0L)) }
        }
    }

    fun getTotalFavouriteSeriesPageData(
        pageSize: Int,
        pageIndex: Int,
        onDbOperation: (List<SeriesModel>) -> Unit
    ) {

        scope.launch {
            // Despite its name, count holds the page of favourite rows, not a number.
            val count = psDatabase.seriesDao()
                .getFavouriteSeriesPage(connectionModel.uid, pageSize, pageIndex)
            launchOnMain { onDbOperation.invoke(count.orEmpty()) }
        }

    }

    /**
     * Calls countRecentSeries for the uid and reports a null result as 0L.
     */
    fun getTotalRecentSeries(onDbOperation: (Long) -> Unit) {

        scope.launch {
            val count = psDatabase.seriesDao().countRecentSeries(connectionModel.uid)
            launchOnMain { onDbOperation.invoke((count ?: 0L)) }
        }
    }

    fun getTotalSeries(onDbOperation: (List<SeriesModel>) -> Unit) {

        scope.launch {
            val data = psDatabase.seriesDao().getSeriesByConnection(connectionModel.uid)

            launchOnMain { onDbOperation.invoke(data.orEmpty()) }
        }

    }

    /**
     * A null count from countSeriesByConnection is reported as 0L.
     */
    fun getTotalSeriesCount(onDbOperation: (Long) -> Unit) {
        scope.launch {
            val count = psDatabase.seriesDao().countSeriesByConnection(connectionModel.uid)
            launchOnMain { onDbOperation.invoke((count ?: 0L)) }
        }
    }

    fun getTotalSeriesPageData(pageSize: Int, pageIndex: Int, onDbOperation: (List<SeriesModel>) -> Unit) {

        scope.launch {
            // Arguments go to getSeriesPage as pageIndex then pageSize, the reverse of the order
            // used for getFavouriteSeriesPage and getSeriesPageByCategoryId. The DAO signature
            // decides which value is which.
            val data = psDatabase.seriesDao()
                .getSeriesPage(connectionModel.uid, pageIndex, pageSize)

            launchOnMain { onDbOperation.invoke(data.orEmpty()) }
        }
    }

    /**
     * Calls insertSeriesList, while updateSeriesList and updateSeriesListwithoutdel call
     * insertAllSeries.
     */
    fun insertAllSeries(seriesList: List<SeriesModel>, onDbOperation: () -> Unit) {


        scope.launch {
            psDatabase.seriesDao().insertSeriesList(seriesList)
            launchOnMain { onDbOperation.invoke() }
        }
    }

    fun insertSeries(series: SeriesModel, onDbOperation: () -> Unit) {

        scope.launch {
            psDatabase.seriesDao().insertSeries(series)
            launchOnMain { onDbOperation.invoke() }
        }

    }

    /**
     * Unlike the suspend extension of the same name, this passes searchQuery without % wrapping
     * and hands sortOption to a single DAO method. The result is passed on without orEmpty,
     * because the callback's parameter type requires the DAO to return a non-null list.
     */
    fun searchAndSort(
        searchQuery: String,
        sortOption: PSSortOption = PSSortOption.DEFAULT,
        onDbOperation: (List<SeriesModel>) -> Unit
    ) {


        scope.launch {
            val data = psDatabase.seriesDao()
                .searchAndSortResults(connectionModel.uid, searchQuery, sortOption)

            launchOnMain { onDbOperation.invoke(data) }
        }


    }

    /**
     * categoryId comes first here but third in the call to searchAndSortByCategoryResults. Keep
     * that order if either signature changes.
     */
    fun searchAndSortByCategory(
        categoryId: String,
        searchQuery: String,
        sortOption: PSSortOption = PSSortOption.DEFAULT,
        onDbOperation: (List<SeriesModel>) -> Unit
    ) {

        scope.launch {
            val data = psDatabase.seriesDao()
                .searchAndSortByCategoryResults(connectionModel.uid, searchQuery, categoryId, sortOption)

            launchOnMain { onDbOperation.invoke(data) }
        }


    }

    fun searchAndSortByCategoryCount(
        categoryId: String,
        searchQuery: String,
        sortOption: PSSortOption = PSSortOption.DEFAULT,
        onDbOperation: (Long) -> Unit
    ) {

        scope.launch {
            val count = psDatabase.seriesDao()
                .searchAndSortByCategoryCountResults(connectionModel.uid, searchQuery, categoryId, sortOption)
            // count goes to the callback directly, so searchAndSortByCategoryCountResults must
            // return a non-null Long; there is no 0L fallback as in the other count methods.
            launchOnMain { onDbOperation.invoke(count) }
        }
    }

    /**
     * sortOption has a default but is followed by required parameters. A caller can skip it only
     * by naming pageSize, pageIndex and onDbOperation.
     */
    fun searchAndSortByCategoryPage(
        categoryId: String,
        searchQuery: String,
        sortOption: PSSortOption = PSSortOption.DEFAULT,
        pageSize: Int,
        pageIndex: Int,
        onDbOperation: (List<SeriesModel>) -> Unit
    ) {

        scope.launch {
            val data = psDatabase.seriesDao().searchAndSortByCategoryPageResults(
                connectionModel.uid,
                searchQuery,
                categoryId,
                sortOption,
                pageSize,
                pageIndex
            )

            launchOnMain { onDbOperation.invoke(data) }
        }

    }

    fun searchAndSortByFavorite(
        searchQuery: String,
        sortOption: PSSortOption = PSSortOption.DEFAULT,
        onDbOperation: (List<SeriesModel>) -> Unit
    ) {

        scope.launch {
            val data = psDatabase.seriesDao()
                .searchAndSortByFavoriteResults(connectionModel.uid, searchQuery, sortOption)

            launchOnMain { onDbOperation.invoke(data) }
        }

    }

    fun searchAndSortCount(
        searchQuery: String,
        sortOption: PSSortOption = PSSortOption.DEFAULT,
        onDbOperation: (Long) -> Unit
    ) {

        scope.launch {
            val count = psDatabase.seriesDao()
                .searchAndSortCountResults(connectionModel.uid, searchQuery, sortOption)
            launchOnMain { onDbOperation.invoke(count) }
        }
    }

    /**
     * Same parameter layout as searchAndSortByCategoryPage: leaving out sortOption requires named
     * arguments for the paging values.
     */
    fun searchAndSortPage(
        searchQuery: String,
        sortOption: PSSortOption = PSSortOption.DEFAULT,
        pageSize: Int,
        pageIndex: Int,
        onDbOperation: (List<SeriesModel>) -> Unit
    ) {

        scope.launch {
            val data = psDatabase.seriesDao()
                .searchAndSortPageResults(
                    connectionModel.uid,
                    searchQuery,
                    sortOption,
                    pageSize,
                    pageIndex
                )

            launchOnMain { onDbOperation.invoke(data) }
        }

    }

    /**
     * Passes the raw query and the uid to searchCategoryResults, with no sort option and no null
     * guard.
     */
    fun searchCategory(searchQuery: String, onDbOperation: (List<SeriesModel>) -> Unit) {

        scope.launch {
            val data = psDatabase.seriesDao()
                .searchCategoryResults(connectionModel.uid, searchQuery)

            launchOnMain { onDbOperation.invoke(data) }
        }
    }

    /**
     * Counts by categoryId alone, without the uid, so rows of other connections in the same
     * category are not excluded by this call.
     */
    fun totalSeriesCountByCategory(categoryId: String, onDbOperation: (Long) -> Unit) {

        scope.launch {
            val count = psDatabase.seriesDao().countSeriesByCategoryId(categoryId)
            launchOnMain { onDbOperation.invoke((count ?: 0L)) }
        }
    }

    /**
     * The favourite flag is set for one seriesId within the current connection.
     */
    fun updateFavouriteSeries(seriesId: String, isFavourite: Boolean, onDbOperation: () -> Unit) {

        scope.launch {
            psDatabase.seriesDao()
                .setFavourite(connectionModel.uid, seriesId, isFavourite)
            launchOnMain { onDbOperation.invoke() }
        }
    }

    /**
     * Sets the parental flag on every series of the category under the current uid, not on a
     * single series.
     */
    fun updateParentalControlSeries(
        categoryId: String,
        isParentalControlOn: Boolean,
        onDbOperation: () -> Unit
    ) {

        scope.launch {
            psDatabase.seriesDao()
                .setParentalControlByCategory(connectionModel.uid, categoryId, isParentalControlOn)

            launchOnMain { onDbOperation.invoke() }
        }

    }

    fun updateSeries(seriesModel: SeriesModel, onDbOperation: () -> Unit) {

        scope.launch {
            psDatabase.seriesDao().updateSeries(seriesModel)

            launchOnMain { onDbOperation.invoke() }
        }

    }

    // Replaces every series of the current connection with the given list.
    fun updateSeriesList(seriesList: List<SeriesModel>, onDbOperation: () -> Unit) {


        scope.launch {
            // The delete must run before the insert, or it would remove the rows just written.
            // Both calls run in one coroutine, one after the other. If the delete throws, nothing
            // is inserted and the callback is skipped.
            psDatabase.seriesDao().deleteSeriesByConnection(connectionModel.uid)
            psDatabase.seriesDao().insertAllSeries(seriesList)

            launchOnMain { onDbOperation.invoke() }
        }

    }

    /**
     * Inserts without deleting first, so existing rows of the connection stay. How rows with
     * matching keys are handled is left to the DAO insert.
     */
    fun updateSeriesListwithoutdel(seriesList: List<SeriesModel>, onDbOperation: () -> Unit) {

        scope.launch {
            psDatabase.seriesDao().insertAllSeries(seriesList)
            launchOnMain { onDbOperation.invoke() }
        }

    }

}
