/*
 * Turns a raw series catalogue payload into SeriesModel rows for the signed-in account and
 * replaces that account's stored series with them. ParseSeriesTask takes the payload, the login
 * type and the known categories, then parseSeries deletes the old rows and reads the payload into
 * SeriesModelDummy entries. It normalises each entry's fields, links it to a category, and marks
 * favourites and parental control from the database. It writes the rows in batches, records a
 * refresh entry with the total count, and then calls onFinished on the main dispatcher.
 */
package app.auth

import com.fasterxml.jackson.databind.ObjectMapper
import com.dorvobex.purplesdk.sdkmodels.CategoryModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdknums.PSLoginType
import com.dorvobex.purplesdk.sdknums.PSStreamType

import models.SeriesModelDummy

import converters.DateConverter
import converters.RatingConverter
import converters.ValueConverter

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

class ParseSeriesTask(
    private val session: PsAuthData,
    private val loginType: PSLoginType,
    private val rawData: String,
    private val categories: ArrayList<CategoryModel>,
    private val onFinished: () -> Unit
) {
    suspend fun parseSeries() {
        val connectionID = session.authState.connectionInfoModel.uid
        // Copied into a mutable list because each matched name is removed below, so a favourite
        // name marks only the first series that carries it.
        val favourites = ArrayList(session.database.favouriteDao().getFavouriteSeriesNames(connectionID))

        val isParentalControlSeries = session.database.parentalControlDao().getSeriesCategoryNames(connectionID, true)

        // Parse JSON
        val seriesList = ArrayList<SeriesModel>()
        val seriesDao = session.database.seriesDao()
        // All existing rows for this connection are removed before any insert, so a re-parse
        // replaces the catalogue rather than adding to it.
        seriesDao.deleteSeriesByConnection(connectionID)

        val iptvFormat = if (loginType == PSLoginType.ONESTREAM) {
            // ONESTREAM payloads wrap the series array in a "content" field of an object, while
            // other login types send the array itself.
            val jsonData = JSONObject(rawData).optJSONArray("content")?.toString() ?: ""
            ObjectMapper().readValue(jsonData, Array<SeriesModelDummy>::class.java)
        } else ObjectMapper().readValue(rawData.toByteArray(), Array<SeriesModelDummy>::class.java)

        iptvFormat.forEachIndexed { _, series ->
            val seriesModel = SeriesModel()
            seriesModel.category_id = ValueConverter.convert(series.category_id)
            // Only an Int survives here, so a num sent as the string "12" is stored as 0.
            seriesModel.num = if (series.num is Int) series.num.toLong() else 0L
            // An empty name falls back to the entry's title.
            seriesModel.name = ValueConverter.convert(series.name).ifEmpty { ValueConverter.convert(series.title) }
            seriesModel.stream_type =
                ValueConverter.convert(series.stream_type).let {
                    // An empty value or the literal text "null" becomes the series stream type
                    // name.
                    if (it.isNullOrEmpty() || it.equals("null", ignoreCase = true)) PSStreamType.SERIES.nm else it
                }
            seriesModel.series_id = ValueConverter.convert(series.series_id)
            seriesModel.plot = ValueConverter.convert(series.plot)
            seriesModel.cast = ValueConverter.convert(series.cast)
            seriesModel.director = ValueConverter.convert(series.director)
            seriesModel.genre = ValueConverter.convert(series.genre)
            seriesModel.releaseDate = ValueConverter.convert(series.releaseDate).let {
                // Same rule as stream_type: a missing or "null" releaseDate falls back to the
                // release_date field.
                if (it.isNullOrEmpty() || it.equals("null", ignoreCase = true)) ValueConverter.convert(series.release_date) else it
            }

            seriesModel.last_modified = if (loginType == PSLoginType.ONESTREAM) {
                // Only ONESTREAM dates pass through DateConverter, and its result is stored as
                // text.
                DateConverter.convert(ValueConverter.convert(series.last_modified)).toString()
            } else ValueConverter.convert(series.last_modified)

            seriesModel.year = ValueConverter.convert(series.year)
            seriesModel.rating = ValueConverter.convert(series.rating)
            seriesModel.rating_5based = ValueConverter.convert(series.rating_5based).ifEmpty {
                // Without a 5-based rating, the 10-based one is halved in whole numbers, so "8"
                // gives 4, while "7.5" fails toLongOrNull and passes null.
                RatingConverter.convert(seriesModel.rating?.toLongOrNull()?.div(2))
            }
            seriesModel.youtube_trailer = ValueConverter.convert(series.youtube_trailer)
            seriesModel.episode_run_time = ValueConverter.convert(series.episode_run_time)
            seriesModel.cover = ValueConverter.convert(series.cover)
            seriesModel.userAgent = ValueConverter.convert(series.userAgent)
            seriesModel.tmdb_id = ValueConverter.convert(series.tmdb_id)
            // backdrop is set only when backdrop_path is a list; it takes the first item, or ""
            // when that item is missing, and otherwise keeps the model's default.
            if (ValueConverter.convert(series.backdrop_path).isNotEmpty() && series.backdrop_path is ArrayList<*>
            ) seriesModel.backdrop =
                if (series.backdrop_path.isNotEmpty() && series.backdrop_path.firstOrNull() != null)
                    series.backdrop_path.first().toString() else ""

            val categoryId = when {
                loginType == PSLoginType.ONESTREAM && ValueConverter.convert(series.category_ids).isNotEmpty() ->
                    if (series.category_ids is ArrayList<*>) {
                        // For ONESTREAM, the first entry of a category_ids list decides the
                        // category, and a non-list value falls back to category_id.
                        if (series.category_ids.isNotEmpty() && series.category_ids.firstOrNull() != null)
                            series.category_ids.first().toString() else ""
                    } else series.category_id.toString()

                else -> series.category_id.toString()
            }

            // The lookup uses the raw id, so an empty id matches no category even though it is
            // stored as "0" below.
            val category = categories.find { it.categoryId == categoryId }
            seriesModel.category_id = categoryId.ifEmpty { "0" }
            seriesModel.connectionId = connectionID
            // A series with no matching category gets an index one past the last real category
            // index.
            seriesModel.default_category_index = category?.categoryIndex ?: categories.size
            seriesModel.category_name = category?.categoryName ?: "Uncategorized"

            val favourite = favourites.find { it == seriesModel.name }.also { fa ->
                fa?.let { favourites.remove(it) }
            }
            seriesModel.favourite = favourite != null
            // True only when the series' category name is in the parental-control category list.
            seriesModel.parental_control = if (isParentalControlSeries.isNullOrEmpty().not()) {
                isParentalControlSeries.contains(seriesModel.category_name)
            } else false
            seriesList.add(seriesModel)
            // Rows are flushed every 5000 so the list never holds the whole catalogue.
            if (seriesList.size >= 5000) {
                seriesDao.insertSeriesList(seriesList)
                seriesList.clear()
            }
        }
        val isSeries = seriesList.isNotEmpty()
        // Writes the last partial batch, which may be empty.
        seriesDao.insertSeriesList(seriesList)
        seriesList.clear()
        val liveRefreshDataModel = RefreshDataModel().apply {
            connectionId = connectionID
            streamType = PSStreamType.SERIES
            // The count is the full number of parsed entries, not the size of the last batch.
            count = iptvFormat.size
        }
        session.database.refreshDataDao().insert(liveRefreshDataModel)
        // The callback runs on the main dispatcher only after all rows and the refresh record are
        // written.
        withContext(Dispatchers.Main) { onFinished.invoke() }
    }
}
