package unnamed;

/**
 * The keyboard keys the app's shortcuts use (with Ctrl or Meta); every other key is OTHER.
 */
public enum ShortcutKey {
    F, L, O, S, W, COMMA, ESCAPE, OTHER
}
