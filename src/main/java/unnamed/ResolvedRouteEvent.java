/*
 * Route event that pairs the Store surface a session's dialog came up on with its RouteKey.
 * Equality and hashing go by the identity of both objects.
 */
package unnamed;

/** The dialog of a session came up on its display. */
public final class ResolvedRouteEvent implements RouteEvent {
    public final Store surface;
    public final RouteKey route;

    public ResolvedRouteEvent(Store surface, RouteKey route) {
        this.surface = surface;
        this.route = route;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ResolvedRouteEvent)) return false;
        ResolvedRouteEvent o = (ResolvedRouteEvent) other;
        return surface == o.surface && route == o.route;
    }

    @Override
    public int hashCode() {
        // The two identity hashes are combined as surface × 31 + route, which matches equals
        // comparing both fields by reference.
        return System.identityHashCode(surface) * 31 + System.identityHashCode(route);
    }

    @Override
    public String toString() {
        return "ResolvedRouteEvent(" + "surface=" + surface + ", " + "route=" + route + ")";
    }
}
