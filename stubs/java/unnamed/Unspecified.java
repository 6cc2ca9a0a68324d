// Stand-in for Compose UI Placeable.PlacementScope: places children (positions are relative to the
// parent's content; right-to-left mirroring is not done).
package unnamed;

public abstract class Unspecified {
    public static void place(Unspecified scope, Placeable placeable, int x, int y) {
        placeable.placeAt(x, y);
    }

    // Offset packed as IntOffset (x high, y low).
    public static void place(Unspecified scope, Placeable placeable, long offset) {
        placeable.placeAt((int) (offset >> 32), (int) offset);
    }

    public static void placeRelative(Unspecified scope, Placeable placeable, int x, int y) {
        placeable.placeAt(x, y);
    }

    public static void placeWithLayer(Unspecified scope, Placeable placeable, Object layerBlock) {
        placeable.placeAt(0, 0);
    }

    public static void setBounds(Unspecified scope, Placeable placeable, int x, int y) {
        placeable.placeAt(x, y);
    }

    // A placeable handed on under another type: placed when it is one.
    public static void setBounds(Unspecified scope, Object placeable, int x, int y) {
        if (placeable instanceof Placeable) ((Placeable) placeable).placeAt(x, y);
    }

    // Density for dp offsets; the layout node's placer gives its node's.
    public float density() {
        return 1f;
    }

    // Dp to whole pixels (roundToPx).
    public int toPx(float dp) {
        return Math.round(dp * density());
    }

    public void markPlaced(Placeable placeable) {
        placeable.placed = true;
    }
}
