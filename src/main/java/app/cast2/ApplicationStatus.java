package app.cast2;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

@gi.d_2.a_2(
    creator = "ApplicationStatusCreator"
)
@gi.d_2.f_2(1)
public final class ApplicationStatus extends gi.a_2 {

    public static final Parcelable.Creator<ApplicationStatus> CREATOR = new ApplicationStatusCreator();

    @gi.d_2.c_2(
        id = 2,
        getter = "getApplicationStatusText"
    )
    @androidx.annotation.Nullable
    public final String applicationStatusText;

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
            return CastUtils2.isEqual(this.applicationStatusText, other.applicationStatusText);
        }
    }

    @Override
    public final int hashCode() {
        // This hashes a one-element array, giving 31 plus the text's hash, or 31 when the text is
        // null. That keeps it consistent with equals.
        return Arrays.hashCode(new Object[]{this.applicationStatusText});
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        int start = gi.c_2.a(parcel);
        // Field id 2 must match the id on the field annotation and on the creator constructor's
        // parameter, or the text is lost when unparcelled.
        gi.c_2.Y(parcel, 2, this.applicationStatusText, false);
        gi.c_2.g0(parcel, start);
    }

    @gi.d_2.b_2
    public ApplicationStatus(@gi.d_2.e_2(id = 2) @androidx.annotation.Nullable String str) {
        this.applicationStatusText = str;
    }
}
