/*
 * Holds a snapshot of a device's volume, mute flag, active input, standby state and step interval,
 * plus optional application metadata and equalizer settings, and carries it across a Parcel.
 * writeToParcel writes each field under a numeric id between an object header start and finish.
 * DeviceStatusCreator reads those ids back in any order, skips unknown ones, and then calls the
 * full constructor. Field ids, the getter names in the annotations and both sides of the parcel
 * code must stay in step.
 */
package app.cast2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import cast.internal.ApplicationMetadata;
import cast.internal.EqualizerSettings;
import safeparcel.SafeParcelable;
import safeparcel.SafeParcelWriter;
import safeparcel.AbstractSafeParcelable;

/**
 * A value type for holding the device status.
 */
@SafeParcelable.Class(creator = "DeviceStatusCreator")
@SafeParcelable.Reserved(DeviceStatus.ZERO)
public final class DeviceStatus extends AbstractSafeParcelable {

  /**
   * Id 1 is reserved by the class annotation and never written; a reader that met it would pass it
   * to skipUnknownField.
   */
  static final int ZERO = 1;
  private static final int VOLUME = 2;
  private static final int STANDBY = 3;
  private static final int ACTIVE_INPUT_STATE = 4;
  private static final int APPLICATION_METADATA = 5;
  private static final int STANDBY_STATE = 6;
  private static final int EQUALIZER_SETTINGS = 7;
  private static final int STEP_INTERVAL = 8;

  /**
   * Android looks up this field by name to rebuild instances; the creator reads ids 2 to 8 and
   * uses 0, false or null for any id missing from the parcel.
   */
  public static final Parcelable.Creator<DeviceStatus> CREATOR = new DeviceStatusCreator();

    public final int getActiveInputState() {
    return activeInputState;
  }

  @Override
  public final boolean equals(@androidx.annotation.Nullable Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof DeviceStatus)) {
      return false;
    }
    DeviceStatus that = (DeviceStatus) o;
    return this.volume == that.volume
        && this.muteState == that.muteState
        && this.activeInputState == that.activeInputState
        && CastUtils2.objectsEqual(this.applicationMetadata,
            that.applicationMetadata)
        && this.standbyState == that.standbyState
        && CastUtils2.objectsEqual(equalizerSettings,
            that.equalizerSettings)
        && this.stepInterval == that.stepInterval;
  }


  /**
   * Returns a hash code for this {@code DeviceStatus} object, built from every field of the object.
   */
  @Override
  public final int hashCode() {
    // Primitives are boxed into the array, and the two nullable objects count as 0 when null, as
    // Arrays.hashCode does for null elements.
    return Arrays.hashCode(new Object[] {volume, muteState, activeInputState, applicationMetadata,
        standbyState, equalizerSettings, stepInterval});
  }

  @SafeParcelable.Field(getter = "getVolume", id = VOLUME) public double volume;
  /**
   * Mute state is stored under the id named STANDBY, which is 3; the writer and the creator both
   * use 3 for it, while standby state itself uses 6.
   */
  @SafeParcelable.Field(getter = "getMuteState", id = STANDBY) public boolean muteState;
  @SafeParcelable.Field(getter = "getActiveInputState", id = ACTIVE_INPUT_STATE) public int activeInputState;
  @androidx.annotation.Nullable
  @SafeParcelable.Field(getter = "getApplicationMetadata", id = APPLICATION_METADATA)
  public ApplicationMetadata applicationMetadata;
  @SafeParcelable.Field(getter = "getStandbyState", id = STANDBY_STATE) public int standbyState;
  @androidx.annotation.Nullable
  @SafeParcelable.Field(getter = "getEqualizerSettings", id = EQUALIZER_SETTINGS)
  public EqualizerSettings equalizerSettings;
  @SafeParcelable.Field(getter = "getStepInterval", id = STEP_INTERVAL) public double stepInterval;


  /**
   * Returns the step interval.
   */
  public final double getStepInterval() {
    return stepInterval;
  }

  /**
   * Returns the device volume.
   */
  public final double getVolume() {
    return volume;
  }

  /**
   * Returns the {@link EqualizerSettings} representing the state of the equalizer
   * on the device.
   */
  @androidx.annotation.Nullable
  public final EqualizerSettings getEqualizerSettings() {
    return equalizerSettings;
  }

  /**
   * True if the device is muted.
   */
  public final boolean getMuteState() {
    return muteState;
  }

  /**
   * Returns the current standby state of the device.
   */
  public final int getStandbyState() {
    return standbyState;
  }

  /**
   * Returns the metadata for the current application, or {@code null}.
   */
  @androidx.annotation.Nullable public final ApplicationMetadata getApplicationMetadata() {
    return applicationMetadata;
  }

      /**
   * Constructs a new {@link DeviceStatus} instance.
   */
  @SafeParcelable.Constructor
  public DeviceStatus(
      @SafeParcelable.Param(id = VOLUME) double volume,
      @SafeParcelable.Param(id = STANDBY) boolean muteState,
      @SafeParcelable.Param(id = ACTIVE_INPUT_STATE) int activeInputState,
      @androidx.annotation.Nullable @SafeParcelable.Param(id = APPLICATION_METADATA) ApplicationMetadata applicationMetadata,
      @SafeParcelable.Param(id = STANDBY_STATE) int standbyState,
      @androidx.annotation.Nullable @SafeParcelable.Param(id = EQUALIZER_SETTINGS) EqualizerSettings equalizerSettings,
      @SafeParcelable.Param(id = STEP_INTERVAL) double stepInterval) {
    this.volume = volume;
    this.muteState = muteState;
    this.activeInputState = activeInputState;
    this.applicationMetadata = applicationMetadata;
    this.standbyState = standbyState;
    this.equalizerSettings = equalizerSettings;
    this.stepInterval = stepInterval;
  }

  /**
   * NaN and -1 mark values as unknown here; a parcel that omits a field gives the creator's 0
   * instead, not these markers.
   */
  public DeviceStatus() {
    this(Double.NaN,
        false,
        -1,
        null,
        -1,
        null,
        Double.NaN);
  }
@Override
public final void writeToParcel(Parcel out, int flags) {
    // The value returned here must go to finishObjectHeader after the last field, so every write
    // stays between the two calls and the header's length covers them all.
    int size = SafeParcelWriter.beginObjectHeader(out);
    // These literal ids repeat the constants above; changing one without the other and the
    // creator's switch cases would put fields in the wrong slot or get them skipped.
    SafeParcelWriter.writeDouble(out, 2, volume);
    SafeParcelWriter.writeBoolean(out, 3, muteState);
    SafeParcelWriter.writeInt(out, 4, activeInputState);
    SafeParcelWriter.writeParcelable(out, 5, this.applicationMetadata, flags, false);
    SafeParcelWriter.writeInt(out, 6, standbyState);
    SafeParcelWriter.writeParcelable(out, 7, equalizerSettings, flags, false);
    SafeParcelWriter.writeDouble(out, 8, stepInterval);
    SafeParcelWriter.finishObjectHeader(out, size);
}
}
