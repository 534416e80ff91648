/*
 * Adapts the live-channel and movie builders' search calls to this package's file-level search
 * functions. Most helpers forward their arguments unchanged, and some wrap the callback so that a
 * null list arrives as an empty one. Three helpers (the live catch-up count and the two live paged
 * searches) query liveChannelDao themselves. Each helper is a suspend function that runs in its
 * caller's coroutine and reports through a callback rather than a return value, either through
 * launchOnMain here or through the forwarded function.
 */
package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import com.dorvobex.purplesdk.sdknums.PSSortOption
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.searchAndSort as extSearchAndSort
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.searchAndSortByCategory as extSearchAndSortByCategory
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.searchAndSortByCategoryCount as extSearchAndSortByCategoryCount
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.searchAndSortByCategoryCatchup as extSearchAndSortByCategoryCatchup
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.searchAndSortByCategoryCountCatchup as extSearchAndSortByCategoryCountCatchup
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.searchAndSortByCategoryPage as extSearchAndSortByCategoryPage
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.searchAndSortByCategoryPageCatchup as extSearchAndSortByCategoryPageCatchup
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.searchAndSortByFavorite as extSearchAndSortByFavorite
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.searchAndSortCatchup as extSearchAndSortCatchup
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.searchAndSortCount as extSearchAndSortCount
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.searchAndSortPage as extSearchAndSortPage
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.searchCategory as extSearchCategory
import com.dorvobex.purplesdk.sdkdatabase.dao_builder.searchCategoryCatchup as extSearchCategoryCatchup

/*
 * The search helpers the live and movie builders hand their searches to (run on the builder's
 * scope): each runs the matching search of the builder's file-level functions, which query the
 * DAO and answer on the main thread. The builder's own same-named methods would shadow those
 * functions, so they are reached here under other names.
 */

internal suspend fun searchAndSortChannels(
    searchQuery: String, sortOption: PSSortOption?, builder: LiveTvDaoBuilder, onDbOperation: (List<LiveChannelModel>?) -> Unit
) = builder.extSearchAndSort(searchQuery, sortOption, onDbOperation)

/**
 * The forwarded function's callback may receive null; the lambda turns that into an empty list, so
 * callers of this helper always get a non-null List.
 */
internal suspend fun runSearchAndSortByFavorite(
    searchQuery: String, sortOption: PSSortOption, builder: LiveTvDaoBuilder, onDbOperation: (List<LiveChannelModel>) -> Unit
) = builder.extSearchAndSortByFavorite(searchQuery, sortOption) { onDbOperation(it.orEmpty()) }

internal suspend fun runSearchAndSortCount(
    searchQuery: String, sortOption: PSSortOption, builder: LiveTvDaoBuilder, onDbOperation: (Long) -> Unit
) = builder.extSearchAndSortCount(searchQuery, sortOption, onDbOperation)

internal suspend fun runSearchAndSortCatchup(
    searchQuery: String, sortOption: PSSortOption, builder: LiveTvDaoBuilder, onDbOperation: (List<LiveChannelModel>) -> Unit
) = builder.extSearchAndSortCatchup(searchQuery, sortOption) { onDbOperation(it.orEmpty()) }

/**
 * Counts TV-archive (catch-up) channel rows matching searchQuery by calling the DAO directly
 * instead of forwarding.
 */
internal suspend fun runSearchAndSortCountCatchup(
    searchQuery: String, sortOption: PSSortOption, builder: LiveTvDaoBuilder, onDbOperation: (Long) -> Unit
) {
    // Wraps the text in % on both sides, so "news" becomes "%news%", the pattern shape for
    // matching it anywhere in the name.
    val q = "%$searchQuery%"
    val dao = builder.psDatabase.liveChannelDao()
    // uid is passed to every query so the DAO can restrict it to this builder's connection.
    val uid = builder.connectionModel.uid
    // Picks the DAO count query by sort order. DEFAULT and RELEASE_DATE have no branch of their
    // own and fall to else, so RELEASE_DATE runs countTvArchiveByName. A null count from the DAO
    // is reported as 0L.
    val count = when (sortOption) {
        PSSortOption.AtoZ -> dao.countTvArchiveByNameAsc(uid, q)
        PSSortOption.ZtoA -> dao.countTvArchiveByNameDesc(uid, q)
        PSSortOption.RECENTLY_ADDED -> dao.countTvArchiveByNameAdded(uid, q)
        else -> dao.countTvArchiveByName(uid, q)
    } ?: 0L
    // Only the hand-off to the callback goes through launchOnMain; the query itself already ran
    // above, in the caller's coroutine.
    launchOnMain { onDbOperation(count) }
}

