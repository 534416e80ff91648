/*
 * Holds, for one device, its access level and two lists of service descriptions, and converts that
 * record to and from the Thrift wire form. write emits fields 1 to 4 in id order, skipping null
 * object fields but always emitting the level. read walks incoming fields until the stop marker
 * and fills only those whose id and type code match. A one-slot flag array records whether the
 * primitive level was set, since an int cannot be null; compareTo and isSetLastKnownAccessLevel
 * consult it, while equality, hashing, writing and toString use the level value directly.
 */
package device.access;

import app.description.Description;
import app.description.Device;
import util.ClassNameComparator;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.thrift.TException;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

public class DeviceServiceAccessibilityInfo implements org.apache.thrift.TBase, Serializable {

	/**
	 * Level value restored by reset; write still sends it, because the level field is written even
	 * when its flag is clear.
	 */
	public static final int UNSET_LEVEL = 0;
	
	/* the device the accessibility information describes */
	public Device device;
	/**
	 * A primitive, so presence is tracked in the flag array rather than by null.
	 */
	public int lastKnownAccessLevel;

	/* the services that are accessible on the target device */
	public List<Description> accessibleServices;

	/* the services on the target device that are inaccessible */
	public List<Description> inaccessibleServices;

	/**
	 * Slot 0 is the presence flag for lastKnownAccessLevel: set by setLastKnownAccessLevel, the
	 * full constructor and read, cleared by unsetLastKnownAccessLevel and reset, and copied by the
	 * copy constructor.
	 */
	private boolean[] __isset_vector = new boolean[1];

	/**
	 * Each descriptor gives a field its name, wire type code and numeric id; read matches incoming
	 * fields by id and checks the type code against the same values.
	 */
	public static final org.apache.thrift.protocol.TField DEVICE_FIELD_DESC = new org.apache.thrift.protocol.TField("device",
			(byte) 12, (short) 1);
	public static final org.apache.thrift.protocol.TField LAST_KNOWN_LEVEL_FIELD_DESC = new org.apache.thrift.protocol.TField("lastKnownAccessLevel", (byte) 8,
			(short) 2);

	public static final org.apache.thrift.protocol.TField ACCESSIBLE_FIELD_DESC = new org.apache.thrift.protocol.TField("accessibleServices",
			(byte) 15, (short) 3);
	public static final org.apache.thrift.protocol.TField INACCESSIBLE_FIELD_DESC = new org.apache.thrift.protocol.TField("inaccessibleServices",
			(byte) 15, (short) 4);

	/**
	 * Only flips the flag and leaves the level value as it is, so compareTo stops comparing the
	 * level while isEqualTo still compares it.
	 */
	public void setLastKnownAccessLevelIsSet(boolean paramBoolean) {
		this.__isset_vector[0] = paramBoolean;
	}

	public void clearAccessibleServices() {
		this.accessibleServices = null;
	}

	public void clearDevice() {
		this.device = null;
	}

	public void clearInaccessibleServices() {
		this.inaccessibleServices = null;
	}

	public void unsetLastKnownAccessLevel() {
		this.__isset_vector[0] = false;
	}

	/**
	 * Checks nothing, so write and read accept any combination of null fields.
	 */
	public void validate() throws TException {
	}

