// Stand-in for Compose UI Placeable.PlacementScope: places children.
package unnamed;

public abstract class Unspecified {
    public static void place(Unspecified scope, Placeable placeable, int x, int y) {
        placeable.placeAt(x, y);
    }
    public void markPlaced(Placeable placeable) {
        placeable.placed = true;
    }
    public static void placeWithLayer(Unspecified a0, Placeable a1, Object a2) {}
}
