/*
 * Carries discovery events (a service added or removed, a search complete, a discovery complete)
 * between two endpoints over Apache Thrift. Each Args class writes its fields by Thrift field id
 * and reads them back, and a Result class does the same for the one reply. DiscoveryProcessor
 * reads an incoming message, picks the Args class by message name, decodes it and passes the
 * values to a DiscoveryHandler. Client implements the same handler interface on the sending side,
 * numbering each call with its own seqid counter. Only discoveryComplete gets a reply, so only
 * that call makes the Client block and read from inputProtocol.
 */
package app.description;

import app.dorlera.EmptyStructWriter;
import app.dorlera.ExceptionWriter;
import app.dorlera.StructBeginWriter;
import java.io.Serializable;
import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;
import org.apache.thrift.TProcessor;
import org.apache.thrift.TServiceClient;
import org.apache.thrift.TServiceClientFactory;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;

public class DiscoveryRpc
{
  /**
   * Holds the three arguments of a serviceAdded call. A field the peer did not send stays null
   * after read, and if a field id repeats, the last value seen wins.
   */
  public static final class ServiceAddedArgs implements Serializable {
    /**
     * The field ids and type codes (12 is a Thrift struct, 11 a string) must match what the peer
     * uses, because readers dispatch on id and check the type code.
     */
    public static final TField DEVICE_FIELD_DESC = new TField("device", (byte)12, (short)1);
    public static final TField DESCRIPTION_FIELD_DESC = new TField("descriprion", (byte)12, (short)2);
    public static final TField EXPLORER_ID_FIELD_DESC = new TField("explorerId", (byte)11, (short)3);
    public Device device;
    public Description descriprion;
    public String explorerId;
    
