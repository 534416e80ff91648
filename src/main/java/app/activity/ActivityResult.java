/*
 * Represents the outcome of an activity operation as a Thrift integer code. Lookups turn a wire
 * integer or a name back into one of the three shared constants.
 */
package app.activity;

import java.io.Serializable;

import org.apache.thrift.TEnum;

/**
 * Result code for activity operations.
 */
public class ActivityResult implements TEnum, Serializable {
  public static final ActivityResult SUCCESS = new ActivityResult(0);
  public static final ActivityResult ACTIVITY_NOT_PRESENT = new ActivityResult(1);
  public static final ActivityResult NO_PERMISSION_TO_MODIFY = new ActivityResult(2);

  private final int value;

  public ActivityResult(int value) {
    this.value = value;
  }

  /**
   * The two failure names carry a FAILURE_ prefix that the constant names lack, so
   * findByName("ACTIVITY_NOT_PRESENT") returns null.
   */
  public static ActivityResult findByName(String name) {
    if ("SUCCESS".equals(name)) {
      return SUCCESS;
    }
    if ("FAILURE_ACTIVITY_NOT_PRESENT".equals(name)) {
      return ACTIVITY_NOT_PRESENT;
    }
    if ("FAILURE_NO_PERMISSION_TO_MODIFY".equals(name)) {
      return NO_PERMISSION_TO_MODIFY;
    }
    return null;
  }

  /**
   * Any value outside 0 to 2 returns null.
   */
  public static ActivityResult findByValue(int value) {
    switch (value) {
      case 0:
        return SUCCESS;
      case 1:
        return ACTIVITY_NOT_PRESENT;
      case 2:
        return NO_PERMISSION_TO_MODIFY;
      default:
        return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

}
