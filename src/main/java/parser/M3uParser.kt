package parser

import com.dorvobex.purplesdk.sdkdatabase.PSDatabase
import com.dorvobex.purplesdk.sdkmodels.entity_models.LiveChannelModel
import com.dorvobex.purplesdk.sdkmodels.entity_models.VodModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import java.io.InputStream

/**
 * Reads an M3U playlist: every "#EXTINF" line with its attributes (tvg-id, tvg-name, tvg-logo,
 * group-title) and the URL on the next line. Entries whose URL has /movie/ are movies, /series/
 * series episodes, anything else live channels.
 */
object M3uParser {

    class Entry(
        val name: String,
        val url: String,
        val attributes: Map<String, String>
    ) {
        val group: String get() = attributes["group-title"].orEmpty().ifEmpty { "Uncategorized" }
        val kind: PSStreamType
            get() = when {
                url.contains("/movie/") -> PSStreamType.VOD
                url.contains("/series/") -> PSStreamType.SERIES
                else -> PSStreamType.LIVE
            }
    }

    private val attribute = Regex("([A-Za-z0-9_-]+)=\"([^\"]*)\"")

    /** The entries, in playlist order; a text without the "#EXTM3U" header throws. */
    fun parse(stream: InputStream): List<Entry> {
        val lines = stream.bufferedReader().readLines().map { it.trim() }.filter { it.isNotEmpty() }
        if (lines.isEmpty() || !lines[0].startsWith("#EXTM3U")) {
            throw IllegalArgumentException("not an M3U playlist")
        }
        val entries = ArrayList<Entry>()
        var info: String? = null
        for (line in lines.drop(1)) {
            when {
                line.startsWith("#EXTINF") -> info = line
                line.startsWith("#") -> {}
                info != null -> {
                    val header = info.substringBefore(",")
                    val name = info.substringAfter(",", "").trim()
                    entries += Entry(name, line, attribute.findAll(header).associate { it.groupValues[1] to it.groupValues[2] })
                    info = null
                }
            }
        }
        return entries
    }

    /** Stream id of a panel URL (its last path part without extension), else the URL itself. */
    fun streamId(url: String): String = url.substringAfterLast('/').substringBefore('.').ifEmpty { url }

    /**
     * Replaces the connection's live channels and movies with the playlist's; categories are the
     * group titles in order of appearance. Returns the live and movie counts.
     */
    suspend fun saveLiveAndVod(database: PSDatabase, entries: List<Entry>, connectionId: Long): Pair<Int, Int> {
        val groups = entries.map { it.group }.distinct()
        val live = entries.filter { it.kind == PSStreamType.LIVE }.mapIndexed { i, e ->
            LiveChannelModel().apply {
                this.connectionId = connectionId
                num = (i + 1).toLong()
                name = e.name
                stream_type = "live"
                stream_id = streamId(e.url)
                stream_icon = e.attributes["tvg-logo"].orEmpty()
                epg_channel_id = e.attributes["tvg-id"].orEmpty()
                category_name = e.group
                category_id = (groups.indexOf(e.group) + 1).toString()
                default_category_index = groups.indexOf(e.group)
                direct_source = e.url
                linkTS = e.url
                added = "0"
            }
        }
        val vod = entries.filter { it.kind == PSStreamType.VOD }.mapIndexed { i, e ->
            VodModel().apply {
                this.connectionId = connectionId
                num = (i + 1).toLong()
                name = e.name
                stream_type = "movie"
                stream_id = streamId(e.url)
                stream_icon = e.attributes["tvg-logo"].orEmpty()
                category_name = e.group
                category_id = (groups.indexOf(e.group) + 1).toString()
                default_category_index = groups.indexOf(e.group)
                container_extension = e.url.substringAfterLast('.', "")
                direct_source = e.url
                added = "0"
            }
        }
        database.liveChannelDao().deleteChannelsByConnection(connectionId)
        database.liveChannelDao().insertChannels(live)
        database.vodDao().deleteForConnection(connectionId)
        database.vodDao().insertVodList(vod)
        return live.size to vod.size
    }
}
