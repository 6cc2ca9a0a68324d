// Stand-in for Compose UI IntrinsicsMeasureScope under another name: see MeasureScopeAdapter.
package unnamed;

public class IntrinsicSpanFactory extends MeasureScopeAdapter {
    public IntrinsicSpanFactory(IntrinsicScope scope, Listener layoutDirection) {
        super(scope, layoutDirection);
    }
}
