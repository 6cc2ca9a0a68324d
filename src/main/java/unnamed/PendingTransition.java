package unnamed;

import java.util.UUID;

/** A PiP change expected for a room, started at startedAt (elapsed ms); it expires after 1000 ms. */
public final class PendingTransition {
    public final RouteKey room;
    public final UUID roomId;
    public final TransitionKind kind;
    public final long startedAt;

    public PendingTransition(RouteKey room, UUID roomId, TransitionKind kind, long startedAt) {
        this.room = room;
        this.roomId = roomId;
        this.kind = kind;
        this.startedAt = startedAt;
    }
}
