package app.subscription;

import java.util.List;

import app.description.Description;
import app.description.Device;
import app.dorlera.ExceptionWriter;
import app.dorlera.StructBeginWriter;
import org.apache.thrift.p_2;
import org.apache.thrift.q_2;

public class PropertiesService {

    /**
     * Every method answers with a SubscriptionStatus. Through PropertiesClient a call either
     * returns a non-null status or throws.
     */
    public interface Iface {
        app.subscription.SubscriptionStatus registerProperties(Description publisher,
                                                               List<Property> properties,
                                                               Device subscriber) throws org.apache.thrift.k_2;

        app.subscription.SubscriptionStatus registerExtendedProperties(Description publisher,
                                                                       List<Property> properties,
                                                               Device subscriber) throws org.apache.thrift.k_2;

        app.subscription.SubscriptionStatus deregisterAllProperties(Description publisher,
                                                                    Device subscriber) throws org.apache.thrift.k_2;

        app.subscription.SubscriptionStatus publisherPropertiesChanged(Description publisher,
                                                                       List<Property> changedProperties,
                                                                       Device subscriber) throws org.apache.thrift.k_2;
    }

    /**
     * Synchronous client: each call writes the whole request and only then reads the reply from
     * inputProtocol. One instance keeps a single sequence counter for all four methods.
     */
    public static class PropertiesClient implements p_2, Iface {
        public PropertiesClient(org.apache.thrift.protocol.j_2 iprot, org.apache.thrift.protocol.j_2 oprot) {
            inputProtocol = iprot;
            outputProtocol = oprot;
        }

        public org.apache.thrift.protocol.j_2 inputProtocol;
        public org.apache.thrift.protocol.j_2 outputProtocol;
        /**
         * Incremented before each request is sent and compared with the reply's c field. One
         * counter and one pair of protocols serve every call, and each call reads its reply right
         * after sending. Calls on one client must therefore not overlap. After Integer.MAX_VALUE
         * the increment wraps to Integer.MIN_VALUE, and the check still holds because the
         * processor sends the request's id back unchanged.
         */
        public int sequenceId;

        @Override
        public org.apache.thrift.protocol.j_2 l() {
            return inputProtocol;
        }

        @Override
        public org.apache.thrift.protocol.j_2 p() {
            return outputProtocol;
        }

        @Override
        public app.subscription.SubscriptionStatus registerProperties(Description publisher,
                                                                      List<Property> properties,
                                                                      Device subscriber) throws org.apache.thrift.k_2 {
            // The name must equal the one processMessage compares against. Any other name gets the
            // invalid-method error back, with code 1.
            outputProtocol.P(new org.apache.thrift.protocol.h_2("registerProperties", (byte) 1, ++sequenceId));
            RegisterPropertiesArgs args = new RegisterPropertiesArgs();
            args.publisher = publisher;
            args.properties = properties;
            args.sourceDevice = subscriber;
            args.write(outputProtocol);
            outputProtocol.Q();
            outputProtocol.a().c();

            org.apache.thrift.protocol.h_2 msg = inputProtocol.o();
            // The error check comes before the sequence check, so an error reply is thrown even if
            // its id does not match this call's.
            if (msg.b == 3) {
                org.apache.thrift.d_2 x = org.apache.thrift.d_2.b(inputProtocol);
                inputProtocol.p();
                throw x;
            }
            if (msg.c != sequenceId) {
                throw new org.apache.thrift.d_2(4, "registerProperties failed: out of sequence response");
            }
            RegisterPropertiesResult result = new RegisterPropertiesResult();
            result.read(inputProtocol);
            inputProtocol.p();
            // success stays null when the reply had no field 0 of code 8. The processor sends
            // exactly that when its handler returned null, because the result writer leaves out a
            // null success. That case ends in the error below with code 5, so a caller going
            // through this client never gets null back.
            if (result.success != null) {
                return result.success;
            }

            throw new org.apache.thrift.d_2(5, "registerProperties failed: unknown result");
        }

