// Stand-in for Compose foundation PaddingNode: insets its child by left/top/right/bottom dp
// (start/end when directional).
package unnamed;

public class InsetNode extends LayoutNodeBase {
    public float left, top, right, bottom;
    public boolean directional;

    public Icons.Scope.Result measure(Icons.Scope scope, Icons.Layer child, long c) {
        float d = scope.getDensity();
        boolean rtl = directional && scope.getLayoutDirection() == Listener.Rtl;
        int l = px(rtl ? right : left, d), t = px(top, d), r = px(rtl ? left : right, d), b = px(bottom, d);
        int h = l + r, v = t + b;
        int maxW = Constraints4.maxWidth(c), maxH = Constraints4.maxHeight(c);
        child.measure(Constraints4.create(Math.max(0, Constraints4.minWidth(c) - h), maxW == Constraints4.INFINITY ? maxW : Math.max(0, maxW - h),
                Math.max(0, Constraints4.minHeight(c) - v), maxH == Constraints4.INFINITY ? maxH : Math.max(0, maxH - v)));
        return new Icons.Scope.Result(Constraints4.constrainWidth(c, child.width + h), Constraints4.constrainHeight(c, child.height + v), null,
                new ValueTransform() {
                    @Override
                    public Object invoke(Object placement) {
                        child.placeAt(l, t);
                        return Unit.INSTANCE;
                    }
                });
    }

    static int px(float dp, float density) {
        return Float.isNaN(dp) ? 0 : Math.round(dp * density);
    }
}