/**
 * Pages through live channels matching searchQuery. page and pageSize are handed to the DAO in the
 * order (pageSize, page), so keep that order when either signature changes.
 */
internal suspend fun runSearchAndSortPage(
    searchQuery: String, sortOption: PSSortOption, builder: LiveTvDaoBuilder, page: Int, pageSize: Int,
    onDbOperation: (List<LiveChannelModel>) -> Unit
) {
    val q = "%$searchQuery%"
    val dao = builder.psDatabase.liveChannelDao()
    val uid = builder.connectionModel.uid
    // Uses the same sort mapping as the count above: AtoZ, ZtoA and RECENTLY_ADDED each have their
    // own paged query, anything else uses the NumPaged one, and a null list becomes empty.
    val list = when (sortOption) {
        PSSortOption.AtoZ -> dao.searchChannelsByNameAscPaged(uid, q, pageSize, page)
        PSSortOption.ZtoA -> dao.searchChannelsByNameDescPaged(uid, q, pageSize, page)
        PSSortOption.RECENTLY_ADDED -> dao.searchChannelsByNameAddedPaged(uid, q, pageSize, page)
        else -> dao.searchChannelsByNameNumPaged(uid, q, pageSize, page)
    }.orEmpty()
    launchOnMain { onDbOperation(list) }
}

/**
 * Its when mirrors runSearchAndSortPage branch for branch but reads the TV-archive queries. A sort
 * option added to one needs the same branch in the other to keep live and catch-up lists ordered
 * alike.
 */
internal suspend fun runSearchAndSortPageCatchup(
    searchQuery: String, sortOption: PSSortOption, builder: LiveTvDaoBuilder, page: Int, pageSize: Int,
    onDbOperation: (List<LiveChannelModel>) -> Unit
) {
    val q = "%$searchQuery%"
    val dao = builder.psDatabase.liveChannelDao()
    val uid = builder.connectionModel.uid
    val list = when (sortOption) {
        PSSortOption.AtoZ -> dao.searchTvArchiveByNameAscPaged(uid, q, pageSize, page)
        PSSortOption.ZtoA -> dao.searchTvArchiveByNameDescPaged(uid, q, pageSize, page)
        PSSortOption.RECENTLY_ADDED -> dao.searchTvArchiveByNameAddedPaged(uid, q, pageSize, page)
        else -> dao.searchTvArchiveByNameNumPaged(uid, q, pageSize, page)
    }.orEmpty()
    launchOnMain { onDbOperation(list) }
}

/**
 * Takes page before pageSize but forwards them in the order (pageSize, page). The caller-facing
 * order and the forwarded order differ, so check both when editing either.
 */
internal suspend fun runSearchAndSortByCategoryPage(
    searchQuery: String, sortOption: PSSortOption, builder: LiveTvDaoBuilder, categoryId: String, page: Int, pageSize: Int,
    onDbOperation: (List<LiveChannelModel>) -> Unit
) = builder.extSearchAndSortByCategoryPage(searchQuery, sortOption, categoryId, pageSize, page) { onDbOperation(it.orEmpty()) }

/**
 * Same argument reordering as the helper above, for the catch-up category page.
 */
internal suspend fun runSearchAndSortByCategoryPageCatchup(
    searchQuery: String, sortOption: PSSortOption, builder: LiveTvDaoBuilder, categoryId: String, page: Int, pageSize: Int,
    onDbOperation: (List<LiveChannelModel>) -> Unit
) = builder.extSearchAndSortByCategoryPageCatchup(searchQuery, sortOption, categoryId, pageSize, page) { onDbOperation(it.orEmpty()) }

internal suspend fun runSearchAndSortByCategoryCountCatchup(
    searchQuery: String, sortOption: PSSortOption, builder: LiveTvDaoBuilder, categoryId: String, onDbOperation: (Long) -> Unit
) = builder.extSearchAndSortByCategoryCountCatchup(searchQuery, sortOption, categoryId, onDbOperation)

/**
 * Takes no sort option, so the results come in whatever order the forwarded search gives.
 */
