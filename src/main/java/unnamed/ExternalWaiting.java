/*
 * Value object pairing a required ActiveSession route with an optional RouteTarget, implementing
 * ExternalRouteState with field-wise equals, hashCode and toString.
 */
package unnamed;

public final class ExternalWaiting implements ExternalRouteState {
    public final ActiveSession route;
    public final RouteTarget retainedLocal;

    public ExternalWaiting(ActiveSession route, RouteTarget retainedLocal) {
        // getClass() is called only to throw NullPointerException for a null route; retainedLocal
        // may be null.
        route.getClass();
        this.route = route;
        this.retainedLocal = retainedLocal;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ExternalWaiting)) {
            return false;
        } else {
            ExternalWaiting other = (ExternalWaiting)o;
            if (!Equality.equal(this.route, other.route)) {
                return false;
            } else if (!Equality.equal(this.retainedLocal, other.retainedLocal)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the route hash plus the local hash, with 0 used for a null local;
        // for example, route hash 2 with a null local gives 62.
        int result = this.route.hashCode();
        result *= 31;
        RouteTarget local = this.retainedLocal;
        return result + (local == null ? 0 : local.hashCode());
    }

    @Override
    public final String toString() {
        return "ExternalWaiting(route=" + this.route + ", retainedLocal=" + this.retainedLocal + ")";
    }
}
