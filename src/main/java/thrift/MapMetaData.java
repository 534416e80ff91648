/*
 * Metadata for a map-typed value, holding its type code plus separate metadata for keys and for
 * values.
 */
package thrift;

public class MapMetaData extends FieldValueMetaData {
  
  public MapMetaData(byte type, FieldValueMetaData keyMeta, FieldValueMetaData valueMeta) {
    super(type);
    keyMetaData = keyMeta;
    valueMetaData = valueMeta;
  }
  
  public final FieldValueMetaData keyMetaData;
  public final FieldValueMetaData valueMetaData;
}
