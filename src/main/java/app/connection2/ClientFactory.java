/*
 * Builds java.lang.reflect proxies that act as Thrift service clients. Each client proxy
 * implements the service interface plus TServiceClient, a protocol setter and a connection holder.
 * Its ClientHandler turns each service call into a Thrift call message and decodes the reply. A
 * proxy TServiceClientFactory hands out such clients with their protocols already set through
 * setClientProtocol_. The handler's protocols, service class and sequence counter are shared by
 * every call on one proxy, so they must be set before any service method is called. Values are
 * encoded and decoded through ValueCodec, with the connection's listener passed along when a
 * connection is set.
 */
package app.connection2;

import app.connection.AppLog;
import app.serialization.Serializer;

import org.apache.thrift.TApplicationException;
import com.amazon.whisperplay.thrift.ThriftMethod;

import java.io.Closeable;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;

import org.apache.thrift.TServiceClient;
import org.apache.thrift.TServiceClientFactory;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

/**
 * Creates Thrift client proxies for service interfaces.
 * The proxy's InvocationHandler marshals each call onto the output protocol
 * and reads the reply from the input protocol.
 */
public final class ClientFactory {
    public static final String TAG = "ClientFactory";

    /**
     * Lets a caller attach a ConnectionManager to a client proxy and read it back; closing the
     * client ends with that connection disconnected.
     */
    public interface ConnectedClient<T> extends Closeable {
        ConnectionManager<T> getConnection();
        void setConnection(ConnectionManager<T> conn);
    }

    /**
     * Called on a client proxy to set its service class and its input and output protocols; invoke
     * routes it to ClientHandler.setClientProtocol.
     */
    public interface ProtocolSetter {
        void setClientProtocol_(Class<?> serviceClass, TProtocol inputProtocol, TProtocol outputProtocol);
    }

    /**
     * Raw-typed entry point that only forwards to newClient.
     */
    @SuppressWarnings("unchecked")
    public static Object create(Class serviceClass) {
        return ClientFactory.newClient(serviceClass);
    }

    @SuppressWarnings("unchecked")
    public static <T> T newClient(Class<T> serviceClass) {
        // The proxy implements all four interfaces, so one object can be cast to any of them; a
        // method name found on several of them is dispatched by name in ClientHandler.invoke.
        Class<?>[] ifaces = new Class<?>[]{
                ProtocolSetter.class,
                TServiceClient.class,
                ConnectedClient.class,
                serviceClass};

        // Each proxy gets its own new ClientHandler, so protocols and seqId are never shared
        // between clients.
        return (T) Proxy.newProxyInstance(
                ClientFactory.class.getClassLoader(),
                ifaces, new ClientHandler<T>());
    }

    public static <T> TServiceClientFactory<? extends TServiceClient>
            newFactory(Class<T> serviceClass) {
        // The factory proxy answers only getClient; see FactoryHandler.
        return (TServiceClientFactory)Proxy.newProxyInstance(
                ClientFactory.class.getClassLoader(),
                new Class<?>[]{TServiceClientFactory.class}, new FactoryHandler<T>(serviceClass));
    }

    /**
     * Per-proxy state: the attached connection, the service interface used to look up Thrift
     * metadata, the last sequence id sent, and the two protocols.
     */
    public static class ClientHandler<T> extends BaseInvocationHandler {

        public ConnectionManager<T> connection;
        public Class<T> serviceClass;

        /**
         * Incremented before each request is written and compared with the reply's seqid, so the
         * first call on a proxy carries 1.
         */
        public int seqId;
        public TProtocol inputProtocol;
        public TProtocol outputProtocol;

        @Override
        public synchronized Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            Method m = null;
            boolean autoDisconnect = false;
            String name = method.getName();
            // Methods from the helper interfaces are matched by name and argument count and
            // answered from the handler's fields without touching the wire.
            if (name.equals("setClientProtocol_") && args != null && args.length == 3) {
                setClientProtocol(args);
                return null;
            } else if (name.equals("setConnection") && args != null && args.length == 1 &&
                          args[0] instanceof ConnectionManager) {
                connection = (ConnectionManager<T>) args[0];
                return null;
            } else if (name.equals("getConnection") && (args == null || args.length == 0)) {
                return connection;
            } else if (name.equals("close") && (args == null || args.length == 0)) {
                // close is not answered here: it only marks the call so the connection is
                // disconnected after the service's own close runs, or right away if the service
                // declares no close.
                autoDisconnect = true;
            } else if (name.equals("getInputProtocol") && (args == null || args.length == 0)) {
                return inputProtocol;
            } else if (name.equals("getOutputProtocol") && (args == null || args.length == 0)) {
                return outputProtocol;
            }

