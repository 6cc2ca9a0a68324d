package unnamed;

/**
 * What the activity learnt about picture-in-picture for the PiP state machine: the session (route
 * token) the request was made for, and whether the window is now in PiP.
 */
public final class MediaRequest {
    public final RouteKey room;
    public final boolean entered;

    public MediaRequest(RouteKey room, boolean entered) {
        this.room = room;
        this.entered = entered;
    }

    @Override
    public String toString() {
        return "MediaRequest(room=" + room + ", entered=" + entered + ")";
    }
}
