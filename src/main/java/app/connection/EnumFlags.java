package app.connection;

import org.apache.thrift.TEnum;

/**
 * Folds enum bits into one int field value.
 */
public final class EnumFlags {

    /** The start value with the bit of every given value set. */
    public static int combine(int start, TEnum[] values) {
        int result = start;
        for (TEnum value : values) {
            result |= value.getValue();
        }
        return result;
    }
}
