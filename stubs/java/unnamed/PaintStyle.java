// Stand-in for Compose Brush.
package unnamed;

public abstract class PaintStyle extends Brush {
}
