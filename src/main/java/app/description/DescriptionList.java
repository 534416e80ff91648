/*
 * Holds a single optional list of Description records and moves it over a Thrift protocol, where a
 * null list means "unset". read and write are mirror images: write emits field 1 only when the
 * list is non-null, and read fills it back in. equals, hashCode and compareTo all check whether
 * the list is set before comparing its contents.
 */
package app.description;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import util.ClassNameComparator;

public class DescriptionList implements org.apache.thrift.TBase, Serializable
{
	public List<Description> services;
	/**
	 * Field id 1 and type 15 must match the id and type that read checks under case 1, or a
	 * written list would be skipped when read back.
	 */
	public static final org.apache.thrift.protocol.TField SERVICES_FIELD_DESC = new org.apache.thrift.protocol.TField("services", (byte) 15, (short) 1);

	public DescriptionList()
	{
	}

	/**
	 * Keeps the caller's list itself rather than a copy, so later changes to that list show up
	 * here.
	 */
	public DescriptionList(List<Description> services)
	{
		this();
		this.services = services;
	}

	/**
	 * Deep copy: each element is copied through the Description copy constructor into a new list,
	 * and an unset source leaves this one unset. other must be non-null.
	 */
	public DescriptionList(DescriptionList other)
	{
		if (other.isSetServices()) {
			List<Description> __this__services = new ArrayList<Description>();
			for (Description other_element : other.services) {
				__this__services.add(new Description(other_element));
			}
			this.services = __this__services;
		}
	}

	public DescriptionList copy()
	{
		return new DescriptionList(this);
	}

	public void clear()
	{
		services = null;
	}

	public List<Description> getServices()
	{
		return services;
	}

	public void setServices(List<Description> services)
	{
		this.services = services;
	}

	public void resetServices()
	{
		services = null;
	}

	/**
	 * @return Returns true if field services is set (has been assigned a value) and false otherwise
	 */
	public boolean isSetServices()
	{
		return services != null;
	}

	/**
	 * Passing true changes nothing, because a field counts as set only once it holds a non-null
	 * list.
	 */
	public void setServicesIsSet(boolean value)
	{
		if (!value) {
			services = null;
		}
	}

	/**
	 * Returns 0 both when the field is unset and when the list is empty, so use isSetServices to
	 * tell these apart.
	 */
	public int getServicesSize()
	{
		return (services == null) ? 0 : services.size();
	}

	/**
	 * Returns null, not an empty iterator, when the field is unset.
	 */
	public java.util.Iterator<Description> servicesIterator()
	{
		return (services == null) ? null : services.iterator();
	}

	/**
	 * Creates the list on first use, so after this call the field counts as set.
	 */
	public void addToServices(Description elem)
	{
		if (services == null) {
			services = new ArrayList<Description>();
		}
		services.add(elem);
	}

	@Override
	public boolean equals(Object that)
	{
		if (that == null)
			return false;
		if (that instanceof DescriptionList)
			return this.isEqualTo((DescriptionList)that);
		return false;
	}

	public boolean isEqualTo(DescriptionList that)
	{
		if (that == null)
			return false;

		boolean this_present_services = true && this.isSetServices();
		boolean that_present_services = true && that.isSetServices();
		// Two unset lists are equal, but an unset list never equals a set one, even an empty one.
		// When both are set, List.equals compares the Description elements in order.
		if (this_present_services || that_present_services) {
			if (!(this_present_services && that_present_services))
				return false;
			if (!this.services.equals(that.services))
				return false;
		}

		return true;
	}

	@Override
	public int hashCode()
	{
		org.apache.commons.lang.builder.HashCodeBuilder hcb = new org.apache.commons.lang.builder.HashCodeBuilder();

		boolean present_services = true && (isSetServices());
		// Appending the presence flag keeps the hash consistent with isEqualTo, which also treats
		// presence separately from contents.
		hcb.append(present_services);
		if (present_services)
			hcb.append(services);

		return hcb.toHashCode();
	}

	@Override
	public int compareTo(Object other)
	{
		if (!getClass().equals(other.getClass())) {
			return ClassNameComparator.compare(other, getClass().getName());
		}

		int lastComparison = 0;
		DescriptionList typedOther = (DescriptionList) other;

		// An unset list sorts before a set one, and only two set lists have their contents
		// compared.
		lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.isSetServices(), typedOther.isSetServices());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetServices()) {
			lastComparison = org.apache.thrift.TBaseHelper.compareTo(this.services, typedOther.services);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	/**
	 * Reads this struct from the protocol.
	 */
	@Override
	public void read(org.apache.thrift.protocol.TProtocol iprot) throws org.apache.thrift.TException
	{
		org.apache.thrift.protocol.TField schemeField;
		iprot.readStructBegin();
		// A list arriving under field 1 replaces any current one, but if the field is absent the
		// previous value is kept. Unknown ids and mismatched types are skipped.
		while (true)
		{
			schemeField = iprot.readFieldBegin();
			// field type 0 marks the end of the struct
			if (schemeField.type == 0) {
				break;
			}
			switch (schemeField.id)
			{
			case 1: // SERVICES
				// field type 15 is a list
				if (schemeField.type == 15) {
					{
						org.apache.thrift.protocol.TList _list3 = iprot.readListBegin();
						this.services = new ArrayList<Description>(_list3.size);
						for (int _i4 = 0; _i4 < _list3.size; ++_i4)
						{
							Description _elem5;
							_elem5 = new Description();
							_elem5.read(iprot);
							this.services.add(_elem5);
						}
						iprot.readListEnd();
					}
				} else {
					org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
				}
				break;
			default:
				org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
			}
			iprot.readFieldEnd();
		}

		iprot.readStructEnd();

		validate();
	}

	/**
	 * Writes this struct to the protocol.
	 */
	@Override
	public void write(org.apache.thrift.protocol.TProtocol oprot) throws org.apache.thrift.TException
	{
		validate();

		oprot.writeStructBegin(new org.apache.thrift.protocol.TStruct("DescriptionList"));
		// An unset list writes no field at all, so a fresh reader leaves it unset.
		if (services != null) {
			oprot.writeFieldBegin(SERVICES_FIELD_DESC);
			{
				// element type 12 is a struct
				oprot.writeListBegin(new org.apache.thrift.protocol.TList((byte) 12, services.size()));
				for (Description _iter6 : services)
				{
					_iter6.write(oprot);
				}
				oprot.writeListEnd();
			}
			oprot.writeFieldEnd();
		}
		// The stop marker is the type-0 field that ends read's loop.
		oprot.writeFieldStop();
		oprot.writeStructEnd();
	}

	@Override
	public String toString()
	{
		StringBuffer sb = new StringBuffer("DescriptionList");
		sb.append("(");

		sb.append("services:");
		if (this.services == null) {
			sb.append("null");
		} else {
			sb.append(this.services);
		}
		sb.append(")");
		return sb.toString();
	}

	/**
	 * Empty, so neither read nor write rejects a struct whose list is unset.
	 */
	public void validate() throws org.apache.thrift.TException
	{
	}

}
