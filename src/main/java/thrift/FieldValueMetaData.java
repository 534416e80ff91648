/*
 * Base value metadata that holds a one-byte type code and classifies it as a container or a struct
 * by fixed code values.
 */
package thrift;

public class FieldValueMetaData {
  
  public FieldValueMetaData(byte type) {
    this.type = type;
  }
  
  public boolean isContainer() {
    // container type codes
    return
      type == 15 ||
      type == 13 ||
      type == 14;
  }
  
  public boolean isStruct() {
    return type == 12;
  }
  
  public final byte type;
  
}
