// Stand-in for Compose UI Graphics layer scaleX/scaleY helpers.
package unnamed;

public final class ScaleMath {
    // The scale the layer block sets; a NaN scale keeps the layer's own.
    public static float scaleX(GraphicsLayerState layer, float scale) { return Float.isNaN(scale) ? layer.scaleX : scale; }
    public static float scaleY(GraphicsLayerState layer, float scale) { return Float.isNaN(scale) ? layer.scaleY : scale; }
}
