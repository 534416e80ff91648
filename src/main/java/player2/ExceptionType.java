/*
 * Thrift enum of three exception kinds with wire values 0, 1 and 2, convertible from its constant
 * name or from its int value.
 */
package player2;

import java.io.Serializable;

public class ExceptionType implements org.apache.thrift.TEnum, Serializable {

    public static final ExceptionType ILLEGAL_ARGUMENT = new ExceptionType(0);
    public static final ExceptionType ILLEGAL_STATE = new ExceptionType(1);
    public static final ExceptionType UNKNOWN = new ExceptionType(2);

    private final int value;

    /**
     * The constructor is public, so an instance built here is a different object from the constant
     * with the same value; fromValue maps an int back to the shared constant.
     */
    public ExceptionType(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return this.value;
    }

    /**
     * The match is exact and case-sensitive; any other string, null included, returns null.
     */
    public static ExceptionType fromString(String str) {
        if("ILLEGAL_ARGUMENT".equals(str)) {
            return ILLEGAL_ARGUMENT;
        }
        if("ILLEGAL_STATE".equals(str)) {
            return ILLEGAL_STATE;
        }
        if("UNKNOWN".equals(str)) {
            return UNKNOWN;
        }
        return null;
    }

    /**
     * Any int outside 0 to 2 returns null.
     */
    public static ExceptionType fromValue(int value) {
        if(value == ILLEGAL_ARGUMENT.value) {
            return ILLEGAL_ARGUMENT;
        }
        if(value == ILLEGAL_STATE.value) {
            return ILLEGAL_STATE;
        }
        if(value == UNKNOWN.value) {
            return UNKNOWN;
        }
        return null;
    }
}
