package unnamed;

/** Something PresentationController must do after a route update, in order. */
public interface RouteEffect {
}
