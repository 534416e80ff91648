package app.dorlera;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;

/**
 * Provides the struct begin writer used in Thrift generated code.
 */
final public class StructBeginWriter {
    /**
     * The name goes unchanged into TStruct; callers pass Thrift struct names such as
     * "cancelSubscription_args".
     */
    public static void writeStructBegin(String struct, TProtocol oprot) throws TException {
        oprot.writeStructBegin(new TStruct(struct));
    }
}
