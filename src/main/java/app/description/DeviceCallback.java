/*
 * Holds a device, the description of a callback service on it, and two optional strings for a
 * communication channel id and connection info, and moves them to and from a Thrift protocol. read
 * fills fields by the ids 1 to 4 declared in the four descriptors and skips anything else, while
 * write emits only the non-null fields under those same descriptors, so a null field travels as
 * absent. A field counts as set exactly when it is non-null, and equality, hashing and ordering
 * all test that presence first and then compare values, field by field in id order. The copy
 * constructor builds new Device and Description objects through their copy constructors and shares
 * the string references.
 */
package app.description;

import util.ClassNameComparator;
import java.io.Serializable;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

/**
 * Encapsulates a Description and a Device.
 */
public class DeviceCallback implements TBase, Serializable {
  /**
   * Each descriptor pairs a wire name with its type byte and field id; read dispatches on the same
   * ids and checks the same type bytes, so a change here must be mirrored in read.
   */
  public static final TField DEVICE_FIELD_DESC = new TField("device", (byte)12, (short)1);
  public static final TField CALLBACK_SERVICE_FIELD_DESC = new TField("callbackService", (byte)12, (short)2);
  public static final TField COMM_CHANNEL_ID_FIELD_DESC = new TField("commChannelId", (byte)11, (short)3);
  public static final TField CONN_INFO_FIELD_DESC = new TField("connInfo", (byte)11, (short)4);

  /**
   * All four fields are public and may be null, and null is what every isSet method below reports
   * as unset.
   */
  public Device device;
  public Description callbackService;
  public String commChannelId;
  public String connInfo;

  /**
   * Leaves every field null, so read can fill in whichever fields arrive on the stream.
   */
  public DeviceCallback() {
  }

