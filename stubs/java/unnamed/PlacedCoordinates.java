// Stand-in for Compose UI LayoutCoordinates (cz0 is the first commit's name for it and extends this):
// toLinear = localToRoot, isSrgb = isAttached, mixAlpha = localPositionOf.
package unnamed;

public interface PlacedCoordinates extends NodeCoordinates {
    long toLinear(long a0);
    boolean isSrgb();
    long mixAlpha(PlacedCoordinates a0, long a1);
}
