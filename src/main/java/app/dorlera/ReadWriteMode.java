/*
 * Represents a read or write mode as a Thrift integer, 0 for READ and 1 for WRITE. Lookups by
 * exact name or by value return the shared constants.
 */
package app.dorlera;

import java.io.Serializable;

import org.apache.thrift.TEnum;

/**
 *  Read or write mode, looked up by name or by Thrift value.
 */
public class ReadWriteMode implements TEnum, Serializable {
  public static final ReadWriteMode READ = new ReadWriteMode(0);
  public static final ReadWriteMode WRITE = new ReadWriteMode(1);

  private final int value;

  public ReadWriteMode(int value) {
    this.value = value;
  }

  public static ReadWriteMode findByName(String name) {
    if ("READ".equals(name)) {
      return READ;
    }
    if ("WRITE".equals(name)) {
      return WRITE;
    }
    return null;
  }

  /**
   * Values other than 0 and 1, like names other than the two exact ones, yield null.
   */
  public static ReadWriteMode findByValue(int value) {
    switch (value) {
      case 0:
        return READ;
      case 1:
        return WRITE;
      default:
        return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }

}
