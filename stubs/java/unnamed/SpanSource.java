// Stand-in for EmojiCompat.SpanFactory: creates emoji spans.
package unnamed;

public interface SpanSource {
}
