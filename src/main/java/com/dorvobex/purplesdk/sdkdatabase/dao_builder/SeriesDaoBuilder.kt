package com.dorvobex.purplesdk.sdkdatabase.dao_builder

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdknums.PSSortOption
import kotlinx.coroutines.coroutineScope

// Queries run in the caller's context; only the callback is posted to the main thread.
suspend fun SeriesDaoBuilder.searchAndSort(searchQuery:String, sortOption: PSSortOption,
                                           onDbOperation:(List<SeriesModel>) -> Unit){
    coroutineScope {
        // Wrapping the text in % turns it into a SQL LIKE pattern, so a title matches when it
        // contains the query anywhere.
        val getSearchQuery = buildString {
            append("%")
            append(searchQuery)
            append("%")
        }
        // No else branch, so a new PSSortOption value will not compile until each of these three
        // functions maps it to a query.
        val series = when(sortOption){
            PSSortOption.DEFAULT -> psDatabase.seriesDao().searchSeriesByNameNum(connectionModel.uid, getSearchQuery)
            PSSortOption.RECENTLY_ADDED -> psDatabase.seriesDao().searchSeriesByLastModified(connectionModel.uid, getSearchQuery)
            PSSortOption.RELEASE_DATE -> psDatabase.seriesDao().searchSeriesByReleaseDate(connectionModel.uid, getSearchQuery)
            PSSortOption.AtoZ -> psDatabase.seriesDao().searchSeriesByNameAsc(connectionModel.uid, getSearchQuery)
            PSSortOption.ZtoA -> psDatabase.seriesDao().searchSeriesByNameDesc(connectionModel.uid, getSearchQuery)
        }
        // The result is fully read before this point, so only the finished list reaches the main
        // thread and no query runs there.
        launchOnMain {
            onDbOperation.invoke(series)
        }
    }
}

suspend fun SeriesDaoBuilder.searchAndSortByCategory(searchQuery:String, sortOption: PSSortOption, categoryId:String,
                                                     onDbOperation: (List<SeriesModel>) -> Unit){
    coroutineScope {
        // Same LIKE wrapping as in searchAndSort, further limited by categoryId below.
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
            onDbOperation.invoke(series)
        }
    }
}
suspend fun SeriesDaoBuilder.searchAndSortByCategoryCount(searchQuery:String, sortOption: PSSortOption, categoryId:String,
                                                     onDbOperation: (Long) -> Unit){
    coroutineScope {
        val getSearchQuery = buildString {
            append("%")
            append(searchQuery)
            append("%")
        }
        // A count ignores order, yet each option still gets its own count query, matching the
        // branches of searchAndSortByCategory one for one.
        val totalCount = when(sortOption){
            PSSortOption.DEFAULT -> psDatabase.seriesDao().countCategorySeriesByName(connectionModel.uid, getSearchQuery, categoryId)
            PSSortOption.RECENTLY_ADDED ->  psDatabase.seriesDao().countCategorySeriesByLastModified(connectionModel.uid, getSearchQuery, categoryId)
            PSSortOption.RELEASE_DATE ->  psDatabase.seriesDao().countCategorySeriesByReleaseDate(connectionModel.uid, getSearchQuery, categoryId)
            PSSortOption.AtoZ ->  psDatabase.seriesDao().countCategorySeriesByNameAsc(connectionModel.uid, getSearchQuery, categoryId)
            PSSortOption.ZtoA ->  psDatabase.seriesDao().countCategorySeriesByNameDesc(connectionModel.uid, getSearchQuery, categoryId)
        }
        launchOnMain {
            onDbOperation.invoke(totalCount)
        }
    }
}
