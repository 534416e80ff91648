package app.connection2;

import app.description.ThriftValues;
import app.serialization.Serializer;

import java.lang.reflect.Type;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TType;

/**
 * Values of annotated calls on the wire. Thrift-typed values go as ThriftValues writes them; any
 * other value goes as the string the call's Serializer makes of it.
 */
public final class ValueCodec {

    public static int typeCode(Type type) {
        try {
            return ThriftValues.typeOf(type);
        } catch (IllegalArgumentException e) {
            return TType.STRING;
        }
    }

    static boolean isThriftType(Type type) {
        try {
            ThriftValues.typeOf(type);
            return true;
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    /**
     * Writes one field; a null value is left out, as Thrift does for unset fields.
     */
    public static void writeValue(TProtocol oprot, short id, Type type, Object value, String name,
            boolean argument, Serializer serializer) throws TException {
        if (value == null) {
            return;
        }
        oprot.writeFieldBegin(new TField(name, (byte) typeCode(type), id));
        if (isThriftType(type)) {
            ThriftValues.writeValue(oprot, type, value);
        } else if (serializer != null) {
            oprot.writeString(serializer.serialize(value));
        } else {
            throw new TProtocolException(TProtocolException.INVALID_DATA, "No serializer for " + type);
        }
        oprot.writeFieldEnd();
    }

    public static void writeField(TProtocol oprot, short id, Type type, Object value, String name,
            boolean argument, Serializer serializer) throws TException {
        writeValue(oprot, id, type, value, name, argument, serializer);
    }

    /**
     * Reads a value sent with the given wire type; a type other than the one the Java type needs is
     * refused.
     */
    public static Object readValue(TProtocol iprot, byte fieldType, Type type, Serializer serializer)
            throws TException {
        if (fieldType != typeCode(type)) {
            throw new TProtocolException(TProtocolException.INVALID_DATA,
                    "Type " + fieldType + " sent for " + type);
        }
        if (isThriftType(type)) {
            return ThriftValues.readValue(iprot, type);
        }
        if (serializer == null) {
            throw new TProtocolException(TProtocolException.INVALID_DATA, "No serializer for " + type);
        }
        return serializer.deserialize(iprot.readString(), type);
    }

    /**
     * Reads an argument struct: each field goes to the parameter whose id it carries; fields of
     * other ids are skipped, and parameters not sent stay null.
     */
    public static Object[] readArgs(TProtocol iprot, short[] ids, Type[] types, Serializer serializer)
            throws TException {
        Object[] args = new Object[types.length];
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == TType.STOP) {
                break;
            }
            int slot = -1;
            for (int i = 0; i < ids.length && i < types.length; i++) {
                if (ids[i] == field.id) {
                    slot = i;
                }
            }
            if (slot >= 0) {
                args[slot] = readValue(iprot, field.type, types[slot], serializer);
            } else {
                TProtocolUtil.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        return args;
    }
}
