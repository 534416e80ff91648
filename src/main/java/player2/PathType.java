/*
 * Thrift enum for absolute (0) or relative (1) paths, convertible from its constant name or from
 * its int value.
 */
package player2;

import java.io.Serializable;

public class PathType implements org.apache.thrift.TEnum, Serializable {

    public static final PathType ABSOLUTE = new PathType(0);
    public static final PathType RELATIVE = new PathType(1);

    private final int value;

    public PathType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return this.value;
    }

    /**
     * Exact, case-sensitive match; anything else, null included, gives null.
     */
    public static PathType fromString(String str) {
        if("ABSOLUTE".equals(str)) {
            return ABSOLUTE;
        }
        if("RELATIVE".equals(str)) {
            return RELATIVE;
        }
        return null;
    }

    /**
     * Any value other than 0 or 1 gives null.
     */
    public static PathType fromValue(int value) {
        if(value == ABSOLUTE.value) {
            return ABSOLUTE;
        }
        if(value == RELATIVE.value) {
            return RELATIVE;
        }
        return null;
    }
}
