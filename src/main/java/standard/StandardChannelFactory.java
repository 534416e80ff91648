package standard;

import app.settings.TimeoutProvider;
import netchannel.NetworkChannelFactory;

/**
 * External channel "tcp": the same TCP transport as "inet", with the default timeout and no
 * context; it carries connections only and adds no route of its own.
 */
public class StandardChannelFactory extends NetworkChannelFactory {
    public static final String NAME = "tcp";

    public StandardChannelFactory() {
        super(null, new TimeoutProvider() {
            @Override
            public int getTimeout() {
                return DEFAULT_TIMEOUT;
            }
        });
    }

    @Override
    public String getName() {
        return NAME;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }
}
