/*
 * Holds the constants used for service discovery: a service type string, separators, a set of
 * short record keys, and a numeric limit.
 */
package app.discovery.constants;

/**
 * Constants used for service discovery.
 */
public class ServiceConstants {

    /**
     * Follows the "_name._tcp" form used for DNS service discovery types.
     */
    public static final String SERVICE_TYPE = "_amzn-wplay._tcp";

    /**
     * Joins the parts of composite values.
     */
    public static final String SEPARATOR = ":";
    public static final int DPV_VALUE = 1;
    /**
     * Short record keys. Each constant's value is its own lower-cased suffix, so the keys stay
     * compact.
     */
    public static final String KEY_DPV = "dpv";         
    public static final String KEY_N = "n";           
    public static final String KEY_T = "t";           
    public static final String KEY_M = "m";           
    public static final String KEY_U = "u";           
    public static final String KEY_AT = "at";          
    public static final String KEY_FY = "fy";          
    public static final String KEY_C = "c";           
    public static final String KEY_SP = "sp";          
    public static final String KEY_PV = "pv";          
    public static final String KEY_UP = "up";          
    public static final String KEY_AD = "ad";          
    public static final String KEY_A = "a";           
    public static final String KEY_V = "v";           
    public static final String KEY_TR = "tr";          
    public static final String KEY_I = "i";           
    public static final String KEY_S = "s";           
    public static final String KEY_F = "f";           
    public static final String KEY_MV = "mv";          
    public static final String KEY_SN = "sn";          
    public static final String PROTOCOL_TCP = "tcp";  
    public static final String KEY_SH = "sh";          
    /**
     * Placed between a subtype and the service type, in the DNS service discovery subtype form.
     */
    public static final String SUBTYPE_SEPARATOR = "._sub.";
    public static final int LIMIT = 1000000;
}
