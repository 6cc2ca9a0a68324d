// Stand-in for Material3 Text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing,
// textAlign, lineHeight, overflow, softWrap, maxLines, minLines, style): a layout node carrying its text
// (semantics "Text") and resolved colour; nothing is drawn.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class TextNode {
    private TextNode() {}

    public static void text(Object text, Object modifier, long color, long fontSize, Object fontWeight, Object fontFamily,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object style, UiComposer composer, int changed, int changed1, int defaults) {
        String s = String.valueOf(text);
        long c = color;
        if (c == HashSeeds.UNSPECIFIED && style instanceof TextStyle) c = ((TextStyle) style).textColor;
        if (c == HashSeeds.UNSPECIFIED) c = ContentTheme.contentColor(composer);
        long size = fontSize != 0L ? fontSize : style instanceof TextStyle && ((TextStyle) style).fontSize != 0L
                ? ((TextStyle) style).fontSize : TextStyle.DEFAULT_FONT_SIZE;
        // Only the text, the resolved colour and maxLines reach the node; fontWeight, fontFamily,
        // letterSpacing, textAlign, lineHeight, overflow, softWrap and minLines are ignored here,
        // while Material3 Text applies them all.
        Alignment3 m = BoxLayout.semantics(modifier, false, "Text", Collections.singletonList(s), "TextColor", c,
                "MaxLines", maxLines > 0 ? maxLines : null);
        BoxLayout.node(m, new Measure(s, Float.intBitsToFloat((int) size), maxLines), null, null, composer);
    }

    public static void Text(Object text, Object modifier, long color, long fontSize, Object fontWeight, Object fontFamily,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object style, UiComposer composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    public static void b(Object text, Object modifier, long color, long fontSize, Object fontWeight, Object fontFamily,
            long letterSpacing, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object style, UiComposer composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontWeight, fontFamily, letterSpacing, textAlign, lineHeight, overflow, softWrap,
                maxLines, minLines, style, composer, changed, changed1, defaults);
    }

    // Text size estimate: half an em per character, one line per maxLines-bounded wrap.
    static final class Measure implements IntrinsicMeasurePolicy2 {
        final String text;
        final float sp;
        final int maxLines;

        Measure(String text, float sp, int maxLines) {
            this.text = text;
            this.sp = sp;
            this.maxLines = maxLines;
        }

        @Override
        public MeasureResult measure(SpanFactory scope, List list, long c) {
            float d = scope instanceof Density ? ((Density) scope).getDensity() : 1f;
            // This is an estimate, not Material3's font measurement: five characters at 14 sp and
            // density 2 give a width of round(5*14*0.5*2) = 70 and a line height of
            // round(14*1.4*2) = 39 px.
            int full = Math.round(text.length() * sp * 0.5f * d), line = Math.round(sp * 1.4f * d);
            int maxW = Math.max(1, Constraints4.maxWidth(c));
            int lines = Math.max(1, (full + maxW - 1) / maxW);
            if (maxLines > 0) lines = Math.min(lines, maxLines);
            return new Icons.Scope.Result(Constraints4.constrainWidth(c, full), Constraints4.constrainHeight(c, lines * line), null, null);
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof Measure && ((Measure) o).text.equals(text) && ((Measure) o).sp == sp && ((Measure) o).maxLines == maxLines;
        }

        @Override
        public int hashCode() {
            return text.hashCode();
        }
    }

    // ProvideTextStyle(value, content): the content sees the style as LocalTextStyle.
    public static void render(TextContent style, Object content, UiComposer composer, int changed) {
        // The style is provided as it is here, while Material3 ProvideTextStyle first merges it
        // into the current LocalTextStyle.
        composer.provide(new Object[] {TypeScale.TEXT_STYLE.provides(style)}, content);
    }
}
