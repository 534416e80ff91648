/*
 * Carries four property-subscription calls over Apache Thrift: a blocking client sends them, and a
 * processor hands them to a handler. Each call has an Args struct, which PropertiesClient writes
 * and PropertiesProcessor reads, and a Result struct that carries one SubscriptionStatus back. A
 * client call writes a CALL message with a fresh sequence id and flushes. It then reads the reply
 * and checks its message type and sequence id before it unpacks the status. The processor reads
 * the header, matches the method name, decodes the args, calls the Iface handler and writes a
 * REPLY that echoes the request's sequence id. The four operations take the same code path and
 * differ in the method name, the struct types and whether a property list is sent.
 */
package app.subscription;

import java.util.List;

import app.description.Description;
import app.description.Device;
import app.dorlera.ExceptionWriter;
import app.dorlera.StructBeginWriter;
import org.apache.thrift.TServiceClient;
import org.apache.thrift.TServiceClientFactory;

/**
 * Groups the service contract, its client, its processor and the Args and Result structs for each
 * method as nested types, and holds no state of its own.
 */
public class PropertiesService {

    /**
     * Contract shared by both sides. PropertiesClient implements it by sending each call over the
     * wire, and PropertiesProcessor calls a server-side implementation of it for each decoded
     * request. Every method returns a SubscriptionStatus and may throw TException.
     */
    public interface Iface {
        /**
         * A server implementation receives whatever fields the Args struct decoded, so any
         * argument is null when the peer left that field out.
         */
        app.subscription.SubscriptionStatus registerProperties(Description publisher,
                                                               List<Property> properties,
                                                               Device subscriber) throws org.apache.thrift.TException;

        /**
         * Takes the same three arguments as registerProperties but travels under its own method
         * name and its own Args and Result structs.
         */
        app.subscription.SubscriptionStatus registerExtendedProperties(Description publisher,
                                                                       List<Property> properties,
                                                               Device subscriber) throws org.apache.thrift.TException;

        /**
         * No property list is sent here; only the publisher and the subscriber are passed.
         */
        app.subscription.SubscriptionStatus deregisterAllProperties(Description publisher,
                                                                    Device subscriber) throws org.apache.thrift.TException;

        /**
         * The list parameter travels as field 2 of PublisherPropertiesChangedArgs, stored there as
         * changedProperties.
         */
        app.subscription.SubscriptionStatus publisherPropertiesChanged(Description publisher,
                                                                       List<Property> changedProperties,
                                                                       Device subscriber) throws org.apache.thrift.TException;
    }

    /**
     * Blocking client: each method sends one request and reads its reply on the same pair of
     * protocols before it returns. Every call shares sequenceId and both protocols, so calls on
     * one instance must run one after another and never interleaved.
     */
    public static class PropertiesClient implements TServiceClient, Iface {
        /**
         * The two protocols may be the same object, as ClientFactory.getClient(prot) arranges;
         * they are stored as given and are not checked for null.
         */
        public PropertiesClient(org.apache.thrift.protocol.TProtocol iprot, org.apache.thrift.protocol.TProtocol oprot) {
            inputProtocol = iprot;
            outputProtocol = oprot;
        }

        /**
         * These fields are public and mutable, so replacing either protocol between calls
         * redirects later requests or replies.
         */
        public org.apache.thrift.protocol.TProtocol inputProtocol;
        public org.apache.thrift.protocol.TProtocol outputProtocol;
        /**
         * Incremented before every request and compared with the reply's seqid. It starts at 0, so
         * the first call sends 1. Past Integer.MAX_VALUE it wraps to Integer.MIN_VALUE, and the
         * check still holds because the server echoes whatever value was sent.
         */
        public int sequenceId;

        @Override
        public org.apache.thrift.protocol.TProtocol getInputProtocol() {
            return inputProtocol;
        }

        @Override
        public org.apache.thrift.protocol.TProtocol getOutputProtocol() {
            return outputProtocol;
        }

