/*
 * Holds a filter of three optional fields, a sid string, a nested Device and an unavailable flag,
 * and converts it to and from Thrift. sid and device count as present when non-null, and
 * unavailable has a flag in __isset_vector. read fills the fields by id and hands the nested
 * struct to Device.read, and write emits only the present fields. Both delegate the nested value's
 * encoding to Device. equalsTo, hashCode and compareTo all follow the same presence rules,
 * checking presence first and then the value.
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

public class DescriptionFilter implements TBase, Serializable {
  public static final int UNAVAILABLE_ISSET_INDEX = 0;
  /**
   * Type codes: 11 is string, 12 a nested struct and 2 a boolean; the short is the field id used
   * on the wire.
   */
  public static final TField SID_FIELD_DESC = new TField(
      "sid", (byte)11, (short)1);
  public static final TField DEVICE_FIELD_DESC = new TField(
      "device", (byte)12, (short)2);
  public static final TField UNAVAILABLE_FIELD_DESC = new TField(
      "unavailable", (byte)2, (short)3);
  /**
   * A single flag, for unavailable, since a primitive boolean cannot signal absence by null.
   */
  private boolean[] __isset_vector = new boolean[1];

  public String sid;
  public Device device;
  public boolean unavailable;

  public DescriptionFilter()
  {
  }

  /**
   * Leaves unavailable unset, so write omits it until setUnavailable is called.
   */
  public DescriptionFilter(String sid, Device device)
  {
    this();
    this.sid = sid;
    this.device = device;
  }

  /**
   * Builds a fresh Device from the other's through Device's copy constructor, so the two filters
   * never hold the same Device object; sid is shared, which String's immutability allows.
   */
  public DescriptionFilter(DescriptionFilter other)
  {
    System.arraycopy(other.__isset_vector, 0, this.__isset_vector, 0, other.__isset_vector.length);
    if (other.sid != null) {
      this.sid = other.sid;
    }
    if (other.device != null)
      this.device = new Device(other.device);
    this.unavailable = other.unavailable;
  }

  /**
   * Drops the flag as well as the value, so after clear write emits no fields at all.
   */
  public void clear()
  {
    this.sid = null;
    this.device = null;
    setUnavailableIsSet(false);
    this.unavailable = false;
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

  public void setSidIsSet(boolean value)
  {
    if (!value)
      this.sid = null;
  }

  public Device getDevice()
  {
    return this.device;
  }

  public void setDevice(Device device)
  {
    this.device = device;
  }

  public void unsetDevice() { this.device = null; }

  public boolean isSetDevice()
  {
    return this.device != null;
  }

  /**
   * Passing true does nothing; presence of device is the null test, so only false changes state.
   */
  public void setDeviceIsSet(boolean value)
  {
    if (!value)
      this.device = null;
  }

  public boolean isUnavailable()
  {
    return this.unavailable;
  }

  /**
   * Setting false still marks the field present, so write emits it; unsetUnavailable is the way to
   * omit it.
   */
  public void setUnavailable(boolean unavailable)
  {
    this.unavailable = unavailable;
    setUnavailableIsSet(true);
  }

  public void unsetUnavailable() { this.__isset_vector[0] = false; }

  public boolean isSetUnavailable()
  {
    return this.__isset_vector[0];
  }

  public void setUnavailableIsSet(boolean value)
  {
    this.__isset_vector[0] = value;
  }

  /**
   * Fields missing from the stream keep their earlier values, since nothing is cleared before
   * reading.
   */
  @Override
  public void read(TProtocol iprot) throws TException {
    iprot.readStructBegin();
    while (true) {
      TField field = iprot.readFieldBegin();
      if (field.type == 0) {
        break;
      }
      switch (field.id) {
      case 1:
        if (field.type == 11) {
          this.sid = iprot.readString();
        } else {
          TProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 2:
        // A fresh Device is created for each occurrence and reads its own fields from the same
        // protocol up to its own end marker.
        if (field.type == 12) {
          this.device = new Device();
          this.device.read(iprot);
        } else {
          TProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 3:
        // A value sent with a type other than bool is skipped, leaving both the value and its flag
        // as they were.
        if (field.type == 2) {
          this.unavailable = iprot.readBool();
          setUnavailableIsSet(true);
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

    // Validation is deferred until the whole struct has been consumed.
    validate();
  }

  @Override
  public void write(TProtocol oprot) throws TException {
    validate();

    oprot.writeStructBegin(new TStruct("DescriptionFilter"));
    if (this.sid != null) {
      oprot.writeFieldBegin(SID_FIELD_DESC);
      oprot.writeString(this.sid);
      oprot.writeFieldEnd();
    }
    // The nested struct writes its own fields between this field's begin and end markers.
    if (this.device != null) {
      oprot.writeFieldBegin(DEVICE_FIELD_DESC);
      this.device.write(oprot);
      oprot.writeFieldEnd();
    }
    // Present only when flagged, so a filter with just sid and device serialises as those two
    // fields.
    if (isSetUnavailable()) {
      oprot.writeFieldBegin(UNAVAILABLE_FIELD_DESC);
      oprot.writeBool(this.unavailable);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  public void validate() throws TException
  {
  }

  @Override
  public String toString() {
    StringBuffer sb = new StringBuffer("DescriptionFilter(");
    sb.append("sid:");
    if (this.sid == null)
      sb.append("null");
    else {
      sb.append(this.sid);
    }
    sb.append(", ");
    sb.append("device:");
    // The device text comes from Device's own toString.
    if (this.device == null)
      sb.append("null");
    else {
      sb.append(this.device);
    }
    if (isSetUnavailable()) {
      sb.append(", ");
      sb.append("unavailable:");
      sb.append(this.unavailable);
    }
    sb.append(")");
    return sb.toString();
  }

  public DescriptionFilter deepCopy() {
    return new DescriptionFilter(this);
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if ((that instanceof DescriptionFilter)) {
      return equalsTo((DescriptionFilter)that);
    }
    return false;
  }

  public boolean equalsTo(DescriptionFilter that)
  {
    if (that == null) {
      return false;
    }

    boolean this_present_sid = isSetSid();
    boolean that_present_sid = that.isSetSid();
    if ((this_present_sid) || (that_present_sid)) {
      if ((!this_present_sid) || (!that_present_sid))
        return false;
      if (!this.sid.equals(that.sid)) {
        return false;
      }

    }

    boolean this_present_device = isSetDevice();
    boolean that_present_device = that.isSetDevice();
    if ((this_present_device) || (that_present_device)) {
      if ((!this_present_device) || (!that_present_device))
        return false;
      // The device comparison goes through Device.deepEquals after both sides are confirmed
      // present, so neither side is null there.
      if (!this.device.deepEquals(that.device)) {
        return false;
      }
    }

    boolean this_present_unavailable = isSetUnavailable();
    boolean that_present_unavailable = that.isSetUnavailable();
    // Both absent counts as equal; one flagged and one not counts as different, whatever the
    // stored booleans hold.
    if ((this_present_unavailable) || (that_present_unavailable)) {
      if ((!this_present_unavailable) || (!that_present_unavailable))
        return false;
      if (this.unavailable != that.unavailable) {
        return false;
      }
    }

    return true;
  }

  @Override
  public int hashCode() {
    HashCodeBuilder builder = new HashCodeBuilder();

    boolean present_sid = isSetSid();
    builder.append(present_sid);
    if (present_sid) {
      builder.append(this.sid);
    }

    // Appending the presence flag first keeps a null device and a present one apart in the hash.
    boolean present_device = isSetDevice();
    builder.append(present_device);
    if (present_device) {
      builder.append(this.device);
    }

    boolean present_unavailable = isSetUnavailable();
    builder.append(present_unavailable);
    if (present_unavailable) {
      builder.append(this.unavailable);
    }

    return builder.toHashCode();
  }

  @Override
  public int compareTo(Object other)
  {
    // A null argument throws a NullPointerException from getClass; objects of another class are
    // ordered by ClassNameComparator using this class's name.
    if (!getClass().equals(other.getClass()))
    {
      return ClassNameComparator.compare(other, getClass().getName())
      ;
    }

    DescriptionFilter typedOther = (DescriptionFilter)other;

    int lastComparison = 0;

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
    lastComparison = TBaseHelper.compareTo(isSetDevice(), typedOther.isSetDevice());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDevice()) {
      // Ordering of devices is left to Device.compareTo, and is reached only when both filters
      // hold a device.
      lastComparison = this.device.compareTo(typedOther.device);
      if (lastComparison != 0) {
        return lastComparison;
      }

    }

    lastComparison = TBaseHelper.compareTo(isSetUnavailable(), typedOther.isSetUnavailable());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetUnavailable()) {
      lastComparison = TBaseHelper.compareTo(this.unavailable, typedOther.unavailable);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }

    return 0;
  }
}
