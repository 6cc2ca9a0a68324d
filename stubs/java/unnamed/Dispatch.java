// Stand-in for EmojiCompat init listener dispatch runnable.
package unnamed;

public class Dispatch {
}
