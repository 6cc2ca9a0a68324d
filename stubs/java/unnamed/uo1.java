// Stand-in for Compose UI Placeable.PlacementScope.
package unnamed;

public abstract class uo1 extends LayoutPlacer {
    // place(placeable, position) with the position packed as IntOffset.
    public static void i(uo1 scope, y71 placeable, Object position) {
        place(scope, placeable, ((Number) position).longValue());
    }
}
