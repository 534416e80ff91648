/*
 * Contract for the per-service route store; AndroidPlatform returns its route cache through
 * RouteManagerProvider.
 */
package platform;

import app.description.Description;
import java.util.List;

/**
 * Host route manager.
 */
public interface RouteManager
{
    long registerService(String sid, List<Description> description);

    List<Description> getServices(String sid);

    int getRouteCount(String sid);

    boolean hasRoute(String sid);

    void start();

    void stop();

    void setMode(int mode);
}
