package unnamed;

/** RouteController: a fresh local surface was opened. */
public final class PlaceholderOpened extends SetSelectedEffect {
    public PlaceholderOpened(Store payload) {
        super(payload);
    }
}
