// Stand-in for the indeterminate circular indicator's draw lambda: the track, then the arc turned by the
// rotations and as long as the sweep fraction says (values of the animations as they stand).
package unnamed;

public class ShimmerFrame implements ValueTransform {
    final AnimatedValue sweep, rotation, offset;
    final int cap;
    final float gap, strokeWidth;
    final long trackColor, color;
    final StrokeSpec stroke;

    public ShimmerFrame(AnimatedValue sweep, int cap, float gap, float strokeWidth, AnimatedValue rotation, AnimatedValue offset,
            long trackColor, StrokeSpec stroke, long color) {
        this.sweep = sweep;
        this.cap = cap;
        this.gap = gap;
        this.strokeWidth = strokeWidth;
        this.rotation = rotation;
        this.offset = offset;
        this.trackColor = trackColor;
        this.stroke = stroke;
        this.color = color;
    }

    static float f(AnimatedValue v) { return ((Number) v.getValue()).floatValue(); }

    @Override
    public Object invoke(Object drawScope) {
        DrawScope ds = (DrawScope) drawScope;
        ShimmerPainter.drawShimmer(ds, 0f, 360f, trackColor, stroke);
        float start = f(rotation) + f(offset) - 90f;
        ShimmerPainter.drawShimmer(ds, start, f(sweep) * 360f, color, stroke);
        return Unit.INSTANCE;
    }
}
