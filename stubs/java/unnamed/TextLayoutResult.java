// Stand-in for Compose TextLayoutResult over the plain measure: input, paragraphs and size (width high, height low).
package unnamed;

public class TextLayoutResult {
    /** Compose TextLayoutInput: the text (as a and paragraph) and how it was laid out. */
    public static final class Input {
        public final te a, paragraph;
        public final TextStyle style;
        public final int maxLines;
        public final boolean softWrap;

        public Input(AnnotatedString text, TextStyle style, int maxLines, boolean softWrap) {
            this.a = this.paragraph = te.of(text);
            this.style = style;
            this.maxLines = maxLines;
            this.softWrap = softWrap;
        }
    }

    public final Input layoutInput;
    public final GlyphBounds glyphBounds;
    public final GlyphBounds paragraphs; // the same, under its other name
    public final long size;

    public TextLayoutResult(Input input, GlyphBounds paragraphs, long size) {
        this.layoutInput = input;
        this.glyphBounds = this.paragraphs = paragraphs;
        this.size = size;
    }

    /** Lays out text in a width (px) with a style and density. */
    public static md2 measure(AnnotatedString text, TextStyle style, float density, float maxWidth, int maxLines, boolean softWrap) {
        TextStyle s = style == null ? new TextStyle() : style;
        kd2 p = new kd2(text.text, s.advancePx(density), s.lineHeightPx(density), softWrap ? maxWidth : Float.POSITIVE_INFINITY, maxLines);
        long size = (long) (int) Math.ceil(p.width) << 32 | (int) Math.ceil(p.e) & 0xFFFFFFFFL;
        return new md2(new Input(text, s, maxLines, softWrap), p, size);
    }

    public Input getLayoutInput() { return layoutInput; }

    public int getLineCount() { return glyphBounds.lineCount; }

    public CharacterBox getBox(int offset) { return glyphBounds.getBox(offset); }

    public CharacterBox cursorRect(int offset) {
        int line = glyphBounds.lineForOffset(offset);
        float x = glyphBounds.horizontalPosition(offset);
        return new CharacterBox(x, glyphBounds.lineTop(line), x, glyphBounds.lineBottom(line));
    }

    public ResolvedDirection bidiDirection(int offset) { return ResolvedDirection.Ltr; }

    public float lineLeft(int line) { return glyphBounds.lineLeft(line); }

    public float lineRight(int line) { return glyphBounds.lineRight(line); }

    public int offsetForPosition(long position) {
        return glyphBounds.offsetForPosition(SizeFloats.x(position), SizeFloats.y(position));
    }
}
