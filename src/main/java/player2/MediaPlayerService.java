/*
 * Implements both ends of a remote media player service on Apache Thrift: one args struct and one
 * result struct per call, a Client that turns MediaPlayer2 calls into messages, two processors
 * that turn messages back into MediaPlayer2 calls, and the MediaPlayer2 interface both ends share.
 * A call starts in a Client method, which writes a call message with a fresh seqid and the args
 * struct. A processor reads the method name and the args, runs the implementation, and writes a
 * reply with the same seqid and a result struct. The Client then checks the reply's type and
 * seqid, reads the result, and either returns its success value or rethrows the
 * SimplePlayerException carried in ue. Every struct matches fields by numeric id and skips what it
 * does not know, so both ends must agree on ids and wire types.
 */
package player2;

import app.description.DeviceCallback;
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

// Field type codes: 2 bool, 4 double, 8 i32, 10 i64, 11 string, 12 struct.
// Message type codes: 1 call, 2 reply, 3 exception.
public class MediaPlayerService
{
    /**
     * Reply struct for getMediaInfo. Field 0 carries the returned media info and field 1 the
     * SimplePlayerException. A reply holds one of them or neither, and the Client treats neither
     * as an unknown result.
     */
    public static final class GetMediaInfoResult implements Serializable
    {
        /**
         * Id 0 is the slot for a call's return value and id 1 the slot for its declared exception,
         * the numbering every result struct here uses. Changing either id breaks peers, because
         * peers read fields by id.
         */
        public static final TField SUCCESS_FIELD_DESC = new TField("success", (byte) 12, (short) 0);
        public static final TField UE_FIELD_DESC = new TField("ue", (byte) 12, (short) 1);

        /**
         * Stays null when the call failed or the reply arrived empty; Client.getMediaInfo tests
         * this member before ue.
         */
        public SimplePlayerMediaInfo success;
        public SimplePlayerException ue;

        /**
         * Empty instance for read to fill. Both processors also start from it and set success or
         * ue after running the call.
         */
        public GetMediaInfoResult()
        {
        }

        /**
         * Stores both members as given; write still sends at most one of them and prefers success.
         */
        public GetMediaInfoResult(SimplePlayerMediaInfo success, SimplePlayerException ue)
        {
            this.success = success;
            this.ue = ue;
        }

