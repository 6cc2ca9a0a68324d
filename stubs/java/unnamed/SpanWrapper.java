// Stand-in for TypefaceEmojiSpan: EmojiCompat replacement span.
package unnamed;

public class SpanWrapper {
}
