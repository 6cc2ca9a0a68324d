package unnamed;

/** The game library as the screen reads it (R8 name): f the games, h whether the index has been read. */
public final class b41 {
    public static final ot1 i = GameLibrary.UUID_PATTERN;

    public final GameLibrary library;
    public final ns1 f;
    public final ns1 h;

    public b41(GameLibrary library) {
        this.library = library;
        f = library.games;
        h = library.importing;
    }
}
