/*
 * Maps a series search to the SeriesDao query for the chosen sort order and returns the result
 * directly, leaving threading and callbacks to the caller. Each function builds the same %text%
 * pattern, passes the connection id first to scope the query, and turns a null result into an
 * empty list or 0L. The when expressions list every PSSortOption with no else, so adding a sort
 * option will not compile until each function here has a branch for it.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import app.vod.SeriesDao
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdknums.PSSortOption

/*
 * The series searches SeriesDaoBuilder asks of the series DAO by sort option: each picks the
 * DAO query of that order; the text is matched anywhere in the name (SQL LIKE %text%).
 */

internal suspend fun SeriesDao.searchAndSortResults(connectionId: Long, searchQuery: String, sortOption: PSSortOption): List<SeriesModel> {
    // For example, searchQuery "lost" becomes "%lost%".
    val q = "%$searchQuery%"
    return when (sortOption) {
        // DEFAULT maps to the Num query, the same family the live helpers reach through their else
        // branch.
        PSSortOption.DEFAULT -> searchSeriesByNameNum(connectionId, q)
        PSSortOption.RECENTLY_ADDED -> searchSeriesByLastModified(connectionId, q)
        PSSortOption.RELEASE_DATE -> searchSeriesByNameReleaseDate(connectionId, q)
        PSSortOption.AtoZ -> searchSeriesByNameAsc(connectionId, q)
        PSSortOption.ZtoA -> searchSeriesByNameDesc(connectionId, q)
    }.orEmpty()
}

/**
 * Returns 0L instead of null when the DAO count is null, so callers always get a plain Long.
 */
internal suspend fun SeriesDao.searchAndSortCountResults(connectionId: Long, searchQuery: String, sortOption: PSSortOption): Long {
    val q = "%$searchQuery%"
    return when (sortOption) {
        PSSortOption.DEFAULT -> countSeriesByName(connectionId, q)
        PSSortOption.RECENTLY_ADDED -> countSeriesByNameLastModified(connectionId, q)
        PSSortOption.RELEASE_DATE -> countSeriesByNameReleaseDate(connectionId, q)
        PSSortOption.AtoZ -> countSeriesByNameAsc(connectionId, q)
        PSSortOption.ZtoA -> countSeriesByNameDesc(connectionId, q)
    } ?: 0L
}

/**
 * pageSize and pageIndex are passed straight through in that order. Nothing here checks them, so a
 * zero or negative value reaches the DAO as is.
 */
internal suspend fun SeriesDao.searchAndSortPageResults(
    connectionId: Long, searchQuery: String, sortOption: PSSortOption, pageSize: Int, pageIndex: Int
): List<SeriesModel> {
    val q = "%$searchQuery%"
    return when (sortOption) {
        PSSortOption.DEFAULT -> searchSeriesByNumPage(connectionId, q, pageSize, pageIndex)
        PSSortOption.RECENTLY_ADDED -> searchSeriesByNameLastModifiedPage(connectionId, q, pageSize, pageIndex)
        PSSortOption.RELEASE_DATE -> searchSeriesByNameReleaseDatePage(connectionId, q, pageSize, pageIndex)
        PSSortOption.AtoZ -> searchSeriesByNameAscPage(connectionId, q, pageSize, pageIndex)
        PSSortOption.ZtoA -> searchSeriesByNameDescPage(connectionId, q, pageSize, pageIndex)
    }.orEmpty()
}

/**
 * categoryId comes after the search text both in this signature and in every DAO call below. Both
 * are Strings, so swapping them would still compile.
 */
