// Stand-in for Compose UI Placeable.PlacementScope.
package unnamed;

public abstract class uo1 extends LayoutPlacer {
    public static void i(uo1 a0, y71 a1, Object a2) {}
}
