package unnamed;

/**
 * The keyboard keys the app's shortcuts use (with Ctrl or Meta); every other key is OTHER.
 * MainActivity maps ordinals 0-5 to quick save, quick load, fast forward, exit, import, settings.
 */
public enum ShortcutKey {
    S, L, F, W, O, COMMA, ESCAPE, OTHER
}
