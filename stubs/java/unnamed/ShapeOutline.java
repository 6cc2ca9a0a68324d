// Stand-in for Compose Outline.
package unnamed;

public abstract class ShapeOutline {
    public abstract Bounds bounds();
}
