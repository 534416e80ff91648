package app.connection2;

import app.connection.AppLog;
import app.serialization.Serializer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TProcessor;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TMessageType;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;
import com.amazon.whisperplay.thrift.ThriftMethod;
import org.apache.thrift.protocol.TProtocolException;

/**
 * Processor classes can invoke these functions on an implementing class by
 * instantiating an AnnotatedProcessor object and calling process on it.
 * To use it just instantiate it and wrap any calls to
 * TProcessor.process with the call to its process method.
 */

public class AnnotatedProcessor<T> implements TProcessor {

    public static final String LOG_TAG = "TProcessorImpl";
    /**
     * All three maps are keyed by bare method name, so overloaded service methods share one entry
     * and whichever getMethods returns last wins.
     */
    public Map<String, Class[]> exceptionTypes; //From method name to declared exception classes
    public Map<String, Method> methodsByName;
    public Map<String, ThriftMethod> annotations;
    public Class<T> serviceClass;
    public T service;
    public Serializer serializer;

    public AnnotatedProcessor(Class<T> serviceClass, T service,
                              Serializer serializer) {
        this.serviceClass = serviceClass;
        this.service = service;
        this.serializer = serializer;
        this.exceptionTypes = new HashMap<String, Class[]>();
        this.methodsByName = new HashMap<String, Method>();
        this.annotations = new HashMap<String, ThriftMethod>();
        // Every public method of serviceClass is registered, including those inherited from
        // Object; ones without an ThriftMethod annotation get a null entry and are rejected in process.
        for (Method serviceMethod : this.serviceClass.getMethods()) {
            String name = serviceMethod.getName();
            try {
                // First get the annotations saved
                annotations.put(name, serviceMethod.getAnnotation(ThriftMethod.class));

                //save the method object for easy access later
                Method m = service.getClass().getMethod(name,
                        serviceMethod.getParameterTypes());
                methodsByName.put(name, m);

                //save the exception types when throwing exception.
                //In invoke when a custom exception is caught, the class type is
                //checked against these to tell what the error id is
                exceptionTypes.put(name,
                        serviceMethod.getExceptionTypes());
            } catch (Exception e) {
                // A failed lookup is only logged; the name then has no method entry, so calls to
                // it are answered as an invalid method name.
                AppLog.severeWithThrowable(LOG_TAG, "Exception getting methods for service",
                        e);
            }
        }
    }

