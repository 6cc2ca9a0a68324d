/*
 * Draws a painter over a fixed start–end range into a placeholder scope; the constructor captures
 * painter, range and style once and apply reuses them on every call.
 */
package unnamed;

public final class DrawLayerAction implements ValueTransform {
    public final long endTime;
    public final xk painter;
    public final p20 style;
    public final long startTime;

    public DrawLayerAction(s52 solidColor, long startTime, long endTime, p20 drawStyle) {
        this.painter = solidColor;
        this.startTime = startTime;
        this.endTime = endTime;
        this.style = drawStyle;
    }

    @Override
    public final Object apply(Object obj) {
        PlaceholderDrawScope placeholderDrawScope = (PlaceholderDrawScope) obj;
        // reset runs before drawLayer so each call draws on a freshly reset scope.
        placeholderDrawScope.reset();
        PainterDrawer.drawLayer(placeholderDrawScope, this.painter, this.startTime, this.endTime, 0.0f, this.style, 104);
        return hp2.a;
    }
}
