/*
 * Carries three ints across a parcel. writeToParcel writes them under ids 2, 3 and 4, and
 * IntTripleCreator must read back under the same ids. Equality and the hash both use all three
 * values.
 */
package cast.internal;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import safeparcel.SafeParcelWriter;
import safeparcel.AbstractSafeParcelable;

/**
 * Three ints carried as fields 2, 3 and 4; IntTripleCreator reads them back.
 */
public final class IntTriple extends AbstractSafeParcelable {

    /**
     * The creator that rebuilds the object from a parcel.
     */
    public static final Parcelable.Creator<IntTriple> CREATOR = new IntTripleCreator();

    public final int itemId;
    public final int totalItems;
    public final int loadRequestData;

    public IntTriple(int itemId, int totalItems, int loadRequestData) {
        this.itemId = itemId;
        this.totalItems = totalItems;
        this.loadRequestData = loadRequestData;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof IntTriple)) return false;
        IntTriple that = (IntTriple) o;
        // Compares all three values; their order matters, so (1, 2, 3) is not equal to (3, 2, 1).
        return itemId == that.itemId && totalItems == that.totalItems && loadRequestData == that.loadRequestData;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{itemId, totalItems, loadRequestData});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // The order of the field ids is the layout the creator reads: itemId is 2, totalItems 3
        // and loadRequestData 4.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 2, itemId);
        SafeParcelWriter.writeInt(parcel, 3, totalItems);
        SafeParcelWriter.writeInt(parcel, 4, loadRequestData);
        // Writes the object's length back into the header.
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
