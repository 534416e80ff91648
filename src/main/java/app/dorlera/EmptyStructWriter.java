package app.dorlera;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TStruct;

/**
 * Provides the empty struct writer used in Thrift generated code.
 */
final public class EmptyStructWriter {
    /**
     * Used for structs that declare no fields, such as cancelSubscription_result, so no field is
     * ever written.
     */
    public static void writeEmptyStruct(String struct, TProtocol oprot) throws TException {
        oprot.writeStructBegin(new TStruct(struct));
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }
}
