// Stand-in for Google Play services' SafeParcelable marker and its source annotations
// (com.google.android.gms.common.internal.safeparcel.SafeParcelable); no registry here serves them.
package safeparcel;

import android.os.Parcelable;

public interface SafeParcelable extends Parcelable {
    @interface Class { String creator(); boolean validate() default false; }
    @interface Field { int id(); String getter() default ""; String type() default ""; String defaultValue() default ""; }
    @interface Constructor {}
    @interface Param { int id(); }
    @interface Reserved { int[] value(); }
    @interface VersionField { int id(); }
}
