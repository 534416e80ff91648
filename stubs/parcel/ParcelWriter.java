// Stand-in: Google Play services' safe-parcel writer under the name parcel.ParcelWriter some callers use.
package parcel;

public class ParcelWriter extends safeparcel.SafeParcelWriter {
}
