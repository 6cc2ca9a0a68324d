/*
 * Immutable route event asking for a redraw, equal to another only when both hold the same surface
 * and route objects.
 */
package unnamed;

/** A route surface asks to be drawn again. */
public final class RouteRequestEvent implements RouteEvent {
    public final Store surface;
    public final RouteKey route;

    public RouteRequestEvent(Store surface, RouteKey route) {
        this.surface = surface;
        this.route = route;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RouteRequestEvent)) return false;
        RouteRequestEvent o = (RouteRequestEvent) other;
        // Two separate RouteKey instances with the same tag still count as different routes here.
        return surface == o.surface && route == o.route;
    }

    @Override
    public int hashCode() {
        // Identity hashes match the == equality above.
        return System.identityHashCode(surface) * 31 + System.identityHashCode(route);
    }

    @Override
    public String toString() {
        return "RouteRequestEvent(" + "surface=" + surface + ", " + "route=" + route + ")";
    }
}
