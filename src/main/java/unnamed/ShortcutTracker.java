package unnamed;

import java.util.HashSet;

/**
 * The keyboard shortcut presses a window has taken: every (player, key code) whose down was used
 * as a shortcut, so its repeats and its up are swallowed too. overflow is set once 256 distinct
 * downs are held, after which the set is not trusted until pause or focus loss clears it.
 */
public final class ShortcutTracker {
    public final HashSet<Contact> pressed = new HashSet<>();
    public boolean overflow;

    public ShortcutTracker(byte kind) {
    }
}
