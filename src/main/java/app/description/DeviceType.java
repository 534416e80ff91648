/*
 * Models a fixed set of device types as shared constants carrying the integers 0 to 8, and maps
 * both those integers and the constant names back to the constants. findByValue and findByName
 * return those same shared instances and null for anything outside the set. Since equals is not
 * overridden, an instance made with the public constructor is a different object from the constant
 * with the same value.
 */
package app.description;

import java.io.Serializable;
import org.apache.thrift.TEnum;

/**
 * The type of a device.
 */
public class DeviceType implements TEnum, Serializable {
  /**
   * unknown type
   */
  public static final DeviceType UNKNOWN = new DeviceType(0);
  /**
   * mobile device
   */
  public static final DeviceType PHONE = new DeviceType(1);
  public static final DeviceType KINDLE_TABLET = new DeviceType(2);
  /**
   * ereader device
   */
  public static final DeviceType KINDLE_EREADER = new DeviceType(3);
  /**
   * headless device (no UI)
   */
  public static final DeviceType HEADLESS = new DeviceType(4);
  /**
   * whispercast display
   */
  public static final DeviceType WHISPERCAST_DISPLAY = new DeviceType(5);
  public static final DeviceType DIAL_SERVER = new DeviceType(6);
  public static final DeviceType SET_TOP_BOX = new DeviceType(7);
  public static final DeviceType STREAMING_STICK = new DeviceType(8);

  /**
   * The integer each constant carries, returned by getValue and matched by findByValue.
   */
  private final int value;

  public DeviceType(int value) {
    this.value = value;
  }

  /**
   * Get the integer value of this device type.
   */
  @Override
  public int getValue() {
    return value;
  }

  /**
   * Find the device type by its integer value.
   * @return null if the value is not found.
   */
  public static DeviceType findByValue(int value) { 
    // For example, 4 returns the shared HEADLESS instance, while 9 or -1 falls to the default and
    // returns null.
    switch (value) {
      case 0:
        return UNKNOWN;
      case 1:
        return PHONE;
      case 2:
        return KINDLE_TABLET;
      case 3:
        return KINDLE_EREADER;
      case 4:
        return HEADLESS;
      case 5:
        return WHISPERCAST_DISPLAY;
      case 6:
        return DIAL_SERVER;
      case 7:
        return SET_TOP_BOX;
      case 8:
        return STREAMING_STICK;
      default:
        return null;
    }
  }
  /**
   * Names must match exactly, so "phone" or " PHONE" return null; a null name also returns null,
   * because equals is called on the literal.
   */
  public static DeviceType findByName(java.lang.String name) { 
    if ("UNKNOWN".equals(name)) {
      return UNKNOWN;
    }
    if ("PHONE".equals(name)) {
      return PHONE;
    }
    if ("KINDLE_TABLET".equals(name)) {
      return KINDLE_TABLET;
    }
    if ("KINDLE_EREADER".equals(name)) {
      return KINDLE_EREADER;
    }
    if ("HEADLESS".equals(name)) {
      return HEADLESS;
    }
    if ("WHISPERCAST_DISPLAY".equals(name)) {
      return WHISPERCAST_DISPLAY;
    }
    if ("DIAL_SERVER".equals(name)) {
      return DIAL_SERVER;
    }
    if ("SET_TOP_BOX".equals(name)) {
      return SET_TOP_BOX;
    }
    if ("STREAMING_STICK".equals(name)) {
      return STREAMING_STICK;
    }
    return null;
  }
}
