/*
 * Immutable route event holding the Store and RouteKey of a lost surface; two events are equal
 * only when both fields are the very same objects.
 */
package unnamed;

/** A route surface's Android surface went away. */
public final class SurfaceClosedEvent implements RouteEvent {
    public final Store surface;
    public final RouteKey route;

    public SurfaceClosedEvent(Store surface, RouteKey route) {
        this.surface = surface;
        this.route = route;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SurfaceClosedEvent)) return false;
        SurfaceClosedEvent o = (SurfaceClosedEvent) other;
        return surface == o.surface && route == o.route;
    }

    @Override
    public int hashCode() {
        // Mixes the two identity hashes as surface times 31 plus route, consistent with the
        // reference equality above.
        return System.identityHashCode(surface) * 31 + System.identityHashCode(route);
    }

    @Override
    public String toString() {
        return "SurfaceClosedEvent(" + "surface=" + surface + ", " + "route=" + route + ")";
    }
}
