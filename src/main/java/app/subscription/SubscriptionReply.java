/*
 * Holds one reply to a subscription request and moves it to and from a Thrift protocol. The reply
 * has an id, an expiration time in milliseconds, a result code, a reason code and a list of
 * Property entries. A reference field counts as present when it is non-null, while the primitive
 * expiration time keeps its own flag in __isset_vector, which each constructor allocates before
 * anything else touches it. read fills fields from protocol fields tagged 1 to 5, and write emits
 * them in that id order. equalsTo, hashCode and compareTo walk the fields in that same order.
 */
package app.subscription;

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
import util.ClassNameComparator;

public class SubscriptionReply implements TBase, Serializable {
  public String subscriptionId;
  /**
   * Being a primitive, 0 here cannot mark absence; slot 0 of __isset_vector tracks whether the
   * value was set, but write sends the value either way.
   */
  public long expirationTimeInMillis;
  public SubscriptionResult result;
  /**
   * Null means absent; read also leaves null here when the incoming reason code is unknown.
   */
  public SubscriptionReason reason;
  public List<Property> subscribedProperties;
  /**
   * Each descriptor gives a field's name, Thrift type byte and field id; read expects the same
   * type bytes and ids that write emits.
   */
  public static final TField SUBSCRIPTION_ID_FIELD_DESC = new TField("subscriptionId", (byte)11, (short)1);
  public static final TField EXPIRATION_TIME_FIELD_DESC = new TField("expirationTimeInMillis", (byte)10, (short)2);
  public static final TField RESULT_FIELD_DESC = new TField("result", (byte)8, (short)3);
  public static final TField REASON_FIELD_DESC = new TField("reason", (byte)8, (short)4);
  public static final TField SUBSCRIBED_PROPERTIES_FIELD_DESC = new TField("subscribedProperties", (byte)15, (short)5);
  public static final int DEFAULT_ID = 0;
  // Slot 0 records whether expirationTimeInMillis has been set.
  private boolean[] __isset_vector;
  
  public void setSubscriptionId(String p_subscription_id) {
    this.subscriptionId = p_subscription_id;
  }

  /**
   * Passing false clears the id; passing true changes nothing, because a reference field counts as
   * present simply by being non-null.
   */
  public void setSubscriptionIdIsSet(boolean p_value) {
    if (!p_value) {
      this.subscriptionId = null;
    }
  }

  /**
   * Clears only the flag; expirationTimeInMillis keeps its stored value.
   */
  public void unsetExpirationTimeInMillis() {
    this.__isset_vector[0] = false;
  }

  public void unsetReason() {
    this.reason = null;
  }

  public void unsetResult() {
    this.result = null;
  }

  public void unsetSubscribedProperties() {
    this.subscribedProperties = null;
  }

  public void unsetSubscriptionId() {
    this.subscriptionId = null;
  }

  /**
   * This check is empty, so read and write accept a reply with any field missing.
   */
  public void validate() throws TException {
  }

  public SubscriptionReply() {
    // Allocates the one-slot flag array that the expiration accessors index; the flag starts
    // false.
    this.__isset_vector = new boolean[1];
  }

  public SubscriptionReply(String p_subscription_id, long p_expiration_time_in_millis, SubscriptionResult p_result, SubscriptionReason p_reason, List<Property> p_subscribed_properties) {
    // Chains to the no-argument constructor so that __isset_vector exists before slot 0 is
    // written.
    this();
    this.subscriptionId = p_subscription_id;
    this.expirationTimeInMillis = p_expiration_time_in_millis;
    // Passing a time here marks it as set, even when the time is 0.
    this.__isset_vector[0] = true;
    this.result = p_result;
    this.reason = p_reason;
    this.subscribedProperties = p_subscribed_properties;
  }

  /**
   * The string and the two enum constants are shared by reference. The property list is rebuilt,
   * with a new Property made from each element, so adding or removing entries on the copy leaves
   * the source list untouched.
   */
  public SubscriptionReply(SubscriptionReply p_other) {
    this.__isset_vector = new boolean[1];
    boolean[] __this__isset_vector = this.__isset_vector;
    boolean[] otherIssetVector = p_other.__isset_vector;
    // Copies the expiration flag, so the copy reports isSetExpirationTimeInMillis exactly as its
    // source does.
    System.arraycopy(otherIssetVector, 0, __this__isset_vector, 0, otherIssetVector.length);
    if (p_other.isSetSubscriptionId())
      this.subscriptionId = p_other.subscriptionId; 
    // Copied unconditionally; the flag copied above decides whether the value counts as set.
    this.expirationTimeInMillis = p_other.expirationTimeInMillis;
    if (p_other.isSetResult())
      this.result = p_other.result; 
    if (p_other.isSetReason())
      this.reason = p_other.reason; 
    if (p_other.isSetSubscribedProperties()) {
      List<Property> __this__subscribedProperties = new ArrayList<Property>();
      for (Iterator<Property> iterator = p_other.subscribedProperties.iterator(); iterator.hasNext(); ) {
        Property other_element = iterator.next();
        __this__subscribedProperties.add(new Property(other_element));
      } 
      this.subscribedProperties = __this__subscribedProperties;
    } 
  }

