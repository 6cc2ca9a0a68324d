package unnamed;

/** The route picture of one update: matched, waiting, failed, a plain route, the local surface or nothing. */
public interface RouteViewState extends RouteResult {
}
