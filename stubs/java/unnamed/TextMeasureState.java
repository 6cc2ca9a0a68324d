// Stand-in for Compose paragraph intrinsics / text measurer state: prepare() then measure() lays the text out plainly.
package unnamed;

import java.util.List;

public final class TextMeasureState {
    public final String text;
    public final TextStyle style;
    public final Object density;
    public final boolean softWrap;
    public TextLayoutResult result;

    public TextMeasureState(String text, Object style, List spans, List placeholders, Object density, Object textStyle, boolean softWrap) {
        this.text = text;
        this.style = style instanceof TextStyle ? (TextStyle) style : textStyle instanceof TextStyle ? (TextStyle) textStyle : null;
        this.density = density;
        this.softWrap = softWrap;
    }

    public void prepare() {
    }

    public TextLayoutResult measure() {
        result = TextLayoutResult.measure(new AnnotatedString(text), style, SizeFloats.density(density), Float.POSITIVE_INFINITY,
                Integer.MAX_VALUE, softWrap);
        return result;
    }
}
