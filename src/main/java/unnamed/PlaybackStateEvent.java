/*
 * A room event pairing a seated guest's input lease with its button bits; equality and hashing
 * both use the lease and the buttons.
 */
package unnamed;

/** A seated guest's buttons (15 bits) under its input lease. */
public final class PlaybackStateEvent implements RoomEvent {
    public final LanHostInputLease lease;
    public final int buttons;

    public PlaybackStateEvent(LanHostInputLease lease, int buttons) {
        this.lease = lease;
        this.buttons = buttons;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PlaybackStateEvent && ((PlaybackStateEvent) o).lease.equals(lease) && ((PlaybackStateEvent) o).buttons == buttons;
    }

    @Override
    public int hashCode() {
        // The hash is the lease's hash times 31 plus the buttons value.
        return lease.hashCode() * 31 + buttons;
    }
}
