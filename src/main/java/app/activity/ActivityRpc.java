/*
 * Carries calls of an activity-registration service over Apache Thrift, on both the calling and
 * the serving side. ActivityClient implements ActivityIface by writing a call message holding an
 * args struct, flushing it, then blocking for the reply and decoding a result struct.
 * ActivityProcessor reads one message, picks an args struct by method name, invokes its handler
 * and writes a reply that echoes the request's sequence id. The args and result structs encode
 * themselves field by field, using ids both sides must agree on. A client supports one call at a
 * time, because each call reads the next message on its input.
 */
package app.activity;

import app.description.Device;
import app.description.DeviceCallback;
import app.dorlera.EmptyStructWriter;
import app.dorlera.ExceptionWriter;
import app.dorlera.StructBeginWriter;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Groups the service contract, the server-side dispatcher, the client proxy and one args/result
 * struct pair for each of the eight remote methods; it holds no state of its own.
 */
public class ActivityRpc {

    /**
     * Implemented both by ActivityClient, which forwards each call over the wire, and by whatever
     * handler the processor is given; each method name here is also the exact string the processor
     * dispatches on. On the client side a thrown TException also carries errors the server
     * reported.
     */
    public interface ActivityIface {

        /**
         * Shares its return type with renewSubscriptions; both reply structs carry the
         * subscription as a struct in field 0.
         */
        public ActivityRegistrarSubscription subscribeToChanges(DeviceCallback callback) throws org.apache.thrift.TException;

        /**
         * The device list travels as a list of Device structs in field 3 of the request.
         */
        public void activityDevicesModified(Device sourceDevice, BasicActivityKey activityKey, List<Device> devices) throws org.apache.thrift.TException;

        /**
         * The client returns an empty list unchanged; only a reply with no list field at all
         * becomes an application error with code 5.
         */
        public List<Device> searchActivities(DeviceCallback callback) throws org.apache.thrift.TException;

        /**
         * The access level and the result travel as i32 enum values rather than as structs.
         */
        public ActivityResult changeActivityAccessLevel(Device origin, Device sourceDevice, BasicActivityKey key, AccessLevel newAccessLevel) throws org.apache.thrift.TException;

        /**
         * Void methods still wait for an empty reply struct, so the caller blocks until the
         * server's handler has returned.
         */
        public void registerActivity(Device sourceDevice, WPActivity activity) throws org.apache.thrift.TException;

        public void deregisterActivity(Device sourceDevice, BasicActivityKey key) throws org.apache.thrift.TException;

        public ActivityRegistrarSubscription renewSubscriptions(DeviceCallback callback) throws org.apache.thrift.TException;

        public void cancelSubscriptions(DeviceCallback callback) throws org.apache.thrift.TException;

    }

    // Message types: 1 = call, 2 = reply, 3 = exception.
    public static class ActivityProcessor<I extends ActivityIface> implements org.apache.thrift.TProcessor {
        /**
         * Every dispatched call goes to this handler. The field is public and not final, so
         * reassigning it changes where later calls go, and processMessage reads it without
         * synchronization.
         */
        public ActivityIface handler;

        /**
         * Any ActivityIface is accepted, including null, which only fails once the first call is
         * dispatched.
         */
        public ActivityProcessor(ActivityIface handler) {
            this.handler = handler;
        }

        @Override
        public boolean process(org.apache.thrift.protocol.TProtocol iprot, org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
            return processMessage(iprot, oprot, null);
        }

