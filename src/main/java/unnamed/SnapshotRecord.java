/*
 * Snapshot state record holding a value with a count and an index; a copies all three from another
 * record under the on0.g0 lock, and b makes a record for a given id that carries only the value.
 */
package unnamed;

public class SnapshotRecord extends t62 {
    public int count;
    public int index;
    public o0 value;

    /** A record of the current snapshot, with no value yet. */
    public SnapshotRecord() {
        this(Snapshots.current().getId(), null);
    }

    public SnapshotRecord(long j, o0 value) {
        super(j);
        this.value = value;
    }

    @Override
    public final void a(t62 record) {
        synchronized (on0.g0) {
            this.value = ((SnapshotRecord) record).value;
            this.count = ((SnapshotRecord) record).count;
            this.index = ((SnapshotRecord) record).index;
        }
    }

    @Override
    public final t62 b(long j) {
        return new SnapshotRecord(j, this.value);
    }
}
