/*
 * Carries an install error as a Thrift struct with two optional string fields, message (id 1) and
 * trace (id 2), where a field counts as set exactly when it is non-null. read fills the fields
 * from a protocol stream and write emits only the set ones, so unset fields stay unset across a
 * round trip. copy, compareTo and deepEquals all compare presence first and values only when both
 * sides have one. The result structs in InstallService embed it so handler failures reach the
 * caller.
 */
package app.install;

import java.io.Serializable;

import util.ClassNameComparator;
import org.apache.thrift.TBase;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

public class InstallException extends Exception implements TBase, Serializable {

	  /**
	   * The type byte 11 is the value of TType.STRING, which read checks for; the ids 1 and 2 are
	   * what read switches on, so changing either breaks decoding by peers.
	   */
	  public static final TField MESSAGE_FIELD_DESC = new TField("message", (byte)11, (short)1);
	  public static final TField TRACE_FIELD_DESC = new TField("trace", (byte)11, (short)2);
	  
	  public String message;  
	  public String trace;  
	  
	  public InstallException() {
	  }

	  public InstallException(
	    String message)
	  {
	    // Neither constructor passes text to Exception, so Throwable's own detail message stays
	    // null; getMessage is overridden below to return this field instead.
	    this();
	    this.message = message;
	  }
	  
	  /**
	   * Performs a copy of <i>other</i>.
	   */
	  public InstallException(InstallException other) {
	    // A null field stays null in the copy; the Strings are immutable, so sharing their
	    // references is enough.
	    if (other.isSetMessage()) {
	      this.message = other.message;
	    }
	    if (other.isSetTrace()) {
	      this.trace = other.trace;
	    }
	  }

	  public InstallException copy() {
	    return new InstallException(this);
	  }


	  @Override
	public String getMessage() {
	    return this.message;
	  }

	  public void setMessage(String message) {
	    this.message = message;
	  }

	  public void unsetMessage() {
	    this.message = null;
	  }

	  /** Returns true if field message is set (has been assigned a value) and false otherwise */
	  public boolean isSetMessage() {
	    return this.message != null;
	  }

	  public void setMessageIsSet(boolean value) {
	    if (!value) {
	      this.message = null;
	    }
	  }

	public String getTrace() {
	    return this.trace;
	  }

	  public void setTrace(String trace) {
	    this.trace = trace;
	  }

	  public void unsetTrace() {
	    this.trace = null;
	  }

	  /** Returns true if field trace is set (has been assigned a value) and false otherwise */
	  public boolean isSetTrace() {
	    return this.trace != null;
	  }

	  public void setTraceIsSet(boolean value) {
	    if (!value) {
	      this.trace = null;
	    }
	  }

	  @Override
	public int compareTo(Object otherObject) {
	    // For an object of another class the ordering is delegated to ClassNameComparator with
	    // this class's name; the cast below is reached only for InstallException instances.
	    if (!getClass().equals(otherObject.getClass())) {
	    	return ClassNameComparator.compare(otherObject, getClass().getName());
	    }

	    InstallException other = (InstallException)otherObject;
	    int lastComparison = 0;
	    // An unset field sorts before a set one: false.compareTo(true) is -1, so an exception
	    // without a message orders ahead of one with message "x", whatever the traces hold.
	    lastComparison = Boolean.valueOf(isSetMessage()).compareTo(other.isSetMessage());
	    if (lastComparison != 0) {
	      return lastComparison;
	    }
	    if (isSetMessage()) {
	      lastComparison = this.message.compareTo(other.message);
	      if (lastComparison != 0) {
	        return lastComparison;
	      }
	    }
	    lastComparison = Boolean.valueOf(isSetTrace()).compareTo(other.isSetTrace());
	    if (lastComparison != 0) {
	      return lastComparison;
	    }
	    if (isSetTrace()) {
	      lastComparison = this.trace.compareTo(other.trace);
	      if (lastComparison != 0) {
	        return lastComparison;
	      }
	    }
	    return 0;
	  }

