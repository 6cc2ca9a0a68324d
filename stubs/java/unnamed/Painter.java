// Stand-in for Compose Painter: content with an intrinsic size.
package unnamed;

public abstract class Painter extends DrawPainter {
    // Painter.draw in a content draw scope: onto its canvas draw scope.
    public final void draw(ContentDrawScope scope, long size, float alpha, ColorFilterValue colorFilter) {
        draw(scope.scratch, size, alpha, colorFilter);
    }
}
