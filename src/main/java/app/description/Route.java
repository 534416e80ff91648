/*
 * Holds one record of four optional strings (hardwareAddr, ipv4, ipv6, uri) and two optional int
 * ports, and moves it through a Thrift protocol. a writes each present field under its fixed id
 * and wire type, and b reads fields back by id until the stop marker; both call validate. A string
 * counts as present when it is non-null. The ports use __isset_vector instead, because 0 is a
 * legal int and cannot mark absence. equals, hashCode, compareTo and toString all follow these
 * presence rules, so an unflagged port's stored number never affects them.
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
import org.apache.thrift.protocol.TType;

import util.ClassNameComparator;

public class Route implements TBase, Serializable {
    public static final int UNSET_FIELD_ID = 0;

    public static final int SET_FIELD_ID = 1;

    /**
     * Each TField constant fixes a field's wire name, type code and id. The codes 11 and 8 are
     * Thrift's TType.STRING and TType.I32, which b checks incoming fields against, and the ids 1
     * to 6 are the case labels b switches on.
     */
    public static final TField HARDWARE_ADDR_FIELD = new TField("hardwareAddr", (byte) 11, (short) 1);

    public static final TField IPV4_FIELD = new TField("ipv4", (byte) 11, (short) 2);

    public static final TField IPV6_FIELD = new TField("ipv6", (byte) 11, (short) 3);

    public static final TField URI_FIELD = new TField("uri", (byte) 11, (short) 4);

    public static final TField UNSECURE_PORT_FIELD = new TField("unsecurePort", (byte) 8, (short) 5);

    public static final TField SECURE_PORT_FIELD = new TField("securePort", (byte) 8, (short) 6);

    /**
     * Assigning one of these public strings directly makes it present at once, since presence is
     * just non-null.
     */
    public String hardwareAddr;
    public String ipv4;
    public String ipv6;
    public String uri;
    /**
     * Assigning either port directly does not touch its flag, so the number is not written or
     * compared until setUnsecurePort, setSecurePort or the matching IsSet setter marks it.
     */
    public int unsecurePort;
    public int securePort;
    // index 0: unsecurePort set, index 1: securePort set
    private boolean[] __isset_vector = new boolean[2];


    public Route() {
    }

    /**
     * Passing false only clears the flag and keeps the stored number, so getUnsecurePort still
     * returns it afterwards.
     */
    public void setUnsecurePortIsSet(boolean __value) {
        __isset_vector[0] = __value;
    }

    public void setUri(String uri) {
        this.uri = uri;
    }

    /**
     * Only false has an effect here, and it nulls uri; true leaves uri as it is, because a string
     * becomes present only by being assigned. The other string IsSet setters follow the same rule.
     */
    public void setUriIsSet(boolean __value) {
        if (!__value) {
            this.uri = null;
        }
    }


    public void unsetHardwareAddr() {
        this.hardwareAddr = null;
    }


    public void unsetIpv4() {
        this.ipv4 = null;
    }


    public void unsetIpv6() {
        this.ipv6 = null;
    }


    /**
     * Clears only the flag, so getSecurePort still returns the old number even though writing,
     * equality and ordering now ignore it.
     */
    public void unsetSecurePort() {
        __isset_vector[1] = false;
    }


    public void unsetUnsecurePort() {
        __isset_vector[0] = false;
    }


    public void unsetUri() {
        this.uri = null;
    }


    /**
     * Both a and b call this, so any check added here runs before a write and after a read.
     */
    public void validate() throws TException {
        // nothing to check
    }


    @Override
    public void write(TProtocol oprot) throws TException {
        // validate runs before anything reaches oprot, so if it throws, nothing has been written.
        validate();

        oprot.writeStructBegin(new TStruct("Route"));
        // A null string is left out entirely rather than written as empty, so a reader keeps its
        // own value for that id.
        if (this.hardwareAddr != null) {
            if (hardwareAddr != null) {
                oprot.writeFieldBegin(HARDWARE_ADDR_FIELD);
                oprot.writeString(this.hardwareAddr);
                oprot.writeFieldEnd();
            }
        }

        if (this.ipv4 != null) {
            if (ipv4 != null) {
                oprot.writeFieldBegin(IPV4_FIELD);
                oprot.writeString(this.ipv4);
                oprot.writeFieldEnd();
            }
        }

        if (this.ipv6 != null) {
            if (ipv6 != null) {
                oprot.writeFieldBegin(IPV6_FIELD);
                oprot.writeString(this.ipv6);
                oprot.writeFieldEnd();
            }
        }

        if (this.uri != null) {
            if (uri != null) {
                oprot.writeFieldBegin(URI_FIELD);
                oprot.writeString(this.uri);
                oprot.writeFieldEnd();
            }
        }

        // Ports are written only when flagged: setUnsecurePort(0) writes field 5 with value 0,
        // while a fresh Route writes no field 5 even though unsecurePort holds 0.
        if (__isset_vector[0]) {
            {
                oprot.writeFieldBegin(UNSECURE_PORT_FIELD);
                oprot.writeI32(this.unsecurePort);
                oprot.writeFieldEnd();
            }
        }

        if (__isset_vector[1]) {
            {
                oprot.writeFieldBegin(SECURE_PORT_FIELD);
                oprot.writeI32(this.securePort);
                oprot.writeFieldEnd();
            }
        }

        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }


    @Override
    public void read(TProtocol iprot) throws TException {
        TField currentField;
        iprot.readStructBegin();
        // The loop runs until the stop marker. Each field goes to a case by id, and a field whose
        // type does not match the expected one is skipped rather than read, so a mismatched type
        // never lands in these fields.
        while (true) {
            currentField = iprot.readFieldBegin();

            if (currentField.type == TType.STOP) {
                break;
            }
            // Ids outside 1 to 6 fall through to default and are skipped, so input that carries
            // extra fields still reads.
            switch (currentField.id) {
                case 1: {//HARDWARE_ADDR

                    if (currentField.type == TType.STRING) {
                        {
                            this.hardwareAddr = iprot.readString();
                        }
                    } else {
                        TProtocolUtil.skip(iprot, currentField.type);
                    }
                    break;
                }
                case 2: {//IPV4

                    if (currentField.type == TType.STRING) {
                        {
                            this.ipv4 = iprot.readString();
                        }
                    } else {
                        TProtocolUtil.skip(iprot, currentField.type);
                    }
                    break;
                }
                case 3: {//IPV6

                    if (currentField.type == TType.STRING) {
                        {
                            this.ipv6 = iprot.readString();
                        }
                    } else {
                        TProtocolUtil.skip(iprot, currentField.type);
                    }
                    break;
                }
                case 4: {//URI

                    if (currentField.type == TType.STRING) {
                        {
                            this.uri = iprot.readString();
                        }
                    } else {
                        TProtocolUtil.skip(iprot, currentField.type);
                    }
                    break;
                }
                case 5: {//UNSECURE_PORT

                    if (currentField.type == TType.I32) {
                        {
                            this.unsecurePort = iprot.readI32();
                            // Raising the flag on read preserves presence across a round trip,
                            // including a port sent as 0.
                            this.setUnsecurePortIsSet(true);
                        }
                    } else {
                        TProtocolUtil.skip(iprot, currentField.type);
                    }
                    break;
                }
                case 6: {//SECURE_PORT

                    if (currentField.type == TType.I32) {
                        {
                            this.securePort = iprot.readI32();
                            this.setSecurePortIsSet(true);
                        }
                    } else {
                        TProtocolUtil.skip(iprot, currentField.type);
                    }
                    break;
                }
                default: {
                    TProtocolUtil.skip(iprot, currentField.type);
                }
            }
            iprot.readFieldEnd();
        }


        // b never clears the object first, so any field absent from the input keeps the value it
        // held before the read. Call clear before reusing an instance.
        iprot.readStructEnd();

        validate();
    }


    /**
     * Returns the instance to the state of a new Route: strings null, both flags false, both ports
     * 0.
     */
    public void clear() {
        this.hardwareAddr = null;
        this.ipv4 = null;
        this.ipv6 = null;
        this.uri = null;
        this.setUnsecurePortIsSet(false);
        this.unsecurePort = 0;
        this.setSecurePortIsSet(false);
        this.securePort = 0;

    }


    @Override
    public int compareTo(final Object other) {
        // When the classes differ, ClassNameComparator decides the order from this class's name. A
        // null other throws NullPointerException at getClass.
        if (!getClass().equals(other.getClass())) {
            return ClassNameComparator.compare(other, getClass().getName());
        }

        int lastComparison = 0;
        final Route typedOther = (Route) other;

        // Fields are compared in id order, and at each one presence is checked before value.
        // TBaseHelper.compareTo(false, true) is negative, so a Route with no hardwareAddr sorts
        // before one that has it, whatever the later fields hold.
        lastComparison = TBaseHelper.compareTo(this.hardwareAddr != null, typedOther.hardwareAddr != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.hardwareAddr != null) {
            lastComparison = this.hardwareAddr.compareTo(typedOther.hardwareAddr);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = TBaseHelper.compareTo(this.ipv4 != null, typedOther.ipv4 != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.ipv4 != null) {
            lastComparison = this.ipv4.compareTo(typedOther.ipv4);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = TBaseHelper.compareTo(this.ipv6 != null, typedOther.ipv6 != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.ipv6 != null) {
            lastComparison = this.ipv6.compareTo(typedOther.ipv6);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = TBaseHelper.compareTo(this.uri != null, typedOther.uri != null);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.uri != null) {
            lastComparison = this.uri.compareTo(typedOther.uri);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // A port's number is compared only when both sides have it flagged. For example,
        // unsecurePort 80 and 443 with neither flagged compare as 0 at this step.
        lastComparison = TBaseHelper.compareTo(__isset_vector[0], typedOther.__isset_vector[0]);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (__isset_vector[0]) {
            lastComparison = TBaseHelper.compareTo(this.unsecurePort, typedOther.unsecurePort);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = TBaseHelper.compareTo(__isset_vector[1], typedOther.__isset_vector[1]);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (__isset_vector[1]) {
            lastComparison = TBaseHelper.compareTo(this.securePort, typedOther.securePort);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    /**
     * The copy constructor does the work; the strings are immutable, so sharing their references
     * is enough for a deep copy.
     */
    public Route deepCopy() {
        return new Route(this);
    }

    /**
     * A field present on one side only makes the Routes unequal, and a field absent on both sides
     * counts as a match. These are the same rules compareTo uses, so for two Routes isEqualTo is
     * true exactly when compareTo returns 0.
     */
    public boolean isEqualTo(Route other) {
        if (other == null) {
            return false;
        }

        {
            boolean this_present_hardwareAddr = this.hardwareAddr != null;
            boolean other_present_hardwareAddr = other.hardwareAddr != null;
            if (this_present_hardwareAddr || other_present_hardwareAddr) {
                if (!(this_present_hardwareAddr && other_present_hardwareAddr)) {
                    return false;
                }
                if (!this.hardwareAddr.equals(other.hardwareAddr)) {
                    return false;
                }
            }
        }
        {
            boolean this_present_ipv4 = this.ipv4 != null;
            boolean other_present_ipv4 = other.ipv4 != null;
            if (this_present_ipv4 || other_present_ipv4) {
                if (!(this_present_ipv4 && other_present_ipv4)) {
                    return false;
                }
                if (!this.ipv4.equals(other.ipv4)) {
                    return false;
                }
            }
        }
        {
            boolean this_present_ipv6 = this.ipv6 != null;
            boolean other_present_ipv6 = other.ipv6 != null;
            if (this_present_ipv6 || other_present_ipv6) {
                if (!(this_present_ipv6 && other_present_ipv6)) {
                    return false;
                }
                if (!this.ipv6.equals(other.ipv6)) {
                    return false;
                }
            }
        }
        {
            boolean this_present_uri = this.uri != null;
            boolean other_present_uri = other.uri != null;
            if (this_present_uri || other_present_uri) {
                if (!(this_present_uri && other_present_uri)) {
                    return false;
                }
                if (!this.uri.equals(other.uri)) {
                    return false;
                }
            }
        }
        {
            boolean this_present_unsecurePort = __isset_vector[0];
            boolean other_present_unsecurePort = other.__isset_vector[0];
            if (this_present_unsecurePort || other_present_unsecurePort) {
                if (!(this_present_unsecurePort && other_present_unsecurePort)) {
                    return false;
                }
                if (this.unsecurePort != other.unsecurePort) {
                    return false;
                }
            }
        }
        {
            boolean this_present_securePort = __isset_vector[1];
            boolean other_present_securePort = other.__isset_vector[1];
            if (this_present_securePort || other_present_securePort) {
                if (!(this_present_securePort && other_present_securePort)) {
                    return false;
                }
                if (this.securePort != other.securePort) {
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public boolean equals(Object that) {
        // A null that passes this check would also fail the instanceof test, so both paths return
        // false.
        if (that == null) {
            return false;
        }
        if (that instanceof Route) {
            return isEqualTo((Route) that);
        }
        return false;
    }

    public String getHardwareAddr() {
        return this.hardwareAddr;
    }

    public String getIpv4() {
        return this.ipv4;
    }

    public String getIpv6() {
        return this.ipv6;
    }

    @Override
    public int hashCode() {
        // Each field contributes its presence flag, then its value if present, in the same order
        // and under the same rules as isEqualTo. Equal Routes therefore hash alike even when their
        // unflagged ports hold different numbers.
        HashCodeBuilder hcb = new HashCodeBuilder();

        boolean present_hardwareAddr = this.hardwareAddr != null;
        hcb.append(present_hardwareAddr);
        if (present_hardwareAddr) {
            hcb.append(this.hardwareAddr);
        }

        boolean present_ipv4 = this.ipv4 != null;
        hcb.append(present_ipv4);
        if (present_ipv4) {
            hcb.append(this.ipv4);
        }

        boolean present_ipv6 = this.ipv6 != null;
        hcb.append(present_ipv6);
        if (present_ipv6) {
            hcb.append(this.ipv6);
        }

        boolean present_uri = this.uri != null;
        hcb.append(present_uri);
        if (present_uri) {
            hcb.append(this.uri);
        }

        boolean present_unsecurePort = __isset_vector[0];
        hcb.append(present_unsecurePort);
        if (present_unsecurePort) {
            hcb.append(this.unsecurePort);
        }

        boolean present_securePort = __isset_vector[1];
        hcb.append(present_securePort);
        if (present_securePort) {
            hcb.append(this.securePort);
        }

        return hcb.toHashCode();
    }


    public int getSecurePort() {
        return this.securePort;
    }


    public int getUnsecurePort() {
        return this.unsecurePort;
    }


    public String getUri() {
        return this.uri;
    }


    public boolean isSetHardwareAddr() {
        return this.hardwareAddr != null;
    }


    public boolean isSetIpv4() {
        return this.ipv4 != null;
    }


    public boolean isSetIpv6() {
        return this.ipv6 != null;
    }


    public boolean isSetSecurePort() {
        return __isset_vector[1];
    }


    public boolean isSetUnsecurePort() {
        return __isset_vector[0];
    }


    public boolean isSetUri() {
        return this.uri != null;
    }


    public void setHardwareAddr(String hardwareAddr) {
        this.hardwareAddr = hardwareAddr;
    }


    public void setHardwareAddrIsSet(boolean __value) {
        if (!__value) {
            this.hardwareAddr = null;
        }
    }


    public void setIpv4(String ipv4) {
        this.ipv4 = ipv4;
    }


    @Override
    public String toString() {
        StringBuffer ret = new StringBuffer("Route(");
        boolean first = true;

        if (this.hardwareAddr != null) {
            first = false;
            ret.append("hardwareAddr:");
            if (this.hardwareAddr == null) {
                ret.append("null");
            } else {
                ret.append(this.hardwareAddr);
            }
        }
        if (this.ipv4 != null) {
            if (!first) ret.append(", ");
            first = false;
            ret.append("ipv4:");
            if (this.ipv4 == null) {
                ret.append("null");
            } else {
                ret.append(this.ipv4);
            }
        }
        if (this.ipv6 != null) {
            if (!first) ret.append(", ");
            first = false;
            ret.append("ipv6:");
            if (this.ipv6 == null) {
                ret.append("null");
            } else {
                ret.append(this.ipv6);
            }
        }
        if (this.uri != null) {
            if (!first) ret.append(", ");
            first = false;
            ret.append("uri:");
            if (this.uri == null) {
                ret.append("null");
            } else {
                ret.append(this.uri);
            }
        }
        if (__isset_vector[0]) {
            if (!first) ret.append(", ");
            first = false;
            ret.append("unsecurePort:");
            ret.append(this.unsecurePort);
        }
        if (__isset_vector[1]) {
            if (!first) ret.append(", ");
            first = false;
            ret.append("securePort:");
            ret.append(this.securePort);
        }

        ret.append(")");
        return ret.toString();
    }


    public void setIpv4IsSet(boolean __value) {
        if (!__value) {
            this.ipv4 = null;
        }
    }


    public void setIpv6(String ipv6) {
        this.ipv6 = ipv6;
    }


    public void setIpv6IsSet(boolean __value) {
        if (!__value) {
            this.ipv6 = null;
        }
    }


    /**
     * Always raises the flag, so setSecurePort(0) marks the port present with value 0.
     */
    public void setSecurePort(int securePort) {
        this.securePort = securePort;
        this.setSecurePortIsSet(true);
    }


    public void setSecurePortIsSet(boolean __value) {
        __isset_vector[1] = __value;
    }


    public void setUnsecurePort(int unsecurePort) {
        this.unsecurePort = unsecurePort;
        this.setUnsecurePortIsSet(true);
    }


    /**
     * The flags are copied with arraycopy, so presence matches other. The strings copy references,
     * and null fields keep their default null. Both ports are copied whether flagged or not, so an
     * unflagged port's leftover number carries over. A null other throws NullPointerException.
     */
    public Route(
            Route other
    ) {
        System.arraycopy(other.__isset_vector, 0, __isset_vector, 0, other.__isset_vector.length);
        if (other.hardwareAddr != null) {
            this.hardwareAddr = other.hardwareAddr;
        }
        if (other.ipv4 != null) {
            this.ipv4 = other.ipv4;
        }
        if (other.ipv6 != null) {
            this.ipv6 = other.ipv6;
        }
        if (other.uri != null) {
            this.uri = other.uri;
        }
        this.unsecurePort = other.unsecurePort;
        this.securePort = other.securePort;

    }
}
