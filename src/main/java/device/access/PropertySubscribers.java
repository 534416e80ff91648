/*
 * Holds one Property together with two lists of DeviceCallback entries, valid and invalid, and
 * carries them over a Thrift protocol as a struct with field ids 1 to 3. Null marks a field as
 * unset. The presence checks, equality, hashing, ordering, write and toString all branch on that
 * null test. read fills fields from the stream until a STOP marker, and write emits only non-null
 * fields followed by STOP. The copy constructor and deepCopy duplicate nested objects instead of
 * sharing them.
 */
package device.access;

import app.description.DeviceCallback;
import app.subscription.Property;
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
import org.apache.thrift.protocol.TType;

public class PropertySubscribers implements TBase, Serializable {

  /**
   * Each descriptor pairs the wire name with a type code and a field id. Codes 12 and 15 are
   * Thrift's STRUCT and LIST, and ids 1 to 3 are the cases matched in read.
   */
  public static final TField PROPERTY_FIELD_DESC = new TField("property", (byte) 12, (short) 1);
  public static final TField VALID_SUBSCRIBERS_FIELD_DESC = new TField("validSubscribers", (byte) 15, (short) 2);
  public static final TField INVALID_SUBSCRIBERS_FIELD_DESC = new TField("invalidSubscribers", (byte) 15, (short) 3);

  /**
   * These public fields are read and written directly by the methods below, and null in any of
   * them means the field is unset.
   */
  public Property property;
  public List<DeviceCallback> validSubscribers;
  public List<DeviceCallback> invalidSubscribers;

  public PropertySubscribers () {
  }

  /**
   * Stores the given references without copying them and leaves invalidSubscribers null, so that
   * field is neither written nor printed.
   */
  public PropertySubscribers (Property property, List<DeviceCallback> validSubscribers) {
    this();
    this.property = property;
    this.validSubscribers = validSubscribers;
  }

  /**
   * Each set field of other is copied through the element types' copy constructors, so later
   * changes to other's lists do not reach this object. Unset fields stay null here too, while an
   * empty list in other becomes a new empty list.
   */
  public PropertySubscribers(PropertySubscribers other) {
    if (other.isSetProperty()) {
      this.property = new Property(other.property);
    }
    if (other.isSetValidSubscribers()) {
      List<DeviceCallback> __this__validSubscribers = new ArrayList<>();
      for(DeviceCallback other_element: other.validSubscribers) {
        __this__validSubscribers.add(new DeviceCallback(other_element));
      }
      this.validSubscribers = __this__validSubscribers;
    }
    if (other.isSetInvalidSubscribers()) {
      List<DeviceCallback> __this__invalidSubscribers = new ArrayList<>();
      for (DeviceCallback other_element: other.invalidSubscribers) {
        __this__invalidSubscribers.add(new DeviceCallback(other_element));
      }
      this.invalidSubscribers = __this__invalidSubscribers;
    }
  }

  public PropertySubscribers deepCopy() {
    return new PropertySubscribers(this);
  }

  /**
   * Resets all three fields to unset, after which write emits an empty struct holding only the
   * STOP marker.
   */
  public void clear() {
    this.property = null;
    this.validSubscribers = null;
    this.invalidSubscribers = null;
  }

  public Property getProperty() {
    return this.property;
  }

  public void setProperty(Property property) {
    this.property = property;
  }

  public void unsetProperty() {
    this.property = null;
  }

  /** Returns true if field property is set (has been assigned a value) and false otherwise */
  public boolean isSetProperty() {
    return this.property != null;
  }

  /**
   * Only false has an effect, clearing the field. True leaves it as it is, since being set here
   * just means non-null.
   */
  public void setPropertyIsSet(boolean value) {
    if (!value) {
      this.property = null;
    }
  }

  /**
   * Reports 0 both when the list is unset and when it is empty; isSetValidSubscribers is what
   * tells the two apart.
   */
  public int getValidSubscribersSize() {
    return (this.validSubscribers == null) ? 0 : this.validSubscribers.size();
  }

  /**
   * Returns null rather than an empty iterator when the list is unset, so callers must check
   * before looping.
   */
  public Iterator<DeviceCallback> validSubscribersIterator() {
    return (this.validSubscribers == null) ? null : this.validSubscribers.iterator();
  }

  /**
   * Creates the list on first use, so adding to an unset field makes it set and causes write to
   * emit field 2.
   */
  public void addToValidSubscribers(DeviceCallback elem) {
    if (this.validSubscribers == null) {
      this.validSubscribers = new ArrayList<>();
    }
    this.validSubscribers.add(elem);
  }

  public List<DeviceCallback> getValidSubscribers() {
    return this.validSubscribers;
  }

  public void setValidSubscribers(List<DeviceCallback> validSubscribers) {
    this.validSubscribers = validSubscribers;
  }

