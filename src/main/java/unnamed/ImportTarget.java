package unnamed;

/** Whom the touch-layout import dialog's layout is for: all games of the console, or the game being edited. */
public enum ImportTarget implements ImportOption {
    ALL_GAMES, THIS_GAME
}
