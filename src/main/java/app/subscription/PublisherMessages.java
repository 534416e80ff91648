/*
 * Defines a one-way notification service over Thrift, through which a publisher reports changed
 * properties or its own deregistration. Client turns each NotificationListener call into an
 * outgoing CALL message whose body is one of the three argument structs, then flushes it without
 * waiting for a reply. On the receiving side, Processor reads the message header, picks the
 * argument struct by message name, decodes it and passes its fields to the listener it wraps. All
 * three argument structs follow one pattern: a read loop that keeps known ids of the expected type
 * and skips the rest, and a write that emits only non-null fields.
 */
package app.subscription;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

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
import org.apache.thrift.protocol.TType;
import app.description.Description;
import app.description.Device;
import app.dorlera.ExceptionWriter;
import app.dorlera.StructBeginWriter;

public class PublisherMessages
{
    /**
     * Implemented both by the receiving handler and by Client, so a caller holding this type need
     * not know whether a notification is handled locally or sent over the wire.
     */
    public interface NotificationListener
    {
        void onPropertyChanged( Device publishingDevice, Description publisher, Property changedProperty ) throws TException;

        void onPropertiesChanged( Device publishingDevice, Description publisher, List<Property> changedProperties ) throws TException;

        void onPublisherDeregistered( Device publishingDevice, Description publisher ) throws TException;
    }

    /**
     * Dispatches incoming messages to the wrapped listener and writes to the output protocol only
     * when a message names an unknown method or fails to decode.
     */
    public static class Processor<I extends NotificationListener>
            implements TProcessor
    {
        public Processor( NotificationListener handler )
        {
            this.handler = handler;
        }

        /**
         * Passes null so that processMessage reads the message header itself.
         */
        @Override
        public boolean process( TProtocol iproto,
                                TProtocol oproto ) throws TException {
            return processMessage( iproto, oproto, null );
        }

        /**
         * A non-null message lets a caller that has already read the header hand it over, so it is
         * not read twice. Returns true once a message is handled or answered with an
         * unknown-method error, and false after a protocol error.
         */
        public boolean processMessage( TProtocol iprot, TProtocol oprot, TMessage message ) throws TException {

            if( message == null )
                message = iprot.readMessageBegin();

            // Captured before the try block so that the error reply in the catch block can echo
            // the caller's sequence id.
            int seqId = message.seqid;

            try {
                if (message.name.equals("onPropertyChanged")) {

                    OnPropertyChangedArgs args = new OnPropertyChangedArgs();

                    args.read( iprot );
                    // The whole message is consumed before the handler runs, so the handler never
                    // sees a partly read stream.
                    iprot.readMessageEnd();

                    // No reply is written after the handler returns, which matches Client never
                    // reading one.
                    handler.onPropertyChanged( args.publishingDevice, args.publisher, args.changedProperty );
               
                } else if (message.name.equals("onPropertiesChanged")) {

                    OnPropertiesChangedArgs args = new OnPropertiesChangedArgs();
                    args.read(iprot);
                    iprot.readMessageEnd();

                    handler.onPropertiesChanged( args.publishingDevice, args.publisher, args.properties );

                } else if (message.name.equals("publisherDeregistered")) {

                    // The wire name has no "on" prefix, matching what
                    // Client.onPublisherDeregistered sends; renaming either side alone breaks
                    // dispatch for this call.
                    PublisherDeregisteredArgs args = new PublisherDeregisteredArgs();
                    args.read(iprot);
                    iprot.readMessageEnd();
                    handler.onPublisherDeregistered( args.publishingDevice, args.publisher );

                } else {

                    // Byte 12 is TType.STRUCT, so the unknown call's whole argument struct is
                    // skipped, leaving the stream at the end of the message.
                    TProtocolUtil.skip(iprot, (byte) 12);
                    iprot.readMessageEnd();

                    // Code 1 is TApplicationException.UNKNOWN_METHOD, and the reply goes out as
                    // message type 3, an exception, under the caller's sequence id so it can be
                    // matched to the call.
                    TApplicationException experimentalException =
                            new TApplicationException( 1, "Invalid method name: '"+message.name+"'" );

                    oprot.writeMessageBegin(new TMessage( message.name, (byte) 3, message.seqid ));
                    experimentalException.write( oprot );
                    oprot.writeMessageEnd();
                    // Flushing here sends the error reply at once rather than leaving it in the
                    // buffer.
                    oprot.getTransport().flush();

                    return true;
                }

                return true;

            }
            catch( TProtocolException e ) {

                // Malformed arguments are reported back to the caller as a protocol error
                iprot.readMessageEnd();

                // Code 7 is TApplicationException.PROTOCOL_ERROR, and it carries the decoder's
                // message, for example the negative list size rejected by
                // OnPropertiesChangedArgs.read. Only TProtocolException is caught here, so other
                // TExceptions, including any thrown by the handler, reach the caller of
                // processMessage.
                TApplicationException xceptn =
                        new TApplicationException( 7, e.getMessage() );

                ExceptionWriter.writeException( oprot, (new TMessage(message.name, (byte) 3, seqId)), xceptn, oprot );

                // false tells the caller that this message could not be decoded.
                return false;
            }
        }

        /**
         * Public and mutable; each dispatch uses whichever listener is held at that moment.
         */
        public NotificationListener handler;
    }

