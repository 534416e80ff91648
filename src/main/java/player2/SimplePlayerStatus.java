/*
 * Holds one player status snapshot as a Thrift struct: a state, a condition code, a mute flag and
 * a volume, each optional on the wire. The object fields count as present when non-null. The two
 * primitives need the __isset_vector flags, which the setters, read, write, toString, comparison
 * and copy all consult. read() fills fields by id and write() emits only the present ones, so a
 * round trip keeps unset fields unset. Equality and ordering look at presence first and values
 * second.
 */
package player2;

import java.io.Serializable;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TType;

import util.ClassNameComparator;

public class SimplePlayerStatus implements TBase, Serializable {

  /**
   * The id and type in each descriptor must match what read() accepts for the same field id, or a
   * reader will skip the value.
   */
  public static final TField STATE_FIELD_DESC = new TField("state", (byte)8, (short)1);

  public static final TField CONDITION_FIELD_DESC = new TField("condition", (byte)8, (short)2);

  public static final TField MUTE_FIELD_DESC = new TField("mute", (byte)2, (short)3);

  public static final TField VOLUME_FIELD_DESC = new TField("volume", (byte)4, (short)4);

  public PlayerState state;
  public StatusCode condition;

  /**
   * Indexes into __isset_vector for the two primitive fields. mute and volume can't be null, so
   * these flags record whether they are present.
   */
  public static final int MUTE_ISSET_ID = 0;
  public static final int VOLUME_ISSET_ID = 1;
  private boolean[] __isset_vector = new boolean[2];
  public boolean mute;
  public double volume;

  public SimplePlayerStatus() {
  }

