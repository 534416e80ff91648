/*
 * Defines a Thrift service with three calls, addServiceFilter, removeServiceFilter and refresh,
 * each taking a string-to-string filter map and a DeviceCallback. Each call has an args struct
 * that writes and reads those two fields, and refresh alone has a result struct holding a boolean.
 * Client turns an Iface call into a call message on its output protocol, tagged with a per-client
 * sequence number, and only for refresh reads a reply from its input protocol. Processor serves
 * the other side: it reads one message, rebuilds the args struct, hands the values to an Iface
 * implementation and writes a reply only for refresh.
 */
package app.description;

import app.dorlera.ExceptionWriter;
import app.dorlera.StructBeginWriter;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;
import org.apache.thrift.TServiceClientFactory;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;

public class FilterService
{
    /**
     * Implemented by Client, which sends each call over the wire, and by the server-side object
     * that Processor forwards decoded calls to.
     */
    public interface Iface
    {
        public boolean refresh(final Map<String, String> filter, final DeviceCallback callback) throws org.apache.thrift.TException;
        
        public void removeServiceFilter(final Map<String, String> filter, final DeviceCallback callback) throws org.apache.thrift.TException;
        
        public void addServiceFilter(final Map<String, String> filter, final DeviceCallback callback) throws org.apache.thrift.TException;
    }
    
    /**
     * Carries the arguments of addServiceFilter: filter as field 1, a map of strings, and callback
     * as field 2, a nested struct; a null field is left out when written.
     */
    public static final class AddServiceFilterArgs implements Serializable
    {
        public Map<String, String> filter;
        public DeviceCallback callback;
        public static final org.apache.thrift.protocol.TField FILTER_FIELD_DESC;
        public static final org.apache.thrift.protocol.TField CALLBACK_FIELD_DESC;
        
        public AddServiceFilterArgs() {
        }
        
        public AddServiceFilterArgs(final Map<String, String> filter, final DeviceCallback callback) {
            this();
            this.filter = filter;
            this.callback = callback;
        }
        
        public void read(final TProtocol protocol) throws org.apache.thrift.TException {
            protocol.readStructBegin();
            while (true) {
                final org.apache.thrift.protocol.TField field = protocol.readFieldBegin();
                // Type 0 is the stop field after the last field, so the loop ends there.
                if (field.type == 0) {
                    break;
                }
                switch (field.id) {
                    case 1: {
                        if (field.type == 13) {
                            final TMap map = protocol.readMapBegin();
                            // A new map replaces any earlier filter; for a key sent twice the
                            // later value wins because put overwrites.
                            this.filter = new HashMap<String, String>();
                            for (int i = 0; i < map.size; ++i) {
                                // Arguments are evaluated left to right, so the first string read
                                // is the key and the second the value, the order write emits them
                                // in.
                                this.filter.put(protocol.readString(), protocol.readString());
                            }
                            protocol.readMapEnd();
                            break;
                        }
                        // A known id with the wrong type is skipped rather than rejected, leaving
                        // the field as it was, null for a fresh instance.
                        TProtocolUtil.skip(protocol, field.type);
                        break;
                    }
                    case 2: {
                        if (field.type == 12) {
                            (this.callback = new DeviceCallback()).read(protocol);
                            break;
                        }
                        TProtocolUtil.skip(protocol, field.type);
                        break;
                    }
                    default: {
                        // Unknown ids are skipped, so extra fields from the sender are passed over
                        // instead of failing the read.
                        TProtocolUtil.skip(protocol, field.type);
                        break;
                    }
                }
                protocol.readFieldEnd();
            }
            protocol.readStructEnd();
        }
        
        public void write(final TProtocol protocol) throws org.apache.thrift.TException {
            // The header is written through StructBeginWriter under the wire name
            // addServiceFilter_args; read matches fields by id only and does not check this name.
            StructBeginWriter.writeStructBegin("addServiceFilter_args", protocol);
            if (this.filter != null) {
                protocol.writeFieldBegin(AddServiceFilterArgs.FILTER_FIELD_DESC);
                // Keys and values are both declared as strings, and the size tells the reader how
                // many pairs follow.
                protocol.writeMapBegin(new TMap((byte)11, (byte)11, this.filter.size()));
                for (final Entry<String, String> entry : this.filter.entrySet()) {
                    protocol.writeString(entry.getKey());
                    protocol.writeString(entry.getValue());
                }
                protocol.writeMapEnd();
                protocol.writeFieldEnd();
            }
            // A null callback is omitted entirely, so the receiver's read leaves callback null.
            if (this.callback != null) {
                protocol.writeFieldBegin(AddServiceFilterArgs.CALLBACK_FIELD_DESC);
                this.callback.write(protocol);
                protocol.writeFieldEnd();
            }
            protocol.writeFieldStop();
            protocol.writeStructEnd();
        }
        
