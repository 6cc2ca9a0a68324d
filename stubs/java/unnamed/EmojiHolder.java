// Stand-in for emoji2 EmojiCompat holder.
package unnamed;

public class EmojiHolder {
}
