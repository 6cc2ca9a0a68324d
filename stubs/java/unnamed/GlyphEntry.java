// Stand-in for EmojiCompat emoji metadata / rasterizer entry.
package unnamed;

public class GlyphEntry {
}