  public SubscriptionReply deepCopy() {
    return new SubscriptionReply(this);
  }

  /**
   * Returns the reply to the state of a fresh one: every reference null, and the expiration 0 with
   * its flag false.
   */
  public void clear() {
    this.subscriptionId = null;
    setExpirationTimeInMillisIsSet(false);
    this.expirationTimeInMillis = 0L;
    this.result = null;
    this.reason = null;
    this.subscribedProperties = null;
  }

  public String getSubscriptionId() {
    return this.subscriptionId;
  }

  public long getExpirationTimeInMillis() {
    return this.expirationTimeInMillis;
  }

  /**
   * Setting the value is what marks it as set, so setExpirationTimeInMillis(0) differs from never
   * calling it, both for isSetExpirationTimeInMillis and for compareTo.
   */
  public void setExpirationTimeInMillis(long p_expiration_time_in_millis) {
    this.expirationTimeInMillis = p_expiration_time_in_millis;
    this.__isset_vector[0] = true;
  }

  public void setExpirationTimeInMillisIsSet(boolean p_value) {
    this.__isset_vector[0] = p_value;
  }

  public SubscriptionResult getResult() {
    return this.result;
  }

  public void setResult(SubscriptionResult p_result) {
    this.result = p_result;
  }

  /**
   * Follows the same rule as setSubscriptionIdIsSet: false nulls the field, and true does nothing.
   */
  public void setResultIsSet(boolean p_value) {
    if (!p_value) {
      this.result = null;
    }
  }

  public SubscriptionReason getReason() {
    return this.reason;
  }

  public void setReason(SubscriptionReason p_reason) {
    this.reason = p_reason;
  }

  public void setReasonIsSet(boolean p_value) {
    if (!p_value) {
      this.reason = null;
    }
  }

  public int getSubscribedPropertiesSize() {
    return (this.subscribedProperties == null) ? 0 : this.subscribedProperties.size();
  }

  /**
   * Returns null, not an empty iterator, when the list is absent, so callers must check for it;
   * getSubscribedPropertiesSize gives 0 in that case.
   */
  public Iterator<Property> getSubscribedPropertiesIterator() {
    return (this.subscribedProperties == null) ? null : this.subscribedProperties.iterator();
  }

  /**
   * Creates the list on the first add, so an absent list becomes a one-element list.
   */
  public void addToSubscribedProperties(Property p_elem) {
    if (this.subscribedProperties == null)
      this.subscribedProperties = new ArrayList<Property>(); 
    this.subscribedProperties.add(p_elem);
  }

  public List<Property> getSubscribedProperties() {
    return this.subscribedProperties;
  }

  /**
   * Stores the caller's list itself, so later changes made through either reference are shared.
   */
  public void setSubscribedProperties(List<Property> p_subscribed_properties) {
    this.subscribedProperties = p_subscribed_properties;
  }

  public void setSubscribedPropertiesIsSet(boolean p_value) {
    if (!p_value) {
      this.subscribedProperties = null;
    }
  }

  public boolean isSetSubscriptionId() {
    return (this.subscriptionId != null);
  }

  public boolean isSetExpirationTimeInMillis() {
    return this.__isset_vector[0];
  }

  public boolean isSetResult() {
    return (this.result != null);
  }

  public boolean isSetReason() {
    return (this.reason != null);
  }

  public boolean isSetSubscribedProperties() {
    return (this.subscribedProperties != null);
  }

  @Override
  public boolean equals(Object p_that) {
    // Null and any object that is not a SubscriptionReply are unequal; for a SubscriptionReply,
    // equalsTo decides.
    if (p_that == null)
      return false; 
    if (p_that instanceof SubscriptionReply)
      return equalsTo((SubscriptionReply)p_that); 
    return false;
  }

