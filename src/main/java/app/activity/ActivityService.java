/*
 * Defines a Thrift RPC service with five calls: subscribe to activity changes, renew or cancel a
 * subscription, request current activities, and change an activity's access level. Each call has
 * an args struct, and every call but getCurrentActivities has a result struct; these read and
 * write themselves field by field, skipping unknown or mistyped fields and omitting null ones. The
 * client writes the args as a CALL message and flushes, then reads the reply on its input protocol
 * and checks its type and sequence id before decoding the result. The processor reads the message
 * name, decodes the args, calls the handler interface and writes a REPLY carrying the same
 * sequence id. getCurrentActivities is one-way: the client reads no reply and the processor writes
 * none.
 */
package app.activity;

import java.io.Serializable;

import app.description.Device;
import app.description.DeviceCallback;
import app.dorlera.EmptyStructWriter;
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

/**
 * Thrift service through which devices subscribe to activity changes, renew or
 * cancel their subscriptions, request the current activities and change the
 * access level of an activity.
 */
public class ActivityService {
  
  /**
   * Reply payload of changeActivityAccessLevel. Its single field uses id 0, which the client reads
   * back as the call's return value.
   */
  public static final class ChangeAccessLevelResult implements Serializable {
    public static final TField SUCCESS_FIELD_DESC = new TField("success", TType.I32, (short) 0);

    /**
     * Still null after read if the field is absent, arrives with another type, or holds an integer
     * outside 0 to 2, because findByValue returns null for those.
     */
    public ActivityResult success;

    public ChangeAccessLevelResult() {

    }

    public ChangeAccessLevelResult(ActivityResult success) {
      this.success = success;
    }

