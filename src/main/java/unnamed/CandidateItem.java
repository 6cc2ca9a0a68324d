package unnamed;

/** A display that could show the game: valid, and whether it takes presentations (overlay). */
public final class CandidateItem {
    public final ItemRef ref;
    public final ItemRef item;
    public final ItemRef key;
    public final boolean valid;
    public final boolean available;
    public final boolean overlay;
    public final boolean selectable;

    public CandidateItem(ItemRef ref, boolean valid, boolean overlay) {
        this.ref = this.item = this.key = ref;
        this.valid = this.available = valid;
        this.overlay = this.selectable = overlay;
    }

    @Override
    public String toString() {
        return "CandidateItem(ref=" + ref + ", valid=" + valid + ", overlay=" + overlay + ")";
    }
}
