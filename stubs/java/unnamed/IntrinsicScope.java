// Stand-in for Compose UI IntrinsicMeasureScope: density plus layout direction.
package unnamed;

public interface IntrinsicScope extends Density, sy, DensityHolder, ScreenDensity, DensityProvider, DensityInfo, RegionSpec, ResolutionInfo {
    Listener getLayoutDirection();

    default boolean isLookingAhead() { return false; }

    // MeasureScope.layout(width, height, alignmentLines, placementBlock)
    default LayoutResult layout(int width, int height, java.util.Map lines, ValueTransform placement) {
        return ((SpanFactory) this).buildLayout(width, height, lines, placement);
    }
}
