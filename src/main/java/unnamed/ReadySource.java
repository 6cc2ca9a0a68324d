package unnamed;

import java.util.Objects;

/**
 * The guest is in the room: its seat (EmptySeat while watching) and the room's status as the host
 * last sent it. transport and endpoint say how the room was reached.
 */
public final class ReadySource extends GuestPhase implements OutputState {
    public final ContentFactory seat;
    public final ContentFactory source;
    public final ContentFactory factory;
    public final RoomStatus status;
    public final RoomStatus descriptor;
    public final RoomStatus seatInfo;
    public final RoomStatus systemInfo;
    public final RoomStatus device;
    public final TransportKind transport;
    public final LinkStats endpoint;

    public ReadySource(ContentFactory seat, RoomStatus status) {
        this(seat, status, null);
    }

    public ReadySource(ContentFactory seat, RoomStatus status, LinkStats endpoint) {
        this.seat = seat;
        this.source = seat;
        this.factory = seat;
        this.status = status;
        this.descriptor = status;
        this.seatInfo = status;
        this.systemInfo = status;
        this.device = status;
        this.transport = endpoint != null ? endpoint.transport : null;
        this.endpoint = endpoint;
    }

    /** copy: bit 0 keeps the seat, bit 1 keeps the status. */
    public static ReadySource with(ReadySource ready, ContentFactory seat, RoomStatus status, int mask) {
        return new ReadySource((mask & 1) != 0 ? ready.seat : seat, (mask & 2) != 0 ? ready.status : status, ready.endpoint);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ReadySource && Objects.equals(seat, ((ReadySource) o).seat) && Objects.equals(status, ((ReadySource) o).status);
    }

    @Override
    public int hashCode() {
        return Objects.hash(seat, status);
    }

    @Override
    public String toString() {
        return "Ready(seat=" + seat + ", status=" + status + ")";
    }
}
