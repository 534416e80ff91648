/*
 * Carries nine one-way activity event calls over Apache Thrift, pairing a sending client with a
 * receiving processor around one listener interface. ActivityEventClient turns each listener call
 * into a message whose header holds the call name, message type 1 and a pre-incremented
 * sequenceId. It then writes the matching argument struct, flushes, and reads no answer.
 * Processor.process reads a header, picks the argument struct by exact name, decodes it, ends the
 * message and hands the fields to its handler, replying only on an unknown name or a protocol
 * error. Each argument struct writes its non-null members under static field descriptors and reads
 * them back by id, so each descriptor's id and type must match the case that reads it.
 */
package app.activity;

import app.description.Device;
import app.description.DeviceCallback;
import app.dorlera.ExceptionWriter;
import app.dorlera.StructBeginWriter;
import app.subscription.Property;
import java.util.ArrayList;
import java.util.List;

import org.apache.thrift.TServiceClient;
import org.apache.thrift.TServiceClientFactory;

/**
 * Thrift service for activity events: the argument structs of each call, a processor that
 * dispatches incoming calls to a listener, and a client that sends them.
 */
public class ActivityEvents {

  /**
   * Implemented both by application handlers, which Processor calls after decoding, and by
   * ActivityEventClient, which sends each call instead. Code written against this interface can
   * therefore report events locally or to a remote peer without change. Every method returns void
   * and the wire carries no result, so an implementation cannot pass a value back to the sender.
   */
  public interface ActivityEventListener {

    /**
     * Called when the originating device reports that activities have been found.
     * There is no acknowledgment.
     */
    public void activitiesFound(Device origin, List<WPActivity> describedTypes) throws org.apache.thrift.TException;

    /**
     * Called when the originating device reports that some properties of an activity
     * have changed, together with their data source. There is no acknowledgment.
     */
    public void extendedPropertiesChanged(Device origin, BasicActivityKey key, List<Property> reprs, DeviceCallback source) throws org.apache.thrift.TException;

    /**
     * Called when the originating device reports that an activity has been removed.
     * There is no acknowledgment.
     */
    public void activityRemoved(Device origin, BasicActivityKey activityKey) throws org.apache.thrift.TException;

    /**
     * Called when the originating device reports that the access level of an activity
     * has been changed at the request of a device. There is no acknowledgment.
     */
    public void activityAccessLevelChanged(Device origin, BasicActivityKey key, AccessLevel level, Device changeRequester) throws org.apache.thrift.TException;

    /**
     * Called when the originating device reports that a property of an activity has changed.
     * There is no acknowledgment.
     */
    public void propertyChanged(Device origin, BasicActivityKey activityKey, Property property) throws org.apache.thrift.TException;

    /**
     * Called when the originating device reports that an activity has been added.
     * There is no acknowledgment.
     */
    public void activityAdded(Device origin, WPActivity describedType) throws org.apache.thrift.TException;

    /**
     * Called when the originating device reports that a property of an activity has changed,
     * together with its data source. There is no acknowledgment.
     */
    public void extendedPropertyChanged(Device origin, BasicActivityKey activityKey, Property changedProperty, DeviceCallback source) throws org.apache.thrift.TException;

    /**
     * Called when the originating device reports that the devices of an activity have been modified.
     * There is no acknowledgment.
     */
    public void activityDevicesModified(Device origin, BasicActivityKey activityKey, List<Device> devices) throws org.apache.thrift.TException;

    /**
     * Called when the originating device reports that some properties of an activity
     * have changed. There is no acknowledgment.
     */
    public void propertiesChanged(Device origin, BasicActivityKey key, List<Property> reprs) throws org.apache.thrift.TException;

  }

  /**
   * Reads one message per call and dispatches it by name to handler. Known calls write nothing to
   * oprot. Only an unknown name or a caught TProtocolException produces a reply.
   */
  public static class Processor<I extends ActivityEventListener> implements org.apache.thrift.TProcessor {
    /**
     * Read afresh on every process call, so assigning another listener to this public field
     * redirects the messages decoded after that point.
     */
    public ActivityEventListener handler;

    /**
     * The listener is stored without a null check. With null, a known message is still read to its
     * end and then fails with NullPointerException at the handler call, which the
     * TProtocolException catch does not intercept.
     */
    public Processor(ActivityEventListener listener) {
      this.handler = listener;
    }

    @Override
    public boolean process(org.apache.thrift.protocol.TProtocol iprot, org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
      // Passes a null header so the three-argument overload reads it from iprot itself; callers
      // that have not yet touched the stream use this entry point.
      return process(iprot, oprot, null);
    }