    @Override
    public boolean process(TProtocol iprot, TProtocol oprot)
            throws TException {
        ThriftMethod annotation = null;
        // Each call handles exactly one message; its seqid is echoed in every reply so the client
        // can match it.
        TMessage msg = iprot.readMessageBegin();

        int msgId = msg.seqid;
        AppLog.fine2(LOG_TAG, "process called for " + service.getClass().getName());
        //set once the arguments and the message end have been read
        boolean messageEndRead = false;
        try {
            //parse down the method
            Method m = methodsByName.get(msg.name);

            //The method wasnt found, read away the struct and return with an
            //error code
            if (m == null) {
                // Skip the argument struct and the message end so the input stays positioned at
                // the next message.
                TProtocolUtil.skip(iprot, TType.STRUCT);
                iprot.readMessageEnd();
                sendError(oprot, 1, msg.name,
                        msgId, "Invalid method name: '" + msg.name + "'");
                // Returns true: an unknown name gets an error reply, but processing can continue.
                return true;
            }

            annotation = annotations.get(msg.name);
            if (annotation == null) {
                AppLog.severeWithThrowable(LOG_TAG, "Cannot get annotation on method in " +
                        "ProcessImpl", null);
                iprot.readMessageEnd();
                sendError(oprot, 6, msg.name,
                        msgId, "Bad Annotation");
                return false;
            }
            short[] ids = annotation.ids();
            short[] errIds = annotation.exceptionIds();
            Class[] classes = exceptionTypes.get(msg.name);
            Type[] paramTypes = m.getGenericParameterTypes();
            //read the arguments into a object array
            Object[] args;
            AppLog.fineWithThrowable(LOG_TAG, "reading arguments for " + msg.name, null);
            // The ThriftMethod ids and the generic parameter types are passed together, so each decoded
            // argument lands in its parameter's position.
            args = ValueCodec.readArgs(iprot, ids, paramTypes, serializer);
            iprot.readMessageEnd();
            // From here on the error handlers must not read the message end a second time.
            messageEndRead = true;

            Throwable exception = null;
            int exceptionIndex = -1;
            Object result = null;
            try {
                AppLog.infoWithThrowable(LOG_TAG, "calling method " + msg.name +
                        "from class " + service.getClass().getName(), null);
                //invoke the method
                result = m.invoke(service, args);
            } catch (InvocationTargetException e) {
                //check if the exception is one declared in the class
                AppLog.severeWithThrowable(LOG_TAG, "Exception impl call in ProcessImpl.",
                        e);
                //iterate through the checked exceptions, looking for
                //a match for the returned cause
                Throwable cause = e.getCause();
                Class cl = cause.getClass();
                // Matching uses exact class equality, so a subclass of a declared exception does
                // not match and ends up as a generic error reply.
                for (int i = 0; i < classes.length; ++i) {
                    if (cl.equals(classes[i])) {
                        exception = cause;
                        exceptionIndex = i;
                        break;
                    }
                }
                //If no match was found rethrow it to the handlers below
                if (exception == null) throw cause;
            }

            //write the result or the declared exception unless the method is one way
            if (!annotation.oneway()) {
                //Field 0 is the return type for non void methods
                AppLog.infoWithThrowable(LOG_TAG, "writing result for " + msg.name,
                        null);
                // Validation runs before any reply bytes are written, so a TException thrown by validate
                // still leaves the output free for a clean error message.
                if (result != null) {
                    Type t = m.getGenericReturnType();
                    int resultType = ValueCodec.typeCode(t);
                    //If its a struct, call validate on it
                    if (resultType == TType.STRUCT) validateResult(result);
                }
                oprot.writeMessageBegin(new TMessage(m.getName(),
                        TMessageType.REPLY, msgId));
                oprot.writeStructBegin(new TStruct(m.getName() + "_result"));

                // A void or null result with no declared exception produces an empty result struct
                // that holds only the field stop.
                if (result != null) {
                    ValueCodec.writeField(oprot, (short) 0, m.getGenericReturnType(),
                            result, "success", false, serializer);
                } else if (exception != null) {
                    // exceptionIndex indexes both the throws clause and exceptionIds, so
                    // exceptionIds must list ids in the same order as the method's declared
                    // exceptions.
                    ValueCodec.writeField(oprot, errIds[exceptionIndex],
                            classes[exceptionIndex], exception, "exception", false, serializer);
                }
                oprot.writeFieldStop();
                oprot.writeStructEnd();
                oprot.writeMessageEnd();
                oprot.getTransport().flush();
                return true;
            } else {
                // One-way calls get no reply at all, even when a declared exception was thrown.
                AppLog.fineWithThrowable(LOG_TAG, "no result for one way method " +
                        msg.name, null);
                return true;
            }
        } catch (TProtocolException e) {
            TProtocolException ex = e;
            AppLog.severeWithThrowable(LOG_TAG, "Protocol Exception:", ex);
            // Finish reading the request only if a failure happened before the message end was
            // consumed.
            if (!messageEndRead)
                iprot.readMessageEnd();
            // No error reply is sent for one-way calls, or when the failure came before the
            // annotation was known; false is returned either way.
            if (annotation != null && !annotation.oneway()) {
                sendError(oprot, 7, msg.name, msgId,
                        ex.getMessage());
            }
            return false;
        } catch (Throwable t) {
            AppLog.severeWithThrowable(LOG_TAG, "ProcessingImpl Exception:", t);
            if (!messageEndRead)
                iprot.readMessageEnd();
            if (annotation != null && !annotation.oneway()) {
                sendError(oprot, 6,
                        msg.name, msgId, t.getMessage());
            }
            return false;
        }
    }


    /**
     * Calls a public no-argument validate() on the result if one exists. Only a TException thrown from
     * inside validate propagates; every other failure is logged, and the result is sent
     * unvalidated.
     */
    public final void validateResult(Object result) throws TException {
        try {
            Method m = result.getClass().getMethod("validate");
            if (m != null)
                m.invoke(result);
        } catch (SecurityException e) {
            AppLog.severe2(LOG_TAG, "Exception calling validate.  data unvalidated");
        } catch (NoSuchMethodException e) {
            //No validate method found for this result
            AppLog.warning2(LOG_TAG, "No validate method, data unvalidated");
        } catch (IllegalArgumentException e) {
            AppLog.severeWithThrowable(LOG_TAG, "Exception calling validate.  data " +
                    "unvalidated", e);
        } catch (IllegalAccessException e) {
            AppLog.severeWithThrowable(LOG_TAG, "Exception calling validate.  data " +
                    "unvalidated", e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof TException)
                throw (TException) cause;
            AppLog.severeWithThrowable(LOG_TAG, "Exception calling validate.  data " +
                    "unvalidated", e);
        }
    }

    /**
     * Writes an EXCEPTION message with the given type code and text under the request's name and
     * seqid, then flushes so the client receives it at once.
     */
    public final void sendError(TProtocol oprot, int type, String method, int msgId,
                           String context) throws TException {
        TApplicationException af = new TApplicationException(type, context);
        oprot.writeMessageBegin(new TMessage(method, TMessageType.EXCEPTION,
                msgId));
        af.write(oprot);
        oprot.writeMessageEnd();
        oprot.getTransport().flush();
    }

}
