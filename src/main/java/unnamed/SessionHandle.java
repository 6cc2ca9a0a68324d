package unnamed;

/** The LAN host runtime's current session as the room screen sees it: events go out through its dispatcher. */
public final class SessionHandle {
    public final EventDispatcher dispatcher;

    public SessionHandle(EventDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }
}
