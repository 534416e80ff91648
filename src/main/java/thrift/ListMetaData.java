/*
 * Metadata for a list-typed value, pairing its type code with the metadata of its elements.
 */
package thrift;

public class ListMetaData extends FieldValueMetaData {
  
  public ListMetaData(byte type, FieldValueMetaData elemMetaData) {
    super(type);
    elementMetaData = elemMetaData;
  }
  
  public final FieldValueMetaData elementMetaData;
}
