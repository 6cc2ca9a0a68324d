// Stand-in for Material3 LocalTypography (one of the names it goes by).
package unnamed;

public final class TextStyleLocals {
    public static final LocalKey CURRENT = wo2.a;
    // The text style in force as the LAN room list reads it: a style holding its heading style (color)
    // and its secondary style (secondaryColor), from the theme's typography.
    public static final LocalKey TEXT_STYLE = new LocalKey(new ValueSupplier() {
        @Override
        public Object invoke() {
            TextStyle style = new TextStyle();
            style.color = TypeScale.DEFAULT.titleSmall;
            style.secondaryColor = TypeScale.DEFAULT.bodyMedium;
            return style;
        }
    }, (byte) 1);

    private TextStyleLocals() {}
}
