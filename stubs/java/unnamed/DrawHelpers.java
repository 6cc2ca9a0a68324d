// Stand-in for Compose DrawScope drawOutline helpers (no-op painting).
package unnamed;

public final class DrawHelpers {
    public static void drawShape(Object scope, ShapeOutline outline, Object brush, float alpha, Object style, int mask) {}

    public static void drawOutline(Object scope, Object brush, long topLeft, long size, float alpha, Object style, int mask) {}
}
