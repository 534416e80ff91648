/*
 * Turns the options supplied for the Cast API into a CastResultCallback client: the settings
 * object is cast to Cast.CastOptions, checked for null, and its fields are passed along with the
 * framework callbacks.
 */
package cast.internal;

import android.content.Context;
import android.os.Looper;

import app.cast2.CastResultCallback;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.common.internal.Preconditions;

/** Cast client builder. */
public final class CastClientBuilder extends Api.AbstractClientBuilder {

    @Override
    public final Api.Client buildClient(
            Context context,
            Looper looper,
            ClientSettings clientSettings,
            Object settings,
            GoogleApiClient.ConnectionCallbacks callbacks,
            GoogleApiClient.OnConnectionFailedListener failedListener) {
        // A null settings passes this cast, so the null check below is what rejects it.
        Cast.CastOptions options = (Cast.CastOptions) settings;
        Preconditions.checkNotNull(options, "Setting the API options is required.");
        CastResultCallback client = new CastResultCallback(context, looper, clientSettings, options.device, options.listener, options.flags, options.reserved, callbacks, failedListener);

        return client;
    }
}
