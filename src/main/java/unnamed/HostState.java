package unnamed;

import java.util.concurrent.atomic.AtomicReference;

/**
 * The PiP state machine's answer (idle pauses the game; awaitingMedia, a running game in a started, resumed,
 * active window outside PiP, lets buttons through; stoppingRoom and activeRoom name the sessions to stop and
 * to background), plus whether auto-enter PiP is armed (entering), keeps the token and how long until a
 * pending transition expires. The network monitor's holder uses hostId and
 * lastStatus.
 */
public final class HostState extends HostConditions {
    public final boolean idle;
    public final boolean entering;
    public final boolean awaitingMedia;
    public final boolean keepToken;
    public final Long restoreDelay;
    public final TimeMark timeError;
    public final AtomicReference hostId = new AtomicReference();
    public final AtomicReference lastStatus = new AtomicReference();

    public HostState(boolean idle, boolean entering, boolean awaitingMedia, boolean keepToken, RouteKey stoppingRoom,
            RouteKey activeRoom, Long restoreDelay, TimeMark timeError) {
        super(idle, awaitingMedia, stoppingRoom, activeRoom);
        this.idle = idle;
        this.entering = entering;
        this.awaitingMedia = awaitingMedia;
        this.keepToken = keepToken;
        this.restoreDelay = restoreDelay;
        this.timeError = timeError;
    }

    public HostState() {
        this(true, false, false, false, null, null, null, null);
    }
}
