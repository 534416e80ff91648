/*
 * Defines a one-way Thrift service with a single call, onStatusChanged, which reports a device's
 * player status and playback position. Client wraps the three arguments in OnStatusChangedArgs,
 * sends them as a CALL message and flushes it without reading any reply. Processor reads one
 * incoming message, decodes the same args struct and hands the values to an Iface implementation.
 * It writes output only for an unknown method name or a protocol error. OnStatusChangedArgs is the
 * wire form both sides share, so its field ids and types must stay identical at both ends.
 */
package player2;

import java.io.Serializable;

import app.dorlera.ExceptionWriter;
import app.dorlera.StructBeginWriter;
import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;
import org.apache.thrift.TProcessor;
import org.apache.thrift.TServiceClient;
import org.apache.thrift.TServiceClientFactory;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TMessageType;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TType;

public class PlayerService {

  /**
   * Implemented by the receiving side, where Processor forwards each decoded onStatusChanged call.
   * Client also implements it, to send the call.
   */
  public interface Iface {
	  
	  public void onStatusChanged(String deviceUuid, SimplePlayerStatus status, long position) throws TException;
  }

  public static class Client implements Iface, TServiceClient {

    /**
     * Input and output may be the same protocol object, as ClientFactory.getClient(TProtocol)
     * passes. Only oprot_ is used to send calls; iprot_ is only exposed through getInputProtocol.
     */
    public Client(TProtocol iprot, TProtocol oprot)
    {
      iprot_ = iprot;
      oprot_ = oprot;
    }

    public TProtocol iprot_;
    public TProtocol oprot_;

    /**
     * Sequence id of the last call sent. It is pre-incremented for each call, so the first call
     * carries 1 and the second carries 2.
     */
    public int seqid_;

    public TProtocol getInputProtocol()
    {
      return this.iprot_;
    }

    public TProtocol getOutputProtocol()
    {
      return this.oprot_;
    }

    public void onStatusChanged(String deviceUuid,SimplePlayerStatus simpleStatus, long position) throws TException
    {
      // The steps must go in this order: message header, args struct, message end, then flush so
      // buffered bytes reach the transport. No response is read, so the caller gets no
      // confirmation beyond the write succeeding.
      oprot_.writeMessageBegin(new TMessage("onStatusChanged", TMessageType.CALL, ++seqid_));
      OnStatusChangedArgs args = new OnStatusChangedArgs(deviceUuid, simpleStatus, position);
      args.write(oprot_);
      oprot_.writeMessageEnd();
      oprot_.getTransport().flush();
      return;
    }

    public static class ClientFactory implements TServiceClientFactory<Client>
    {
      public ClientFactory() {}
      /**
       * Uses one protocol for both directions, for a connection that is read and written through
       * the same object.
       */
      public Client getClient(TProtocol prot)
      {
        return new Client(prot, prot);
      }
      public Client getClient(TProtocol iprot, TProtocol oprot)
      {
        return new Client(iprot, oprot);
      }
    }

  }

  public static class Processor<I extends Iface> implements TProcessor
  {
    /**
     * Receives every successfully decoded onStatusChanged call.
     */
    public Iface iface;

    public Processor(Iface iface)
    {
      this.iface = iface;
    }

    /**
     * Handles exactly one message from iprot. Returns true after a dispatched or rejected call,
     * and false after a protocol error.
     */
    public boolean process(TProtocol iprot, TProtocol oprot) throws TException
    {
      TMessage msg = iprot.readMessageBegin();
      int seqId = msg.seqid;
      try {
        if (msg.name.equals("onStatusChanged")) {
          OnStatusChangedArgs args = new OnStatusChangedArgs();
          args.read(iprot);
          iprot.readMessageEnd();
          // Called only after readMessageEnd, so the whole message is consumed before the
          // implementation runs. No reply is written for this call.
          iface.onStatusChanged(args.deviceUuid,args.status, args.position);
          return true;
        } else {
          // The arguments of an unknown method are skipped as one struct, so the input stays
          // positioned at the start of the next message.
          TProtocolUtil.skip(iprot, TType.STRUCT);
          iprot.readMessageEnd();
          TApplicationException x = new TApplicationException(TApplicationException.UNKNOWN_METHOD, "Invalid method name: '" + msg.name + "'");
          // The reply reuses the request's name and seqid, so the caller can match the
          // UNKNOWN_METHOD exception to its own call.
          oprot.writeMessageBegin(new TMessage(msg.name, TMessageType.EXCEPTION, msg.seqid));
          x.write(oprot);
          oprot.writeMessageEnd();
          oprot.getTransport().flush();
          return true;
        }


      } catch (TProtocolException e) {
        // Reached when decoding fails, for example on a malformed args struct. The error is sent
        // back as a PROTOCOL_ERROR application exception under the request's seqid, and the method
        // returns false instead of true.
        iprot.readMessageEnd();
        TApplicationException x = new TApplicationException(TApplicationException.PROTOCOL_ERROR, e.getMessage());
        ExceptionWriter.writeException(oprot, new TMessage(msg.name, TMessageType.EXCEPTION, seqId), x, oprot);
        return false;
      }
    }

  }


