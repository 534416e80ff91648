package local;

import android.content.Context;

import registrar.DiscoveryContext;

/**
 * Discovery of the services hosted on this device; its route key is the memory channel.
 */
public class LocalDiscovery implements DiscoveryContext {
    public static final String NAME = "local";
    public final Context context;

    public LocalDiscovery(Context context) {
        this.context = context;
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public String getAppId() {
        return context.getPackageName();
    }
}
