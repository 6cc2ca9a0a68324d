package unnamed;

import java.util.List;

/** Looks a game up in the library as it now is (GameLibrary extends it). */
public abstract class LibraryLookup {
    /** The library's current entry for game's id, or null once the game is gone. */
    public final GameConfig find(GameConfig game) {
        for (Object item : (List) ((GameLibrary) this).gamesFlow.getValue()) {
            if (((GameConfig) item).sha256.equals(game.sha256)) return (GameConfig) item;
        }
        return null;
    }
}
