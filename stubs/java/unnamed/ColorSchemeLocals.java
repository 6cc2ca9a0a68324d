// Stand-in for Material3 LocalColorScheme (one of the names it goes by).
package unnamed;

public final class ColorSchemeLocals {
    public static final LocalKey LOCAL_COLOR_SCHEME = ColorTokens.LOCAL_COLORS;


    private ColorSchemeLocals() {}
}
