/*
 * Pairs a publisher Description with a list of PropertySubscribers entries and carries them over a
 * Thrift protocol as a struct with field ids 1 and 2. Null marks a field as unset, and the
 * presence checks, equality, hashing, ordering, write and toString branch on it. Reading and
 * writing recurse: each list element reads or writes itself through PropertySubscribers, so the
 * whole nested subscriber data travels in one struct. The copy constructor copies down through the
 * nested levels instead of sharing references.
 */
package device.access;

import app.description.Description;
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

public class PublisherProperties implements TBase, Serializable {

  /**
   * Type codes 12 and 15 are Thrift's STRUCT and LIST, and ids 1 and 2 are the cases matched in
   * read.
   */
  public static final TField PUBLISHER_FIELD_DESC = new TField("publisher", (byte) 12, (short) 1);
  public static final TField PROPERTY_SUBSCRIBERS_FIELD_DESC = new TField("propertySubcribers", (byte) 15,
      (short) 2);

  public Description publisher;
  public List<PropertySubscribers> propertySubcribers;



  public PublisherProperties() {
  }


  /**
   * Keeps the caller's Description and list references as given, so later changes the caller makes
   * to that list show up here.
   */
  public PublisherProperties(Description publisher, List<PropertySubscribers> propertySubcribers) {
    this();
    this.publisher = publisher;
    this.propertySubcribers = propertySubcribers;
  }

  /**
   * Copies publisher with Description's copy constructor and each list element with the
   * PropertySubscribers copy constructor, so the list and its elements are new objects rather than
   * shared ones.
   */
  public PublisherProperties(PublisherProperties other) {
    if (other.isSetPublisher()) {
      this.publisher = new Description(other.publisher);
    }
    if (other.isSetPropertySubcribers()) {
      List<PropertySubscribers> __this__propertySubcribers = new ArrayList<PropertySubscribers>();
      for (PropertySubscribers other_element : other.propertySubcribers) {
        __this__propertySubcribers.add(new PropertySubscribers(other_element));
      }
      this.propertySubcribers = __this__propertySubcribers;
    }
  }

  public PublisherProperties deepCopy() {
    return new PublisherProperties(this);
  }


  public void clear() {
    this.publisher = null;
    this.propertySubcribers = null;
  }

  public Description getPublisher() {
    return this.publisher;
  }

  public void setPublisher(Description publisher) {
    this.publisher = publisher;
  }

  public void unsetPublisher() {
    this.publisher = null;
  }

  /** Returns true if field publisher is set (has been assigned a value) and false otherwise */
  public boolean isSetPublisher() {
    return this.publisher != null;
  }

  /**
   * Passing true does nothing, and only false clears publisher.
   */
  public void setPublisherIsSet(boolean value) {
    if (!value) {
      this.publisher = null;
    }
  }

  /**
   * Returns 0 for an unset list as well as for an empty one.
   */
  public int getPropertySubcribersSize() {
    return (this.propertySubcribers == null) ? 0 : this.propertySubcribers.size();
  }

  /**
   * Returns null, not an empty iterator, when the list is unset.
   */
  public Iterator<PropertySubscribers> propertySubcribersIterator() {
    return (this.propertySubcribers == null) ? null : this.propertySubcribers.iterator();
  }

  /**
   * Creates the list on first add, which makes the field set and causes write to emit field 2.
   */
  public void addToPropertySubcribers(PropertySubscribers elem) {
    if (this.propertySubcribers == null) {
      this.propertySubcribers = new ArrayList<PropertySubscribers>();
    }
    this.propertySubcribers.add(elem);
  }

  public List<PropertySubscribers> getPropertySubcribers() {
    return this.propertySubcribers;
  }

  public void setPropertySubcribers(List<PropertySubscribers> propertySubcribers) {
    this.propertySubcribers = propertySubcribers;
  }

  public void unsetPropertySubcribers() {
    this.propertySubcribers = null;
  }

  /**
   * Returns true if field propertySubcribers is set (has been assigned a value) and false otherwise
   */
  public boolean isSetPropertySubcribers() {
    return this.propertySubcribers != null;
  }

