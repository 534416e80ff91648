/*
 * Thrift RPC plumbing for the registrar's discovery calls, in three layers that share one wire
 * format. Client turns each Iface call into a CALL message carrying an Args struct, blocks for the
 * reply, checks its type and sequence id, and returns the Result struct's success field. Processor
 * does the reverse on the serving side: it reads the message name, decodes the matching Args,
 * calls the same-named Iface method and writes a REPLY holding the Result. Each Args and Result
 * pair must agree on field ids and wire types at both ends, because read skips unknown or mistyped
 * fields instead of rejecting them.
 */
package app.description;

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
import org.apache.thrift.protocol.TMessageType;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * The registrar's Thrift service: registration of local services and callbacks, the devices and
 * services it has discovered, and searches on its explorers.
 */
public class DiscoveryService {

  /**
   * The one contract both ends share: Client implements it by sending messages, and Processor
   * dispatches incoming messages to an implementation of it. A method added here needs a Client
   * method, a Processor branch and an Args and Result struct, all keyed by the same message name
   * string.
   */
  public interface Iface {
    /** Registers a local service on the given explorers and returns the description as registered. */
    public Description registerService(Description description, List<String> explorers) throws TException;

    /** Removes a registered local service. */
    public void deregisterService(Description service) throws TException;

    /** Registers a callback service of an app and returns the callback that reaches it. */
    public DeviceCallback registerCallback(String appId, String callbackLocation, int keyId, short version, int policy) throws TException;

    /** Removes a registered callback. */
    public void deregisterCallback(DeviceCallback callback) throws TException;

    /** Adds a listener told of services found and lost. */
    public void addRegistrarListener(DeviceCallback callbackService) throws TException;

    /** Removes a registrar listener. */
    public void removeRegistrarListener(DeviceCallback callback) throws TException;

    /** Registers a data exporter service. */
    public void registerDataExporter(Description description, List<String> explorers) throws TException;

    /** Removes a data exporter service. */
    public void deregisterDataExporter(Description description) throws TException;

    /** Devices known to the registrar that offer a service matching the filter. */
    public List<Device> getKnownDevices(DescriptionFilter filter) throws TException;

    /** Services the registrar knows on the device. */
    public List<Description> getServicesByDevice(Device device) throws TException;

    /** Local services matching the filter. */
    public List<Description> getFilteredServices(DescriptionFilter descriptionFilter) throws TException;

    /** Services registered on this device. */
    public List<Description> getLocalRegisteredServices() throws TException;

    /** Ids of the services registered on this device. */
    public List<String> getServices() throws TException;

    /** Known devices with the routes of every explorer. */
    public List<Device> getDevicesAndAllExplorerRoutes() throws TException;

    /** The known device with this uuid. */
    public Device getDevice(String uuid) throws TException;

    /** Id of the app that registered the service. */
    public String getAppId(String sid) throws TException;

    /** Source and destination of a connection to the device (API level 1). */
    public ConnectionInfo getConnectionInfo(String uuid) throws TException;

    /** Source and destination of a connection to the device (API level 2). */
    public ConnectionInfo getConnectionInfo2(String uuid) throws TException;

    /** The description naming the explorers available. */
    public Description getAvailableExplorers() throws TException;

    /** Searches for devices on the explorers. */
    public void search(Description explorerDescription, List<String> explorers) throws TException;

    /** Searches every explorer, telling listeners when notify is set. */
    public void searchAll(Description explorers, List<String> activeExplorers, boolean notify) throws TException;

    /** Stops a search on the explorers. */
    public void cancelSearch(List<String> explorers) throws TException;

    /** Makes this device discoverable, or not, on the explorers. */
    public void setDiscoverable(boolean discoverable, int timeout, List<String> explorers) throws TException;

    /** Checks that the devices can still be reached. */
    public void verifyConnectivity(List<Device> devices) throws TException;

    /** Forgets the devices discovered so far. */
    public void clearDiscoveredCache() throws TException;

  }

  /**
   * Sends each call and reads its reply on the calling thread, in strict request-then-response
   * order, and keeps seqid_ as the only state carried between calls. Calls on one Client must not
   * overlap: each blocks reading the shared input protocol, and two interleaved calls would
   * consume each other's replies.
   */
  public static class Client implements TServiceClient, Iface {
    /**
     * Lets generic Thrift code build a Client from protocols without naming this class; both
     * overloads defer to the Client constructors.
     */
    public static class Factory implements TServiceClientFactory<Client> {
      public Factory() {
      }

      public Client getClient(TProtocol prot) {
        // Reads and writes through the same protocol object.
        return new Client(prot, prot);
      }

      public Client getClient(TProtocol iprot, TProtocol oprot) {
        return new Client(iprot, oprot);
      }
    }

    /**
     * Calls are written to oprot_ and replies read from iprot_; after the one-argument constructor
     * both fields hold the same object.
     */
    public TProtocol iprot_;
    public TProtocol oprot_;
    /**
     * Sequence id of the last call sent. It starts at 0 so the first call carries 1, is
     * pre-incremented for each call and is compared with the reply's id. Past Integer.MAX_VALUE it
     * wraps to Integer.MIN_VALUE, which still matches because the Processor echoes back whatever
     * value it received.
     */
    public int seqid_;

    public Client(TProtocol prot) {
      this(prot, prot);
    }

    public Client(TProtocol iprot, TProtocol oprot) {
      iprot_ = iprot;
      oprot_ = oprot;
    }

    public TProtocol getInputProtocol() {
      return this.iprot_;
    }

    public TProtocol getOutputProtocol() {
      return this.oprot_;
    }

    /**
     * Every call follows this pattern: write a CALL message named after the method with the next
     * seqid, serialize the Args struct, end the message and flush so the request leaves before
     * this thread blocks, then read exactly one reply message. Without the flush, a buffered
     * transport could hold the request while the read waits for its answer.
     */
    public Description registerService(Description description, List<String> explorers) throws TException {
      oprot_.writeMessageBegin(new TMessage("registerService", TMessageType.CALL, ++seqid_));
      new RegisterServiceArgs(description, explorers).write(oprot_);
      oprot_.writeMessageEnd();
      oprot_.getTransport().flush();
      TMessage msg = iprot_.readMessageBegin();
      // An EXCEPTION reply carries a TApplicationException instead of a Result. It is decoded and
      // the message end consumed before throwing, which leaves the input protocol at the start of
      // the next message.
      if (msg.type == TMessageType.EXCEPTION) {
        TApplicationException x = TApplicationException.read(iprot_);
        iprot_.readMessageEnd();
        throw x;
      }
      // A reply id different from this call's means replies and requests are out of step; the call
      // fails with BAD_SEQUENCE_ID without reading the body.
      if (msg.seqid != seqid_) {
        throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "registerService failed: out of sequence response");
      }
      RegisterServiceResult result = new RegisterServiceResult();
      result.read(iprot_);
      iprot_.readMessageEnd();
      // A null success means the reply had no field 0, which is what the Processor sends when the
      // service method returned null. Example: the server's registerService returns null,
      // RegisterServiceResult.write skips field 0, read leaves success null, and this call throws
      // MISSING_RESULT instead of returning null.
      if (result.success != null) {
        return result.success;
      }
      throw new TApplicationException(TApplicationException.MISSING_RESULT, "registerService failed: unknown result");
    }

