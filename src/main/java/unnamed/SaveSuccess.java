package unnamed;

/** A kept in-memory capture, named by its snapshot. */
public final class SaveSuccess {
    public final SaveSnapshot snapshot;

    public SaveSuccess(SaveSnapshot snapshot) {
        this.snapshot = snapshot;
    }

    @Override
    public String toString() {
        return "SaveSuccess(snapshot=" + snapshot + ")";
    }
}
