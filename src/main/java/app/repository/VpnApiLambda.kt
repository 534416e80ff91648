/*
 * Runs a synchronous VPN request for the given token through repository.api and emits the raw
 * Response to the caller's collector.
 */
package app.repository

import com.dorvobex.purplesdk.sdkmodels.VpnModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

class VpnApiLambda(
    private val repository: PsApiRepository,
    private val token: String
) {
    suspend fun collectVpn(collector: FlowCollector<Response<VpnModel>>) {
        collector.emit(repository.api.create(token).execute())
    }
}