	@Override
	public void write(TProtocol paramF) throws TException {
		validate();

		paramF.writeStructBegin(new TStruct("DeviceServiceAccessibilityInfo"));
		if (this.device != null) {
			paramF.writeFieldBegin(DEVICE_FIELD_DESC);
			this.device.write(paramF);
			paramF.writeFieldEnd();
		}
		// Written unconditionally, so a reader always receives field 2 and marks its own flag set,
		// even if the level was never set here.
		paramF.writeFieldBegin(LAST_KNOWN_LEVEL_FIELD_DESC);
		paramF.writeI32(this.lastKnownAccessLevel);
		paramF.writeFieldEnd();
		if (this.accessibleServices != null) {
			paramF.writeFieldBegin(ACCESSIBLE_FIELD_DESC);
			// The list header carries the element type and count, and the elements follow in list
			// order; the reader uses the count to know how many Description structs to read.
			paramF.writeListBegin(new org.apache.thrift.protocol.TList((byte) 12, this.accessibleServices.size()));
			for (Description service : this.accessibleServices) {
				service.write(paramF);
			}
			paramF.writeListEnd();
			paramF.writeFieldEnd();
		}
		if ((this.inaccessibleServices != null) && (this.inaccessibleServices != null)) {
			paramF.writeFieldBegin(INACCESSIBLE_FIELD_DESC);
			paramF.writeListBegin(new org.apache.thrift.protocol.TList((byte) 12, this.inaccessibleServices.size()));
			for (Description service : this.inaccessibleServices) {
				service.write(paramF);
			}
			paramF.writeListEnd();
			paramF.writeFieldEnd();
		}
		// The stop marker ends the struct, and read's loop exits when it sees it.
		paramF.writeFieldStop();
		paramF.writeStructEnd();
	}

	@Override
	public void read(TProtocol paramF) throws TException {
		paramF.readStructBegin();
		// Fields may arrive in any order and any subset. Each case overwrites only its own field,
		// so fields absent from the input keep whatever values this object held before read was
		// called.
		for (;;) {
			org.apache.thrift.protocol.TField localD = paramF.readFieldBegin();
			// Type code 0 is the stop marker that writeFieldStop emits.
			if (localD.type == 0) {
				break;
			}
			// A field with an unknown id, or with a type code other than the one expected for its
			// id, goes to TProtocolUtil.b and leaves this object unchanged.
			switch (localD.id) {
				case 1:
					if (localD.type == 12) {
						this.device = new Device();
						this.device.read(paramF);
					}
					else {
						TProtocolUtil.skip(paramF, localD.type);
					}
					break;
				case 2:
					if (localD.type == 8) {
						this.lastKnownAccessLevel = paramF.readI32();
						this.__isset_vector[0] = true;
					}
					else {
						TProtocolUtil.skip(paramF, localD.type);
					}
					break;
				case 3:
					if (localD.type == 15) {
						org.apache.thrift.protocol.TList localF = paramF.readListBegin();
						// A fresh list replaces any earlier one, so reading into a reused object
						// does not append to old contents; an empty wire list yields an empty,
						// non-null list.
						this.accessibleServices = new ArrayList<Description>();
						for (int i = 0; i < localF.size; i++) {
							Description localPeerService1 = new Description();
							localPeerService1.read(paramF);
							this.accessibleServices.add(localPeerService1);
						}
						paramF.readListEnd();
					}
					else {
						TProtocolUtil.skip(paramF, localD.type);
					}
					break;
				case 4:
					if (localD.type == 15) {
						org.apache.thrift.protocol.TList localF = paramF.readListBegin();
						this.inaccessibleServices = new ArrayList<Description>();
						for (int i = 0; i < localF.size; i++) {
							Description localPeerService1 = new Description();
							localPeerService1.read(paramF);
							this.inaccessibleServices.add(localPeerService1);
						}
						paramF.readListEnd();
					}
					else {
						TProtocolUtil.skip(paramF, localD.type);
					}
					break;
				default:
					TProtocolUtil.skip(paramF, localD.type);
			}
			// Called after every field, skipped ones included, so each readFieldBegin is paired
			// with its end.
			paramF.readFieldEnd();
		}
		paramF.readStructEnd();

		validate();
	}

	/**
	 * Creates the list on first use, so callers need no null check; duplicates are kept.
	 */
	public void addToAccessibleServices(Description paramPeerService) {
		if (this.accessibleServices == null) {
			this.accessibleServices = new ArrayList<Description>();
		}
		this.accessibleServices.add(paramPeerService);
	}

