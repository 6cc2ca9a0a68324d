// Stand-in for Compose TextStyle.
package unnamed;

public class TextStyleSpec extends TextAppearance {
    public TextStyleSpec(long color, long fontSize, FontWeight fontWeight, long letterSpacing, Object fontFamily, int textAlign,
            long lineHeight, int mask) {
        super();
        TextStyle s = new TextStyle(color, fontSize, fontWeight, letterSpacing, fontFamily, textAlign, lineHeight, mask);
        copyFrom(s);
    }

    public TextStyleSpec() {
    }
}
