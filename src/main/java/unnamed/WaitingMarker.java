package unnamed;

/** A route picture that waits for the local surface. */
public interface WaitingMarker extends RouteViewState {
}