	@Override
	public int compareTo(Object paramO) {
		// For any other class the result comes from ClassNameComparator with this class's name.
		// The cast below is reached only for exactly this class, so subclasses take this path too.
		if (!getClass().equals(paramO.getClass())) {
			return ClassNameComparator.compare(paramO, getClass().getName());
		}
		DeviceServiceAccessibilityInfo localDeviceServiceAccessibilityInfo = (DeviceServiceAccessibilityInfo) paramO;

		// Each field compares presence first and value second; TBaseHelper orders false before
		// true. For example, a null device here against a set one there gives a negative result
		// before anything else is compared.
		int i = org.apache.thrift.TBaseHelper.compareTo(this.device != null, localDeviceServiceAccessibilityInfo.device != null);
		if (i != 0) {
			return i;
		}
		if (this.device != null) {
			i = this.device.compareTo(localDeviceServiceAccessibilityInfo.device);
			if (i != 0) {
				return i;
			}
		}
		// The level is ordered by its set flag, and the values are compared only when both flags
		// are set.
		i = org.apache.thrift.TBaseHelper.compareTo(this.__isset_vector[0], localDeviceServiceAccessibilityInfo.__isset_vector[0]);
		if (i != 0) {
			return i;
		}
		if (this.__isset_vector[0]) {
			i = org.apache.thrift.TBaseHelper.compareTo(this.lastKnownAccessLevel, localDeviceServiceAccessibilityInfo.lastKnownAccessLevel);
			if (i != 0) {
				return i;
			}
		}
		i = org.apache.thrift.TBaseHelper.compareTo(this.accessibleServices != null, localDeviceServiceAccessibilityInfo.accessibleServices != null);
		if (i != 0) {
			return i;
		}
		if (this.accessibleServices != null) {
			i = org.apache.thrift.TBaseHelper.compareTo(this.accessibleServices, localDeviceServiceAccessibilityInfo.accessibleServices);
			if (i != 0) {
				return i;
			}
		}
		i = org.apache.thrift.TBaseHelper.compareTo(this.inaccessibleServices != null, localDeviceServiceAccessibilityInfo.inaccessibleServices != null);
		if (i != 0) {
			return i;
		}
		if (this.inaccessibleServices != null) {
			i = org.apache.thrift.TBaseHelper.compareTo(this.inaccessibleServices, localDeviceServiceAccessibilityInfo.inaccessibleServices);
			if (i != 0) {
				return i;
			}
		}
		return 0;
	}

	public void addToInaccessibleServices(Description paramPeerService) {
		if (this.inaccessibleServices == null) {
			this.inaccessibleServices = new ArrayList<Description>();
		}
		this.inaccessibleServices.add(paramPeerService);
	}

	/**
	 * Returns the object to the state the no-argument constructor leaves: all object fields null,
	 * level UNSET_LEVEL and flag clear.
	 */
	public void reset() {
		this.device = null;
		setLastKnownAccessLevelIsSet(false);
		this.lastKnownAccessLevel = UNSET_LEVEL;
		this.accessibleServices = null;
		this.inaccessibleServices = null;
	}

	public DeviceServiceAccessibilityInfo() {
	}

	/**
	 * Marks the level set and stores the caller's list itself, not a copy, so later changes to
	 * that list show here; inaccessibleServices stays null.
	 */
	public DeviceServiceAccessibilityInfo(Device paramDevice, int paramInt, List<Description> paramList) {
		this();
		this.device = paramDevice;
		this.lastKnownAccessLevel = paramInt;
		setLastKnownAccessLevelIsSet(true);
		this.accessibleServices = paramList;
	}

	@Override
	public boolean equals(Object that) {
		if (that == null) {
			return false;
		}
		// instanceof also admits subclasses; isEqualTo does the field comparison.
		if ((that instanceof DeviceServiceAccessibilityInfo)) {
			return isEqualTo((DeviceServiceAccessibilityInfo) that);
		}
		return false;
	}
	
