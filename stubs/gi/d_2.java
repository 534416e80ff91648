// Stand-in: Google Play services' SafeParcelable source annotations under the shrunk name gi.d_2
// (a_2 = Class, b_2 = Constructor, c_2 = Field, e_2 = Param, f_2 = Reserved).
package gi;

public interface d_2 {
    @interface a_2 { String creator(); }
    @interface b_2 {}
    @interface c_2 { int id(); String getter() default ""; }
    @interface e_2 { int id(); }
    @interface f_2 { int[] value(); }
}
