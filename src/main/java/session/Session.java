/*
 * Session is a Thrift struct of five fields that write and read move field by field through a
 * TProtocol, using the TField descriptors for names, type codes and ids. The two primitive fields,
 * sessionId and totalBytes, record whether they hold a value in issetFlags, while dataKey,
 * dataExporter and mimeType count as set when they are not null. The setters, clear, the
 * constructors and read keep flags and values in step, and compareTo, isEqualTo and hashCode walk
 * the fields in the same order that write uses.
 */
package session;

import app.description.DeviceCallback;

import java.io.Serializable;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import util.ClassNameComparator;

public class Session implements TBase, Serializable {
    public static final int MIN_INDEX = 0;
    public static final int MAX_INDEX = 1;
    /**
     * Each descriptor carries the wire name, the Thrift type code (8 i32, 11 string, 10 i64, 12
     * struct) and the field id; read matches on both id and type code, so changing either stops
     * data already written from being read back into that field.
     */
    public static final TField SESSION_ID_FIELD_DESC = new TField("sessionId", (byte) 8, (short) 1);
    public static final TField DATA_KEY_FIELD_DESC = new TField("dataKey", (byte) 11, (short) 2);
    public static final TField TOTAL_BYTES_FIELD_DESC = new TField("totalBytes", (byte) 10, (short) 3);
    public static final TField DATA_EXPORTER_FIELD_DESC = new TField("dataExporter", (byte) 12, (short) 4);
    public static final TField MIME_TYPE_FIELD_DESC = new TField("mimeType", (byte) 11, (short) 5);
    // [0]: sessionId is set, [1]: totalBytes is set
    private boolean[] issetFlags;
    /**
     * sessionId and totalBytes are primitives, so their presence lives only in issetFlags;
     * assigning these public fields directly leaves the flags unchanged.
     */
    public int sessionId;
    public String dataKey;
    public long totalBytes;
    public DeviceCallback dataExporter;
    public String mimeType;

    /**
     * A new instance has both flags false and every object field null.
     */
    public Session() {
        this.issetFlags = new boolean[2];
    }

    public void clearDataKey() {
        this.dataKey = null;
    }

    public void clearMimeType() {
        this.mimeType = null;
    }

    /**
     * Only the flag is cleared; the old value stays in the field and write still emits it.
     */
    public void unsetSessionId() {
        this.issetFlags[0] = false;
    }

    public void unsetTotalBytes() {
        this.issetFlags[1] = false;
    }

    public void validate() throws TException {
    }

    @Override
    public void write(TProtocol oprot) throws TException {
        validate();
        oprot.writeStructBegin(new TStruct("Session"));
        // sessionId and totalBytes are written every time, whatever issetFlags say, so an unset
        // one goes out as its current value, which is 0 after clear.
        oprot.writeFieldBegin(SESSION_ID_FIELD_DESC);
        oprot.writeI32(this.sessionId);
        oprot.writeFieldEnd();
        // Object fields are written only when not null, so a reader sees the field as absent
        // rather than empty.
        if (this.dataKey != null) {
            oprot.writeFieldBegin(DATA_KEY_FIELD_DESC);
            oprot.writeString(this.dataKey);
            oprot.writeFieldEnd();
        }
        oprot.writeFieldBegin(TOTAL_BYTES_FIELD_DESC);
        oprot.writeI64(this.totalBytes);
        oprot.writeFieldEnd();
        if (this.dataExporter != null) {
            oprot.writeFieldBegin(DATA_EXPORTER_FIELD_DESC);
            // The nested struct writes its own begin, fields and stop marker inside this field.
            this.dataExporter.write(oprot);
            oprot.writeFieldEnd();
        }
        if (this.mimeType != null && this.mimeType != null) {
            oprot.writeFieldBegin(MIME_TYPE_FIELD_DESC);
            oprot.writeString(this.mimeType);
            oprot.writeFieldEnd();
        }
        // The stop marker ends the field list; read relies on it to leave its loop.
        oprot.writeFieldStop();
        oprot.writeStructEnd();
    }