	public DeviceServiceAccessibilityInfo deepCopy() {
		return new DeviceServiceAccessibilityInfo(this);
	}

	public boolean isEqualTo(DeviceServiceAccessibilityInfo i) {
		if (i == null) {
			return false;
		}
		// Each object field matches when both sides are null, or when both are non-null and equal;
		// one null and one non-null is unequal.
		boolean bool1 = this.device != null;
		boolean bool2 = i.device != null;
		if ((bool1) || (bool2)) {
			if (!bool1) {
				return false;
			}
			if (!bool2) {
				return false;
			}
			// The device is compared with deepEquals rather than equals.
			if (!this.device.deepEquals(i.device)) {
				return false;
			}
		}
		// Both flags are fixed true, so the level values are always compared, whatever either
		// side's set flag says.
		boolean bool3 = true;
		boolean bool4 = true;
		if ((bool3) || (bool4)) {
			if (!bool3) {
				return false;
			}
			if (!bool4) {
				return false;
			}
			if (this.lastKnownAccessLevel != i.lastKnownAccessLevel) {
				return false;
			}
		}
		boolean bool5 = this.accessibleServices != null;
		boolean bool6 = i.accessibleServices != null;
		if ((bool5) || (bool6)) {
			if (!bool5) {
				return false;
			}
			if (!bool6) {
				return false;
			}
			if (!this.accessibleServices.equals(i.accessibleServices)) {
				return false;
			}
		}
		boolean bool7 = this.inaccessibleServices != null;
		boolean bool8 = i.inaccessibleServices != null;
		if ((bool7) || (bool8)) {
			if (!bool7) {
				return false;
			}
			if (!bool8) {
				return false;
			}
			if (!this.inaccessibleServices.equals(i.inaccessibleServices)) {
				return false;
			}
		}
		return true;
	}

	public List<Description> getAccessibleServices() {
		return this.accessibleServices;
	}

	@Override
	public int hashCode() {
		org.apache.commons.lang.builder.HashCodeBuilder localA = new org.apache.commons.lang.builder.HashCodeBuilder();

		// Each field contributes a presence flag and then, if present, its value, following the
		// same null handling as isEqualTo; the level is always included.
		boolean bool1 = this.device != null;
		localA.append(bool1);
		if (bool1) {
			localA.append(this.device);
		}
		boolean bool2 = true;
		localA.append(bool2);
		if (bool2) {
			localA.append(this.lastKnownAccessLevel);
		}
		boolean bool3 = this.accessibleServices != null;
		localA.append(bool3);
		if (bool3) {
			localA.append(this.accessibleServices);
		}
		boolean bool4 = this.inaccessibleServices != null;
		localA.append(bool4);
		if (bool4) {
			localA.append(this.inaccessibleServices);
		}
		return localA.toHashCode();
	}

	/**
	 * Returns null, not an empty iterator, when the list is absent, so callers must check. The
	 * size method below reports 0 for the same case.
	 */
	public Iterator<Description> accessibleServicesIterator() {
		return this.accessibleServices == null ? null : this.accessibleServices.iterator();
	}

	public int accessibleServicesSize() {
		return this.accessibleServices == null ? 0 : this.accessibleServices.size();
	}

	public Device getDevice() {
		return this.device;
	}

	public List<Description> getInaccessibleServices() {
		return this.inaccessibleServices;
	}

	public Iterator<Description> inaccessibleServicesIterator() {
		return this.inaccessibleServices == null ? null : this.inaccessibleServices.iterator();
	}

	public int inaccessibleServicesSize() {
		return this.inaccessibleServices == null ? 0 : this.inaccessibleServices.size();
	}

	public int getLastKnownAccessLevel() {
		return this.lastKnownAccessLevel;
	}

