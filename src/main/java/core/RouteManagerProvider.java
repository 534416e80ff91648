package core;

import platform.RouteManager;
import platform.PlatformComponent;

/**
 * Platform component that hands out the route manager (the cache of services known per route).
 */
public interface RouteManagerProvider extends PlatformComponent {
    RouteManager getRouteManager();
}
