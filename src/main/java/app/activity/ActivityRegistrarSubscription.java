/*
 * Pairs a ReturnCode status with an expiry time in milliseconds, with read() and write() mapping
 * them to Thrift fields 1 and 2. The status travels as its integer value and is turned back into
 * one of the shared ReturnCode constants on read, so an unrecognised number becomes null. A null
 * reference marks an absent status, while a one-slot flag array records whether the primitive
 * expiry was assigned.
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
 * Thrift struct whose status field is an I32 on the wire and an object reference in memory.
 */
public class ActivityRegistrarSubscription implements TBase, java.io.Serializable {
	public ReturnCode returnCode;
	public long expirationTimeInMillis;

  /**
   * Type byte 8 is the Thrift I32 code that read() checks for the status; 10 is the I64 code.
   */
  public static final TField RETURN_CODE_FIELD_DESC = new TField("returnCode", (byte)8, (short)1);
  public static final TField EXPIRATION_TIME_IN_MILLIS_FIELD_DESC = new TField("expirationTimeInMillis", (byte)10, (short)2);

  public static final int DEFAULT_FIELD_ID = 0; 
  
  public ActivityRegistrarSubscription() {
  }

  public ActivityRegistrarSubscription(
    ReturnCode returnCode,
    long expirationTimeInMillis)
  {
    this();
    this.returnCode = returnCode;
    this.expirationTimeInMillis = expirationTimeInMillis;
    // Marks the primitive expiry set, since the no-argument constructor leaves its flag false.
    setExpirationTimeInMillisIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ActivityRegistrarSubscription(ActivityRegistrarSubscription other) {
    System.arraycopy(other.__isset_vector, 0, __isset_vector, 0, other.__isset_vector.length);
    if (other.isSetReturnCode()) {
      // Shares the reference; ReturnCode holds only a final int, so sharing it has the same effect
      // as copying it.
      this.returnCode = other.returnCode;
    }
    this.expirationTimeInMillis = other.expirationTimeInMillis;
  }

  public ActivityRegistrarSubscription deepCopy() {
    return new ActivityRegistrarSubscription(this);
  }

  /**
   * Restores the freshly constructed state; a reused instance needs this before read(), which only
   * assigns fields present in the stream.
   */
  public void clear() {
    this.returnCode = null;
    setExpirationTimeInMillisIsSet(false);
    this.expirationTimeInMillis = 0L;
  }

  
  /**
   * 
   * @see ReturnCode
   */
  public ReturnCode getReturnCode() {
    return this.returnCode;
  }

  /**
   * 
   * @see ReturnCode
   */
  public void setReturnCode(ReturnCode returnCode) {
    this.returnCode = returnCode;
  }

  public void unsetReturnCode() {
    this.returnCode = null;
  }

  /** Returns true if field returnCode is set (has been assigned a value) and false otherwise */
  public boolean isSetReturnCode() {
    return this.returnCode != null;
  }

  public void setReturnCodeIsSet(boolean value) {
    if (!value) {
      this.returnCode = null;
    }
  }

  public long getExpirationTimeInMillis() {
    return this.expirationTimeInMillis;
  }

  public void setExpirationTimeInMillis(long expirationTimeInMillis) {
    this.expirationTimeInMillis = expirationTimeInMillis;
    setExpirationTimeInMillisIsSet(true);
  }

  public void unsetExpirationTimeInMillis() {
    __isset_vector[0] = false;
  }

  /** Returns true if field expirationTimeInMillis is set (has been assigned a value) and false otherwise */
  public boolean isSetExpirationTimeInMillis() {
    return __isset_vector[0];
  }

  public void setExpirationTimeInMillisIsSet(boolean value) {
    __isset_vector[0] = value;
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof ActivityRegistrarSubscription)
      return this.equals((ActivityRegistrarSubscription)that);
    return false;
  }

