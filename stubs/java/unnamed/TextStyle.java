// Stand-in for Compose TextStyle: colour, font and size of text (sizes are packed TextUnits; 0 means unspecified)..
package unnamed;

// The fields color/secondaryColor serve callers that read a typography-like holder under this name
public class TextStyle {
    public static final long DEFAULT_FONT_SIZE = 0x1_0000_0000L | Float.floatToRawIntBits(14f);
    public long textColor = HashSeeds.UNSPECIFIED;
    public long fontSize, letterSpacing, lineHeight;
    public FontWeight fontWeight;
    public FontSource fontFamily;
    public int fontStyle, textAlign;
    public TextColor color, secondaryColor;

    public TextStyle() {
    }

    public TextStyle(long color, long fontSize, FontWeight fontWeight, long letterSpacing, Object fontFamily, int textAlign,
            long lineHeight, int mask) {
        this.textColor = (mask & 1) != 0 ? HashSeeds.UNSPECIFIED : color;
        this.fontSize = (mask & 2) != 0 ? 0L : fontSize;
        this.fontWeight = (mask & 4) != 0 ? null : fontWeight;
        this.letterSpacing = letterSpacing;
        this.fontFamily = fontFamily instanceof FontSource ? (FontSource) fontFamily : null;
        this.textAlign = textAlign;
        this.lineHeight = lineHeight;
    }

    /** TextStyle.copy: each value whose mask bit is clear replaces the base's. */
    public static TextAppearance of(TextStyle base, long color, long fontSize, Object fontWeight, Object fontFamily,
            long letterSpacing, long lineHeight, Object unused, int mask) {
        TextAppearance t = new TextAppearance();
        t.copyFrom(base);
        if ((mask & 1) == 0) t.textColor = color;
        if ((mask & 2) == 0) t.fontSize = fontSize;
        if ((mask & 4) == 0 && fontWeight instanceof FontWeight) t.fontWeight = (FontWeight) fontWeight;
        if ((mask & 8) == 0 && fontFamily instanceof FontSource) t.fontFamily = (FontSource) fontFamily;
        if ((mask & 16) == 0) t.letterSpacing = letterSpacing;
        if ((mask & 32) == 0) t.lineHeight = lineHeight;
        return t;
    }

    public void copyFrom(TextStyle s) {
        if (s == null) return;
        textColor = s.textColor;
        fontSize = s.fontSize;
        letterSpacing = s.letterSpacing;
        lineHeight = s.lineHeight;
        fontWeight = s.fontWeight;
        fontFamily = s.fontFamily;
        fontStyle = s.fontStyle;
        textAlign = s.textAlign;
    }

    /** Value of a TextUnit in sp (an em value is taken relative to the font size). */
    static float sp(long unit, float em) {
        long type = unit & 0xFF_0000_0000L;
        float v = Float.intBitsToFloat((int) unit);
        return type == 0x1_0000_0000L ? v : type == 0x2_0000_0000L ? v * em : Float.NaN;
    }

    /** Font size in px for a density (14sp when unspecified). */
    public float fontSizePx(float density) {
        float s = sp(fontSize, 14f);
        return (Float.isNaN(s) ? 14f : s) * density;
    }

    /** Line height in px: the style's line height, else 1.2 times the font size. */
    public float lineHeightPx(float density) {
        float fs = fontSizePx(density), lh = sp(lineHeight, fs / density);
        return Float.isNaN(lh) ? fs * 1.2f : lh * density;
    }

    /** The fixed advance of one character: 0.6 of the font size plus letter spacing. */
    public float advancePx(float density) {
        float fs = fontSizePx(density), ls = sp(letterSpacing, fs / density);
        return fs * 0.6f + (Float.isNaN(ls) ? 0f : ls * density);
    }
}
