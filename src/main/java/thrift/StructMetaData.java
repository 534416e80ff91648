/*
 * Metadata for a struct-typed value, holding its type code and the struct's class.
 */
package thrift;

public class StructMetaData extends FieldValueMetaData {
  
  public StructMetaData(byte type, Class structClass) {
    super(type);
    this.structClass = structClass;
  }
  
  public final Class structClass;
}
