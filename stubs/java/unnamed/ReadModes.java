// Stand-in for SelectionAdjustment's companion values.
package unnamed;

public final class ReadModes {
    private ReadModes() {}

    // Adjusts the current selection (SelectionAdjuster's default branch).
    public static final SelectionAdjuster DEFAULT_MODE = new SelectionAdjuster((byte) 3);
    public static final ReadMode DEFAULT = DEFAULT_MODE::adjustSelection;
}
