/*
 * Holds one subscription record (a subscription id, an expiry time in milliseconds and a publisher
 * Device) and converts it to and from a Thrift protocol stream. read() walks the incoming fields
 * by id until the STOP marker, and write() emits them in id order, leaving out the two reference
 * fields when they are null. The string and the Device count as present when non-null, while the
 * primitive expiry uses a one-slot flag array that the constructors, setters, clear() and read()
 * keep in step. equals, hashCode and compareTo all visit the same three fields in the same order.
 */
package app.activity;

import app.description.Device;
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
 * Thrift struct with field ids 1 to 3; subscriptionId is declared on this line and, like
 * publisher, counts as unset when null.
 */
public class ActivityProviderSubscription implements TBase, java.io.Serializable {	public String subscriptionId;
	public long expirationTimeInMillis;
	public Device publisher;

  /**
   * Type byte 11 is the Thrift STRING code, matching the TType.STRING check in read(); bytes 10
   * and 12 below are the I64 and STRUCT codes.
   */
  public static final TField SUBSCRIPTION_ID_FIELD_DESC = new TField("subscriptionId", (byte)11, (short)1);
  public static final TField EXPIRATION_TIME_IN_MILLIS_FIELD_DESC = new TField("expirationTimeInMillis", (byte)10, (short)2);
  public static final TField PUBLISHER_FIELD_DESC = new TField("publisher", (byte)12, (short)3);

  public static final int DEFAULT_FIELD_ID = 0; 
  
  
  /**
   * Leaves every field unset: both references null, and the expiry flag false with value 0.
   */
  public ActivityProviderSubscription() {
  }

  public ActivityProviderSubscription(
    String subscriptionId,
    long expirationTimeInMillis,
    Device publisher)
  {
    this();
    this.subscriptionId = subscriptionId;
    this.expirationTimeInMillis = expirationTimeInMillis;
    // A long cannot be null, so passing one in must mark it set explicitly; otherwise
    // isSetExpirationTimeInMillis() would report false.
    setExpirationTimeInMillisIsSet(true);
    this.publisher = publisher;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public ActivityProviderSubscription(ActivityProviderSubscription other) {
    // This works even though __isset_vector is declared at the end of the class, because field
    // initializers run before any constructor body.
    System.arraycopy(other.__isset_vector, 0, __isset_vector, 0, other.__isset_vector.length);
    if (other.isSetSubscriptionId()) {
      this.subscriptionId = other.subscriptionId;
    }
    // Copied unconditionally; whether it counts as set comes from the flag array copied above.
    this.expirationTimeInMillis = other.expirationTimeInMillis;
    if (other.isSetPublisher()) {
      // The publisher is rebuilt through Device's copy constructor instead of sharing the
      // reference.
      this.publisher = new Device(other.publisher);
    }
  }

  public ActivityProviderSubscription deepCopy() {
    return new ActivityProviderSubscription(this);
  }

  /**
   * Returns the object to the state the no-argument constructor gives; call it before reusing an
   * instance for read(), which only assigns the fields it finds.
   */
  public void clear() {
    this.subscriptionId = null;
    setExpirationTimeInMillisIsSet(false);
    this.expirationTimeInMillis = 0L;
    this.publisher = null;
  }

  
  public String getSubscriptionId() {
    return this.subscriptionId;
  }

  public void setSubscriptionId(String subscriptionId) {
    this.subscriptionId = subscriptionId;
  }

  public void unsetSubscriptionId() {
    this.subscriptionId = null;
  }

  /** Returns true if field subscriptionId is set (has been assigned a value) and false otherwise */
  public boolean isSetSubscriptionId() {
    return this.subscriptionId != null;
  }

  public void setSubscriptionIdIsSet(boolean value) {
    if (!value) {
      this.subscriptionId = null;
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
    // Only clears the flag; the stored value stays, and it is still written, compared in equals
    // and hashed.
    __isset_vector[0] = false;
  }

  /** Returns true if field expirationTimeInMillis is set (has been assigned a value) and false otherwise */
  public boolean isSetExpirationTimeInMillis() {
    // Slot 0 is the presence flag of the only primitive field.
    return __isset_vector[0];
  }

  public void setExpirationTimeInMillisIsSet(boolean value) {
    __isset_vector[0] = value;
  }

  public Device getPublisher() {
    return this.publisher;
  }

  public void setPublisher(Device publisher) {
    this.publisher = publisher;
  }

  public void unsetPublisher() {
    this.publisher = null;
  }

  /** Returns true if field publisher is set (has been assigned a value) and false otherwise */
  public boolean isSetPublisher() {
    return this.publisher != null;
  }

  public void setPublisherIsSet(boolean value) {
    if (!value) {
      this.publisher = null;
    }
  }

  @Override
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof ActivityProviderSubscription)
      return this.equals((ActivityProviderSubscription)that);
    return false;
  }

