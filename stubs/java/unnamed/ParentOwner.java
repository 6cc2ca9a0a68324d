// Stand-in for EmojiCompat: emoji compatibility singleton.
package unnamed;

public class ParentOwner {
}
