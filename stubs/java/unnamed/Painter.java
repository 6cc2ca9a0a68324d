// Stand-in for Compose Painter: content with an intrinsic size.
package unnamed;

public abstract class Painter extends DrawPainter {
}
