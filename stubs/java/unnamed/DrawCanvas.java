// Stand-in for Compose Canvas.
package unnamed;

public interface DrawCanvas extends CanvasApi {
}
