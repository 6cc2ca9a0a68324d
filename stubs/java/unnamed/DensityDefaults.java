// Stand-in for Compose UI Default Density factory.
package unnamed;

public final class DensityDefaults {
    public static Object defaultDensity() { return null; }
}
