package unnamed;

/** The navigation back stack: a state holding the list of route strings, the top last. */
public final class RouteStack {
    public final MutableState routes;

    public RouteStack(MutableState routes) {
        this.routes = routes;
    }
}
