/*
 * Thrift struct holding three optional strings, source, metadata and extra, as fields 1 to 3 of
 * Thrift's string type. Each field is set when non-null, and equality, ordering, serialization and
 * toString all apply that rule field by field in the order source, metadata, extra. read parses
 * fields from a protocol until the stop marker, and write emits the set fields followed by that
 * marker.
 */
package player2;

import java.io.Serializable;

import util.ClassNameComparator;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;

public class SimplePlayerMediaInfo
  implements TBase, Serializable
{
  /**
   * Type 11 is Thrift's string type; the ids 1 to 3 must match the cases that read switches on.
   */
  public static final TField SOURCE_DESC = new TField("source", (byte)11, (short)1);
  public static final TField METADATA_DESC = new TField("metadata", (byte)11, (short)2);
  public static final TField EXTRA_DESC = new TField("extra", (byte)11, (short)3);
  public String source;
  public String metadata;
  public String extra;

  public SimplePlayerMediaInfo()
  {
  }

  public SimplePlayerMediaInfo(String source, String metadata, String extra)
  {
    this();
    this.source = source;
    this.metadata = metadata;
    this.extra = extra;
  }

  /**
   * Copies the three references, which is a full copy since strings are immutable; a null field in
   * other leaves this one null as well.
   */
  public SimplePlayerMediaInfo(SimplePlayerMediaInfo other)
  {
    if (other.source != null)
      this.source = other.source;
    if (other.metadata != null)
      this.metadata = other.metadata;
    if (other.extra != null)
      this.extra = other.extra;
  }

  public void clear()
  {
    this.source = null;
    this.metadata = null;
    this.extra = null;
  }

  @Override
  public int compareTo(Object object)
  {
    // Objects of another class are ordered through ClassNameComparator. Otherwise source, then
    // metadata, then extra decide; for each, the set-state is compared first and only two set
    // values reach String.compareTo.
    if (!getClass().equals(object.getClass()))
      return ClassNameComparator.compare(object, getClass().getName());
    SimplePlayerMediaInfo other = (SimplePlayerMediaInfo)object;
    int i = TBaseHelper.compareTo(isSetSource(), other.isSetSource());
    if (i != 0)
      return i;
    if (isSetSource())
    {
      i = this.source.compareTo(other.source);
      if (i != 0)
        return i;
    }
    i = TBaseHelper.compareTo(isSetMetadata(), other.isSetMetadata());
    if (i != 0)
      return i;
    if (isSetMetadata())
    {
      i = this.metadata.compareTo(other.metadata);
      if (i != 0)
        return i;
    }
    i = TBaseHelper.compareTo(isSetExtra(), other.isSetExtra());
    if (i != 0)
      return i;
    if (isSetExtra())
    {
      i = this.extra.compareTo(other.extra);
      if (i != 0)
        return i;
    }
    return 0;
  }

  public SimplePlayerMediaInfo deepCopy()
  {
    return new SimplePlayerMediaInfo(this);
  }

  public boolean equalsTo(SimplePlayerMediaInfo other)
  {
    // Per field, both unset counts as equal, one unset as unequal, and both set compare with
    // String.equals. For example a set source "a" against an unset source returns false before
    // metadata is looked at.
    if (other == null)
      return false;
    boolean thisSetSource = isSetSource();
    boolean otherSetSource = other.isSetSource();
    if (thisSetSource || otherSetSource)
    {
      if (!thisSetSource || !otherSetSource)
        return false;
      if (!this.source.equals(other.source))
        return false;
    }
    boolean thisSetMetadata = isSetMetadata();
    boolean otherSetMetadata = other.isSetMetadata();
    if (thisSetMetadata || otherSetMetadata)
    {
      if (!thisSetMetadata || !otherSetMetadata)
        return false;
      if (!this.metadata.equals(other.metadata))
        return false;
    }
    boolean thisSetExtra = isSetExtra();
    boolean otherSetExtra = other.isSetExtra();
    if (thisSetExtra || otherSetExtra)
    {
      if (!thisSetExtra || !otherSetExtra)
        return false;
      if (!this.extra.equals(other.extra))
        return false;
    }
    return true;
  }

  @Override
  public boolean equals(Object object)
  {
    if (object == null)
      return false;
    if ((object instanceof SimplePlayerMediaInfo))
      return equalsTo((SimplePlayerMediaInfo)object);
    return false;
  }

  public String getExtra()
  {
    return this.extra;
  }

  public String getMetadata()
  {
    return this.metadata;
  }

  public String getSource()
  {
    return this.source;
  }

  @Override
  public int hashCode()
  {
    // The same value for every instance, which keeps hashCode consistent with equals.
    return 0;
  }

  public boolean isSetExtra()
  {
    return this.extra != null;
  }

  public boolean isSetMetadata()
  {
    return this.metadata != null;
  }

  public boolean isSetSource()
  {
    return this.source != null;
  }

  // Reads the struct from the protocol
  @Override
  public void read(TProtocol protocol)
    throws TException
  {
    protocol.readStructBegin();
    while (true)
    {
      TField field = protocol.readFieldBegin();
      // The loop ends at the field whose type is 0. Unknown ids, or a type other than 11 on a known id,
      // are skipped rather than failing the read.
      if (field.type == 0)
        break;
      switch (field.id)
      {
      default:
        TProtocolUtil.skip(protocol, field.type);
        break;
      case 1:
        // A known id with the right type overwrites the field; fields absent from the input keep
        // whatever value they held before read.
        if (field.type == 11)
          this.source = protocol.readString();
        else
          TProtocolUtil.skip(protocol, field.type);
        break;
      case 2:
        if (field.type == 11)
          this.metadata = protocol.readString();
        else
          TProtocolUtil.skip(protocol, field.type);
        break;
      case 3:
        if (field.type == 11)
          this.extra = protocol.readString();
        else
          TProtocolUtil.skip(protocol, field.type);
        break;
      }
      protocol.readFieldEnd();
    }
    protocol.readStructEnd();
    validate();
  }

  public void setExtra(String extra)
  {
    this.extra = extra;
  }

  public void setExtraIsSet(boolean value)
  {
    // Passing true leaves extra as it is; only false clears it.
    if (!value)
      this.extra = null;
  }

  public void setMetadata(String metadata)
  {
    this.metadata = metadata;
  }

  public void setMetadataIsSet(boolean value)
  {
    // Same rule as for extra: only false clears metadata.
    if (!value)
      this.metadata = null;
  }

  public void setSource(String source)
  {
    this.source = source;
  }

  public void setSourceIsSet(boolean value)
  {
    if (!value)
      this.source = null;
  }

  @Override
  public String toString()
  {
    StringBuffer buffer = new StringBuffer("SimplePlayerMediaInfo(");
    buffer.append("source:");
    // Unset fields print as the text null, so an unset field and one holding the string "null"
    // look alike in the output.
    if (this.source == null)
      buffer.append("null");
    else
      buffer.append(this.source);
    buffer.append(", ");
    buffer.append("metadata:");
    if (this.metadata == null)
      buffer.append("null");
    else
      buffer.append(this.metadata);
    buffer.append(", ");
    buffer.append("extra:");
    if (this.extra == null)
      buffer.append("null");
    else
      buffer.append(this.extra);
    buffer.append(")");
    return buffer.toString();
  }

  public void unsetExtra()
  {
    this.extra = null;
  }

  public void unsetMetadata()
  {
    this.metadata = null;
  }

  public void unsetSource()
  {
    this.source = null;
  }

  /**
   * No field is required, so validate accepts any state.
   */
  public void validate()
    throws TException
  {
  }

  // Writes the struct to the protocol
  @Override
  public void write(TProtocol protocol)
    throws TException
  {
    validate();
    protocol.writeStructBegin(new TStruct("SimplePlayerMediaInfo"));
    // Unset fields are omitted, and a reader then leaves its own values for those fields
    // unchanged.
    if (this.source != null)
    {
      protocol.writeFieldBegin(SOURCE_DESC);
      protocol.writeString(this.source);
      protocol.writeFieldEnd();
    }
    if (this.metadata != null)
    {
      protocol.writeFieldBegin(METADATA_DESC);
      protocol.writeString(this.metadata);
      protocol.writeFieldEnd();
    }
    if (this.extra != null)
    {
      protocol.writeFieldBegin(EXTRA_DESC);
      protocol.writeString(this.extra);
      protocol.writeFieldEnd();
    }
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }
}
