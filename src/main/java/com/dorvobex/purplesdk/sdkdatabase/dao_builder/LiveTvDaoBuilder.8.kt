package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.ConnectionInfoModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Reads live channel categories and channels from the database and passes
// the results to a callback on the main thread.
class LiveTvDaoBuilder(
    internal val psDatabase: PSDatabase,
    internal val connectionModel: ConnectionInfoModel,
) {
    /**
     * Every query in this class runs on this IO scope, so DAO calls never block the caller's
     * thread. Nothing here cancels the scope, so a launched query runs on and delivers its
     * callback even after the caller has gone away.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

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
                    connectionInfoId = connectionModel.uid,
                    streamType = stream_type,
                    isHidden = islock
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
                psDatabase.epgDescriptionDao().getRadioCategoryGroups(hidden = islock)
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
                .getConnectionCategoryGroups(connectionInfoId = connectionModel.uid)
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
                psDatabase.epgDescriptionDao().getChannelsByCategoryIdAll(categoryId = categoryId)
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
                psDatabase.epgDescriptionDao().getChannelsByCategoryIdOnly(categoryId = category_id)
            launchOnMain {
                onDbOperation(categoryList)
            }
        }
    }


}
