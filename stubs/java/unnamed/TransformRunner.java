// Stand-in for Compose UI Placeable.PlacementScope: places placeables.
package unnamed;

public abstract class TransformRunner extends uo1 {
}
