package device.access;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.dorlera.ExceptionWriter;
import app.dorlera.StructBeginWriter;
import org.apache.thrift.k_2;
import org.apache.thrift.p_2;
import org.apache.thrift.protocol.h_2;
import org.apache.thrift.protocol.j_2;
import org.apache.thrift.protocol.m_2;
import org.apache.thrift.q_2;

/**
 * Client and server sides of a two-call service. Each call sends one boolean as field 1 and gets
 * back a list as field 0 of its result.
 */
public class DeviceStateService
{
  /**
   * Both methods take a filter flag and return a list. A null return reaches the client as an
   * unknown-result failure, because the result writer leaves a null list out.
   */
  public interface Iface {
    public List<WPENInfo> getWPENInfo(boolean includeInvalidSubscribers) throws k_2;
    public List<DeviceServiceAccessibilityInfo> getDeviceServicesInfo(boolean includeInaccessible) throws k_2;
  }

  /**
   * Calls on one client must not overlap. Each call writes its whole request, then reads the next
   * reply from the shared input and matches it only by seqid.
   */
  public static class Client implements p_2, Iface {
    
    public j_2 inputProtocol;
    public j_2 outputProtocol;
    public int seqid;

    public Client(j_2 input, j_2 output) {
      inputProtocol = input;
      outputProtocol = output;
    }

    @Override
    public List<WPENInfo> getWPENInfo(boolean includeInvalidSubscribers) throws k_2
    {
      // seqid is bumped before sending, so the id written equals the this.seqid checked on the
      // reply. From 0, the first call sends 1 and the second sends 2. Past Integer.MAX_VALUE it
      // wraps negative, which still matches.
      outputProtocol.P(new h_2("getWPENInfo", (byte) 1, ++seqid));
      new GetWPENInfoArgs(includeInvalidSubscribers).write(outputProtocol);
      outputProtocol.Q();
      outputProtocol.a().c();
      org.apache.thrift.protocol.h_2 msg = inputProtocol.o();
      // message type 3 carries an exception instead of a result
      if (msg.b == 3) {
        // The exception body is read off the input before throwing, so the next call does not
        // start inside leftover bytes.
        org.apache.thrift.d_2 x = org.apache.thrift.d_2.b(inputProtocol);
        inputProtocol.p();
        throw x;
      } else {
        // Only non-exception replies have their id checked. An exception reply is thrown whatever
        // id it carries.
        if (msg.c != this.seqid) {
          throw new org.apache.thrift.d_2(4, "getWPENInfo failed: out of sequence response");
        }
        GetWPENInfoResult result = new GetWPENInfoResult();
        result.read(inputProtocol);
        inputProtocol.p();
        // An empty list is non-null and is returned. Only a reply with no list field reaches the
        // failure below.
        if (result.success != null) {
          return result.success;
        }
        throw new org.apache.thrift.d_2(5, "getWPENInfo failed: unknown result");
      }
    }
    
    @Override
    public List<DeviceServiceAccessibilityInfo> getDeviceServicesInfo(boolean includeInaccessible) throws k_2
    {
      // Same order as getWPENInfo: bump seqid, write the request, then read and check the reply.
      outputProtocol.P(new h_2("getDeviceServicesInfo", (byte) 1, ++seqid));
      new GetDeviceServicesInfoArgs(includeInaccessible).write(outputProtocol);
      outputProtocol.Q();
      outputProtocol.a().c();
      org.apache.thrift.protocol.h_2 msg = inputProtocol.o();
      // message type 3 carries an exception instead of a result
      if (msg.b == 3) {
        org.apache.thrift.d_2 x = org.apache.thrift.d_2.b(inputProtocol);
        inputProtocol.p();
        throw x;
      } else {
        if (msg.c != this.seqid) {
          throw new org.apache.thrift.d_2(4, "getDeviceServicesInfo failed: out of sequence response");
        }
        GetDeviceServicesInfoResult result = new GetDeviceServicesInfoResult();
        result.read(inputProtocol);
        inputProtocol.p();
        if (result.success != null) {
          return result.success;
        }
        throw new org.apache.thrift.d_2(5, "getDeviceServicesInfo failed: unknown result");
      }
    }
    @Override
    public j_2 l()
    {
      return inputProtocol;
    }
    @Override
    public j_2 p()
    {
      return outputProtocol;
    }
    public static class Factory implements q_2<Client>
    {
      public Factory() {}
      @Override
      public Client b(j_2 prot)
      {
        // Requests and replies share this one protocol object.
        return new Client(prot, prot);
      }
      @Override
      public Client a(j_2 iprot, j_2 oprot)
      {
        return new Client(iprot, oprot);

      }
    }
  }
  /**
   * Reply wrapper whose only field, success, may be absent.
   */
  public static final class GetWPENInfoResult implements Serializable
  {
    public List<WPENInfo> success;

    public GetWPENInfoResult() {}

