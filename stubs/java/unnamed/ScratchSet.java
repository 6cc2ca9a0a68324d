// Stand-in for Compose CanvasDrawScope: a DrawScope over a Canvas.
package unnamed;

public class ScratchSet extends DrawingScope implements DrawScope, DrawArea, DrawTarget {
    public final DrawParams params = new DrawParams();

    public ScratchSet() {
        params.canvas = (DrawCanvas) context.canvas;
    }
}
