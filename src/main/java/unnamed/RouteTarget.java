/*
 * Immutable pair of a surface and its route key, passed as the payload of attach, detach and
 * redraw effects, with equality and hashing by object identity.
 */
package unnamed;

/** A route: a surface and the key its current Android surface was reported under. */
public final class RouteTarget {
    public final Store surface;
    public final RouteKey route;
    public final Store store;
    public final RouteKey item;

    public RouteTarget(Store surface, RouteKey route) {
        this.surface = surface;
        this.route = route;
        // store and item hold the same objects as surface and route, so either pair of names reads
        // alike, and equals needs to check only one pair.
        this.store = surface;
        this.item = route;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RouteTarget)) return false;
        RouteTarget o = (RouteTarget) other;
        return surface == o.surface && route == o.route;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(surface) * 31 + System.identityHashCode(route);
    }

    @Override
    public String toString() {
        return "RouteTarget(" + "surface=" + surface + ", " + "route=" + route + ")";
    }
}
