// Stand-in for Material3 LocalColorScheme (one of the names it goes by).
package unnamed;

public final class ColorLocals {
    public static final LocalKey CURRENT = ColorTokens.LOCAL_COLORS;


    private ColorLocals() {}
}
