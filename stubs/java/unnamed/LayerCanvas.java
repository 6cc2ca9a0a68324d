// Stand-in for Compose Canvas.
package unnamed;

public interface LayerCanvas extends CanvasApi {
}
