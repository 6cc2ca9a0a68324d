// Stand-in for Compose animation's ArcSpline.Arc: one segment between two points over a time span.
package unnamed;


public final class ArcSegment {
    public final int mode;
    public final float time1, time2, x1, y1, x2, y2;
    public final boolean linear;

    // mode 2 and 1 draw arcs starting vertically or horizontally; 3 and 4/5 are linear-ish variants.
    public ArcSegment(int mode, float time1, float time2, float x1, float y1, float x2, float y2) {
        this.mode = mode;
        this.time1 = time1;
        this.time2 = time2;
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.linear = mode == 3 || x1 == x2 || y1 == y2;
    }

    public float x(float t) {
        float f = (t - time1) / (time2 - time1);
        if (linear) return x1 + (x2 - x1) * f;
        double a = f * Math.PI / 2;
        return mode == 1 ? x1 + (x2 - x1) * (float) Math.sin(a) : x2 + (x1 - x2) * (float) Math.cos(a);
    }

    public float y(float t) {
        float f = (t - time1) / (time2 - time1);
        if (linear) return y1 + (y2 - y1) * f;
        double a = f * Math.PI / 2;
        return mode == 1 ? y2 + (y1 - y2) * (float) Math.cos(a) : y1 + (y2 - y1) * (float) Math.sin(a);
    }
}