internal suspend fun runSearchCategory(searchQuery: String, builder: LiveTvDaoBuilder, onDbOperation: (List<LiveChannelModel>) -> Unit) =
    builder.extSearchCategory(searchQuery, onDbOperation)

internal suspend fun runSearchCategoryCatchup(searchQuery: String, builder: LiveTvDaoBuilder, onDbOperation: (List<LiveChannelModel>) -> Unit) =
    builder.extSearchCategoryCatchup(searchQuery, onDbOperation)

/**
 * The movie helpers, down to searchAndSortByFavoriteOnDb, pass the callback as it is. Because its
 * List type is non-null, the forwarded function itself must hand over a non-null list.
 */
internal suspend fun searchAndSortOnDb(
    searchQuery: String, sortOption: PSSortOption, builder: VodDaoBuilder, onDbOperation: (List<VodModel>) -> Unit
) = builder.extSearchAndSort(searchQuery, sortOption, onDbOperation)

internal suspend fun searchAndSortCountOnDb(
    searchQuery: String, sortOption: PSSortOption, builder: VodDaoBuilder, onDbOperation: (Long) -> Unit
) = builder.extSearchAndSortCount(searchQuery, sortOption, onDbOperation)

/**
 * Unlike the live page helpers, pageSize comes before pageIndex here and is forwarded in that same
 * order.
 */
internal suspend fun searchAndSortPageOnDb(
    searchQuery: String, sortOption: PSSortOption, builder: VodDaoBuilder, pageSize: Int, pageIndex: Int,
    onDbOperation: (List<VodModel>) -> Unit
) = builder.extSearchAndSortPage(searchQuery, sortOption, pageSize, pageIndex, onDbOperation)

internal suspend fun searchAndSortByCategoryOnDb(
    searchQuery: String, sortOption: PSSortOption, builder: VodDaoBuilder, categoryId: String, onDbOperation: (List<VodModel>) -> Unit
) = builder.extSearchAndSortByCategory(searchQuery, sortOption, categoryId, onDbOperation)

internal suspend fun searchAndSortByCategoryCountOnDb(
    searchQuery: String, sortOption: PSSortOption, builder: VodDaoBuilder, categoryId: String, onDbOperation: (Long) -> Unit
) = builder.extSearchAndSortByCategoryCount(searchQuery, sortOption, categoryId, onDbOperation)

internal suspend fun searchAndSortByCategoryPageOnDb(
    searchQuery: String, sortOption: PSSortOption, builder: VodDaoBuilder, categoryId: String, pageSize: Int, pageIndex: Int,
    onDbOperation: (List<VodModel>) -> Unit
) = builder.extSearchAndSortByCategoryPage(searchQuery, sortOption, categoryId, pageSize, pageIndex, onDbOperation)

internal suspend fun searchAndSortByFavoriteOnDb(
    searchQuery: String, sortOption: PSSortOption, builder: VodDaoBuilder, onDbOperation: (List<VodModel>) -> Unit
) = builder.extSearchAndSortByFavorite(searchQuery, sortOption, onDbOperation)

/**
 * These three live helpers keep nullable callback types, so a null from the forwarded function
 * reaches the caller unchanged, unlike the orEmpty-wrapped run helpers above.
 */
internal suspend fun searchAndSortChannelsByCategory(
    searchQuery: String, sortOption: PSSortOption, builder: LiveTvDaoBuilder, categoryId: String,
    onDbOperation: (List<LiveChannelModel>?) -> Unit
) = builder.extSearchAndSortByCategory(searchQuery, sortOption, categoryId, onDbOperation)

internal suspend fun searchAndSortChannelsByCategoryCatchup(
    searchQuery: String, sortOption: PSSortOption, builder: LiveTvDaoBuilder, categoryId: String,
    onDbOperation: (List<LiveChannelModel>?) -> Unit
) = builder.extSearchAndSortByCategoryCatchup(searchQuery, sortOption, categoryId, onDbOperation)

/**
 * The count reaches the callback as Long?, so a null count is passed on as null rather than
 * replaced by 0L the way runSearchAndSortCountCatchup does.
 */
internal suspend fun searchAndSortChannelsByCategoryCount(
    searchQuery: String, sortOption: PSSortOption, builder: LiveTvDaoBuilder, categoryId: String,
    onDbOperation: (Long?) -> Unit
) = builder.extSearchAndSortByCategoryCount(searchQuery, sortOption, categoryId, onDbOperation)
