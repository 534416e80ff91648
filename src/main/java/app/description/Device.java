/*
 * Holds the description of one device as a Thrift struct of nine numbered fields, and converts it
 * to and from a TProtocol stream. write() emits the fields in id order and read() dispatches on
 * each incoming field id, so both directions share the TField constants, which must stay aligned
 * with the case labels. Reference fields count as present when they are non-null. The two int
 * fields instead keep their presence in a two-slot boolean array, which the setters, read(),
 * clear() and the copy constructor update. compareTo, deepEquals and hashCode walk the fields in
 * the same id order. Nested ExtendedInfo and Route values serialize themselves through their own
 * write and read.
 */
package app.description;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import org.apache.commons.lang.builder.HashCodeBuilder;
import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TMap;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import util.ClassNameComparator;

public class Device implements TBase, Serializable {
    /**
     * These hold the indices into __isset_vector, 0 for deviceType and 1 for extProtocolVersion.
     * The methods below index the array with the literals 0 and 1, which equal these values.
     */
    public static final int issetDeviceTypeId = 0;
    public static final int issetExtProtocolVersionId = 1;
    /**
     * The second argument is the type code that read() checks for this field: 11 for strings, 8 for
     * ints, 12 for exInfo, 13 for routes. The third is the id matched by the case labels.
     */
    public static final TField friendlyNameField = new TField("friendlyName", (byte) 11, (short) 1);
    public static final TField uuidField = new TField("uuid", (byte) 11, (short) 2);
    public static final TField deviceTypeField = new TField("deviceType", (byte) 8, (short) 3);
    public static final TField exInfoField = new TField("exInfo", (byte) 12, (short) 4);
    public static final TField routesField = new TField("routes", (byte) 13, (short) 5);
    public static final TField accountHintField = new TField("accountHint", (byte) 11, (short) 6);
    public static final TField familyHintField = new TField("familyHint", (byte) 11, (short) 7);
    public static final TField cdsIdField = new TField("cdsId", (byte) 11, (short) 8);
    /**
     * Presence of this field lives in __isset_vector[1], so write() emits it only when that flag
     * is set.
     */
    public static final TField extProtocolVersionField = new TField("extProtocolVersion", (byte) 8, (short) 9);
    public String accountHint;
    public String cdsId;
    /**
     * An int has no null state, so whether it was assigned is recorded in __isset_vector[0] rather
     * than in the value.
     */
    public int deviceType;
    public ExtendedInfo exInfo;
    public String familyHint;
    public String friendlyName;
    /**
     * Maps a String key to a Route. read() rebuilds it as a HashMap, and write() sends the entries
     * in the map's own iteration order.
     */
    public Map<String, Route> routes;
    public String uuid;
    public int extProtocolVersion;

    // Presence flags for primitive fields: [0] deviceType, [1] extProtocolVersion.
    private boolean[] __isset_vector;

    /**
     * Passing false clears the field and passing true leaves it unchanged, because presence of a
     * reference field is just being non-null. The other reference-field IsSet setters below follow
     * the same rule.
     */
    public void setAccountHintIsSet(boolean value) {
        if (!value) {
            this.accountHint = null;
        }
    }

    public void setCdsId(String cdsId) {
        this.cdsId = cdsId;
    }

    public void setCdsIsSet(boolean value) {
        if (!value) {
            this.cdsId = null;
        }
    }

