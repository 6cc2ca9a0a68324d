// Stand-in for Material3 Typography: the theme's text styles. Its other names (TextStyles,
// TypographySet, TypographyState, uo2) extend it; uo2, the last, is what the theme holds.
package unnamed;

public class TypeScale {
    public static final uo2 DEFAULT = new uo2();
    // LocalTextStyle (the style in force; Material3's default is the body style).
    public static final LocalKey TEXT_STYLE = new LocalKey(new ValueSupplier() {
        @Override
        public Object invoke() {
            return DEFAULT;
        }
    }, (byte) 0);

    public final ae2 displayLarge = style(57, 400, 64), displayMedium = style(45, 400, 52), displaySmall = style(36, 400, 44),
            headlineLarge = style(32, 400, 40), headlineMedium = style(28, 400, 36), headlineSmall = style(24, 400, 32),
            titleLarge = style(22, 400, 28), titleMedium = style(16, 500, 24), titleSmall = style(14, 500, 20),
            bodyLarge = style(16, 400, 24), bodyMedium = style(14, 400, 20), bodySmall = style(12, 400, 16),
            labelLarge = style(14, 500, 20), labelMedium = style(12, 500, 16), labelSmall = style(11, 500, 16);
    // R8 names, in constructor order (a = displayLarge ... o = labelSmall).
    public final ae2 a = displayLarge, b = displayMedium, c = displaySmall, d = headlineLarge, e = headlineMedium,
            f = headlineSmall, g = titleLarge, h = titleMedium, i = titleSmall, j = bodyLarge, k = bodyMedium, l = bodySmall,
            m = labelLarge, n = labelMedium, o = labelSmall;
    // Other readers' names.
    public final ae2 body = bodyLarge, headline = headlineSmall, title = titleMedium, titleStyle = titleMedium,
            captionStyle = bodySmall, style = bodyLarge;

    static ae2 style(int sizeSp, int weight, int lineHeightSp) {
        ae2 s = new ae2();
        s.copyFrom(new TextStyle(HashSeeds.UNSPECIFIED, sp(sizeSp), new FontWeight(weight), 0L, null, 0, sp(lineHeightSp), 0));
        return s;
    }

    static long sp(float v) {
        return 0x1_0000_0000L | Float.floatToRawIntBits(v);
    }
}
