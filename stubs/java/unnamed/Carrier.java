// Stand-in for Emoji2 MetadataRepo (content is the emoji trie's root node); the name also carries a
// selection group (content: its items, host: the engine).
package unnamed;

public class Carrier {
    public Object content;
    public Object host;
}