        /**
         * Handles exactly one message: it reads the header if needed, decodes the args, runs the
         * handler and writes either a reply or an exception message to oprot. It returns true once
         * a reply has been flushed and false after a TProtocolException. Any other exception,
         * including a plain TException or RuntimeException from the handler, is not caught, so no
         * reply is written for that call.
         */
        public boolean processMessage(org.apache.thrift.protocol.TProtocol iprot, org.apache.thrift.protocol.TProtocol oprot, org.apache.thrift.protocol.TMessage msg) throws org.apache.thrift.TException {

            // A caller that has already obtained the TMessage from iprot must pass it in;
            // otherwise iprot.readMessageBegin() is called here to obtain it.
            if (msg == null) {
                // This read happens before the try, so even a TProtocolException while reading the
                // header propagates to the caller instead of producing an exception reply.
                msg = iprot.readMessageBegin();
            }
            // Copied once so every reply, normal or error, echoes the caller's sequence id; the
            // client rejects a reply whose id differs from its last request with code 4.
            int seqid = msg.seqid;

            try {
                // Dispatch is by exact, case-sensitive name match. Each branch keeps the same
                // order: decode the args, finish the request with readMessageEnd, call the
                // handler, then write a type 2 reply and flush. The request is fully consumed
                // before the handler runs, so iprot is already positioned at the next message when
                // the reply goes out.
                if (msg.name.equals("registerActivity")) {
                    RegisterActivityArgs args = new RegisterActivityArgs();
                    args.read(iprot);
                    iprot.readMessageEnd();

                    // Void methods reply with an empty result struct, written only after the
                    // handler returns, so a handler that throws produces no reply at all.
                    RegisterActivityResult result = new RegisterActivityResult();
                    handler.registerActivity(args.sourceDevice, args.activity);
                    oprot.writeMessageBegin(new org.apache.thrift.protocol.TMessage("registerActivity", (byte) 2, seqid));
                    result.write(oprot);
                    oprot.writeMessageEnd();
                    // Flushing is needed because the client blocks reading the reply; without it a
                    // buffering transport could keep the reply in its buffer while the client
                    // waits.
                    oprot.getTransport().flush();
                } else if (msg.name.equals("deregisterActivity")) {
                    DeregisterActivityArgs args = new DeregisterActivityArgs();
                    args.read(iprot);
                    iprot.readMessageEnd();

                    DeregisterActivityResult result = new DeregisterActivityResult();
                    // A request that omitted a field passes null for that argument, since the args
                    // struct starts out empty.
                    handler.deregisterActivity(args.sourceDevice, args.key);
                    oprot.writeMessageBegin(new org.apache.thrift.protocol.TMessage("deregisterActivity", (byte) 2, seqid));
                    result.write(oprot);
                    oprot.writeMessageEnd();
                    oprot.getTransport().flush();
                } else if (msg.name.equals("searchActivities")) {
                    SearchActivitiesArgs args = new SearchActivitiesArgs();
                    args.read(iprot);
                    iprot.readMessageEnd();

                    SearchActivitiesResult result = new SearchActivitiesResult();
                    // A null list from the handler leaves success unset, so the reply carries no
                    // field 0 and the client raises code 5; an empty list is sent and arrives as
                    // an empty list.
                    result.success = handler.searchActivities(args.callback);
                    oprot.writeMessageBegin(new org.apache.thrift.protocol.TMessage("searchActivities", (byte) 2, seqid));
                    result.write(oprot);
                    oprot.writeMessageEnd();
                    oprot.getTransport().flush();
                } else if (msg.name.equals("subscribeToChanges")) {
                    SubscribeToChangesArgs args = new SubscribeToChangesArgs();
                    args.read(iprot);
                    iprot.readMessageEnd();

                    SubscribeToChangesResult result = new SubscribeToChangesResult();
                    // A null subscription from the handler is sent as a reply without field 0,
                    // which the client turns into an application error with code 5.
                    result.success = handler.subscribeToChanges(args.callback);
                    oprot.writeMessageBegin(new org.apache.thrift.protocol.TMessage("subscribeToChanges", (byte) 2, seqid));
                    result.write(oprot);
                    oprot.writeMessageEnd();
                    oprot.getTransport().flush();
                } else if (msg.name.equals("renewSubscriptions")) {
                    RenewSubscriptionsArgs args = new RenewSubscriptionsArgs();
                    args.read(iprot);
                    iprot.readMessageEnd();

                    RenewSubscriptionsResult result = new RenewSubscriptionsResult();
                    // Same null handling as subscribeToChanges: a null return reaches the client
                    // as code 5.
                    result.success = handler.renewSubscriptions(args.callback);
                    oprot.writeMessageBegin(new org.apache.thrift.protocol.TMessage("renewSubscriptions", (byte) 2, seqid));
                    result.write(oprot);
                    oprot.writeMessageEnd();
                    oprot.getTransport().flush();
                } else if (msg.name.equals("cancelSubscriptions")) {
                    CancelSubscriptionsArgs args = new CancelSubscriptionsArgs();
                    args.read(iprot);
                    iprot.readMessageEnd();

                    CancelSubscriptionsResult result = new CancelSubscriptionsResult();
                    // Nothing comes back from the handler, so the reply is always the empty result
                    // struct.
                    handler.cancelSubscriptions(args.callback);
                    oprot.writeMessageBegin(new org.apache.thrift.protocol.TMessage("cancelSubscriptions", (byte) 2, seqid));
                    result.write(oprot);
                    oprot.writeMessageEnd();
                    oprot.getTransport().flush();
                } else if (msg.name.equals("activityDevicesModified")) {
                    ActivityDevicesModifiedArgs args = new ActivityDevicesModifiedArgs();
                    args.read(iprot);
                    iprot.readMessageEnd();

                    ActivityDevicesModifiedResult result = new ActivityDevicesModifiedResult();
                    // Any argument absent from the request arrives here as null; devices, when
                    // present, is a freshly built ArrayList in wire order.
                    handler.activityDevicesModified(args.sourceDevice, args.activityKey, args.devices);
                    oprot.writeMessageBegin(new org.apache.thrift.protocol.TMessage("activityDevicesModified", (byte) 2, seqid));
                    result.write(oprot);
                    oprot.writeMessageEnd();
                    oprot.getTransport().flush();
                } else if (msg.name.equals("changeActivityAccessLevel")) {
                    ChangeAccessLevelArgs args = new ChangeAccessLevelArgs();
                    args.read(iprot);
                    iprot.readMessageEnd();

                    ChangeAccessLevelResult result = new ChangeAccessLevelResult();
                    // The four arguments reach the handler in field-id order 1 to 4. A null
                    // ActivityResult is sent as a reply with no field and is reported to the
                    // client as code 5.
                    result.success = handler.changeActivityAccessLevel(args.origin, args.sourceDevice, args.key, args.newAccessLevel);
                    oprot.writeMessageBegin(new org.apache.thrift.protocol.TMessage("changeActivityAccessLevel", (byte) 2, seqid));
                    result.write(oprot);
                    oprot.writeMessageEnd();
                    oprot.getTransport().flush();
                } else {
                    // Skip the unknown call's arguments struct.
                    org.apache.thrift.protocol.TProtocolUtil.skip(iprot, (byte) 12);
                    // Ending the request before writing keeps iprot aligned at the next message,
                    // even though the call is rejected.
                    iprot.readMessageEnd();

                    // 1 = unknown method
                    org.apache.thrift.TApplicationException x = new org.apache.thrift.TApplicationException(1, "Invalid method name: '" + msg.name + "'");
                    // Reply type 3 makes the client decode a TApplicationException instead of a
                    // result struct; msg.seqid equals seqid, so the rejection still pairs with the
                    // pending call.
                    oprot.writeMessageBegin(new org.apache.thrift.protocol.TMessage(msg.name, (byte) 3, msg.seqid));
                    x.write(oprot);
                    oprot.writeMessageEnd();
                    oprot.getTransport().flush();
                }

                // Reached only after one of the branches has written and flushed its reply or its
                // rejection.
                return true;
            }
            catch (org.apache.thrift.protocol.TProtocolException e) {
                // msg.name and seqid are usable here because msg was set before the try began.
                iprot.readMessageEnd();

                // 7 = protocol error
                org.apache.thrift.TApplicationException x = new org.apache.thrift.TApplicationException(7, e.getMessage());
                // The exception reply is handed to ExceptionWriter with the request's name and
                // seqid, error code 7 and the protocol exception's message as its text.
                ExceptionWriter.writeException(oprot, new org.apache.thrift.protocol.TMessage(msg.name, (byte) 3, seqid), x, oprot);
                // Tells the caller this exchange failed at the protocol level, unlike the true
                // returned after a normal or rejected call.
                return false;
            }
        }

    }