    /**
     * Each notification is sent as a CALL and the method returns right after flushing, so failures
     * on the receiving side are never seen by this client.
     */
    public static class Client implements TServiceClient, NotificationListener
    {
        public Client( TProtocol iprot, TProtocol oprot )
        {
            inputProtocol = iprot;
            outputProtocol = oprot;
        }

        public TProtocol inputProtocol;
        public TProtocol outputProtocol;
        /**
         * Incremented before every send, so the first message carries id 1; after
         * Integer.MAX_VALUE sends the value wraps to negative.
         */
        public int seqId;

        @Override
        public TProtocol getInputProtocol()
        {
            return inputProtocol;
        }

        @Override
        public TProtocol getOutputProtocol()
        {
            return outputProtocol;
        }

        @Override
        public void onPropertyChanged( Device publishingDevice, Description publisher, Property changedProperty ) throws TException
        {

            // Type 1 marks a CALL. Begin, body, end and flush must run in this order so that the
            // receiver's readMessageBegin and readMessageEnd pair up.
            outputProtocol.writeMessageBegin(new TMessage( "onPropertyChanged", (byte) 1, ++seqId ));

            new OnPropertyChangedArgs( publishingDevice, publisher, changedProperty ).write( outputProtocol );

            outputProtocol.writeMessageEnd();
            outputProtocol.getTransport().flush();
        }

        @Override
        public void onPropertiesChanged( Device publishingDevice, Description publisher, List<Property> changedProperties )
                throws TException {

            outputProtocol.writeMessageBegin(new TMessage("onPropertiesChanged", (byte) 1, ++seqId));

            // A null list is left out of the body and reaches the receiving handler as null,
            // whereas an empty list arrives as an empty ArrayList.
            new OnPropertiesChangedArgs( publishingDevice, publisher, changedProperties ).write(outputProtocol);

            outputProtocol.writeMessageEnd();

            outputProtocol.getTransport().flush();
        }

        @Override
        public void onPublisherDeregistered( Device publishingDevice, Description publisher ) throws TException {

            outputProtocol.writeMessageBegin(new TMessage("publisherDeregistered", (byte) 1, ++seqId ));

            new PublisherDeregisteredArgs(publishingDevice, publisher).write( outputProtocol );

            outputProtocol.writeMessageEnd();

            outputProtocol.getTransport().flush();
        }

        /**
         * The single-protocol overload uses one protocol for both input and output.
         */
        public static class ClientFactory implements TServiceClientFactory<Client>
        {
            public ClientFactory()
            {
            }

