/*
 * Holds a versioned string-to-string map as a Thrift struct: read and write move it over a
 * TProtocol with the version as field 1 and the map as field 2, while the copy constructor,
 * equals, hashCode and compareTo work on the same two fields. The version has its own set flag in
 * issetBitfield, whereas the map counts as set exactly when it is non-null, so the accessors keep
 * these two notions apart.
 */
package app.description;

import util.ClassNameComparator;
import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Map.Entry;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;

public class Dictionary implements TBase, Serializable
{
    public static final int UNSET = 0;
    /**
     * Declared with type 6, the type read checks before calling readI16, so the descriptor and
     * that check must change together.
     */
    public static final org.apache.thrift.protocol.TField VERSION_FIELD_DESC =
        new org.apache.thrift.protocol.TField("version", (byte)6, (short)1);
    /**
     * Declared with type 13, the map type read accepts for entries before reading string pairs.
     */
    public static final org.apache.thrift.protocol.TField ENTRIES_FIELD_DESC =
        new org.apache.thrift.protocol.TField("entries", (byte)13, (short)2);
    /**
     * Slot 0 records whether version was assigned; the short alone cannot show this because 0 is
     * also a valid version.
     */
    private boolean[] issetBitfield = new boolean[1];
    public short version;
    public Map<String, String> entries;