  /**
   * Leaves mute and volume unset, so write() omits them until setMute or setVolume is called.
   */
  public SimplePlayerStatus(
    PlayerState state,
    StatusCode condition)
  {
    this();
    this.state = state;
    this.condition = condition;
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public SimplePlayerStatus(SimplePlayerStatus other) {
    // The flags array is cloned so that later set or unset calls on either object don't affect the
    // other. state and condition are copied by reference to the same constant objects.
    __isset_vector = (boolean[])other.__isset_vector.clone();
    if (other.isSetState()) {
      this.state = other.state;
    }
    if (other.isSetCondition()) {
      this.condition = other.condition;
    }
    this.mute = other.mute;
    // mute and volume are copied even when unset, so the copy holds the same leftover values
    // behind the same flags.
    this.volume = other.volume;
  }

  public SimplePlayerStatus deepCopy() {
    return new SimplePlayerStatus(this);
  }

  /**
   * Resets every field to absent: the object fields become null, the primitive flags false, and
   * the primitive values return to their defaults.
   */
  public void clear() {
    this.state = null;
    this.condition = null;
    setMuteIsSet(false);
    this.mute = false;
    setVolumeIsSet(false);
    this.volume = 0.0;
  }

  public PlayerState getState() {
    return this.state;
  }

  // returns true if field state is set (has been assigned a value) and false otherwise
  public boolean isSetState() {
    return this.state != null;
  }

  public void setState(PlayerState state) {
    this.state = state;
  }

  public void unsetState() {
    this.state = null;
  }

  /**
   * Passing true does nothing, because presence of state means only that state is non-null.
   */
  public void setStateIsSet(boolean set) {
    if (!set) {
      this.state = null;
    }
  }

  public StatusCode getCondition() {
    return this.condition;
  }

  // returns true if field condition is set (has been assigned a value) and false otherwise
  public boolean isSetCondition() {
    return this.condition != null;
  }

  public void setCondition(StatusCode condition) {
    this.condition = condition;
  }

  public void unsetCondition() {
    this.condition = null;
  }

  public void setConditionIsSet(boolean set) {
    if (!set) {
      this.condition = null;
    }
  }

  public boolean isMute() {
    return this.mute;
  }

  // returns true if field mute is set (has been assigned a value) and false otherwise
  public boolean isSetMute() {
    return __isset_vector[MUTE_ISSET_ID];
  }

  public void setMute(boolean mute) {
    this.mute = mute;
    __isset_vector[MUTE_ISSET_ID] = true;
  }

  /**
   * Clears only the flag. mute keeps its old value, but write(), toString and equality ignore it.
   */
  public void unsetMute() {
    __isset_vector[MUTE_ISSET_ID] = false;
  }

  public void setMuteIsSet(boolean set) {
    __isset_vector[MUTE_ISSET_ID] = set;
  }

  public double getVolume() {
    return this.volume;
  }

  // returns true if field volume is set (has been assigned a value) and false otherwise
  public boolean isSetVolume() {
    return __isset_vector[VOLUME_ISSET_ID];
  }

  public void setVolume(double volume) {
    this.volume = volume;
    __isset_vector[VOLUME_ISSET_ID] = true;
  }

  public void unsetVolume() {
    __isset_vector[VOLUME_ISSET_ID] = false;
  }

  public void setVolumeIsSet(boolean set) {
    __isset_vector[VOLUME_ISSET_ID] = set;
  }

  /**
   * read() doesn't clear the object first, so a field missing from the input keeps whatever value
   * and flag the object already had.
   */
  public void read(TProtocol iprot) throws TException {
    TField field;
    iprot.readStructBegin();
    while (true)
    {
      field = iprot.readFieldBegin();
      if (field.type == TType.STOP) { 
        break;
      }
      switch (field.id)
      {
        case 1:
          if (field.type == TType.I32) {
            // An integer outside PlayerState's range yields null, so for example 9 on the wire
            // leaves state unset.
            this.state = PlayerState.fromValue(iprot.readI32());
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 2:
          if (field.type == TType.I32) {
            this.condition = StatusCode.fromValue(iprot.readI32());
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 3:
          if (field.type == TType.BOOL) {
            this.mute = iprot.readBool();
            // The flag is set only when the type matches. A mistyped field is skipped and leaves
            // mute's presence unchanged.
            setMuteIsSet(true);
          } else { 
            TProtocolUtil.skip(iprot, field.type);
          }
          break;
        case 4:
          if (field.type == TType.DOUBLE) {
            this.volume = iprot.readDouble();
            setVolumeIsSet(true);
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

    validate();
  }

  public void write(TProtocol oprot) throws TException {
    validate();

    // Presence checks decide each field. A status built with the no-argument constructor and no
    // setters therefore writes no fields, only the stop marker.
    oprot.writeStructBegin(new TStruct("SimplePlayerStatus"));
    if (this.state != null) {
      oprot.writeFieldBegin(STATE_FIELD_DESC);
      // The state and condition objects go on the wire as the integer from getValue.
      oprot.writeI32(this.state.getValue());
      oprot.writeFieldEnd();
    }
    if (this.condition != null) {
      oprot.writeFieldBegin(CONDITION_FIELD_DESC);
      oprot.writeI32(this.condition.getValue());
      oprot.writeFieldEnd();
    }
    if (isSetMute()) {
      oprot.writeFieldBegin(MUTE_FIELD_DESC);
      oprot.writeBool(this.mute);
      oprot.writeFieldEnd();
    }
    if (isSetVolume()) {
      oprot.writeFieldBegin(VOLUME_FIELD_DESC);
      oprot.writeDouble(this.volume);
      oprot.writeFieldEnd();
    }
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }

  // No required fields, so there is nothing to check.
  public void validate() throws TException {
  }

  @Override
  public String toString() {
    // state and condition are always printed, as null when absent, while mute and volume appear
    // only when set. For example, a status with only volume 0.5 set gives
    // SimplePlayerStatus(state:null, condition:null, volume:0.5).
    StringBuffer sb = new StringBuffer("SimplePlayerStatus(");
    sb.append("state:");
    if (this.state == null) {
      sb.append("null");
    } else {
      sb.append(this.state);
    }
    sb.append(", ");
    sb.append("condition:");
    if (this.condition == null) {
      sb.append("null");
    } else {
      sb.append(this.condition);
    }
    if (isSetMute()) {
      sb.append(", ");
      sb.append("mute:");
      sb.append(this.mute);
    }
    if (isSetVolume()) {
      sb.append(", ");
      sb.append("volume:");
      sb.append(this.volume);
    }
    sb.append(")");
    return sb.toString();
  }

  public int compareTo(Object otherObj) {
    // An object of another class is ordered by ClassNameComparator against this class's name, not
    // by its fields.
    if (!getClass().equals(otherObj.getClass())) {
      return ClassNameComparator.compare(otherObj, getClass().getName());
    }
    
    SimplePlayerStatus other = (SimplePlayerStatus)otherObj;
    int cmp = 0;
    // Fields are compared in id order, presence before value. TBaseHelper ranks true above false,
    // so a status with state set sorts after one without it.
    cmp = TBaseHelper.compareTo(isSetState(), other.isSetState());
    if (cmp != 0)
      return cmp;
    if (isSetState()) {
      cmp = TBaseHelper.compareTo(this.state, other.state);
        if (cmp != 0)
          return cmp;
    }
    cmp = TBaseHelper.compareTo(isSetCondition(), other.isSetCondition());
    if (cmp != 0)
      return cmp;
    if (isSetCondition()) {
      cmp = TBaseHelper.compareTo(this.condition, other.condition);
        if (cmp != 0)
          return cmp;
    }
    cmp = TBaseHelper.compareTo(isSetMute(), other.isSetMute());
    if (cmp != 0)
      return cmp;
    if (isSetMute()) {
      cmp = TBaseHelper.compareTo(this.mute, other.mute);
        if (cmp != 0)
          return cmp;
    }
    cmp = TBaseHelper.compareTo(isSetVolume(), other.isSetVolume());
    if (cmp != 0)
      return cmp;
    if (isSetVolume()) {
      // Volumes are compared numerically only when both sides have them set, since presence has
      // already been checked just above.
      cmp = TBaseHelper.compareTo(this.volume, other.volume);
        if (cmp != 0)
          return cmp;
    }
    return 0;
  }

  /**
   * Any object that isn't a SimplePlayerStatus, including null, is unequal.
   */
  public boolean equals(Object that) {
    if (that == null)
      return false;
    if (that instanceof SimplePlayerStatus)
      return this.isEqualTo((SimplePlayerStatus)that);
    return false;
  }

  public boolean isEqualTo(SimplePlayerStatus that) {
    if (that == null)
      return false;

    // For each field, both absent counts as equal and one present with one absent as unequal. The
    // values are compared only when both are present.
    boolean this_present_state = true && this.isSetState();
    boolean that_present_state = true && that.isSetState();
    if (this_present_state || that_present_state) {
      if (!(this_present_state && that_present_state))
        return false;
      if (!this.state.equals(that.state))
        return false;
    }

    boolean this_present_condition = true && this.isSetCondition();
    boolean that_present_condition = true && that.isSetCondition();
    if (this_present_condition || that_present_condition) {
      if (!(this_present_condition && that_present_condition))
        return false;
      if (!this.condition.equals(that.condition))
        return false;
    }

    boolean this_present_mute = true && this.isSetMute();
    boolean that_present_mute = true && that.isSetMute();
    if (this_present_mute || that_present_mute) {
      if (!(this_present_mute && that_present_mute))
        return false;
      // Values of unset primitives are never compared. Two statuses that differ only in the
      // leftover value of an unset mute are therefore equal.
      if (this.mute != that.mute)
        return false;
    }

    boolean this_present_volume = true && this.isSetVolume();
    boolean that_present_volume = true && that.isSetVolume();
    if (this_present_volume || that_present_volume) {
      if (!(this_present_volume && that_present_volume))
        return false;
      if (this.volume != that.volume)
        return false;
    }

    return true;
  }

  /**
   * Returns the same hash for every instance, so the hash agrees with equals whatever fields are
   * set.
   */
  public int hashCode() {
    return 0;
  }

}