        static {
            // These ids and types must agree with the case labels and type checks in read, or the
            // reader skips the fields.
            FILTER_FIELD_DESC = new org.apache.thrift.protocol.TField("filter", (byte)13, (short)1);
            CALLBACK_FIELD_DESC = new org.apache.thrift.protocol.TField("callback", (byte)12, (short)2);
        }
    }
    
    /**
     * Same layout and rules as AddServiceFilterArgs, ids 1 and 2 with null fields omitted; only
     * the struct name written differs.
     */
    public static final class RemoveServiceFilterArgs implements Serializable
    {
        public Map<String, String> filter;
        public DeviceCallback callback;
        public static final org.apache.thrift.protocol.TField FILTER_FIELD_DESC;
        public static final org.apache.thrift.protocol.TField CALLBACK_FIELD_DESC;
        
        public RemoveServiceFilterArgs() {
        }
        
        public RemoveServiceFilterArgs(final Map<String, String> filter, final DeviceCallback callback) {
            this();
            this.filter = filter;
            this.callback = callback;
        }
        
        public void read(final TProtocol protocol) throws org.apache.thrift.TException {
            protocol.readStructBegin();
            while (true) {
                final org.apache.thrift.protocol.TField field = protocol.readFieldBegin();
                if (field.type == 0) {
                    break;
                }
                switch (field.id) {
                    case 1: {
                        if (field.type == 13) {
                            final TMap map = protocol.readMapBegin();
                            this.filter = new HashMap<String, String>();
                            for (int i = 0; i < map.size; ++i) {
                                this.filter.put(protocol.readString(), protocol.readString());
                            }
                            protocol.readMapEnd();
                            break;
                        }
                        TProtocolUtil.skip(protocol, field.type);
                        break;
                    }
                    case 2: {
                        if (field.type == 12) {
                            (this.callback = new DeviceCallback()).read(protocol);
                            break;
                        }
                        TProtocolUtil.skip(protocol, field.type);
                        break;
                    }
                    default: {
                        TProtocolUtil.skip(protocol, field.type);
                        break;
                    }
                }
                protocol.readFieldEnd();
            }
            protocol.readStructEnd();
        }
        
        public void write(final TProtocol protocol) throws org.apache.thrift.TException {
            // Written under the name removeServiceFilter_args.
            StructBeginWriter.writeStructBegin("removeServiceFilter_args", protocol);
            if (this.filter != null) {
                protocol.writeFieldBegin(RemoveServiceFilterArgs.FILTER_FIELD_DESC);
                protocol.writeMapBegin(new TMap((byte)11, (byte)11, this.filter.size()));
                for (final Entry<String, String> entry : this.filter.entrySet()) {
                    protocol.writeString(entry.getKey());
                    protocol.writeString(entry.getValue());
                }
                protocol.writeMapEnd();
                protocol.writeFieldEnd();
            }
            if (this.callback != null) {
                protocol.writeFieldBegin(RemoveServiceFilterArgs.CALLBACK_FIELD_DESC);
                this.callback.write(protocol);
                protocol.writeFieldEnd();
            }
            protocol.writeFieldStop();
            protocol.writeStructEnd();
        }
        
        static {
            FILTER_FIELD_DESC = new org.apache.thrift.protocol.TField("filter", (byte)13, (short)1);
            CALLBACK_FIELD_DESC = new org.apache.thrift.protocol.TField("callback", (byte)12, (short)2);
        }
    }
    
    /**
     * Same two fields again for refresh, the only call that gets a reply.
     */
    public static final class RefreshArgs implements Serializable
    {
        public Map<String, String> filter;
        public DeviceCallback callback;
        public static final org.apache.thrift.protocol.TField FILTER_FIELD_DESC;
        public static final org.apache.thrift.protocol.TField CALLBACK_FIELD_DESC;
        
        public RefreshArgs() {
        }
        
