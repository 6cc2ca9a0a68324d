// Stand-in for EmojiCompat emoji metadata/rasterizer (flags); like GlyphEntry.
package unnamed;

public class SpanFlags extends GlyphEntry {
}
