/*
 * Provides an Apache Thrift RPC binding for an eleven-operation device-service interface. Client
 * turns each interface call into a request message and decodes the reply. Processor reads one
 * request, dispatches it by method name to a DeviceServiceIface handler, and writes the reply.
 * Each operation has an args struct and a result struct that serialize themselves field by field.
 * A call flows from a Client method through the args write and a flush, then through the server's
 * args read, the handler and the result write, and back to the Client's result read. Object
 * members that are null are left out on write and stay null on read.
 */
package app.description;

import app.dorlera.EmptyStructWriter;
import app.dorlera.ExceptionWriter;
import app.dorlera.StructBeginWriter;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Has no state of its own. It only groups the shared interface, the client stub, the server
 * dispatcher and the per-operation structs.
 */
public class DeviceServiceRpc {

  /**
   * Shared contract of both sides: Client implements it by sending messages, and Processor
   * forwards decoded requests to a server-side implementation of it. Failures reach callers as
   * TException, including TApplicationException thrown by the Client.
   */
  public interface DeviceServiceIface {

    /**
     * On the client side a reply without a DeviceServices turns into a TApplicationException
     * rather than a null return. A handler must therefore return a non-null value for the caller
     * to receive a result.
     */
    public DeviceServices getDeviceServicesBySid(String sid) throws org.apache.thrift.TException;

    /**
     * On the client side this returns once a non-exception reply has been read. No value is
     * carried back, even though the flag is sent.
     */
    public void registerUserListener(DeviceCallback listener, boolean returnUserInfo) throws org.apache.thrift.TException;

    /**
     * Takes no arguments; the request still carries an empty argument struct.
     */
    public Device getFullDeviceInfo() throws org.apache.thrift.TException;

    /**
     * As with registration, the listener is sent by value as a nested struct. It is not a live
     * reference, so the server can only match it by its contents.
     */
    public void deregisterUserListener(DeviceCallback listener) throws org.apache.thrift.TException;

    /**
     * The flag is always sent, including when it is false. A missing UserInfo in the reply makes
     * the client call throw.
     */
    public UserInfo getCurrentUserInfo(boolean returnUserinfo) throws org.apache.thrift.TException;

    /**
     * The returned DeviceCallback is decoded from the reply struct as a new object on the client
     * side.
     */
    public DeviceCallback getDataExporterFor(String dataProvider) throws org.apache.thrift.TException;

    /**
     * The list may be null, in which case its field is omitted and the receiver also sees null. An
     * empty list arrives as an empty list.
     */
    public void remoteServicesFound(Device remoteDevice, List<Description> services, String explorerId) throws org.apache.thrift.TException;

    /**
     * Uses the same wire layout as remoteServicesFound, only under a different message name.
     */
    public void remoteServicesLost(Device remoteDevice, List<Description> oldServices, String explorerId) throws org.apache.thrift.TException;

    public Description getLocalService(String sid) throws org.apache.thrift.TException;

    /**
     * Unlike getDeviceServicesBySid, no identifier is sent. The client throws if the reply has no
     * DeviceServices.
     */
    public DeviceServices getDeviceServices() throws org.apache.thrift.TException;

    /**
     * Sends one DeviceServices plus an identifier and expects a DeviceServices back, so a single
     * round trip carries data in both directions.
     */
    public DeviceServices exchangeDeviceServices(DeviceServices deviceServices, String explorerId) throws org.apache.thrift.TException;

  }

  /**
   * Blocking stub: every method writes one request, flushes, then reads the reply on the calling
   * thread before it returns. The reply is checked against sequenceId, which holds only the id of
   * the most recent request, so one Client carries one call at a time.
   */
  public static class Client implements org.apache.thrift.TServiceClient, DeviceServiceIface {
    /**
     * Builds Clients for callers that work through TServiceClientFactory rather than the
     * constructor.
     */
    public static class Factory implements org.apache.thrift.TServiceClientFactory<Client> {
      public Factory() {}
      @Override
      public Client getClient(org.apache.thrift.protocol.TProtocol prot) {
        // The single protocol serves both directions, so requests and replies share one transport.
        return new Client(prot, prot);
      }
      @Override
      public Client getClient(org.apache.thrift.protocol.TProtocol prot, org.apache.thrift.protocol.TProtocol outProt) {
        // Separate protocols allow requests and replies to travel over different transports.
        return new Client(prot, outProt);
      }
    }

    /**
     * Stores the protocols as given and sends nothing, so the first message goes out on the first
     * interface call.
     */
    public Client(org.apache.thrift.protocol.TProtocol iprot, org.apache.thrift.protocol.TProtocol oprot)
    {
      inputProtocol = iprot;
      outputProtocol = oprot;
    }

    /**
     * Every reply header and body is read from this protocol.
     */
    public org.apache.thrift.protocol.TProtocol inputProtocol;
    /**
     * Every request is written here and flushed through its transport.
     */
    public org.apache.thrift.protocol.TProtocol outputProtocol;
    /**
     * Starts at 0 and is pre-incremented per call, so the first request carries id 1 and the fifth
     * carries 5. After Integer.MAX_VALUE the int wraps to Integer.MIN_VALUE; matching still holds
     * because the server echoes the wrapped value.
     */
    public int sequenceId;

    @Override
    public org.apache.thrift.protocol.TProtocol getInputProtocol()
    {
      return inputProtocol;
    }

    @Override
    public org.apache.thrift.protocol.TProtocol getOutputProtocol()
    {
      return outputProtocol;
    }

    /**
     * Sends the sid in field 1 of the argument struct. It returns the decoded DeviceServices, or
     * throws if the reply is an exception, out of sequence, or has no result.
     */
    public DeviceServices getDeviceServicesBySid(String sid) throws org.apache.thrift.TException
    {
      // The id is incremented before anything is written, so a write that fails still uses up an
      // id. The next call then sends the following number.
      outputProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("getDeviceServicesBySid", (byte) 1, ++sequenceId));
      new GetDeviceServicesBySidArgs(sid).write(outputProtocol);
      outputProtocol.writeMessageEnd();
      // The flush pushes the buffered request onto the wire. Without it the reply read below could
      // wait on a request that never left.
      outputProtocol.getTransport().flush();
      // Blocks until the server's reply header arrives. Its seqid is compared only after the
      // exception check.
      org.apache.thrift.protocol.TMessage msg = inputProtocol.readMessageBegin();
      // A reply of type 3 carries a TApplicationException instead of a result, and it is rethrown
      // without its seqid being checked.
      if (msg.type == 3) {
        org.apache.thrift.TApplicationException x = org.apache.thrift.TApplicationException.read(inputProtocol);
        // On this error path the input still goes through readMessageEnd() before the throw, just as on the
        // success path. Error and success replies are therefore consumed in the same order before
        // control leaves.
        inputProtocol.readMessageEnd();
        throw x;
      }
      // A mismatched id throws before the reply body is read. The body is left unread in the input
      // protocol.
      if (msg.seqid != sequenceId) {
        throw new org.apache.thrift.TApplicationException(4, "getDeviceServicesBySid failed: out of sequence response");
      }
      // A fresh result object ensures that success starts as null, so only a field 0 in this reply
      // can set it.
      GetDeviceServicesBySidResult result = new GetDeviceServicesBySidResult();
      result.read(inputProtocol);
      inputProtocol.readMessageEnd();
      // Example: the handler returned null, so the server's result write omitted field 0 and
      // success is still null here. The call then throws with code 5 instead of returning null.
      if (result.success != null) {
        return result.success;
      }
      // Code 5 with the text "unknown result" signals a reply with no value, as distinct from the
      // code 4 sequence error above.
      throw new org.apache.thrift.TApplicationException(5, "getDeviceServicesBySid failed: unknown result");
    }

