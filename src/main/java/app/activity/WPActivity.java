/*
 * Holds one activity record as a Thrift struct and moves it to and from a TProtocol. write emits
 * each non-null field under its id from the descriptors, and read takes fields back by id and wire
 * type until the STOP marker. equals and hashCode compare the two enums by their int values.
 * compareTo orders records of this class by their toString text.
 */
package app.activity;

import java.io.Serializable;

import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import util.ClassNameComparator;

/**
 * An activity as the registrar records it: its key, how it may be accessed (access mode and
 * level), and the store and application ids of the app that runs it. Fields are set when non-null.
 */
public class WPActivity implements TBase, Serializable {
  /**
   * The id and wire type in each descriptor must match the case in read that accepts the field, or
   * read skips that field.
   */
  public static final TField ACTIVITY_KEY_FIELD_DESC = new TField("activityKey", TType.STRUCT, (short)1);
  public static final TField ACCESS_MODE_FIELD_DESC = new TField("accessMode", TType.I32, (short)2);
  public static final TField ACCESS_LEVEL_FIELD_DESC = new TField("accessLevel", TType.I32, (short)3);
  public static final TField STORE_ID_FIELD_DESC = new TField("storeId", TType.STRING, (short)4);
  public static final TField APPLICATION_ID_FIELD_DESC = new TField("applicationId", TType.STRING, (short)5);

  public BasicActivityKey activityKey;
  public AccessMode accessMode;
  public AccessLevel accessLevel;
  public String storeId;
  public String applicationId;

  public WPActivity() {
  }

  /**
   * The other three fields stay null, so write leaves them out.
   */
  public WPActivity(BasicActivityKey activityKey, AccessMode accessMode) {
    this();
    this.activityKey = activityKey;
    this.accessMode = accessMode;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public WPActivity(WPActivity other) {
    // Only activityKey gets a new object; the enums and strings are the same references as in the
    // source.
    if (other.activityKey != null) {
      this.activityKey = new BasicActivityKey(other.activityKey);
    }
    this.accessMode = other.accessMode;
    this.accessLevel = other.accessLevel;
    this.storeId = other.storeId;
    this.applicationId = other.applicationId;
  }

  public WPActivity deepCopy() {
    return new WPActivity(this);
  }

  /**
   * Null-safe equality: two nulls are equal, and a null never equals a non-null.
   */
  private static boolean same(Object a, Object b) {
    return a == null ? b == null : b != null && a.equals(b);
  }

  @Override
  public boolean equals(Object that) {
    if (!(that instanceof WPActivity))
      return false;
    WPActivity other = (WPActivity)that;
    // AccessMode and AccessLevel do not override equals, so their values are compared.
    return same(this.activityKey, other.activityKey)
        && same(this.accessMode == null ? null : this.accessMode.getValue(), other.accessMode == null ? null : other.accessMode.getValue())
        && same(this.accessLevel == null ? null : this.accessLevel.getValue(), other.accessLevel == null ? null : other.accessLevel.getValue())
        && same(this.storeId, other.storeId)
        && same(this.applicationId, other.applicationId);
  }

  @Override
  public int hashCode() {
    HashCodeBuilder builder = new HashCodeBuilder();
    builder.append(this.activityKey);
    // A null mode or level adds -1 to the hash. Equal records still hash the same, since equals
    // compares these same int values.
    builder.append(this.accessMode == null ? -1 : this.accessMode.getValue());
    builder.append(this.accessLevel == null ? -1 : this.accessLevel.getValue());
    builder.append(this.storeId);
    builder.append(this.applicationId);
    return builder.toHashCode();
  }

  @Override
  public int compareTo(Object other) {
    // Records of another class are handed to ClassNameComparator together with this class's name.
    if (!getClass().equals(other.getClass())) {
      return ClassNameComparator.compare(other, getClass().getName());
    }
    // This is text order, not numeric order. For example, with all else equal, accessLevel 10
    // prints as "accessLevel:10" and sorts before "accessLevel:2" because '1' is less than '2'.
    return toString().compareTo(other.toString());
  }

  @Override
  public void read(TProtocol iprot) throws TException {
    // Fields missing from the input keep whatever value this object already had, because read
    // never clears them.
    iprot.readStructBegin();
    while (true) {
      TField field = iprot.readFieldBegin();
      if (field.type == TType.STOP) {
        break;
      }
      // An unknown id, or a known id with an unexpected wire type, is skipped so the rest of the
      // struct still reads.
      switch (field.id) {
        case 1:
          if (field.type == TType.STRUCT) {
            this.activityKey = new BasicActivityKey();
            this.activityKey.read(iprot);
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2:
          if (field.type == TType.I32) {
            this.accessMode = AccessMode.findByValue(iprot.readI32());
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3:
          if (field.type == TType.I32) {
            this.accessLevel = AccessLevel.findByValue(iprot.readI32());
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 4:
          if (field.type == TType.STRING) {
            this.storeId = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 5:
          if (field.type == TType.STRING) {
            this.applicationId = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        default:
          TProtocolUtil.skip(iprot, field.type);
      }
      // Every field, whether read or skipped, ends with readFieldEnd before the next
      // readFieldBegin.
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
  }

  @Override
  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(new TStruct("WPActivity"));
    // Null fields are omitted from the output, so reading it back leaves those fields at their
    // current values.
    if (this.activityKey != null) {
      oprot.writeFieldBegin(ACTIVITY_KEY_FIELD_DESC);
      this.activityKey.write(oprot);
      oprot.writeFieldEnd();
    }
    if (this.accessMode != null) {
      oprot.writeFieldBegin(ACCESS_MODE_FIELD_DESC);
      oprot.writeI32(this.accessMode.getValue());
      oprot.writeFieldEnd();
    }
    if (this.accessLevel != null) {
      oprot.writeFieldBegin(ACCESS_LEVEL_FIELD_DESC);
      oprot.writeI32(this.accessLevel.getValue());
      oprot.writeFieldEnd();
    }
    if (this.storeId != null) {
      oprot.writeFieldBegin(STORE_ID_FIELD_DESC);
      oprot.writeString(this.storeId);
      oprot.writeFieldEnd();
    }
    if (this.applicationId != null) {
      oprot.writeFieldBegin(APPLICATION_ID_FIELD_DESC);
      oprot.writeString(this.applicationId);
      oprot.writeFieldEnd();
    }
    // This stop marker is what ends the loop in read.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    // The enums print as their int values, and null fields print as "null".
    return "WPActivity(activityKey:" + this.activityKey
        + ", accessMode:" + (this.accessMode == null ? null : this.accessMode.getValue())
        + ", accessLevel:" + (this.accessLevel == null ? null : this.accessLevel.getValue())
        + ", storeId:" + this.storeId + ", applicationId:" + this.applicationId + ")";
  }
}
