/*
 * Factory contract: builds a Registrable service proxy from a PlatformConfig, and a registrar
 * Connector from a Context plus a string map of extras.
 */
package platform;

import android.content.Context;
import registrar.Connector;
import registrar.Registrable;

import java.util.Map;

/**
 * Creates registrable services and connectors.
 */
public interface ServiceFactory {
    Registrable createServiceProxy(PlatformConfig platformConfig);

    Connector createConnector(Context context, Map<String, String> extra);
}
