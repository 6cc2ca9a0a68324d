/*
 * Route event that records a stop, holding the route key and the previous producer store.
 */
package unnamed;

public final class StoppedState implements RouteEvent {
    public final Store mPreviousState;
    public final RouteKey mRouteKey;

    public StoppedState(Store previousState, RouteKey routeKey) {
        this.mRouteKey = routeKey;
        this.mPreviousState = previousState;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StoppedState)) {
            return false;
        }
        StoppedState stoppedState = (StoppedState) obj;
        // Both fields are compared by reference identity, not with equals.
        return this.mRouteKey == stoppedState.mRouteKey && this.mPreviousState == stoppedState.mPreviousState;
    }

    public int hashCode() {
        // Combines the key's hash times 31 with the store's hash.
        return (this.mRouteKey.hashCode() * 31) + this.mPreviousState.hashCode();
    }

    public String toString() {
        RouteKey routeKey = this.mRouteKey;
        Store store = this.mPreviousState;
        return "Stopped(route=" + routeKey + ", producer=" + store + ")";
    }
}
