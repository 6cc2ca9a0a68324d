package unnamed;

/**
 * What the host's lifecycle asks of the running session: stay paused, let buttons through, and
 * the tokens of the sessions it pauses (reset input, run the stop handler) and sends to the
 * background (auto-save and battery save).
 */
public class HostConditions {
    public final boolean pauseRequested;
    public final boolean buttonsHeld;
    public final RouteKey pausedBy;
    public final RouteKey backgroundedBy;

    public HostConditions(boolean pauseRequested, boolean buttonsHeld, RouteKey pausedBy, RouteKey backgroundedBy) {
        this.pauseRequested = pauseRequested;
        this.buttonsHeld = buttonsHeld;
        this.pausedBy = pausedBy;
        this.backgroundedBy = backgroundedBy;
    }
}
