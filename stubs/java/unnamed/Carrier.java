// Stand-in for Emoji2 MetadataRepo.
package unnamed;

public class Carrier {
    // The root of the emoji trie.
    public EmojiNode content = new EmojiNode();
}
