/*
 * Maps the three access levels to the integers 0, 1 and 2 used on the Thrift wire. It also maps
 * back from a wire integer or an exact upper-case name to the shared constants.
 */
package app.activity;

import java.io.Serializable;

import org.apache.thrift.TEnum;

/**
 * Access levels for activities: READ, CONTROL or PRIVATE.
 */
public class AccessLevel implements TEnum, Serializable {
  public static final AccessLevel READ = new AccessLevel(0);
  public static final AccessLevel CONTROL = new AccessLevel(1);
  public static final AccessLevel PRIVATE = new AccessLevel(2);

  private final int value;

  public AccessLevel(int value) {
    this.value = value;
  }

  /**
   * Matching is exact and case-sensitive, so any other string, including null, gives null.
   */
  public static AccessLevel findByName(String name) {
    if ("READ".equals(name)) {
      return READ;
    }
    if ("CONTROL".equals(name)) {
      return CONTROL;
    }
    if ("PRIVATE".equals(name)) {
      return PRIVATE;
    }
    return null;
  }

  /**
   * Integers other than 0, 1 and 2 give null rather than an error.
   */
  public static AccessLevel findByValue(int value) {
    switch (value) {
      case 0:
        return READ;
      case 1:
        return CONTROL;
      case 2:
        return PRIVATE;
      default:
        return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

}
