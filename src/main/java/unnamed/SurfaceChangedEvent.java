/*
 * Immutable route event pairing a Store with a RouteKey; equality and hashing use the identity of
 * both objects, not their contents.
 */
package unnamed;

/** A route surface got a (new) Android surface, under a fresh key. */
public final class SurfaceChangedEvent implements RouteEvent {
    public final Store surface;
    public final RouteKey route;

    public SurfaceChangedEvent(Store surface, RouteKey route) {
        this.surface = surface;
        this.route = route;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SurfaceChangedEvent)) return false;
        SurfaceChangedEvent o = (SurfaceChangedEvent) other;
        // Reference comparison goes with the identity hashes in hashCode; changing one without the
        // other would break the equals and hashCode contract.
        return surface == o.surface && route == o.route;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(surface) * 31 + System.identityHashCode(route);
    }

    @Override
    public String toString() {
        return "SurfaceChangedEvent(" + "surface=" + surface + ", " + "route=" + route + ")";
    }
}
