package unnamed;

// Stand-in for Compose runtime's StateObjectImpl: a state object keeping a chain of records.
public abstract class StateObjectBase {
    public abstract SnapshotRecord getFirstStateRecord();

    public abstract void prependStateRecord(SnapshotRecord record);

    public SnapshotRecord mergeRecords(SnapshotRecord previous, SnapshotRecord current, SnapshotRecord applied) {
        return null;
    }
}
