// Stand-in for EmojiProcessor callback per emoji match.
package unnamed;

public interface ElementCallback {
    boolean onSegment(CharSequence text, int start, int end, GlyphEntry metadata);

    Object result();
}