        public RefreshArgs(final Map<String, String> filter, final DeviceCallback callback) {
            this();
            this.filter = filter;
            this.callback = callback;
        }
        
        public void read(final TProtocol protocol) throws org.apache.thrift.TException {
            protocol.readStructBegin();
            while (true) {
                final org.apache.thrift.protocol.TField field = protocol.readFieldBegin();
                if (field.type == 0) {
                    break;
                }
                switch (field.id) {
                    case 1: {
                        if (field.type == 13) {
                            final TMap map = protocol.readMapBegin();
                            this.filter = new HashMap<String, String>();
                            for (int i = 0; i < map.size; ++i) {
                                this.filter.put(protocol.readString(), protocol.readString());
                            }
                            protocol.readMapEnd();
                            break;
                        }
                        TProtocolUtil.skip(protocol, field.type);
                        break;
                    }
                    case 2: {
                        if (field.type == 12) {
                            (this.callback = new DeviceCallback()).read(protocol);
                            break;
                        }
                        TProtocolUtil.skip(protocol, field.type);
                        break;
                    }
                    default: {
                        TProtocolUtil.skip(protocol, field.type);
                        break;
                    }
                }
                protocol.readFieldEnd();
            }
            protocol.readStructEnd();
        }
        
        public void write(final TProtocol protocol) throws org.apache.thrift.TException {
            StructBeginWriter.writeStructBegin("refresh_args", protocol);
            if (this.filter != null) {
                protocol.writeFieldBegin(RefreshArgs.FILTER_FIELD_DESC);
                protocol.writeMapBegin(new TMap((byte)11, (byte)11, this.filter.size()));
                for (final Entry<String, String> entry : this.filter.entrySet()) {
                    protocol.writeString(entry.getKey());
                    protocol.writeString(entry.getValue());
                }
                protocol.writeMapEnd();
                protocol.writeFieldEnd();
            }
            if (this.callback != null) {
                protocol.writeFieldBegin(RefreshArgs.CALLBACK_FIELD_DESC);
                this.callback.write(protocol);
                protocol.writeFieldEnd();
            }
            protocol.writeFieldStop();
            protocol.writeStructEnd();
        }
        
        static {
            FILTER_FIELD_DESC = new org.apache.thrift.protocol.TField("filter", (byte)13, (short)1);
            CALLBACK_FIELD_DESC = new org.apache.thrift.protocol.TField("callback", (byte)12, (short)2);
        }
    }
    
    /**
     * Holds the boolean return value of refresh as field 0; the set bit in slot 0 tells a real
     * false apart from a result that carried no value.
     */
    public static final class RefreshResult implements Serializable
    {
        public static final int UNSET = 0;
        public boolean success;
        public static final org.apache.thrift.protocol.TField STRUCT_DESC_FIELD_DESC;
        private boolean[] issetBitfield = new boolean[1];
        
        public RefreshResult() {
        }
        
        /**
         * Marks success set, so write emits it even when the value is false.
         */
        public RefreshResult(final boolean success) {
            this();
            this.success = success;
            this.issetBitfield[0] = true;
        }

        /**
         * Returns the array itself, so Client can test the flag and Processor can set it directly.
         */
        public static boolean[] getIssetBitfield(final RefreshResult refreshResult) {
            return refreshResult.issetBitfield;
        }
        
        public void read(final TProtocol protocol) throws org.apache.thrift.TException {
            protocol.readStructBegin();
            while (true) {
                final org.apache.thrift.protocol.TField field = protocol.readFieldBegin();
                if (field.type == 0) {
                    break;
                }
                switch (field.id) {
                    // Field id 0 holds the return value; only a bool, type 2, is accepted and
                    // marks the result set.
                    case 0: {
                        if (field.type == 2) {
                            this.success = protocol.readBool();
                            this.issetBitfield[0] = true;
                            break;
                        }
                        TProtocolUtil.skip(protocol, field.type);
                        break;
                    }
                    default: {
                        TProtocolUtil.skip(protocol, field.type);
                        break;
                    }
                }
                protocol.readFieldEnd();
            }
            protocol.readStructEnd();
        }
        