  /**
   * For each reference field, both absent counts as equal, one absent as unequal, and both present
   * compares the values with equals. expirationTimeInMillis is compared by value alone. The first
   * difference returns false.
   */
  public boolean equalsTo(SubscriptionReply p_that) {
    if (p_that == null)
      return false; 
    boolean this_present_subscription_id = true && isSetSubscriptionId();
    boolean that_present_subscription_id = true && p_that.isSetSubscriptionId();
    if (this_present_subscription_id || that_present_subscription_id) {
      if (!this_present_subscription_id || !that_present_subscription_id)
        return false; 
      if (!this.subscriptionId.equals(p_that.subscriptionId))
        return false; 
    } 
    if (this.expirationTimeInMillis != p_that.expirationTimeInMillis)
      return false; 
    boolean this_present_result = true && isSetResult();
    boolean that_present_result = true && p_that.isSetResult();
    if (this_present_result || that_present_result) {
      if (!this_present_result || !that_present_result)
        return false; 
      // Neither enum class overrides equals, so this compares identity; values obtained through
      // findByValue are the shared constants, so they compare equal.
      if (!this.result.equals(p_that.result))
        return false; 
    } 
    boolean this_present_reason = true && isSetReason();
    boolean that_present_reason = true && p_that.isSetReason();
    if (this_present_reason || that_present_reason) {
      if (!this_present_reason || !that_present_reason)
        return false; 
      if (!this.reason.equals(p_that.reason))
        return false; 
    } 
    boolean this_present_subscribed_properties = true && isSetSubscribedProperties();
    boolean that_present_subscribed_properties = true && p_that.isSetSubscribedProperties();
    if (this_present_subscribed_properties || that_present_subscribed_properties) {
      if (!this_present_subscribed_properties || !that_present_subscribed_properties)
        return false; 
      // List equality compares element by element, in order, using each element's equals.
      if (!this.subscribedProperties.equals(p_that.subscribedProperties))
        return false; 
    } 
    return true;
  }

  @Override
  public int hashCode() {
    HashCodeBuilder builder = new HashCodeBuilder();
    boolean present_subscription_id = true && isSetSubscriptionId();
    builder.append(present_subscription_id);
    if (present_subscription_id)
      builder.append(this.subscriptionId); 
    boolean present_expiration_time_in_millis = true;
    builder.append(present_expiration_time_in_millis);
    if (present_expiration_time_in_millis)
      builder.append(this.expirationTimeInMillis); 
    boolean present_result = true && isSetResult();
    builder.append(present_result);
    if (present_result)
      builder.append(this.result.getValue()); 
    boolean present_reason = true && isSetReason();
    builder.append(present_reason);
    if (present_reason)
      builder.append(this.reason.getValue()); 
    boolean present_subscribed_properties = true && isSetSubscribedProperties();
    builder.append(present_subscribed_properties);
    if (present_subscribed_properties)
      builder.append(this.subscribedProperties); 
    return builder.toHashCode();
  }

