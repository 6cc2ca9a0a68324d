// Stand-in for Compose UI Measurable: child to measure (misnamed).
package unnamed;

public interface Constraints {
    Placeable measure(long constraints);
    int maxIntrinsicWidth(int height);
    int maxIntrinsicHeight(int width);
    default Placeable measureWith(long constraints) { return measure(constraints); }
    default Placeable toPlaceable(long constraints) { return measure(constraints); }
    // Switch's thumb asks maxIntrinsicHeight(maxWidth) != 0 && maxIntrinsicWidth(maxHeight) != 0.
    default int fitsWidth(int width) { return maxIntrinsicHeight(width); }
    default int fitsHeight(int height) { return maxIntrinsicWidth(height); }
}
