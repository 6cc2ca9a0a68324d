// Stand-in for Compose UI Rect.Zero constant holder.
package unnamed;

public final class RectUtils {
    public static final CharacterBox EMPTY = CharacterBox.EMPTY;
    public static CharacterBox toRect(PlacedCoordinates a0) { return null; }
}
