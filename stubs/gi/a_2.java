// Stand-in: Google Play services' AbstractSafeParcelable under its shrunk name gi.a_2.
package gi;

public abstract class a_2 extends safeparcel.AbstractSafeParcelable {
}
