/*
 * Metadata for a set-typed value, pairing its type code with element metadata.
 */
package thrift;

public class SetMetaData extends FieldValueMetaData {

  public SetMetaData(byte type, FieldValueMetaData elemMetaData) {
    super(type);
    elementMetaData = elemMetaData;
  }

  public final FieldValueMetaData elementMetaData;
}
