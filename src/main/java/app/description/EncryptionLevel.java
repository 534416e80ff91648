/*
 * A fixed set of named encryption levels, each a shared constant wrapping an int. findByName and
 * findByValue map a name or number back to its constant, and getValue returns the int.
 */
package app.description;

import java.io.Serializable;

import org.apache.thrift.TEnum;

public class EncryptionLevel implements TEnum, Serializable {
    /**
     * The values are 0, 1, 2, 4, 8 and 9, with no others; findByValue(3), for example, returns
     * null.
     */
    public static final EncryptionLevel NO_ENCRYPTION = new EncryptionLevel(0);
    public static final EncryptionLevel EXTERNAL_ENCRYPTION = new EncryptionLevel(1);
    public static final EncryptionLevel SERVICE_ENCRYPTION = new EncryptionLevel(2);
    public static final EncryptionLevel INTERNAL_ENCRYPTION = new EncryptionLevel(4);
    public static final EncryptionLevel AUTHENTICATED = new EncryptionLevel(8);
    public static final EncryptionLevel AUTHENTICATED_EXTERNAL_ENCRYPTION = new EncryptionLevel(9);

    private final int value;

    /**
     * The constructor is public and equals is not overridden, so new EncryptionLevel(2) is not
     * equal to SERVICE_ENCRYPTION. Compare getValue or go through findByValue.
     */
    public EncryptionLevel(int value) {
        this.value = value;
    }

    /**
     * The match is exact and case-sensitive; a null or unknown name returns null.
     */
    public static EncryptionLevel findByName(String name) {
        if ("NO_ENCRYPTION".equals(name)) {
            return NO_ENCRYPTION;
        }
        if ("EXTERNAL_ENCRYPTION".equals(name)) {
            return EXTERNAL_ENCRYPTION;
        }
        if ("SERVICE_ENCRYPTION".equals(name)) {
            return SERVICE_ENCRYPTION;
        }
        if ("INTERNAL_ENCRYPTION".equals(name)) {
            return INTERNAL_ENCRYPTION;
        }
        if ("AUTHENTICATED".equals(name)) {
            return AUTHENTICATED;
        }
        if ("AUTHENTICATED_EXTERNAL_ENCRYPTION".equals(name)) {
            return AUTHENTICATED_EXTERNAL_ENCRYPTION;
        }
        return null;
    }


    public static EncryptionLevel findByValue(int value) {
        switch (value) {
            case 0:
                return NO_ENCRYPTION;
            case 1:
                return EXTERNAL_ENCRYPTION;
            case 2:
                return SERVICE_ENCRYPTION;
            case 4:
                return INTERNAL_ENCRYPTION;
            case 8:
                return AUTHENTICATED;
            case 9:
                return AUTHENTICATED_EXTERNAL_ENCRYPTION;
            default:
                return null;
        }
    }


    @Override
    public int getValue() {
        return value;
    }

}
