// Stand-in for EmojiCompat.GlyphChecker.
package unnamed;

public class GlyphChecker {
    public static final ThreadLocal builderCache = new ThreadLocal();
    public final android.text.TextPaint paint = new android.text.TextPaint();
}