    /**
     * readHead lets a caller that has already consumed the header hand it over. When it is null,
     * the header comes from iprot.readMessageBegin(). Returns true when the message was handled, including the
     * unknown-name case, and false only after a caught org.apache.thrift.protocol.TProtocolException.
     */
    public boolean process(org.apache.thrift.protocol.TProtocol iprot, org.apache.thrift.protocol.TProtocol oprot, org.apache.thrift.protocol.TMessage readHead) throws org.apache.thrift.TException {
      // A non-null readHead is used as given and iprot is not asked for a header. A caller that
      // passes one must already have consumed exactly that header, or the argument read below
      // starts at the wrong position.
      if (readHead == null) {
        readHead = iprot.readMessageBegin();
      }
      org.apache.thrift.protocol.TMessage message = readHead;
      // Only org.apache.thrift.protocol.TProtocolException is caught. Anything else thrown while reading
      // arguments or by the listener leaves this method with no reply written.
      try {
        // Names are compared with String.equals, so matching is exact and case-sensitive: a call
        // named ActivityAdded, with a capital A, falls through to the unknown-name branch. The
        // names are all distinct, so the order of these tests does not change which branch runs.
        if (message.name.equals("activitiesFound")) {
          ActivitiesFoundArgs args = new ActivitiesFoundArgs();
          // The arguments are read completely and iprot.readMessageEnd() is called before the listener runs.
          // The input is therefore finished with this message even if the listener throws. Every
          // branch below keeps that order.
          args.read(iprot);
          iprot.readMessageEnd();
          // Nothing is written to oprot after a known call, which matches the client, whose send
          // methods flush and return without reading a reply.
          handler.activitiesFound(args.origin, args.activities);
        }
        else if (message.name.equals("propertyChanged")) {
          PropertyChangedArgs args = new PropertyChangedArgs();
          args.read(iprot);
          iprot.readMessageEnd();
          handler.propertyChanged(args.origin, args.activityKey, args.property);
        }
        else if (message.name.equals("propertiesChanged")) {
          PropertiesChangedArgs args = new PropertiesChangedArgs();
          args.read(iprot);
          iprot.readMessageEnd();
          handler.propertiesChanged(args.origin, args.activityKey, args.properties);
        }
        else if (message.name.equals("extendedPropertyChanged")) {
          ExtendedPropertyChangedArgs args = new ExtendedPropertyChangedArgs();
          args.read(iprot);
          iprot.readMessageEnd();
          // The data source reaches the listener as the fourth argument; if the message had no
          // struct under id 4, the listener receives null there.
          handler.extendedPropertyChanged(args.origin, args.activityKey, args.property, args.dataSource);
        }
        else if (message.name.equals("extendedPropertiesChanged")) {
          ExtendedPropertiesChangedArgs args = new ExtendedPropertiesChangedArgs();
          args.read(iprot);
          iprot.readMessageEnd();
          handler.extendedPropertiesChanged(args.origin, args.activityKey, args.properties, args.dataSource);
        }
        else if (message.name.equals("activityAdded")) {
          ActivityAddedArgs args = new ActivityAddedArgs();
          args.read(iprot);
          iprot.readMessageEnd();
          // The listener receives one WPActivity, or null if field 2 was missing or was not sent
          // as a struct.
          handler.activityAdded(args.origin, args.activity);
        }
        else if (message.name.equals("activityRemoved")) {
          ActivityRemovedArgs args = new ActivityRemovedArgs();
          args.read(iprot);
          iprot.readMessageEnd();
          handler.activityRemoved(args.origin, args.activityKey);
        }
        else if (message.name.equals("activityDevicesModified")) {
          ActivityDevicesModifiedArgs args = new ActivityDevicesModifiedArgs();
          args.read(iprot);
          iprot.readMessageEnd();
          handler.activityDevicesModified(args.origin, args.activityKey, args.devices);
        }
        else if (message.name.equals("activityAccessLevelChanged")) {
          ActivityAccessLevelChangedArgs args = new ActivityAccessLevelChangedArgs();
          args.read(iprot);
          iprot.readMessageEnd();
          // newAccessLevel is passed on exactly as read, including null when field 3 was absent or
          // carried another type.
          handler.activityAccessLevelChanged(args.origin, args.activityKey, args.newAccessLevel, args.changeRequester);
        }
        else {
          // Unknown method: skip its arguments and answer with an exception message
          org.apache.thrift.protocol.TProtocolUtil.skip(iprot, (byte)12);
          // Ends the message only after its arguments were skipped, so the next process call
          // starts at the following header.
          iprot.readMessageEnd();
          // Code 1 is used for an unknown name. The reply header repeats the received name and
          // sequence id message.seqid so the sender can match it. Its message type is 3, while the
          // client's requests carry 1.
          org.apache.thrift.TApplicationException x = new org.apache.thrift.TApplicationException(1, "Invalid method name: '"+message.name+"'");
          oprot.writeMessageBegin(new org.apache.thrift.protocol.TMessage(message.name, (byte)3, message.seqid));
          // The exception text embeds the received name; a call named foo produces Invalid method
          // name: 'foo'.
          x.write(oprot);
          oprot.writeMessageEnd();
          // Flushing pushes the reply out now instead of leaving it buffered until some later
          // write on the same transport.
          oprot.getTransport().flush();
        }
        // Reached after a known call returns normally and after the unknown-name reply, so both
        // count as handled for the caller of process.
        return true;
      } catch (org.apache.thrift.protocol.TProtocolException e) {
        // readMessageEnd runs even when the failure came partway through an argument struct, and
        // only then is the reply written.
        iprot.readMessageEnd();
        // Code 7 carries the protocol exception's text, in contrast to code 1 for an unknown name.
        // It is sent under the same name and sequence id as the received header, so the sender can
        // pair the error with its request.
        org.apache.thrift.TApplicationException x = new org.apache.thrift.TApplicationException(7, e.getMessage());
        ExceptionWriter.writeException(oprot, new org.apache.thrift.protocol.TMessage(message.name, (byte)3, message.seqid), x, oprot);
        // False is the only signal to the caller of process that the message failed to decode.
        // When the failure came from reading the arguments, the listener was not called, since
        // readMessageEnd precedes every handler call.
        return false;
      }
    }

  }

  /**
   * Sends each listener call as a one-way message over outputProtocol. The send methods update
   * sequenceId and write to outputProtocol without synchronization, so threads sharing one client
   * must serialize their calls themselves to keep messages from interleaving.
   */
  public static class ActivityEventClient implements ActivityEventListener, TServiceClient {

    /**
     * Incremented before each message is written, so a fresh client sends ids 1, 2, 3 and so on;
     * after Integer.MAX_VALUE messages the next increment wraps to Integer.MIN_VALUE. The
     * increment happens even when the write that follows throws, so a failed send still consumes
     * its id.
     */
    public int sequenceId;
    public org.apache.thrift.protocol.TProtocol inputProtocol;
    /**
     * Every send method writes a header, an argument struct and a message end to this protocol and
     * then flushes its transport.
     */
    public org.apache.thrift.protocol.TProtocol outputProtocol;

