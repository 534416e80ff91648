package app.activity;

import org.apache.thrift.TEnum;

/**
 * findByValue and findByName return only the two shared constants. Instances made with the public
 * constructor never equal them, because equals is not overridden.
 */
public class AccessMode implements TEnum, java.io.Serializable {
  public static final AccessMode DAC = new AccessMode(0);
  public static final AccessMode CDS = new AccessMode(1);
  
  private final int value;

  public AccessMode(int value) {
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
  public static AccessMode findByValue(int value) { 
    switch (value) {
      case 0:
        return DAC;
      case 1:
    	return CDS;
      default:
        return null;
    }
  }

  /**
   * Find the enum type by its name.
   * @return null if the name is not found.
   */
  public static AccessMode findByName(String name) {
    // Names must match exactly, including case; a null name returns null.
    if ("DAC".equals(name)) {
      return DAC;
    }
    if ("CDS".equals(name)) {
      return CDS;
    }
    return null;
  }
}
