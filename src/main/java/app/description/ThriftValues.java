/*
 * Maps declared Java types to Thrift wire types and moves values in both directions, recursing
 * through lists, sets, maps and TBase structs. writeStruct and readStruct handle a whole struct
 * through parallel arrays of field ids and types. writeValue and readValue handle one value, and
 * both pick their branch through typeOf, so the writing and reading sides agree. Generic types
 * such as List<String> must arrive as ParameterizedType, since element, key and value types are
 * taken from their type arguments.
 */
package app.description;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TSet;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * Writes and reads call arguments and results of the Thrift services whose calls are declared as
 * plain Java methods: arguments go as one struct with field ids 1..n in parameter order, a result as
 * one struct with field 0. Each value's Thrift type follows its declared Java type.
 */
public final class ThriftValues {

    /**
     * Boxed and primitive forms share one Thrift type, and collections and structs match by
     * assignability, so ArrayList gives LIST and any TBase class gives STRUCT. Any other type, for
     * example char or float, is rejected with IllegalArgumentException.
     */
    public static byte typeOf(Type type) {
        Class<?> raw = rawClass(type);
        if (raw == String.class) return TType.STRING;
        if (raw == int.class || raw == Integer.class) return TType.I32;
        if (raw == short.class || raw == Short.class) return TType.I16;
        if (raw == long.class || raw == Long.class) return TType.I64;
        if (raw == boolean.class || raw == Boolean.class) return TType.BOOL;
        if (raw == byte.class || raw == Byte.class) return TType.BYTE;
        if (raw == double.class || raw == Double.class) return TType.DOUBLE;
        if (List.class.isAssignableFrom(raw)) return TType.LIST;
        if (Set.class.isAssignableFrom(raw)) return TType.SET;
        if (Map.class.isAssignableFrom(raw)) return TType.MAP;
        if (TBase.class.isAssignableFrom(raw)) return TType.STRUCT;
        throw new IllegalArgumentException("No Thrift type for " + type);
    }

    /**
     * type must be a Class or a ParameterizedType; other Type kinds fail the cast.
     */
    public static Class<?> rawClass(Type type) {
        if (type instanceof ParameterizedType) {
            return (Class<?>) ((ParameterizedType) type).getRawType();
        }
        return (Class<?>) type;
    }

    /**
     * Index 0 is the element or map key type and 1 is the map value type; for example, Map<String,
     * String> gives String for both.
     */
    static Type argument(Type type, int index) {
        return ((ParameterizedType) type).getActualTypeArguments()[index];
    }