internal suspend fun SeriesDao.searchAndSortByCategoryResults(
    connectionId: Long, searchQuery: String, categoryId: String, sortOption: PSSortOption
): List<SeriesModel> {
    val q = "%$searchQuery%"
    return when (sortOption) {
        PSSortOption.DEFAULT -> searchCategorySeriesByNum(connectionId, q, categoryId)
        PSSortOption.RECENTLY_ADDED -> searchCategorySeriesByLastModified(connectionId, q, categoryId)
        PSSortOption.RELEASE_DATE -> searchCategorySeriesByReleaseDate(connectionId, q, categoryId)
        PSSortOption.AtoZ -> searchCategorySeriesByNameAsc(connectionId, q, categoryId)
        PSSortOption.ZtoA -> searchCategorySeriesByNameDesc(connectionId, q, categoryId)
    }.orEmpty()
}

/**
 * Uses the same five-way mapping as searchAndSortCountResults, narrowed to categoryId, with null
 * counts becoming 0L.
 */
internal suspend fun SeriesDao.searchAndSortByCategoryCountResults(
    connectionId: Long, searchQuery: String, categoryId: String, sortOption: PSSortOption
): Long {
    val q = "%$searchQuery%"
    return when (sortOption) {
        PSSortOption.DEFAULT -> countCategorySeriesByName(connectionId, q, categoryId)
        PSSortOption.RECENTLY_ADDED -> countCategorySeriesByLastModified(connectionId, q, categoryId)
        PSSortOption.RELEASE_DATE -> countCategorySeriesByReleaseDate(connectionId, q, categoryId)
        PSSortOption.AtoZ -> countCategorySeriesByNameAsc(connectionId, q, categoryId)
        PSSortOption.ZtoA -> countCategorySeriesByNameDesc(connectionId, q, categoryId)
    } ?: 0L
}

/**
 * Combines the category filter with paging; the DAO receives q, categoryId, pageSize and
 * pageIndex, in that order.
 */
internal suspend fun SeriesDao.searchAndSortByCategoryPageResults(
    connectionId: Long, searchQuery: String, categoryId: String, sortOption: PSSortOption, pageSize: Int, pageIndex: Int
): List<SeriesModel> {
    val q = "%$searchQuery%"
    return when (sortOption) {
        PSSortOption.DEFAULT -> searchCategorySeriesByNumPage(connectionId, q, categoryId, pageSize, pageIndex)
        PSSortOption.RECENTLY_ADDED -> searchCategorySeriesByLastModifiedPage(connectionId, q, categoryId, pageSize, pageIndex)
        PSSortOption.RELEASE_DATE -> searchCategorySeriesByReleaseDatePage(connectionId, q, categoryId, pageSize, pageIndex)
        PSSortOption.AtoZ -> searchCategorySeriesByNameAscPage(connectionId, q, categoryId, pageSize, pageIndex)
        PSSortOption.ZtoA -> searchCategorySeriesByNameDescPage(connectionId, q, categoryId, pageSize, pageIndex)
    }.orEmpty()
}

/**
 * Searches this connection's favourites. RECENTLY_ADDED uses getFavouriteSeriesByLastModified and
 * RELEASE_DATE uses the ByYear query.
 */
internal suspend fun SeriesDao.searchAndSortByFavoriteResults(connectionId: Long, searchQuery: String, sortOption: PSSortOption): List<SeriesModel> {
    val q = "%$searchQuery%"
    return when (sortOption) {
        PSSortOption.DEFAULT -> searchFavouriteSeriesByNum(connectionId, q)
        PSSortOption.RECENTLY_ADDED -> getFavouriteSeriesByLastModified(connectionId, q)
        PSSortOption.RELEASE_DATE -> searchFavouriteSeriesByYear(connectionId, q)
        PSSortOption.AtoZ -> searchFavouriteSeriesByNameAsc(connectionId, q)
        PSSortOption.ZtoA -> searchFavouriteSeriesByNameDesc(connectionId, q)
    }.orEmpty()
}

/**
 * Takes no sort option: it runs a single DAO query with the same %text% pattern and turns null
 * into an empty list.
 */
internal suspend fun SeriesDao.searchCategoryResults(connectionId: Long, searchQuery: String): List<SeriesModel> =
    searchCategorySummariesByName(connectionId, "%$searchQuery%").orEmpty()
