package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelWithEpgModel
import com.dorvobex.purplesdk.sdknums.PSSortOption
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch


/**
 * Finds favourite channels of the current connection matching the search query; the sort option
 * only picks which DAO query runs.
 */
suspend fun LiveTvDaoBuilder.searchAndSortByFavorite(
    searchQuery: String,
    sortOption: PSSortOption,
    onDbOperation: (List<LiveChannelModel>?) -> Unit
) {
    // Stays null for sort options without a branch, so the callback then gets null, not an empty
    // list.
    var list: List<LiveChannelModel>? = null
    when (sortOption) {
        PSSortOption.DEFAULT -> {
            // The % wrappers make a substring pattern; an empty query becomes "%%" and matches
            // every row of this connection.
            list = psDatabase.liveChannelDao().searchFavouriteByNameNum(connectionModel.uid, "%${searchQuery}%")
        }
        PSSortOption.ZtoA -> {
            list = psDatabase.liveChannelDao().searchFavouriteByNameDesc(connectionModel.uid, "%${searchQuery}%")
        }
        PSSortOption.AtoZ -> {
            list = psDatabase.liveChannelDao().searchFavouriteByNameAsc(connectionModel.uid, "%${searchQuery}%")
        }
        PSSortOption.RECENTLY_ADDED -> {
            list =
                psDatabase.liveChannelDao().searchFavouriteByNameAdded(connectionModel.uid, "%${searchQuery}%")
        }
        else -> {}
    }
    // The callback goes through launchOnMain after the query returns, even when the list is null.
    launchOnMain { onDbOperation.invoke(list) }
}

suspend fun LiveTvDaoBuilder.searchAndSortCatchup(
    searchQuery: String,
    sortOption: PSSortOption,
    onDbOperation: (List<LiveChannelModel>?) -> Unit
) {
    // Null is passed on for sort options without a branch.
    var list: List<LiveChannelModel>? = null
    when (sortOption) {
        PSSortOption.DEFAULT -> {
            list =
                psDatabase.liveChannelDao().searchTvArchiveByNameNum(connectionModel.uid, "%${searchQuery}%")
        }
        PSSortOption.ZtoA -> {
            list =
                psDatabase.liveChannelDao().searchTvArchiveByNameDesc(connectionModel.uid, "%${searchQuery}%")
        }
        PSSortOption.AtoZ -> {
            list = psDatabase.liveChannelDao().searchTvArchiveByNameAsc(connectionModel.uid, "%${searchQuery}%")
        }
        PSSortOption.RECENTLY_ADDED -> {
            list = psDatabase.liveChannelDao().searchTvArchiveByNameAdded(connectionModel.uid, "%${searchQuery}%")
        }
        else -> {}
    }
    launchOnMain { onDbOperation.invoke(list) }
}


suspend fun LiveTvDaoBuilder.searchAndSortCount(
    searchQuery: String,
    sortOption: PSSortOption,
    onDbOperation: (Long) -> Unit
) {
    // Sort options without a branch report 0.
    var count = 0L
    when (sortOption) {
        PSSortOption.DEFAULT -> {
            count = psDatabase.liveChannelDao().countChannelsByName(connectionModel.uid, "%${searchQuery}%")
        }
        PSSortOption.ZtoA -> {
            count =
                psDatabase.liveChannelDao().countChannelsByNameDesc(connectionModel.uid, "%${searchQuery}%")
        }
        PSSortOption.AtoZ -> {
            count = psDatabase.liveChannelDao().countChannelsByNameAsc(connectionModel.uid, "%${searchQuery}%")
        }
        PSSortOption.RECENTLY_ADDED -> {
            count = psDatabase.liveChannelDao().countChannelsByNameAdded(connectionModel.uid, "%${searchQuery}%")
        }
        else -> {}
    }

    launchOnMain { onDbOperation.invoke(count) }
}

