// Stand-in for Compose UI Placeable.PlacementScope.
package unnamed;

public abstract class PlacementScope extends Unspecified {
}
