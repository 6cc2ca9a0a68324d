package unnamed;

/** An input lease given up: the guest left its seat or the room was reconfigured. */
public final class ReleaseSeatEvent implements RoomEvent {
    public final LanHostInputLease lease;

    public ReleaseSeatEvent(LanHostInputLease lease) {
        this.lease = lease;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ReleaseSeatEvent && ((ReleaseSeatEvent) o).lease.equals(lease);
    }

    @Override
    public int hashCode() {
        return lease.hashCode();
    }
}
