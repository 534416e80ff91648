/*
 * Implements both ends of a two-call Thrift service. Client writes a call message holding an args
 * struct, flushes it, then reads the reply from its input protocol. Processor reads that call,
 * dispatches it by method name to an Iface implementation and writes the reply. The Args and
 * Result classes are the wire structs each side encodes and decodes: the boolean flag travels as
 * field 1 and the returned list as field 0. Client matches each reply to its call through the
 * seqid counter, so every call must read its reply before the next call is written.
 */
package device.access;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.dorlera.ExceptionWriter;
import app.dorlera.StructBeginWriter;
import org.apache.thrift.TException;
import org.apache.thrift.TServiceClient;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.TServiceClientFactory;

public class DeviceStateService
{
  /**
   * Contract that Processor calls on the server side and that Client fulfils by forwarding over
   * the wire; each boolean is sent as field 1 of the args struct, and the list comes back in field
   * 0 of the result struct.
   */
  public interface Iface {
    public List<WPENInfo> getWPENInfo(boolean includeInvalidSubscribers) throws TException;
    public List<DeviceServiceAccessibilityInfo> getDeviceServicesInfo(boolean includeInaccessible) throws TException;
  }

  /**
   * Blocking client: each call writes a message of type 1, waits for exactly one reply and returns
   * its list. Calls share seqid and both protocols, so they run one at a time.
   */
  public static class Client implements TServiceClient, Iface {
    
    public TProtocol inputProtocol;
    public TProtocol outputProtocol;
    /**
     * Counter stamped on each outgoing call. It is pre-incremented, so the first call carries 1,
     * and the reply must echo that value or the call fails with code 4.
     */
    public int seqid;

    public Client(TProtocol input, TProtocol output) {
      inputProtocol = input;
      outputProtocol = output;
    }

    @Override
    public List<WPENInfo> getWPENInfo(boolean includeInvalidSubscribers) throws TException
    {
      // Type 1 marks a call, and ++seqid stamps the request with the new counter value; after two
      // earlier calls, for example, this one carries 3.
      outputProtocol.writeMessageBegin(new TMessage("getWPENInfo", (byte) 1, ++seqid));
      new GetWPENInfoArgs(includeInvalidSubscribers).write(outputProtocol);
      outputProtocol.writeMessageEnd();
      // The flush must come before the read, because the reply cannot arrive until the buffered
      // request has actually been sent.
      outputProtocol.getTransport().flush();
      org.apache.thrift.protocol.TMessage msg = inputProtocol.readMessageBegin();
      // message type 3 carries an exception instead of a result
      if (msg.type == 3) {
        org.apache.thrift.TApplicationException x = org.apache.thrift.TApplicationException.read(inputProtocol);
        inputProtocol.readMessageEnd();
        throw x;
      } else {
        // A reply whose seqid differs from the value just sent belongs to another request, so it
        // is rejected with code 4 instead of being decoded as this call's result.
        if (msg.seqid != this.seqid) {
          throw new org.apache.thrift.TApplicationException(4, "getWPENInfo failed: out of sequence response");
        }
        GetWPENInfoResult result = new GetWPENInfoResult();
        result.read(inputProtocol);
        inputProtocol.readMessageEnd();
        // If the reply decodes without field 0, as happens when the server's handler returned
        // null, success stays null and the call ends in the code 5 exception below.
        if (result.success != null) {
          return result.success;
        }
        throw new org.apache.thrift.TApplicationException(5, "getWPENInfo failed: unknown result");
      }
    }
    
