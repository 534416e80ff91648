package core;

import platform.RouteManager;
import platform.SessionProvider;

/**
 * Platform component that hands out the route manager (the cache of services known per route).
 */
public interface RouteManagerProvider extends SessionProvider {
    RouteManager getRouteManager();
}
