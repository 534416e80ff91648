/*
 * Unchecked discovery exception adding only a serialVersionUID to RuntimeException.
 */
package platform;

public class DiscoveryRuntimeException extends RuntimeException {
    private static final long serialVersionUID = 1;
}