    public void read(j_2 iprot) throws k_2
    {
      iprot.t();
      while (true) {
        // Fields are read until a type 0 field ends the struct. Unknown ids, and a field 0 of the
        // wrong type, are skipped rather than failing the read.
        org.apache.thrift.protocol.d_2 field = iprot.f();
        if (field.b == (byte)0) {
          iprot.u();
          return;
        } else {
          switch (field.c) {
            case 0:
              if (field.b == (byte)15) {
                org.apache.thrift.protocol.f_2 list = iprot.k();
                // With zero elements, success is still set, to an empty list.
                success = new ArrayList(list.b);
                for (int i = 0; i < list.b; ++i) {

                  WPENInfo element = new WPENInfo();
                  element.b(iprot);
                  success.add(element);
                }
                iprot.l();
              }
              else {
                m_2.b(iprot, field.b);
              }
              break;
            default:
              m_2.b(iprot, field.b);
          }
          iprot.g();
        }
      }
    }

    public void write(j_2 oprot) throws k_2 {
      StructBeginWriter.writeStructBegin("getWPENInfo_result", oprot);

      // A null list writes no field, which the client reports as an unknown result.
      if (success != null) {
        oprot.C(successFieldDesc);
        {
          // The count is taken from size() before any element is written, so the list must not
          // change during the write.
          oprot.L(new org.apache.thrift.protocol.f_2((byte)12, success.size()));
          for (WPENInfo item : success)
          {
            item.a(oprot);
          }
          oprot.M();
        }
        oprot.D();
      }
      oprot.E();
      oprot.V();
    }

    public GetWPENInfoResult(List<WPENInfo> success)
    {
      this.success = success;
    }

    public static final org.apache.thrift.protocol.d_2 successFieldDesc = new org.apache.thrift.protocol.d_2("success", (byte)15, (short)0);
  }

  public static final class GetWPENInfoArgs
    implements Serializable
  {
    public boolean includeInvalidSubscribers;
    private boolean[] __isset_vector = new boolean[1];
    public static final int NO_FIELD_ID = 0;

    public GetWPENInfoArgs() {}

    public void read(j_2 iprot) throws k_2
    {
      iprot.t();
      while (true) {
        org.apache.thrift.protocol.d_2 field = iprot.f();
        if (field.b == (byte)0) {
          iprot.u();
          return;
        } else {
          switch (field.c) {
            case 1:
              // A field 1 of another type is skipped. The flag then keeps its prior value, which
              // is false for a fresh object.
              if (field.b == (byte)2) {
                includeInvalidSubscribers = iprot.c();
                __isset_vector[0] = true;
              }
              else {
                m_2.b(iprot, field.b);
              }
              break;
            default:
              m_2.b(iprot, field.b);
          }
          iprot.g();
        }
      }
    }

    public void write(j_2 oprot) throws k_2
    {
      StructBeginWriter.writeStructBegin("getWPENInfo_args", oprot);
      // The flag is always written, even after the no-arg constructor, where it is false.
      oprot.C(includeInvalidSubscribersFieldDesc);
      oprot.x(includeInvalidSubscribers);
      oprot.D();
      oprot.E();
      oprot.V();
    }

    public GetWPENInfoArgs(boolean includeInvalidSubscribers)
    {
      this.includeInvalidSubscribers = includeInvalidSubscribers;
      __isset_vector[0] = true;
    }

    public static final org.apache.thrift.protocol.d_2 includeInvalidSubscribersFieldDesc = new org.apache.thrift.protocol.d_2("includeInvalidSubscribers", (byte)2, (short)1);
  }

  public static final class GetDeviceServicesInfoResult implements Serializable
  {
    public List<DeviceServiceAccessibilityInfo> success;

    public GetDeviceServicesInfoResult() {}

    public void read(j_2 iprot) throws k_2
    {
      iprot.t();
      while (true) {
        org.apache.thrift.protocol.d_2 field = iprot.f();
        if (field.b == (byte)0) {
          iprot.u();
          return;
        } else {
          switch (field.c) {
            case 0:
              if (field.b == (byte)15) {
                org.apache.thrift.protocol.f_2 list = iprot.k();
                success = new ArrayList(list.b);
                for (int i = 0; i < list.b; ++i) {

                  DeviceServiceAccessibilityInfo element = new DeviceServiceAccessibilityInfo();
                  element.b(iprot);
                  success.add(element);
                }
                iprot.l();
              }
              else {
                m_2.b(iprot, field.b);
              }
              break;
            default:
              m_2.b(iprot, field.b);
          }
          iprot.g();
        }
      }
    }

    public void write(j_2 oprot) throws k_2 {
      StructBeginWriter.writeStructBegin("getDeviceServicesInfo_result", oprot);

      if (success != null) {
        oprot.C(successFieldDesc);
        {
          oprot.L(new org.apache.thrift.protocol.f_2((byte)12, success.size()));
          for (DeviceServiceAccessibilityInfo item : success)
          {
            item.a(oprot);
          }
          oprot.M();
        }
        oprot.D();
      }
      oprot.E();
      oprot.V();
    }

