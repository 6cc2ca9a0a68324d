// Stand-in for Compose UI Placeable.PlacementScope: places children.
package unnamed;

public abstract class LayoutPlacer extends PlacementScope {
}
