// Stand-in for EmojiCompat.GlyphChecker.
package unnamed;

public interface GlyphChecker {
}
