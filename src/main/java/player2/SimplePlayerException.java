/*
 * Thrift struct that is also a checked exception, carrying an optional ExceptionType error (field
 * 1, an i32) and an optional message (field 2, a string). A field counts as set when it is
 * non-null, and read, write, equals and compareTo all branch on that. read fills the fields from a
 * protocol, while write emits only the set fields followed by a stop marker.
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

public class SimplePlayerException extends Exception implements TBase, Serializable
{
  /**
   * Wire descriptor: type 8 is Thrift's i32, and the id 1 must match the case that read switches
   * on.
   */
  public static final TField ERROR_DESC = new TField("error", (byte)8, (short)1);
  public static final TField MESSAGE_DESC = new TField("message", (byte)11, (short)2);
  public ExceptionType error;
  /**
   * Held in this field and returned by getMessage; the constructors never pass it to Exception, so
   * the Throwable's own message stays unset.
   */
  public String message;

  public SimplePlayerException()
  {
  }

  public SimplePlayerException(ExceptionType error, String message)
  {
    this();
    this.error = error;
    this.message = message;
  }

  /**
   * Copies the field references, which is enough for a full copy because String is immutable and
   * ExceptionType holds only a final int.
   */
  public SimplePlayerException(SimplePlayerException other)
  {
    if (other.error != null)
      this.error = other.error;
    if (other.message != null)
      this.message = other.message;
  }

  public void clear()
  {
    this.error = null;
    this.message = null;
  }

  @Override
  public int compareTo(Object object)
  {
    // Objects of another class are ordered through ClassNameComparator. Within this class error is
    // compared before message, and for each field its set-state is compared before its value, so
    // an unset field decides the order before any value is looked at.
    if (!getClass().equals(object.getClass()))
      return ClassNameComparator.compare(object, getClass().getName());
    SimplePlayerException other = (SimplePlayerException)object;
    int i = TBaseHelper.compareTo(isSetError(), other.isSetError());
    if (i != 0)
      return i;
    if (isSetError())
    {
      i = TBaseHelper.compareTo(this.error, other.error);
      if (i != 0)
        return i;
    }
    i = TBaseHelper.compareTo(isSetMessage(), other.isSetMessage());
    if (i != 0)
      return i;
    if (isSetMessage())
    {
      i = this.message.compareTo(other.message);
      if (i != 0)
        return i;
    }
    return 0;
  }

  public SimplePlayerException deepCopy()
  {
    return new SimplePlayerException(this);
  }

  public boolean equalsTo(SimplePlayerException other)
  {
    // Two unset fields count as equal, one set and one unset as unequal, and two set fields are
    // compared with equals.
    if (other == null)
      return false;
    boolean thisSetError = isSetError();
    boolean otherSetError = other.isSetError();
    if (thisSetError || otherSetError)
    {
      if (!thisSetError || !otherSetError)
        return false;
      if (!this.error.equals(other.error))
        return false;
    }
    boolean thisSetMessage = isSetMessage();
    boolean otherSetMessage = other.isSetMessage();
    if (thisSetMessage || otherSetMessage)
    {
      if (!thisSetMessage || !otherSetMessage)
        return false;
      if (!this.message.equals(other.message))
        return false;
    }
    return true;
  }

  @Override
  public boolean equals(Object object)
  {
    if (object == null)
      return false;
    if (object instanceof SimplePlayerException)
      return equalsTo((SimplePlayerException)object);
    return false;
  }

  public ExceptionType getError()
  {
    return this.error;
  }

  @Override
  public String getMessage()
  {
    return this.message;
  }

  @Override
  public int hashCode()
  {
    // Every instance returns the same hash, which stays consistent with equals whatever the fields
    // hold.
    return 0;
  }

  public boolean isSetError()
  {
    return this.error != null;
  }

  public boolean isSetMessage()
  {
    return this.message != null;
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
      // The loop ends at the field whose type is 0. Unknown ids, and known ids whose type differs from
      // the descriptor, are skipped, so extra fields from a peer do not stop the read.
      if (field.type == 0)
        break;
      switch (field.id)
      {
      default:
        TProtocolUtil.skip(protocol, field.type);
        break;
      case 1:
        // The i32 is mapped to a constant through fromValue; a value outside 0 to 2, say 7, yields
        // null and leaves error unset.
        if (field.type == 8)
          this.error = ExceptionType.fromValue(protocol.readI32());
        else
          TProtocolUtil.skip(protocol, field.type);
        break;
      case 2:
        if (field.type == 11)
          this.message = protocol.readString();
        else
          TProtocolUtil.skip(protocol, field.type);
        break;
      }
      protocol.readFieldEnd();
    }
    protocol.readStructEnd();
    validate();
  }

  public void setError(ExceptionType error)
  {
    this.error = error;
  }

  public void setErrorIsSet(boolean value)
  {
    // Passing true changes nothing; only false clears the field.
    if (!value)
      this.error = null;
  }

  public void setMessage(String message)
  {
    this.message = message;
  }

  public void setMessageIsSet(boolean value)
  {
    if (!value)
      this.message = null;
  }

  @Override
  public String toString()
  {
    StringBuffer buffer = new StringBuffer("SimplePlayerException(");
    buffer.append("error:");
    if (this.error == null)
      buffer.append("null");
    else
      buffer.append(this.error);
    buffer.append(", ");
    buffer.append("message:");
    if (this.message == null)
      buffer.append("null");
    else
      buffer.append(this.message);
    buffer.append(")");
    return buffer.toString();
  }

  public void unsetError()
  {
    this.error = null;
  }

  public void unsetMessage()
  {
    this.message = null;
  }

  /**
   * Checks nothing, so any mix of set and unset fields passes both read and write.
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
    protocol.writeStructBegin(new TStruct("SimplePlayerException"));
    // Unset fields are left out of the output rather than written as empty values.
    if (this.error != null)
    {
      protocol.writeFieldBegin(ERROR_DESC);
      protocol.writeI32(this.error.getValue());
      protocol.writeFieldEnd();
    }
    if (this.message != null)
    {
      protocol.writeFieldBegin(MESSAGE_DESC);
      protocol.writeString(this.message);
      protocol.writeFieldEnd();
    }
    protocol.writeFieldStop();
    protocol.writeStructEnd();
  }
}
