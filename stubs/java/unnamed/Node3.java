// Stand-in for Compose UI AlignmentLinesOwner: child with placeOrder and alignment lines.
package unnamed;

public interface Node3 {
    Frame coordinates();
    AlignmentLines alignmentLines();
    // Integer.MAX_VALUE while not placed.
    int placeOrder();
    void refreshLines();

    // Compose UI AlignmentLines of one owner: lines by position, stale until recomputed.
    class AlignmentLines {
        public boolean dirty = true;
        public final java.util.Map lines = new java.util.HashMap<>();
    }
}
