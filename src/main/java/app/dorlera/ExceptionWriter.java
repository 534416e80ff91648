/*
 * Writes a Thrift exception reply. The message header, end and flush go through the first
 * protocol, while the exception body is written to the last.
 */
package app.dorlera;

import org.apache.thrift.TApplicationException;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TMessage;
import org.apache.thrift.protocol.TProtocol;

/**
 * Provides the writeException methods used in Thrift generated code.
 */
final public class ExceptionWriter {
    public static void writeException(TProtocol iprot, TMessage msg,
            TApplicationException x, TProtocol oprot) throws TException {
        iprot.writeMessageBegin(msg);
        x.write(oprot);
        iprot.writeMessageEnd();
        iprot.getTransport().flush();
    }

}
