package unnamed;

import java.util.Objects;
import java.util.UUID;

/**
 * The hosted room as the runtime publishes it: status, the session's id, media generation, the
 * room as last seen (hostInfo, with its members as details), a message (room name or phase text),
 * the failure that ended it, a later error, and a version that grows with every change.
 * The mask arguments follow Kotlin's defaults: a set bit n takes parameter n's default.
 */
public final class RoomState extends HostUiState {
    public final RoomStatusKind status;
    public final RoomStatusKind mode;
    public final UUID sessionId;
    public final UUID hostId;
    public final long generation;
    public final RoomSnapshot hostInfo;
    public final RoomDetails details;
    public final String message;
    public final RoomFailure failure;
    public final Throwable error;
    public final long version;

    public RoomState(RoomStatusKind status, UUID sessionId, long generation, RoomSnapshot hostInfo, String message,
            RoomFailure failure, Throwable error, long version) {
        super(status, hostInfo);
        this.status = status;
        this.mode = status;
        this.sessionId = sessionId;
        this.hostId = sessionId;
        this.generation = generation;
        this.hostInfo = hostInfo;
        this.details = hostInfo == null ? null : RoomDetails.of(hostInfo);
        this.message = message;
        this.failure = failure;
        this.error = error;
        this.version = version;
    }

    public RoomState(RoomStatusKind status, UUID sessionId, long generation, RoomSnapshot hostInfo, String message,
            RoomFailure failure, Throwable error, int mask) {
        this((mask & 1) != 0 ? RoomStatusKind.IDLE : status, (mask & 2) != 0 ? null : sessionId, (mask & 4) != 0 ? 0L : generation,
                (mask & 8) != 0 ? null : hostInfo, (mask & 16) != 0 ? null : message, (mask & 32) != 0 ? null : failure,
                (mask & 64) != 0 ? null : error, 0L);
    }

    /** A copy with status, generation, failure, error and version replaced where their mask bit (0, 2, 5, 6, 7) is clear. */
    public static RoomState copy(RoomState s, RoomStatusKind status, long generation, RoomFailure failure, Throwable error, long version, int mask) {
        return new RoomState((mask & 1) != 0 ? s.status : status, s.sessionId, (mask & 4) != 0 ? s.generation : generation, s.hostInfo,
                s.message, (mask & 32) != 0 ? s.failure : failure, (mask & 64) != 0 ? s.error : error, (mask & 128) != 0 ? s.version : version);
    }

    public RoomState withRoom(RoomSnapshot room) {
        return new RoomState(status, sessionId, generation, room, message, failure, error, version);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof RoomState)) return false;
        RoomState r = (RoomState) o;
        return status == r.status && generation == r.generation && version == r.version && Objects.equals(sessionId, r.sessionId)
                && Objects.equals(hostInfo, r.hostInfo) && Objects.equals(message, r.message) && Objects.equals(failure, r.failure)
                && Objects.equals(error, r.error);
    }

    @Override
    public int hashCode() {
        return Objects.hash(status, sessionId, generation, hostInfo, message, failure, error, version);
    }

    @Override
    public String toString() {
        return "RoomState(status=" + status + ", sessionId=" + sessionId + ", generation=" + generation + ", message=" + message
                + ", failure=" + failure + ", error=" + error + ", version=" + version + ")";
    }
}
