/*
 * A route effect asking for a redraw of one RouteTarget, matched by the identity of the target
 * rather than by its equals.
 */
package unnamed;

/** Redraw the route's surface. */
public class RedrawEffect implements RouteEffect {
    public final RouteTarget payload;

    public RedrawEffect(RouteTarget payload) {
        this.payload = payload;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RedrawEffect)) return false;
        RedrawEffect o = (RedrawEffect) other;
        // The reference comparison pairs with identityHashCode below, so two effects match only
        // when they hold the same target object.
        return payload == o.payload;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(payload);
    }

    @Override
    public String toString() {
        return "RedrawEffect(" + "payload=" + payload + ")";
    }
}
