// Stand-in for Compose UI DefaultIntrinsicMeasurable: wraps a measurable so that measuring it gives a
// placeable of its min or max intrinsic width or height (the other side from the constraints).
package unnamed;

public class IntrinsicRequest extends MeasuredChild implements o91, MeasurableChild, ChildMeasurable, Constraints, MeasurableItem {
    public final Object measurable;
    public final boolean max, width;

    // minMax is an IntrinsicSizeMode or qg1; tag is unused.
    public IntrinsicRequest(Object measurable, Object minMax, IntrinsicDimension dimension, byte tag) {
        this.measurable = measurable;
        this.max = String.valueOf(minMax).equals("Max");
        this.width = dimension == IntrinsicDimension.Width;
    }

    // The wrapped measurable's intrinsic size: width for a height, or height for a width.
    static int intrinsic(Object m, boolean max, boolean width, int other) {
        if (m instanceof ChildMeasurable) {
            ChildMeasurable c = (ChildMeasurable) m;
            return width ? (max ? c.maxIntrinsicWidth(other) : c.minIntrinsicWidth(other))
                    : (max ? c.maxIntrinsicHeight(other) : c.minIntrinsicHeight(other));
        }
        if (m instanceof o91) return width ? ((o91) m).f(other) : ((o91) m).X(other);
        return 0;
    }

    @Override
    public MeasuredChild measure(long c) {
        if (width) setSize(intrinsic(measurable, max, true, Constraints4.maxHeight(c)), Constraints4.maxHeight(c));
        else setSize(Constraints4.maxWidth(c), intrinsic(measurable, max, false, Constraints4.maxWidth(c)));
        return this;
    }

    @Override public MeasuredChild e(long c) { return measure(c); }
    @Override public int maxIntrinsicHeight(int w) { return intrinsic(measurable, true, false, w); }
    @Override public int minIntrinsicHeight(int w) { return intrinsic(measurable, false, false, w); }
    @Override public int maxIntrinsicWidth(int h) { return intrinsic(measurable, true, true, h); }
    @Override public int minIntrinsicWidth(int h) { return intrinsic(measurable, false, true, h); }
    @Override public int X(int w) { return maxIntrinsicHeight(w); }
    @Override public int f(int h) { return maxIntrinsicWidth(h); }
}