    @Override
    public List<DeviceServiceAccessibilityInfo> getDeviceServicesInfo(boolean includeInaccessible) throws TException
    {
      // Same exchange as getWPENInfo, using this method's name and args struct.
      outputProtocol.writeMessageBegin(new TMessage("getDeviceServicesInfo", (byte) 1, ++seqid));
      new GetDeviceServicesInfoArgs(includeInaccessible).write(outputProtocol);
      outputProtocol.writeMessageEnd();
      outputProtocol.getTransport().flush();
      org.apache.thrift.protocol.TMessage msg = inputProtocol.readMessageBegin();
      // message type 3 carries an exception instead of a result
      if (msg.type == 3) {
        org.apache.thrift.TApplicationException x = org.apache.thrift.TApplicationException.read(inputProtocol);
        inputProtocol.readMessageEnd();
        throw x;
      } else {
        if (msg.seqid != this.seqid) {
          throw new org.apache.thrift.TApplicationException(4, "getDeviceServicesInfo failed: out of sequence response");
        }
        GetDeviceServicesInfoResult result = new GetDeviceServicesInfoResult();
        result.read(inputProtocol);
        inputProtocol.readMessageEnd();
        if (result.success != null) {
          return result.success;
        }
        throw new org.apache.thrift.TApplicationException(5, "getDeviceServicesInfo failed: unknown result");
      }
    }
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
    /**
     * Builds clients from protocols alone; the one-argument form uses the same protocol in both
     * directions.
     */
    public static class Factory implements TServiceClientFactory<Client>
    {
      public Factory() {}
      @Override
      public Client getClient(TProtocol prot)
      {
        return new Client(prot, prot);
      }
      @Override
      public Client getClient(TProtocol iprot, TProtocol oprot)
      {
        return new Client(iprot, oprot);

      }
    }
  }
  /**
   * Reply struct: the handler's list travels in field 0 as a list of structs, and an absent field
   * leaves success null.
   */
  public static final class GetWPENInfoResult implements Serializable
  {
    public List<WPENInfo> success;

    public GetWPENInfoResult() {}

    public void read(TProtocol iprot) throws TException
    {
      // Reads fields until the stop marker (type 0). Field 0 is taken only when it is typed as a
      // list (15); any other id, or a mismatched type, is skipped so the stream stays aligned on
      // the next field.
      iprot.readStructBegin();
      while (true) {
        org.apache.thrift.protocol.TField field = iprot.readFieldBegin();
        if (field.type == (byte)0) {
          iprot.readStructEnd();
          return;
        } else {
          switch (field.id) {
            case 0:
              if (field.type == (byte)15) {
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                // The capacity comes from the count in the list header, and each element decodes
                // itself from the same protocol, in order.
                success = new ArrayList(list.size);
                for (int i = 0; i < list.size; ++i) {

                  WPENInfo element = new WPENInfo();
                  element.read(iprot);
                  success.add(element);
                }
                iprot.readListEnd();
              }
              else {
                TProtocolUtil.skip(iprot, field.type);
              }
              break;
            default:
              TProtocolUtil.skip(iprot, field.type);
          }
          iprot.readFieldEnd();
        }
      }
    }

