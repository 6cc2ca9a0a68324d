// Stand-in for Compose UI Modifier.shadow and fill helpers.
package unnamed;

public final class ShadowUtils {
    // graphicsLayer(shadowElevation, shape): shadows only draw, and the stand-in canvas paints nothing.
    public static Alignment3 shadow(Alignment3 m, float scaleX, float scaleY, float alpha, float shadowElevation, j22 shape, int mask) { return m; }
    // Modifier.background(color, shape).
    public static ModifierChain fill(Alignment3 m, long color, j22 shape) { return Backgrounds.background(m, color, shape); }
}
