package app.description;

import java.io.Serializable;

import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;
import util.ClassNameComparator;

/**
 * What the registrar tells a caller about a connection it is about to open: the device it starts
 * from, the device it reaches, a number that changes when the local device changes, and the hash of
 * the services the source offers.
 */
public class ConnectionInfo implements TBase, Serializable {
  public static final TField SOURCE_FIELD_DESC = new TField("source", TType.STRUCT, (short)1);
  public static final TField DESTINATION_FIELD_DESC = new TField("destination", TType.STRUCT, (short)2);
  public static final TField CONNECTIONID_FIELD_DESC = new TField("connectionId", TType.I32, (short)3);
  public static final TField SOURCESERVICESHASH_FIELD_DESC = new TField("sourceServicesHash", TType.STRING, (short)4);
  public Device source;
  public Device destination;
  public int connectionId;
  public String sourceServicesHash;
  public static final int __CONNECTIONID_ISSET_ID = 0;
  public boolean[] __isset_vector = new boolean[1];

  public ConnectionInfo() {
  }

  public ConnectionInfo(Device source, Device destination, int connectionId, String sourceServicesHash) {
    this();
    this.source = source;
    this.destination = destination;
    this.connectionId = connectionId;
    __isset_vector[__CONNECTIONID_ISSET_ID] = true;
    this.sourceServicesHash = sourceServicesHash;
  }

  public void read(TProtocol iprot) throws TException {
    TField field;
    iprot.readStructBegin();
    while (true) {
      field = iprot.readFieldBegin();
      if (field.type == TType.STOP) {
        break;
      }
      switch (field.id) {
        case 1:
          if (field.type == TType.STRUCT) {
            this.source = new Device();
            this.source.read(iprot);
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2:
          if (field.type == TType.STRUCT) {
            this.destination = new Device();
            this.destination.read(iprot);
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3:
          if (field.type == TType.I32) {
            this.connectionId = iprot.readI32();
            __isset_vector[__CONNECTIONID_ISSET_ID] = true;
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 4:
          if (field.type == TType.STRING) {
            this.sourceServicesHash = iprot.readString();
          } else {
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        default:
          TProtocolUtil.skip(iprot, field.type);
      }
      iprot.readFieldEnd();
    }
    iprot.readStructEnd();
  }

  public void write(TProtocol oprot) throws TException {
    oprot.writeStructBegin(new TStruct("ConnectionInfo"));
    if (this.source != null) {
      oprot.writeFieldBegin(SOURCE_FIELD_DESC);
      this.source.write(oprot);
      oprot.writeFieldEnd();
    }
    if (this.destination != null) {
      oprot.writeFieldBegin(DESTINATION_FIELD_DESC);
      this.destination.write(oprot);
      oprot.writeFieldEnd();
    }
    if (__isset_vector[__CONNECTIONID_ISSET_ID]) {
      oprot.writeFieldBegin(CONNECTIONID_FIELD_DESC);
      oprot.writeI32(this.connectionId);
      oprot.writeFieldEnd();
    }
    if (this.sourceServicesHash != null) {
      oprot.writeFieldBegin(SOURCESERVICESHASH_FIELD_DESC);
      oprot.writeString(this.sourceServicesHash);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  public Device getSource() {
    return this.source;
  }

  public void setSource(Device source) {
    this.source = source;
  }

  public Device getDestination() {
    return this.destination;
  }

  public void setDestination(Device destination) {
    this.destination = destination;
  }

  public int getConnectionId() {
    return this.connectionId;
  }

  public void setConnectionId(int connectionId) {
    this.connectionId = connectionId;
    __isset_vector[__CONNECTIONID_ISSET_ID] = true;
  }

  public String getSourceServicesHash() {
    return this.sourceServicesHash;
  }

  public void setSourceServicesHash(String sourceServicesHash) {
    this.sourceServicesHash = sourceServicesHash;
  }

  @Override
  public int compareTo(Object other) {
    if (!getClass().equals(other.getClass())) {
      return ClassNameComparator.compare(other, getClass().getName());
    }
    return toString().compareTo(other.toString());
  }

  @Override
  public String toString() {
    return "ConnectionInfo(source:" + this.source + ", destination:" + this.destination
        + ", connectionId:" + this.connectionId + ", sourceServicesHash:" + this.sourceServicesHash + ")";
  }
}
