/*
 * Parses the stream with M3uParser.parse, keeps only the entries it classes as series, and strips
 * the season and episode suffix to get the show name. The first entry of each show supplies that
 * show's row, and rows are inserted in first-seen order.
 */
package parser

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.SeriesModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import java.io.InputStream

/**
 * Stores the series of an M3U playlist: its episode entries ("Name S01 E02") grouped into one row a
 * show, keeping the user's favourite / parental / archive marks by series id.
 */
object M3uSeriesParser {
    /**
     * Matches whitespace, then S with digits, optional spaces, E with digits, and the rest of the
     * line, ignoring case. Both "Lost S01 E02 Pilot" and "Lost s1e2" become "Lost".
     */
    private val episodeSuffix = Regex("\\s+S\\d+\\s*E\\d+.*$", RegexOption.IGNORE_CASE)

    /** Returns how many series rows were stored. */
    suspend fun saveSeries(
        database: PSDatabase,
        stream: InputStream,
        connectionId: Long,
        favouriteIds: List<String>,
        parentIds: List<String>,
        archiveIds: List<String>,
        isAdult: Boolean
    ): Int {
        val entries = M3uParser.parse(stream).filter { it.kind == PSStreamType.SERIES }
        val groups = entries.map { it.group }.distinct()
        val shows = LinkedHashMap<String, SeriesModel>()
        for (e in entries) {
            val show = e.name.replace(episodeSuffix, "").trim()
            shows.getOrPut(show) {
                // Ids follow first-seen order, so the first show is m3u-1 and the second m3u-2; a
                // stored mark follows a show only while the playlist keeps that order.
                val id = "m3u-" + (shows.size + 1)
                SeriesModel().apply {
                    this.connectionId = connectionId
                    // getOrPut adds the row only after this block, so shows.size is still the
                    // count before this show and num equals the id's number.
                    num = (shows.size + 1).toLong()
                    name = show
                    series_id = id
                    stream_type = PSStreamType.SERIES.nm
                    cover = e.attributes["tvg-logo"].orEmpty()
                    category_name = e.group
                    category_id = (groups.indexOf(e.group) + 1).toString()
                    default_category_index = groups.indexOf(e.group)
                    favourite = id in favouriteIds
                    parental_control = id in parentIds || isAdult
                    // Archive is matched on the category id, unlike favourite and parental
                    // control, which use the series id.
                    archive = category_id in archiveIds
                }
            }
        }
        database.seriesDao().insertSeriesList(ArrayList(shows.values))
        // Counts distinct shows, not episode entries.
        return shows.size
    }
}