    // Application exception codes: 4 = bad sequence id, 5 = missing result.
    public static class ActivityClient implements org.apache.thrift.TServiceClient, ActivityIface {
        /**
         * Builds clients from protocols supplied by the caller; the one-argument form uses the
         * same protocol object for requests and replies.
         */
        public static class ClientFactory implements org.apache.thrift.TServiceClientFactory<ActivityClient> {
            @Override
            public ActivityClient getClient(org.apache.thrift.protocol.TProtocol prot) {
                // Passing prot twice makes reads and writes share one protocol and its transport.
                return new ActivityClient(prot, prot);
            }

            @Override
            public ActivityClient getClient(org.apache.thrift.protocol.TProtocol iprot, org.apache.thrift.protocol.TProtocol oprot) {
                return new ActivityClient(iprot, oprot);
            }
        }

        /**
         * seqId is left at 0, so the first request from a new client carries 1.
         */
        public ActivityClient(org.apache.thrift.protocol.TProtocol iprot, org.apache.thrift.protocol.TProtocol oprot) {
            this.inputProtocol = iprot;
            this.outputProtocol = oprot;
        }

        /**
         * Replies are read from inputProtocol and requests are written to outputProtocol; they may
         * be the same object, as the one-argument factory makes them.
         */
        public org.apache.thrift.protocol.TProtocol inputProtocol;
        public org.apache.thrift.protocol.TProtocol outputProtocol;
        /**
         * Last sequence id sent; each call pre-increments it and then expects the reply to carry
         * the same value. Because every call writes a request and then reads whatever message
         * arrives next, two threads sharing one client could read each other's replies and trip
         * the code 4 check.
         */
        public int seqId;

        @Override
        public org.apache.thrift.protocol.TProtocol getInputProtocol() {
            return this.inputProtocol;
        }

        @Override
        public org.apache.thrift.protocol.TProtocol getOutputProtocol() {
            return this.outputProtocol;
        }

        @Override
        public ActivityRegistrarSubscription subscribeToChanges(DeviceCallback callback) throws org.apache.thrift.TException
        {
            // The id is bumped before writing: seqId 4 becomes 5, and 5 is both sent and later
            // compared. After Integer.MAX_VALUE it wraps to Integer.MIN_VALUE, which still matches
            // as long as the server echoes it.
            outputProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("subscribeToChanges", (byte) 1, ++seqId));
            SubscribeToChangesArgs args = new SubscribeToChangesArgs();
            args.callback = callback;
            // A null callback is not sent at all, because the args struct leaves out null members,
            // and the server's handler then receives null.
            args.write(outputProtocol);
            outputProtocol.writeMessageEnd();
            // Flushing before reading is required; otherwise the request could stay buffered while
            // this thread blocks waiting for a reply.
            outputProtocol.getTransport().flush();

            org.apache.thrift.protocol.TMessage msg = inputProtocol.readMessageBegin();
            // Exception replies are checked before the sequence id, so a server-side error such as
            // an unknown method name is thrown to the caller even if its id does not match.
            if (msg.type == 3) {
                org.apache.thrift.TApplicationException x = org.apache.thrift.TApplicationException.read(inputProtocol);
                inputProtocol.readMessageEnd();
                throw x;
            }
            // A mismatch is thrown before the body is read, leaving that reply's struct unread on
            // inputProtocol.
            if (msg.seqid != seqId) {
                throw new org.apache.thrift.TApplicationException(4, "subscribeToChanges failed: out of sequence response");
            }
            SubscribeToChangesResult result = new SubscribeToChangesResult();
            result.read(inputProtocol);
            inputProtocol.readMessageEnd();
            // The reply struct leaves success null when field 0 is missing or has another type,
            // and that case is reported as code 5 rather than returned as null.
            if (result.success != null) {
                return result.success;
            }
            throw new org.apache.thrift.TApplicationException(5, "subscribeToChanges failed: unknown result");
        }

        /**
         * Returns nothing, but the call still blocks for the reply so server-side errors reach the
         * caller as exceptions.
         */
        @Override
        public void activityDevicesModified(Device sourceDevice, BasicActivityKey activityKey, List<Device> devices) throws org.apache.thrift.TException
        {
            outputProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("activityDevicesModified", (byte) 1, ++seqId));
            ActivityDevicesModifiedArgs args = new ActivityDevicesModifiedArgs();
            args.sourceDevice = sourceDevice;
            args.activityKey = activityKey;
            args.devices = devices;
            args.write(outputProtocol);
            outputProtocol.writeMessageEnd();
            outputProtocol.getTransport().flush();