    /**
     * Reads fields until the STOP marker (type 0) in any order. A known id is decoded only when
     * its wire type matches, otherwise it is skipped, so a field sent with the wrong type leaves
     * the member null instead of failing.
     */
    public void read(TProtocol iprot) throws TException {
      iprot.readStructBegin();
      while (true)
      {
        TField schemeField = iprot.readFieldBegin();
        if (schemeField.type == 0) {
          break;
        }
        switch (schemeField.id)
        {
        case 1: 
          if (schemeField.type == 12)
          {
            // Each occurrence of field 1 builds a fresh Device, so a repeated field replaces the
            // earlier value rather than merging into it.
            this.device = new Device();
            this.device.read(iprot);
          }
          else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2: 
          if (schemeField.type == 12)
          {
            this.descriprion = new Description();
            this.descriprion.read(iprot);
          }
          else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 3: 
          if (schemeField.type == 11)
          {
            this.explorerId = iprot.readString();
          }
          else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        // Unknown ids are skipped by their wire type, which keeps the stream aligned when the peer
        // sends fields this reader does not know.
        default: 
          TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Every field, skipped or decoded, must be closed before the next readFieldBegin so the
        // protocol stays in step.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    /**
     * Null members are left out entirely, so the reader leaves its own copy null. For example, new
     * ServiceAddedArgs(d, null, "x") writes fields 1 and 3, then the stop marker.
     */
    public void write(TProtocol oprot) throws TException
    {
      // The struct name is handed to StructBeginWriter before any field is written.
      StructBeginWriter.writeStructBegin("serviceAdded_args", oprot);
      if (this.device != null) {
        oprot.writeFieldBegin(DEVICE_FIELD_DESC);
        this.device.write(oprot);
        oprot.writeFieldEnd();
      }
      if (this.descriprion != null) {
        oprot.writeFieldBegin(DESCRIPTION_FIELD_DESC);
        this.descriprion.write(oprot);
        oprot.writeFieldEnd();
      }
      if (this.explorerId != null) {
        oprot.writeFieldBegin(EXPLORER_ID_FIELD_DESC);
        oprot.writeString(this.explorerId);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
    
    public ServiceAddedArgs() {}
    
    public ServiceAddedArgs(Device device, Description descriprion, String explorerId) {
      this.device = device;
      this.descriprion = descriprion;
      this.explorerId = explorerId;
    }
  }
  
  /**
   * Same field ids, types and rules as ServiceAddedArgs. Only the struct name differs, and the
   * message name alone tells a receiver which class to build.
   */
  public static final class ServiceRemovedArgs implements Serializable
  {
    public static final TField DEVICE_FIELD_DESC = new TField("device", (byte)12, (short)1);
    public static final TField DESCRIPTION_FIELD_DESC = new TField("descriprion", (byte)12, (short)2);
    public static final TField EXPLORER_ID_FIELD_DESC = new TField("explorerId", (byte)11, (short)3);
    public Device device;
    public Description descriprion;
    public String explorerId;
    
    /**
     * Same decoding rules as ServiceAddedArgs.read: a mismatched type or an unknown id is skipped,
     * and a missing field stays null.
     */
    public void read(TProtocol iprot) throws TException
    {
      iprot.readStructBegin();
      while (true)
      {
        TField schemeField = iprot.readFieldBegin();
        if (schemeField.type == 0) {
          break;
        }
        switch (schemeField.id)
        {
        case 1: 
          if (schemeField.type == 12)
          {
            this.device = new Device();
            this.device.read(iprot);
          }
          else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 2: 
          if (schemeField.type == 12)
          {
            this.descriprion = new Description();
            this.descriprion.read(iprot);
          }
          else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        case 3: 
          if (schemeField.type == 11)
          {
            this.explorerId = iprot.readString();
          }
          else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        default: 
          TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    /**
     * Leaves out null members the same way ServiceAddedArgs.write does.
     */
    public void write(TProtocol oprot) throws TException
    {
      StructBeginWriter.writeStructBegin("serviceRemoved_args", oprot);
      if (this.device != null) {
        oprot.writeFieldBegin(DEVICE_FIELD_DESC);
        this.device.write(oprot);
        oprot.writeFieldEnd();
      }
      if (this.descriprion != null) {
        oprot.writeFieldBegin(DESCRIPTION_FIELD_DESC);
        this.descriprion.write(oprot);
        oprot.writeFieldEnd();
      }
      if (this.explorerId != null) {
        oprot.writeFieldBegin(EXPLORER_ID_FIELD_DESC);
        oprot.writeString(this.explorerId);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
    
    public ServiceRemovedArgs() {}
    
    public ServiceRemovedArgs(Device device, Description descriprion, String explorerId) {
      this.device = device;
      this.descriprion = descriprion;
      this.explorerId = explorerId;
    }
  }
  
  /**
   * Takes a single string with id 1. Field ids belong to their own struct, so this id 1 is
   * unrelated to the device id 1 above.
   */
  public static final class SearchCompleteArgs implements Serializable
  {
    public static final TField EXPLORER_ID_FIELD_DESC = new TField("explorerId", (byte)11, (short)1);
    public String explorerId;
    
    public void read(TProtocol iprot) throws TException
    {
      iprot.readStructBegin();
      while (true)
      {
        TField schemeField = iprot.readFieldBegin();
        if (schemeField.type == 0) {
          break;
        }
        switch (schemeField.id)
        {
        case 1: 
          if (schemeField.type == 11)
          {
            this.explorerId = iprot.readString();
          }
          else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        default: 
          TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    /**
     * With a null explorerId the struct holds only the stop marker.
     */
    public void write(TProtocol oprot)
      throws TException
    {
      StructBeginWriter.writeStructBegin("searchComplete_args", oprot);
      if (this.explorerId != null) {
        oprot.writeFieldBegin(EXPLORER_ID_FIELD_DESC);
        oprot.writeString(this.explorerId);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
    
    public SearchCompleteArgs() {}
    
    public SearchCompleteArgs(String explorerId) { this.explorerId = explorerId; }
  }
  
  /**
   * Same shape as SearchCompleteArgs, but it is used by the only call in this class that gets a
   * reply.
   */
  public static final class DiscoveryCompleteArgs implements Serializable {
    public static final TField EXPLORER_ID_FIELD_DESC = new TField("explorerId", (byte)11, (short)1);
    public String explorerId;
    
    public void read(TProtocol iprot) throws TException {
      iprot.readStructBegin();
      while (true)
      {
        TField schemeField = iprot.readFieldBegin();
        if (schemeField.type == 0) {
          break;
        }
        switch (schemeField.id)
        {
        case 1: 
          if (schemeField.type == 11)
          {
            this.explorerId = iprot.readString();
          }
          else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        default: 
          TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    public void write(TProtocol oprot)
      throws TException
    {
      StructBeginWriter.writeStructBegin("discoveryComplete_args", oprot);
      if (this.explorerId != null) {
        oprot.writeFieldBegin(EXPLORER_ID_FIELD_DESC);
        oprot.writeString(this.explorerId);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
    
    public DiscoveryCompleteArgs() {}
    
    public DiscoveryCompleteArgs(String explorerId) { this.explorerId = explorerId; }
  }
  
  /**
   * Void result with no fields. read discards any field it meets, so a reply carrying extra fields
   * is still accepted.
   */
  public static final class DiscoveryCompleteResult implements Serializable {
    
    public DiscoveryCompleteResult() {}
    
    public void read(TProtocol iprot) throws TException {
      iprot.readStructBegin();
      while (true)
      {
        TField schemeField = iprot.readFieldBegin();
        if (schemeField.type == 0) {
          break;
        }
        TProtocolUtil.skip(iprot, schemeField.type);
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    /**
     * The result name goes to EmptyStructWriter, and no fields follow.
     */
    public void write(TProtocol oprot)
      throws TException
    {
      EmptyStructWriter.writeEmptyStruct("discoveryComplete_result", oprot);
    }
  }
  
  /**
   * Client implements this on the sending side and the object given to DiscoveryProcessor on the
   * receiving side, so a call looks the same at both ends.
   */
  public static abstract interface DiscoveryHandler
  {
    public abstract void searchComplete(String explorerId)
      throws TException;
    
    public abstract void serviceAdded(Device device, Description descriprion, String explorerId)
      throws TException;
    
    public abstract void serviceRemoved(Device device, Description descriprion, String explorerId)
      throws TException;
    
    public abstract void discoveryComplete(String explorerId)
      throws TException;
  }
  
  /**
   * Handles exactly one incoming message per process call and dispatches it by method name.
   */
  public static class DiscoveryProcessor<I extends DiscoveryRpc.DiscoveryHandler>
    implements TProcessor
  {
    /**
     * Every decoded call is forwarded to this handler. The field is public and read on each
     * message.
     */
    public DiscoveryRpc.DiscoveryHandler handler;
    
    public DiscoveryProcessor(DiscoveryRpc.DiscoveryHandler handler)
    {
      this.handler = handler;
    }
    
    @Override
    public boolean process(TProtocol iprot, TProtocol oprot) throws TException {
      // Passing null makes processMessage read the message header itself.
      return processMessage(iprot, oprot, null);
    }
    
    /**
     * A caller that has already read the header can pass it as msg. Returns true once a message is
     * handled, including one with an unknown name. Returns false only after a TProtocolException,
     * once the error reply has been written.
     */
    public boolean processMessage(TProtocol iprot, TProtocol oprot, TMessage msg) throws TException {
      if (msg == null) {
        msg = iprot.readMessageBegin();
      }
      
      // Kept so any reply or error echoes the caller's sequence id.
      int seqid = msg.seqid;
      try
      {
        if (msg.name.equals("serviceAdded"))
        {
          DiscoveryRpc.ServiceAddedArgs args = new DiscoveryRpc.ServiceAddedArgs();
          args.read(iprot);
          // The arguments are fully read and the message is closed before the handler runs, so the
          // input stream is already positioned at the next message.
          iprot.readMessageEnd();
          
          // No reply is written for serviceAdded, serviceRemoved or searchComplete, matching the
          // Client, which sends these and returns without reading.
          this.handler.serviceAdded(args.device, args.descriprion, args.explorerId);

        }
        else if (msg.name.equals("serviceRemoved"))
        {
          DiscoveryRpc.ServiceRemovedArgs args = new DiscoveryRpc.ServiceRemovedArgs();
          args.read(iprot);
          iprot.readMessageEnd();
          
          this.handler.serviceRemoved(args.device, args.descriprion, args.explorerId);

        }
        else if (msg.name.equals("searchComplete"))
        {
          DiscoveryRpc.SearchCompleteArgs args = new DiscoveryRpc.SearchCompleteArgs();
          args.read(iprot);
          iprot.readMessageEnd();
          this.handler.searchComplete(args.explorerId);
        }
        else if (msg.name.equals("discoveryComplete")) {
          DiscoveryRpc.DiscoveryCompleteArgs args = new DiscoveryRpc.DiscoveryCompleteArgs();
          args.read(iprot);
          iprot.readMessageEnd();
          DiscoveryRpc.DiscoveryCompleteResult result = new DiscoveryRpc.DiscoveryCompleteResult();
          // Any exception from the handler other than TProtocolException leaves this method before
          // the reply is written.
          this.handler.discoveryComplete(args.explorerId);
          
          // Type 2 is a Thrift REPLY. Echoing seqid is what lets Client.discoveryComplete pass its
          // sequence check.
          oprot.writeMessageBegin(new TMessage("discoveryComplete", (byte)2, seqid));
          result.write(oprot);
          oprot.writeMessageEnd();
          // The reply must be flushed here, because the caller is blocked reading it.
          oprot.getTransport().flush();
        }
        else {
          // For an unknown name, the arguments are skipped as one struct to keep the stream
          // aligned. Then an EXCEPTION message (type 3) with code 1, UNKNOWN_METHOD, is sent back.
          // For example, "ping" yields "Invalid method name: 'ping'" with the caller's seqid.
          TProtocolUtil.skip(iprot, (byte)12);
          iprot.readMessageEnd();
          TApplicationException applicationException = new TApplicationException(1, "Invalid method name: '" + msg.name + "'");
          oprot.writeMessageBegin(new TMessage(msg.name, (byte)3, msg.seqid));
          applicationException.write(oprot);
          oprot.writeMessageEnd();
          oprot.getTransport().flush();
        }
        
        return true;
      }
      catch (TProtocolException e) {
        // On a decoding error the message is closed and error code 7, PROTOCOL_ERROR, is written
        // as a type 3 message carrying the original name and seqid.
        iprot.readMessageEnd();
        
        TApplicationException aex = new TApplicationException(7, e.getMessage());
        ExceptionWriter.writeException(oprot, new TMessage(msg.name, (byte)3, seqid), aex, oprot);
      }
      return false;
    }
  }

  /**
   * Calls go out on outputProtocol, and the only reply, for discoveryComplete, is read from
   * inputProtocol. The two may be the same protocol object.
   */
  public static class Client
    implements TServiceClient, DiscoveryRpc.DiscoveryHandler
  {
    public TProtocol inputProtocol;

    public TProtocol outputProtocol;

    /**
     * Incremented before each call is written, so a new Client's first call carries 1. Only
     * discoveryComplete compares a reply against it.
     */
    public int seqid;

    /**
     * The one-argument getClient uses a single protocol for both directions.
     */
    public static class DiscoveryClientFactory
      implements TServiceClientFactory<DiscoveryRpc.Client>
    {
      @Override
      public DiscoveryRpc.Client getClient(TProtocol prot)
      {
        return new DiscoveryRpc.Client(prot, prot);
      }

      @Override
      public DiscoveryRpc.Client getClient(TProtocol aInProtocol, TProtocol aoutputProtocol) { return new DiscoveryRpc.Client(aInProtocol, aoutputProtocol); }
    }
    
    public Client(TProtocol iprot, TProtocol oprot) {
      this.inputProtocol = iprot;
      this.outputProtocol = oprot;
    }
    
    @Override
    public TProtocol getInputProtocol() {
      return this.inputProtocol;
    }
    
    @Override
    public TProtocol getOutputProtocol() {
      return this.outputProtocol;
    }
    
    @Override
    public void serviceAdded(Device device, Description descriprion, String explorerId)
      throws TException
    {
      // Type 1 is a Thrift CALL. The pre-increment puts the new value in the header, so with seqid
      // at 4 this call sends 5.
      this.outputProtocol.writeMessageBegin(new TMessage("serviceAdded", (byte)1, 
        ++this.seqid));
      DiscoveryRpc.ServiceAddedArgs args = new DiscoveryRpc.ServiceAddedArgs();
      args.device = device;
      args.descriprion = descriprion;
      args.explorerId = explorerId;
      args.write(this.outputProtocol);
      this.outputProtocol.writeMessageEnd();
      // The method returns right after flushing and reads nothing back, so no error from the
      // receiver reaches this caller.
      this.outputProtocol.getTransport().flush();
    }
    
    @Override
    public void serviceRemoved(Device device, Description descriprion, String explorerId)
      throws TException
    {
      this.outputProtocol.writeMessageBegin(new TMessage("serviceRemoved", (byte)1, 
        ++this.seqid));
      // Same sequence as serviceAdded: the header with the next seqid, the arguments, the end of
      // the message, then a flush, with no reply read.
      DiscoveryRpc.ServiceRemovedArgs args = new DiscoveryRpc.ServiceRemovedArgs();
      args.device = device;
      args.descriprion = descriprion;
      args.explorerId = explorerId;
      args.write(this.outputProtocol);
      this.outputProtocol.writeMessageEnd();
      this.outputProtocol.getTransport().flush();
    }
    
    @Override
    public void searchComplete(String explorerId)
      throws TException
    {
      this.outputProtocol.writeMessageBegin(new TMessage("searchComplete", (byte)1, 
        ++this.seqid));
      // Also sent without waiting, like the two calls above.
      DiscoveryRpc.SearchCompleteArgs args = new DiscoveryRpc.SearchCompleteArgs();
      args.explorerId = explorerId;
      args.write(this.outputProtocol);
      this.outputProtocol.writeMessageEnd();
      this.outputProtocol.getTransport().flush();
    }
    
    @Override
    public void discoveryComplete(String explorerId)
      throws TException
    {
      this.outputProtocol.writeMessageBegin(new TMessage("discoveryComplete", (byte)1, 
        ++this.seqid));
      DiscoveryRpc.DiscoveryCompleteArgs args = new DiscoveryRpc.DiscoveryCompleteArgs();
      args.explorerId = explorerId;
      // The arguments must be written and flushed before blocking on the reply below, or the
      // receiver would never get the call.
      args.write(this.outputProtocol);
      this.outputProtocol.writeMessageEnd();
      this.outputProtocol.getTransport().flush();

      // Wait for the reply, which must carry the sequence id just sent
      TMessage msg = this.inputProtocol.readMessageBegin();
      // Type 3 means the receiver sent a TApplicationException, for example UNKNOWN_METHOD or
      // PROTOCOL_ERROR. It is read, the message is closed, and the exception is thrown to the
      // caller.
      if (msg.type == 3) {
        TApplicationException x = TApplicationException.read(this.inputProtocol);
        this.inputProtocol.readMessageEnd();
        throw x;
      }
      // Checked only after the exception case, so an exception reply is not subject to the
      // sequence check. Code 4 is BAD_SEQUENCE_ID. For example, a call sent with seqid 6 and
      // answered with 5 throws here.
      if (msg.seqid != this.seqid) {
        throw new TApplicationException(4, "discoveryComplete failed: out of sequence response");
      }
      // The empty result is read only to consume the reply body and close the message, leaving
      // inputProtocol ready for the next reply.
      DiscoveryRpc.DiscoveryCompleteResult result = new DiscoveryRpc.DiscoveryCompleteResult();
      result.read(this.inputProtocol);
      this.inputProtocol.readMessageEnd();
    }
  }
}
