package app.activity;

/**
 * Constants of the Activity Provider and Activity Registrar services:
 * namespace, service name, version and revision.
 */
public class ActivityServiceConstants {
    /**
     * Each service has its own namespace, name, version and revision; the two groups are
     * independent and can change separately.
     */
    public static final String SUBSCRIPTION_NAMESPACE = "amzn.act.sub";
    public static final String SUBSCRIPTION_SERVICE = "ActivityProvider";
    public static final short SUBSCRIPTION_VERSION = 1;
    public static final short SUBSCRIPTION_REVISION = 1;
    
    public static final String REGISTRAR_NAMESPACE = "amzn.act.reg";
    public static final String REGISTRAR_SERVICE = "ActivityRegistrar";
    public static final short REGISTRAR_VERSION = 1;
    public static final short REGISTRAR_REVISION = 1;
}
