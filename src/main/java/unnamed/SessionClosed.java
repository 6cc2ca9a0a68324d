package unnamed;

/** RouteController: a session was closed. */
public final class SessionClosed extends DismissDialogEffect {
    public SessionClosed(ActiveSession payload) {
        super(payload);
    }
}
