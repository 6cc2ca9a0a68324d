// Stand-in for Compose Shape: makes the Outline of a size.
package unnamed;

public interface ShapeSpec {
    Outline createOutline(long size, Object layoutDirection, Object density);
}