        @Override
        public app.subscription.SubscriptionStatus registerExtendedProperties(Description publisher,
                                                                              List<Property> properties,
                                                                              Device subscriber) throws org.apache.thrift.k_2 {
            outputProtocol.P(new org.apache.thrift.protocol.h_2("registerExtendedProperties", (byte) 1, ++sequenceId));
            RegisterExtendedPropertiesArgs args = new RegisterExtendedPropertiesArgs();
            args.publisher = publisher;
            args.properties = properties;
            args.sourceDevice = subscriber;
            args.write(outputProtocol);
            outputProtocol.Q();
            outputProtocol.a().c();

            org.apache.thrift.protocol.h_2 msg = inputProtocol.o();
            if (msg.b == 3) {
                org.apache.thrift.d_2 x = org.apache.thrift.d_2.b(inputProtocol);
                inputProtocol.p();
                throw x;
            }
            if (msg.c != sequenceId) {
                throw new org.apache.thrift.d_2(4, "registerExtendedProperties failed: out of sequence response");
            }
            RegisterExtendedPropertiesResult result = new RegisterExtendedPropertiesResult();
            result.read(inputProtocol);
            inputProtocol.p();
            if (result.success != null) {
                return result.success;
            }

            throw new org.apache.thrift.d_2(5, "registerExtendedProperties failed: unknown result");
        }

        @Override
        public app.subscription.SubscriptionStatus deregisterAllProperties(Description publisher,
                                                                           Device subscriber) throws org.apache.thrift.k_2 {
            outputProtocol.P(new org.apache.thrift.protocol.h_2("deregisterAllProperties", (byte) 1, ++sequenceId));
            DeregisterAllPropertiesArgs args = new DeregisterAllPropertiesArgs();
            args.publisher = publisher;
            args.sourceDevice = subscriber;
            args.write(outputProtocol);
            outputProtocol.Q();
            outputProtocol.a().c();

            org.apache.thrift.protocol.h_2 msg = inputProtocol.o();
            if (msg.b == 3) {
                org.apache.thrift.d_2 x = org.apache.thrift.d_2.b(inputProtocol);
                inputProtocol.p();
                throw x;
            }
            if (msg.c != sequenceId) {
                throw new org.apache.thrift.d_2(4, "deregisterAllProperties failed: out of sequence response");
            }
            DeregisterAllPropertiesResult result = new DeregisterAllPropertiesResult();
            result.read(inputProtocol);
            inputProtocol.p();
            if (result.success != null) {
                return result.success;
            }

            throw new org.apache.thrift.d_2(5, "deregisterAllProperties failed: unknown result");
        }

        @Override
        public app.subscription.SubscriptionStatus publisherPropertiesChanged(Description publisher,
                                                                              List<Property> changedProperties,
                                                                              Device subscriber) throws org.apache.thrift.k_2 {
            outputProtocol.P(new org.apache.thrift.protocol.h_2("publisherPropertiesChanged", (byte) 1, ++sequenceId));
            PublisherPropertiesChangedArgs args = new PublisherPropertiesChangedArgs();
            args.publisher = publisher;
            args.changedProperties = changedProperties;
            args.sourceDevice = subscriber;
            args.write(outputProtocol);
            outputProtocol.Q();
            outputProtocol.a().c();

            org.apache.thrift.protocol.h_2 msg = inputProtocol.o();
            if (msg.b == 3) {
                org.apache.thrift.d_2 x = org.apache.thrift.d_2.b(inputProtocol);
                inputProtocol.p();
                throw x;
            }
            if (msg.c != sequenceId) {
                throw new org.apache.thrift.d_2(4, "publisherPropertiesChanged failed: out of sequence response");
            }
            PublisherPropertiesChangedResult result = new PublisherPropertiesChangedResult();
            result.read(inputProtocol);
            inputProtocol.p();
            if (result.success != null) {
                return result.success;
            }

            throw new org.apache.thrift.d_2(5, "publisherPropertiesChanged failed: unknown result");
        }

