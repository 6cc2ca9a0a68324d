package unnamed;

/** RouteController: the attached route asked to be drawn. */
public final class RouteRequested extends RedrawEffect {
    public RouteRequested(RouteTarget payload) {
        super(payload);
    }
}
