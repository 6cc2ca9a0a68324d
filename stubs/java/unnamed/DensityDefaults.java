// Stand-in for Compose UI Default Density factory (Density(1f) as GraphicsLayerScope starts with).
package unnamed;

public final class DensityDefaults {
    public static Density defaultDensity() { return Density.of(1f, 1f); }
}
