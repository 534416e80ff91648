package app.listeners;

/**
 * Marker for every listener the EventManager takes; a listener joins the set of each kind it
 * implements.
 */
public interface EventListener2 {
}
