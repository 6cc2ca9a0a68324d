// Stand-in for Compose UI IntrinsicsMeasureScope: a measure scope over an intrinsic scope, for
// intrinsic queries that run a measure block.
package unnamed;

import java.util.Collections;
import java.util.Map;

public class MeasureScopeAdapter implements DensityScope, v91, w71, IntrinsicMeasureScope {
    public final IntrinsicScope scope;
    public final Listener layoutDirection;

    public MeasureScopeAdapter(IntrinsicScope scope, Listener layoutDirection) {
        this.scope = scope;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public float getDensity() { return scope.getDensity(); }

    @Override
    public float getFontScale() { return scope.getFontScale(); }

    @Override
    public Listener getLayoutDirection() { return layoutDirection; }

    @Override
    public boolean isLookingAhead() { return scope.isLookingAhead(); }

    @Override
    public LayoutResult buildLayoutWith(int w, int h, Map lines, ValueTransform extra, ValueTransform placement) {
        // Negative sizes pass through unchanged here, whereas Compose's IntrinsicsMeasureScope
        // clamps them to zero and rejects sizes out of range.
        return new Icons.Scope.Result(w, h, lines == null ? Collections.emptyMap() : lines, null);
    }
}