        public void write(final TProtocol protocol) throws org.apache.thrift.TException {
            StructBeginWriter.writeStructBegin("refresh_result", protocol);
            // An unset result writes no field, which the client's refresh then reports as an
            // unknown result.
            if (this.issetBitfield[0]) {
                protocol.writeFieldBegin(RefreshResult.STRUCT_DESC_FIELD_DESC);
                protocol.writeBool(this.success);
                protocol.writeFieldEnd();
            }
            protocol.writeFieldStop();
            protocol.writeStructEnd();
        }
        
        static {
            STRUCT_DESC_FIELD_DESC = new org.apache.thrift.protocol.TField("success", (byte)2, (short)0);
        }
    }
    
    /**
     * Keeps a sequence number that grows by one per call, so the first call carries 1; the input
     * and output protocols may be one object, as ClientFactory's one-argument form makes them.
     */
    public static class Client implements org.apache.thrift.TServiceClient, Iface
    {
        public TProtocol inputProtocol;
        public TProtocol outputProtocol;
        public int seqid;
        
        public Client(final TProtocol inputProtocol, final TProtocol outputProtocol) {
            this.seqid = 0;
            this.inputProtocol = inputProtocol;
            this.outputProtocol = outputProtocol;
        }
        
        // The protocol replies are read from.
        @Override
        public TProtocol getInputProtocol() {
            return this.inputProtocol;
        }
        
        // The protocol calls are written to.
        @Override
        public TProtocol getOutputProtocol() {
            return this.outputProtocol;
        }
        
        @Override
        public void addServiceFilter(final Map<String, String> filter, final DeviceCallback callback) throws org.apache.thrift.TException {
            // addServiceFilter writes the call and flushes without reading any reply, so it
            // returns once the message is sent; removeServiceFilter does the same.
            ++this.seqid;
            // Message type 1 marks a call, and the name must match the one Processor compares
            // against.
            this.outputProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("addServiceFilter", (byte)1, this.seqid));
            final AddServiceFilterArgs addServiceFilterArgs = new AddServiceFilterArgs();
            addServiceFilterArgs.filter = filter;
            addServiceFilterArgs.callback = callback;
            addServiceFilterArgs.write(this.outputProtocol);
            this.outputProtocol.writeMessageEnd();
            // Flushing the transport sends any buffered bytes of the call before the method
            // returns.
            this.outputProtocol.getTransport().flush();
        }
        
