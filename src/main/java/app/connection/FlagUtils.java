package app.connection;

import org.apache.thrift.TEnum;

/**
 * Bit tests on the flag fields of descriptions.
 */
public final class FlagUtils {

    public static boolean hasFlag(int value, TEnum flag) {
        return (value & flag.getValue()) != 0;
    }
}
