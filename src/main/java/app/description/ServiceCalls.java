/*
 * Both ends build their name-to-Method table from the same interface. That table's generic
 * parameter and return types drive every read and write through ThriftValues, so the two sides
 * agree only through method names and parameter order. The Client sends and then reads the answer
 * on its protocols within one call, checking the sequence id. The Processor answers each failure
 * it catches as an EXCEPTION message carrying a TApplicationException, and it keeps the caller's
 * sequence id on every answer.
 */
package app.description;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;
import org.apache.thrift.TProcessor;
import org.apache.thrift.TServiceClient;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TMessageType;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolException;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TType;

/**
 * Both ends of a Thrift service declared as a Java interface: the client sends each call as a
 * CALL message with its arguments in fields 1..n and waits for the REPLY whose field 0 carries the
 * result; the processor dispatches by method name to the handler.
 */
public final class ServiceCalls {

    /**
     * Methods are keyed by name alone, so overloaded methods leave just one entry; getMethods also
     * brings in public methods the interface inherits.
     */
    static Map<String, Method> methodsOf(Class<?> iface) {
        Map<String, Method> methods = new HashMap<String, Method>();
        for (Method method : iface.getMethods()) {
            methods.put(method.getName(), method);
        }
        return methods;
    }

    /**
     * Gives the field ids for count parameters in declared order; for example, 3 gives {1, 2, 3}
     * and 0 gives an empty array for calls without arguments.
     */
    static short[] argumentIds(int count) {
        short[] ids = new short[count];
        for (int i = 0; i < count; i++) {
            ids[i] = (short) (i + 1);
        }
        return ids;
    }

    /**
     * The calling end.
     */
    public static class Client implements TServiceClient {
        public final TProtocol inputProtocol;
        public final TProtocol outputProtocol;
        public final Map<String, Method> methods;
        /**
         * Counts calls on this client. It is pre-incremented before each send, so the first call
         * carries 1, and a reply must echo the current value.
         */
        public int sequenceId;

        public Client(Class<?> iface, TProtocol inputProtocol, TProtocol outputProtocol) {
            this.inputProtocol = inputProtocol;
            this.outputProtocol = outputProtocol;
            this.methods = methodsOf(iface);
        }

        @Override
        public TProtocol getInputProtocol() {
            return inputProtocol;
        }

        @Override
        public TProtocol getOutputProtocol() {
            return outputProtocol;
        }

        /**
         * name must be a key of methods, and args must follow the parameter order. Calls on one
         * client must not overlap, because the reply is read from the shared input right after the
         * send and matched against the shared sequenceId.
         */
        public Object call(String name, Object... args) throws TException {
            Method method = methods.get(name);
            Type[] types = method.getGenericParameterTypes();
            outputProtocol.writeMessageBegin(new TMessage(name, TMessageType.CALL, ++sequenceId));
            ThriftValues.writeStruct(outputProtocol, name + "_args", argumentIds(types.length), types, args);
            outputProtocol.writeMessageEnd();
            outputProtocol.getTransport().flush();

            TMessage reply = inputProtocol.readMessageBegin();
            // A server-side failure comes back as an EXCEPTION message. Its application exception
            // is rethrown here after the message has been fully consumed.
            if (reply.type == TMessageType.EXCEPTION) {
                TApplicationException x = TApplicationException.read(inputProtocol);
                inputProtocol.readMessageEnd();
                throw x;
            }
            if (reply.seqid != sequenceId) {
                throw new TApplicationException(TApplicationException.BAD_SEQUENCE_ID,
                        name + " failed: out of sequence response");
            }
            Type result = method.getGenericReturnType();
            boolean returnsValue = result != void.class;
            // A void method reads with no ids, so every field of the result struct is skipped.
            // Otherwise only field 0 is kept, and only if its wire type matches the declared
            // return type.
            Object[] values = ThriftValues.readStruct(inputProtocol,
                    returnsValue ? new short[] {0} : new short[0],
                    returnsValue ? new Type[] {result} : new Type[0]);
            inputProtocol.readMessageEnd();
            if (!returnsValue) {
                return null;
            }
            // For a primitive return type, readStruct starts the slot at its zero, so a reply
            // without field 0 returns 0 or false instead of reaching this check.
            if (values[0] == null) {
                throw new TApplicationException(TApplicationException.MISSING_RESULT, name + " failed: unknown result");
            }
            return values[0];
        }
    }

    /**
     * The answering end.
     */
    public static class Processor implements TProcessor {
        public final Object handler;
        public final Map<String, Method> methods;

        public Processor(Class<?> iface, Object handler) {
            this.handler = handler;
            this.methods = methodsOf(iface);
        }

        @Override
        public boolean process(TProtocol iprot, TProtocol oprot) throws TException {
            TMessage msg = iprot.readMessageBegin();
            Method method = methods.get(msg.name);
            if (method == null) {
                TProtocolUtil.skip(iprot, TType.STRUCT);
                iprot.readMessageEnd();
                reply(oprot, msg, new TApplicationException(TApplicationException.UNKNOWN_METHOD,
                        "Invalid method name: '" + msg.name + "'"));
                return true;
            }
            Type[] types = method.getGenericParameterTypes();
            Object[] args;
            try {
                // Missing primitive arguments arrive as their zero and missing object arguments as
                // null, so invoke always gets one value per parameter.
                args = ThriftValues.readStruct(iprot, argumentIds(types.length), types);
            } catch (TProtocolException e) {
                iprot.readMessageEnd();
                reply(oprot, msg, new TApplicationException(TApplicationException.PROTOCOL_ERROR, e.getMessage()));
                // A malformed argument struct returns false, unlike the other error paths, which
                // answer and return true.
                return false;
            }
            iprot.readMessageEnd();

            Object result;
            try {
                result = method.invoke(handler, args);
            } catch (InvocationTargetException e) {
                // An exception thrown by the handler is reported to the caller as INTERNAL_ERROR
                // with its cause's text, and it is not rethrown here.
                reply(oprot, msg, new TApplicationException(TApplicationException.INTERNAL_ERROR,
                        "Internal error processing " + msg.name + ": " + e.getCause()));
                return true;
            } catch (IllegalAccessException e) {
                reply(oprot, msg, new TApplicationException(TApplicationException.INTERNAL_ERROR,
                        "Internal error processing " + msg.name + ": " + e));
                return true;
            }
            Type resultType = method.getGenericReturnType();
            boolean returnsValue = resultType != void.class;
            oprot.writeMessageBegin(new TMessage(msg.name, TMessageType.REPLY, msg.seqid));
            // A null result from a value-returning method leaves field 0 out, which the client
            // reports as MISSING_RESULT.
            ThriftValues.writeStruct(oprot, msg.name + "_result",
                    returnsValue ? new short[] {0} : new short[0],
                    returnsValue ? new Type[] {resultType} : new Type[0],
                    returnsValue ? new Object[] {result} : new Object[0]);
            oprot.writeMessageEnd();
            oprot.getTransport().flush();
            return true;
        }

        static void reply(TProtocol oprot, TMessage msg, TApplicationException x) throws TException {
            oprot.writeMessageBegin(new TMessage(msg.name, TMessageType.EXCEPTION, msg.seqid));
            x.write(oprot);
            oprot.writeMessageEnd();
            oprot.getTransport().flush();
        }
    }
}
