// Stand-in for emoji2 EmojiCompat internal loader.
package unnamed;

public class OwnerHolder {
}
