// Stand-in for Compose UI LayoutCoordinates.
package unnamed;

public interface Coordinates {
}
