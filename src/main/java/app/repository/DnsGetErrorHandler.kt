/*
 * Flow error handler that forwards the throwable to the callback on the main thread only when
 * logError is true.
 */
package app.repository

import com.dorvobex.purplesdk.sdkcore.launchOnMain
import kotlinx.coroutines.flow.FlowCollector

class DnsGetErrorHandler(private val logError: Boolean, private val callback: SdkCallback) {
    suspend operator fun invoke(collector: FlowCollector<*>, throwable: Throwable) {
        if (logError) {
            launchOnMain {
                callback.onSdkError(throwable)
            }
        }
    }
}