  /**
   * Sets only the two struct fields; commChannelId and connInfo stay null, so write omits them and
   * toString leaves them out.
   */
  public DeviceCallback(
    Device device,
    Description callbackService)
  {
    this();
    this.device = device;
    this.callbackService = callbackService;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public DeviceCallback(DeviceCallback other) {
    // Unset fields are skipped, so the copy keeps them null instead of passing null into a copy
    // constructor.
    if (other.isSetDevice()) {
      this.device = new Device(other.device);
    }
    if (other.isSetCallbackService()) {
      this.callbackService = new Description(other.callbackService);
    }
    if (other.isSetCommChannelId()) {
      this.commChannelId = other.commChannelId;
    }
    if (other.isSetConnInfo()) {
      this.connInfo = other.connInfo;
    }
  }

  public DeviceCallback deepCopy() {
    return new DeviceCallback(this);
  }

  public void clear() {
    this.device = null;
    this.callbackService = null;
    this.commChannelId = null;
    this.connInfo = null;
  }

  public Device getDevice() {
    return this.device;
  }

  public void setDevice(Device device) {
    this.device = device;
  }

  public void unsetDevice() {
    this.device = null;
  }

  /** Returns true if field device is set (has been asigned a value) and false otherwise */
  public boolean isSetDevice() {
    return this.device != null;
  }

  /**
   * Passing true does nothing, because presence is simply the field being non-null; only false has
   * an effect, clearing the field, and the other three setXxxIsSet methods behave the same way.
   */
  public void setDeviceIsSet(boolean value) {
    if (!value) {
      this.device = null;
    }
  }

  public Description getCallbackService() {
    return this.callbackService;
  }

  public void setCallbackService(Description callbackService) {
    this.callbackService = callbackService;
  }

  public void unsetCallbackService() {
    this.callbackService = null;
  }

  /** Returns true if field callbackService is set (has been asigned a value) and false otherwise */
  public boolean isSetCallbackService() {
    return this.callbackService != null;
  }

  public void setCallbackServiceIsSet(boolean value) {
    if (!value) {
      this.callbackService = null;
    }
  }

  public String getCommChannelId() {
    return this.commChannelId;
  }

  public void setCommChannelId(String commChannelId) {
    this.commChannelId = commChannelId;
  }

  public void unsetCommChannelId() {
    this.commChannelId = null;
  }

  /** Returns true if field commChannelId is set (has been asigned a value) and false otherwise */
  public boolean isSetCommChannelId() {
    return this.commChannelId != null;
  }

  public void setCommChannelIdIsSet(boolean value) {
    if (!value) {
      this.commChannelId = null;
    }
  }

  public String getConnInfo() {
    return this.connInfo;
  }

  public void setConnInfo(String connInfo) {
    this.connInfo = connInfo;
  }

  public void unsetConnInfo() {
    this.connInfo = null;
  }

  /** Returns true if field connInfo is set (has been asigned a value) and false otherwise */
  public boolean isSetConnInfo() {
    return this.connInfo != null;
  }

  public void setConnInfoIsSet(boolean value) {
    if (!value) {
      this.connInfo = null;
    }
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    // instanceof also admits subclasses here, whereas compareTo below requires exactly the same
    // class.
    if (that instanceof DeviceCallback)
      return this.deepEquals((DeviceCallback)that);
    return false;
  }

  /**
   * Two instances are equal only when every field is either unset on both or set on both with
   * equal values; a field set on one side only ends the check with false, so one with
   * commChannelId "a" and one with it null differ even if all else matches.
   */
  public boolean deepEquals(DeviceCallback that) {
    if (that == null)
      return false;

    // The leading true && does not change the result; the flag is just isSetDevice().
    boolean this_present_device = true && this.isSetDevice();
    boolean that_present_device = true && that.isSetDevice();
    if (this_present_device || that_present_device) {
      if (!(this_present_device && that_present_device))
        return false;
      if (!this.device.deepEquals(that.device))
        return false;
    }

    boolean this_present_callbackService = true && this.isSetCallbackService();
    boolean that_present_callbackService = true && that.isSetCallbackService();
    if (this_present_callbackService || that_present_callbackService) {
      if (!(this_present_callbackService && that_present_callbackService))
        return false;
      // The description is compared through its own equalsTo method rather than equals.
      if (!this.callbackService.equalsTo(that.callbackService))
        return false;
    }

    boolean this_present_commChannelId = true && this.isSetCommChannelId();
    boolean that_present_commChannelId = true && that.isSetCommChannelId();
    if (this_present_commChannelId || that_present_commChannelId) {
      if (!(this_present_commChannelId && that_present_commChannelId))
        return false;
      if (!this.commChannelId.equals(that.commChannelId))
        return false;
    }

    boolean this_present_connInfo = true && this.isSetConnInfo();
    boolean that_present_connInfo = true && that.isSetConnInfo();
    if (this_present_connInfo || that_present_connInfo) {
      if (!(this_present_connInfo && that_present_connInfo))
        return false;
      if (!this.connInfo.equals(that.connInfo))
        return false;
    }

    return true;
  }

  /**
   * Each field contributes its presence flag before its value, in the same order that deepEquals
   * checks them; a set value is fed to the builder as an object, so its own hashCode is used.
   */
  @Override
  public int hashCode() {
    HashCodeBuilder builder = new HashCodeBuilder();

    boolean present_device = true && (isSetDevice());
    builder.append(present_device);
    if (present_device)
      builder.append(device);

    boolean present_callbackService = true && (isSetCallbackService());
    builder.append(present_callbackService);
    if (present_callbackService)
      builder.append(callbackService);

    boolean present_commChannelId = true && (isSetCommChannelId());
    builder.append(present_commChannelId);
    if (present_commChannelId)
      builder.append(commChannelId);

    boolean present_connInfo = true && (isSetConnInfo());
    builder.append(present_connInfo);
    if (present_connInfo)
      builder.append(connInfo);

    return builder.toHashCode();
  }

  @Override
  public int compareTo(Object otherObject) {
    // An object of any other class is not compared field by field; the decision is handed to
    // ClassNameComparator together with this class's name.
    if (!getClass().equals(otherObject.getClass())) {
      return ClassNameComparator.compare(otherObject, this.getClass().getName());
    }

    DeviceCallback other = (DeviceCallback)otherObject;
    int lastComparison = 0;

    // For each field, presence is compared first through TBaseHelper (unset, false, before set,
    // true), and values are compared only when both are set; the first nonzero result is returned,
    // so device decides before callbackService, commChannelId and connInfo.
    lastComparison = TBaseHelper.compareTo(isSetDevice(), other.isSetDevice());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDevice()) {
      lastComparison = device.compareTo(other.device);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = TBaseHelper.compareTo(isSetCallbackService(), other.isSetCallbackService());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCallbackService()) {
      lastComparison = callbackService.compareTo(other.callbackService);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = TBaseHelper.compareTo(isSetCommChannelId(), other.isSetCommChannelId());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCommChannelId()) {
      lastComparison = commChannelId.compareTo(other.commChannelId);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = TBaseHelper.compareTo(isSetConnInfo(), other.isSetConnInfo());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetConnInfo()) {
      lastComparison = connInfo.compareTo(other.connInfo);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /** Reads this struct from the protocol. */
  @Override
  public void read(TProtocol iprot) throws TException {
    TField field;
    iprot.readStructBegin();
    // Fields may arrive in any order; each is matched by id, and an unknown id or a known id with
    // an unexpected type byte is passed to TProtocolUtil.skip so the stream stays aligned on the
    // next field.
    while (true)
    {
      field = iprot.readFieldBegin();
      // type 0 marks the end of the struct
      if (field.type == 0) {
        break;
      }
      switch (field.id) {
        case 1: // DEVICE
          if (field.type == 12) {
            // A fresh Device is created and filled from the stream, replacing any earlier value
            // rather than merging into it.
            this.device = new Device();
            this.device.read(iprot);
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2: // CALLBACK_SERVICE
          if (field.type == 12) {
            this.callbackService = new Description();
            this.callbackService.read(iprot);
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3: // COMM_CHANNEL_ID
          if (field.type == 11) {
            this.commChannelId = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 4: // CONN_INFO
          if (field.type == 11) {
            this.connInfo = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        default:
          TProtocolUtil.skip(iprot, field.type);
          break;
      }
      // Called after every field, skipped ones included, so each readFieldBegin is balanced.
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();

    // Runs only after the whole struct has been consumed, so the stream is positioned past it even
    // if a check were added.
    validate();
  }

  /** Writes this struct to the protocol. */
  @Override
  public void write(TProtocol oprot) throws TException {
    validate();

    oprot.writeStructBegin(new TStruct("DeviceCallback"));
    // Null fields are omitted entirely instead of being written as empty values, so the reading
    // side never assigns them.
    if (this.device != null) {
      oprot.writeFieldBegin(DEVICE_FIELD_DESC);
      this.device.write(oprot);
      oprot.writeFieldEnd();
    }
    if (this.callbackService != null) {
      oprot.writeFieldBegin(CALLBACK_SERVICE_FIELD_DESC);
      this.callbackService.write(oprot);
      oprot.writeFieldEnd();
    }
    if (this.commChannelId != null) {
      // This isSet test repeats the null check just above it and never changes the outcome.
      if (isSetCommChannelId()) {
        oprot.writeFieldBegin(COMM_CHANNEL_ID_FIELD_DESC);
        oprot.writeString(this.commChannelId);
        oprot.writeFieldEnd();
      }
    }
    if (this.connInfo != null) {
      if (isSetConnInfo()) {
        oprot.writeFieldBegin(CONN_INFO_FIELD_DESC);
        oprot.writeString(this.connInfo);
        oprot.writeFieldEnd();
      }
    }
    // Emits the stop marker that the type-0 check in read waits for.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    // device and callbackService are always printed, as "null" when unset, while commChannelId and
    // connInfo appear only when set; an object built by the two-argument constructor prints as
    // DeviceCallback(device:..., callbackService:...).
    StringBuffer sb = new StringBuffer("DeviceCallback(");
    boolean first = true;

    sb.append("device:");
    if (this.device == null) {
      sb.append("null");
    } else {
      sb.append(this.device);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("callbackService:");
    if (this.callbackService == null) {
      sb.append("null");
    } else {
      sb.append(this.callbackService);
    }
    first = false;
    if (isSetCommChannelId()) {
      if (!first) sb.append(", ");
      sb.append("commChannelId:");
      if (this.commChannelId == null) {
        sb.append("null");
      } else {
        sb.append(this.commChannelId);
      }
      first = false;
    }
    if (isSetConnInfo()) {
      if (!first) sb.append(", ");
      sb.append("connInfo:");
      if (this.connInfo == null) {
        sb.append("null");
      } else {
        sb.append(this.connInfo);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Contains no checks, so every combination of set and unset fields passes both read and write.
   */
  public void validate() throws TException {
  }
}
