// Stand-in for Compose UI Density (one of the names it goes by).
package unnamed;

public interface DensityInfo extends ScreenDensity {
}
