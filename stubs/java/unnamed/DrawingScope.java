// Stand-in for Compose DrawScope: the receiver of draw blocks; sizes are the draw context's, drawing is a no-op.
package unnamed;

public abstract class DrawingScope {
    public final DrawContext sizeSource = new DrawContext();
    public final DrawContext context = sizeSource;
    public Object layoutDirection = Listener.Ltr;
    public float density = 1f;

    public DrawContext getDrawContext() {
        return sizeSource;
    }

    public DrawContext drawContext() {
        return sizeSource;
    }

    public DrawContext context() {
        return sizeSource;
    }

    public long getSize() {
        return sizeSource.size;
    }

    public long size() {
        return sizeSource.size;
    }

    public long center() {
        long s = size();
        return SizeFloats.pack(SizeFloats.x(s) / 2f, SizeFloats.y(s) / 2f);
    }

    public Listener getLayoutDirection() {
        return layoutDirection instanceof Listener ? (Listener) layoutDirection : Listener.Ltr;
    }

    public float toPx(float dp) {
        return dp * density;
    }

    /** CacheDrawScope.onDrawBehind: hands back the block that will draw. */
    public Object onDraw(Object block) {
        return block;
    }
}
