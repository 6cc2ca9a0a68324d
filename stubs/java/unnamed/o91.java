// Stand-in for Compose UI IntrinsicMeasurable/Measurable (obfuscated name): e measure, X and f the
// width intrinsics, M and V the height intrinsics (as ScrollingLayoutModifier-like callers use them).
package unnamed;

public interface o91 {
    vo1 e(long constraints);
    int X(int height);
    int f(int height);
    // Height intrinsics by measuring at the given width, as the node measurables do.
    default int M(int width) { return ((Placeable) e(Constraints4.create(0, width, 0, Integer.MAX_VALUE))).height; }
    default int V(int width) { return M(width); }
}
