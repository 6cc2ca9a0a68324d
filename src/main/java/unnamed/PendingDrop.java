package unnamed;

/** A button waiting for its key; replace marks the turbo map. */
public final class PendingDrop {
    public final DropItem item;
    public final boolean replace;

    public PendingDrop(DropItem item, boolean replace) {
        this.item = item;
        this.replace = replace;
    }
}
