// Stand-in for Material3 LocalTypography (one of the names it goes by).
package unnamed;

public final class TypeScales {
    public static final LocalKey LOCAL = wo2.a;


    private TypeScales() {}
}
