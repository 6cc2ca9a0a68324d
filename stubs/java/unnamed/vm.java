package unnamed;

// Stand-in for a merged holder of static helpers; o0 = CoroutineContextKt.updateUndispatchedCompletion.
public final class vm {
    // Only an UndispatchedCoroutine restores the thread context itself; these contexts carry none.
    public static cp2 o0(su continuation, qv context, Object oldValue) {
        return null;
    }

    // z: the app's library search (LibrarySearch.filter), merged into this holder.
    public static java.util.ArrayList z(java.util.List games, String query, oh1 system) {
        return LibrarySearch.filter(games, query, system);
    }
}
