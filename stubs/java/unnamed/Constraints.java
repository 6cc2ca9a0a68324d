// Stand-in for Compose UI Measurable: child to measure (misnamed).
package unnamed;

public interface Constraints {
    default Placeable measure(long a0) { return null; }
    default Placeable measureWith(long a0) { return null; }
    default Placeable toPlaceable(long a0) { return null; }
    default boolean fitsHeight(int a0) { return false; }
    default boolean fitsWidth(int a0) { return false; }
    default int maxIntrinsicWidth(int a0) { return 0; }
}
