package app.cast2;

import com.google.android.gms.internal.cast.zzcf;
import com.google.android.gms.internal.cast.zzch;

import java.nio.charset.Charset;
import java.nio.charset.IllegalCharsetNameException;
import java.nio.charset.UnsupportedCharsetException;

/**
 * Shared client keys and constants.
 */
public final class CastStatics {

    // Client keys
    public static final com.google.android.gms.common.api.a_2.g_2<CastApiClient2> requestClientKey = new com.google.android.gms.common.api.a_2.g_2<>();
    public static final com.google.android.gms.common.api.a_2.g_2<CastApiClient2> resultClientKey = new com.google.android.gms.common.api.a_2.g_2<>();
    public static final com.google.android.gms.common.api.a_2.g_2<zzch> channelClientKey = new com.google.android.gms.common.api.a_2.g_2<>();
    public static final com.google.android.gms.common.api.a_2.g_2<zzcf> statusClientKey = new com.google.android.gms.common.api.a_2.g_2<>();
    public static final com.google.android.gms.common.api.a_2.g_2 sessionClientKey = new com.google.android.gms.common.api.a_2.g_2<>();
    public static final com.google.android.gms.common.api.a_2.g_2 mediaClientKey = new com.google.android.gms.common.api.a_2.g_2<>();

    /**
     * Nullable only because Charset.forName can throw. UTF-8 is a required charset on every Java
     * platform, so the catch branches do not run in practice.
     */
    @androidx.annotation.Nullable
    public static final Charset utf8Charset;

    public static final String multizoneNamespace;

    static {
        Charset charset;

        try {
            charset = Charset.forName("UTF-8");
        } catch (IllegalCharsetNameException e) {
            charset = null;
        } catch (UnsupportedCharsetException e) {
            charset = null;
        }
        utf8Charset = charset;
        // Derived once at class load, so every user sees the same namespace string.
        multizoneNamespace = CastUtils2.toNamespace("com.google.cast.multizone");
    }
}
