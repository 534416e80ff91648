/*
 * Shared constants: a namespace string, a service name, and protocol and schema version numbers,
 * both set to 1.
 */
package device.access;

public class Constants
{
  public static final String NAMESPACE = "amzn.state";
  public static final String SERVICE_NAME = "StateProvider";

  public static final short PROTOCOL_VERSION = 1;

  public static final short SCHEMA_VERSION = 1;
}
