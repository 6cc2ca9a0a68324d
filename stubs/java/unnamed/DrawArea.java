// Stand-in for Compose DrawScope.
package unnamed;

public interface DrawArea {
    long size();

    float toPx(float dp);

    DrawContext context();

    /**
     * Draws nothing, unlike Compose.
     */
    static void drawCircle(DrawArea scope, long color, float radius, long center, Object style, int mask) {}
}
