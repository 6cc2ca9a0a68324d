// Stand-in for Compose UI LayoutCoordinates.
package unnamed;

public interface PlacedCoordinates {
    Object toLinear(long a0);
    boolean isSrgb();
    long mixAlpha(PlacedCoordinates a0, long a1);
}