        @Override
        public app.subscription.SubscriptionStatus registerProperties(Description publisher,
                                                                      List<Property> properties,
                                                                      Device subscriber) throws org.apache.thrift.TException {
            // Message type 1 is Thrift's CALL. Because of the pre-increment, the id written here
            // is the value sequenceId still holds when the reply is checked below.
            outputProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("registerProperties", (byte) 1, ++sequenceId));
            RegisterPropertiesArgs args = new RegisterPropertiesArgs();
            args.publisher = publisher;
            args.properties = properties;
            args.sourceDevice = subscriber;
            // Null arguments are not rejected here. The Args write leaves out any null field, so
            // the server's handler sees null for it.
            args.write(outputProtocol);
            outputProtocol.writeMessageEnd();
            // The flush pushes any buffered request bytes to the peer; without it the read below
            // could wait for a reply to a request that was never sent.
            outputProtocol.getTransport().flush();

            // Blocks until the reply header arrives, so each request and its reply stay strictly
            // paired on this connection.
            org.apache.thrift.protocol.TMessage msg = inputProtocol.readMessageBegin();
            // Type 3 is Thrift's EXCEPTION message: the server sent a TApplicationException in
            // place of a result. It is read and the message end is consumed before throwing, which
            // leaves the input at a message boundary. This check runs before the sequence check,
            // so such an exception is thrown even when its seqid does not match.
            if (msg.type == 3) {
                org.apache.thrift.TApplicationException x = org.apache.thrift.TApplicationException.read(inputProtocol);
                inputProtocol.readMessageEnd();
                throw x;
            }
            // Error code 4 is Thrift's BAD_SEQUENCE_ID. For example, the first call sends seqid 1;
            // a reply that carries 0 or 2 fails here, and its result body is left unread.
            if (msg.seqid != sequenceId) {
                throw new org.apache.thrift.TApplicationException(4, "registerProperties failed: out of sequence response");
            }
            // The result struct reads field 0 as an i32 and maps it to a SubscriptionStatus; a
            // missing or mistyped field 0 leaves success null.
            RegisterPropertiesResult result = new RegisterPropertiesResult();
            result.read(inputProtocol);
            inputProtocol.readMessageEnd();
            // success stays null when the reply lacked field 0, or when
            // SubscriptionStatus.findByValue gave null for the number received.
            if (result.success != null) {
                return result.success;
            }

            // Error code 5 is Thrift's MISSING_RESULT. A reply without a usable status becomes an
            // exception here, never a null return.
            throw new org.apache.thrift.TApplicationException(5, "registerProperties failed: unknown result");
        }

        @Override
        public app.subscription.SubscriptionStatus registerExtendedProperties(Description publisher,
                                                                              List<Property> properties,
                                                                              Device subscriber) throws org.apache.thrift.TException {
            // Same request and reply sequence as registerProperties; only the method name and the
            // Args and Result types differ.
            outputProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("registerExtendedProperties", (byte) 1, ++sequenceId));
            RegisterExtendedPropertiesArgs args = new RegisterExtendedPropertiesArgs();
            args.publisher = publisher;
            args.properties = properties;
            args.sourceDevice = subscriber;
            args.write(outputProtocol);
            outputProtocol.writeMessageEnd();
            outputProtocol.getTransport().flush();

            // Reply handling matches registerProperties: EXCEPTION messages are rethrown,
            // mismatched ids are rejected and a missing status is reported with code 5.
            org.apache.thrift.protocol.TMessage msg = inputProtocol.readMessageBegin();
            if (msg.type == 3) {
                org.apache.thrift.TApplicationException x = org.apache.thrift.TApplicationException.read(inputProtocol);
                inputProtocol.readMessageEnd();
                throw x;
            }
            // Fails with code 4 when the reply's seqid differs from the value that was just sent.
            if (msg.seqid != sequenceId) {
                throw new org.apache.thrift.TApplicationException(4, "registerExtendedProperties failed: out of sequence response");
            }
            RegisterExtendedPropertiesResult result = new RegisterExtendedPropertiesResult();
            result.read(inputProtocol);
            inputProtocol.readMessageEnd();
            if (result.success != null) {
                return result.success;
            }

