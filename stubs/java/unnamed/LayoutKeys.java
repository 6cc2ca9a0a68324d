// Stand-in for Compose UI LocalDensity CompositionLocal.
package unnamed;

public final class LayoutKeys {
    public static final Object densityKey = UiLocals.density;
}
