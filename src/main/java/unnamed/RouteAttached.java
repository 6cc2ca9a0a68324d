package unnamed;

/** RouteController: a route was attached. */
public final class RouteAttached extends AttachSurfaceEffect {
    public RouteAttached(RouteTarget payload) {
        super(payload);
    }
}
