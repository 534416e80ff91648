/*
 * Contract for reading and writing a device's attributes within a timeout, where each such call
 * can throw BridgeError; implementations also report a service id and a version.
 */
package platform;

import app.transport.BridgeError;

/**
 * Client for reading and writing values of a service.
 */
public interface ServiceClient {

    String getServiceId();

    boolean setValue(String device, String attribute, String value, long timeout) throws BridgeError;

    String getValue(String device, String attribute, long timeout) throws BridgeError;

    String getVersion();

    String fetchValue(java.lang.String device, java.lang.String attribute, long timeout) throws BridgeError;

    boolean setMute(java.lang.String device, java.lang.String attribute, java.lang.String value, long timeout) throws BridgeError;
}
