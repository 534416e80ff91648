/*
 * Deletes one stored connection row by its id when run is awaited.
 */
package app.auth

class ConnectionDeleteJob(
    private val repository: PsAuthData,
    private val connectionId: Long,
) {

    suspend fun run() {
        repository.database.connectionInfoDao().deleteConnection(connectionId)
    }
}
