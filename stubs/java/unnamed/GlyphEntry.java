// Stand-in for EmojiCompat emoji metadata / rasterizer entry.
package unnamed;

public class GlyphEntry {
    // Bits 0-1 cache whether the font draws the sequence (0 unchecked, 1 no, 2 yes).
    public int flags;
    public boolean defaultEmoji;
    public final TableReader table = new TableReader();

    public TableReader table() { return table; }
}
