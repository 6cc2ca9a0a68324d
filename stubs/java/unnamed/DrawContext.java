// Stand-in for Compose DrawContext / ContentDrawScope: size, canvas and transform of one drawing pass.
package unnamed;

public class DrawContext {
    public long size;
    public Object canvas = new AndroidCanvas();
    public Object layer;
    public final DrawHandle transform = new DrawHandle() {
        @Override
        public void inset(float l, float t, float r, float b) {
            canvas().translate(l, t);
            size = SizeFloats.pack(SizeFloats.x(size) - (l + r), SizeFloats.y(size) - (t + b));
        }

        @Override
        public void translate(float dx, float dy) {
            canvas().translate(dx, dy);
        }

        @Override
        public void scale(float sx, float sy, long pivot) {
            canvas().scale(sx, sy);
        }
    };

    public SwipeTracker canvas() {
        return (SwipeTracker) canvas;
    }

    public long getSize() {
        return size;
    }

    public long size() {
        return size;
    }

    public void setSize(long size) {
        this.size = size;
    }

    /** ContentDrawScope.drawContent: the stand-in renderer has no content to paint. */
    public void drawContent() {
    }
}
