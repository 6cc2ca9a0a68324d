package unnamed;

// Stand-in for Compose runtime's StateRecord of a float state.
public final class FloatRecord extends SnapshotRecord {
    public float value;

    public FloatRecord(long snapshotId, float value) {
        super(snapshotId, null);
        this.value = value;
    }
}