            try {
                // The proxy's Method may come from any of its interfaces, so it is looked up again
                // on the service class to find the ThriftMethod annotation; a method the service
                // does not declare goes to BaseInvocationHandler.
                m = serviceClass.getMethod(name, method.getParameterTypes());
            } catch (NoSuchMethodException ex) {
                if (autoDisconnect) {
                    connection.disconnect();
                    return null;
                } // else fall through and use super implementation
                AppLog.fine2(TAG, "Calling non-defined name on service - delegating to default handler.  Method:" + name);
                return super.invoke(proxy, method, args);
            }


            if (connection != null && connection.isConnected()) {
                //Probably used closure.. reconnect
                AppLog.fine2(TAG, "Connecion was closed. Trying to reconnect.");
                connection.reconnect();
            }

            AppLog.fine2(TAG, "writing argument data for method: " + name);
            // ThriftMethod supplies the argument field ids, the exception field ids and the oneway
            // flag.
            ThriftMethod annotation = m.getAnnotation(ThriftMethod.class);

            if (annotation == null) {
                if (autoDisconnect) {
                    connection.disconnect();
                }
                AppLog.warningWithThrowable(TAG, "Metadata not found for method " + name + ", delegating to default handler, see WP-6464",
                        null);
                return super.invoke(proxy, method, args);
            }

            // setInUse brackets the write and, separately, the read, and is cleared in finally so
            // a failed write or read does not leave the connection marked busy.
            if (connection != null) {
                connection.setInUse(true);
            }
            try {
                sendRequest(method, annotation, args);
            }finally {
                if (connection != null) {
                    connection.setInUse(false);
                }
            }

            // A oneway call gets no reply frame, so nothing is read and the proxy returns null at
            // once.
            if (annotation.oneway()) {
                AppLog.infoWithThrowable(TAG, "OneWay method called, not waiting for return", null);
                if (autoDisconnect) {
                    connection.disconnect();
                }
                return null;
            }

            if (connection != null) {
                connection.setInUse(true);
            }
            Type resultType = method.getGenericReturnType();
            Object result = null;
            try {
                // exceptionTypes and exceptionIds are used as parallel arrays: exceptionIds[i] is
                // the result-struct field id that carries an exceptionTypes[i].
                result = readResponse(
                        resultType, method.getExceptionTypes(), annotation.exceptionIds());
            } finally {
                if (connection != null) {
                    connection.setInUse(false);
                }
                if (autoDisconnect) {
                    connection.disconnect();
                }
            }

            // A null result is accepted only for void methods; any other null means the reply held
            // neither a result field nor a declared exception, and becomes TApplicationException
            // type 5.
            if (result != null || Void.class.equals(resultType) || void.class.equals(resultType)) {
                AppLog.infoWithThrowable(TAG,name + " method returning normally", null);
                return result;
            }

            // 5: missing result
            throw new TApplicationException(
                    5,
                    name + " failed: unknown result");
        } 

        /**
         * Writes one call frame: a header with the next seqId, an args struct named
         * "<method>_args", one field per argument, a stop field, then a flush so the request is
         * sent before the reply is read.
         */
        public final void sendRequest(Method m, ThriftMethod anno, Object[] args) throws Throwable {
            String name = m.getName();
            Type[] types = m.getGenericParameterTypes();
            short[] ids = anno.ids();
            Serializer l = connection != null ? connection.getListener() : null;
            // message type 1: call
            outputProtocol.writeMessageBegin(new TMessage(name, (byte) 1, ++seqId));
            outputProtocol.writeStructBegin(new TStruct(name + "_args"));
            if (args != null) {
                for (int i = 0; i < args.length; i++) {
                    // Arguments and annotation ids are indexed together: for ids {1,2}, the first
                    // argument is written as field 1 and the second as field 2, so ids needs at
                    // least as many entries as there are arguments.
                    ValueCodec.writeValue(outputProtocol, ids[i], types[i], args[i], name, true, l);
                }
            }
            outputProtocol.writeFieldStop();
            outputProtocol.writeStructEnd();
            outputProtocol.writeMessageEnd();
            outputProtocol.getTransport().flush();
        }

