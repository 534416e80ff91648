/*
 * Holds a record of eight fields and converts it to and from the Thrift wire format through read
 * and write. The two text fields sid and friendlyName and the appData field count as set when
 * non-null. The five numeric fields instead keep their set state as flags in __isset_vector, which
 * the setters and read mark. write always emits sid-to-flags when they are present or primitive,
 * but minSupportedVersion only when flagged and appData only when non-null. equalsTo, hashCode and
 * compareTo then apply those same presence rules so that records can be compared and used as map
 * keys.
 */
package app.description;

import java.io.Serializable;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import util.ClassNameComparator;

public class Description implements TBase, Serializable {
  /**
   * Positions of the five numeric fields in __isset_vector; the accessors below index the array
   * with the literals 0 to 4, which match these constants.
   */
  public static final int ACCESS_LEVEL_ISSET_INDEX = 0;
  public static final int SECURITY_ISSET_INDEX = 1;
  public static final int FLAGS_ISSET_INDEX = 2;
  public static final int VERSION_ISSET_INDEX = 3;
  public static final int MIN_SUPPORTED_VERSION_ISSET_INDEX = 4;
  /**
   * Each descriptor pairs the wire name with the Thrift type code (11 string, 8 i32, 6 i16) and
   * the field id; the id, not the declaration order here, identifies the field on the wire.
   */
  public static final TField SID_FIELD_DESC = new TField(
      "sid", (byte)11, (short)1);
  public static final TField FRIENDLY_NAME_FIELD_DESC = new TField(
      "friendlyName", (byte)11, (short)2);
  public static final TField ACCESS_LEVEL_FIELD_DESC = new TField(
      "accessLevel", (byte)8, (short)3);
  public static final TField SECURITY_FIELD_DESC = new TField(
      "security", (byte)8, (short)6);
  public static final TField FLAGS_FIELD_DESC = new TField(
      "flags", (byte)8, (short)7);
  public static final TField VERSION_FIELD_DESC = new TField(
      "version", (byte)6, (short)4);
  public static final TField MIN_SUPPORTED_VERSION_FIELD_DESC = new TField(
      "minSupportedVersion", (byte)6, (short)8);
  public static final TField APP_DATA_FIELD_DESC = new TField(
      "appData", (byte)11, (short)9);
  /**
   * Primitives cannot hold null, so each numeric field needs its own flag to record whether it was
   * assigned; the three string fields use null for that instead.
   */
  private boolean[] __isset_vector = new boolean[5];

  public String sid;
  public String friendlyName;
  public int accessLevel;
  public int security;
  public int flags;
  public short version;
  public short minSupportedVersion;
  public String appData;

  /**
   * Sets the numeric defaults without marking them set, so new Description().isSetAccessLevel() is
   * false even though write will still emit accessLevel 0.
   */
  public Description() {
    this.accessLevel = 0;

    this.security = 0;

    this.flags = 0;

    this.version = 0;
  }

  /**
   * Marks the four numeric fields it takes as set; minSupportedVersion and appData stay unset, so
   * write omits them until their setters are called.
   */
  public Description(String sid, String friendlyName, int accessLevel, int security, int flags, short version)
  {
    this();
    this.sid = sid;
    this.friendlyName = friendlyName;
    this.accessLevel = accessLevel;
    setAccessLevelIsSet(true);
    this.security = security;
    setSecurityIsSet(true);
    this.flags = flags;
    setFlagsIsSet(true);
    this.version = version;
    setVersionIsSet(true);
  }

  /**
   * Copies the set flags first so the copy reports the same presence as the original; String is
   * immutable, so sharing the references keeps the copy independent.
   */
  public Description(Description other)
  {
    System.arraycopy(other.__isset_vector, 0, this.__isset_vector, 0, other.__isset_vector.length);
    if (other.sid != null) {
      this.sid = other.sid;
    }
    if (other.friendlyName != null) {
      this.friendlyName = other.friendlyName;
    }
    this.accessLevel = other.accessLevel;
    this.security = other.security;
    this.flags = other.flags;
    this.version = other.version;
    this.minSupportedVersion = other.minSupportedVersion;
    if (other.appData != null)
      this.appData = other.appData;
  }

