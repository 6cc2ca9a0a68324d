package unnamed;

/** RouteController: a route was detached. */
public final class RouteDetached extends DetachSurfaceEffect {
    public RouteDetached(RouteTarget payload) {
        super(payload);
    }
}