  public void unsetValidSubscribers() {
    this.validSubscribers = null;
  }

  /** Returns true if field validSubscribers is set (has been assigned a value) and false otherwise */
  public boolean isSetValidSubscribers() {
    return this.validSubscribers != null;
  }

  public void setValidSubscribersIsSet(boolean value) {
    if (!value) {
      this.validSubscribers = null;
    }
  }

  public int getInvalidSubscribersSize() {
    return (this.invalidSubscribers == null) ? 0 : this.invalidSubscribers.size();
  }

  public Iterator<DeviceCallback> invalidSubscribersIterator() {
    return (this.invalidSubscribers == null) ? null : this.invalidSubscribers.iterator();
  }

  /**
   * Lazily creates the list, which turns the field from unset to set and makes write and toString
   * include it.
   */
  public void addToInvalidSubscribers(DeviceCallback elem) {
    if (this.invalidSubscribers == null) {
      this.invalidSubscribers = new ArrayList<>();
    }
    this.invalidSubscribers.add(elem);
  }

  public List<DeviceCallback> getInvalidSubscribers() {
    return this.invalidSubscribers;
  }

  public void setInvalidSubscribers (List<DeviceCallback> invalidSubscribers) {
    this.invalidSubscribers = invalidSubscribers;
  }

  public void unsetInvalidSubscribers () {
    this.invalidSubscribers = null;
  }

  /** Returns true if field invalidSubscribers is set (has been assigned a value) and false otherwise */
  public boolean isSetInvalidSubscribers () {
    return this.invalidSubscribers != null;
  }

  public void setInvalidSubscribersIsSet (boolean value) {
    if (!value) {
      this.invalidSubscribers = null;
    }
  }

