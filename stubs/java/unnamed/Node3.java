// Stand-in for Compose UI AlignmentLinesOwner: child with placeOrder and alignment lines.
package unnamed;

public interface Node3 {
    default Frame coordinates() { return null; }
    default boolean alignmentLines() { return false; }
    default boolean placeOrder() { return false; }
    default void refreshLines() {}
}
