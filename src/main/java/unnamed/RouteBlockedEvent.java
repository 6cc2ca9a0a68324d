/*
 * Immutable route event whose equality checks the key and surface by object identity and the
 * reason by value.
 */
package unnamed;

import java.util.Objects;

/** The system refused or lost the display of a session; reason is shown to the user. */
public final class RouteBlockedEvent implements RouteEvent {
    public final RouteKey route;
    public final Store surface;
    public final String reason;

    public RouteBlockedEvent(RouteKey route, Store surface, String reason) {
        this.route = route;
        this.surface = surface;
        this.reason = reason;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RouteBlockedEvent)) return false;
        RouteBlockedEvent o = (RouteBlockedEvent) other;
        // Key and surface must be the very same objects, while reason goes through Objects.equals,
        // so two null reasons count as equal.
        return route == o.route && surface == o.surface && Objects.equals(reason, o.reason);
    }

    @Override
    public int hashCode() {
        // Identity hashes keep this consistent with the == checks in equals; a null reason adds 0.
        return System.identityHashCode(route) * 31 + System.identityHashCode(surface) * 31 + Objects.hashCode(reason);
    }

    @Override
    public String toString() {
        return "RouteBlockedEvent(" + "route=" + route + ", " + "surface=" + surface + ", " + "reason=" + reason + ")";
    }
}