    @Override
    public void read(TProtocol iprot) throws TException {
        iprot.readStructBegin();
        // Fields may arrive in any order and any may be absent; the loop runs until a field of
        // type 0, the stop marker, and fields not read keep their prior values, so reading into a
        // used instance mixes old and new data.
        while (true) {
            TField schemeField = iprot.readFieldBegin();
            byte fieldType = schemeField.type;
            if (fieldType == 0) {
                break;
            }
            switch (schemeField.id) {
                case 1:
                    // A known id with an unexpected type code goes to TProtocolUtil.b and the field is left
                    // unchanged, as with unknown ids in the default case.
                    if (fieldType != 8) {
                        TProtocolUtil.skip(iprot, fieldType);
                        break;
                    } else {
                        this.sessionId = iprot.readI32();
                        // Reading a value also marks it present, as setSessionId does.
                        this.issetFlags[0] = true;
                        break;
                    }
                case 2:
                    if (fieldType != 11) {
                        TProtocolUtil.skip(iprot, fieldType);
                        break;
                    } else {
                        this.dataKey = iprot.readString();
                        break;
                    }
                case 3:
                    if (fieldType != 10) {
                        TProtocolUtil.skip(iprot, fieldType);
                        break;
                    } else {
                        this.totalBytes = iprot.readI64();
                        this.issetFlags[1] = true;
                        break;
                    }
                case 4:
                    if (fieldType != 12) {
                        TProtocolUtil.skip(iprot, fieldType);
                        break;
                    } else {
                        // A fresh DeviceCallback is created for each read instead of filling the
                        // one already held.
                        this.dataExporter = new DeviceCallback();
                        this.dataExporter.read(iprot);
                        break;
                    }
                case 5:
                    if (fieldType != 11) {
                        TProtocolUtil.skip(iprot, fieldType);
                        break;
                    } else {
                        this.mimeType = iprot.readString();
                        break;
                    }
                default:
                    // Unknown ids are skipped, so data carrying extra fields can still be read.
                    TProtocolUtil.skip(iprot, fieldType);
                    break;
            }
            iprot.readFieldEnd();
        }
        iprot.readStructEnd();
        validate();
    }

    /**
     * Resets both flags to false and every value to its default, leaving the instance as the
     * no-argument constructor builds it.
     */
    public void clear() {
        setSessionIdIsSet(false);
        this.sessionId = 0;
        this.dataKey = null;
        setTotalBytesIsSet(false);
        this.totalBytes = 0;
        this.dataExporter = null;
        this.mimeType = null;
    }

