/*
 * Holds optional descriptive strings about a device plus a nested Dictionary of capabilities, and
 * converts them to and from a Thrift protocol stream. A field counts as set exactly when it is
 * non-null, and the isSet, unset and setXIsSet methods, equals, hashCode, compareTo and write all
 * rely on that null test. read walks the incoming fields by numeric id and fills the matching
 * members, while write emits the non-null members using the static TField descriptors. Both call
 * validate, whose body is empty.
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

public class ExtendedInfo implements TBase, Serializable {
  /**
   * Members are public and may be assigned directly; null means unset, and an unset member is left
   * out of write.
   */
  public String deviceClassMajor;
  public String deviceClassMinor;
  public String manufacturer;
  public String model;
  public String OSMajor;
  public String OSMinor;
  /**
   * This is the only struct-typed member; its copying, equality, ordering and serialization are
   * delegated to Dictionary's own methods.
   */
  public Dictionary capabilities;

  // Field types: 11 is a string, 12 a struct
  public static final TField deviceClassMajorField = new TField("deviceClassMajor", (byte)11, (short)1);
  /**
   * Each descriptor pairs a name with a type code and an id. read() matches incoming fields by the
   * same ids 1 to 7, so renumbering one here without changing its case there breaks round-trips.
   */
  public static final TField deviceClassMinorField = new TField("deviceClassMinor", (byte)11, (short)2);
  public static final TField manufacturerField = new TField("manufacturer", (byte)11, (short)3);
  public static final TField modelField = new TField("model", (byte)11, (short)4);
  public static final TField osMajorField = new TField("OSMajor", (byte)11, (short)5);
  public static final TField osMinorField = new TField("OSMinor", (byte)11, (short)6);
  public static final TField capabilitiesField = new TField("capabilities", (byte)12, (short)7);

  /**
   * Leaves every field null, so a fresh instance writes only the stop marker and can serve as the
   * target that read() fills.
   */
  public ExtendedInfo(
  ) {
  }

  /**
   * Only the string fields are taken; capabilities stays null until setCapabilities or read
   * assigns it.
   */
  public ExtendedInfo(
    String deviceClassMajor,
    String deviceClassMinor,
    String manufacturer,
    String model,
    String OSMajor,
    String OSMinor)
  {
    this();
    this.deviceClassMajor = deviceClassMajor;
    this.deviceClassMinor = deviceClassMinor;
    this.manufacturer = manufacturer;
    this.model = model;
    this.OSMajor = OSMajor;
    this.OSMinor = OSMinor;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ExtendedInfo(ExtendedInfo other) {
    // Strings are shared by reference because they are immutable; only capabilities gets a new
    // object, built by Dictionary's copy constructor. A null other throws NullPointerException at
    // this first call.
    if (other.isSetDeviceClassMajor()) {
      this.deviceClassMajor = other.deviceClassMajor;
    }
    if (other.isSetDeviceClassMinor()) {
      this.deviceClassMinor = other.deviceClassMinor;
    }
    if (other.isSetManufacturer()) {
      this.manufacturer = other.manufacturer;
    }
    if (other.isSetModel()) {
      this.model = other.model;
    }
    if (other.isSetOSMajor()) {
      this.OSMajor = other.OSMajor;
    }
    if (other.isSetOSMinor()) {
      this.OSMinor = other.OSMinor;
    }
    if (other.isSetCapabilities()) {
      this.capabilities = new Dictionary(other.capabilities);
    }
  }

  public ExtendedInfo deepCopy() {
    return new ExtendedInfo(this);
  }

  /**
   * Returns the instance to the no-arg state, which matters before reusing it as a read() target
   * because read leaves fields that are absent from the input untouched.
   */
  public void clear() {
    this.deviceClassMajor = null;
    this.deviceClassMinor = null;
    this.manufacturer = null;
    this.model = null;
    this.OSMajor = null;
    this.OSMinor = null;
    this.capabilities = null;
  }

  public String getDeviceClassMajor() {
    return this.deviceClassMajor;
  }

  public void setDeviceClassMajor(String deviceClassMajor) {
    this.deviceClassMajor = deviceClassMajor;
  }

  public void unsetDeviceClassMajor() {
    this.deviceClassMajor = null;
  }

  // Returns true if field deviceClassMajor is set (has been asigned a value) and false otherwise
  public boolean isSetDeviceClassMajor() {
    return this.deviceClassMajor != null;
  }

  /**
   * Passing true does nothing, because presence follows only from assigning a non-null value;
   * false clears the field. The other setXIsSet methods behave the same way.
   */
  public void setDeviceClassMajorIsSet(boolean value) {
    if (!value) {
      this.deviceClassMajor = null;
    }
  }

  public String getDeviceClassMinor() {
    return this.deviceClassMinor;
  }

  public void setDeviceClassMinor(String deviceClassMinor) {
    this.deviceClassMinor = deviceClassMinor;
  }

  public void unsetDeviceClassMinor() {
    this.deviceClassMinor = null;
  }

  // Returns true if field deviceClassMinor is set (has been asigned a value) and false otherwise
  public boolean isSetDeviceClassMinor() {
    return this.deviceClassMinor != null;
  }

  public void setDeviceClassMinorIsSet(boolean value) {
    if (!value) {
      this.deviceClassMinor = null;
    }
  }

  public String getManufacturer() {
    return this.manufacturer;
  }

  public void setManufacturer(String manufacturer) {
    this.manufacturer = manufacturer;
  }

  public void unsetManufacturer() {
    this.manufacturer = null;
  }

  // Returns true if field manufacturer is set (has been asigned a value) and false otherwise
  public boolean isSetManufacturer() {
    return this.manufacturer != null;
  }

  public void setManufacturerIsSet(boolean value) {
    if (!value) {
      this.manufacturer = null;
    }
  }

  public String getModel() {
    return this.model;
  }

  public void setModel(String model) {
    this.model = model;
  }

  public void unsetModel() {
    this.model = null;
  }

  // Returns true if field model is set (has been asigned a value) and false otherwise
  public boolean isSetModel() {
    return this.model != null;
  }

  public void setModelIsSet(boolean value) {
    if (!value) {
      this.model = null;
    }
  }

  public String getOSMajor() {
    return this.OSMajor;
  }

  public void setOSMajor(String OSMajor) {
    this.OSMajor = OSMajor;
  }

  public void unsetOSMajor() {
    this.OSMajor = null;
  }

  // Returns true if field OSMajor is set (has been asigned a value) and false otherwise
  public boolean isSetOSMajor() {
    return this.OSMajor != null;
  }

  public void setOSMajorIsSet(boolean value) {
    if (!value) {
      this.OSMajor = null;
    }
  }

  public String getOSMinor() {
    return this.OSMinor;
  }

  public void setOSMinor(String OSMinor) {
    this.OSMinor = OSMinor;
  }

  public void unsetOSMinor() {
    this.OSMinor = null;
  }

  // Returns true if field OSMinor is set (has been asigned a value) and false otherwise
  public boolean isSetOSMinor() {
    return this.OSMinor != null;
  }

  public void setOSMinorIsSet(boolean value) {
    if (!value) {
      this.OSMinor = null;
    }
  }

  public Dictionary getCapabilities() {
    return this.capabilities;
  }

  public void setCapabilities(Dictionary capabilities) {
    this.capabilities = capabilities;
  }

  public void unsetCapabilities() {
    this.capabilities = null;
  }

  // Returns true if field capabilities is set (has been asigned a value) and false otherwise
  public boolean isSetCapabilities() {
    return this.capabilities != null;
  }

  public void setCapabilitiesIsSet(boolean value) {
    if (!value) {
      this.capabilities = null;
    }
  }

  @Override
  public boolean equals(Object that) {
    // Only instances of ExtendedInfo or its subclasses reach the field-by-field check; anything
    // else, including null, is unequal.
    if (that == null)
      return false;
    if (that instanceof ExtendedInfo)
      return this.equals((ExtendedInfo)that);
    return false;
  }

  public boolean equals(ExtendedInfo that) {
    if (that == null)
      return false;

    // The same rule applies to each field: both unset counts as equal, one set and one unset is
    // unequal, and both set compare by value. For example, manufacturer null on both sides passes,
    // while null against "x" returns false.
    boolean this_present_deviceClassMajor = true && this.isSetDeviceClassMajor();
    boolean that_present_deviceClassMajor = true && that.isSetDeviceClassMajor();
    if (this_present_deviceClassMajor || that_present_deviceClassMajor) {
      if (!(this_present_deviceClassMajor && that_present_deviceClassMajor))
        return false;
      if (!this.deviceClassMajor.equals(that.deviceClassMajor))
        return false;
    }

    boolean this_present_deviceClassMinor = true && this.isSetDeviceClassMinor();
    boolean that_present_deviceClassMinor = true && that.isSetDeviceClassMinor();
    if (this_present_deviceClassMinor || that_present_deviceClassMinor) {
      if (!(this_present_deviceClassMinor && that_present_deviceClassMinor))
        return false;
      if (!this.deviceClassMinor.equals(that.deviceClassMinor))
        return false;
    }

    boolean this_present_manufacturer = true && this.isSetManufacturer();
    boolean that_present_manufacturer = true && that.isSetManufacturer();
    if (this_present_manufacturer || that_present_manufacturer) {
      if (!(this_present_manufacturer && that_present_manufacturer))
        return false;
      if (!this.manufacturer.equals(that.manufacturer))
        return false;
    }

    boolean this_present_model = true && this.isSetModel();
    boolean that_present_model = true && that.isSetModel();
    if (this_present_model || that_present_model) {
      if (!(this_present_model && that_present_model))
        return false;
      if (!this.model.equals(that.model))
        return false;
    }

    boolean this_present_OSMajor = true && this.isSetOSMajor();
    boolean that_present_OSMajor = true && that.isSetOSMajor();
    if (this_present_OSMajor || that_present_OSMajor) {
      if (!(this_present_OSMajor && that_present_OSMajor))
        return false;
      if (!this.OSMajor.equals(that.OSMajor))
        return false;
    }

    boolean this_present_OSMinor = true && this.isSetOSMinor();
    boolean that_present_OSMinor = true && that.isSetOSMinor();
    if (this_present_OSMinor || that_present_OSMinor) {
      if (!(this_present_OSMinor && that_present_OSMinor))
        return false;
      if (!this.OSMinor.equals(that.OSMinor))
        return false;
    }

    boolean this_present_capabilities = true && this.isSetCapabilities();
    boolean that_present_capabilities = true && that.isSetCapabilities();
    if (this_present_capabilities || that_present_capabilities) {
      if (!(this_present_capabilities && that_present_capabilities))
        return false;
      if (!this.capabilities.equals(that.capabilities))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Each field's presence flag is appended before its value, in the same order that equals
    // checks them, so two instances that equals accepts feed the builder the same sequence, as
    // long as Dictionary's hashCode agrees with its equals.
    HashCodeBuilder builder = new HashCodeBuilder();

    boolean present_deviceClassMajor = isSetDeviceClassMajor();
    builder.append(present_deviceClassMajor);
    if (present_deviceClassMajor)
      builder.append(this.deviceClassMajor);

    boolean present_deviceClassMinor = isSetDeviceClassMinor();
    builder.append(present_deviceClassMinor);
    if (present_deviceClassMinor)
      builder.append(this.deviceClassMinor);

    boolean present_manufacturer = isSetManufacturer();
    builder.append(present_manufacturer);
    if (present_manufacturer)
      builder.append(this.manufacturer);

    boolean present_model = isSetModel();
    builder.append(present_model);
    if (present_model)
      builder.append(this.model);

    boolean present_OSMajor = isSetOSMajor();
    builder.append(present_OSMajor);
    if (present_OSMajor)
      builder.append(this.OSMajor);

    boolean present_OSMinor = isSetOSMinor();
    builder.append(present_OSMinor);
    if (present_OSMinor)
      builder.append(this.OSMinor);

    boolean present_capabilities = isSetCapabilities();
    builder.append(present_capabilities);
    if (present_capabilities)
      builder.append(this.capabilities);

    return builder.toHashCode();
  }

  @Override
  public int compareTo(Object o) {
    // An object of another class is ordered by the ClassNameComparator helper against this class's
    // name instead of field by field; a null argument throws NullPointerException here.
    if (!getClass().equals(o.getClass())) {
      return ClassNameComparator.compare(o, getClass().getName());
    }

    ExtendedInfo typedOther = (ExtendedInfo)o;

    int lastComparison = 0;

    // Fields are compared in id order, and presence comes first: TBaseHelper ranks unset below
    // set, so an instance without deviceClassMajor sorts before one that has it, whatever the
    // later fields hold. Values are compared only when both are set, and String.compareTo orders
    // by UTF-16 code units, so "A" comes before "a".
    lastComparison = TBaseHelper.compareTo(isSetDeviceClassMajor(), typedOther.isSetDeviceClassMajor());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDeviceClassMajor()) {
      lastComparison = this.deviceClassMajor.compareTo(typedOther.deviceClassMajor);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = TBaseHelper.compareTo(isSetDeviceClassMinor(), typedOther.isSetDeviceClassMinor());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDeviceClassMinor()) {
      lastComparison = this.deviceClassMinor.compareTo(typedOther.deviceClassMinor);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = TBaseHelper.compareTo(isSetManufacturer(), typedOther.isSetManufacturer());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetManufacturer()) {
      lastComparison = this.manufacturer.compareTo(typedOther.manufacturer);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = TBaseHelper.compareTo(isSetModel(), typedOther.isSetModel());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetModel()) {
      lastComparison = this.model.compareTo(typedOther.model);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = TBaseHelper.compareTo(isSetOSMajor(), typedOther.isSetOSMajor());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOSMajor()) {
      lastComparison = this.OSMajor.compareTo(typedOther.OSMajor);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = TBaseHelper.compareTo(isSetOSMinor(), typedOther.isSetOSMinor());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetOSMinor()) {
      lastComparison = this.OSMinor.compareTo(typedOther.OSMinor);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = TBaseHelper.compareTo(isSetCapabilities(), typedOther.isSetCapabilities());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetCapabilities()) {
      // This relies on Dictionary.compareTo accepting another Dictionary.
      lastComparison = this.capabilities.compareTo(typedOther.capabilities);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  @Override
  public void read(TProtocol iprot) throws TException {
    TField field;
    // Fields may arrive in any order; the loop handles each one until it sees the stop marker.
    iprot.readStructBegin();
    while (true)
    {
      field = iprot.readFieldBegin();
      // type 0 marks the end of the struct
      if (field.type == 0) { 
        break;
      }
      // A field whose wire type doesn't match the expected one is skipped rather than treated as
      // an error, and the member keeps its prior value. Unknown ids are skipped too, so input with
      // extra fields can still be read. A repeated id overwrites the earlier value.
      switch (field.id)
      {
        case 1:
          if (field.type == 11) {
            this.deviceClassMajor = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2:
          if (field.type == 11) {
            this.deviceClassMinor = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3:
          if (field.type == 11) {
            this.manufacturer = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 4:
          if (field.type == 11) {
            this.model = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 5:
          if (field.type == 11) {
            this.OSMajor = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 6:
          if (field.type == 11) {
            this.OSMinor = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 7:
          if (field.type == 12) {
            // A new Dictionary is created before reading, so nested data never merges into an
            // instance that another ExtendedInfo still references.
            this.capabilities = new Dictionary();
            this.capabilities.read(iprot);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        default:
          TProtocolUtil.skip(iprot, field.type);
          break;
      }
      // readFieldEnd must follow every field, including skipped ones, to keep the protocol's
      // position in step.
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();

    // validate runs only after the whole struct has been consumed; its empty body means no field
    // is required.
    validate();
  }

  @Override
  public void write(TProtocol oprot) throws TException {
    // validate runs before anything is written, so an exception from it would leave the stream
    // untouched. Fields are written in id order, and null ones are omitted entirely rather than
    // encoded.
    validate();

    oprot.writeStructBegin(new TStruct("ExtendedInfo"));
    if (this.deviceClassMajor != null) {
      oprot.writeFieldBegin(deviceClassMajorField);
      oprot.writeString(this.deviceClassMajor);
      oprot.writeFieldEnd();
    }
    if (this.deviceClassMinor != null) {
      oprot.writeFieldBegin(deviceClassMinorField);
      oprot.writeString(this.deviceClassMinor);
      oprot.writeFieldEnd();
    }
    if (this.manufacturer != null) {
      oprot.writeFieldBegin(manufacturerField);
      oprot.writeString(this.manufacturer);
      oprot.writeFieldEnd();
    }
    if (this.model != null) {
      oprot.writeFieldBegin(modelField);
      oprot.writeString(this.model);
      oprot.writeFieldEnd();
    }
    if (this.OSMajor != null) {
      oprot.writeFieldBegin(osMajorField);
      oprot.writeString(this.OSMajor);
      oprot.writeFieldEnd();
    }
    if (this.OSMinor != null) {
      oprot.writeFieldBegin(osMinorField);
      oprot.writeString(this.OSMinor);
      oprot.writeFieldEnd();
    }
    if (this.capabilities != null) {
      if (this.capabilities != null) {
        oprot.writeFieldBegin(capabilitiesField);
        this.capabilities.write(oprot);
        oprot.writeFieldEnd();
      }
    }
    // This stop marker is the type-0 field that read() watches for; without it a reader would go
    // on consuming the following bytes as fields.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    // The six string fields always print, with "null" for unset ones, while capabilities appears
    // only when present. Because first is false after the first field, each later field is
    // preceded by ", ". With only model set to X, the result is
    // ExtendedInfo(deviceClassMajor:null, deviceClassMinor:null, manufacturer:null, model:X,
    // OSMajor:null, OSMinor:null).
    StringBuffer sb = new StringBuffer("ExtendedInfo(");
    boolean first = true;

    sb.append("deviceClassMajor:");
    if (this.deviceClassMajor == null) {
      sb.append("null");
    } else {
      sb.append(this.deviceClassMajor);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("deviceClassMinor:");
    if (this.deviceClassMinor == null) {
      sb.append("null");
    } else {
      sb.append(this.deviceClassMinor);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("manufacturer:");
    if (this.manufacturer == null) {
      sb.append("null");
    } else {
      sb.append(this.manufacturer);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("model:");
    if (this.model == null) {
      sb.append("null");
    } else {
      sb.append(this.model);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("OSMajor:");
    if (this.OSMajor == null) {
      sb.append("null");
    } else {
      sb.append(this.OSMajor);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("OSMinor:");
    if (this.OSMinor == null) {
      sb.append("null");
    } else {
      sb.append(this.OSMinor);
    }
    first = false;
    if (this.capabilities != null) {
      if (!first) sb.append(", ");
      sb.append("capabilities:");
      if (this.capabilities == null) {
        sb.append("null");
      } else {
        sb.append(this.capabilities);
      }
      first = false;
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * read and write both call this, so any check added here applies in both directions.
   */
  public void validate() throws TException {
  }

}
