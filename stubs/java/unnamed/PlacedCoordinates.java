// Stand-in for Compose UI LayoutCoordinates.
package unnamed;

public interface PlacedCoordinates {
    default Object toLinear(long a0) { return null; }
    default boolean isSrgb() { return false; }
    default long mixAlpha(PlacedCoordinates a0, long a1) { return 0L; }
}
