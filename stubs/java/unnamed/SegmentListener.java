// Stand-in for EmojiCompat segment processing callback.
package unnamed;

public class SegmentListener {
}