            @Override
            public Client getClient( TProtocol prot )
            {
                return new Client( prot, prot );
            }

            @Override
            public Client getClient( TProtocol iprot, TProtocol oprot )
            {
                return new Client( iprot, oprot );
            }
        }
    }

    /**
     * Body of the onPropertyChanged message. Fields 1 to 3 are all structs and each may be null,
     * in which case write leaves it out and read leaves it as it was.
     */
    public static final class OnPropertyChangedArgs implements Serializable {

        public static final TField publishingDeviceField =
                new TField("publishingDevice", TType.STRUCT, (short)1);
        public static final TField publisherField =
                new TField("publisher", TType.STRUCT, (short)2);
        public static final TField changedPropertyField =
                new TField("changedProperty", TType.STRUCT, (short)3);

        public OnPropertyChangedArgs() {
        }

        public Device publishingDevice;
        public Description publisher;
        public Property changedProperty;

        public OnPropertyChangedArgs( Device publishingDevice, Description publisher, Property changedProperty ) {

            this.publishingDevice = publishingDevice;
            this.publisher = publisher;
            this.changedProperty = changedProperty;
        }

        /**
         * Unknown ids and type mismatches are skipped, so extra fields from a sender still decode;
         * fields that are absent stay null on a fresh instance.
         */
        public void read( TProtocol iprot) throws TException
        {
            iprot.readStructBegin();
            while (true)
            {
                TField field = iprot.readFieldBegin();
                if(field.type == TType.STOP){
                    break;
                }
                switch(field.id){
                    case 1:
                        if( field.type == TType.STRUCT ){

                            this.publishingDevice = new Device();
                            this.publishingDevice.read( iprot );
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    case 2:
                        if( field.type == TType.STRUCT ){

                            this.publisher = new Description();
                            this.publisher.read( iprot );
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    case 3:
                        if( field.type == TType.STRUCT ){

                            this.changedProperty = new Property();
                            this.changedProperty.read( iprot );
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
        }

        /**
         * Writes the fields in id order, only when non-null, and ends with the stop marker that
         * ends the receiver's read loop.
         */
        public void write( TProtocol prot ) throws TException
        {
            StructBeginWriter.writeStructBegin( "onPropertyChanged_args", prot );

            if( this.publishingDevice != null ){

                prot.writeFieldBegin(publishingDeviceField);
                this.publishingDevice.write(prot);
                prot.writeFieldEnd();
            }
            
            if( this.publisher != null ){

                prot.writeFieldBegin(publisherField);
                this.publisher.write(prot);
                prot.writeFieldEnd();
            }

            if( this.changedProperty != null ) {

                prot.writeFieldBegin(changedPropertyField);
                this.changedProperty.write(prot);
                prot.writeFieldEnd();
            }

            prot.writeFieldStop();
            prot.writeStructEnd();
        }
    }

    /**
     * Same layout as OnPropertyChangedArgs, except that field 3 is a list of Property structs.
     */
    public static final class OnPropertiesChangedArgs implements Serializable
    {

        public static final TField publishingDeviceField =
                new TField("publishingDevice", TType.STRUCT, (short)1);
        public static final TField publisherField =
                new TField("publisher", TType.STRUCT, (short)2);
        public static final TField propertiesField =
                new TField("properties", TType.LIST, (short)3);

        public OnPropertiesChangedArgs() {
        }

        public Device publishingDevice;
        public Description publisher;
        public List<Property> properties;        

        public OnPropertiesChangedArgs( Device publishingDevice, Description publisher,
                                        List<Property> properties )
        {
            this.publishingDevice = publishingDevice;
            this.publisher = publisher;
            this.properties = properties;
        }

        public void read( TProtocol iprot) throws TException
        {
            iprot.readStructBegin();
            while (true)
            {
                TField field = iprot.readFieldBegin();
                if(field.type == TType.STOP){
                    break;
                }
                switch(field.id){
                    case 1:
                        if( field.type == TType.STRUCT ){

                            this.publishingDevice = new Device();
                            this.publishingDevice.read( iprot );
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    case 2:
                        if( field.type == TType.STRUCT ){

                            this.publisher = new Description();
                            this.publisher.read( iprot );
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    case 3:
                        if( field.type == TType.LIST ){

                            TList list = iprot.readListBegin();
                            // A negative count from a corrupt stream raises TProtocolException,
                            // which Processor turns into a protocol-error reply.
                            if( list.size < 0 ) {
                                throw new TProtocolException( TProtocolException.NEGATIVE_SIZE,
                                        "Negative list size: " + list.size );
                            }
                            // A new list replaces any earlier one, and a count of zero gives an
                            // empty list rather than null.
                            this.properties = new ArrayList<Property>();

                            // Exactly list.size elements are read; for example, a header of 3
                            // consumes three Property structs before readListEnd.
                            for( int i = 0; i < list.size; i++ ) {

                                Property property = new Property();
                                property.read( iprot );
                                this.properties.add( property );
                            }
                            iprot.readListEnd();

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
        }

        public void write( TProtocol prot ) throws TException
        {
            StructBeginWriter.writeStructBegin( "onPropertiesChanged_args", prot );

            if( this.publishingDevice != null ){

                prot.writeFieldBegin(publishingDeviceField);
                this.publishingDevice.write(prot);
                prot.writeFieldEnd();
            }

            if( this.publisher != null ){

                prot.writeFieldBegin(publisherField);
                this.publisher.write(prot);
                prot.writeFieldEnd();
            }

            if( this.properties != null ){

                prot.writeFieldBegin(propertiesField);
                // The count is taken before the loop and the element type is declared as STRUCT,
                // so the list must not change size while it is being written, and each element
                // must be non-null because write is called on it.
                prot.writeListBegin(new TList(TType.STRUCT, this.properties.size()));

                for( Property property : this.properties ) {
                
                    property.write(prot);
                }

                prot.writeListEnd();
                prot.writeFieldEnd();
            }

            prot.writeFieldStop();
            prot.writeStructEnd();
        }
    }

    /**
     * Body of the publisherDeregistered message, carrying only the device and publisher structs
     * under ids 1 and 2.
     */
    public static final class PublisherDeregisteredArgs implements Serializable {

        public static final TField publishingDeviceField =
                new TField("publishingDevice", TType.STRUCT, (short)1);
        public static final TField publisherField =
                new TField("publisher", TType.STRUCT, (short)2);

        public PublisherDeregisteredArgs() {
        }

        public Device publishingDevice;
        public Description publisher;

        public PublisherDeregisteredArgs( Device publishingDevice, Description publisher ) {

            this.publishingDevice = publishingDevice;
            this.publisher = publisher;
        }

        /**
         * Follows the same skipping rules as the other argument readers; any field sent under id 3
         * falls to the default branch and is skipped.
         */
        public void read( TProtocol iprot) throws TException
        {
            iprot.readStructBegin();
            while (true)
            {
                TField field = iprot.readFieldBegin();
                if(field.type == TType.STOP){
                    break;
                }
                switch(field.id){
                    case 1:
                        if( field.type == TType.STRUCT ){

                            this.publishingDevice = new Device();
                            this.publishingDevice.read( iprot );
                        } else {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    case 2:
                        if( field.type == TType.STRUCT ){

                            this.publisher = new Description();
                            this.publisher.read( iprot );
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
        }

        public void write( TProtocol prot ) throws TException
        {
            StructBeginWriter.writeStructBegin( "publisherDeregistered_args", prot );

            if( this.publishingDevice != null ){

                prot.writeFieldBegin(publishingDeviceField);
                this.publishingDevice.write(prot);
                prot.writeFieldEnd();
            }

            if( this.publisher != null ){

                prot.writeFieldBegin(publisherField);
                this.publisher.write(prot);
                prot.writeFieldEnd();
            }

            prot.writeFieldStop();
            prot.writeStructEnd();
        }
    }
}
