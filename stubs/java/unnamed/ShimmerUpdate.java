// Stand-in for the restart lambda of ShimmerPainter.AnimatedShimmer.
package unnamed;

public class ShimmerUpdate implements ActionCallback2 {
    final Alignment3 modifier;
    final long color, trackColor;
    final float strokeWidth, gap;
    final int cap, changed, defaults;

    public ShimmerUpdate(Alignment3 modifier, long color, float strokeWidth, long trackColor, int cap, float gap, int changed, int defaults) {
        this.modifier = modifier;
        this.color = color;
        this.strokeWidth = strokeWidth;
        this.trackColor = trackColor;
        this.cap = cap;
        this.gap = gap;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        ShimmerPainter.AnimatedShimmer(modifier, color, strokeWidth, trackColor, cap, gap, (Composer) composer,
                Flags.updateChanged(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