        @Override
        public void removeServiceFilter(final Map<String, String> filter, final DeviceCallback callback) throws org.apache.thrift.TException {
            ++this.seqid;
            this.outputProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("removeServiceFilter", (byte)1, this.seqid));
            final RemoveServiceFilterArgs removeServiceFilterArgs = new RemoveServiceFilterArgs();
            removeServiceFilterArgs.filter = filter;
            removeServiceFilterArgs.callback = callback;
            removeServiceFilterArgs.write(this.outputProtocol);
            this.outputProtocol.writeMessageEnd();
            this.outputProtocol.getTransport().flush();
        }
        
        @Override
        public boolean refresh(final Map<String, String> filter, final DeviceCallback callback) throws org.apache.thrift.TException {
            ++this.seqid;
            this.outputProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("refresh", (byte)1, this.seqid));
            final RefreshArgs refreshArgs = new RefreshArgs();
            refreshArgs.filter = filter;
            refreshArgs.callback = callback;
            refreshArgs.write(this.outputProtocol);
            this.outputProtocol.writeMessageEnd();
            this.outputProtocol.getTransport().flush();
            // The reply is taken as the next message on the input protocol after the call has been
            // flushed.
            final org.apache.thrift.protocol.TMessage message = this.inputProtocol.readMessageBegin();
            // Message type 3: the server answered with an exception.
            if (message.type == 3) {
                final org.apache.thrift.TApplicationException exception = org.apache.thrift.TApplicationException.read(this.inputProtocol);
                this.inputProtocol.readMessageEnd();
                throw exception;
            }
            // A reply whose seqid differs from the one just sent, e.g. 3 when 4 was sent, is
            // rejected as out of sequence.
            if (message.seqid != this.seqid) {
                throw new org.apache.thrift.TApplicationException(4, "refresh failed: out of sequence response");
            }
            final RefreshResult refreshResult = new RefreshResult();
            refreshResult.read(this.inputProtocol);
            this.inputProtocol.readMessageEnd();
            // The flag is checked rather than the value because false is a valid answer; a reply
            // without field 0 ends in the unknown-result exception.
            if (RefreshResult.getIssetBitfield(refreshResult)[0]) {
                return refreshResult.success;
            }
            throw new org.apache.thrift.TApplicationException(5, "refresh failed: unknown result");
        }
        
        public static class ClientFactory implements TServiceClientFactory<Client>
        {
            @Override
            public Client getClient(final TProtocol protocol) {
                // One protocol serves both directions here.
                return new Client(protocol, protocol);
            }
            
            @Override
            public Client getClient(final TProtocol inputProtocol, final TProtocol outputProtocol) {
                return new Client(inputProtocol, outputProtocol);
            }
        }
    }
    
    /**
     * Decodes one incoming message per process call and forwards its arguments to iface.
     */
    public static class Processor<I extends Iface> implements org.apache.thrift.TProcessor
    {
        public Iface iface;
        
        public Processor(final Iface iface) {
            this.iface = iface;
        }
        
        @Override
        public boolean process(final TProtocol in, final TProtocol out) throws org.apache.thrift.TException {
            return this.processMessage(in, out, null);
        }
        
        // Dispatches one call by method name; a protocol error is answered with an exception message.
        public boolean processMessage(final TProtocol in, final TProtocol out, org.apache.thrift.protocol.TMessage message) throws org.apache.thrift.TException {
            // A null message means the header is still unread; a caller that has already read it
            // can pass it in.
            if (message == null) {
                message = in.readMessageBegin();
            }
            final int seqid = message.seqid;
            try {
                // Method names are matched exactly; addServiceFilter and removeServiceFilter write
                // nothing back, in line with Client, which reads no reply for them.
                if (message.name.equals("addServiceFilter")) {
                    final AddServiceFilterArgs addServiceFilterArgs = new AddServiceFilterArgs();
                    addServiceFilterArgs.read(in);
                    in.readMessageEnd();
                    this.iface.addServiceFilter(addServiceFilterArgs.filter, addServiceFilterArgs.callback);
                    return true;
                }
                if (message.name.equals("removeServiceFilter")) {
                    final RemoveServiceFilterArgs removeServiceFilterArgs = new RemoveServiceFilterArgs();
                    removeServiceFilterArgs.read(in);
                    in.readMessageEnd();
                    this.iface.removeServiceFilter(removeServiceFilterArgs.filter, removeServiceFilterArgs.callback);
                    return true;
                }
                if (message.name.equals("refresh")) {
                    final RefreshArgs refreshArgs = new RefreshArgs();
                    refreshArgs.read(in);
                    // The message end is read before calling iface, so the request is fully
                    // consumed before the implementation runs.
                    in.readMessageEnd();
                    final RefreshResult refreshResult = new RefreshResult();
                    refreshResult.success = this.iface.refresh(refreshArgs.filter, refreshArgs.callback);
                    // Set by hand because assigning success directly leaves the set flag false;
                    // without it write would leave the value out and the client would report an
                    // unknown result.
                    RefreshResult.getIssetBitfield(refreshResult)[0] = true;
                    // Type 2 marks a reply, and reusing the call's seqid lets the client's
                    // sequence check pass.
                    out.writeMessageBegin(new org.apache.thrift.protocol.TMessage("refresh", (byte)2, seqid));
                    refreshResult.write(out);
                    out.writeMessageEnd();
                    out.getTransport().flush();
                    return true;
                }
                // The unknown method's arguments are skipped as one struct to keep the stream
                // aligned, then an exception reply with the same name and seqid is sent back.
                TProtocolUtil.skip(in, (byte)12);
                in.readMessageEnd();
                final org.apache.thrift.TApplicationException exception = new org.apache.thrift.TApplicationException(1, "Invalid method name: '" + message.name + "'");
                out.writeMessageBegin(new org.apache.thrift.protocol.TMessage(message.name, (byte)3, message.seqid));
                exception.write(out);
                out.writeMessageEnd();
                out.getTransport().flush();
                return true;
            }
            catch (org.apache.thrift.protocol.TProtocolException e) {
                // After a malformed request the message end is read, the exception reply goes out
                // through ExceptionWriter, and false tells the caller this message failed.
                in.readMessageEnd();
                ExceptionWriter.writeException(out, new org.apache.thrift.protocol.TMessage(message.name, (byte)3, seqid), new org.apache.thrift.TApplicationException(7, e.getMessage()), out);
                return false;
            }
        }
    }
}
