/*
 * Holds one publisher device and a list of publisher properties as a Thrift struct, encoded with
 * the device as field 1 and the list as field 2; each field is written only when it is non-null.
 * Both read and write call validate, which performs no checks. The other methods treat null as
 * unset: accessors, presence tests, copying, equality, hashing and ordering all branch on whether
 * each field is null, so an unset list and an empty list are distinct states.
 */
package device.access;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.description.Device;
import util.ClassNameComparator;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

public class WPENInfo
  implements org.apache.thrift.TBase, Serializable
{
  public Device publisherDevice;
  public List<PublisherProperties> publisherProps;

  // reads the struct from the protocol
  @Override
  public void read(TProtocol iprot)
    throws TException
  {
    // Unknown ids, and fields whose type does not match (12 for the device, 15 for the list), are
    // skipped; the loop stops at the stop marker (type 0).
    iprot.readStructBegin();
    while (true) {
      org.apache.thrift.protocol.TField field = iprot.readFieldBegin();
      if (field.type == (byte)0) {
        break;
      }
      switch (field.id) {
      case 1:
        if (field.type == (byte)12) {
          // Each read creates a fresh Device, replacing any earlier one rather than merging into
          // it.
          publisherDevice = new Device();
          publisherDevice.read(iprot);
        } else {
          TProtocolUtil.skip(iprot, field.type);
        }
        break;
      case 2:
        if (field.type == (byte)15) {
          org.apache.thrift.protocol.TList list = iprot.readListBegin();
          // The list is replaced as well, sized from the count in its header.
          publisherProps = new ArrayList(list.size);
          for (int i = 0; i < list.size; ++i) {

            PublisherProperties element = new PublisherProperties();
            element.read(iprot);
            publisherProps.add(element);
          }
          iprot.readListEnd();
        }
        else {
          TProtocolUtil.skip(iprot, field.type);
        }
        break;
      default:
        TProtocolUtil.skip(iprot, field.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();

    validate();
  }

  // writes the struct to the protocol
  @Override
  public void write(TProtocol oprot)
    throws TException
  {
    validate();

    // Null fields are omitted entirely, so after a round trip they read back as unset rather than
    // empty.
    oprot.writeStructBegin(new TStruct("WPENInfo"));
    if (publisherDevice != null) {
      oprot.writeFieldBegin(publisherDeviceFieldDesc);
      publisherDevice.write(oprot);
      oprot.writeFieldEnd();
    }
    if (publisherProps != null) {
      oprot.writeFieldBegin(publisherPropsFieldDesc);
      {
        oprot.writeListBegin(new org.apache.thrift.protocol.TList((byte)12, publisherProps.size()));
        for (PublisherProperties item : publisherProps)
        {
          item.write(oprot);
        }
        oprot.writeListEnd();
      }
      oprot.writeFieldEnd();
    }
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
    // Unset fields print as null and set ones use their own toString; an unset device with an
    // empty list, for example, prints as WPENInfo(publisherDevice:null, publisherProps:[]).
    StringBuffer sb = new StringBuffer("WPENInfo(");
    sb.append("publisherDevice:");
    if (publisherDevice == null)
      sb.append("null");
    else {
      sb.append(publisherDevice);
    }
    sb.append(", ");
    sb.append("publisherProps:");
    if (publisherProps == null)
      sb.append("null");
    else {
      sb.append(publisherProps);
    }
    sb.append(")");
    return sb.toString();
  }

  public Device getPublisherDevice()
  {
    return publisherDevice;
  }

  public void setPublisherDevice(Device publisherDevice) {
    this.publisherDevice = publisherDevice;
  }
  public void unsetPublisherDevice() {
    publisherDevice = null;
  }

  public boolean isSetPublisherDevice() {
    return publisherDevice != null;
  }

  /**
   * Passing true does nothing, since presence is simply the field being non-null; only false
   * clears the field.
   */
  public void setPublisherDeviceIsSet(boolean value) {
    if (!value)
      publisherDevice = null;
  }

  public int getPublisherPropsSize()
  {
    // Returns 0 both when the list is unset and when it is empty.
    return (publisherProps == null) ? 0 : publisherProps.size();
  }

  public Iterator<PublisherProperties> publisherPropsIterator() {
    // Unlike the size method, this returns null rather than an empty iterator when the list is
    // unset.
    return (publisherProps == null) ? null : publisherProps.iterator();
  }

  public void addToPublisherProps(PublisherProperties elem) {
    // The list is created on the first add, so adding to an unset instance also makes
    // isSetPublisherProps return true.
    if (publisherProps == null) {
      this.publisherProps = new ArrayList();
    }
    this.publisherProps.add(elem);
  }

  public List<PublisherProperties> getPublisherProps() {
    return publisherProps;
  }

  public void setPublisherProps(List<PublisherProperties> publisherProps) {
    this.publisherProps = publisherProps;
  }
  public void unsetPublisherProps() {
    publisherProps = null;
  }

  public boolean isSetPublisherProps() {
    return publisherProps != null;
  }

  public void setPublisherPropsIsSet(boolean value) {
    if (!value)
      publisherProps = null;
  }

  public void clear()
  {
    publisherDevice = null;

    publisherProps = null;
  }

  public WPENInfo() {
  }

  public WPENInfo(Device publisherDevice, List<PublisherProperties> publisherProps) {
    this();
    this.publisherDevice = publisherDevice;
    this.publisherProps = publisherProps;
  }

  /**
   * Builds a new Device from the source's and a new ArrayList whose entries are each constructed
   * from the matching source element, so the two instances never share a list object; unset fields
   * stay null.
   */
  public WPENInfo(WPENInfo other)
  {
    if (other.isSetPublisherDevice()) {
      this.publisherDevice = new Device(other.publisherDevice);
    }

    if (other.isSetPublisherProps()) {
      List __this__publisherProps = new ArrayList();
      for (PublisherProperties other_element : other.publisherProps) {
        __this__publisherProps.add(new PublisherProperties(other_element));
      }
      this.publisherProps = __this__publisherProps;
    }
  }

  public WPENInfo deepCopy()
  {
    return new WPENInfo(this);
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof WPENInfo)
      return isEqualTo((WPENInfo)that);
    return false;
  }

  /**
   * Two fields match when both are unset, or when both are set and equal; one set and one unset
   * counts as unequal. The device is compared with deepEquals, while the list uses List.equals,
   * which relies on the elements' equals.
   */
  public boolean isEqualTo(WPENInfo that) {
    if (that == null) {
      return false;
    }
    boolean this_present_publisherDevice = isSetPublisherDevice();
    boolean that_present_publisherDevice = (that != null) && (that.isSetPublisherDevice());
    if ((this_present_publisherDevice) || (that_present_publisherDevice)) {
      if ((!this_present_publisherDevice) || (!that_present_publisherDevice))
        return false;
      if (!this.publisherDevice.deepEquals(that.publisherDevice))
        return false;
    }
    boolean this_present_publisherProps = isSetPublisherProps();
    boolean that_present_publisherProps = (that != null) && (that.isSetPublisherProps());
    if ((this_present_publisherProps) || (that_present_publisherProps)) {
      if ((!this_present_publisherProps) || (!that_present_publisherProps))
        return false;
      if (!this.publisherProps.equals(that.publisherProps))
        return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    org.apache.commons.lang.builder.HashCodeBuilder builder = new org.apache.commons.lang.builder.HashCodeBuilder();

    // Appending the presence flag before the value makes an unset field and a set field hash
    // differently, in line with isEqualTo.
    boolean present_publisherDevice = true && (isSetPublisherDevice());
    builder.append(present_publisherDevice);
    if (present_publisherDevice) {
      builder.append(publisherDevice);
    }

    boolean present_publisherProps = true && (isSetPublisherProps());
    builder.append(present_publisherProps);
    if (present_publisherProps) {
      builder.append(publisherProps);
    }

    return builder.toHashCode();
  }

  @Override
  public int compareTo(Object otherObj) {
    // An object of another class is ordered by ClassNameComparator against this class's name
    // instead of field by field.
    if (!getClass().equals(otherObj.getClass())) {
      return ClassNameComparator.compare(otherObj, getClass().getName());
    }

    WPENInfo other = (WPENInfo)otherObj;
    int lastComparison = 0;

    // Presence is compared first: an instance without the device sorts before one that has it,
    // because false orders before true.
    lastComparison = org.apache.thrift.TBaseHelper.compareTo(isSetPublisherDevice(), other.isSetPublisherDevice());

    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPublisherDevice()) {
      lastComparison = this.publisherDevice.compareTo(other.publisherDevice);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = org.apache.thrift.TBaseHelper.compareTo(isSetPublisherProps(), other.isSetPublisherProps());

    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPublisherProps()) {
      // The lists reach TBaseHelper only after both were found set, so neither argument is null
      // here.
      lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.publisherProps, other.publisherProps);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Field descriptors used by write; their ids (1 and 2) and types (12 and 15) must match the
   * cases that read accepts.
   */
  public static final org.apache.thrift.protocol.TField publisherDeviceFieldDesc = new org.apache.thrift.protocol.TField("publisherDevice", (byte)12, (short)1);

  public static final org.apache.thrift.protocol.TField publisherPropsFieldDesc = new org.apache.thrift.protocol.TField("publisherProps", (byte)15, (short)2);
}
