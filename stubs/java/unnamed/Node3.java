// Stand-in for Compose UI AlignmentLinesOwner: child with placeOrder and alignment lines.
package unnamed;

public interface Node3 {
    Frame coordinates();
    boolean alignmentLines();
    boolean placeOrder();
    void refreshLines();
}
