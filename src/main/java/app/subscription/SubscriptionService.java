/*
 * Implements both ends of a Thrift RPC service with three calls: subscribe a listener, cancel a
 * subscription and renew a subscription. Each call has an args struct and a result struct that
 * encode and decode themselves field by field on a TProtocol. Client writes a CALL message
 * carrying the args, flushes it, then blocks reading the reply from its input protocol and unpacks
 * the result struct. Processor reads a CALL message, dispatches on the method name to an Iface
 * handler, and writes the handler's return value back as a REPLY carrying the request's sequence
 * id. The only mutable state shared across calls is Client's sequence counter, which pairs each
 * reply with its request.
 */
package app.subscription;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.description.Description;
import app.description.DeviceCallback;
import app.dorlera.ExceptionWriter;
import app.dorlera.StructBeginWriter;
import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;
import org.apache.thrift.TProcessor;
import org.apache.thrift.TServiceClient;
import org.apache.thrift.TServiceClientFactory;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;

public class SubscriptionService {

    /**
     * Operations of the service; Client implements them as remote calls, and Processor forwards
     * decoded requests to an implementation of them.
     */
    public interface Iface {
        SubscriptionStatus cancelSubscription(String str) throws TException;

        SubscriptionReply renewSubscription(String str) throws TException;

        SubscriptionReply subscribeListener(Description description, DeviceCallback deviceCallback, List<PropertySubscriptionInfo> list) throws TException;
    }

    /**
     * Argument struct for subscribeListener. The field ids and Thrift type codes below must agree
     * between writer and reader, because read picks a branch by id and then checks the type code
     * before decoding.
     */
    public static final class SubscribeListenerArgs implements Serializable {
        /**
         * Type 12 is the Thrift struct type code, so the publisher is written as a nested struct
         * under field id 1.
         */
        public static final TField PUBLISHER_DESC = new TField("publisher", (byte) 12, (short) 1);
        public static final TField SUBSCRIBER_DESC = new TField("subscriber", (byte) 12, (short) 2);
        /**
         * Type 15 is the Thrift list type code; the element type (12, struct) is carried
         * separately in the list header written by write.
         */
        public static final TField PROPERTIES_INFO_DESC = new TField("propertiesInfo", (byte) 15, (short) 3);
        /**
         * A null field means absent: write omits null fields, and read leaves a field null when it
         * is not on the wire.
         */
        public Description publisher = null;
        public DeviceCallback subscriber = null;
        public List<PropertySubscriptionInfo> propertiesInfo = null;

        public SubscribeListenerArgs() {
        }

        public SubscribeListenerArgs(Description publisher, DeviceCallback subscriber, List<PropertySubscriptionInfo> propertiesInfo) {
            this.publisher = publisher;
            this.subscriber = subscriber;
            this.propertiesInfo = propertiesInfo;
        }

        /**
         * Reads fields until the stop marker, so fields may arrive in any order and missing ones
         * stay null. A field with an unknown id, or with a known id but an unexpected type code,
         * is skipped instead of rejected. A field that appears twice is simply overwritten by the
         * later value.
         */
        public void read(TProtocol iprot) throws TException {
            iprot.readStructBegin();
            while (true) {
                TField _field = iprot.readFieldBegin();
                // Type 0 marks the stop field after the last real field; the struct end is
                // consumed here because the loop returns before reaching readFieldEnd.
                if (_field.type == 0) {
                    iprot.readStructEnd();
                    return;
                }
                switch (_field.id) {
                    case 1:
                        if (_field.type != 12) {
                            // Skipping by the wire type consumes the whole mismatched value,
                            // keeping the stream aligned for the next field header.
                            TProtocolUtil.skip(iprot, _field.type);
                            break;
                        } else {
                            this.publisher = new Description();
                            this.publisher.read(iprot);
                            break;
                        }
                    case 2:
                        if (_field.type != 12) {
                            TProtocolUtil.skip(iprot, _field.type);
                            break;
                        } else {
                            this.subscriber = new DeviceCallback();
                            this.subscriber.read(iprot);
                            break;
                        }
                    case 3:
                        if (_field.type != 15) {
                            TProtocolUtil.skip(iprot, _field.type);
                            break;
                        } else {
                            TList listHeader = iprot.readListBegin();
                            // Capacity comes from the list header's count. A header of size 3
                            // reads exactly three PropertySubscriptionInfo structs in order; a
                            // size of 0 yields an empty list rather than null.
                            this.propertiesInfo = new ArrayList<>(listHeader.size);
                            for (int i = 0; i < listHeader.size; i++) {
                                PropertySubscriptionInfo element = new PropertySubscriptionInfo();
                                element.read(iprot);
                                this.propertiesInfo.add(element);
                            }
                            iprot.readListEnd();
                            break;
                        }
                    default:
                        TProtocolUtil.skip(iprot, _field.type);
                        break;
                }
                // Every handled or skipped field must be closed before the next readFieldBegin.
                iprot.readFieldEnd();
            }
        }

