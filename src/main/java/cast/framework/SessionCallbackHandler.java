/*
 * Turns session callbacks into calls on the host's castClient. Each request builds a TaskApiCall
 * with its own method key and submits it through doWrite. Launch and message requests also attach
 * a listener that reports the outcome back to the host. Requests are skipped when the host has no
 * connected client, and status changes go straight to SessionHost.handleStatus.
 */
package cast.framework;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.api.internal.TaskApiCall;

import tasks.TaskCompletionSource;
import cast.internal.CastApi;
import cast.internal.CastConstants;
import cast.internal.LaunchOptions;
import cast.internal.JoinApplicationCall;
import app.cast2.CastApiClient2;

public final class SessionCallbackHandler extends CastConnectionControllerStub {

    /**
     * Host whose connected client gates every request and whose castClient carries it.
     */
    public final SessionHost host;

    public SessionCallbackHandler(SessionHost host, SessionArgs sessionArgs) {
        this.host = host;
    }

    @Override
    public final void attachSession(String sessionId, LaunchOptions launchOptions) {
        // With no connected client nothing is sent and no listener runs, so the caller gets no
        // result.
        if (SessionHost.getConnectedClient(host) != null) {
            CastApi api = host.castClient;
            TaskApiCall.Builder builder = TaskApiCall.builder();
            ((CastConstants) api).doWrite(builder
                    .run((RemoteCall<CastApiClient2, TaskCompletionSource>) (client, source) -> {
                        CastConstants api0 = (CastConstants) api;
                        api0.launchApplication(sessionId, launchOptions, client, source);
                    })
                    .setMethodKey(8406)
                    .build())
                    .addOnCompleteListener(new LaunchCallback(this));
        }
    }

    @Override
    public final void onConnectionStatus(int status) {
        SessionHost.handleStatus(host, status);
    }

    @Override
    public final void sendMessage(String str, String str2) {
        if (SessionHost.getConnectedClient(host) != null) {
            CastApi api = host.castClient;
            TaskApiCall.Builder builder = TaskApiCall.builder();
            CastConstants api0 = (CastConstants) api;
            // JoinApplicationCall is built from both strings and a null last argument, and
            // MessageCallback receives its outcome.
            api0.doWrite(builder
                    .run(new JoinApplicationCall(api0, str, str2, null))
                    .setMethodKey(8407)
                    .build())
                    .addOnCompleteListener(new MessageCallback(this));
        }
    }

    @Override
    public final void receiveMessage(String str) {
        if (SessionHost.getConnectedClient(host) != null) {
            CastApi api = host.castClient;
            TaskApiCall.Builder builder = TaskApiCall.builder();
            ((CastConstants) api).doWrite(
                    builder
                            .run((RemoteCall<CastApiClient2, TaskCompletionSource>) (client, source) -> {
                                // No completion listener is attached here, so the outcome of this
                                // stop call is not reported to the host.
                                CastConstants api0 = (CastConstants) api;
                                api0.stopApplication(str, client, source);
                            })
                            .setMethodKey(8409).build());
        }
    }
}
