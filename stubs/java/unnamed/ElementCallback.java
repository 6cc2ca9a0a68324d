// Stand-in for EmojiProcessor callback per emoji match.
package unnamed;

public interface ElementCallback {
}
