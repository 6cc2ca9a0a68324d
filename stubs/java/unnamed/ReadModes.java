// Stand-in for SelectionAdjustment's companion values.
package unnamed;

public final class ReadModes {
    private ReadModes() {}

    // None: the raw selection, as the layout gives it.
    public static final ReadMode NONE = new SelectionAdjuster((byte) 0)::adjustSelection;
    // Adjusts the current selection (SelectionAdjuster's default branch).
    public static final ReadMode DEFAULT_MODE = new SelectionAdjuster((byte) 3)::adjustSelection;
}
