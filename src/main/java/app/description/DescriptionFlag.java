package app.description;

import java.io.Serializable;

import org.apache.thrift.TEnum;

/**
 * Bits of a description that steer how connections to the service behave; they sit above the bits
 * EncryptionLevel and DeviceFlags use.
 */
public class DescriptionFlag implements TEnum, Serializable {
    /** In security: drop open connections to the service when the account's authentication is lost. */
    public static final DescriptionFlag CLOSE_ON_AUTH_LOST = new DescriptionFlag(32);
    /** In flags: the service may be reached straight on the route its app announced. */
    public static final DescriptionFlag ALLOW_DIRECT_CONNECTION = new DescriptionFlag(64);

    private final int value;

    public DescriptionFlag(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return value;
    }
}
