/*
 * Parcelable value holding one optional application status text, serialized as safe-parcel field 2
 * and compared by that text alone.
 */
package app.cast2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import safeparcel.AbstractSafeParcelable;
import safeparcel.SafeParcelWriter;
import safeparcel.SafeParcelable;

@SafeParcelable.Class(
    creator = "ApplicationStatusCreator"
)
@SafeParcelable.Reserved(1)
public final class ApplicationStatus extends AbstractSafeParcelable {

    /**
     * Used by readers such as the listener stub to rebuild instances from a parcel.
     */
    public static final Parcelable.Creator<ApplicationStatus> CREATOR = new ApplicationStatusCreator();

    @SafeParcelable.Field(
        id = 2,
        getter = "getApplicationStatusText"
    )
    @androidx.annotation.Nullable
    public final String applicationStatusText;

    /**
     * The no-argument form leaves the text null.
     */
    public ApplicationStatus() {
        this.applicationStatusText = null;
    }

    @androidx.annotation.Nullable
    public final String getApplicationStatusText() {
        return this.applicationStatusText;
    }

    @Override
    public final boolean equals(@androidx.annotation.Nullable Object obj) {
        if (obj == this) {
            return true;
        } else if (!(obj instanceof ApplicationStatus)) {
            return false;
        } else {
            ApplicationStatus other = (ApplicationStatus) obj;
            // Equality rests on the text alone, checked through CastUtils2.isEqual.
            return CastUtils2.isEqual(this.applicationStatusText, other.applicationStatusText);
        }
    }

    @Override
    public final int hashCode() {
        // Hashes a one-element array, so a null text gives 31 (31 * 1 + 0); like equals, it looks
        // only at the text.
        return Arrays.hashCode(new Object[]{this.applicationStatusText});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Field 2 is written between the header start and finish calls; the offset returned by
        // beginObjectHeader must be handed to finishObjectHeader.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 2, this.applicationStatusText, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }

    /**
     * Safe-parcel constructor; its Param id 2 must match the Field id used when writing.
     */
    @SafeParcelable.Constructor
    public ApplicationStatus(@SafeParcelable.Param(id = 2) @androidx.annotation.Nullable String str) {
        this.applicationStatusText = str;
    }
}
