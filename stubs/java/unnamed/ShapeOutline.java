// Stand-in for Compose Outline.
package unnamed;

public abstract class ShapeOutline extends ThrowableUtils {
    public abstract Bounds bounds();

    // The same bounds as the other Outline name reads them.
    @Override
    public CharacterBox getValue() {
        Bounds b = bounds();
        return new CharacterBox(b.left, b.top, b.right, b.bottom);
    }
}