    // Reads the struct; fields with an unknown id or an unexpected type are skipped.
    @Override
    public void read(final TProtocol protocol) throws org.apache.thrift.TException {
        protocol.readStructBegin();
        while (true) {
            final org.apache.thrift.protocol.TField field = protocol.readFieldBegin();
            // A field type of 0 is the stop marker written after the last field, so the loop ends
            // here rather than on a field count.
            if (field.type == 0) {
                break;
            }
            switch (field.id) {
                case 1: {
                    if (field.type == 6) {
                        this.version = protocol.readI16();
                        this.setVersionIsSet(true);
                        break;
                    }
                    TProtocolUtil.skip(protocol, field.type);
                    break;
                }
                case 2: {
                    if (field.type == 13) {
                        final TMap map = protocol.readMapBegin();
                        // A fresh map replaces any earlier entries, so a repeated field 2 keeps
                        // only the last one; a key repeated inside it keeps the last value put.
                        this.entries = new HashMap<String, String>();
                        for (int i = 0; i < map.size; ++i) {
                            // Java evaluates arguments left to right, so the first readString is
                            // the key and the second the value, the same order write emits them
                            // in.
                            this.entries.put(protocol.readString(), protocol.readString());
                        }
                        protocol.readMapEnd();
                        break;
                    }
                    TProtocolUtil.skip(protocol, field.type);
                    break;
                }
                default: {
                    TProtocolUtil.skip(protocol, field.type);
                    break;
                }
            }
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
        this.validate();
    }

    public Dictionary() {
    }
    
    /**
     * The given map is stored by reference, so later changes by the caller show up here; version
     * is marked set even when it is 0.
     */
    public Dictionary(final short version, final Map<String, String> entries) {
        this();
        this.version = version;
        this.setVersionIsSet(true);
        this.entries = entries;
    }
    
    public Dictionary(final Dictionary dictionary) {
        // Copies the set flags too, so a source whose version 0 was never set yields a copy whose
        // isSetVersion is still false.
        System.arraycopy(dictionary.issetBitfield, 0, this.issetBitfield, 0, dictionary.issetBitfield.length);
        this.version = dictionary.version;
        if (dictionary.entries != null) {
            // Entries go into a new HashMap so later puts on either map do not reach the other; a
            // null source map leaves this one null.
            final HashMap<String, String> entries = new HashMap<String, String>();
            for (final Entry<String, String> entry : dictionary.entries.entrySet()) {
                entries.put(entry.getKey(), entry.getValue());
            }
            this.entries = entries;
        }
    }

    public Dictionary deepCopy() {
        return new Dictionary(this);
    }

    public void clear() {
        this.setVersionIsSet(false);
        this.version = 0;
        this.entries = null;
    }

    public short getVersion() {
        return this.version;
    }

    public void setVersion(final short version) {
        this.version = version;
        this.setVersionIsSet(true);
    }

    /**
     * Only the flag is cleared; the stored value stays and is still used by getVersion, isEqualTo,
     * write and toString.
     */
    public void unsetVersion() {
        this.issetBitfield[0] = false;
    }
    
    public boolean isSetVersion() {
        return this.issetBitfield[0];
    }

    public void setVersionIsSet(final boolean value) {
        this.issetBitfield[0] = value;
    }

    public int getEntriesSize() {
        return (this.entries == null) ? 0 : this.entries.size();
    }

    /**
     * Creates the map on first use, so a dictionary from the no-arg constructor can be filled key
     * by key.
     */
    public void putToEntries(final String key, final String value) {
        if (this.entries == null) {
            this.entries = new HashMap<String, String>();
        }
        this.entries.put(key, value);
    }
    
    public Map<String, String> getEntries() {
        return this.entries;
    }

    public void setEntries(final Map<String, String> entries) {
        this.entries = entries;
    }

    public void unsetEntries() {
        this.entries = null;
    }
    
    public boolean isSetEntries() {
        return this.entries != null;
    }

    /**
     * Set-ness of entries is just non-null, so passing true changes nothing and only false clears
     * the map.
     */
    public void setEntriesIsSet(final boolean value) {
        if (!value) {
            this.entries = null;
        }
    }

    @Override
    public boolean equals(final Object o) {
        return o != null && o instanceof Dictionary && this.isEqualTo((Dictionary)o);
    }

    /**
     * Version is compared by value without its set flag, so an unset version 0 equals a set
     * version 0; the entries must be both null or equal as maps.
     */
    public boolean isEqualTo(final Dictionary dictionary) {
        if (dictionary == null) {
            return false;
        }
        if (this.version != dictionary.version) {
            return false;
        }
        final boolean hasEntries = this.entries != null;
        final boolean otherHasEntries = dictionary.entries != null;
        if (hasEntries || otherHasEntries) {
            // Getting here with either side null means only one map is present, which counts as
            // unequal.
            if (!hasEntries || !otherHasEntries) {
                return false;
            }
            if (!this.entries.equals(dictionary.entries)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        final HashCodeBuilder builder = new HashCodeBuilder();
        // Hashes the same inputs isEqualTo uses, version and the entries when present, so
        // dictionaries it finds equal get equal hashes.
        builder.append(true);
        builder.append(this.version);
        final boolean hasEntries = this.entries != null;
        builder.append(hasEntries);
        if (hasEntries) {
            builder.append(this.entries);
        }
        return builder.toHashCode();
    }

    @Override
    public int compareTo(final Object o) {
        // An object of another class is ordered through ClassNameComparator against this class's
        // name instead of field by field.
        if (!this.getClass().equals(o.getClass())) {
            return ClassNameComparator.compare(o, this.getClass().getName());
        }
        int lastComparison = 0;
        final Dictionary dictionary = (Dictionary)o;
        // Unlike isEqualTo, the set flags take part here: an unset version sorts before a set one,
        // and values are compared only when both are set, e.g. set 3 against set 5 gives a
        // negative result.
        lastComparison = TBaseHelper.compareTo(this.isSetVersion(), dictionary.isSetVersion());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetVersion()) {
            lastComparison = TBaseHelper.compareTo(this.version, dictionary.version);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Likewise a null map sorts before a present one, and two present maps are then ordered by
        // TBaseHelper.
        lastComparison = TBaseHelper.compareTo(this.isSetEntries(), dictionary.isSetEntries());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (this.isSetEntries()) {
            lastComparison = TBaseHelper.compareTo(this.entries, dictionary.entries);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Writes the struct; the version is always written, the entries only when present.
    @Override
    public void write(final TProtocol protocol) throws org.apache.thrift.TException {
        this.validate();
        protocol.writeStructBegin(new org.apache.thrift.protocol.TStruct("Dictionary"));
        // Version is written whether or not its flag is set, so the reading side always receives
        // field 1 and marks it set.
        protocol.writeFieldBegin(Dictionary.VERSION_FIELD_DESC);
        protocol.writeI16(this.version);
        protocol.writeFieldEnd();
        if (this.entries != null) {
            protocol.writeFieldBegin(Dictionary.ENTRIES_FIELD_DESC);
            // The header gives string key and value types and the pair count, which read uses as
            // its loop bound.
            protocol.writeMapBegin(new TMap((byte)11, (byte)11, this.entries.size()));
            for (final Entry<String, String> entry : this.entries.entrySet()) {
                protocol.writeString(entry.getKey());
                protocol.writeString(entry.getValue());
            }
            protocol.writeMapEnd();
            protocol.writeFieldEnd();
        }
        // The stop field is what ends the reading side's field loop.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    @Override
    public String toString() {
        final StringBuffer sb = new StringBuffer("Dictionary");
        sb.append("(");
        sb.append("version:");
        // Prints the stored version even when its flag is unset.
        sb.append(this.version);
        sb.append(", ");
        sb.append("entries:");
        if (this.entries == null) {
            sb.append("null");
        }
        else {
            sb.append(this.entries);
        }
        sb.append(")");
        return sb.toString();
    }

    public void validate() throws org.apache.thrift.TException {
    }

}
