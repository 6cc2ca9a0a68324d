// Stand-in for Compose UI Alignment: 2D alignment.
package unnamed;

public interface SizeAlignment {
    default long align(long size, long space, LayoutDirection layoutDirection) { return 0L; }
}
