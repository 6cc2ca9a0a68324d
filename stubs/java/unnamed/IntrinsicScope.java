// Stand-in for Compose UI IntrinsicMeasureScope: density plus layout direction.
package unnamed;

public interface IntrinsicScope extends Density, sy, DensityHolder, ScreenDensity, DensityProvider, DensityInfo, RegionSpec, ResolutionInfo {
    Listener getLayoutDirection();

    default boolean isLookingAhead() { return false; }
}
