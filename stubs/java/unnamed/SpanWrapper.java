// Stand-in for TypefaceEmojiSpan: EmojiCompat replacement span.
package unnamed;

public class SpanWrapper {
    public final SpanFlags rasterizer;

    public SpanWrapper(SpanFlags rasterizer) { this.rasterizer = rasterizer; }
}
