package unnamed;

/**
 * A pending LAN join: its sequence number, the network it was asked on, the room (record is the
 * same room) and the monotonic time it gives up at. Also a save snapshot held in memory with its
 * bytes (data).
 */
public final class SnapshotEntry extends SaveSlot {
    public final long sequence;
    public final NetworkInfo info;
    public final LanDiscoveredRoom room;
    public final LanDiscoveredRoom record;
    public final long deadline;
    public final SaveSnapshot snapshot;
    public final byte[] data;

    public SnapshotEntry(long sequence, NetworkInfo info, LanDiscoveredRoom room, long deadline) {
        super(null, null);
        this.sequence = sequence;
        this.info = info;
        this.room = room;
        this.record = room;
        this.deadline = deadline;
        this.snapshot = null;
        this.data = null;
    }

    public SnapshotEntry(SaveSnapshot snapshot, byte[] data) {
        super(snapshot, data);
        this.sequence = 0L;
        this.info = null;
        this.room = null;
        this.record = null;
        this.deadline = 0L;
        this.snapshot = snapshot;
        this.data = data;
    }
}