        /**
         * An exception-type message is thrown as TApplicationException and a mismatched seqid as
         * type 4; otherwise field 0 is the return value for non-void methods, struct fields listed
         * in exceptionIds become the matching declared exception, and all other fields are skipped
         * so the stream stays aligned.
         */
        public final Object readResponse(Type resultType, Class<?>[] exceptionTypes, short[] exceptionIds)
                throws Throwable {

            TMessage msg = inputProtocol.readMessageBegin();
            // message type 3: exception reply
            if (msg.type == 3) {
                TApplicationException e = TApplicationException.read(inputProtocol);
                // The message end is consumed before throwing so the protocol is left positioned
                // after this frame.
                inputProtocol.readMessageEnd();
                throw e;
            }

            // Example: after two calls seqId is 2, so a reply with seqid 1 is rejected rather than
            // taken as this call's result.
            if (msg.seqid != seqId) {
                AppLog.fine2(TAG, "mSeqid=" + Integer.toString(seqId) + " msg seqid= " + Integer.toString(msg.seqid) +
                                  " msg type=" + Integer.toString(msg.type));
                // 4: bad sequence id
                throw new TApplicationException(
                        4,
                        msg.name + " failed: out of sequence response");
            }

            Serializer l = connection != null ? connection.getListener() : null;
            Object output = null;
            Exception expression = null;

            inputProtocol.readStructBegin();
            while (true) {
                TField field = inputProtocol.readFieldBegin();
                // field type 0: end of struct
                if (field.type == 0) {
                    break;
                }

                // For void methods field 0 is not treated as a result and falls to the exception
                // handling below like any other field.
                if (!(Void.class.equals(resultType) ||
                      void.class.equals(resultType)) && field.id == 0) {
                    AppLog.fine2(TAG, "Found successful result, type:" + field.type +
                            " resultType:" + resultType);
                    output = ValueCodec.readValue(inputProtocol, field.type, resultType, l);
                } else {
                    AppLog.fine2(TAG, "Found exception, id:" + field.id);
                    // field type 12: struct
                    if (exceptionIds != null && exceptionIds.length > 0 &&
                        field.type == 12) {
                        boolean matched = false;
                        // Example: with exceptionIds {1,2} and exceptionTypes {A,B}, a struct in
                        // field 2 is read as B.
                        for (int i = 0; i < exceptionIds.length; i++) {
                            if (field.id == exceptionIds[i]) {
                                expression = (Exception) ValueCodec.readValue(inputProtocol,
                                        field.type, exceptionTypes[i], l);
                                matched = true;
                                break;
                            }
                        }
                        if (!matched) {
                            TProtocolUtil.skip(inputProtocol, field.type);
                        }
                    } else {
                        TProtocolUtil.skip(inputProtocol, field.type);
                    }
                }
                inputProtocol.readFieldEnd();
            }

            inputProtocol.readStructEnd();
            inputProtocol.readMessageEnd();

            // If both a result and an exception were read, the result wins; with neither, null is
            // returned and invoke decides what that means.
            if (output != null) {
                return output;
            }

            if (expression != null) {
                throw expression;
            }

            return null;
        }

        @SuppressWarnings("unchecked")
        public final void setClientProtocol(Object[] args) {
            // A call whose second or third argument is not a TProtocol is ignored and leaves the
            // handler unchanged.
            if (args[1] instanceof TProtocol && args[2] instanceof TProtocol) {
                serviceClass = (Class<T>)args[0];
                inputProtocol = (TProtocol)args[1];
                outputProtocol = (TProtocol)args[2];
                AppLog.fine2(TAG,"setClientProtocol called on synthetic Client");
            }
        }
    }

    /**
     * Answers only getClient with one or two protocols; any other method returns null.
     */
    public static class FactoryHandler<T> implements InvocationHandler {

        public Class<T> serviceClass;

        public FactoryHandler(Class<T> serviceClass) {
            this.serviceClass = serviceClass;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            String name = method.getName();
            // The one-argument form uses the same protocol for input and output, matching
            // TServiceClientFactory.getClient(TProtocol).
            if (name.equals("getClient") && (args.length == 1 || args.length == 2)) {
                AppLog.fine2(TAG, "getClient called on synthetic Factory for " + serviceClass);
                T client = newClient(serviceClass);
                if (args.length == 1) {
                    ((ProtocolSetter)client).setClientProtocol_(
                            serviceClass, (TProtocol)args[0], (TProtocol)args[0]);
                } else {
                    ((ProtocolSetter)client).setClientProtocol_(
                            serviceClass, (TProtocol)args[0], (TProtocol)args[1]);
                }
                return client;
            } else {
                return null;
            }
        }
    }
}
