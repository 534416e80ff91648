/*
 * Serializes a pair of strings as a Thrift struct under field ids 1 and 2, which write takes from
 * the two field descriptors and read matches by id. A null field counts as unset: write omits it,
 * read assigns only the fields the peer actually sends, and equals, hashCode and compareTo all
 * treat being set as part of the value, so an unset value differs from an empty string.
 */
package app.subscription;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import util.ClassNameComparator;

/**
 * A published property: a string key and its string value (the value may be unset, as when a
 * publisher only names the properties it offers).
 */
public class Property implements TBase, Serializable {
  public static final TField KEY_FIELD_DESC = new TField("key", TType.STRING, (short)1);
  public static final TField VALUE_FIELD_DESC = new TField("value", TType.STRING, (short)2);

  public String key;
  public String value;

  public Property() {
  }

  public Property(String key, String value) {
    this();
    this.key = key;
    this.value = value;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public Property(Property other) {
    // Strings are immutable, so copying the two references gives an independent copy.
    this.key = other.key;
    this.value = other.value;
  }

  public Property deepCopy() {
    return new Property(this);
  }

  public void clear() {
    this.key = null;
    this.value = null;
  }

  public String getKey() {
    return this.key;
  }

  public void setKey(String key) {
    this.key = key;
  }

  public boolean isSetKey() {
    return this.key != null;
  }

  public String getValue() {
    return this.value;
  }

  public void setValue(String value) {
    this.value = value;
  }

  public boolean isSetValue() {
    return this.value != null;
  }

  @Override
  public boolean equals(Object that) {
    return that instanceof Property && isEqualTo((Property)that);
  }

  public boolean isEqualTo(Property other) {
    if (other == null)
      return false;
    // A field set on one side only makes the two unequal; the strings are compared only when both
    // sides have them set.
    if (isSetKey() != other.isSetKey() || (isSetKey() && !this.key.equals(other.key)))
      return false;
    if (isSetValue() != other.isSetValue() || (isSetValue() && !this.value.equals(other.value)))
      return false;
    return true;
  }

  @Override
  public int hashCode() {
    HashCodeBuilder builder = new HashCodeBuilder();
    // Each set flag is hashed before its string, mirroring equals so that equal properties always
    // hash alike.
    builder.append(isSetKey());
    if (isSetKey())
      builder.append(this.key);
    builder.append(isSetValue());
    if (isSetValue())
      builder.append(this.value);
    return builder.toHashCode();
  }

  @Override
  public int compareTo(Object other) {
    if (!getClass().equals(other.getClass())) {
      return ClassNameComparator.compare(other, getClass().getName());
    }
    Property typedOther = (Property)other;
    // Unset sorts before set, then set keys compare by String.compareTo, and the value is
    // consulted only on a key tie; for key "a" with no value against key "a" with value "x", the
    // keys tie and the unset value makes the result negative.
    int lastComparison = TBaseHelper.compareTo(isSetKey(), typedOther.isSetKey());
    if (lastComparison != 0)
      return lastComparison;
    if (isSetKey()) {
      lastComparison = this.key.compareTo(typedOther.key);
      if (lastComparison != 0)
        return lastComparison;
    }
    lastComparison = TBaseHelper.compareTo(isSetValue(), typedOther.isSetValue());
    if (lastComparison != 0)
      return lastComparison;
    if (isSetValue()) {
      lastComparison = this.value.compareTo(typedOther.value);
      if (lastComparison != 0)
        return lastComparison;
    }
    return 0;
  }

  @Override
  public void read(TProtocol iprot) throws TException {
    iprot.readStructBegin();
    while (true) {
      TField field = iprot.readFieldBegin();
      if (field.type == TType.STOP) {
        break;
      }
      // Fields are matched by id, not name; a known id arriving with a non-string type, and any
      // unknown id, is skipped so the reader stays aligned with the stream.
      switch (field.id) {
        case 1:
          if (field.type == TType.STRING) {
            this.key = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2:
          if (field.type == TType.STRING) {
            this.value = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        default:
          TProtocolUtil.skip(iprot, field.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
  }

  @Override
  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(new TStruct("Property"));
    // A null field is left out entirely, so a reader sees it unset rather than empty.
    if (this.key != null) {
      oprot.writeFieldBegin(KEY_FIELD_DESC);
      oprot.writeString(this.key);
      oprot.writeFieldEnd();
    }
    if (this.value != null) {
      oprot.writeFieldBegin(VALUE_FIELD_DESC);
      oprot.writeString(this.value);
      oprot.writeFieldEnd();
    }
    // The stop marker ends the struct; the read loop breaks on it.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    // The key is always printed, as null when unset, while the value appears only when set.
    return "Property(key:" + this.key + (isSetValue() ? ", value:" + this.value : "") + ")";
  }
}
