/*
 * Holds one subscription entry, a string key plus an optional NotificationPolicy, and moves it to
 * and from a Thrift protocol. read walks the incoming fields until STOP, keeping ids 1 and 2 when
 * their wire types match and skipping anything else. write emits only the non-null fields and
 * closes with a stop marker. A field counts as set only when it is non-null, and the equality,
 * ordering, hashing and copy methods all branch on that one test, so clearing a field and
 * unsetting it leave the same state.
 */
package app.subscription;

import java.io.Serializable;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import util.ClassNameComparator;

public class PropertySubscriptionInfo implements TBase, Serializable {

    /**
     * The ids and types here must agree with the cases in read; changing one without the other
     * makes read skip the field without any error.
     */
    public static final TField keyField =
            new TField("key", TType.STRING, (short)1);
    public static final TField notificationPolicyField =
            new TField("notificationPolicy", TType.STRUCT, (short)2);

    public PropertySubscriptionInfo() {
    }

    /**
     * Public and used directly by read, the copy constructor and the comparisons; null means
     * unset.
     */
    public String key;
    public NotificationPolicy notificationPolicy;

    public PropertySubscriptionInfo(String key){
        this();
        this.key = key;
    }

    /**
     * Fields missing from the stream keep whatever they held before, so reading into a reused
     * instance can mix old and new values. A known id with the wrong wire type, for example id 1
     * arriving as a struct, is skipped rather than rejected.
     */
    @Override
    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        while (true)
        {
            TField field = iprot.readFieldBegin();
            if(field.type == TType.STOP){
                break;
            }
            switch(field.id){
                case 1:
                    if( field.type == TType.STRING){
                        this.key = iprot.readString();
                    } else {
                        TProtocolUtil.skip(iprot, field.type);
                    }
                    break;
                case 2:
                    if( field.type == TType.STRUCT){
                        // A fresh policy is built on each occurrence, so a repeated id 2 replaces
                        // the earlier value instead of merging into it.
                        this.notificationPolicy = new NotificationPolicy();
                        this.notificationPolicy.read(iprot);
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

    /**
     * Null fields are left out of the output entirely, so a reader sees them as absent and leaves
     * its own fields as they were.
     */
    @Override
    public void write( TProtocol prot ) throws TException {

        validate();
        prot.writeStructBegin(new TStruct("PropertySubscriptionInfo"));

        if( this.key != null ){

            prot.writeFieldBegin(keyField);
            prot.writeString(this.key);
            prot.writeFieldEnd();
        }

        if( this.notificationPolicy != null ) {

            prot.writeFieldBegin(notificationPolicyField);
            this.notificationPolicy.write(prot);
            prot.writeFieldEnd();
        }

        // The stop marker is what ends the reader's loop; without it the reader would take the
        // following bytes as more fields.
        prot.writeFieldStop();
        prot.writeStructEnd();
    }

    public void clear() {
        this.key = null;
        this.notificationPolicy = null;
    }

    public String getKey() {
        return this.key;
    }

    public void setKey( String key ) {
        this.key = key;
    }

    public void unsetKey() {
        this.key = null;
    }

    public boolean isKeySet() {
        return null != this.key;
    }

    /**
     * Passing true changes nothing, because a field counts as set only when it is non-null; only
     * false clears the key.
     */
    public void setKeyIsSet( boolean value ) {
        if( !value ) {
            this.key = null;
        }
    }

    public NotificationPolicy getNotificationPolicy(){
        return this.notificationPolicy;
    }

    public void setNotificationPolicy( NotificationPolicy notificationPolicy ) {

        this.notificationPolicy = notificationPolicy;
    }

    public void unsetNotificationPolicy() {
        this.notificationPolicy = null;
    }

    public boolean isNotificationPolicySet() {
        return null != this.notificationPolicy;
    }

    public void setNotificationPolicyIsSet( boolean value ) {
        if( !value ) {
            this.notificationPolicy = null;
        }
    }

    // No required fields to check.
    public void validate() throws TException {
    }

    /**
     * The key string is shared, while the policy is rebuilt through the NotificationPolicy copy
     * constructor. Null fields in other stay null here, and other itself must not be null.
     */
    public PropertySubscriptionInfo( PropertySubscriptionInfo other ) {

        if (other.key != null){
            this.key = other.key;
        }
        if (other.notificationPolicy != null){
            this.notificationPolicy = new NotificationPolicy(other.notificationPolicy);
        }
    }

    public PropertySubscriptionInfo deepCopy() {
        return new PropertySubscriptionInfo( this );
    }

    /**
     * Two unset fields match, one set and one unset do not, and two set fields defer to
     * String.equals and NotificationPolicy.isEqualTo; for example, keys "a" and null fail at once,
     * while null and null pass on to the policy check.
     */
    public boolean isEqualTo( PropertySubscriptionInfo property ) {

        if( property == null ){
            return false;
        }

        boolean key = this.isKeySet();
        boolean _key = property.isKeySet();

        if( key || _key ){

            if( !(key && _key) ){
                return false;
            }

            if( !this.key.equals( property.key)){
                return false;
            }
        }

        boolean notificationPolicy = this.isNotificationPolicySet();
        boolean _notificationPolicy = property.isNotificationPolicySet();

        if( notificationPolicy || _notificationPolicy ){

            if (! (notificationPolicy && _notificationPolicy))
                return false;

            if( !this.notificationPolicy.isEqualTo( property.notificationPolicy )){
                return false;
            }
        }

        return true;
    }

    /**
     * Appends a set flag for each field, then the value when present, so an absent field and a
     * present one feed different inputs to the builder.
     */
    @Override
    public int hashCode(){

        HashCodeBuilder builder = new HashCodeBuilder();

        boolean key = this.isKeySet();
        boolean _key = this.isKeySet();

        builder.append( key || _key );
        if( key || _key ){
            builder.append( this.key );
        }

        boolean notificationPolicy = this.isNotificationPolicySet();
        boolean _notificationPolicy = this.isNotificationPolicySet();

        builder.append( notificationPolicy || _notificationPolicy );
        if( notificationPolicy || _notificationPolicy ) {
            builder.append( this.notificationPolicy );
        }
        return builder.toHashCode();
    }

    /**
     * Objects of another class are ordered by ClassNameComparator, and a null argument throws
     * NullPointerException at getClass. Otherwise fields are compared in id order, set flag first;
     * TBaseHelper puts false before true, so an instance with no key sorts before one with key
     * "a", and keys "a" and "b" give a negative result before the policy is examined.
     */
    @Override
    public int compareTo( Object other ){

        if( !getClass().equals(other.getClass())){
            return ClassNameComparator.compare(other, getClass().getName() );
        }

        int compareTo;

        PropertySubscriptionInfo otherInfo = (PropertySubscriptionInfo) other;

        compareTo = TBaseHelper.compareTo( this.isKeySet(), otherInfo.isKeySet() );
        if( compareTo != 0) {
            return compareTo;
        }

        if( isKeySet()){

            compareTo = this.key.compareTo( otherInfo.key );
            if( compareTo != 0){
                return compareTo;
            }
        }

        compareTo = TBaseHelper.compareTo( this.isNotificationPolicySet(), otherInfo.isNotificationPolicySet() );
        if( compareTo != 0 ){
            return compareTo;
        }

        if( isNotificationPolicySet()){

            compareTo = this.notificationPolicy.compareTo( otherInfo.notificationPolicy );
            if( compareTo != 0 ){
                return compareTo;
            }
        }
        return 0;
    }

    @Override
    public boolean equals( Object that ) {

        if( that == null ){
            return false;
        }
        if( that instanceof PropertySubscriptionInfo )
            return this.isEqualTo( (PropertySubscriptionInfo) that );
        
        return false;
    }

    /**
     * The key is always printed, shown as "null" when unset, while the policy appears only when
     * set; for example, key "k" with no policy gives PropertySubscriptionInfo(key:k).
     */
    @Override
    public String toString(){

        StringBuffer stringBuffer = new StringBuffer( "PropertySubscriptionInfo(");
        boolean first = true;

        stringBuffer.append("key:");
        if ( this.key == null ){
            stringBuffer.append("null");
        } else {
            stringBuffer.append( this.key );
        }

        first = false;

        if ( this.isNotificationPolicySet() ){

            if ( !first ) stringBuffer.append(", ");
            stringBuffer.append("notificationPolicy:");

            if( this.notificationPolicy == null ) {
                stringBuffer.append("null");
            } else {
                stringBuffer.append( this.notificationPolicy);
            }

            first = false;
        }
        stringBuffer.append(")");
        return stringBuffer.toString();
    }
}
