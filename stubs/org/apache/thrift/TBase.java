// Stands for the TBase of the Thrift runtime that the SDK's structs were generated for: libthrift 0.6.1
// (pom) matches every other call of theirs, but its TBase also demands fieldForId/isSet/getFieldValue/
// setFieldValue, which that generator never wrote. This copy on the class path ahead of the jar keeps
// the members the structs and libthrift's TSerializer/TDeserializer/TBaseHelper call.
package org.apache.thrift;

import java.io.Serializable;

import org.apache.thrift.protocol.TProtocol;

public interface TBase<T extends TBase, F> extends Comparable<T>, Serializable {

    void read(TProtocol iprot) throws TException;

    void write(TProtocol oprot) throws TException;
}
