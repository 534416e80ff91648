// Stand-in for Google Play services' GoogleApi under its shrunk name j_2: an API bound to a context, with
// its options and settings (a_2 = Settings, c = DEFAULT_SETTINGS). It builds and connects the API's client
// on first use (getClient).
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

public class j_2<O extends com.google.android.gms.common.api.a_2.d_2> {

    private final Context context;
    private final com.google.android.gms.common.api.a_2<O> api;
    private final O options;
    private com.google.android.gms.common.api.a_2.f_2 client;

    public j_2(Context context, com.google.android.gms.common.api.a_2<O> api, O options, a_2 settings) {
        this.context = context;
        this.api = api;
        this.options = options;
    }

    public final Context getApplicationContext() {
        return context;
    }

    /** The client of this API, built by the API's builder and connected the first time it is asked for. */
    public final synchronized com.google.android.gms.common.api.a_2.f_2 getClient(k_2.b_2 connected, k_2.c_2 failed) {
        if (client == null) {
            client = api.getClientBuilder().buildClient(context, Looper.getMainLooper(),
                    new com.google.android.gms.common.internal.g_2(), options, connected, failed);
            client.connect();
        }
        return client;
    }

    public static final class a_2 {
        public static final a_2 c = new a_2();

        private a_2() {}
    }
}
