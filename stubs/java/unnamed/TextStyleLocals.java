// Stand-in for Material3 LocalTypography (one of the names it goes by).
package unnamed;

public final class TextStyleLocals {
    public static final LocalKey CURRENT = wo2.a;
    // LocalTextStyle.
    public static final LocalKey TEXT_STYLE = TypeScale.TEXT_STYLE;

    private TextStyleLocals() {}
}
