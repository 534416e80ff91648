package app.activity;

import org.apache.thrift.TEnum;

/**
 * Result code sent as an i32. findByValue maps 0 to 4 onto the shared constants below and any
 * other number to null, so callers decoding from the wire must handle null.
 */
public class ReturnCode implements TEnum, java.io.Serializable {
  /**
   * 成功
   */
  public static final ReturnCode SUCCESS = new ReturnCode(0);
  public static final ReturnCode FAILURE_NO_DEVICES_AVAILABLE = new ReturnCode(1);
  /**
   * 失败-没有订阅成功
   */
  public static final ReturnCode FAILURE_NO_SUCCESSFUL_SUBSCRIPTIONS = new ReturnCode(2);
  public static final ReturnCode FAILURE_NO_CURRENT_SUBSCRIPTIONS = new ReturnCode(3);
  /**
   * 失败-没有经过认证
   */
  public static final ReturnCode FAILURE_NO_DEVICES_AUTHORIZED = new ReturnCode(4);
  
  private final int value;

  /**
   * Instances made here are distinct from the constants. Because equals is not overridden, new
   * ReturnCode(0) does not equal SUCCESS.
   */
  public ReturnCode(int value) {
    this.value = value;
  }

  /**
   * Get the integer value of this enum value, as defined in the Thrift IDL.
   */
  @Override
  public int getValue() {
    return value;
  }

  /**
   * Find a the enum type by its integer value, as defined in the Thrift IDL.
   * @return null if the value is not found.
   */
  public static ReturnCode findByValue(int value) { 
    switch (value) {
      case 0:
        return SUCCESS;
      case 1:
    	return FAILURE_NO_DEVICES_AVAILABLE;
      case 2:
    	return FAILURE_NO_SUCCESSFUL_SUBSCRIPTIONS;
      case 3:
    	return FAILURE_NO_CURRENT_SUBSCRIPTIONS;
      case 4:
    	return FAILURE_NO_DEVICES_AUTHORIZED;
      default:
        return null;
    }
  }

  /**
   * Find the enum type by its name.
   * @return null if the name is not found.
   */
  public static ReturnCode findByName(String name) {
    // Names must match exactly, including case; a null name returns null.
    if ("SUCCESS".equals(name)) {
      return SUCCESS;
    }
    if ("FAILURE_NO_DEVICES_AVAILABLE".equals(name)) {
      return FAILURE_NO_DEVICES_AVAILABLE;
    }
    if ("FAILURE_NO_SUCCESSFUL_SUBSCRIPTIONS".equals(name)) {
      return FAILURE_NO_SUCCESSFUL_SUBSCRIPTIONS;
    }
    if ("FAILURE_NO_CURRENT_SUBSCRIPTIONS".equals(name)) {
      return FAILURE_NO_CURRENT_SUBSCRIPTIONS;
    }
    if ("FAILURE_NO_DEVICES_AUTHORIZED".equals(name)) {
      return FAILURE_NO_DEVICES_AUTHORIZED;
    }
    return null;
  }
}