  /**
   * Only the minSupportedVersion flag is cleared here; the flags of accessLevel, security, flags
   * and version keep whatever value they had before the call.
   */
  public void clear()
  {
    this.sid = null;
    this.friendlyName = null;
    this.accessLevel = 0;

    this.security = 0;

    this.flags = 0;

    this.version = 0;
    setMinSupportedVersionIsSet(false);
    this.minSupportedVersion = 0;
    this.appData = null;
  }

  public String getSid()
  {
    return this.sid;
  }

  public void setSid(String sid)
  {
    this.sid = sid;
  }

  public void unsetSid() { this.sid = null; }

  public boolean isSetSid()
  {
    return this.sid != null;
  }

  /**
   * For a reference field, presence is the null test, so passing true changes nothing and only
   * false has an effect, by dropping the value.
   */
  public void setSidIsSet(boolean value)
  {
    if (!value)
      this.sid = null;
  }

  public String getFriendlyName()
  {
    return this.friendlyName;
  }

  public void setFriendlyName(String friendlyName)
  {
    this.friendlyName = friendlyName;
  }

  public void unsetFriendlyName() { this.friendlyName = null; }

  public boolean isSetFriendlyName()
  {
    return this.friendlyName != null;
  }

  public void setFriendlyNameIsSet(boolean value)
  {
    if (!value)
      this.friendlyName = null;
  }

  public int getAccessLevel()
  {
    return this.accessLevel;
  }

  public void setAccessLevel(int accessLevel)
  {
    this.accessLevel = accessLevel;
    setAccessLevelIsSet(true);
  }

  /**
   * Clears only the flag and leaves the stored number in place, so getAccessLevel still returns
   * the old value after this call.
   */
  public void unsetAccessLevel() { this.__isset_vector[0] = false; }

  public boolean isSetAccessLevel()
  {
    return this.__isset_vector[0];
  }

  public void setAccessLevelIsSet(boolean value)
  {
    this.__isset_vector[0] = value;
  }

  public int getSecurity()
  {
    return this.security;
  }

  public void setSecurity(int security)
  {
    this.security = security;
    setSecurityIsSet(true);
  }

  public void unsetSecurity() { this.__isset_vector[1] = false; }

  public boolean isSetSecurity()
  {
    return this.__isset_vector[1];
  }

  public void setSecurityIsSet(boolean value)
  {
    this.__isset_vector[1] = value;
  }

  public int getFlags()
  {
    return this.flags;
  }

  public void setFlags(int flags)
  {
    this.flags = flags;
    setFlagsIsSet(true);
  }

  public void unsetFlags() { this.__isset_vector[2] = false; }

  public boolean isSetFlags()
  {
    return this.__isset_vector[2];
  }

  public void setFlagsIsSet(boolean value)
  {
    this.__isset_vector[2] = value;
  }

  public short getVersion()
  {
    return this.version;
  }

  public void setVersion(short version)
  {
    this.version = version;
    setVersionIsSet(true);
  }

  public void unsetVersion() { this.__isset_vector[3] = false; }

  public boolean isSetVersion()
  {
    return this.__isset_vector[3];
  }

  public void setVersionIsSet(boolean value)
  {
    this.__isset_vector[3] = value;
  }

  public short getMinSupportedVersion()
  {
    return this.minSupportedVersion;
  }

  /**
   * Marking the flag is what makes write and toString include this field; assigning the public
   * field directly would not.
   */
  public void setMinSupportedVersion(short minSupportedVersion)
  {
    this.minSupportedVersion = minSupportedVersion;
    setMinSupportedVersionIsSet(true);
  }

  public void unsetMinSupportedVersion() { this.__isset_vector[4] = false; }

  public boolean isSetMinSupportedVersion()
  {
    return this.__isset_vector[4];
  }

  public void setMinSupportedVersionIsSet(boolean value)
  {
    this.__isset_vector[4] = value;
  }

  public String getAppData()
  {
    return this.appData;
  }