	/**
	 * For the object fields, "set" just means non-null; no flag is kept for them.
	 */
	public boolean isSetAccessibleServices() {
		return this.accessibleServices != null;
	}

	public boolean isSetDevice() {
		return this.device != null;
	}

	public boolean isSetInaccessibleServices() {
		return this.inaccessibleServices != null;
	}

	public boolean isSetLastKnownAccessLevel() {
		return this.__isset_vector[0];
	}

	public void setAccessibleServices(List<Description> paramList) {
		this.accessibleServices = paramList;
	}

	@Override
	public String toString() {
		// Produces text of the form DeviceServiceAccessibilityInfo(device:...,
		// lastKnownAccessLevel:..., accessibleServices:...), using the contained objects' own
		// toString.
		StringBuffer localStringBuffer = new StringBuffer("DeviceServiceAccessibilityInfo(device:");
		if (this.device == null) {
			localStringBuffer.append("null");
		}
		else {
			localStringBuffer.append(this.device);
		}
		localStringBuffer.append(", ");
		localStringBuffer.append("lastKnownAccessLevel:");
		localStringBuffer.append(this.lastKnownAccessLevel);
		localStringBuffer.append(", ");
		localStringBuffer.append("accessibleServices:");
		if (this.accessibleServices == null) {
			localStringBuffer.append("null");
		}
		else {
			localStringBuffer.append(this.accessibleServices);
		}
		// The inaccessible list is added to the text only when it is non-null.
		if (this.inaccessibleServices != null) {
			localStringBuffer.append(", ");
			localStringBuffer.append("inaccessibleServices:");
			if (this.inaccessibleServices == null) {
				localStringBuffer.append("null");
			}
			else {
				localStringBuffer.append(this.inaccessibleServices);
			}
		}
		localStringBuffer.append(")");
		return localStringBuffer.toString();
	}

	/**
	 * Passing true does nothing, since presence is only non-null; false clears the list. The
	 * device and inaccessible variants below behave the same.
	 */
	public void setAccessibleServicesIsSet(boolean paramBoolean) {
		if (!paramBoolean) {
			this.accessibleServices = null;
		}
	}

	public void setDevice(Device paramDevice) {
		this.device = paramDevice;
	}

	public void setDeviceIsSet(boolean paramBoolean) {
		if (!paramBoolean) {
			this.device = null;
		}
	}

	public void setInaccessibleServices(List<Description> paramList) {
		this.inaccessibleServices = paramList;
	}

	public void setInaccessibleServicesIsSet(boolean paramBoolean) {
		if (!paramBoolean) {
			this.inaccessibleServices = null;
		}
	}

	/**
	 * Setting the value also marks it set, so a later compareTo takes it into account.
	 */
	public void setLastKnownAccessLevel(int paramInt) {
		this.lastKnownAccessLevel = paramInt;
		this.__isset_vector[0] = true;
	}
	
	/**
	 * Copies the flag array, builds a new Device from the source's, and builds new lists holding
	 * new Description objects made from each element. The copy therefore shares no list or element
	 * object with the source.
	 */
	public DeviceServiceAccessibilityInfo(DeviceServiceAccessibilityInfo other) {
		System.arraycopy(other.__isset_vector, 0, this.__isset_vector, 0, other.__isset_vector.length);
		if (other.device != null) {
			this.device = new Device(other.device);
		}
		this.lastKnownAccessLevel = other.lastKnownAccessLevel;
		if (other.accessibleServices != null) {
			List<Description> ral = new ArrayList<Description>();
			for (Description value: other.accessibleServices) {
				ral.add(new Description(value));
			}
			this.accessibleServices = ral;
		}
		if (other.inaccessibleServices != null) {
			List<Description> ral = new ArrayList<Description>();
			for (Description value: other.inaccessibleServices) {
				ral.add(new Description(value));
			}
			this.inaccessibleServices = ral;
		}
	}
	
}