  /**
   * Two null references count as equal, and a null on one side only returns false; the expiry is
   * compared by value alone, without its set flag.
   */
  public boolean equals(ActivityProviderSubscription that) {
    if (that == null)
      return false;

    boolean thisPresentSubscriptionId = this.subscriptionId != null;
    boolean thatPresentSubscriptionId = that.subscriptionId != null;
    if (thisPresentSubscriptionId || thatPresentSubscriptionId) {
      if (!(thisPresentSubscriptionId && thatPresentSubscriptionId))
        return false;
      if (!this.subscriptionId.equals(that.subscriptionId))
        return false;
    }

    if (this.expirationTimeInMillis != that.expirationTimeInMillis)
      return false;

    boolean thisPresentPublisher = this.publisher != null;
    boolean thatPresentPublisher = that.publisher != null;
    if (thisPresentPublisher || thatPresentPublisher) {
      if (!(thisPresentPublisher && thatPresentPublisher))
        return false;
      if (!this.publisher.equals(that.publisher))
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    // Each reference field adds a presence boolean before its value, matching the null handling in
    // equals so equal objects hash alike; the expiry always adds true before its value, just as
    // equals ignores its flag.
    org.apache.commons.lang.builder.HashCodeBuilder builder = new org.apache.commons.lang.builder.HashCodeBuilder();

    boolean presentSubscriptionId = this.subscriptionId != null;
    builder.append(presentSubscriptionId);
    if (presentSubscriptionId)
      builder.append(this.subscriptionId);

    builder.append(true);
    builder.append(this.expirationTimeInMillis);

    boolean presentPublisher = this.publisher != null;
    builder.append(presentPublisher);
    if (presentPublisher)
      builder.append(this.publisher);

    return builder.toHashCode();
  }

  @Override
  public void read(TProtocol iprot) throws TException {
    // Reads until the STOP marker; fields absent from the stream keep whatever value this instance
    // already held.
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
        case 1: // SUBSCRIPTION_ID
          // A field whose id matches but whose wire type does not is skipped rather than failing
          // the read.
          if (field.type == TType.STRING) {
            this.subscriptionId = iprot.readString();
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
        case 3: // PUBLISHER
          if (field.type == TType.STRUCT) {
            // A fresh Device reads its own nested struct from the same protocol.
            this.publisher = new Device();
            this.publisher.read(iprot);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        default:
          // Unknown field ids are skipped so the loop can go on to the next field.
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

    oprot.writeStructBegin(new TStruct("ActivityProviderSubscription"));
    if (this.subscriptionId != null) {
      oprot.writeFieldBegin(SUBSCRIPTION_ID_FIELD_DESC);
      oprot.writeString(this.subscriptionId);
      oprot.writeFieldEnd();
    }
    // The expiry is always written, even when its set flag is false, so after clear() a reader
    // receives 0 rather than an absent field.
    oprot.writeFieldBegin(EXPIRATION_TIME_IN_MILLIS_FIELD_DESC);
    oprot.writeI64(this.expirationTimeInMillis);
    oprot.writeFieldEnd();
    if (this.publisher != null) {
      oprot.writeFieldBegin(PUBLISHER_FIELD_DESC);
      this.publisher.write(oprot);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    // Prints all three fields, using the text null for a missing reference; the publisher is
    // rendered by its own toString.
    StringBuffer sb = new StringBuffer("ActivityProviderSubscription(");
    {
      sb.append("subscriptionId:");
      if (this.subscriptionId == null) {
        sb.append("null");
      } else {
        sb.append(this.subscriptionId);
      }
      
      sb.append(", ");
      sb.append("expirationTimeInMillis:");
      sb.append(this.expirationTimeInMillis);
    }
    sb.append(", ");
    sb.append("publisher:");
    if (this.publisher == null) {
      sb.append("null");
    } else {
      sb.append(this.publisher);
    }
    
    sb.append(")");
    return sb.toString();
  }

  public void validate() throws TException {
  }

  @Override
  public int compareTo(Object other) {
    // An object of another class is ordered by ClassNameComparator against this class's name
    // instead of by its fields.
    if (!this.getClass().equals(other.getClass())) {
      return ClassNameComparator.compare(other, this.getClass().getName());
    }

    int lastComparison = 0;
    ActivityProviderSubscription otherPass = (ActivityProviderSubscription)other;
    
    // Each field compares presence first and value second, and the first non-zero result decides;
    // e.g. ids "a" and "b" give a negative result before the expiry is examined.
    lastComparison = TBaseHelper.compareTo(isSetSubscriptionId(), otherPass.isSetSubscriptionId());
    if (lastComparison != 0)
      return lastComparison;
    
    if (isSetSubscriptionId()) {
      lastComparison = this.subscriptionId.compareTo(otherPass.subscriptionId);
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

    lastComparison = TBaseHelper.compareTo(isSetPublisher(), otherPass.isSetPublisher());
    if (lastComparison != 0)
      return lastComparison;
    
    if (isSetPublisher()) {
      // The publisher order is whatever Device.compareTo defines.
      lastComparison = this.publisher.compareTo(otherPass.publisher);
      if (lastComparison != 0)
        return lastComparison;
    }

    return 0;
  }

  
  /**
   * One flag per primitive field; here only expirationTimeInMillis, at index 0.
   */
  private boolean[] __isset_vector = new boolean[1];
}
