/*
 * Static holder for client keys, a UTF-8 charset and a namespace, all computed once at class load.
 * The charset lookup falls back to null if it fails, which is why that field is marked nullable.
 */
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
    public static final com.google.android.gms.common.api.Api.ClientKey<CastApiClient2> requestClientKey = new com.google.android.gms.common.api.Api.ClientKey<>();
    /**
     * The request and result keys are distinct instances of the same CastApiClient2 key type.
     */
    public static final com.google.android.gms.common.api.Api.ClientKey<CastApiClient2> resultClientKey = new com.google.android.gms.common.api.Api.ClientKey<>();
    public static final com.google.android.gms.common.api.Api.ClientKey<zzch> channelClientKey = new com.google.android.gms.common.api.Api.ClientKey<>();
    public static final com.google.android.gms.common.api.Api.ClientKey<zzcf> statusClientKey = new com.google.android.gms.common.api.Api.ClientKey<>();
    public static final com.google.android.gms.common.api.Api.ClientKey sessionClientKey = new com.google.android.gms.common.api.Api.ClientKey<>();
    public static final com.google.android.gms.common.api.Api.ClientKey mediaClientKey = new com.google.android.gms.common.api.Api.ClientKey<>();

    @androidx.annotation.Nullable
    public static final Charset utf8Charset;

    public static final String multizoneNamespace;

    static {
        // The local variable lets the final field be assigned exactly once after the try block.
        Charset charset;

        try {
            // UTF-8 is a charset every Java platform must support, so the catch branches act as a
            // fallback.
            charset = Charset.forName("UTF-8");
        } catch (IllegalCharsetNameException e) {
            charset = null;
        } catch (UnsupportedCharsetException e) {
            charset = null;
        }
        utf8Charset = charset;
        // Derived from the multizone string through CastUtils2.toNamespace when the class loads.
        multizoneNamespace = CastUtils2.toNamespace("com.google.cast.multizone");
    }
}
