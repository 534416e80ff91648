package hosting;

import app.description.EncryptionLevel;

/**
 * What a service to host declares: its id (null for a service reached only through the callback
 * it is given), whether only this device may reach it, its app data and version when it has them,
 * and the security it needs.
 */
public class ServiceSpec {

    public final String sid;
    public final boolean localOnly;
    public final String appData;
    public final Short version;
    public final EncryptionLevel security;

    public ServiceSpec(String sid, boolean localOnly, String appData, Short version,
            EncryptionLevel security) {
        this.sid = sid;
        this.localOnly = localOnly;
        this.appData = appData;
        this.version = version;
        this.security = security;
    }

    public String getSid() {
        return sid;
    }

    public boolean isLocalOnly() {
        return localOnly;
    }

    public String getAppData() {
        return appData;
    }

    public Short getVersion() {
        return version;
    }

    public EncryptionLevel getSecurity() {
        return security;
    }
}