    @Override
    public int compareTo(Object other) {
        // An object of another class is ordered through ClassNameComparator, with this class's
        // name passed in.
        if (!getClass().equals(other.getClass())) {
            return ClassNameComparator.compare(other, getClass().getName());
        }
        Session typedOther = (Session) other;
        // For each field, presence is compared first, with false before true, so an instance
        // lacking a field sorts before one having it; values are compared only when both have it.
        // Example: sessionId unset here but set in other gives -1 at once.
        int lastComparison = TBaseHelper.compareTo(this.issetFlags[0], typedOther.issetFlags[0]);
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.issetFlags[0] && (lastComparison = TBaseHelper.compareTo(this.sessionId, typedOther.sessionId)) != 0) {
            return lastComparison;
        }
        int lastComparison2 = TBaseHelper.compareTo(this.dataKey != null, typedOther.dataKey != null);
        if (lastComparison2 != 0) {
            return lastComparison2;
        }
        String thisDataKey = this.dataKey;
        // Presence was equal just above, so a non-null dataKey here means the other's is non-null
        // too and String.compareTo never receives null.
        if (!(thisDataKey == null || (lastComparison2 = thisDataKey.compareTo(typedOther.dataKey)) == 0)) {
            return lastComparison2;
        }
        int lastComparison3 = TBaseHelper.compareTo(this.issetFlags[1], typedOther.issetFlags[1]);
        if (lastComparison3 != 0) {
            return lastComparison3;
        }
        if (this.issetFlags[1] && (lastComparison3 = TBaseHelper.compareTo(this.totalBytes, typedOther.totalBytes)) != 0) {
            return lastComparison3;
        }
        int lastComparison4 = TBaseHelper.compareTo(this.dataExporter != null, typedOther.dataExporter != null);
        if (lastComparison4 != 0) {
            return lastComparison4;
        }
        DeviceCallback deviceCallback = this.dataExporter;
        // The nested struct supplies its own ordering through DeviceCallback.compareTo.
        if (!(deviceCallback == null || (lastComparison4 = deviceCallback.compareTo(typedOther.dataExporter)) == 0)) {
            return lastComparison4;
        }
        int lastComparison5 = TBaseHelper.compareTo(this.mimeType != null, typedOther.mimeType != null);
        if (lastComparison5 != 0) {
            return lastComparison5;
        }
        String thisMimeType = this.mimeType;
        // Reaching here with mimeType tied means all five fields tied, so the instances order as
        // equal.
        if (thisMimeType == null || (lastComparison5 = thisMimeType.compareTo(typedOther.mimeType)) == 0) {
            return 0;
        }
        return lastComparison5;
    }

    /**
     * Goes through the copy constructor, so the copy holds its own DeviceCallback object instead
     * of sharing it.
     */
    public Session deepCopy() {
        return new Session(this);
    }

    public boolean isEqualTo(Session that) {
        // Unlike compareTo, issetFlags are ignored here: sessionId and totalBytes are compared by
        // value alone, so an unset sessionId holding 0 equals a set one holding 0.
        if (that == null || this.sessionId != that.sessionId) {
            return false;
        }
        boolean this_present_dataKey = this.dataKey != null;
        boolean that_present_dataKey = that.dataKey != null;
        // An object field matches when both sides are null, or both are present and equal; one
        // null and one present fails.
        if (((this_present_dataKey || that_present_dataKey) && (!this_present_dataKey || !that_present_dataKey || !this.dataKey.equals(that.dataKey))) || this.totalBytes != that.totalBytes) {
            return false;
        }
        boolean this_present_dataExporter = this.dataExporter != null;
        boolean that_present_dataExporter = that.dataExporter != null;
        // The nested struct is compared with its deepEquals.
        if ((this_present_dataExporter || that_present_dataExporter) && (!this_present_dataExporter || !that_present_dataExporter || !this.dataExporter.deepEquals(that.dataExporter))) {
            return false;
        }
        boolean this_present_mimeType = this.mimeType != null;
        boolean that_present_mimeType = that.mimeType != null;
        if ((this_present_mimeType || that_present_mimeType) && (!this_present_mimeType || !that_present_mimeType || !this.mimeType.equals(that.mimeType))) {
            return false;
        }
        return true;
    }

    @Override
    public boolean equals(Object that) {
        if (that == null) {
            return false;
        }
        if (that instanceof Session) {
            return isEqualTo((Session) that);
        }
        return false;
    }

    public DeviceCallback getDataExporter() {
        return this.dataExporter;
    }

    public String getDataKey() {
        return this.dataKey;
    }

    public String getMimeType() {
        return this.mimeType;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // A constant true stands for each always-present primitive, and each object field adds its
        // presence flag and then its value only when present, following the same field order as
        // isEqualTo.
        org.apache.commons.lang.builder.HashCodeBuilder hcb = new org.apache.commons.lang.builder.HashCodeBuilder();
        hcb.append(true);
        hcb.append(this.sessionId);
        boolean present_dataKey = this.dataKey != null;
        hcb.append(present_dataKey);
        if (present_dataKey) {
            hcb.append(this.dataKey);
        }
        hcb.append(true);
        hcb.append(this.totalBytes);
        boolean present_dataExporter = this.dataExporter != null;
        hcb.append(present_dataExporter);
        if (present_dataExporter) {
            hcb.append(this.dataExporter);
        }
        boolean present_mimeType = this.mimeType != null;
        hcb.append(present_mimeType);
        if (present_mimeType) {
            hcb.append(this.mimeType);
        }
        return hcb.toHashCode();
    }

    public int getSessionId() {
        return this.sessionId;
    }

    public long getTotalBytes() {
        return this.totalBytes;
    }

    public boolean isSetDataExporter() {
        return this.dataExporter != null;
    }

    public boolean isSetDataKey() {
        return this.dataKey != null;
    }

    public boolean isSetMimeType() {
        return this.mimeType != null;
    }

    public boolean isSetSessionId() {
        return this.issetFlags[0];
    }

    public boolean isSetTotalBytes() {
        return this.issetFlags[1];
    }

    public void setDataExporter(DeviceCallback dataExporter) {
        this.dataExporter = dataExporter;
    }

    /**
     * Presence of an object field is its nullness, so passing true does nothing and passing false
     * drops the value.
     */
    public void setDataExporterIsSet(boolean value) {
        if (!value) {
            this.dataExporter = null;
        }
    }

    public void setDataKey(String dataKey) {
        this.dataKey = dataKey;
    }

    public void setDataKeyIsSet(boolean value) {
        if (!value) {
            this.dataKey = null;
        }
    }

    public void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    @Override
    public String toString() {
        // sessionId, dataKey, totalBytes and dataExporter are always listed, null ones as "null";
        // mimeType appears only when it is not null.
        StringBuffer sb = new StringBuffer("Session(");
        sb.append("sessionId:");
        sb.append(this.sessionId);
        sb.append(", ");
        sb.append("dataKey:");
        String key = this.dataKey;
        if (key == null) {
            sb.append("null");
        } else {
            sb.append(key);
        }
        sb.append(", ");
        sb.append("totalBytes:");
        sb.append(this.totalBytes);
        sb.append(", ");
        sb.append("dataExporter:");
        DeviceCallback deviceCallback = this.dataExporter;
        if (deviceCallback == null) {
            sb.append("null");
        } else {
            sb.append(deviceCallback);
        }
        if (this.mimeType != null) {
            sb.append(", ");
            sb.append("mimeType:");
            String type = this.mimeType;
            if (type == null) {
                sb.append("null");
            } else {
                sb.append(type);
            }
        }
        sb.append(")");
        return sb.toString();
    }

    public void setMimeTypeIsSet(boolean value) {
        if (!value) {
            this.mimeType = null;
        }
    }

    /**
     * Setting the value also marks it present; setSessionIdIsSet changes only the flag.
     */
    public void setSessionId(int sessionId) {
        this.sessionId = sessionId;
        this.issetFlags[0] = true;
    }

    public void setSessionIdIsSet(boolean value) {
        this.issetFlags[0] = value;
    }

    /**
     * Setting the value also marks it present; setTotalBytesIsSet changes only the flag.
     */
    public void setTotalBytes(long totalBytes) {
        this.totalBytes = totalBytes;
        this.issetFlags[1] = true;
    }

    public void setTotalBytesIsSet(boolean value) {
        this.issetFlags[1] = value;
    }

    public void unsetDataExporter() {
        this.dataExporter = null;
    }

    /**
     * Marks both primitive fields present and leaves mimeType null, so write emits no mimeType for
     * a session built here until setMimeType is called.
     */
    public Session(int sessionId, String dataKey, long totalBytes, DeviceCallback dataExporter) {
        this();
        this.sessionId = sessionId;
        this.issetFlags[0] = true;
        this.dataKey = dataKey;
        this.totalBytes = totalBytes;
        this.issetFlags[1] = true;
        this.dataExporter = dataExporter;
    }

    /**
     * Copies the flags as they stand; the immutable strings are taken by reference, and a non-null
     * dataExporter is rebuilt through the DeviceCallback copy constructor, so the copy holds its
     * own DeviceCallback object.
     */
    public Session(Session other) {
        this.issetFlags = new boolean[2];
        boolean[] otherFlags = other.issetFlags;
        System.arraycopy(otherFlags, 0, this.issetFlags, 0, otherFlags.length);
        this.sessionId = other.sessionId;
        if (other.dataKey != null) {
            this.dataKey = other.dataKey;
        }
        this.totalBytes = other.totalBytes;
        if (other.dataExporter != null) {
            this.dataExporter = new DeviceCallback(other.dataExporter);
        }
        if (other.mimeType != null) {
            this.mimeType = other.mimeType;
        }
    }
}
