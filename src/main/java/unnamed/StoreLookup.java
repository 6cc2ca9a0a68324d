package unnamed;

import java.util.Map;

/** Looks a game up in the graph's store of game states kept in memory (Store kind 18 extends it). */
public abstract class StoreLookup {
    /** The state kept for game, or null when none is; only on the store's owner (main) thread. */
    public final Object find(GameConfig game) {
        Store store = (Store) this;
        store.checkOwnerThread();
        return ((Map) store.first).get(game.id);
    }
}
