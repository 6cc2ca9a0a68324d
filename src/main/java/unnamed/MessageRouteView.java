package unnamed;

/** The last session failed: the message, the local surface and the route. */
public final class MessageRouteView implements RouteViewState {
    public final String message;
    public final Store surface;
    public final RouteTarget route;

    public MessageRouteView(String message, Store surface, RouteTarget route) {
        this.message = message;
        this.surface = surface;
        this.route = route;
    }

    @Override
    public String toString() {
        return "MessageRouteView(" + "message=" + message + ", " + "surface=" + surface + ", " + "route=" + route + ")";
    }
}
