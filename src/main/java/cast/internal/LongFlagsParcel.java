/*
 * Carries two longs and two flags across a parcel. writeToParcel writes them under ids 2 to 5, and
 * LongFlagsParcelCreator must read back under the same ids. Equality and the hash both use all
 * four values.
 */
package cast.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import safeparcel.SafeParcelWriter;
import safeparcel.AbstractSafeParcelable;

/**
 * Two longs and two flags carried as fields 2 to 5; LongFlagsParcelCreator reads them back.
 */
public final class LongFlagsParcel extends AbstractSafeParcelable {

    /**
     * The creator that rebuilds the object from a parcel.
     */
    public static final Parcelable.Creator<LongFlagsParcel> CREATOR = new LongFlagsParcelCreator();

    public final long firstValue;
    public final long secondValue;
    public final boolean firstFlag;
    public final boolean secondFlag;

    public LongFlagsParcel(long firstValue, long secondValue, boolean firstFlag, boolean secondFlag) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof LongFlagsParcel)) return false;
        LongFlagsParcel that = (LongFlagsParcel) o;
        // Equal only when both longs and both flags match.
        return firstValue == that.firstValue && secondValue == that.secondValue
                && firstFlag == that.firstFlag && secondFlag == that.secondFlag;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{firstValue, secondValue, firstFlag, secondFlag});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The field ids follow the constructor order: firstValue is 2, secondValue 3, firstFlag 4
        // and secondFlag 5.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeLong(parcel, 2, firstValue);
        SafeParcelWriter.writeLong(parcel, 3, secondValue);
        SafeParcelWriter.writeBoolean(parcel, 4, firstFlag);
        SafeParcelWriter.writeBoolean(parcel, 5, secondFlag);
        // Writes the object's length back into the header, which the reader uses to find its end.
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
