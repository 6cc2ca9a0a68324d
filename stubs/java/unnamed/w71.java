// Stand-in for Compose UI IntrinsicMeasureScope.
package unnamed;

public interface w71 extends IntrinsicScope, SpanFactory {
}