        /**
         * b uses one protocol for both directions; a keeps the input and output protocols
         * separate.
         */
        public static class ClientFactory implements q_2<PropertiesClient> {
            @Override
            public PropertiesClient b(org.apache.thrift.protocol.j_2 prot) {
                return new PropertiesClient(prot, prot);
            }

            @Override
            public PropertiesClient a(org.apache.thrift.protocol.j_2 iprot, org.apache.thrift.protocol.j_2 oprot) {
                return new PropertiesClient(iprot, oprot);
            }
        }

    }

    /**
     * Picks the handler method by the name in the message header. Returns true when a reply was
     * written normally, including the error reply for an unknown name, and false after a caught
     * read failure.
     */
    public static class PropertiesProcessor<I extends Iface> implements org.apache.thrift.m_2 {

        public Iface handler;

        public PropertiesProcessor(Iface handler) {
            this.handler = handler;
        }

        @Override
        public boolean a(org.apache.thrift.protocol.j_2 inputProtocol,
                         org.apache.thrift.protocol.j_2 outputProtocol) throws org.apache.thrift.k_2 {
            // null makes processMessage read the header itself.
            return processMessage(inputProtocol, outputProtocol, null);
        }

        public boolean processMessage(org.apache.thrift.protocol.j_2 inProtocol,
                                      org.apache.thrift.protocol.j_2 outProtocol,
                                      org.apache.thrift.protocol.h_2 message) throws org.apache.thrift.k_2 {
            // A caller that has already consumed the header passes it in. a() passes null, so the
            // header is read here. seqid is kept so that every reply, result or error, carries the
            // request's id back.
            if (message == null) message = inProtocol.o();
            int seqid = message.c;
            try {
                if (message.a.equals("registerProperties")) {
                    RegisterPropertiesArgs args = new RegisterPropertiesArgs();
                    args.read(inProtocol);
                    inProtocol.p();

                    RegisterPropertiesResult result = new RegisterPropertiesResult();
                    // A null status from the handler is still answered. The result is written
                    // without its success field, and the client turns that into its unknown-result
                    // error.
                    result.success = handler.registerProperties(args.publisher, args.properties, args.sourceDevice);

                    // Replies go out with 2, where the client sends its requests with 1. Errors
                    // use 3, the value the client checks first.
                    outProtocol.P(new org.apache.thrift.protocol.h_2("registerProperties", (byte) 2, seqid));
                    result.write(outProtocol);
                    outProtocol.Q();
                    outProtocol.a().c();
                    return true;
                } else if (message.a.equals("registerExtendedProperties")) {
                    RegisterExtendedPropertiesArgs args = new RegisterExtendedPropertiesArgs();
                    args.read(inProtocol);
                    inProtocol.p();

                    RegisterExtendedPropertiesResult result = new RegisterExtendedPropertiesResult();
                    result.success = handler.registerExtendedProperties(args.publisher, args.properties, args.sourceDevice);

                    outProtocol.P(new org.apache.thrift.protocol.h_2("registerExtendedProperties", (byte) 2, seqid));
                    result.write(outProtocol);
                    outProtocol.Q();
                    outProtocol.a().c();
                    return true;
                } else if (message.a.equals("deregisterAllProperties")) {
                    DeregisterAllPropertiesArgs args = new DeregisterAllPropertiesArgs();
                    args.read(inProtocol);
                    inProtocol.p();

                    DeregisterAllPropertiesResult result = new DeregisterAllPropertiesResult();
                    result.success = handler.deregisterAllProperties(args.publisher, args.sourceDevice);

                    outProtocol.P(new org.apache.thrift.protocol.h_2("deregisterAllProperties", (byte) 2, seqid));
                    result.write(outProtocol);
                    outProtocol.Q();
                    outProtocol.a().c();
                    return true;
                } else if (message.a.equals("publisherPropertiesChanged")) {
                    PublisherPropertiesChangedArgs args = new PublisherPropertiesChangedArgs();
                    args.read(inProtocol);
                    inProtocol.p();

                    PublisherPropertiesChangedResult result = new PublisherPropertiesChangedResult();
                    result.success = handler.publisherPropertiesChanged(args.publisher, args.changedProperties, args.sourceDevice);

                    outProtocol.P(new org.apache.thrift.protocol.h_2("publisherPropertiesChanged", (byte) 2, seqid));
                    result.write(outProtocol);
                    outProtocol.Q();
                    outProtocol.a().c();
                    return true;
                } else {
                    // Unknown method: skip its arguments and reply with an exception message
                    org.apache.thrift.protocol.m_2.b(inProtocol, (byte) 12);
                    inProtocol.p();
                    // The unknown name is sent back both in the message text and in the reply
                    // header, with the request's id.
                    org.apache.thrift.d_2 x = new org.apache.thrift.d_2(1, "Invalid method name: '" + message.a + "'");
                    outProtocol.P(new org.apache.thrift.protocol.h_2(message.a, (byte) 3, message.c));
                    x.c(outProtocol);
                    outProtocol.Q();
                    outProtocol.a().c();
                    return true;
                }
            } catch (org.apache.thrift.protocol.k_2 e) {
                inProtocol.p();
                org.apache.thrift.d_2 x = new org.apache.thrift.d_2(7, e.getMessage());
                ExceptionWriter.writeException(outProtocol, new org.apache.thrift.protocol.h_2(message.a, (byte) 3, seqid), x, outProtocol);
                return false;
            }
        }
    }

