package unnamed;

/** How an anchor pair selects; DEFAULT is the text-selection adjustment that extends the current selection. */
public final class SelectionMode {
    public static final SelectionAdjuster DEFAULT = new SelectionAdjuster((byte) 3);

    private SelectionMode() {
    }
}
