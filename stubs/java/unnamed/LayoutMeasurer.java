// Stand-in for Compose UI LayoutModifier: measure hook.
package unnamed;

public interface LayoutMeasurer {
    // LayoutModifier.measure; measurers that are no layout modifier don't take part in layout.
    default MeasureOutcome measure(SpanFactory scope, MeasurableChild measurable, long constraints) {
        throw new UnsupportedOperationException(getClass().getName() + " is no layout modifier");
    }
}
