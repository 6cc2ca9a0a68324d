/*
 * A SelectedResult pairing an ActiveSession with the RouteTarget it is shown on; two views are
 * equal only when they hold the very same session and route objects.
 */
package unnamed;

/** The session is shown: its route is attached. */
public final class MatchedRouteView implements SelectedResult {
    public final ActiveSession session;
    public final RouteTarget route;

    public MatchedRouteView(ActiveSession session, RouteTarget route) {
        this.session = session;
        this.route = route;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MatchedRouteView)) return false;
        MatchedRouteView o = (MatchedRouteView) other;
        // Compares by identity, not equals, so an equal but distinct session or route gives an
        // unequal view.
        return session == o.session && route == o.route;
    }

    @Override
    public int hashCode() {
        // Identity hashes keep hashCode consistent with the identity-based equals.
        return System.identityHashCode(session) * 31 + System.identityHashCode(route);
    }

    @Override
    public String toString() {
        return "MatchedRouteView(" + "session=" + session + ", " + "route=" + route + ")";
    }
}