            org.apache.thrift.protocol.TMessage msg = inputProtocol.readMessageBegin();
            if (msg.type == 3) {
                org.apache.thrift.TApplicationException x = org.apache.thrift.TApplicationException.read(inputProtocol);
                inputProtocol.readMessageEnd();
                throw x;
            }
            if (msg.seqid != seqId) {
                throw new org.apache.thrift.TApplicationException(4, "activityDevicesModified failed: out of sequence response");
            }
            // The empty result is still read, so the reply body, including any fields the server
            // puts in it, is consumed up to its stop marker and the next call starts at a message
            // boundary.
            ActivityDevicesModifiedResult result = new ActivityDevicesModifiedResult();
            result.read(inputProtocol);
            inputProtocol.readMessageEnd();
        }

        @Override
        public List<Device> searchActivities(DeviceCallback callback) throws org.apache.thrift.TException
        {
            outputProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("searchActivities", (byte) 1, ++seqId));
            SearchActivitiesArgs args = new SearchActivitiesArgs();
            args.callback = callback;
            args.write(outputProtocol);
            outputProtocol.writeMessageEnd();
            outputProtocol.getTransport().flush();

            org.apache.thrift.protocol.TMessage msg = inputProtocol.readMessageBegin();
            if (msg.type == 3) {
                org.apache.thrift.TApplicationException x = org.apache.thrift.TApplicationException.read(inputProtocol);
                inputProtocol.readMessageEnd();
                throw x;
            }
            if (msg.seqid != seqId) {
                throw new org.apache.thrift.TApplicationException(4, "searchActivities failed: out of sequence response");
            }
            SearchActivitiesResult result = new SearchActivitiesResult();
            result.read(inputProtocol);
            inputProtocol.readMessageEnd();
            // An empty list is non-null and is returned as is; only a reply without field 0
            // reaches the code 5 throw.
            if (result.success != null) {
                return result.success;
            }
            throw new org.apache.thrift.TApplicationException(5, "searchActivities failed: unknown result");
        }

        @Override
        public ActivityResult changeActivityAccessLevel(Device origin, Device sourceDevice, BasicActivityKey key, AccessLevel newAccessLevel) throws org.apache.thrift.TException
        {
            // origin and sourceDevice are both Device values sent as fields 1 and 2; swapping the
            // arguments would still compile but would swap them on the server.
            outputProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("changeActivityAccessLevel", (byte) 1, ++seqId));
            ChangeAccessLevelArgs args = new ChangeAccessLevelArgs();
            args.origin = origin;
            args.sourceDevice = sourceDevice;
            args.key = key;
            args.newAccessLevel = newAccessLevel;
            args.write(outputProtocol);
            outputProtocol.writeMessageEnd();
            outputProtocol.getTransport().flush();

            org.apache.thrift.protocol.TMessage msg = inputProtocol.readMessageBegin();
            if (msg.type == 3) {
                org.apache.thrift.TApplicationException x = org.apache.thrift.TApplicationException.read(inputProtocol);
                inputProtocol.readMessageEnd();
                throw x;
            }
            if (msg.seqid != seqId) {
                throw new org.apache.thrift.TApplicationException(4, "changeActivityAccessLevel failed: out of sequence response");
            }
            ChangeAccessLevelResult result = new ChangeAccessLevelResult();
            result.read(inputProtocol);
            inputProtocol.readMessageEnd();
            // success holds whatever ActivityResult.findByValue produced for the received i32; a
            // null there is reported as code 5.
            if (result.success != null) {
                return result.success;
            }
            throw new org.apache.thrift.TApplicationException(5, "changeActivityAccessLevel failed: unknown result");
        }

        @Override
        public void registerActivity(Device sourceDevice, WPActivity activity) throws org.apache.thrift.TException
        {
            // Follows the same request-then-reply sequence as the other void calls; sourceDevice
            // and activity go out as fields 1 and 2.
            outputProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("registerActivity", (byte) 1, ++seqId));
            RegisterActivityArgs args = new RegisterActivityArgs();
            args.sourceDevice = sourceDevice;
            args.activity = activity;
            args.write(outputProtocol);
            outputProtocol.writeMessageEnd();
            outputProtocol.getTransport().flush();

            org.apache.thrift.protocol.TMessage msg = inputProtocol.readMessageBegin();
            if (msg.type == 3) {
                org.apache.thrift.TApplicationException x = org.apache.thrift.TApplicationException.read(inputProtocol);
                inputProtocol.readMessageEnd();
                throw x;
            }
            if (msg.seqid != seqId) {
                throw new org.apache.thrift.TApplicationException(4, "registerActivity failed: out of sequence response");
            }
            RegisterActivityResult result = new RegisterActivityResult();
            result.read(inputProtocol);
            inputProtocol.readMessageEnd();
        }

        @Override
        public void deregisterActivity(Device sourceDevice, BasicActivityKey key) throws org.apache.thrift.TException
        {
            // Same shape as registerActivity, except the second argument is a BasicActivityKey
            // rather than a WPActivity.
            outputProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("deregisterActivity", (byte) 1, ++seqId));
            DeregisterActivityArgs args = new DeregisterActivityArgs();
            args.sourceDevice = sourceDevice;
            args.key = key;
            args.write(outputProtocol);
            outputProtocol.writeMessageEnd();
            outputProtocol.getTransport().flush();

            org.apache.thrift.protocol.TMessage msg = inputProtocol.readMessageBegin();
            if (msg.type == 3) {
                org.apache.thrift.TApplicationException x = org.apache.thrift.TApplicationException.read(inputProtocol);
                inputProtocol.readMessageEnd();
                throw x;
            }
            if (msg.seqid != seqId) {
                throw new org.apache.thrift.TApplicationException(4, "deregisterActivity failed: out of sequence response");
            }
            DeregisterActivityResult result = new DeregisterActivityResult();
            result.read(inputProtocol);
            inputProtocol.readMessageEnd();
        }

        @Override
        public ActivityRegistrarSubscription renewSubscriptions(DeviceCallback callback) throws org.apache.thrift.TException
        {
            // Identical to subscribeToChanges apart from the method name on the wire; both return
            // the subscription decoded from field 0 of the reply.
            outputProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("renewSubscriptions", (byte) 1, ++seqId));
            RenewSubscriptionsArgs args = new RenewSubscriptionsArgs();
            args.callback = callback;
            args.write(outputProtocol);
            outputProtocol.writeMessageEnd();
            outputProtocol.getTransport().flush();

            org.apache.thrift.protocol.TMessage msg = inputProtocol.readMessageBegin();
            if (msg.type == 3) {
                org.apache.thrift.TApplicationException x = org.apache.thrift.TApplicationException.read(inputProtocol);
                inputProtocol.readMessageEnd();
                throw x;
            }
            if (msg.seqid != seqId) {
                throw new org.apache.thrift.TApplicationException(4, "renewSubscriptions failed: out of sequence response");
            }
            RenewSubscriptionsResult result = new RenewSubscriptionsResult();
            result.read(inputProtocol);
            inputProtocol.readMessageEnd();
            if (result.success != null) {
                return result.success;
            }
            throw new org.apache.thrift.TApplicationException(5, "renewSubscriptions failed: unknown result");
        }

        @Override
        public void cancelSubscriptions(DeviceCallback callback) throws org.apache.thrift.TException
        {
            // The reply carries no data; reading it only confirms that the server's handler
            // completed without an exception.
            outputProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("cancelSubscriptions", (byte) 1, ++seqId));
            CancelSubscriptionsArgs args = new CancelSubscriptionsArgs();
            args.callback = callback;
            args.write(outputProtocol);
            outputProtocol.writeMessageEnd();
            outputProtocol.getTransport().flush();

            org.apache.thrift.protocol.TMessage msg = inputProtocol.readMessageBegin();
            if (msg.type == 3) {
                org.apache.thrift.TApplicationException x = org.apache.thrift.TApplicationException.read(inputProtocol);
                inputProtocol.readMessageEnd();
                throw x;
            }
            if (msg.seqid != seqId) {
                throw new org.apache.thrift.TApplicationException(4, "cancelSubscriptions failed: out of sequence response");
            }
            CancelSubscriptionsResult result = new CancelSubscriptionsResult();
            result.read(inputProtocol);
            inputProtocol.readMessageEnd();
        }

    }

    // Field type codes: 0 = stop, 8 = i32, 12 = struct, 15 = list.
    public static final class ActivityDevicesModifiedResult implements Serializable {

        public ActivityDevicesModifiedResult() {
        }

        /**
         * Reads a reply body that defines no fields: every field up to the stop marker is skipped
         * according to its type, so any fields the server includes are consumed and discarded
         * without failing.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
            iprot.readStructBegin();
            while (true) {
                org.apache.thrift.protocol.TField field = iprot.readFieldBegin();
                if (field.type == 0) {
                    break;
                }
                org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
        }

        /**
         * Delegates the whole encoding to EmptyStructWriter under the struct name
         * activityDevicesModified_result; the processor sends it only after the handler returns.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
            EmptyStructWriter.writeEmptyStruct("activityDevicesModified_result", oprot);
        }

    }

    /**
     * Request body of activityDevicesModified: sourceDevice as field 1, activityKey as field 2 and
     * the device list as field 3.
     */
    public static final class ActivityDevicesModifiedArgs implements Serializable
    {
        /**
         * Each descriptor pairs a field name with its wire type and id. The readers below switch
         * on the id, not the name, so changing an id breaks agreement with any peer still using
         * the old one.
         */
        public static final org.apache.thrift.protocol.TField sourceDevice_DESC = new org.apache.thrift.protocol.TField("sourceDevice", (byte) 12, (short) 1);
        public static final org.apache.thrift.protocol.TField activityKey_DESC = new org.apache.thrift.protocol.TField("activityKey", (byte) 12, (short) 2);
        public static final org.apache.thrift.protocol.TField devices_DESC = new org.apache.thrift.protocol.TField("devices", (byte) 15, (short) 3);

        public Device sourceDevice;
        public BasicActivityKey activityKey;
        public List<Device> devices;

        public ActivityDevicesModifiedArgs() {
        }

        /**
         * Stores the given references directly; the list is not copied, so later changes to it
         * show up in what write sends.
         */
        public ActivityDevicesModifiedArgs(
                Device sourceDevice,
                BasicActivityKey activityKey,
                List<Device> devices)
        {
            this();
            this.sourceDevice = sourceDevice;
            this.activityKey = activityKey;
            this.devices = devices;
        }

        /**
         * Loops over incoming fields until the stop marker, matching each by id and expected type.
         * A known id with the wrong type, and any unknown id, is skipped, so a missing or mistyped
         * field leaves its member null on a fresh instance. If an id appears twice, the later
         * value replaces the earlier one.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
            iprot.readStructBegin();
            while (true) {
                org.apache.thrift.protocol.TField field = iprot.readFieldBegin();
                if (field.type == 0) {
                    break;
                }
                switch (field.id) {
                    case 1:
                        if (field.type == 12) {
                            this.sourceDevice = new Device();
                            this.sourceDevice.read(iprot);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    case 2:
                        if (field.type == 12) {
                            this.activityKey = new BasicActivityKey();
                            this.activityKey.read(iprot);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    case 3:
                        if (field.type == 15) {
                            {
                                org.apache.thrift.protocol.TList deviceList = iprot.readListBegin();
                                // Capacity comes from the declared size, and the loop reads
                                // exactly that many Device structs: a size of 3 yields a
                                // three-element list. A negative size makes the ArrayList
                                // constructor throw IllegalArgumentException.
                                this.devices = new ArrayList<Device>(deviceList.size);
                                for (int i = 0; i < deviceList.size; ++i)
                                {
                                    Device device;
                                    device = new Device();
                                    device.read(iprot);
                                    this.devices.add(device);
                                }
                                iprot.readListEnd();
                            }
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
         * Writes only non-null members, in id order 1, 2, 3, and ends with a stop field so the
         * reader's loop terminates.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {

            StructBeginWriter.writeStructBegin("activityDevicesModified_args", oprot);
            if (this.sourceDevice != null) {
                oprot.writeFieldBegin(sourceDevice_DESC);
                this.sourceDevice.write(oprot);
                oprot.writeFieldEnd();
            }
            if (this.activityKey != null) {
                oprot.writeFieldBegin(activityKey_DESC);
                this.activityKey.write(oprot);
                oprot.writeFieldEnd();
            }
            if (this.devices != null) {
                oprot.writeFieldBegin(devices_DESC);
                {
                    // The list header records element type 12 and the current size, so every
                    // element must be a non-null Device; a null element would throw
                    // NullPointerException after the header is already written.
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList((byte) 12, this.devices.size()));
                    for (Device device : this.devices)
                    {
                        device.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Reply body of searchActivities, with the returned list in field 0, the id each reply struct
     * here uses for a return value.
     */
    public static final class SearchActivitiesResult implements Serializable {
        public static final org.apache.thrift.protocol.TField SUCCESS_FIELD_DESC = new org.apache.thrift.protocol.TField("success", (byte) 15, (short) 0);

        public List<Device> success;

        public SearchActivitiesResult() {
        }

        /**
         * Keeps the caller's list reference rather than copying it.
         */
        public SearchActivitiesResult(
                List<Device> success) { this();
        this.success = success;
        }

        /**
         * Uses the same skip-on-mismatch loop as the args readers; an absent field 0 leaves
         * success null, which the client reports as code 5.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
            iprot.readStructBegin();
            while (true) {
                org.apache.thrift.protocol.TField field = iprot.readFieldBegin();
                if (field.type == 0) {
                    break;
                }
                switch (field.id) {
                    case 0:
                        if (field.type == 15) {
                            {
                                org.apache.thrift.protocol.TList deviceList = iprot.readListBegin();
                                this.success = new ArrayList<Device>(deviceList.size);
                                for (int i = 0; i < deviceList.size; ++i)
                                {
                                    Device device;
                                    device = new Device();
                                    device.read(iprot);
                                    this.success.add(device);
                                }
                                iprot.readListEnd();
                            }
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
         * A null success writes an empty struct with only the stop field, while an empty list is
         * still written as field 0 with size 0; the client returns the second and throws code 5
         * for the first.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {

            StructBeginWriter.writeStructBegin("searchActivities_result", oprot);

            if (this.success != null) {
                oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
                {
                    oprot.writeListBegin(new org.apache.thrift.protocol.TList((byte) 12, this.success.size()));
                    for (Device device : this.success)
                    {
                        device.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }

            oprot.writeFieldStop();

            oprot.writeStructEnd();
        }

    }

    /**
     * Request body of searchActivities: one DeviceCallback as struct field 1.
     */
    public static final class SearchActivitiesArgs implements Serializable
    {
        public static final org.apache.thrift.protocol.TField callback_DESC = new org.apache.thrift.protocol.TField("callback", (byte) 12, (short) 1);

        public DeviceCallback callback;

        public SearchActivitiesArgs() {
        }

        public SearchActivitiesArgs(
                DeviceCallback callback)
        {
            this();
            this.callback = callback;
        }

        /**
         * Only field 1 with type 12 is kept; anything else is skipped, leaving callback null for
         * the handler.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
            iprot.readStructBegin();
            while (true) {
                org.apache.thrift.protocol.TField field = iprot.readFieldBegin();
                if (field.type == 0) {
                    break;
                }
                switch (field.id) {
                    case 1:
                        if (field.type == 12) {
                            this.callback = new DeviceCallback();
                            this.callback.read(iprot);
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
         * Leaves the callback out entirely when it is null rather than writing an empty struct.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {

            StructBeginWriter.writeStructBegin("searchActivities_args", oprot);
            if (this.callback != null) {
                oprot.writeFieldBegin(callback_DESC);
                this.callback.write(oprot);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Reply body of subscribeToChanges; field 0 holds the subscription struct.
     */
    public static final class SubscribeToChangesResult implements Serializable
    {
        public static final org.apache.thrift.protocol.TField SUCCESS_FIELD_DESC = new org.apache.thrift.protocol.TField("success", (byte) 12, (short) 0);

        public ActivityRegistrarSubscription success;

        public SubscribeToChangesResult() {
        }

        public SubscribeToChangesResult(
                ActivityRegistrarSubscription success)
        {
            this();
            this.success = success;
        }

        /**
         * A field 0 of any type other than struct is skipped, so success stays null and the client
         * raises code 5.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
            iprot.readStructBegin();
            while (true) {
                org.apache.thrift.protocol.TField field = iprot.readFieldBegin();
                if (field.type == 0) {
                    break;
                }
                switch (field.id) {
                    case 0:
                        if (field.type == 12) {
                            this.success = new ActivityRegistrarSubscription();
                            this.success.read(iprot);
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
         * With success null, only the stop field is written.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {

            StructBeginWriter.writeStructBegin("subscribeToChanges_result", oprot);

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
     * Request body of subscribeToChanges, laid out like SearchActivitiesArgs: the callback as
     * struct field 1.
     */
    public static final class SubscribeToChangesArgs implements Serializable
    {
        public static final org.apache.thrift.protocol.TField callback_DESC = new org.apache.thrift.protocol.TField("callback", (byte) 12, (short) 1);

        public DeviceCallback callback;

        public SubscribeToChangesArgs() {
        }

        public SubscribeToChangesArgs(
                DeviceCallback callback)
        {
            this();
            this.callback = callback;
        }

        /**
         * Keeps only id 1 with type 12; other ids, and id 1 with another type, are skipped.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
            iprot.readStructBegin();
            while (true) {
                org.apache.thrift.protocol.TField field = iprot.readFieldBegin();
                if (field.type == 0) {
                    break;
                }
                switch (field.id) {
                    case 1:
                        if (field.type == 12) {
                            this.callback = new DeviceCallback();
                            this.callback.read(iprot);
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

        public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {

            StructBeginWriter.writeStructBegin("subscribeToChanges_args", oprot);
            if (this.callback != null) {
                oprot.writeFieldBegin(callback_DESC);
                this.callback.write(oprot);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Reply body of changeActivityAccessLevel; unlike the other replies, field 0 is an i32 holding
     * the enum value, not a struct.
     */
    public static final class ChangeAccessLevelResult implements Serializable
    {
        public static final org.apache.thrift.protocol.TField SUCCESS_FIELD_DESC = new org.apache.thrift.protocol.TField("success", (byte) 8, (short) 0);

        public ActivityResult success;

        public ChangeAccessLevelResult() {
        }

        public ChangeAccessLevelResult(
                ActivityResult success)
        {
            this();
            this.success = success;
        }

        public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
            iprot.readStructBegin();
            while (true) {
                org.apache.thrift.protocol.TField field = iprot.readFieldBegin();
                if (field.type == 0) {
                    break;
                }
                switch (field.id) {
                    case 0:
                        if (field.type == 8) {
                            // The i32 is converted here with ActivityResult.findByValue, so the
                            // client only ever sees the enum constant it returns.
                            this.success = app.activity.ActivityResult.findByValue(iprot.readI32());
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

        public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {

            StructBeginWriter.writeStructBegin("changeActivityAccessLevel_result", oprot);

            if (this.success != null) {
                oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
                // Sends the enum's numeric value, which the reader maps back through findByValue.
                oprot.writeI32(this.success.getValue());
                oprot.writeFieldEnd();
            }

            oprot.writeFieldStop();

            oprot.writeStructEnd();
        }

    }

    /**
     * Request body of changeActivityAccessLevel: two Device structs in fields 1 and 2, the
     * activity key in field 3 and the access level as an i32 in field 4.
     */
    public static final class ChangeAccessLevelArgs implements Serializable
    {
        public static final org.apache.thrift.protocol.TField origin_DESC = new org.apache.thrift.protocol.TField("origin", (byte) 12, (short) 1);
        public static final org.apache.thrift.protocol.TField sourceDevice_DESC = new org.apache.thrift.protocol.TField("sourceDevice", (byte) 12, (short) 2);
        public static final org.apache.thrift.protocol.TField key_DESC = new org.apache.thrift.protocol.TField("key", (byte) 12, (short) 3);
        public static final org.apache.thrift.protocol.TField newAccessLevel_DESC = new org.apache.thrift.protocol.TField("newAccessLevel", (byte) 8, (short) 4);

        public Device origin;
        public Device sourceDevice;
        public BasicActivityKey key;
        public AccessLevel newAccessLevel;

        public ChangeAccessLevelArgs() {
        }

        public ChangeAccessLevelArgs(
                Device origin,
                Device sourceDevice,
                BasicActivityKey key,
                AccessLevel newAccessLevel)
        {
            this();
            this.origin = origin;
            this.sourceDevice = sourceDevice;
            this.key = key;
            this.newAccessLevel = newAccessLevel;
        }

        /**
         * Follows the same id and type matching as the other readers; field 4 must arrive as type
         * 8, or it is skipped and newAccessLevel stays null.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
            iprot.readStructBegin();
            while (true) {
                org.apache.thrift.protocol.TField field = iprot.readFieldBegin();
                if (field.type == 0) {
                    break;
                }
                switch (field.id) {
                    case 1:
                        if (field.type == 12) {
                            this.origin = new Device();
                            this.origin.read(iprot);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    case 2:
                        if (field.type == 12) {
                            this.sourceDevice = new Device();
                            this.sourceDevice.read(iprot);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    case 3:
                        if (field.type == 12) {
                            this.key = new BasicActivityKey();
                            this.key.read(iprot);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    case 4:
                        if (field.type == 8) {
                            // The raw i32 becomes an AccessLevel constant through findByValue
                            // before the handler sees it.
                            this.newAccessLevel = app.activity.AccessLevel.findByValue(iprot.readI32());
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
         * Null members are left out; the access level is written as its getValue integer.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {

            StructBeginWriter.writeStructBegin("changeActivityAccessLevel_args", oprot);
            if (this.origin != null) {
                oprot.writeFieldBegin(origin_DESC);
                this.origin.write(oprot);
                oprot.writeFieldEnd();
            }
            if (this.sourceDevice != null) {
                oprot.writeFieldBegin(sourceDevice_DESC);
                this.sourceDevice.write(oprot);
                oprot.writeFieldEnd();
            }
            if (this.key != null) {
                oprot.writeFieldBegin(key_DESC);
                this.key.write(oprot);
                oprot.writeFieldEnd();
            }
            if (this.newAccessLevel != null) {
                oprot.writeFieldBegin(newAccessLevel_DESC);
                oprot.writeI32(this.newAccessLevel.getValue());
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Empty reply body of registerActivity, sent once the handler has returned.
     */
    public static final class RegisterActivityResult implements Serializable {

        public RegisterActivityResult() {
        }

        /**
         * Consumes and discards every field until the stop marker.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
            iprot.readStructBegin();
            while (true) {
                org.apache.thrift.protocol.TField field = iprot.readFieldBegin();
                if (field.type == 0) {
                    break;
                }
                org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
        }

        public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
            EmptyStructWriter.writeEmptyStruct("registerActivity_result", oprot);
        }

    }

    /**
     * Request body of registerActivity: sourceDevice as field 1 and the WPActivity as field 2,
     * both structs.
     */
    public static final class RegisterActivityArgs implements Serializable
    {
        public static final org.apache.thrift.protocol.TField sourceDevice_DESC = new org.apache.thrift.protocol.TField("sourceDevice", (byte) 12, (short) 1);
        public static final org.apache.thrift.protocol.TField activity_DESC = new org.apache.thrift.protocol.TField("activity", (byte) 12, (short) 2);

        public Device sourceDevice;
        public WPActivity activity;

        public RegisterActivityArgs() {
        }

        public RegisterActivityArgs(
                Device sourceDevice,
                WPActivity activity)
        {
            this();
            this.sourceDevice = sourceDevice;
            this.activity = activity;
        }

        /**
         * Fields are matched by id and type; a mismatch or an unknown id is skipped and leaves
         * that member null.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
            iprot.readStructBegin();
            while (true) {
                org.apache.thrift.protocol.TField field = iprot.readFieldBegin();
                if (field.type == 0) {
                    break;
                }
                switch (field.id) {
                    case 1:
                        if (field.type == 12) {
                            this.sourceDevice = new Device();
                            this.sourceDevice.read(iprot);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    case 2:
                        if (field.type == 12) {
                            this.activity = new WPActivity();
                            this.activity.read(iprot);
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
         * Writes the present members in id order, then the stop field.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {

            StructBeginWriter.writeStructBegin("registerActivity_args", oprot);
            if (this.sourceDevice != null) {
                oprot.writeFieldBegin(sourceDevice_DESC);
                this.sourceDevice.write(oprot);
                oprot.writeFieldEnd();
            }
            if (this.activity != null) {
                oprot.writeFieldBegin(activity_DESC);
                this.activity.write(oprot);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Empty reply body of deregisterActivity; read discards whatever fields it finds.
     */
    public static final class DeregisterActivityResult implements Serializable {

        public DeregisterActivityResult() {
        }

        public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
            iprot.readStructBegin();
            while (true) {
                org.apache.thrift.protocol.TField field = iprot.readFieldBegin();
                if (field.type == 0) {
                    break;
                }
                org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
        }

        public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
            EmptyStructWriter.writeEmptyStruct("deregisterActivity_result", oprot);
        }

    }

    /**
     * Request body of deregisterActivity: sourceDevice as field 1 and the BasicActivityKey as
     * field 2.
     */
    public static final class DeregisterActivityArgs implements Serializable
    {
        public static final org.apache.thrift.protocol.TField sourceDevice_DESC = new org.apache.thrift.protocol.TField("sourceDevice", (byte) 12, (short) 1);
        public static final org.apache.thrift.protocol.TField key_DESC = new org.apache.thrift.protocol.TField("key", (byte) 12, (short) 2);

        public Device sourceDevice;
        public BasicActivityKey key;

        public DeregisterActivityArgs() {
        }

        public DeregisterActivityArgs(
                Device sourceDevice,
                BasicActivityKey key)
        {
            this();
            this.sourceDevice = sourceDevice;
            this.key = key;
        }

        /**
         * The key is read as a struct from id 2; any other type under that id is skipped.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
            iprot.readStructBegin();
            while (true) {
                org.apache.thrift.protocol.TField field = iprot.readFieldBegin();
                if (field.type == 0) {
                    break;
                }
                switch (field.id) {
                    case 1:
                        if (field.type == 12) {
                            this.sourceDevice = new Device();
                            this.sourceDevice.read(iprot);
                        } else {
                            org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    case 2:
                        if (field.type == 12) {
                            this.key = new BasicActivityKey();
                            this.key.read(iprot);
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
         * A null key or sourceDevice is omitted, and the server's handler receives null for it.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {

            StructBeginWriter.writeStructBegin("deregisterActivity_args", oprot);
            if (this.sourceDevice != null) {
                oprot.writeFieldBegin(sourceDevice_DESC);
                this.sourceDevice.write(oprot);
                oprot.writeFieldEnd();
            }
            if (this.key != null) {
                oprot.writeFieldBegin(key_DESC);
                this.key.write(oprot);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Reply body of renewSubscriptions, laid out like SubscribeToChangesResult: the subscription
     * struct in field 0.
     */
    public static final class RenewSubscriptionsResult implements Serializable
    {
        public static final org.apache.thrift.protocol.TField SUCCESS_FIELD_DESC = new org.apache.thrift.protocol.TField("success", (byte) 12, (short) 0);

        public ActivityRegistrarSubscription success;

        public RenewSubscriptionsResult() {
        }

        public RenewSubscriptionsResult(
                ActivityRegistrarSubscription success)
        {
            this();
            this.success = success;
        }

        /**
         * As in the subscribe reply, a missing or mistyped field 0 leaves success null for the
         * client's code 5 check.
         */
        public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
            iprot.readStructBegin();
            while (true) {
                org.apache.thrift.protocol.TField field = iprot.readFieldBegin();
                if (field.type == 0) {
                    break;
                }
                switch (field.id) {
                    case 0:
                        if (field.type == 12) {
                            this.success = new ActivityRegistrarSubscription();
                            this.success.read(iprot);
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

        public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {

            StructBeginWriter.writeStructBegin("renewSubscriptions_result", oprot);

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
     * Request body of renewSubscriptions: the callback struct in field 1.
     */
    public static final class RenewSubscriptionsArgs implements Serializable
    {
        public static final org.apache.thrift.protocol.TField callback_DESC = new org.apache.thrift.protocol.TField("callback", (byte) 12, (short) 1);

        public DeviceCallback callback;

        public RenewSubscriptionsArgs() {
        }

        public RenewSubscriptionsArgs(
                DeviceCallback callback)
        {
            this();
            this.callback = callback;
        }

        public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
            iprot.readStructBegin();
            while (true) {
                org.apache.thrift.protocol.TField field = iprot.readFieldBegin();
                if (field.type == 0) {
                    break;
                }
                switch (field.id) {
                    case 1:
                        if (field.type == 12) {
                            this.callback = new DeviceCallback();
                            this.callback.read(iprot);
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

        public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {

            StructBeginWriter.writeStructBegin("renewSubscriptions_args", oprot);
            if (this.callback != null) {
                oprot.writeFieldBegin(callback_DESC);
                this.callback.write(oprot);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    /**
     * Empty reply body of cancelSubscriptions; both read and write carry no data.
     */
    public static final class CancelSubscriptionsResult implements Serializable {

        public CancelSubscriptionsResult() {
        }

        public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
            iprot.readStructBegin();
            while (true) {
                org.apache.thrift.protocol.TField field = iprot.readFieldBegin();
                if (field.type == 0) {
                    break;
                }
                org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();
        }

        public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
            EmptyStructWriter.writeEmptyStruct("cancelSubscriptions_result", oprot);
        }

    }

    /**
     * Request body of cancelSubscriptions. Its descriptor is named CALLBACK_FIELD_DESC, but it has
     * the same id 1 and struct type as the callback fields of the other args.
     */
    public static final class CancelSubscriptionsArgs implements Serializable {
        public static final org.apache.thrift.protocol.TField CALLBACK_FIELD_DESC = new org.apache.thrift.protocol.TField("callback", (byte) 12, (short) 1);

        public DeviceCallback callback;

        public CancelSubscriptionsArgs() {
        }

        public CancelSubscriptionsArgs(
                DeviceCallback callback)
        {
            this();
            this.callback = callback;
        }

        public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
            iprot.readStructBegin();
            while (true) {
                org.apache.thrift.protocol.TField field = iprot.readFieldBegin();
                if (field.type == 0) {
                    break;
                }
                switch (field.id) {
                    case 1:
                        if (field.type == 12) {
                            this.callback = new DeviceCallback();
                            this.callback.read(iprot);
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
         * A null callback yields a struct with only the stop field, and the server's handler then
         * receives null.
         */
        public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {

            StructBeginWriter.writeStructBegin("cancelSubscriptions_args", oprot);

            if (this.callback != null) {
                oprot.writeFieldBegin(CALLBACK_FIELD_DESC);
                this.callback.write(oprot);
                oprot.writeFieldEnd();
            }

            oprot.writeFieldStop();

            oprot.writeStructEnd();
        }

    }

}
