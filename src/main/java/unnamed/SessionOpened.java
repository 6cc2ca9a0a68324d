package unnamed;

/** RouteController: a session was opened on a display. */
public final class SessionOpened extends ShowSurfaceEffect {
    public SessionOpened(ActiveSession payload) {
        super(payload);
    }
}
