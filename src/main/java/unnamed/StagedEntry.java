package unnamed;


/** A staged item with its copy state and the bytes reserved for it so far. */
public final class StagedEntry {
    public final StagedItem item;
    public StageStatus status = StageStatus.STAGING;
    public long size;

    public StagedEntry(StagedItem item) {
        this.item = item;
    }

    public StageStatus getState() {
        return status;
    }

    public void setState(StageStatus state) {
        this.status = state;
    }
}
