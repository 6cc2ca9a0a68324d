/*
 * A layout node whose measuring is supplied as a three-argument function. measure passes it the
 * scope, the measurable and the packed constraints wrapped in Constraints4, and casts the result.
 * measureBlock must be assigned before measure runs.
 */
package unnamed;

public final class LayoutModifierImpl extends LayoutNodeBase implements IntrinsicMeasurePolicy {
    public TriFunction measureBlock;

    @Override // unnamed.IntrinsicMeasurePolicy
    public final LayoutResult measure(SpanFactory measure, MeasurableItem measurable, long j) {
        return (LayoutResult) this.measureBlock.invoke(measure, measurable, new Constraints4(j));
    }

    @Override
    public final String toString() {
        return "LayoutModifierImpl(measureBlock=" + this.measureBlock + ')';
    }
}
