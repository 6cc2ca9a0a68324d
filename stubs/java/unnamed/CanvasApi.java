// Stand-in for Compose Canvas.
package unnamed;

public interface CanvasApi {
    void save();

    void restore();

    default void translate(float dx, float dy) {}

    default void scale(float sx, float sy) {}

    /**
     * Saves without an offscreen layer.
     */
    default void saveLayer(Object bounds, LayerPaint paint) { save(); }
}
