/*
 * Reads one Thrift struct of a given class from a byte array, using the binary protocol by default
 * or a supplied protocol factory; decoding goes through ValueCodec with no listener.
 */
package app.connection2;

import org.apache.thrift.TException;

import java.io.ByteArrayInputStream;

import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolFactory;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Deserializes Thrift structs from byte arrays.
 */
public class Deserializer<T> {
    /**
     * Used to build a fresh protocol over each input array, so one Deserializer can be reused
     * across calls.
     */
    public final TProtocolFactory protocol;

    public Deserializer() {
        this(new org.apache.thrift.protocol.TBinaryProtocol.Factory());
    }

    public Deserializer(TProtocolFactory protocolFactory) {
        this.protocol = protocolFactory;
    }

    public T deserialize(Class<T> type, byte[] bytes) throws TException {
        final TIOStreamTransport dataTransport =
                new TIOStreamTransport(new ByteArrayInputStream(bytes));

        final TProtocol dataProtocol =
                protocol.getProtocol(dataTransport);

        // field type 12: struct
        return (T)ValueCodec.readValue(dataProtocol, (byte) 12, type, null);
    }
}
