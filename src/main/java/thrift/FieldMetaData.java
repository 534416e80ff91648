/*
 * Describes one field of a Thrift-style struct by its name, a one-byte type code and its value
 * metadata. It also keeps a process-wide registry that maps each struct class to a Hashtable of
 * that class's field metadata. addStructMetaData fills the registry. getStructMetaData first
 * instantiates any class not yet registered, then reads the registry again, so it returns null if
 * that instantiation did not register the class.
 */
package thrift;

import java.util.Hashtable;

public class FieldMetaData {
  //----------------------------------------------------------------------
  // Constructor
  //----------------------------------------------------------------------
  public FieldMetaData(String name, byte type, FieldValueMetaData valueMetaData) {
    this.fieldName = name;
    this.fieldType = type;
    this.valueMetaData = valueMetaData;
  }
  
  //----------------------------------------------------------------------
  // StructMetaData map
  //----------------------------------------------------------------------
  public static Hashtable structMetaDataMap = new Hashtable();
  
  /**
   * A later call for the same class replaces the earlier table; a null class or table makes
   * Hashtable throw NullPointerException.
   */
  public static void addStructMetaData(Class structClass, Hashtable structMetaData) {
    structMetaDataMap.put(structClass, structMetaData);
  }
  
  public static Hashtable getStructMetaData(Class structClass) {
    if (!structMetaDataMap.containsKey(structClass)) {  // Load class if it hasn't been loaded
      try {
        // This needs an accessible no-argument constructor. The new instance is discarded, and the
        // lookup below runs whether or not it registered anything.
        structClass.newInstance();
      } catch (InstantiationException e) {
        throw new RuntimeException("InstantiationException for TBase class: " +
          structClass.getName() + ", message: " + e.getMessage());
      } catch (IllegalAccessException e) {
        throw new RuntimeException("IllegalAccessException for TBase class: " +
          structClass.getName() + ", message: " + e.getMessage());
      }
    }
    return (Hashtable) structMetaDataMap.get(structClass);
  }
  
  public final String fieldName;
  public final byte fieldType;
  public final FieldValueMetaData valueMetaData;
}
