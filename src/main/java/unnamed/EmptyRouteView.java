/*
 * Single shared route view state for when nothing is shown; it prints as "Empty".
 */
package unnamed;

/** Nothing to show. */
public final class EmptyRouteView implements RouteViewState {
    public static final EmptyRouteView INSTANCE = new EmptyRouteView();

    private EmptyRouteView() {
    }

    @Override
    public String toString() {
        return "Empty";
    }
}