	  @Override
	public boolean equals(Object that) {
	    if (that == null)
	      return false;
	    if (that instanceof InstallException)
	      return this.deepEquals((InstallException)that);
	    return false;
	  }

	  public boolean deepEquals(InstallException that) {
	    if (that == null)
	      return false;

	    // Two unset fields count as equal, one unset against a set one does not, and two set
	    // fields are compared with String.equals.
	    boolean this_present_message = true && this.isSetMessage();
	    boolean that_present_message = true && that.isSetMessage();
	    if (this_present_message || that_present_message) {
	      if (!(this_present_message && that_present_message))
	        return false;
	      if (!this.message.equals(that.message))
	        return false;
	    }

	    boolean this_present_trace = true && this.isSetTrace();
	    boolean that_present_trace = true && that.isSetTrace();
	    if (this_present_trace || that_present_trace) {
	      if (!(this_present_trace && that_present_trace))
	        return false;
	      if (!this.trace.equals(that.trace))
	        return false;
	    }

	    return true;
	  }

	  @Override
	public int hashCode() {
	    return 0;
	  }

	  /* (non-Javadoc)
	 * @see org.apache.thrift.TBase#b(TProtocol)
	 */
	  @Override
	public void read(TProtocol iprot) throws TException {
	    TField field;
	    iprot.readStructBegin();
	    // Fields are consumed until the STOP marker; an unknown id or an unexpected type is
	    // skipped so the stream stays aligned. Fields absent from the stream keep whatever value
	    // this object already held.
	    while (true)
	    {
	      field = iprot.readFieldBegin();
	      if (field.type == TType.STOP) { 
	        break;
	      }
	      switch (field.id) {
	        case 1: // MESSAGE
	          if (field.type == TType.STRING) {
	            this.message = iprot.readString();
	          } else { 
	            TProtocolUtil.skip(iprot, field.type);
	          }
		       
	          
	          break;
	        case 2: // TRACE
	          if (field.type == TType.STRING) {
	            this.trace = iprot.readString();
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

	    // validate has an empty body, so a decoded struct with neither field set is accepted.
	    validate();
	  }

	  /* (non-Javadoc)
	 * @see org.apache.thrift.TBase#a(TProtocol)
	 */
	  @Override
	public void write(TProtocol oprot) throws TException {
	    validate();

	    oprot.writeStructBegin(new TStruct("InstallException"));
	    // Null fields are left out of the stream, so the reader sees them as unset; writeFieldStop
	    // then writes the end marker that read loops for.
	    if (this.message != null) {
	      oprot.writeFieldBegin(MESSAGE_FIELD_DESC);
	      oprot.writeString(this.message);
	      oprot.writeFieldEnd();
	    }
	    if (this.trace != null) {
	      if (trace != null) {
	      oprot.writeFieldBegin(TRACE_FIELD_DESC);
	      oprot.writeString(this.trace);
	      oprot.writeFieldEnd();
	      }
	    }
	    oprot.writeFieldStop();
	    oprot.writeStructEnd();
	  }

	  @Override
	public String toString() {
	    StringBuffer sb = new StringBuffer("InstallException(");
	    boolean first = true;

	    // The message is always printed, as "null" when unset, while trace appears only when set,
	    // e.g. "InstallException(message:disk full)" or "InstallException(message:disk full,
	    // trace:t)".
	    sb.append("message:");
	    if (this.message == null) {
	      sb.append("null");
	    } else {
	      sb.append(this.message);
	    }
	    first = false;
	    if (this.trace != null) {
	      if (!first) sb.append(", ");
	      sb.append("trace:");
	      if (this.trace == null) {
	        sb.append("null");
	      } else {
	        sb.append(this.trace);
	      }
	      first = false;
	    }
	    sb.append(")");
	    return sb.toString();
	  }

	  public void validate() throws TException {
	    // check for required fields
	  }

	  public void clear() {
		  this.message = null;
		  this.trace = null;
	  }
}
