// Stand-in for Compose UI LocalDensity CompositionLocal.
package unnamed;

public final class LayoutKeys {
    public static Object densityKey;
}
