package unnamed;

/** A save state kept in memory, chosen in the library's list of them (R8 name): its key and its game (null when the game is gone). */
public final class k82 {
    public final SaveSnapshot snapshot;
    public final GameEntry game;

    public k82(SaveSnapshot snapshot, GameEntry game) {
        this.snapshot = snapshot;
        this.game = game;
    }
}
