/*
 * Enum-like type for the outcome of a cancel call, written as a class whose constants carry the
 * integer sent over Thrift. findByValue maps the wire numbers 0–4 to the shared constants, and
 * fromString maps the exact constant names; both return null for anything else, including a null
 * name.
 */
package app.subscription;

import java.io.Serializable;

import org.apache.thrift.TEnum;

public class SubscriptionStatus implements TEnum, Serializable {
    /**
     * Numbers 0–4 are the wire values that findByValue and fromString map back to these instances.
     */
    public static final SubscriptionStatus SUCCESSFUL = new SubscriptionStatus(0);
    public static final SubscriptionStatus UNSUCCESSFUL = new SubscriptionStatus(1);
    public static final SubscriptionStatus UNSUCCESSFUL_INVALID_PARAMS = new SubscriptionStatus(2);
    public static final SubscriptionStatus UNSUCCESSFUL_PUBLISHER_NOT_REGISTERED = new SubscriptionStatus(3);
    public static final SubscriptionStatus UNSUCCESSFUL_PROPERTIES_NOT_REGISTERED = new SubscriptionStatus(4);
    private final int value;

    /**
     * An instance built here is a separate object from the constants even when it has the same
     * number, so == against a constant holds only for instances taken from the constants,
     * findByValue or fromString.
     */
    public SubscriptionStatus(int value) {
        this.value = value;
    }

    @Override // org.apache.thrift.TEnum
    public int getValue() {
        return this.value;
    }

    public static SubscriptionStatus findByValue(int value) {
        switch (value) {
            case 0:
                return SUCCESSFUL;
            case 1:
                return UNSUCCESSFUL;
            case 2:
                return UNSUCCESSFUL_INVALID_PARAMS;
            case 3:
                return UNSUCCESSFUL_PUBLISHER_NOT_REGISTERED;
            case 4:
                return UNSUCCESSFUL_PROPERTIES_NOT_REGISTERED;
            default:
                return null;
        }
    }

    public static SubscriptionStatus fromString(String name) {
        // Matching is exact and case-sensitive; "successful" returns null.
        if ("SUCCESSFUL".equals(name)) {
            return SUCCESSFUL;
        }
        if ("UNSUCCESSFUL".equals(name)) {
            return UNSUCCESSFUL;
        }
        if ("UNSUCCESSFUL_INVALID_PARAMS".equals(name)) {
            return UNSUCCESSFUL_INVALID_PARAMS;
        }
        if ("UNSUCCESSFUL_PUBLISHER_NOT_REGISTERED".equals(name)) {
            return UNSUCCESSFUL_PUBLISHER_NOT_REGISTERED;
        }
        if ("UNSUCCESSFUL_PROPERTIES_NOT_REGISTERED".equals(name)) {
            return UNSUCCESSFUL_PROPERTIES_NOT_REGISTERED;
        }
        return null;
    }
}