    /**
     * Void call: after the exception and sequence checks, reading the empty result only drains the
     * reply body.
     */
    public void registerUserListener(DeviceCallback listener, boolean returnUserInfo) throws org.apache.thrift.TException
    {
      // The request message name must match the string that Processor compares against, or the
      // server answers with an invalid-method error.
      outputProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("registerUserListener", (byte) 1, ++sequenceId));
      new RegisterUserListenerArgs(listener, returnUserInfo).write(outputProtocol);
      outputProtocol.writeMessageEnd();
      outputProtocol.getTransport().flush();
      org.apache.thrift.protocol.TMessage msg = inputProtocol.readMessageBegin();
      if (msg.type == 3) {
        org.apache.thrift.TApplicationException x = org.apache.thrift.TApplicationException.read(inputProtocol);
        inputProtocol.readMessageEnd();
        throw x;
      }
      if (msg.seqid != sequenceId) {
        throw new org.apache.thrift.TApplicationException(4, "registerUserListener failed: out of sequence response");
      }
      // The result is read only so that the body and message end are consumed, which leaves the
      // input positioned at the next reply.
      RegisterUserListenerResult result = new RegisterUserListenerResult();
      result.read(inputProtocol);
      inputProtocol.readMessageEnd();
    }

    /**
     * Sends an argument struct with no fields and expects a Device in field 0 of the reply.
     */
    public Device getFullDeviceInfo() throws org.apache.thrift.TException
    {
      outputProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("getFullDeviceInfo", (byte) 1, ++sequenceId));
      // The empty struct is still written, because the server reads an argument struct for every
      // known method name.
      new GetFullDeviceInfoArgs().write(outputProtocol);
      outputProtocol.writeMessageEnd();
      outputProtocol.getTransport().flush();
      org.apache.thrift.protocol.TMessage msg = inputProtocol.readMessageBegin();
      if (msg.type == 3) {
        org.apache.thrift.TApplicationException x = org.apache.thrift.TApplicationException.read(inputProtocol);
        inputProtocol.readMessageEnd();
        throw x;
      }
      if (msg.seqid != sequenceId) {
        throw new org.apache.thrift.TApplicationException(4, "getFullDeviceInfo failed: out of sequence response");
      }
      GetFullDeviceInfoResult result = new GetFullDeviceInfoResult();
      result.read(inputProtocol);
      inputProtocol.readMessageEnd();
      // A reply without field 0, or with field 0 of a type other than 12, leaves success null and
      // leads to the code 5 throw below.
      if (result.success != null) {
        return result.success;
      }
      throw new org.apache.thrift.TApplicationException(5, "getFullDeviceInfo failed: unknown result");
    }

    /**
     * Same exchange as registerUserListener with only the listener sent. Returning normally means
     * a non-exception reply with a matching id was read.
     */
    public void deregisterUserListener(DeviceCallback listener) throws org.apache.thrift.TException
    {
      outputProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("deregisterUserListener", (byte) 1, ++sequenceId));
      new DeregisterUserListenerArgs(listener).write(outputProtocol);
      outputProtocol.writeMessageEnd();
      outputProtocol.getTransport().flush();
      org.apache.thrift.protocol.TMessage msg = inputProtocol.readMessageBegin();
      if (msg.type == 3) {
        org.apache.thrift.TApplicationException x = org.apache.thrift.TApplicationException.read(inputProtocol);
        inputProtocol.readMessageEnd();
        throw x;
      }
      if (msg.seqid != sequenceId) {
        throw new org.apache.thrift.TApplicationException(4, "deregisterUserListener failed: out of sequence response");
      }
      DeregisterUserListenerResult result = new DeregisterUserListenerResult();
      result.read(inputProtocol);
      inputProtocol.readMessageEnd();
    }

    /**
     * Sends the boolean in field 1 and returns the UserInfo from field 0 of the reply.
     */
    public UserInfo getCurrentUserInfo(boolean returnUserinfo) throws org.apache.thrift.TException
    {
      outputProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("getCurrentUserInfo", (byte) 1, ++sequenceId));
      // The argument constructor marks the flag as given, and write sends it whatever its value.
      new GetCurrentUserInfoArgs(returnUserinfo).write(outputProtocol);
      outputProtocol.writeMessageEnd();
      outputProtocol.getTransport().flush();
      org.apache.thrift.protocol.TMessage msg = inputProtocol.readMessageBegin();
      if (msg.type == 3) {
        org.apache.thrift.TApplicationException x = org.apache.thrift.TApplicationException.read(inputProtocol);
        inputProtocol.readMessageEnd();
        throw x;
      }
      if (msg.seqid != sequenceId) {
        throw new org.apache.thrift.TApplicationException(4, "getCurrentUserInfo failed: out of sequence response");
      }
      GetCurrentUserInfoResult result = new GetCurrentUserInfoResult();
      result.read(inputProtocol);
      inputProtocol.readMessageEnd();
      if (result.success != null) {
        return result.success;
      }
      throw new org.apache.thrift.TApplicationException(5, "getCurrentUserInfo failed: unknown result");
    }

    /**
     * Sends the provider string in field 1, or omits it when null; returns the DeviceCallback the
     * reply carries.
     */
    public DeviceCallback getDataExporterFor(String dataProvider) throws org.apache.thrift.TException
    {
      outputProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("getDataExporterFor", (byte) 1, ++sequenceId));
      new GetDataExporterForArgs(dataProvider).write(outputProtocol);
      outputProtocol.writeMessageEnd();
      outputProtocol.getTransport().flush();
      org.apache.thrift.protocol.TMessage msg = inputProtocol.readMessageBegin();
      if (msg.type == 3) {
        org.apache.thrift.TApplicationException x = org.apache.thrift.TApplicationException.read(inputProtocol);
        inputProtocol.readMessageEnd();
        throw x;
      }
      if (msg.seqid != sequenceId) {
        throw new org.apache.thrift.TApplicationException(4, "getDataExporterFor failed: out of sequence response");
      }
      GetDataExporterForResult result = new GetDataExporterForResult();
      result.read(inputProtocol);
      inputProtocol.readMessageEnd();
      if (result.success != null) {
        return result.success;
      }
      throw new org.apache.thrift.TApplicationException(5, "getDataExporterFor failed: unknown result");
    }

    /**
     * The three arguments go into fields 1, 2 and 3; any of them that is null is omitted rather
     * than sent as empty.
     */
    public void remoteServicesFound(Device remoteDevice, List<Description> serviceDescriptions, String explorerId) throws org.apache.thrift.TException
    {
      outputProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("remoteServicesFound", (byte) 1, ++sequenceId));
      // The list is handed over by reference and serialized during this write. Every element must
      // be non-null at that point.
      new RemoteServicesFoundArgs(remoteDevice, serviceDescriptions, explorerId).write(outputProtocol);
      outputProtocol.writeMessageEnd();
      outputProtocol.getTransport().flush();
      org.apache.thrift.protocol.TMessage msg = inputProtocol.readMessageBegin();
      if (msg.type == 3) {
        org.apache.thrift.TApplicationException x = org.apache.thrift.TApplicationException.read(inputProtocol);
        inputProtocol.readMessageEnd();
        throw x;
      }
      if (msg.seqid != sequenceId) {
        throw new org.apache.thrift.TApplicationException(4, "remoteServicesFound failed: out of sequence response");
      }
      // Reading the empty result consumes the reply before the void call returns.
      RemoteServicesFoundResult result = new RemoteServicesFoundResult();
      result.read(inputProtocol);
      inputProtocol.readMessageEnd();
    }

    /**
     * Same message shape as remoteServicesFound; the server hands the list to the handler's
     * remoteServicesLost.
     */
    public void remoteServicesLost(Device remoteDevice, List<Description> oldServices, String explorerId) throws org.apache.thrift.TException
    {
      outputProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("remoteServicesLost", (byte) 1, ++sequenceId));
      new RemoteServicesLostArgs(remoteDevice, oldServices, explorerId).write(outputProtocol);
      outputProtocol.writeMessageEnd();
      outputProtocol.getTransport().flush();
      org.apache.thrift.protocol.TMessage msg = inputProtocol.readMessageBegin();
      if (msg.type == 3) {
        org.apache.thrift.TApplicationException x = org.apache.thrift.TApplicationException.read(inputProtocol);
        inputProtocol.readMessageEnd();
        throw x;
      }
      if (msg.seqid != sequenceId) {
        throw new org.apache.thrift.TApplicationException(4, "remoteServicesLost failed: out of sequence response");
      }
      RemoteServicesLostResult result = new RemoteServicesLostResult();
      result.read(inputProtocol);
      inputProtocol.readMessageEnd();
    }

    /**
     * Sends the sid and expects a single Description back. A missing Description becomes a thrown
     * TApplicationException rather than null.
     */
    public Description getLocalService(String sid) throws org.apache.thrift.TException
    {
      outputProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("getLocalService", (byte) 1, ++sequenceId));
      new GetLocalServiceArgs(sid).write(outputProtocol);
      outputProtocol.writeMessageEnd();
      outputProtocol.getTransport().flush();
      org.apache.thrift.protocol.TMessage msg = inputProtocol.readMessageBegin();
      if (msg.type == 3) {
        org.apache.thrift.TApplicationException x = org.apache.thrift.TApplicationException.read(inputProtocol);
        inputProtocol.readMessageEnd();
        throw x;
      }
      if (msg.seqid != sequenceId) {
        throw new org.apache.thrift.TApplicationException(4, "getLocalService failed: out of sequence response");
      }
      GetLocalServiceResult result = new GetLocalServiceResult();
      result.read(inputProtocol);
      inputProtocol.readMessageEnd();
      if (result.success != null) {
        return result.success;
      }
      throw new org.apache.thrift.TApplicationException(5, "getLocalService failed: unknown result");
    }

    /**
     * No-argument variant of getDeviceServicesBySid, with the same result shape: a DeviceServices
     * in field 0.
     */
    public DeviceServices getDeviceServices() throws org.apache.thrift.TException
    {
      outputProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("getDeviceServices", (byte) 1, ++sequenceId));
      new GetDeviceServicesArgs().write(outputProtocol);
      outputProtocol.writeMessageEnd();
      outputProtocol.getTransport().flush();
      org.apache.thrift.protocol.TMessage msg = inputProtocol.readMessageBegin();
      if (msg.type == 3) {
        org.apache.thrift.TApplicationException x = org.apache.thrift.TApplicationException.read(inputProtocol);
        inputProtocol.readMessageEnd();
        throw x;
      }
      if (msg.seqid != sequenceId) {
        throw new org.apache.thrift.TApplicationException(4, "getDeviceServices failed: out of sequence response");
      }
      GetDeviceServicesResult result = new GetDeviceServicesResult();
      result.read(inputProtocol);
      inputProtocol.readMessageEnd();
      if (result.success != null) {
        return result.success;
      }
      throw new org.apache.thrift.TApplicationException(5, "getDeviceServices failed: unknown result");
    }

    /**
     * Sends the local DeviceServices and an identifier, and returns the DeviceServices the other
     * side answered with.
     */
    public DeviceServices exchangeDeviceServices(DeviceServices deviceServices, String explorerId) throws org.apache.thrift.TException
    {
      outputProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("exchangeDeviceServices", (byte) 1, ++sequenceId));
      new ExchangeDeviceServicesArgs(deviceServices, explorerId).write(outputProtocol);
      outputProtocol.writeMessageEnd();
      outputProtocol.getTransport().flush();
      org.apache.thrift.protocol.TMessage msg = inputProtocol.readMessageBegin();
      if (msg.type == 3) {
        org.apache.thrift.TApplicationException x = org.apache.thrift.TApplicationException.read(inputProtocol);
        inputProtocol.readMessageEnd();
        throw x;
      }
      if (msg.seqid != sequenceId) {
        throw new org.apache.thrift.TApplicationException(4, "exchangeDeviceServices failed: out of sequence response");
      }
      // The reply's DeviceServices is decoded into a new object, unrelated to the instance that
      // was sent.
      ExchangeDeviceServicesResult result = new ExchangeDeviceServicesResult();
      result.read(inputProtocol);
      inputProtocol.readMessageEnd();
      if (result.success != null) {
        return result.success;
      }
      throw new org.apache.thrift.TApplicationException(5, "exchangeDeviceServices failed: unknown result");
    }

  }
  /**
   * Server-side dispatcher: each process call handles exactly one request, from reading its header
   * to flushing its reply. Requests are matched to handler methods by name.
   */
  public static class Processor<I extends DeviceServiceIface> implements org.apache.thrift.TProcessor {
    /**
     * Read at every dispatch, so a handler assigned here takes effect from the next request on.
     */
    public DeviceServiceIface handler;

    public Processor(DeviceServiceIface handler) {
     this.handler = handler;
    }

    /**
     * Used when the message header has not been consumed yet; processWithHeader then reads it
     * itself.
     */
    @Override
    public boolean process(org.apache.thrift.protocol.TProtocol iprot, org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
      return processWithHeader(iprot, oprot, null);
    }

    /**
     * Returns true when a reply, possibly an invalid-method error, was written, and false after a
     * TProtocolException. Any other TException, including one thrown by the handler, leaves this
     * method without a reply being written.
     */
    public boolean processWithHeader(org.apache.thrift.protocol.TProtocol iprot, org.apache.thrift.protocol.TProtocol oprot,
        org.apache.thrift.protocol.TMessage header) throws org.apache.thrift.TException {
      // a header that was already read is used instead of reading the message begin again
      org.apache.thrift.protocol.TMessage msg;
      if (header == null) {
        msg = iprot.readMessageBegin();
      } else {
        msg = header;
      }
      // The request id is kept so that the reply carries it back and the client's sequence check
      // passes.
      int seqid = msg.seqid;
      try {
        // Names are compared in turn and the first match handles the request. The names are
        // distinct, so their order does not change the result.
        if (msg.name.equals("getDeviceServicesBySid")) {
          GetDeviceServicesBySidArgs args = new GetDeviceServicesBySidArgs();
          args.read(iprot);
          // The request is fully consumed before the handler runs, so the handler's work never
          // interleaves with reading this message.
          iprot.readMessageEnd();

          GetDeviceServicesBySidResult result = new GetDeviceServicesBySidResult();
          // The handler's return value goes straight into the result. A null return causes field 0
          // to be omitted, which the client treats as an unknown result.
          result.success = handler.getDeviceServicesBySid(args.sid);
          // Reply type 2 with the request's seqid lets the client accept this message as its
          // answer.
          oprot.writeMessageBegin(new org.apache.thrift.protocol.TMessage("getDeviceServicesBySid", (byte) 2, seqid));
          result.write(oprot);
          oprot.writeMessageEnd();
          // The flush sends the reply before returning, so the client's blocking read can
          // complete.
          oprot.getTransport().flush();
          return true;
        }
        if (msg.name.equals("registerUserListener")) {
          RegisterUserListenerArgs args = new RegisterUserListenerArgs();
          args.read(iprot);
          iprot.readMessageEnd();

          RegisterUserListenerResult result = new RegisterUserListenerResult();
          // Void handler: the result struct stays empty and is written only after the handler
          // returns, so the client's call ends only once the handler has finished.
          handler.registerUserListener(args.listener, args.returnUserInfo);
          oprot.writeMessageBegin(new org.apache.thrift.protocol.TMessage("registerUserListener", (byte) 2, seqid));
          result.write(oprot);
          oprot.writeMessageEnd();
          oprot.getTransport().flush();
          return true;
        }
        if (msg.name.equals("getFullDeviceInfo")) {
          GetFullDeviceInfoArgs args = new GetFullDeviceInfoArgs();
          args.read(iprot);
          iprot.readMessageEnd();

          GetFullDeviceInfoResult result = new GetFullDeviceInfoResult();
          // No arguments are passed; the args struct was read only to consume the request body.
          result.success = handler.getFullDeviceInfo();
          oprot.writeMessageBegin(new org.apache.thrift.protocol.TMessage("getFullDeviceInfo", (byte) 2, seqid));
          result.write(oprot);
          oprot.writeMessageEnd();
          oprot.getTransport().flush();
          return true;
        }
        if (msg.name.equals("deregisterUserListener")) {
          DeregisterUserListenerArgs args = new DeregisterUserListenerArgs();
          args.read(iprot);
          iprot.readMessageEnd();

          DeregisterUserListenerResult result = new DeregisterUserListenerResult();
          // The listener passed on is the struct decoded from field 1, and it is null if that
          // field was absent.
          handler.deregisterUserListener(args.listener);
          oprot.writeMessageBegin(new org.apache.thrift.protocol.TMessage("deregisterUserListener", (byte) 2, seqid));
          result.write(oprot);
          oprot.writeMessageEnd();
          oprot.getTransport().flush();
          return true;
        }
        if (msg.name.equals("getCurrentUserInfo")) {
          GetCurrentUserInfoArgs args = new GetCurrentUserInfoArgs();
          args.read(iprot);
          iprot.readMessageEnd();

          GetCurrentUserInfoResult result = new GetCurrentUserInfoResult();
          // If field 1 was missing the flag stays false, because the primitive member starts that
          // way.
          result.success = handler.getCurrentUserInfo(args.returnUserinfo);
          oprot.writeMessageBegin(new org.apache.thrift.protocol.TMessage("getCurrentUserInfo", (byte) 2, seqid));
          result.write(oprot);
          oprot.writeMessageEnd();
          oprot.getTransport().flush();
          return true;
        }
        if (msg.name.equals("getDataExporterFor")) {
          GetDataExporterForArgs args = new GetDataExporterForArgs();
          args.read(iprot);
          iprot.readMessageEnd();

          GetDataExporterForResult result = new GetDataExporterForResult();
          // The provider string is null when field 1 was absent or not a string.
          result.success = handler.getDataExporterFor(args.dataProvider);
          oprot.writeMessageBegin(new org.apache.thrift.protocol.TMessage("getDataExporterFor", (byte) 2, seqid));
          result.write(oprot);
          oprot.writeMessageEnd();
          oprot.getTransport().flush();
          return true;
        }
        if (msg.name.equals("remoteServicesFound")) {
          RemoteServicesFoundArgs args = new RemoteServicesFoundArgs();
          args.read(iprot);
          iprot.readMessageEnd();

          RemoteServicesFoundResult result = new RemoteServicesFoundResult();
          // Any of the three arguments may be null if its field was missing. An empty list arrives
          // as an empty list, not as null.
          handler.remoteServicesFound(args.remoteDevice, args.serviceDescriptions, args.explorerId);
          oprot.writeMessageBegin(new org.apache.thrift.protocol.TMessage("remoteServicesFound", (byte) 2, seqid));
          result.write(oprot);
          oprot.writeMessageEnd();
          oprot.getTransport().flush();
          return true;
        }
        if (msg.name.equals("remoteServicesLost")) {
          RemoteServicesLostArgs args = new RemoteServicesLostArgs();
          args.read(iprot);
          iprot.readMessageEnd();

          RemoteServicesLostResult result = new RemoteServicesLostResult();
          // The list read from field 2 is passed as the handler's lost-services argument.
          handler.remoteServicesLost(args.remoteDevice, args.serviceDescriptions, args.explorerId);
          oprot.writeMessageBegin(new org.apache.thrift.protocol.TMessage("remoteServicesLost", (byte) 2, seqid));
          result.write(oprot);
          oprot.writeMessageEnd();
          oprot.getTransport().flush();
          return true;
        }
        if (msg.name.equals("getLocalService")) {
          GetLocalServiceArgs args = new GetLocalServiceArgs();
          args.read(iprot);
          iprot.readMessageEnd();

          GetLocalServiceResult result = new GetLocalServiceResult();
          // The returned Description is written as field 0, or left out when null.
          result.success = handler.getLocalService(args.sid);
          oprot.writeMessageBegin(new org.apache.thrift.protocol.TMessage("getLocalService", (byte) 2, seqid));
          result.write(oprot);
          oprot.writeMessageEnd();
          oprot.getTransport().flush();
          return true;
        }
        if (msg.name.equals("getDeviceServices")) {
          GetDeviceServicesArgs args = new GetDeviceServicesArgs();
          args.read(iprot);
          iprot.readMessageEnd();

          GetDeviceServicesResult result = new GetDeviceServicesResult();
          // Takes no arguments, so only the handler's result shapes the reply.
          result.success = handler.getDeviceServices();
          oprot.writeMessageBegin(new org.apache.thrift.protocol.TMessage("getDeviceServices", (byte) 2, seqid));
          result.write(oprot);
          oprot.writeMessageEnd();
          oprot.getTransport().flush();
          return true;
        }
        if (msg.name.equals("exchangeDeviceServices")) {
          ExchangeDeviceServicesArgs args = new ExchangeDeviceServicesArgs();
          args.read(iprot);
          iprot.readMessageEnd();

          ExchangeDeviceServicesResult result = new ExchangeDeviceServicesResult();
          // The incoming DeviceServices and the identifier are passed unchanged, and the handler's
          // return becomes the reply.
          result.success = handler.exchangeDeviceServices(args.deviceServices, args.explorerId);
          oprot.writeMessageBegin(new org.apache.thrift.protocol.TMessage("exchangeDeviceServices", (byte) 2, seqid));
          result.write(oprot);
          oprot.writeMessageEnd();
          oprot.getTransport().flush();
          return true;
        }
        // For an unknown method name, the argument struct still goes through TProtocolUtil.skip as type 12 and
        // then readMessageEnd() before the error reply is written. This is the same order in which a known
        // method's arguments are consumed.
        org.apache.thrift.protocol.TProtocolUtil.skip(iprot, (byte) 12);
        iprot.readMessageEnd();
        // Code 1 marks an unknown method. For example, a request named "ping" yields the text
        // "Invalid method name: 'ping'".
        org.apache.thrift.TApplicationException x = new org.apache.thrift.TApplicationException(1, "Invalid method name: '" + msg.name + "'");
        // The error reply reuses the request's name and seqid with type 3, which the client
        // decodes and rethrows as a TApplicationException.
        oprot.writeMessageBegin(new org.apache.thrift.protocol.TMessage(msg.name, (byte) 3, msg.seqid));
        x.write(oprot);
        oprot.writeMessageEnd();
        oprot.getTransport().flush();
        // True here means that the message was handled and answered, even though no handler ran.
        return true;
      } catch (org.apache.thrift.protocol.TProtocolException e) {
        iprot.readMessageEnd();
        org.apache.thrift.TApplicationException x = new org.apache.thrift.TApplicationException(7, e.getMessage());
        // The exception header reuses the request's name and seqid. It is handed to
        // ExceptionWriter together with the output protocol, which is passed twice.
        ExceptionWriter.writeException(oprot, new org.apache.thrift.protocol.TMessage(msg.name, (byte) 3, seqid),
            x, oprot);
        // False tells the caller of process that this request ended in a protocol error rather
        // than a normal reply.
        return false;
      }
    }

  }

  /**
   * Argument struct with one optional string in field 1. The client writes it and the Processor
   * reads it for getDeviceServicesBySid.
   */
  public static final class GetDeviceServicesBySidArgs implements Serializable {
    /**
     * Only the type and id of this descriptor take part in decoding: read matches on id 1 and type
     * 11, so the name "sid" is used on write alone.
     */
    public static final org.apache.thrift.protocol.TField
      SID_FIELD_DESC = new org.apache.thrift.protocol.TField("sid", (byte) 11, (short)1);

    public String sid;

    /**
     * Leaves sid null, which the Processor relies on before read fills it.
     */
    public GetDeviceServicesBySidArgs() {
    }

    /**
     * Fields are read until one of type 0 ends the struct, and they may arrive in any order. An
     * unknown id, or a known id with the wrong type, goes to TProtocolUtil.skip and leaves the member
     * unchanged, so sid stays null when absent or mistyped. A repeated field overwrites the
     * earlier value.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
      iprot.readStructBegin();
      while (true)
      {
        org.apache.thrift.protocol.TField field = iprot.readFieldBegin();
        if (field.type == 0) {
          break;
        }
        switch (field.id)
        {
          case 1:
            if (field.type == 11) {
              this.sid = iprot.readString();
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
            }
            break;
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    /**
     * Example: a sid of "x" produces field 1 with "x" followed by the stop field, while a null sid
     * produces only the stop field.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
      StructBeginWriter.writeStructBegin("getDeviceServicesBySid_args", oprot);

      if (this.sid != null) {
        oprot.writeFieldBegin(SID_FIELD_DESC);
        oprot.writeString(this.sid);
        oprot.writeFieldEnd();
      }
      // The stop field is the type 0 marker that every read loop here waits for. Without it the
      // reader would run on into the following bytes.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

    /**
     * Delegates to the no-argument constructor first, then stores the sid as given, null included.
     */
    public GetDeviceServicesBySidArgs(
      String sid)
    {
      this();
      this.sid = sid;
    }

  }

  /**
   * Result struct whose field 0 carries the DeviceServices returned by the handler. It has no
   * declared error fields.
   */
  public static final class GetDeviceServicesBySidResult implements Serializable {
    public static final org.apache.thrift.protocol.TField
      SUCCESS_FIELD_DESC = new org.apache.thrift.protocol.TField("success", (byte) 12, (short)0);

    public DeviceServices success;

    public GetDeviceServicesBySidResult() {
    }

    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
      iprot.readStructBegin();
      while (true)
      {
        org.apache.thrift.protocol.TField field = iprot.readFieldBegin();
        if (field.type == 0) {
          break;
        }
        switch (field.id)
        {
          // Field id 0 is reserved for the return value, matching SUCCESS_FIELD_DESC.
          case 0:
            if (field.type == 12) {
              // A new DeviceServices is created and filled from the nested struct, replacing any
              // value read earlier in the same struct.
              this.success = new DeviceServices();
              this.success.read(iprot);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
            }
            break;
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
      StructBeginWriter.writeStructBegin("getDeviceServicesBySid_result", oprot);

      // Leaving success out when it is null is what lets the client detect a missing result.
      if (this.success != null) {
        oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
        this.success.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

    public GetDeviceServicesBySidResult(
      DeviceServices success)
    {
      this();
      this.success = success;
    }

  }

  /**
   * Arguments for registering a listener: a nested DeviceCallback in field 1 and a boolean in
   * field 2.
   */
  public static final class RegisterUserListenerArgs implements Serializable {
    public static final org.apache.thrift.protocol.TField
      LISTENER_FIELD_DESC = new org.apache.thrift.protocol.TField("listener", (byte) 12, (short)1);
    public static final org.apache.thrift.protocol.TField
      RETURN_USER_INFO_FIELD_DESC = new org.apache.thrift.protocol.TField("returnUserInfo", (byte) 2, (short)2);

    public DeviceCallback listener;
    /**
     * A primitive member, so an absent field reads as false and cannot be told apart from an
     * explicit false by this value alone.
     */
    public boolean returnUserInfo;
    // isset id assignments
    public static final int DEFAULT_INDEX = 0;

    /**
     * Set by read when field 2 arrives and by the two-argument constructor. It records that
     * returnUserInfo was actually given.
     */
    private boolean[] __isset_vector = new boolean[1];

    public RegisterUserListenerArgs() {
    }

    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
      iprot.readStructBegin();
      while (true)
      {
        org.apache.thrift.protocol.TField field = iprot.readFieldBegin();
        if (field.type == 0) {
          break;
        }
        switch (field.id)
        {
          // Field 1 must be of type 12 to be decoded as a nested DeviceCallback; any other type is
          // skipped.
          case 1:
            if (field.type == 12) {
              this.listener = new DeviceCallback();
              this.listener.read(iprot);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
            }
            break;
          case 2:
            // Only a field of type 2 is read as the boolean and marks it as set; any other type
            // leaves both unchanged.
            if (field.type == 2) {
              this.returnUserInfo = iprot.readBool();
              __isset_vector[0] = true;
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
            }
            break;
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
      StructBeginWriter.writeStructBegin("registerUserListener_args", oprot);

      if (this.listener != null) {
        oprot.writeFieldBegin(LISTENER_FIELD_DESC);
        this.listener.write(oprot);
        oprot.writeFieldEnd();
      }
      // Unlike listener, the flag is written unconditionally, so the receiver always gets field 2.
      oprot.writeFieldBegin(RETURN_USER_INFO_FIELD_DESC);
      oprot.writeBool(this.returnUserInfo);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

    /**
     * Sets both members and marks the flag as set, even when it is false.
     */
    public RegisterUserListenerArgs(
      DeviceCallback listener,
      boolean returnUserInfo)
    {
      this();
      this.listener = listener;
      this.returnUserInfo = returnUserInfo;
      __isset_vector[0] = true;
    }

  }

  /**
   * This struct has no fields. Its read still loops until type 0 and discards every field through
   * TProtocolUtil.skip, so a reply carrying unknown fields is still accepted.
   */
  public static final class RegisterUserListenerResult implements Serializable {

    /**
     * Holds nothing; the Processor writes it so that the client has a reply to wait for.
     */
    public RegisterUserListenerResult() {
    }

    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
      iprot.readStructBegin();
      while (true)
      {
        org.apache.thrift.protocol.TField field = iprot.readFieldBegin();
        if (field.type == 0) {
          break;
        }
        switch (field.id)
        {
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    /**
     * The stream EmptyStructWriter produces must end with a type 0 field, because the matching
     * read loop only stops there.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
      EmptyStructWriter.writeEmptyStruct("registerUserListener_result", oprot);
    }

  }

  /**
   * Argument struct with no fields. Its read accepts and discards any field until the type 0
   * marker.
   */
  public static final class GetFullDeviceInfoArgs implements Serializable {

    public GetFullDeviceInfoArgs() {
    }

    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
      iprot.readStructBegin();
      while (true)
      {
        org.apache.thrift.protocol.TField field = iprot.readFieldBegin();
        if (field.type == 0) {
          break;
        }
        switch (field.id)
        {
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
      // The struct name is passed to EmptyStructWriter. Only the field ids and types, not this
      // name, decide how the reader decodes the struct.
      EmptyStructWriter.writeEmptyStruct("getFullDeviceInfo_args", oprot);
    }

  }

  /**
   * Result struct that carries a Device in field 0.
   */
  public static final class GetFullDeviceInfoResult implements Serializable {
    public static final org.apache.thrift.protocol.TField
      SUCCESS_FIELD_DESC = new org.apache.thrift.protocol.TField("success", (byte) 12, (short)0);

    public Device success;

    public GetFullDeviceInfoResult() {
    }

    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
      iprot.readStructBegin();
      while (true)
      {
        org.apache.thrift.protocol.TField field = iprot.readFieldBegin();
        if (field.type == 0) {
          break;
        }
        switch (field.id)
        {
          case 0:
            if (field.type == 12) {
              // A new Device is built for each field 0 of type 12 and filled from the input,
              // nested fields included.
              this.success = new Device();
              this.success.read(iprot);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
            }
            break;
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
      StructBeginWriter.writeStructBegin("getFullDeviceInfo_result", oprot);

      // A null Device is left out, and the client then reports an unknown result.
      if (this.success != null) {
        oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
        this.success.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

    public GetFullDeviceInfoResult(
      Device success)
    {
      this();
      this.success = success;
    }

  }

  /**
   * Argument struct with one nested DeviceCallback in field 1.
   */
  public static final class DeregisterUserListenerArgs implements Serializable {
    public static final org.apache.thrift.protocol.TField
      LISTENER_FIELD_DESC = new org.apache.thrift.protocol.TField("listener", (byte) 12, (short)1);

    public DeviceCallback listener;

    public DeregisterUserListenerArgs() {
    }

    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
      iprot.readStructBegin();
      while (true)
      {
        org.apache.thrift.protocol.TField field = iprot.readFieldBegin();
        if (field.type == 0) {
          break;
        }
        switch (field.id)
        {
          case 1:
            if (field.type == 12) {
              // The listener is rebuilt from the nested struct's fields, so the handler receives a
              // copy decoded from the wire.
              this.listener = new DeviceCallback();
              this.listener.read(iprot);
            } else {
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
            }
            break;
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
      StructBeginWriter.writeStructBegin("deregisterUserListener_args", oprot);

      // A null listener is omitted, so the handler sees null rather than an empty callback.
      if (this.listener != null) {
        oprot.writeFieldBegin(LISTENER_FIELD_DESC);
        this.listener.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

    public DeregisterUserListenerArgs(
      DeviceCallback listener)
    {
      this();
      this.listener = listener;
    }

  }

  /**
   * Empty reply struct. Its read skips every field so that the input ends up after the type 0
   * marker.
   */
  public static final class DeregisterUserListenerResult implements Serializable {

    public DeregisterUserListenerResult() {
    }

    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
      iprot.readStructBegin();
      while (true)
      {
        org.apache.thrift.protocol.TField field = iprot.readFieldBegin();
        if (field.type == 0) {
          break;
        }
        switch (field.id)
        {
          default:
            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
      EmptyStructWriter.writeEmptyStruct("deregisterUserListener_result", oprot);
    }

  }

  /**
   * Argument struct with one boolean in field 1 for getCurrentUserInfo.
   */
  public static final class GetCurrentUserInfoArgs implements Serializable {
    public static final org.apache.thrift.protocol.TField
      RETURN_USERINFO_FIELD_DESC = new org.apache.thrift.protocol.TField("returnUserinfo", (byte) 2, (short)1);

    public boolean returnUserinfo;
    // isset id assignments
    public static final int DEFAULT_INDEX = 0;

    /**
     * Marks whether returnUserinfo was given, because the primitive member alone cannot show that
     * it was absent.
     */
    private boolean[] __isset_vector = new boolean[1];

    public GetCurrentUserInfoArgs() {
    }

    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        iprot.readStructBegin();
        while (true)
        {
          org.apache.thrift.protocol.TField field = iprot.readFieldBegin();
          if (field.type == 0) {
            break;
          }
          switch (field.id)
          {
            case 1:
              // A field 1 of a type other than 2 is skipped, and the flag keeps its default of
              // false.
              if (field.type == 2) {
                this.returnUserinfo = iprot.readBool();
                __isset_vector[0] = true;
              } else {
                org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
              }
              break;
            default:
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
          }
          iprot.readFieldEnd();
        }
      iprot.readStructEnd();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
      StructBeginWriter.writeStructBegin("getCurrentUserInfo_args", oprot);

      // The boolean is always written, so the Processor receives field 1 even for false.
      oprot.writeFieldBegin(RETURN_USERINFO_FIELD_DESC);
      oprot.writeBool(this.returnUserinfo);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

    public GetCurrentUserInfoArgs(
      boolean returnUserinfo)
    {
      this();
      this.returnUserinfo = returnUserinfo;
      __isset_vector[0] = true;
    }

  }

  /**
   * Result struct that carries a UserInfo in field 0.
   */
  public static final class GetCurrentUserInfoResult implements Serializable {
    public static final org.apache.thrift.protocol.TField
      SUCCESS_FIELD_DESC = new org.apache.thrift.protocol.TField("success", (byte) 12, (short)0);

    public UserInfo success;

    public GetCurrentUserInfoResult() {
    }

    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        iprot.readStructBegin();
        while (true)
        {
          org.apache.thrift.protocol.TField field = iprot.readFieldBegin();
          if (field.type == 0) {
            break;
          }
          switch (field.id)
          {
            case 0:
              if (field.type == 12) {
                // A new UserInfo is created and reads its own nested fields up to its own end
                // marker before this loop continues.
                this.success = new UserInfo();
                this.success.read(iprot);
              } else {
                org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
              }
              break;
            default:
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
          }
          iprot.readFieldEnd();
        }
      iprot.readStructEnd();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
      StructBeginWriter.writeStructBegin("getCurrentUserInfo_result", oprot);

      if (this.success != null) {
        oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
        this.success.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

    public GetCurrentUserInfoResult(
      UserInfo success)
    {
      this();
      this.success = success;
    }

  }

  /**
   * Argument struct with one optional string in field 1, passed to the handler's
   * getDataExporterFor.
   */
  public static final class GetDataExporterForArgs implements Serializable {
    public static final org.apache.thrift.protocol.TField
      DATA_PROVIDER_FIELD_DESC = new org.apache.thrift.protocol.TField("dataProvider", (byte) 11, (short)1);

    public String dataProvider;

    public GetDataExporterForArgs() {
    }

    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        iprot.readStructBegin();
        while (true)
        {
          org.apache.thrift.protocol.TField field = iprot.readFieldBegin();
          if (field.type == 0) {
            break;
          }
          switch (field.id)
          {
            case 1:
              if (field.type == 11) {
                // A string is read only when the field type is 11, the type written through
                // DATA_PROVIDER_FIELD_DESC.
                this.dataProvider = iprot.readString();
              } else {
                org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
              }
              break;
            default:
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
          }
          iprot.readFieldEnd();
        }
      iprot.readStructEnd();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
      StructBeginWriter.writeStructBegin("getDataExporterFor_args", oprot);

      // With a null provider the struct contains only the stop field.
      if (this.dataProvider != null) {
        oprot.writeFieldBegin(DATA_PROVIDER_FIELD_DESC);
        oprot.writeString(this.dataProvider);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

    public GetDataExporterForArgs(
      String dataProvider)
    {
      this();
      this.dataProvider = dataProvider;
    }

  }

  /**
   * Result struct that carries a DeviceCallback in field 0.
   */
  public static final class GetDataExporterForResult implements Serializable {
    public static final org.apache.thrift.protocol.TField
      SUCCESS_FIELD_DESC = new org.apache.thrift.protocol.TField("success", (byte) 12, (short)0);

    public DeviceCallback success;

    public GetDataExporterForResult() {
    }

    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        iprot.readStructBegin();
        while (true)
        {
          org.apache.thrift.protocol.TField field = iprot.readFieldBegin();
          if (field.type == 0) {
            break;
          }
          switch (field.id)
          {
            case 0:
              if (field.type == 12) {
                this.success = new DeviceCallback();
                this.success.read(iprot);
              } else {
                org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
              }
              break;
            default:
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
          }
          iprot.readFieldEnd();
        }
      iprot.readStructEnd();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
      StructBeginWriter.writeStructBegin("getDataExporterFor_result", oprot);

      // The callback is written as a nested struct inside field 0, followed by the stop field.
      if (this.success != null) {
        oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
        this.success.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

    public GetDataExporterForResult(
      DeviceCallback success)
    {
      this();
      this.success = success;
    }

  }

  /**
   * Argument struct for remoteServicesFound: a Device in field 1, a list of Description in field 2
   * and a string in field 3.
   */
  public static final class RemoteServicesFoundArgs implements Serializable {
    public static final org.apache.thrift.protocol.TField
      REMOTE_DEVICE_FIELD_DESC = new org.apache.thrift.protocol.TField("remoteDevice", (byte) 12, (short)1);
    public static final org.apache.thrift.protocol.TField
      SERVICE_DESCRIPTIONS_FIELD_DESC = new org.apache.thrift.protocol.TField("serviceDescriptions", (byte) 15, (short)2);
    public static final org.apache.thrift.protocol.TField
      EXPLORER_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("explorerId", (byte) 11, (short)3);

    public Device remoteDevice;
    public List<Description> serviceDescriptions;
    public String explorerId;

    public RemoteServicesFoundArgs() {
    }

    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        iprot.readStructBegin();
        while (true)
        {
          org.apache.thrift.protocol.TField field = iprot.readFieldBegin();
          if (field.type == 0) {
            break;
          }
          switch (field.id)
          {
            case 1:
              if (field.type == 12) {
                this.remoteDevice = new Device();
                this.remoteDevice.read(iprot);
              } else {
                org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
              }
              break;
            case 2:
              if (field.type == 15) {
                {
                  // The list header gives the element count that drives the loop. A negative count
                  // makes the ArrayList constructor throw IllegalArgumentException.
                  org.apache.thrift.protocol.TList list = iprot.readListBegin();
                  // Example: a header with size 3 yields an ArrayList sized for 3 that is filled
                  // by three Description reads. Size 0 yields an empty list, not null.
                  this.serviceDescriptions = new ArrayList<Description>(list.size);
                  for (int i = 0; i < list.size; ++i)
                  {
                    Description element;
                    element = new Description();
                    // Each element reads its own struct in full, so the elements are decoded
                    // strictly one after another.
                    element.read(iprot);
                    this.serviceDescriptions.add(element);
                  }
                  // The list end is read only after exactly the announced number of elements.
                  iprot.readListEnd();
                }
              } else {
                org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
              }
              break;
            case 3:
              if (field.type == 11) {
                this.explorerId = iprot.readString();
              } else {
                org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
              }
              break;
            default:
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
          }
          iprot.readFieldEnd();
        }
      iprot.readStructEnd();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
      StructBeginWriter.writeStructBegin("remoteServicesFound_args", oprot);

      if (this.remoteDevice != null) {
        oprot.writeFieldBegin(REMOTE_DEVICE_FIELD_DESC);
        this.remoteDevice.write(oprot);
        oprot.writeFieldEnd();
      }
      // A null list omits field 2 entirely. An empty list writes a header with size 0 and no
      // elements.
      if (this.serviceDescriptions != null) {
        oprot.writeFieldBegin(SERVICE_DESCRIPTIONS_FIELD_DESC);
        {
          // The header's size comes from size() before the iteration. The list must therefore not
          // change during the write, or the count and the elements would disagree.
          oprot.writeListBegin(new org.apache.thrift.protocol.TList((byte) 12, this.serviceDescriptions.size()));
          for (Description description : this.serviceDescriptions)
          {
            // Every element must be non-null, because each is written through its own write call.
            description.write(oprot);
          }
          oprot.writeListEnd();
        }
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

    /**
     * Keeps the caller's list by reference, so changes made to it before write are what gets sent.
     */
    public RemoteServicesFoundArgs(
      Device remoteDevice,
      List<Description> serviceDescriptions,
      String explorerId)
    {
      this();
      this.remoteDevice = remoteDevice;
      this.serviceDescriptions = serviceDescriptions;
      this.explorerId = explorerId;
    }

  }

  /**
   * Empty reply struct for remoteServicesFound. Its write and read carry no data.
   */
  public static final class RemoteServicesFoundResult implements Serializable {

    public RemoteServicesFoundResult() {
    }

    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        iprot.readStructBegin();
        while (true)
        {
          org.apache.thrift.protocol.TField field = iprot.readFieldBegin();
          if (field.type == 0) {
            break;
          }
          switch (field.id)
          {
            default:
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
          }
          iprot.readFieldEnd();
        }
      iprot.readStructEnd();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
      EmptyStructWriter.writeEmptyStruct("remoteServicesFound_result", oprot);
    }

  }

  /**
   * Same three-field layout as RemoteServicesFoundArgs, with identical ids and types, for
   * remoteServicesLost.
   */
  public static final class RemoteServicesLostArgs implements Serializable {
    public static final org.apache.thrift.protocol.TField
      REMOTE_DEVICE_FIELD_DESC = new org.apache.thrift.protocol.TField("remoteDevice", (byte) 12, (short)1);
    public static final org.apache.thrift.protocol.TField
      SERVICE_DESCRIPTIONS_FIELD_DESC = new org.apache.thrift.protocol.TField("serviceDescriptions", (byte) 15, (short)2);
    public static final org.apache.thrift.protocol.TField
      EXPLORER_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("explorerId", (byte) 11, (short)3);

    public Device remoteDevice;
    public List<Description> serviceDescriptions;
    public String explorerId;

    public RemoteServicesLostArgs() {
    }

    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        iprot.readStructBegin();
        while (true)
        {
          org.apache.thrift.protocol.TField field = iprot.readFieldBegin();
          if (field.type == 0) {
            break;
          }
          switch (field.id)
          {
            case 1:
              if (field.type == 12) {
                this.remoteDevice = new Device();
                this.remoteDevice.read(iprot);
              } else {
                org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
              }
              break;
            case 2:
              if (field.type == 15) {
                {
                  org.apache.thrift.protocol.TList list = iprot.readListBegin();
                  // The list capacity follows the announced size, so a header with size 2 yields
                  // two Description reads into a list sized for 2.
                  this.serviceDescriptions = new ArrayList<Description>(list.size);
                  for (int i = 0; i < list.size; ++i)
                  {
                    Description element;
                    element = new Description();
                    element.read(iprot);
                    this.serviceDescriptions.add(element);
                  }
                  iprot.readListEnd();
                }
              } else {
                org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
              }
              break;
            case 3:
              if (field.type == 11) {
                this.explorerId = iprot.readString();
              } else {
                org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
              }
              break;
            default:
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
          }
          iprot.readFieldEnd();
        }
      iprot.readStructEnd();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
      StructBeginWriter.writeStructBegin("remoteServicesLost_args", oprot);

      if (this.remoteDevice != null) {
        oprot.writeFieldBegin(REMOTE_DEVICE_FIELD_DESC);
        this.remoteDevice.write(oprot);
        oprot.writeFieldEnd();
      }
      // When the list is null the receiver sees field 2 missing, and the handler gets null.
      if (this.serviceDescriptions != null) {
        oprot.writeFieldBegin(SERVICE_DESCRIPTIONS_FIELD_DESC);
        {
          oprot.writeListBegin(new org.apache.thrift.protocol.TList((byte) 12, this.serviceDescriptions.size()));
          for (Description description : this.serviceDescriptions)
          {
            description.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      // The identifier goes out last as field 3. Read accepts the fields in any order.
      if (this.explorerId != null) {
        oprot.writeFieldBegin(EXPLORER_ID_FIELD_DESC);
        oprot.writeString(this.explorerId);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

    /**
     * Stores all three references as given, nulls included.
     */
    public RemoteServicesLostArgs(
      Device remoteDevice,
      List<Description> serviceDescriptions,
      String explorerId)
    {
      this();
      this.remoteDevice = remoteDevice;
      this.serviceDescriptions = serviceDescriptions;
      this.explorerId = explorerId;
    }

  }

  /**
   * Empty reply struct for remoteServicesLost.
   */
  public static final class RemoteServicesLostResult implements Serializable {

    public RemoteServicesLostResult() {
    }

    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        iprot.readStructBegin();
        while (true)
        {
          org.apache.thrift.protocol.TField field = iprot.readFieldBegin();
          if (field.type == 0) {
            break;
          }
          switch (field.id)
          {
            default:
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
          }
          iprot.readFieldEnd();
        }
      iprot.readStructEnd();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
      EmptyStructWriter.writeEmptyStruct("remoteServicesLost_result", oprot);
    }

  }

  /**
   * Argument struct with one optional string in field 1 for getLocalService.
   */
  public static final class GetLocalServiceArgs implements Serializable {
    public static final org.apache.thrift.protocol.TField
      SID_FIELD_DESC = new org.apache.thrift.protocol.TField("sid", (byte) 11, (short)1);

    public String sid;

    public GetLocalServiceArgs() {
    }

    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        iprot.readStructBegin();
        while (true)
        {
          org.apache.thrift.protocol.TField field = iprot.readFieldBegin();
          if (field.type == 0) {
            break;
          }
          switch (field.id)
          {
            case 1:
              if (field.type == 11) {
                // Only a field of type 11 sets sid; a mismatched type is skipped and sid stays
                // null.
                this.sid = iprot.readString();
              } else {
                org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
              }
              break;
            default:
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
          }
          iprot.readFieldEnd();
        }
      iprot.readStructEnd();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
      StructBeginWriter.writeStructBegin("getLocalService_args", oprot);

      // With a null sid only the stop field is written.
      if (this.sid != null) {
        oprot.writeFieldBegin(SID_FIELD_DESC);
        oprot.writeString(this.sid);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

    public GetLocalServiceArgs(
      String sid)
    {
      this();
      this.sid = sid;
    }

  }

  /**
   * Result struct that carries a single Description in field 0.
   */
  public static final class GetLocalServiceResult implements Serializable {
    public static final org.apache.thrift.protocol.TField
      SUCCESS_FIELD_DESC = new org.apache.thrift.protocol.TField("success", (byte) 12, (short)0);

    public Description success;

    public GetLocalServiceResult() {
    }

    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        iprot.readStructBegin();
        while (true)
        {
          org.apache.thrift.protocol.TField field = iprot.readFieldBegin();
          if (field.type == 0) {
            break;
          }
          switch (field.id)
          {
            case 0:
              if (field.type == 12) {
                // The Description is decoded into a new object, replacing any earlier field 0 from
                // the same struct.
                this.success = new Description();
                this.success.read(iprot);
              } else {
                org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
              }
              break;
            default:
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
          }
          iprot.readFieldEnd();
        }
      iprot.readStructEnd();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
      StructBeginWriter.writeStructBegin("getLocalService_result", oprot);

      // Omitting a null Description makes the client throw an unknown-result
      // TApplicationException.
      if (this.success != null) {
        oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
        this.success.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

    public GetLocalServiceResult(
      Description success)
    {
      this();
      this.success = success;
    }

  }

  /**
   * Argument struct with no fields for getDeviceServices.
   */
  public static final class GetDeviceServicesArgs implements Serializable {

    public GetDeviceServicesArgs() {
    }

    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        iprot.readStructBegin();
        while (true)
        {
          org.apache.thrift.protocol.TField field = iprot.readFieldBegin();
          if (field.type == 0) {
            break;
          }
          switch (field.id)
          {
            default:
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
          }
          iprot.readFieldEnd();
        }
      iprot.readStructEnd();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
      EmptyStructWriter.writeEmptyStruct("getDeviceServices_args", oprot);
    }

  }

  /**
   * Result struct that carries a DeviceServices in field 0, with the same layout as
   * GetDeviceServicesBySidResult.
   */
  public static final class GetDeviceServicesResult implements Serializable {
    public static final org.apache.thrift.protocol.TField
      SUCCESS_FIELD_DESC = new org.apache.thrift.protocol.TField("success", (byte) 12, (short)0);

    public DeviceServices success;

    public GetDeviceServicesResult() {
    }

    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        iprot.readStructBegin();
        while (true)
        {
          org.apache.thrift.protocol.TField field = iprot.readFieldBegin();
          if (field.type == 0) {
            break;
          }
          switch (field.id)
          {
            case 0:
              if (field.type == 12) {
                this.success = new DeviceServices();
                this.success.read(iprot);
              } else {
                org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
              }
              break;
            default:
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
          }
          iprot.readFieldEnd();
        }
      iprot.readStructEnd();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
      StructBeginWriter.writeStructBegin("getDeviceServices_result", oprot);

      // The reply contains either a nested DeviceServices followed by the stop field, or the stop
      // field alone.
      if (this.success != null) {
        oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
        this.success.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

    public GetDeviceServicesResult(
      DeviceServices success)
    {
      this();
      this.success = success;
    }

  }

  /**
   * Argument struct for exchangeDeviceServices: a DeviceServices in field 1 and an identifier
   * string in field 2.
   */
  public static final class ExchangeDeviceServicesArgs implements Serializable {
    public static final org.apache.thrift.protocol.TField
      DEVICE_SERVICES_FIELD_DESC = new org.apache.thrift.protocol.TField("deviceServices", (byte) 12, (short)1);
    public static final org.apache.thrift.protocol.TField
      EXPLORER_ID_FIELD_DESC = new org.apache.thrift.protocol.TField("explorerId", (byte) 11, (short)2);

    public DeviceServices deviceServices;
    public String explorerId;

    public ExchangeDeviceServicesArgs() {
    }

    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        iprot.readStructBegin();
        while (true)
        {
          org.apache.thrift.protocol.TField field = iprot.readFieldBegin();
          if (field.type == 0) {
            break;
          }
          switch (field.id)
          {
            case 1:
              if (field.type == 12) {
                // A new DeviceServices is decoded from field 1, so the handler never shares an
                // object with the sender.
                this.deviceServices = new DeviceServices();
                this.deviceServices.read(iprot);
              } else {
                org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
              }
              break;
            case 2:
              // The identifier is taken only from a field of type 11; any other type leaves it
              // null.
              if (field.type == 11) {
                this.explorerId = iprot.readString();
              } else {
                org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
              }
              break;
            default:
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
          }
          iprot.readFieldEnd();
        }
      iprot.readStructEnd();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
      StructBeginWriter.writeStructBegin("exchangeDeviceServices_args", oprot);

      // Each member is written only when it is non-null, so either member may arrive missing on
      // the other side.
      if (this.deviceServices != null) {
        oprot.writeFieldBegin(DEVICE_SERVICES_FIELD_DESC);
        this.deviceServices.write(oprot);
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

    /**
     * Stores both references without copying.
     */
    public ExchangeDeviceServicesArgs(
      DeviceServices deviceServices,
      String explorerId)
    {
      this();
      this.deviceServices = deviceServices;
      this.explorerId = explorerId;
    }

  }

  /**
   * Result struct that carries the DeviceServices returned by exchangeDeviceServices.
   */
  public static final class ExchangeDeviceServicesResult implements Serializable {
    public static final org.apache.thrift.protocol.TField
      SUCCESS_FIELD_DESC = new org.apache.thrift.protocol.TField("success", (byte) 12, (short)0);

    public DeviceServices success;

    public ExchangeDeviceServicesResult() {
    }

    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
        iprot.readStructBegin();
        while (true)
        {
          org.apache.thrift.protocol.TField field = iprot.readFieldBegin();
          if (field.type == 0) {
            break;
          }
          switch (field.id)
          {
            case 0:
              if (field.type == 12) {
                // A fresh DeviceServices is built for field 0 of type 12; any other type leaves
                // success null, and the client then throws.
                this.success = new DeviceServices();
                this.success.read(iprot);
              } else {
                org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
              }
              break;
            default:
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
          }
          iprot.readFieldEnd();
        }
      iprot.readStructEnd();
    }

    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
      StructBeginWriter.writeStructBegin("exchangeDeviceServices_result", oprot);

      // The handler's returned DeviceServices is written as field 0 only when it is non-null.
      if (this.success != null) {
        oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
        this.success.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

    public ExchangeDeviceServicesResult(
      DeviceServices success)
    {
      this();
      this.success = success;
    }

  }

}
