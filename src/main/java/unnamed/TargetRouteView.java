/*
 * Route view state wrapping one RouteTarget; two views are equal only when they hold the same
 * RouteTarget instance.
 */
package unnamed;

/** A plain route is attached. */
public final class TargetRouteView implements RouteViewState {
    public final RouteTarget route;

    public TargetRouteView(RouteTarget route) {
        this.route = route;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TargetRouteView)) return false;
        TargetRouteView o = (TargetRouteView) other;
        return route == o.route;
    }

    @Override
    public int hashCode() {
        // Identity hash, consistent with the reference check in equals.
        return System.identityHashCode(route);
    }

    @Override
    public String toString() {
        return "TargetRouteView(" + "route=" + route + ")";
    }
}
