package unnamed;

/** The button a key is being assigned to. */
public final class DropItem {
    public final PadButton button;

    public DropItem(PadButton button) {
        this.button = button;
    }
}
