// Stand-in for the border's draw lambda for a rectangle outline: the content, then the border rectangle.
package unnamed;

public class RectBorderDraw implements ValueTransform {
    final SolidBrush brush;
    final long topLeft;
    final Object size, style;

    public RectBorderDraw(SolidBrush brush, long topLeft, Object size, Object style) {
        this.brush = brush;
        this.topLeft = topLeft;
        this.size = size;
        this.style = style;
    }

    @Override
    public Object invoke(Object scope) {
        ContentDrawScope s = (ContentDrawScope) scope;
        s.drawContent();
        if (scope instanceof DrawScope) {
            DrawScope.drawRect(scope, brush.color, size instanceof Long ? (Long) size : ((DrawScope) scope).size(), 1f, 0);
        }
        return Unit.INSTANCE;
    }
}
