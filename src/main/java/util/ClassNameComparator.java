package util;

/**
 * Orders Thrift structs of different classes by class name, so compareTo stays total across types.
 */
public final class ClassNameComparator {

    /**
     * Compares the caller's class name with the class name of other, the way the caller's compareTo
     * would order itself against other.
     */
    public static int compare(Object other, String className) {
        return className.compareTo(other.getClass().getName());
    }
}
