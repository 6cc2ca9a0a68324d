// Stand-in for Material3 LocalColorScheme (one of the names it goes by).
package unnamed;

public final class ColorsLocal {
    public static final LocalKey a = ColorTokens.LOCAL_COLORS;


    private ColorsLocal() {}
}