            throw new org.apache.thrift.TApplicationException(5, "registerExtendedProperties failed: unknown result");
        }

        @Override
        public app.subscription.SubscriptionStatus deregisterAllProperties(Description publisher,
                                                                           Device subscriber) throws org.apache.thrift.TException {
            // Only two arguments are packed, because DeregisterAllPropertiesArgs carries no
            // property list; its sourceDevice goes out as field id 2.
            outputProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("deregisterAllProperties", (byte) 1, ++sequenceId));
            DeregisterAllPropertiesArgs args = new DeregisterAllPropertiesArgs();
            args.publisher = publisher;
            args.sourceDevice = subscriber;
            args.write(outputProtocol);
            outputProtocol.writeMessageEnd();
            outputProtocol.getTransport().flush();

            // The reply is checked in the same order as the other calls: an EXCEPTION message
            // first, then the sequence id, then the status.
            org.apache.thrift.protocol.TMessage msg = inputProtocol.readMessageBegin();
            if (msg.type == 3) {
                org.apache.thrift.TApplicationException x = org.apache.thrift.TApplicationException.read(inputProtocol);
                inputProtocol.readMessageEnd();
                throw x;
            }
            if (msg.seqid != sequenceId) {
                throw new org.apache.thrift.TApplicationException(4, "deregisterAllProperties failed: out of sequence response");
            }
            DeregisterAllPropertiesResult result = new DeregisterAllPropertiesResult();
            result.read(inputProtocol);
            inputProtocol.readMessageEnd();
            if (result.success != null) {
                return result.success;
            }

            throw new org.apache.thrift.TApplicationException(5, "deregisterAllProperties failed: unknown result");
        }

        @Override
        public app.subscription.SubscriptionStatus publisherPropertiesChanged(Description publisher,
                                                                              List<Property> changedProperties,
                                                                              Device subscriber) throws org.apache.thrift.TException {
            // Same request and reply pattern as registerProperties; the list argument goes into
            // the Args field changedProperties.
            outputProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("publisherPropertiesChanged", (byte) 1, ++sequenceId));
            PublisherPropertiesChangedArgs args = new PublisherPropertiesChangedArgs();
            args.publisher = publisher;
            args.changedProperties = changedProperties;
            args.sourceDevice = subscriber;
            args.write(outputProtocol);
            outputProtocol.writeMessageEnd();
            outputProtocol.getTransport().flush();

            org.apache.thrift.protocol.TMessage msg = inputProtocol.readMessageBegin();
            if (msg.type == 3) {
                org.apache.thrift.TApplicationException x = org.apache.thrift.TApplicationException.read(inputProtocol);
                inputProtocol.readMessageEnd();
                throw x;
            }
            // The server echoes the request seqid, so a mismatch here means the reply belongs to a
            // different request.
            if (msg.seqid != sequenceId) {
                throw new org.apache.thrift.TApplicationException(4, "publisherPropertiesChanged failed: out of sequence response");
            }
            PublisherPropertiesChangedResult result = new PublisherPropertiesChangedResult();
            result.read(inputProtocol);
            inputProtocol.readMessageEnd();
            if (result.success != null) {
                return result.success;
            }

            throw new org.apache.thrift.TApplicationException(5, "publisherPropertiesChanged failed: unknown result");
        }

        /**
         * Builds clients for code that uses TServiceClientFactory. It holds no state, so one
         * instance can serve any number of connections.
         */
        public static class ClientFactory implements TServiceClientFactory<PropertiesClient> {
            @Override
            public PropertiesClient getClient(org.apache.thrift.protocol.TProtocol prot) {
                // The single protocol serves both directions, so requests and replies share one
                // transport.
                return new PropertiesClient(prot, prot);
            }

            @Override
            public PropertiesClient getClient(org.apache.thrift.protocol.TProtocol iprot, org.apache.thrift.protocol.TProtocol oprot) {
                return new PropertiesClient(iprot, oprot);
            }
        }

    }

    /**
     * Server side: each call to process decodes one request, routes it by method name to the
     * handler and writes the reply on the output protocol.
     */
    public static class PropertiesProcessor<I extends Iface> implements org.apache.thrift.TProcessor {

        /**
         * Receives every decoded call; its return value becomes the success field of the reply.
         */
        public Iface handler;

        public PropertiesProcessor(Iface handler) {
            this.handler = handler;
        }

        @Override
        public boolean process(org.apache.thrift.protocol.TProtocol inputProtocol,
                         org.apache.thrift.protocol.TProtocol outputProtocol) throws org.apache.thrift.TException {
            // Passing null makes processMessage read the message header itself.
            return processMessage(inputProtocol, outputProtocol, null);
        }

        /**
         * A non-null message means the caller has already taken the header from inProtocol, so
         * only the arguments remain to be read. Returns true after writing a reply or an
         * unknown-method exception, and false after a TProtocolException raised anywhere in the
         * try block. Other TExceptions propagate to the caller without a reply being written.
         */
        public boolean processMessage(org.apache.thrift.protocol.TProtocol inProtocol,
                                      org.apache.thrift.protocol.TProtocol outProtocol,
                                      org.apache.thrift.protocol.TMessage message) throws org.apache.thrift.TException {
            if (message == null) message = inProtocol.readMessageBegin();
            // Saved before the try so the catch block can echo it in the error reply.
            int seqid = message.seqid;
            try {
                // Names are compared exactly, including case; any other name falls through to the
                // invalid-method branch.
                if (message.name.equals("registerProperties")) {
                    // The args must be fully read and the message end consumed before the handler
                    // runs, so the input is positioned at the next request.
                    RegisterPropertiesArgs args = new RegisterPropertiesArgs();
                    args.read(inProtocol);
                    inProtocol.readMessageEnd();

                    RegisterPropertiesResult result = new RegisterPropertiesResult();
                    // A null return from the handler leaves success null. The reply is then a
                    // struct with no field 0, and the client throws its unknown-result exception.
                    result.success = handler.registerProperties(args.publisher, args.properties, args.sourceDevice);

                    // Type 2 is Thrift's REPLY. Echoing the request's seqid is what lets the
                    // client's sequence check pass.
                    outProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("registerProperties", (byte) 2, seqid));
                    result.write(outProtocol);
                    outProtocol.writeMessageEnd();
                    outProtocol.getTransport().flush();
                    return true;
                } else if (message.name.equals("registerExtendedProperties")) {
                    RegisterExtendedPropertiesArgs args = new RegisterExtendedPropertiesArgs();
                    args.read(inProtocol);
                    inProtocol.readMessageEnd();

                    RegisterExtendedPropertiesResult result = new RegisterExtendedPropertiesResult();
                    result.success = handler.registerExtendedProperties(args.publisher, args.properties, args.sourceDevice);

                    outProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("registerExtendedProperties", (byte) 2, seqid));
                    result.write(outProtocol);
                    outProtocol.writeMessageEnd();
                    outProtocol.getTransport().flush();
                    return true;
                } else if (message.name.equals("deregisterAllProperties")) {
                    DeregisterAllPropertiesArgs args = new DeregisterAllPropertiesArgs();
                    args.read(inProtocol);
                    inProtocol.readMessageEnd();

                    DeregisterAllPropertiesResult result = new DeregisterAllPropertiesResult();
                    result.success = handler.deregisterAllProperties(args.publisher, args.sourceDevice);

                    outProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("deregisterAllProperties", (byte) 2, seqid));
                    result.write(outProtocol);
                    outProtocol.writeMessageEnd();
                    outProtocol.getTransport().flush();
                    return true;
                } else if (message.name.equals("publisherPropertiesChanged")) {
                    PublisherPropertiesChangedArgs args = new PublisherPropertiesChangedArgs();
                    args.read(inProtocol);
                    inProtocol.readMessageEnd();

                    PublisherPropertiesChangedResult result = new PublisherPropertiesChangedResult();
                    result.success = handler.publisherPropertiesChanged(args.publisher, args.changedProperties, args.sourceDevice);

                    outProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("publisherPropertiesChanged", (byte) 2, seqid));
                    result.write(outProtocol);
                    outProtocol.writeMessageEnd();
                    outProtocol.getTransport().flush();
                    return true;
                } else {
                    // Unknown method: skip its arguments and reply with an exception message
                    org.apache.thrift.protocol.TProtocolUtil.skip(inProtocol, (byte) 12);
                    // Ending the skipped message keeps the input aligned for the next request.
                    inProtocol.readMessageEnd();
                    // Error code 1 is Thrift's UNKNOWN_METHOD; the received name is quoted inside
                    // the message text.
                    org.apache.thrift.TApplicationException x = new org.apache.thrift.TApplicationException(1, "Invalid method name: '" + message.name + "'");
                    // Type 3 marks an EXCEPTION message, which the client reads with
                    // TApplicationException.read and rethrows; the seqid still echoes the request.
                    outProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage(message.name, (byte) 3, message.seqid));
                    x.write(outProtocol);
                    outProtocol.writeMessageEnd();
                    outProtocol.getTransport().flush();
                    // The connection stays usable, so true is returned even though the call itself
                    // failed.
                    return true;
                }
            } catch (org.apache.thrift.protocol.TProtocolException e) {
                // Consumes the message end of the request that failed to decode before the error
                // reply is written.
                inProtocol.readMessageEnd();
                // Code 7 is Thrift's PROTOCOL_ERROR, and the caught exception's message becomes
                // its text.
                org.apache.thrift.TApplicationException x = new org.apache.thrift.TApplicationException(7, e.getMessage());
                // The EXCEPTION reply keeps the request's name and seqid so the client can match
                // it to its call.
                ExceptionWriter.writeException(outProtocol, new org.apache.thrift.protocol.TMessage(message.name, (byte) 3, seqid), x, outProtocol);
                // Returning false tells the caller that this request could not be handled
                // normally.
                return false;
            }
        }
    }

    /**
     * Wire form of the registerProperties arguments: three fields, each of which may be null after
     * reading and is left out when writing if null.
     */
    public static final class RegisterPropertiesArgs implements java.io.Serializable {
        /**
         * Header for field id 1 with type 12, Thrift's struct; it is written before the
         * publisher's own fields.
         */
        public static final org.apache.thrift.protocol.TField a = new org.apache.thrift.protocol.TField("publisher", (byte) 12, (short) 1);
        /**
         * Field id 2 with type 15, Thrift's list; the element type is given separately by the list
         * header in write.
         */
        public static final org.apache.thrift.protocol.TField c = new org.apache.thrift.protocol.TField("properties", (byte) 15, (short) 2);
        /**
         * Field id 3, a struct; this id must match case 3 in the receiving side's read.
         */
        public static final org.apache.thrift.protocol.TField d = new org.apache.thrift.protocol.TField("sourceDevice", (byte) 12, (short) 3);

        public Description publisher;
        public List<Property> properties;
        public Device sourceDevice;

        /**
         * Leaves every field null until read fills them from the stream.
         */
        public RegisterPropertiesArgs() {
        }

        /**
         * Stores the references as given and does not copy the list, so later changes to it show
         * up in what write sends.
         */
        public RegisterPropertiesArgs(Description publisher, List<Property> properties, Device sourceDevice) {
            this.publisher = publisher;
            this.properties = properties;
            this.sourceDevice = sourceDevice;
        }

        /**
         * Must be called right after readMessageBegin, with the protocol at the start of the args
         * struct. On return the protocol sits just past the struct end, ready for readMessageEnd.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                // A field whose type is 0 ends the struct. Fields may arrive in any order. Unknown
                // ids, or a type that does not match the one expected, are skipped with TProtocolUtil.skip, so
                // extra fields from a peer are tolerated. A field that never arrives stays null,
                // and a repeated id overwrites the earlier value.
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1:
                        // Type 12 is a struct; the nested Description consumes its own fields up
                        // to its own stop marker.
                        if (schemeField.type == 12) {
                            this.publisher = new Description();
                            this.publisher.read(iprot);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 15) {
                            {
                                // The list header supplies the element count that drives the loop
                                // below.
                                org.apache.thrift.protocol.TList listHeader = iprot.readListBegin();
                                // A count of 0 yields an empty, non-null list, unlike an absent
                                // field, which leaves properties null.
                                this.properties = new java.util.ArrayList<Property>(listHeader.size);
                                // For example, a header of size 3 reads exactly three Property
                                // structs in stream order, then the list end.
                                for (int i = 0; i < listHeader.size; ++i) {
                                    Property element = new Property();
                                    element.read(iprot);
                                    this.properties.add(element);
                                }
                                iprot.readListEnd();
                            }
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        // Field 3 is decoded into a fresh Device; if field 3 arrives with another
                        // type it is skipped, and sourceDevice keeps any earlier value.
                        if (schemeField.type == 12) {
                            this.sourceDevice = new Device();
                            this.sourceDevice.read(iprot);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    // Any id other than 1, 2 or 3 is skipped whole, whatever its type, so the
                    // reader stays aligned with the stream.
                    default:
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                }
                // Each field, read or skipped, is closed before the next field header is read.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

        }

        /**
         * Writes the struct header, then each non-null field behind its header, then the STOP
         * marker and the struct end; the receiver's read needs that STOP to finish.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
            StructBeginWriter.writeStructBegin("registerProperties_args", oprot);
            // A null field is left out entirely rather than written as an empty value, and the
            // reader then leaves it null.
            if (this.publisher != null) {
                oprot.writeFieldBegin(a);
                this.publisher.write(oprot);
                oprot.writeFieldEnd();
            }
            // A null list is left out, while an empty list is written as a list header of size 0,
            // so the receiver can tell the two apart.
            if (this.properties != null) {
                oprot.writeFieldBegin(c);
                {
                    // Element type 12 and the current size go first. The size must match the
                    // number of elements written below, which holds as long as the list is not
                    // changed during the loop.
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList((byte) 12, this.properties.size()));
                    // A null element makes property.write throw NullPointerException partway
                    // through the message.
                    for (Property property : this.properties) {
                        property.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (this.sourceDevice != null) {
                oprot.writeFieldBegin(d);
                this.sourceDevice.write(oprot);
                oprot.writeFieldEnd();
            }
            // The STOP marker is what ends the read loop on the other side.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Carries the handler's SubscriptionStatus back to the client as field 0.
     */
    public static final class RegisterPropertiesResult implements java.io.Serializable {
        /**
         * Field id 0 with type 8, Thrift's i32: the status travels as its integer value.
         */
        public static final org.apache.thrift.protocol.TField a = new org.apache.thrift.protocol.TField("success", (byte) 8, (short) 0);

        /**
         * Null until it is read or assigned; null means no status was present.
         */
        public SubscriptionStatus success;

        public RegisterPropertiesResult() {
        }

        public RegisterPropertiesResult(SubscriptionStatus success) {
            this.success = success;
        }

        /**
         * Keeps field 0 only when it has type 8. Any other field, or a field 0 with another type,
         * is skipped, and the status stays null if no i32 field 0 arrives.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TField field;
            iprot.readStructBegin();
            while (true) {
                field = iprot.readFieldBegin();
                if (field.type == 0) {
                    break;
                }
                switch (field.id) {
                    case 0:
                        if (field.type == 8) {
                            // The i32 is turned back into the enum, and whatever findByValue
                            // returns for the number becomes success.
                            this.success = SubscriptionStatus.findByValue(iprot.readI32());
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    default:
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
                        break;
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
        }

        /**
         * The processor calls this after the handler returns.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
            StructBeginWriter.writeStructBegin("registerProperties_result", oprot);
            // A null status writes an empty struct holding only the STOP marker, which the client
            // reports as an unknown result.
            if (this.success != null) {
                oprot.writeFieldBegin(a);
                // getValue supplies the integer that the reader later passes to findByValue.
                oprot.writeI32(this.success.getValue());
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Same layout and field ids as RegisterPropertiesArgs, under its own struct name.
     */
    public static final class RegisterExtendedPropertiesArgs implements java.io.Serializable {
        public static final org.apache.thrift.protocol.TField a = new org.apache.thrift.protocol.TField("publisher", (byte) 12, (short) 1);
        public static final org.apache.thrift.protocol.TField c = new org.apache.thrift.protocol.TField("properties", (byte) 15, (short) 2);
        public static final org.apache.thrift.protocol.TField d = new org.apache.thrift.protocol.TField("sourceDevice", (byte) 12, (short) 3);

        public Description publisher;
        public List<Property> properties;
        public Device sourceDevice;

        public RegisterExtendedPropertiesArgs() {
        }

        public RegisterExtendedPropertiesArgs(Description publisher, List<Property> properties, Device sourceDevice) {
            this.publisher = publisher;
            this.properties = properties;
            this.sourceDevice = sourceDevice;
        }

        /**
         * Decodes ids 1, 2 and 3 as the publisher, the properties list and the sourceDevice; every
         * other id is skipped.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type == 12) {
                            this.publisher = new Description();
                            this.publisher.read(iprot);
                        } else  {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 15) {
                            {
                                org.apache.thrift.protocol.TList listHeader = iprot.readListBegin();
                                // A list header with size 0 still yields an empty, non-null list.
                                this.properties = new java.util.ArrayList<Property>(listHeader.size);
                                for (int i = 0; i < listHeader.size; ++i) {
                                    Property element = new Property();
                                    element.read(iprot);
                                    this.properties.add(element);
                                }
                                iprot.readListEnd();
                            }
                        } else  {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 12) {
                            this.sourceDevice = new Device();
                            this.sourceDevice.read(iprot);
                        } else  {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

        }

        /**
         * Null fields are left out, so the processor passes null to the handler for them.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
            StructBeginWriter.writeStructBegin("registerExtendedProperties_args", oprot);
            if (this.publisher != null) {
                oprot.writeFieldBegin(a);
                this.publisher.write(oprot);
                oprot.writeFieldEnd();
            }
            if (this.properties != null) {
                oprot.writeFieldBegin(c);
                {
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList((byte) 12, this.properties.size()));
                    for (Property property : this.properties) {
                        property.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (this.sourceDevice != null) {
                oprot.writeFieldBegin(d);
                this.sourceDevice.write(oprot);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Status reply for registerExtendedProperties, encoded the same way as
     * RegisterPropertiesResult.
     */
    public static final class RegisterExtendedPropertiesResult implements java.io.Serializable {

        public static final org.apache.thrift.protocol.TField a = new org.apache.thrift.protocol.TField("success", (byte) 8, (short) 0);

        public SubscriptionStatus success;

        public RegisterExtendedPropertiesResult() {
        }

        public RegisterExtendedPropertiesResult(SubscriptionStatus success) {
            this.success = success;
        }

        public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TField field;
            iprot.readStructBegin();
            while (true) {
                field = iprot.readFieldBegin();
                if (field.type == 0) {
                    break;
                }
                switch (field.id) {
                    case 0:
                        if (field.type == 8) {
                            // The integer arrives as field 0 with type 8 and is mapped back to the
                            // enum through findByValue.
                            this.success = SubscriptionStatus.findByValue(iprot.readI32());
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    default:
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
                        break;
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

        }

        /**
         * Ends with the STOP marker even when success is null, so the reply is a complete struct
         * either way.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
            StructBeginWriter.writeStructBegin("registerExtendedProperties_result", oprot);
            if (this.success != null) {
                oprot.writeFieldBegin(a);
                oprot.writeI32(this.success.getValue());
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Arguments for deregisterAllProperties: only a publisher and a subscriber device, with no
     * property list.
     */
    public static final class DeregisterAllPropertiesArgs implements java.io.Serializable {
        /**
         * Field id 1 with type 12, a struct.
         */
        public static final org.apache.thrift.protocol.TField a = new org.apache.thrift.protocol.TField("publisher", (byte) 12, (short) 1);
        /**
         * sourceDevice is field id 2 here, where the other Args structs use 3. This header and
         * case 2 in read must stay in step.
         */
        public static final org.apache.thrift.protocol.TField c = new org.apache.thrift.protocol.TField("sourceDevice", (byte) 12, (short) 2);

        public Description publisher;
        public Device sourceDevice;

        public DeregisterAllPropertiesArgs() {
        }

        public DeregisterAllPropertiesArgs(Description publisher, Device sourceDevice) {
            this.publisher = publisher;
            this.sourceDevice = sourceDevice;
        }

        /**
         * Recognises only ids 1 and 2; any other id, including a 3 from a peer that uses a
         * different layout, is skipped.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type == 12) {
                            this.publisher = new Description();
                            this.publisher.read(iprot);
                        } else  {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 12) {
                            this.sourceDevice = new Device();
                            this.sourceDevice.read(iprot);
                        } else  {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

        }

        /**
         * Writes publisher as field 1 and sourceDevice as field 2, each only when non-null.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
            StructBeginWriter.writeStructBegin("deregisterAllProperties_args", oprot);
            if (this.publisher != null) {
                oprot.writeFieldBegin(a);
                this.publisher.write(oprot);
                oprot.writeFieldEnd();
            }
            if (this.sourceDevice != null) {
                oprot.writeFieldBegin(c);
                this.sourceDevice.write(oprot);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Status reply for deregisterAllProperties.
     */
    public static final class DeregisterAllPropertiesResult implements java.io.Serializable {

        public static final org.apache.thrift.protocol.TField a = new org.apache.thrift.protocol.TField("success", (byte) 8, (short) 0);

        public SubscriptionStatus success;

        public DeregisterAllPropertiesResult() {
        }

        public DeregisterAllPropertiesResult(SubscriptionStatus success) {
            this.success = success;
        }

        /**
         * A reply whose field 0 has a type other than i32 is skipped, which leaves success null.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TField field;
            iprot.readStructBegin();
            while (true) {
                field = iprot.readFieldBegin();
                if (field.type == 0) {
                    break;
                }
                switch (field.id) {
                    case 0:
                        if (field.type == 8) {
                            this.success = SubscriptionStatus.findByValue(iprot.readI32());
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    default:
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
                        break;
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

        }

        /**
         * Writes an empty struct when success is null, and the client turns that into its code 5
         * exception.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
            StructBeginWriter.writeStructBegin("deregisterAllProperties_result", oprot);
            if (this.success != null) {
                oprot.writeFieldBegin(a);
                oprot.writeI32(this.success.getValue());
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Arguments for publisherPropertiesChanged; the list is held in changedProperties.
     */
    public static final class PublisherPropertiesChangedArgs implements java.io.Serializable {

        public static final org.apache.thrift.protocol.TField a = new org.apache.thrift.protocol.TField("publisher", (byte) 12, (short) 1);
        /**
         * Field 2 is named changedProperties here, unlike the other Args structs. The reader
         * matches only on the id and type, so the name itself does not affect decoding.
         */
        public static final org.apache.thrift.protocol.TField c = new org.apache.thrift.protocol.TField("changedProperties", (byte) 15, (short) 2);
        public static final org.apache.thrift.protocol.TField d = new org.apache.thrift.protocol.TField("sourceDevice", (byte) 12, (short) 3);

        public Description publisher;
        public List<Property> changedProperties;
        public Device sourceDevice;

        public PublisherPropertiesChangedArgs() {
        }

        public PublisherPropertiesChangedArgs(Description publisher, List<Property> changedProperties, Device sourceDevice) {
            this.publisher = publisher;
            this.changedProperties = changedProperties;
            this.sourceDevice = sourceDevice;
        }

        /**
         * Decoding follows RegisterPropertiesArgs.read, with the list stored in changedProperties.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 1:
                        if (schemeField.type == 12) {
                            this.publisher = new Description();
                            this.publisher.read(iprot);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == 15) {
                            {
                                org.apache.thrift.protocol.TList listHeader = iprot.readListBegin();
                                // Presized to the header's count; a count of 0 gives an empty
                                // list, not null.
                                this.changedProperties = new java.util.ArrayList<Property>(listHeader.size);
                                for (int i = 0; i < listHeader.size; ++i) {
                                    Property element = new Property();
                                    element.read(iprot);
                                    this.changedProperties.add(element);
                                }
                                iprot.readListEnd();
                            }
                        }
                        else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == 12) {
                            this.sourceDevice = new Device();
                            this.sourceDevice.read(iprot);
                        }
                        else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

        }

        /**
         * Writes changedProperties as a list of Property structs behind header c.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
            StructBeginWriter.writeStructBegin("publisherPropertiesChanged_args", oprot);
            if (this.publisher != null) {
                oprot.writeFieldBegin(a);
                this.publisher.write(oprot);
                oprot.writeFieldEnd();
            }
            // A null list is left out, while an empty list is sent as a header of size 0.
            if (this.changedProperties != null) {
                oprot.writeFieldBegin(c);
                {
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList((byte) 12, this.changedProperties.size()));
                    for (Property property : this.changedProperties) {
                        property.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            if (this.sourceDevice != null) {
                oprot.writeFieldBegin(d);
                this.sourceDevice.write(oprot);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Status reply for publisherPropertiesChanged, read by
     * PropertiesClient.publisherPropertiesChanged.
     */
    public static final class PublisherPropertiesChangedResult implements java.io.Serializable {

        public static final org.apache.thrift.protocol.TField a = new org.apache.thrift.protocol.TField("success", (byte) 8, (short) 0);

        public SubscriptionStatus success;

        public PublisherPropertiesChangedResult() {
        }

        public PublisherPropertiesChangedResult(SubscriptionStatus success) {
            this.success = success;
        }

        /**
         * Reads until the STOP marker, keeping field 0 when it is an i32 and skipping everything
         * else.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
            org.apache.thrift.protocol.TField schemeField;
            iprot.readStructBegin();
            while (true) {
                schemeField = iprot.readFieldBegin();
                if (schemeField.type == 0) {
                    break;
                }
                switch (schemeField.id) {
                    case 0:
                        if (schemeField.type == 8) {
                            this.success = SubscriptionStatus.findByValue(iprot.readI32());
                        }
                        else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
                        break;
                }
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

        }

        /**
         * The processor writes this with success taken directly from the handler's return value.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
            StructBeginWriter.writeStructBegin("publisherPropertiesChanged_result", oprot);
            if (this.success != null) {
                oprot.writeFieldBegin(a);
                oprot.writeI32(this.success.getValue());
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

}
