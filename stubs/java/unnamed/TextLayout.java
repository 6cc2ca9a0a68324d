// Stand-in for Compose TextLayoutResult.
package unnamed;

public final class TextLayout extends TextLayoutResult {
    public TextLayout(Input input, GlyphBounds paragraphs, long size) {
        super(input, paragraphs, size);
    }
}
