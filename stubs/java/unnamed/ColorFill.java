// Stand-in for Compose Brush.
package unnamed;

public abstract class ColorFill extends PaintStyle {
}
