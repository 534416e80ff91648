/*
 * Thrift enum of six status codes with values 0 to 5, one good code, two warnings and three
 * errors, convertible from its constant name or from its int value.
 */
package player2;

import java.io.Serializable;

public class StatusCode implements org.apache.thrift.TEnum, Serializable {

    public static final StatusCode GOOD = new StatusCode(0);
    public static final StatusCode WARN_BANDWIDTH = new StatusCode(1);
    public static final StatusCode WARN_CONTENT = new StatusCode(2);
    public static final StatusCode ERROR_CONTENT = new StatusCode(3);
    public static final StatusCode ERROR_CHANNEL = new StatusCode(4);
    public static final StatusCode ERROR_UNKNOWN = new StatusCode(5);

    /**
     * Each constant is its own object and equals is not overridden, so two instances with the same
     * value compare equal only when both are the shared constants, for example as returned by
     * fromValue.
     */
    private final int value;

    public StatusCode(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return this.value;
    }

    /**
     * Exact, case-sensitive name match; any other string, or null, gives null.
     */
    public static StatusCode fromString(String str) {
        if("GOOD".equals(str)) {
            return GOOD;
        }
        if("WARN_BANDWIDTH".equals(str)) {
            return WARN_BANDWIDTH;
        }
        if("WARN_CONTENT".equals(str)) {
            return WARN_CONTENT;
        }
        if("ERROR_CONTENT".equals(str)) {
            return ERROR_CONTENT;
        }
        if("ERROR_CHANNEL".equals(str)) {
            return ERROR_CHANNEL;
        }
        if("ERROR_UNKNOWN".equals(str)) {
            return ERROR_UNKNOWN;
        }
        return null;
    }

    /**
     * Tests the values in order from 0 to 5; anything else, such as -1 or 6, gives null.
     */
    public static StatusCode fromValue(int value) {
        if(value == GOOD.value) {
            return GOOD;
        }
        if(value == WARN_BANDWIDTH.value) {
            return WARN_BANDWIDTH;
        }
        if(value == WARN_CONTENT.value) {
            return WARN_CONTENT;
        }
        if(value == ERROR_CONTENT.value) {
            return ERROR_CONTENT;
        }
        if(value == ERROR_CHANNEL.value) {
            return ERROR_CHANNEL;
        }
        if(value == ERROR_UNKNOWN.value) {
            return ERROR_UNKNOWN;
        }
        return null;
    }
}
