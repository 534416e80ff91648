// Starts the stand-ins for the app's outside servers on this machine (loopback, free ports): the IPTV panel
// (XtreamPanelServer) and the app's own endpoint server (config, privacy page and update APK: AppConfigEndpoint;
// sign-in and the QR image: SignInEndpoints).
// Tests and the start command call StandInServers.start(); it sets the system property "purple.endpoint.base"
// (read by PurpleSDK's endpoint setting) so that the app's own endpoint URLs go to this machine and the code's
// placeholder host is never called. The panel's address (panelUrl()) is what a user types into the login form.
package com.dorvobex.purplesdk.standin;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public final class StandInServers {
    public static final String ENDPOINT_PROPERTY = "purple.endpoint.base";

    private static StandInServers running;

    public final XtreamPanelServer panel;
    public final AppConfigEndpoint config;
    public final SignInEndpoints signIn;
    private final HttpServer endpoint;
    public final java.util.concurrent.atomic.AtomicInteger vastRequests = new java.util.concurrent.atomic.AtomicInteger();

    private StandInServers() throws IOException {
        panel = new XtreamPanelServer(new PanelCatalogue()).start();
        config = new AppConfigEndpoint(this);
        signIn = new SignInEndpoints(this);
        endpoint = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        endpoint.createContext("/api/", signIn::handle);
        // A VAST ad server with no ad to serve: an empty VAST document (no fill); it counts the requests.
        endpoint.createContext("/vast", exchange -> {
            vastRequests.incrementAndGet();
            HttpParams.send(exchange, 200, "application/xml", "<VAST version=\"3.0\"/>");
        });
        endpoint.createContext("/", exchange -> {
            if (exchange.getRequestURI().getPath().endsWith("mobile.json")) {
                config.handle(exchange);
            } else if (exchange.getRequestURI().getPath().startsWith("/v1/create-qr-code")) {
                signIn.qrImage(exchange);
            } else if (!config.servePage(exchange)) {
                HttpParams.send(exchange, 404, "text/plain", "not found");
            }
        });
        endpoint.start();
        System.setProperty(ENDPOINT_PROPERTY, endpointBase());
    }

    /** Starts the servers once per process and returns them. */
    public static synchronized StandInServers start() throws IOException {
        if (running == null) running = new StandInServers();
        return running;
    }

    public static synchronized void stop() {
        if (running == null) return;
        running.endpoint.stop(0);
        running.panel.stop();
        System.clearProperty(ENDPOINT_PROPERTY);
        running = null;
    }

    public String endpointBase() {
        return "http://127.0.0.1:" + endpoint.getAddress().getPort();
    }

    public String panelUrl() {
        return panel.url();
    }

    /** Starts the servers and keeps them running until the process is stopped. */
    public static void main(String[] args) throws Exception {
        StandInServers s = start();
        System.out.println("app endpoints: " + s.endpointBase() + "  panel: " + s.panelUrl());
        Thread.currentThread().join();
    }
}
