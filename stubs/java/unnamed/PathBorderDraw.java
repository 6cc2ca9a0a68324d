// Stand-in for the border's draw lambda for a generic outline: the content, then the cached border image
// (drawn into the outline's bounds, tinted).
package unnamed;

public class PathBorderDraw implements ValueTransform {
    final Bounds bounds;
    final ObjectRef cache;
    final long size;
    final Object tint;

    public PathBorderDraw(Bounds bounds, ObjectRef cache, long size, Object tint) {
        this.bounds = bounds;
        this.cache = cache;
        this.size = size;
        this.tint = tint;
    }

    @Override
    public Object invoke(Object scope) {
        ContentDrawScope s = (ContentDrawScope) scope;
        s.drawContent();
        if (cache.element != null) DrawScope.drawPath(s, cache.element, tint, 1f, null, 0);
        return Unit.INSTANCE;
    }
}
