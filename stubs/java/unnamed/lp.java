// Stand-in for Material3 ColorSchemeKt (R8 name): a is LocalColorScheme.
package unnamed;

public final class lp {
    public static final a30 a = (a30) ColorTokens.LOCAL_COLORS;

    private lp() {}
}
