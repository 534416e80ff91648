package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdknums.PSSortOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Runs every query and update on the injected scope and reports back through a callback, so each
 * public method returns before the database work is done. Each call starts its own coroutine, and
 * nothing here orders separate calls, so their callbacks may arrive in any order.
 */
class LiveTvDaoBuilder(
    private val scope: CoroutineScope,
    private val psDatabase: PSDatabase,
    private val connectionModel: ConnectionInfoModel
) {

    /**
     * Updates the category name.
     *
     * @param name The new name of the category.
     * @param categoryID The ID of the category to update.
     * @param onDbOperation A callback to notify when the database operation is complete.
     */
    fun updateCategoryName(
        name: String,
        categoryID: String,
        onDbOperation: () -> Unit,
    ) {
        scope.launch {
            // Unlike the favourite and archive updates, this passes no connection uid, only the
            // category name and id.
            psDatabase.epgDescriptionDao.updateCategoryName(
                category_name = name,
                category_id = categoryID
            )
            // Runs only after the DAO call returns normally. If the update throws, this line is
            // never reached and the caller gets no callback.
            launchOnMain {
                onDbOperation.invoke()
            }
        }
    }

    /**
     * Searches for a query and sorts it based on the provided sort option, with pagination.
     *
     * @param searchQuery The query to search for.
     * @param sortOption The sort option to apply.
     * @param page The page number to retrieve.
     * @param pageSize The number of items per page.
     * @param onDbOperation A callback to notify when the pagination operation is complete, receiving the list of items found for that page.
     */
    fun searchAndSortPage(
        searchQuery: String,
        sortOption: PSSortOption,
        page: Int,
        pageSize: Int,
        onDbOperation: (List<LiveChannelModel>) -> Unit,
    ) {
        scope.launch {
            // Inside launch, a bare `this` is the CoroutineScope, so the label is needed to pass
            // this builder to the helper. Page and size go through unchanged; no range check is
            // made here.
            runSearchAndSortPage(searchQuery, sortOption, this@LiveTvDaoBuilder, page, pageSize, onDbOperation)
        }
    }

    /**
     * Counts the number of search and sort results for live channels.
     *
     * @param searchQuery The query to search for.
     * @param sortOption The sort option to apply.
     * @param onDbOperation A callback to notify when the database operation is complete, receiving the total number of items found.
     */
    fun searchAndSortCount(
        searchQuery: String,
        sortOption: PSSortOption,
        onDbOperation: (Long) -> Unit,
    ) {
        scope.launch {
            // The sort option is passed to a count as well, which keeps the call shape the same as
            // the paged search.
            runSearchAndSortCount(searchQuery, sortOption, this@LiveTvDaoBuilder, onDbOperation)
        }
    }

    /**
     * Updates the favorite status of a live channel.
     *
     * @param streamId The ID of the stream.
     * @param isFavourite True if the channel is now a favorite, false otherwise.
     * @param names The name of the channel.
     * @param onDbOperation A callback to notify when the update is complete.
     */
    fun updateFavouriteLiveChannel(
        streamId: String,
        isFavourite: Boolean,
        names: String,
        onDbOperation: () -> Unit,
    ) {
        scope.launch {
            // Scoped to the connection's uid, so the same stream id under another connection is
            // passed a different key.
            psDatabase.epgDescriptionDao.updateFavouriteByStreamId(
                connectionModel.uid, streamId, isFavourite, names
            )
            launchOnMain {
                onDbOperation.invoke()
            }
        }
    }

    /**
     * Searches for favorite live channels.
     *
     * @param searchQuery The query to search for.
     * @param sortOption The sort option to apply.
     * @param onDbOperation A callback to notify when the database operation is complete, receiving the list of favorite channels found.
     */
    fun searchAndSortByFavorite(
        searchQuery: String,
        sortOption: PSSortOption,
        onDbOperation: (List<LiveChannelModel>) -> Unit,
    ) {
        scope.launch {
            // Takes no page or size, so the callback receives the whole list in one call.
            runSearchAndSortByFavorite(searchQuery, sortOption, this@LiveTvDaoBuilder, onDbOperation)
        }
    }

    /**
     * Updates the archive status of a live channel.
     *
     * @param streamId The ID of the stream.
     * @param isArchive True if the channel is archived, false otherwise.
     * @param names The name of the channel.
     * @param onDbOperation A callback to notify when the update is complete.
     */
    fun updateArchiveLiveChannelIndividual(
        streamId: String,
        isArchive: Boolean,
        names: String,
        onDbOperation: () -> Unit,
    ) {
        scope.launch {
            psDatabase.epgDescriptionDao.updateChannelArchiveFlag(
                connectionModel.uid, streamId, isArchive, names
            )
            launchOnMain {
                onDbOperation.invoke()
            }
        }
    }

    /**
     * Searches for a query.
     *
     * @param searchQuery The query to search for.
     * @param onDbOperation A callback to notify when the database operation is complete, receiving the list of channels found.
     */
    fun searchCategory(
        searchQuery: String,
        onDbOperation: (List<LiveChannelModel>) -> Unit
    ) {
        scope.launch {
            runSearchCategory(searchQuery, this@LiveTvDaoBuilder, onDbOperation)
        }
    }

    /**
     * Counts the number of total channels that belong to a specific category.
     *
     * @param category_id The ID of the category to count channels for.
     * @param onDbOperation A callback receiving the count of total channels in the specified category.
     */
    fun totalChannelCountByCategory(category_id: String, onDbOperation: (Int) -> Unit) {
        scope.launch {
            // Takes only the category id, with no connection uid. The count arrives as an Int,
            // while the search counts arrive as a Long.
            val channelCount = psDatabase.epgDescriptionDao.countChannelsInCategory(category_id)
            // The count is read before launchOnMain is called, so the callback gets the finished
            // value and not a pending query.
            launchOnMain {
                onDbOperation.invoke(channelCount)
            }
        }
    }

    /**
     * Searches for a query and sorts it based on the provided sort option, without pagination for catchup services.
     *
     * @param searchQuery The query to search for.
     * @param sortOption The sort option to apply.
     * @param onDbOperation A callback to notify when the database operation is complete, receiving the list of catchup items found.
     */
    fun searchAndSortCatchup(
        searchQuery: String,
        sortOption: PSSortOption,
        onDbOperation: (List<LiveChannelModel>) -> Unit,
    ) {
        scope.launch {
            // Takes no page or size, so the full catchup result comes back in one list. Pair it
            // with the count call only if the totals must match.
            runSearchAndSortCatchup(searchQuery, sortOption, this@LiveTvDaoBuilder, onDbOperation)
        }
    }

    /**
     * Counts the number of search and sort results for catchup live channels.
     *
     * @param searchQuery The query to search for.
     * @param sortOption The sort option to apply.
     * @param onDbOperation A callback to notify when the database operation is complete, receiving the total number of catchup items found.
     */
    fun searchAndSortCountCatchup(
        searchQuery: String,
        sortOption: PSSortOption,
        onDbOperation: (Long) -> Unit,
    ) {
        scope.launch {
            runSearchAndSortCountCatchup(searchQuery, sortOption, this@LiveTvDaoBuilder, onDbOperation)
        }
    }

    /**
     * Searches for a query and sorts it based on the provided sort option, with pagination for catchup services.
     *
     * @param searchQuery The query to search for.
     * @param sortOption The sort option to apply.
     * @param page The page number to retrieve.
     * @param pageSize The number of items per page.
     * @param onDbOperation A callback to notify when the pagination operation is complete, receiving the list of catchup items found for that page.
     */
    fun searchAndSortPageCatchup(
        searchQuery: String,
        sortOption: PSSortOption,
        page: Int,
        pageSize: Int,
        onDbOperation: (List<LiveChannelModel>) -> Unit,
    ) {
        scope.launch {
            runSearchAndSortPageCatchup(searchQuery, sortOption, this@LiveTvDaoBuilder, page, pageSize, onDbOperation)
        }
    }

    /**
     * Searches for a query within a category and sorts it based on the provided sort option, with pagination.
     *
     * @param categoryId The ID of the category to search within.
     * @param searchQuery The query to search for.
     * @param sortOption The sort option to apply.
     * @param page The page number to retrieve.
     * @param pageSize The number of items per page.
     * @param onDbOperation A callback to notify when the pagination operation is complete, receiving the list of items found for that page in the specified category.
     */
    fun searchAndSortByCategoryPage(
        categoryId: String,
        searchQuery: String,
        sortOption: PSSortOption,
        page: Int,
        pageSize: Int,
        onDbOperation: (List<LiveChannelModel>) -> Unit,
    ) {
        scope.launch {
            // The helper takes categoryId after the builder, not first as in this method's
            // signature. Both are Strings, so swapping them would still compile.
            runSearchAndSortByCategoryPage(searchQuery, sortOption, this@LiveTvDaoBuilder, categoryId, page, pageSize, onDbOperation)
        }
    }

    /**
     * Counts the number of search and sort results for live channels within a specific category, for catchup services.
     *
     * @param categoryId The ID of the category to search within.
     * @param searchQuery The query to search for.
     * @param sortOption The sort option to apply.
     * @param onDbOperation A callback to notify when the database operation is complete, receiving the total number of catchup items found in the category.
     */
    fun searchAndSortByCategoryCountCatchup(
        categoryId: String,
        searchQuery: String,
        sortOption: PSSortOption,
        onDbOperation: (Long) -> Unit,
    ) {
        scope.launch {
            // As with the paged category search, categoryId moves behind the builder argument.
            // Keep the order when editing, since the compiler will not catch a swap.
            runSearchAndSortByCategoryCountCatchup(searchQuery, sortOption, this@LiveTvDaoBuilder, categoryId, onDbOperation)
        }
    }

    /**
     * Searches for a query within a category and sorts it based on the provided sort option, with pagination for catchup services.
     *
     * @param categoryId The ID of the category to search within.
     * @param searchQuery The query to search for.
     * @param sortOption The sort option to apply.
     * @param page The page number to retrieve.
     * @param pageSize The number of items per page.
     * @param onDbOperation A callback to notify when the pagination operation is complete, receiving the list of catchup items found for that page in the specified category.
     */
    fun searchAndSortByCategoryPageCatchup(
        categoryId: String,
        searchQuery: String,
        sortOption: PSSortOption,
        page: Int,
        pageSize: Int,
        onDbOperation: (List<LiveChannelModel>) -> Unit,
    ) {
        scope.launch {
            // Same argument order as the non-catchup category page call, with categoryId placed
            // after the builder.
            runSearchAndSortByCategoryPageCatchup(searchQuery, sortOption, this@LiveTvDaoBuilder, categoryId, page, pageSize, onDbOperation)
        }
    }

    /**
     * Searches for a query for catchup services.
     *
     * @param searchQuery The query to search for.
     * @param onDbOperation A callback to notify when the database operation is complete, receiving the list of catchup channels found.
     */
    fun searchCategoryCatchup(
        searchQuery: String,
        onDbOperation: (List<LiveChannelModel>) -> Unit
    ) {
        scope.launch {
            runSearchCategoryCatchup(searchQuery, this@LiveTvDaoBuilder, onDbOperation)
        }
    }
}
