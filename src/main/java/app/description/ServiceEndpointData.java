/*
 * Reads and writes its three members through ThriftValues, using the parallel IDS and TYPES
 * arrays. Equality and hashing cover all three members with null checks, while ordering looks only
 * at the description.
 */
package app.description;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.List;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;

import util.ClassNameComparator;

/**
 * A service found on a device, with the ids of the channels it was found on. Fields 1 to 3 on the
 * wire.
 */
public class ServiceEndpointData implements TBase, Serializable {
    /**
     * IDS and TYPES are matched by index with each other and with the values array in read and
     * write, so a new field needs an entry in all three.
     */
    private static final short[] IDS = {1, 2, 3};
    private static final Type[] TYPES = {Device.class, Description.class, ListOfStrings.TYPE};

    public Device device;
    public Description description;
    public List<String> channelIds;

    public ServiceEndpointData() {
    }

    public ServiceEndpointData(Device device, Description description, List<String> channelIds) {
        this.device = device;
        this.description = description;
        this.channelIds = channelIds;
    }

    public Device getDevice() {
        return device;
    }

    public Description getDescription() {
        return description;
    }

    public List<String> getChannelIds() {
        return channelIds;
    }

    @SuppressWarnings("unchecked")
    @Override
    public void read(TProtocol iprot) throws TException {
        // Fields absent from the input leave their member null.
        Object[] values = ThriftValues.readStruct(iprot, IDS, TYPES);
        device = (Device) values[0];
        description = (Description) values[1];
        channelIds = (List<String>) values[2];
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        // A null member is left out of the written struct.
        ThriftValues.writeStruct(oprot, "ServiceEndpointData", IDS, TYPES,
                new Object[] {device, description, channelIds});
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ServiceEndpointData)) {
            return false;
        }
        ServiceEndpointData that = (ServiceEndpointData) other;
        return (device == null ? that.device == null : device.equals(that.device))
                && (description == null ? that.description == null : description.equals(that.description))
                && (channelIds == null ? that.channelIds == null : channelIds.equals(that.channelIds));
    }

    @Override
    public int hashCode() {
        int hash = device == null ? 0 : device.hashCode();
        hash = 31 * hash + (description == null ? 0 : description.hashCode());
        return 31 * hash + (channelIds == null ? 0 : channelIds.hashCode());
    }

    @Override
    public int compareTo(Object other) {
        if (!getClass().equals(other.getClass())) {
            // Objects of another class are ordered by ClassNameComparator against this class's
            // name.
            return ClassNameComparator.compare(other, getClass().getName());
        }
        ServiceEndpointData that = (ServiceEndpointData) other;
        // Null descriptions sort first, and two nulls compare equal; device and channelIds take no
        // part in the order.
        if (description == null || that.description == null) {
            return description == that.description ? 0 : (description == null ? -1 : 1);
        }
        return description.compareTo(that.description);
    }

    @Override
    public String toString() {
        return "ServiceEndpointData(device:" + device + ", description:" + description
                + ", channelIds:" + channelIds + ")";
    }

    /** The declared type List&lt;String&gt;, for the codec. */
    static final class ListOfStrings {
        static List<String> sample;
        static final Type TYPE;

        static {
            try {
                // A class literal cannot express List<String>, so the generic type is taken from
                // the sample field's declaration. ThriftValues needs that ParameterizedType to
                // learn that the element type is STRING.
                TYPE = ListOfStrings.class.getDeclaredField("sample").getGenericType();
            } catch (NoSuchFieldException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