  /**
   * Wire form of the onStatusChanged arguments, written by Client and read by Processor. The ids 1
   * to 3 in the descriptors are the cases read() switches on.
   */
  public static final class OnStatusChangedArgs implements Serializable {
    public static final TField DEVICE_UUID_FIELD_DESC = new TField("deviceUuid", TType.STRING, (short)1);
    public static final TField STATUS_FIELD_DESC = new TField("status", TType.STRUCT, (short)2);
    public static final TField POSITION_FIELD_DESC = new TField("position", TType.I64, (short)3);

    public String deviceUuid;
    public SimplePlayerStatus status;
    public long position;

    public OnStatusChangedArgs()
    {
    }

    public OnStatusChangedArgs(
    		String deviceUuid,
    		SimplePlayerStatus status,
    		long position)
    {
      this();
      this.deviceUuid = deviceUuid;
      this.status = status;
      this.position = position;
      // position is a primitive and can't be null, so its presence is tracked in __isset_vector;
      // this constructor marks it set.
      __isset_vector[POSITION_ISSET_ID] = true;
    }

    public static final int POSITION_ISSET_ID = 0;
    /**
     * Holds one flag per primitive field; position is the only one.
     */
    private boolean[] __isset_vector = new boolean[1];

    /**
     * Reads fields until the STOP marker. An unknown id, or a known id with an unexpected type, is
     * skipped instead of failing. Fields absent from the message keep their current values, which
     * are null for deviceUuid and status and 0 for position on a new object.
     */
    public void read(TProtocol iprot)
      throws TException
    {
      TField field;
      iprot.readStructBegin();
      while (true)
      {
        field = iprot.readFieldBegin();
        if (field.type == TType.STOP) { 
          break;
        }
        switch (field.id)
        {
          case 1:
            if (field.type == TType.STRING) {
              this.deviceUuid = iprot.readString();
            } else { 
              TProtocolUtil.skip(iprot, field.type);
            }
            break;
          case 2:
            if (field.type == TType.STRUCT) {
              // A new SimplePlayerStatus is created on each read, so no earlier status object is
              // reused.
              this.status = new SimplePlayerStatus();
              this.status.read(iprot);
            } else { 
              TProtocolUtil.skip(iprot, field.type);
            }
            break;
          case 3:
            if (field.type == TType.I64) {
              this.position = iprot.readI64();
              __isset_vector[POSITION_ISSET_ID] = true;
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

    public void write(TProtocol oprot) throws TException
    {
      // The struct-begin step is delegated to StructBeginWriter, under the struct name
      // onStatusChanged_args.
      StructBeginWriter.writeStructBegin("onStatusChanged_args", oprot);
      // A null reference is left out of the message, and the reader then leaves that field null.
      if (this.deviceUuid != null) {
    	  oprot.writeFieldBegin(DEVICE_UUID_FIELD_DESC);
          oprot.writeString(this.deviceUuid);
          oprot.writeFieldEnd();
      }
      if (this.status != null) {
        oprot.writeFieldBegin(STATUS_FIELD_DESC);
        this.status.write(oprot);
        oprot.writeFieldEnd();
      }
      
      // position is written unconditionally, whatever its isset flag, so every message carries it,
      // as 0 when it was never assigned.
      oprot.writeFieldBegin(POSITION_FIELD_DESC);
      oprot.writeI64(this.position);
      oprot.writeFieldEnd();
      
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

}