        /**
         * Reads field headers until the stop marker, keeps success or ue and discards everything
         * else, so iprot ends just past this struct. Members with no field on the wire keep their
         * previous values, which is null on a fresh instance.
         */
        public void read(TProtocol iprot) throws TException
        {
            iprot.readStructBegin();
            while (true)
            {
                TField field = iprot.readFieldBegin();
                // Type 0 is the protocol's stop marker that ends a field list. readStructEnd must
                // still run before returning so the protocol closes the struct it opened.
                if (field.type == 0)
                {
                    iprot.readStructEnd();
                    return;
                }
                // The member is chosen by the field id alone; the name in the field header plays
                // no part.
                switch (field.id)
                {
                    case 0: // SUCCESS
                        // A field with the expected id but another wire type is skipped whole
                        // rather than misread, and the member stays null.
                        if (field.type == 12)
                        {
                            // A new object is built each time, so a second success field in the
                            // same struct replaces the first.
                            success = new SimplePlayerMediaInfo();
                            success.read(iprot);
                        }
                        else
                        {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    // Same pattern for the exception slot: id 1 is taken only when the value is a
                    // struct, and then SimplePlayerException's own read consumes it.
                    case 1: // UE
                        if (field.type == 12)
                        {
                            ue = new SimplePlayerException();
                            ue.read(iprot);
                        }
                        else
                        {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    default:
                        // Unknown ids are read past with TProtocolUtil.skip, which also consumes
                        // nested values. A peer that sends extra fields therefore stays readable.
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                }
                // Runs after every field, skipped ones included, to keep the protocol's field
                // nesting balanced.
                iprot.readFieldEnd();
            }
        }

        /**
         * Writes the header through StructBeginWriter, then at most one field, then the stop
         * marker and the struct end.
         */
        public void write(TProtocol oprot) throws TException
        {
            StructBeginWriter.writeStructBegin("getMediaInfo_result", oprot);
            // The else-if makes the two fields exclusive. With both set only success is sent:
            // success=info and ue=err reach the Client as a plain return of info, and err is not
            // written.
            if (success != null)
            {
                oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
                success.write(oprot);
                oprot.writeFieldEnd();
            }
            else if (ue != null)
            {
                oprot.writeFieldBegin(UE_FIELD_DESC);
                ue.write(oprot);
                oprot.writeFieldEnd();
            }
            // Without writeFieldStop the reader's loop would keep reading into the bytes that
            // follow this struct.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    /**
     * Args for getMediaInfo, which takes no parameters. read discards any fields that arrive, and
     * write hands the empty struct to EmptyStructWriter.
     */
    public static final class GetMediaInfoArgs implements Serializable
    {
        public void read(TProtocol iprot) throws TException
        {
            iprot.readStructBegin();
            while (true)
            {
                // Only the type is needed here, because every field is skipped whatever its id.
                byte type = iprot.readFieldBegin().type;
                if (type == 0)
                {
                    iprot.readStructEnd();
                    return;
                }
                // Skipping instead of failing means a caller that sends parameters this side does
                // not expect is still served.
                TProtocolUtil.skip(iprot, type);
                iprot.readFieldEnd();
            }
        }

        public void write(TProtocol oprot) throws TException
        {
            // The struct name is the only input this call passes to EmptyStructWriter; no fields
            // come from this class.
            EmptyStructWriter.writeEmptyStruct("getMediaInfo_args", oprot);
        }
    }

    /**
     * Reply struct for sendCommand. The call returns nothing, so ue is the only field, and an
     * empty struct means the command succeeded.
     */
    public static final class SendCommandResult implements Serializable
    {
        /**
         * Descriptor for the exception slot, id 1 with struct type; the same descriptor shape
         * recurs in every void call's result.
         */
        public static final TField UE_FIELD_DESC = new TField("ue", (byte) 12, (short) 1);

        public SimplePlayerException ue;

        public SendCommandResult()
        {
        }

        /**
         * Same loop as the other result readers: only id 1 arriving as a struct fills ue, and
         * everything else is skipped until the stop marker.
         */
        public void read(TProtocol iprot) throws TException
        {
            iprot.readStructBegin();
            while (true)
            {
                TField field = iprot.readFieldBegin();
                if (field.type == 0)
                {
                    iprot.readStructEnd();
                    return;
                }
                switch (field.id)
                {
                    case 1: // UE
                        if (field.type == 12)
                        {
                            // The exception object is rebuilt from the wire, so the object the
                            // Client throws is a new instance, not the server's.
                            ue = new SimplePlayerException();
                            ue.read(iprot);
                        }
                        else
                        {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                }
                iprot.readFieldEnd();
            }
        }

        /**
         * The StructBeginWriter call opens the reply body and the stop and struct-end calls below
         * close it.
         */
        public void write(TProtocol oprot) throws TException
        {
            StructBeginWriter.writeStructBegin("sendCommand_result", oprot);
            // A null ue writes an empty struct, which the Client reads as success.
            if (ue != null)
            {
                oprot.writeFieldBegin(UE_FIELD_DESC);
                ue.write(oprot);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

        /**
         * Lets a caller set the exception at construction; both processors instead use the no-arg
         * constructor and set ue in a catch block.
         */
        public SendCommandResult(SimplePlayerException ue)
        {
            this.ue = ue;
        }
    }

    /**
     * Args for sendCommand: one string field, command at id 1, handed unchanged to
     * MediaPlayer2.sendCommand.
     */
    public static final class SendCommandArgs implements Serializable
    {
        /**
         * Wire type 11 marks a string. A reader that finds another type under id 1 skips that
         * value and leaves command null.
         */
        public static final TField COMMAND_FIELD_DESC = new TField("command", (byte) 11, (short) 1);

        public String command;

        public SendCommandArgs()
        {
        }

        public void read(TProtocol iprot) throws TException
        {
            iprot.readStructBegin();
            while (true)
            {
                TField field = iprot.readFieldBegin();
                if (field.type == 0)
                {
                    iprot.readStructEnd();
                    return;
                }
                switch (field.id)
                {
                    case 1: // COMMAND
                        if (field.type == 11)
                        {
                            // An absent or mistyped field leaves command null, and the processor
                            // passes that null to sendCommand as is.
                            command = iprot.readString();
                        }
                        else
                        {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                }
                iprot.readFieldEnd();
            }
        }

        public void write(TProtocol oprot) throws TException
        {
            StructBeginWriter.writeStructBegin("sendCommand_args", oprot);
            // A null command is left out rather than written, so the receiving side reads command
            // as null instead of failing.
            if (command != null)
            {
                oprot.writeFieldBegin(COMMAND_FIELD_DESC);
                oprot.writeString(command);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

        /**
         * Stores the command for write; no check is made on the text.
         */
        public SendCommandArgs(String command)
        {
            this.command = command;
        }
    }

    /**
     * Reply struct for setPositionUpdateInterval, carrying only the optional SimplePlayerException
     * in field 1.
     */
    public static final class SetPositionUpdateIntervalResult implements Serializable
    {
        public static final TField UE_FIELD_DESC = new TField("ue", (byte) 12, (short) 1);

        public SimplePlayerException ue;

        public SetPositionUpdateIntervalResult()
        {
        }

        /**
         * If id 1 arrives with a non-struct type it is skipped, ue stays null, and the Client then
         * reports the call as successful.
         */
        public void read(TProtocol iprot) throws TException
        {
            iprot.readStructBegin();
            while (true)
            {
                TField field = iprot.readFieldBegin();
                if (field.type == 0)
                {
                    iprot.readStructEnd();
                    return;
                }
                switch (field.id)
                {
                    case 1: // UE
                        if (field.type == 12)
                        {
                            ue = new SimplePlayerException();
                            ue.read(iprot);
                        }
                        else
                        {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                }
                iprot.readFieldEnd();
            }
        }

        /**
         * Writes ue only when it is set; an empty struct is the success reply.
         */
        public void write(TProtocol oprot) throws TException
        {
            StructBeginWriter.writeStructBegin("setPositionUpdateInterval_result", oprot);
            if (ue != null)
            {
                oprot.writeFieldBegin(UE_FIELD_DESC);
                ue.write(oprot);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

        /**
         * Pre-fills the exception; the reply is still written only by write.
         */
        public SetPositionUpdateIntervalResult(SimplePlayerException ue)
        {
            this.ue = ue;
        }
    }

    /**
     * Args for setPositionUpdateInterval: a single i64 field, freqMs, at id 1.
     */
    public static final class SetPositionUpdateIntervalArgs implements Serializable
    {
        /**
         * Index of freqMs's flag in __isset_vector. A primitive long cannot be null, so its
         * presence is tracked separately.
         */
        public static final int __FREQMS_ISSET_ID = 0;
        public static final TField FREQ_MS_FIELD_DESC = new TField("freqMs", (byte) 10, (short) 1);

        /**
         * One flag per primitive field. read and the value constructor set it, but write never
         * consults it.
         */
        private boolean[] __isset_vector = new boolean[1];
        /**
         * Stays 0 when the no-arg constructor is used and no freqMs field arrives.
         */
        public long freqMs;

        public SetPositionUpdateIntervalArgs()
        {
        }

        public void read(TProtocol iprot) throws TException
        {
            iprot.readStructBegin();
            while (true)
            {
                TField field = iprot.readFieldBegin();
                if (field.type == 0)
                {
                    iprot.readStructEnd();
                    return;
                }
                switch (field.id)
                {
                    case 1: // FREQ_MS
                        if (field.type == 10)
                        {
                            // The flag is raised only when an i64 arrived under id 1, so a sent 0
                            // can be told apart from a missing field.
                            freqMs = iprot.readI64();
                            __isset_vector[__FREQMS_ISSET_ID] = true;
                        }
                        else
                        {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                }
                iprot.readFieldEnd();
            }
        }

        public void write(TProtocol oprot) throws TException
        {
            StructBeginWriter.writeStructBegin("setPositionUpdateInterval_args", oprot);
            // freqMs is written unconditionally, so an instance that was never set sends 0 rather
            // than omitting the field.
            oprot.writeFieldBegin(FREQ_MS_FIELD_DESC);
            oprot.writeI64(freqMs);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

        /**
         * Marks the field as present, the same state read leaves when the value arrives.
         */
        public SetPositionUpdateIntervalArgs(long freqMs)
        {
            this.freqMs = freqMs;
            __isset_vector[__FREQMS_ISSET_ID] = true;
        }
    }

    /**
     * Reply struct for removeStatusCallback. The call declares no SimplePlayerException, so the
     * result has no fields and read only skips.
     */
    public static final class RemoveStatusCallbackResult implements Serializable
    {
        public void read(TProtocol iprot) throws TException
        {
            iprot.readStructBegin();
            while (true)
            {
                // Each header is used only for its type, which tells skip how much to consume.
                byte type = iprot.readFieldBegin().type;
                if (type == 0)
                {
                    iprot.readStructEnd();
                    return;
                }
                TProtocolUtil.skip(iprot, type);
                iprot.readFieldEnd();
            }
        }

        public void write(TProtocol oprot) throws TException
        {
            // EmptyStructWriter produces the whole reply body. The Client reads it with read above
            // and ignores its content.
            EmptyStructWriter.writeEmptyStruct("removeStatusCallback_result", oprot);
        }
    }

    /**
     * Args for removeStatusCallback: one DeviceCallback struct at id 1, read and written through
     * DeviceCallback's own read and write.
     */
    public static final class RemoveStatusCallbackArgs implements Serializable
    {
        public static final TField CB_FIELD_DESC = new TField("cb", (byte) 12, (short) 1);

        public DeviceCallback cb;

        public RemoveStatusCallbackArgs()
        {
        }

        public void read(TProtocol iprot) throws TException
        {
            iprot.readStructBegin();
            while (true)
            {
                TField field = iprot.readFieldBegin();
                if (field.type == 0)
                {
                    iprot.readStructEnd();
                    return;
                }
                switch (field.id)
                {
                    case 1: // CB
                        if (field.type == 12)
                        {
                            // The callback is rebuilt from the wire as a new DeviceCallback, so
                            // removeStatusCallback on the server receives a new instance, not an
                            // object the server stored earlier.
                            cb = new DeviceCallback();
                            cb.read(iprot);
                        }
                        else
                        {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                }
                iprot.readFieldEnd();
            }
        }

        public void write(TProtocol oprot) throws TException
        {
            StructBeginWriter.writeStructBegin("removeStatusCallback_args", oprot);
            // A null cb is left out, and the server then receives a null callback.
            if (cb != null)
            {
                oprot.writeFieldBegin(CB_FIELD_DESC);
                cb.write(oprot);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

        /**
         * Stores the callback reference for write; write serializes it at send time, not here.
         */
        public RemoveStatusCallbackArgs(DeviceCallback cb)
        {
            this.cb = cb;
        }
    }

    /**
     * Reply struct for addStatusCallback, with no fields. The reply itself signals success, and a
     * failure can only come back as a TApplicationException message.
     */
    public static final class AddStatusCallbackResult implements Serializable
    {
        public void read(TProtocol iprot) throws TException
        {
            iprot.readStructBegin();
            while (true)
            {
                byte type = iprot.readFieldBegin().type;
                if (type == 0)
                {
                    iprot.readStructEnd();
                    return;
                }
                TProtocolUtil.skip(iprot, type);
                iprot.readFieldEnd();
            }
        }

        public void write(TProtocol oprot) throws TException
        {
            // The empty reply body is delegated like the other no-field structs.
            EmptyStructWriter.writeEmptyStruct("addStatusCallback_result", oprot);
        }
    }

    /**
     * Args for addStatusCallback, laid out like RemoveStatusCallbackArgs: the DeviceCallback
     * struct at id 1.
     */
    public static final class AddStatusCallbackArgs implements Serializable
    {
        public static final TField CB_FIELD_DESC = new TField("cb", (byte) 12, (short) 1);

        public DeviceCallback cb;

        public AddStatusCallbackArgs()
        {
        }

        public void read(TProtocol iprot) throws TException
        {
            iprot.readStructBegin();
            while (true)
            {
                TField field = iprot.readFieldBegin();
                if (field.type == 0)
                {
                    iprot.readStructEnd();
                    return;
                }
                switch (field.id)
                {
                    case 1: // CB
                        if (field.type == 12)
                        {
                            // DeviceCallback's read must consume exactly its own struct, so that
                            // this loop resumes at the next field header.
                            cb = new DeviceCallback();
                            cb.read(iprot);
                        }
                        else
                        {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                }
                iprot.readFieldEnd();
            }
        }

        public void write(TProtocol oprot) throws TException
        {
            StructBeginWriter.writeStructBegin("addStatusCallback_args", oprot);
            // The callback field is written only when cb is non-null.
            if (cb != null)
            {
                oprot.writeFieldBegin(CB_FIELD_DESC);
                cb.write(oprot);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

        public AddStatusCallbackArgs(DeviceCallback cb)
        {
            this.cb = cb;
        }
    }

    /**
     * Reply struct for setPlayerStyle: empty on success, or ue at id 1 when the player raised a
     * SimplePlayerException.
     */
    public static final class SetPlayerStyleResult implements Serializable
    {
        public static final TField UE_FIELD_DESC = new TField("ue", (byte) 12, (short) 1);

        public SimplePlayerException ue;

        public SetPlayerStyleResult()
        {
        }

        /**
         * Reads the optional exception; a fresh instance with no field 1 reports success.
         */
        public void read(TProtocol iprot) throws TException
        {
            iprot.readStructBegin();
            while (true)
            {
                TField field = iprot.readFieldBegin();
                if (field.type == 0)
                {
                    iprot.readStructEnd();
                    return;
                }
                switch (field.id)
                {
                    case 1: // UE
                        if (field.type == 12)
                        {
                            ue = new SimplePlayerException();
                            ue.read(iprot);
                        }
                        else
                        {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                }
                iprot.readFieldEnd();
            }
        }

        public void write(TProtocol oprot) throws TException
        {
            StructBeginWriter.writeStructBegin("setPlayerStyle_result", oprot);
            if (ue != null)
            {
                oprot.writeFieldBegin(UE_FIELD_DESC);
                ue.write(oprot);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

        public SetPlayerStyleResult(SimplePlayerException ue)
        {
            this.ue = ue;
        }
    }

    /**
     * Args for setPlayerStyle: the style as a single string, styleJson at id 1. This layer carries
     * it as text and never parses it.
     */
    public static final class SetPlayerStyleArgs implements Serializable
    {
        public static final TField STYLE_JSON_FIELD_DESC = new TField("styleJson", (byte) 11, (short) 1);

        public String styleJson;

        public SetPlayerStyleArgs()
        {
        }

        public void read(TProtocol iprot) throws TException
        {
            iprot.readStructBegin();
            while (true)
            {
                TField field = iprot.readFieldBegin();
                if (field.type == 0)
                {
                    iprot.readStructEnd();
                    return;
                }
                switch (field.id)
                {
                    case 1: // STYLE_JSON
                        if (field.type == 11)
                        {
                            // The string is stored as read; nothing validates it before it reaches
                            // setPlayerStyle.
                            styleJson = iprot.readString();
                        }
                        else
                        {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                }
                iprot.readFieldEnd();
            }
        }

        public void write(TProtocol oprot) throws TException
        {
            StructBeginWriter.writeStructBegin("setPlayerStyle_args", oprot);
            // A null style is left off the wire, and the server receives null.
            if (styleJson != null)
            {
                oprot.writeFieldBegin(STYLE_JSON_FIELD_DESC);
                oprot.writeString(styleJson);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

        public SetPlayerStyleArgs(String styleJson)
        {
            this.styleJson = styleJson;
        }
    }

    /**
     * Reply struct for setMediaSource, with the same single ue slot as the other void calls.
     */
    public static final class SetMediaSourceResult implements Serializable
    {
        public static final TField UE_FIELD_DESC = new TField("ue", (byte) 12, (short) 1);

        public SimplePlayerException ue;

        public SetMediaSourceResult()
        {
        }

        public void read(TProtocol iprot) throws TException
        {
            iprot.readStructBegin();
            while (true)
            {
                TField field = iprot.readFieldBegin();
                if (field.type == 0)
                {
                    iprot.readStructEnd();
                    return;
                }
                switch (field.id)
                {
                    case 1: // UE
                        if (field.type == 12)
                        {
                            ue = new SimplePlayerException();
                            ue.read(iprot);
                        }
                        else
                        {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                }
                iprot.readFieldEnd();
            }
        }

        /**
         * Writes ue when present, otherwise an empty body meaning the source was accepted.
         */
        public void write(TProtocol oprot) throws TException
        {
            StructBeginWriter.writeStructBegin("setMediaSource_result", oprot);
            if (ue != null)
            {
                oprot.writeFieldBegin(UE_FIELD_DESC);
                ue.write(oprot);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

        public SetMediaSourceResult(SimplePlayerException ue)
        {
            this.ue = ue;
        }
    }

    /**
     * Args for setMediaSource: three optional strings (ids 1, 2 and 5) and two booleans (ids 3 and
     * 4), passed in that parameter order to MediaPlayer2.setMediaSource.
     */
    public static final class SetMediaSourceArgs implements Serializable
    {
        /**
         * Flag indexes for the two boolean fields. The strings need no flags, because null marks
         * their absence.
         */
        public static final int __AUTOPLAY_ISSET_ID = 0;
        public static final int __PLAYINBG_ISSET_ID = 1;
        public static final TField SOURCE_FIELD_DESC = new TField("source", (byte) 11, (short) 1);
        public static final TField METADATA_JSON_FIELD_DESC = new TField("metadataJson", (byte) 11, (short) 2);
        /**
         * Type 2 is bool, so autoPlay and playInBg each travel as a single boolean value.
         */
        public static final TField AUTO_PLAY_FIELD_DESC = new TField("autoPlay", (byte) 2, (short) 3);
        public static final TField PLAY_IN_BG_FIELD_DESC = new TField("playInBg", (byte) 2, (short) 4);
        public static final TField INFO_FIELD_DESC = new TField("info", (byte) 11, (short) 5);

        /**
         * Two slots, one per boolean field, addressed by the indexes above.
         */
        private boolean[] __isset_vector = new boolean[2];
        public String source;
        public String metadataJson;
        public boolean autoPlay;
        public boolean playInBg;
        public String info;

        public SetMediaSourceArgs()
        {
        }

        /**
         * Fields may arrive in any order because each is matched by id. A missing boolean keeps
         * false with its flag clear, and a missing string stays null.
         */
        public void read(TProtocol iprot) throws TException
        {
            iprot.readStructBegin();
            while (true)
            {
                TField field = iprot.readFieldBegin();
                if (field.type == 0)
                {
                    iprot.readStructEnd();
                    return;
                }
                switch (field.id)
                {
                    case 1: // SOURCE
                        if (field.type == 11)
                        {
                            source = iprot.readString();
                        }
                        else
                        {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    case 2: // METADATA_JSON
                        if (field.type == 11)
                        {
                            metadataJson = iprot.readString();
                        }
                        else
                        {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    case 3: // AUTO_PLAY
                        if (field.type == 2)
                        {
                            // The flag records that autoPlay came from the wire. The processors
                            // read only the value, so an absent field and an explicit false reach
                            // setMediaSource the same way.
                            autoPlay = iprot.readBool();
                            __isset_vector[__AUTOPLAY_ISSET_ID] = true;
                        }
                        else
                        {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    case 4: // PLAY_IN_BG
                        if (field.type == 2)
                        {
                            // Same handling for the second boolean, using the second flag slot.
                            playInBg = iprot.readBool();
                            __isset_vector[__PLAYINBG_ISSET_ID] = true;
                        }
                        else
                        {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    case 5: // INFO
                        if (field.type == 11)
                        {
                            // info is the last field by id but may be read at any point in the
                            // loop.
                            info = iprot.readString();
                        }
                        else
                        {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                }
                iprot.readFieldEnd();
            }
        }

        /**
         * Strings are written only when non-null, and the booleans always. For example, new
         * SetMediaSourceArgs(s, null, true, false, null) with a non-null s writes ids 1, 3 and 4
         * and skips 2 and 5.
         */
        public void write(TProtocol oprot) throws TException
        {
            StructBeginWriter.writeStructBegin("setMediaSource_args", oprot);
            if (source != null)
            {
                oprot.writeFieldBegin(SOURCE_FIELD_DESC);
                oprot.writeString(source);
                oprot.writeFieldEnd();
            }
            if (metadataJson != null)
            {
                oprot.writeFieldBegin(METADATA_JSON_FIELD_DESC);
                oprot.writeString(metadataJson);
                oprot.writeFieldEnd();
            }
            // Booleans have no null state, so both are sent whatever their flags say.
            oprot.writeFieldBegin(AUTO_PLAY_FIELD_DESC);
            oprot.writeBool(autoPlay);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(PLAY_IN_BG_FIELD_DESC);
            oprot.writeBool(playInBg);
            oprot.writeFieldEnd();
            if (info != null)
            {
                oprot.writeFieldBegin(INFO_FIELD_DESC);
                oprot.writeString(info);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

        /**
         * Raises both boolean flags and stores the strings as given, nulls included.
         */
        public SetMediaSourceArgs(String source, String metadataJson, boolean autoPlay, boolean playInBg, String info)
        {
            this.source = source;
            this.metadataJson = metadataJson;
            this.autoPlay = autoPlay;
            __isset_vector[__AUTOPLAY_ISSET_ID] = true;
            this.playInBg = playInBg;
            __isset_vector[__PLAYINBG_ISSET_ID] = true;
            this.info = info;
        }
    }

    /**
     * Reply struct for seek, holding only ue at id 1.
     */
    public static final class SeekResult implements Serializable
    {
        public static final TField UE_FIELD_DESC = new TField("ue", (byte) 12, (short) 1);

        public SimplePlayerException ue;

        public SeekResult()
        {
        }

        public void read(TProtocol iprot) throws TException
        {
            iprot.readStructBegin();
            while (true)
            {
                TField field = iprot.readFieldBegin();
                if (field.type == 0)
                {
                    iprot.readStructEnd();
                    return;
                }
                switch (field.id)
                {
                    case 1: // UE
                        if (field.type == 12)
                        {
                            ue = new SimplePlayerException();
                            ue.read(iprot);
                        }
                        else
                        {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                }
                iprot.readFieldEnd();
            }
        }

        /**
         * An empty body here means the seek was accepted.
         */
        public void write(TProtocol oprot) throws TException
        {
            StructBeginWriter.writeStructBegin("seek_result", oprot);
            if (ue != null)
            {
                oprot.writeFieldBegin(UE_FIELD_DESC);
                ue.write(oprot);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

        public SeekResult(SimplePlayerException ue)
        {
            this.ue = ue;
        }
    }

    /**
     * Args for seek: seekMode as an i32 enum value at id 1 and positionMilliseconds as an i64 at
     * id 2.
     */
    public static final class SeekArgs implements Serializable
    {
        /**
         * Only the long needs a presence flag; seekMode is an object, so null marks it absent.
         */
        public static final int __POSITIONMILLISECONDS_ISSET_ID = 0;
        public static final TField SEEK_MODE_FIELD_DESC = new TField("seekMode", (byte) 8, (short) 1);
        public static final TField POSITION_MILLISECONDS_FIELD_DESC = new TField("positionMilliseconds", (byte) 10, (short) 2);

        private boolean[] __isset_vector = new boolean[1];
        public PathType seekMode;
        public long positionMilliseconds;

        public SeekArgs()
        {
        }

        public void read(TProtocol iprot) throws TException
        {
            iprot.readStructBegin();
            while (true)
            {
                TField field = iprot.readFieldBegin();
                if (field.type == 0)
                {
                    iprot.readStructEnd();
                    return;
                }
                switch (field.id)
                {
                    case 1: // SEEK_MODE
                        if (field.type == 8)
                        {
                            // PathType.fromValue turns the i32 on the wire into a PathType.
                            // Whatever fromValue returns for a number it does not know is stored
                            // unchanged.
                            seekMode = PathType.fromValue(iprot.readI32());
                        }
                        else
                        {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    case 2: // POSITION_MILLISECONDS
                        if (field.type == 10)
                        {
                            // A position of 0 that was actually sent is marked by the flag, unlike
                            // a missing field, which leaves both value and flag at their defaults.
                            positionMilliseconds = iprot.readI64();
                            __isset_vector[__POSITIONMILLISECONDS_ISSET_ID] = true;
                        }
                        else
                        {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                }
                iprot.readFieldEnd();
            }
        }

        public void write(TProtocol oprot) throws TException
        {
            StructBeginWriter.writeStructBegin("seek_args", oprot);
            // seekMode is sent as its getValue() number and omitted when null;
            // positionMilliseconds follows unconditionally.
            if (seekMode != null)
            {
                oprot.writeFieldBegin(SEEK_MODE_FIELD_DESC);
                oprot.writeI32(seekMode.getValue());
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(POSITION_MILLISECONDS_FIELD_DESC);
            oprot.writeI64(positionMilliseconds);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

        /**
         * Marks the position as set; seekMode may still be null and would then be left off the
         * wire.
         */
        public SeekArgs(PathType seekMode, long positionMilliseconds)
        {
            this.seekMode = seekMode;
            this.positionMilliseconds = positionMilliseconds;
            __isset_vector[__POSITIONMILLISECONDS_ISSET_ID] = true;
        }
    }

    /**
     * Reply struct for stop, with the shared optional ue slot at id 1.
     */
    public static final class StopResult implements Serializable
    {
        public static final TField UE_FIELD_DESC = new TField("ue", (byte) 12, (short) 1);

        public SimplePlayerException ue;

        public StopResult()
        {
        }

        public void read(TProtocol iprot) throws TException
        {
            iprot.readStructBegin();
            while (true)
            {
                TField field = iprot.readFieldBegin();
                if (field.type == 0)
                {
                    iprot.readStructEnd();
                    return;
                }
                switch (field.id)
                {
                    case 1: // UE
                        if (field.type == 12)
                        {
                            ue = new SimplePlayerException();
                            ue.read(iprot);
                        }
                        else
                        {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                }
                iprot.readFieldEnd();
            }
        }

        /**
         * An empty reply means stop completed without a SimplePlayerException.
         */
        public void write(TProtocol oprot) throws TException
        {
            StructBeginWriter.writeStructBegin("stop_result", oprot);
            if (ue != null)
            {
                oprot.writeFieldBegin(UE_FIELD_DESC);
                ue.write(oprot);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

        public StopResult(SimplePlayerException ue)
        {
            this.ue = ue;
        }
    }

    /**
     * Args for stop, which takes no parameters; any incoming fields are skipped.
     */
    public static final class StopArgs implements Serializable
    {
        public void read(TProtocol iprot) throws TException
        {
            iprot.readStructBegin();
            while (true)
            {
                byte type = iprot.readFieldBegin().type;
                if (type == 0)
                {
                    iprot.readStructEnd();
                    return;
                }
                TProtocolUtil.skip(iprot, type);
                iprot.readFieldEnd();
            }
        }

        public void write(TProtocol oprot) throws TException
        {
            // Sends an empty args struct under the name stop_args.
            EmptyStructWriter.writeEmptyStruct("stop_args", oprot);
        }
    }

    /**
     * Reply struct for play: empty on success, ue at id 1 on failure.
     */
    public static final class PlayResult implements Serializable
    {
        public static final TField UE_FIELD_DESC = new TField("ue", (byte) 12, (short) 1);

        public SimplePlayerException ue;

        public PlayResult()
        {
        }

        /**
         * Reads the optional exception the same way as the other void-call results.
         */
        public void read(TProtocol iprot) throws TException
        {
            iprot.readStructBegin();
            while (true)
            {
                TField field = iprot.readFieldBegin();
                if (field.type == 0)
                {
                    iprot.readStructEnd();
                    return;
                }
                switch (field.id)
                {
                    case 1: // UE
                        if (field.type == 12)
                        {
                            ue = new SimplePlayerException();
                            ue.read(iprot);
                        }
                        else
                        {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                }
                iprot.readFieldEnd();
            }
        }

        public void write(TProtocol oprot) throws TException
        {
            StructBeginWriter.writeStructBegin("play_result", oprot);
            if (ue != null)
            {
                oprot.writeFieldBegin(UE_FIELD_DESC);
                ue.write(oprot);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

        public PlayResult(SimplePlayerException ue)
        {
            this.ue = ue;
        }
    }

    /**
     * Args for play, with no fields; read accepts and discards whatever arrives.
     */
    public static final class PlayArgs implements Serializable
    {
        public void read(TProtocol iprot) throws TException
        {
            iprot.readStructBegin();
            while (true)
            {
                byte type = iprot.readFieldBegin().type;
                if (type == 0)
                {
                    iprot.readStructEnd();
                    return;
                }
                TProtocolUtil.skip(iprot, type);
                iprot.readFieldEnd();
            }
        }

        public void write(TProtocol oprot) throws TException
        {
            EmptyStructWriter.writeEmptyStruct("play_args", oprot);
        }
    }

    /**
     * Reply struct for pause, carrying only ue at id 1.
     */
    public static final class PauseResult implements Serializable
    {
        public static final TField UE_FIELD_DESC = new TField("ue", (byte) 12, (short) 1);

        public SimplePlayerException ue;

        public PauseResult()
        {
        }

        public void read(TProtocol iprot) throws TException
        {
            iprot.readStructBegin();
            while (true)
            {
                TField field = iprot.readFieldBegin();
                if (field.type == 0)
                {
                    iprot.readStructEnd();
                    return;
                }
                switch (field.id)
                {
                    case 1: // UE
                        if (field.type == 12)
                        {
                            ue = new SimplePlayerException();
                            ue.read(iprot);
                        }
                        else
                        {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                }
                iprot.readFieldEnd();
            }
        }

        /**
         * ue is written only when non-null; otherwise only the stop marker follows the header.
         */
        public void write(TProtocol oprot) throws TException
        {
            StructBeginWriter.writeStructBegin("pause_result", oprot);
            if (ue != null)
            {
                oprot.writeFieldBegin(UE_FIELD_DESC);
                ue.write(oprot);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

        public PauseResult(SimplePlayerException ue)
        {
            this.ue = ue;
        }
    }

    /**
     * Args for pause, with no parameters.
     */
    public static final class PauseArgs implements Serializable
    {
        public void read(TProtocol iprot) throws TException
        {
            iprot.readStructBegin();
            while (true)
            {
                byte type = iprot.readFieldBegin().type;
                if (type == 0)
                {
                    iprot.readStructEnd();
                    return;
                }
                TProtocolUtil.skip(iprot, type);
                iprot.readFieldEnd();
            }
        }

        public void write(TProtocol oprot) throws TException
        {
            EmptyStructWriter.writeEmptyStruct("pause_args", oprot);
        }
    }

    /**
     * Reply struct for isMimeTypeSupported: a bool success at id 0 with a presence flag, and ue at
     * id 1.
     */
    public static final class IsMimeTypeSupportedResult implements Serializable
    {
        /**
         * The flag is needed because false is a valid answer: the flag, not the value, tells
         * whether an answer was sent.
         */
        public static final int __SUCCESS_ISSET_ID = 0;
        public static final TField SUCCESS_FIELD_DESC = new TField("success", (byte) 2, (short) 0);
        public static final TField UE_FIELD_DESC = new TField("ue", (byte) 12, (short) 1);

        private boolean[] __isset_vector = new boolean[1];
        public boolean success;
        public SimplePlayerException ue;

        public IsMimeTypeSupportedResult()
        {
        }

        public void read(TProtocol iprot) throws TException
        {
            iprot.readStructBegin();
            while (true)
            {
                TField field = iprot.readFieldBegin();
                if (field.type == 0)
                {
                    iprot.readStructEnd();
                    return;
                }
                switch (field.id)
                {
                    case 0: // SUCCESS
                        if (field.type == 2)
                        {
                            // The flag is set together with the value, so a received false still
                            // counts as an answer on the Client.
                            success = iprot.readBool();
                            __isset_vector[__SUCCESS_ISSET_ID] = true;
                        }
                        else
                        {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    case 1: // UE
                        if (field.type == 12)
                        {
                            ue = new SimplePlayerException();
                            ue.read(iprot);
                        }
                        else
                        {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                }
                iprot.readFieldEnd();
            }
        }

        public void write(TProtocol oprot) throws TException
        {
            StructBeginWriter.writeStructBegin("isMimeTypeSupported_result", oprot);
            // Tests the flag rather than success. With the flag set and success false, the reply
            // carries false; with the flag clear, ue is written if present, otherwise the struct
            // is empty.
            if (__isset_vector[__SUCCESS_ISSET_ID])
            {
                oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
                oprot.writeBool(success);
                oprot.writeFieldEnd();
            }
            else if (ue != null)
            {
                oprot.writeFieldBegin(UE_FIELD_DESC);
                ue.write(oprot);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

        /**
         * This constructor always raises the success flag, so write emits success and never ue for
         * an instance built here, even when ue is non-null.
         */
        public IsMimeTypeSupportedResult(boolean success, SimplePlayerException ue)
        {
            this.success = success;
            __isset_vector[__SUCCESS_ISSET_ID] = true;
            this.ue = ue;
        }
    }

    /**
     * Args for isMimeTypeSupported: the mimeType string at id 1, null when absent.
     */
    public static final class IsMimeTypeSupportedArgs implements Serializable
    {
        public static final TField MIME_TYPE_FIELD_DESC = new TField("mimeType", (byte) 11, (short) 1);

        public String mimeType;

        public IsMimeTypeSupportedArgs()
        {
        }

        public void read(TProtocol iprot) throws TException
        {
            iprot.readStructBegin();
            while (true)
            {
                TField field = iprot.readFieldBegin();
                if (field.type == 0)
                {
                    iprot.readStructEnd();
                    return;
                }
                switch (field.id)
                {
                    case 1: // MIME_TYPE
                        if (field.type == 11)
                        {
                            // The MIME type text is kept exactly as received; no normalization
                            // happens at this layer.
                            mimeType = iprot.readString();
                        }
                        else
                        {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                }
                iprot.readFieldEnd();
            }
        }

        public void write(TProtocol oprot) throws TException
        {
            StructBeginWriter.writeStructBegin("isMimeTypeSupported_args", oprot);
            // A null mimeType is left out, and the server's implementation then receives null.
            if (mimeType != null)
            {
                oprot.writeFieldBegin(MIME_TYPE_FIELD_DESC);
                oprot.writeString(mimeType);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

        public IsMimeTypeSupportedArgs(String mimeType)
        {
            this.mimeType = mimeType;
        }
    }

    /**
     * Reply struct for getStatus: a SimplePlayerStatus struct at id 0 or ue at id 1. success is an
     * object, so null alone marks its absence and no flag is kept.
     */
    public static final class GetStatusResult implements Serializable
    {
        public static final TField SUCCESS_FIELD_DESC = new TField("success", (byte) 12, (short) 0);
        public static final TField UE_FIELD_DESC = new TField("ue", (byte) 12, (short) 1);

        public SimplePlayerStatus success;
        public SimplePlayerException ue;

        public GetStatusResult()
        {
        }

        public void read(TProtocol iprot) throws TException
        {
            iprot.readStructBegin();
            while (true)
            {
                TField field = iprot.readFieldBegin();
                if (field.type == 0)
                {
                    iprot.readStructEnd();
                    return;
                }
                switch (field.id)
                {
                    case 0: // SUCCESS
                        if (field.type == 12)
                        {
                            // The status object is built fresh and filled by its own read, which
                            // must stop exactly at the end of its struct.
                            success = new SimplePlayerStatus();
                            success.read(iprot);
                        }
                        else
                        {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    case 1: // UE
                        if (field.type == 12)
                        {
                            ue = new SimplePlayerException();
                            ue.read(iprot);
                        }
                        else
                        {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                }
                iprot.readFieldEnd();
            }
        }

        public void write(TProtocol oprot) throws TException
        {
            StructBeginWriter.writeStructBegin("getStatus_result", oprot);
            // As in GetMediaInfoResult, success takes priority, and a set ue is not sent alongside
            // it.
            if (success != null)
            {
                oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
                success.write(oprot);
                oprot.writeFieldEnd();
            }
            else if (ue != null)
            {
                oprot.writeFieldBegin(UE_FIELD_DESC);
                ue.write(oprot);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

        /**
         * Stores both members; which one goes out is decided by write.
         */
        public GetStatusResult(SimplePlayerStatus success, SimplePlayerException ue)
        {
            this.success = success;
            this.ue = ue;
        }
    }

    /**
     * Args for getStatus, with no parameters.
     */
    public static final class GetStatusArgs implements Serializable
    {
        public void read(TProtocol iprot) throws TException
        {
            iprot.readStructBegin();
            while (true)
            {
                byte type = iprot.readFieldBegin().type;
                if (type == 0)
                {
                    iprot.readStructEnd();
                    return;
                }
                TProtocolUtil.skip(iprot, type);
                iprot.readFieldEnd();
            }
        }

        public void write(TProtocol oprot) throws TException
        {
            EmptyStructWriter.writeEmptyStruct("getStatus_args", oprot);
        }
    }

    /**
     * Reply struct for getDuration: an i64 success at id 0 tracked by a presence flag, and ue at
     * id 1.
     */
    public static final class GetDurationResult implements Serializable
    {
        public static final int __SUCCESS_ISSET_ID = 0;
        public static final TField SUCCESS_FIELD_DESC = new TField("success", (byte) 10, (short) 0);
        public static final TField UE_FIELD_DESC = new TField("ue", (byte) 12, (short) 1);

        private boolean[] __isset_vector = new boolean[1];
        public long success;
        public SimplePlayerException ue;

        public GetDurationResult()
        {
        }

        public void read(TProtocol iprot) throws TException
        {
            iprot.readStructBegin();
            while (true)
            {
                TField field = iprot.readFieldBegin();
                if (field.type == 0)
                {
                    iprot.readStructEnd();
                    return;
                }
                switch (field.id)
                {
                    case 0: // SUCCESS
                        if (field.type == 10)
                        {
                            // Only the flag set here distinguishes a duration of 0 from a missing
                            // value.
                            success = iprot.readI64();
                            __isset_vector[__SUCCESS_ISSET_ID] = true;
                        }
                        else
                        {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    case 1: // UE
                        if (field.type == 12)
                        {
                            ue = new SimplePlayerException();
                            ue.read(iprot);
                        }
                        else
                        {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                }
                iprot.readFieldEnd();
            }
        }

        public void write(TProtocol oprot) throws TException
        {
            StructBeginWriter.writeStructBegin("getDuration_result", oprot);
            // Chooses success by its flag. A reply built by the no-arg constructor with neither
            // flag nor ue writes an empty body.
            if (__isset_vector[__SUCCESS_ISSET_ID])
            {
                oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
                oprot.writeI64(success);
                oprot.writeFieldEnd();
            }
            else if (ue != null)
            {
                oprot.writeFieldBegin(UE_FIELD_DESC);
                ue.write(oprot);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

        /**
         * Raises the success flag unconditionally, so ue passed here is never written.
         */
        public GetDurationResult(long success, SimplePlayerException ue)
        {
            this.success = success;
            __isset_vector[__SUCCESS_ISSET_ID] = true;
            this.ue = ue;
        }
    }

    /**
     * Args for getDuration, with no parameters.
     */
    public static final class GetDurationArgs implements Serializable
    {
        public void read(TProtocol iprot) throws TException
        {
            iprot.readStructBegin();
            while (true)
            {
                byte type = iprot.readFieldBegin().type;
                if (type == 0)
                {
                    iprot.readStructEnd();
                    return;
                }
                TProtocolUtil.skip(iprot, type);
                iprot.readFieldEnd();
            }
        }

        public void write(TProtocol oprot) throws TException
        {
            EmptyStructWriter.writeEmptyStruct("getDuration_args", oprot);
        }
    }

    /**
     * Reply struct for getPosition, with the same layout as GetDurationResult: an i64 at id 0 with
     * a flag, and ue at id 1.
     */
    public static final class GetPositionResult implements Serializable
    {
        public static final int __SUCCESS_ISSET_ID = 0;
        public static final TField SUCCESS_FIELD_DESC = new TField("success", (byte) 10, (short) 0);
        public static final TField UE_FIELD_DESC = new TField("ue", (byte) 12, (short) 1);

        private boolean[] __isset_vector = new boolean[1];
        public long success;
        public SimplePlayerException ue;

        public GetPositionResult()
        {
        }

        public void read(TProtocol iprot) throws TException
        {
            iprot.readStructBegin();
            while (true)
            {
                TField field = iprot.readFieldBegin();
                if (field.type == 0)
                {
                    iprot.readStructEnd();
                    return;
                }
                switch (field.id)
                {
                    case 0: // SUCCESS
                        if (field.type == 10)
                        {
                            // The flag turns a received 0 into a real position on the Client
                            // instead of an unknown result.
                            success = iprot.readI64();
                            __isset_vector[__SUCCESS_ISSET_ID] = true;
                        }
                        else
                        {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    case 1: // UE
                        if (field.type == 12)
                        {
                            ue = new SimplePlayerException();
                            ue.read(iprot);
                        }
                        else
                        {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                }
                iprot.readFieldEnd();
            }
        }

        public void write(TProtocol oprot) throws TException
        {
            StructBeginWriter.writeStructBegin("getPosition_result", oprot);
            // The flag decides between the position and the exception; a cleared flag with null ue
            // sends only the stop marker.
            if (__isset_vector[__SUCCESS_ISSET_ID])
            {
                oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
                oprot.writeI64(success);
                oprot.writeFieldEnd();
            }
            else if (ue != null)
            {
                oprot.writeFieldBegin(UE_FIELD_DESC);
                ue.write(oprot);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

        /**
         * Raises the flag, so an instance built here always sends success.
         */
        public GetPositionResult(long success, SimplePlayerException ue)
        {
            this.success = success;
            __isset_vector[__SUCCESS_ISSET_ID] = true;
            this.ue = ue;
        }
    }

    /**
     * Args for getPosition, with no parameters.
     */
    public static final class GetPositionArgs implements Serializable
    {
        public void read(TProtocol iprot) throws TException
        {
            iprot.readStructBegin();
            while (true)
            {
                byte type = iprot.readFieldBegin().type;
                if (type == 0)
                {
                    iprot.readStructEnd();
                    return;
                }
                TProtocolUtil.skip(iprot, type);
                iprot.readFieldEnd();
            }
        }

        public void write(TProtocol oprot) throws TException
        {
            EmptyStructWriter.writeEmptyStruct("getPosition_args", oprot);
        }
    }

    /**
     * Reply struct for setMute, with only the optional ue slot.
     */
    public static final class SetMuteResult implements Serializable
    {
        public static final TField UE_FIELD_DESC = new TField("ue", (byte) 12, (short) 1);

        public SimplePlayerException ue;

        public SetMuteResult()
        {
        }

        public void read(TProtocol iprot) throws TException
        {
            iprot.readStructBegin();
            while (true)
            {
                TField field = iprot.readFieldBegin();
                if (field.type == 0)
                {
                    iprot.readStructEnd();
                    return;
                }
                switch (field.id)
                {
                    case 1: // UE
                        if (field.type == 12)
                        {
                            ue = new SimplePlayerException();
                            ue.read(iprot);
                        }
                        else
                        {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                }
                iprot.readFieldEnd();
            }
        }

        public void write(TProtocol oprot) throws TException
        {
            // An empty body reports that the mute change was accepted.
            StructBeginWriter.writeStructBegin("setMute_result", oprot);
            if (ue != null)
            {
                oprot.writeFieldBegin(UE_FIELD_DESC);
                ue.write(oprot);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

        public SetMuteResult(SimplePlayerException ue)
        {
            this.ue = ue;
        }
    }

    /**
     * Args for setMute: mute as a bool at id 1, with a presence flag.
     */
    public static final class SetMuteArgs implements Serializable
    {
        public static final int __MUTE_ISSET_ID = 0;
        public static final TField MUTE_FIELD_DESC = new TField("mute", (byte) 2, (short) 1);

        private boolean[] __isset_vector = new boolean[1];
        public boolean mute;

        public SetMuteArgs()
        {
        }

        public void read(TProtocol iprot) throws TException
        {
            iprot.readStructBegin();
            while (true)
            {
                TField field = iprot.readFieldBegin();
                if (field.type == 0)
                {
                    iprot.readStructEnd();
                    return;
                }
                switch (field.id)
                {
                    case 1: // MUTE
                        if (field.type == 2)
                        {
                            // Records both the value and the fact that it arrived; the processors
                            // forward only the value.
                            mute = iprot.readBool();
                            __isset_vector[__MUTE_ISSET_ID] = true;
                        }
                        else
                        {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                }
                iprot.readFieldEnd();
            }
        }

        public void write(TProtocol oprot) throws TException
        {
            StructBeginWriter.writeStructBegin("setMute_args", oprot);
            // mute is always written, so a no-arg instance sends false.
            oprot.writeFieldBegin(MUTE_FIELD_DESC);
            oprot.writeBool(mute);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

        /**
         * Marks mute as present, matching read's state after a received value.
         */
        public SetMuteArgs(boolean mute)
        {
            this.mute = mute;
            __isset_vector[__MUTE_ISSET_ID] = true;
        }
    }

    /**
     * Reply struct for isMute: a bool at id 0 guarded by a flag, and ue at id 1.
     */
    public static final class IsMuteResult implements Serializable
    {
        public static final int __SUCCESS_ISSET_ID = 0;
        public static final TField SUCCESS_FIELD_DESC = new TField("success", (byte) 2, (short) 0);
        public static final TField UE_FIELD_DESC = new TField("ue", (byte) 12, (short) 1);

        private boolean[] __isset_vector = new boolean[1];
        public boolean success;
        public SimplePlayerException ue;

        public IsMuteResult()
        {
        }

        public void read(TProtocol iprot) throws TException
        {
            iprot.readStructBegin();
            while (true)
            {
                TField field = iprot.readFieldBegin();
                if (field.type == 0)
                {
                    iprot.readStructEnd();
                    return;
                }
                switch (field.id)
                {
                    case 0: // SUCCESS
                        if (field.type == 2)
                        {
                            // A received false raises the flag just as true does.
                            success = iprot.readBool();
                            __isset_vector[__SUCCESS_ISSET_ID] = true;
                        }
                        else
                        {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    case 1: // UE
                        if (field.type == 12)
                        {
                            ue = new SimplePlayerException();
                            ue.read(iprot);
                        }
                        else
                        {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                }
                iprot.readFieldEnd();
            }
        }

        public void write(TProtocol oprot) throws TException
        {
            StructBeginWriter.writeStructBegin("isMute_result", oprot);
            // Relies on the flag because success=false alone cannot mean "no answer".
            if (__isset_vector[__SUCCESS_ISSET_ID])
            {
                oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
                oprot.writeBool(success);
                oprot.writeFieldEnd();
            }
            else if (ue != null)
            {
                oprot.writeFieldBegin(UE_FIELD_DESC);
                ue.write(oprot);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

        /**
         * Raises the success flag, which makes write ignore ue.
         */
        public IsMuteResult(boolean success, SimplePlayerException ue)
        {
            this.success = success;
            __isset_vector[__SUCCESS_ISSET_ID] = true;
            this.ue = ue;
        }
    }

    /**
     * Args for isMute, with no parameters.
     */
    public static final class IsMuteArgs implements Serializable
    {
        public void read(TProtocol iprot) throws TException
        {
            iprot.readStructBegin();
            while (true)
            {
                byte type = iprot.readFieldBegin().type;
                if (type == 0)
                {
                    iprot.readStructEnd();
                    return;
                }
                TProtocolUtil.skip(iprot, type);
                iprot.readFieldEnd();
            }
        }

        public void write(TProtocol oprot) throws TException
        {
            EmptyStructWriter.writeEmptyStruct("isMute_args", oprot);
        }
    }

    /**
     * Reply struct for setVolume, carrying only ue at id 1.
     */
    public static final class SetVolumeResult implements Serializable
    {
        public static final TField UE_FIELD_DESC = new TField("ue", (byte) 12, (short) 1);

        public SimplePlayerException ue;

        public SetVolumeResult()
        {
        }

        public void read(TProtocol iprot) throws TException
        {
            iprot.readStructBegin();
            while (true)
            {
                TField field = iprot.readFieldBegin();
                if (field.type == 0)
                {
                    iprot.readStructEnd();
                    return;
                }
                switch (field.id)
                {
                    case 1: // UE
                        if (field.type == 12)
                        {
                            ue = new SimplePlayerException();
                            ue.read(iprot);
                        }
                        else
                        {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                }
                iprot.readFieldEnd();
            }
        }

        public void write(TProtocol oprot) throws TException
        {
            // Empty on success, ue otherwise.
            StructBeginWriter.writeStructBegin("setVolume_result", oprot);
            if (ue != null)
            {
                oprot.writeFieldBegin(UE_FIELD_DESC);
                ue.write(oprot);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

        public SetVolumeResult(SimplePlayerException ue)
        {
            this.ue = ue;
        }
    }

    /**
     * Args for setVolume: volume as a double (type 4) at id 1, with a presence flag. No range is
     * checked at this layer.
     */
    public static final class SetVolumeArgs implements Serializable
    {
        public static final int __VOLUME_ISSET_ID = 0;
        public static final TField VOLUME_FIELD_DESC = new TField("volume", (byte) 4, (short) 1);

        private boolean[] __isset_vector = new boolean[1];
        public double volume;

        public SetVolumeArgs()
        {
        }

        public void read(TProtocol iprot) throws TException
        {
            iprot.readStructBegin();
            while (true)
            {
                TField field = iprot.readFieldBegin();
                if (field.type == 0)
                {
                    iprot.readStructEnd();
                    return;
                }
                switch (field.id)
                {
                    case 1: // VOLUME
                        if (field.type == 4)
                        {
                            // The value is stored as read; the flag marks that a double actually
                            // arrived.
                            volume = iprot.readDouble();
                            __isset_vector[__VOLUME_ISSET_ID] = true;
                        }
                        else
                        {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                }
                iprot.readFieldEnd();
            }
        }

        public void write(TProtocol oprot) throws TException
        {
            StructBeginWriter.writeStructBegin("setVolume_args", oprot);
            // volume is always written, so an unset instance sends 0.0.
            oprot.writeFieldBegin(VOLUME_FIELD_DESC);
            oprot.writeDouble(volume);
            oprot.writeFieldEnd();
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

        /**
         * Marks volume as present.
         */
        public SetVolumeArgs(double volume)
        {
            this.volume = volume;
            __isset_vector[__VOLUME_ISSET_ID] = true;
        }
    }

    /**
     * Reply struct for getVolume: a double at id 0 guarded by a flag, and ue at id 1.
     */
    public static final class GetVolumeResult implements Serializable
    {
        public static final int __SUCCESS_ISSET_ID = 0;
        public static final TField SUCCESS_FIELD_DESC = new TField("success", (byte) 4, (short) 0);
        public static final TField UE_FIELD_DESC = new TField("ue", (byte) 12, (short) 1);

        private boolean[] __isset_vector = new boolean[1];
        public double success;
        public SimplePlayerException ue;

        public GetVolumeResult()
        {
        }

        public void read(TProtocol iprot) throws TException
        {
            iprot.readStructBegin();
            while (true)
            {
                TField field = iprot.readFieldBegin();
                if (field.type == 0)
                {
                    iprot.readStructEnd();
                    return;
                }
                switch (field.id)
                {
                    case 0: // SUCCESS
                        if (field.type == 4)
                        {
                            // The flag separates a real 0.0 from an absent field.
                            success = iprot.readDouble();
                            __isset_vector[__SUCCESS_ISSET_ID] = true;
                        }
                        else
                        {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    case 1: // UE
                        if (field.type == 12)
                        {
                            ue = new SimplePlayerException();
                            ue.read(iprot);
                        }
                        else
                        {
                            TProtocolUtil.skip(iprot, field.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, field.type);
                        break;
                }
                iprot.readFieldEnd();
            }
        }

        public void write(TProtocol oprot) throws TException
        {
            StructBeginWriter.writeStructBegin("getVolume_result", oprot);
            // Sends the double when flagged, otherwise ue if present, otherwise nothing before the
            // stop marker.
            if (__isset_vector[__SUCCESS_ISSET_ID])
            {
                oprot.writeFieldBegin(SUCCESS_FIELD_DESC);
                oprot.writeDouble(success);
                oprot.writeFieldEnd();
            }
            else if (ue != null)
            {
                oprot.writeFieldBegin(UE_FIELD_DESC);
                ue.write(oprot);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

        /**
         * Raises the flag, so an instance built here always sends success.
         */
        public GetVolumeResult(double success, SimplePlayerException ue)
        {
            this.success = success;
            __isset_vector[__SUCCESS_ISSET_ID] = true;
            this.ue = ue;
        }
    }

    /**
     * Args for getVolume, with no parameters.
     */
    public static final class GetVolumeArgs implements Serializable
    {
        public void read(TProtocol iprot) throws TException
        {
            iprot.readStructBegin();
            while (true)
            {
                byte type = iprot.readFieldBegin().type;
                if (type == 0)
                {
                    iprot.readStructEnd();
                    return;
                }
                TProtocolUtil.skip(iprot, type);
                iprot.readFieldEnd();
            }
        }

        public void write(TProtocol oprot) throws TException
        {
            EmptyStructWriter.writeEmptyStruct("getVolume_args", oprot);
        }
    }

    /**
     * Server-side dispatcher that reads one call message, runs the matching MediaPlayer2 method on
     * iface_, and writes the reply. It tests method names in an if-else chain and answers
     * unexpected Throwables with an exception message.
     */
    public static class Processor<I extends MediaPlayer2> implements TProcessor
    {
        /**
         * The implementation every call is forwarded to, shared by all process calls on this
         * instance.
         */
        public MediaPlayer2 iface_;

        /**
         * Keeps the implementation reference; no calls are made until process runs.
         */
        public Processor(MediaPlayer2 iface)
        {
            iface_ = iface;
        }

        /**
         * Handles exactly one message per invocation. Returns true after a normal reply or an
         * unknown-method exception, and false after an internal or protocol error. A failure while
         * writing a reply propagates as a TException.
         */
        @Override
        public boolean process(TProtocol iprot, TProtocol oprot) throws TException
        {
            // The name picks the handler, and the seqid is kept so that the reply passes the
            // Client's seqid check.
            TMessage msg = iprot.readMessageBegin();
            int seqid = msg.seqid;
            try
            {
                // Every branch keeps the same order: read args, readMessageEnd, call iface_, write
                // the reply. Consuming the whole request first leaves iprot at the next message
                // even when the call fails.
                if (msg.name.equals("getVolume"))
                {
                    new GetVolumeArgs().read(iprot);
                    iprot.readMessageEnd();
                    GetVolumeResult result = new GetVolumeResult();
                    try
                    {
                        // The flag is raised only after getVolume returns. When the call throws,
                        // the flag stays clear and write sends ue instead.
                        result.success = iface_.getVolume();
                        result.__isset_vector[GetVolumeResult.__SUCCESS_ISSET_ID] = true;
                    }
                    catch (SimplePlayerException ue)
                    {
                        // A declared SimplePlayerException is a normal reply: it travels in the
                        // result's ue field inside a type 2 message, not as an exception message.
                        result.ue = ue;
                    }
                    catch (Throwable th)
                    {
                        // Any other Throwable, Errors included, becomes an exception message with
                        // code 6, the library's internal-error code, and process returns false.
                        // The original cause is not sent.
                        TApplicationException x = new TApplicationException(6, "Internal error processing getVolume");
                        oprot.writeMessageBegin(new TMessage("getVolume", (byte) 3, seqid));
                        x.write(oprot);
                        oprot.writeMessageEnd();
                        oprot.getTransport().flush();
                        return false;
                    }
                    // Type 2 marks a normal reply, and echoing seqid lets the Client's seqid
                    // comparison pass.
                    oprot.writeMessageBegin(new TMessage("getVolume", (byte) 2, seqid));
                    result.write(oprot);
                    oprot.writeMessageEnd();
                    // flush pushes the buffered reply out; without it the Client could block
                    // waiting for bytes still held in the transport.
                    oprot.getTransport().flush();
                }
                else if (msg.name.equals("setVolume"))
                {
                    // The args are kept in a local here because setVolume needs the decoded
                    // volume.
                    SetVolumeArgs args = new SetVolumeArgs();
                    args.read(iprot);
                    iprot.readMessageEnd();
                    SetVolumeResult result = new SetVolumeResult();
                    try
                    {
                        // The flag is not checked, so an absent volume field reaches setVolume as
                        // 0.0.
                        iface_.setVolume(args.volume);
                    }
                    catch (SimplePlayerException ue)
                    {
                        result.ue = ue;
                    }
                    catch (Throwable th)
                    {
                        TApplicationException x = new TApplicationException(6, "Internal error processing setVolume");
                        oprot.writeMessageBegin(new TMessage("setVolume", (byte) 3, seqid));
                        x.write(oprot);
                        oprot.writeMessageEnd();
                        oprot.getTransport().flush();
                        return false;
                    }
                    oprot.writeMessageBegin(new TMessage("setVolume", (byte) 2, seqid));
                    result.write(oprot);
                    oprot.writeMessageEnd();
                    oprot.getTransport().flush();
                }
                else if (msg.name.equals("isMute"))
                {
                    // The empty args struct is read only to consume its bytes.
                    new IsMuteArgs().read(iprot);
                    iprot.readMessageEnd();
                    IsMuteResult result = new IsMuteResult();
                    try
                    {
                        // Same pattern as getVolume: the flag is raised only when isMute returns
                        // normally.
                        result.success = iface_.isMute();
                        result.__isset_vector[IsMuteResult.__SUCCESS_ISSET_ID] = true;
                    }
                    catch (SimplePlayerException ue)
                    {
                        result.ue = ue;
                    }
                    catch (Throwable th)
                    {
                        TApplicationException x = new TApplicationException(6, "Internal error processing isMute");
                        oprot.writeMessageBegin(new TMessage("isMute", (byte) 3, seqid));
                        x.write(oprot);
                        oprot.writeMessageEnd();
                        oprot.getTransport().flush();
                        return false;
                    }
                    oprot.writeMessageBegin(new TMessage("isMute", (byte) 2, seqid));
                    result.write(oprot);
                    oprot.writeMessageEnd();
                    oprot.getTransport().flush();
                }
                else if (msg.name.equals("setMute"))
                {
                    SetMuteArgs args = new SetMuteArgs();
                    args.read(iprot);
                    iprot.readMessageEnd();
                    SetMuteResult result = new SetMuteResult();
                    try
                    {
                        // An absent mute field is forwarded as false.
                        iface_.setMute(args.mute);
                    }
                    catch (SimplePlayerException ue)
                    {
                        result.ue = ue;
                    }
                    catch (Throwable th)
                    {
                        TApplicationException x = new TApplicationException(6, "Internal error processing setMute");
                        oprot.writeMessageBegin(new TMessage("setMute", (byte) 3, seqid));
                        x.write(oprot);
                        oprot.writeMessageEnd();
                        oprot.getTransport().flush();
                        return false;
                    }
                    oprot.writeMessageBegin(new TMessage("setMute", (byte) 2, seqid));
                    result.write(oprot);
                    oprot.writeMessageEnd();
                    oprot.getTransport().flush();
                }
                else if (msg.name.equals("getPosition"))
                {
                    new GetPositionArgs().read(iprot);
                    iprot.readMessageEnd();
                    GetPositionResult result = new GetPositionResult();
                    try
                    {
                        // The position value and its flag are set together after a normal return.
                        result.success = iface_.getPosition();
                        result.__isset_vector[GetPositionResult.__SUCCESS_ISSET_ID] = true;
                    }
                    catch (SimplePlayerException ue)
                    {
                        result.ue = ue;
                    }
                    catch (Throwable th)
                    {
                        TApplicationException x = new TApplicationException(6, "Internal error processing getPosition");
                        oprot.writeMessageBegin(new TMessage("getPosition", (byte) 3, seqid));
                        x.write(oprot);
                        oprot.writeMessageEnd();
                        oprot.getTransport().flush();
                        return false;
                    }
                    oprot.writeMessageBegin(new TMessage("getPosition", (byte) 2, seqid));
                    result.write(oprot);
                    oprot.writeMessageEnd();
                    oprot.getTransport().flush();
                }
                else if (msg.name.equals("getDuration"))
                {
                    new GetDurationArgs().read(iprot);
                    iprot.readMessageEnd();
                    GetDurationResult result = new GetDurationResult();
                    try
                    {
                        // A thrown SimplePlayerException skips the flag line, so the reply carries
                        // ue.
                        result.success = iface_.getDuration();
                        result.__isset_vector[GetDurationResult.__SUCCESS_ISSET_ID] = true;
                    }
                    catch (SimplePlayerException ue)
                    {
                        result.ue = ue;
                    }
                    catch (Throwable th)
                    {
                        TApplicationException x = new TApplicationException(6, "Internal error processing getDuration");
                        oprot.writeMessageBegin(new TMessage("getDuration", (byte) 3, seqid));
                        x.write(oprot);
                        oprot.writeMessageEnd();
                        oprot.getTransport().flush();
                        return false;
                    }
                    oprot.writeMessageBegin(new TMessage("getDuration", (byte) 2, seqid));
                    result.write(oprot);
                    oprot.writeMessageEnd();
                    oprot.getTransport().flush();
                }
                else if (msg.name.equals("getStatus"))
                {
                    new GetStatusArgs().read(iprot);
                    iprot.readMessageEnd();
                    GetStatusResult result = new GetStatusResult();
                    try
                    {
                        // No flag is used here. A null status with no exception produces an empty
                        // result, which the Client rejects as an unknown result.
                        result.success = iface_.getStatus();
                    }
                    catch (SimplePlayerException ue)
                    {
                        result.ue = ue;
                    }
                    catch (Throwable th)
                    {
                        TApplicationException x = new TApplicationException(6, "Internal error processing getStatus");
                        oprot.writeMessageBegin(new TMessage("getStatus", (byte) 3, seqid));
                        x.write(oprot);
                        oprot.writeMessageEnd();
                        oprot.getTransport().flush();
                        return false;
                    }
                    oprot.writeMessageBegin(new TMessage("getStatus", (byte) 2, seqid));
                    result.write(oprot);
                    oprot.writeMessageEnd();
                    oprot.getTransport().flush();
                }
                else if (msg.name.equals("isMimeTypeSupported"))
                {
                    IsMimeTypeSupportedArgs args = new IsMimeTypeSupportedArgs();
                    args.read(iprot);
                    iprot.readMessageEnd();
                    IsMimeTypeSupportedResult result = new IsMimeTypeSupportedResult();
                    try
                    {
                        // mimeType is passed through as read, and is null when the caller sent
                        // none.
                        result.success = iface_.isMimeTypeSupported(args.mimeType);
                        result.__isset_vector[IsMimeTypeSupportedResult.__SUCCESS_ISSET_ID] = true;
                    }
                    catch (SimplePlayerException ue)
                    {
                        result.ue = ue;
                    }
                    catch (Throwable th)
                    {
                        TApplicationException x = new TApplicationException(6,
                                "Internal error processing isMimeTypeSupported");
                        oprot.writeMessageBegin(new TMessage("isMimeTypeSupported", (byte) 3, seqid));
                        x.write(oprot);
                        oprot.writeMessageEnd();
                        oprot.getTransport().flush();
                        return false;
                    }
                    oprot.writeMessageBegin(new TMessage("isMimeTypeSupported", (byte) 2, seqid));
                    result.write(oprot);
                    oprot.writeMessageEnd();
                    oprot.getTransport().flush();
                }
                else if (msg.name.equals("pause"))
                {
                    new PauseArgs().read(iprot);
                    iprot.readMessageEnd();
                    PauseResult result = new PauseResult();
                    try
                    {
                        // pause has no return value; success is an empty PauseResult.
                        iface_.pause();
                    }
                    catch (SimplePlayerException ue)
                    {
                        result.ue = ue;
                    }
                    catch (Throwable th)
                    {
                        TApplicationException x = new TApplicationException(6, "Internal error processing pause");
                        oprot.writeMessageBegin(new TMessage("pause", (byte) 3, seqid));
                        x.write(oprot);
                        oprot.writeMessageEnd();
                        oprot.getTransport().flush();
                        return false;
                    }
                    oprot.writeMessageBegin(new TMessage("pause", (byte) 2, seqid));
                    result.write(oprot);
                    oprot.writeMessageEnd();
                    oprot.getTransport().flush();
                }
                else if (msg.name.equals("play"))
                {
                    new PlayArgs().read(iprot);
                    iprot.readMessageEnd();
                    PlayResult result = new PlayResult();
                    try
                    {
                        // play's reply is empty unless a SimplePlayerException is caught.
                        iface_.play();
                    }
                    catch (SimplePlayerException ue)
                    {
                        result.ue = ue;
                    }
                    catch (Throwable th)
                    {
                        TApplicationException x = new TApplicationException(6, "Internal error processing play");
                        oprot.writeMessageBegin(new TMessage("play", (byte) 3, seqid));
                        x.write(oprot);
                        oprot.writeMessageEnd();
                        oprot.getTransport().flush();
                        return false;
                    }
                    oprot.writeMessageBegin(new TMessage("play", (byte) 2, seqid));
                    result.write(oprot);
                    oprot.writeMessageEnd();
                    oprot.getTransport().flush();
                }
                else if (msg.name.equals("stop"))
                {
                    new StopArgs().read(iprot);
                    iprot.readMessageEnd();
                    StopResult result = new StopResult();
                    try
                    {
                        // stop follows the same void-call shape as play and pause.
                        iface_.stop();
                    }
                    catch (SimplePlayerException ue)
                    {
                        result.ue = ue;
                    }
                    catch (Throwable th)
                    {
                        TApplicationException x = new TApplicationException(6, "Internal error processing stop");
                        oprot.writeMessageBegin(new TMessage("stop", (byte) 3, seqid));
                        x.write(oprot);
                        oprot.writeMessageEnd();
                        oprot.getTransport().flush();
                        return false;
                    }
                    oprot.writeMessageBegin(new TMessage("stop", (byte) 2, seqid));
                    result.write(oprot);
                    oprot.writeMessageEnd();
                    oprot.getTransport().flush();
                }
                else if (msg.name.equals("seek"))
                {
                    SeekArgs args = new SeekArgs();
                    args.read(iprot);
                    iprot.readMessageEnd();
                    SeekResult result = new SeekResult();
                    try
                    {
                        // seekMode is null when the caller omitted it and is forwarded unchanged.
                        iface_.seek(args.seekMode, args.positionMilliseconds);
                    }
                    catch (SimplePlayerException ue)
                    {
                        result.ue = ue;
                    }
                    catch (Throwable th)
                    {
                        TApplicationException x = new TApplicationException(6, "Internal error processing seek");
                        oprot.writeMessageBegin(new TMessage("seek", (byte) 3, seqid));
                        x.write(oprot);
                        oprot.writeMessageEnd();
                        oprot.getTransport().flush();
                        return false;
                    }
                    oprot.writeMessageBegin(new TMessage("seek", (byte) 2, seqid));
                    result.write(oprot);
                    oprot.writeMessageEnd();
                    oprot.getTransport().flush();
                }
                else if (msg.name.equals("setMediaSource"))
                {
                    SetMediaSourceArgs args = new SetMediaSourceArgs();
                    args.read(iprot);
                    iprot.readMessageEnd();
                    SetMediaSourceResult result = new SetMediaSourceResult();
                    try
                    {
                        // autoPlay and playInBg are passed as read; their flags are not consulted.
                        iface_.setMediaSource(args.source, args.metadataJson, args.autoPlay, args.playInBg, args.info);
                    }
                    catch (SimplePlayerException ue)
                    {
                        result.ue = ue;
                    }
                    catch (Throwable th)
                    {
                        TApplicationException x = new TApplicationException(6,
                                "Internal error processing setMediaSource");
                        oprot.writeMessageBegin(new TMessage("setMediaSource", (byte) 3, seqid));
                        x.write(oprot);
                        oprot.writeMessageEnd();
                        oprot.getTransport().flush();
                        return false;
                    }
                    oprot.writeMessageBegin(new TMessage("setMediaSource", (byte) 2, seqid));
                    result.write(oprot);
                    oprot.writeMessageEnd();
                    oprot.getTransport().flush();
                }
                else if (msg.name.equals("setPlayerStyle"))
                {
                    SetPlayerStyleArgs args = new SetPlayerStyleArgs();
                    args.read(iprot);
                    iprot.readMessageEnd();
                    SetPlayerStyleResult result = new SetPlayerStyleResult();
                    try
                    {
                        // The style text goes to the implementation without inspection.
                        iface_.setPlayerStyle(args.styleJson);
                    }
                    catch (SimplePlayerException ue)
                    {
                        result.ue = ue;
                    }
                    catch (Throwable th)
                    {
                        TApplicationException x = new TApplicationException(6,
                                "Internal error processing setPlayerStyle");
                        oprot.writeMessageBegin(new TMessage("setPlayerStyle", (byte) 3, seqid));
                        x.write(oprot);
                        oprot.writeMessageEnd();
                        oprot.getTransport().flush();
                        return false;
                    }
                    oprot.writeMessageBegin(new TMessage("setPlayerStyle", (byte) 2, seqid));
                    result.write(oprot);
                    oprot.writeMessageEnd();
                    oprot.getTransport().flush();
                }
                else if (msg.name.equals("addStatusCallback"))
                {
                    AddStatusCallbackArgs args = new AddStatusCallbackArgs();
                    args.read(iprot);
                    iprot.readMessageEnd();
                    AddStatusCallbackResult result = new AddStatusCallbackResult();
                    // This call has no try block. A TProtocolException raised here is answered by
                    // the catch at the end; any other exception leaves process without a reply.
                    iface_.addStatusCallback(args.cb);
                    oprot.writeMessageBegin(new TMessage("addStatusCallback", (byte) 2, seqid));
                    result.write(oprot);
                    oprot.writeMessageEnd();
                    oprot.getTransport().flush();
                }
                else if (msg.name.equals("removeStatusCallback"))
                {
                    RemoveStatusCallbackArgs args = new RemoveStatusCallbackArgs();
                    args.read(iprot);
                    iprot.readMessageEnd();
                    RemoveStatusCallbackResult result = new RemoveStatusCallbackResult();
                    // Same as addStatusCallback: no local catch, so only a TProtocolException gets
                    // an exception message.
                    iface_.removeStatusCallback(args.cb);
                    oprot.writeMessageBegin(new TMessage("removeStatusCallback", (byte) 2, seqid));
                    result.write(oprot);
                    oprot.writeMessageEnd();
                    oprot.getTransport().flush();
                }
                else if (msg.name.equals("setPositionUpdateInterval"))
                {
                    SetPositionUpdateIntervalArgs args = new SetPositionUpdateIntervalArgs();
                    args.read(iprot);
                    iprot.readMessageEnd();
                    SetPositionUpdateIntervalResult result = new SetPositionUpdateIntervalResult();
                    try
                    {
                        // freqMs is forwarded even if the field was absent, in which case it is 0.
                        iface_.setPositionUpdateInterval(args.freqMs);
                    }
                    catch (SimplePlayerException ue)
                    {
                        result.ue = ue;
                    }
                    catch (Throwable th)
                    {
                        TApplicationException x = new TApplicationException(6,
                                "Internal error processing setPositionUpdateInterval");
                        oprot.writeMessageBegin(new TMessage("setPositionUpdateInterval", (byte) 3, seqid));
                        x.write(oprot);
                        oprot.writeMessageEnd();
                        oprot.getTransport().flush();
                        return false;
                    }
                    oprot.writeMessageBegin(new TMessage("setPositionUpdateInterval", (byte) 2, seqid));
                    result.write(oprot);
                    oprot.writeMessageEnd();
                    oprot.getTransport().flush();
                }
                else if (msg.name.equals("sendCommand"))
                {
                    SendCommandArgs args = new SendCommandArgs();
                    args.read(iprot);
                    iprot.readMessageEnd();
                    SendCommandResult result = new SendCommandResult();
                    try
                    {
                        // command may be null when the caller sent none.
                        iface_.sendCommand(args.command);
                    }
                    catch (SimplePlayerException ue)
                    {
                        result.ue = ue;
                    }
                    catch (Throwable th)
                    {
                        TApplicationException x = new TApplicationException(6, "Internal error processing sendCommand");
                        oprot.writeMessageBegin(new TMessage("sendCommand", (byte) 3, seqid));
                        x.write(oprot);
                        oprot.writeMessageEnd();
                        oprot.getTransport().flush();
                        return false;
                    }
                    oprot.writeMessageBegin(new TMessage("sendCommand", (byte) 2, seqid));
                    result.write(oprot);
                    oprot.writeMessageEnd();
                    oprot.getTransport().flush();
                }
                else if (msg.name.equals("getMediaInfo"))
                {
                    new GetMediaInfoArgs().read(iprot);
                    iprot.readMessageEnd();
                    GetMediaInfoResult result = new GetMediaInfoResult();
                    try
                    {
                        // A null return is stored as is, and write then sends ue or an empty
                        // struct.
                        result.success = iface_.getMediaInfo();
                    }
                    catch (SimplePlayerException ue)
                    {
                        result.ue = ue;
                    }
                    catch (Throwable th)
                    {
                        TApplicationException x = new TApplicationException(6,
                                "Internal error processing getMediaInfo");
                        oprot.writeMessageBegin(new TMessage("getMediaInfo", (byte) 3, seqid));
                        x.write(oprot);
                        oprot.writeMessageEnd();
                        oprot.getTransport().flush();
                        return false;
                    }
                    oprot.writeMessageBegin(new TMessage("getMediaInfo", (byte) 2, seqid));
                    result.write(oprot);
                    oprot.writeMessageEnd();
                    oprot.getTransport().flush();
                }
                else
                {
                    // For an unknown name the args are skipped as one struct so the stream stays
                    // in step, and code 1, the library's unknown-method code, is sent. process
                    // still returns true.
                    TProtocolUtil.skip(iprot, (byte) 12);
                    iprot.readMessageEnd();
                    TApplicationException x = new TApplicationException(1, "Invalid method name: '" + msg.name + "'");
                    oprot.writeMessageBegin(new TMessage(msg.name, (byte) 3, msg.seqid));
                    x.write(oprot);
                    oprot.writeMessageEnd();
                    oprot.getTransport().flush();
                }
                // Reached after every handled branch and after the unknown-method reply.
                return true;
            }
            catch (TProtocolException e)
            {
                // A malformed request: the message end is read, code 7 (protocol error) is sent
                // through ExceptionWriter with the saved seqid, and false is returned.
                iprot.readMessageEnd();
                TApplicationException x = new TApplicationException(7, e.getMessage());
                ExceptionWriter.writeException(oprot, new TMessage(msg.name, (byte) 3, seqid), x, oprot);
                return false;
            }
        }
    }

    /**
     * Caller side of MediaPlayer2. Each method sends a call message and blocks until it has read
     * the matching reply from iprot_.
     */
    public static class Client implements TServiceClient, MediaPlayer2
    {
        /**
         * Sequence number of the last call sent. It is pre-incremented for each call, so the first
         * call uses 1, and it is compared with each reply's seqid. It is not synchronized, so
         * calls on one Client must not overlap.
         */
        public int seqid_;
        /**
         * Reply and request protocols; ClientFactory may pass the same protocol for both.
         */
        public TProtocol iprot_;
        public TProtocol oprot_;

        /**
         * Stores the two protocols; seqid_ starts at 0.
         */
        public Client(TProtocol iprot, TProtocol oprot)
        {
            iprot_ = iprot;
            oprot_ = oprot;
        }

        /**
         * Sends cb and waits for the empty reply. The call declares no SimplePlayerException, so
         * its only failures are TApplicationException and transport or protocol errors.
         */
        @Override
        public void addStatusCallback(DeviceCallback cb) throws TException
        {
            // ++seqid_ gives each call a new number before it is written: after three calls seqid_
            // is 3, and this message carries 4.
            oprot_.writeMessageBegin(new TMessage("addStatusCallback", (byte) 1, ++seqid_));
            new AddStatusCallbackArgs(cb).write(oprot_);
            oprot_.writeMessageEnd();
            // The flush must come before readMessageBegin; otherwise the request could stay
            // buffered while this thread waits for its reply.
            oprot_.getTransport().flush();
            TMessage msg = iprot_.readMessageBegin();
            // Type 3 is a server exception message. Its TApplicationException body is read, the
            // message is closed and the exception is thrown, all before any seqid check.
            if (msg.type == 3)
            {
                TApplicationException x = TApplicationException.read(iprot_);
                iprot_.readMessageEnd();
                throw x;
            }
            // A reply with another seqid belongs to a different call. The method throws without
            // reading the body, so the rest of that message stays unread in iprot_.
            if (msg.seqid != seqid_)
            {
                throw new TApplicationException(4, "addStatusCallback failed: out of sequence response");
            }
            // Reading the empty result consumes any fields present, so the next call starts at a
            // message boundary.
            new AddStatusCallbackResult().read(iprot_);
            iprot_.readMessageEnd();
        }

        /**
         * Sends mute as a flagged bool; the reply is empty or carries ue.
         */
        @Override
        public void setMute(boolean mute) throws SimplePlayerException, TException
        {
            oprot_.writeMessageBegin(new TMessage("setMute", (byte) 1, ++seqid_));
            new SetMuteArgs(mute).write(oprot_);
            oprot_.writeMessageEnd();
            oprot_.getTransport().flush();
            TMessage msg = iprot_.readMessageBegin();
            if (msg.type == 3)
            {
                TApplicationException x = TApplicationException.read(iprot_);
                iprot_.readMessageEnd();
                throw x;
            }
            if (msg.seqid != seqid_)
            {
                throw new TApplicationException(4, "setMute failed: out of sequence response");
            }
            SetMuteResult result = new SetMuteResult();
            result.read(iprot_);
            iprot_.readMessageEnd();
            // A ue in the result becomes a thrown SimplePlayerException; an empty result means
            // success.
            SimplePlayerException ue = result.ue;
            if (ue != null)
            {
                throw ue;
            }
        }

        /**
         * Mirror of addStatusCallback with RemoveStatusCallbackArgs; no SimplePlayerException can
         * come back.
         */
        @Override
        public void removeStatusCallback(DeviceCallback cb) throws TException
        {
            oprot_.writeMessageBegin(new TMessage("removeStatusCallback", (byte) 1, ++seqid_));
            new RemoveStatusCallbackArgs(cb).write(oprot_);
            oprot_.writeMessageEnd();
            oprot_.getTransport().flush();
            TMessage msg = iprot_.readMessageBegin();
            if (msg.type == 3)
            {
                TApplicationException x = TApplicationException.read(iprot_);
                iprot_.readMessageEnd();
                throw x;
            }
            if (msg.seqid != seqid_)
            {
                throw new TApplicationException(4, "removeStatusCallback failed: out of sequence response");
            }
            new RemoveStatusCallbackResult().read(iprot_);
            iprot_.readMessageEnd();
        }

        /**
         * Sends an empty PlayArgs and rethrows any ue from the reply.
         */
        @Override
        public void play() throws SimplePlayerException, TException
        {
            oprot_.writeMessageBegin(new TMessage("play", (byte) 1, ++seqid_));
            new PlayArgs().write(oprot_);
            oprot_.writeMessageEnd();
            oprot_.getTransport().flush();
            TMessage msg = iprot_.readMessageBegin();
            if (msg.type == 3)
            {
                TApplicationException x = TApplicationException.read(iprot_);
                iprot_.readMessageEnd();
                throw x;
            }
            if (msg.seqid != seqid_)
            {
                throw new TApplicationException(4, "play failed: out of sequence response");
            }
            PlayResult result = new PlayResult();
            result.read(iprot_);
            iprot_.readMessageEnd();
            SimplePlayerException ue = result.ue;
            if (ue != null)
            {
                throw ue;
            }
        }

        /**
         * freqMs is wrapped in args whose flag is set, though write sends it regardless.
         */
        @Override
        public void setPositionUpdateInterval(long freqMs) throws SimplePlayerException, TException
        {
            oprot_.writeMessageBegin(new TMessage("setPositionUpdateInterval", (byte) 1, ++seqid_));
            new SetPositionUpdateIntervalArgs(freqMs).write(oprot_);
            oprot_.writeMessageEnd();
            oprot_.getTransport().flush();
            TMessage msg = iprot_.readMessageBegin();
            if (msg.type == 3)
            {
                TApplicationException x = TApplicationException.read(iprot_);
                iprot_.readMessageEnd();
                throw x;
            }
            if (msg.seqid != seqid_)
            {
                throw new TApplicationException(4, "setPositionUpdateInterval failed: out of sequence response");
            }
            SetPositionUpdateIntervalResult result = new SetPositionUpdateIntervalResult();
            result.read(iprot_);
            iprot_.readMessageEnd();
            SimplePlayerException ue = result.ue;
            if (ue != null)
            {
                throw ue;
            }
        }

        /**
         * String arguments that are null are omitted on the wire; both booleans are always sent.
         */
        @Override
        public void setMediaSource(String source, String metadataJson, boolean autoPlay, boolean playInBg, String info) throws SimplePlayerException, TException
        {
            oprot_.writeMessageBegin(new TMessage("setMediaSource", (byte) 1, ++seqid_));
            new SetMediaSourceArgs(source, metadataJson, autoPlay, playInBg, info).write(oprot_);
            oprot_.writeMessageEnd();
            oprot_.getTransport().flush();
            TMessage msg = iprot_.readMessageBegin();
            if (msg.type == 3)
            {
                TApplicationException x = TApplicationException.read(iprot_);
                iprot_.readMessageEnd();
                throw x;
            }
            if (msg.seqid != seqid_)
            {
                throw new TApplicationException(4, "setMediaSource failed: out of sequence response");
            }
            SetMediaSourceResult result = new SetMediaSourceResult();
            result.read(iprot_);
            iprot_.readMessageEnd();
            SimplePlayerException ue = result.ue;
            if (ue != null)
            {
                throw ue;
            }
        }

        /**
         * The style string is sent as is; null is omitted.
         */
        @Override
        public void setPlayerStyle(String styleJson) throws SimplePlayerException, TException
        {
            oprot_.writeMessageBegin(new TMessage("setPlayerStyle", (byte) 1, ++seqid_));
            new SetPlayerStyleArgs(styleJson).write(oprot_);
            oprot_.writeMessageEnd();
            oprot_.getTransport().flush();
            TMessage msg = iprot_.readMessageBegin();
            if (msg.type == 3)
            {
                TApplicationException x = TApplicationException.read(iprot_);
                iprot_.readMessageEnd();
                throw x;
            }
            if (msg.seqid != seqid_)
            {
                throw new TApplicationException(4, "setPlayerStyle failed: out of sequence response");
            }
            SetPlayerStyleResult result = new SetPlayerStyleResult();
            result.read(iprot_);
            iprot_.readMessageEnd();
            SimplePlayerException ue = result.ue;
            if (ue != null)
            {
                throw ue;
            }
        }

        /**
         * Returns the bool only when the flag says it was sent. Otherwise it rethrows ue, and a
         * reply with neither becomes a TApplicationException with the unknown-result text.
         */
        @Override
        public boolean isMimeTypeSupported(String mimeType) throws SimplePlayerException, TException
        {
            oprot_.writeMessageBegin(new TMessage("isMimeTypeSupported", (byte) 1, ++seqid_));
            new IsMimeTypeSupportedArgs(mimeType).write(oprot_);
            oprot_.writeMessageEnd();
            oprot_.getTransport().flush();
            TMessage msg = iprot_.readMessageBegin();
            if (msg.type == 3)
            {
                TApplicationException x = TApplicationException.read(iprot_);
                iprot_.readMessageEnd();
                throw x;
            }
            if (msg.seqid != seqid_)
            {
                throw new TApplicationException(4, "isMimeTypeSupported failed: out of sequence response");
            }
            IsMimeTypeSupportedResult result = new IsMimeTypeSupportedResult();
            result.read(iprot_);
            iprot_.readMessageEnd();
            // Checking the flag rather than the value keeps a returned false from being taken for
            // a missing answer.
            if (result.__isset_vector[IsMimeTypeSupportedResult.__SUCCESS_ISSET_ID])
            {
                return result.success;
            }
            SimplePlayerException ue = result.ue;
            if (ue != null)
            {
                throw ue;
            }
            // Reached when the result struct was empty, for example when field 0 arrived with a
            // wrong type and was skipped.
            throw new TApplicationException(5, "isMimeTypeSupported failed: unknown result");
        }

        /**
         * A void call with one string argument; only ue in the reply signals failure.
         */
        @Override
        public void sendCommand(String command) throws SimplePlayerException, TException
        {
            oprot_.writeMessageBegin(new TMessage("sendCommand", (byte) 1, ++seqid_));
            new SendCommandArgs(command).write(oprot_);
            oprot_.writeMessageEnd();
            oprot_.getTransport().flush();
            TMessage msg = iprot_.readMessageBegin();
            if (msg.type == 3)
            {
                TApplicationException x = TApplicationException.read(iprot_);
                iprot_.readMessageEnd();
                throw x;
            }
            if (msg.seqid != seqid_)
            {
                throw new TApplicationException(4, "sendCommand failed: out of sequence response");
            }
            SendCommandResult result = new SendCommandResult();
            result.read(iprot_);
            iprot_.readMessageEnd();
            SimplePlayerException ue = result.ue;
            if (ue != null)
            {
                throw ue;
            }
        }

        /**
         * Same flag-based result check as isMimeTypeSupported, for an i64.
         */
        @Override
        public long getDuration() throws SimplePlayerException, TException
        {
            oprot_.writeMessageBegin(new TMessage("getDuration", (byte) 1, ++seqid_));
            new GetDurationArgs().write(oprot_);
            oprot_.writeMessageEnd();
            oprot_.getTransport().flush();
            TMessage msg = iprot_.readMessageBegin();
            if (msg.type == 3)
            {
                TApplicationException x = TApplicationException.read(iprot_);
                iprot_.readMessageEnd();
                throw x;
            }
            if (msg.seqid != seqid_)
            {
                throw new TApplicationException(4, "getDuration failed: out of sequence response");
            }
            GetDurationResult result = new GetDurationResult();
            result.read(iprot_);
            iprot_.readMessageEnd();
            // A duration of 0 is returned normally when its flag is set.
            if (result.__isset_vector[GetDurationResult.__SUCCESS_ISSET_ID])
            {
                return result.success;
            }
            SimplePlayerException ue = result.ue;
            if (ue != null)
            {
                throw ue;
            }
            throw new TApplicationException(5, "getDuration failed: unknown result");
        }

        /**
         * Object result: presence is judged by null, not by a flag.
         */
        @Override
        public SimplePlayerMediaInfo getMediaInfo() throws SimplePlayerException, TException
        {
            oprot_.writeMessageBegin(new TMessage("getMediaInfo", (byte) 1, ++seqid_));
            new GetMediaInfoArgs().write(oprot_);
            oprot_.writeMessageEnd();
            oprot_.getTransport().flush();
            TMessage msg = iprot_.readMessageBegin();
            if (msg.type == 3)
            {
                TApplicationException x = TApplicationException.read(iprot_);
                iprot_.readMessageEnd();
                throw x;
            }
            if (msg.seqid != seqid_)
            {
                throw new TApplicationException(4, "getMediaInfo failed: out of sequence response");
            }
            GetMediaInfoResult result = new GetMediaInfoResult();
            result.read(iprot_);
            iprot_.readMessageEnd();
            SimplePlayerMediaInfo success = result.success;
            // A server that returns null info with no exception therefore shows up here as the
            // unknown-result exception.
            if (success != null)
            {
                return success;
            }
            SimplePlayerException ue = result.ue;
            if (ue != null)
            {
                throw ue;
            }
            throw new TApplicationException(5, "getMediaInfo failed: unknown result");
        }

        /**
         * The position follows the same flag rule as the duration.
         */
        @Override
        public long getPosition() throws SimplePlayerException, TException
        {
            oprot_.writeMessageBegin(new TMessage("getPosition", (byte) 1, ++seqid_));
            new GetPositionArgs().write(oprot_);
            oprot_.writeMessageEnd();
            oprot_.getTransport().flush();
            TMessage msg = iprot_.readMessageBegin();
            if (msg.type == 3)
            {
                TApplicationException x = TApplicationException.read(iprot_);
                iprot_.readMessageEnd();
                throw x;
            }
            if (msg.seqid != seqid_)
            {
                throw new TApplicationException(4, "getPosition failed: out of sequence response");
            }
            GetPositionResult result = new GetPositionResult();
            result.read(iprot_);
            iprot_.readMessageEnd();
            if (result.__isset_vector[GetPositionResult.__SUCCESS_ISSET_ID])
            {
                return result.success;
            }
            SimplePlayerException ue = result.ue;
            if (ue != null)
            {
                throw ue;
            }
            throw new TApplicationException(5, "getPosition failed: unknown result");
        }

        /**
         * Like getMediaInfo: a non-null status is returned, otherwise ue, otherwise an
         * unknown-result exception.
         */
        @Override
        public SimplePlayerStatus getStatus() throws SimplePlayerException, TException
        {
            oprot_.writeMessageBegin(new TMessage("getStatus", (byte) 1, ++seqid_));
            new GetStatusArgs().write(oprot_);
            oprot_.writeMessageEnd();
            oprot_.getTransport().flush();
            TMessage msg = iprot_.readMessageBegin();
            if (msg.type == 3)
            {
                TApplicationException x = TApplicationException.read(iprot_);
                iprot_.readMessageEnd();
                throw x;
            }
            if (msg.seqid != seqid_)
            {
                throw new TApplicationException(4, "getStatus failed: out of sequence response");
            }
            GetStatusResult result = new GetStatusResult();
            result.read(iprot_);
            iprot_.readMessageEnd();
            SimplePlayerStatus success = result.success;
            if (success != null)
            {
                return success;
            }
            SimplePlayerException ue = result.ue;
            if (ue != null)
            {
                throw ue;
            }
            throw new TApplicationException(5, "getStatus failed: unknown result");
        }

        /**
         * The flag lets a volume of 0.0 be returned rather than treated as missing.
         */
        @Override
        public double getVolume() throws SimplePlayerException, TException
        {
            oprot_.writeMessageBegin(new TMessage("getVolume", (byte) 1, ++seqid_));
            new GetVolumeArgs().write(oprot_);
            oprot_.writeMessageEnd();
            oprot_.getTransport().flush();
            TMessage msg = iprot_.readMessageBegin();
            if (msg.type == 3)
            {
                TApplicationException x = TApplicationException.read(iprot_);
                iprot_.readMessageEnd();
                throw x;
            }
            if (msg.seqid != seqid_)
            {
                throw new TApplicationException(4, "getVolume failed: out of sequence response");
            }
            GetVolumeResult result = new GetVolumeResult();
            result.read(iprot_);
            iprot_.readMessageEnd();
            if (result.__isset_vector[GetVolumeResult.__SUCCESS_ISSET_ID])
            {
                return result.success;
            }
            SimplePlayerException ue = result.ue;
            if (ue != null)
            {
                throw ue;
            }
            throw new TApplicationException(5, "getVolume failed: unknown result");
        }

        /**
         * A false answer is returned as long as its flag was set.
         */
        @Override
        public boolean isMute() throws SimplePlayerException, TException
        {
            oprot_.writeMessageBegin(new TMessage("isMute", (byte) 1, ++seqid_));
            new IsMuteArgs().write(oprot_);
            oprot_.writeMessageEnd();
            oprot_.getTransport().flush();
            TMessage msg = iprot_.readMessageBegin();
            if (msg.type == 3)
            {
                TApplicationException x = TApplicationException.read(iprot_);
                iprot_.readMessageEnd();
                throw x;
            }
            if (msg.seqid != seqid_)
            {
                throw new TApplicationException(4, "isMute failed: out of sequence response");
            }
            IsMuteResult result = new IsMuteResult();
            result.read(iprot_);
            iprot_.readMessageEnd();
            if (result.__isset_vector[IsMuteResult.__SUCCESS_ISSET_ID])
            {
                return result.success;
            }
            SimplePlayerException ue = result.ue;
            if (ue != null)
            {
                throw ue;
            }
            throw new TApplicationException(5, "isMute failed: unknown result");
        }

        /**
         * Sends the double and rethrows ue when the reply carries one.
         */
        @Override
        public void setVolume(double volume) throws SimplePlayerException, TException
        {
            oprot_.writeMessageBegin(new TMessage("setVolume", (byte) 1, ++seqid_));
            new SetVolumeArgs(volume).write(oprot_);
            oprot_.writeMessageEnd();
            oprot_.getTransport().flush();
            TMessage msg = iprot_.readMessageBegin();
            if (msg.type == 3)
            {
                TApplicationException x = TApplicationException.read(iprot_);
                iprot_.readMessageEnd();
                throw x;
            }
            if (msg.seqid != seqid_)
            {
                throw new TApplicationException(4, "setVolume failed: out of sequence response");
            }
            SetVolumeResult result = new SetVolumeResult();
            result.read(iprot_);
            iprot_.readMessageEnd();
            SimplePlayerException ue = result.ue;
            if (ue != null)
            {
                throw ue;
            }
        }

        /**
         * Exposes the reply protocol as TServiceClient requires.
         */
        @Override
        public TProtocol getInputProtocol()
        {
            return iprot_;
        }

        /**
         * Exposes the request protocol as TServiceClient requires.
         */
        @Override
        public TProtocol getOutputProtocol()
        {
            return oprot_;
        }

        /**
         * Sends empty PauseArgs; an empty reply means success.
         */
        @Override
        public void pause() throws SimplePlayerException, TException
        {
            oprot_.writeMessageBegin(new TMessage("pause", (byte) 1, ++seqid_));
            new PauseArgs().write(oprot_);
            oprot_.writeMessageEnd();
            oprot_.getTransport().flush();
            TMessage msg = iprot_.readMessageBegin();
            if (msg.type == 3)
            {
                TApplicationException x = TApplicationException.read(iprot_);
                iprot_.readMessageEnd();
                throw x;
            }
            if (msg.seqid != seqid_)
            {
                throw new TApplicationException(4, "pause failed: out of sequence response");
            }
            PauseResult result = new PauseResult();
            result.read(iprot_);
            iprot_.readMessageEnd();
            SimplePlayerException ue = result.ue;
            if (ue != null)
            {
                throw ue;
            }
        }

        /**
         * seekMode is sent as its number unless null; the position is always sent.
         */
        @Override
        public void seek(PathType seekMode, long positionMilliseconds) throws SimplePlayerException, TException
        {
            oprot_.writeMessageBegin(new TMessage("seek", (byte) 1, ++seqid_));
            new SeekArgs(seekMode, positionMilliseconds).write(oprot_);
            oprot_.writeMessageEnd();
            oprot_.getTransport().flush();
            TMessage msg = iprot_.readMessageBegin();
            if (msg.type == 3)
            {
                TApplicationException x = TApplicationException.read(iprot_);
                iprot_.readMessageEnd();
                throw x;
            }
            if (msg.seqid != seqid_)
            {
                throw new TApplicationException(4, "seek failed: out of sequence response");
            }
            SeekResult result = new SeekResult();
            result.read(iprot_);
            iprot_.readMessageEnd();
            SimplePlayerException ue = result.ue;
            if (ue != null)
            {
                throw ue;
            }
        }

        /**
         * Sends empty StopArgs and turns a returned ue into a thrown exception.
         */
        @Override
        public void stop() throws SimplePlayerException, TException
        {
            oprot_.writeMessageBegin(new TMessage("stop", (byte) 1, ++seqid_));
            new StopArgs().write(oprot_);
            oprot_.writeMessageEnd();
            oprot_.getTransport().flush();
            TMessage msg = iprot_.readMessageBegin();
            if (msg.type == 3)
            {
                TApplicationException x = TApplicationException.read(iprot_);
                iprot_.readMessageEnd();
                throw x;
            }
            if (msg.seqid != seqid_)
            {
                throw new TApplicationException(4, "stop failed: out of sequence response");
            }
            StopResult result = new StopResult();
            result.read(iprot_);
            iprot_.readMessageEnd();
            SimplePlayerException ue = result.ue;
            if (ue != null)
            {
                throw ue;
            }
        }

        /**
         * Builds Clients for library code that takes a TServiceClientFactory; the one-argument
         * form reads and writes on the same protocol.
         */
        public static class ClientFactory implements TServiceClientFactory<Client>
        {
            @Override
            public Client getClient(TProtocol prot)
            {
                // The same protocol object serves as both iprot_ and oprot_.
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
     * The receiving side of MediaPlayer2: reads one call, runs it on iface and writes the reply
     * the Client above reads (type 2 with the call's seqid; a SimplePlayerException goes back in
     * the result's ue field, an unknown call as TApplicationException UNKNOWN_METHOD).
     */
    public static class MediaPlayerProcessor<I extends MediaPlayer2> implements TProcessor
    {
        public final I iface;

        public MediaPlayerProcessor(I iface)
        {
            this.iface = iface;
        }

        /** The write(TProtocol) of a call's result struct. */
        interface ResultWriter
        {
            void write(TProtocol oprot) throws TException;
        }

        /**
         * Wraps a result body in a type 2 message carrying the request's name and seqid, then
         * flushes. The ResultWriter lets every case share this framing with its own result struct.
         */
        private static void reply(TProtocol oprot, TMessage msg, ResultWriter result) throws TException
        {
            oprot.writeMessageBegin(new TMessage(msg.name, (byte) 2, msg.seqid));
            result.write(oprot);
            oprot.writeMessageEnd();
            oprot.getTransport().flush();
        }

        /**
         * Each case reads its args and the message end before calling iface, catches only
         * SimplePlayerException into the result's ue, and returns true after replying. Other
         * failures are sorted by the two handlers at the end.
         */
        public boolean process(TProtocol iprot, TProtocol oprot) throws TException
        {
            TMessage msg = iprot.readMessageBegin();
            try
            {
                // A switch on a String matches with equals, so names must match exactly, case
                // included; any other name falls to default.
                switch (msg.name)
                {
                    case "addStatusCallback": {
                        AddStatusCallbackArgs args = new AddStatusCallbackArgs();
                        args.read(iprot);
                        iprot.readMessageEnd();
                        // No local catch here; a failure in either callback call goes to the
                        // handlers at the end of the method.
                        iface.addStatusCallback(args.cb);
                        // An empty result is written on success, which is what
                        // Client.addStatusCallback reads.
                        reply(oprot, msg, new AddStatusCallbackResult()::write);
                        return true;
                    }
                    case "removeStatusCallback": {
                        RemoveStatusCallbackArgs args = new RemoveStatusCallbackArgs();
                        args.read(iprot);
                        iprot.readMessageEnd();
                        // Mirrors addStatusCallback, with the same reliance on the trailing
                        // handlers.
                        iface.removeStatusCallback(args.cb);
                        reply(oprot, msg, new RemoveStatusCallbackResult()::write);
                        return true;
                    }
                    case "setMute": {
                        SetMuteArgs args = new SetMuteArgs();
                        args.read(iprot);
                        iprot.readMessageEnd();
                        SetMuteResult result = new SetMuteResult();
                        // Only SimplePlayerException becomes a reply field; any other exception
                        // from setMute leaves the switch.
                        try { iface.setMute(args.mute); } catch (SimplePlayerException ue) { result.ue = ue; }
                        reply(oprot, msg, result::write);
                        return true;
                    }
                    case "play": {
                        new PlayArgs().read(iprot);
                        iprot.readMessageEnd();
                        PlayResult result = new PlayResult();
                        // play's result is empty unless the catch fills ue.
                        try { iface.play(); } catch (SimplePlayerException ue) { result.ue = ue; }
                        reply(oprot, msg, result::write);
                        return true;
                    }
                    case "pause": {
                        new PauseArgs().read(iprot);
                        iprot.readMessageEnd();
                        PauseResult result = new PauseResult();
                        // The same single-line catch pattern as play.
                        try { iface.pause(); } catch (SimplePlayerException ue) { result.ue = ue; }
                        reply(oprot, msg, result::write);
                        return true;
                    }
                    case "stop": {
                        new StopArgs().read(iprot);
                        iprot.readMessageEnd();
                        StopResult result = new StopResult();
                        // stop is handled exactly like pause and play.
                        try { iface.stop(); } catch (SimplePlayerException ue) { result.ue = ue; }
                        reply(oprot, msg, result::write);
                        return true;
                    }
                    case "setPositionUpdateInterval": {
                        SetPositionUpdateIntervalArgs args = new SetPositionUpdateIntervalArgs();
                        args.read(iprot);
                        iprot.readMessageEnd();
                        SetPositionUpdateIntervalResult result = new SetPositionUpdateIntervalResult();
                        // freqMs is forwarded without checking its flag, so an absent field
                        // arrives as 0.
                        try { iface.setPositionUpdateInterval(args.freqMs); } catch (SimplePlayerException ue) { result.ue = ue; }
                        reply(oprot, msg, result::write);
                        return true;
                    }
                    case "setMediaSource": {
                        SetMediaSourceArgs args = new SetMediaSourceArgs();
                        args.read(iprot);
                        iprot.readMessageEnd();
                        SetMediaSourceResult result = new SetMediaSourceResult();
                        // Arguments go in declaration order; the boolean flags are not consulted.
                        try { iface.setMediaSource(args.source, args.metadataJson, args.autoPlay, args.playInBg, args.info); } catch (SimplePlayerException ue) { result.ue = ue; }
                        reply(oprot, msg, result::write);
                        return true;
                    }
                    case "setPlayerStyle": {
                        SetPlayerStyleArgs args = new SetPlayerStyleArgs();
                        args.read(iprot);
                        iprot.readMessageEnd();
                        SetPlayerStyleResult result = new SetPlayerStyleResult();
                        // styleJson may be null if the caller omitted it.
                        try { iface.setPlayerStyle(args.styleJson); } catch (SimplePlayerException ue) { result.ue = ue; }
                        reply(oprot, msg, result::write);
                        return true;
                    }
                    case "sendCommand": {
                        SendCommandArgs args = new SendCommandArgs();
                        args.read(iprot);
                        iprot.readMessageEnd();
                        SendCommandResult result = new SendCommandResult();
                        // command is forwarded as read.
                        try { iface.sendCommand(args.command); } catch (SimplePlayerException ue) { result.ue = ue; }
                        reply(oprot, msg, result::write);
                        return true;
                    }
                    case "setVolume": {
                        SetVolumeArgs args = new SetVolumeArgs();
                        args.read(iprot);
                        iprot.readMessageEnd();
                        SetVolumeResult result = new SetVolumeResult();
                        // volume is 0.0 when the caller omitted it.
                        try { iface.setVolume(args.volume); } catch (SimplePlayerException ue) { result.ue = ue; }
                        reply(oprot, msg, result::write);
                        return true;
                    }
                    case "seek": {
                        SeekArgs args = new SeekArgs();
                        args.read(iprot);
                        iprot.readMessageEnd();
                        SeekResult result = new SeekResult();
                        // seekMode is null when the caller omitted it.
                        try { iface.seek(args.seekMode, args.positionMilliseconds); } catch (SimplePlayerException ue) { result.ue = ue; }
                        reply(oprot, msg, result::write);
                        return true;
                    }
                    case "isMimeTypeSupported": {
                        IsMimeTypeSupportedArgs args = new IsMimeTypeSupportedArgs();
                        args.read(iprot);
                        iprot.readMessageEnd();
                        IsMimeTypeSupportedResult result = new IsMimeTypeSupportedResult();
                        try {
                            // As in Processor, the flag follows a normal return only, so a thrown
                            // exception leaves write choosing ue.
                            result.success = iface.isMimeTypeSupported(args.mimeType);
                            result.__isset_vector[IsMimeTypeSupportedResult.__SUCCESS_ISSET_ID] = true;
                        } catch (SimplePlayerException ue) { result.ue = ue; }
                        reply(oprot, msg, result::write);
                        return true;
                    }
                    case "getDuration": {
                        new GetDurationArgs().read(iprot);
                        iprot.readMessageEnd();
                        GetDurationResult result = new GetDurationResult();
                        try {
                            // The duration and its flag are set only together.
                            result.success = iface.getDuration();
                            result.__isset_vector[GetDurationResult.__SUCCESS_ISSET_ID] = true;
                        } catch (SimplePlayerException ue) { result.ue = ue; }
                        reply(oprot, msg, result::write);
                        return true;
                    }
                    case "getPosition": {
                        new GetPositionArgs().read(iprot);
                        iprot.readMessageEnd();
                        GetPositionResult result = new GetPositionResult();
                        try {
                            // The flag line is skipped when getPosition throws, keeping the reply
                            // on ue.
                            result.success = iface.getPosition();
                            result.__isset_vector[GetPositionResult.__SUCCESS_ISSET_ID] = true;
                        } catch (SimplePlayerException ue) { result.ue = ue; }
                        reply(oprot, msg, result::write);
                        return true;
                    }
                    case "getVolume": {
                        new GetVolumeArgs().read(iprot);
                        iprot.readMessageEnd();
                        GetVolumeResult result = new GetVolumeResult();
                        try {
                            // Same flag ordering as the other primitive-returning calls.
                            result.success = iface.getVolume();
                            result.__isset_vector[GetVolumeResult.__SUCCESS_ISSET_ID] = true;
                        } catch (SimplePlayerException ue) { result.ue = ue; }
                        reply(oprot, msg, result::write);
                        return true;
                    }
                    case "isMute": {
                        new IsMuteArgs().read(iprot);
                        iprot.readMessageEnd();
                        IsMuteResult result = new IsMuteResult();
                        try {
                            // A false answer still raises the flag, so the Client returns it.
                            result.success = iface.isMute();
                            result.__isset_vector[IsMuteResult.__SUCCESS_ISSET_ID] = true;
                        } catch (SimplePlayerException ue) { result.ue = ue; }
                        reply(oprot, msg, result::write);
                        return true;
                    }
                    case "getMediaInfo": {
                        new GetMediaInfoArgs().read(iprot);
                        iprot.readMessageEnd();
                        GetMediaInfoResult result = new GetMediaInfoResult();
                        // A null media info with no exception produces an empty result, which
                        // Client.getMediaInfo reports as an unknown result.
                        try { result.success = iface.getMediaInfo(); } catch (SimplePlayerException ue) { result.ue = ue; }
                        reply(oprot, msg, result::write);
                        return true;
                    }
                    case "getStatus": {
                        new GetStatusArgs().read(iprot);
                        iprot.readMessageEnd();
                        GetStatusResult result = new GetStatusResult();
                        // The same null rule holds for the status: null success and null ue give
                        // an empty result.
                        try { result.success = iface.getStatus(); } catch (SimplePlayerException ue) { result.ue = ue; }
                        reply(oprot, msg, result::write);
                        return true;
                    }
                    default: {
                        // The unread args are skipped as one struct before the message end is
                        // read.
                        TProtocolUtil.skip(iprot, (byte) 12);
                        iprot.readMessageEnd();
                        TApplicationException x = new TApplicationException(TApplicationException.UNKNOWN_METHOD, "Invalid method name: '" + msg.name + "'");
                        ExceptionWriter.writeException(oprot, new TMessage(msg.name, (byte) 3, msg.seqid), x, oprot);
                        // Returns true: the request was consumed in full and the input stream is
                        // left at the next message.
                        return true;
                    }
                }
            }
            catch (TProtocolException e)
            {
                // readMessageEnd closes the message that failed to parse; PROTOCOL_ERROR then goes
                // back with the request's seqid, and false is returned.
                iprot.readMessageEnd();
                TApplicationException x = new TApplicationException(TApplicationException.PROTOCOL_ERROR, e.getMessage());
                ExceptionWriter.writeException(oprot, new TMessage(msg.name, (byte) 3, msg.seqid), x, oprot);
                return false;
            }
            catch (Exception e)
            {
                // Every other Exception, including a TException from iface and a failure while
                // replying, becomes INTERNAL_ERROR with the method name in the text. Unlike the
                // protocol case, readMessageEnd is not called. Errors are not Exceptions and pass
                // through uncaught.
                TApplicationException x = new TApplicationException(TApplicationException.INTERNAL_ERROR, "Internal error processing " + msg.name);
                ExceptionWriter.writeException(oprot, new TMessage(msg.name, (byte) 3, msg.seqid), x, oprot);
                return false;
            }
        }
    }

    /**
     * Contract shared by Client, which implements it over the wire, and by both processors, which
     * call it on a local implementation. A declared SimplePlayerException travels back inside the
     * result struct; other TExceptions come back as TApplicationException.
     */
    public interface MediaPlayer2
    {
        /**
         * Declares no SimplePlayerException, and its result struct has no ue field.
         */
        void addStatusCallback(DeviceCallback cb) throws TException;

        /**
         * mute crosses the wire as a bool; an omitted field arrives as false.
         */
        void setMute(boolean mute) throws SimplePlayerException, TException;

        /**
         * Like addStatusCallback, this call can report failure only as a TApplicationException.
         */
        void removeStatusCallback(DeviceCallback cb) throws TException;

        void play() throws SimplePlayerException, TException;

        /**
         * freqMs crosses the wire as an i64.
         */
        void setPositionUpdateInterval(long freqMs) throws SimplePlayerException, TException;

        /**
         * The strings may arrive as null; the booleans always arrive, as false when omitted.
         */
        void setMediaSource(String source, String metadataJson, boolean autoPlay, boolean playInBg, String info) throws SimplePlayerException, TException;

        /**
         * The style string crosses the wire unchanged.
         */
        void setPlayerStyle(String styleJson) throws SimplePlayerException, TException;

        /**
         * Answered as a bool with a presence flag, so false is a real answer.
         */
        boolean isMimeTypeSupported(String mimeType) throws SimplePlayerException, TException;

        /**
         * command may be null on the receiving side.
         */
        void sendCommand(String command) throws SimplePlayerException, TException;

        /**
         * Returned as an i64; the result's flag keeps 0 from being read as missing.
         */
        long getDuration() throws SimplePlayerException, TException;

        /**
         * A null return on the server reaches a Client as an unknown-result TApplicationException.
         */
        SimplePlayerMediaInfo getMediaInfo() throws SimplePlayerException, TException;

        /**
         * Returned as an i64 guarded by a presence flag, like getDuration.
         */
        long getPosition() throws SimplePlayerException, TException;

        /**
         * A null status on the server reaches a Client as the unknown-result exception.
         */
        SimplePlayerStatus getStatus() throws SimplePlayerException, TException;

        /**
         * Returned as a double guarded by a presence flag.
         */
        double getVolume() throws SimplePlayerException, TException;

        /**
         * Returned as a flagged bool.
         */
        boolean isMute() throws SimplePlayerException, TException;

        /**
         * volume crosses the wire as a double with no range check.
         */
        void setVolume(double volume) throws SimplePlayerException, TException;

        /**
         * Takes no arguments; success is an empty reply.
         */
        void pause() throws SimplePlayerException, TException;

        /**
         * seekMode crosses the wire as its i32 getValue() and is rebuilt with PathType.fromValue.
         */
        void seek(PathType seekMode, long positionMilliseconds) throws SimplePlayerException, TException;

        /**
         * Takes no arguments; failure comes back as ue in StopResult.
         */
        void stop() throws SimplePlayerException, TException;
    }
}