    /**
     * Also raises flag 0, which isSetDeviceType and compareTo read.
     */
    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
        this.__isset_vector[0] = true;
    }

    /**
     * Only the flag changes and the stored int is kept, so clearing and then setting true again
     * brings the old value back.
     */
    public void setDeviceTypeIsSet(boolean value) {
        this.__isset_vector[0] = value;
    }

    public void setExInfo(ExtendedInfo extendedInfo) {
        this.exInfo = extendedInfo;
    }

    public void setExInfoIsSet(boolean value) {
        if (!value) {
            this.exInfo = null;
        }
    }

    /**
     * Raising flag 1 is what makes write(), toString(), hashCode() and deepEquals() take this
     * value into account.
     */
    public void setExtProtocolVersion(int extProtocolVersion) {
        this.extProtocolVersion = extProtocolVersion;
        this.__isset_vector[1] = true;
    }

    public void setExtProtocolVersionIsSet(boolean value) {
        this.__isset_vector[1] = value;
    }

    public void setFamilyHint(String familyHint) {
        this.familyHint = familyHint;
    }

    public void setFamilyHintIsSet(boolean value) {
        if (!value) {
            this.familyHint = null;
        }
    }

    public void setFriendlyName(String friendlyName) {
        this.friendlyName = friendlyName;
    }

    public void setFriendlyNameIsSet(boolean value) {
        if (!value) {
            this.friendlyName = null;
        }
    }

    /**
     * Stores the caller's map reference itself, so later changes made through either reference are
     * seen by this Device.
     */
    public void setRoutes(Map<String, Route> routes) {
        this.routes = routes;
    }

    /**
     * Adds or replaces the route for one channel, starting the map if there is none yet.
     */
    public void putRoute(String key, Route route) {
        // Creating the map lazily means a Device with no routes writes no field 5 at all, rather
        // than an empty map.
        if (this.routes == null) {
            this.routes = new HashMap<>();
        }
        // An existing key has its Route replaced, and HashMap accepts a null route as given.
        this.routes.put(key, route);
    }

    public void setRoutesIsSet(boolean value) {
        if (!value) {
            this.routes = null;
        }
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setUuidIsSet(boolean value) {
        if (!value) {
            this.uuid = null;
        }
    }

    public void unsetAccountHint() {
        this.accountHint = null;
    }

    public void unsetCdsId() {
        this.cdsId = null;
    }

    public void unsetDeviceType() {
        this.__isset_vector[0] = false;
    }

    public void unsetExInfo() {
        this.exInfo = null;
    }

    public void unsetExtProtocolVersion() {
        this.__isset_vector[1] = false;
    }

    public void unsetFamilyHint() {
        this.familyHint = null;
    }

    public void unsetFriendlyName() {
        this.friendlyName = null;
    }

    public void unsetRoutes() {
        this.routes = null;
    }

    public void unsetUuid() {
        this.uuid = null;
    }

    /**
     * Writes fields in id order, skipping null references and an unset extProtocolVersion. The
     * field ids and type codes must stay in step with the read switch in read().
     */
    @Override
    public void write(TProtocol protocol) throws TException {
        validate();
        protocol.writeStructBegin(new TStruct("Device"));
        if (this.friendlyName != null) {
            protocol.writeFieldBegin(friendlyNameField);
            protocol.writeString(this.friendlyName);
            protocol.writeFieldEnd();
        }
        if (this.uuid != null) {
            protocol.writeFieldBegin(uuidField);
            protocol.writeString(this.uuid);
            protocol.writeFieldEnd();
        }
        // deviceType is written whether or not flag 0 is set, so reading the output back always
        // marks it set. For example, clear() then write() then read() yields deviceType 0 with
        // isSetDeviceType true.
        protocol.writeFieldBegin(deviceTypeField);
        protocol.writeI32(this.deviceType);
        protocol.writeFieldEnd();
        if (this.exInfo != null && this.exInfo != null) {
            protocol.writeFieldBegin(exInfoField);
            this.exInfo.write(protocol);
            protocol.writeFieldEnd();
        }
        if (this.routes != null && this.routes != null) {
            protocol.writeFieldBegin(routesField);
            // The header carries key type 11, value type 12 and the entry count. The loop then
            // writes each key followed by its Route, the same order read() reads them back in.
            protocol.writeMapBegin(new TMap((byte) 11, (byte) 12, this.routes.size()));
            for (Map.Entry<String, Route> entry : this.routes.entrySet()) {
                protocol.writeString(entry.getKey());
                // Each Route writes its own nested struct right after its key; a null value in the
                // map would throw NullPointerException here.
                entry.getValue().write(protocol);
            }
            protocol.writeMapEnd();
            protocol.writeFieldEnd();
        }
        if (this.accountHint != null && this.accountHint != null) {
            protocol.writeFieldBegin(accountHintField);
            protocol.writeString(this.accountHint);
            protocol.writeFieldEnd();
        }
        if (this.familyHint != null && this.familyHint != null) {
            protocol.writeFieldBegin(familyHintField);
            protocol.writeString(this.familyHint);
            protocol.writeFieldEnd();
        }
        if (this.cdsId != null && this.cdsId != null) {
            protocol.writeFieldBegin(cdsIdField);
            protocol.writeString(this.cdsId);
            protocol.writeFieldEnd();
        }
        // Unlike deviceType, this int is left out entirely when flag 1 is clear, so a reader keeps
        // whatever value and flag it already held.
        if (this.__isset_vector[1]) {
            protocol.writeFieldBegin(extProtocolVersionField);
            protocol.writeI32(this.extProtocolVersion);
            protocol.writeFieldEnd();
        }
        // The stop marker ends the struct; read() leaves its loop when readFieldBegin returns type
        // 0 for it.
        protocol.writeFieldStop();
        protocol.writeStructEnd();
    }

    // No required fields to check.
    public void validate() throws TException {
    }

    @Override
    public void read(TProtocol protocol) throws TException {
        protocol.readStructBegin();
        // Loops until the stop field. Fields may arrive in any order, and a repeated id overwrites
        // the earlier value.
        while (true) {
            TField field = protocol.readFieldBegin();
            byte type = field.type;
            if (type == 0) {
                break;
            }
            // A known id arriving with an unexpected type goes to TProtocolUtil.b instead of being assigned,
            // and so does an unknown id. Either way the current value of that field is left
            // unchanged.
            switch (field.id) {
                case 1:
                    if (type != 11) {
                        TProtocolUtil.skip(protocol, type);
                        break;
                    } else {
                        this.friendlyName = protocol.readString();
                        break;
                    }
                case 2:
                    if (type != 11) {
                        TProtocolUtil.skip(protocol, type);
                        break;
                    } else {
                        this.uuid = protocol.readString();
                        break;
                    }
                case 3:
                    if (type != 8) {
                        TProtocolUtil.skip(protocol, type);
                        break;
                    } else {
                        this.deviceType = protocol.readI32();
                        // Presence comes only from having read the field, so an int field absent
                        // from the stream keeps both its value and its flag from before the call.
                        this.__isset_vector[0] = true;
                        break;
                    }
                case 4:
                    if (type != 12) {
                        TProtocolUtil.skip(protocol, type);
                        break;
                    } else {
                        // A fresh ExtendedInfo replaces any previous one rather than being merged
                        // into it.
                        this.exInfo = new ExtendedInfo();
                        this.exInfo.read(protocol);
                        break;
                    }
                case 5:
                    if (type != 13) {
                        TProtocolUtil.skip(protocol, type);
                        break;
                    } else {
                        TMap mapHeader = protocol.readMapBegin();
                        // Doubling the entry count keeps HashMap's default 0.75 load factor from
                        // forcing a resize. For example, 10 entries ask for capacity 20, which
                        // rounds to 32 with a threshold of 24. A negative size from the stream
                        // would make HashMap throw IllegalArgumentException.
                        this.routes = new HashMap<>(mapHeader.size * 2);
                        // Each entry is a String key followed by a Route struct, and a repeated
                        // key keeps the last Route read.
                        for (int i = 0; i < mapHeader.size; i++) {
                            String key = protocol.readString();
                            Route route = new Route();
                            route.read(protocol);
                            this.routes.put(key, route);
                        }
                        protocol.readMapEnd();
                        break;
                    }
                case 6:
                    if (type != 11) {
                        TProtocolUtil.skip(protocol, type);
                        break;
                    } else {
                        this.accountHint = protocol.readString();
                        break;
                    }
                case 7:
                    if (type != 11) {
                        TProtocolUtil.skip(protocol, type);
                        break;
                    } else {
                        this.familyHint = protocol.readString();
                        break;
                    }
                case 8:
                    if (type != 11) {
                        TProtocolUtil.skip(protocol, type);
                        break;
                    } else {
                        this.cdsId = protocol.readString();
                        break;
                    }
                case 9:
                    if (type != 8) {
                        TProtocolUtil.skip(protocol, type);
                        break;
                    } else {
                        this.extProtocolVersion = protocol.readI32();
                        this.__isset_vector[1] = true;
                        break;
                    }
                default:
                    TProtocolUtil.skip(protocol, type);
                    break;
            }
            protocol.readFieldEnd();
        }
        protocol.readStructEnd();
        validate();
    }

    /**
     * Returns the object to the no-argument constructor's state: references null, both ints 0, and
     * both presence flags false.
     */
    public void clear() {
        this.friendlyName = null;
        this.uuid = null;
        setDeviceTypeIsSet(false);
        this.deviceType = 0;
        this.exInfo = null;
        this.routes = null;
        this.accountHint = null;
        this.familyHint = null;
        this.cdsId = null;
        setExtProtocolVersionIsSet(false);
        this.extProtocolVersion = 0;
    }

    /**
     * Orders by field id. For each field, presence is compared first via TBaseHelper.o, then the value,
     * and the first nonzero result decides. A null argument throws NullPointerException at
     * getClass().
     */
    @Override
    public int compareTo(Object obj) {
        int compare;
        // Objects of another class are ordered by class name through ClassNameComparator, so the
        // cast below only runs on a Device.
        if (!getClass().equals(obj.getClass())) {
            return ClassNameComparator.compare(obj, getClass().getName());
        }
        Device device = (Device) obj;
        // TBaseHelper orders false before true, so a Device missing a field sorts before one that
        // has it. For example, a null friendlyName against "tv" gives a negative result.
        int friendlyNameSetComparison = TBaseHelper.compareTo(this.friendlyName != null, device.friendlyName != null);
        if (friendlyNameSetComparison != 0) {
            return friendlyNameSetComparison;
        }
        String friendlyName = this.friendlyName;
        // This is reached only when both sides agree on presence, so device.friendlyName is
        // non-null whenever this one is.
        if (friendlyName != null && (compare = friendlyName.compareTo(device.friendlyName)) != 0) {
            return compare;
        }
        int uuidSetComparison = TBaseHelper.compareTo(this.uuid != null, device.uuid != null);
        if (uuidSetComparison != 0) {
            return uuidSetComparison;
        }
        String uuid = this.uuid;
        if (uuid != null && (compare = uuid.compareTo(device.uuid)) != 0) {
            return compare;
        }
        int deviceTypeSetComparison = TBaseHelper.compareTo(this.__isset_vector[0], device.__isset_vector[0]);
        if (deviceTypeSetComparison != 0) {
            return deviceTypeSetComparison;
        }
        // The value is checked only when both flags are set. Two Devices whose deviceType flags
        // are both clear compare equal on this field even if the stored ints differ.
        if (this.__isset_vector[0] && (compare = TBaseHelper.compareTo(this.deviceType, device.deviceType)) != 0) {
            return compare;
        }
        int exInfoSetComparison = TBaseHelper.compareTo(this.exInfo != null, device.exInfo != null);
        if (exInfoSetComparison != 0) {
            return exInfoSetComparison;
        }
        ExtendedInfo extendedInfo = this.exInfo;
        if (extendedInfo != null && (compare = extendedInfo.compareTo(device.exInfo)) != 0) {
            return compare;
        }
        int routesSetComparison = TBaseHelper.compareTo(this.routes != null, device.routes != null);
        if (routesSetComparison != 0) {
            return routesSetComparison;
        }
        Map<String, Route> routes = this.routes;
        // Map has no natural ordering, so TBaseHelper's map comparison supplies one.
        if (routes != null && (compare = TBaseHelper.compareTo(routes, device.routes)) != 0) {
            return compare;
        }
        int accountHintSetComparison = TBaseHelper.compareTo(this.accountHint != null, device.accountHint != null);
        if (accountHintSetComparison != 0) {
            return accountHintSetComparison;
        }
        String accountHint = this.accountHint;
        if (accountHint != null && (compare = accountHint.compareTo(device.accountHint)) != 0) {
            return compare;
        }
        int familyHintSetComparison = TBaseHelper.compareTo(this.familyHint != null, device.familyHint != null);
        if (familyHintSetComparison != 0) {
            return familyHintSetComparison;
        }
        String familyHint = this.familyHint;
        if (familyHint != null && (compare = familyHint.compareTo(device.familyHint)) != 0) {
            return compare;
        }
        int cdsIdSetComparison = TBaseHelper.compareTo(this.cdsId != null, device.cdsId != null);
        if (cdsIdSetComparison != 0) {
            return cdsIdSetComparison;
        }
        String cdsId = this.cdsId;
        if (cdsId != null && (compare = cdsId.compareTo(device.cdsId)) != 0) {
            return compare;
        }
        int extProtocolVersionSetComparison = TBaseHelper.compareTo(this.__isset_vector[1], device.__isset_vector[1]);
        if (extProtocolVersionSetComparison != 0) {
            return extProtocolVersionSetComparison;
        }
        if (this.__isset_vector[1] && (compare = TBaseHelper.compareTo(this.extProtocolVersion, device.extProtocolVersion)) != 0) {
            return compare;
        }
        // Zero means every field matched in both presence and value.
        return 0;
    }

    public Device deepCopy() {
        return new Device(this);
    }

    public boolean deepEquals(Device device) {
        if (device == null) {
            return false;
        }
        boolean thisHasFriendlyName = this.friendlyName != null;
        boolean thatHasFriendlyName = device.friendlyName != null;
        // The field is equal when both sides are null, or when both are non-null and equal.
        // Exactly one null makes the Devices unequal.
        if ((thisHasFriendlyName || thatHasFriendlyName) && (!thisHasFriendlyName || !thatHasFriendlyName || !this.friendlyName.equals(device.friendlyName))) {
            return false;
        }
        boolean thisHasUuid = this.uuid != null;
        boolean thatHasUuid = device.uuid != null;
        if ((thisHasUuid || thatHasUuid) && (!thisHasUuid || !thatHasUuid || !this.uuid.equals(device.uuid))) {
            return false;
        }
        // deviceType is compared by value alone, without its presence flag. This matches hashCode,
        // which always feeds true for it.
        if (this.deviceType != device.deviceType) {
            return false;
        }
        boolean thisHasExInfo = this.exInfo != null;
        boolean thatHasExInfo = device.exInfo != null;
        if ((thisHasExInfo || thatHasExInfo) && (!thisHasExInfo || !thatHasExInfo || !this.exInfo.equals(device.exInfo))) {
            return false;
        }
        boolean thisHasRoutes = this.routes != null;
        boolean thatHasRoutes = device.routes != null;
        if ((thisHasRoutes || thatHasRoutes) && (!thisHasRoutes || !thatHasRoutes || !this.routes.equals(device.routes))) {
            return false;
        }
        boolean thisHasAccountHint = this.accountHint != null;
        boolean thatHasAccountHint = device.accountHint != null;
        if ((thisHasAccountHint || thatHasAccountHint) && (!thisHasAccountHint || !thatHasAccountHint || !this.accountHint.equals(device.accountHint))) {
            return false;
        }
        boolean thisHasFamilyHint = this.familyHint != null;
        boolean thatHasFamilyHint = device.familyHint != null;
        if ((thisHasFamilyHint || thatHasFamilyHint) && (!thisHasFamilyHint || !thatHasFamilyHint || !this.familyHint.equals(device.familyHint))) {
            return false;
        }
        boolean thisHasCdsId = this.cdsId != null;
        boolean thatHasCdsId = device.cdsId != null;
        if ((thisHasCdsId || thatHasCdsId) && (!thisHasCdsId || !thatHasCdsId || !this.cdsId.equals(device.cdsId))) {
            return false;
        }
        boolean thisHasExtProtocolVersion = this.__isset_vector[1];
        boolean thatHasExtProtocolVersion = device.__isset_vector[1];
        // The last field uses the same rule as the strings: both unset counts as equal, and
        // otherwise both must be set with the same value. For example, 5 with the flag set against
        // an unset field gives false.
        return !(thisHasExtProtocolVersion || thatHasExtProtocolVersion) || (thisHasExtProtocolVersion && thatHasExtProtocolVersion && this.extProtocolVersion == device.extProtocolVersion);
    }

    @Override
    public boolean equals(Object obj) {
        // A subclass of Device also passes this check and is then compared field by field.
        if (obj == null || !(obj instanceof Device)) {
            return false;
        }
        return deepEquals((Device) obj);
    }

    public String getAccountHint() {
        return this.accountHint;
    }

    public String getCdsId() {
        return this.cdsId;
    }

    public int getDeviceType() {
        return this.deviceType;
    }

    @Override
    public int hashCode() {
        // Appends a presence boolean before each value, mirroring deepEquals, so Devices that
        // deepEquals treats as equal produce equal hashes.
        HashCodeBuilder builder = new HashCodeBuilder();
        boolean hasFriendlyName = this.friendlyName != null;
        builder.append(hasFriendlyName);
        if (hasFriendlyName) {
            builder.append(this.friendlyName);
        }
        boolean hasUuid = this.uuid != null;
        builder.append(hasUuid);
        if (hasUuid) {
            builder.append(this.uuid);
        }
        // A constant true stands in for deviceType's presence, because deepEquals compares
        // deviceType without its flag.
        builder.append(true);
        builder.append(this.deviceType);
        boolean hasExInfo = this.exInfo != null;
        builder.append(hasExInfo);
        if (hasExInfo) {
            builder.append(this.exInfo);
        }
        boolean hasRoutes = this.routes != null;
        builder.append(hasRoutes);
        if (hasRoutes) {
            builder.append(this.routes);
        }
        boolean hasAccountHint = this.accountHint != null;
        builder.append(hasAccountHint);
        if (hasAccountHint) {
            builder.append(this.accountHint);
        }
        boolean hasFamilyHint = this.familyHint != null;
        builder.append(hasFamilyHint);
        if (hasFamilyHint) {
            builder.append(this.familyHint);
        }
        boolean hasCdsId = this.cdsId != null;
        builder.append(hasCdsId);
        if (hasCdsId) {
            builder.append(this.cdsId);
        }
        // extProtocolVersion contributes only when flag 1 is set, so a stored value behind a clear
        // flag does not change the hash, just as it does not affect deepEquals.
        boolean hasExtProtocolVersion = this.__isset_vector[1];
        builder.append(hasExtProtocolVersion);
        if (hasExtProtocolVersion) {
            builder.append(this.extProtocolVersion);
        }
        return builder.toHashCode();
    }

    public ExtendedInfo getExInfo() {
        return this.exInfo;
    }

    public int getExtProtocolVersion() {
        return this.extProtocolVersion;
    }

    public String getFamilyHint() {
        return this.familyHint;
    }

    public String getFriendlyName() {
        return this.friendlyName;
    }

    public Map<String, Route> getRoutes() {
        return this.routes;
    }

    /**
     * Returns 0 for a missing map, so callers need not check isSetRoutes first.
     */
    public int getRoutesSize() {
        Map<String, Route> routes = this.routes;
        return routes == null ? 0 : routes.size();
    }

    public String getUuid() {
        return this.uuid;
    }

    public boolean isSetAccountHint() {
        return this.accountHint != null;
    }

    public boolean isSetCdsId() {
        return this.cdsId != null;
    }

    public boolean isSetDeviceType() {
        return this.__isset_vector[0];
    }

    public boolean isSetExInfo() {
        return this.exInfo != null;
    }

    public boolean isSetExtProtocolVersion() {
        return this.__isset_vector[1];
    }

    @Override
    public String toString() {
        // friendlyName, uuid and deviceType are always printed, with the text null for a missing
        // string. For example, Device("tv", "u1", 3) renders as Device(friendlyName:tv, uuid:u1,
        // deviceType:3).
        StringBuffer stringBuffer = new StringBuffer("Device(");
        stringBuffer.append("friendlyName:");
        String friendlyName = this.friendlyName;
        if (friendlyName == null) {
            stringBuffer.append("null");
        } else {
            stringBuffer.append(friendlyName);
        }
        stringBuffer.append(", ");
        stringBuffer.append("uuid:");
        String uuid = this.uuid;
        if (uuid == null) {
            stringBuffer.append("null");
        } else {
            stringBuffer.append(uuid);
        }
        stringBuffer.append(", ");
        stringBuffer.append("deviceType:");
        stringBuffer.append(this.deviceType);
        // Optional fields appear, each preceded by a comma, only when they are non-null.
        if (this.exInfo != null) {
            stringBuffer.append(", ");
            stringBuffer.append("exInfo:");
            ExtendedInfo extendedInfo = this.exInfo;
            if (extendedInfo == null) {
                stringBuffer.append("null");
            } else {
                stringBuffer.append(extendedInfo);
            }
        }
        if (this.routes != null) {
            stringBuffer.append(", ");
            stringBuffer.append("routes:");
            Map<String, Route> routes = this.routes;
            if (routes == null) {
                stringBuffer.append("null");
            } else {
                stringBuffer.append(routes);
            }
        }
        if (this.accountHint != null) {
            stringBuffer.append(", ");
            stringBuffer.append("accountHint:");
            String accountHint = this.accountHint;
            if (accountHint == null) {
                stringBuffer.append("null");
            } else {
                stringBuffer.append(accountHint);
            }
        }
        if (this.familyHint != null) {
            stringBuffer.append(", ");
            stringBuffer.append("familyHint:");
            String familyHint = this.familyHint;
            if (familyHint == null) {
                stringBuffer.append("null");
            } else {
                stringBuffer.append(familyHint);
            }
        }
        if (this.cdsId != null) {
            stringBuffer.append(", ");
            stringBuffer.append("cdsId:");
            String cdsId = this.cdsId;
            if (cdsId == null) {
                stringBuffer.append("null");
            } else {
                stringBuffer.append(cdsId);
            }
        }
        // extProtocolVersion is shown only when flag 1 is set, matching what write() emits.
        if (this.__isset_vector[1]) {
            stringBuffer.append(", ");
            stringBuffer.append("extProtocolVersion:");
            stringBuffer.append(this.extProtocolVersion);
        }
        stringBuffer.append(")");
        return stringBuffer.toString();
    }

    public boolean isSetFamilyHint() {
        return this.familyHint != null;
    }

    public boolean isSetFriendlyName() {
        return this.friendlyName != null;
    }

    public boolean isSetRoutes() {
        return this.routes != null;
    }

    public boolean isSetUuid() {
        return this.uuid != null;
    }

    /**
     * Uses the same lazy creation as putRoute, and both add to the map held in routes.
     */
    public void putToRoutes(String key, Route route) {
        if (this.routes == null) {
            this.routes = new HashMap<>();
        }
        this.routes.put(key, route);
    }

    public void setAccountHint(String accountHint) {
        this.accountHint = accountHint;
    }

    /**
     * Starts with both presence flags false and every reference null.
     */
    public Device() {
        this.__isset_vector = new boolean[2];
    }

    /**
     * Marks deviceType present but not extProtocolVersion, which stays 0 and unset.
     */
    public Device(String friendlyName, String uuid, int deviceType) {
        this();
        this.friendlyName = friendlyName;
        this.uuid = uuid;
        this.deviceType = deviceType;
        this.__isset_vector[0] = true;
    }

    /**
     * A null argument throws NullPointerException when its flags are read.
     */
    public Device(Device device) {
        boolean[] issetCopy = new boolean[2];
        this.__isset_vector = issetCopy;
        boolean[] otherIsset = device.__isset_vector;
        // Copying the flags keeps each int's set or unset state the same as in the source.
        System.arraycopy(otherIsset, 0, issetCopy, 0, otherIsset.length);
        if (device.friendlyName != null) {
            // Strings are immutable, so sharing the reference is enough.
            this.friendlyName = device.friendlyName;
        }
        if (device.uuid != null) {
            this.uuid = device.uuid;
        }
        this.deviceType = device.deviceType;
        if (device.exInfo != null) {
            // The nested struct is built through ExtendedInfo's own copying constructor rather
            // than shared.
            this.exInfo = new ExtendedInfo(device.exInfo);
        }
        if (device.routes != null) {
            // Builds a new HashMap with a new Route for each entry, so adding or removing routes
            // on the copy leaves the source's map unchanged.
            HashMap<String, Route> copiedRoutes = new HashMap<>();
            for (Map.Entry<String, Route> entry : device.routes.entrySet()) {
                copiedRoutes.put(entry.getKey(), new Route(entry.getValue()));
            }
            this.routes = copiedRoutes;
        }
        if (device.accountHint != null) {
            this.accountHint = device.accountHint;
        }
        if (device.familyHint != null) {
            this.familyHint = device.familyHint;
        }
        if (device.cdsId != null) {
            this.cdsId = device.cdsId;
        }
        // Copied regardless of flag 1, since the flags copied above decide whether the value
        // counts.
        this.extProtocolVersion = device.extProtocolVersion;
    }
}