    /**
     * Input and output may be the same protocol object, as the one-argument
     * ClientFactory.getClient arranges; sequenceId starts at its default of 0.
     */
    public ActivityEventClient(org.apache.thrift.protocol.TProtocol inProtocol, org.apache.thrift.protocol.TProtocol outProtocol) {
      this.inputProtocol = inProtocol;
      this.outputProtocol = outProtocol;
    }

    @Override
    public void activitiesFound(Device origin, List<WPActivity> activities) throws org.apache.thrift.TException {
      // The name written here must equal the string Processor.process tests for this call. A
      // mismatch would land in its unknown-name branch and produce an error reply that this client
      // does not read.
      outputProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("activitiesFound", (byte)1, ++sequenceId));
      // The arguments are wrapped without copying, so the list is serialized as it stands when
      // args.write runs.
      ActivitiesFoundArgs args = new ActivitiesFoundArgs(
          origin,
          activities
      );
      args.write(outputProtocol);
      outputProtocol.writeMessageEnd();
      // Flushing makes the event leave immediately. The method then returns without waiting, so a
      // normal return confirms only that the flush succeeded, not that the peer handled the event.
      outputProtocol.getTransport().flush();
    }

    @Override
    public void propertyChanged(Device origin, BasicActivityKey activityKey, Property property) throws org.apache.thrift.TException {
      // Message type 1 is the same for every send method; only the name and the argument struct
      // differ between them.
      outputProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("propertyChanged", (byte)1, ++sequenceId));
      PropertyChangedArgs args = new PropertyChangedArgs(
          origin,
          activityKey,
          property
      );
      args.write(outputProtocol);
      outputProtocol.writeMessageEnd();
      outputProtocol.getTransport().flush();
    }

    @Override
    public void propertiesChanged(Device origin, BasicActivityKey activityKey, List<Property> properties) throws org.apache.thrift.TException {
      outputProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("propertiesChanged", (byte)1, ++sequenceId));
      PropertiesChangedArgs args = new PropertiesChangedArgs(
          origin,
          activityKey,
          properties
      );
      // A null properties list is omitted from the struct and arrives as null at the receiving
      // listener, while an empty list arrives as an empty list.
      args.write(outputProtocol);
      outputProtocol.writeMessageEnd();
      outputProtocol.getTransport().flush();
    }

    @Override
    public void extendedPropertyChanged(Device origin, BasicActivityKey activityKey, Property property, DeviceCallback dataSource) throws org.apache.thrift.TException {
      // extendedPropertyChanged differs from propertyChanged only by the extra dataSource
      // argument, which travels as field 4 of its own argument struct.
      outputProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("extendedPropertyChanged", (byte)1, ++sequenceId));
      ExtendedPropertyChangedArgs args = new ExtendedPropertyChangedArgs(
          origin,
          activityKey,
          property,
          dataSource
      );
      args.write(outputProtocol);
      outputProtocol.writeMessageEnd();
      outputProtocol.getTransport().flush();
    }

    @Override
    public void extendedPropertiesChanged(Device origin, BasicActivityKey activityKey, List<Property> properties, DeviceCallback dataSource) throws org.apache.thrift.TException {
      outputProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("extendedPropertiesChanged", (byte)1, ++sequenceId));
      ExtendedPropertiesChangedArgs args = new ExtendedPropertiesChangedArgs(
          origin,
          activityKey,
          properties,
          dataSource
      );
      // A null dataSource is left out of the encoded struct and is null again after the receiver
      // reads it.
      args.write(outputProtocol);
      outputProtocol.writeMessageEnd();
      outputProtocol.getTransport().flush();
    }

    @Override
    public void activityAdded(Device origin, WPActivity activity) throws org.apache.thrift.TException {
      // activityAdded carries one WPActivity, where activitiesFound carries a list of them; the
      // two use different names and argument structs.
      outputProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("activityAdded", (byte)1, ++sequenceId));
      ActivityAddedArgs args = new ActivityAddedArgs(
          origin,
          activity
      );
      args.write(outputProtocol);
      outputProtocol.writeMessageEnd();
      outputProtocol.getTransport().flush();
    }

    @Override
    public void activityRemoved(Device origin, BasicActivityKey activityKey) throws org.apache.thrift.TException {
      // activityRemoved sends only the origin and the key; no WPActivity content travels with the
      // removal.
      outputProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("activityRemoved", (byte)1, ++sequenceId));
      ActivityRemovedArgs args = new ActivityRemovedArgs(
          origin,
          activityKey
      );
      args.write(outputProtocol);
      outputProtocol.writeMessageEnd();
      outputProtocol.getTransport().flush();
    }

    @Override
    public void activityDevicesModified(Device origin, BasicActivityKey activityKey, List<Device> devices) throws org.apache.thrift.TException {
      // The devices list given here is written element by element into field 3, and the receiver
      // rebuilds it as a new ArrayList.
      outputProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("activityDevicesModified", (byte)1, ++sequenceId));
      ActivityDevicesModifiedArgs args = new ActivityDevicesModifiedArgs(
          origin,
          activityKey,
          devices
      );
      args.write(outputProtocol);
      outputProtocol.writeMessageEnd();
      outputProtocol.getTransport().flush();
    }

    @Override
    public void activityAccessLevelChanged(Device origin, BasicActivityKey activityKey, AccessLevel accessLevel, Device changeRequester) throws org.apache.thrift.TException {
      // The access level is sent as the integer from AccessLevel.getValue in
      // ActivityAccessLevelChangedArgs.write and turned back with AccessLevel.findByValue on read.
      outputProtocol.writeMessageBegin(new org.apache.thrift.protocol.TMessage("activityAccessLevelChanged", (byte)1, ++sequenceId));
      ActivityAccessLevelChangedArgs args = new ActivityAccessLevelChangedArgs(
          origin,
          activityKey,
          accessLevel,
          changeRequester
      );
      // changeRequester is a second Device beside origin; the two are told apart only by their
      // field ids, 4 versus 1.
      args.write(outputProtocol);
      outputProtocol.writeMessageEnd();
      outputProtocol.getTransport().flush();
    }

    @Override
    public org.apache.thrift.protocol.TProtocol getInputProtocol() {
      return inputProtocol;
    }

    @Override
    public org.apache.thrift.protocol.TProtocol getOutputProtocol() {
      return outputProtocol;
    }

    public static class ClientFactory implements TServiceClientFactory<ActivityEventClient> {

      @Override
      public ActivityEventClient getClient(org.apache.thrift.protocol.TProtocol protocol) {
        // Builds a client that uses the one protocol object for both its input and its output.
        return new ActivityEventClient(protocol, protocol);
      }

      @Override
      public ActivityEventClient getClient(org.apache.thrift.protocol.TProtocol inProtocol, org.apache.thrift.protocol.TProtocol outProtocol) {
        return new ActivityEventClient(inProtocol, outProtocol);
      }
    }

  }

  /**
   * Argument struct of activitiesFound, used on both sides: the client fills it through the
   * constructor and writes it, while Processor creates it empty and reads it. Its members are
   * public and may be null, and a null member is left off the wire.
   */
  public final static class ActivitiesFoundArgs implements java.io.Serializable {

    public Device origin;

    public List<WPActivity> activities;

    /**
     * Written before the origin field. Its type and id must match case 1 of read, or the receiver
     * will skip the field and leave origin null.
     */
    public static final org.apache.thrift.protocol.TField ORIGIN_FIELD_DESC;

    /**
     * Declares field 2 as a list; the element type is written separately, in the list header
     * inside write.
     */
    public static final org.apache.thrift.protocol.TField ACTIVITIES_FIELD_DESC;

    /**
     * Leaves both members null, the state read expects before it fills them from the wire.
     */
    public ActivitiesFoundArgs() {
    }

    public ActivitiesFoundArgs(
        Device origin,
        List<WPActivity> activities)
    {
      this();
      this.origin = origin;
      // The caller's list is stored by reference, so changes made to it before write are what get
      // serialized.
      this.activities = activities;
    }

    /**
     * Fields may arrive in any order. The loop ends at a field header whose type is 0. A field with
     * an unknown id, or with a type other than the one checked below, goes to TProtocolUtil.skip and is not
     * stored, so the member keeps its previous value (null on a fresh instance). A repeated id
     * replaces the earlier value with a newly read object.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField field;
      iprot.readStructBegin();
      while (true)
      {
        field = iprot.readFieldBegin();
        // The stop header that write emits through writeFieldStop has type 0, so this is where the
        // loop meets the end of the struct.
        if (field.type == 0) { 
          break;
        }
        switch (field.id)
        {
          case 1:
            // Only the type the origin descriptor declares is accepted. A value sent under id 1
            // with another type is skipped, not misread.
            if (field.type == 12) {
              this.origin = new Device();
              this.origin.read(iprot);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
            }
            break;
          case 2:
            if (field.type == 15) {
              {
                // list.size serves as both ArrayList capacity and element count. A count of 0 gives
                // an empty, non-null list. A negative count makes the ArrayList constructor throw
                // IllegalArgumentException before any element is read.
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                this.activities = new ArrayList<WPActivity>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  WPActivity elem;
                  elem = new WPActivity();
                  // Each element reads its own struct, so a failure here throws out of read with
                  // activities holding only the elements added so far.
                  elem.read(iprot);
                  this.activities.add(elem);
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
        // Called after every field, whether it was stored or skipped, keeping the protocol's
        // per-field bookkeeping in step.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
    }

    /**
     * Writes origin, then activities, then a stop marker. For origin null and two activities, the
     * output is the struct begin, the field 2 header, a list header of element type 12 and size 2,
     * both WPActivity structs, the list end, field end, stop and struct end. The reader then
     * leaves origin null.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
      // The struct name goes through StructBeginWriter.writeStructBegin rather than oprot
      // directly; read never checks a struct name, only field ids and types.
      StructBeginWriter.writeStructBegin("activitiesFound_args", oprot);
      if (this.origin != null) {
        oprot.writeFieldBegin(ORIGIN_FIELD_DESC);
        this.origin.write(oprot);
        oprot.writeFieldEnd();
      }
      if (this.activities != null) {
        oprot.writeFieldBegin(ACTIVITIES_FIELD_DESC);
        {
          // The count comes from activities.size() before iterating, so the list must not change
          // while it is written, or the header count and the elements written disagree. A null
          // element throws NullPointerException at item.write.
          oprot.writeListBegin(new org.apache.thrift.protocol.TList((byte)12, this.activities.size()));
          for (WPActivity item : this.activities)
          {
            item.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      // Without this stop marker the reader's loop, which ends only at a type-0 header, would run
      // on into whatever bytes follow.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

    static
    {
      // Runs once at class initialization, before any read or write can use the descriptors. read
      // in this class dispatches on id and type only, so the names given here do not affect how
      // fields are decoded.
      ORIGIN_FIELD_DESC = new org.apache.thrift.protocol.TField("origin", (byte)12, (short)1);
      ACTIVITIES_FIELD_DESC = new org.apache.thrift.protocol.TField("activities", (byte)15, (short)2);
    }

  }

  /**
   * Argument struct of propertyChanged: three nested structs under ids 1 to 3, each declared with
   * the same struct type.
   */
  public final static class PropertyChangedArgs implements java.io.Serializable {

    public Device origin;

    public BasicActivityKey activityKey;

    public Property property;

    public static final org.apache.thrift.protocol.TField ORIGIN_FIELD_DESC;

    public static final org.apache.thrift.protocol.TField ACTIVITY_KEY_FIELD_DESC;

    public static final org.apache.thrift.protocol.TField PROPERTY_FIELD_DESC;

    public PropertyChangedArgs() {
    }

    public PropertyChangedArgs(
        Device origin,
        BasicActivityKey activityKey,
        Property property)
    {
      this();
      this.origin = origin;
      this.activityKey = activityKey;
      this.property = property;
    }

    /**
     * For example, a message holding ids 3, 9 and 1 sets property, skips the unknown id 9 and sets
     * origin, leaving activityKey null for the listener.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField field;
      iprot.readStructBegin();
      while (true)
      {
        field = iprot.readFieldBegin();
        if (field.type == 0) { 
          break;
        }
        switch (field.id)
        {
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
              this.activityKey = new BasicActivityKey();
              this.activityKey.read(iprot);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
            }
            break;
          case 3:
            if (field.type == 12) {
              // A new Property is built for each occurrence of id 3, so the member never shares
              // state with an object from an earlier read.
              this.property = new Property();
              this.property.read(iprot);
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
     * Fields go out in id order 1, 2, 3, though the reader does not rely on that order.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
      StructBeginWriter.writeStructBegin("propertyChanged_args", oprot);
      if (this.origin != null) {
        oprot.writeFieldBegin(ORIGIN_FIELD_DESC);
        this.origin.write(oprot);
        oprot.writeFieldEnd();
      }
      if (this.activityKey != null) {
        oprot.writeFieldBegin(ACTIVITY_KEY_FIELD_DESC);
        this.activityKey.write(oprot);
        oprot.writeFieldEnd();
      }
      if (this.property != null) {
        oprot.writeFieldBegin(PROPERTY_FIELD_DESC);
        this.property.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

    static
    {
      // These three descriptors all use type 12, the same type each case of read checks before
      // reading a nested struct.
      ORIGIN_FIELD_DESC = new org.apache.thrift.protocol.TField("origin", (byte)12, (short)1);
      ACTIVITY_KEY_FIELD_DESC = new org.apache.thrift.protocol.TField("activityKey", (byte)12, (short)2);
      PROPERTY_FIELD_DESC = new org.apache.thrift.protocol.TField("property", (byte)12, (short)3);
    }

  }

  /**
   * Like PropertyChangedArgs, except that field 3 is a list of Property instead of a single one.
   * An absent list and an empty list stay distinguishable after decoding, as null and [].
   */
  public final static class PropertiesChangedArgs implements java.io.Serializable {

    public Device origin;

    public BasicActivityKey activityKey;

    public List<Property> properties;

    public static final org.apache.thrift.protocol.TField ORIGIN_FIELD_DESC;

    public static final org.apache.thrift.protocol.TField ACTIVITY_KEY_FIELD_DESC;

    public static final org.apache.thrift.protocol.TField PROPERTIES_FIELD_DESC;

    public PropertiesChangedArgs() {
    }

    public PropertiesChangedArgs(
        Device origin,
        BasicActivityKey activityKey,
        List<Property> properties)
    {
      this();
      this.origin = origin;
      this.activityKey = activityKey;
      this.properties = properties;
    }

    /**
     * Field 3 must arrive as a list. A single Property struct sent under id 3, as
     * PropertyChangedArgs writes it, is skipped, and properties stays null.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField field;
      iprot.readStructBegin();
      while (true)
      {
        field = iprot.readFieldBegin();
        if (field.type == 0) { 
          break;
        }
        switch (field.id)
        {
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
              this.activityKey = new BasicActivityKey();
              this.activityKey.read(iprot);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
            }
            break;
          case 3:
            if (field.type == 15) {
              {
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                // Capacity and loop bound both come from list.size: a header announcing 3 gives
                // room for 3 and reads exactly 3 Property structs before readListEnd.
                this.properties = new ArrayList<Property>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  Property elem;
                  elem = new Property();
                  elem.read(iprot);
                  this.properties.add(elem);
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

    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
      StructBeginWriter.writeStructBegin("propertiesChanged_args", oprot);
      if (this.origin != null) {
        oprot.writeFieldBegin(ORIGIN_FIELD_DESC);
        this.origin.write(oprot);
        oprot.writeFieldEnd();
      }
      if (this.activityKey != null) {
        oprot.writeFieldBegin(ACTIVITY_KEY_FIELD_DESC);
        this.activityKey.write(oprot);
        oprot.writeFieldEnd();
      }
      if (this.properties != null) {
        oprot.writeFieldBegin(PROPERTIES_FIELD_DESC);
        {
          // Element type 12 matches case 3 of read, which reads each element as a Property struct.
          oprot.writeListBegin(new org.apache.thrift.protocol.TList((byte)12, this.properties.size()));
          for (Property item : this.properties)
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

    static
    {
      ORIGIN_FIELD_DESC = new org.apache.thrift.protocol.TField("origin", (byte)12, (short)1);
      ACTIVITY_KEY_FIELD_DESC = new org.apache.thrift.protocol.TField("activityKey", (byte)12, (short)2);
      // Field 3 is declared with type 15, the type case 3 of read requires before it reads a list.
      PROPERTIES_FIELD_DESC = new org.apache.thrift.protocol.TField("properties", (byte)15, (short)3);
    }

  }

  /**
   * Argument struct of activityRemoved: only origin and the activity key. A message carrying extra
   * ids, such as a struct under id 3, has them skipped by the default branch of read.
   */
  public final static class ActivityRemovedArgs implements java.io.Serializable {

    public Device origin;

    public BasicActivityKey activityKey;

    public static final org.apache.thrift.protocol.TField ORIGIN_FIELD_DESC;

    public static final org.apache.thrift.protocol.TField ACTIVITY_KEY_FIELD_DESC;

    public ActivityRemovedArgs() {
    }

    public ActivityRemovedArgs(
        Device origin,
        BasicActivityKey activityKey)
    {
      this();
      this.origin = origin;
      this.activityKey = activityKey;
    }

    /**
     * Reads ids 1 and 2 as nested structs; any other id is skipped, and a missing one leaves its
     * member null.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField field;
      iprot.readStructBegin();
      while (true)
      {
        field = iprot.readFieldBegin();
        if (field.type == 0) { 
          break;
        }
        switch (field.id)
        {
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
              this.activityKey = new BasicActivityKey();
              this.activityKey.read(iprot);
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
     * Writes at most two fields and always the stop marker, so an instance with both members null
     * still encodes as an empty struct.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
      StructBeginWriter.writeStructBegin("activityRemoved_args", oprot);
      if (this.origin != null) {
        oprot.writeFieldBegin(ORIGIN_FIELD_DESC);
        this.origin.write(oprot);
        oprot.writeFieldEnd();
      }
      if (this.activityKey != null) {
        oprot.writeFieldBegin(ACTIVITY_KEY_FIELD_DESC);
        this.activityKey.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

    static
    {
      ORIGIN_FIELD_DESC = new org.apache.thrift.protocol.TField("origin", (byte)12, (short)1);
      ACTIVITY_KEY_FIELD_DESC = new org.apache.thrift.protocol.TField("activityKey", (byte)12, (short)2);
    }

  }

  /**
   * Argument struct of activityDevicesModified. origin (id 1) and devices (id 3) both hold Device
   * data but are kept apart by id: origin as a single struct, devices as a list of structs.
   */
  public final static class ActivityDevicesModifiedArgs implements java.io.Serializable {

    public Device origin;

    public BasicActivityKey activityKey;

    public List<Device> devices;

    public static final org.apache.thrift.protocol.TField ORIGIN_FIELD_DESC;

    public static final org.apache.thrift.protocol.TField ACTIVITY_KEY_FIELD_DESC;

    public static final org.apache.thrift.protocol.TField DEVICES_FIELD_DESC;

    public ActivityDevicesModifiedArgs() {
    }

    public ActivityDevicesModifiedArgs(
        Device origin,
        BasicActivityKey activityKey,
        List<Device> devices)
    {
      this();
      this.origin = origin;
      this.activityKey = activityKey;
      this.devices = devices;
    }

    /**
     * A Device struct sent under id 3 instead of a list is skipped, leaving devices null; only a
     * list there populates it.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField field;
      iprot.readStructBegin();
      while (true)
      {
        field = iprot.readFieldBegin();
        if (field.type == 0) { 
          break;
        }
        switch (field.id)
        {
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
              this.activityKey = new BasicActivityKey();
              this.activityKey.read(iprot);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
            }
            break;
          case 3:
            if (field.type == 15) {
              {
                // As in the other lists, list.size is both capacity and count. Zero gives an empty
                // list, and a negative value throws IllegalArgumentException.
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                this.devices = new ArrayList<Device>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  Device elem;
                  elem = new Device();
                  elem.read(iprot);
                  // Elements are appended in wire order, so the rebuilt list keeps the order the
                  // sender's list had.
                  this.devices.add(elem);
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

    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
      StructBeginWriter.writeStructBegin("activityDevicesModified_args", oprot);
      if (this.origin != null) {
        oprot.writeFieldBegin(ORIGIN_FIELD_DESC);
        this.origin.write(oprot);
        oprot.writeFieldEnd();
      }
      if (this.activityKey != null) {
        oprot.writeFieldBegin(ACTIVITY_KEY_FIELD_DESC);
        this.activityKey.write(oprot);
        oprot.writeFieldEnd();
      }
      if (this.devices != null) {
        oprot.writeFieldBegin(DEVICES_FIELD_DESC);
        {
          oprot.writeListBegin(new org.apache.thrift.protocol.TList((byte)12, this.devices.size()));
          for (Device item : this.devices)
          {
            // Each Device in the list is written with the same Device.write that serializes
            // origin.
            item.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

    static
    {
      ORIGIN_FIELD_DESC = new org.apache.thrift.protocol.TField("origin", (byte)12, (short)1);
      ACTIVITY_KEY_FIELD_DESC = new org.apache.thrift.protocol.TField("activityKey", (byte)12, (short)2);
      DEVICES_FIELD_DESC = new org.apache.thrift.protocol.TField("devices", (byte)15, (short)3);
    }

  }

  /**
   * Argument struct of activityAdded: the origin device and one WPActivity, read by the same loop
   * and skip rules as the other argument structs.
   */
  public final static class ActivityAddedArgs implements java.io.Serializable {

    public Device origin;

    public WPActivity activity;

    public static final org.apache.thrift.protocol.TField ORIGIN_FIELD_DESC;

    public static final org.apache.thrift.protocol.TField ACTIVITY_FIELD_DESC;

    public ActivityAddedArgs() {
    }

    public ActivityAddedArgs(
        Device origin,
        WPActivity activity)
    {
      this();
      this.origin = origin;
      this.activity = activity;
    }

    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField field;
      iprot.readStructBegin();
      while (true)
      {
        field = iprot.readFieldBegin();
        if (field.type == 0) { 
          break;
        }
        switch (field.id)
        {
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
              // A new WPActivity is created before it reads, so a repeated id 2 replaces the
              // earlier object rather than merging into it.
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
     * Omits activity when it is null, so the listener on the other side receives null for it.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
      StructBeginWriter.writeStructBegin("activityAdded_args", oprot);
      if (this.origin != null) {
        oprot.writeFieldBegin(ORIGIN_FIELD_DESC);
        this.origin.write(oprot);
        oprot.writeFieldEnd();
      }
      if (this.activity != null) {
        oprot.writeFieldBegin(ACTIVITY_FIELD_DESC);
        this.activity.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

    static
    {
      ORIGIN_FIELD_DESC = new org.apache.thrift.protocol.TField("origin", (byte)12, (short)1);
      ACTIVITY_FIELD_DESC = new org.apache.thrift.protocol.TField("activity", (byte)12, (short)2);
    }

  }

  /**
   * Extends the PropertyChangedArgs layout with id 4, and writes the first three fields under the
   * same ids and types as there.
   */
  public final static class ExtendedPropertyChangedArgs implements java.io.Serializable {

    public Device origin;

    public BasicActivityKey activityKey;

    public Property property;

    public DeviceCallback dataSource;

    public static final org.apache.thrift.protocol.TField ORIGIN_FIELD_DESC;

    public static final org.apache.thrift.protocol.TField ACTIVITY_KEY_FIELD_DESC;

    public static final org.apache.thrift.protocol.TField PROPERTY_FIELD_DESC;

    public static final org.apache.thrift.protocol.TField DATA_SOURCE_FIELD_DESC;

    public ExtendedPropertyChangedArgs() {
    }

    public ExtendedPropertyChangedArgs(
        Device origin,
        BasicActivityKey activityKey,
        Property property,
        DeviceCallback dataSource)
    {
      this();
      this.origin = origin;
      this.activityKey = activityKey;
      this.property = property;
      this.dataSource = dataSource;
    }

    /**
     * Four struct fields under ids 1 to 4; any id outside that range, or a matching id with
     * another type, is skipped.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField field;
      iprot.readStructBegin();
      while (true)
      {
        field = iprot.readFieldBegin();
        if (field.type == 0) { 
          break;
        }
        switch (field.id)
        {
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
              this.activityKey = new BasicActivityKey();
              this.activityKey.read(iprot);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
            }
            break;
          case 3:
            if (field.type == 12) {
              this.property = new Property();
              this.property.read(iprot);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
            }
            break;
          case 4:
            if (field.type == 12) {
              // dataSource is built only when id 4 carries a struct; a message without id 4 leaves
              // it null.
              this.dataSource = new DeviceCallback();
              this.dataSource.read(iprot);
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
     * Writes the four fields in id order, omitting each null one, then the stop marker.
     */
    public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException {
      StructBeginWriter.writeStructBegin("extendedPropertyChanged_args", oprot);
      if (this.origin != null) {
        oprot.writeFieldBegin(ORIGIN_FIELD_DESC);
        this.origin.write(oprot);
        oprot.writeFieldEnd();
      }
      if (this.activityKey != null) {
        oprot.writeFieldBegin(ACTIVITY_KEY_FIELD_DESC);
        this.activityKey.write(oprot);
        oprot.writeFieldEnd();
      }
      if (this.property != null) {
        oprot.writeFieldBegin(PROPERTY_FIELD_DESC);
        this.property.write(oprot);
        oprot.writeFieldEnd();
      }
      if (this.dataSource != null) {
        oprot.writeFieldBegin(DATA_SOURCE_FIELD_DESC);
        this.dataSource.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

    static
    {
      ORIGIN_FIELD_DESC = new org.apache.thrift.protocol.TField("origin", (byte)12, (short)1);
      ACTIVITY_KEY_FIELD_DESC = new org.apache.thrift.protocol.TField("activityKey", (byte)12, (short)2);
      PROPERTY_FIELD_DESC = new org.apache.thrift.protocol.TField("property", (byte)12, (short)3);
      DATA_SOURCE_FIELD_DESC = new org.apache.thrift.protocol.TField("dataSource", (byte)12, (short)4);
    }

  }

  /**
   * Extends the PropertiesChangedArgs layout with a dataSource struct under id 4; the list under
   * id 3 is read and written as there.
   */
  public static final class ExtendedPropertiesChangedArgs implements java.io.Serializable {

    public Device origin;

    public BasicActivityKey activityKey;

    public List<Property> properties;

    public DeviceCallback dataSource;

    public static final org.apache.thrift.protocol.TField ORIGIN_FIELD_DESC;

    public static final org.apache.thrift.protocol.TField ACTIVITY_KEY_FIELD_DESC;

    public static final org.apache.thrift.protocol.TField PROPERTIES_FIELD_DESC;

    public static final org.apache.thrift.protocol.TField DATA_SOURCE_FIELD_DESC;

    public ExtendedPropertiesChangedArgs() {
    }

    public ExtendedPropertiesChangedArgs(
        Device origin,
        BasicActivityKey activityKey,
        List<Property> properties,
        DeviceCallback dataSource)
    {
      this();
      this.origin = origin;
      this.activityKey = activityKey;
      this.properties = properties;
      this.dataSource = dataSource;
    }

    /**
     * Mixes both field kinds: ids 1, 2 and 4 must be structs, and id 3 must be a list of Property
     * structs.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField field;
      iprot.readStructBegin();
      while (true)
      {
        field = iprot.readFieldBegin();
        if (field.type == 0) { 
          break;
        }
        switch (field.id)
        {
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
              this.activityKey = new BasicActivityKey();
              this.activityKey.read(iprot);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
            }
            break;
          case 3:
            if (field.type == 15) {
              {
                // list.size sets both capacity and element count. Zero gives an empty list, and a
                // negative value throws IllegalArgumentException.
                org.apache.thrift.protocol.TList list = iprot.readListBegin();
                this.properties = new ArrayList<Property>(list.size);
                for (int i = 0; i < list.size; ++i)
                {
                  Property elem;
                  elem = new Property();
                  // Each Property reads its own struct. If one throws, properties keeps the
                  // elements already added and the exception leaves read.
                  elem.read(iprot);
                  this.properties.add(elem);
                }
                iprot.readListEnd();
              }
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
            }
            break;
          case 4:
            if (field.type == 12) {
              this.dataSource = new DeviceCallback();
              this.dataSource.read(iprot);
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
      StructBeginWriter.writeStructBegin("extendedPropertiesChanged_args", oprot);
      if (this.origin != null) {
        oprot.writeFieldBegin(ORIGIN_FIELD_DESC);
        this.origin.write(oprot);
        oprot.writeFieldEnd();
      }
      if (this.activityKey != null) {
        oprot.writeFieldBegin(ACTIVITY_KEY_FIELD_DESC);
        this.activityKey.write(oprot);
        oprot.writeFieldEnd();
      }
      if (this.properties != null) {
        oprot.writeFieldBegin(PROPERTIES_FIELD_DESC);
        {
          // The list header carries properties.size(), which the reader uses as both its capacity
          // and its element count.
          oprot.writeListBegin(new org.apache.thrift.protocol.TList((byte)12, this.properties.size()));
          for (Property item : this.properties)
          {
            item.write(oprot);
          }
          oprot.writeListEnd();
        }
        oprot.writeFieldEnd();
      }
      if (this.dataSource != null) {
        oprot.writeFieldBegin(DATA_SOURCE_FIELD_DESC);
        this.dataSource.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

    static
    {
      ORIGIN_FIELD_DESC = new org.apache.thrift.protocol.TField("origin", (byte)12, (short)1);
      ACTIVITY_KEY_FIELD_DESC = new org.apache.thrift.protocol.TField("activityKey", (byte)12, (short)2);
      PROPERTIES_FIELD_DESC = new org.apache.thrift.protocol.TField("properties", (byte)15, (short)3);
      DATA_SOURCE_FIELD_DESC = new org.apache.thrift.protocol.TField("dataSource", (byte)12, (short)4);
    }

  }

  /**
   * The only struct here with a field that is neither a struct nor a list: newAccessLevel travels
   * as a 32-bit integer under id 3.
   */
  public final static class ActivityAccessLevelChangedArgs implements java.io.Serializable {

    public Device origin;

    public BasicActivityKey activityKey;

    public AccessLevel newAccessLevel;

    public Device changeRequester;

    public static final org.apache.thrift.protocol.TField ORIGIN_FIELD_DESC;

    public static final org.apache.thrift.protocol.TField ACTIVITY_KEY_FIELD_DESC;

    public static final org.apache.thrift.protocol.TField NEW_ACCESS_LEVEL_FIELD_DESC;

    public static final org.apache.thrift.protocol.TField CHANGE_REQUESTER_FIELD_DESC;

    public ActivityAccessLevelChangedArgs() {
    }

    public ActivityAccessLevelChangedArgs(
        Device origin,
        BasicActivityKey activityKey,
        AccessLevel newAccessLevel,
        Device changeRequester)
    {
      this();
      this.origin = origin;
      this.activityKey = activityKey;
      this.newAccessLevel = newAccessLevel;
      this.changeRequester = changeRequester;
    }

    /**
     * Ids 1, 2 and 4 are read as Device or key structs and id 3 as an integer; the same skip rules
     * as the other structs apply.
     */
    public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException {
      org.apache.thrift.protocol.TField field;
      iprot.readStructBegin();
      while (true)
      {
        field = iprot.readFieldBegin();
        if (field.type == 0) { 
          break;
        }
        switch (field.id)
        {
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
              this.activityKey = new BasicActivityKey();
              this.activityKey.read(iprot);
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
            }
            break;
          case 3:
            if (field.type == 8) {
              // Type 8 is what NEW_ACCESS_LEVEL_FIELD_DESC declares, and readI32 consumes the
              // value. The int is mapped back with AccessLevel.findByValue, so what an unlisted
              // number becomes depends on that method.
              this.newAccessLevel = AccessLevel.findByValue(iprot.readI32());
            } else { 
              org.apache.thrift.protocol.TProtocolUtil.skip(iprot, field.type);
            }
            break;
          case 4:
            if (field.type == 12) {
              this.changeRequester = new Device();
              this.changeRequester.read(iprot);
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
      StructBeginWriter.writeStructBegin("activityAccessLevelChanged_args", oprot);
      if (this.origin != null) {
        oprot.writeFieldBegin(ORIGIN_FIELD_DESC);
        this.origin.write(oprot);
        oprot.writeFieldEnd();
      }
      if (this.activityKey != null) {
        oprot.writeFieldBegin(ACTIVITY_KEY_FIELD_DESC);
        this.activityKey.write(oprot);
        oprot.writeFieldEnd();
      }
      if (this.newAccessLevel != null) {
        oprot.writeFieldBegin(NEW_ACCESS_LEVEL_FIELD_DESC);
        // getValue supplies the integer that findByValue maps back on the receiving side, so the
        // two must stay paired for a level to survive the round trip.
        oprot.writeI32(this.newAccessLevel.getValue());
        oprot.writeFieldEnd();
      }
      if (this.changeRequester != null) {
        oprot.writeFieldBegin(CHANGE_REQUESTER_FIELD_DESC);
        this.changeRequester.write(oprot);
        oprot.writeFieldEnd();
      }
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

    static
    {
      ORIGIN_FIELD_DESC = new org.apache.thrift.protocol.TField("origin", (byte)12, (short)1);
      ACTIVITY_KEY_FIELD_DESC = new org.apache.thrift.protocol.TField("activityKey", (byte)12, (short)2);
      // Type 8 here must stay equal to the type case 3 of read checks, or every access level sent
      // would be skipped on arrival.
      NEW_ACCESS_LEVEL_FIELD_DESC = new org.apache.thrift.protocol.TField("newAccessLevel", (byte)8, (short)3);
      CHANGE_REQUESTER_FIELD_DESC = new org.apache.thrift.protocol.TField("changeRequester", (byte)12, (short)4);
    }

  }

}
