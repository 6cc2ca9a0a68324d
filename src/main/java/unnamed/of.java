package unnamed;

/**
 * The save states kept in memory for games (R8 name; the graph's Store of kind 18): b the flow of
 * their SaveSnapshot keys, d() claims the store for the calling (main) thread, as every use must.
 */
public final class of {
    public final Store store;
    public final Object b;

    public of(Store store) {
        this.store = store;
        this.b = store.second;
    }

    public final void d() {
        store.checkOwnerThread();
    }
}