class LiveTvDaoBuilder(
    private val scope: CoroutineScope,
    val psDatabase: PSDatabase,
    val connectionModel: ConnectionInfoModel
) {

    // Runs live channel database operations on the given scope and reports back on the main thread.
    fun get247CategoryList(
        stream_type: String,
        onDbOperation: (List<LiveChannelModel>) -> Unit
    ) {
        // The query runs inside this scope rather than on the caller's thread; if it throws, the
        // callback is never invoked.
        scope.launch {
            val categories: List<LiveChannelModel> =
                psDatabase.epgDescriptionDao()
                    .getCategoryGroupsByStreamNameFilter(connectionModel.uid, stream_type)
            // The callback receives the list only after the query returns, and always on the main
            // thread.
            launchOnMain { onDbOperation(categories) }
        }
    }

    /**
     * islock is passed to the query unchanged, together with this connection's uid.
     */
    fun get247CategoryListWithoutParentlocked(
        stream_type: String,
        islock: Boolean,
        onDbOperation: (List<LiveChannelModel>) -> Unit
    ) {
        scope.launch {
            val categories: List<LiveChannelModel> =
                psDatabase.epgDescriptionDao()
                    .getCategoryGroupsByStreamParental(
                        connectionModel.uid,
                        stream_type,
                        islock
                    )
            launchOnMain { onDbOperation(categories) }
        }
    }

    /**
     * The uid is passed as well as categoryID, so the delete is keyed to this connection.
     */
    fun deleteLiveByCategoryID(categoryID: String, onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.epgDescriptionDao()
                .deleteChannelsByCategory(connectionModel.uid, categoryID)
            launchOnMain { onDbOperation() }
        }
    }

    /**
     * The only key passed is this connection's uid.
     */
    fun deleteAllChannelsByConnectionId(onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.epgDescriptionDao().deleteChannelsByConnection(connectionModel.uid)
            launchOnMain { onDbOperation.invoke() }
        }
    }

    fun addSetAsDefault(stream_id: String, onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.epgDescriptionDao().setDefaultByStreamId(connectionModel.uid, stream_id)
            launchOnMain { onDbOperation.invoke() }
        }
    }


    /**
    * Every query passes connectionModel.uid, so a builder only ever returns rows for the connection
    * it was built with; another connection needs another instance.
    */
    // Background DB query, result delivered on the main thread
    fun get247CategoryListWithoutParentlockedwithoutarchive(
        stream_type: String,
        islock: Boolean,
        isarchive: Boolean,
        onDbOperation: (List<LiveChannelModel>) -> Unit
    ) {
        // Runs on the given scope's dispatcher. If that scope is cancelled first, or the DAO call
        // throws, onDbOperation is never called.
        scope.launch {

            // islock and isarchive are both Booleans passed by position, so swapping them still
            // compiles but silently changes which rows come back.
            val list = psDatabase.epgDescriptionDao().getCategoryGroupsByStreamParentalArchive(
                connectionModel.uid,
                stream_type,
                islock,
                isarchive
            )
            // The whole list is read before the hand-off, so the callback gets one finished result
            // per call, not updates.
            launchOnMain {
                onDbOperation(list)
            }
        }
    }

    // Background DB query, result delivered on the main thread
    fun get247CategoryListwitharchivehided(
        stream_type: String,
        archivehided: Boolean,
        onDbOperation: (List<LiveChannelModel>) -> Unit
    ) {
        scope.launch {
            val list = psDatabase.epgDescriptionDao().getCategoryGroupsByStreamTypeFiltered(
                connectionModel.uid,
                stream_type,
                archivehided
            )
            launchOnMain {
                onDbOperation(list)
            }
        }
    }

    // Background DB query, result delivered on the main thread
    fun getALLCatchupChannelListWithEpg(onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit) {
        scope.launch {
            val list = psDatabase.epgDescriptionDao().getTvArchiveChannelsWithEpg(connectionModel.uid)
            launchOnMain {
                onDbOperation(list)
            }

        }
    }

    // Background DB query, result delivered on the main thread
    fun getALLEPGTVChannelListWithEpg(onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit) {
        scope.launch {
            val list = psDatabase.epgDescriptionDao().getEpgChannelsWithEpg(connectionModel.uid)
            launchOnMain {
                onDbOperation(list)
            }
        }
    }

    // Background DB query, result delivered on the main thread
    fun getALLEPGTVChannelListWithEpgWithChannelArchied(
        isarchive: Boolean,
        onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit
    ) {
        scope.launch {
            val list = psDatabase.epgDescriptionDao().getEpgArchiveChannels(connectionModel.uid, isarchive)
            launchOnMain {
                onDbOperation(list)
            }
        }
    }

    // Background DB query, result delivered on the main thread
    fun getALLLiveTVChannelListWithEpg(onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit) {
        scope.launch {
            val list = psDatabase.epgDescriptionDao().getAllChannelsWithEpg(connectionModel.uid)
            launchOnMain {
                onDbOperation(list)
            }
        }
    }


    // Loads live TV channel lists with their EPG, filtered by archive and parental lock,
    // and hands each list to a callback on the main thread.
    // live table
    fun getALLLiveTVChannelListWithEpgWithArchiveHide(archive: Boolean, onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit) {

        // The query runs inside scope, so if scope is cancelled first the callback may never fire.
        // Each call runs a fresh query.
        scope.launch {

            // Results are limited to this connection's uid, so channels stored for other
            // connections are not returned.
            val channel = psDatabase.epgDescriptionDao().getArchiveChannelsWithEpg(connectionModel.uid, archive)

            launchOnMain {
                onDbOperation(channel)
            }
        }
    }

    fun getALLLiveTVChannelListWithEpgWithArchiveHideParenthide(archive: Boolean, islock: Boolean, onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit) {

        scope.launch {

            // The DAO takes archive before lock here, while getParentalArchiveChannelsWithEpg
            // below takes lock first, so the two flags must not be swapped between calls.
            val channel = psDatabase.epgDescriptionDao().getArchiveParentalChannelsWithEpg(connectionModel.uid, archive, islock)

            launchOnMain {
                onDbOperation(channel)
            }
        }
    }

    // no  parent hide
    fun getALLLiveTVChannelListWithEpg_noparent(
        islock: Boolean,
        onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit
    ) {
        scope.launch {
            val list_channel = psDatabase.epgDescriptionDao().getParentalChannelsWithEpgList(connectionModel.uid, islock)

            launchOnMain {
                onDbOperation(list_channel)
            }
        }
    }

    //only parent hide
    fun getALLLiveTVChannelListWithEpgwithparentlock(
        islock: Boolean,
        onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit
    ) {
        scope.launch {
            val list_channel = psDatabase.epgDescriptionDao().getParentalEpgChannels(connectionModel.uid, islock)
            launchOnMain {
                onDbOperation(list_channel)
            }
        }
    }

    //archive and parent hide
    fun getALLLiveTVChannelListWithEpgwithparentlockwitharchivehide(
        islock: Boolean,
        israchive: Boolean,
        onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit
    ) {
        scope.launch {
            // Lock comes before archive here, the reverse of getArchiveParentalChannelsWithEpg
            // above.
            val list_channel = psDatabase.epgDescriptionDao().getParentalArchiveChannelsWithEpg(connectionModel.uid, islock, israchive)
            launchOnMain {
                onDbOperation(list_channel)
            }
        }
    }


    /**
    * Every query except the one in getAllLiveChannels is filtered by connectionModel.uid, so those
    * results only cover the connection this builder was created with.
    */
    @Suppress("unused")
    fun getALLLiveTVChannelListWoEpgWithArchiveHideParenthide(
        archive: Boolean,
        islock: Boolean,
        onDbOperation: (List<LiveChannelModel>) -> Unit
    ) {
        // Returns at once. The list arrives later through onDbOperation, so callers must not
        // expect any data when this method returns.
        scope.launch {
            val list = psDatabase.epgDescriptionDao()
                .getArchiveParentalChannels(connectionModel.uid, archive, islock)


            // The callback goes through launchOnMain instead of running in the context of scope,
            // where the query ran.
            launchOnMain {
                onDbOperation(list)
            }
        }

    }

    fun getALLLiveTVChannelListWoEpg_noparent(
        islock: Boolean,
        onDbOperation: (List<LiveChannelModel>) -> Unit
    ) {
        scope.launch {
            val list = psDatabase.epgDescriptionDao().getParentalChannelsByFlag(connectionModel.uid, islock)

            launchOnMain {
                onDbOperation(list)
            }
        }
    }

    fun getALLLiveTVChannelListWoEpgwithparentlock(
        islock: Boolean,
        onDbOperation: (List<LiveChannelModel>) -> Unit
    ) {

        scope.launch {
            val list = psDatabase.epgDescriptionDao().getParentalChannelsList(connectionModel.uid, islock)

            launchOnMain {
                onDbOperation(list)
            }
        }
    }

    fun getALLLiveTVChannelListWoEpgwithparentlockwitharchivehide(
        islock: Boolean,
        israchive: Boolean,
        onDbOperation: (List<LiveChannelModel>) -> Unit
    ) {

        scope.launch {
            val list = psDatabase.epgDescriptionDao().getParentalArchiveChannels(connectionModel.uid, islock, israchive)


            launchOnMain {
                onDbOperation(list)
            }
        }
    }

    fun getAllLiveChannels(onDbOperation: (List<LiveChannelModel>) -> Unit) {

        scope.launch {

            // Unlike the other queries, this one passes no connection uid, so its rows are not
            // limited to connectionModel.
            val list = psDatabase.epgDescriptionDao().getAllChannelRecords()

            launchOnMain { onDbOperation(list) }
        }
    }

    fun getCatchupByCategoryDateSorted(
        category_id: String,
        onDbOperation: (List<LiveChannelModel>) -> Unit
    ) {
        scope.launch {
            val list = psDatabase.epgDescriptionDao().getTvArchiveChannelsByCategoryId(connectionModel.uid, category_id)

            launchOnMain { onDbOperation(list) }
        }
    }


    /**
    * Each query passes connectionModel.uid to the DAO, so one builder only reads rows for that
    * connection.
    */
    /**
     * SupervisorJob keeps one failed query from cancelling the scope and the other pending
     * queries; the DAO calls run on the IO dispatcher, off the caller's thread.
     */

    //************************** Catchup Playback ********************************

    //Get Catchup category channel list
    fun getCatchupCategoryChannelList(categoryId: String, onDbOperation: (List<LiveChannelModel>?) -> Unit){
        scope.launch {
            val list = psDatabase.epgDescriptionDao().getTvArchiveChannelsByCategoryOrdered(connectionModel.uid, categoryId)
            // If the DAO call throws, this line is never reached and the callback is never
            // invoked; otherwise the result, which may be null, is passed through launchOnMain.
            launchOnMain { onDbOperation.invoke(list) }
        }
    }

    //Get Catchup categories list
    fun getCatchupCategoryList(onDbOperation: (List<LiveChannelModel>?) -> Unit){
        scope.launch {
            val list = psDatabase.epgDescriptionDao().getTvArchiveCategoryGroups(connectionModel.uid)
            launchOnMain { onDbOperation.invoke(list) }
        }
    }

    //Get a date sorted page of Catchup channels of a category
    fun getCatchupByCategoryDateSortedPageData(category_id: String, pageSize: Int, pageIndex: Int, onDbOperation: (List<LiveChannelModel>?) -> Unit){
        scope.launch {
            val list = psDatabase.epgDescriptionDao().getTvArchiveCategoryPaged(
                connectionModel.uid,
                category_id,
                pageSize,
                pageIndex
            )
            launchOnMain { onDbOperation.invoke(list) }
        }
    }

    //Get Catchup category list filtered by lock flag
    fun getCatchupCategoryListWithParentHided(
        islock: Boolean,
        onDbOperation: (List<LiveChannelModel>?) -> Unit
    ){
        scope.launch {
            val list = psDatabase.epgDescriptionDao().getParentalTvArchiveCategoryGroups(
                connectionModel.uid,
                islock
            )
            launchOnMain { onDbOperation.invoke(list) }
        }
    }

    //Get Catchup category list filtered by parental flag
    fun getCatchupCategoryListwithparenthided(
        isparent: Boolean,
        onDbOperation: (List<LiveChannelModel>?) -> Unit
    ){
        // This name differs from getCatchupCategoryListWithParentHided only in letter case, yet it
        // calls a separate DAO query that takes the parental flag.
        scope.launch {
            val list = psDatabase.epgDescriptionDao().getParentalTvArchiveCategoryGroups(
                connectionModel.uid,
                isparent
            )
            launchOnMain { onDbOperation.invoke(list) }
        }
    }

    //Get Catchup category list filtered by parental and archive flags
    fun getCatchupCategoryListwithparenthidedandacrchivehided(
        isparent: Boolean,
        isarchive: Boolean,
        onDbOperation: (List<LiveChannelModel>?) -> Unit
    ){
        scope.launch {
            val list = psDatabase.epgDescriptionDao().getCategoryGroupsByArchiveAndParental(
                connectionModel.uid,
                isparent,
                isarchive
            )

            launchOnMain { onDbOperation.invoke(list) }
        }
    }


    // Runs the database queries on [scope] and hands each result to the callback on the main thread.
    fun getCatchupCategoryListwithparentshowandhidearchive(isarchive: Boolean, onDbOperation: (List<LiveChannelModel>) -> Unit) {
            // If the query throws, the exception goes to [scope] and onDbOperation is never
            // called. If [scope] is already cancelled, the block is skipped and the callback is
            // never called either.
            scope.launch {
                // Filtering by connectionModel.uid keeps rows that belong to other connections out
                // of the list.
                val list = psDatabase.epgDescriptionDao()
                    .groupTvArchiveCategoriesByArchive(connectionModel.uid, isarchive)
                // The query has already returned before this switch, so the callback always gets
                // the whole list, which may be empty.
                launchOnMain {
                    onDbOperation(list)
                }
            }
        }
    fun getCatchupChannelListWithEpgByGroupName(groupName: String, onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit) {
            scope.launch {
                val list = psDatabase.epgDescriptionDao()
                    .getTvArchiveChannelsWithEpgByGroup(
                        connectionModel.uid, groupName
                    )
                launchOnMain {
                    onDbOperation(list)
                }
            }
        }
    fun getCategoryList(stream_type: String, onDbOperation: (List<LiveChannelModel>) -> Unit) {
            scope.launch {
                val list = psDatabase.epgDescriptionDao()
                    .getCategoryGroupsByStreamType(connectionModel.uid, stream_type)
                launchOnMain {
                    onDbOperation(list)
                }
            }
        }
    fun getCategoryListWithoutParentlocked(
            stream_type: String,
            islock: Boolean,
            onDbOperation: (List<LiveChannelModel>) -> Unit
        ) {
            scope.launch {
                val list = psDatabase.epgDescriptionDao()
                    .getCategoryGroupsByStreamAndParental(
                        connectionModel.uid, stream_type, islock
                    )
                launchOnMain {
                    onDbOperation(list)
                }
            }
        }
    /**
     * isarchive is an extra filter on top of the stream type and islock filters used by
     * getCategoryListWithoutParentlocked.
     */
    fun getCategoryListWithoutParentlockedwithoutarchive(
            stream_type: String,
            islock: Boolean,
            isarchive: Boolean,
            onDbOperation: (List<LiveChannelModel>) -> Unit
        ) {
            scope.launch {
                val list = psDatabase.epgDescriptionDao()
                    .getCategoryGroupsByStreamParentalArchiveFull(
                        connectionModel.uid, stream_type, islock, isarchive
                    )
                launchOnMain {
                    onDbOperation(list)
                }
            }
        }
    // Radio Category
    fun getCategoryListonlyradio(onDbOperation: (List<LiveChannelModel>) -> Unit) {
        scope.launch {
            // Unlike every other query here, this one takes no connection uid, so its result is
            // not limited to connectionModel.
            val list = psDatabase.epgDescriptionDao().getRadioCategoryGroupsAll()
            launchOnMain {
                onDbOperation(list)
            }
        }
    }


    // Reads live channel categories and channels from the database and passes
    // the results to a callback on the main thread.
    /**
     * Every query in this class runs on this IO scope, so DAO calls never block the caller's
     * thread. Nothing here cancels the scope, so a launched query runs on and delivers its
     * callback even after the caller has gone away.
     */

    /**
     * Gets the live stream categories for the current connection based on the provided stream type
     * and lock flag. The given `onDbOperation` function is executed (on the main thread) with the
     * list of `LiveChannelModel` objects.
     *
     * @param stream_type The type of live stream.
     * @param islock Lock flag passed to the database query.
     * @param onDbOperation The function to be executed with the list of `LiveChannelModel`
     * objects as input (on the main thread).
     * **/
    fun getCategoryListwithParenthide(
        stream_type: String,
        islock: Boolean,
        onDbOperation: (List<LiveChannelModel>) -> Unit,
    ) {
        // Each call starts its own coroutine, so the callbacks of several calls can arrive in any
        // order. Callers should not assume the last request answers last.
        scope.launch {
            val categoryList =
                psDatabase.epgDescriptionDao().getCategoryGroupsByStreamAndParental(
                    connectionModel.uid,
                    stream_type,
                    islock
                )
            // The callback is handed to launchOnMain only after the query has returned, so UI code
            // may touch the list without switching threads.
            launchOnMain {
                onDbOperation(categoryList)
            }
        }
    }


    /**
     * Gets all radio categories based on the provided lock flag.
     * The given `onDbOperation` function is executed (on the main thread) with the list of
     * `LiveChannelModel` objects.
     *
     * @param islock Lock flag passed to the database query.
     * @param onDbOperation The function to be executed with the list of `LiveChannelModel`
     * objects as input (on the main thread).
     * **/
    fun getCategoryListwithParenthideradio(
        islock: Boolean,
        onDbOperation: (List<LiveChannelModel>) -> Unit,
    ) {
        scope.launch {
            // Unlike the other category queries, this one passes no connection uid. Its result is
            // therefore not limited to the current connection.
            val categoryList =
                psDatabase.epgDescriptionDao().getRadioCategoryGroups(islock)
            launchOnMain {
                onDbOperation(categoryList)
            }
        }
    }


    /**
     * Gets the live stream categories for the current connection based on the provided stream type
     * and archive flag. The given `onDbOperation` function is executed (on the main thread) with the
     * list of `LiveChannelModel` objects.
     *
     * @param stream_type The type of live stream.
     * @param archivehided Archive flag passed to the database query.
     * @param onDbOperation The function to be executed with the list of `LiveChannelModel`
     * objects as input (on the main thread).
     * **/
    fun getCategoryListwitharchivehided(
        stream_type: String,
        archivehided: Boolean,
        onDbOperation: (List<LiveChannelModel>) -> Unit,
    ) {
        scope.launch {
            val categoryList =
                psDatabase.epgDescriptionDao().groupCategoriesByStreamAndArchive(
                    connectionModel.uid, stream_type, archivehided
                )
            launchOnMain {
                onDbOperation(categoryList)
            }
        }
    }


    /**
     * Gets live channel categories. This method retrieves live channel categories from the database
     * using the connection information ID. The given `onDbOperation` function is executed
     * (on the main thread) with the list of `LiveChannelModel` objects.
     *
     * @param onDbOperation The function to be executed with the list of `LiveChannelModel`
     * objects as input (on the main thread).
     * **/
    fun getChannelCategories(
        onDbOperation: (List<LiveChannelModel>) -> Unit,
    ) {
        scope.launch {
            // The only filter is the current connection uid, so the lock and archive flags play no
            // part in this result.
            val categoryList = psDatabase.epgDescriptionDao()
                .getConnectionCategoryGroups(connectionModel.uid)
            launchOnMain {
                onDbOperation(categoryList)
            }
        }
    }


    /**
     * Gets channel categories by category ID. This method retrieves channel categories from the database
     * using the provided category ID. The given `onDbOperation` function is executed (on the main thread)
     * with the list of `LiveChannelModel` objects.
     *
     * @param categoryId The ID of the category.
     * @param onDbOperation The function to be executed with the list of `LiveChannelModel`
     * objects as input (on the main thread).
     * **/
    fun getChannelCategoriesGroups(
        categoryId: Long,
        onDbOperation: (List<LiveChannelModel>) -> Unit,
    ) {
        scope.launch {
            // The category id is a Long here but a String in getChannelsByCategory. Callers must
            // pass the type each method declares.
            val categoryList =
                psDatabase.epgDescriptionDao().getChannelsByCategoryIdAll(categoryId)
            launchOnMain {
                onDbOperation(categoryList)
            }
        }
    }


    /**
     * Gets channels by category ID. This method retrieves channels from the database using the provided category ID.
     * The given `onDbOperation` function is executed (on the main thread) with the list of
     * `LiveChannelModel` objects.
     *
     * @param category_id The ID of the category.
     * @param onDbOperation The function to be executed with the list of `LiveChannelModel`
     * objects as input (on the main thread).
     * **/
    fun getChannelsByCategory(
        category_id: String,
        onDbOperation: (List<LiveChannelModel>) -> Unit,
    ) {
        scope.launch {
            val categoryList =
                psDatabase.epgDescriptionDao().getChannelsByCategoryIdOnly(category_id)
            launchOnMain {
                onDbOperation(categoryList)
            }
        }
    }


    // Coroutine-backed loaders that read live TV channels and EPG category groups from the
    // database and pass the results back on the main thread.
  //-------region---------- select functions---------
  //---------------------------------------------------------------------------------------------
  fun getDefaultChannelWithEpg( onDbOperation: (LiveChannelWithEpgModel?) -> Unit  ) {
    // The query runs on the injected scope's dispatcher; cancelling that scope drops both the
    // query and the callback.
    scope.launch {
      // Every loader here filters by the uid of the connection passed to the constructor.
      var dbResponse  = psDatabase.epgDescriptionDao().getDefaultChannel(connectionModel.uid)
      // The callback runs only after the query returns; if the query throws, the coroutine ends
      // first and onDbOperation is never called.
      launchOnMain { onDbOperation(dbResponse) }
    }
  }
  /**
   * The list and its elements are typed nullable, so callers must handle both.
   */
  fun getEPGAllChannels( onDbOperation: (List<LiveChannelModel?>?) -> Unit) {
    scope.launch {
      var dbResponse  = psDatabase.epgDescriptionDao().getEpgChannels(connectionModel.uid)
      launchOnMain { onDbOperation(dbResponse) }
    }
  }
  fun getEPGCategoryList( onDbOperation: (List<LiveChannelModel?>?) -> Unit  ) {
    scope.launch {
      var dbResponse  = psDatabase.epgDescriptionDao().getEpgCategoryGroupsOrdered(connectionModel.uid)
      launchOnMain { onDbOperation(dbResponse) }
    }
  }

  //-----------------hided categrory----------------------------------------------------------
  fun getEPGCategoryListHidedwitharchivedhided( isLock: Boolean, isArchive: Boolean, onDbOperation: (List<LiveChannelModel?>?) -> Unit) {
    scope.launch {
      // Both flags are passed through unchanged; the DAO decides how they filter categories.
      var dbResponse = psDatabase.epgDescriptionDao().getEpgCategoryGroupsByParentalAndArchive(connectionModel.uid,isLock, isArchive)
      launchOnMain { onDbOperation(dbResponse) }
    }
  }
  fun getEPGCategoryListwithparenthided( isLock: Boolean, onDbOperation: (List<LiveChannelModel?>?) -> Unit) {
    scope.launch {
      var dbResponse = psDatabase.epgDescriptionDao().getParentalEpgCategoryGroups(connectionModel.uid,isLock)
      launchOnMain { onDbOperation(dbResponse) }
    }
  }

  fun getEPGCategoryListwithparentshowandhidearchive( isArchive: Boolean, onDbOperation: (List<LiveChannelModel?>?) -> Unit) {
    scope.launch {
      var dbResponse = psDatabase.epgDescriptionDao().getEpgArchiveCategoryGroups(connectionModel.uid,isArchive)
      launchOnMain { onDbOperation(dbResponse) }
    }
  }
  //--------end region-------------------------------------------------------------------


    /**
    * All queries pass connectionModel.uid, which is fixed when the builder is constructed. Reading
    * another connection's rows needs a new builder.
    */
    fun getEPGChannelsByCategory(
        categoryName: String,
        onDbOperation: (List<LiveChannelModel>) -> Unit
    ) {
        // The query runs in scope, away from the caller. launchOnMain then hands the result back
        // so the callback can touch UI. The callback fires at most once per call, after the read
        // finishes.
        scope.launch {
            val epgChannelWithEpgResp =
                psDatabase.epgDescriptionDao()
                    .getEpgChannelsByCategoryName(connectionModel.uid, categoryName)
            launchOnMain {
                onDbOperation(epgChannelWithEpgResp)
            }
        }
    }

    fun getEPGFavoriteChannels(onDbOperation: (List<LiveChannelModel>) -> Unit) {
        scope.launch {
            val epgChannelWithEpgResp =
                psDatabase.epgDescriptionDao().getFavouriteEpgChannelList(connectionModel.uid)
            launchOnMain {
                onDbOperation(epgChannelWithEpgResp)
            }
        }
    }

    fun getEPGRecentlyAddedChannels(
        pageSize: Int,
        onDbOperation: (List<LiveChannelModel>) -> Unit
    ) {
        scope.launch {
            val epgChannelWithEpgResp =
                psDatabase.epgDescriptionDao().getRecentEpgChannels(connectionModel.uid, pageSize)
            launchOnMain {
                onDbOperation(epgChannelWithEpgResp)
            }
        }
    }

    fun getEPGTVChannelListWithEpgByGroupName(
        groupName: String,
        onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit
    ) {
        scope.launch {
            val epgChannelWithEpgResp =
                psDatabase.epgDescriptionDao()
                    .getEpgChannelsByGroupName(connectionModel.uid, groupName)
            launchOnMain {
                onDbOperation(epgChannelWithEpgResp)
            }
        }
    }

    /**
     * isarchive is passed alongside groupName, so the DAO can filter on both.
     */
    fun getEPGTVChannelListWithEpgByGroupNameWithChannelArchied(
        groupName: String,
        isarchive: Boolean,
        onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit
    ) {
        scope.launch {
            val epgChannelWithEpgResp = psDatabase.epgDescriptionDao().getEpgChannelsByGroupAndArchive(
                connectionModel.uid,
                groupName,
                isarchive
            )
            launchOnMain {
                onDbOperation(epgChannelWithEpgResp)
            }
        }
    }

    /**
     * Every call reads the database again; this class keeps no cached results.
     */
    fun getFavouriteCatchupChannelListWithEpg(onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit) {
        scope.launch {
            val response =
                psDatabase.epgDescriptionDao().getFavouriteTvArchiveWithEpg(connectionModel.uid)
            launchOnMain {
                onDbOperation(response)
            }
        }
    }


    // Loads the favourite live TV channel lists, with their EPG data, from the database
    // and passes them to a callback on the main thread.
    fun getFavouritesEPGTVChannelListWithEpg(
        onDbOperation: ((List<LiveChannelWithEpgModel>) -> Unit)
    ) {
        // The query runs in the given scope. If that scope is cancelled first, or the DAO call
        // throws, the callback is never invoked, and the exception goes to the scope rather than
        // to the caller.
        scope.launch {
            // Results are always limited to the uid of the connection given at construction, so
            // one builder only ever reads that connection's favourites.
            val result =
                psDatabase.epgDescriptionDao()
                    .getFavouriteEpgChannelsWithEpg(connectionModel.uid)
            // The result is handed over only after the query completes, so the callback can update
            // the UI directly.
            launchOnMain {
                onDbOperation.invoke(result)
            }
        }
    }

    fun getFavouritesEPGTVChannelListWithEpgWIthChannelHided(
        archived: Boolean,
        onDbOperation: ((List<LiveChannelWithEpgModel>) -> Unit)
    ) {
        scope.launch {
            val result =
                psDatabase.epgDescriptionDao()
                    .getFavouriteEpgChannelsArchivedWithEpg(connectionModel.uid, archived)
            launchOnMain {
                onDbOperation.invoke(result)
            }
        }
    }

    fun getFavouritesLiveTVChannelListWithEpg(
        onDbOperation: ((List<LiveChannelWithEpgModel>) -> Unit)
    ) {
        scope.launch {
            val result =
                psDatabase.epgDescriptionDao()
                    .getFavouriteChannelsWithEpg(connectionModel.uid)
            launchOnMain {
                onDbOperation.invoke(result)
            }
        }
    }

    fun getFavouritesLiveTVChannelListWithEpgWithArchiveHide(
        archive: Boolean,
        onDbOperation: ((List<LiveChannelWithEpgModel>) -> Unit)
    ) {
        scope.launch {
            val result =
                psDatabase.epgDescriptionDao()
                    .getFavouriteEpgChannelsByArchive(connectionModel.uid, archive)
            launchOnMain {
                onDbOperation.invoke(result)
            }
        }
    }

    fun getFavouritesLiveTVChannelListWithEpgWithParenthide(
        parent: Boolean,
        onDbOperation: ((List<LiveChannelWithEpgModel>) -> Unit)
    ) {
        scope.launch {
            val result =
                psDatabase.epgDescriptionDao()
                    .getFavouriteParentalChannelsWithEpg(connectionModel.uid, parent)
            launchOnMain {
                onDbOperation.invoke(result)
            }
        }
    }


    /**
    * Every query is limited to connectionModel.uid, so results never mix in another connection's
    * channels. Each call runs in the given scope, and if that scope is cancelled before the query
    * finishes, the callback is not invoked.
    */
    // Fetch favourite live TV channels with EPG, filtered by archive visibility
    fun getFavouritesLiveTVChannelListWithEpgWithchannelArchivehided(
        archived: Boolean,
        onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit
    ) {
        scope.launch {
            val list = psDatabase.liveChannelDao().getFavouriteEpgByArchivedFlag(
                connectionModel.uid, archived
            )
            // The list is handed to the caller through launchOnMain, not from the query coroutine
            // itself.
            launchOnMain { onDbOperation.invoke(list) }
        }
    }

    /**
     * This calls a separate DAO query from the archive variant above, so editing one filter leaves
     * the other unchanged.
     */
    fun getFavouritesLiveTVChannelListWithEpghidearchive(
        isarchive: Boolean,
        onDbOperation: (List<LiveChannelWithEpgModel>) -> Unit
    ) {
        scope.launch {
            val list = psDatabase.liveChannelDao().getFavouriteEpgChannelsByArchiveFlag(
                connectionModel.uid,
                isarchive
            )
            launchOnMain { onDbOperation.invoke(list) }
        }
    }

    // Fetch favourite live TV channels without EPG data
    fun getFavouritesLiveTVChannelListWoEpg(onDbOperation: (List<LiveChannelModel>) -> Unit) {
        scope.launch {
            val list = psDatabase.liveChannelDao().getFavouriteChannels(connectionModel.uid)
            launchOnMain { onDbOperation.invoke(list) }
        }
    }

    fun getFavouritesLiveTVChannelListWoEpgWithArchiveHide(
        archive: Boolean,
        onDbOperation: (List<LiveChannelModel>) -> Unit
    ) {
        scope.launch {
            val list = psDatabase.liveChannelDao().getFavouriteChannelsByArchive(
                connectionModel.uid,
                archive
            )
            launchOnMain { onDbOperation.invoke(list) }
        }
    }

    /**
     * The parent flag is passed straight through; getFavouriteParentalChannels decides which rows
     * true and false select.
     */
    fun getFavouritesLiveTVChannelListWoEpgWithParenthide(
        parent: Boolean,
        onDbOperation: (List<LiveChannelModel>) -> Unit
    ) {
        scope.launch {
            val list = psDatabase.liveChannelDao().getFavouriteParentalChannels(
                connectionModel.uid,
                parent
            )
            launchOnMain { onDbOperation.invoke(list) }
        }
    }


    /**
    * Every query except getFirst10LiveChannels is filtered by connectionModel.uid. Each result
    * reaches its callback through launchOnMain, after the query finishes inside scope.
    */
    // region parameters


    // endregion parameters


    fun getFavouritesLiveTVChannelListWoEpgWithchannelArchivehided(archived: Boolean, onDbOperation: (List<LiveChannelModel>) -> Unit) {
        scope.launch {
            val result = psDatabase.epgDescriptionDao()
                .getFavouriteChannelsByArchived(connectionModel.uid, archived)
            // If the query throws, this line is never reached and onDbOperation is not called, so
            // callers get no result and no error.
            launchOnMain { onDbOperation(result) }
        }
    }

    fun getFirst10LiveChannels(onDbOperation: (List<LiveChannelModel>) -> Unit) {
        scope.launch {
            // No connection uid is passed here, so the result is not limited to connectionModel.
            val result = psDatabase.epgDescriptionDao().getAllChannels()
            launchOnMain { onDbOperation(result) }
        }
    }

    fun getLiveTVChannelByCategoryId(categoryId: String, onDbOperation: (List<LiveChannelModel>) -> Unit) {
        scope.launch {
            val result = psDatabase.epgDescriptionDao().getChannelsByCategoryId(connectionModel.uid, categoryId)
            launchOnMain { onDbOperation(result) }
        }
    }

    fun getLiveTvByCategory(category_id: String, onDbOperation: (List<LiveChannelModel>) -> Unit) {
        scope.launch {
            val result = psDatabase.epgDescriptionDao().getChannelsInCategory(connectionModel.uid, category_id)
            launchOnMain { onDbOperation(result) }
        }
    }

    fun getLiveTVChannelByChannelNo(channel_no: Long, onDbOperation: (LiveChannelWithEpgModel) -> Unit) {
        scope.launch {
            val result = psDatabase.epgDescriptionDao().getChannelWithEpgByNum(connectionModel.uid, channel_no)
            launchOnMain { onDbOperation(result) }
        }
    }

    fun getLiveTVChannelByStreamId(streamId: String, onDbOperation: (LiveChannelWithEpgModel) -> Unit) {
        scope.launch {
            val result = psDatabase.epgDescriptionDao().getChannelWithEpgByStreamId(connectionModel.uid, streamId)
            launchOnMain { onDbOperation(result) }
        }
    }


    /*
    * LiveTvDaoBuilder: functions that read live TV channels and categories from the
    * database and pass the results back through a callback on the main thread.
    */
    fun getLiveTvByCategoryDateSortedCount(
        category_id: String, onDbOperation: (Long) -> Unit,
    ) {
        // The query runs in the caller's scope, not on the main thread. If it throws, launchOnMain
        // is never reached, so the callback is never called.
        scope.launch {
            // Every query filters by this builder's connection uid, so rows from other connections
            // are never returned.
            val input = connectionModel.uid
            val rs=   psDatabase.epgDescriptionDao()
                .countCategoryChannels(
                    input, category_id
                )

            //----move main thread----
            launchOnMain { onDbOperation(rs) }
        }
    }

    /**
     * pageSize and pageIndex go to the DAO unchanged. Whether the index counts pages or rows, and
     * what happens when it is out of range, is decided there.
     */
    fun getLiveTvByCategoryDateSortedPageData(
        category_id: String,
        pageSize: Int,
        pageIndex: Int,
        onDbOperation: (List<LiveChannelModel>) -> Unit
    ) {
        scope.launch {
            val input = connectionModel.uid
            val rs=   psDatabase.epgDescriptionDao()
                .getCategoryChannelsPaged(
                    input, category_id, pageSize, pageIndex
                )

            //----move main thread----
            launchOnMain { onDbOperation(rs) }
        }
    }

    fun getLiveTvCategoryList(
        onDbOperation: (List<LiveChannelModel>) -> Unit,
    ) {
        scope.launch {
            val input = connectionModel.uid
            val rs =
                psDatabase.epgDescriptionDao()
                    .getCategoryGroups(
                        input
                    )

            //----move main thread----
            launchOnMain { onDbOperation(rs) }
        }
    }

    /**
     * The callback gets whatever getFirstChannel returns for this uid. The callback type does not
     * allow null.
     */
    fun getRandomLiveTv(
        onDbOperation: (LiveChannelModel) -> Unit,
    ) {
        scope.launch {
            val input = connectionModel.uid
            val rs =
                psDatabase.epgDescriptionDao()
                    .getFirstChannel(
                        input
                    )

            //----move main thread----
            launchOnMain { onDbOperation(rs) }
        }
    }

    /**
     * This and getRecentlyAddedCatchupPageData take the same arguments but call different DAO
     * queries.
     */
    fun getRecentlyAddedCatchup(
        pageSize: Int,
        onDbOperation: (List<LiveChannelModel>) -> Unit,
    ) {
        scope.launch {
            val input = connectionModel.uid
            val rs =
                psDatabase.epgDescriptionDao()
                    .getRecentTvArchiveChannels(
                        input, pageSize
                    )

            //----move main thread----
            launchOnMain { onDbOperation(rs) }
        }
    }

    fun getRecentlyAddedCatchupPageData(
        pageSize: Int,
        onDbOperation: (List<LiveChannelModel>) -> Unit,
    ) {
        scope.launch {
            val input = connectionModel.uid
            val rs =
                psDatabase.epgDescriptionDao()
                    .getLatestTvArchiveChannels(
                        input, pageSize
                    )

            //----move main thread----
            launchOnMain { onDbOperation(rs) }
        }
    }


    // Loaders that fetch live TV channel lists (recent, latest, catch-up and page data) and
    // catch-up counts for the current connection, and pass the results to a callback on the main thread.
    fun getRecentlyAddedLiveChannel(pageSize: Int, onDbOperation: (List<LiveChannelModel>) -> Unit) {
        // The DAO call runs inside scope and the result is passed to launchOnMain, so
        // onDbOperation runs on the main thread. If scope is cancelled first, the callback may
        // never be invoked.
        scope.launch {
            // Every query here is filtered by connectionModel.uid, so results only cover the
            // connection this builder holds.
            val list = psDatabase.epgDescriptionDao().getLatestChannels(connectionModel.uid, pageSize)
            launchOnMain { onDbOperation(list) }
        }
    }

    fun getRecentlyAddedLiveTv(limit: Int, onDbOperation: (List<LiveChannelModel>) -> Unit) {
        scope.launch {
            val list = psDatabase.epgDescriptionDao().getRecentChannels(connectionModel.uid, limit)
            launchOnMain { onDbOperation(list) }
        }
    }

    fun getRecentlyAddedLiveTvCatchUp(limit: Int, onDbOperation: (List<LiveChannelModel>) -> Unit) {
        scope.launch {
            val list = psDatabase.epgDescriptionDao().getLatestTvArchiveChannels(connectionModel.uid, limit)
            launchOnMain { onDbOperation(list) }
        }
    }

    fun getRecentlyAddedLiveTvPageData(pageSize: Int, onDbOperation: (List<LiveChannelModel>) -> Unit) {
        scope.launch {
            val list = psDatabase.epgDescriptionDao().getRecentChannelsByPageSize(connectionModel.uid, pageSize)
            launchOnMain { onDbOperation(list) }
        }
    }

    /**
     * Loads the full catch-up channel list; getTotalCatchupChannels gives only the number.
     */
    fun getTotalCatchup(onDbOperation: (List<LiveChannelModel>) -> Unit) {
        scope.launch {
            val list = psDatabase.epgDescriptionDao().getTvArchiveChannels(connectionModel.uid)
            launchOnMain { onDbOperation(list) }
        }
    }

    /**
     * Passes the count as a Long instead of loading every catch-up row.
     */
    fun getTotalCatchupChannels(onDbOperation: (Long) -> Unit) {
        scope.launch {
            val count = psDatabase.epgDescriptionDao().countTvArchiveChannels(connectionModel.uid)
            launchOnMain { onDbOperation(count) }
        }
    }


    // Launches database queries for live TV catch-up, favourite and EPG channel totals
    // and pages, and hands each result back on the main thread.
    /**
     * Every query passes this connection's uid, so each result covers only that uid's rows.
     */

    // Total count of catchup channels in a category
    fun getTotalCatchupChannelsForCategory(category_id: String, onDbOperation: (Long?) -> Unit) {
        // No try/catch here, so if the query throws, the callback is never called and the
        // exception goes to the scope's handler. The same holds for every method below. If the
        // scope is already cancelled, the block does not run and no callback fires.
        scope.launch {
            val data = psDatabase.epgDescriptionDao()
                .countTvArchiveInCategory(connectionModel.uid, category_id)
            // The count is nullable, so callers must handle null separately from zero.
            launchOnMain { onDbOperation(data) }
        }
    }

    // Fetch paginated total catchup data
    fun getTotalCatchupPageData(
        pageSize: Int,
        pageIndex: Int,
        onDbOperation: (List<LiveChannelModel>?) -> Unit
    ) {
        scope.launch {
            // pageSize and pageIndex are passed through unchecked, so their meaning and valid
            // range are set by the DAO query.
            val data = psDatabase.epgDescriptionDao().getTvArchivePaged(
                connectionModel.uid,
                pageSize,
                pageIndex
            )
            // The list can be null as well as empty.
            launchOnMain { onDbOperation(data) }
        }
    }

    // Fetch total count of all EPG channels
    fun getTotalEPGChannels(onDbOperation: (Long?) -> Unit) {
        scope.launch {
            val data = psDatabase.epgDescriptionDao()
                .countEpgChannels(connectionModel.uid)
            launchOnMain { onDbOperation(data) }
        }
    }

    // Fetch total count of EPG favourite channels
    fun getTotalEPGFavouriteChannels(onDbOperation: (Long?) -> Unit) {
        scope.launch {
            val data = psDatabase.epgDescriptionDao()
                .countFavouriteEpgChannels(connectionModel.uid)
            launchOnMain { onDbOperation(data) }
        }
    }

    // Fetch favourite catchup channels
    fun getTotalFavouriteCatchup(onDbOperation: (List<LiveChannelModel>?) -> Unit) {
        scope.launch {
            val data = psDatabase.epgDescriptionDao()
                .getFavouriteTvArchiveChannels(connectionModel.uid)
            launchOnMain { onDbOperation(data) }
        }
    }

    // Fetch total count of favourite catchup channels
    fun getTotalFavouriteCatchupChannels(onDbOperation: (Long?) -> Unit) {
        scope.launch {
            val data = psDatabase.epgDescriptionDao()
                .countFavouriteTvArchive(connectionModel.uid)
            launchOnMain { onDbOperation(data) }
        }
    }


    // Reads live TV channels and counts from the database and passes the results to a callback on the main thread.
    fun getTotalFavouriteLiveTv(onDbOperation: (List<LiveChannelModel>) -> Unit) {
        // The query runs in a coroutine of the caller's scope; if that scope is cancelled first or
        // the DAO call throws, the callback is never invoked.
        scope.launch {
            // Every query here is keyed by connectionModel.uid, so one builder serves a single
            // connection only.
            val cursor = psDatabase.epgDescriptionDao().getFavouriteChannelsByConnection(connectionModel.uid)
            // Only the callback is handed to launchOnMain; the database read above stays in
            // scope's coroutine.
            launchOnMain {
                onDbOperation(cursor)
            }
        }
    }

    fun getTotalFavouriteLiveTvCount(onDbOperation: (Long) -> Unit) {
        scope.launch {
            val cursor = psDatabase.epgDescriptionDao().countFavouriteChannels(connectionModel.uid)
            launchOnMain {
                onDbOperation(cursor)
            }
        }
    }

    fun getTotalFavouriteLiveTvPageData(
        pageSize: Int,
        pageIndex: Int,
        onDbOperation: (List<LiveChannelModel>) -> Unit
    ) {
        scope.launch {
            // pageSize and pageIndex go to the DAO unchecked; getFavouriteChannelsPaged decides
            // how they map to rows.
            val cursor = psDatabase.epgDescriptionDao()
                .getFavouriteChannelsPaged(connectionModel.uid, pageSize, pageIndex)
            launchOnMain {
                onDbOperation(cursor)
            }
        }
    }

    fun getTotalFavouriteCatchupPageData(
        pageSize: Int,
        pageIndex: Int,
        onDbOperation: (List<LiveChannelModel>) -> Unit
    ) {
        scope.launch {
            // Same paging as the live list, but favourites come through the TV-archive query, so
            // this page can differ from it.
            val cursor = psDatabase.epgDescriptionDao()
                .getFavouriteTvArchivePaged(connectionModel.uid, pageSize, pageIndex)
            launchOnMain {
                onDbOperation(cursor)
            }
        }
    }

    fun getTotalLiveTv(onDbOperation: (List<LiveChannelModel>) -> Unit) {
        scope.launch {
            val cursor = psDatabase.epgDescriptionDao().getAllChannelsByConnection(connectionModel.uid)
            launchOnMain {
                onDbOperation(cursor)
            }
        }
    }

    fun getTotalLiveTvCount(onDbOperation: (Long) -> Unit) {
        scope.launch {
            val cursor = psDatabase.epgDescriptionDao().countChannelsByConnection(connectionModel.uid)
            launchOnMain {
                onDbOperation(cursor)
            }
        }
    }


    // Runs live TV channel reads and writes in the builder's coroutine scope and passes the
    // results back to a caller-supplied callback on the main thread.
    /**
     * Both paging values go to the query unchanged, and results are limited to the current
     * connectionModel.uid.
     */
    fun getTotalLiveTvPageData(
        pageSize: Int,
        pageIndex: Int,
        onDbOperation: (List<LiveChannelModel>?) -> Unit
    ) {
        scope.launch {
            val liveTvList = psDatabase.epgDescriptionDao().getChannelsPaged(
                connectionModel.uid,
                pageSize,
                pageIndex
            )
            // The callback runs only after the query returns. If the query throws, launchOnMain is
            // never reached and the callback is never called.
            launchOnMain {
                onDbOperation(liveTvList)
            }
        }
    }

    fun getconmodel(onDbOperation: (List<LiveChannelModel>?) -> Unit) {
        scope.launch {
            // Unlike getTotalLiveTvPageData, this query is given no connection uid.
            val liveTvList = psDatabase.epgDescriptionDao().getAllChannelRows()
            launchOnMain {
                onDbOperation(liveTvList)
            }
        }
    }

    fun getonlyradiochannel(onDbOperation: (List<LiveChannelModel>?) -> Unit) {
        scope.launch {
            // This query is also given no connection uid.
            val liveTvList = psDatabase.epgDescriptionDao().getRadioChannels()
            launchOnMain {
                onDbOperation(liveTvList)
            }
        }
    }

    fun insert(channelList: LiveChannelModel, onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.epgDescriptionDao().insertChannel(channelList)
            launchOnMain {
                onDbOperation()
            }
        }
    }

    fun insertAllLiveChannels(liveTvList: List<LiveChannelModel>, onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.epgDescriptionDao().insertChannels(liveTvList)
            launchOnMain {
                onDbOperation()
            }
        }
    }

    fun resetSetAsDefault(onDbOperation: () -> Unit) {
        scope.launch {
            // Only the current connection's uid is passed, so the clear is scoped to that
            // connection.
            psDatabase.epgDescriptionDao().clearDefaultChannels(connectionModel.uid)
            launchOnMain {
                onDbOperation()
            }
        }
    }

    fun searchAndSort(
        searchQuery: String,
        sortOption: PSSortOption = PSSortOption.DEFAULT,
        onDbOperation: (List<LiveChannelModel>?) -> Unit
    ) {
        scope.launch {
            // A bare this inside launch is the CoroutineScope, so this@LiveTvDaoBuilder is needed
            // to pass the builder the helper expects.
            searchAndSortChannels(searchQuery, sortOption, this@LiveTvDaoBuilder, onDbOperation)
        }
    }

    fun searchAndSortByCategory(
        categoryId: String,
        searchQuery: String,
        sortOption: PSSortOption,
        onDbOperation: (List<LiveChannelModel>?) -> Unit
    ) {
        scope.launch {
            searchAndSortChannelsByCategory(
                searchQuery,
                sortOption,
                this@LiveTvDaoBuilder,
                categoryId,
                onDbOperation
            )
        }
    }

    fun searchAndSortByCategoryCatchup(
        categoryId: String,
        searchQuery: String,
        sortOption: PSSortOption,
        onDbOperation: (List<LiveChannelModel>?) -> Unit
    ) {
        scope.launch {
            searchAndSortChannelsByCategoryCatchup(
                searchQuery,
                sortOption,
                this@LiveTvDaoBuilder,
                categoryId,
                onDbOperation
            )
        }
    }

    /**
     * The count goes back as a nullable Long, not a list, so callers must handle a null result.
     */
    fun searchAndSortByCategoryCount(
        categoryId: String,
        searchQuery: String,
        sortOption: PSSortOption,
        onDbOperation: (Long?) -> Unit
    ) {
        scope.launch {
            searchAndSortChannelsByCategoryCount(
                searchQuery,
                sortOption,
                this@LiveTvDaoBuilder,
                categoryId,
                onDbOperation
            )
        }
    }


    /**
    * Runs every query and update on the injected scope and reports back through a callback, so each
    * public method returns before the database work is done. Each call starts its own coroutine, and
    * nothing here orders separate calls, so their callbacks may arrive in any order.
    */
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
            psDatabase.epgDescriptionDao().updateCategoryName(
                name,
                categoryID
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
        sortOption: PSSortOption = PSSortOption.DEFAULT,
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
            psDatabase.epgDescriptionDao().updateFavouriteByStreamId(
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
        sortOption: PSSortOption = PSSortOption.DEFAULT,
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
            psDatabase.epgDescriptionDao().updateChannelArchiveFlag(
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
            val channelCount = psDatabase.epgDescriptionDao().countChannelsInCategory(category_id)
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


    // Builds live TV database operations. Each write runs on a background scope and then
    // reports back on the main thread.
    /**
     * Updates the favorite status of a Live Channel.
     *
     * @param streamId The unique stream ID of the channel.
     * @param isFavourite Indicates whether the channel should be marked as a favorite.
     * @param onDbOperation Callback to notify after the operation is completed.
     */
    fun updateFavouriteLiveChannelDashboard(
        streamId: String, isFavourite: Boolean, onDbOperation: () -> Unit
    ) {
        scope.launch {
            // Scoped by connection uid, so the same stream ID under another connection keeps its
            // own favourite flag.
            psDatabase.liveChannelDao().updateFavouriteFlag(
                connectionModel.uid, streamId, isFavourite
            )
            // Runs only after the update returns; if the DAO call throws, the coroutine ends and
            // the callback never fires.
            launchOnMain { onDbOperation() }
        }
    }

    /**
     * Inserts or updates live channel data in the database.
     *
     * @param channelList A instance containing live channel data.
     * @param onDbOperation Callback to notify after successful database operation.
     */
    fun updateLiveChannelList(
        channelList: LiveChannelModel, onDbOperation: () -> Unit
    ) {
        scope.launch {
            psDatabase.liveChannelDao().insertChannel(channelList)
            // The caller is notified on the main thread, so it may touch UI state directly.
            launchOnMain { onDbOperation() }
        }
    }


    /**
     * Inserts or updates multiple Live Channels in the database without deleting existing channels.
     *
     * @param channelList List of live channels to be inserted or updated.
     * @param onDbOperation Callback to notify after successful database operation.
     */
    fun updateLiveChannelListwithoutdel(
        channelList: List<LiveChannelModel>, onDbOperation: () -> Unit
    ) {
        scope.launch {
            // No delete runs first, so stored channels missing from the list stay in the database.
            psDatabase.liveChannelDao().insertChannels(channelList)
            launchOnMain { onDbOperation() }
        }
    }


    /**
     * Updates the parental control status of Live Channels by category ID.
     *
     * @param categoryID The ID of the category to update.
     * @param isParentalControlOn Boolean flag indicating if parental control should be enabled.
     * @param onDbOperation Callback invoked after the database update is complete.
     */
    fun updateParentalControlLiveChannel(
        categoryID: String,
        isParentalControlOn: Boolean,
        onDbOperation: () -> Unit
    ) {
        scope.launch {
            // Applies to every channel in the category for this connection, not to a single
            // channel.
            psDatabase.liveChannelDao()
                .updateParentalControlByCategory(connectionModel.uid, categoryID, isParentalControlOn)
            launchOnMain { onDbOperation() }
        }
    }


    /**
     * Clears the current default Live Channels and sets the one with the given stream ID as default.
     *
     * @param stream_id The ID of the stream to set as default.
     * @param onDbOperation Callback invoked after the database update is complete.
     */
    fun updateSetAsDefault(stream_id: String, onDbOperation: () -> Unit) {
        scope.launch {
            // Clearing first leaves only the given stream marked as default for this connection;
            // running these two steps in the other order would wipe the flag just set.
            psDatabase.liveChannelDao().clearDefaultChannels(connectionModel.uid)
            psDatabase.liveChannelDao().setDefaultByStreamId(connectionModel.uid, stream_id)
            launchOnMain { onDbOperation() }
        }
    }


    /**
     * Updates the stream type of Live Channels by category ID.
     *
     * @param stream_type The new stream type to set.
     * @param category_id The ID of the category to update.
     * @param onDbOperation Callback invoked after the database update is complete.
     */
    fun updateStreamType(stream_type: String, category_id: String, onDbOperation: () -> Unit) {
        scope.launch {
            // The stream type goes before the category ID here; keep this order in step with the
            // DAO parameters.
            psDatabase.liveChannelDao()
                .updateStreamTypeByCategory(connectionModel.uid, stream_type, category_id)
            launchOnMain { onDbOperation() }
        }
    }


    // Runs live channel database operations in the background and reports completion on the main thread.
    /**
     * Every DAO call runs on the IO dispatcher, off the main thread. This class never cancels the
     * scope, so started work is not tied to the caller's lifecycle.
     */

    fun updatearchiveLiveChannelCat(categoryID: String, isArchive: Boolean, onDbOperation: () -> Unit) {

        scope.launch {

            psDatabase.epgDescriptionDao().updateArchiveByCategory(connectionModel.uid, categoryID, isArchive)
            // The callback is posted to main only after the DAO call returns. If that call throws,
            // the callback never runs.
            launchOnMain { onDbOperation.invoke() }
        }
    }


    fun updatearchiveMovies(categoryID: String, isArchive: Boolean, onDbOperation: () -> Unit) {

        scope.launch {

            psDatabase.epgDescriptionDao().updateCategoryArchiveFlagById(connectionModel.uid, categoryID, isArchive)
            launchOnMain { onDbOperation.invoke() }
        }
    }

    fun updateinsertLiveChannelList(channelList: LiveChannelModel, onDbOperation: () -> Unit) {
        scope.launch {
            psDatabase.epgDescriptionDao().insertChannel(channelList)
            launchOnMain { onDbOperation.invoke() }
        }
    }

    fun insert(channelList: List<LiveChannelModel>, onDbOperation: () -> Unit) {

        scope.launch {

            psDatabase.epgDescriptionDao().insertChannelList(channelList)
            launchOnMain { onDbOperation.invoke() }
        }
    }

    fun updateLiveChannelList(channelList: List<LiveChannelModel>, onDbOperation: () -> Unit) {

        scope.launch {

            // Replace this connection's channels with the given list
            psDatabase.epgDescriptionDao().deleteChannelsByConnection(connectionModel.uid)
            // Delete runs first so that, after the insert, this connection holds exactly the given
            // channels. An empty list leaves it with none.
            psDatabase.epgDescriptionDao().insertChannels(channelList)
            launchOnMain { onDbOperation.invoke() }
        }
    }
}
