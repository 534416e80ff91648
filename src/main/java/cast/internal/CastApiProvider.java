package cast.internal;

import app.cast2.CastApiClient2;

/**
 * The Cast API: ApiClientBuilder makes its CastApiClient2 from the Cast options.
 */
public final class CastApiProvider {

    public static final com.google.android.gms.common.api.a_2.g_2<CastApiClient2> CLIENT_KEY = new com.google.android.gms.common.api.a_2.g_2<>();

    public static final com.google.android.gms.common.api.a_2<Cast.CastOptions> API = new com.google.android.gms.common.api.a_2<>("Cast.API", new ApiClientBuilder(), CLIENT_KEY);
}