    public void write(TProtocol oprot) throws TException {
      // Writes field 0 only when success is set, so a null list produces a struct holding nothing
      // but the stop marker.
      StructBeginWriter.writeStructBegin("getWPENInfo_result", oprot);

      if (success != null) {
        oprot.writeFieldBegin(successFieldDesc);
        {
          // Element type 12 declares the list entries as structs, which is the form read expects
          // when it rebuilds them.
          oprot.writeListBegin(new org.apache.thrift.protocol.TList((byte)12, success.size()));
          for (WPENInfo item : success)
          {
            item.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

    public GetWPENInfoResult(List<WPENInfo> success)
    {
      this.success = success;
    }

    public static final org.apache.thrift.protocol.TField successFieldDesc = new org.apache.thrift.protocol.TField("success", (byte)15, (short)0);
  }

  /**
   * Call struct that carries the flag as field 1 (type 2, boolean); __isset_vector[0] records
   * whether the flag was assigned, either by the value constructor or by read.
   */
  public static final class GetWPENInfoArgs
    implements Serializable
  {
    public boolean includeInvalidSubscribers;
    private boolean[] __isset_vector = new boolean[1];
    public static final int NO_FIELD_ID = 0;

    public GetWPENInfoArgs() {}

    /**
     * Uses the same field loop as the result struct but accepts only id 1 typed as boolean. If
     * that field is missing, the flag keeps its default of false and __isset_vector[0] stays
     * false.
     */
    public void read(TProtocol iprot) throws TException
    {
      iprot.readStructBegin();
      while (true) {
        org.apache.thrift.protocol.TField field = iprot.readFieldBegin();
        if (field.type == (byte)0) {
          iprot.readStructEnd();
          return;
        } else {
          switch (field.id) {
            case 1:
              if (field.type == (byte)2) {
                includeInvalidSubscribers = iprot.readBool();
                __isset_vector[0] = true;
              }
              else {
                TProtocolUtil.skip(iprot, field.type);
              }
              break;
            default:
              TProtocolUtil.skip(iprot, field.type);
          }
          iprot.readFieldEnd();
        }
      }
    }

    public void write(TProtocol oprot) throws TException
    {
      // Field 1 is always written, even when the flag was never set, so the server receives false
      // rather than an absent field.
      StructBeginWriter.writeStructBegin("getWPENInfo_args", oprot);
      oprot.writeFieldBegin(includeInvalidSubscribersFieldDesc);
      oprot.writeBool(includeInvalidSubscribers);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

    public GetWPENInfoArgs(boolean includeInvalidSubscribers)
    {
      this.includeInvalidSubscribers = includeInvalidSubscribers;
      __isset_vector[0] = true;
    }

    public static final org.apache.thrift.protocol.TField includeInvalidSubscribersFieldDesc = new org.apache.thrift.protocol.TField("includeInvalidSubscribers", (byte)2, (short)1);
  }

  /**
   * Same layout as GetWPENInfoResult, with DeviceServiceAccessibilityInfo elements in field 0.
   */
  public static final class GetDeviceServicesInfoResult implements Serializable
  {
    public List<DeviceServiceAccessibilityInfo> success;

    public GetDeviceServicesInfoResult() {}

    public void read(TProtocol iprot) throws TException
    {
      iprot.readStructBegin();
      while (true) {
        org.apache.thrift.protocol.TField field = iprot.readFieldBegin();
        if (field.type == (byte)0) {
          iprot.readStructEnd();
          return;
        } else {
          switch (field.id) {
            case 0:
              if (field.type == (byte)15) {
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                success = new ArrayList(list.size);
                for (int i = 0; i < list.size; ++i) {

                  DeviceServiceAccessibilityInfo element = new DeviceServiceAccessibilityInfo();
                  element.read(iprot);
                  success.add(element);
                }
                iprot.readListEnd();
              }
              else {
                TProtocolUtil.skip(iprot, field.type);
              }
              break;
            default:
              TProtocolUtil.skip(iprot, field.type);
          }
          iprot.readFieldEnd();
        }
      }
    }

    public void write(TProtocol oprot) throws TException {
      StructBeginWriter.writeStructBegin("getDeviceServicesInfo_result", oprot);

      if (success != null) {
        oprot.writeFieldBegin(successFieldDesc);
        {
          oprot.writeListBegin(new org.apache.thrift.protocol.TList((byte)12, success.size()));
          for (DeviceServiceAccessibilityInfo item : success)
          {
            item.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

    public GetDeviceServicesInfoResult(List<DeviceServiceAccessibilityInfo> success)
    {
      this.success = success;
    }

    public static final org.apache.thrift.protocol.TField successFieldDesc = new org.apache.thrift.protocol.TField("success", (byte)15, (short)0);
  }

  /**
   * Same layout as GetWPENInfoArgs, with includeInaccessible as field 1.
   */
  public static final class GetDeviceServicesInfoArgs
    implements Serializable
  {
    public boolean includeInaccessible;
    private boolean[] __isset_vector = new boolean[1];
    public static final int NO_FIELD_ID = 0;

    public GetDeviceServicesInfoArgs() {}

    public void read(TProtocol iprot) throws TException
    {
      iprot.readStructBegin();
      while (true) {
        org.apache.thrift.protocol.TField field = iprot.readFieldBegin();
        if (field.type == (byte)0) {
          iprot.readStructEnd();
          return;
        } else {
          switch (field.id) {
            case 1:
              if (field.type == (byte)2) {
                includeInaccessible = iprot.readBool();
                __isset_vector[0] = true;
              }
              else {
                TProtocolUtil.skip(iprot, field.type);
              }
              break;
            default:
              TProtocolUtil.skip(iprot, field.type);
          }
          iprot.readFieldEnd();
        }
      }
    }

    public void write(TProtocol oprot) throws TException
    {
      StructBeginWriter.writeStructBegin("getDeviceServicesInfo_args", oprot);
      oprot.writeFieldBegin(includeInaccessibleFieldDesc);
      oprot.writeBool(includeInaccessible);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

    public GetDeviceServicesInfoArgs(boolean includeInaccessible)
    {
      this.includeInaccessible = includeInaccessible;
      __isset_vector[0] = true;
    }

    public static final org.apache.thrift.protocol.TField includeInaccessibleFieldDesc = new org.apache.thrift.protocol.TField("includeInaccessible", (byte)2, (short)1);
  }

  /**
   * Server-side dispatcher: reads one call from iprot, runs the matching Iface method and writes
   * the reply to oprot. The reply echoes the request's seqid so that the client's sequence check
   * passes.
   */
  public static class Processor<I extends Iface> implements org.apache.thrift.TProcessor
  {
    public Iface iface;

    public Processor(Iface iface)
    {
      this.iface = iface;
    }

    @Override
    public boolean process(TProtocol iprot, TProtocol oprot) throws TException {
      // Passing null makes processMessage read the message header itself; a caller that has
      // already consumed the header can call processMessage with it directly.
      return processMessage(iprot, oprot, null);
    }

    public boolean processMessage(TProtocol iprot, TProtocol oprot, org.apache.thrift.protocol.TMessage msg) throws TException {
      if (msg == null) {
        msg = iprot.readMessageBegin();
      }
      int seqid = msg.seqid;
      try {
        // Names are compared exactly, so a call is dispatched only when its name matches one of
        // the two strings that Client writes.
        if (msg.name.equals("getDeviceServicesInfo")) {

          GetDeviceServicesInfoArgs args = new GetDeviceServicesInfoArgs();
          args.read(iprot);
          // The request is fully consumed before the handler runs, so the reply is written only
          // after the input message has ended.
          iprot.readMessageEnd();
          GetDeviceServicesInfoResult result = new GetDeviceServicesInfoResult();
          // If the handler returns null, result.write omits field 0, and the client then reports
          // code 5.
          result.success = this.iface.getDeviceServicesInfo(args.includeInaccessible);
          // Type 2 marks a normal reply, and seqid is echoed from the request.
          oprot.writeMessageBegin(new TMessage("getDeviceServicesInfo", (byte) 2, seqid));
          result.write(oprot);
          oprot.writeMessageEnd();
          oprot.getTransport().flush();
        }
        else if (msg.name.equals("getWPENInfo")) {

          GetWPENInfoArgs args = new GetWPENInfoArgs();
          args.read(iprot);
          iprot.readMessageEnd();
          GetWPENInfoResult result = new GetWPENInfoResult();
          result.success = this.iface.getWPENInfo(args.includeInvalidSubscribers);
          oprot.writeMessageBegin(new TMessage("getWPENInfo", (byte) 2, seqid));
          result.write(oprot);
          oprot.writeMessageEnd();
          oprot.getTransport().flush();
        }
        else
        {
          // skip the unknown call's arguments and reply with an exception
          TProtocolUtil.skip(iprot, (byte)12);
          iprot.readMessageEnd();
          // Code 1 reports an unknown method. The method still returns true, because the message
          // was consumed and answered.
          org.apache.thrift.TApplicationException x = new org.apache.thrift.TApplicationException(1, "Invalid method name: '" + msg.name + "'");
          oprot.writeMessageBegin(new TMessage(msg.name, (byte)3, msg.seqid));
          x.write(oprot);
          oprot.writeMessageEnd();
          oprot.getTransport().flush();
        }
        return true;
      } catch (org.apache.thrift.protocol.TProtocolException e) {
        // Only org.apache.thrift.protocol.TProtocolException is caught. The reply then goes out as type 3 with
        // the request's seqid, and false is returned.
        iprot.readMessageEnd();

        // Code 7 marks the reply as a protocol error and carries the decoder's message.
        org.apache.thrift.TApplicationException x = new org.apache.thrift.TApplicationException(7, e.getMessage());
        ExceptionWriter.writeException(oprot, new TMessage(msg.name, (byte)3, seqid), x, oprot);

        return false;
      }
    }
  }
}
