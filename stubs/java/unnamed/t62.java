package unnamed;

// Stand-in for Compose runtime's StateRecord (R8 name): a(record) copies from record, b(id) makes a new one.
public abstract class t62 {
    public final long snapshotId;
    public t62 next;

    public t62(long snapshotId) {
        this.snapshotId = snapshotId;
    }

    public abstract void a(t62 record);

    public abstract t62 b(long snapshotId);
}