  /**
   * Any object that is not a PropertySubscribers, including null, is unequal.
   */
  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof PropertySubscribers)
      return this.isEqualTo((PropertySubscribers)that);
    return false;
  }

  /**
   * A field is compared only when it is set on at least one side. Unset on both sides counts as
   * equal, and set on only one side returns false. property uses its own isEqualTo, while the
   * lists use List.equals, which compares elements in order with DeviceCallback.equals. For
   * example, an unset invalidSubscribers against an empty list returns false, because the empty
   * list counts as set.
   */
  public boolean isEqualTo(PropertySubscribers that) {
    if (that == null)
      return false;

    boolean this_present_property = true && this.isSetProperty();
    boolean that_present_property = true && that.isSetProperty();
    if (this_present_property || that_present_property) {
      if (!(this_present_property && that_present_property))
        return false;
      if (!this.property.isEqualTo(that.property))
        return false;
    }

    boolean this_present_validSubscribers = true && this.isSetValidSubscribers();
    boolean that_present_validSubscribers = true && that.isSetValidSubscribers();
    if (this_present_validSubscribers || that_present_validSubscribers) {
      if (!(this_present_validSubscribers && that_present_validSubscribers))
        return false;
      if (!this.validSubscribers.equals(that.validSubscribers))
        return false;
    }

    boolean this_present_invalidSubscribers = true && this.isSetInvalidSubscribers();
    boolean that_present_invalidSubscribers = true && that.isSetInvalidSubscribers();
    if (this_present_invalidSubscribers || that_present_invalidSubscribers) {
      if (!(this_present_invalidSubscribers && that_present_invalidSubscribers))
        return false;
      if (!this.invalidSubscribers.equals(that.invalidSubscribers))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // A presence flag is appended before each value, so unset and set fields feed different inputs
    // into the builder.
    HashCodeBuilder builder = new HashCodeBuilder();
    builder.append(isSetProperty());
    if (isSetProperty())
      builder.append(property);
    builder.append(isSetValidSubscribers());
    if (isSetValidSubscribers())
      builder.append(validSubscribers);
    builder.append(isSetInvalidSubscribers());
    if (isSetInvalidSubscribers())
      builder.append(invalidSubscribers);
    return builder.toHashCode();
  }

  @Override
  public int compareTo(Object other) {
    if (!getClass().equals(other.getClass())) {
      return ClassNameComparator.compare(other, getClass().getName());
    }

    PropertySubscribers typedOther = (PropertySubscribers)other;

    int lastComparison = 0;

    // TBaseHelper orders false before true, so an instance with property unset sorts before one
    // with it set, before any values are compared.
    lastComparison = TBaseHelper.compareTo(isSetProperty(), typedOther.isSetProperty());

    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetProperty()) {
      lastComparison = this.property.compareTo(typedOther.property);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = TBaseHelper.compareTo(isSetValidSubscribers(), typedOther.isSetValidSubscribers());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetValidSubscribers()) {
      // TBaseHelper compares lists by size first and then element by element, so a shorter valid
      // list sorts first whatever its contents.
      lastComparison = TBaseHelper.compareTo(this.validSubscribers, typedOther.validSubscribers);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = TBaseHelper.compareTo(isSetInvalidSubscribers(), typedOther.isSetInvalidSubscribers());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetInvalidSubscribers()) {
      lastComparison = TBaseHelper.compareTo(this.invalidSubscribers, typedOther.invalidSubscribers);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Override
  public void read(TProtocol iprot) throws TException {
    // Fields are consumed in stream order until a STOP field. Nothing is cleared first, so fields
    // absent from the stream keep their current values.
    iprot.readStructBegin();
    while (true)
    {
      TField schemeField = iprot.readFieldBegin();
      if (schemeField.type == TType.STOP) { break; }
      switch (schemeField.id) {
      case 1:
        // A matching id with the wrong wire type is skipped rather than rejected, and the field is
        // left unchanged.
        if (schemeField.type == TType.STRUCT) {
          this.property = new Property();
          this.property.read(iprot);
        } else {
          TProtocolUtil.skip(iprot, schemeField.type);
        }
        break;
      case 2:
        if (schemeField.type == TType.LIST) {
          {
            // The list is rebuilt from the declared size, replacing any existing list, and each
            // element reads itself from the same protocol in turn.
            TList _list11 = iprot.readListBegin();
            this.validSubscribers = new ArrayList<>(_list11.size);
            for (int _i12 = 0; _i12 < _list11.size; ++_i12) {
              DeviceCallback _elem13;
              _elem13 = new DeviceCallback();
              _elem13.read(iprot);
              this.validSubscribers.add(_elem13);
            }
            iprot.readListEnd();
          }
        } else {
          TProtocolUtil.skip(iprot, schemeField.type);
        }
        break;
      case 3:
        if (schemeField.type == TType.LIST) {
          {
            TList _list14 = iprot.readListBegin();
            this.invalidSubscribers = new ArrayList<>(_list14.size);
            for (int _i15 = 0; _i15 < _list14.size; ++_i15)
            {
              DeviceCallback _elem16;
              _elem16 = new DeviceCallback();
              _elem16.read(iprot);
              this.invalidSubscribers.add(_elem16);
            }
            iprot.readListEnd();
          }
        } else {
          TProtocolUtil.skip(iprot, schemeField.type);
        }
        break;
      default:
        TProtocolUtil.skip(iprot, schemeField.type);
        break;
      }
      // Every field, including a skipped one, is closed here so the next readFieldBegin starts at
      // the right position.
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
    validate();
  }

  @Override
  public void write(TProtocol oprot) throws TException {
    // Only non-null fields are written, so an unset field is absent from the output and a reader
    // keeps its own value for it.
    validate();

    oprot.writeStructBegin(new TStruct("PropertySubscribers"));
    if (this.property != null) {
      oprot.writeFieldBegin(PROPERTY_FIELD_DESC);
      this.property.write(oprot);
      oprot.writeFieldEnd();
    }
    if (this.validSubscribers != null) {
      oprot.writeFieldBegin(VALID_SUBSCRIBERS_FIELD_DESC);
      {
        // The header declares STRUCT elements and the current size, which must match the number of
        // element writes that follow.
        oprot.writeListBegin(new TList(TType.STRUCT, this.validSubscribers.size()));
        for (DeviceCallback _iter17 : this.validSubscribers) {
          _iter17.write(oprot);
        }
        oprot.writeListEnd();
      }
      oprot.writeFieldEnd();
    }
    if (this.invalidSubscribers != null) {
      if (isSetInvalidSubscribers()) {
        oprot.writeFieldBegin(INVALID_SUBSCRIBERS_FIELD_DESC);
        {
          oprot.writeListBegin(new TList(TType.STRUCT, this.invalidSubscribers.size()));
          for (DeviceCallback _iter18 : this.invalidSubscribers)
          {
            _iter18.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
    }
    // The STOP marker ends the struct, and read's loop relies on it to finish.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }


  @Override
  public String toString() {
    // property and validSubscribers always appear, shown as null when unset, while
    // invalidSubscribers is appended only when set. With only an empty valid list set, the result
    // is PropertySubscribers(property:null, validSubscribers:[]).
    StringBuffer sb = new StringBuffer("PropertySubscribers(");
    sb.append("property:");
    if (this.property == null) {
      sb.append("null");
    } else {
      sb.append(this.property);
    }
    sb.append(", ");
    sb.append("validSubscribers:");
    if (this.validSubscribers == null) {
      sb.append("null");
    } else {
      sb.append(this.validSubscribers);
    }
    if (this.invalidSubscribers != null) {
      sb.append(", ");
      sb.append("invalidSubscribers:");
      if (this.invalidSubscribers == null) {
        sb.append("null");
      } else {
        sb.append(this.invalidSubscribers);
      }
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Holds no checks, so read and write accept any field left unset.
   */
  public void validate() throws TException {
  }

}
