// Stand-in for Compose UI Graphics layer scaleX/scaleY helpers.
package unnamed;

public final class ScaleMath {
    public static Object scaleX(GraphicsLayerState a0, float a1) { return null; }
    public static Object scaleY(GraphicsLayerState a0, float a1) { return null; }
}
