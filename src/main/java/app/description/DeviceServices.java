/*
 * Pairs a device with a list of service descriptions and carries them over a Thrift protocol. The
 * list is written as a length-prefixed list of structs and read back into a new ArrayList sized
 * from that header, with each element filled through Description.read. A field is present when
 * non-null, so an empty list still counts as set and is written with length zero, whereas a null
 * list is left out. Equality, hashing and ordering test presence first and then values, device
 * before services.
 */
package app.description;

import util.ClassNameComparator;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

/**
 * The structure to store a device's services
 */
public class DeviceServices implements TBase, Serializable {
  /**
   * These ids and type bytes must stay in step with the ids and type checks used in read.
   */
  public static final TField DEVICE_FIELD_DESC = new TField("device", (byte)12, (short)1);
  public static final TField SERVICES_FIELD_DESC = new TField("services", (byte)15, (short)2);

  public Device device;
  public List<Description> services;

  public DeviceServices() {
  }

  public DeviceServices(
    Device device,
    List<Description> services)
  {
    this();
    this.device = device;
    this.services = services;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public DeviceServices(DeviceServices other) {
    if (other.isSetDevice()) {
      this.device = new Device(other.device);
    }
    if (other.isSetServices()) {
      // Each element goes through Description's copy constructor into a new ArrayList in the same
      // order, so neither the list nor its elements are shared with the original.
      List<Description> servicesCopy = new ArrayList<Description>();
      for (Description other_element : other.services) {
        servicesCopy.add(new Description(other_element));
      }
      this.services = servicesCopy;
    }
  }

  public DeviceServices deepCopy() {
    return new DeviceServices(this);
  }

  public void clear() {
    this.device = null;
    this.services = null;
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

  public void setDeviceIsSet(boolean value) {
    if (!value) {
      this.device = null;
    }
  }

  /**
   * A null list counts as size 0, so this count alone can't tell unset from empty; isSetServices
   * does.
   */
  public int servicesSize() {
    return (this.services == null) ? 0 : this.services.size();
  }

  public Iterator<Description> servicesIterator() {
    // Unlike servicesSize, returns null rather than an empty iterator when the list is unset, so
    // callers must check before iterating.
    return (this.services == null) ? null : this.services.iterator();
  }

  public void addToServices(Description elem) {
    // The list is created on first use, so adding to an unset struct makes services set; a list
    // supplied through setServices or the constructor is added to directly, not copied.
    if (this.services == null) {
      this.services = new ArrayList<Description>();
    }
    this.services.add(elem);
  }

  public List<Description> getServices() {
    return this.services;
  }

  public void setServices(List<Description> services) {
    this.services = services;
  }

  public void unsetServices() {
    this.services = null;
  }

  /** Returns true if field services is set (has been asigned a value) and false otherwise */
  public boolean isSetServices() {
    return this.services != null;
  }

  public void setServicesIsSet(boolean value) {
    if (!value) {
      this.services = null;
    }
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof DeviceServices)
      return this.deepEquals((DeviceServices)that);
    return false;
  }

  public boolean deepEquals(DeviceServices that) {
    if (that == null)
      return false;

    boolean this_present_device = true && this.isSetDevice();
    boolean that_present_device = true && that.isSetDevice();
    if (this_present_device || that_present_device) {
      if (!(this_present_device && that_present_device))
        return false;
      if (!this.device.deepEquals(that.device))
        return false;
    }

    boolean this_present_services = true && this.isSetServices();
    boolean that_present_services = true && that.isSetServices();
    if (this_present_services || that_present_services) {
      if (!(this_present_services && that_present_services))
        return false;
      // List equality compares elements pairwise in order, so the same services in a different
      // order are unequal.
      if (!this.services.equals(that.services))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    HashCodeBuilder builder = new HashCodeBuilder();

    boolean present_device = true && (isSetDevice());
    builder.append(present_device);
    if (present_device)
      builder.append(device);

    boolean present_services = true && (isSetServices());
    builder.append(present_services);
    if (present_services)
      builder.append(services);

    return builder.toHashCode();
  }

  @Override
  public int compareTo(Object otherObject) {
    if (!getClass().equals(otherObject.getClass())) {
      return ClassNameComparator.compare(otherObject, this.getClass().getName());
    }

    DeviceServices other = (DeviceServices)otherObject;
    int lastComparison = 0;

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
    lastComparison = TBaseHelper.compareTo(isSetServices(), other.isSetServices());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetServices()) {
      // Runs only once both lists are known to be set, so TBaseHelper never receives a null list
      // here.
      lastComparison = TBaseHelper.compareTo(services, other.services);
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
            this.device = new Device();
            this.device.read(iprot);
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2: // SERVICES
          if (field.type == 15) {
            {
              // The header's element count both sizes the ArrayList and bounds the loop; a count
              // of 0 yields an empty list that still counts as set.
              TList list = iprot.readListBegin();
              this.services = new ArrayList<Description>(list.size);
              for (int i = 0; i < list.size; ++i)
              {
                Description element;
                element = new Description();
                element.read(iprot);
                this.services.add(element);
              }
              iprot.readListEnd();
            }
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        default:
          TProtocolUtil.skip(iprot, field.type);
          break;
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();

    validate();
  }

  /** Writes this struct to the protocol. */
  @Override
  public void write(TProtocol oprot) throws TException {
    validate();

    oprot.writeStructBegin(new TStruct("DeviceServices"));
    if (this.device != null) {
      oprot.writeFieldBegin(DEVICE_FIELD_DESC);
      this.device.write(oprot);
      oprot.writeFieldEnd();
    }
    if (this.services != null) {
      oprot.writeFieldBegin(SERVICES_FIELD_DESC);
      {
        // The header records the element type byte and this.services.size(), which the reader uses
        // as its loop bound, so exactly that many elements must follow.
        oprot.writeListBegin(new TList((byte)12, this.services.size()));
        for (Description service : this.services)
        {
          service.write(oprot);
        }
        oprot.writeListEnd();
      }
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    // Both fields are always printed, as "null" when unset, and the list is rendered through its
    // own toString.
    StringBuffer sb = new StringBuffer("DeviceServices(");
    boolean first = true;

    sb.append("device:");
    if (this.device == null) {
      sb.append("null");
    } else {
      sb.append(this.device);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("services:");
    if (this.services == null) {
      sb.append("null");
    } else {
      sb.append(this.services);
    }
    first = false;
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws TException {
  }
}
