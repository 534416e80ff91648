package app.repository

import app.network.AppEndpoint
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.Response

/**
 * Sends the login code to the app's code endpoint and emits the raw response, whatever its status.
 */
class LoginWithCodeFlow(
    private val repository: PsApiRepository,
    private val code: String
) {
    suspend operator fun invoke(collector: FlowCollector<Response<*>>) {
        collector.emit(
            repository.api.loginWithCode(AppEndpoint.url("/api/code/login"), mapOf("code" to code)).execute()
        )
    }
}
