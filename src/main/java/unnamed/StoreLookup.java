package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Looks a game up in the graph's store of game states kept in memory (Store kind 18 extends it). Also
 * the entry KeyedRegistry.register returns: Store(providers by key, key, provider).
 */
public abstract class StoreLookup implements Key {
    /**
     * The game, when the store may keep its state (it keeps it already, or fewer than four games'
     * states are kept), else null; only on the store's owner (main) thread.
     */
    public final Object find(GameConfig game) {
        Store store = (Store) this;
        return store.canAddKey(game.id) ? game : null;
    }

    /** Drops this entry's provider from the registry's providers; a key left with none goes. */
    @Override
    public final void unregister() {
        Store store = (Store) this;
        SimpleMap providers = (SimpleMap) store.first;
        List list = (List) providers.remove(store.second);
        if (list != null) {
            list.remove(store.third);
            if (!list.isEmpty()) providers.put(store.second, list);
        }
    }
}
