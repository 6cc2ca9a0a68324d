// Stand-in for Material3/Compose UI composition locals the screens read: colour scheme and density.
package unnamed;

public final class Locals {
    public static final LocalKey COLORS = ColorTokens.LOCAL_COLORS;
    public static final LocalKey DENSITY = CompositionLocals.LocalDensity;

    private Locals() {}
}