    /**
     * Writes the values as one struct; a null value leaves its field out.
     */
    public static void writeStruct(TProtocol oprot, String name, short[] ids, Type[] types, Object[] values)
            throws TException {
        oprot.writeStructBegin(new TStruct(name));
        for (int i = 0; i < ids.length; i++) {
            if (values[i] == null) {
                continue;
            }
            // The field's name is the struct name plus the slot index; for example, slot 0 of
            // "getDevice_args" is named getDevice_args0 while its id is 1.
            oprot.writeFieldBegin(new TField(name + i, typeOf(types[i]), ids[i]));
            writeValue(oprot, types[i], values[i]);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    /**
     * Reads one struct into the slots of the given field ids; fields of other ids or of another type
     * are skipped, and slots not sent stay null (or the primitive's zero).
     */
    public static Object[] readStruct(TProtocol iprot, short[] ids, Type[] types) throws TException {
        Object[] values = new Object[ids.length];
        for (int i = 0; i < ids.length; i++) {
            // Slots start at zero so that primitive parameters can still be passed to
            // Method.invoke when their field is missing.
            values[i] = zero(types[i]);
        }
        iprot.readStructBegin();
        while (true) {
            TField field = iprot.readFieldBegin();
            if (field.type == TType.STOP) {
                break;
            }
            int slot = -1;
            for (int i = 0; i < ids.length; i++) {
                if (ids[i] == field.id) {
                    slot = i;
                }
            }
            // For example, with ids {1, 2, 3} and types {Device, Description, List<String>}, a
            // STRING arriving as field 2 is skipped because typeOf(Description) is STRUCT, and
            // slot 1 stays null.
            if (slot >= 0 && typeOf(types[slot]) == field.type) {
                values[slot] = readValue(iprot, types[slot]);
            } else {
                TProtocolUtil.skip(iprot, field.type);
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        return values;
    }

    static Object zero(Type type) {
        Class<?> raw = rawClass(type);
        // char and float are primitive but have no zero here, so they also yield null.
        if (!raw.isPrimitive()) return null;
        if (raw == boolean.class) return Boolean.FALSE;
        if (raw == int.class) return 0;
        if (raw == short.class) return (short) 0;
        if (raw == long.class) return 0L;
        if (raw == byte.class) return (byte) 0;
        if (raw == double.class) return 0d;
        return null;
    }

    public static void writeValue(TProtocol oprot, Type type, Object value) throws TException {
        switch (typeOf(type)) {
            case TType.STRING: oprot.writeString((String) value); break;
            // Values are unboxed by cast, so value must be the boxed form of the declared type,
            // such as an Integer for int or Integer.
            case TType.I32: oprot.writeI32((Integer) value); break;
            case TType.I16: oprot.writeI16((Short) value); break;
            case TType.I64: oprot.writeI64((Long) value); break;
            case TType.BOOL: oprot.writeBool((Boolean) value); break;
            case TType.BYTE: oprot.writeByte((Byte) value); break;
            case TType.DOUBLE: oprot.writeDouble((Double) value); break;
            case TType.STRUCT: ((TBase) value).write(oprot); break;
            case TType.LIST: {
                List<?> list = (List<?>) value;
                Type element = argument(type, 0);
                // The header carries the element's Thrift type and the count, then each item is
                // written with the declared element type.
                oprot.writeListBegin(new TList(typeOf(element), list.size()));
                for (Object item : list) {
                    writeValue(oprot, element, item);
                }
                oprot.writeListEnd();
                break;
            }
            case TType.SET: {
                Set<?> set = (Set<?>) value;
                Type element = argument(type, 0);
                oprot.writeSetBegin(new TSet(typeOf(element), set.size()));
                for (Object item : set) {
                    writeValue(oprot, element, item);
                }
                oprot.writeSetEnd();
                break;
            }
            case TType.MAP: {
                Map<?, ?> map = (Map<?, ?>) value;
                Type keyType = argument(type, 0);
                Type valueType = argument(type, 1);
                oprot.writeMapBegin(new TMap(typeOf(keyType), typeOf(valueType), map.size()));
                // Each entry is written as key then value, in the map's iteration order.
                for (Map.Entry<?, ?> entry : map.entrySet()) {
                    writeValue(oprot, keyType, entry.getKey());
                    writeValue(oprot, valueType, entry.getValue());
                }
                oprot.writeMapEnd();
                break;
            }
            default:
                throw new TProtocolException("Cannot write " + type);
        }
    }

    public static Object readValue(TProtocol iprot, Type type) throws TException {
        switch (typeOf(type)) {
            case TType.STRING: return iprot.readString();
            case TType.I32: return iprot.readI32();
            case TType.I16: return iprot.readI16();
            case TType.I64: return iprot.readI64();
            case TType.BOOL: return iprot.readBool();
            case TType.BYTE: return iprot.readByte();
            case TType.DOUBLE: return iprot.readDouble();
            case TType.STRUCT: {
                TBase struct;
                try {
                    // Structs are created with an accessible no-argument constructor and then read
                    // in place. A class without one ends in TProtocolException, which the
                    // Processor answers with PROTOCOL_ERROR when it happens in the arguments.
                    struct = (TBase) rawClass(type).newInstance();
                } catch (Exception e) {
                    throw new TProtocolException("Cannot create " + type + ": " + e);
                }
                struct.read(iprot);
                return struct;
            }
            case TType.LIST: {
                TList header = iprot.readListBegin();
                // The element count comes from the header, but each element is read with the
                // declared element type; the header's own element type is not checked.
                List<Object> list = new ArrayList<Object>(header.size);
                for (int i = 0; i < header.size; i++) {
                    list.add(readValue(iprot, argument(type, 0)));
                }
                iprot.readListEnd();
                return list;
            }
            case TType.SET: {
                TSet header = iprot.readSetBegin();
                // Capacity is twice the count, and duplicates in the input collapse into one
                // element.
                Set<Object> set = new HashSet<Object>(2 * header.size);
                for (int i = 0; i < header.size; i++) {
                    set.add(readValue(iprot, argument(type, 0)));
                }
                iprot.readSetEnd();
                return set;
            }
            case TType.MAP: {
                TMap header = iprot.readMapBegin();
                Map<Object, Object> map = new HashMap<Object, Object>(2 * header.size);
                for (int i = 0; i < header.size; i++) {
                    Object key = readValue(iprot, argument(type, 0));
                    // The key is read before the value, matching the write order, and a repeated
                    // key keeps the last value.
                    map.put(key, readValue(iprot, argument(type, 1)));
                }
                iprot.readMapEnd();
                return map;
            }
            default:
                throw new TProtocolException("Cannot read " + type);
        }
    }
}