    public GetDeviceServicesInfoResult(List<DeviceServiceAccessibilityInfo> success)
    {
      this.success = success;
    }

    public static final org.apache.thrift.protocol.d_2 successFieldDesc = new org.apache.thrift.protocol.d_2("success", (byte)15, (short)0);
  }

  public static final class GetDeviceServicesInfoArgs
    implements Serializable
  {
    public boolean includeInaccessible;
    private boolean[] __isset_vector = new boolean[1];
    public static final int NO_FIELD_ID = 0;

    public GetDeviceServicesInfoArgs() {}

    public void read(j_2 iprot) throws k_2
    {
      iprot.t();
      while (true) {
        org.apache.thrift.protocol.d_2 field = iprot.f();
        if (field.b == (byte)0) {
          iprot.u();
          return;
        } else {
          switch (field.c) {
            case 1:
              // A field 1 of another type is skipped, leaving includeInaccessible unchanged.
              if (field.b == (byte)2) {
                includeInaccessible = iprot.c();
                __isset_vector[0] = true;
              }
              else {
                m_2.b(iprot, field.b);
              }
              break;
            default:
              m_2.b(iprot, field.b);
          }
          iprot.g();
        }
      }
    }

    public void write(j_2 oprot) throws k_2
    {
      StructBeginWriter.writeStructBegin("getDeviceServicesInfo_args", oprot);
      oprot.C(includeInaccessibleFieldDesc);
      oprot.x(includeInaccessible);
      oprot.D();
      oprot.E();
      oprot.V();
    }

    public GetDeviceServicesInfoArgs(boolean includeInaccessible)
    {
      this.includeInaccessible = includeInaccessible;
      __isset_vector[0] = true;
    }

    public static final org.apache.thrift.protocol.d_2 includeInaccessibleFieldDesc = new org.apache.thrift.protocol.d_2("includeInaccessible", (byte)2, (short)1);
  }

  /**
   * Dispatches one message per call to iface by method name and writes the reply on oprot.
   */
  public static class Processor<I extends Iface> implements org.apache.thrift.m_2
  {
    public Iface iface;

    public Processor(Iface iface)
    {
      this.iface = iface;
    }

    @Override
    public boolean a(j_2 iprot, j_2 oprot) throws k_2 {
      // Passing null makes processMessage read the message header itself.
      return processMessage(iprot, oprot, null);
    }

    public boolean processMessage(j_2 iprot, j_2 oprot, org.apache.thrift.protocol.h_2 msg) throws k_2 {
      // A non-null msg means the caller has already taken the header off iprot.
      if (msg == null) {
        msg = iprot.o();
      }
      int seqid = msg.c;
      try {
        if (msg.a.equals("getDeviceServicesInfo")) {

          GetDeviceServicesInfoArgs args = new GetDeviceServicesInfoArgs();
          args.read(iprot);
          iprot.p();
          GetDeviceServicesInfoResult result = new GetDeviceServicesInfoResult();
          // Arguments are fully read before the handler runs. Anything the handler throws other
          // than the caught type leaves this method with no reply written.
          result.success = this.iface.getDeviceServicesInfo(args.includeInaccessible);
          // The reply reuses the request's seqid, which the client requires.
          oprot.P(new h_2("getDeviceServicesInfo", (byte) 2, seqid));
          result.write(oprot);
          oprot.Q();
          oprot.a().c();
        }
        else if (msg.a.equals("getWPENInfo")) {

          GetWPENInfoArgs args = new GetWPENInfoArgs();
          args.read(iprot);
          iprot.p();
          GetWPENInfoResult result = new GetWPENInfoResult();
          result.success = this.iface.getWPENInfo(args.includeInvalidSubscribers);
          oprot.P(new h_2("getWPENInfo", (byte) 2, seqid));
          result.write(oprot);
          oprot.Q();
          oprot.a().c();
        }
        else
        {
          // skip the unknown call's arguments and reply with an exception
          m_2.b(iprot, (byte)12);
          iprot.p();
          org.apache.thrift.d_2 x = new org.apache.thrift.d_2(1, "Invalid method name: '" + msg.a + "'");
          // Unknown names still return true, because their arguments were consumed and an
          // exception reply was sent.
          oprot.P(new h_2(msg.a, (byte)3, msg.c));
          x.c(oprot);
          oprot.Q();
          oprot.a().c();
        }
        return true;
      } catch (org.apache.thrift.protocol.k_2 e) {
        // Only org.apache.thrift.protocol.k_2 is caught. The reply then goes out as type 3 with
        // the request's seqid, and false is returned.
        iprot.p();

        org.apache.thrift.d_2 x = new org.apache.thrift.d_2(7, e.getMessage());
        ExceptionWriter.writeException(oprot, new h_2(msg.a, (byte)3, seqid), x, oprot);

        return false;
      }
    }
  }
}