  @Override
  public void read(TProtocol iprot) throws TException {
    iprot.readStructBegin();
    while (true) {
      TField field = iprot.readFieldBegin();
      if (field.type == 0)
        break; 
      switch (field.id) {
        case 1:
          if (field.type == 11) {
            this.subscriptionId = iprot.readString();
            break;
          } 
          TProtocolUtil.skip(iprot, field.type);
          break;
        case 2:
          if (field.type == 10) {
            this.expirationTimeInMillis = iprot.readI64();
            // Unlike the reference fields, the expiration needs its flag set explicitly to count
            // as present.
            setExpirationTimeInMillisIsSet(true);
            break;
          } 
          TProtocolUtil.skip(iprot, field.type);
          break;
        case 3:
          if (field.type == 8) {
            // An unknown code makes findByValue return null, so the result reads as absent; for
            // example, code 7 leaves result null.
            this.result = SubscriptionResult.findByValue(iprot.readI32());
            break;
          } 
          TProtocolUtil.skip(iprot, field.type);
          break;
        case 4:
          if (field.type == 8) {
            this.reason = SubscriptionReason.findByValue(iprot.readI32());
            break;
          } 
          TProtocolUtil.skip(iprot, field.type);
          break;
        case 5:
          if (field.type == 15) {
            TList list = iprot.readListBegin();
            // Pre-sizes the list with the count from the list header, then reads that many
            // Property structs in order.
            this.subscribedProperties = new ArrayList<Property>(list.size);
            for (int index = 0; index < list.size; index++) {
              Property element;
              element = new Property();
              element.read(iprot);
              this.subscribedProperties.add(element);
            } 
            iprot.readListEnd();
            break;
          } 
          TProtocolUtil.skip(iprot, field.type);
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

  @Override
  public void write(TProtocol oprot) throws TException {
    validate();
    oprot.writeStructBegin(new TStruct("SubscriptionReply"));
    if (this.subscriptionId != null) {
      oprot.writeFieldBegin(SUBSCRIPTION_ID_FIELD_DESC);
      oprot.writeString(this.subscriptionId);
      oprot.writeFieldEnd();
    } 
    // Written whether or not its flag is set, since a primitive has no null to leave out.
    oprot.writeFieldBegin(EXPIRATION_TIME_FIELD_DESC);
    oprot.writeI64(this.expirationTimeInMillis);
    oprot.writeFieldEnd();
    if (this.result != null) {
      oprot.writeFieldBegin(RESULT_FIELD_DESC);
      oprot.writeI32(this.result.getValue());
      oprot.writeFieldEnd();
    } 
    if (this.reason != null) {
      oprot.writeFieldBegin(REASON_FIELD_DESC);
      oprot.writeI32(this.reason.getValue());
      oprot.writeFieldEnd();
    } 
    if (this.subscribedProperties != null) {
      oprot.writeFieldBegin(SUBSCRIBED_PROPERTIES_FIELD_DESC);
      // The list header carries the element type byte and the element count, and then each
      // Property writes itself.
      oprot.writeListBegin(new TList((byte)12, this.subscribedProperties.size()));
      for (Iterator<Property> iterator = this.subscribedProperties.iterator(); iterator.hasNext(); ) {
        Property property = iterator.next();
        property.write(oprot);
      } 
      oprot.writeListEnd();
      oprot.writeFieldEnd();
    } 
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    StringBuffer sb = new StringBuffer("SubscriptionReply(");
    sb.append("subscriptionId:");
    if (this.subscriptionId == null) {
      sb.append("null");
    } else {
      sb.append(this.subscriptionId);
    } 
    sb.append(", ");
    sb.append("expirationTimeInMillis:");
    sb.append(this.expirationTimeInMillis);
    sb.append(", ");
    sb.append("result:");
    if (this.result == null) {
      sb.append("null");
    } else {
      sb.append(this.result);
    } 
    sb.append(", ");
    sb.append("reason:");
    if (this.reason == null) {
      sb.append("null");
    } else {
      sb.append(this.reason);
    } 
    sb.append(", ");
    sb.append("subscribedProperties:");
    if (this.subscribedProperties == null) {
      sb.append("null");
    } else {
      sb.append(this.subscribedProperties);
    } 
    sb.append(")");
    return sb.toString();
  }

  @Override
  public int compareTo(Object p_other) {
    if (!getClass().equals(p_other.getClass()))
      return ClassNameComparator.compare(p_other, getClass().getName()); 
    SubscriptionReply typedOther = (SubscriptionReply)p_other;
    int lastComparison = 0;
    lastComparison = TBaseHelper.compareTo(isSetSubscriptionId(), typedOther.isSetSubscriptionId());
    if (lastComparison != 0)
      return lastComparison; 
    if (isSetSubscriptionId()) {
      lastComparison = this.subscriptionId.compareTo(typedOther.subscriptionId);
      if (lastComparison != 0)
        return lastComparison; 
    } 
    // Here the expiration's flag is compared before its value.
    lastComparison = TBaseHelper.compareTo(isSetExpirationTimeInMillis(), typedOther.isSetExpirationTimeInMillis());
    if (lastComparison != 0)
      return lastComparison; 
    if (isSetExpirationTimeInMillis()) {
      lastComparison = TBaseHelper.compareTo(this.expirationTimeInMillis, typedOther.expirationTimeInMillis);
      if (lastComparison != 0)
        return lastComparison; 
    } 
    lastComparison = TBaseHelper.compareTo(isSetResult(), typedOther.isSetResult());
    if (lastComparison != 0)
      return lastComparison; 
    if (isSetResult()) {
      lastComparison = TBaseHelper.compareTo(this.result, typedOther.result);
      if (lastComparison != 0)
        return lastComparison; 
    } 
    lastComparison = TBaseHelper.compareTo(isSetReason(), typedOther.isSetReason());
    if (lastComparison != 0)
      return lastComparison; 
    if (isSetReason()) {
      lastComparison = TBaseHelper.compareTo(this.reason, typedOther.reason);
      if (lastComparison != 0)
        return lastComparison; 
    } 
    lastComparison = TBaseHelper.compareTo(isSetSubscribedProperties(), typedOther.isSetSubscribedProperties());
    if (lastComparison != 0)
      return lastComparison; 
    if (isSetSubscribedProperties()) {
      lastComparison = TBaseHelper.compareTo(this.subscribedProperties, typedOther.subscribedProperties);
      if (lastComparison != 0)
        return lastComparison; 
    } 
    return 0;
  }
}
