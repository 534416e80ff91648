package app.subscription;

import java.io.Serializable;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

/**
 * How a subscribed property is to be notified. No policy field is set by this SDK's callers, so the
 * struct carries none: read skips whatever a peer sends, write sends an empty struct.
 */
public class NotificationPolicy implements TBase, Serializable {

  public NotificationPolicy() {
  }

  public NotificationPolicy(NotificationPolicy other) {
  }

  public boolean isEqualTo(NotificationPolicy other) {
    return other != null;
  }

  @Override
  public boolean equals(Object that) {
    return that instanceof NotificationPolicy;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  @Override
  public int compareTo(Object other) {
    return other instanceof NotificationPolicy ? 0 : util.ClassNameComparator.compare(other, getClass().getName());
  }

  @Override
  public void read(TProtocol iprot) throws TException {
    iprot.readStructBegin();
    while (true) {
      TField field = iprot.readFieldBegin();
      if (field.type == TType.STOP) {
        break;
      }
      TProtocolUtil.skip(iprot, field.type);
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
  }

  @Override
  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(new TStruct("NotificationPolicy"));
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  @Override
  public String toString() {
    return "NotificationPolicy()";
  }
}
