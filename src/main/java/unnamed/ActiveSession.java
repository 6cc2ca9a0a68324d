/*
 * Pairs a route key with an item and a surface store, compared by reference on those three; token
 * and key repeat route, and store repeats surface.
 */
package unnamed;

/** A session shown on an external display: its key, the display and its surface (first key, second key, content). */
public final class ActiveSession {
    public final RouteKey route;
    public final ItemRef item;
    public final Store surface;
    public final RouteKey token;
    public final RouteKey key;
    public final Store store;

    public ActiveSession(RouteKey route, ItemRef item, Store surface) {
        this.route = route;
        this.item = item;
        this.surface = surface;
        this.token = route;
        this.key = route;
        this.store = surface;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ActiveSession)) return false;
        ActiveSession o = (ActiveSession) other;
        // Equality uses == rather than equals, so two sessions match only when they hold the very
        // same three objects.
        return route == o.route && item == o.item && surface == o.surface;
    }

    @Override
    public int hashCode() {
        // Identity hashes keep hashCode consistent with the reference equality above.
        return System.identityHashCode(route) * 31 + System.identityHashCode(item) * 31 + System.identityHashCode(surface);
    }

    @Override
    public String toString() {
        return "ActiveSession(" + "route=" + route + ", " + "item=" + item + ", " + "surface=" + surface + ")";
    }
}