  public void setPropertySubcribersIsSet(boolean value) {
    if (!value) {
      this.propertySubcribers = null;
    }
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof PublisherProperties)
      return this.isEqualTo((PublisherProperties) that);
    return false;
  }

  /**
   * For each field, unset on both sides counts as equal and set on only one side returns false.
   * publisher is compared with Description.equalsTo and the list with List.equals, which calls
   * PropertySubscribers.equals pairwise in order, so the same entries in a different order are
   * unequal.
   */
  public boolean isEqualTo(PublisherProperties that) {
    if (that == null)
      return false;

    boolean this_present_publisher = true && this.isSetPublisher();
    boolean that_present_publisher = true && that.isSetPublisher();
    if (this_present_publisher || that_present_publisher) {
      if (!(this_present_publisher && that_present_publisher))
        return false;
      if (!this.publisher.equalsTo(that.publisher))
        return false;
    }

    boolean this_present_propertySubcribers = true && this.isSetPropertySubcribers();
    boolean that_present_propertySubcribers = true && that.isSetPropertySubcribers();
    if (this_present_propertySubcribers || that_present_propertySubcribers) {
      if (!(this_present_propertySubcribers && that_present_propertySubcribers))
        return false;
      if (!this.propertySubcribers.equals(that.propertySubcribers))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Presence flags are appended ahead of values, so an unset list and an empty one enter the
    // builder as different inputs.
    HashCodeBuilder builder = new HashCodeBuilder();

    builder.append(isSetPublisher());
    if (isSetPublisher())
      builder.append(this.publisher);

    builder.append(isSetPropertySubcribers());
    if (isSetPropertySubcribers())
      builder.append(this.propertySubcribers);

    return builder.toHashCode();
  }

  @Override
  public int compareTo(Object other) {
    if (!getClass().equals(other.getClass())) {
      return ClassNameComparator.compare(other, getClass().getName());
    }

    PublisherProperties typedOther = (PublisherProperties) other;

    int lastComparison = 0;

    lastComparison = TBaseHelper.compareTo(isSetPublisher(), typedOther.isSetPublisher());

    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPublisher()) {
      lastComparison = this.publisher.compareTo(typedOther.publisher);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison =
        TBaseHelper.compareTo(isSetPropertySubcribers(), typedOther.isSetPropertySubcribers());

    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPropertySubcribers()) {
      lastComparison = TBaseHelper.compareTo(this.propertySubcribers, typedOther.propertySubcribers);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Override
  public void read(TProtocol iprot) throws TException {
    // Reads fields until STOP without clearing first, so fields missing from the stream keep their
    // prior values. A wrong wire type or an unknown id is skipped.
    iprot.readStructBegin();
    while (true) {
      TField schemeField = iprot.readFieldBegin();
      if (schemeField.type == TType.STOP) {
        break;
      }
      switch (schemeField.id) {
        case 1:
          if (schemeField.type == TType.STRUCT) {
            this.publisher = new Description();
            this.publisher.read(iprot);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2:
          if (schemeField.type == TType.LIST) {
            {
              // Replaces any existing list, and each element's read also runs that element's own
              // validate.
              TList _list7 = iprot.readListBegin();
              this.propertySubcribers =
                  new ArrayList<PropertySubscribers>(_list7.size);
              for (int _i8 = 0; _i8 < _list7.size; ++_i8) {
                PropertySubscribers _elem9;
                _elem9 = new PropertySubscribers();
                _elem9.read(iprot);
                this.propertySubcribers.add(_elem9);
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
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();

    validate();
  }

  @Override
  public void write(TProtocol oprot) throws TException {
    // Unset fields are left out entirely, so an empty list is written with a zero-size header
    // while a null list writes nothing.
    validate();

    oprot.writeStructBegin(new TStruct("PublisherProperties"));
    if (this.publisher != null) {
      oprot.writeFieldBegin(PUBLISHER_FIELD_DESC);
      this.publisher.write(oprot);
      oprot.writeFieldEnd();
    }
    if (this.propertySubcribers != null) {
      oprot.writeFieldBegin(PROPERTY_SUBSCRIBERS_FIELD_DESC);
      {
        // The header size is taken from the list at this moment and must equal the number of
        // element writes below.
        oprot.writeListBegin(
            new TList(TType.STRUCT,
                this.propertySubcribers.size()));
        for (PropertySubscribers _iter10 : this.propertySubcribers) {
          _iter10.write(oprot);
        }
        oprot.writeListEnd();
      }
      oprot.writeFieldEnd();
    }
    // STOP closes the struct and ends the reader's field loop.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }


  @Override
  public String toString() {
    // Both fields always print, with null for an unset one. With only an empty list set, the
    // result is PublisherProperties(publisher:null, propertySubcribers:[]).
    StringBuffer sb = new StringBuffer("PublisherProperties(");
    sb.append("publisher:");
    if (this.publisher == null) {
      sb.append("null");
    } else {
      sb.append(this.publisher);
    }
    sb.append(", ");
    sb.append("propertySubcribers:");
    if (this.propertySubcribers == null) {
      sb.append("null");
    } else {
      sb.append(this.propertySubcribers);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Holds no checks, so read and write accept either field unset.
   */
  public void validate() throws TException {
  }

}
