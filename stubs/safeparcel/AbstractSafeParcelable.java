// Stand-in for Google Play services' AbstractSafeParcelable (a Parcelable whose describeContents is 0).
package safeparcel;

public abstract class AbstractSafeParcelable implements SafeParcelable {
    @Override
    public final int describeContents() {
        return 0;
    }
}
