// Stand-in for Google Play services' Cast (com.google.android.gms.cast.Cast) under its shrunk name th.e_2;
// a_2 is its ApplicationConnectionResult (A = metadata, o = was launched, r = application status text).
package th;

public final class e_2 {

    public interface a_2 extends com.google.android.gms.common.api.Result {
        cast.internal.ApplicationMetadata A();
        String getSessionId();
        boolean o();
        String r();
    }
}
