/*
 * Collects the services an application declares in its XML resource by walking the parser's events
 * once. A start tag of service or dial opens a fresh PlatformConfig bound to the context and
 * package, and setField stores the text of each child element on it. The matching end tag hands
 * the config to the factory and files the result in the list of its kind. Both lists only grow
 * across parse calls.
 */
package config;

import android.content.Context;
import android.content.res.XmlResourceParser;

import app.connection.AppLog;
import java.util.ArrayList;
import java.util.List;
import platform.PlatformConfig;
import platform.ServiceFactory;
import registrar.Registrable;

/**
 * The services an application hosts, read from the XML its manifest names under the
 * "whisperplay" meta-data: each {@code <service>} (or {@code <dial>}) element holds {@code <sid>},
 * {@code <version>}, {@code <deviceType>}, {@code <accountId>} and {@code <locale>} elements, and the
 * factory turns each into a registrable service.
 */
public class ServiceConfig {
    public static final String TAG = "ServiceConfig";

    public final Context context;
    public final ServiceFactory factory;
    public final List<Registrable> services = new ArrayList<Registrable>();
    public final List<Registrable> dialServices = new ArrayList<Registrable>();

    public ServiceConfig(Context context, ServiceFactory factory) {
        this.context = context;
        this.factory = factory;
    }

    public void parse(XmlResourceParser parser, String packageName) throws Exception {
        PlatformConfig config = null;
        String tag = null;
        // The tag is remembered from the last start tag and cleared at every end tag, so text
        // between elements is written nowhere. Text outside any service or dial element is ignored
        // because config is null there.
        for (int event = parser.getEventType(); event != XmlResourceParser.END_DOCUMENT; event = parser.next()) {
            if (event == XmlResourceParser.START_TAG) {
                tag = parser.getName();
                if ("service".equals(tag) || "dial".equals(tag)) {
                    config = new PlatformConfig();
                    config.context = context;
                    config.packageName = packageName;
                }
            } else if (event == XmlResourceParser.TEXT && config != null && tag != null) {
                setField(config, tag, parser.getText().trim());
            } else if (event == XmlResourceParser.END_TAG) {
                String name = parser.getName();
                if (config != null && ("service".equals(name) || "dial".equals(name))) {
                    // Each closed element becomes one service; one without a sid child still
                    // reaches the factory, with its name left null.
                    Registrable service = factory.createServiceProxy(config);
                    ("dial".equals(name) ? dialServices : services).add(service);
                    AppLog.fine2(TAG, "Read service " + config.name + " of " + packageName);
                    config = null;
                }
                tag = null;
            }
        }
    }

    public final void setField(PlatformConfig config, String tag, String value) {
        if ("sid".equals(tag)) {
            config.name = value;
        } else if ("version".equals(tag)) {
            // Short.valueOf throws NumberFormatException for text outside the short range or not a
            // number, e.g. "40000", and parse ends with that exception.
            config.version = Short.valueOf(value);
        } else if ("deviceType".equals(tag)) {
            config.deviceType = value;
        } else if ("accountId".equals(tag)) {
            config.accountId = value;
        } else if ("locale".equals(tag)) {
            config.locale = value;
        }
    }
}