    /**
     * Loops until the STOP field. Each case checks the wire type before decoding, so a field with
     * the expected id but a different type is skipped instead of misread.
     */
    public void read(TProtocol iprot) throws TException {
      iprot.readStructBegin();
      while (true) {
        TField field = iprot.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }
        switch (field.id) {
          case 0: // SUCCESS
            if (field.type == TType.I32) {
              // Example: a wire value 2 becomes NO_PERMISSION_TO_MODIFY, while 7 leaves success
              // null, which the client then turns into a MISSING_RESULT exception.
              success = ActivityResult.findByValue(iprot.readI32());
            } else {
              TProtocolUtil.skip(iprot, field.type);
            }
            break;
          default:
            // Unknown ids are skipped whole, so a peer may send extra fields without breaking this
            // reader.
            TProtocolUtil.skip(iprot, field.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    public void write(TProtocol oprot) throws TException {
      // Only the struct header is written here; the fields, STOP marker and struct end follow in
      // that order, and the reader's STOP-terminated loop depends on the marker.
      StructBeginWriter.writeStructBegin("changeActivityAccessLevel_result", oprot);

      // A null success writes a struct with no fields, so the receiver sees no result at all.
      if (this.success != null) {
        oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
        oprot.writeI32(this.success.getValue());
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Arguments of changeActivityAccessLevel. Field ids 1 to 3 must agree between the client's write
   * and the processor's read.
   */
  public static final class ChangeAccessLevelArgs implements Serializable {
    public static final TField REQUESTER_FIELD_DESC = new TField("requester", TType.STRUCT, (short) 1);
    public static final TField KEY_FIELD_DESC = new TField("key", TType.STRUCT, (short) 2);
    public static final TField NEW_ACCESS_LEVEL_FIELD_DESC = new TField("newAccessLevel", TType.I32, (short) 3);

    public Device requester;
    public BasicActivityKey key;
    /**
     * Null after read if the wire integer is not 0, 1 or 2.
     */
    public AccessLevel newAccessLevel;

    public ChangeAccessLevelArgs() {

    }

    public ChangeAccessLevelArgs(Device requester, BasicActivityKey key, AccessLevel newAccessLevel) {
      this.requester = requester;
      this.key = key;
      this.newAccessLevel = newAccessLevel;
    }

    public void read(TProtocol iprot) throws TException {
      iprot.readStructBegin();
      while (true) {
        TField field = iprot.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }
        switch (field.id) {
          case 1: // REQUESTER
            if (field.type == TType.STRUCT) {
              // A fresh Device is built and fills itself from the stream. If id 1 appears twice,
              // the later one replaces the earlier.
              requester = new Device();
              requester.read(iprot);
            } else {
              TProtocolUtil.skip(iprot, field.type);
            }
            break;
          case 2: // KEY
            if (field.type == TType.STRUCT) {
              key = new BasicActivityKey();
              key.read(iprot);
            } else {
              TProtocolUtil.skip(iprot, field.type);
            }
            break;
          case 3: // NEW_ACCESS_LEVEL
            if (field.type == TType.I32) {
              // An unknown level decodes to null and is passed to the handler as null; nothing
              // here rejects it.
              newAccessLevel = AccessLevel.findByValue(iprot.readI32());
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
      StructBeginWriter.writeStructBegin("changeActivityAccessLevel_args", oprot);

      // Each field is written only when non-null, so a call made with null arguments arrives with
      // those fields absent, and the processor sees them as null.
      if (this.requester != null) {
        oprot.writeFieldBegin(REQUESTER_FIELD_DESC);
        this.requester.write(oprot);
        oprot.writeFieldEnd();
      }
      if (this.key != null) {
        oprot.writeFieldBegin(KEY_FIELD_DESC);
        this.key.write(oprot);
        oprot.writeFieldEnd();
      }
      if (this.newAccessLevel != null) {
        oprot.writeFieldBegin(NEW_ACCESS_LEVEL_FIELD_DESC);
        oprot.writeI32(this.newAccessLevel.getValue());
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Reply of cancelSubscription, which returns nothing. It has no fields, so reading only skips
   * whatever arrives until STOP.
   */
  public static final class CancelSubscriptionResult implements Serializable {

    public CancelSubscriptionResult() {

    }

    public void read(TProtocol iprot) throws TException {
      iprot.readStructBegin();
      while (true) {
        TField field = iprot.readFieldBegin();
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
      // Writes header, STOP and end in one step, giving a struct with no fields.
      EmptyStructWriter.writeEmptyStruct("cancelSubscription_result", oprot);
    }

  }

  /**
   * Arguments of cancelSubscription: the subscription id as string field 1.
   */
  public static final class CancelSubscriptionArgs implements Serializable {
    public static final TField SUBSCRIPTION_ID_FIELD_DESC = new TField("subscriptionId", TType.STRING, (short) 1);

    public String subscriptionId;

    public CancelSubscriptionArgs() {

    }

    public CancelSubscriptionArgs(String subscriptionId) {
      this.subscriptionId = subscriptionId;
    }

    public void read(TProtocol iprot) throws TException {
      iprot.readStructBegin();
      while (true) {
        TField field = iprot.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }
        switch (field.id) {
          case 1: // SUBSCRIPTION_ID
            if (field.type == TType.STRING) {
              // An empty string is kept as it is; only a missing or mistyped field leaves this
              // null.
              subscriptionId = iprot.readString();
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
      StructBeginWriter.writeStructBegin("cancelSubscription_args", oprot);

      if (this.subscriptionId != null) {
        oprot.writeFieldBegin(SUBSCRIPTION_ID_FIELD_DESC);
        oprot.writeString(this.subscriptionId);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Reply of renewSubscription, carrying the renewed subscription as struct field 0.
   */
  public static final class RenewSubscriptionResult implements Serializable {
    public static final TField SUCCESS_FIELD_DESC = new TField("success", TType.STRUCT, (short) 0);

    public ActivityProviderSubscription success;

    public RenewSubscriptionResult() {

    }

    public RenewSubscriptionResult(ActivityProviderSubscription success) {
      this.success = success;
    }

    public void read(TProtocol iprot) throws TException {
      iprot.readStructBegin();
      while (true) {
        TField field = iprot.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }
        switch (field.id) {
          case 0: // SUCCESS
            if (field.type == TType.STRUCT) {
              // Decoding of the nested struct is handed to ActivityProviderSubscription.read on
              // the same protocol, which must consume everything up to that struct's own end.
              success = new ActivityProviderSubscription();
              success.read(iprot);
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
      StructBeginWriter.writeStructBegin("renewSubscription_result", oprot);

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
   * Arguments of renewSubscription, laid out the same as CancelSubscriptionArgs but under a
   * different struct name.
   */
  public static final class RenewSubscriptionArgs implements Serializable {
    public static final TField SUBSCRIPTION_ID_FIELD_DESC = new TField("subscriptionId", TType.STRING, (short) 1);

    public String subscriptionId;

    public RenewSubscriptionArgs() {

    }

    public RenewSubscriptionArgs(String subscriptionId) {
      this.subscriptionId = subscriptionId;
    }

    public void read(TProtocol iprot) throws TException {
      iprot.readStructBegin();
      while (true) {
        TField field = iprot.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }
        switch (field.id) {
          case 1: // SUBSCRIPTION_ID
            if (field.type == TType.STRING) {
              subscriptionId = iprot.readString();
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
      StructBeginWriter.writeStructBegin("renewSubscription_args", oprot);
      if (this.subscriptionId != null) {
        oprot.writeFieldBegin(SUBSCRIPTION_ID_FIELD_DESC);
        oprot.writeString(this.subscriptionId);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Reply of subscribeToChanges, with the same shape as RenewSubscriptionResult: the new
   * subscription as struct field 0.
   */
  public static final class SubscribeToChangesResult implements Serializable {
    public static final TField SUCCESS_FIELD_DESC = new TField("success", TType.STRUCT, (short) 0);

    public ActivityProviderSubscription success;

    public SubscribeToChangesResult() {

    }

    public SubscribeToChangesResult(ActivityProviderSubscription success) {
      this.success = success;
    }

    public void read(TProtocol iprot) throws TException {
      iprot.readStructBegin();
      while (true) {
        TField field = iprot.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }
        switch (field.id) {
          case 0: // SUCCESS
            if (field.type == TType.STRUCT) {
              success = new ActivityProviderSubscription();
              success.read(iprot);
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
   * Arguments of subscribeToChanges: the subscriber callback as struct field 1.
   */
  public static final class SubscribeToChangesArgs implements Serializable {
    public static final TField SUBSCRIBER_FIELD_DESC = new TField("subscriber", TType.STRUCT, (short) 1);

    public DeviceCallback subscriber;

    public SubscribeToChangesArgs() {

    }

    public SubscribeToChangesArgs(DeviceCallback subscriber) {
      this.subscriber = subscriber;

    }

    public void read(TProtocol iprot) throws TException {
      iprot.readStructBegin();
      while (true) {
        TField field = iprot.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }
        switch (field.id) {
          case 1: // SUBSCRIBER
            if (field.type == TType.STRUCT) {
              subscriber = new DeviceCallback();
              subscriber.read(iprot);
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
      StructBeginWriter.writeStructBegin("subscribeToChanges_args", oprot);

      if (this.subscriber != null) {
        oprot.writeFieldBegin(SUBSCRIBER_FIELD_DESC);
        this.subscriber.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Arguments of getCurrentActivities. There is no matching result type because this call gets no
   * reply.
   */
  public static final class GetCurrentActivitiesArgs implements Serializable {
    public static final TField CALLBACK_FIELD_DESC = new TField("callback", TType.STRUCT, (short) 1);

    public DeviceCallback callback;

    public GetCurrentActivitiesArgs() {

    }

    public GetCurrentActivitiesArgs(DeviceCallback callback) {
      this.callback = callback;

    }

    public void read(TProtocol iprot) throws TException {
      iprot.readStructBegin();
      while (true) {
        TField field = iprot.readFieldBegin();
        if (field.type == TType.STOP) {
          break;
        }
        switch (field.id) {
          case 1: // CALLBACK
            if (field.type == TType.STRUCT) {
              callback = new DeviceCallback();
              callback.read(iprot);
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
      StructBeginWriter.writeStructBegin("getCurrentActivities_args", oprot);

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
   * Blocking client. Each method writes a request; every method but getCurrentActivities then
   * waits on the input protocol for the matching reply before returning.
   */
  public static class ActivityServiceClient implements TServiceClient, ActivityServiceIface {

    public static class ClientFactory implements TServiceClientFactory<ActivityServiceClient> {
      @Override
      public ActivityServiceClient getClient(TProtocol prot) {
        // With a single protocol, requests and replies share it in both directions.
        return new ActivityServiceClient(prot, prot);
      }

      @Override
      public ActivityServiceClient getClient(TProtocol iprot, TProtocol oprot) {
        return new ActivityServiceClient(iprot, oprot);
      }
    }

    /**
     * The two protocols are stored as given and used by every call.
     */
    public ActivityServiceClient(TProtocol iprot, TProtocol oprot) {
      inputProtocol = iprot;
      outputProtocol = oprot;
    }

    public TProtocol inputProtocol;
    public TProtocol outputProtocol;
    /**
     * Incremented before every request, so the first call uses 1. A reply must echo the current
     * value or the call fails with BAD_SEQUENCE_ID; one counter is shared by all calls on this
     * client.
     */
    public int sequenceId;

    @Override
    public TProtocol getInputProtocol() {
      return this.inputProtocol;
    }

    @Override
    public TProtocol getOutputProtocol() {
      return this.outputProtocol;
    }

    @Override
    public ActivityProviderSubscription subscribeToChanges(DeviceCallback subscriber) throws TException {
      // The header must come before the args struct, and writeMessageEnd and flush must follow, so
      // that buffered bytes reach the peer before the blocking read below.
      outputProtocol.writeMessageBegin(new TMessage("subscribeToChanges", TMessageType.CALL, ++sequenceId));
      new SubscribeToChangesArgs(subscriber).write(outputProtocol);
      outputProtocol.writeMessageEnd();
      outputProtocol.getTransport().flush();
      TMessage msg = inputProtocol.readMessageBegin();
      // An EXCEPTION reply is decoded and thrown before the sequence id is checked, so a
      // server-side error surfaces even if its seqid differs.
      if (msg.type == TMessageType.EXCEPTION) {
        TApplicationException x = TApplicationException.read(inputProtocol);
        inputProtocol.readMessageEnd();
        throw x;
      }
      // Example: after two calls sequenceId is 2, and a reply stamped 1 is rejected here without
      // its body being read.
      if (msg.seqid != sequenceId) {
        throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "subscribeToChanges failed: out of sequence response");
      }
      SubscribeToChangesResult result = new SubscribeToChangesResult();
      result.read(inputProtocol);
      inputProtocol.readMessageEnd();
      ActivityProviderSubscription success = result.success;
      // A reply without field 0, or whose value failed to decode, is treated as an error rather
      // than returned as null.
      if (success != null) {
        return success;
      }
      throw new TApplicationException(TApplicationException.MISSING_RESULT, "subscribeToChanges failed: unknown result");
    }

    @Override
    public void cancelSubscription(String subscriptionId) throws TException {
      outputProtocol.writeMessageBegin(new TMessage("cancelSubscription", TMessageType.CALL, ++sequenceId));
      new CancelSubscriptionArgs(subscriptionId).write(outputProtocol);
      outputProtocol.writeMessageEnd();
      outputProtocol.getTransport().flush();
      TMessage msg = inputProtocol.readMessageBegin();
      if (msg.type == TMessageType.EXCEPTION) {
        TApplicationException x = TApplicationException.read(inputProtocol);
        inputProtocol.readMessageEnd();
        throw x;
      }
      if (msg.seqid != sequenceId) {
        throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "cancelSubscription failed: out of sequence response");
      }
      // The empty result is still read so the reply's bytes are consumed and the next call starts
      // at a message boundary.
      CancelSubscriptionResult result = new CancelSubscriptionResult();
      result.read(inputProtocol);
      inputProtocol.readMessageEnd();
      return;
    }

    @Override
    public ActivityProviderSubscription renewSubscription(String subscriptionId) throws TException {
      outputProtocol.writeMessageBegin(new TMessage("renewSubscription", TMessageType.CALL, ++sequenceId));
      new RenewSubscriptionArgs(subscriptionId).write(outputProtocol);
      outputProtocol.writeMessageEnd();
      outputProtocol.getTransport().flush();
      TMessage msg = inputProtocol.readMessageBegin();
      if (msg.type == TMessageType.EXCEPTION) {
        TApplicationException x = TApplicationException.read(inputProtocol);
        inputProtocol.readMessageEnd();
        throw x;
      }
      if (msg.seqid != sequenceId) {
        throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "renewSubscription failed: out of sequence response");
      }
      RenewSubscriptionResult result = new RenewSubscriptionResult();
      result.read(inputProtocol);
      inputProtocol.readMessageEnd();
      ActivityProviderSubscription success = result.success;
      if (success != null) {
        return success;
      }
      throw new TApplicationException(TApplicationException.MISSING_RESULT, "renewSubscription failed: unknown result");
    }

    @Override
    public void getCurrentActivities(DeviceCallback callback) throws TException {
      // Still increments sequenceId but reads no reply, so a reply sent for this call would be
      // read as the reply to the next call.
      outputProtocol.writeMessageBegin(new TMessage("getCurrentActivities", TMessageType.CALL, ++sequenceId));
      new GetCurrentActivitiesArgs(callback).write(outputProtocol);
      outputProtocol.writeMessageEnd();
      outputProtocol.getTransport().flush();
    }

    @Override
    public ActivityResult changeActivityAccessLevel(Device requester, BasicActivityKey key, AccessLevel newAccessLevel)
        throws TException {
      // Arguments go out as fields 1 to 3, and any null argument is left out of the message.
      outputProtocol.writeMessageBegin(new TMessage("changeActivityAccessLevel", TMessageType.CALL, ++sequenceId));
      new ChangeAccessLevelArgs(requester, key, newAccessLevel).write(outputProtocol);
      outputProtocol.writeMessageEnd();
      outputProtocol.getTransport().flush();
      TMessage msg = inputProtocol.readMessageBegin();
      if (msg.type == TMessageType.EXCEPTION) {
        TApplicationException x = TApplicationException.read(inputProtocol);
        inputProtocol.readMessageEnd();
        throw x;
      }
      if (msg.seqid != sequenceId) {
        throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID, "changeActivityAccessLevel failed: out of sequence response");
      }
      ChangeAccessLevelResult result = new ChangeAccessLevelResult();
      result.read(inputProtocol);
      inputProtocol.readMessageEnd();
      ActivityResult success = result.success;
      // A failure code such as ACTIVITY_NOT_PRESENT is returned normally; only a missing code
      // throws.
      if (success != null) {
        return success;
      }
      throw new TApplicationException(TApplicationException.MISSING_RESULT, "changeActivityAccessLevel failed: unknown result");
    }

  }

  /**
   * Server-side dispatcher. It routes one incoming message by name to the handler and writes the
   * reply with the request's sequence id.
   */
  public static class ActivityServiceProcessor<I extends ActivityServiceIface> implements TProcessor {
    public ActivityServiceIface handler;

    public ActivityServiceProcessor(ActivityServiceIface handler) {
      this.handler = handler;
    }

    @Override
    public boolean process(TProtocol iprot, TProtocol oprot) throws TException {
      // Passing null makes processMessage read the message header itself.
      return processMessage(iprot, oprot, null);
    }

    public boolean processMessage(TProtocol iprot, TProtocol oprot, TMessage msg) throws TException {
      // When msg is non-null, the header counts as already consumed, and iprot must be positioned
      // at the args struct.
      if (msg == null)
        msg = iprot.readMessageBegin();

      try {
        int seqid = msg.seqid;
        // Reads the args and the message end, then calls the handler. No reply is written for this
        // name, which matches a client that does not wait for one.
        if (msg.name.equals("getCurrentActivities")) {
          GetCurrentActivitiesArgs args = new GetCurrentActivitiesArgs();
          args.read(iprot);
          iprot.readMessageEnd();
          handler.getCurrentActivities(args.callback);
        } else if (msg.name.equals("subscribeToChanges")) {
          SubscribeToChangesArgs args = new SubscribeToChangesArgs();
          args.read(iprot);
          // The message end is read before the handler runs, so the request is fully consumed even
          // if the handler throws.
          iprot.readMessageEnd();
          SubscribeToChangesResult result = new SubscribeToChangesResult();
          // A null return from the handler writes an empty result, which the client reports as
          // MISSING_RESULT.
          result.success = handler.subscribeToChanges(args.subscriber);
          oprot.writeMessageBegin(new TMessage("subscribeToChanges", TMessageType.REPLY, seqid));
          result.write(oprot);
          oprot.writeMessageEnd();
          oprot.getTransport().flush();
        } else if (msg.name.equals("renewSubscription")) {
          RenewSubscriptionArgs args = new RenewSubscriptionArgs();
          args.read(iprot);
          iprot.readMessageEnd();
          RenewSubscriptionResult result = new RenewSubscriptionResult();
          result.success = handler.renewSubscription(args.subscriptionId);
          oprot.writeMessageBegin(new TMessage("renewSubscription", TMessageType.REPLY, seqid));
          result.write(oprot);
          oprot.writeMessageEnd();
          oprot.getTransport().flush();

        } else if (msg.name.equals("cancelSubscription")) {
          CancelSubscriptionArgs args = new CancelSubscriptionArgs();
          args.read(iprot);
          iprot.readMessageEnd();
          CancelSubscriptionResult result = new CancelSubscriptionResult();
          // The handler returns nothing, so the empty result struct is sent only to tell the
          // client that the call completed.
          handler.cancelSubscription(args.subscriptionId);
          oprot.writeMessageBegin(new TMessage("cancelSubscription", TMessageType.REPLY, seqid));
          result.write(oprot);
          oprot.writeMessageEnd();
          oprot.getTransport().flush();
        } else if (msg.name.equals("changeActivityAccessLevel")) {
          ChangeAccessLevelArgs args = new ChangeAccessLevelArgs();
          args.read(iprot);
          iprot.readMessageEnd();
          ChangeAccessLevelResult result = new ChangeAccessLevelResult();
          // Arguments that failed to decode reach the handler as null.
          result.success = handler.changeActivityAccessLevel(args.requester, args.key, args.newAccessLevel);
          oprot.writeMessageBegin(new TMessage("changeActivityAccessLevel", TMessageType.REPLY, seqid));
          result.write(oprot);
          oprot.writeMessageEnd();
          oprot.getTransport().flush();
        } else {
          // The unread args are skipped as one struct, so the input stays aligned for the next
          // message before the error reply goes out.
          TProtocolUtil.skip(iprot, TType.STRUCT);
          iprot.readMessageEnd();
          // Example: a message named "foo" gets an EXCEPTION reply with code UNKNOWN_METHOD and
          // text Invalid method name: 'foo', echoing its seqid. The method still returns true.
          TApplicationException x = new TApplicationException(TApplicationException.UNKNOWN_METHOD, "Invalid method name: '" + msg.name + "'");
          oprot.writeMessageBegin(new TMessage(msg.name, TMessageType.EXCEPTION, msg.seqid));
          x.write(oprot);
          oprot.writeMessageEnd();
          oprot.getTransport().flush();
        }
        // True for every named call and for the unknown-method case; false only after a protocol
        // error.
        return true;
      } catch (TProtocolException e) {
        // Consumes the message end before replying with PROTOCOL_ERROR, which carries the parser's
        // message text.
        iprot.readMessageEnd();
        TApplicationException x = new TApplicationException(TApplicationException.PROTOCOL_ERROR, e
            .getMessage());
        // oprot is passed as both protocols, so the header and the exception body go to the same
        // output.
        ExceptionWriter.writeException(oprot, new TMessage(
            msg.name, TMessageType.EXCEPTION, msg.seqid), x, oprot);
        return false;
      }
    }

  }

  /**
   * Implemented by the client and by the server-side handler, so both expose the same five calls.
   */
  public interface ActivityServiceIface {

    /**
     * Must return non-null, or the client throws MISSING_RESULT.
     */
    public ActivityProviderSubscription subscribeToChanges(DeviceCallback subscriber) throws TException;

    public void cancelSubscription(String subscriptionId) throws TException;

    public ActivityProviderSubscription renewSubscription(String subscriptionId) throws TException;

    /**
     * Sent without a reply, so it cannot return a value or report a handler error to the client.
     */
    public void getCurrentActivities(DeviceCallback callback) throws TException;

    /**
     * Must return a non-null code; a null return reaches the client as MISSING_RESULT.
     */
    public ActivityResult changeActivityAccessLevel(Device requester, BasicActivityKey key, AccessLevel newAccessLevel)
        throws TException;

  }
}