        /**
         * Writes only the non-null fields, in id order, then the stop marker. A null list is left
         * out entirely, while an empty list is written as a header of size 0, so a reader gets
         * back null or empty exactly as sent.
         */
        public void write(TProtocol oprot) throws TException {
            StructBeginWriter.writeStructBegin("subscribeListener_args", oprot);
            if (this.publisher != null) {
                oprot.writeFieldBegin(PUBLISHER_DESC);
                this.publisher.write(oprot);
                oprot.writeFieldEnd();
            }
            if (this.subscriber != null) {
                oprot.writeFieldBegin(SUBSCRIBER_DESC);
                this.subscriber.write(oprot);
                oprot.writeFieldEnd();
            }
            if (this.propertiesInfo != null) {
                oprot.writeFieldBegin(PROPERTIES_INFO_DESC);
                // The header announces the element count taken now; the loop must write exactly
                // that many elements, so the list must not change while it is being written.
                oprot.writeListBegin(new TList((byte) 12, this.propertiesInfo.size()));
                for (PropertySubscriptionInfo info : this.propertiesInfo) {
                    info.write(oprot);
                }
                oprot.writeListEnd();
                oprot.writeFieldEnd();
            }
            // The peer's read loop ends only on the stop marker, so it must come before the struct
            // end.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Result struct for subscribeListener. The return value travels as field id 0, the slot Thrift
     * uses for a successful result; success stays null when no such field is decoded, which Client
     * turns into a missing-result error.
     */
    public static final class SubscribeListenerResult implements Serializable {
        public static final TField SUCCESS_DESC = new TField("success", (byte) 12, (short) 0);
        public SubscriptionReply success = null;

        public SubscribeListenerResult() {
        }

        public SubscribeListenerResult(SubscriptionReply success) {
            this.success = success;
        }

        public void read(TProtocol iprot) throws TException {
            iprot.readStructBegin();
            while (true) {
                TField _field = iprot.readFieldBegin();
                if (_field.type == 0) {
                    iprot.readStructEnd();
                    return;
                }
                switch (_field.id) {
                    case 0:
                        if (_field.type != 12) {
                            TProtocolUtil.skip(iprot, _field.type);
                            break;
                        } else {
                            this.success = new SubscriptionReply();
                            this.success.read(iprot);
                            break;
                        }
                    default:
                        TProtocolUtil.skip(iprot, _field.type);
                        break;
                }
                iprot.readFieldEnd();
            }
        }

        public void write(TProtocol oprot) throws TException {
            StructBeginWriter.writeStructBegin("subscribeListener_result", oprot);
            if (this.success != null) {
                oprot.writeFieldBegin(SUCCESS_DESC);
                this.success.write(oprot);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Argument struct for cancelSubscription: a single string (type code 11) in field id 1.
     */
    public static final class CancelSubscriptionArgs implements Serializable {
        public static final TField SUBSCRIPTION_ID_DESC = new TField("subscriptionId", (byte) 11, (short) 1);
        public String subscriptionId = null;

        public CancelSubscriptionArgs() {
        }

        public CancelSubscriptionArgs(String subscriptionId) {
            this.subscriptionId = subscriptionId;
        }

        public void read(TProtocol iprot) throws TException {
            iprot.readStructBegin();
            while (true) {
                TField _field = iprot.readFieldBegin();
                if (_field.type == 0) {
                    iprot.readStructEnd();
                    return;
                }
                switch (_field.id) {
                    case 1:
                        if (_field.type != 11) {
                            TProtocolUtil.skip(iprot, _field.type);
                            break;
                        } else {
                            // An absent or skipped id field leaves subscriptionId null, and the
                            // handler receives that null.
                            this.subscriptionId = iprot.readString();
                            break;
                        }
                    default:
                        TProtocolUtil.skip(iprot, _field.type);
                        break;
                }
                iprot.readFieldEnd();
            }
        }

        public void write(TProtocol oprot) throws TException {
            StructBeginWriter.writeStructBegin("cancelSubscription_args", oprot);
            if (this.subscriptionId != null) {
                oprot.writeFieldBegin(SUBSCRIPTION_ID_DESC);
                oprot.writeString(this.subscriptionId);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Result struct for cancelSubscription. The status is sent as a 32-bit integer (type code 8)
     * holding the constant's numeric value, not as a struct.
     */
    public static final class CancelSubscriptionResult implements Serializable {
        public static final TField SUCCESS_DESC = new TField("success", (byte) 8, (short) 0);
        public SubscriptionStatus success = null;

        public CancelSubscriptionResult() {
        }

        public CancelSubscriptionResult(SubscriptionStatus success) {
            this.success = success;
        }

        public void read(TProtocol iprot) throws TException {
            iprot.readStructBegin();
            while (true) {
                TField _field = iprot.readFieldBegin();
                if (_field.type == 0) {
                    iprot.readStructEnd();
                    return;
                }
                switch (_field.id) {
                    case 0:
                        if (_field.type != 8) {
                            TProtocolUtil.skip(iprot, _field.type);
                            break;
                        } else {
                            // findByValue returns null for numbers outside 0–4. Reading 7, for
                            // example, leaves success null, so Client.cancelSubscription throws
                            // the unknown-result error even though a reply arrived.
                            this.success = SubscriptionStatus.findByValue(iprot.readI32());
                            break;
                        }
                    default:
                        TProtocolUtil.skip(iprot, _field.type);
                        break;
                }
                iprot.readFieldEnd();
            }
        }

        public void write(TProtocol oprot) throws TException {
            StructBeginWriter.writeStructBegin("cancelSubscription_result", oprot);
            if (this.success != null) {
                oprot.writeFieldBegin(SUCCESS_DESC);
                // Sends the numeric value; the receiving side maps it back through findByValue to
                // the matching shared constant.
                oprot.writeI32(this.success.getValue());
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Argument struct for renewSubscription, laid out like CancelSubscriptionArgs but written
     * under its own struct name.
     */
    public static final class RenewSubscriptionArgs implements Serializable {
        public static final TField SUBSCRIPTION_ID_DESC = new TField("subscriptionId", (byte) 11, (short) 1);
        public String subscriptionId = null;

        public RenewSubscriptionArgs() {
        }

        public RenewSubscriptionArgs(String subscriptionId) {
            this.subscriptionId = subscriptionId;
        }

        public void read(TProtocol iprot) throws TException {
            iprot.readStructBegin();
            while (true) {
                TField _field = iprot.readFieldBegin();
                if (_field.type == 0) {
                    iprot.readStructEnd();
                    return;
                }
                switch (_field.id) {
                    case 1:
                        if (_field.type != 11) {
                            TProtocolUtil.skip(iprot, _field.type);
                            break;
                        } else {
                            this.subscriptionId = iprot.readString();
                            break;
                        }
                    default:
                        TProtocolUtil.skip(iprot, _field.type);
                        break;
                }
                iprot.readFieldEnd();
            }
        }

        public void write(TProtocol oprot) throws TException {
            StructBeginWriter.writeStructBegin("renewSubscription_args", oprot);
            if (this.subscriptionId != null) {
                oprot.writeFieldBegin(SUBSCRIPTION_ID_DESC);
                oprot.writeString(this.subscriptionId);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Result struct for renewSubscription; like SubscribeListenerResult, it carries a
     * SubscriptionReply struct in field id 0.
     */
    public static final class RenewSubscriptionResult implements Serializable {
        public static final TField SUCCESS_DESC = new TField("success", (byte) 12, (short) 0);
        public SubscriptionReply success = null;

        public RenewSubscriptionResult() {
        }

        public RenewSubscriptionResult(SubscriptionReply success) {
            this.success = success;
        }

        public void read(TProtocol iprot) throws TException {
            iprot.readStructBegin();
            while (true) {
                TField _field = iprot.readFieldBegin();
                if (_field.type == 0) {
                    iprot.readStructEnd();
                    return;
                }
                switch (_field.id) {
                    case 0:
                        if (_field.type != 12) {
                            TProtocolUtil.skip(iprot, _field.type);
                            break;
                        } else {
                            this.success = new SubscriptionReply();
                            this.success.read(iprot);
                            break;
                        }
                    default:
                        TProtocolUtil.skip(iprot, _field.type);
                        break;
                }
                iprot.readFieldEnd();
            }
        }

        public void write(TProtocol oprot) throws TException {
            StructBeginWriter.writeStructBegin("renewSubscription_result", oprot);
            if (this.success != null) {
                oprot.writeFieldBegin(SUCCESS_DESC);
                this.success.write(oprot);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Synchronous client stub: each call sends one CALL message (type 1) and then reads exactly
     * one reply from the input protocol. The reply is matched to its request only by sequence id,
     * so two calls must not be in flight on the same protocols at once.
     */
    public static class Client implements TServiceClient, Iface {
        public TProtocol inputProtocol;
        public TProtocol outputProtocol;
        /**
         * Starts at 0 and is incremented before each call, so the first request carries 1; the
         * reply must echo the same number.
         */
        public int seqid;

        /**
         * The single-protocol variant uses one protocol for both directions; the two-protocol
         * variant lets reads and writes go through different protocols.
         */
        public static class ClientFactory implements TServiceClientFactory<Client> {
            @Override // org.apache.thrift.TServiceClientFactory
            public Client getClient(TProtocol prot) {
                return new Client(prot, prot);
            }

            @Override // org.apache.thrift.TServiceClientFactory
            public Client getClient(TProtocol iprot, TProtocol oprot) {
                return new Client(iprot, oprot);
            }
        }

        public Client(TProtocol iprot, TProtocol oprot) {
            this.inputProtocol = iprot;
            this.outputProtocol = oprot;
        }

        @Override // org.apache.thrift.TServiceClient
        public TProtocol getInputProtocol() {
            return this.inputProtocol;
        }

        @Override // org.apache.thrift.TServiceClient
        public TProtocol getOutputProtocol() {
            return this.outputProtocol;
        }

        @Override // app.subscription.SubscriptionService.Iface
        public SubscriptionReply subscribeListener(Description publisher, DeviceCallback subscriber, List<PropertySubscriptionInfo> propertiesInfo) throws TException {
            // The pre-increment stores this call's id in seqid before the header is written, so
            // the check against msg.seqid below compares with the id just sent.
            this.outputProtocol.writeMessageBegin(new TMessage("subscribeListener", (byte) 1, ++this.seqid));
            SubscribeListenerArgs args = new SubscribeListenerArgs();
            args.publisher = publisher;
            args.subscriber = subscriber;
            args.propertiesInfo = propertiesInfo;
            args.write(this.outputProtocol);
            this.outputProtocol.writeMessageEnd();
            // Without the flush, buffered request bytes may stay unsent, and the read below would
            // wait for a reply to a request the server never received.
            this.outputProtocol.getTransport().flush();
            TMessage msg = this.inputProtocol.readMessageBegin();
            // Type 3 is an EXCEPTION message: the server's TApplicationException is decoded and
            // rethrown after its message end is consumed.
            if (msg.type == 3) {
                TApplicationException x = TApplicationException.read(this.inputProtocol);
                this.inputProtocol.readMessageEnd();
                throw x;
            } else if (msg.seqid != this.seqid) {
                // Code 4 is the Thrift bad-sequence-id error. It is thrown before the reply body
                // is read, so that body is left unconsumed on the input protocol.
                throw new TApplicationException(4, "subscribeListener failed: out of sequence response");
            } else {
                SubscribeListenerResult result = new SubscribeListenerResult();
                result.read(this.inputProtocol);
                this.inputProtocol.readMessageEnd();
                // A reply with no success field, such as one from a handler that returned null,
                // ends in the missing-result error below (code 5).
                if (result.success != null) {
                    return result.success;
                }
                throw new TApplicationException(5, "subscribeListener failed: unknown result");
            }
        }

        @Override // app.subscription.SubscriptionService.Iface
        public SubscriptionStatus cancelSubscription(String subscriptionId) throws TException {
            // Same exchange as subscribeListener, carrying a string argument and receiving an
            // integer status.
            this.outputProtocol.writeMessageBegin(new TMessage("cancelSubscription", (byte) 1, ++this.seqid));
            CancelSubscriptionArgs args = new CancelSubscriptionArgs();
            args.subscriptionId = subscriptionId;
            args.write(this.outputProtocol);
            this.outputProtocol.writeMessageEnd();
            this.outputProtocol.getTransport().flush();
            TMessage msg = this.inputProtocol.readMessageBegin();
            // A server-side exception is rethrown after consuming its message end, as in
            // subscribeListener.
            if (msg.type == 3) {
                TApplicationException x = TApplicationException.read(this.inputProtocol);
                this.inputProtocol.readMessageEnd();
                throw x;
            } else if (msg.seqid != this.seqid) {
                throw new TApplicationException(4, "cancelSubscription failed: out of sequence response");
            } else {
                CancelSubscriptionResult result = new CancelSubscriptionResult();
                result.read(this.inputProtocol);
                this.inputProtocol.readMessageEnd();
                // success is null either when the field was absent or when the integer did not map
                // to a known status.
                if (result.success != null) {
                    return result.success;
                }
                throw new TApplicationException(5, "cancelSubscription failed: unknown result");
            }
        }

        @Override // app.subscription.SubscriptionService.Iface
        public SubscriptionReply renewSubscription(String subscriptionId) throws TException {
            // Same exchange as subscribeListener, carrying only the subscription id and receiving
            // a SubscriptionReply struct.
            this.outputProtocol.writeMessageBegin(new TMessage("renewSubscription", (byte) 1, ++this.seqid));
            RenewSubscriptionArgs args = new RenewSubscriptionArgs();
            args.subscriptionId = subscriptionId;
            args.write(this.outputProtocol);
            this.outputProtocol.writeMessageEnd();
            this.outputProtocol.getTransport().flush();
            TMessage msg = this.inputProtocol.readMessageBegin();
            if (msg.type == 3) {
                TApplicationException x = TApplicationException.read(this.inputProtocol);
                this.inputProtocol.readMessageEnd();
                throw x;
            } else if (msg.seqid != this.seqid) {
                throw new TApplicationException(4, "renewSubscription failed: out of sequence response");
            } else {
                RenewSubscriptionResult result = new RenewSubscriptionResult();
                result.read(this.inputProtocol);
                this.inputProtocol.readMessageEnd();
                // A missing result again raises code 5 instead of returning null to the caller.
                if (result.success != null) {
                    return result.success;
                }
                throw new TApplicationException(5, "renewSubscription failed: unknown result");
            }
        }
    }

    /**
     * Server-side dispatcher: it decodes one request per call, invokes the handler and writes back
     * either a reply or an application exception.
     */
    public static class Processor<I extends Iface> implements TProcessor {
        public Iface handler;

        public Processor(Iface handler) {
            this.handler = handler;
        }

        @Override // org.apache.thrift.TProcessor
        public boolean process(TProtocol iprot, TProtocol oprot) throws TException {
            return processFunction(iprot, oprot, null);
        }

        /**
         * If msg is non-null, the caller has already consumed the message header from iprot;
         * otherwise it is read here. Each known method reads its args and the message end before
         * calling the handler, then writes a REPLY (type 2) that echoes the request's seqid so the
         * client's sequence check passes.
         */
        public boolean processFunction(TProtocol iprot, TProtocol oprot, TMessage msg) throws TException {
            if (msg == null) {
                msg = iprot.readMessageBegin();
            }
            int seqid = msg.seqid;
            try {
                if (msg.name.equals("subscribeListener")) {
                    SubscribeListenerArgs args = new SubscribeListenerArgs();
                    args.read(iprot);
                    iprot.readMessageEnd();
                    SubscribeListenerResult result = new SubscribeListenerResult();
                    // Exceptions from the handler other than TProtocolException propagate out
                    // without any reply being written. A null return leaves success unset, and the
                    // client then reports a missing result.
                    result.success = this.handler.subscribeListener(args.publisher, args.subscriber, args.propertiesInfo);
                    oprot.writeMessageBegin(new TMessage("subscribeListener", (byte) 2, seqid));
                    result.write(oprot);
                    oprot.writeMessageEnd();
                    oprot.getTransport().flush();
                } else if (msg.name.equals("cancelSubscription")) {
                    CancelSubscriptionArgs args2 = new CancelSubscriptionArgs();
                    args2.read(iprot);
                    iprot.readMessageEnd();
                    CancelSubscriptionResult result2 = new CancelSubscriptionResult();
                    // An unset status from the handler is omitted by result2.write, so the client
                    // sees no success field.
                    result2.success = this.handler.cancelSubscription(args2.subscriptionId);
                    oprot.writeMessageBegin(new TMessage("cancelSubscription", (byte) 2, seqid));
                    result2.write(oprot);
                    oprot.writeMessageEnd();
                    oprot.getTransport().flush();
                } else if (msg.name.equals("renewSubscription")) {
                    RenewSubscriptionArgs args3 = new RenewSubscriptionArgs();
                    args3.read(iprot);
                    iprot.readMessageEnd();
                    RenewSubscriptionResult result3 = new RenewSubscriptionResult();
                    result3.success = this.handler.renewSubscription(args3.subscriptionId);
                    oprot.writeMessageBegin(new TMessage("renewSubscription", (byte) 2, seqid));
                    result3.write(oprot);
                    oprot.writeMessageEnd();
                    oprot.getTransport().flush();
                } else {
                    // For an unknown method name, the args are skipped as one struct so the input
                    // stays aligned. The client then gets an EXCEPTION (type 3) with code 1, the
                    // unknown-method code, under the same name and seqid.
                    TProtocolUtil.skip(iprot, (byte) 12);
                    iprot.readMessageEnd();
                    TApplicationException x = new TApplicationException(1, "Invalid method name: '" + msg.name + "'");
                    oprot.writeMessageBegin(new TMessage(msg.name, (byte) 3, msg.seqid));
                    x.write(oprot);
                    oprot.writeMessageEnd();
                    oprot.getTransport().flush();
                }
                // true signals that a complete request was handled and answered.
                return true;
            } catch (TProtocolException e) {
                iprot.readMessageEnd();
                ExceptionWriter.writeException(oprot, new TMessage(msg.name, (byte) 3, seqid), new TApplicationException(7, e.getMessage()), oprot);
                return false;
            }
        }
    }
}
