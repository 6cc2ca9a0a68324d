// Stand-in for Compose UI LayoutCoordinates: node position/size in layout.
package unnamed;

public interface NodeCoordinates {
}
