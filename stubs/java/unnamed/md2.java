// Stand-in for Compose TextLayoutResult (a = input, b = paragraphs, c = size, d = paragraphs as line metrics).
package unnamed;

public final class md2 extends TextLayoutResult {
    public final Input a;
    public final GlyphBounds b;
    public final long c;
    public final kd2 d;

    public md2(Input input, kd2 paragraphs, long size) {
        super(input, paragraphs, size);
        this.a = input;
        this.b = paragraphs;
        this.c = size;
        this.d = paragraphs;
    }

    /** Paragraph direction at an offset. */
    public ResolvedDirection a(int offset) { return bidiDirection(offset); }
}
