// Stand-in for emoji2 init callback.
package unnamed;

public class EmojiCallback {
}
