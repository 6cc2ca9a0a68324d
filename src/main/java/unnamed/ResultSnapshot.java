package unnamed;

import java.util.List;
import java.util.Set;

/** What the touch controls press now: button and turbo bits, active controls, locked ones, rings, next wake-up. */
public final class ResultSnapshot {
    public final int buttons;
    public final int turbo;
    public final Set sources;
    public final Set locked;
    public final List previews;
    public final Long nextDeadline;
    public final ClockIssue stopReason;

    public ResultSnapshot(int buttons, int turbo, Set sources, Set locked, List previews, Long nextDeadline, ClockIssue stopReason) {
        this.buttons = buttons;
        this.turbo = turbo;
        this.sources = sources;
        this.locked = locked;
        this.previews = previews;
        this.nextDeadline = nextDeadline;
        this.stopReason = stopReason;
    }
}
