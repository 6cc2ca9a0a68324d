// Stand-in for EmojiCompat emoji metadata trie walker.
package unnamed;

public class Trie {
}