    public static final class RegisterPropertiesArgs implements java.io.Serializable {
        /**
         * Field ids 1 to 3 and their type codes must match the case labels and type checks in
         * read. Changing an id breaks every peer that still uses the old one.
         */
        public static final org.apache.thrift.protocol.d_2 a = new org.apache.thrift.protocol.d_2("publisher", (byte) 12, (short) 1);
        public static final org.apache.thrift.protocol.d_2 c = new org.apache.thrift.protocol.d_2("properties", (byte) 15, (short) 2);
        public static final org.apache.thrift.protocol.d_2 d = new org.apache.thrift.protocol.d_2("sourceDevice", (byte) 12, (short) 3);

        public Description publisher;
        public List<Property> properties;
        public Device sourceDevice;

        public RegisterPropertiesArgs() {
        }

        /**
         * Stores the references given; the list is not copied.
         */
        public RegisterPropertiesArgs(Description publisher, List<Property> properties, Device sourceDevice) {
            this.publisher = publisher;
            this.properties = properties;
            this.sourceDevice = sourceDevice;
        }

        public void read(org.apache.thrift.protocol.j_2 iprot) throws org.apache.thrift.k_2 {
            org.apache.thrift.protocol.d_2 schemeField;
            iprot.t();
            while (true) {
                schemeField = iprot.f();
                // A field whose b is 0 ends the struct. Fields may arrive in any order. Unknown
                // ids, or a type that does not match the one expected, are skipped with m_2.b, so
                // extra fields from a peer are tolerated. A field that never arrives stays null,
                // and a repeated id overwrites the earlier value.
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1:
                        if (schemeField.b == 12) {
                            this.publisher = new Description();
                            this.publisher.read(iprot);
                        } else {
                            org.apache.thrift.protocol.m_2.b(iprot, schemeField.b);
                        }
                        break;
                    case 2:
                        // Only code 15 is read as a list; any other type under id 2 is skipped and
                        // properties stays null.
                        if (schemeField.b == 15) {
                            {
                                org.apache.thrift.protocol.f_2 listHeader = iprot.k();
                                // The list is presized from the count in the header and filled
                                // with exactly that many elements, each read by Property itself.
                                this.properties = new java.util.ArrayList<Property>(listHeader.b);
                                for (int i = 0; i < listHeader.b; ++i) {
                                    Property element = new Property();
                                    element.read(iprot);
                                    this.properties.add(element);
                                }
                                iprot.l();
                            }
                        } else {
                            org.apache.thrift.protocol.m_2.b(iprot, schemeField.b);
                        }
                        break;
                    case 3:
                        if (schemeField.b == 12) {
                            this.sourceDevice = new Device();
                            this.sourceDevice.read(iprot);
                        } else {
                            org.apache.thrift.protocol.m_2.b(iprot, schemeField.b);
                        }
                        break;
                    default:
                        org.apache.thrift.protocol.m_2.b(iprot, schemeField.b);
                        break;
                }
                // Runs after every field, including skipped ones, so the loop stays in step with
                // the input.
                iprot.g();
            }
            iprot.u();

        }

