// Stand-in for EmojiCompat emoji metadata trie walker.
package unnamed;

public class Trie {
    // EmojiProcessor's state machine: state 1 idle, 2 walking.
    public final EmojiNode root;
    public EmojiNode current;
    public EmojiNode match;
    public int state = 1;
    public int count;
    public int lastCp;

    public Trie(EmojiNode root) {
        this.root = root;
        this.current = root;
    }

    public void reset() {
        state = 1;
        current = root;
        count = 0;
    }

    /** A one-code-point match counts when it is emoji by default or emoji style was asked for. */
    public boolean canExtend() {
        return current.metadata.defaultEmoji || lastCp == 0xFE0F;
    }
}
