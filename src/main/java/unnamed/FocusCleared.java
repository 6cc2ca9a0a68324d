package unnamed;

/** RouteController: focus moved between the local surface and a display. */
public final class FocusCleared extends SessionEffect {
    public FocusCleared(RouteKey payload) {
        super(payload);
    }
}