  public void setAppData(String appData)
  {
    this.appData = appData;
  }

  public void unsetAppData() { this.appData = null; }

  public boolean isSetAppData()
  {
    return this.appData != null;
  }

  public void setAppDataIsSet(boolean value)
  {
    if (!value)
      this.appData = null;
  }

  @Override
  public void read(TProtocol iprot) throws TException {
    iprot.readStructBegin();
    while (true)
    {
      TField field = iprot.readFieldBegin();
      // Type code 0 is the Thrift stop marker that ends the struct's field list.
      if (field.type == 0) {
        break;
      }
      // Dispatch is by field id; a known id sent with an unexpected type is skipped rather than
      // read, so the field keeps its old value and flag.
      switch (field.id) {
      case 1:
        if (field.type == 11) {
          this.sid = iprot.readString();
        } else {
          TProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 2:
        if (field.type == 11) {
          this.friendlyName = iprot.readString();
        } else {
          TProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 3:
        if (field.type == 8) {
          this.accessLevel = iprot.readI32();
          setAccessLevelIsSet(true);
        } else {
          TProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 6:
        if (field.type == 8) {
          this.security = iprot.readI32();
          setSecurityIsSet(true);
        } else {
          TProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 7:
        if (field.type == 8) {
          this.flags = iprot.readI32();
          setFlagsIsSet(true);
        } else {
          TProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 4:
        // For example, id 4 arriving as type 8 (i32) fails this test and is skipped, leaving
        // version and its flag unchanged.
        if (field.type == 6) {
          this.version = iprot.readI16();
          setVersionIsSet(true);
        } else {
          TProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 8:
        if (field.type == 6) {
          this.minSupportedVersion = iprot.readI16();
          setMinSupportedVersionIsSet(true);
        } else {
          TProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 9:
        if (field.type == 11) {
          this.appData = iprot.readString();
        } else {
          TProtocolUtil.skip(iprot, field.type);
        }
        break;
      // Unknown ids are skipped, so a peer that sends extra fields can still be read.
      default:
        TProtocolUtil.skip(iprot, field.type);
      }

      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
    // Runs after the whole struct has been consumed, so any check it made would see the fully read
    // object.
    validate();
  }

  @Override
  public void write(TProtocol oprot) throws TException {
    // Performs no checks at present, so any mix of set and unset fields is written as it stands.
    validate();

    oprot.writeStructBegin(new TStruct("Description"));
    // Null text fields are omitted entirely rather than written as empty strings.
    if (this.sid != null) {
      oprot.writeFieldBegin(SID_FIELD_DESC);
      oprot.writeString(this.sid);
      oprot.writeFieldEnd();
    }
    if (this.friendlyName != null) {
      oprot.writeFieldBegin(FRIENDLY_NAME_FIELD_DESC);
      oprot.writeString(this.friendlyName);
      oprot.writeFieldEnd();
    }
    // The four numeric fields are written whatever their set flags say; a value the reader never
    // assigned goes out as its default 0.
    oprot.writeFieldBegin(ACCESS_LEVEL_FIELD_DESC);
    oprot.writeI32(this.accessLevel);
    oprot.writeFieldEnd();

    // Fields are emitted in ascending id order (1, 2, 3, 4, 6, 7, 8, 9), which is why version, id
    // 4, comes before security, id 6.
    oprot.writeFieldBegin(VERSION_FIELD_DESC);

    oprot.writeI16(this.version);
    oprot.writeFieldEnd();

    oprot.writeFieldBegin(SECURITY_FIELD_DESC);
    oprot.writeI32(this.security);
    oprot.writeFieldEnd();

    oprot.writeFieldBegin(FLAGS_FIELD_DESC);
    oprot.writeI32(this.flags);
    oprot.writeFieldEnd();
    // This is the only numeric field whose output depends on its flag.
    if (isSetMinSupportedVersion()) {
      oprot.writeFieldBegin(MIN_SUPPORTED_VERSION_FIELD_DESC);
      oprot.writeI16(this.minSupportedVersion);
      oprot.writeFieldEnd();
    }
    if ((this.appData != null) && 
      (this.appData != null)) {
      oprot.writeFieldBegin(APP_DATA_FIELD_DESC);
      oprot.writeString(this.appData);
      oprot.writeFieldEnd();
    }

    // The stop marker is what lets read's loop on the other end terminate.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  public void validate()
    throws TException
  {
  }

  @Override
  public String toString()
  {
    // Mirrors write's presence rules: minSupportedVersion appears only when flagged and appData
    // only when non-null, while the other six fields always appear.
    StringBuffer sb = new StringBuffer("Description(");
    sb.append("sid:");
    if (this.sid == null)
      sb.append("null");
    else {
      sb.append(this.sid);
    }
    sb.append(", ");
    sb.append("friendlyName:");
    if (this.friendlyName == null)
      sb.append("null");
    else {
      sb.append(this.friendlyName);
    }
    sb.append(", ");
    sb.append("accessLevel:");
    sb.append(this.accessLevel);
    sb.append(", ");
    sb.append("security:");
    sb.append(this.security);
    sb.append(", ");
    sb.append("flags:");
    sb.append(this.flags);
    sb.append(", ");
    sb.append("version:");
    sb.append(this.version);
    if (isSetMinSupportedVersion()) {
      sb.append(", ");
      sb.append("minSupportedVersion:");
      sb.append(this.minSupportedVersion);
    }
    if (this.appData != null) {
      sb.append(", ");
      sb.append("appData:");
      if (this.appData == null)
        sb.append("null");
      else {
        sb.append(this.appData);
      }
    }
    sb.append(")");
    return sb.toString();
  }

  public Description deepCopy() {
    return new Description(this);
  }

  @Override
  public boolean equals(Object that) {
    // Non-Description arguments, including subclasses of unrelated types, compare unequal instead
    // of throwing a ClassCastException.
    if (that == null)
      return false;
    if ((that instanceof Description)) {
      return equalsTo((Description)that);
    }
    return false;
  }

  /**
   * sid, friendlyName, minSupportedVersion and appData must agree on presence and then on value;
   * the other four numeric fields are compared by value alone, ignoring their flags.
   */
  public boolean equalsTo(Description that)
  {
    if (that == null) {
      return false;
    }

    boolean this_present_sid = isSetSid();
    boolean that_present_sid = that.isSetSid();
    // If exactly one side has sid, they differ; if neither does, the field is treated as equal and
    // the comparison moves on.
    if ((this_present_sid) || (that_present_sid)) {
      if ((!this_present_sid) || (!that_present_sid))
        return false;
      if (!this.sid.equals(that.sid)) {
        return false;
      }

    }

    boolean this_present_friendlyName = isSetFriendlyName();
    boolean that_present_friendlyName = that.isSetFriendlyName();
    if ((this_present_friendlyName) || (that_present_friendlyName)) {
      if ((!this_present_friendlyName) || (!that_present_friendlyName))
        return false;
      if (!this.friendlyName.equals(that.friendlyName)) {
        return false;
      }

    }

    // Two records with accessLevel 0, one flagged and one not, are equal here although compareTo
    // orders them differently.
    if (this.accessLevel != that.accessLevel) {
      return false;
    }

    if (this.security != that.security) {
      return false;
    }

    if (this.flags != that.flags) {
      return false;
    }

    if (this.version != that.version) {
      return false;
    }

    boolean this_present_minSupportedVersion = isSetMinSupportedVersion();
    boolean that_present_minSupportedVersion = that.isSetMinSupportedVersion();
    if ((this_present_minSupportedVersion) || (that_present_minSupportedVersion)) {
      if ((!this_present_minSupportedVersion) || (!that_present_minSupportedVersion))
        return false;
      if (this.minSupportedVersion != that.minSupportedVersion) {
        return false;
      }
    }

    boolean this_present_appData = isSetAppData();
    boolean that_present_appData = that.isSetAppData();
    if ((this_present_appData) || (that_present_appData)) {
      if ((!this_present_appData) || (!that_present_appData))
        return false;
      if (!this.appData.equals(that.appData)) {
        return false;
      }
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Appends a presence boolean before each value so that an absent field and a present one hash
    // differently, using the same presence rules as equalsTo.
    HashCodeBuilder builder = new HashCodeBuilder();

    boolean present_sid = isSetSid();
    builder.append(present_sid);
    if (present_sid) {
      builder.append(this.sid);
    }

    boolean present_friendlyName = isSetFriendlyName();
    builder.append(present_friendlyName);
    if (present_friendlyName) {
      builder.append(this.friendlyName);
    }

    // These four are always treated as present, matching equalsTo, which compares them regardless
    // of their flags, so equal records get equal hashes.
    boolean present_accessLevel = true;
    builder.append(present_accessLevel);
    if (present_accessLevel) {
      builder.append(this.accessLevel);
    }

    boolean present_security = true;
    builder.append(present_security);
    if (present_security) {
      builder.append(this.security);
    }

    boolean present_flags = true;
    builder.append(present_flags);
    if (present_flags) {
      builder.append(this.flags);
    }

    boolean present_version = true;
    builder.append(present_version);
    if (present_version) {
      builder.append(this.version);
    }

    boolean present_minSupportedVersion = isSetMinSupportedVersion();
    builder.append(present_minSupportedVersion);
    if (present_minSupportedVersion) {
      builder.append(this.minSupportedVersion);
    }

    boolean present_appData = isSetAppData();
    builder.append(present_appData);
    if (present_appData) {
      builder.append(this.appData);
    }

    return builder.toHashCode();
  }

  @Override
  public int compareTo(Object other)
  {
    if (!getClass().equals(other.getClass())) {
      return ClassNameComparator.compare(other, getClass().getName());
    }

    Description typedOther = (Description)other;

    int lastComparison = 0;

    // For each field, presence is compared first and the value only when both have it; the first
    // non-zero result decides the order.
    lastComparison = TBaseHelper.compareTo(isSetSid(), typedOther.isSetSid());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSid()) {
      lastComparison = this.sid.compareTo(typedOther.sid);
      if (lastComparison != 0) {
        return lastComparison;
      }

    }

    lastComparison = TBaseHelper.compareTo(isSetFriendlyName(), typedOther.isSetFriendlyName());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFriendlyName()) {
      lastComparison = this.friendlyName.compareTo(typedOther.friendlyName);
      if (lastComparison != 0) {
        return lastComparison;
      }

    }

    // Unlike equalsTo, the numeric fields here use their set flags, so an unflagged accessLevel
    // sorts apart from a flagged one even when both hold 0.
    lastComparison = TBaseHelper.compareTo(isSetAccessLevel(), typedOther.isSetAccessLevel());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAccessLevel()) {
      lastComparison = TBaseHelper.compareTo(this.accessLevel, typedOther.accessLevel);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = TBaseHelper.compareTo(isSetSecurity(), typedOther.isSetSecurity());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSecurity()) {
      lastComparison = TBaseHelper.compareTo(this.security, typedOther.security);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = TBaseHelper.compareTo(isSetFlags(), typedOther.isSetFlags());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFlags()) {
      lastComparison = TBaseHelper.compareTo(this.flags, typedOther.flags);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = TBaseHelper.compareTo(isSetVersion(), typedOther.isSetVersion());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetVersion()) {
      lastComparison = TBaseHelper.compareTo(this.version, typedOther.version);

      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    lastComparison = TBaseHelper.compareTo(isSetMinSupportedVersion(), typedOther.isSetMinSupportedVersion());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMinSupportedVersion()) {
      lastComparison = TBaseHelper.compareTo(this.minSupportedVersion, typedOther.minSupportedVersion);

      if (lastComparison != 0) {
        return lastComparison;
      }

    }

    lastComparison = TBaseHelper.compareTo(isSetAppData(), typedOther.isSetAppData());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAppData()) {
      lastComparison = this.appData.compareTo(typedOther.appData);
      if (lastComparison != 0) {
        return lastComparison;
      }

    }

    return 0;
  }
}
