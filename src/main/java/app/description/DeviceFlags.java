/*
 * Defines device flag values for Thrift, with codes 0 and the single bits 1, 2, 4, 8 and 16, and
 * maps an int code or an upper-case name back to the shared constant. Both lookups return null for
 * anything not listed, so a combined code such as 3 yields null, and so does a lowercase or
 * misspelled name.
 */
package app.description;

import java.io.Serializable;
import org.apache.thrift.TEnum;

public class DeviceFlags implements TEnum, Serializable {
  public static final DeviceFlags emptyFlags = new DeviceFlags(0);

  public static final DeviceFlags requireDeviceConnInfo = new DeviceFlags(1);

  public static final DeviceFlags requireDevice = new DeviceFlags(2);

  public static final DeviceFlags connectableWhileSleeping = new DeviceFlags(4);

  public static final DeviceFlags requireSymmetricDiscovery = new DeviceFlags(8);

  public static final DeviceFlags highBandwidth = new DeviceFlags(16);

  @Override
  public int getValue() {
    return value;
  }

  private final int value;
  /**
   * The public constructor can build any code, including combinations, but findByValue never
   * returns such instances; it hands back only the shared constants.
   */
  public DeviceFlags(int value) {
    this.value = value;
  }
  public static DeviceFlags findByValue(int value) { 
    switch (value) {
      case 0:
        return emptyFlags;
      case 1:
        return requireDeviceConnInfo;
      case 2:
        return requireDevice;
      case 4:
        return connectableWhileSleeping;
      case 8:
        return requireSymmetricDiscovery;
      case 16:
        return highBandwidth;
      default:
        return null;
    }
  }
    public static DeviceFlags findByName(String name) { 
    // Matching is exact and case-sensitive; a null name fails every equals test and falls through
    // to null.
    if ("EMPTY_FLAGS".equals(name)) {return emptyFlags; }
    if ("REQUIRE_DEVICE_CONN_INFO".equals(name)) {return requireDeviceConnInfo; }
    if ("REQUIRE_DEVICE".equals(name)) {return requireDevice; }
    if ("CONNECTABLE_WHILE_SLEEPING".equals(name)) {return connectableWhileSleeping; }
    if ("REQUIRE_SYMMETRIC_DISCOVERY".equals(name)) {return requireSymmetricDiscovery; }
    if ("HIGH_BANDWIDTH".equals(name)) {return highBandwidth; }
  return null;
}
}
