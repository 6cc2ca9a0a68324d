// Stand-in for Compose UI LayoutModifier: custom measure/place modifier.
package unnamed;

public interface LayoutModifier {
    MeasureResult measure(SpanFactory scope, Constraints measurable, long constraints);
}