  /**
   * ReturnCode does not override equals, so two statuses match only when they are the same
   * instance, as the constants returned by findByValue are; the expiry is compared without its set
   * flag.
   */
  public boolean equals(ActivityRegistrarSubscription that) {
    if (that == null)
      return false;

    boolean thisPresentReturnCode = this.returnCode != null;
    boolean thatPresentReturnCode = that.returnCode != null;
    if (thisPresentReturnCode || thatPresentReturnCode) {
      if (!(thisPresentReturnCode && thatPresentReturnCode))
        return false;
      if (!this.returnCode.equals(that.returnCode))
        return false;
    }

    return this.expirationTimeInMillis == that.expirationTimeInMillis;
  }

  @Override
  public int hashCode() {
    org.apache.commons.lang.builder.HashCodeBuilder builder = new org.apache.commons.lang.builder.HashCodeBuilder();

    boolean presentReturnCode = this.returnCode != null;
    builder.append(presentReturnCode);
    // Hashes the status by its integer value rather than its identity.
    if (presentReturnCode)
      builder.append(this.returnCode.getValue());

    builder.append(true);
    builder.append(this.expirationTimeInMillis);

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
      switch (field.id)
      {
        case 1: // RETURN_CODE
          if (field.type == TType.I32) {
            // findByValue maps 0 to 4 onto the shared constants and any other value to null; e.g.
            // a wire value of 7 leaves returnCode null and isSetReturnCode() false, and write()
            // then omits field 1.
            this.returnCode = ReturnCode.findByValue(iprot.readI32());
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2: // EXPIRATION_TIME_IN_MILLIS
          if (field.type == TType.I64) {
            this.expirationTimeInMillis = iprot.readI64();
            setExpirationTimeInMillisIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        default:
          // Unknown field ids are skipped so later fields can still be read.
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

    oprot.writeStructBegin(new TStruct("ActivityRegistrarSubscription"));
    if (this.returnCode != null) {
      oprot.writeFieldBegin(RETURN_CODE_FIELD_DESC);
      // Writes the status as its integer value, the reverse of the findByValue lookup in read().
      oprot.writeI32(this.returnCode.getValue());
      oprot.writeFieldEnd();
    }
    // Always written, whatever the set flag says.
    oprot.writeFieldBegin(EXPIRATION_TIME_IN_MILLIS_FIELD_DESC);
    oprot.writeI64(this.expirationTimeInMillis);
    oprot.writeFieldEnd();
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuffer sb = new StringBuffer("ActivityRegistrarSubscription(");
    {
      sb.append("returnCode:");
      if (this.returnCode == null) {
        sb.append("null");
      } else {
        // ReturnCode defines no toString, so this appends Object's default form rather than the
        // constant's name.
        sb.append(this.returnCode);
      }
      
      sb.append(", ");
      sb.append("expirationTimeInMillis:");
      sb.append(this.expirationTimeInMillis);
    }
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws TException {
  }

  @Override
  public int compareTo(Object other) {
    // An object of a different class is ordered through ClassNameComparator by class name.
    if (!this.getClass().equals(other.getClass())) {
      return ClassNameComparator.compare(other, this.getClass().getName());
    }

    int lastComparison = 0;
    ActivityRegistrarSubscription otherPass = (ActivityRegistrarSubscription)other;
    
    // Status presence is compared before the status value, then the expiry flag before the expiry
    // value; the first non-zero result is returned.
    lastComparison = TBaseHelper.compareTo(isSetReturnCode(), otherPass.isSetReturnCode());
    if (lastComparison != 0)
      return lastComparison;
    
    if (isSetReturnCode()) {
      lastComparison = TBaseHelper.compareTo(this.returnCode, otherPass.returnCode);
      if (lastComparison != 0)
        return lastComparison;
    }

    lastComparison = TBaseHelper.compareTo(isSetExpirationTimeInMillis(), otherPass.isSetExpirationTimeInMillis());
    if (lastComparison != 0)
      return lastComparison;
    
    if (isSetExpirationTimeInMillis()) {
      lastComparison = TBaseHelper.compareTo(this.expirationTimeInMillis, otherPass.expirationTimeInMillis);
      if (lastComparison != 0)
        return lastComparison;
    }

    return 0;
  }

  
  /**
   * Index 0 records whether expirationTimeInMillis has been assigned.
   */
  private boolean[] __isset_vector = new boolean[1];
}