        /**
         * Fields are written in id order, and only those that are non-null.
         */
        public void write(org.apache.thrift.protocol.j_2 oprot) throws org.apache.thrift.k_2 {
            StructBeginWriter.writeStructBegin("registerProperties_args", oprot);
            if (this.publisher != null) {
                oprot.C(a);
                this.publisher.write(oprot);
                oprot.D();
            }
            // A null field is left out entirely and reads back as null on the other side. An empty
            // list is still written, with size 0, and reads back as an empty list rather than
            // null.
            if (this.properties != null) {
                oprot.C(c);
                {
                    // The element code 12 written here is the only element layout read accepts;
                    // every element is written by Property itself.
                    oprot.L(new org.apache.thrift.protocol.f_2((byte) 12, this.properties.size()));
                    for (Property property : this.properties) {
                        property.write(oprot);
                    }
                    oprot.M();
                }
                oprot.D();
            }
            if (this.sourceDevice != null) {
                oprot.C(d);
                this.sourceDevice.write(oprot);
                oprot.D();
            }
            oprot.E();
            oprot.V();
        }

    }

    /**
     * Only field id 0 is used, so a reply carries either this status or nothing.
     */
    public static final class RegisterPropertiesResult implements java.io.Serializable {
        public static final org.apache.thrift.protocol.d_2 a = new org.apache.thrift.protocol.d_2("success", (byte) 8, (short) 0);

        public SubscriptionStatus success;

        public RegisterPropertiesResult() {
        }

        public RegisterPropertiesResult(SubscriptionStatus success) {
            this.success = success;
        }

        public void read(org.apache.thrift.protocol.j_2 iprot) throws org.apache.thrift.k_2 {
            org.apache.thrift.protocol.d_2 field;
            iprot.t();
            while (true) {
                field = iprot.f();
                if (field.b == 0) {
                    break;
                }
                switch (field.c) {
                    case 0:
                        if (field.b == 8) {
                            // The status travels as the integer from getValue and is mapped back
                            // here with findByValue.
                            this.success = SubscriptionStatus.findByValue(iprot.i());
                        } else {
                            org.apache.thrift.protocol.m_2.b(iprot, field.b);
                        }
                        break;
                    default:
                        org.apache.thrift.protocol.m_2.b(iprot, field.b);
                        break;
                }
                iprot.g();
            }
            iprot.u();
        }

        public void write(org.apache.thrift.protocol.j_2 oprot) throws org.apache.thrift.k_2 {
            StructBeginWriter.writeStructBegin("registerProperties_result", oprot);
            // A null success is left out, and the client reports that as an unknown result rather
            // than returning null.
            if (this.success != null) {
                oprot.C(a);
                oprot.H(this.success.getValue());
                oprot.D();
            }
            oprot.E();
            oprot.V();
        }

    }

    /**
     * Same ids, types and read rules as RegisterPropertiesArgs; only the struct name written
     * differs.
     */
    public static final class RegisterExtendedPropertiesArgs implements java.io.Serializable {
        public static final org.apache.thrift.protocol.d_2 a = new org.apache.thrift.protocol.d_2("publisher", (byte) 12, (short) 1);
        public static final org.apache.thrift.protocol.d_2 c = new org.apache.thrift.protocol.d_2("properties", (byte) 15, (short) 2);
        public static final org.apache.thrift.protocol.d_2 d = new org.apache.thrift.protocol.d_2("sourceDevice", (byte) 12, (short) 3);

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

        public void read(org.apache.thrift.protocol.j_2 iprot) throws org.apache.thrift.k_2 {
            org.apache.thrift.protocol.d_2 schemeField;
            iprot.t();
            while (true) {
                schemeField = iprot.f();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1:
                        if (schemeField.b == 12) {
                            this.publisher = new Description();
                            this.publisher.read(iprot);
                        } else  {
                            org.apache.thrift.protocol.m_2.b(iprot, schemeField.b);
                        }
                        break;
                    case 2:
                        if (schemeField.b == 15) {
                            {
                                org.apache.thrift.protocol.f_2 listHeader = iprot.k();
                                this.properties = new java.util.ArrayList<Property>(listHeader.b);
                                for (int i = 0; i < listHeader.b; ++i) {
                                    Property element = new Property();
                                    element.read(iprot);
                                    this.properties.add(element);
                                }
                                iprot.l();
                            }
                        } else  {
                            org.apache.thrift.protocol.m_2.b(iprot, schemeField.b);
                        }
                        break;
                    case 3:
                        if (schemeField.b == 12) {
                            this.sourceDevice = new Device();
                            this.sourceDevice.read(iprot);
                        } else  {
                            org.apache.thrift.protocol.m_2.b(iprot, schemeField.b);
                        }
                        break;
                    default:
                        org.apache.thrift.protocol.m_2.b(iprot, schemeField.b);
                        break;
                }
                iprot.g();
            }
            iprot.u();

        }

        public void write(org.apache.thrift.protocol.j_2 oprot) throws org.apache.thrift.k_2 {
            StructBeginWriter.writeStructBegin("registerExtendedProperties_args", oprot);
            if (this.publisher != null) {
                oprot.C(a);
                this.publisher.write(oprot);
                oprot.D();
            }
            if (this.properties != null) {
                oprot.C(c);
                {
                    oprot.L(new org.apache.thrift.protocol.f_2((byte) 12, this.properties.size()));
                    for (Property property : this.properties) {
                        property.write(oprot);
                    }
                    oprot.M();
                }
                oprot.D();
            }
            if (this.sourceDevice != null) {
                oprot.C(d);
                this.sourceDevice.write(oprot);
                oprot.D();
            }
            oprot.E();
            oprot.V();
        }

    }

    /**
     * Same layout and null handling as RegisterPropertiesResult.
     */
    public static final class RegisterExtendedPropertiesResult implements java.io.Serializable {

        public static final org.apache.thrift.protocol.d_2 a = new org.apache.thrift.protocol.d_2("success", (byte) 8, (short) 0);

        public SubscriptionStatus success;

        public RegisterExtendedPropertiesResult() {
        }

        public RegisterExtendedPropertiesResult(SubscriptionStatus success) {
            this.success = success;
        }

        public void read(org.apache.thrift.protocol.j_2 iprot) throws org.apache.thrift.k_2 {
            org.apache.thrift.protocol.d_2 field;
            iprot.t();
            while (true) {
                field = iprot.f();
                if (field.b == 0) {
                    break;
                }
                switch (field.c) {
                    case 0:
                        if (field.b == 8) {
                            this.success = SubscriptionStatus.findByValue(iprot.i());
                        } else {
                            org.apache.thrift.protocol.m_2.b(iprot, field.b);
                        }
                        break;
                    default:
                        org.apache.thrift.protocol.m_2.b(iprot, field.b);
                        break;
                }
                iprot.g();
            }
            iprot.u();

        }

        public void write(org.apache.thrift.protocol.j_2 oprot) throws org.apache.thrift.k_2 {
            StructBeginWriter.writeStructBegin("registerExtendedProperties_result", oprot);
            if (this.success != null) {
                oprot.C(a);
                oprot.H(this.success.getValue());
                oprot.D();
            }
            oprot.E();
            oprot.V();
        }

    }

    /**
     * Carries no property list; publisher and sourceDevice are the only fields.
     */
    public static final class DeregisterAllPropertiesArgs implements java.io.Serializable {
        public static final org.apache.thrift.protocol.d_2 a = new org.apache.thrift.protocol.d_2("publisher", (byte) 12, (short) 1);
        /**
         * sourceDevice is field id 2 here but id 3 in the other args types. The case labels in
         * read must match these ids, and both ends must agree on them.
         */
        public static final org.apache.thrift.protocol.d_2 c = new org.apache.thrift.protocol.d_2("sourceDevice", (byte) 12, (short) 2);

        public Description publisher;
        public Device sourceDevice;

        public DeregisterAllPropertiesArgs() {
        }

        public DeregisterAllPropertiesArgs(Description publisher, Device sourceDevice) {
            this.publisher = publisher;
            this.sourceDevice = sourceDevice;
        }

        public void read(org.apache.thrift.protocol.j_2 iprot) throws org.apache.thrift.k_2 {
            org.apache.thrift.protocol.d_2 schemeField;
            iprot.t();
            while (true) {
                schemeField = iprot.f();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1:
                        if (schemeField.b == 12) {
                            this.publisher = new Description();
                            this.publisher.read(iprot);
                        } else  {
                            org.apache.thrift.protocol.m_2.b(iprot, schemeField.b);
                        }
                        break;
                    case 2:
                        if (schemeField.b == 12) {
                            this.sourceDevice = new Device();
                            this.sourceDevice.read(iprot);
                        } else  {
                            org.apache.thrift.protocol.m_2.b(iprot, schemeField.b);
                        }
                        break;
                    default:
                        org.apache.thrift.protocol.m_2.b(iprot, schemeField.b);
                        break;
                }
                iprot.g();
            }
            iprot.u();

        }

        public void write(org.apache.thrift.protocol.j_2 oprot) throws org.apache.thrift.k_2 {
            StructBeginWriter.writeStructBegin("deregisterAllProperties_args", oprot);
            if (this.publisher != null) {
                oprot.C(a);
                this.publisher.write(oprot);
                oprot.D();
            }
            if (this.sourceDevice != null) {
                oprot.C(c);
                this.sourceDevice.write(oprot);
                oprot.D();
            }
            oprot.E();
            oprot.V();
        }

    }

    /**
     * Same layout and null handling as RegisterPropertiesResult.
     */
    public static final class DeregisterAllPropertiesResult implements java.io.Serializable {

        public static final org.apache.thrift.protocol.d_2 a = new org.apache.thrift.protocol.d_2("success", (byte) 8, (short) 0);

        public SubscriptionStatus success;

        public DeregisterAllPropertiesResult() {
        }

        public DeregisterAllPropertiesResult(SubscriptionStatus success) {
            this.success = success;
        }

        public void read(org.apache.thrift.protocol.j_2 iprot) throws org.apache.thrift.k_2 {
            org.apache.thrift.protocol.d_2 field;
            iprot.t();
            while (true) {
                field = iprot.f();
                if (field.b == 0) {
                    break;
                }
                switch (field.c) {
                    case 0:
                        if (field.b == 8) {
                            this.success = SubscriptionStatus.findByValue(iprot.i());
                        } else {
                            org.apache.thrift.protocol.m_2.b(iprot, field.b);
                        }
                        break;
                    default:
                        org.apache.thrift.protocol.m_2.b(iprot, field.b);
                        break;
                }
                iprot.g();
            }
            iprot.u();

        }

        public void write(org.apache.thrift.protocol.j_2 oprot) throws org.apache.thrift.k_2 {
            StructBeginWriter.writeStructBegin("deregisterAllProperties_result", oprot);
            if (this.success != null) {
                oprot.C(a);
                oprot.H(this.success.getValue());
                oprot.D();
            }
            oprot.E();
            oprot.V();
        }

    }

    /**
     * changedProperties uses the same id 2 and list layout as properties in the register args, so
     * the wire form matches theirs apart from the struct name.
     */
    public static final class PublisherPropertiesChangedArgs implements java.io.Serializable {

        public static final org.apache.thrift.protocol.d_2 a = new org.apache.thrift.protocol.d_2("publisher", (byte) 12, (short) 1);
        public static final org.apache.thrift.protocol.d_2 c = new org.apache.thrift.protocol.d_2("changedProperties", (byte) 15, (short) 2);
        public static final org.apache.thrift.protocol.d_2 d = new org.apache.thrift.protocol.d_2("sourceDevice", (byte) 12, (short) 3);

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

        public void read(org.apache.thrift.protocol.j_2 iprot) throws org.apache.thrift.k_2 {
            org.apache.thrift.protocol.d_2 schemeField;
            iprot.t();
            while (true) {
                schemeField = iprot.f();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 1:
                        if (schemeField.b == 12) {
                            this.publisher = new Description();
                            this.publisher.read(iprot);
                        } else {
                            org.apache.thrift.protocol.m_2.b(iprot, schemeField.b);
                        }
                        break;
                    case 2:
                        if (schemeField.b == 15) {
                            {
                                org.apache.thrift.protocol.f_2 listHeader = iprot.k();
                                this.changedProperties = new java.util.ArrayList<Property>(listHeader.b);
                                for (int i = 0; i < listHeader.b; ++i) {
                                    Property element = new Property();
                                    element.read(iprot);
                                    this.changedProperties.add(element);
                                }
                                iprot.l();
                            }
                        }
                        else {
                            org.apache.thrift.protocol.m_2.b(iprot, schemeField.b);
                        }
                        break;
                    case 3:
                        if (schemeField.b == 12) {
                            this.sourceDevice = new Device();
                            this.sourceDevice.read(iprot);
                        }
                        else {
                            org.apache.thrift.protocol.m_2.b(iprot, schemeField.b);
                        }
                        break;
                    default:
                        org.apache.thrift.protocol.m_2.b(iprot, schemeField.b);
                        break;
                }
                iprot.g();
            }
            iprot.u();

        }

        public void write(org.apache.thrift.protocol.j_2 oprot) throws org.apache.thrift.k_2 {
            StructBeginWriter.writeStructBegin("publisherPropertiesChanged_args", oprot);
            if (this.publisher != null) {
                oprot.C(a);
                this.publisher.write(oprot);
                oprot.D();
            }
            if (this.changedProperties != null) {
                oprot.C(c);
                {
                    oprot.L(new org.apache.thrift.protocol.f_2((byte) 12, this.changedProperties.size()));
                    for (Property property : this.changedProperties) {
                        property.write(oprot);
                    }
                    oprot.M();
                }
                oprot.D();
            }
            if (this.sourceDevice != null) {
                oprot.C(d);
                this.sourceDevice.write(oprot);
                oprot.D();
            }
            oprot.E();
            oprot.V();
        }

    }

    /**
     * Same layout and null handling as RegisterPropertiesResult.
     */
    public static final class PublisherPropertiesChangedResult implements java.io.Serializable {

        public static final org.apache.thrift.protocol.d_2 a = new org.apache.thrift.protocol.d_2("success", (byte) 8, (short) 0);

        public SubscriptionStatus success;

        public PublisherPropertiesChangedResult() {
        }

        public PublisherPropertiesChangedResult(SubscriptionStatus success) {
            this.success = success;
        }

        public void read(org.apache.thrift.protocol.j_2 iprot) throws org.apache.thrift.k_2 {
            org.apache.thrift.protocol.d_2 schemeField;
            iprot.t();
            while (true) {
                schemeField = iprot.f();
                if (schemeField.b == 0) {
                    break;
                }
                switch (schemeField.c) {
                    case 0:
                        if (schemeField.b == 8) {
                            this.success = SubscriptionStatus.findByValue(iprot.i());
                        }
                        else {
                            org.apache.thrift.protocol.m_2.b(iprot, schemeField.b);
                        }
                        break;
                    default:
                        org.apache.thrift.protocol.m_2.b(iprot, schemeField.b);
                        break;
                }
                iprot.g();
            }
            iprot.u();

        }

        public void write(org.apache.thrift.protocol.j_2 oprot) throws org.apache.thrift.k_2 {
            StructBeginWriter.writeStructBegin("publisherPropertiesChanged_result", oprot);
            if (this.success != null) {
                oprot.C(a);
                oprot.H(this.success.getValue());
                oprot.D();
            }
            oprot.E();
            oprot.V();
        }

    }

}
