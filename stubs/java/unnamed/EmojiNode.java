// Stand-in for Emoji2 MetadataRepo trie node.
package unnamed;

public class EmojiNode {
}
