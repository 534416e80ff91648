package app.description;

import java.io.Serializable;

import org.apache.thrift.TEnum;

/**
 * Access level bits of a service description: who may reach it and what it needs. A description's
 * accessLevel combines them; DEFAULT is no bit.
 */
public class AccessLevels implements TEnum, Serializable {
    public static final AccessLevels DEFAULT = new AccessLevels(0);
    public static final AccessLevels LOCAL = new AccessLevels(1);
    public static final AccessLevels PUBLIC = new AccessLevels(2);
    public static final AccessLevels PRIVATE = new AccessLevels(4);
    public static final AccessLevels SERVICE = new AccessLevels(8);
    public static final AccessLevels SUBSCRIBER_ACCESS = new AccessLevels(16);
    public static final AccessLevels BROKER = new AccessLevels(32);
    public static final AccessLevels BROKER_ACCESS = new AccessLevels(64);
    public static final AccessLevels FULL_CONTROL = new AccessLevels(128);
    public static final AccessLevels OPEN_SCOPE = new AccessLevels(256);
    /** The service is reached only together with the calling device's description. */
    public static final AccessLevels requireDevice = new AccessLevels(512);

    private final int value;

    public AccessLevels(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