    /**
     * Void call: there is no value to return, so success is judged only by receiving a REPLY with
     * this call's seqid. The empty result is still read, so the reply body and its end are
     * consumed from the stream.
     */
    public void deregisterService(Description service) throws TException {
      oprot_.writeMessageBegin(new TMessage("deregisterService", TMessageType.CALL, ++seqid_));
      new DeregisterServiceArgs(service).write(oprot_);
      oprot_.writeMessageEnd();
      oprot_.getTransport().flush();
      TMessage msg = iprot_.readMessageBegin();
      if (msg.type == TMessageType.EXCEPTION) {
        TApplicationException x = TApplicationException.read(iprot_);
        iprot_.readMessageEnd();
        throw x;
      }
      if (msg.seqid != seqid_) {
        throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "deregisterService failed: out of sequence response");
      }
      DeregisterServiceResult result = new DeregisterServiceResult();
      result.read(iprot_);
      iprot_.readMessageEnd();
    }

    /**
     * keyId, version and policy are always sent, zeros included, because the Args constructor
     * marks each one as set.
     */
    public DeviceCallback registerCallback(String appId, String callbackLocation, int keyId, short version, int policy) throws TException {
      oprot_.writeMessageBegin(new TMessage("registerCallback", TMessageType.CALL, ++seqid_));
      new RegisterCallbackArgs(appId, callbackLocation, keyId, version, policy).write(oprot_);
      oprot_.writeMessageEnd();
      oprot_.getTransport().flush();
      TMessage msg = iprot_.readMessageBegin();
      if (msg.type == TMessageType.EXCEPTION) {
        TApplicationException x = TApplicationException.read(iprot_);
        iprot_.readMessageEnd();
        throw x;
      }
      if (msg.seqid != seqid_) {
        throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "registerCallback failed: out of sequence response");
      }
      RegisterCallbackResult result = new RegisterCallbackResult();
      result.read(iprot_);
      iprot_.readMessageEnd();
      // As with registerService, a null callback returned on the server comes back here as
      // MISSING_RESULT, never as null.
      if (result.success != null) {
        return result.success;
      }
      throw new TApplicationException(TApplicationException.MISSING_RESULT, "registerCallback failed: unknown result");
    }

    /**
     * A null callback is not rejected here: write leaves out field 1, and the server method
     * receives null.
     */
    public void deregisterCallback(DeviceCallback callback) throws TException {
      oprot_.writeMessageBegin(new TMessage("deregisterCallback", TMessageType.CALL, ++seqid_));
      new DeregisterCallbackArgs(callback).write(oprot_);
      oprot_.writeMessageEnd();
      oprot_.getTransport().flush();
      TMessage msg = iprot_.readMessageBegin();
      if (msg.type == TMessageType.EXCEPTION) {
        TApplicationException x = TApplicationException.read(iprot_);
        iprot_.readMessageEnd();
        throw x;
      }
      if (msg.seqid != seqid_) {
        throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "deregisterCallback failed: out of sequence response");
      }
      DeregisterCallbackResult result = new DeregisterCallbackResult();
      result.read(iprot_);
      iprot_.readMessageEnd();
    }

    /**
     * The listener travels as field 1 of AddRegistrarListenerArgs; the call ends when the empty
     * reply has been read.
     */
    public void addRegistrarListener(DeviceCallback callbackService) throws TException {
      oprot_.writeMessageBegin(new TMessage("addRegistrarListener", TMessageType.CALL, ++seqid_));
      new AddRegistrarListenerArgs(callbackService).write(oprot_);
      oprot_.writeMessageEnd();
      oprot_.getTransport().flush();
      TMessage msg = iprot_.readMessageBegin();
      if (msg.type == TMessageType.EXCEPTION) {
        TApplicationException x = TApplicationException.read(iprot_);
        iprot_.readMessageEnd();
        throw x;
      }
      if (msg.seqid != seqid_) {
        throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "addRegistrarListener failed: out of sequence response");
      }
      AddRegistrarListenerResult result = new AddRegistrarListenerResult();
      result.read(iprot_);
      iprot_.readMessageEnd();
    }

    /**
     * Nothing on this side ties this call to the earlier addRegistrarListener; the callback struct
     * is all the server receives to match it.
     */
    public void removeRegistrarListener(DeviceCallback callback) throws TException {
      oprot_.writeMessageBegin(new TMessage("removeRegistrarListener", TMessageType.CALL, ++seqid_));
      new RemoveRegistrarListenerArgs(callback).write(oprot_);
      oprot_.writeMessageEnd();
      oprot_.getTransport().flush();
      TMessage msg = iprot_.readMessageBegin();
      if (msg.type == TMessageType.EXCEPTION) {
        TApplicationException x = TApplicationException.read(iprot_);
        iprot_.readMessageEnd();
        throw x;
      }
      if (msg.seqid != seqid_) {
        throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "removeRegistrarListener failed: out of sequence response");
      }
      RemoveRegistrarListenerResult result = new RemoveRegistrarListenerResult();
      result.read(iprot_);
      iprot_.readMessageEnd();
    }

    /**
     * Sends the same description and explorers pair as registerService, but the reply carries
     * nothing back.
     */
    public void registerDataExporter(Description description, List<String> explorers) throws TException {
      oprot_.writeMessageBegin(new TMessage("registerDataExporter", TMessageType.CALL, ++seqid_));
      new RegisterDataExporterArgs(description, explorers).write(oprot_);
      oprot_.writeMessageEnd();
      oprot_.getTransport().flush();
      TMessage msg = iprot_.readMessageBegin();
      if (msg.type == TMessageType.EXCEPTION) {
        TApplicationException x = TApplicationException.read(iprot_);
        iprot_.readMessageEnd();
        throw x;
      }
      if (msg.seqid != seqid_) {
        throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "registerDataExporter failed: out of sequence response");
      }
      RegisterDataExporterResult result = new RegisterDataExporterResult();
      result.read(iprot_);
      iprot_.readMessageEnd();
    }

    /**
     * A server-side TApplicationException arrives as an EXCEPTION reply and is thrown before the
     * seqid check, like in every call here.
     */
    public void deregisterDataExporter(Description description) throws TException {
      oprot_.writeMessageBegin(new TMessage("deregisterDataExporter", TMessageType.CALL, ++seqid_));
      new DeregisterDataExporterArgs(description).write(oprot_);
      oprot_.writeMessageEnd();
      oprot_.getTransport().flush();
      TMessage msg = iprot_.readMessageBegin();
      if (msg.type == TMessageType.EXCEPTION) {
        TApplicationException x = TApplicationException.read(iprot_);
        iprot_.readMessageEnd();
        throw x;
      }
      if (msg.seqid != seqid_) {
        throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "deregisterDataExporter failed: out of sequence response");
      }
      DeregisterDataExporterResult result = new DeregisterDataExporterResult();
      result.read(iprot_);
      iprot_.readMessageEnd();
    }

    /**
     * List results follow the same success rule: an empty list from the server is written as a
     * zero-length list and comes back empty, while a null list makes this throw MISSING_RESULT.
     */
    public List<Device> getKnownDevices(DescriptionFilter filter) throws TException {
      oprot_.writeMessageBegin(new TMessage("getKnownDevices", TMessageType.CALL, ++seqid_));
      new GetKnownDevicesArgs(filter).write(oprot_);
      oprot_.writeMessageEnd();
      oprot_.getTransport().flush();
      TMessage msg = iprot_.readMessageBegin();
      if (msg.type == TMessageType.EXCEPTION) {
        TApplicationException x = TApplicationException.read(iprot_);
        iprot_.readMessageEnd();
        throw x;
      }
      if (msg.seqid != seqid_) {
        throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "getKnownDevices failed: out of sequence response");
      }
      GetKnownDevicesResult result = new GetKnownDevicesResult();
      result.read(iprot_);
      iprot_.readMessageEnd();
      if (result.success != null) {
        return result.success;
      }
      throw new TApplicationException(TApplicationException.MISSING_RESULT, "getKnownDevices failed: unknown result");
    }

    /**
     * A null device is left out of the request and reaches the server's getServicesByDevice as
     * null.
     */
    public List<Description> getServicesByDevice(Device device) throws TException {
      oprot_.writeMessageBegin(new TMessage("getServicesByDevice", TMessageType.CALL, ++seqid_));
      new GetServicesByDeviceArgs(device).write(oprot_);
      oprot_.writeMessageEnd();
      oprot_.getTransport().flush();
      TMessage msg = iprot_.readMessageBegin();
      if (msg.type == TMessageType.EXCEPTION) {
        TApplicationException x = TApplicationException.read(iprot_);
        iprot_.readMessageEnd();
        throw x;
      }
      if (msg.seqid != seqid_) {
        throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "getServicesByDevice failed: out of sequence response");
      }
      GetServicesByDeviceResult result = new GetServicesByDeviceResult();
      result.read(iprot_);
      iprot_.readMessageEnd();
      if (result.success != null) {
        return result.success;
      }
      throw new TApplicationException(TApplicationException.MISSING_RESULT, "getServicesByDevice failed: unknown result");
    }

    /**
     * The DescriptionFilter writes itself inside field 1; this method only frames the message
     * around it.
     */
    public List<Description> getFilteredServices(DescriptionFilter descriptionFilter) throws TException {
      oprot_.writeMessageBegin(new TMessage("getFilteredServices", TMessageType.CALL, ++seqid_));
      new GetFilteredServicesArgs(descriptionFilter).write(oprot_);
      oprot_.writeMessageEnd();
      oprot_.getTransport().flush();
      TMessage msg = iprot_.readMessageBegin();
      if (msg.type == TMessageType.EXCEPTION) {
        TApplicationException x = TApplicationException.read(iprot_);
        iprot_.readMessageEnd();
        throw x;
      }
      if (msg.seqid != seqid_) {
        throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "getFilteredServices failed: out of sequence response");
      }
      GetFilteredServicesResult result = new GetFilteredServicesResult();
      result.read(iprot_);
      iprot_.readMessageEnd();
      if (result.success != null) {
        return result.success;
      }
      throw new TApplicationException(TApplicationException.MISSING_RESULT, "getFilteredServices failed: unknown result");
    }

    /**
     * A call with no arguments still sends an Args struct, empty but for its stop field, because
     * the Processor always reads one.
     */
    public List<Description> getLocalRegisteredServices() throws TException {
      oprot_.writeMessageBegin(new TMessage("getLocalRegisteredServices", TMessageType.CALL, ++seqid_));
      new GetLocalRegisteredServicesArgs().write(oprot_);
      oprot_.writeMessageEnd();
      oprot_.getTransport().flush();
      TMessage msg = iprot_.readMessageBegin();
      if (msg.type == TMessageType.EXCEPTION) {
        TApplicationException x = TApplicationException.read(iprot_);
        iprot_.readMessageEnd();
        throw x;
      }
      if (msg.seqid != seqid_) {
        throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "getLocalRegisteredServices failed: out of sequence response");
      }
      GetLocalRegisteredServicesResult result = new GetLocalRegisteredServicesResult();
      result.read(iprot_);
      iprot_.readMessageEnd();
      if (result.success != null) {
        return result.success;
      }
      throw new TApplicationException(TApplicationException.MISSING_RESULT, "getLocalRegisteredServices failed: unknown result");
    }

    /**
     * Returns ids as a List of strings read element by element from field 0, not as Description
     * structs.
     */
    public List<String> getServices() throws TException {
      oprot_.writeMessageBegin(new TMessage("getServices", TMessageType.CALL, ++seqid_));
      new GetServicesArgs().write(oprot_);
      oprot_.writeMessageEnd();
      oprot_.getTransport().flush();
      TMessage msg = iprot_.readMessageBegin();
      if (msg.type == TMessageType.EXCEPTION) {
        TApplicationException x = TApplicationException.read(iprot_);
        iprot_.readMessageEnd();
        throw x;
      }
      if (msg.seqid != seqid_) {
        throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "getServices failed: out of sequence response");
      }
      GetServicesResult result = new GetServicesResult();
      result.read(iprot_);
      iprot_.readMessageEnd();
      if (result.success != null) {
        return result.success;
      }
      throw new TApplicationException(TApplicationException.MISSING_RESULT, "getServices failed: unknown result");
    }

    /**
     * Like getKnownDevices, this returns a list of Device structs, empty rather than null when the
     * server has none.
     */
    public List<Device> getDevicesAndAllExplorerRoutes() throws TException {
      oprot_.writeMessageBegin(new TMessage("getDevicesAndAllExplorerRoutes", TMessageType.CALL, ++seqid_));
      new GetDevicesAndAllExplorerRoutesArgs().write(oprot_);
      oprot_.writeMessageEnd();
      oprot_.getTransport().flush();
      TMessage msg = iprot_.readMessageBegin();
      if (msg.type == TMessageType.EXCEPTION) {
        TApplicationException x = TApplicationException.read(iprot_);
        iprot_.readMessageEnd();
        throw x;
      }
      if (msg.seqid != seqid_) {
        throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "getDevicesAndAllExplorerRoutes failed: out of sequence response");
      }
      GetDevicesAndAllExplorerRoutesResult result = new GetDevicesAndAllExplorerRoutesResult();
      result.read(iprot_);
      iprot_.readMessageEnd();
      if (result.success != null) {
        return result.success;
      }
      throw new TApplicationException(TApplicationException.MISSING_RESULT, "getDevicesAndAllExplorerRoutes failed: unknown result");
    }

    /**
     * A null device on the server side is never returned here: field 0 is then absent and this
     * call throws MISSING_RESULT.
     */
    public Device getDevice(String uuid) throws TException {
      oprot_.writeMessageBegin(new TMessage("getDevice", TMessageType.CALL, ++seqid_));
      new GetDeviceArgs(uuid).write(oprot_);
      oprot_.writeMessageEnd();
      oprot_.getTransport().flush();
      TMessage msg = iprot_.readMessageBegin();
      if (msg.type == TMessageType.EXCEPTION) {
        TApplicationException x = TApplicationException.read(iprot_);
        iprot_.readMessageEnd();
        throw x;
      }
      if (msg.seqid != seqid_) {
        throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "getDevice failed: out of sequence response");
      }
      GetDeviceResult result = new GetDeviceResult();
      result.read(iprot_);
      iprot_.readMessageEnd();
      if (result.success != null) {
        return result.success;
      }
      throw new TApplicationException(TApplicationException.MISSING_RESULT, "getDevice failed: unknown result");
    }

    /**
     * The same rule covers strings: a null app id from the server becomes MISSING_RESULT here.
     */
    public String getAppId(String sid) throws TException {
      oprot_.writeMessageBegin(new TMessage("getAppId", TMessageType.CALL, ++seqid_));
      new GetAppIdArgs(sid).write(oprot_);
      oprot_.writeMessageEnd();
      oprot_.getTransport().flush();
      TMessage msg = iprot_.readMessageBegin();
      if (msg.type == TMessageType.EXCEPTION) {
        TApplicationException x = TApplicationException.read(iprot_);
        iprot_.readMessageEnd();
        throw x;
      }
      if (msg.seqid != seqid_) {
        throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "getAppId failed: out of sequence response");
      }
      GetAppIdResult result = new GetAppIdResult();
      result.read(iprot_);
      iprot_.readMessageEnd();
      if (result.success != null) {
        return result.success;
      }
      throw new TApplicationException(TApplicationException.MISSING_RESULT, "getAppId failed: unknown result");
    }

    /**
     * The ConnectionInfo in the reply is decoded by ConnectionInfo.read, which goes through
     * ThriftValues instead of a field loop like the structs below.
     */
    public ConnectionInfo getConnectionInfo(String uuid) throws TException {
      oprot_.writeMessageBegin(new TMessage("getConnectionInfo", TMessageType.CALL, ++seqid_));
      new GetConnectionInfoArgs(uuid).write(oprot_);
      oprot_.writeMessageEnd();
      oprot_.getTransport().flush();
      TMessage msg = iprot_.readMessageBegin();
      if (msg.type == TMessageType.EXCEPTION) {
        TApplicationException x = TApplicationException.read(iprot_);
        iprot_.readMessageEnd();
        throw x;
      }
      if (msg.seqid != seqid_) {
        throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "getConnectionInfo failed: out of sequence response");
      }
      GetConnectionInfoResult result = new GetConnectionInfoResult();
      result.read(iprot_);
      iprot_.readMessageEnd();
      if (result.success != null) {
        return result.success;
      }
      throw new TApplicationException(TApplicationException.MISSING_RESULT, "getConnectionInfo failed: unknown result");
    }

    /**
     * Sends the same uuid argument and reads the same ConnectionInfo as getConnectionInfo; only
     * the message name differs, and that name alone selects the server method.
     */
    public ConnectionInfo getConnectionInfo2(String uuid) throws TException {
      oprot_.writeMessageBegin(new TMessage("getConnectionInfo2", TMessageType.CALL, ++seqid_));
      new GetConnectionInfo2Args(uuid).write(oprot_);
      oprot_.writeMessageEnd();
      oprot_.getTransport().flush();
      TMessage msg = iprot_.readMessageBegin();
      if (msg.type == TMessageType.EXCEPTION) {
        TApplicationException x = TApplicationException.read(iprot_);
        iprot_.readMessageEnd();
        throw x;
      }
      if (msg.seqid != seqid_) {
        throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "getConnectionInfo2 failed: out of sequence response");
      }
      GetConnectionInfo2Result result = new GetConnectionInfo2Result();
      result.read(iprot_);
      iprot_.readMessageEnd();
      if (result.success != null) {
        return result.success;
      }
      throw new TApplicationException(TApplicationException.MISSING_RESULT, "getConnectionInfo2 failed: unknown result");
    }

    /**
     * Takes no argument and returns a single Description, not a list.
     */
    public Description getAvailableExplorers() throws TException {
      oprot_.writeMessageBegin(new TMessage("getAvailableExplorers", TMessageType.CALL, ++seqid_));
      new GetAvailableExplorersArgs().write(oprot_);
      oprot_.writeMessageEnd();
      oprot_.getTransport().flush();
      TMessage msg = iprot_.readMessageBegin();
      if (msg.type == TMessageType.EXCEPTION) {
        TApplicationException x = TApplicationException.read(iprot_);
        iprot_.readMessageEnd();
        throw x;
      }
      if (msg.seqid != seqid_) {
        throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "getAvailableExplorers failed: out of sequence response");
      }
      GetAvailableExplorersResult result = new GetAvailableExplorersResult();
      result.read(iprot_);
      iprot_.readMessageEnd();
      if (result.success != null) {
        return result.success;
      }
      throw new TApplicationException(TApplicationException.MISSING_RESULT, "getAvailableExplorers failed: unknown result");
    }

    /**
     * Returns as soon as the server's empty reply arrives; this call carries no found devices
     * back.
     */
    public void search(Description explorerDescription, List<String> explorers) throws TException {
      oprot_.writeMessageBegin(new TMessage("search", TMessageType.CALL, ++seqid_));
      new SearchArgs(explorerDescription, explorers).write(oprot_);
      oprot_.writeMessageEnd();
      oprot_.getTransport().flush();
      TMessage msg = iprot_.readMessageBegin();
      if (msg.type == TMessageType.EXCEPTION) {
        TApplicationException x = TApplicationException.read(iprot_);
        iprot_.readMessageEnd();
        throw x;
      }
      if (msg.seqid != seqid_) {
        throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "search failed: out of sequence response");
      }
      SearchResult result = new SearchResult();
      result.read(iprot_);
      iprot_.readMessageEnd();
    }

    /**
     * notify is always written, false included, because the Args constructor marks it set.
     */
    public void searchAll(Description explorers, List<String> activeExplorers, boolean notify) throws TException {
      oprot_.writeMessageBegin(new TMessage("searchAll", TMessageType.CALL, ++seqid_));
      new SearchAllArgs(explorers, activeExplorers, notify).write(oprot_);
      oprot_.writeMessageEnd();
      oprot_.getTransport().flush();
      TMessage msg = iprot_.readMessageBegin();
      if (msg.type == TMessageType.EXCEPTION) {
        TApplicationException x = TApplicationException.read(iprot_);
        iprot_.readMessageEnd();
        throw x;
      }
      if (msg.seqid != seqid_) {
        throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "searchAll failed: out of sequence response");
      }
      SearchAllResult result = new SearchAllResult();
      result.read(iprot_);
      iprot_.readMessageEnd();
    }

    /**
     * Sends only the explorer list, as field 1 of CancelSearchArgs.
     */
    public void cancelSearch(List<String> explorers) throws TException {
      oprot_.writeMessageBegin(new TMessage("cancelSearch", TMessageType.CALL, ++seqid_));
      new CancelSearchArgs(explorers).write(oprot_);
      oprot_.writeMessageEnd();
      oprot_.getTransport().flush();
      TMessage msg = iprot_.readMessageBegin();
      if (msg.type == TMessageType.EXCEPTION) {
        TApplicationException x = TApplicationException.read(iprot_);
        iprot_.readMessageEnd();
        throw x;
      }
      if (msg.seqid != seqid_) {
        throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "cancelSearch failed: out of sequence response");
      }
      CancelSearchResult result = new CancelSearchResult();
      result.read(iprot_);
      iprot_.readMessageEnd();
    }

    /**
     * discoverable and timeout are always sent; explorers is left out when null. What timeout
     * means is decided by the server.
     */
    public void setDiscoverable(boolean discoverable, int timeout, List<String> explorers) throws TException {
      oprot_.writeMessageBegin(new TMessage("setDiscoverable", TMessageType.CALL, ++seqid_));
      new SetDiscoverableArgs(discoverable, timeout, explorers).write(oprot_);
      oprot_.writeMessageEnd();
      oprot_.getTransport().flush();
      TMessage msg = iprot_.readMessageBegin();
      if (msg.type == TMessageType.EXCEPTION) {
        TApplicationException x = TApplicationException.read(iprot_);
        iprot_.readMessageEnd();
        throw x;
      }
      if (msg.seqid != seqid_) {
        throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "setDiscoverable failed: out of sequence response");
      }
      SetDiscoverableResult result = new SetDiscoverableResult();
      result.read(iprot_);
      iprot_.readMessageEnd();
    }

    /**
     * Each device is written by its own Device.write; a null element in the list throws
     * NullPointerException before the request is flushed.
     */
    public void verifyConnectivity(List<Device> devices) throws TException {
      oprot_.writeMessageBegin(new TMessage("verifyConnectivity", TMessageType.CALL, ++seqid_));
      new VerifyConnectivityArgs(devices).write(oprot_);
      oprot_.writeMessageEnd();
      oprot_.getTransport().flush();
      TMessage msg = iprot_.readMessageBegin();
      if (msg.type == TMessageType.EXCEPTION) {
        TApplicationException x = TApplicationException.read(iprot_);
        iprot_.readMessageEnd();
        throw x;
      }
      if (msg.seqid != seqid_) {
        throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "verifyConnectivity failed: out of sequence response");
      }
      VerifyConnectivityResult result = new VerifyConnectivityResult();
      result.read(iprot_);
      iprot_.readMessageEnd();
    }

    /**
     * Takes no argument and returns nothing, yet like every call here it blocks until the server's
     * reply has been read.
     */
    public void clearDiscoveredCache() throws TException {
      oprot_.writeMessageBegin(new TMessage("clearDiscoveredCache", TMessageType.CALL, ++seqid_));
      new ClearDiscoveredCacheArgs().write(oprot_);
      oprot_.writeMessageEnd();
      oprot_.getTransport().flush();
      TMessage msg = iprot_.readMessageBegin();
      if (msg.type == TMessageType.EXCEPTION) {
        TApplicationException x = TApplicationException.read(iprot_);
        iprot_.readMessageEnd();
        throw x;
      }
      if (msg.seqid != seqid_) {
        throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "clearDiscoveredCache failed: out of sequence response");
      }
      ClearDiscoveredCacheResult result = new ClearDiscoveredCacheResult();
      result.read(iprot_);
      iprot_.readMessageEnd();
    }

  }

  /**
   * Handles exactly one request message per process call against the wrapped Iface, so it can be
   * called repeatedly on one connection, one message at a time.
   */
  public static class Processor<I extends Iface> implements TProcessor {
    /**
     * Every decoded call is forwarded to this implementation, fixed at construction.
     */
    public final I iface;

    public Processor(I iface) {
      this.iface = iface;
    }

    /**
     * Reads one call, runs it on iface and writes the reply with the call's seqid. An unknown
     * call name is answered with UNKNOWN_METHOD; a malformed call with PROTOCOL_ERROR.
     */
    public boolean process(TProtocol iprot, TProtocol oprot) throws TException {
      // The header is read before the try so that msg is in scope for the catch, which echoes its
      // name and seqid in the error reply.
      TMessage msg = iprot.readMessageBegin();
      try {
        // Names are matched by exact string comparison in an else-if chain. Each branch reads the
        // Args, ends the request message, calls iface and writes a REPLY carrying the request's
        // seqid, which is what makes the client's sequence check pass.
        if (msg.name.equals("registerService")) {
          RegisterServiceArgs args = new RegisterServiceArgs();
          args.read(iprot);
          // The request is fully consumed before the service runs, so the input is already at the
          // next message even if iface throws.
          iprot.readMessageEnd();
          RegisterServiceResult result = new RegisterServiceResult();
          // The return value goes straight into success; a null return leaves field 0 unwritten,
          // and the client then throws MISSING_RESULT.
          result.success = iface.registerService(args.description, args.explorers);
          oprot.writeMessageBegin(new TMessage("registerService", TMessageType.REPLY, msg.seqid));
          result.write(oprot);
          oprot.writeMessageEnd();
          // The flush sends the reply out before this method returns and the next process call
          // blocks reading.
          oprot.getTransport().flush();
        } else if (msg.name.equals("deregisterService")) {
          DeregisterServiceArgs args = new DeregisterServiceArgs();
          args.read(iprot);
          iprot.readMessageEnd();
          DeregisterServiceResult result = new DeregisterServiceResult();
          // Void methods still answer with an empty Result struct, because the client blocks until
          // it reads a reply.
          iface.deregisterService(args.service);
          oprot.writeMessageBegin(new TMessage("deregisterService", TMessageType.REPLY, msg.seqid));
          result.write(oprot);
          oprot.writeMessageEnd();
          oprot.getTransport().flush();
        } else if (msg.name.equals("registerCallback")) {
          RegisterCallbackArgs args = new RegisterCallbackArgs();
          args.read(iprot);
          iprot.readMessageEnd();
          RegisterCallbackResult result = new RegisterCallbackResult();
          // Arguments the client left out arrive as defaults: null strings, and 0 for keyId,
          // version and policy, because the isset flags are not checked here.
          result.success = iface.registerCallback(args.appId, args.callbackLocation, args.keyId, args.version, args.policy);
          oprot.writeMessageBegin(new TMessage("registerCallback", TMessageType.REPLY, msg.seqid));
          result.write(oprot);
          oprot.writeMessageEnd();
          oprot.getTransport().flush();
        } else if (msg.name.equals("deregisterCallback")) {
          DeregisterCallbackArgs args = new DeregisterCallbackArgs();
          args.read(iprot);
          iprot.readMessageEnd();
          DeregisterCallbackResult result = new DeregisterCallbackResult();
          iface.deregisterCallback(args.callback);
          oprot.writeMessageBegin(new TMessage("deregisterCallback", TMessageType.REPLY, msg.seqid));
          result.write(oprot);
          oprot.writeMessageEnd();
          oprot.getTransport().flush();
        } else if (msg.name.equals("addRegistrarListener")) {
          AddRegistrarListenerArgs args = new AddRegistrarListenerArgs();
          args.read(iprot);
          iprot.readMessageEnd();
          AddRegistrarListenerResult result = new AddRegistrarListenerResult();
          iface.addRegistrarListener(args.callbackService);
          oprot.writeMessageBegin(new TMessage("addRegistrarListener", TMessageType.REPLY, msg.seqid));
          result.write(oprot);
          oprot.writeMessageEnd();
          oprot.getTransport().flush();
        } else if (msg.name.equals("removeRegistrarListener")) {
          RemoveRegistrarListenerArgs args = new RemoveRegistrarListenerArgs();
          args.read(iprot);
          iprot.readMessageEnd();
          RemoveRegistrarListenerResult result = new RemoveRegistrarListenerResult();
          iface.removeRegistrarListener(args.callback);
          oprot.writeMessageBegin(new TMessage("removeRegistrarListener", TMessageType.REPLY, msg.seqid));
          result.write(oprot);
          oprot.writeMessageEnd();
          oprot.getTransport().flush();
        } else if (msg.name.equals("registerDataExporter")) {
          RegisterDataExporterArgs args = new RegisterDataExporterArgs();
          args.read(iprot);
          iprot.readMessageEnd();
          RegisterDataExporterResult result = new RegisterDataExporterResult();
          iface.registerDataExporter(args.description, args.explorers);
          oprot.writeMessageBegin(new TMessage("registerDataExporter", TMessageType.REPLY, msg.seqid));
          result.write(oprot);
          oprot.writeMessageEnd();
          oprot.getTransport().flush();
        } else if (msg.name.equals("deregisterDataExporter")) {
          DeregisterDataExporterArgs args = new DeregisterDataExporterArgs();
          args.read(iprot);
          iprot.readMessageEnd();
          DeregisterDataExporterResult result = new DeregisterDataExporterResult();
          iface.deregisterDataExporter(args.description);
          oprot.writeMessageBegin(new TMessage("deregisterDataExporter", TMessageType.REPLY, msg.seqid));
          result.write(oprot);
          oprot.writeMessageEnd();
          oprot.getTransport().flush();
        } else if (msg.name.equals("getKnownDevices")) {
          GetKnownDevicesArgs args = new GetKnownDevicesArgs();
          args.read(iprot);
          iprot.readMessageEnd();
          GetKnownDevicesResult result = new GetKnownDevicesResult();
          // filter is null when the request had no field 1; it is passed on as it is.
          result.success = iface.getKnownDevices(args.filter);
          oprot.writeMessageBegin(new TMessage("getKnownDevices", TMessageType.REPLY, msg.seqid));
          result.write(oprot);
          oprot.writeMessageEnd();
          oprot.getTransport().flush();
        } else if (msg.name.equals("getServicesByDevice")) {
          GetServicesByDeviceArgs args = new GetServicesByDeviceArgs();
          args.read(iprot);
          iprot.readMessageEnd();
          GetServicesByDeviceResult result = new GetServicesByDeviceResult();
          result.success = iface.getServicesByDevice(args.device);
          oprot.writeMessageBegin(new TMessage("getServicesByDevice", TMessageType.REPLY, msg.seqid));
          result.write(oprot);
          oprot.writeMessageEnd();
          oprot.getTransport().flush();
        } else if (msg.name.equals("getFilteredServices")) {
          GetFilteredServicesArgs args = new GetFilteredServicesArgs();
          args.read(iprot);
          iprot.readMessageEnd();
          GetFilteredServicesResult result = new GetFilteredServicesResult();
          result.success = iface.getFilteredServices(args.descriptionFilter);
          oprot.writeMessageBegin(new TMessage("getFilteredServices", TMessageType.REPLY, msg.seqid));
          result.write(oprot);
          oprot.writeMessageEnd();
          oprot.getTransport().flush();
        } else if (msg.name.equals("getLocalRegisteredServices")) {
          GetLocalRegisteredServicesArgs args = new GetLocalRegisteredServicesArgs();
          args.read(iprot);
          iprot.readMessageEnd();
          GetLocalRegisteredServicesResult result = new GetLocalRegisteredServicesResult();
          result.success = iface.getLocalRegisteredServices();
          oprot.writeMessageBegin(new TMessage("getLocalRegisteredServices", TMessageType.REPLY, msg.seqid));
          result.write(oprot);
          oprot.writeMessageEnd();
          oprot.getTransport().flush();
        } else if (msg.name.equals("getServices")) {
          GetServicesArgs args = new GetServicesArgs();
          args.read(iprot);
          iprot.readMessageEnd();
          GetServicesResult result = new GetServicesResult();
          result.success = iface.getServices();
          oprot.writeMessageBegin(new TMessage("getServices", TMessageType.REPLY, msg.seqid));
          result.write(oprot);
          oprot.writeMessageEnd();
          oprot.getTransport().flush();
        } else if (msg.name.equals("getDevicesAndAllExplorerRoutes")) {
          GetDevicesAndAllExplorerRoutesArgs args = new GetDevicesAndAllExplorerRoutesArgs();
          args.read(iprot);
          iprot.readMessageEnd();
          GetDevicesAndAllExplorerRoutesResult result = new GetDevicesAndAllExplorerRoutesResult();
          result.success = iface.getDevicesAndAllExplorerRoutes();
          oprot.writeMessageBegin(new TMessage("getDevicesAndAllExplorerRoutes", TMessageType.REPLY, msg.seqid));
          result.write(oprot);
          oprot.writeMessageEnd();
          oprot.getTransport().flush();
        } else if (msg.name.equals("getDevice")) {
          GetDeviceArgs args = new GetDeviceArgs();
          args.read(iprot);
          iprot.readMessageEnd();
          GetDeviceResult result = new GetDeviceResult();
          result.success = iface.getDevice(args.uuid);
          oprot.writeMessageBegin(new TMessage("getDevice", TMessageType.REPLY, msg.seqid));
          result.write(oprot);
          oprot.writeMessageEnd();
          oprot.getTransport().flush();
        } else if (msg.name.equals("getAppId")) {
          GetAppIdArgs args = new GetAppIdArgs();
          args.read(iprot);
          iprot.readMessageEnd();
          GetAppIdResult result = new GetAppIdResult();
          result.success = iface.getAppId(args.sid);
          oprot.writeMessageBegin(new TMessage("getAppId", TMessageType.REPLY, msg.seqid));
          result.write(oprot);
          oprot.writeMessageEnd();
          oprot.getTransport().flush();
        } else if (msg.name.equals("getConnectionInfo")) {
          GetConnectionInfoArgs args = new GetConnectionInfoArgs();
          args.read(iprot);
          iprot.readMessageEnd();
          GetConnectionInfoResult result = new GetConnectionInfoResult();
          result.success = iface.getConnectionInfo(args.uuid);
          oprot.writeMessageBegin(new TMessage("getConnectionInfo", TMessageType.REPLY, msg.seqid));
          result.write(oprot);
          oprot.writeMessageEnd();
          oprot.getTransport().flush();
        } else if (msg.name.equals("getConnectionInfo2")) {
          GetConnectionInfo2Args args = new GetConnectionInfo2Args();
          args.read(iprot);
          iprot.readMessageEnd();
          GetConnectionInfo2Result result = new GetConnectionInfo2Result();
          // getConnectionInfo2 has its own branch and its own Iface method, though its Args and
          // Result mirror getConnectionInfo's.
          result.success = iface.getConnectionInfo2(args.uuid);
          oprot.writeMessageBegin(new TMessage("getConnectionInfo2", TMessageType.REPLY, msg.seqid));
          result.write(oprot);
          oprot.writeMessageEnd();
          oprot.getTransport().flush();
        } else if (msg.name.equals("getAvailableExplorers")) {
          GetAvailableExplorersArgs args = new GetAvailableExplorersArgs();
          args.read(iprot);
          iprot.readMessageEnd();
          GetAvailableExplorersResult result = new GetAvailableExplorersResult();
          result.success = iface.getAvailableExplorers();
          oprot.writeMessageBegin(new TMessage("getAvailableExplorers", TMessageType.REPLY, msg.seqid));
          result.write(oprot);
          oprot.writeMessageEnd();
          oprot.getTransport().flush();
        } else if (msg.name.equals("search")) {
          SearchArgs args = new SearchArgs();
          args.read(iprot);
          iprot.readMessageEnd();
          SearchResult result = new SearchResult();
          iface.search(args.explorerDescription, args.explorers);
          oprot.writeMessageBegin(new TMessage("search", TMessageType.REPLY, msg.seqid));
          result.write(oprot);
          oprot.writeMessageEnd();
          oprot.getTransport().flush();
        } else if (msg.name.equals("searchAll")) {
          SearchAllArgs args = new SearchAllArgs();
          args.read(iprot);
          iprot.readMessageEnd();
          SearchAllResult result = new SearchAllResult();
          // notify arrives false both when the client sent false and when the field was absent,
          // since the isset flag is not consulted.
          iface.searchAll(args.explorers, args.activeExplorers, args.notify);
          oprot.writeMessageBegin(new TMessage("searchAll", TMessageType.REPLY, msg.seqid));
          result.write(oprot);
          oprot.writeMessageEnd();
          oprot.getTransport().flush();
        } else if (msg.name.equals("cancelSearch")) {
          CancelSearchArgs args = new CancelSearchArgs();
          args.read(iprot);
          iprot.readMessageEnd();
          CancelSearchResult result = new CancelSearchResult();
          iface.cancelSearch(args.explorers);
          oprot.writeMessageBegin(new TMessage("cancelSearch", TMessageType.REPLY, msg.seqid));
          result.write(oprot);
          oprot.writeMessageEnd();
          oprot.getTransport().flush();
        } else if (msg.name.equals("setDiscoverable")) {
          SetDiscoverableArgs args = new SetDiscoverableArgs();
          args.read(iprot);
          iprot.readMessageEnd();
          SetDiscoverableResult result = new SetDiscoverableResult();
          // timeout is 0 and discoverable is false when their fields were absent.
          iface.setDiscoverable(args.discoverable, args.timeout, args.explorers);
          oprot.writeMessageBegin(new TMessage("setDiscoverable", TMessageType.REPLY, msg.seqid));
          result.write(oprot);
          oprot.writeMessageEnd();
          oprot.getTransport().flush();
        } else if (msg.name.equals("verifyConnectivity")) {
          VerifyConnectivityArgs args = new VerifyConnectivityArgs();
          args.read(iprot);
          iprot.readMessageEnd();
          VerifyConnectivityResult result = new VerifyConnectivityResult();
          iface.verifyConnectivity(args.devices);
          oprot.writeMessageBegin(new TMessage("verifyConnectivity", TMessageType.REPLY, msg.seqid));
          result.write(oprot);
          oprot.writeMessageEnd();
          oprot.getTransport().flush();
        } else if (msg.name.equals("clearDiscoveredCache")) {
          ClearDiscoveredCacheArgs args = new ClearDiscoveredCacheArgs();
          args.read(iprot);
          iprot.readMessageEnd();
          ClearDiscoveredCacheResult result = new ClearDiscoveredCacheResult();
          iface.clearDiscoveredCache();
          oprot.writeMessageBegin(new TMessage("clearDiscoveredCache", TMessageType.REPLY, msg.seqid));
          result.write(oprot);
          oprot.writeMessageEnd();
          oprot.getTransport().flush();
        } else {
          // An unknown call still has its struct body in the stream. Skipping it as one STRUCT and
          // ending the message keeps the input aligned for the next process call.
          TProtocolUtil.skip(iprot, TType.STRUCT);
          iprot.readMessageEnd();
          // Example: a request named "getDevices" gets an EXCEPTION reply with UNKNOWN_METHOD and
          // the text "Invalid method name: 'getDevices'", sent under the request's own name and
          // seqid.
          TApplicationException x = new TApplicationException(TApplicationException.UNKNOWN_METHOD, "Invalid method name: '" + msg.name + "'");
          oprot.writeMessageBegin(new TMessage(msg.name, TMessageType.EXCEPTION, msg.seqid));
          x.write(oprot);
          oprot.writeMessageEnd();
          oprot.getTransport().flush();
        }
        // True is returned for every handled message, the unknown-method reply included; only the
        // protocol-error path returns false.
        return true;
      } catch (TProtocolException e) {
        // The request message is ended before replying, and the reply reuses the request's name
        // and seqid, so the waiting client matches it and throws the PROTOCOL_ERROR.
        iprot.readMessageEnd();
        TApplicationException x = new TApplicationException(TApplicationException.PROTOCOL_ERROR, e.getMessage());
        oprot.writeMessageBegin(new TMessage(msg.name, TMessageType.EXCEPTION, msg.seqid));
        x.write(oprot);
        oprot.writeMessageEnd();
        oprot.getTransport().flush();
        // The caller gets false even though an error reply was written.
        return false;
      }
    }
  }

  /**
   * Request body for registerService. Client builds it filled; Processor builds it empty and fills
   * it through read. A null description or explorers list is left out by write, and read leaves
   * any field it never sees null, so the service can receive nulls.
   */
  public static final class RegisterServiceArgs implements Serializable {
    /**
     * The id and wire type here are what write emits and what the case labels in read test. The
     * name string is carried only in the descriptor, so changing the id or type breaks peers that
     * still use the old one.
     */
    public static final TField DESCRIPTION_FIELD_DESC = new TField("description", TType.STRUCT, (short)1);
    public static final TField EXPLORERS_FIELD_DESC = new TField("explorers", TType.LIST, (short)2);
    public Description description;
    public List<String> explorers;

    public RegisterServiceArgs() {
    }

    public RegisterServiceArgs(Description description, List<String> explorers) {
      this();
      this.description = description;
      this.explorers = explorers;
    }

    /**
     * Loops over fields in any order until a STOP field. A repeated field overwrites the earlier
     * value, and a known id arriving with another wire type is skipped, which leaves that member
     * null.
     */
    public void read(TProtocol iprot) throws TException {
      TField field;
      iprot.readStructBegin();
      while (true) {
        field = iprot.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }
        switch (field.id) {
          case 1:
            if (field.type == TType.STRUCT) {
              this.description = new Description();
              this.description.read(iprot);
            } else {
              TProtocolUtil.skip(iprot, field.type);
            }
            break;
          case 2:
            if (field.type == TType.LIST) {
              // The element count comes from the list header, and exactly that many strings are
              // read before readListEnd; an empty list on the wire gives an empty, non-null
              // ArrayList.
              TList list1 = iprot.readListBegin();
              this.explorers = new ArrayList<String>(list1.size);
              for (int i1 = 0; i1 < list1.size; ++i1) {
                String elem1;
                elem1 = iprot.readString();
                this.explorers.add(elem1);
              }
              iprot.readListEnd();
            } else {
              TProtocolUtil.skip(iprot, field.type);
            }
            break;
          default:
            // Ids this struct does not know are skipped whole, so a peer that sends extra fields
            // is still read correctly.
            TProtocolUtil.skip(iprot, field.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    /**
     * Writes field 1, then field 2, then a stop; read accepts the fields in any order.
     */
    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(new TStruct("registerService_args"));
      if (this.description != null) {
        oprot.writeFieldBegin(DESCRIPTION_FIELD_DESC);
        this.description.write(oprot);
        oprot.writeFieldEnd();
      }
      if (this.explorers != null) {
        oprot.writeFieldBegin(EXPLORERS_FIELD_DESC);
        // The header records the size taken before the loop, so the list must not change while it
        // is being written or the reader will misparse the elements that follow.
        oprot.writeListBegin(new TList(TType.STRING, this.explorers.size()));
        for (String item1 : this.explorers) {
          oprot.writeString(item1);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * Reply body for registerService. Field id 0 is the return slot in every Result struct here, and
   * a null success is simply not written, the case Client turns into MISSING_RESULT.
   */
  public static final class RegisterServiceResult implements Serializable {
    public static final TField SUCCESS_FIELD_DESC = new TField("success", TType.STRUCT, (short)0);
    public Description success;

    public RegisterServiceResult() {
    }

    public RegisterServiceResult(Description success) {
      this();
      this.success = success;
    }

    public void read(TProtocol iprot) throws TException {
      TField field;
      iprot.readStructBegin();
      while (true) {
        field = iprot.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }
        switch (field.id) {
          case 0:
            // Only a STRUCT under id 0 is decoded as the returned description; anything else is
            // skipped and leaves success null.
            if (field.type == TType.STRUCT) {
              this.success = new Description();
              this.success.read(iprot);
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

    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(new TStruct("registerService_result"));
      if (this.success != null) {
        oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
        this.success.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * Request body for deregisterService: one Description, held in the member service, at id 1, and
   * left out when null.
   */
  public static final class DeregisterServiceArgs implements Serializable {
    public static final TField SERVICE_FIELD_DESC = new TField("service", TType.STRUCT, (short)1);
    public Description service;

    public DeregisterServiceArgs() {
    }

    public DeregisterServiceArgs(Description service) {
      this();
      this.service = service;
    }

    public void read(TProtocol iprot) throws TException {
      TField field;
      iprot.readStructBegin();
      while (true) {
        field = iprot.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }
        switch (field.id) {
          case 1:
            if (field.type == TType.STRUCT) {
              this.service = new Description();
              this.service.read(iprot);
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

    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(new TStruct("deregisterService_args"));
      if (this.service != null) {
        oprot.writeFieldBegin(SERVICE_FIELD_DESC);
        this.service.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * Reply body for deregisterService, and the shape of every void call's result: write sends only
   * the struct frame and a stop, and read skips whatever fields arrive. The reply carries no data;
   * receiving it without an EXCEPTION is the whole outcome.
   */
  public static final class DeregisterServiceResult implements Serializable {

    public DeregisterServiceResult() {
    }

    public void read(TProtocol iprot) throws TException {
      TField field;
      iprot.readStructBegin();
      while (true) {
        field = iprot.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }
        switch (field.id) {
          default:
            TProtocolUtil.skip(iprot, field.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(new TStruct("deregisterService_result"));
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * Request body for registerCallback. The two strings are present or absent by null, while keyId,
   * version and policy are primitives that cannot be null, so their presence is tracked in
   * __isset_vector.
   */
  public static final class RegisterCallbackArgs implements Serializable {
    public static final TField APPID_FIELD_DESC = new TField("appId", TType.STRING, (short)1);
    public static final TField CALLBACKLOCATION_FIELD_DESC = new TField("callbackLocation", TType.STRING, (short)2);
    public static final TField KEYID_FIELD_DESC = new TField("keyId", TType.I32, (short)3);
    public static final TField VERSION_FIELD_DESC = new TField("version", TType.I16, (short)4);
    public static final TField POLICY_FIELD_DESC = new TField("policy", TType.I32, (short)5);
    public String appId;
    public String callbackLocation;
    public int keyId;
    public short version;
    public int policy;
    /**
     * Flag positions in __isset_vector: 0 for keyId, 1 for version, 2 for policy; the array length
     * of 3 must match.
     */
    public static final int __KEYID_ISSET_ID = 0;
    public static final int __VERSION_ISSET_ID = 1;
    public static final int __POLICY_ISSET_ID = 2;
    /**
     * All flags start false, so an instance made with the no-argument constructor and never read
     * writes none of the three numbers.
     */
    public boolean[] __isset_vector = new boolean[3];

    public RegisterCallbackArgs() {
    }

    public RegisterCallbackArgs(String appId, String callbackLocation, int keyId, short version, int policy) {
      this();
      this.appId = appId;
      this.callbackLocation = callbackLocation;
      this.keyId = keyId;
      // Each flag is set right after its value, so the five-argument constructor always puts all
      // three numbers on the wire, zeros included.
      __isset_vector[__KEYID_ISSET_ID] = true;
      this.version = version;
      __isset_vector[__VERSION_ISSET_ID] = true;
      this.policy = policy;
      __isset_vector[__POLICY_ISSET_ID] = true;
    }

    public void read(TProtocol iprot) throws TException {
      TField field;
      iprot.readStructBegin();
      while (true) {
        field = iprot.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }
        switch (field.id) {
          case 1:
            if (field.type == TType.STRING) {
              this.appId = iprot.readString();
            } else {
              TProtocolUtil.skip(iprot, field.type);
            }
            break;
          case 2:
            if (field.type == TType.STRING) {
              this.callbackLocation = iprot.readString();
            } else {
              TProtocolUtil.skip(iprot, field.type);
            }
            break;
          case 3:
            if (field.type == TType.I32) {
              // The flag is raised only when the value arrives typed I32; a mistyped field is
              // skipped, and keyId stays 0 with its flag false.
              this.keyId = iprot.readI32();
              __isset_vector[__KEYID_ISSET_ID] = true;
            } else {
              TProtocolUtil.skip(iprot, field.type);
            }
            break;
          case 4:
            if (field.type == TType.I16) {
              // version is 16 bits on the wire as in Java; an I32 under id 4 is skipped rather
              // than narrowed.
              this.version = iprot.readI16();
              __isset_vector[__VERSION_ISSET_ID] = true;
            } else {
              TProtocolUtil.skip(iprot, field.type);
            }
            break;
          case 5:
            if (field.type == TType.I32) {
              this.policy = iprot.readI32();
              __isset_vector[__POLICY_ISSET_ID] = true;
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

    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(new TStruct("registerCallback_args"));
      // Strings are gated on null, numbers on their flags. Example: appId null and keyId 0 with
      // its flag set gives no field 1 but does give field 3 holding 0.
      if (this.appId != null) {
        oprot.writeFieldBegin(APPID_FIELD_DESC);
        oprot.writeString(this.appId);
        oprot.writeFieldEnd();
      }
      if (this.callbackLocation != null) {
        oprot.writeFieldBegin(CALLBACKLOCATION_FIELD_DESC);
        oprot.writeString(this.callbackLocation);
        oprot.writeFieldEnd();
      }
      if (__isset_vector[__KEYID_ISSET_ID]) {
        oprot.writeFieldBegin(KEYID_FIELD_DESC);
        oprot.writeI32(this.keyId);
        oprot.writeFieldEnd();
      }
      if (__isset_vector[__VERSION_ISSET_ID]) {
        oprot.writeFieldBegin(VERSION_FIELD_DESC);
        oprot.writeI16(this.version);
        oprot.writeFieldEnd();
      }
      if (__isset_vector[__POLICY_ISSET_ID]) {
        oprot.writeFieldBegin(POLICY_FIELD_DESC);
        oprot.writeI32(this.policy);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * Reply body for registerCallback: the DeviceCallback the registrar returns sits at field 0 and
   * is decoded by DeviceCallback.read; when it is absent, success stays null.
   */
  public static final class RegisterCallbackResult implements Serializable {
    public static final TField SUCCESS_FIELD_DESC = new TField("success", TType.STRUCT, (short)0);
    public DeviceCallback success;

    public RegisterCallbackResult() {
    }

    public RegisterCallbackResult(DeviceCallback success) {
      this();
      this.success = success;
    }

    public void read(TProtocol iprot) throws TException {
      TField field;
      iprot.readStructBegin();
      while (true) {
        field = iprot.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }
        switch (field.id) {
          case 0:
            if (field.type == TType.STRUCT) {
              this.success = new DeviceCallback();
              this.success.read(iprot);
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

    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(new TStruct("registerCallback_result"));
      if (this.success != null) {
        oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
        this.success.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * Request body for deregisterCallback; the callback to remove is field 1, and a null callback is
   * sent as a struct with only a stop.
   */
  public static final class DeregisterCallbackArgs implements Serializable {
    public static final TField CALLBACK_FIELD_DESC = new TField("callback", TType.STRUCT, (short)1);
    public DeviceCallback callback;

    public DeregisterCallbackArgs() {
    }

    public DeregisterCallbackArgs(DeviceCallback callback) {
      this();
      this.callback = callback;
    }

    public void read(TProtocol iprot) throws TException {
      TField field;
      iprot.readStructBegin();
      while (true) {
        field = iprot.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }
        switch (field.id) {
          case 1:
            if (field.type == TType.STRUCT) {
              this.callback = new DeviceCallback();
              this.callback.read(iprot);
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

    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(new TStruct("deregisterCallback_args"));
      if (this.callback != null) {
        oprot.writeFieldBegin(CALLBACK_FIELD_DESC);
        this.callback.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * Reply body for deregisterCallback; read consumes and discards any fields so the client reaches
   * the message end.
   */
  public static final class DeregisterCallbackResult implements Serializable {

    public DeregisterCallbackResult() {
    }

    public void read(TProtocol iprot) throws TException {
      TField field;
      iprot.readStructBegin();
      while (true) {
        field = iprot.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }
        switch (field.id) {
          default:
            TProtocolUtil.skip(iprot, field.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(new TStruct("deregisterCallback_result"));
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * Request body for addRegistrarListener. Its single member is named callbackService, which is
   * the field the Processor passes to the Iface, null when field 1 was absent.
   */
  public static final class AddRegistrarListenerArgs implements Serializable {
    public static final TField CALLBACKSERVICE_FIELD_DESC = new TField("callbackService", TType.STRUCT, (short)1);
    public DeviceCallback callbackService;

    public AddRegistrarListenerArgs() {
    }

    public AddRegistrarListenerArgs(DeviceCallback callbackService) {
      this();
      this.callbackService = callbackService;
    }

    public void read(TProtocol iprot) throws TException {
      TField field;
      iprot.readStructBegin();
      while (true) {
        field = iprot.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }
        switch (field.id) {
          case 1:
            if (field.type == TType.STRUCT) {
              this.callbackService = new DeviceCallback();
              this.callbackService.read(iprot);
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

    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(new TStruct("addRegistrarListener_args"));
      if (this.callbackService != null) {
        oprot.writeFieldBegin(CALLBACKSERVICE_FIELD_DESC);
        this.callbackService.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * Reply body for addRegistrarListener; it has no success field because the call returns nothing,
   * and read drops anything it meets.
   */
  public static final class AddRegistrarListenerResult implements Serializable {

    public AddRegistrarListenerResult() {
    }

    public void read(TProtocol iprot) throws TException {
      TField field;
      iprot.readStructBegin();
      while (true) {
        field = iprot.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }
        switch (field.id) {
          default:
            TProtocolUtil.skip(iprot, field.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(new TStruct("addRegistrarListener_result"));
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * Request body for removeRegistrarListener, shaped like DeregisterCallbackArgs with one
   * DeviceCallback at id 1; only the struct name written differs.
   */
  public static final class RemoveRegistrarListenerArgs implements Serializable {
    public static final TField CALLBACK_FIELD_DESC = new TField("callback", TType.STRUCT, (short)1);
    public DeviceCallback callback;

    public RemoveRegistrarListenerArgs() {
    }

    public RemoveRegistrarListenerArgs(DeviceCallback callback) {
      this();
      this.callback = callback;
    }

    public void read(TProtocol iprot) throws TException {
      TField field;
      iprot.readStructBegin();
      while (true) {
        field = iprot.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }
        switch (field.id) {
          case 1:
            if (field.type == TType.STRUCT) {
              this.callback = new DeviceCallback();
              this.callback.read(iprot);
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

    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(new TStruct("removeRegistrarListener_args"));
      if (this.callback != null) {
        oprot.writeFieldBegin(CALLBACK_FIELD_DESC);
        this.callback.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * Reply body for removeRegistrarListener; the client reads it only to consume the reply through
   * its end.
   */
  public static final class RemoveRegistrarListenerResult implements Serializable {

    public RemoveRegistrarListenerResult() {
    }

    public void read(TProtocol iprot) throws TException {
      TField field;
      iprot.readStructBegin();
      while (true) {
        field = iprot.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }
        switch (field.id) {
          default:
            TProtocolUtil.skip(iprot, field.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(new TStruct("removeRegistrarListener_result"));
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * Request body for registerDataExporter, laid out exactly as RegisterServiceArgs: a Description
   * at id 1 and explorer names as a string list at id 2.
   */
  public static final class RegisterDataExporterArgs implements Serializable {
    public static final TField DESCRIPTION_FIELD_DESC = new TField("description", TType.STRUCT, (short)1);
    public static final TField EXPLORERS_FIELD_DESC = new TField("explorers", TType.LIST, (short)2);
    public Description description;
    public List<String> explorers;

    public RegisterDataExporterArgs() {
    }

    public RegisterDataExporterArgs(Description description, List<String> explorers) {
      this();
      this.description = description;
      this.explorers = explorers;
    }

    public void read(TProtocol iprot) throws TException {
      TField field;
      iprot.readStructBegin();
      while (true) {
        field = iprot.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }
        switch (field.id) {
          case 1:
            if (field.type == TType.STRUCT) {
              this.description = new Description();
              this.description.read(iprot);
            } else {
              TProtocolUtil.skip(iprot, field.type);
            }
            break;
          case 2:
            if (field.type == TType.LIST) {
              // As in RegisterServiceArgs, the count comes from the header and one readString is
              // done per element.
              TList list2 = iprot.readListBegin();
              this.explorers = new ArrayList<String>(list2.size);
              for (int i2 = 0; i2 < list2.size; ++i2) {
                String elem2;
                elem2 = iprot.readString();
                this.explorers.add(elem2);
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

    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(new TStruct("registerDataExporter_args"));
      if (this.description != null) {
        oprot.writeFieldBegin(DESCRIPTION_FIELD_DESC);
        this.description.write(oprot);
        oprot.writeFieldEnd();
      }
      if (this.explorers != null) {
        oprot.writeFieldBegin(EXPLORERS_FIELD_DESC);
        oprot.writeListBegin(new TList(TType.STRING, this.explorers.size()));
        for (String item2 : this.explorers) {
          oprot.writeString(item2);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * Reply body for registerDataExporter; unlike registerService's result, it carries no
   * description back.
   */
  public static final class RegisterDataExporterResult implements Serializable {

    public RegisterDataExporterResult() {
    }

    public void read(TProtocol iprot) throws TException {
      TField field;
      iprot.readStructBegin();
      while (true) {
        field = iprot.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }
        switch (field.id) {
          default:
            TProtocolUtil.skip(iprot, field.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(new TStruct("registerDataExporter_result"));
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * Request body for deregisterDataExporter: one Description at id 1, left out when null.
   */
  public static final class DeregisterDataExporterArgs implements Serializable {
    public static final TField DESCRIPTION_FIELD_DESC = new TField("description", TType.STRUCT, (short)1);
    public Description description;

    public DeregisterDataExporterArgs() {
    }

    public DeregisterDataExporterArgs(Description description) {
      this();
      this.description = description;
    }

    public void read(TProtocol iprot) throws TException {
      TField field;
      iprot.readStructBegin();
      while (true) {
        field = iprot.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }
        switch (field.id) {
          case 1:
            if (field.type == TType.STRUCT) {
              this.description = new Description();
              this.description.read(iprot);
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

    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(new TStruct("deregisterDataExporter_args"));
      if (this.description != null) {
        oprot.writeFieldBegin(DESCRIPTION_FIELD_DESC);
        this.description.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * Reply body for deregisterDataExporter; with no fields to expect, read only skips until the
   * stop.
   */
  public static final class DeregisterDataExporterResult implements Serializable {

    public DeregisterDataExporterResult() {
    }

    public void read(TProtocol iprot) throws TException {
      TField field;
      iprot.readStructBegin();
      while (true) {
        field = iprot.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }
        switch (field.id) {
          default:
            TProtocolUtil.skip(iprot, field.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(new TStruct("deregisterDataExporter_result"));
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * Request body for getKnownDevices: the filter at id 1 is the only argument, and a null filter
   * reaches the service as null.
   */
  public static final class GetKnownDevicesArgs implements Serializable {
    public static final TField FILTER_FIELD_DESC = new TField("filter", TType.STRUCT, (short)1);
    public DescriptionFilter filter;

    public GetKnownDevicesArgs() {
    }

    public GetKnownDevicesArgs(DescriptionFilter filter) {
      this();
      this.filter = filter;
    }

    public void read(TProtocol iprot) throws TException {
      TField field;
      iprot.readStructBegin();
      while (true) {
        field = iprot.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }
        switch (field.id) {
          case 1:
            if (field.type == TType.STRUCT) {
              this.filter = new DescriptionFilter();
              this.filter.read(iprot);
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

    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(new TStruct("getKnownDevices_args"));
      if (this.filter != null) {
        oprot.writeFieldBegin(FILTER_FIELD_DESC);
        this.filter.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * Reply body for getKnownDevices: field 0 is a LIST whose elements are Device structs.
   */
  public static final class GetKnownDevicesResult implements Serializable {
    public static final TField SUCCESS_FIELD_DESC = new TField("success", TType.LIST, (short)0);
    public List<Device> success;

    public GetKnownDevicesResult() {
    }

    public GetKnownDevicesResult(List<Device> success) {
      this();
      this.success = success;
    }

    public void read(TProtocol iprot) throws TException {
      TField field;
      iprot.readStructBegin();
      while (true) {
        field = iprot.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }
        switch (field.id) {
          case 0:
            if (field.type == TType.LIST) {
              TList list3 = iprot.readListBegin();
              // Each element is a new Device filled by its own read; whatever Device.read throws
              // part-way aborts the whole result.
              this.success = new ArrayList<Device>(list3.size);
              for (int i3 = 0; i3 < list3.size; ++i3) {
                Device elem3;
                elem3 = new Device();
                elem3.read(iprot);
                this.success.add(elem3);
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

    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(new TStruct("getKnownDevices_result"));
      if (this.success != null) {
        oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
        // The header is typed STRUCT and each Device writes itself in turn; a null element throws
        // NullPointerException at item3.write.
        oprot.writeListBegin(new TList(TType.STRUCT, this.success.size()));
        for (Device item3 : this.success) {
          item3.write(oprot);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * Request body for getServicesByDevice: the device whose services are asked for, at id 1.
   */
  public static final class GetServicesByDeviceArgs implements Serializable {
    public static final TField DEVICE_FIELD_DESC = new TField("device", TType.STRUCT, (short)1);
    public Device device;

    public GetServicesByDeviceArgs() {
    }

    public GetServicesByDeviceArgs(Device device) {
      this();
      this.device = device;
    }

    public void read(TProtocol iprot) throws TException {
      TField field;
      iprot.readStructBegin();
      while (true) {
        field = iprot.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }
        switch (field.id) {
          case 1:
            if (field.type == TType.STRUCT) {
              this.device = new Device();
              this.device.read(iprot);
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

    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(new TStruct("getServicesByDevice_args"));
      if (this.device != null) {
        oprot.writeFieldBegin(DEVICE_FIELD_DESC);
        this.device.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * Reply body for getServicesByDevice: a list of Description structs, which reads back empty
   * rather than null when the server returned an empty list.
   */
  public static final class GetServicesByDeviceResult implements Serializable {
    public static final TField SUCCESS_FIELD_DESC = new TField("success", TType.LIST, (short)0);
    public List<Description> success;

    public GetServicesByDeviceResult() {
    }

    public GetServicesByDeviceResult(List<Description> success) {
      this();
      this.success = success;
    }

    public void read(TProtocol iprot) throws TException {
      TField field;
      iprot.readStructBegin();
      while (true) {
        field = iprot.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }
        switch (field.id) {
          case 0:
            if (field.type == TType.LIST) {
              TList list4 = iprot.readListBegin();
              this.success = new ArrayList<Description>(list4.size);
              for (int i4 = 0; i4 < list4.size; ++i4) {
                Description elem4;
                elem4 = new Description();
                elem4.read(iprot);
                this.success.add(elem4);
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

    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(new TStruct("getServicesByDevice_result"));
      if (this.success != null) {
        oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
        oprot.writeListBegin(new TList(TType.STRUCT, this.success.size()));
        for (Description item4 : this.success) {
          item4.write(oprot);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * Request body for getFilteredServices: a DescriptionFilter at id 1, as in GetKnownDevicesArgs,
   * but under the member name descriptionFilter that the Processor reads.
   */
  public static final class GetFilteredServicesArgs implements Serializable {
    public static final TField DESCRIPTIONFILTER_FIELD_DESC = new TField("descriptionFilter", TType.STRUCT, (short)1);
    public DescriptionFilter descriptionFilter;

    public GetFilteredServicesArgs() {
    }

    public GetFilteredServicesArgs(DescriptionFilter descriptionFilter) {
      this();
      this.descriptionFilter = descriptionFilter;
    }

    public void read(TProtocol iprot) throws TException {
      TField field;
      iprot.readStructBegin();
      while (true) {
        field = iprot.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }
        switch (field.id) {
          case 1:
            if (field.type == TType.STRUCT) {
              this.descriptionFilter = new DescriptionFilter();
              this.descriptionFilter.read(iprot);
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

    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(new TStruct("getFilteredServices_args"));
      if (this.descriptionFilter != null) {
        oprot.writeFieldBegin(DESCRIPTIONFILTER_FIELD_DESC);
        this.descriptionFilter.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * Reply body for getFilteredServices; field 0 is a list of Description structs decoded one by
   * one.
   */
  public static final class GetFilteredServicesResult implements Serializable {
    public static final TField SUCCESS_FIELD_DESC = new TField("success", TType.LIST, (short)0);
    public List<Description> success;

    public GetFilteredServicesResult() {
    }

    public GetFilteredServicesResult(List<Description> success) {
      this();
      this.success = success;
    }

    public void read(TProtocol iprot) throws TException {
      TField field;
      iprot.readStructBegin();
      while (true) {
        field = iprot.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }
        switch (field.id) {
          case 0:
            if (field.type == TType.LIST) {
              TList list5 = iprot.readListBegin();
              this.success = new ArrayList<Description>(list5.size);
              for (int i5 = 0; i5 < list5.size; ++i5) {
                Description elem5;
                elem5 = new Description();
                elem5.read(iprot);
                this.success.add(elem5);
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

    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(new TStruct("getFilteredServices_result"));
      if (this.success != null) {
        oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
        oprot.writeListBegin(new TList(TType.STRUCT, this.success.size()));
        for (Description item5 : this.success) {
          item5.write(oprot);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * Request body for getLocalRegisteredServices, which takes no argument: write sends an empty
   * struct and read only skips.
   */
  public static final class GetLocalRegisteredServicesArgs implements Serializable {

    public GetLocalRegisteredServicesArgs() {
    }

    public void read(TProtocol iprot) throws TException {
      TField field;
      iprot.readStructBegin();
      while (true) {
        field = iprot.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }
        switch (field.id) {
          default:
            TProtocolUtil.skip(iprot, field.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(new TStruct("getLocalRegisteredServices_args"));
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * Reply body for getLocalRegisteredServices, with the same list-of-Description layout at field 0
   * as the other service queries.
   */
  public static final class GetLocalRegisteredServicesResult implements Serializable {
    public static final TField SUCCESS_FIELD_DESC = new TField("success", TType.LIST, (short)0);
    public List<Description> success;

    public GetLocalRegisteredServicesResult() {
    }

    public GetLocalRegisteredServicesResult(List<Description> success) {
      this();
      this.success = success;
    }

    public void read(TProtocol iprot) throws TException {
      TField field;
      iprot.readStructBegin();
      while (true) {
        field = iprot.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }
        switch (field.id) {
          case 0:
            if (field.type == TType.LIST) {
              TList list6 = iprot.readListBegin();
              this.success = new ArrayList<Description>(list6.size);
              for (int i6 = 0; i6 < list6.size; ++i6) {
                Description elem6;
                elem6 = new Description();
                elem6.read(iprot);
                this.success.add(elem6);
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

    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(new TStruct("getLocalRegisteredServices_result"));
      if (this.success != null) {
        oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
        oprot.writeListBegin(new TList(TType.STRUCT, this.success.size()));
        for (Description item6 : this.success) {
          item6.write(oprot);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * Empty request body for getServices; it is still written so the Processor has a struct body to
   * read.
   */
  public static final class GetServicesArgs implements Serializable {

    public GetServicesArgs() {
    }

    public void read(TProtocol iprot) throws TException {
      TField field;
      iprot.readStructBegin();
      while (true) {
        field = iprot.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }
        switch (field.id) {
          default:
            TProtocolUtil.skip(iprot, field.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(new TStruct("getServices_args"));
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * Reply body for getServices. Unlike the other list results its elements are plain strings, so
   * the list header is typed STRING and each element goes through readString.
   */
  public static final class GetServicesResult implements Serializable {
    public static final TField SUCCESS_FIELD_DESC = new TField("success", TType.LIST, (short)0);
    public List<String> success;

    public GetServicesResult() {
    }

    public GetServicesResult(List<String> success) {
      this();
      this.success = success;
    }

    public void read(TProtocol iprot) throws TException {
      TField field;
      iprot.readStructBegin();
      while (true) {
        field = iprot.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }
        switch (field.id) {
          case 0:
            if (field.type == TType.LIST) {
              TList list7 = iprot.readListBegin();
              this.success = new ArrayList<String>(list7.size);
              for (int i7 = 0; i7 < list7.size; ++i7) {
                String elem7;
                elem7 = iprot.readString();
                this.success.add(elem7);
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

    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(new TStruct("getServices_result"));
      if (this.success != null) {
        oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
        oprot.writeListBegin(new TList(TType.STRING, this.success.size()));
        for (String item7 : this.success) {
          oprot.writeString(item7);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * Empty request body for getDevicesAndAllExplorerRoutes; read skips any field a peer might add.
   */
  public static final class GetDevicesAndAllExplorerRoutesArgs implements Serializable {

    public GetDevicesAndAllExplorerRoutesArgs() {
    }

    public void read(TProtocol iprot) throws TException {
      TField field;
      iprot.readStructBegin();
      while (true) {
        field = iprot.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }
        switch (field.id) {
          default:
            TProtocolUtil.skip(iprot, field.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(new TStruct("getDevicesAndAllExplorerRoutes_args"));
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * Reply body for getDevicesAndAllExplorerRoutes, with the same list-of-Device layout at field 0
   * as GetKnownDevicesResult.
   */
  public static final class GetDevicesAndAllExplorerRoutesResult implements Serializable {
    public static final TField SUCCESS_FIELD_DESC = new TField("success", TType.LIST, (short)0);
    public List<Device> success;

    public GetDevicesAndAllExplorerRoutesResult() {
    }

    public GetDevicesAndAllExplorerRoutesResult(List<Device> success) {
      this();
      this.success = success;
    }

    public void read(TProtocol iprot) throws TException {
      TField field;
      iprot.readStructBegin();
      while (true) {
        field = iprot.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }
        switch (field.id) {
          case 0:
            if (field.type == TType.LIST) {
              TList list8 = iprot.readListBegin();
              this.success = new ArrayList<Device>(list8.size);
              for (int i8 = 0; i8 < list8.size; ++i8) {
                Device elem8;
                elem8 = new Device();
                elem8.read(iprot);
                this.success.add(elem8);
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

    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(new TStruct("getDevicesAndAllExplorerRoutes_result"));
      if (this.success != null) {
        oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
        oprot.writeListBegin(new TList(TType.STRUCT, this.success.size()));
        for (Device item8 : this.success) {
          item8.write(oprot);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * Request body for getDevice: the uuid string at id 1, omitted when null.
   */
  public static final class GetDeviceArgs implements Serializable {
    public static final TField UUID_FIELD_DESC = new TField("uuid", TType.STRING, (short)1);
    public String uuid;

    public GetDeviceArgs() {
    }

    public GetDeviceArgs(String uuid) {
      this();
      this.uuid = uuid;
    }

    public void read(TProtocol iprot) throws TException {
      TField field;
      iprot.readStructBegin();
      while (true) {
        field = iprot.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }
        switch (field.id) {
          case 1:
            if (field.type == TType.STRING) {
              this.uuid = iprot.readString();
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

    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(new TStruct("getDevice_args"));
      if (this.uuid != null) {
        oprot.writeFieldBegin(UUID_FIELD_DESC);
        oprot.writeString(this.uuid);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * Reply body for getDevice: a single Device struct at field 0, absent when the service returned
   * null.
   */
  public static final class GetDeviceResult implements Serializable {
    public static final TField SUCCESS_FIELD_DESC = new TField("success", TType.STRUCT, (short)0);
    public Device success;

    public GetDeviceResult() {
    }

    public GetDeviceResult(Device success) {
      this();
      this.success = success;
    }

    public void read(TProtocol iprot) throws TException {
      TField field;
      iprot.readStructBegin();
      while (true) {
        field = iprot.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }
        switch (field.id) {
          case 0:
            if (field.type == TType.STRUCT) {
              this.success = new Device();
              this.success.read(iprot);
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

    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(new TStruct("getDevice_result"));
      if (this.success != null) {
        oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
        this.success.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * Request body for getAppId, carrying the sid string at id 1; a STRING is the only type accepted
   * there.
   */
  public static final class GetAppIdArgs implements Serializable {
    public static final TField SID_FIELD_DESC = new TField("sid", TType.STRING, (short)1);
    public String sid;

    public GetAppIdArgs() {
    }

    public GetAppIdArgs(String sid) {
      this();
      this.sid = sid;
    }

    public void read(TProtocol iprot) throws TException {
      TField field;
      iprot.readStructBegin();
      while (true) {
        field = iprot.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }
        switch (field.id) {
          case 1:
            if (field.type == TType.STRING) {
              this.sid = iprot.readString();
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

    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(new TStruct("getAppId_args"));
      if (this.sid != null) {
        oprot.writeFieldBegin(SID_FIELD_DESC);
        oprot.writeString(this.sid);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * Reply body for getAppId. success is a string written with writeString and, like the struct
   * results, left out when null.
   */
  public static final class GetAppIdResult implements Serializable {
    public static final TField SUCCESS_FIELD_DESC = new TField("success", TType.STRING, (short)0);
    public String success;

    public GetAppIdResult() {
    }

    public GetAppIdResult(String success) {
      this();
      this.success = success;
    }

    public void read(TProtocol iprot) throws TException {
      TField field;
      iprot.readStructBegin();
      while (true) {
        field = iprot.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }
        switch (field.id) {
          case 0:
            if (field.type == TType.STRING) {
              this.success = iprot.readString();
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

    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(new TStruct("getAppId_result"));
      if (this.success != null) {
        oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
        oprot.writeString(this.success);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * Request body for getConnectionInfo: the uuid at id 1.
   */
  public static final class GetConnectionInfoArgs implements Serializable {
    public static final TField UUID_FIELD_DESC = new TField("uuid", TType.STRING, (short)1);
    public String uuid;

    public GetConnectionInfoArgs() {
    }

    public GetConnectionInfoArgs(String uuid) {
      this();
      this.uuid = uuid;
    }

    public void read(TProtocol iprot) throws TException {
      TField field;
      iprot.readStructBegin();
      while (true) {
        field = iprot.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }
        switch (field.id) {
          case 1:
            if (field.type == TType.STRING) {
              this.uuid = iprot.readString();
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

    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(new TStruct("getConnectionInfo_args"));
      if (this.uuid != null) {
        oprot.writeFieldBegin(UUID_FIELD_DESC);
        oprot.writeString(this.uuid);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * Reply body for getConnectionInfo; ConnectionInfo.read decodes field 0, and a mistyped field 0
   * is skipped instead.
   */
  public static final class GetConnectionInfoResult implements Serializable {
    public static final TField SUCCESS_FIELD_DESC = new TField("success", TType.STRUCT, (short)0);
    public ConnectionInfo success;

    public GetConnectionInfoResult() {
    }

    public GetConnectionInfoResult(ConnectionInfo success) {
      this();
      this.success = success;
    }

    public void read(TProtocol iprot) throws TException {
      TField field;
      iprot.readStructBegin();
      while (true) {
        field = iprot.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }
        switch (field.id) {
          case 0:
            if (field.type == TType.STRUCT) {
              this.success = new ConnectionInfo();
              this.success.read(iprot);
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

    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(new TStruct("getConnectionInfo_result"));
      if (this.success != null) {
        oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
        this.success.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * Request body for getConnectionInfo2; its fields match GetConnectionInfoArgs, and only the
   * struct name written differs.
   */
  public static final class GetConnectionInfo2Args implements Serializable {
    public static final TField UUID_FIELD_DESC = new TField("uuid", TType.STRING, (short)1);
    public String uuid;

    public GetConnectionInfo2Args() {
    }

    public GetConnectionInfo2Args(String uuid) {
      this();
      this.uuid = uuid;
    }

    public void read(TProtocol iprot) throws TException {
      TField field;
      iprot.readStructBegin();
      while (true) {
        field = iprot.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }
        switch (field.id) {
          case 1:
            if (field.type == TType.STRING) {
              this.uuid = iprot.readString();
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

    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(new TStruct("getConnectionInfo2_args"));
      if (this.uuid != null) {
        oprot.writeFieldBegin(UUID_FIELD_DESC);
        oprot.writeString(this.uuid);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * Reply body for getConnectionInfo2, laid out like GetConnectionInfoResult with the
   * ConnectionInfo at field 0.
   */
  public static final class GetConnectionInfo2Result implements Serializable {
    public static final TField SUCCESS_FIELD_DESC = new TField("success", TType.STRUCT, (short)0);
    public ConnectionInfo success;

    public GetConnectionInfo2Result() {
    }

    public GetConnectionInfo2Result(ConnectionInfo success) {
      this();
      this.success = success;
    }

    public void read(TProtocol iprot) throws TException {
      TField field;
      iprot.readStructBegin();
      while (true) {
        field = iprot.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }
        switch (field.id) {
          case 0:
            if (field.type == TType.STRUCT) {
              this.success = new ConnectionInfo();
              this.success.read(iprot);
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

    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(new TStruct("getConnectionInfo2_result"));
      if (this.success != null) {
        oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
        this.success.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * Empty request body for getAvailableExplorers; write sends only a stop.
   */
  public static final class GetAvailableExplorersArgs implements Serializable {

    public GetAvailableExplorersArgs() {
    }

    public void read(TProtocol iprot) throws TException {
      TField field;
      iprot.readStructBegin();
      while (true) {
        field = iprot.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }
        switch (field.id) {
          default:
            TProtocolUtil.skip(iprot, field.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(new TStruct("getAvailableExplorers_args"));
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * Reply body for getAvailableExplorers: a single Description at field 0, not a list.
   */
  public static final class GetAvailableExplorersResult implements Serializable {
    public static final TField SUCCESS_FIELD_DESC = new TField("success", TType.STRUCT, (short)0);
    public Description success;

    public GetAvailableExplorersResult() {
    }

    public GetAvailableExplorersResult(Description success) {
      this();
      this.success = success;
    }

    public void read(TProtocol iprot) throws TException {
      TField field;
      iprot.readStructBegin();
      while (true) {
        field = iprot.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }
        switch (field.id) {
          case 0:
            if (field.type == TType.STRUCT) {
              this.success = new Description();
              this.success.read(iprot);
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

    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(new TStruct("getAvailableExplorers_result"));
      if (this.success != null) {
        oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
        this.success.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * Request body for search: the explorer description at id 1 and the explorer names at id 2, each
   * left out when null.
   */
  public static final class SearchArgs implements Serializable {
    public static final TField EXPLORERDESCRIPTION_FIELD_DESC = new TField("explorerDescription", TType.STRUCT, (short)1);
    public static final TField EXPLORERS_FIELD_DESC = new TField("explorers", TType.LIST, (short)2);
    public Description explorerDescription;
    public List<String> explorers;

    public SearchArgs() {
    }

    public SearchArgs(Description explorerDescription, List<String> explorers) {
      this();
      this.explorerDescription = explorerDescription;
      this.explorers = explorers;
    }

    public void read(TProtocol iprot) throws TException {
      TField field;
      iprot.readStructBegin();
      while (true) {
        field = iprot.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }
        switch (field.id) {
          case 1:
            if (field.type == TType.STRUCT) {
              this.explorerDescription = new Description();
              this.explorerDescription.read(iprot);
            } else {
              TProtocolUtil.skip(iprot, field.type);
            }
            break;
          case 2:
            if (field.type == TType.LIST) {
              TList list9 = iprot.readListBegin();
              this.explorers = new ArrayList<String>(list9.size);
              for (int i9 = 0; i9 < list9.size; ++i9) {
                String elem9;
                elem9 = iprot.readString();
                this.explorers.add(elem9);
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

    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(new TStruct("search_args"));
      if (this.explorerDescription != null) {
        oprot.writeFieldBegin(EXPLORERDESCRIPTION_FIELD_DESC);
        this.explorerDescription.write(oprot);
        oprot.writeFieldEnd();
      }
      if (this.explorers != null) {
        oprot.writeFieldBegin(EXPLORERS_FIELD_DESC);
        oprot.writeListBegin(new TList(TType.STRING, this.explorers.size()));
        for (String item9 : this.explorers) {
          oprot.writeString(item9);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * Reply body for search; empty because the call returns nothing, and read drops any field.
   */
  public static final class SearchResult implements Serializable {

    public SearchResult() {
    }

    public void read(TProtocol iprot) throws TException {
      TField field;
      iprot.readStructBegin();
      while (true) {
        field = iprot.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }
        switch (field.id) {
          default:
            TProtocolUtil.skip(iprot, field.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(new TStruct("search_result"));
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * Request body for searchAll. Its member explorers is a Description struct at id 1, not a list;
   * the names go in activeExplorers at id 2, and notify is a BOOL at id 3 tracked by a flag.
   */
  public static final class SearchAllArgs implements Serializable {
    public static final TField EXPLORERS_FIELD_DESC = new TField("explorers", TType.STRUCT, (short)1);
    public static final TField ACTIVEEXPLORERS_FIELD_DESC = new TField("activeExplorers", TType.LIST, (short)2);
    public static final TField NOTIFY_FIELD_DESC = new TField("notify", TType.BOOL, (short)3);
    public Description explorers;
    public List<String> activeExplorers;
    public boolean notify;
    /**
     * Position of notify's flag in the one-slot __isset_vector.
     */
    public static final int __NOTIFY_ISSET_ID = 0;
    public boolean[] __isset_vector = new boolean[1];

    public SearchAllArgs() {
    }

    public SearchAllArgs(Description explorers, List<String> activeExplorers, boolean notify) {
      this();
      this.explorers = explorers;
      this.activeExplorers = activeExplorers;
      this.notify = notify;
      // Because notify is marked set, the three-argument constructor always sends it, so false
      // goes out as an explicit value rather than being left off.
      __isset_vector[__NOTIFY_ISSET_ID] = true;
    }

    public void read(TProtocol iprot) throws TException {
      TField field;
      iprot.readStructBegin();
      while (true) {
        field = iprot.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }
        switch (field.id) {
          case 1:
            if (field.type == TType.STRUCT) {
              this.explorers = new Description();
              this.explorers.read(iprot);
            } else {
              TProtocolUtil.skip(iprot, field.type);
            }
            break;
          case 2:
            if (field.type == TType.LIST) {
              TList list10 = iprot.readListBegin();
              this.activeExplorers = new ArrayList<String>(list10.size);
              for (int i10 = 0; i10 < list10.size; ++i10) {
                String elem10;
                elem10 = iprot.readString();
                this.activeExplorers.add(elem10);
              }
              iprot.readListEnd();
            } else {
              TProtocolUtil.skip(iprot, field.type);
            }
            break;
          case 3:
            if (field.type == TType.BOOL) {
              // If notify is absent or mistyped, it stays false and its flag stays unset.
              this.notify = iprot.readBool();
              __isset_vector[__NOTIFY_ISSET_ID] = true;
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

    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(new TStruct("searchAll_args"));
      if (this.explorers != null) {
        oprot.writeFieldBegin(EXPLORERS_FIELD_DESC);
        this.explorers.write(oprot);
        oprot.writeFieldEnd();
      }
      if (this.activeExplorers != null) {
        oprot.writeFieldBegin(ACTIVEEXPLORERS_FIELD_DESC);
        oprot.writeListBegin(new TList(TType.STRING, this.activeExplorers.size()));
        for (String item10 : this.activeExplorers) {
          oprot.writeString(item10);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      if (__isset_vector[__NOTIFY_ISSET_ID]) {
        oprot.writeFieldBegin(NOTIFY_FIELD_DESC);
        oprot.writeBool(this.notify);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * Reply body for searchAll; it has no success field, and read discards whatever arrives.
   */
  public static final class SearchAllResult implements Serializable {

    public SearchAllResult() {
    }

    public void read(TProtocol iprot) throws TException {
      TField field;
      iprot.readStructBegin();
      while (true) {
        field = iprot.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }
        switch (field.id) {
          default:
            TProtocolUtil.skip(iprot, field.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(new TStruct("searchAll_result"));
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * Request body for cancelSearch. Its only field, the explorer list, is id 1 here, where
   * SearchArgs puts its list at id 2.
   */
  public static final class CancelSearchArgs implements Serializable {
    public static final TField EXPLORERS_FIELD_DESC = new TField("explorers", TType.LIST, (short)1);
    public List<String> explorers;

    public CancelSearchArgs() {
    }

    public CancelSearchArgs(List<String> explorers) {
      this();
      this.explorers = explorers;
    }

    public void read(TProtocol iprot) throws TException {
      TField field;
      iprot.readStructBegin();
      while (true) {
        field = iprot.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }
        switch (field.id) {
          case 1:
            if (field.type == TType.LIST) {
              TList list11 = iprot.readListBegin();
              this.explorers = new ArrayList<String>(list11.size);
              for (int i11 = 0; i11 < list11.size; ++i11) {
                String elem11;
                elem11 = iprot.readString();
                this.explorers.add(elem11);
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

    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(new TStruct("cancelSearch_args"));
      if (this.explorers != null) {
        oprot.writeFieldBegin(EXPLORERS_FIELD_DESC);
        oprot.writeListBegin(new TList(TType.STRING, this.explorers.size()));
        for (String item11 : this.explorers) {
          oprot.writeString(item11);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * Reply body for cancelSearch; read accepts and drops any fields up to the stop.
   */
  public static final class CancelSearchResult implements Serializable {

    public CancelSearchResult() {
    }

    public void read(TProtocol iprot) throws TException {
      TField field;
      iprot.readStructBegin();
      while (true) {
        field = iprot.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }
        switch (field.id) {
          default:
            TProtocolUtil.skip(iprot, field.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(new TStruct("cancelSearch_result"));
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * Request body for setDiscoverable. discoverable (BOOL, id 1) and timeout (I32, id 2) are
   * tracked by flags, while explorers (LIST, id 3) is present or absent by null.
   */
  public static final class SetDiscoverableArgs implements Serializable {
    public static final TField DISCOVERABLE_FIELD_DESC = new TField("discoverable", TType.BOOL, (short)1);
    public static final TField TIMEOUT_FIELD_DESC = new TField("timeout", TType.I32, (short)2);
    public static final TField EXPLORERS_FIELD_DESC = new TField("explorers", TType.LIST, (short)3);
    public boolean discoverable;
    public int timeout;
    public List<String> explorers;
    public static final int __DISCOVERABLE_ISSET_ID = 0;
    public static final int __TIMEOUT_ISSET_ID = 1;
    public boolean[] __isset_vector = new boolean[2];

    public SetDiscoverableArgs() {
    }

    /**
     * Both numbers get flags but explorers does not, so a null list is the only argument this
     * constructor can leave off the wire.
     */
    public SetDiscoverableArgs(boolean discoverable, int timeout, List<String> explorers) {
      this();
      this.discoverable = discoverable;
      __isset_vector[__DISCOVERABLE_ISSET_ID] = true;
      this.timeout = timeout;
      __isset_vector[__TIMEOUT_ISSET_ID] = true;
      this.explorers = explorers;
    }

    public void read(TProtocol iprot) throws TException {
      TField field;
      iprot.readStructBegin();
      while (true) {
        field = iprot.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }
        switch (field.id) {
          case 1:
            if (field.type == TType.BOOL) {
              this.discoverable = iprot.readBool();
              __isset_vector[__DISCOVERABLE_ISSET_ID] = true;
            } else {
              TProtocolUtil.skip(iprot, field.type);
            }
            break;
          case 2:
            if (field.type == TType.I32) {
              // A missing or mistyped timeout leaves 0 with its flag unset, and the Processor
              // passes that 0 on.
              this.timeout = iprot.readI32();
              __isset_vector[__TIMEOUT_ISSET_ID] = true;
            } else {
              TProtocolUtil.skip(iprot, field.type);
            }
            break;
          case 3:
            if (field.type == TType.LIST) {
              TList list12 = iprot.readListBegin();
              this.explorers = new ArrayList<String>(list12.size);
              for (int i12 = 0; i12 < list12.size; ++i12) {
                String elem12;
                elem12 = iprot.readString();
                this.explorers.add(elem12);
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

    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(new TStruct("setDiscoverable_args"));
      if (__isset_vector[__DISCOVERABLE_ISSET_ID]) {
        oprot.writeFieldBegin(DISCOVERABLE_FIELD_DESC);
        oprot.writeBool(this.discoverable);
        oprot.writeFieldEnd();
      }
      if (__isset_vector[__TIMEOUT_ISSET_ID]) {
        oprot.writeFieldBegin(TIMEOUT_FIELD_DESC);
        oprot.writeI32(this.timeout);
        oprot.writeFieldEnd();
      }
      if (this.explorers != null) {
        oprot.writeFieldBegin(EXPLORERS_FIELD_DESC);
        oprot.writeListBegin(new TList(TType.STRING, this.explorers.size()));
        for (String item12 : this.explorers) {
          oprot.writeString(item12);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * Reply body for setDiscoverable; nothing is returned, and read only skips until the stop.
   */
  public static final class SetDiscoverableResult implements Serializable {

    public SetDiscoverableResult() {
    }

    public void read(TProtocol iprot) throws TException {
      TField field;
      iprot.readStructBegin();
      while (true) {
        field = iprot.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }
        switch (field.id) {
          default:
            TProtocolUtil.skip(iprot, field.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(new TStruct("setDiscoverable_result"));
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * Request body for verifyConnectivity: a LIST of Device structs at id 1, left out when null.
   */
  public static final class VerifyConnectivityArgs implements Serializable {
    public static final TField DEVICES_FIELD_DESC = new TField("devices", TType.LIST, (short)1);
    public List<Device> devices;

    public VerifyConnectivityArgs() {
    }

    public VerifyConnectivityArgs(List<Device> devices) {
      this();
      this.devices = devices;
    }

    public void read(TProtocol iprot) throws TException {
      TField field;
      iprot.readStructBegin();
      while (true) {
        field = iprot.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }
        switch (field.id) {
          case 1:
            if (field.type == TType.LIST) {
              TList list13 = iprot.readListBegin();
              // Devices are rebuilt one at a time with Device.read, in the order they were sent.
              this.devices = new ArrayList<Device>(list13.size);
              for (int i13 = 0; i13 < list13.size; ++i13) {
                Device elem13;
                elem13 = new Device();
                elem13.read(iprot);
                this.devices.add(elem13);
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

    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(new TStruct("verifyConnectivity_args"));
      if (this.devices != null) {
        oprot.writeFieldBegin(DEVICES_FIELD_DESC);
        oprot.writeListBegin(new TList(TType.STRUCT, this.devices.size()));
        // The count in the header is devices.size() taken before this loop, and each Device then
        // writes itself.
        for (Device item13 : this.devices) {
          item13.write(oprot);
        }
        oprot.writeListEnd();
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * Reply body for verifyConnectivity; it carries no result, so any findings are not returned by
   * this call.
   */
  public static final class VerifyConnectivityResult implements Serializable {

    public VerifyConnectivityResult() {
    }

    public void read(TProtocol iprot) throws TException {
      TField field;
      iprot.readStructBegin();
      while (true) {
        field = iprot.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }
        switch (field.id) {
          default:
            TProtocolUtil.skip(iprot, field.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(new TStruct("verifyConnectivity_result"));
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * Empty request body for clearDiscoveredCache; read skips any field it finds.
   */
  public static final class ClearDiscoveredCacheArgs implements Serializable {

    public ClearDiscoveredCacheArgs() {
    }

    public void read(TProtocol iprot) throws TException {
      TField field;
      iprot.readStructBegin();
      while (true) {
        field = iprot.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }
        switch (field.id) {
          default:
            TProtocolUtil.skip(iprot, field.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(new TStruct("clearDiscoveredCache_args"));
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  /**
   * Reply body for clearDiscoveredCache; as with every empty result here, read discards any field
   * so the client can end the message.
   */
  public static final class ClearDiscoveredCacheResult implements Serializable {

    public ClearDiscoveredCacheResult() {
    }

    public void read(TProtocol iprot) throws TException {
      TField field;
      iprot.readStructBegin();
      while (true) {
        field = iprot.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }
        switch (field.id) {
          default:
            TProtocolUtil.skip(iprot, field.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    public void write(TProtocol oprot) throws TException {
      oprot.writeStructBegin(new TStruct("clearDiscoveredCache_result"));
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

}

