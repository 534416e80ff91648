// Stand-in: Google Play services' SafeParcelable source annotations under the name parcel.ParcelSpec.
package parcel;

public interface ParcelSpec {
    @interface ClassInfo { String creator(); }
    @interface ClassSpec { String creator(); }
    @interface ReservedIds { int[] value(); }
    @interface Reserved { int[] value(); }
    @interface Field { int id(); String getter() default ""; }
    @interface Constructor {}
    @interface Param { int id(); }
}
