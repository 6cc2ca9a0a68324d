// Stand-in for Compose DrawScope drawing helpers (no-op painting).
package unnamed;

public final class PainterDrawer {
    public static void drawLayer(Object scope, Object brush, long start, long end, float alpha, Object style, int mask) {}
}
