package unnamed;

/** A route picture with a session on an external display. */
public interface ExternalRouteState extends RouteViewState {
}
