/*
 * Measures its child at a fraction of the incoming maximum size on the axes its orientation
 * selects, then reports a layout exactly as large as the child. Vertical leaves the width alone,
 * Horizontal leaves the height alone, and any other orientation fixes both axes.
 */
package unnamed;

public final class FractionalSizeModifier extends LayoutNodeBase
        implements IntrinsicMeasurePolicy {
    public float fraction;
    public FillDirection orientation;

    @Override
    public final MeasureResult measure(SpanFactory measure,
                                       Constraints measurableModifier, long constraints) {
        int maxWidth;
        int maxHeight;
        int minWidth;
        int minHeight;
        // An unbounded axis keeps its incoming min and max unchanged; the fraction is applied only
        // to a bounded maximum.
        if (!Constraints4.hasBoundedWidth(constraints)
                || this.orientation == FillDirection.Vertical) {
            minWidth = Constraints4.minWidth(constraints);
            maxWidth = Constraints4.maxWidth(constraints);
        } else {
            // The target is rounded and clamped into the incoming range, then used as both min and
            // max. With maxWidth 400, minWidth 0 and fraction 0.5 the target is 200, while
            // fraction 1.5 gives 600, which is clamped to 400.
            int widthTarget = Math.round(fraction
                    * Constraints4.maxWidth(constraints));
            int lower = Constraints4.minWidth(constraints);
            int upper = Constraints4.maxWidth(constraints);
            if (widthTarget < lower) widthTarget = lower;
            if (widthTarget > upper) widthTarget = upper;
            maxWidth = minWidth = widthTarget;
        }
        if (!Constraints4.hasBoundedHeight(constraints)
                || this.orientation == FillDirection.Horizontal) {
            minHeight = Constraints4.minHeight(constraints);
            maxHeight = Constraints4.maxHeight(constraints);
        } else {
            int heightTarget = Math.round(
                    fraction * Constraints4.maxHeight(constraints));
            int lower = Constraints4.minHeight(constraints);
            int upper = Constraints4.maxHeight(constraints);
            if (heightTarget < lower) heightTarget = lower;
            if (heightTarget > upper) heightTarget = upper;
            maxHeight = minHeight = heightTarget;
        }
        // The child is measured under the tightened constraints, and its measured size, not the
        // target, becomes this layout's size.
        Placeable inner = measurableModifier.measureWith(
                ConstraintsFactory.create(minWidth, maxWidth, minHeight, maxHeight));
        int innerWidth = inner.width;
        int innerHeight = inner.height;
        q5 delegate = new q5(inner, (byte) 2);
        return measure.buildLayout(innerWidth, innerHeight,
                Alignment2.EMPTY, delegate);
    }
}
