// Stand-in for Compose MultiParagraph (g = line bottom).
package unnamed;

public final class kd2 extends GlyphBounds {
    public kd2(String text, float advance, float lineHeight, float maxWidth, int maxLines) {
        super(text, advance, lineHeight, maxWidth, maxLines);
    }

    public float g(int line) { return lineBottom(line); }
}
