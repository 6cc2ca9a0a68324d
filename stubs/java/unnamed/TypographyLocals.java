// Stand-in for Material3 LocalTypography (one of the names it goes by).
package unnamed;

public final class TypographyLocals {
    public static final LocalKey CURRENT = wo2.a;


    private TypographyLocals() {}
}
