/*
 * Identifies an activity by a service id plus an optional activity id and an optional description,
 * and converts that key to and from Thrift fields 1 to 3. Every field is a String, so null alone
 * marks a field absent and no flag array is needed. write() emits only the non-null fields, read()
 * fills whichever fields it meets before STOP, and toString leaves out the two optional fields
 * when they are null. equals, hashCode and compareTo take the fields in the order serviceId,
 * activityId, description.
 */
package app.activity;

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
 * serviceId is declared on this line; it is the only field that the one-argument constructor sets.
 */
public class BasicActivityKey implements TBase, java.io.Serializable {	public String serviceId;
	public String activityId; // optional 
	public String description; // optional

  /**
   * All three descriptors use type byte 11, the Thrift STRING code that read() matches.
   */
  public static final TField SERVICE_ID_FIELD_DESC = new TField("serviceId", (byte)11, (short)1);
  public static final TField ACTIVITY_ID_FIELD_DESC = new TField("activityId", (byte)11, (short)2);
  public static final TField DESCRIPTION_FIELD_DESC = new TField("description", (byte)11, (short)3);

  public BasicActivityKey() {
  }

  /**
   * Creates a key with only the service id; activityId and description stay null and are left out
   * when written.
   */
  public BasicActivityKey(
    String serviceId)
  {
    this();
    this.serviceId = serviceId;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public BasicActivityKey(BasicActivityKey other) {
    // Strings are immutable, so copying the references gives a full copy.
    if (other.isSetServiceId()) {
      this.serviceId = other.serviceId;
    }
    if (other.isSetActivityId()) {
      this.activityId = other.activityId;
    }
    if (other.isSetDescription()) {
      this.description = other.description;
    }
  }

  public BasicActivityKey deepCopy() {
    return new BasicActivityKey(this);
  }

  /**
   * Sets all three fields to null, the state read() needs before it refills a reused instance,
   * since it only assigns fields that appear in the stream.
   */
  public void clear() {
    this.serviceId = null;
    this.activityId = null;
    this.description = null;
  }

  
  public String getServiceId() {
    return this.serviceId;
  }

  public void setServiceId(String serviceId) {
    this.serviceId = serviceId;
  }

  public void unsetServiceId() {
    this.serviceId = null;
  }

  /** Returns true if field serviceId is set (has been assigned a value) and false otherwise */
  public boolean isSetServiceId() {
    return this.serviceId != null;
  }

  public void setServiceIdIsSet(boolean value) {
    if (!value) {
      this.serviceId = null;
    }
  }

  public String getActivityId() {
    return this.activityId;
  }

  public void setActivityId(String activityId) {
    this.activityId = activityId;
  }

  public void unsetActivityId() {
    this.activityId = null;
  }

  /** Returns true if field activityId is set (has been assigned a value) and false otherwise */
  public boolean isSetActivityId() {
    return this.activityId != null;
  }

  public void setActivityIdIsSet(boolean value) {
    if (!value) {
      this.activityId = null;
    }
  }

  public String getDescription() {
    return this.description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void unsetDescription() {
    this.description = null;
  }

  /** Returns true if field description is set (has been assigned a value) and false otherwise */
  public boolean isSetDescription() {
    return this.description != null;
  }

  public void setDescriptionIsSet(boolean value) {
    if (!value) {
      this.description = null;
    }
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof BasicActivityKey)
      return this.equals((BasicActivityKey)that);
    return false;
  }

  /**
   * A field is equal when both sides are null or both hold equal strings; a null on one side only
   * makes the keys unequal.
   */
  public boolean equals(BasicActivityKey that) {
    if (that == null)
      return false;

    boolean thisPresentServiceId = this.serviceId != null;
    boolean thatPresentServiceId = that.serviceId != null;
    if (thisPresentServiceId || thatPresentServiceId) {
      if (!(thisPresentServiceId && thatPresentServiceId))
        return false;
      if (!this.serviceId.equals(that.serviceId))
        return false;
    }

    boolean thisPresentActivityId = this.activityId != null;
    boolean thatPresentActivityId = that.activityId != null;
    if (thisPresentActivityId || thatPresentActivityId) {
      if (!(thisPresentActivityId && thatPresentActivityId))
        return false;
      if (!this.activityId.equals(that.activityId))
        return false;
    }

    boolean thisPresentDescription = this.description != null;
    boolean thatPresentDescription = that.description != null;
    if (thisPresentDescription || thatPresentDescription) {
      if (!(thisPresentDescription && thatPresentDescription))
        return false;
      if (!this.description.equals(that.description))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // A presence flag goes in before each value, matching the null handling in equals so equal
    // keys hash alike.
    org.apache.commons.lang.builder.HashCodeBuilder builder = new org.apache.commons.lang.builder.HashCodeBuilder();

    boolean presentServiceId = this.serviceId != null;
    builder.append(presentServiceId);
    if (presentServiceId)
      builder.append(this.serviceId);

    boolean presentActivityId = this.activityId != null;
    builder.append(presentActivityId);
    if (presentActivityId)
      builder.append(this.activityId);

    boolean presentDescription = this.description != null;
    builder.append(presentDescription);
    if (presentDescription)
      builder.append(this.description);

    return builder.toHashCode();
  }

  @Override
  public void read(TProtocol iprot) throws TException {
    TField field;
    iprot.readStructBegin();
    while (true)
    {
      field = iprot.readFieldBegin();
      if (field.type == TType.STOP) { 
        break;
      }
      // Each known id is read only when its wire type is STRING; a mismatched type or an unknown
      // id is skipped instead of ending the read.
      switch (field.id)
      {
        case 1: // SERVICE_ID
          if (field.type == TType.STRING) {
            this.serviceId = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2: // ACTIVITY_ID
          if (field.type == TType.STRING) {
            this.activityId = iprot.readString();
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3: // DESCRIPTION
          if (field.type == TType.STRING) {
            this.description = iprot.readString();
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

    validate();
  }

  @Override
  public void write(TProtocol oprot) throws TException {
    validate();

    oprot.writeStructBegin(new TStruct("BasicActivityKey"));
    // A null serviceId is omitted just like the optional fields, so a reader of that output finds
    // field 1 absent.
    if (this.serviceId != null) {
      oprot.writeFieldBegin(SERVICE_ID_FIELD_DESC);
      oprot.writeString(this.serviceId);
      oprot.writeFieldEnd();
    }
    // The optional fields are written only when non-null.
    if (this.activityId != null) {
      if (isSetActivityId()) {
        oprot.writeFieldBegin(ACTIVITY_ID_FIELD_DESC);
        oprot.writeString(this.activityId);
        oprot.writeFieldEnd();
      }
    }
    if (this.description != null) {
    	if (isSetDescription()) {
        oprot.writeFieldBegin(DESCRIPTION_FIELD_DESC);
        oprot.writeString(this.description);
        oprot.writeFieldEnd();
    	}
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    // serviceId is always printed, as null if missing, but the optional fields appear only when
    // set; e.g. a key with serviceId "svc" alone prints BasicActivityKey(serviceId:svc).
    StringBuffer sb = new StringBuffer("BasicActivityKey(");
    {
      sb.append("serviceId:");
      if (this.serviceId == null) {
        sb.append("null");
      } else {
        sb.append(this.serviceId);
      }
      
    }
    if (null != this.activityId) {
      sb.append(", ");
      sb.append("activityId:");
      if (this.activityId == null) {
        sb.append("null");
      } else {
        sb.append(this.activityId);
      }
      
    }
    if (null != this.description) {
      sb.append(", ");
      sb.append("description:");
      if (this.description == null) {
        sb.append("null");
      } else {
        sb.append(this.description);
      }     
    }
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws TException {
  }

  @Override
  public int compareTo(Object other) {
    // A key is ordered against another class by class name through ClassNameComparator.
    if (!this.getClass().equals(other.getClass())) {
      return ClassNameComparator.compare(other, this.getClass().getName());
    }

    int lastComparison = 0;
    BasicActivityKey otherPass = (BasicActivityKey)other;
    
    // For each field presence is compared before value, and the strings compare lexicographically;
    // e.g. of two keys with serviceId "svc", where only one has an activityId, the presence test
    // on activityId decides before description is examined.
    lastComparison = TBaseHelper.compareTo(isSetServiceId(), otherPass.isSetServiceId());
    if (lastComparison != 0)
      return lastComparison;
    
    if (isSetServiceId()) {
      lastComparison = this.serviceId.compareTo(otherPass.serviceId);
      if (lastComparison != 0)
        return lastComparison;
    }

    lastComparison = TBaseHelper.compareTo(isSetActivityId(), otherPass.isSetActivityId());
    if (lastComparison != 0)
      return lastComparison;
    
    if (isSetActivityId()) {
      lastComparison = this.activityId.compareTo(otherPass.activityId);
      if (lastComparison != 0)
        return lastComparison;
    }

    lastComparison = TBaseHelper.compareTo(isSetDescription(), otherPass.isSetDescription());
    if (lastComparison != 0)
      return lastComparison;
    
    if (isSetDescription()) {
      lastComparison = this.description.compareTo(otherPass.description);
      if (lastComparison != 0)
        return lastComparison;
    }

    return 0;
  }

  
}
