package app.description;

import org.apache.thrift.TEnum;

/**
 * A resource a hosted service declares in its configuration (PlatformConfig.resources), carried
 * into the service's description: its security bits (EncryptionLevel values) are folded into the
 * description's security field.
 */
public class ServiceResource implements TEnum {
    public String name;
    public int security;

    public ServiceResource(String name) {
        this(name, EncryptionLevel.NO_ENCRYPTION.getValue());
    }

    public ServiceResource(String name, int security) {
        this.name = name;
        this.security = security;
    }

    @Override
    public int getValue() {
        return security;
    }
}
