package unnamed;

/** The session (route token) auto-enter was first asked for; compared by identity. */
public final class RouteSnapshot {
    public final RouteKey token;

    public RouteSnapshot(RouteKey token) {
        this.token = token;
    }
}
