package cast.internal;

import app.cast2.CastApiClient2;

/**
 * The Cast API: ApiClientBuilder makes its CastApiClient2 from the Cast options.
 */
public final class CastApiProvider {

    public static final com.google.android.gms.common.api.Api.ClientKey<CastApiClient2> CLIENT_KEY = new com.google.android.gms.common.api.Api.ClientKey<>();

    public static final com.google.android.gms.common.api.Api<Cast.CastOptions> API = new com.google.android.gms.common.api.Api<>("Cast.API", new ApiClientBuilder(), CLIENT_KEY);
}
