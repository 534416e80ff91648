/*
 * Holds one connection's two ends plus its id and retry count, and moves them through Thrift by
 * handing the parallel IDS and TYPES tables to ThriftValues, which reads or writes the four values
 * in table order. equals and hashCode use those four values and leave sourceServicesHash out.
 * compareTo orders by connectionId, then retryCount, then source, then destination.
 */
package app.description;

import java.io.Serializable;
import java.lang.reflect.Type;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;

import util.ClassNameComparator;

/**
 * What the registrar tells a caller about a connection to one of its devices: the device the call
 * comes from, the device it goes to, the id that tells repeated connections apart and the attempt
 * count. Fields 1 to 4 on the wire.
 */
public class ConnectionInfo implements TBase, Serializable {
    /**
     * IDS[i], TYPES[i] and index i of the value arrays in read and write all describe one field,
     * so a new field must go in at the same position in all four.
     */
    private static final short[] IDS = {1, 2, 3, 4};
    private static final Type[] TYPES = {Device.class, Device.class, int.class, int.class};

    public Device source;
    public Device destination;
    public int connectionId;
    public int retryCount;
    /** Hash of the sids the source registered; kept on this side, not written. */
    public String sourceServicesHash;

    public ConnectionInfo() {
    }

    public Device getSource() {
        return source;
    }

    public void setSource(Device source) {
        this.source = source;
    }

    public Device getDestination() {
        return destination;
    }

    public void setDestination(Device destination) {
        this.destination = destination;
    }

    public int getConnectionId() {
        return connectionId;
    }

    public void setConnectionId(int connectionId) {
        this.connectionId = connectionId;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        Object[] values = ThriftValues.readStruct(iprot, IDS, TYPES);
        source = (Device) values[0];
        destination = (Device) values[1];
        // Unboxing needs a value in this slot; if readStruct leaves slot 2 or 3 null, these lines
        // throw NullPointerException.
        connectionId = (Integer) values[2];
        retryCount = (Integer) values[3];
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        ThriftValues.writeStruct(oprot, "ConnectionInfo", IDS, TYPES,
                new Object[] {source, destination, connectionId, retryCount});
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ConnectionInfo)) {
            return false;
        }
        ConnectionInfo that = (ConnectionInfo) other;
        return (source == null ? that.source == null : source.equals(that.source))
                && (destination == null ? that.destination == null : destination.equals(that.destination))
                && connectionId == that.connectionId && retryCount == that.retryCount;
    }

    @Override
    public int hashCode() {
        // Example: null source and destination, connectionId 2 and retryCount 1 give 0, then 0,
        // then 2, then 31 * 2 + 1 = 63.
        int hash = source == null ? 0 : source.hashCode();
        hash = 31 * hash + (destination == null ? 0 : destination.hashCode());
        hash = 31 * hash + connectionId;
        return 31 * hash + retryCount;
    }

    @Override
    public int compareTo(Object other) {
        // An object of another class is not cast; it is ordered through ClassNameComparator
        // against this class's name. A null other throws NullPointerException here.
        if (!getClass().equals(other.getClass())) {
            return ClassNameComparator.compare(other, getClass().getName());
        }
        ConnectionInfo that = (ConnectionInfo) other;
        if (connectionId != that.connectionId) {
            // Compares with < rather than subtracting, so ids at opposite ends of the int range,
            // such as Integer.MIN_VALUE and 1, still order correctly instead of overflowing.
            return connectionId < that.connectionId ? -1 : 1;
        }
        if (retryCount != that.retryCount) {
            return retryCount < that.retryCount ? -1 : 1;
        }
        int result = compareDevices(source, that.source);
        return result != 0 ? result : compareDevices(destination, that.destination);
    }

    private static int compareDevices(Object a, Object b) {
        // Nulls sort before any device and two nulls are equal; otherwise a must be Comparable or
        // the cast throws ClassCastException.
        if (a == null || b == null) {
            return a == b ? 0 : (a == null ? -1 : 1);
        }
        return ((Comparable) a).compareTo(b);
    }

    @Override
    public String toString() {
        return "ConnectionInfo(source:" + source + ", destination:" + destination
                + ", connectionId:" + connectionId + ", retryCount:" + retryCount + ")";
    }
}
