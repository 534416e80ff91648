/*
 * Builds the remote display client: the configuration value from RemoteDisplayOptions.Settings is
 * packed into a Bundle under the key configuration, then handed with the device, listener and
 * framework callbacks to the zzch constructor, whose result is returned.
 */
package cast.internal;

import android.content.Context;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.cast.zzch;

public final class ConfigurableClientFactory extends Api.AbstractClientBuilder {
   @Override
   public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object settings, GoogleApiClient.ConnectionCallbacks connectionCallbacks, GoogleApiClient.OnConnectionFailedListener failedListener) {
      // The settings must be RemoteDisplayOptions.Settings; any other type throws ClassCastException.
      RemoteDisplayOptions.Settings displaySettings = (RemoteDisplayOptions.Settings)settings;
      Bundle bundle = new Bundle();
      // A null settings passes the cast but throws NullPointerException here on the field read.
      bundle.putInt("configuration", displaySettings.configuration);
      zzch configurableClient = new zzch(context, looper, clientSettings, displaySettings.device, bundle, displaySettings.listener, connectionCallbacks, failedListener);
      return configurableClient;
   }
}
