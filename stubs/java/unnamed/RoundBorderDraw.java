// Stand-in for the border's draw lambda for a simple rounded outline: the content, then the border as a
// rounded rectangle (a hairline when thin).
package unnamed;

public class RoundBorderDraw implements ValueTransform {
    final boolean thin;
    final SolidBrush brush;
    final long cornerRadius, topLeft, size;
    final float halfWidth, width;
    final Stroke stroke;

    public RoundBorderDraw(boolean thin, SolidBrush brush, long cornerRadius, float halfWidth, float width, long topLeft, long size, Stroke stroke) {
        this.thin = thin;
        this.brush = brush;
        this.cornerRadius = cornerRadius;
        this.halfWidth = halfWidth;
        this.width = width;
        this.topLeft = topLeft;
        this.size = size;
        this.stroke = stroke;
    }

    @Override
    public Object invoke(Object scope) {
        ContentDrawScope s = (ContentDrawScope) scope;
        s.drawContent();
        if (scope instanceof DrawScope) {
            DrawScope d = (DrawScope) scope;
            float r = Float.intBitsToFloat((int) (cornerRadius >> 32));
            d.drawRoundRect(brush.color, r, r, thin ? 0L : topLeft, thin ? d.size() : size, stroke);
        }
        return Unit.INSTANCE;
    }
}
