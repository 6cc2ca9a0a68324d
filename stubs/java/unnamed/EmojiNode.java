// Stand-in for Emoji2 MetadataRepo trie node.
package unnamed;

public class EmojiNode {
    public final java.util.Map<Integer, EmojiNode> children = new java.util.HashMap<>();
    public GlyphEntry metadata;
}
