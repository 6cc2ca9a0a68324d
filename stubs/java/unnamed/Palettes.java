// Stand-in for Material3 LocalColorScheme (one of the names it goes by).
package unnamed;

public final class Palettes {
    public static final LocalKey LOCAL = ColorTokens.LOCAL_COLORS;
    // Accent tint: primary of the default scheme.
    public static final long ACCENT = ColorScheme.DEFAULT.primary;

    private Palettes() {}
}
