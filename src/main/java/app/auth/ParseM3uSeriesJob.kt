/*
 * Rebuilds the series rows of the active connection from an M3U stream, then records how many were
 * saved and calls onDone inside launchOnMain. Calls run in a fixed order: read the favourite,
 * parent and archive ids, delete the old series, parse and save, store the refresh count.
 */
package app.auth

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import com.dorvobex.purplesdk.sdkmodels.entity_models.RefreshDataModel
import com.dorvobex.purplesdk.sdknums.PSStreamType
import parser.M3uSeriesParser
import java.io.InputStream

suspend fun parseM3uSeriesJob(
    repository: PsAuthData,
    stream: InputStream,
    onDone: () -> Unit
) {
    // All three lookups, the delete and the refresh record use the uid of the connection in
    // authState, so that model must be set before this job runs.
    val favouriteIds = repository.streamRepository.getFavourites(repository.authState.connectionInfoModel.uid, PSStreamType.SERIES)
    val parentIds = repository.streamRepository.getParents(repository.authState.connectionInfoModel.uid, PSStreamType.SERIES)
    val archiveIds = repository.streamRepository.getArchives(repository.authState.connectionInfoModel.uid, PSStreamType.SERIES)
    repository.database.seriesDao().deleteSeriesByConnection(repository.authState.connectionInfoModel.uid)
    val count = M3uSeriesParser.saveSeries(
        repository.database,
        stream,
        repository.authState.connectionInfoModel.uid,
        favouriteIds,
        parentIds,
        archiveIds,
        false
    )
    // The refresh record stores the count returned by saveSeries under this connection uid and the
    // SERIES type.
    repository.database.refreshDataDao().insertRefreshData(
        RefreshDataModel().apply {
            this.connectionId = repository.authState.connectionInfoModel.uid
            streamType = PSStreamType.SERIES
            this.count = count
        }
    )
    launchOnMain { onDone() }
}
