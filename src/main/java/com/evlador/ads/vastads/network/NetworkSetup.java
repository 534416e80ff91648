package com.evlador.ads.vastads.network;

import java.security.Security;

/**
 * One-time network set-up before the first ad request: lets the JVM cache DNS answers only
 * briefly, so a changed ad server address is picked up.
 */
public final class NetworkSetup {
    private static boolean done;

    private NetworkSetup() {
    }

    public static synchronized void init() {
        if (done) return;
        Security.setProperty("networkaddress.cache.ttl", "60");
        done = true;
    }
}
